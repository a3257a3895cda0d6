package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import java.util.Collections;
import java.util.List;

/**
 * Helpers on the joins met while resolving input columns: the side of a join a table stands on (1 left, 2
 * right, -1 none), the columns of that side, the column facing a column, and whether a join brings the
 * values an input column needs.
 */
public final class JoinHelper {
	private JoinHelper() {
	}

	public static int isJoinRelatedtoTable(SQLJoin join, Table table) {
		if (join.getLeftTable() == table) {
			return 1;
		}
		if (join.getRightTable() == table) {
			return 2;
		}
		return -1;
	}

	public static List<Column> getJoinColumns(SQLJoin join, int rank) {
		if (rank == 1) {
			return join.getLeftColumns();
		}
		if (rank == 2) {
			return join.getRightColumns();
		}
		return Collections.<Column> emptyList();
	}

	/**
	 * The column on the other side of the join, at the position of the column (matched by name) on its side.
	 */
	public static Column getCounterpartColumn(SQLJoin join, Column column, AliasTable aliasTable) {
		Table table = aliasTable != null ? aliasTable : column.getTable();
		int rank = isJoinRelatedtoTable(join, table);
		if (rank == -1) {
			return null;
		}
		List<Column> side = getJoinColumns(join, rank);
		List<Column> other = getJoinColumns(join, rank == 1 ? 2 : 1);
		for (int i = 0; i < side.size() && i < other.size(); i++) {
			Column candidate = side.get(i);
			if (candidate != null && candidate.getBusinessName().equals(column.getBusinessName())) {
				return other.get(i);
			}
		}
		return null;
	}

	/**
	 * An input column takes its values from the other table of the join: the join must not keep the rows of
	 * the input column's table alone, as an outer join on its side (or a full outer join) does. The outer
	 * type is seen from the input column's table.
	 */
	public static boolean isJoinWellOrientedForInputColumnResolution(Outer outerType, SQLJoin join, Table table) {
		return outerType != Outer.OUTER_LEFT && outerType != Outer.OUTER_FULL && outerType != Outer.OUTER_UNKNOWN;
	}
}
