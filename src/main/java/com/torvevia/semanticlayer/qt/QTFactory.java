package com.torvevia.semanticlayer.qt;

import com.torvevia.semanticlayer.qt.internal.QTImpl;

/**
 * Hands out the query technique (QT) entry point.
 */
public final class QTFactory {
	private QTFactory() {
	}

	/**
	 * Returns a new QT instance, from which the query generation and parsing services are obtained.
	 */
	public static QT newQTInstance() {
		return QTImpl.newInstance();
	}
}
