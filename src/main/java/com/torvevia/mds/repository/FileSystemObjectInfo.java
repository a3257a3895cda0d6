package com.torvevia.mds.repository;

/**
 * Summary of a file or a folder, as listed by a folder.
 */
public interface FileSystemObjectInfo {

	String getName();

	String getDescription();
}
