package com.sap.sl.olap.regular.service.exception;

import com.sap.sl.olap.regular.RegularOlapNode;

/**
 * Thrown when the parent node of a browse request is unknown.
 */
public class ParentNodeNotExistException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ParentNodeNotExistException(RegularOlapNode parentNode) {
		super("The parent node does not exist: " + (parentNode == null ? null : parentNode.getName()));
	}
}
