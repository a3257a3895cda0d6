package com.torvevia.mds.services.join;

import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;

/**
 * An implementation of a {@link JoinDetector} using strategies to capture the joins.
 * <p>
 * Executes an SQL statement on the connection to fetch the data
 * </p>
 */
public class StrategyJoinDetector extends JoinDetector {
	protected String name;
	protected DataSource dataSource;
	protected String sql;
	protected DataFoundation dataFoundation;
	/**
	 * This holds the descriptor of the join being built. It is set in detect just before
	 * detectCardinality reads it and cleared after the loop, so one instance should run one detect
	 * at a time.
	 */
	private StrategyJoinDetector.StrategyJoinDescriptor currentDescriptor;
	/**
	 * The format arguments are the source id first, then the strategy name.
	 */
	protected static final String ID = "Join.Detectors.ByConnection.%s.%s";
	private static final String LEFT = "L";
	private static final String RIGHT = "R";

	/**
	 * These are exact, case-sensitive codes from the cardinality column. Any other value leaves
	 * the join's cardinality unchanged.
	 */
	private static final String C11 = "11";
	private static final String C1N = "1N";
	private static final String CN1 = "N1";
	private static final String CNN = "NN";

	/**
	 * Constructor
	 * 
	 * @param dataFoundation
	 *            data foundation
	 * @param name
	 *            strategy name
	 * @param ds
	 *            a data source (a connection representation)
	 * @param sql
	 *            SQL to execute
	 * @param solver
	 *            used to execute the strategy
	 */
	public StrategyJoinDetector(DataFoundation dataFoundation, String name, DataSource ds, String sql, IConnectionSolver solver) {
		super(solver);
		this.name = name;
		this.dataSource = ds;
		this.sql = sql;
		this.dataFoundation = dataFoundation;
	}

	/**
	 * Detect or create new joins
	 * <p>
	 * It's a template method,which do two steps
	 * <ul>
	 * <li>fetching for available descriptor see within {@link #detect(List, IProgressNotifier)} and retrieved within
	 * {@link #createDescriptor(Record, int)}</li>
	 * <li>create for each descriptor a new SQLJoin</li>
	 * </ul>
	 * </p>
	 * 
	 * @param tables
	 *            the list of tables
	 * @param notifier
	 *            Used to notify progress
	 * @return the list of created joins
	 * @throws ServiceException
	 *             if the job creation on the connection fail
	 */
	@Override
	protected List<Join> detect(List<Table> tables, IProgressNotifier notifier) throws ServiceException {
		List<StrategyJoinDescriptor> detectedJoins = new ArrayList<StrategyJoinDescriptor>();
		List<Join> newJoins = new ArrayList<Join>();
		Job job = null;
		try {
			ResultSet rs = null;
			int cols = 0;
			IConnectionSolver solver = getSolver();
			SolvedRelationalConnection s = solver.solveRelational(dataSource);
			job = solver.getCSService().createJob(s);
			notifier.notifyProgress("[executing SQL of join strategy]");
			// getSQL is the hook subclasses override to supply a query that is built at run time.
			rs = job.execute(getSQL()); // Executes the Strategy SQL and get the response server
			// The column count is read once and passed to every createDescriptor call, so all
			// records are assumed to have the same width.
			cols = rs.Descriptions().size();
			int recordsCount = 0;
			for (Record record : rs.Records()) { // one by descriptor
				// Cancelling stops fetching. Because the join loop checks cancellation first, it
				// then also creates no joins.
				if (notifier.cancelled()) {
					break;
				}
				notifier.notifyProgress(String.format("[fetching descriptor %d]", ++recordsCount));
				detectedJoins.add(createDescriptor(record, cols)); // creates a descriptor for found record
			}
		} catch (Exception e) {
			// Every failure is wrapped, including a wrong column count from createDescriptor. The
			// finally block still closes the job.
			throw NestedException.create(e);
		} finally {
			// job stays null when solving the connection or creating the job fails.
			if (job != null) {
				job.close();
			}
		}
		// creates actual joins
		int idx = 0;
		// These are the business names of the given tables, without duplicates. A detected join is
		// kept only when both of its table names match one of them exactly.
		List<String> businessnames = new ArrayList<String>();

		// Collect the distinct business names of the tables
		for (Table tbl : tables) {
			if (!businessnames.contains(tbl.getBusinessName())) {
				businessnames.add(tbl.getBusinessName());
			}
		}
		for (StrategyJoinDescriptor spDesc : detectedJoins) {
			if (notifier.cancelled()) {
				break;
			}
			// Descriptors that name other tables are dropped without notice. idx counts only the
			// joins created while the total counts all descriptors, so progress can end below the
			// total, for example at 3/5.
			if (businessnames.contains(spDesc.getLeftTable()) && businessnames.contains(spDesc.getRightTable())) {
				notifier.notifyProgress(String.format("[creating join %d/%d]", ++idx, detectedJoins.size()));
				// create the SQL join
				SQLJoin newJoin = DatafoundationFactory.eINSTANCE.createSQLJoin();
				// The expression was already rewritten by the getExpression hook in
				// createDescriptor, so it is used here as stored.
				JoinHelper.setJoinExpressionEx(dataFoundation, newJoin, spDesc.getExpression(), getSolver());
				// detectCardinality reads the descriptor from this field, not from a parameter, so
				// this assignment must come before the call.
				currentDescriptor = spDesc;
				detectCardinality(newJoin, notifier);
				newJoins.add(newJoin);
			}
		}
		currentDescriptor = null;
		return newJoins;
	}

