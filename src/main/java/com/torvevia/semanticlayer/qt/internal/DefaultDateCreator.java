package com.torvevia.semanticlayer.qt.internal;

import java.util.Date;

/**
 * Holds the date that the generation of one query takes as "today" for default date values, so that every
 * default value of the query uses the same day.
 */
public class DefaultDateCreator {
	private Date creationDate = null;

	public DefaultDateCreator() {
	}

	public void init() {
		creationDate = new Date();
	}

	public Date getCreationDate() {
		return creationDate;
	}
}
