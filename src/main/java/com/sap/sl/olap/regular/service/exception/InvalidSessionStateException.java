package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.regular.RegularOlapBrowsingSessionState;

/**
 * Thrown when a browsing session is not in the state an operation needs.
 */
public class InvalidSessionStateException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InvalidSessionStateException(RegularOlapBrowsingSessionState actualState, RegularOlapBrowsingSessionState expectedState) {
		super("The browsing session is " + actualState + ", expected " + expectedState);
	}
}
