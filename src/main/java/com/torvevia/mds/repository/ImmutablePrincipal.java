package com.torvevia.mds.repository;

/**
 * A user or a group of the repository, read only.
 */
public interface ImmutablePrincipal {

	String getName();

	String getCUID();

	int getID();

	String getBusinessName();

	String getDescription();

	String getKind();
}
