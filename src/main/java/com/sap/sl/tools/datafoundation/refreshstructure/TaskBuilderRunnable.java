/*
 * Compares each SQL and derived table of a data foundation with the columns the database reports
 * now, and records every difference as a refresh task, with failures recorded as error statuses.
 * The caller constructs it, calls run with a monitor, then reads getAllActions and getErrors; both
 * lists keep growing if run is called again. During run, a connection provider and a parse service
 * live in fields so that populateColumnChanges and populateVariableChanges can use them. The
 * provider is closed when run ends. Each table is compared in three steps: the table itself, then
 * its columns, then its variables when it is a HanaSQLTable view.
 */
package com.sap.sl.tools.datafoundation.refreshstructure;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.tools.qt.QtMdsService;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class TaskBuilderRunnable {

	/**
	 * Only stores its inputs and builds the QtMdsService that populateColumnChanges uses to
	 * re-detect calculated columns; no connection is opened until run.
	 */
	public TaskBuilderRunnable(IConnectionSolver solver, DataFoundation dataFoundation,
			Collection<DataFederatorDataSource> serviceDataSources) {

		this.dataFoundation = dataFoundation;
		this.solver = solver;
		this.sourceToIgnore = serviceDataSources;
		this.qtMdsService = QtMdsService.create(QTFactory.newQTInstance(), solver);
	}

	public void run(ITaskMonitor monitor) {

		//Cache table aliases
		List<Table> tables = new ArrayList<Table>(dataFoundation.getTables().size());
		// Alias tables are registered with AliasHelper before any catalog lookup runs, while the
		// work list keeps only SQL and derived tables, so the monitor total counts just those.
		for(Table table:dataFoundation.getTables())
		{	
			if (table instanceof SQLTable || table instanceof DerivedTable) {
				tables.add(table);
			}
			
			if (table instanceof AliasTable)
			{
				AliasHelper.registerAliasTable((AliasTable) table);
			}
		}

		// One unit of work per listed table; a table reaches monitor.worked(1) only when it is not
		// skipped by a continue.
		monitor.beginTask("Gathering information for refresh...", tables.size());
		boolean isDataFederator = dataFoundation.isDataFederator();

		// Created fresh on each run; the finally block closes the provider and sets it to null, so
		// csProvider.getJob() is usable only while run is in progress.
		csProvider = new SolverCsProvider(solver, dataFoundation.getDataSource());
		parseService = QTFactory.newQTInstance().newParseExpressionService(dataFoundation, solver);

		try {
			// One catalog connection serves every table; a CSException raised anywhere in this try
			// ends the whole run, wrapped in NestedException, after the provider is closed.
			CSConnection csConnection = new CSConnection(csProvider.getSolvedConnection(), solver);

			for (Table table : tables) {
				// Cancelling returns at once; the tasks and errors gathered so far stay in the
				// lists, and the provider is still closed by finally.
				if (monitor.isCanceled()) {
					return;
				}
				
				// Only for a data federator data foundation, tables whose data source is one of
				// the service data sources given to the constructor are skipped.
				if (isDataFederator) {
					if (sourceToIgnore.contains(table.getDataSource())) {
						continue;
					}
				}
				
				List<Column> columns = null;
				// SQL tables are read through the catalog connection; derived tables have no
				// catalog entry, so their columns come from executing their parsed expression.
				if (table instanceof SQLTable) {
					columns = solver.getDataFoundationService().getColumns(csConnection, csProvider, (SQLTable)table);
				} else {
					// Any failure in the derived table branch yields one NeedCheckTableErrorTask
					// plus an error status, and the table is skipped.
					try {
						DataFoundationService dataFoundationService = solver.getDataFoundationService();

						// First check derived table for circular references
						String tokenizedSQL = dataFoundationService.getDerivedTableTokenizedSQL(((DerivedTable) table).getExpression(), dataFoundation);
						IStatus status = dataFoundationService.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);
						// A circular reference skips the table silently, with no task and no
						// status.
						if (!StatusHelper.isOk(status)) {
							// There is a circular reference
							continue;
						}

						// now retrieve metadata for the derived table
						DataSource prmDataSource = DataFoundationHelper.getDataSourceForPrm(table.getDataSource());
						// The expression is parsed for the parameter data source, and the
						// resulting SQL is run through the provider's job to learn its columns;
						// each column is then delimited against the data foundation.
						String sql = this.parseService.getDerivedTableParseSQL(prmDataSource, ((DerivedTable) table).getExpression());
						columns = dataFoundationService.getColumns(csProvider.getJob(), prmDataSource, sql);
						for (Column column : columns) {
							DelimitationHelper.delimitColumn(column, dataFoundation, solver);
						}
					} catch (Exception e) {
						addTask(new NeedCheckTableErrorTask(solver, table, e));
						addError(e, "Error working on derived table "+table.getBusinessName());
						continue;
					}
				}

				// An empty column list yields a DeleteTableTask, and no column or variable
				// comparison is made for that table.
				if (columns.isEmpty()) {
					// Garbage table?
					addTask(new DeleteTableTask(solver, table));
				} else {
					
					// Visibility only counts for SQL tables whose metadata call returns a
					// non-empty set. For example, with the set {A, B}, catalog columns A and C
					// become visible and hidden respectively. With a null or empty set, the flags
					// stay as read and visibility differences are ignored later.
					boolean isCheckVisibility = false;
					if (table instanceof SQLTable) {
						RelationalUniverseCreator hanaRelationalUniverseCreator = RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
						Set<String> visibleColumnNames = hanaRelationalUniverseCreator.getMetadataColumns((SQLTable) table, csConnection.getConnectionSolver());
						if (visibleColumnNames != null && visibleColumnNames.size() > 0) {
							for (Column column : columns) {
								if (!visibleColumnNames.contains(column.getBusinessName()))
									column.setVisible(false);
								else
									column.setVisible(true);
							}
						}
						isCheckVisibility = visibleColumnNames != null && visibleColumnNames.size() > 0;
					}
					
					populateColumnChanges(table, columns, isCheckVisibility);
					
					if (table instanceof HanaSQLTable) {
						populateVariableChanges((HanaSQLTable) table);
					}
				}
				monitor.worked(1);
			}
		}
		catch (CSException e)
		{
			throw new NestedException(e);
		}
		finally {
			csProvider.close();
			csProvider = null;
		}
	}

	/**
	 * Returns the internal list itself, in the order the tasks were added.
	 */
	public List<RefreshTask> getAllActions() {
		return tasks;
	}

	/**
	 * Returns the internal list of ERROR statuses built by addError.
	 */
	public List<IStatus> getErrors() {
		return statusBuilder;
	}

	// ========= Private methods =========

	private <T extends RefreshTask> T addTask(T task)
	{
		tasks.add(task);
		return task;
	}

	/**
	 * With a null table, the table is taken from the column, so that column must belong to an
	 * SQLTable. With a null column, the column name passed on is null, which is how callers name a
	 * table on its own.
	 */
	private static String getName(SQLTable table, Column column)
	{
		if (table == null)
		{
			table = (SQLTable) column.getTable();
		}
		String qualifier = table.getQualifier();
		String owner = table.getOwner();
		String tableName = table.getBusinessName();
		String columnName = column == null ? null : column.getBusinessName();
		return DataFoundationHelper.getColumnName(qualifier, owner, tableName, columnName);
	}

	/**
	 * Runs two passes. First, each catalog column with no case-insensitive name match among the
	 * table's columns is attached to the table and becomes an AddColumnTask. Second, each existing
	 * column is checked: calculated columns are re-detected, and the others are matched
	 * case-insensitively against the catalog. When a match exists, the column is updated if its
	 * type, its visibility (when checked) or the exact case of its name differs, so "name" against
	 * "NAME" yields an update. Any exception outside the calculated-column try stops this table
	 * with one status; tasks already added stay.
	 */
	private void populateColumnChanges(Table table, List<Column> catalogColumns, boolean isCheckVisibility) {
		
		try {
			for (Column catalogColumn : catalogColumns) {
				// Not found in the data foundation table?
				Column foundDFColumn = null;
				for (Column dfColumn : table.getColumns()) {
					if (dfColumn.getBusinessName().equalsIgnoreCase(catalogColumn.getBusinessName())) {
						foundDFColumn = dfColumn;
						break;
					}
				}

				if (foundDFColumn == null) {
					catalogColumn.setTable(table);
					addTask(new AddColumnTask(solver, table, catalogColumn));
				}
			}

			for (Column column : table.getColumns()) {
				if (column instanceof CalculatedColumn) {
					CalculatedColumn calculatedColumn = (CalculatedColumn) column;
					boolean nativeSql = calculatedColumn.isNativeExpression();
					// The native-expression flag selects which data source the expression is
					// detected against.
					DataSource dataSource = DataFoundationHelper.getDataSource(table.getDataSource(), nativeSql);

					try {
						String name = calculatedColumn.getBusinessName();
						String expression = calculatedColumn.getExpression();
						// Each calculated column has its own try, so one failure records a
						// NeedCheckColumnErrorTask and status, and the loop moves on to the next
						// column.
						Column detectedColumn = qtMdsService.detectCalculatedColumn(csProvider.getJob(), dataSource, (SQLTable) table, name, expression);
						if (!DataFoundationHelper.equalsColumns(column, detectedColumn, false)) {
							addTask(new UpdateColumnTask(solver, calculatedColumn, detectedColumn));
						}
					} catch (Exception e) {
						addTask(new NeedCheckColumnErrorTask(solver, table, column, e));
						addError(e, "Error working on column "+(table instanceof SQLTable ? getName(null, column) : table.getBusinessName()+"."+column.getBusinessName()));
					}

				} else {
					// Columns that don't exist any longer?
					Column foundDBColumn = null;
					for (Column catalogColumn : catalogColumns) {
						if (column.getBusinessName().equalsIgnoreCase(catalogColumn.getBusinessName())) {
							foundDBColumn = catalogColumn;
							break;
						}
					}

					// No case-insensitive catalog match means the column is gone from the
					// database.
					if (foundDBColumn == null) {
						addTask(new DeleteColumnTask(solver, column));
					} else {
						// found column, compare properties
						if (column.getDataType() != foundDBColumn.getDataType() 
								|| (isCheckVisibility && (column.isVisible() != foundDBColumn.isVisible()))
								|| !column.getBusinessName().equals(foundDBColumn.getBusinessName()))
							addTask(new UpdateColumnTask(solver, column, foundDBColumn));
					}
				}
			}
		} catch (Exception e) {
			if (table instanceof SQLTable) {
				addError(e, "Error working on table "+getName((SQLTable) table, null));
			} else {
				addError(e, "Error working on derived table "+table.getBusinessName());
			}
		}
	}

	/**
	 * Temporarily empties the view's variable list so that createVariables fills it with variables
	 * generated from the current view, then compares them by exact name. For example, current {P1,
	 * P2} against generated {P2, P3} gives add P3, delete P1, and an update for P2 only if the two
	 * P2 objects differ by EcoreUtil.equals. The finally block puts the original variables back,
	 * so the generated ones survive only inside the tasks.
	 */
	private void populateVariableChanges( HanaSQLTable hanaView )
	{
		if (hanaView == null)
		{
			return;
		}

		// Copied before the clear, otherwise there would be nothing to restore in finally.
		List<HanaVariable> currentVariables = new ArrayList<HanaVariable>();
		currentVariables.addAll(hanaView.getVariables());
		hanaView.getVariables().clear();

		try
		{
			RelationalUniverseCreator hanaRelationalUniverseCreator = RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
			hanaRelationalUniverseCreator.createVariables(hanaView, dataFoundation, solver);


			// This is the view's own list, read before finally clears it; tasks keep references to
			// its elements.
			List<HanaVariable> generatedVariables = hanaView.getVariables();
			for (HanaVariable generatedVariable : generatedVariables)
			{
				HanaVariable foundVariable = null;
				for (HanaVariable currentVariable : currentVariables)
				{
					if (generatedVariable.getVariableName().equals(currentVariable.getVariableName()))
					{
						foundVariable = currentVariable;
						break;
					}
				}

				if (foundVariable == null)
				{
					addTask( new AddVariableTask(solver, hanaView, generatedVariable) );
				}
			}

			for (HanaVariable currentVariable : currentVariables)
			{
				HanaVariable foundVariable = null;
				for (HanaVariable generatedVariable : generatedVariables)
				{
					if (currentVariable.getVariableName().equals(generatedVariable.getVariableName()))
					{
						foundVariable = generatedVariable;
						break;
					}
				}

				if (foundVariable == null)
				{
					addTask( new DeleteVariableTask(solver, hanaView, currentVariable) );
				}
				else if (!EcoreUtil.equals(currentVariable, foundVariable))
				{
					addTask( new UpdateVariableTask(solver, hanaView, currentVariable, foundVariable) );
				}
			}
		}
		catch (Exception e)
		{
			// The view is named with a null column, so the message names the table only.
			addError(e, "Error working on column "+getName(hanaView, null));
			return;
		}
		finally
		{
			// Clear comes before addAll, so the generated variables never stay mixed with the
			// originals.
			hanaView.getVariables().clear();
			hanaView.getVariables().addAll(currentVariables);
		}
	}

	private void addError(Throwable cause, String message ) {
		statusBuilder.add( new SimpleStatus(Severity.ERROR, cause, message ) );
	}

	/**
	 * Handed to every task created, and used for catalog and data foundation services.
	 */
	private IConnectionSolver solver;
	private QtMdsService qtMdsService;
	
	private DataFoundation dataFoundation;
	private Collection<DataFederatorDataSource> sourceToIgnore; 

	/**
	 * Accumulates across runs; never cleared here.
	 */
	private List<RefreshTask> tasks = new ArrayList<RefreshTask>();
	private List<IStatus> statusBuilder = new ArrayList<IStatus>();

	/**
	 * Non-null only while run executes.
	 */
	private SolverCsProvider csProvider;
	private ParseExpressionService parseService;
}
