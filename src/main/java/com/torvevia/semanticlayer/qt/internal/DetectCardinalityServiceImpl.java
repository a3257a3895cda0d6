/*
 * Detects a join's cardinality from the data. For each side, it counts the combinations of
 * join-column values that appear more than once in that side's table, and a side with none is
 * unique. The two answers map to 1-1, 1-N, N-1 or N-N. Queries run on a connection server job,
 * either one given by the caller or one created lazily from the connection; dispose closes the job
 * only when this instance created it.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import java.util.List;

/**
 * Detects the cardinality of a join from the data: a side is "one" when no value of its join columns is
 * repeated in its table.
 */
public class DetectCardinalityServiceImpl implements DetectCardinalityService {
	private final ParseExpressionServiceImpl parseService;
	private final IConnectionSolver solver;
	private final SolvedRelationalConnection connection;
	private Job job;
	/**
	 * True when the service is built from a connection: this instance then creates the job on
	 * first use and closes it in dispose.
	 */
	private final boolean ownJob;

	public DetectCardinalityServiceImpl(ParseExpressionServiceImpl parseService, IConnectionSolver solver, SolvedRelationalConnection connection) {
		this.parseService = parseService;
		this.solver = solver;
		this.connection = connection;
		this.ownJob = true;
	}

	public DetectCardinalityServiceImpl(ParseExpressionServiceImpl parseService, IConnectionSolver solver, Job job) {
		this.parseService = parseService;
		this.solver = solver;
		this.connection = null;
		this.job = job;
		this.ownJob = false;
	}

	/**
	 * The job is created on the first uniqueness query, so no job is opened when no join is
	 * tested; a failure to create it becomes an internal QT exception carrying the cause.
	 */
	private Job getJob() {
		if (job == null) {
			try {
				job = solver.getCSService().createJob(connection);
			} catch (Exception e) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
			}
		}
		return job;
	}

	@Override
	public Cardinality detectCardinality(Join join) {
		// A null join, or a join with no columns on either side, gives CUNKNOWN without querying
		// the source.
		if (join == null || join.getLeftColumns().isEmpty() || join.getRightColumns().isEmpty()) {
			return Cardinality.CUNKNOWN;
		}
		boolean leftUnique = isUnique(join.getLeftTable(), join.getLeftColumns());
		boolean rightUnique = isUnique(join.getRightTable(), join.getRightColumns());
		if (leftUnique && rightUnique) {
			return Cardinality.C1_1;
		}
		// If only the left side is unique the result is C1_N; if only the right side is unique it
		// is CN_1; if neither is, it is CN_N.
		if (leftUnique) {
			return Cardinality.C1_N;
		}
		if (rightUnique) {
			return Cardinality.CN_1;
		}
		return Cardinality.CN_N;
	}

	/**
	 * Counts the values of the columns that several rows of the table hold.
	 */
	private boolean isUnique(Table table, List<Column> columns) {
		StringBuilder columnList = new StringBuilder();
		for (Column column : columns) {
			if (columnList.length() > 0) {
				columnList.append(", ");
			}
			columnList.append(solver.getDataFoundationService().computeFullyQualifiedName(column));
		}
		// The column list holds the fully qualified names joined with commas, used both in the
		// select and in the GROUP BY. For two columns n1 and n2 the query is SELECT COUNT(*) FROM
		// (SELECT n1, n2 FROM table GROUP BY n1, n2 HAVING COUNT(*) > 1) Duplicates__. A count of
		// 0 means no combination repeats, so the side is unique.
		String sql = "SELECT COUNT(*) FROM (SELECT " + columnList + " FROM " + parseService.getTableSQL(table)
				+ " GROUP BY " + columnList + " HAVING COUNT(*) > 1) Duplicates__";
		return solver.getCSService().getRowCount(getJob(), sql) == 0;
	}

	@Override
	public void dispose() {
		// A job passed in by the caller is left open for the caller to close.
		if (ownJob && job != null) {
			job.close();
			job = null;
		}
	}
}
