/*
 * Compares entities by business name and breaks ties by identifier, so entities with equal names
 * still order consistently.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;

import java.util.Comparator;

/**
 * Orders entities by business name, then by identifier.
 */
public class EntityComparator<T extends Entity> implements Comparator<T> {

    @Override
    public int compare(T first, T second) {
        int result = compare(first.getBusinessName(), second.getBusinessName());
        if (result == 0) {
            result = compare(getIdentifier(first), getIdentifier(second));
        }
        return result;
    }

    /**
     * Entities that are not Identifiable get null, which sorts before any identifier.
     */
    private static String getIdentifier(Entity entity) {
        return entity instanceof Identifiable ? ((Identifiable) entity).getIdentifier() : null;
    }

    private static int compare(String first, String second) {
        // Null sorts first and two nulls are equal, e.g. compare(null, "A") gives -1.
        if (first == null) {
            return second == null ? 0 : -1;
        }
        return second == null ? 1 : first.compareTo(second);
    }
}
