/*
 * Lists the kinds of catalog a catalog entity can report.
 */
package com.torvevia.mds.olap.metadata.enums;

public enum CatalogType
{
    CATALOG, FAVORITES, HISTORY, AREA, ROLE, INFOPROVIDER, MDX_QUERIES, FOLDER
}
