package com.torvevia.mds.repository;

/**
 * A user or a group of the repository.
 */
public interface Principal extends ImmutablePrincipal {
}
