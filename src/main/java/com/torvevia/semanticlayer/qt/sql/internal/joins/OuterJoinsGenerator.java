package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.sql.internal.InputColumnResolutionMode;
import com.torvevia.semanticlayer.qt.sql.internal.QueryColumn;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetFacade;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetFacadeDictionary;
import com.torvevia.semanticlayer.qt.util.TraceUtil;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Abstract class used to generate the FROM clause with JOIN.
 */
public abstract class OuterJoinsGenerator {

	private static final ILogger LOGGER = LoggerManager.getLogger(OuterJoinsGenerator.class.getCanonicalName());
	
	/** the current QueryUniverseImpl instance */
	protected final QueryUniverseImpl	queryUniverse;
	
	/** the current SQLQueryTreeNode instance */
	protected final SQLQueryTreeNode	leaf;
	
	/** ReferenceAnalyser that allows to know which primitives are used in the current SQLQueryTreeNode */
	protected final ReferenceAnalyzer	referenceAnalyzer;
	
	/** indicates the kind of outer joins used */
	protected final OuterBehavior		outerBehavior;
	
	/**
	 * Constructor.
	 * 
	 * @param leaf the current SQLQueryTreeNode instance
	 * @param outerBehavior the outer join style
	 */
	OuterJoinsGenerator(SQLQueryTreeNode leaf, OuterBehavior outerBehavior) {
		this.leaf = leaf;
		this.outerBehavior = outerBehavior;		
		this.referenceAnalyzer = leaf.getReferenceAnalyzer();
		this.queryUniverse = leaf.getQueryUniverse();		
	}
	
	/**
	 * Build the FROM clause and the JOIN clauses.
	 * This method is abstract because these clauses are different depending on the outer join style.
	 * 
	 * @throws QTException in case an internal error occurs
	 */
	public abstract void buildFromPartAndJoins() throws QTException;
	
	/**
	 * Build the FROM clause.
	 */
	protected void buildFromPart() {
		
		// The final tables list is sorted in place, so the FROM order written below, and every
		// later reader of getFinalTables(), follows the weight order.
		sortFinalTablesFromWeight();
		
		// The FROM buffer is cleared first, so calling this method again rewrites the clause
		// instead of appending a second FROM.
		this.leaf.getFrom().setLength(0);
		this.leaf.getFrom().append(this.leaf.getTabulation()).append("FROM").append("\n");
		boolean isFirst = true;
		for (Table pTable : this.leaf.getFinalTables()) {
			
			if (isFirst) {
				isFirst = false;
			}
			else {
				this.leaf.getFrom().append(",").append("\n");
			}
			this.leaf.getFrom().append("  ").append(this.leaf.getTabulation());
			this.leaf.writeTableDeclaration(pTable, this.leaf.getFrom());
			// Passing null as the other table marks each QueryColumn created for this table as the
			// last table.
			this.resolveInputColumnTableByJoins(pTable, null);
		}
		this.leaf.getFrom().append("\n");
		
		// Set analysis contributions are appended after the plain tables, as extra comma-separated
		// entries of the same FROM list.
		this.buildFromPartForSetAnalysis();
		
		if (this.queryUniverse.isInputColumnUniverse()) {
			if (LOGGER.isDebugEnabled()) {
				String qColString = TraceUtil.buildList("QueryColumn", 
						this.leaf.getQueryColumnContainer().getQueryInputColumns());			
				LOGGER.logReturn(this.getClass().getName(), "buildFromPart()", qColString);
			}
		}
	}	
	
	/**
	 * Sorts in place with TableReverseComparator when the leaf asks for reverse weight, otherwise
	 * with TableComparator.
	 */
	protected void sortFinalTablesFromWeight() {
		if (this.leaf.isReverseTableWeight()) {
			Collections.sort(
					this.leaf.getFinalTables(), 
					TableReverseComparator.INSTANCE);
		}
		
		else {
			Collections.sort(
					this.leaf.getFinalTables(), 
					TableComparator.INSTANCE);
		}
	}
	
