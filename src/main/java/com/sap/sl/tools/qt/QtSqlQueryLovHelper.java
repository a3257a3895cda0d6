package com.sap.sl.tools.qt;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.IJobProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds the column list of a SQL query LOV from the described result set of its query, keeping
 * settings the user already set on matching columns.
 */
public class QtSqlQueryLovHelper {

	/**
	 * <p>
	 * Creates columns from a SQL query LOV result set.
	 * </p>
	 * 
	 * @param lovColumn
	 *            to be detected
	 * @param jobProvider
	 *            holds the query definition
	 * @param solver
	 *            used to solve connection IDs
	 * @param colName
	 *            name base for undefined colum names
	 */
	@SuppressWarnings("unchecked")
	public static void detectColumns(SQLQueryLov lovColumn,
			IJobProvider jobProvider,
			IConnectionSolver solver, String colName) {
		try {

			List<LovColumn> oldColumns = lovColumn.getColumns();

			DataFoundation dataFoundation = null;
			ParseExpressionService parseService = null;

			// The container must be a Universe or a DataFoundation; otherwise parseService stays
			// null and the call below fails, which surfaces as a NestedException.
			if (lovColumn.eContainer() instanceof Universe) {
				Universe universe = (Universe) lovColumn.eContainer();
				dataFoundation = UniverseHelper.getDataFoundation(universe);
				parseService = QTFactory.newQTInstance()
						.newParseExpressionService(universe, solver);
			} else if (lovColumn.eContainer() instanceof DataFoundation) {
				dataFoundation = (DataFoundation) lovColumn.eContainer();
				parseService = QTFactory.newQTInstance()
						.newParseExpressionService(dataFoundation, solver);
			}

			// The LOV query is parsed against the data foundation's data source before being
			// described.
			String protectedSQL = parseService.getDerivedTableParseSQL(
					dataFoundation.getDataSource(),
					lovColumn.getQuery());

			List<LovColumn> columns = new ArrayList<LovColumn>();
			DescriptionSet descriptionSet = jobProvider.getJob().describe(
					protectedSQL);

			for (int i = 0; i < descriptionSet.size(); i++) {
				LovColumn col = LovFactory.eINSTANCE.createLovColumn();
				if (!isEmpty(descriptionSet.get(i)
						.Name())) {
					col.setName(descriptionSet.get(i)
							.Name());
				} else {
					// Unnamed columns get the base plus their zero-based index, e.g. base "Col"
					// and the third column give "Col2".
					col.setName(colName + i);
				}
				// The technical name keeps the described or generated name and is the key for
				// matching old columns below.
				col.setTechnicalName(col.getName());
				col.setType(DataFoundationHelper
						.getDataType(descriptionSet.get(i)
								.DataType()));
				columns.add(col);
			}

			// try to keep already computed infos
			for (LovColumn col : columns) {
				// If several old columns share a technical name, the last one wins, since this
				// loop does not stop at the first match.
				for (LovColumn oldCol : oldColumns) {
					if (oldCol.getTechnicalName().compareTo(
							col.getTechnicalName()) == 0) {
						col.setName(oldCol.getName());
						col.setHidden(oldCol.isHidden());
						if (oldCol.getKeyColumn() != null) {
							// The key column is looked up in the new list so it never points to a
							// column being dropped. If no new column has that technical name, no
							// key is set.
							for (LovColumn keyCandidate : columns) {
								if (keyCandidate.getTechnicalName().compareTo(oldCol.getKeyColumn()
									.getTechnicalName()) == 0) {
									col.setKeyColumn(keyCandidate);
									break;
								}
							}
						}
					}
				}
			}

			// The list owned by the LOV is cleared and refilled instead of replaced. The merge
			// above must run first because it reads the old columns.
			oldColumns.clear();
			oldColumns.addAll(columns);
		} catch (Exception exception) {
			throw new NestedException(exception);
		}
	}

	/**
	 * Checks if the given <code>string</code> is null or equals toe an empty
	 * string.
	 * 
	 * @param string
	 *            to check
	 * @return <code>true</code> if the given <code>string</code> is null or
	 *         equals toe an empty string; <code>false</code> otherwise.
	 */
	private static boolean isEmpty(String string) {
		return string == null ? true : string.length() == 0;
	}

}
