package com.torvevia.mds.repository;

/**
 * Business security options file of a universe.
 */
public interface BSOFile extends RepositoryFile {
}
