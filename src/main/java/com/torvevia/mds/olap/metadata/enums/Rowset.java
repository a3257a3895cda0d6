package com.torvevia.mds.olap.metadata.enums;

/**
 * Schema rowsets that can be requested. The constant names follow the XML for Analysis rowset
 * names, so keep their spelling.
 */
public enum Rowset
{
    DBSCHEMA_CATALOGS, MDSCHEMA_CUBES, MDSCHEMA_DIMENSIONS, MDSCHEMA_HIERARCHIES, MDSCHEMA_LEVELS, MDSCHEMA_MEASUREGROUPS, MDSCHEMA_MEASURES,

    MDSCHEMA_MEASUREGROUP_DIMENSIONS, MDSCHEMA_PROPERTIES,

    /** Returns information about the properties of specified dimensions. */
    MDSCHEMA_DIMENSION_PROPERTIES,

    /** Returns information about the properties of levels. */
    MDSCHEMA_LEVEL_PROPERTIES,

    /** Returns information about members of a specified dimension in a cube. */
    MDSCHEMA_MEMBERS,

    /** Returns information about named sets defined in a cube. */
    MDSCHEMA_SETS,

    MDSCHEMA_FUNCTIONS, DISCOVER_PROPERTIES, MDSCHEMA_SAP_VARIABLES, DISCOVER_DATASOURCES
}
