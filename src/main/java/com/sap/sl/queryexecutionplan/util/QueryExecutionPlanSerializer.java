/*
 * Converts a query execution plan to XMI text and back through EObjectSerializer. Null passes
 * straight through, and I/O failures are rethrown unchecked so callers need no throws clause.
 */
package com.sap.sl.queryexecutionplan.util;

import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * XML text of a query execution plan (its XMI form) and back.
 */
public final class QueryExecutionPlanSerializer {

	private QueryExecutionPlanSerializer() {
	}

	public static String toXML(QueryExecutionPlan queryExecutionPlan) {
		if (queryExecutionPlan == null) {
			return null;
		}
		try {
			return EObjectSerializer.toXMI(queryExecutionPlan);
		}
		catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}

	public static QueryExecutionPlan fromXML(String xml) {
		if (xml == null) {
			return null;
		}
		try {
			// The cast throws ClassCastException if the XMI root is another object type.
			return (QueryExecutionPlan) EObjectSerializer.fromXMI(xml);
		}
		catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}
}
