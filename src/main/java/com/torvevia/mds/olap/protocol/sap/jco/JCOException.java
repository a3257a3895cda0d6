package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.OlapException;

/**
 * An error of the JCo connection to a BW system.
 */
public class JCOException extends OlapException {

	private static final long serialVersionUID = 6645113220198372854L;

	public JCOException(String message) {
		super(message);
	}

	public JCOException(Throwable cause) {
		super(cause);
	}
}
