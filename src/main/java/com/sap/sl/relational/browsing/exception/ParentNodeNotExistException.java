package com.sap.sl.relational.browsing.exception;

import com.sap.sl.relational.browsing.Node;

/**
 * Thrown when the parent node of a browse request is unknown.
 */
public class ParentNodeNotExistException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ParentNodeNotExistException(Node parentNode) {
		super("The parent node does not exist: " + (parentNode == null ? null : parentNode.getName()));
	}
}
