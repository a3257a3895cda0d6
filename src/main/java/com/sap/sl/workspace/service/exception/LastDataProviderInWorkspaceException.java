package com.sap.sl.workspace.service.exception;

import com.sap.sl.dataprovider.DataProvider;

/**
 * Thrown when the last data provider of a workspace would be removed.
 */
public class LastDataProviderInWorkspaceException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public LastDataProviderInWorkspaceException(DataProvider dataProvider) {
		super("The data provider " + (dataProvider == null ? null : dataProvider.getName()) + " is the last one of the workspace");
	}
}
