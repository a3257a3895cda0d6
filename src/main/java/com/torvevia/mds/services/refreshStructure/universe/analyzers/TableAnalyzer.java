/*
 * Exposes a Table to the refresh analyzer tree by its identifier and business name under the type
 * "table", but refuses every structural change. Create, delete, move and inside-move requests each
 * throw IllegalStateException("Not supported"), so tables can be identified and labelled here but
 * never added, removed or repositioned through this analyzer.
 */
package com.torvevia.mds.services.refreshStructure.universe.analyzers;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;

import java.util.List;

public class TableAnalyzer<T extends Table> extends Analyzer<T>

{
	public TableAnalyzer(T object)
	{
		super(object);
	}

	@Override
	public Object getIdentifier()
	{
		return object.getIdentifier();
	}

	@Override
	public String getLabel()
	{
		return object.getBusinessName();
	}

	@Override
	public String getType()
	{
		return "table";
	}

	@Override
	public List<RefreshAction> addCreateActions()
	{
		throw new IllegalStateException("Not supported");
	}

	@Override
	public RefreshAction addDeleteAction()
	{
		throw new IllegalStateException("Not supported");
	}

	@Override
	public RefreshAction addMoveAction(Analyzer<T> targetAnalyzer)
	{
		throw new IllegalStateException("Not supported");
	}

	@Override
	public RefreshAction addInsideMoveAction(int location)
	{
		throw new IllegalStateException("Not supported");
	}
}