	/**
	 * Build the JOIN clause.
	 * @param	withOuterJoins	indicates if the "outer join" are taken into account
	 */
	void buildJoinsPart(boolean withOuterJoins) {
		for (Join join : this.leaf.getUsefulJoins()) {
			
			SQLJoin sqlJoin = (SQLJoin) join;
			// Without outer joins only inner joins (OUTER_NONE) are written here; outer joins are
			// left for the FROM part.
			if (withOuterJoins || sqlJoin.getOuterType() == Outer.OUTER_NONE) {
				
				// The first join written opens the WHERE clause; every later one is prefixed with
				// AND.
				if (this.leaf.getWhere().length() == 0) {
					this.leaf.getWhere().append(this.leaf.getTabulation()).append("WHERE").append("\n").append("  ").append(this.leaf.getTabulation());
				}
				else {
					this.leaf.getWhere().append(this.leaf.getTabulation()).append("  AND  ");
				}
				
				// Store the join in the first part.
				String sql = getJoinSql(sqlJoin, this.leaf.getTableMapping(), true);
				this.leaf.getWhere().append("( ").append(sql).append("  )").append("\n");
			} 
		}
	}
	
	/**
	 * Self-joins are skipped, and only outer joins are kept (every join under INFORMIX), with at
	 * most one join per table pair; the first join seen for a pair wins.
	 */
	protected void getUsefulJoinsWithoutDouble(List<SQLJoin> reductUsefulJoins) {
		reductUsefulJoins.clear();
		
		for (Join join : this.leaf.getUsefulJoins()) {
			SQLJoin sqlJoin = (SQLJoin) join;		

			Table leftTable = sqlJoin.getLeftTable();
			Table rightTable = sqlJoin.getRightTable();

			if (leftTable == rightTable) {
				continue;
			}
			if (this.outerBehavior == OuterBehavior.INFORMIX || sqlJoin.getOuterType() != Outer.OUTER_NONE) {

				// We filter the tables pairs.
				boolean bEquivalent = false;
				for (SQLJoin reductJoin : reductUsefulJoins) {
					if (ReferenceAnalyzer.joinsConnectSameTables(reductJoin, sqlJoin)) {
						bEquivalent = true;
						break;
					}
				}

				if (!bEquivalent) {
					reductUsefulJoins.add(sqlJoin);
				}
			}
		}
	}
	
	/**
	 * Collects the distinct tables linked to the given table by a useful join, skipping
	 * self-joins.
	 */
	void getNextTables(Table table, List<Table> nextTables) {
		nextTables.clear();
		
		for (Join join : this.leaf.getUsefulJoins()) {
			
			Table leftTable = join.getLeftTable();
			Table rightTable = join.getRightTable();
			
			if (leftTable == rightTable) {
				continue;
			}
			
			if (leftTable == table ) {
				if (!nextTables.contains(rightTable)){
					nextTables.add(rightTable);
				}
			}
			else if (rightTable == table)  {
				if (!nextTables.contains(leftTable)){
					nextTables.add(leftTable);
				}
			}
		}
	}
	
