package com.torvevia.mds.olap.query;

import java.util.List;

/**
 * Describes an axis: the hierarchies on it.
 */
public interface IAxisInfo {

	public IOlapInfo getOlapInfo();

	public String getName();

	public List<IHierarchyInfo> getHierarchyInfos();
}
