package com.torvevia.mds.repository;

import java.util.Date;

/**
 * Version number and last update time of a repository file.
 */
public interface FileVersion {

	int getVersionNumber();

	Date getLastUpdateTime();
}