	/**
	 * The returned orientation is expressed from table1's side. For example, a LEFT outer join
	 * whose right table is table1 gives OUTER_RIGHT. Returns OUTER_UNKNOWN when no useful join
	 * connects the two tables.
	 */
	protected Outer getJoinsBetweenTables(Table table1, Table table2, StringBuilder joinBuffer, List<Join> consumedJoins) {
			
		Outer orientation = Outer.OUTER_UNKNOWN;
		Outer LastOrientation = Outer.OUTER_UNKNOWN;
		joinBuffer.setLength(0);
		
		for (Join join : this.leaf.getUsefulJoins()) {
			
			SQLJoin sqlJoin = (SQLJoin) join;
			if (!ReferenceAnalyzer.joinConnectsTables(join, table1, table2)) {
				continue;
			}
			
			Outer outerType = sqlJoin.getOuterType();
			if (outerType == Outer.OUTER_NONE) {
				orientation = Outer.OUTER_NONE;
			}
			else if (outerType == Outer.OUTER_FULL) {
				orientation = Outer.OUTER_FULL;
			}
			else {
				Table left = join.getLeftTable();
				Table right = join.getRightTable();
				
				if ((outerType == Outer.OUTER_RIGHT && left == table1) 
				|| (outerType == Outer.OUTER_LEFT && right == table1)) {
					orientation = Outer.OUTER_RIGHT;
				}
				else {
					orientation = Outer.OUTER_LEFT;
				}
			}
			
			// All joins between the same pair must share one orientation. Mixing them, say a LEFT
			// and a NONE, throws IncoherentOuterLevel. The check starts with the second join, when
			// the buffer is no longer empty.
			if (joinBuffer.length() > 0) {
				joinBuffer.append("  AND  ");
				if (LastOrientation != orientation) {
					LOGGER.error("incoherent outer join orientations: " + LastOrientation + " and " + orientation);
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel, null);
				}
			}
			LastOrientation = orientation;
			
			String sJoin = getJoinSql(join, this.leaf.getTableMapping(), false);		
			joinBuffer.append(sJoin);
			// Consumed joins are collected so that deleteJoinsBetweenTables can take them out of
			// the useful joins afterwards.
			if (null != consumedJoins) {
				consumedJoins.add(join);
			}
		}
		
