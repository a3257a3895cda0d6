package com.torvevia.semanticlayer.qt.tools;

import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.universe.Universe;

/**
 * Tells whether a list of values is index aware: the column it maps to has a key column, whose values are
 * used in place of the shown ones.
 */
public final class CheckLovIndexAware {
	private CheckLovIndexAware() {
	}

	private static LovColumn getMappedColumn(Lov lov, int mappingIndex) {
		if (lov == null || lov.getColumns() == null || mappingIndex < 0 || mappingIndex >= lov.getColumns().size()) {
			return null;
		}
		return lov.getColumns().get(mappingIndex);
	}

	public static boolean isIndexAware(Universe universe, Lov lov, int mappingIndex) {
		LovColumn column = getMappedColumn(lov, mappingIndex);
		return column != null && column.getKeyColumn() != null;
	}

	/**
	 * The data type of the key column of the mapped column; UNKNOWN when there is none.
	 */
	public static com.torvevia.mds.toolkit.DataType getKeyDataType(Universe universe, Lov lov, int mappingIndex) {
		LovColumn column = getMappedColumn(lov, mappingIndex);
		if (column == null || column.getKeyColumn() == null || column.getKeyColumn().getType() == null) {
			return com.torvevia.mds.toolkit.DataType.UNKNOWN;
		}
		return com.torvevia.mds.toolkit.DataType.get(column.getKeyColumn().getType().getName());
	}
}
