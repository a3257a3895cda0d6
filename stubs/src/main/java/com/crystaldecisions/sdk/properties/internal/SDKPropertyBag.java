// Stand-in for the platform SDK (CMS) (outside library): SDKPropertyBag, the property bag of an info object, held in
// memory; a property with the BAG flag holds a nested SDKPropertyBag.
package com.crystaldecisions.sdk.properties.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.properties.IProperties;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SDKPropertyBag extends com.crystaldecisions.celib.properties.PropertyBag implements IProperties {

    /** Adds a nested bag that counts its numbered entries under SI_TOTAL (0 at first). */
    public Property addArray(String name) {
        Property array = addItem(name, null, BAG);
        array.getPropertyBag().addItem(PropertyIDs.SI_TOTAL, 0, 0);
        return array;
    }

    /** Adds (or replaces) a property; added without a value, it holds a new empty bag. */
    public Property addItem(Object nameOrId, Object value, int flags) {
        Object key = key(nameOrId);
        Property property = new Property(value == null ? new SDKPropertyBag() : value, value == null ? flags | BAG : flags);
        items.put(key, property);
        return property;
    }

    public Property add(Object nameOrId, Object value, int flags) {
        return addItem(nameOrId, value, flags);
    }

    /** Adds a property that holds a new empty bag. */
    public Property addPropertyBag(Object nameOrId, Object flags) {
        return addItem(nameOrId, null, BAG);
    }

    public Property get(Object nameOrId) {
        return items.get(key(nameOrId));
    }

    public Property getProperty(Object nameOrId) {
        return items.get(key(nameOrId));
    }

    public SDKPropertyBag getProperties(Object nameOrId) {
        Property property = items.get(key(nameOrId));
        return property == null ? null : property.getPropertyBag();
    }

    public Set<Object> keySet() {
        return new LinkedHashSet<>(items.keySet());
    }

    public void setProperty(Object nameOrId, Object value) {
        Property property = items.get(key(nameOrId));
        if (property == null) {
            items.put(key(nameOrId), new Property(value, value instanceof SDKPropertyBag ? BAG : 0));
        } else {
            property.setValue(value);
        }
    }

    /** A deep copy: nested bags, byte arrays and dates are copied. */
    public SDKPropertyBag copy() {
        SDKPropertyBag copy = new SDKPropertyBag();
        for (Map.Entry<Object, Property> item : items.entrySet()) {
            Object value = item.getValue().getValue();
            if (value instanceof SDKPropertyBag) {
                value = ((SDKPropertyBag) value).copy();
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            copy.items.put(item.getKey(), new Property(value, item.getValue().getFlags()));
        }
        return copy;
    }
}
