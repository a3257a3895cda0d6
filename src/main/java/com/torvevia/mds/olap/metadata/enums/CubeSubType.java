/*
 * Lists the cube sub-types, with Unknown for any other case.
 */
package com.torvevia.mds.olap.metadata.enums;

public enum CubeSubType
{
    Unknown, AnalyticalView, CalculationView
}
