package com.torvevia.mds.olap.metadata.enums;

/**
 * Kinds of cube: a cube, or a query over a cube.
 */
public enum CubeType {
    Cube,
    Query,
    Unknown
}
