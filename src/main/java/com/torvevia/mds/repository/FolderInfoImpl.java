/*
 * Folder summary with a name and an optional description; the one-argument constructor leaves the
 * description null.
 */
package com.torvevia.mds.repository;

/**
 * Summary of a folder.
 */
public class FolderInfoImpl implements FileSystemObjectInfo {

	private final String name;

	private final String description;

	public FolderInfoImpl(String name) {
		this(name, null);
	}

	public FolderInfoImpl(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
