package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;

/**
 * Moves over the tuples of an axis; the member cursor moves over the members of the current
 * tuple.
 */
public interface ITupleCursor {

	public boolean next() throws OlapException;

	public int getOrdinal();

	public IMemberCursor getMemberCursor();
}
