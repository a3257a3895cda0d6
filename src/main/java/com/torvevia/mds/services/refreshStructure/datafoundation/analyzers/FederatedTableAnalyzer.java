/*
 * Table analyzer for federated tables that inherits all behaviour from TableAnalyzer except
 * creation, which it refuses.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.List;

/**
 * Federated table analyzer.
 */
public class FederatedTableAnalyzer extends TableAnalyzer<FederatedTable>
{

	public FederatedTableAnalyzer(FederatedTable table, IConnectionSolver solver)
	{
		super(table, solver);
	}

	@Override
	public String getType()
	{
		return "federated table";
	}

	@Override
	public List<RefreshAction> addCreateActions()
	{
		// Federated tables are never created by a refresh; asking for create actions throws
		// IllegalStateException.
		throw new IllegalStateException();
	}
}
