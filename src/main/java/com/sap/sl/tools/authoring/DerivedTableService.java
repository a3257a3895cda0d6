/*
 * Finds the columns a derived-table SQL expression yields and builds or updates DerivedTable model
 * objects from them. getColumns parses the expression and asks the solver's data foundation
 * service for the resulting columns. It delimits them, then rejects an empty result, empty names
 * or repeated names. createDerivedTable makes an empty table and hands it to updateDerivedTable.
 * updateDerivedTable stores the name and SQL, then merges the database columns into the existing
 * ones: it matches names without regard to case or surrounding quotes, drops columns with no match
 * and reorders the rest into database order.
 */
package com.sap.sl.tools.authoring;

import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.eclipse.emf.edit.domain.EditingDomain;

public class DerivedTableService {
	/**
	 * True only for null or ""; a name made only of spaces counts as non-empty.
	 */
	private static boolean isEmpty(String string) {
		return string == null || string.isEmpty();
	}

	/**
	 * Quote characters that getUndelimitedName strips when one of them surrounds a name: double
	 * quote, single quote and backtick.
	 */
	private final String DELIMITERS = "\"'`";
	/**
	 * Shared by every getColumns call on this service object; each call builds a fresh parse
	 * service from it.
	 */
	private final QT qt = QTFactory.newQTInstance();

	/**
	 * Throws StatusRuntimeException on an empty result, an empty name or a repeated name. Checked
	 * exceptions from parsing or execution are wrapped in NestedException. Runtime exceptions pass
	 * through unchanged, so they are not wrapped twice.
	 */
	public List<Column> getColumns(String expression, DataFoundation dataFoundation, DataSource tableDataSource, IJobProvider jobProvider, IConnectionSolver solver) {
		ParseExpressionService parseService = qt.newParseExpressionService(dataFoundation, solver);
		// Parsing and the column lookup both use the parameter data source resolved from
		// tableDataSource, not tableDataSource itself.
		DataSource prmDataSource = DataFoundationHelper.getDataSourceForPrm(tableDataSource);
		try {
			String sqlQuery = parseService.getDerivedTableParseSQL(prmDataSource, expression);
			// For a data-federator foundation with an SQL source, source ids in the parsed SQL are
			// replaced by qualifiers before the SQL reaches the column lookup or execution.
			if (dataFoundation.isDataFederator() && prmDataSource instanceof SQLDataSource) {
				sqlQuery = ConnectionOverLoading.substituteSrcIdsByQualifiers(sqlQuery, dataFoundation);
			}
			Job job = jobProvider.getJob();
			List<Column> columns = solver.getDataFoundationService().getColumns(job, prmDataSource, sqlQuery);
			if (columns.isEmpty()) {
				String message = "The expression was correctly parsed but an error occurred during execution. No value was returned.";
				throw new StatusRuntimeException(new SimpleStatus(Severity.ERROR, message));
			}
			// Delimitation happens before the name checks, so the checks see the delimited
			// business names.
			for (Column column : columns) {
				DelimitationHelper.delimitColumn(column, dataFoundation, solver);
			}

			List<String> columnsNames = new ArrayList<String>();
			// contains is case-sensitive, so "ID" and "id" both pass here even though
			// areSameColumns treats them as one column; names A, B, A fail on the third with
			// "(A)".
			for (Column column : columns) {
				if (isEmpty(column.getBusinessName())) {
					String message = "An empty column name was found";
					throw new StatusRuntimeException(new SimpleStatus(Severity.ERROR, message));
				} else if (columnsNames.contains(column.getBusinessName())) {
					String messagePattern = "This SQL would lead to the creation of a table with duplicate column names ({0}).";
					String message = MessageFormat.format(messagePattern, column.getBusinessName());
					throw new StatusRuntimeException(new SimpleStatus(Severity.ERROR, message));
				} else {
					columnsNames.add(column.getBusinessName());
				}
			}
			// The query is run only when the thorough-parse parameter is true. The result set is
			// closed at once, so the call only lets execution errors surface before the columns
			// are returned.
			if (isTHOROUGH_PARSE(dataFoundation)) {
				ResultSet resultSet = job.execute(sqlQuery);
				resultSet.close();
			}
			return columns;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new NestedException(e);
		}
	}

	/**
	 * A new table has an empty column list, so updateDerivedTable takes the branch that adds
	 * dbColumns as they are.
	 */
	public DerivedTable createDerivedTable(String name, String tokenizedSQL, String originSQL, List<Column> dbColumns, EditingDomain domain, IConnectionSolver solver, DataFoundation dataFoundation) {
		DatafoundationFactory factory = DatafoundationPackage.eINSTANCE.getDatafoundationFactory();
		DerivedTable derivedTable = factory.createDerivedTable();
		updateDerivedTable(name, derivedTable, tokenizedSQL, originSQL, dbColumns, domain, solver, dataFoundation);
		return derivedTable;
	}

	/**
	 * Compares first as written, ignoring case, then again after stripping one pair of quotes from
	 * each name. For example "\"Sales\"" against "SALES" fails the first test, then "Sales"
	 * against "SALES" matches.
	 */
	private boolean areSameColumns(Column c1, Column c2) {
		String name1 = c1.getBusinessName();
		String name2 = c2.getBusinessName();
		if (name1.compareToIgnoreCase(name2) == 0) {
			return true;
		}
		name1 = getUndelimitedName(name1);
		name2 = getUndelimitedName(name2);
		return name1.compareToIgnoreCase(name2) == 0;

	}

