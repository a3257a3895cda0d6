package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.PropertyName;

/**
 * Names and identifiers of the business items built from OLAP metadata.
 * <p>
 * An identifier is a one-character tag telling the kind of item followed by the unique name of
 * the OLAP object: D dimension, H hierarchy, L level, M measure, A attribute, K index-aware
 * (technical name) attribute, G analysis dimension, F measure group. Attributes of a level, a
 * hierarchy or a dimension property add the property name after the owner's unique name, as
 * owner.[property]. Business names are the captions, falling back to the names.
 * </p>
 */
public final class NameBuilder {

    public static final char DIMENSION_TAG = 'D';

    public static final char HIERARCHY_TAG = 'H';

    public static final char LEVEL_TAG = 'L';

    public static final char MEASURE_TAG = 'M';

    public static final char ATTRIBUTE_TAG = 'A';

    public static final char INDEX_AWARE_ATTRIBUTE_TAG = 'K';

    public static final char ANALYSIS_DIMENSION_TAG = 'G';

    public static final char MEASURE_GROUP_TAG = 'F';

    /**
     * Tags of identifiers written before the one-character tags: a bracketed type name.
     */
    private static final String[][] OLD_TAGS = {
        { "[DIMENSION]", "D" }, { "[HIERARCHY]", "H" }, { "[LEVEL]", "L" }, { "[MEASURE]", "M" }, { "[ATTRIBUTE]", "A" } //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    };

    /**
     * The detail attributes that a measure may carry, each bound to a cell property.
     */
    public enum OlapBinding {
        FORMATTED_VALUE("Formatted Value"), //$NON-NLS-1$
        UNIT("Unit"), //$NON-NLS-1$
        CURRENCY("Currency"), //$NON-NLS-1$
        SCALING_FACTOR("Scaling Factor"); //$NON-NLS-1$

        private final String suffix;

        private OlapBinding(String suffix) {
            this.suffix = suffix;
        }

        public String getSuffix() {
            return this.suffix;
        }

        /**
         * The business name of the attribute of the measure, e.g. "Revenue Unit".
         */
        public String getBusinessName(String measureName) {
            return measureName + ' ' + this.suffix;
        }
    }

    private NameBuilder() {
    }

    // ---------------------------------------------------------------- identifiers

    public static String buildDimensionIdentifier(String uniqueName) {
        return DIMENSION_TAG + uniqueName;
    }

    public static String buildDimensionIdentifier(IOlapEntity olapObject) {
        return buildDimensionIdentifier(olapObject.getUniqueName());
    }

    public static String buildHierarchyIdentifier(IHierarchy olapHierarchy) {
        return HIERARCHY_TAG + olapHierarchy.getUniqueName();
    }

    public static String buildLevelIdentifier(ILevel olapLevel) {
        return LEVEL_TAG + olapLevel.getUniqueName();
    }

    public static String buildMeasureIdentifier(String uniqueName) {
        return MEASURE_TAG + uniqueName;
    }

    public static String buildMeasureIdentifier(IMeasure olapMeasure) {
        return buildMeasureIdentifier(olapMeasure.getUniqueName());
    }

    public static String buildMeasureGroupIdentifier(IMeasureGroup olapMeasureGroup) {
        return MEASURE_GROUP_TAG + olapMeasureGroup.getUniqueName();
    }

    public static String buildAnalysisDimensionIdentifier(String dimensionGroup) {
        return ANALYSIS_DIMENSION_TAG + dimensionGroup;
    }

    public static String buildAttributeDimensionIdentifier(IProperty olapProperty) {
        return ATTRIBUTE_TAG + olapProperty.getUniqueName();
    }

    public static String buildAttributeDimensionPropertyIdentifier(ILevel olapLevel, IProperty olapProperty) {
        return ATTRIBUTE_TAG + olapLevel.getUniqueName() + propertyPart(olapProperty);
    }

    public static String buildAttributeHierarchyIdentifier(IHierarchy olapHierarchy, IProperty olapProperty) {
        return ATTRIBUTE_TAG + olapHierarchy.getUniqueName() + propertyPart(olapProperty);
    }

    public static String buildAttributeLevelIdentifier(ILevel olapLevel, IProperty olapProperty) {
        return ATTRIBUTE_TAG + olapLevel.getUniqueName() + propertyPart(olapProperty);
    }

    /**
     * The caption attribute of a dimension or hierarchy.
     */
    public static String buildDimensionAttributeIdentifier(IOlapEntity olapObject) {
        return ATTRIBUTE_TAG + olapObject.getUniqueName();
    }

    public static String buildHierarchyAttributeIdentifier(IHierarchy olapHierarchy) {
        return ATTRIBUTE_TAG + olapHierarchy.getUniqueName();
    }

    /**
     * The technical name (key) attribute of a dimension or hierarchy.
     */
    public static String buildIndexAwareDimensionAttributeIdentifier(IOlapEntity olapObject) {
        return INDEX_AWARE_ATTRIBUTE_TAG + olapObject.getUniqueName();
    }

    public static String buildIndexAwareHierarchyAttributeIdentifier(IHierarchy olapHierarchy) {
        return INDEX_AWARE_ATTRIBUTE_TAG + olapHierarchy.getUniqueName();
    }

    private static String propertyPart(IProperty olapProperty) {
        String name = olapProperty.getPropertyName();
        if (name == null) {
            name = olapProperty.getUniqueName();
        }
        return ".[" + name + ']'; //$NON-NLS-1$
    }

    public static boolean isDimension(String identifier) {
        return hasTag(identifier, DIMENSION_TAG);
    }

    public static boolean isHierarchy(String identifier) {
        return hasTag(identifier, HIERARCHY_TAG);
    }

    public static boolean isLevel(String identifier) {
        return hasTag(identifier, LEVEL_TAG);
    }

    public static boolean isMeasure(String identifier) {
        return hasTag(identifier, MEASURE_TAG);
    }

    public static boolean isAttribute(String identifier) {
        return hasTag(identifier, ATTRIBUTE_TAG) || hasTag(identifier, INDEX_AWARE_ATTRIBUTE_TAG);
    }

    private static boolean hasTag(String identifier, char tag) {
        return identifier != null && identifier.length() > 1 && identifier.charAt(0) == tag && identifier.charAt(1) == '[';
    }

    /**
     * Rewrites an identifier that starts with an old tag into the one-character tag form; any
     * other identifier is returned as it is.
     */
    public static String checkObjectIdentifierOldTags(String identifier) {
        if (identifier == null) {
            return null;
        }
        for (String[] oldTag : OLD_TAGS) {
            if (identifier.startsWith(oldTag[0])) {
                return oldTag[1] + identifier.substring(oldTag[0].length());
            }
        }
        return identifier;
    }

    /**
     * The measure detail that a result object name ends with (measure\detail), or null.
     */
    public static OlapBinding getPropertySuffixForName(String uniqueName) {
        if (uniqueName == null) {
            return null;
        }
        for (OlapBinding binding : OlapBinding.values()) {
            if (uniqueName.endsWith('\\' + binding.getSuffix()) || uniqueName.endsWith(' ' + binding.getSuffix())) {
                return binding;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- names

    /**
     * The caption of the OLAP object, or its unique name when it has none.
     */
    public static String buildBusinessName(IOlapEntity olapObject) {
        String caption = olapObject.getCaption();
        if (caption == null || caption.length() == 0) {
            caption = olapObject.getUniqueName();
        }
        return caption;
    }

    public static String buildBusinessName(IProperty olapProperty) {
        String caption = olapProperty.getPropertyCaption();
        if (caption == null || caption.length() == 0) {
            caption = olapProperty.getPropertyName();
        }
        if (caption == null || caption.length() == 0) {
            caption = buildBusinessName((IOlapEntity) olapProperty);
        }
        return caption;
    }

    /**
     * Sets the names of the item; the technical name (the OLAP object's name) goes to the
     * TECHNICAL_NAME property.
     */
    private static void updateName(BusinessItem item, String businessName, String description, String identifier, String technicalName) {
        item.setBusinessName(businessName);
        if (description != null) {
            item.setDescription(description);
        }
        item.setIdentifier(identifier);
        if (technicalName != null) {
            item.getPropertyBag().setPropertyValue(PropertyName.TECHNICAL_NAME.name(), technicalName);
        }
    }

    private static String buildTechnicalName(IProperty olapProperty) {
        String name = olapProperty.getPropertyName();
        return name == null || name.length() == 0 ? ((IOlapEntity) olapProperty).getName() : name;
    }

    public static void updateDimensionName(Dimension dimension, IOlapEntity olapObject) {
        updateName(dimension, buildBusinessName(olapObject), olapObject.getDescription(), buildDimensionIdentifier(olapObject), olapObject.getName());
    }

    public static void updateAnalysisDimensionName(AnalysisDimension analysisDimension, IDimension olapDimension) {
        String group = olapDimension.getDimensionGroup();
        if (group == null || group.length() == 0) {
            group = buildBusinessName(olapDimension);
        }
        updateName(analysisDimension, group, null, buildAnalysisDimensionIdentifier(group), null);
    }

    public static void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {
        updateName(hierarchy, buildBusinessName(olapHierarchy), olapHierarchy.getDescription(), buildHierarchyIdentifier(olapHierarchy), olapHierarchy.getName());
    }

    public static void updateLevelName(Level level, ILevel olapLevel) {
        updateName(level, buildBusinessName(olapLevel), olapLevel.getDescription(), buildLevelIdentifier(olapLevel), olapLevel.getName());
    }

    public static void updateMeasureName(Measure measure, IMeasure olapMeasure) {
        updateName(measure, buildBusinessName(olapMeasure), olapMeasure.getDescription(), buildMeasureIdentifier(olapMeasure), olapMeasure.getName());
    }

    public static void updateMeasureGroupName(Folder measureGroup, IMeasureGroup olapMeasureGroup) {
        updateName(measureGroup, buildBusinessName(olapMeasureGroup), olapMeasureGroup.getDescription(), buildMeasureGroupIdentifier(olapMeasureGroup), olapMeasureGroup.getName());
    }

    public static void updateAttributeName(Attribute attribute, IProperty olapProperty) {
        updateName(attribute, buildBusinessName(olapProperty), olapProperty.getPropertyDescription(), buildAttributeDimensionIdentifier(olapProperty), buildTechnicalName(olapProperty));
    }

    /**
     * "dimension property" as the business name, e.g. "Customer City".
     */
    public static void updateAttributeNameWithDimensionName(Attribute attribute, IProperty olapProperty, String dimensionName) {
        updateAttributeNameWithDimensionName(attribute, olapProperty, dimensionName, null);
    }

    /**
     * As above; a suffix (the property's unique name for a duplicate, or a key) is added between
     * parentheses to keep the name unique.
     */
    public static void updateAttributeNameWithDimensionName(Attribute attribute, IProperty olapProperty, String dimensionName, String suffix) {
        String businessName = dimensionName + ' ' + buildBusinessName(olapProperty);
        if (suffix != null && suffix.length() > 0) {
            businessName = businessName + " (" + suffix + ')'; //$NON-NLS-1$
        }
        updateName(attribute, businessName, olapProperty.getPropertyDescription(), buildAttributeDimensionIdentifier(olapProperty), buildTechnicalName(olapProperty));
    }
}
