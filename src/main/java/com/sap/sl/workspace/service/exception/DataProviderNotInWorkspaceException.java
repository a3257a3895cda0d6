package com.sap.sl.workspace.service.exception;

import com.sap.sl.dataprovider.DataProvider;

/**
 * Thrown when a data provider does not belong to the workspace it is used with.
 */
public class DataProviderNotInWorkspaceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DataProviderNotInWorkspaceException(DataProvider dataProvider) {
		super("The data provider " + (dataProvider == null ? null : dataProvider.getName()) + " is not in the workspace");
	}
}
