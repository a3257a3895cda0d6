package com.torvevia.mds.services.helpers;

import com.torvevia.mds.entity.Entity;

import java.util.List;

/**
 * Look-ups in lists of entities.
 */
public final class EntityListHelper {

    private EntityListHelper() {
    }

    /**
     * The first entity of the list with this business name, or null.
     */
    public static Entity findByBusinessName(List<? extends Entity> entities, String businessName) {
        if (entities == null || businessName == null) {
            return null;
        }
        for (Entity entity : entities) {
            if (businessName.equals(entity.getBusinessName())) {
                return entity;
            }
        }
        return null;
    }
}
