package com.torvevia.universe.migration.converter;

import com.sap.sl.queryspec.QuerySpec;

/**
 * A list of values of an XI object, as its definition is read: the query, the objects of its
 * hierarchy and its options.
 */
public interface CustomLOV
{
	QuerySpec getQuery();

	void appendHierarchyAxis(int id);

	void setSelectDistinct(boolean b);

	void setLimitOnLines(boolean b);

	void setLimitOnTime(boolean b);

	void setMaxLines(int l);

	void setMaxTime(int l);

	boolean isLocalItem();

	int getUniversePos();
}
