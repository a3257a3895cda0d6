package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.queryspec.utils.QTSqlConsts;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Generates the FROM clause as a plain list of tables and every join in the WHERE clause, for the databases
 * that do not write outer joins in ANSI 92:
 * <ul>
 * <li>USUAL: the outer joins keep the marks of their expression ((+), *=);</li>
 * <li>INFORMIX: the optional table of each outer join is declared OUTER in the FROM clause and the joins lose
 * their marks;</li>
 * <li>NONE: the database has no outer join; the joins lose their marks.</li>
 * </ul>
 */
public class UsualOuterJoin extends OuterJoinsGenerator {

	UsualOuterJoin(SQLQueryTreeNode leaf, OuterBehavior outerBehavior) {
		super(leaf, outerBehavior);
	}

	@Override
	public void buildFromPartAndJoins() throws QTException {
		this.leaf.getQueryColumnContainer().clear();
		this.leaf.savePath(false);

		if (this.outerBehavior == OuterBehavior.INFORMIX) {
			buildInformixFromPart();
		}
		else {
			buildFromPart();
		}
		buildJoinsPart(true);
	}

	/**
	 * Lists the tables that every row keeps first, then the optional tables of the outer joins, each one
	 * declared OUTER.
	 */
	private void buildInformixFromPart() {
		sortFinalTablesFromWeight();

		List<Table> optionalTables = new ArrayList<Table>();
		for (Join join : this.leaf.getUsefulJoins()) {
			Outer outerType = ((SQLJoin) join).getOuterType();
			if (outerType == Outer.OUTER_LEFT) {
				optionalTables.add(join.getRightTable());
			}
			else if (outerType == Outer.OUTER_RIGHT) {
				optionalTables.add(join.getLeftTable());
			}
		}

		List<Table> tables = new ArrayList<Table>();
		for (Table table : this.leaf.getFinalTables()) {
			if (!optionalTables.contains(table)) {
				tables.add(table);
			}
		}
		int firstOptionalTable = tables.size();
		for (Table table : this.leaf.getFinalTables()) {
			if (optionalTables.contains(table)) {
				tables.add(table);
			}
		}

		this.leaf.getFrom().setLength(0);
		this.leaf.getFrom().append(this.leaf.getTabulation()).append("FROM").append("\n");
		for (int i = 0; i < tables.size(); i++) {
			if (i > 0) {
				this.leaf.getFrom().append(",").append("\n");
			}
			this.leaf.getFrom().append("  ").append(this.leaf.getTabulation());
			if (i >= firstOptionalTable) {
				this.leaf.getFrom().append(QTSqlConsts.SINGLE_OUTER);
			}
			this.leaf.writeTableDeclaration(tables.get(i), this.leaf.getFrom());
		}
		this.leaf.getFrom().append("\n");

		this.buildFromPartForSetAnalysis();
	}

	/**
	 * Only the USUAL style keeps the outer marks of the join expression.
	 */
	@Override
	protected String getJoinSql(Join join, HashMap<Table, String> tableMapping, boolean withOuterSymbols) {
		return super.getJoinSql(join, tableMapping, withOuterSymbols && this.outerBehavior == OuterBehavior.USUAL);
	}
}
