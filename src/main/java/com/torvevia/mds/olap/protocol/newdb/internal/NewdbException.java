/*
 * Reports errors of this package's database client as an OlapException subtype, built from a
 * message, a cause or both, so callers can catch them as OlapException.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.OlapException;

/**
 * An error of the HANA client.
 */
public class NewdbException extends OlapException {

	private static final long serialVersionUID = -6210946390143237418L;

	public NewdbException(String message) {
		super(message);
	}

	public NewdbException(Throwable cause) {
		super(cause);
	}

	public NewdbException(String message, Throwable cause) {
		super(message, cause);
	}
}
