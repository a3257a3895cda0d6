/*
 * Checked exception for shared query InfoObject failures, so callers must catch or declare it,
 * unlike the unchecked SLMetaDataInfoObjectException; its three constructors only pass message and
 * cause to Exception.
 */
package com.torvevia.mds.sdk.plugin.desktop.SharedQueryInfoObject;

/**
 * Failure to read or write a shared query InfoObject.
 */
public class SharedQueryInfoObjectException extends Exception {

	private static final long serialVersionUID = 1L;

	public SharedQueryInfoObjectException(String message) {
		super(message);
	}

	public SharedQueryInfoObjectException(Throwable cause) {
		super(cause);
	}

	public SharedQueryInfoObjectException(String message, Throwable cause) {
		super(message, cause);
	}
}