	/**
	 * Only called from {@link #detect(List, IProgressNotifier)}, sets the Outer and cardinality if any.
	 * 
	 * @param newJoin
	 *            the new Join
	 * @param notifier
	 *            used to notify the progress
	 */
	protected void detectCardinality(SQLJoin newJoin, IProgressNotifier notifier) {
		// When called outside detect, the field is null and the join is left unchanged.
		if (currentDescriptor == null) {
			return;
		}
		notifier.notifyProgress("[detecting join cardinality]");
		// outer ?
		if (currentDescriptor.outer != null) {
			// Only "L" or "R" set an outer type. Any other value leaves the join's outer type
			// unchanged.
			if (LEFT.compareTo(currentDescriptor.outer) == 0) {
				newJoin.setOuterType(Outer.OUTER_LEFT);
			} else if (RIGHT.compareTo(currentDescriptor.outer) == 0) {
				newJoin.setOuterType(Outer.OUTER_RIGHT);
			}
		}
		// Cardinality
		if (currentDescriptor.cardinality != null) {
			if (C11.compareTo(currentDescriptor.cardinality) == 0) {
				newJoin.setCardinality(Cardinality.C1_1);
			} else if (C1N.compareTo(currentDescriptor.cardinality) == 0) {
				newJoin.setCardinality(Cardinality.C1_N);
			} else if (CN1.compareTo(currentDescriptor.cardinality) == 0) {
				newJoin.setCardinality(Cardinality.CN_1);
			} else if (CNN.compareTo(currentDescriptor.cardinality) == 0) {
				newJoin.setCardinality(Cardinality.CN_N);
			}
		}
	}

	/**
	 * A kind of hook used by subclasses to modify table names which will be used in the full SQL expression i.e.
	 * ${1}=${2}
	 * 
	 * @param tableName
	 *            [IN] left or right table name) which appears in any to detected join
	 * @return stable name
	 */
	protected String getTableName(String tableName) {
		return tableName;
	}

