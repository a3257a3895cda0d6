package com.torvevia.mds.services.helpers;

/**
 * Encapsulates OLAP constants
 */
public class OlapUniverseConstants
{
    /**
     * Name of the olap column custom binding property
     */
    public static final String PROPERTYNAME_CUSTOM_BINDING = "CUSTOM_BINDING"; //$NON-NLS-1$

    /**
     * Name of the olap column (Caption) property
     *
     */
    public static final String PROPERTYNAME_CAPTION = "CAPTION"; //$NON-NLS-1$

    /**
     * Name of the hierarchy name property
     *
     */
    public static final String PROPERTYNAME_HIERARCHY_NAME = "HIERARCHY_NAME"; //$NON-NLS-1$

    /**
     * Name of the sap bw variable type property
     *
     */
    public static final String PROPERTYNAME_SAP_BW_VARIABLE_TYPE = "SAP_BW_VARIABLE_TYPE"; //$NON-NLS-1$

    /**
     * Name of the sap bw variable selection type property
     *
     */
    public static final String PROPERTYNAME_SAP_BW_VARIABLE_SELECTION_TYPE = "SAP_BW_VARIABLE_SELECTION_TYPE"; //$NON-NLS-1$

    /**
     * Name of the is hierarchical member property.
     */
    public static final String PROPERTYNAME_IS_HIERARCHICAL_MEMBER = "IS_HIERARCHICAL_MEMBER"; //$NON-NLS-1$

    /**
     * Name of the SAP BW Technical name for attributes property.
     */
    public static final String PROPERTYNAME_TECHNAME_ATTRIBUTE = "TECHNAME_ATTRIBUTE"; //$NON-NLS-1$

    /**
     * Name of the olap column Detect Aggregation property
     *
     */
    public static final String PROPERTYNAME_DETECT_AGGREGATION = "DETECT_AGGREGATION"; //$NON-NLS-1$

    /**
     * Name of the account dimension property
     *
     */
    public static final String PROPERTYNAME_ACCOUNT_DIMENSION = "ACCOUNT_DIMENSION"; //$NON-NLS-1$

    /**
     * Name of the SAP BW QV property.
    *
     */
    public static final String PROPERTYNAME_BW_QV = "SAP_BW_QV"; //$NON-NLS-1$

    /**
     * Name of the SAP BW Zero Suppress property.
     *
     */
    public static final String PROPERTYNAME_BW_ZERO_SUPP = "SAP_BW_ZERO_SUPP"; //$NON-NLS-1$

    /**
     * Name of the SAP_BW_PARAMETERS property.
     *
     */
    public static final String PROPERTYNAME_BW_PARAMETERS = "SAP_BW_PARAMETERS"; //$NON-NLS-1$

    /**
     * Name of the SAP_BW_QV_USE_BEX_DEFINED_DEFAULT_VALUES_AT_RUNTIME property.
     *
     */
    public static final String PROPERTYNAME_BW_QV_USE_BEX_DEFINED_DEFAULT_VALUES_AT_RUNTIME = "SAP_BW_QV_USE_BEX_DEFINED_DEFAULT_VALUES_AT_RUNTIME"; //$NON-NLS-1$

    /**
     * Name of the SAP_BW_QV_NOT_PROMPTED property.
    *
     */
    public static final String PROPERTYNAME_BW_QV_NOT_PROMPTED = "SAP_BW_QV_NOT_PROMPTED"; //$NON-NLS-1$

    /**
     * Name of the direct access property.
     *
     */
    public static final String PROPERTYNAME_BW_DIRECTACCESS = "DIRECTACCESS"; //$NON-NLS-1$

    /**
     * Name of the use bw presentation property. Used in BICS at the level of a hierarchy object.
     * Value is a boolean.
     */
    public static final String PROPERTYNAME_USE_BW_PRESENTATION = "USE_BW_PRESENTATION"; //$NON-NLS-1$

    /**
     * Name of the use bw presentations property. Used in BICS at the level of a dimension object. Value is a map, where key is object unique name of  the hierarchy object. value is boolean.
     */
    public static final String PROPERTYNAME_USE_BW_PRESENTATIONS = "USE_BW_PRESENTATIONS"; //$NON-NLS-1$

    /**
     * Name of the technical name property.
     */
    public static final String PROPERTYNAME_TECHNICAL_NAME = "TECHNICAL_NAME"; //$NON-NLS-1$

    /**
     * Name of the technical name owner property.
     */
    public static final String PROPERTYNAME_REAL_TECHNAME_OWNER = "REAL_TECHNAME_OWNER"; //$NON-NLS-1$

    /** MemberProperties of BW universe for olap connection */
    public static final String UNIQUE_NAME = "UNIQUE_NAME"; //$NON-NLS-1$
    /**
     * CURRENCY, UNIT, FORMATTED_VALUE and SCALING_FACTOR belong with UNIQUE_NAME to the member
     * properties of a BW universe for OLAP connections. The string value is the key itself, so
     * changing a literal changes which property is read or written, while renaming the constant
     * does not.
     */
    public static final String CURRENCY = "CURRENCY"; //$NON-NLS-1$
    public static final String UNIT = "UNIT"; //$NON-NLS-1$
    public static final String FORMATTED_VALUE = "FORMATTED_VALUE"; //$NON-NLS-1$
    /**
     * Each of these constants has a value equal to its own name, so the constant name shows the
     * stored key exactly, including its upper case and underscores.
     */
    public static final String SCALING_FACTOR = "SCALING_FACTOR"; //$NON-NLS-1$
}
