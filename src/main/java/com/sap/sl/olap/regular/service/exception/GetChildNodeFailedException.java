package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.regular.RegularOlapNode;

/**
 * Thrown when the child nodes of a browsing node cannot be read.
 */
public class GetChildNodeFailedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public GetChildNodeFailedException(Throwable cause) {
		super(cause);
	}

	public GetChildNodeFailedException(RegularOlapNode parentNode, Throwable cause) {
		super("Cannot get the child nodes of " + (parentNode == null ? null : parentNode.getName()), cause);
	}
}
