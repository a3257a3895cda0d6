package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.queryexecutionplan.ColumnProperty;

/**
 * One column of the result of a query node: the object, its active hierarchy, the role of the column in a
 * hierarchy (caption, parent key, key, depth, or flat), whether it is shown, and its alias.
 */
public class ResultColumnInfo {
	public final String resultIdentifier;
	public final String hierarchyIdentifier;
	public final ColumnProperty columnProperty;
	public final boolean visible;
	public final String aliasName;

	public ResultColumnInfo(String resultIdentifier, String hierarchyIdentifier, ColumnProperty columnProperty, boolean visible, String aliasName) {
		this.resultIdentifier = resultIdentifier;
		this.hierarchyIdentifier = hierarchyIdentifier;
		this.columnProperty = columnProperty;
		this.visible = visible;
		this.aliasName = aliasName;
	}

	public ResultColumnInfo(ResultColumnInfo other) {
		this(other.resultIdentifier, other.hierarchyIdentifier, other.columnProperty, other.visible, other.aliasName);
	}

	@Override
	public String toString() {
		return resultIdentifier + (aliasName != null && aliasName.length() > 0 ? " AS " + aliasName : "");
	}
}
