package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Record;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.solver.queryserver.QueryServer;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilder;
import com.torvevia.mds.services.solver.queryserver.QueryServerBuilderFactory;

/**
 * A specific implementation of a {@link JoinDetector} using SAP BW catalog id to capture the joins.
 * <p>
 * Executes an SQL statement on the connection to fetch the data.
 * </p>
 */
public class SapNWJoinDetector extends StrategyJoinDetector {
	private String catalog;
	private DataFederatorDataSource dataFederatorDataSource;

	/**
	 * Constructor
	 * 
	 * @param dataFoundation
	 *            data foundation
	 * @param strategyId
	 *            strategy name, "SAP BW join strategy" if null or empty
	 * @param dataFederatorDataSource
	 * @param solver
	 */
	public SapNWJoinDetector(DataFoundation dataFoundation, String strategyId, DataFederatorDataSource dataFederatorDataSource, IConnectionSolver solver) {
		// The base class receives the data foundation's data source and a null SQL. getSQL is
		// overridden, and detect runs the job on that base data source, not on the federator
		// source that getDataSource returns.
		super(dataFoundation, (strategyId == null || strategyId.length() == 0 ? "SAP BW join strategy" : strategyId), dataFoundation.getDataSource(), null, solver);
		// The catalog is read once here for the join query, while getId reads it from the
		// federator source on every call.
		this.catalog = dataFederatorDataSource.getCatalog();
		this.dataFederatorDataSource = dataFederatorDataSource;
	}

	@Override
	public String getId() {
		// Unlike the base id, which uses the source id, this id uses the catalog, for example
		// "Join.Detectors.ByConnection.C1.SAP BW join strategy".
		return String.format("Join.Detectors.ByConnection.%s.%s", dataFederatorDataSource.getCatalog(), name);
	}

	@Override
	public String getDescription() {
		return "Detect joins using SAP BW strategy";
	}

	/* left table placeholder */
	static final String PLACEHOLDER1 = "${1}"; //$NON-NLS-1$
	/* right table placeholder */
	static final String PLACEHOLDER2 = "${2}"; //$NON-NLS-1$
	static final String DIMENSION_TABLE_PREFIX = "_D_"; //$NON-NLS-1$
	static final String TEXT_TABLE_PREFIX = "_T_"; //$NON-NLS-1$

	@Override
	protected String getSQL() {
		// A new query server builds the catalog's join query on every call, and the result is
		// never cached in the sql field.
		QueryServerBuilder serverBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
		QueryServer queryServer = serverBuilder.createQueryServer();
		return queryServer.createJoinQuery(this.catalog);
	}

	/**
	 * Updates 2 table_X names in the original sql expression of a Strategy join detector that is
	 * 
	 * <pre>
	 * ${1}=${2}
	 * </pre>
	 * 
	 * <p>
	 * Be careful with "Dimension" and "Text" tables. They are prefixed using &quot;_D_&quot; or &quot;_T_&quot;
	 * 
	 * @param sqlDescriptor
	 *            [IN] used to retrieve all tables names which the expression refers to
	 * @param originalExpression
	 *            [IN] original code
	 * @return new expression
	 */
	@Override
	public String getExpression(StrategyJoinDescriptor sqlDescriptor, String originalExpression) {
		/*
		 * Replace table_x names in the expression: prefixed tables get their quoted name, standard tables get
		 * their full @catalog(...)."schema"."table" name
		 */
		if (!isStandardTable(sqlDescriptor.leftTable)) {
			// Prefixed tables take the quoted name from getLeftTable, which adds the data source
			// suffix. For example, "_D_X" with source "S1" becomes "\"_D_X_S1\"". Every occurrence
			// of the placeholder is replaced.
			originalExpression = originalExpression.replace(PLACEHOLDER1, String.format("\"%s\"", sqlDescriptor.getLeftTable())); //$NON-NLS-1$
		} else {
			// Standard tables need the schema, so the descriptor must be a
			// BWStrategyJoinDescriptor here. Any other descriptor type throws ClassCastException.
			originalExpression = originalExpression.replace(PLACEHOLDER1, String.format("@catalog('%s').\"%s\".\"%s\"", dataFederatorDataSource.getSourceId(), ((BWStrategyJoinDescriptor) sqlDescriptor).leftTableSchema, sqlDescriptor.leftTable));
		}
		// The right table follows the same rules as the left one, through PLACEHOLDER2.
		if (!isStandardTable(sqlDescriptor.rightTable)) {
			originalExpression = originalExpression.replace(PLACEHOLDER2, String.format("\"%s\"", sqlDescriptor.getRightTable())); //$NON-NLS-1$
		} else {
			originalExpression = originalExpression.replace(PLACEHOLDER2, String.format("@catalog('%s').\"%s\".\"%s\"", dataFederatorDataSource.getSourceId(), ((BWStrategyJoinDescriptor) sqlDescriptor).rightTableSchema, sqlDescriptor.rightTable));
		}
		return originalExpression;
	}

