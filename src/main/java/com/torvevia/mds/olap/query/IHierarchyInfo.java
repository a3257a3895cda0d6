package com.torvevia.mds.olap.query;

/**
 * Describes a hierarchy on an axis: its name and the names of its member columns.
 */
public interface IHierarchyInfo {

	public IAxisInfo getAxisInfo();

	public String getName();

	public String getUniqueName();

	public String getCaption();

	public String getLevelName();

	public String getLevelNumber();

	public String getDisplayInfo();
}
