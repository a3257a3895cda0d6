// Stand-in for the repository proxy (outside library): Query, helpers to read the properties of a query's description.
package com.bo.repo_proxy;

import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

public class Query {
    /** The value of the named property of the bag, as text; a missing property is an error. */
    public static String getStringValue(Object properties, String name) {
        IProperty property = ((IProperties) properties).getProperty(name);
        if (property == null) {
            throw new IllegalArgumentException("No property " + name);
        }
        return String.valueOf(property.getValue());
    }
}
