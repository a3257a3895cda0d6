package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.browsing.RelationalBrowsingSessionState;

/**
 * Thrown when a browsing session is not in the state an operation needs.
 */
public class InvalidSessionStateException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InvalidSessionStateException(RelationalBrowsingSessionState actualState, RelationalBrowsingSessionState expectedState) {
		super("The browsing session is " + actualState + ", expected " + expectedState);
	}
}
