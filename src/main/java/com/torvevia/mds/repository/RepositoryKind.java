package com.torvevia.mds.repository;

/**
 * The two repositories of a session: where resources are authored and where they are published.
 */
public enum RepositoryKind {
	AUTHORING, PUBLISHING
}
