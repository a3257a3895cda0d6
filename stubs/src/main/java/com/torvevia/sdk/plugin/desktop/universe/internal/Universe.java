// Stand-in for the platform SDK (outside library): the universe plug-in's info object, over its properties in memory.
package com.torvevia.sdk.plugin.desktop.universe.internal;

import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.occa.infostore.internal.AbstractInfoObject;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.torvevia.sdk.plugin.desktop.universe.IUniverse;

import java.util.LinkedHashSet;
import java.util.Set;

public class Universe extends AbstractInfoObject implements IUniverse {
    public boolean getAndOrOption() {
        IProperty option = getProperty("SI_ANDOR_OPTION");
        return option != null && Boolean.TRUE.equals(option.getValue());
    }

    public Set<?> getUserGroupOrderedIDs() {
        Set<Object> ids = new LinkedHashSet<>();
        IProperties order = properties().getProperties("SI_USERGROUPS_ORDER");
        if (order != null) {
            for (Object key : order.keySet()) {
                if (!PropertyIDs.SI_TOTAL.equals(key)) {
                    ids.add(order.getProperty(key).getValue());
                }
            }
        }
        return ids;
    }
}
