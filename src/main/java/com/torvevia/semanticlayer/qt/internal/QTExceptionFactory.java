/*
 * Static helpers that build the public QTException and the internal QTInternalException from an
 * error code, an optional cause and message arguments, and that wrap an internal exception into a
 * public one.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.semanticlayer.qt.QTException;

import java.util.ArrayList;

/**
 * Factory class for QTException instantiation.
 *
 */
public final class QTExceptionFactory {

	public static QTException convertInternalException(QTInternalException ex) {
		return new QTException(ex);
	}

	public static QTInternalException createInternalFromErrorId(QTErrorCode errorCode, Throwable cause, Object... args) {
		return new QTInternalException(errorCode, cause, args);
	}

	public static QTException createFromErrorId(QTErrorCode errorCode) {
		// The null binds to the cause, which leaves the argument array empty.
		return createFromErrorId(errorCode, null);
	}

	public static QTException createFromErrorId(QTErrorCode errorCode, Throwable cause, Object... args) {
		return new QTException(errorCode, cause, args);
	}

	/**
	 * For a non-empty list, errorCode is ignored and UnresolvedReferences is raised with a single
	 * argument that joins the references, each followed by a newline, plus a leading newline when
	 * there are several: ["A","B"] gives "\nA\nB\n" and ["A"] gives "A\n". A null or empty list
	 * yields errorCode with no cause.
	 */
	public static QTInternalException createInternalWrongReferences(QTErrorCode errorCode, ArrayList<String> wrongReferences) {
		if (wrongReferences != null && wrongReferences.size() != 0) {
			String args = "";
			if (wrongReferences.size() > 1) {
				args += "\n";
			}
			for (String s : wrongReferences) {
				args += s;
				args += "\n";
			}
			return QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences, null, args);
		}
		return new QTInternalException(errorCode, null);
	}

	public static QTException createWrongReferences(QTErrorCode errorCode, ArrayList<String> wrongReferences) {
		return QTExceptionFactory.convertInternalException(QTExceptionFactory.createInternalWrongReferences(errorCode, wrongReferences));
	}

}
