package com.sap.sl.workspace.service.exception;

/**
 * Thrown when a data provider name is already used in the workspace.
 */
public class DataProviderDuplicatedNameException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DataProviderDuplicatedNameException(String name) {
		super("A data provider named " + name + " already exists in the workspace");
	}
}
