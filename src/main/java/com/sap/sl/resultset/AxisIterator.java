package com.sap.sl.resultset;

/**
 * Cursor over the rows of an axis of a result.
 */
public interface AxisIterator {

	int getPosition();

	boolean hasNext();

	Row next();

	ResultNode reset();

	void close();
}
