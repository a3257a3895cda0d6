package com.torvevia.mds.repository;

/**
 * Published query (P-query) file.
 */
public interface PQueryFile extends RepositoryFile {

	String getConnectionCUID();

	String getQueryView();
}