	/**
	 * A kind of hook used by subclasses to modify the expression which will be used to create the join
	 * 
	 * @param sqlDescriptor
	 *            [in] describes the join which should be returned
	 * @param expression
	 *            the original expression
	 * @return expression used to build the join
	 */
	public String getExpression(StrategyJoinDescriptor sqlDescriptor, String expression) {
		return expression;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		return getName();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getId() {
		String source_id = getSourceId(dataSource);
		return String.format(ID, source_id, name);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setDataSource(DataSource ds) {
		// DataSource must be set in constructor
	}

	/**
	 * @return the SQL which will be execute on the current connection
	 */
	protected String getSQL() {
		return sql;
	}

	/**
	 * <p>
	 * This method fetches columns of the current record. Be careful, columns are numbered from 1 to n.
	 * </p>
	 * 
	 * @param record
	 *            a record result set
	 * @param cols
	 *            number of columns see {@link #detect(List, IProgressNotifier)}
	 * @return the create join descriptor
	 * @throws Exception
	 *             on something went wrong with data integrity
	 */
	protected StrategyJoinDescriptor createDescriptor(Record record, int cols) throws Exception {
		StrategyJoinDescriptor spDesc = new StrategyJoinDescriptor();
		// The record layout is 1 = left table, 3 = right table, 5 = expression, 7 = outer, and 9 =
		// cardinality. Even-numbered columns are never read.
		if (cols >= 7) {
			spDesc.leftTable = getString(record, 1); // left table
			spDesc.rightTable = getString(record, 3); // right table
			String exp = getString(record, 5); // expression
			// The hook runs after both table names are set because subclasses read them to fill
			// the placeholders.
			spDesc.expression = getExpression(spDesc, exp);
			spDesc.outer = getString(record, 7); // outer
			// With 7 or 8 columns, the cardinality stays null and detectCardinality does not set
			// one.
			if (cols >= 9) { // is cardinality defined
				spDesc.cardinality = getString(record, 9);
			}
		} else {
			throw new RuntimeException("Wrong number of columns returned by strategy");
		}
		return spDesc;
	}

	/**
	 * @param record
	 *            result set
	 * @param idx
	 *            column index, numbered from 1
	 * @return column
	 * @throws CSException
	 *             on something went wrong with data integrity
	 */
	protected String getString(Record record, int idx) throws CSException {
		String returnedValue = null;
		// Column numbers start at 1 while the record is indexed from 0. A SQL NULL field yields
		// null rather than a string.
		Field field = record.get(idx - 1);
		if (!field.NullData()) {
			returnedValue = field.getString();
		}
		return returnedValue;
	}

	/**
	 * Descriptor holding a join found by IDT.
	 * <p>
	 * These data are used to creates a full join and add it into the data foundation where the strategy is attached.
	 * </p>
	 */
	public static class StrategyJoinDescriptor {

		/** left table */
		protected String leftTable;
		/** right table */
		protected String rightTable;
		/** full expression i.e. left=right */
		protected String expression;
		/** L=left,R=right or null */
		protected String outer;
		/** 11,1N,N1,NN or null */
		protected String cardinality;

		/**
		 * @return left table
		 */
		public String getLeftTable() {
			return leftTable;
		}

		/**
		 * @param leftTable
		 */
		public void setLeftTable(String leftTable) {
			this.leftTable = leftTable;
		}

		/**
		 * @return right table
		 */
		public String getRightTable() {
			return rightTable;
		}

		/**
		 * @param rightTable
		 */
		public void setRightTable(String rightTable) {
			this.rightTable = rightTable;
		}

		/**
		 * @return expression formula
		 */
		public String getExpression() {
			return expression;
		}

		/**
		 * @param expression
		 */
		public void setExpression(String expression) {
			this.expression = expression;
		}

		/**
		 * @return outer, “L” or “R”, or null when this join is not defined as outer join which means both left and
		 *         right table are required
		 */
		public String getOuter() {
			return outer;
		}

		/**
		 * @param outer
		 */
		public void setOuter(String outer) {
			this.outer = outer;
		}

		/**
		 * @return cardinality, “11”, “1N”, “N1”,“NN” or null when no cardinality is defined
		 */
		public String getCardinality() {
			return cardinality;
		}

		/**
		 * @param cardinality
		 */
		public void setCardinality(String cardinality) {
			this.cardinality = cardinality;
		}

	}

}
