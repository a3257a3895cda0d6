package com.torvevia.universe.migration.locxml;

import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIHierarchy;

/**
 * Tells which localized properties an XI entity type has. The ids are the XI localizer's property
 * ids: 0 is the name, 1 the description; their position in the returned array is the property id
 * on the migrated entity.
 */
public class TypeInfoManagerForMigrate
{
    private static final int PID_NAME = 0;

    private static final int PID_DESCRIPTION = 1;

    public int[] getXIPropertiesForEntity(Class<?> entityClass)
    {
        if (XIBOObjectItem.class.isAssignableFrom(entityClass) || XIContext.class.isAssignableFrom(entityClass)
                || XIHierarchy.class.isAssignableFrom(entityClass))
        {
            return new int[] { PID_NAME, PID_DESCRIPTION };
        }
        return new int[] { PID_NAME };
    }
}
