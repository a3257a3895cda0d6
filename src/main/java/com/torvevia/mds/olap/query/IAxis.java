package com.torvevia.mds.olap.query;

/**
 * An axis of a result: its tuples, read through a tuple cursor.
 */
public interface IAxis {

	public IQueryResult getQueryResult();

	public String getName();

	public int getTupleCount();

	public int getDimensionCount();

	public ITupleCursor getTupleCursor();

	public void dispose();
}
