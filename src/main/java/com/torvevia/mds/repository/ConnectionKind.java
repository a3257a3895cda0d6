package com.torvevia.mds.repository;

/**
 * Kinds of connection a universe is linked to.
 */
public enum ConnectionKind {
	RDBMS, OLAP, MSU
}