		return orientation;
	}	
	
	void deleteJoinsBetweenTables(List<Join> consumedJoins) {
		this.leaf.getUsefulJoins().removeAll(consumedJoins);		
	}	
	
	
	/**
	 * Find table directly in the tables of the data foundation
	 * 
	 * @param	uuid	table id
	 * @return	the found table
	 */
	public Table safeFindTable(String uuid) {
			
			// Only the data foundation of the first binding set is searched.
			Table table = OuterJoinsGenerator.findById(
				((SQLBindingSet) this.queryUniverse.getUniverse().getBindingSets().get(0)).getDataFoundation().getTables(),
				uuid
			);
			
			if (table == null) {
				AdminLog.Error("Failed to find required table in universe with uuid ", new Object[] { uuid });
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
			}
			
			return table;
		}
	
	/**
	 * Linear search on the encoded identifier; returns the first match, or null when none matches.
	 */
	public static <T extends Entity> T findById(EList<T> list, String uuid){
		for(T entity: list){
			if(EncodeDecodeHelper.getIdentifier(entity).equals(uuid)){
				return entity;
			}
		}
		
		return null;
	}

	
	/**
	 * Computes the localized SQL expression of a "Condition" BusinessObject.
	 * 
	 * @param   obj the BO instance
	 * @param   tableMapping the mapping between business table and the SQL tables
	 * @return  the condition converted into a SQL expression
	 */
	protected String getWhereSql(BusinessObject obj, HashMap<Table, String> tableMapping) {
		return this.leaf.getWhereSql(obj, tableMapping);
	}
		
	
	/**
	 * Computes the localized SQL expression of a Join.
	 * @param join the Join instance
	 * @param tableMapping the mapping between business table and the SQL tables
	 * @param withOuterSymbols indicates if we must take in account the outer join symbols
	 * @return a string corresponding to the SQL expression 
	 */
	protected String getJoinSql(Join join, HashMap<Table, String> tableMapping, boolean withOuterSymbols) {
		return this.leaf.getJoinSql(join, tableMapping, withOuterSymbols);
	}
	
	//=============
	// Handling of the input columns
	//=============
	
	protected void resolveInputColumnTableByJoins(Table curTable, Table theOtherTable) {
		
		Scope.Scoper scoper = TraceLog.M.scope(
			"OuterJoinsGenerator::resolveInputColumnTableByJoins [%s]", 
			curTable.getBusinessName()
		);
		
		try {
			
			// The early return still goes through the finally block, so the trace scope is always
			// closed.
			if (!this.queryUniverse.isInputColumnUniverse()) {
				return;
			}
			
			// Look for an input column in the current Table
			for (Column curColumn : curTable.getColumns()) {
				
				InputColumnResolutionMode resMode = InputColumnResolutionMode.NOT_PROCESSED;
				
				QueryColumn queryColumn = new QueryColumn();
				queryColumn.setFirstColumn(curColumn);
				queryColumn.setLastTable(null == theOtherTable);
				AliasTable aliasTable = null;
				if (curTable instanceof AliasTable) {
					aliasTable = (AliasTable) curTable;
					queryColumn.setAliasTable(aliasTable);
				}
				
				// Analysis of possible resolution
				resMode = testResolution(curColumn, queryColumn);
				// An input column that no join handled, and that the container does not already
				// hold for this alias table, is pushed as a full outer filter resolution with no
				// counterpart column.
				if (this.isInputColumn(curColumn) && resMode == InputColumnResolutionMode.NOT_PROCESSED) {
					if (!this.leaf.getQueryColumnContainer().contains(curColumn, aliasTable)) {
						// No join found to resolve this input column, which is therefore resolved by filter.
						QueryColumn newQueryColumn = null;
						try {
							// Each pushed entry is a clone, so the per-column template is never
							// shared between container entries.
							newQueryColumn = (QueryColumn)queryColumn.clone();
							
						} catch (CloneNotSupportedException e) {
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
						}
						newQueryColumn.setOuterType(Outer.OUTER_FULL);
						newQueryColumn.setSecondColumn(null);
						newQueryColumn.setResolutionMode(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER);	
						TraceLog.M.printf(
							"%s - InputColumn %s.%s is to be resolved by filter", 
							"OuterJoinsGenerator::resolveInputColumnTableByJoins", 
							curColumn.getTable().getBusinessName(), 
							curColumn.getBusinessName()
						);
						this.leaf.getQueryColumnContainer().pushBack(newQueryColumn);
					}
				}
			} // End of loop on columns.
		}
		
		finally {
			scoper.close();
		}
	}
	
	
	/**
	 * Checks if a link can be made to resolve an input column with one of the useful injoins (delayed joins and standard)
	 * 
	 * @param	column	the column whose resolution is analyzed
	 * @param	queryColumn	QueryColumn object cloned for each QueryColumn pushed into the container
	 * @return	resolution mode
	 */
	protected InputColumnResolutionMode testResolution(Column column, QueryColumn queryColumn) {		
		
		boolean mayBeResolved = false;
		InputColumnResolutionMode mode = InputColumnResolutionMode.NOT_PROCESSED;
		
		// Works on the saved useful joins, not on getUsefulJoins(), which deleteJoinsBetweenTables
		// shrinks.
		for (Join join : this.leaf.getSavedUsefulJoins()) {
			
			SQLJoin sqlJoin = (SQLJoin) join;
			Column counterpartCol = null;
			
			// Ignore autojoins
			if (sqlJoin.isAutoJoin()){
					continue;
			}
			
			// Only the joins which are linked to the examined column are of interest
			int Rank = JoinHelper.isJoinRelatedtoTable(sqlJoin, column.getTable());
			// A rank of -1 means the join does not touch the column's table.
			mayBeResolved = (Rank != -1);
			if (!mayBeResolved) {
				continue;
			}
			
			// Check if join refers one of the columns in the joins
			mayBeResolved = false;
			List<Column> joinColumns = JoinHelper.getJoinColumns(sqlJoin, Rank);
			for (Column joinColumn : joinColumns) {
				// Columns are matched by business name, not by identity.
				if ((null != joinColumn) && joinColumn.getBusinessName().equals(column.getBusinessName())) {
					mayBeResolved = true;
					break;
				}
			}
			
			// join refers to the column to resolve : retrieve the counterpart column
			if (mayBeResolved) {
				
				AliasTable aliasTable = null;
				if (column.getTable() instanceof AliasTable) {
					aliasTable = (AliasTable) column.getTable();
				}
				counterpartCol = JoinHelper.getCounterpartColumn(sqlJoin, column, aliasTable);
				
				// If no counterpart column can be retrieved, the join cannot play any role in the resolution
				if (null == counterpartCol) {
					continue;
				}
				
				Outer outerType = getJoinOrientationForInputColumnResolution(
						sqlJoin, 
						column.getTable(), 
						this.leaf.getSavedUsefulJoins());
				
				// If join orientation cannot be compatible with the desired data flux set between the 2 tables, the input column is to be resolved by filter
				mayBeResolved = JoinHelper.isJoinWellOrientedForInputColumnResolution(outerType, sqlJoin, column.getTable()); 					
				// A badly oriented join still records a filter resolution, and the loop goes on,
				// so a later join can still resolve the column by join.
				if (this.isInputColumn(column) && !mayBeResolved) {
					// If all the joins that refer a specific intput column have not the correct orientation, the InputColumn is to be resolved by filter
					QueryColumn newQueryColumn = null;
					try {
						newQueryColumn = (QueryColumn)queryColumn.clone();
						
					} catch (CloneNotSupportedException e) {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
					}
					newQueryColumn.setOuterType(outerType);
					newQueryColumn.setSecondColumn(counterpartCol);
					mode = InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER;
					newQueryColumn.setResolutionMode(mode);
					this.leaf.getQueryColumnContainer().pushBack(newQueryColumn);
					continue; // anyway, try to find another way for resolution
				}
				// A plain column linked by a join is marked NEUTRAL_FOR_RESOLUTION and is still
				// pushed into the container.
				if (!this.isInputColumn(column)) {
					mode = InputColumnResolutionMode.NEUTRAL_FOR_RESOLUTION;
				}
				else {
					if (counterpartCol instanceof InputColumn) {
						mode = InputColumnResolutionMode.RESOLVED_BY_JOIN_WITH_INPUT_COLUMN;
					}
					else {
						mode = InputColumnResolutionMode.RESOLVED_BY_JOIN;
					}
					TraceLog.M.printf(
						"OuterJoinsGenerator::testResolution InputColumn %s.%s is resolved by the join %s in %s Mode",
						column.getTable().getBusinessName(), 
						column.getBusinessName(), 
						sqlJoin.getExpression(),
						mode
					);
				}
				if (mode != InputColumnResolutionMode.NOT_PROCESSED) {
					QueryColumn newQueryColumn = null;
					try {
						newQueryColumn = (QueryColumn)queryColumn.clone();
						
					} catch (CloneNotSupportedException e) {
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
					}
					newQueryColumn.setOuterType(outerType);
					newQueryColumn.setSecondColumn(counterpartCol);
					newQueryColumn.setResolutionMode(mode);
					this.leaf.getQueryColumnContainer().pushBack(newQueryColumn);
				}
			}
		}
		
		// The mode returned is the one set by the last join that reached a decision. NOT_PROCESSED
		// means no non-auto join with a counterpart column refers to the column.
		DevTrace.Debug("%s::testResolution [%s] => %s", this.getClass().getSimpleName(), column.getBusinessName(), mode);

		return mode;
	}
	
	/**
	 * Check if the resolution of an input column is based on a join between an AliasTable and its father.
	 * In this situation, we don't have to resolve using filter.
	 *  
	 * @param	join	Join to analyze
	 * @param	tableToResolve	Table of the input column to be resolved
	 * @return	true if the resolution can be done with this join 
	 */
	boolean aliasTablesInLink(Join join, Table tableToResolve) {	
		
		// True when either table is an alias of the other, checked in both directions.
		Table theOtherTable = (join.getLeftTable() == tableToResolve) ? join.getRightTable() : join.getLeftTable();
		
		// Join between an AliasTable and its parent
		if (null != theOtherTable && theOtherTable instanceof AliasTable) {
			AliasTable aliasTable = (AliasTable)theOtherTable;
			Table aliasedTable = aliasTable.getAliasedTable(); 
			if (null != aliasedTable && aliasedTable == tableToResolve) {
				return true;
			}
		}
		if (tableToResolve instanceof AliasTable) {
			AliasTable aliasTable = (AliasTable)tableToResolve;
			Table parentTable = aliasTable.getAliasedTable();
			if ((null != parentTable) && (parentTable == theOtherTable)) {
				return true;
			}
		}
		return false;
	}
	 
	/**
	 *  Check if a Column is an InputColumn
	 * @param column
	 * @return true if the Column is an inputColumn
	 */
	protected boolean isInputColumn(Column column) {

		boolean retVal = false;
		if (column instanceof InputColumn) {
			retVal = true;
		} else if (column instanceof AliasColumn) {
			AliasColumn aliasColumn = (AliasColumn)column;
			if (aliasColumn.getAliasedColumn() instanceof InputColumn) {
					retVal = true;
			}
		}
		return retVal;
	}
	
	/**
	 * Determines the Outer Type to be applied for a column if it should be resolved by the join.
	 * Returns LEFT or RIGHT following the orientation of the joins between the two tables,
	 * otherwise the outer type of the join itself.
	 * @param	join	The examined join 	
	 * @param	table	The table of the column 
	 * @param	joins	The joins among which the joins between the two tables are searched
	 * @return outerType of the chosen join 	 
	 */
	protected Outer getJoinOrientationForInputColumnResolution(SQLJoin join, Table table, Collection<Join> joins) {
		
		Outer retVal	= null;
		Outer orientation = null;
		StringBuilder joinExpression = new StringBuilder(); 
		
		// The given table is treated as the first side, so the orientation comes back from that
		// table's point of view.
		Table theTable = join.getLeftTable() == table ? join.getLeftTable() : join.getRightTable();
		Table theOtherTable = join.getLeftTable() == table ? join.getRightTable() : join.getLeftTable();
		
		// This cast requires the running generator to be an Ansi92OuterJoin.
		orientation = ((Ansi92OuterJoin)this).getJoinsBetweenTables(theTable, theOtherTable, joins, joinExpression, null);
		// A null orientation falls back to OUTER_FULL.
		if (null == orientation) {
			LOGGER.error("GetJoinsBetweenTables FAILED, returning UNV_OuterFull");
			return Outer.OUTER_FULL;
		}
		
		switch (orientation) {
		case OUTER_LEFT:
			retVal = Outer.OUTER_LEFT; 
			break;
		case OUTER_RIGHT:
			retVal = Outer.OUTER_RIGHT; 
			break;
		// NONE, FULL and UNKNOWN all fall back to the join's own outer type; only a LEFT or RIGHT
		// orientation between the tables is adopted.
		default:
			retVal = (join.getOuterType());
		}
		return retVal;
	}
	
	
	//=============
	// SET ANALYSIS
	//=============
	
	/**
	 * Adds the cross join coming from the set analysis.
	 */
	protected void buildFromPartForSetAnalysis() {
		
		SetFacadeDictionary	dictionary = this.leaf.getSQLGenerator().getSetFacadeDictionary();
		StringBuilder		setContribution = new StringBuilder();
		Collection<SetFacade>	facades = dictionary.getSetFacades();
		
		// With no facades this only makes sure the FROM clause ends with a newline.
		if (facades.isEmpty() && !this.leaf.getFrom().toString().endsWith("\n")) {
			this.leaf.getFrom().append("\n");
		}
		
		for (SetFacade facade : facades) {
			setContribution.setLength(0);
			facade.contributeToFromClause(setContribution);
			// Facades that contribute nothing are skipped, so they add no stray comma.
			if (setContribution.length() == 0) {
				continue;
			}
			
			this.leaf.getFrom().append(this.leaf.getTabulation());
			if (this.leaf.getFrom().length() == 0) {
				this.leaf.getFrom().append("FROM");
			}
			else {
				this.leaf.getFrom().append(',').append(' ');
			}
			this.leaf.getFrom().append(this.leaf.getTabulation()).append(setContribution.toString());
		}
		
		// The clause must end with a newline before the following SQL part is appended.
		if (!facades.isEmpty() && !this.leaf.getFrom().toString().endsWith("\n")) {
			this.leaf.getFrom().append("\n");
		}
	}
}