	/**
	 * @param tableName
	 *            [IN]
	 * @return true if the given table name is a standard one i.e with no prefix like _D_, _T_
	 */
	public static boolean isStandardTable(String tableName) {
		// The prefix match is case-sensitive, and a null name throws NullPointerException.
		if (!tableName.startsWith(DIMENSION_TABLE_PREFIX) && !tableName.startsWith(TEXT_TABLE_PREFIX)) {
			return true;
		}
		return false;
	}

	@Override
	public DataFederatorDataSource getDataSource() {
		// Callers see the federator source, but joins are still executed on the base data source
		// set in the constructor.
		return dataFederatorDataSource;
	}

	/**
	 * @return catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	@Override
	protected StrategyJoinDescriptor createDescriptor(Record record, int cols) throws Exception {
		// The cols argument is not used here, so the base class's seven-column check does not
		// apply.
		QueryServerBuilder serverBuilder = QueryServerBuilderFactory.createQueryServerBuilder();
		QueryServer queryServer = serverBuilder.createQueryServer();
		return queryServer.createStrategyJoinDescriptor(record, this);
	}

	/**
	 * Descriptor holding a join found by IDT, with the schemas of the SAP BW tables.
	 * <p>
	 * These data are used to creates a full join and add it into the data foundation where the strategy is attached.
	 * </p>
	 */
	public static class BWStrategyJoinDescriptor extends StrategyJoinDescriptor {

		/**
		 * This is a name string, not a DataSource object. It is appended to dimension and text
		 * table names.
		 */
		private String dataSource;
		protected String leftTableSchema;
		protected String rightTableSchema;

		/**
		 * Constructor
		 * 
		 * @param dataSource
		 *            the current data source
		 */
		public BWStrategyJoinDescriptor(String dataSource) {
			this.dataSource = dataSource;
		}

		/**
		 * @return the leftTableSchema
		 */
		public String getLeftTableSchema() {
			return leftTableSchema;
		}

		/**
		 * @param leftTableSchema
		 *            the leftTableSchema to set
		 */
		public void setLeftTableSchema(String leftTableSchema) {
			this.leftTableSchema = leftTableSchema;
		}

		/**
		 * @return the rightTableSchema
		 */
		public String getRightTableSchema() {
			return rightTableSchema;
		}

		/**
		 * @param rightTableSchema
		 *            the rightTableSchema to set
		 */
		public void setRightTableSchema(String rightTableSchema) {
			this.rightTableSchema = rightTableSchema;
		}

		/**
		 * {@inheritDoc}
		 * <p>
		 * A left table named with the '_T_' or '_D_' prefix gets the data source name appended, separated by '_'.
		 * </p>
		 */
		@Override
		public String getLeftTable() {
			// This uses the same prefix rule as isStandardTable. detect compares the returned name
			// against table business names, so this suffix decides whether the join is kept.
			if (!this.leftTable.startsWith(DIMENSION_TABLE_PREFIX) && !this.leftTable.startsWith(TEXT_TABLE_PREFIX)) {
				return this.leftTable;
			}
			// For example, "_T_Y" with data source "S1" gives "_T_Y_S1".
			return this.leftTable + '_' + this.dataSource;
		}

		/**
		 * {@inheritDoc}
		 * <p>
		 * A right table named with the '_T_' or '_D_' prefix gets the data source name appended, separated by '_'.
		 * </p>
		 */
		@Override
		public String getRightTable() {
			if (!this.rightTable.startsWith(DIMENSION_TABLE_PREFIX) && !this.rightTable.startsWith(TEXT_TABLE_PREFIX)) {
				return this.rightTable;
			}
			return this.rightTable + '_' + this.dataSource;
		}
	}
}
