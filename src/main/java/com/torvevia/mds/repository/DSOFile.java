package com.torvevia.mds.repository;

/**
 * Data security options file of a universe.
 */
public interface DSOFile extends RepositoryFile {
}
