/*
 * Builds refresh actions for SQL tables on top of the shared table logic. Creation builds a new
 * SQLTable from the source's owner, qualifier, identifier, business name and description. It
 * resolves the matching target data source, lays out a view in the first data foundation view and
 * adds the table. It then registers a target analyzer, and a second action copies the primary key
 * onto that target. Owner and qualifier differences become modify actions that also refresh the
 * decoded join expressions of the table through the solver.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.InternalAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

public class SQLTableAnalyzer extends TableAnalyzer<SQLTable>
{
	public SQLTableAnalyzer(SQLTable table, IConnectionSolver solver)
	{
		super(table, solver);
	}

	@Override
	public String getType()
	{
		return "SQL table";
	}

	// Actions

	@Override
	public List<RefreshAction> addCreateActions()
	{
		List<RefreshAction> actions = new ArrayList<>();

		// Uses Integer.MAX_VALUE - 20, whereas the primary key action below and the modify actions
		// use 0.
		actions.add(properties.addAction(Integer.MAX_VALUE - 20, new CreateAction(this)
		{
			@Override
			protected void runAction()
			{
				Analyzer<?> targetParentAnalyzer = getParent().getTarget();

				DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class);

				DataFoundation targetDataFoundation = targetDataFoundationAnalyzer.getObject();

				SQLTable targetTable = DatafoundationFactory.eINSTANCE.createSQLTable();

				targetTable.setOwner((object).getOwner());
				targetTable.setQualifier((object).getQualifier());

				// A SQL source maps to the target foundation's own data source, and a
				// data-federator source is matched by source id; no match throws
				// IllegalArgumentException.
				targetTable.setDataSource(TableAnalyzer.getDataSource(targetDataFoundation,
					(object).getDataSource()));

				targetTable.setIdentifier((object).getIdentifier());
				targetTable.setBusinessName((object).getBusinessName());
				targetTable.setDescription((object).getDescription());

				// Assumes the target foundation has at least one view; an empty list throws
				// IndexOutOfBoundsException.
				AbstractDataFoundationView targetDataFoundationView = targetDataFoundation.getDataFoundationViews().get(0);

				List<Table> targetTables = new ArrayList<>();

				targetTables.add(targetTable);

				// The single-table list is laid out at the point the data foundation analyzer
				// returns for the next table view.
				DataFoundationHelper.createTableViews(targetDataFoundationView, targetTables,
					targetDataFoundationAnalyzer.getNextTableViewPoint());

				// Add table

				targetDataFoundation.getTables().add(targetTable);

				// Create target analyzer

				addTargetAnalyzer(targetTable, targetParentAnalyzer, -1);
			}
		}));

		// Kept as a separate action because it reads getTarget(), which exists only after
		// creation. copyPrimaryKey also looks up each key column in the target by identifier and
		// throws if one is missing, so the target's columns must already be there.
		actions.add(properties.addAction(0, new InternalAction(String.format("Set primary key on \"%s\"", object.getBusinessName()))
		{
			@Override
			protected void runAction()
			{
				Table targetTable = (Table) getTarget().getObject();

				TableAnalyzer.copyPrimaryKey((Table) object, targetTable);
			}
		}));

		return actions;
	}

	@Override
	public List<RefreshAction> addModifyActions(Analyzer<SQLTable> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		final SQLTable targetTable = targetAnalyzer.getObject();

		String sourceOwner = object.getOwner();
		String targetOwner = targetTable.getOwner();

		if (!areIdentical(sourceOwner, targetOwner))
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetOwner, sourceOwner, "owner",
				"OWNER")
			{
				@Override
				protected void runAction()
				{
					// Reads the source owner when the action runs, not the value captured for the
					// comparison.
					targetTable.setOwner(object.getOwner());

					// Runs after the new owner is set, so that the rewritten join expressions use
					// it.
					JoinHelper.updateDecodedJoinsExpression(targetTable, solver);
				}
			}));

		String sourceQualifier = object.getQualifier();
		String targetQualifier = targetTable.getQualifier();

		if (!areIdentical(sourceQualifier, targetQualifier))
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetQualifier, sourceQualifier,
				"qualifier", "QUALIFIER")
			{
				@Override
				protected void runAction()
				{
					// Uses the qualifier captured at analysis time, unlike the owner action, which
					// reads it again.
					targetTable.setQualifier(sourceQualifier);

					JoinHelper.updateDecodedJoinsExpression(targetTable, solver);
				}
			}));

		return actions;
	}
}