	// strips one pair of surrounding quote delimiters, if any
	private String getUndelimitedName(String s) {
		for (char delimiter : this.DELIMITERS.toCharArray()) {
			// Strips only when both ends hold the same delimiter: "'a'" gives a, while "`a'" is
			// returned unchanged.
			if (s.charAt(0) == delimiter && s.charAt(s.length() - 1) == delimiter) {
				return s.substring(1, s.length() - 1);

			}
		}
		return s;

	}

	/**
	 * Name and tokenized expression are always overwritten. The encoded expression from originSQL
	 * is set only when encoding returns a result; otherwise the previous encoded value stays.
	 */
	public void updateDerivedTable(String name, DerivedTable derivedTable, String tokenizedSQL, String originSQL, List<Column> dbColumns, EditingDomain domain, IConnectionSolver solver, DataFoundation dataFoundation) {
		derivedTable.setBusinessName(name);
		derivedTable.setExpression(tokenizedSQL);
		SQLParserResult result = EncodeDecodeHelper.encodeExpression(dataFoundation, originSQL, solver);
		if (result != null) {
			derivedTable.setEncodedExpression(result.getEncodedExpression());
		}
		List<Column> columns = derivedTable.getColumns();
		// A table with no columns yet simply takes every database column in order; the
		// delimitation at the end runs only in the merge branch.
		if (columns.isEmpty()) {
			columns.addAll(dbColumns);
		} else {
			// Keys are the table columns that have a database counterpart, plus newly added
			// database columns mapped to themselves; any column that is not a key is removed
			// below.
			LinkedHashMap<Column, Column> mapEMFColumn2DBColumn = new LinkedHashMap<Column, Column>();
			for (Column dbColumn : dbColumns) {
				Column foundEMFColumn = null;
				// The first match wins; the loop walks the live list, which includes database
				// columns appended in earlier iterations.
				for (Column emfColumn : derivedTable.getColumns()) {
					if (areSameColumns(emfColumn, dbColumn)) {
						mapEMFColumn2DBColumn.put(emfColumn, dbColumn);
						foundEMFColumn = emfColumn;
						break;
					}
				}
				// An unmatched database column is appended and mapped to itself, so the removal
				// pass keeps it.
				if (foundEMFColumn == null) {
					derivedTable.getColumns().add(dbColumn);
					mapEMFColumn2DBColumn.put(dbColumn, dbColumn);
				} else {
					// A matched column keeps its identity in the model but takes the data type,
					// decimal digits, description and display size of its database column.
					if (foundEMFColumn.getDataType() != dbColumn.getDataType()) {
						foundEMFColumn.setDataType(dbColumn.getDataType());
					}
					if (foundEMFColumn.getDecimalDigits() != dbColumn.getDecimalDigits()) {
						foundEMFColumn.setDecimalDigits(dbColumn.getDecimalDigits());
					}
					if (foundEMFColumn.getDescription() != dbColumn.getDescription()) {
						foundEMFColumn.setDescription(dbColumn.getDescription());
					}
					if (foundEMFColumn.getDisplaySize() != dbColumn.getDisplaySize()) {
						foundEMFColumn.setDisplaySize(dbColumn.getDisplaySize());
					}
					// The name is replaced even when it differs only in case or quotes, e.g. sales
					// becomes "SALES".
					foundEMFColumn.setBusinessName(dbColumn.getBusinessName());
				}
			}
			// delete useless columns
			List<Column> columnsToRemove = new ArrayList<Column>();
			for (Column column : derivedTable.getColumns()) {
				// A column that matched no database column is not a key, so get returns null and
				// it is marked for removal.
				if (mapEMFColumn2DBColumn.get(column) == null) {
					columnsToRemove.add(column);
				}
			}
			if (columnsToRemove.isEmpty() == false) {
				// With an editing domain the delete runs as a command on its command stack;
				// without one the columns are removed from the list directly.
				if (domain != null) {
					EMFDeleteCommand deleteCommand = new EMFDeleteCommand(domain, columnsToRemove);
					domain.getCommandStack().execute(deleteCommand);
				} else {
					derivedTable.getColumns().removeAll(columnsToRemove);
				}
			}

			// move columns at their good position
			for (Column dbColumn : dbColumns) {
				// Each database column's match is moved to that column's index. Example: table [B,
				// A] with database order [A, B]: A goes from index 1 to 0, giving [A, B], and B is
				// already at 1.
				int newPosition = -1;
				Column colToRepos = null;
				for (Column emfColumn : derivedTable.getColumns()) {
					if (areSameColumns(emfColumn, dbColumn)) {
						newPosition = dbColumns.indexOf(dbColumn);
						colToRepos = emfColumn;
						break;
					}
				}
				if (colToRepos != null) {
					int oldPosition = derivedTable.getColumns().indexOf(colToRepos);
					if (newPosition != oldPosition) {
						// EList.move takes the target index first, then the current index.
						derivedTable.getColumns().move(newPosition, oldPosition);
					}
				}
			}
			// Delimitation uses the table's own data foundation rather than the dataFoundation
			// argument.
			DelimitationHelper.delimitTable(derivedTable, derivedTable.getDataFoundation(), solver);
			for (Column column : derivedTable.getColumns()) {
				DelimitationHelper.delimitColumn(column, derivedTable.getDataFoundation(), solver);
			}
		}
	}

	private boolean isTHOROUGH_PARSE(DataFoundation dataFoundation) {
		// The flag is read from the parameters of the foundation's own data source;
		// DynamicParametersDictionary.isTrue decides how the string value is read.
		String value = dataFoundation.getDataSource().getParameters().get(DynamicParametersDictionary.THOROUGH_PARSE);
		return DynamicParametersDictionary.isTrue(value);
	}
}
