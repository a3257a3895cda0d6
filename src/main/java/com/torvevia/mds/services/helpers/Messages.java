/*
 * Gives one shared localizer over the "messages" resource bundle located through this class. It
 * also holds the message keys, all with the "error." prefix, for failures to connect to an OLAP
 * source or to read a cube, its dimensions, hierarchies, levels, measure groups, measures,
 * properties or sets. Callers pass these keys to the localizer that getLocalizer returns.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Message keys of the OLAP universe generation (bundle "messages" of this package).
 */
public final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";

    /**
     * Built once when the class is initialized, and the private constructor leaves getLocalizer as
     * the only way to reach it.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey CONNECTION_TO_OLAP_SOURCE_FAILED = new DefaultMessageKey("error.connectionToOlapSourceFailed", 0);
    public static final MessageKey CUBE_FROM_OLAP_SOURCE_FAILED = new DefaultMessageKey("error.cubeFromOlapSourceFailed", 0);
    public static final MessageKey DIMENSIONS_FROM_CUBE_FAILED = new DefaultMessageKey("error.dimensionsFromCubeFailed", 0);
    public static final MessageKey HIERARCHIES_FROM_DIMENSION_FAILED = new DefaultMessageKey("error.hierarchiesFromDimensionFailed", 0);
    public static final MessageKey LEVELS_FROM_HIERARCHY_FAILED = new DefaultMessageKey("error.levelsFromHierarchyFailed", 0);
    public static final MessageKey MEASURES_FROM_GROUP_FAILED = new DefaultMessageKey("error.measuresFromGroupFailed", 0);
    public static final MessageKey MEASURE_GROUPS_FROM_CUBE_FAILED = new DefaultMessageKey("error.measureGroupsFromCubeFailed", 0);
    public static final MessageKey PROPERTIES_FROM_HIERARCHY_FAILED = new DefaultMessageKey("error.propertiesFromHierarchyFailed", 0);
    public static final MessageKey PROPERTIES_FROM_LEVEL_FAILED = new DefaultMessageKey("error.propertiesFromLevelFailed", 0);
    public static final MessageKey SETS_FROM_HIERARCHY_FAILED = new DefaultMessageKey("error.setsFromHierarchyFailed", 0);

    private Messages()
    {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Typed as Localizer, so callers depend only on that interface, and every call returns the
     * same instance.
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }
}
