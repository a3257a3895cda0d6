package com.torvevia.mds.olap.query;

import com.torvevia.mds.olap.OlapException;

/**
 * Moves over the cells of a result, in ordinal order.
 */
public interface ICellCursor extends ICellData {

	public boolean next() throws OlapException;
}
