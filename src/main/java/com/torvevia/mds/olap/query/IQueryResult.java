package com.torvevia.mds.olap.query;

import java.util.List;

/**
 * The result of an OLAP statement: its axes, its cells and the description of both.
 */
public interface IQueryResult {

	public List<IAxis> getAxisSet();

	public ICellCursor getCellCursor();

	public IOlapInfo getOlapInfo();

	public void dispose();
}
