package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;

/**
 * Checks that every mandatory input column of a query node gets its value, from a join, a condition or a
 * filter of the query.
 */
public class InputColumnValidator {
	public InputColumnValidator() {
	}

	public void validate(SQLQueryTreeNode sqlNode) {
		for (QueryColumn queryColumn : sqlNode.getQueryColumnContainer().getQueryInputColumns()) {
			if (!(queryColumn.getFirstColumn() instanceof InputColumn)) {
				continue;
			}
			InputColumn inputColumn = (InputColumn) queryColumn.getFirstColumn();
			InputColumnResolutionMode mode = queryColumn.getResolutionMode();
			boolean resolved = mode != null && mode != InputColumnResolutionMode.NOT_PROCESSED && mode != InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER;
			if (!resolved && inputColumn.isMandatory()) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidTable, null,
						"The input column " + inputColumn.getBusinessName() + " of " + inputColumn.getTable().getBusinessName() + " gets no value");
			}
		}
	}
}
