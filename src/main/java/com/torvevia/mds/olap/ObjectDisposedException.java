package com.torvevia.mds.olap;

/**
 * Raised when a disposed OLAP client is used again.
 */
public class ObjectDisposedException extends OlapException {

	private static final long serialVersionUID = -1809452871216043532L;

	public ObjectDisposedException(String message) {
		super(message);
	}
}
