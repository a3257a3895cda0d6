// Stand-in for the BW client library (BICS) (outside library): ComponentSerializer, only the members this code calls.
// A serialized selection is the components' input strings joined with ";" (see consumer.impl.selector.selection).
package com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base;

public class ComponentSerializer {

    /** The components' input strings of a serialized selection */
    public static String[] deserialize(String serialized) {
        if (serialized == null || serialized.trim().isEmpty()) return new String[0];
        String[] components = serialized.split(";");
        for (int i = 0; i < components.length; i++) components[i] = components[i].trim();
        return components;
    }
}
