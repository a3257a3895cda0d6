/*
 * Holds the three parts of a single-table view: the selected columns, the table and a WHERE text.
 * The values are settable and are returned as stored.
 */
package com.torvevia.semanticlayer.qt.sql.msu;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Table;
import java.util.Collection;

/**
 * A view over one table: the columns it selects, the table and an optional WHERE condition.
 */
public class ViewDefinition {
	/**
	 * The collection is kept by reference, so later changes made by its owner show up in this
	 * view.
	 */
	private Collection<Column> selectPart;
	private Table fromPart;
	/**
	 * Stored as given; the constructor does not check for null or empty text.
	 */
	private String wherePart;

	public ViewDefinition(Collection<Column> selectPart, Table fromPart, String wherePart) {
		this.selectPart = selectPart;
		this.fromPart = fromPart;
		this.wherePart = wherePart;
	}

	public Collection<Column> getSelectPart() {
		return selectPart;
	}

	public void setSelectPart(Collection<Column> selectPart) {
		this.selectPart = selectPart;
	}

	public Table getFromPart() {
		return fromPart;
	}

	public void setFromPart(Table fromPart) {
		this.fromPart = fromPart;
	}

	public String getWherePart() {
		return wherePart;
	}

	public void setWherePart(String wherePart) {
		this.wherePart = wherePart;
	}
}
