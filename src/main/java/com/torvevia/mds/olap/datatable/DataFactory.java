package com.torvevia.mds.olap.datatable;

import com.torvevia.mds.olap.datatable.impl.DataTable;

/**
 * A factory class that creates new instances of {@link IDataTable} 
 * objects.
 */
public final class DataFactory {

	/**
	 * Creates a new {@link IDataTable} instance with the 
	 * specified name.
	 * @param name The name for the new {@link IDataTable}
	 * @return The new {@link IDataTable}
	 */
	public static IDataTable createNewDataTable(String name) {
		// Each call returns a new DataTable carrying the given name.
		return new DataTable(name);
	}
	
	/**
	 * Creates a new {@link IDataTable} instance.
	 * @return The new {@link IDataTable}
	 */
	public static IDataTable createNewDataTable() {
		// Callers only see the concrete DataTable through IDataTable.
		return new DataTable();
	}
}
