/*
 * Converts a query specification to XMI text and back through EObjectSerializer. Input/output
 * failures become unchecked exceptions, so callers need no checked handling.
 */
package com.sap.sl.queryspec.serialization;

import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.queryspec.QuerySpec;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * XML text of a query specification (its XMI form) and back.
 */
public final class QuerySpecSerializer {

	private QuerySpecSerializer() {
	}

	public static String toXML(QuerySpec querySpec) {
		if (querySpec == null) {
			// Null input gives null text, not an exception.
			return null;
		}
		try {
			return EObjectSerializer.toXMI(querySpec);
		}
		catch (IOException exception) {
			throw new UncheckedIOException(exception);
		}
	}

	/**
	 * @throws IllegalArgumentException when the text does not hold a query specification
	 */
	public static QuerySpec fromXML(String xml) {
		if (xml == null || xml.isEmpty()) {
			// Both null and empty text give null; text that holds only spaces is still passed to
			// the parser.
			return null;
		}
		Object object;
		try {
			object = EObjectSerializer.fromXMI(xml);
		}
		catch (IOException exception) {
			throw new IllegalArgumentException("Not a query specification: " + exception.getMessage(), exception);
		}
		if (!(object instanceof QuerySpec)) {
			// A readable document whose root is some other model class is rejected too; the
			// message names that class, or null when nothing was read.
			throw new IllegalArgumentException("Not a query specification: " + (object == null ? null : ((org.eclipse.emf.ecore.EObject) object).eClass().getName()));
		}
		return (QuerySpec) object;
	}
}
