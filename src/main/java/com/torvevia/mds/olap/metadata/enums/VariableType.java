/*
 * Ten variable kinds; unlike SelectionType, these constants carry no numeric code.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Kinds of variable.
 */
public enum VariableType {
    MEMBER,
    HIERARCHY,
    HIERARCHY_NODE,
    NUMERIC,
    INTEGER,
    DOUBLE,
    TEXT,
    PASSWORD,
    OBJECT,
    NOT_SUPPORTED
}
