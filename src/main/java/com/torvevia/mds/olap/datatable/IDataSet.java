package com.torvevia.mds.olap.datatable;

import java.util.List;

/**
 * A set of data tables.
 */
public interface IDataSet {

	public List<IDataTable> getTables();
}
