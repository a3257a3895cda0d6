/*
 * Lists the hierarchy kinds a hierarchy can be classed as.
 */
package com.torvevia.mds.olap.metadata.enums;

public enum HierarchyType
{
    Uknown, ParentChild, ValueBased, Complex
}
