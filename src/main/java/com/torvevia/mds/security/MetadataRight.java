package com.torvevia.mds.security;

/**
 * Rights on metadata that consumption checks.
 */
public enum MetadataRight {
	View, EditQuery, UniverseDataAccess, ConnectionDataAccess
}
