package com.torvevia.mds.olap.query;

import java.util.List;

/**
 * Describes the axes of a result.
 */
public interface IOlapInfo {

	public IQueryResult getQueryResult();

	public List<IAxisInfo> getAxisInfo();
}
