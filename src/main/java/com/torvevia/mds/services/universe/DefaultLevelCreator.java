/*
 * Level hooks for stand-alone OLAP generation. Level names and attribute-level identifiers come
 * from NameBuilder, list of values is always requested, and a static helper writes a numbered
 * display name into a level's property bag.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.PropertyName;

/**
 * {@link LevelCreator} implementation for the stand-alone OLAP universe generation.
 */
public class DefaultLevelCreator extends AbstractLevelCreator {

    /**
     * The first placeholder takes the one-based level number and the second takes the business
     * name.
     */
    private static final String LEVEL_FORMATTED_NAME_FORMAT = "%s - %s";

    public static void addLevelFormattedName(final PropertyBag levelPropertyBag, final String levelBusinessName,
            final int levelNumber) {
        // The level number is zero-based on input and shown one-based. For example, levelNumber 0
        // with name "Year" gives "1 - Year".
        final String formattedName = String.format(LEVEL_FORMATTED_NAME_FORMAT, Integer.toString(levelNumber + 1), levelBusinessName);
        // Stored under the FORMATTED_NAME enum constant's name, overwriting any value already
        // present for that key.
        levelPropertyBag.setPropertyValue(PropertyName.FORMATTED_NAME.name(), formattedName);
    }

    @Override
    protected boolean isWithListOfValues() {
        return true;
    }

    @Override
    protected void updateLevelName(final ILevel olapLevel, final Level level) {
        NameBuilder.updateLevelName(level, olapLevel);
    }

    @Override
    protected String buildAttributeLevelIdentifier(final ILevel olapLevel, final IProperty olapProperty) {
        return NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty);
    }
}
