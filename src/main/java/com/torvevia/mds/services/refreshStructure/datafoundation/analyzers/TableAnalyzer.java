/*
 * Holds the refresh logic shared by table analyzers, keyed by table identifier. For tables other
 * than aliases it adds the column list as a child node so that columns are compared too. Primary
 * keys are compared as comma-joined column identifiers, and data sources are compared only in
 * data-federator foundations. Delete registers every join on the table before the table itself,
 * and a rename rewrites join expressions through the solver. The static helpers copyPrimaryKey and
 * getDataSource are also used by subclass create actions.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public abstract class TableAnalyzer<T extends Table> extends EntityAnalyzer<T>
{
	/**
	 * Used after renames, and by subclasses after owner or qualifier changes, to rewrite decoded
	 * join expressions.
	 */
	protected final IConnectionSolver solver;

	/**
	 * Reuses the target's key object if it has one, clears its columns and refills them in source
	 * key order. A source key on (ID, CODE) gives a target key on the target's own ID and CODE
	 * columns. A null source key leaves the target unchanged, so callers must clear the key
	 * themselves.
	 */
	protected static void copyPrimaryKey(Table sourceTable, Table targetTable)
	{
		// Get source primary key

		Key sourcePrimaryKey = sourceTable.getPrimaryKey();

		// Set primary key

		if (sourcePrimaryKey != null)
		{
			Key targetPrimaryKey = targetTable.getPrimaryKey();

			if (targetPrimaryKey == null)
			{
				targetPrimaryKey = DatafoundationFactory.eINSTANCE.createKey();

				targetTable.setPrimaryKey(targetPrimaryKey);
			}

			// Clear columns

			targetPrimaryKey.getColumns().clear();

			// The key must reference columns of the target table, never source columns, so each
			// column is looked up again by identifier.
			EList<Column> targetColumns = targetTable.getColumns();

			// Add columns

			for (Column sourceColumn : sourcePrimaryKey.getColumns())
			{
				Column targetColumn = getColumn(sourceColumn.getIdentifier(), targetColumns);

				targetPrimaryKey.getColumns().add(targetColumn);
			}
		}
	}

	protected static DataSource getDataSource(DataFoundation dataFoundation, DataSource dataSource)
	{
		if (dataSource instanceof SQLDataSource)
			return dataFoundation.getDataSource();

		// Any data source that is not a SQLDataSource is treated as data-federator; other types
		// throw ClassCastException.
		String shortName = ((DataFederatorDataSource) dataSource).getSourceId();

		for (DataFederatorDataSource targetDataSource : dataFoundation.getDataSources())
			if (targetDataSource.getSourceId().equals(shortName))
				return targetDataSource;

		// The exception message is the source id that found no match.
		throw new IllegalArgumentException(shortName);
	}

	/**
	 * Linear search returning the first column whose identifier is equal; throws
	 * IllegalArgumentException naming the identifier when none is found.
	 */
	private static Column getColumn(String identifier, List<Column> columns)
	{
		for (Column column : columns)
			if (column.getIdentifier().equals(identifier))
				return column;

		throw new IllegalArgumentException(identifier);
	}

	public TableAnalyzer(T table, IConnectionSolver solver)
	{
		super(table);

		this.solver = solver;
	}

	public Object getIdentifier()
	{
		return ((Table) object).getIdentifier();
	}

	public List<Object> getChildObjects(T parent)
	{
		List<Object> childObjects = super.getChildObjects(parent);

		// Tests the analyzed object rather than parent, and leaves alias tables without a column
		// child.
		if (!(object instanceof AliasTable))
			childObjects.add(new ListNode(parent.getIdentifier() + "-Columns", parent.getColumns()));

		return childObjects;
	}

	// Actions

	@Override
	public List<RefreshAction> addModifyActions(Analyzer<T> targetAnalyzer)
	{
		List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

		final Table targetTable = targetAnalyzer.getObject();

		DataFoundation targetDataFoundation = targetTable.getDataFoundation();

		// Primary key

		final Key sourcePrimaryKey = ((Table) object).getPrimaryKey();

		// Column order matters: a key on (A,B) gives "A,B" and one on (B,A) gives "B,A", which
		// counts as a change. A null key and an empty key both give "" and compare equal.
		String sourcePrimaryKeyIdentifiers = getPrimaryKeyIdentifiers(sourcePrimaryKey);
		String targetPrimaryKeyIdentifiers = getPrimaryKeyIdentifiers(targetAnalyzer.getObject().getPrimaryKey());

		if (!areIdentical(sourcePrimaryKeyIdentifiers, targetPrimaryKeyIdentifiers))
			actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer,
				targetPrimaryKeyIdentifiers, sourcePrimaryKeyIdentifiers, "primary key",
				"PRIMARY_KEY")
			{
				@Override
				protected void runAction()
				{
					// Set primary key

					if (sourcePrimaryKey == null)
						targetTable.setPrimaryKey(null);

					else
						copyPrimaryKey((Table) object, targetTable);
				}
			}));

		if (targetDataFoundation.isDataFederator())
		{
			DataSource sourceDataSource = ((Table) object).getDataSource();
			DataSource targetDataSource = targetTable.getDataSource();

			// SQL sources and null ids both map to "", so two such sources never produce an
			// action.
			String sourceDataSourceId = getSourceId(sourceDataSource);
			String targetDataSourceId = getSourceId(targetDataSource);

			if (!areIdentical(sourceDataSourceId, targetDataSourceId))
				actions.add(properties.addAction(0, new ModifyAction(targetAnalyzer, targetDataSourceId,
					sourceDataSourceId, "derived table data source id",
					"DERIVED_TABLE_DATA_SOURCE_ID")
				{
					@Override
					protected void runAction()
					{
						// The target source is resolved by id only when the action runs, and this
						// throws if the target foundation has none with that id.
						DataSource dataSource = getDataSource(targetDataFoundation, sourceDataSource);

						targetTable.setDataSource(dataSource);
					}
				}));
		}

		return actions;
	}

	private String getPrimaryKeyIdentifiers(Key key)
	{
		StringBuilder stringBuilder = new StringBuilder();

		if (key != null)
			for (Column column : key.getColumns())
			{
				if (stringBuilder.length() > 0)
					stringBuilder.append(',');

				stringBuilder.append(column.getIdentifier());
			}

		return stringBuilder.toString();
	}

	private String getSourceId(DataSource dataSource)
	{
		String sourceId = null;

		if (dataSource instanceof DataFederatorDataSource)
			sourceId = ((DataFederatorDataSource) dataSource).getSourceId();

		return sourceId == null ? "" : sourceId;
	}

	@Override
	public RefreshAction addMoveAction(Analyzer<T> targetAnalyzer)
	{
		// Tables produce no move action between parents.
		return null;
	}

	@Override
	public RefreshAction addInsideMoveAction(final int location)
	{
		return properties.addAction(0, new InsideMoveAction(this, location)
		{
			@Override
			protected void runAction()
			{
				EList<Table> tables = (object).getDataFoundation().getTables();

				tables.move(location, object);
			}
		});
	}

	@Override
	public RefreshAction addDeleteAction()
	{
		return addDeleteAction(0, new DeleteAction(this)
		{
			@Override
			protected void runAction()
			{
				// Add joins to delete

				for (Join join : JoinHelper.getJoins((Table) object))
					addDeletedObject(join);

				// Add table to delete

				addDeletedObject(object);
			}
		});
	}

	@Override
	protected void changeName(T targetTable, String newName)
	{
		super.changeName(targetTable, newName);

		// Runs after the name change so that join expressions reflect the new name.
		JoinHelper.updateDecodedJoinsExpression(targetTable, solver);
	}
}
