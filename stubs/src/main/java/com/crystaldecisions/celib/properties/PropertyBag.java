// Stand-in for the platform SDK (CMS) (outside library): PropertyBag, named values held in memory. A property is
// found by its ID: a name made of digits stands for that number, the name "SI_TOTAL" for PropertyIDs.SI_TOTAL, any
// other name for itself.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyBag {
    /** The flag of a property whose value is a nested bag (a property added without a value is one). */
    public static final int BAG = 0x08000000;

    protected final Map<Object, Property> items = new LinkedHashMap<>();

    public void remove(Object nameOrId) {
        items.remove(key(nameOrId));
    }

    protected static Object key(Object nameOrId) {
        if (nameOrId instanceof String) {
            String name = (String) nameOrId;
            if ("SI_TOTAL".equals(name)) {
                return PropertyIDs.SI_TOTAL;
            }
            if (!name.isEmpty() && name.length() < 10 && name.chars().allMatch(Character::isDigit)) {
                return Integer.valueOf(name);
            }
        }
        return nameOrId;
    }
}
