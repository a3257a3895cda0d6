// Stand-in for the platform SDK (outside library): the overload plug-in's info object, over its properties in memory
// (bags keyed by principal ID, table ID, and numbered object IDs).
package com.torvevia.sdk.plugin.desktop.overload.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.torvevia.sdk.plugin.desktop.overload.IOverload;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Overload extends AbstractInfoObject implements IOverload {
    public Map<Integer, String> getPrincipals() {
        return entries("SI_PRINCIPALS");
    }

    public Map<Integer, String> getRestrictedRows() {
        return entries("SI_RESTRICTED_ROWS");
    }

    public Set<Integer> getRestrictedObjects() {
        Set<Integer> ids = new LinkedHashSet<>();
        IProperties objects = properties().getProperties("SI_RESTRICTED_OBJECTS");
        if (objects != null) {
            for (Object key : objects.keySet()) {
                if (!PropertyIDs.SI_TOTAL.equals(key)) {
                    ids.add((Integer) objects.getProperty(key).getValue());
                }
            }
        }
        return ids;
    }

    private Map<Integer, String> entries(String name) {
        Map<Integer, String> entries = new LinkedHashMap<>();
        IProperties bag = properties().getProperties(name);
        if (bag != null) {
            for (Object key : bag.keySet()) {
                if (key instanceof Integer && !PropertyIDs.SI_TOTAL.equals(key)) {
                    entries.put((Integer) key, String.valueOf(bag.getProperty(key).getValue()));
                }
            }
        }
        return entries;
    }
}
