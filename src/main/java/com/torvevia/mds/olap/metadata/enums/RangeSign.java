/*
 * Whether a range includes or excludes its values, or NotSet.
 */
package com.torvevia.mds.olap.metadata.enums;

public enum RangeSign
{
    NotSet, Including, Excluding
}
