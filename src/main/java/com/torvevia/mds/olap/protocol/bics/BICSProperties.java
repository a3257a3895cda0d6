package com.torvevia.mds.olap.protocol.bics;

/**
 * Results Set definitions of properties. DataSource Properties
 * provide metadata for all objects on the hierarchy of the Data Source. No
 * separation has been made for properties differentiation as some properties
 * should exist for multiple nodes hierarchy levels.
 */
public final class BICSProperties {
    /**
     * Holds only string constants and is never instantiated. Each value is a short key under which
     * results set properties are stored and looked up. Changing a value changes the key that
     * producers and consumers must agree on, while renaming a constant does not. Values must stay
     * unique: two constants sharing a value would read and write the same property. LEVEL_NUMBER
     * holds a level number; BICSHelpers.buildBicsLevelUniqueName produces level unique names from
     * 1-based numbers prefixed with '#'.
     */
    private BICSProperties() {
    }
    
    /**
     * Level number, hierarchy level
     */
    public static final String LEVEL_NUMBER = "LVL_NUMBER";

    /**
     * Description local name for the given data set
     */
    public static final String DESCRIPTION = "DSCRPTN";

    /**
     * Name of the database associated with the cube
     */
    public static final String CATALOG_NAME = "CAT_NAM";

    /**
     * Catalog type
     */
    public static final String CATALOG_TYPE = "CATALOG_TYPE";

    /**
     * Name of the cube
     */
    public static final String CUBE_NAME = "CUBE_NAM";

    /**
     * Cube type
     */
    public static final String CUBE_TYPE = "CUBE_TYPE";

    /**
     * Unique id of the cube
     */
    public static final String CUBE_UID = "CUBE_UID";

    /**
     * Technical name of the dimension
     */
    public static final String DIMENSION_NAME = "DIM_NAM";

    /**
     * Unique name of the dimension
     */
    public static final String DIMENSION_UNIQUE_NAME = "DIM_UNAM";

    /**
     * Unique id of the dimension
     */
    public static final String DIMENSION_UID = "DIM_UID";

    /**
     * Label of dimension to display
     */
    public static final String DIMENSION_CAPTION = "DIM_CAP";

    /**
     * Ordinal of the dimension
     */
    public static final String DIMENSION_ORDINAL = "DIM_ORDINAL";

    /**
     * Dimension type
     */
    public static final String DIMENSION_TYPE = "DIM_ETYPE";

    /**
     * true if the hierarchy is the default hierarchy for this dimension
     */
    public static final String DEFAULT_HIERARCHY = "DFLT_HRY";

    /**
     * Technical name of the hierarchy
     */
    public static final String HIERARCHY_NAME = "HRY_NAM";

    /**
     * Unique name of hierarchy
     */
    public static final String HIERARCHY_UNIQUE_NAME = "HRY_UNAM";

    /**
     * Unique id of hierarchy
     */
    public static final String HIERARCHY_UID = "HRY_UID";

    /**
     * Label of hierarchy to display
     */
    public static final String HIERARCHY_CAPTION = "HRY_CAP";

    /**
     * Hierarchy version
     */
    public static final String HIERARCHY_VERSION = "HRY_VERSION";

    /**
     * Unique Name of the structure BW specific
     */
    public static final String STRUCTURE = "STRUCTURE";

    /**
     * 
     * Technical name of the level
     */
    public static final String LEVEL_NAME = "LVL_NAM";

    /**
     * 
     * Unique name of level
     */
    public static final String LEVEL_UNIQUE_NAME = "LVL_UNAM";

    /**
     * 
     * Unique id of level
     */
    public static final String LEVEL_UID = "LVL_UID";

    /**
     * 
     * Label of level to display
     */
    public static final String LEVEL_CAPTION = "LVL_CAP";

    /**
     * level type
     */
    public static final String LEVEL_TYPE = "LVL_TYPE";

    /**
     * 
     * Technical name of the measure
     */
    public static final String MEASURE_NAME = "MES_NAM";

    /**
     * 
     * Unique name of measure
     */
    public static final String MEASURE_UNIQUE_NAME = "MES_UNAM";

    /**
     * caption measure
     */
    public static final String MEASURE_CAPTION = "MES_CAP";

    /**
     * measure aggregator
     */
    public static final String MEASURE_AGGREGATOR = "MES_AGGREGATOR";

    /**
     * 
     * Name of the property
     */
    public static final String PROPERTY_NAME = "PRPTY_NAM";

    /**
     * property type
     */
    public static final String PROPERTY_TYPE = "PRPTY_TYPE";

    /**
     * caption property
     */
    public static final String PROPERTY_CAPTION = "PRPTY_CAP";

    /**
     * data type of the attribute (not used in dimension context)
     */
    public static final String DATA_TYPE = "DATA_TYPE";

    /**
     * Property key spelled as the constant name; it has no abbreviated form.
     */
    public static final String HAS_UNIT = "HAS_UNIT";

    /**
     * Property key spelled as the constant name, like HAS_UNIT.
     */
    public static final String UNIT_TYPE = "UNIT_TYPE";

    /**
     * Abbreviated property key, in the same style as the name and caption keys above.
     */
    public static final String SCALING_FACTOR = "SCL_FCTR";

    /**
     * BW specific properties
     */
    public static final String MEMBER_UNIQUE_NAME = "MEM_UNAM";

    /**
     * BW specific properties
     */
    public static final String PARENT_UNIQUE_NAME = "PARENT_UNAM";

    /**
     * BW specific properties
     */
    public static final String CHILDREN_CARDINALITY = "CHILDREN";

    /**
     * BW specific properties
     */
    public static final String LOV_VARIABLE = "LOV_VARIABLE";

    /**
     * BW specific properties true if the member is hidden
     */
    public static final String IS_HIDDEN = "IS_HIDDEN";

    /**
     * BW specific properties format used in case of Date characteristic
     */
    public final static String DATE_FORMAT = "DAT_FMT";
    

}
