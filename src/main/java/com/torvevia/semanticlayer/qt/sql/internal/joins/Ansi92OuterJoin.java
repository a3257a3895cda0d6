package com.torvevia.semanticlayer.qt.sql.internal.joins;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.FilterType;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.torvevia.semanticlayer.qt.util.TraceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Ansi92OuterJoin extends OuterJoinsGenerator {
    private static final ILogger LOGGER = LoggerManager.getLogger(Ansi92OuterJoin.class);

    private final List<ConditionTreeNode> fromConditions = new ArrayList<ConditionTreeNode>();
    /**
     * Holds, for each join, its FROM filter text, which starts with "  AND  ". It is appended
     * after that join's SQL in the ON clause.
     */
    private final Map<SQLJoin, String> mapJoinFilter = new HashMap<SQLJoin, String>();
    private final boolean isFilterInFrom;
    private final boolean isSelfJoinsInWhere;
    public final boolean isJoinsOrderByQueryObjects;
   	private PrmProperties prms = null;
	/**
	 * Holds the tables already written in the FROM clause during the current pass.
	 */
	private final Set<Table> usedTables = new HashSet<Table>();

    public Ansi92OuterJoin(SQLQueryTreeNode leaf, PrmProperties prms) {
        super(leaf, OuterBehavior.ANSI92);
        // All three universe parameters default to false when not set.
        isFilterInFrom = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.FILTER_IN_FROM, false);
        isSelfJoinsInWhere = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.SELFJOINS_IN_WHERE, false);
        isJoinsOrderByQueryObjects = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                DynamicParametersDictionary.JOINS_ORDERBY_QUERY_OBJECTS, false);
        this.prms = prms;
    }

    private void parseConditionTree(SQLJoin join, ConditionTreeNode condNode, StringBuilder filterBuffer)
            throws QTException
    {
        if (condNode.isLeaf()) {
            Condition condition = condNode.getCondition();
            // Only leaves marked by setCandidateFromConditions are considered.
            if (!((ConditionImpl) condition).isCandidateFromCondition()) {
                return;
            }
            String condItemURI = condition.getItemIdentifier();

            /* predefined condition => check instance */
            if (condNode.getCondition() instanceof PredefinedCondition) {
                if (!isFromFilter(join, condItemURI, FilterType.PROPERTY)) {
                        return;
                }
                filterBuffer.append("  AND  ");
                leaf.buildOneCondition(filterBuffer, condition);
                // Record this condition has been used as a From Filter
                ((ConditionImpl) condition).setFromCondition(true);
            } else {
                if (isFromFilter(join, condItemURI, FilterType.OBJECTSELECT)) {
                    filterBuffer.append("  AND  ");
                    leaf.buildOneCondition(filterBuffer, condition);
                    // Record this condition has been used as a From Filter
                    ((ConditionImpl) condition).setFromCondition(true);
                }
                // This is tested apart from OBJECTSELECT, so both the condition and the object's
                // own WHERE SQL may be added for the same join. Only the OBJECTSELECT case marks
                // the condition as a From condition.
                if (isFromFilter(join, condItemURI, FilterType.OBJECTWHERE)) {
                    BusinessObject pObject = this.queryUniverse.safeFindObject(condItemURI);
                    String sObjectWhere = getWhereSql(pObject, this.leaf.getTableMapping());
                    // An empty object WHERE adds nothing, so no dangling AND is written.
                    if (sObjectWhere.length() > 0) {
                        filterBuffer.append("  AND  ");
                        filterBuffer.append(sObjectWhere);
                    }
                }
            }
        } else {
            for (ConditionTreeNode child : condNode.getChildren()) {
                parseConditionTree(join, child, filterBuffer);
            }
        }
    }

    void parseResultAndSortObjects(SQLJoin join, StringBuilder sFilter)
    {
        ArrayList<String> objectURIs = new ArrayList<String>();
        List<ResultObject> resultObjects = this.leaf.getRequest().getResultObjects();
        List<DrillScopeObject> drillScopeObjects = this.leaf.getRequest().getDrillScopeObjects();
        List<SortObject> sorts = this.leaf.getRequest().getSortObjects();

        //pass1: building up string list
        for (ResultObject resultObject : resultObjects) {
            addIfNotPresent(objectURIs, resultObject.getIdentifier());
        }
        for (DrillScopeObject drillScopeObject : drillScopeObjects) {
            addIfNotPresent(objectURIs, drillScopeObject.getIdentifier());
        }
        for (SortObject sortObject : sorts) {
            addIfNotPresent(objectURIs, sortObject.getIdentifier());
        }

        //pass2: parsing and adding filter for each unique filter
        List<String> fromFilters = this.leaf.getFiltersInFrom();
        for (String objectURI : objectURIs) {
            if (!isFromFilter(join, objectURI, FilterType.OBJECTWHERE)) {
                continue;
            }

            BusinessObject pObject = this.queryUniverse.safeFindObject(objectURI);
            String sObjectWhere = getWhereSql(pObject, this.leaf.getTableMapping());
            if (null != sObjectWhere && 0 != sObjectWhere.length()) {
                sFilter.append("  AND  ");
                sFilter.append(sObjectWhere);
                // Each object is added once to the list returned by getFiltersInFrom.
                addIfNotPresent(fromFilters, objectURI);
            }
        }
    }

    /**
     * ANY_OBJECTS allows only objects listed for the join, and EXCEPT_OBJECTS allows all but those
     * listed. Other levels skip the list check. In every case the item's tables must then fit the
     * join.
     */
    private boolean isFromFilter(SQLJoin join, String condItemURI, FilterType filterType)
    {
        Ansi92FromFilterLevel level = join.getAnsi92Level();
        Ansi92JoinOptions ansi92JoinOptions = queryUniverse.getUniverse().getAnsi92JoinOptions();

        if (level == Ansi92FromFilterLevel.ANY_OBJECTS || level == Ansi92FromFilterLevel.EXCEPT_OBJECTS) {
            boolean inList = false;
            search: {
                if (ansi92JoinOptions != null) {
                    for (BusinessObject fromFilterObject : ansi92JoinOptions.getFromFilterObject(join)) {
                        if (condItemURI.equals(fromFilterObject.getIdentifier())) {
                            inList = true;
                            break search;
                        }
                    }
                }
            }
            
            if ( (!inList && level == Ansi92FromFilterLevel.ANY_OBJECTS)
                    || (inList && level == Ansi92FromFilterLevel.EXCEPT_OBJECTS)) {
                return false;
            }
        }

        ArrayList<Table> tables = new ArrayList<Table>();
        switch (filterType) {
        case PROPERTY: {
            Filter filter = this.queryUniverse.safeFindFilter(condItemURI);
            this.referenceAnalyzer.getDownwardTables(filter, tables, null);
        }break;
        case OBJECTSELECT: {
            BusinessObject selectObject = this.queryUniverse.safeFindObject(condItemURI);
            this.referenceAnalyzer.getDownwardSelectTables(selectObject, tables, null);
        }break;
        case OBJECTWHERE: {
            BusinessObject whereObject = this.queryUniverse.safeFindObject(condItemURI);
            this.referenceAnalyzer.getDownwardWhereTables(whereObject, tables, null);
        }break;
        }

        Table leftTable = join.getLeftTable();
        Table rightTable = join.getRightTable();

        // The item must use exactly one table that is a side of this join, or exactly two tables
        // that this join connects. For example, an object on tables A and B fits join A-B, but an
        // object on A, B and C never fits.
        if (tables.size() == 1) {
            Table table = tables.get(0);
            if (table == leftTable || table == rightTable) {
                return true;
            }
        } else if (tables.size() == 2) {
            Table table1 = tables.get(0);
            Table table2 = tables.get(1);
            if (ReferenceAnalyzer.joinConnectsTables(join, table1, table2)) {
                return true;
            }
        }
        return false;
    }

    void getFromConditions(ConditionTreeNode conditionNode) {
        if (conditionNode.isLeaf() && ((ConditionImpl) conditionNode.getCondition()).isFromCondition()) {
            this.fromConditions.add(conditionNode);
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                getFromConditions(child);
            }
        }
    }

    void slimConditionTree() {
        ConditionTreeNode pCondTree = ((BOQueryImpl) this.leaf.getRequest()).getConditionTree();
        getFromConditions(pCondTree);

        for (ConditionTreeNode fromCondition : this.fromConditions) {
            ((BOQueryImpl) this.leaf.getRequest()).getConditionPart().deleteCondition(
                    (ConditionTreeNodeImpl) fromCondition, true);
        }
    }

    void buildFiltersInFrom(SQLJoin join)
    throws QTException
    {
        StringBuilder filterBuffer = new StringBuilder(); // WHERE FILTERS for complete expression
        ConditionTreeNode cTreeRoot = ((BOQueryImpl) this.leaf.getRequest()).getConditionTree();
        if (cTreeRoot != null) {
            /* condition tree is set => analyze it */
            parseConditionTree(join, cTreeRoot, filterBuffer);
        }

        /* parse result and sort objects */
        parseResultAndSortObjects(join, filterBuffer);

        ArrayList<Integer> groupURIs = new ArrayList<Integer>();
        if (groupURIs.size() == 1) {
            Table leftTable = join.getLeftTable();
            Table rightTable = join.getRightTable();

            Map<Table, Table> fromRestrictions = leaf.getRestrictionsInFrom();

            for (int n = 0; n < 2; n++) {
                // optimization pass, one then the other table
                Table table = (0 == n ? leftTable : rightTable);
                if (!fromRestrictions.containsKey(table)) {
                    // table not optimized yet
                    StringBuilder sqlBuffer = new StringBuilder(); // optimization for couple of tables

                    if (0 != sqlBuffer.length()) {
                        // store the optimized filter
                        filterBuffer.append("  AND  ");
                        filterBuffer.append("( ");
                        filterBuffer.append(sqlBuffer);
                        filterBuffer.append("  )");
                        // mark table as optimized
                        fromRestrictions.put(table, table);
                    }
                }
            }
        }

        // Joins whose filters produced nothing get no map entry, so getJoinsBetweenTables appends
        // nothing for them.
        if (filterBuffer.length() > 0) {
        	this.mapJoinFilter.put(join, filterBuffer.toString());
        }
    }

    boolean isCandidateFromCondition(Condition condition) {
        if (condition instanceof PredefinedCondition) {
            Filter filter = this.queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
            // A predefined condition whose filter cannot be found is never a candidate.
            if (filter == null) {
                return false;
            }

            /* smart measure not allowed */
            if (this.referenceAnalyzer.isAggregateAwareInDownward(filter)) {
                return false;
            }
        }
        // Set comparisons never move to the FROM clause. A comparison with no operands always may.
        if (condition instanceof SetComparisonCondition) {
            return false;
        } else if (condition instanceof ComparisonCondition) {
            ComparisonOperator operator = ((ComparisonCondition) condition).getComparisonOperator();
            if (((ComparisonCondition) condition).getOperands().size() == 0) {
                return true;
            }

            /* objects not allowed in the from */
            Operand operand = getComparisonOperand(condition, 0);
            if (operand != null) {
                /* object and query operands not allowed */
                InternalOperandType internType = ((OperandImpl) operand).getInternType();
                if (internType == InternalOperandType.OBJECT || internType == InternalOperandType.QUERY) {
                    return false;
                }

                // BETWEEN and NOT BETWEEN need a second operand. getComparisonOperand throws if it
                // is missing.
                if (operator == ComparisonOperator.BETWEEN || operator == ComparisonOperator.NOT_BETWEEN) {
                    Operand operand2 = getComparisonOperand(condition, 1);
                    internType = ((OperandImpl) operand2).getInternType();
                    if (internType == InternalOperandType.OBJECT || internType == InternalOperandType.QUERY) {
                        /* object and query operands not allowed */
                        return false;
                    }
                }

                BusinessObject object = this.queryUniverse.safeFindObject(condition.getItemIdentifier());

                /* smart measure not allowed */
                if (this.referenceAnalyzer.isAggregateAwareInDownward(object)) {
                    return false;
                }

                // Conditions on objects that ReferenceAnalyzer reports as a group stay in the
                // WHERE clause.
                if (this.referenceAnalyzer.isGroup(object, null)) {
                    return false;
                }
            }
        }

        return true;
    }

    void setCandidateFromConditions(ConditionTreeNode conditionNode) {
        if (conditionNode.isLeaf() && isCandidateFromCondition(conditionNode.getCondition())) {
            ((ConditionImpl) conditionNode.getCondition()).setCandidateFromCondition(true);
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                setCandidateFromConditions(child);
            }
        }
    }

    /**
     * Returns true for an OR node at any depth. A leaf alone is never an OR.
     */
    boolean hasOrInConditionTree(ConditionTreeNode conditionNode) {
        if (conditionNode.isLeaf()) {
            return false;
        } else if (conditionNode.getLogicalOperator() == LogicalOperator.OR) {
            return true;
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                if (hasOrInConditionTree(child)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    void buildJoinsPart(boolean withOuterJoins) {
        for (Join join : this.leaf.getUsefulJoins()) {
            SQLJoin sqlJoin = (SQLJoin) join;
            // Self joins are never written here. With withOuterJoins false, only inner joins are
            // written.
            if (!sqlJoin.isAutoJoin() && (withOuterJoins || sqlJoin.getOuterType() == Outer.OUTER_NONE)) {
                // The first join opens the WHERE clause, and each later join is prefixed with AND.
                // Every join is wrapped in parentheses.
                if (this.leaf.getWhere().length() == 0) {
                    this.leaf.getWhere().append(this.leaf.getTabulation());
                    this.leaf.getWhere().append("WHERE");
                    this.leaf.getWhere().append("\n");
                    this.leaf.getWhere().append("  ");
                    this.leaf.getWhere().append(this.leaf.getTabulation());
                } else {
                    this.leaf.getWhere().append(this.leaf.getTabulation());
                    this.leaf.getWhere().append("  AND  ");
                }
                String sql = getJoinSql(sqlJoin, this.leaf.getTableMapping(), true);
                this.leaf.getWhere().append("( ");
                this.leaf.getWhere().append(sql);
                this.leaf.getWhere().append("  )");
                this.leaf.getWhere().append("\n");
            }
        }
    }

    @Override
    public void buildFromPartAndJoins()
    throws QTException
    {
        this.leaf.getQueryColumnContainer().clear();
        this.leaf.savePath(false);

        boolean bAutoJoin = false;
        boolean bAllInner = true;
        boolean isInnerJoinInWhere = DataFoundationHelper.getDynamicParameterAsBoolean(
        		this.queryUniverse.getDataFoundation(),
                DynamicParametersDictionary.INNERJOIN_IN_WHERE, false);

        if(this.queryUniverse.getUniversePrms().isHive()){
        	bAutoJoin = false;
        	for (Join join : this.leaf.getUsefulJoins()) {
        		if (!((SQLJoin) join).isAutoJoin()){
        			bAutoJoin = false;
        		}
        		if ((((SQLJoin) join).getOuterType() != Outer.OUTER_FULL) && (((SQLJoin) join).getOuterType()!= Outer.OUTER_NONE)){
        				// neither full outer nor inner join
                        bAllInner = false;
        		}
        	}
        }else{
	        bAutoJoin = true;
	        for (Join join : this.leaf.getUsefulJoins()) {
	            if (!((SQLJoin) join).isAutoJoin()){
	                bAutoJoin = false;
	            }
	            if ((((SQLJoin) join).getOuterType() != Outer.OUTER_FULL)
	                    && (((SQLJoin) join).getOuterType() != Outer.OUTER_NONE)) {
	                bAllInner = false;
	            }
	        }
        }

        /*
         * When all joins are self joins, or when inner joins are asked to stay in the
         * WHERE clause and all joins are inner, the FROM clause only lists the tables
         * and the joins are written in the WHERE clause.
         */
		if (bAutoJoin || isInnerJoinInWhere && bAllInner) {
            buildFromPart();
            if (isInnerJoinInWhere && bAllInner) {
                buildJoinsPart(true);
            }
            buildSelfJoins();
            return;
        }

        ConditionTreeNode condTree = ((BOQueryImpl) this.leaf.getRequest()).getConditionTree();
        // Filters move into ON clauses only when there are useful joins and the condition tree has
        // no OR at any depth. Moving one branch of an OR out of the WHERE clause would change its
        // meaning.
        if ((this.leaf.getUsefulJoins().size() != 0)
                && (((condTree != null) && !hasOrInConditionTree(condTree)) || (condTree == null))) {
            if (condTree != null) {
                setCandidateFromConditions(condTree);
            }

            for (Join join : this.leaf.getUsefulJoins()) {
                SQLJoin sqlJoin = (SQLJoin) join;

                Ansi92FromFilterLevel fromFilterLevel = sqlJoin.getAnsi92Level();

                // An explicit level other than DEFAULT or NONE always builds FROM filters. DEFAULT
                // builds them only when the universe FILTER_IN_FROM parameter is set, and NONE
                // never does.
                if ((fromFilterLevel != Ansi92FromFilterLevel.DEFAULT && fromFilterLevel != Ansi92FromFilterLevel.NONE)
                        || (fromFilterLevel == Ansi92FromFilterLevel.DEFAULT && isFilterInFrom)) {
                    buildFiltersInFrom(sqlJoin);
                }
            }

            if (condTree != null) {
                // This runs only after every join is processed. A condition used by any join is
                // then removed from the WHERE tree once, instead of being written in both places.
                slimConditionTree();
            }
        }

		/**
		 * Loop for all tables among finals
		 * 		Recursive building of the FROM clause
		 * 			From extreme tables, and likely, from isolated tables
		 */
	    /* initialize */	
		List<Table> extremeTables = new ArrayList<Table>();
		List<Table> isolatedTables = new ArrayList<Table>();
		List<Table> nextTables = new ArrayList<Table>();
		// A table with exactly one neighbour is a starting point, and a table with none is
		// isolated. Tables with two or more neighbours are reached only by recursion from a
		// starting point.
		for (Table table : this.leaf.getFinalTables()) {
			this.getNextTables(table, nextTables);
	    	/* extreme tables (where only one connected table)
	        	are the starting point to get the FROM clause */
			if ( 1 == nextTables.size())
			{
				extremeTables.add(table);
				continue;
			}
			if ( 0 == nextTables.size())
			{
				/* No join from here : remember the table */
				isolatedTables.add(table);
			}
		}
		/* No used table in progress */
		this.usedTables.clear();
		if (!isolatedTables.isEmpty()){
	        if (this.queryUniverse.getUniversePrms().isHive()){
	        	 generateIsolatedTablesHive(isolatedTables);	
	        	
	        } else {
	        	 generateIsolatedTables(isolatedTables);
	        }
		}
		/* consider all extreme tables */
		while (0 != extremeTables.size())
		{
			/* pick the best starting table among the extreme tables, avoiding bad outer joins */
			Table firstTable = bestFirstTable(extremeTables);
		
	        /* write end */
	        if (this.leaf.getFrom().length() == 0) {
	            this.leaf.getFrom().append(this.leaf.getTabulation()).append("FROM").append("\n").append(this.leaf.getTabulation());
	        } else {
	            this.leaf.getFrom().append(',');
	        }
	        this.leaf.getFrom().append("  ");
	        this.leaf.writeTableDeclaration(firstTable, this.leaf.getFrom());
	        // WriteNextTables method will recursively add the next tables FROM clause entries (they'll be added after the firstTable)
	        writeNextTables(firstTable);
	        // remove all the tables that have been recursively added to the FROM clause from the extremeTables
	        extremeTables.removeAll(this.usedTables);
		}
        this.leaf.getFrom().append("\n");
        if(LOGGER.isDebugEnabled()&& this.queryUniverse.isInputColumnUniverse())
        {
        	String qColString = TraceUtil.buildList("QueryColumns after step by step analysis", this.leaf.getQueryColumnContainer().getQueryInputColumns());
        	LOGGER.debug(qColString);
        }
        //Write self joins in WHERE clause if necessary
        if (isSelfJoinsInWhere) {
            this.buildSelfJoins();
        }
        
        // usedTables is cleared again so the set analysis starts with no table marked.
        this.usedTables.clear();
		this.buildFromPartForSetAnalysis();
	}

	 protected void generateIsolatedTables(List<Table> isolatedTables) {
		 for (Table table : isolatedTables) {	
		      // write end
		      if (this.leaf.getFrom().length() == 0) {
		          this.leaf.getFrom().append("FROM");
		     } else {
		          this.leaf.getFrom().append(',');
		     }
		      this.leaf.getFrom().append(' ');
		      this.leaf.getFrom().append(this.leaf.getTabulation());
		      this.leaf.writeTableDeclaration(table, this.leaf.getFrom());
		      //Mark this table as used
		      this.usedTables.add(table);
		      resolveInputColumnTableByJoins(table, null);
		 }
	 }

	/**
	 * For Hive, isolated tables are chained with JOIN and no ON clause, instead of with commas.
	 */
	protected void generateIsolatedTablesHive(List<Table> isolatedTables) {
		 if(null != isolatedTables && !isolatedTables.isEmpty()){
			 for (Table table : isolatedTables) {	
			      // write end
			      if (this.leaf.getFrom().length() == 0) {
			          this.leaf.getFrom().append("FROM");
			          this.leaf.getFrom().append(' ');
			     } else {
			          this.leaf.getFrom().append(' ');
			          this.leaf.getFrom().append("JOIN");
			      }
			      this.leaf.getFrom().append(' ');
			      this.leaf.getFrom().append(this.leaf.getTabulation());
			      this.leaf.writeTableDeclaration(table, this.leaf.getFrom());
			      //Mark this table as used
			      this.usedTables.add(table);
			 }
		 }
	}

	@Override
	protected Outer getJoinsBetweenTables(Table table1, Table table2,
			StringBuilder joinBuffer, List<Join> consumedJoins) {
		return getJoinsBetweenTables(table1,table2,this.leaf.getUsefulJoins(),joinBuffer, consumedJoins);
	}
	
	/**
	 * Build the 'ON' clause, and return the outer level found for the join between
	 * the two input tables.
	 * @param table1 : a table
	 * @param table2 : another table
	 * @param joins : the joins to consider
	 * @param joinBuffer : str buffer to write join SQL clause
     * @param consumedJoins : updated by the joins used to build the join SQL expression.
     * This list can be used later to delete the joins between the 2 tables using the
     * "deleteJoinsBetweenTables" method.
	 * 
	 * @return an OuterLevel value
	 */
	protected Outer getJoinsBetweenTables(Table table1, Table table2, Collection<Join> joins, StringBuilder joinBuffer, List<Join> consumedJoins){
		// The result describes the pair with table1 written first. If no join matches, the result
		// is OUTER_NONE with an empty buffer, and writeNextTables rejects that.
		Outer orientation = Outer.OUTER_UNKNOWN;
		boolean isFull = false;
		boolean isRight = false;
		boolean isLeft = false;
		// This is set when any join for this pair is outer. It decides at 677 whether self joins
		// count as consumed.
		boolean isOuterJoin = false;

		for (Join currentJoin : joins) {
			SQLJoin sqlCurrentJoin = (SQLJoin) currentJoin;
			Table leftT = currentJoin.getLeftTable();
			// A join is skipped only when it does not connect the two tables and is not a self
			// join kept for the ON clause. A self join whose left table is table1 or table2 is
			// kept even though it links no second table, unless self joins are written in the
			// WHERE clause. Its condition then goes into this pair's ON clause.
			if((this.isSelfJoinsInWhere || !sqlCurrentJoin.isAutoJoin() || (leftT != table1 && leftT != table2))
					&& ! ReferenceAnalyzer.joinConnectsTables(sqlCurrentJoin, table1, table2))
			{
				continue;
			}
			Outer outerType = sqlCurrentJoin.getOuterType();
			if ((outerType != Outer.OUTER_NONE)
					&& ((outerType == Outer.OUTER_FULL) 
							|| (outerType == Outer.OUTER_RIGHT) 
							|| (outerType == Outer.OUTER_LEFT)))
			{
				isOuterJoin = true;
				break;
			}
		}
		/* go through the join list */
		boolean isFirstJoin = true;
		for (Join join : joins)
		{
			SQLJoin sqlJoin = (SQLJoin) join;
			/*
			 * Insure that the join concern initial table
			 */
			Table leftTable = sqlJoin.getLeftTable();
			Table rightTable = sqlJoin.getRightTable();
			// Same test as the first loop, so both loops always agree on which joins belong to
			// this pair of tables.
			if((this.isSelfJoinsInWhere || !sqlJoin.isAutoJoin() || (leftTable != table1 && leftTable != table2))
					&& ! ReferenceAnalyzer.joinConnectsTables(sqlJoin, table1, table2))
			{
				// other table => ignore it
				continue;
			}
			Outer outerType = sqlJoin.getOuterType();
			/*
			 * get the outer type, oriented from the first table
			 */
			if (outerType == Outer.OUTER_NONE)
			{
				// inner
				orientation = Outer.OUTER_NONE;
			}
			else if (outerType == Outer.OUTER_FULL)
			{
				// outer full
				orientation = Outer.OUTER_FULL;
				isFull = true;
			}
			else
			{
				/*
				 * outer with orientation: reverse it if is inverted
				 */
				if (	      outerType == Outer.OUTER_RIGHT && leftTable == table1
						|| outerType == Outer.OUTER_LEFT && rightTable == table1)
				{
					// right
					orientation = Outer.OUTER_RIGHT;
				}
				else
				{
					// left
					orientation = Outer.OUTER_LEFT;
				}
				if (orientation == Outer.OUTER_RIGHT)
				{
					isRight = true;
				}
				else if (orientation == Outer.OUTER_LEFT)
				{
					isLeft = true;
				}
			}
			if (isFirstJoin)
			{
				isFirstJoin = false;
			}
			else
			{
				// Several joins between the same two tables are ANDed into one condition.
				joinBuffer.append("  AND  ");
			}
			/*
			 * Compute the join SQL
			 */
			String sJoin = getJoinSql(sqlJoin, this.leaf.getTableMapping(), false);
			joinBuffer.append(sJoin);
			
			if(null != consumedJoins)
			{
				// Keep the join intervening between the 2 tables.
				// Note: It is not kept if it's a self-join and if the 2
				// tables are part of an outer join relationship.
				if(!sqlJoin.isAutoJoin() || !isOuterJoin){
					consumedJoins.add(sqlJoin);
				}
			}
			// Append a filter, if any, associated to this join
			if (this.mapJoinFilter.containsKey(sqlJoin))
			{
				// Each stored filter string already starts with "  AND  ", so it continues the
				// join condition inside the same ON clause.
				joinBuffer.append(this.mapJoinFilter.get(sqlJoin));
			}
		}
		/*
		 * Determine now the outer type to be returned
		 */
		if (isFull || (isLeft && isRight))
		{
			orientation = Outer.OUTER_FULL;
		}
		else if (isRight)
		{
			orientation = Outer.OUTER_RIGHT;
		}
		else if (isLeft)
		{
			orientation = Outer.OUTER_LEFT;
		}
		else
		{
			orientation = Outer.OUTER_NONE;
		}
		return orientation;
	}

    /**Writes Join clause to a Table in the Computed Query and then recursively write the Join Clause to all Tables associated with this table
     * @param table the table whose next tables are written
     */
    private void writeNextTables(Table table) {
		String sConnector = "";
		/*
		 * Mark starting table as used
		 */
	    this.usedTables.add(table);
		ArrayList<Table> nextTables = new ArrayList<Table>();
		getNextTables(table, nextTables);
		if (nextTables.size() == 0)
		{
			// last one
			resolveInputColumnTableByJoins(table, null);
			return;
		}
		
		if (!this.isJoinsOrderByQueryObjects) {
			// Neighbours are ordered by id so the generated SQL is stable, unless the universe
			// asks for query-object order.
			this.SortTablesWithId(nextTables);
		}
		List<Join> consumedJoins = new ArrayList<Join>(); //may be reused after freeing its content 
		for (Table nextTable : nextTables) {
			
			// A neighbour already in FROM gets no second JOIN. Its join conditions are added to a
			// later ON clause through writeJoinsToUsedNextTables.
			if (this.usedTables.contains(nextTable)) {
				continue;
			}
			// bind this next table to its first table
			resolveInputColumnTableByJoins(table, nextTable);
	
			StringBuilder buffer = new StringBuilder();
			/* reset the intervening joins processed to build the join SQL expression */
			consumedJoins.clear();
			Outer orientation  = getJoinsBetweenTables(table,nextTable,buffer, consumedJoins); 
			
			if (buffer.length() == 0)
			{
				// A neighbour with no join SQL cannot have an ON clause, so generation stops here.
				throw new RuntimeException("Empty Join Expression");
			}
			switch (orientation) {
				case OUTER_NONE :
					sConnector = new StringBuffer().append(" ")
												.append(this.prms.getInnerJoin())
												.append(" ")
												.toString();
					break;
				case OUTER_RIGHT :
					sConnector = " RIGHT OUTER JOIN ";
					break;
				case OUTER_LEFT :
					sConnector = " LEFT OUTER JOIN ";
					break;
				case OUTER_FULL :
					sConnector = " FULL OUTER JOIN ";
					break;
				// getJoinsBetweenTables as shown returns only NONE, LEFT, RIGHT or FULL. This
				// guards against any other value.
				default :
					LOGGER.error("Incoherent outer level: " + orientation);
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel, null);
			}
			
			// Write the inner/outer clause
			this.leaf.getFrom().append(sConnector);

			// Write the table name
			this.leaf.writeTableDeclaration(nextTable, this.leaf.getFrom());

			// Begin the ON clause
			this.leaf.getFrom().append(" ON ");
			this.leaf.getFrom().append("(");

			// Write the inner/outer ON clause
			
			this.leaf.getFrom().append(buffer);
			
			/*
			 * Delete now from the list of joins the ones it already
			 * kept to build the join SQL expression
			 */
			deleteJoinsBetweenTables(consumedJoins);
			// Write all the joins to the already used next tables
			writeJoinsToUsedNextTables(nextTable, orientation);

			// Close the ON clause
			this.leaf.getFrom().append(")");
			this.leaf.getFrom().append("\n");

			// End the ON clause
			this.leaf.getFrom().append("  ");
			this.leaf.getFrom().append(this.leaf.getTabulation());

			// Recurse on current next table
			writeNextTables(nextTable);
		}
	}
 
	// Collects the next tables that are already written in the FROM clause
	private void getUsedNextTables(Iterable<Table> nextTables, Collection<Table> usedNextTables){
		for (Table nextTable : nextTables) {
			if (this.usedTables.contains(nextTable)) {
				usedNextTables.add(nextTable);
			}
		}
	}
	
	// Appends to the ON clause the joins between the table and its next tables already written
	private void writeJoinsToUsedNextTables(Table table, Outer outerType) {
		List<Table> usedNextTables = new ArrayList<Table>();
		ArrayList<Table> nextNextTables = new ArrayList<Table>();
		this.getNextTables(table, nextNextTables);
		getUsedNextTables(nextNextTables, usedNextTables);

		// reuse the objects consumedJoins at each loop iteration to avoid temporary object build
		List<Join> consumedJoins = new ArrayList<Join>();
		
		for(Table usedNextTable : usedNextTables) {
			// The extra conditions are ANDed after the ON condition already written for this
			// table.
			this.leaf.getFrom().append("  AND  ");

			// Write the ON inner/outer clause
			
			consumedJoins.clear();
			Outer orientation = getJoinsBetweenTables(table, usedNextTable, this.leaf.getFrom(), consumedJoins);
			// Only one connector was written for nextTable. A join to an already written table
			// must have the same outer level, or it cannot be expressed in this ON clause.
			if (orientation != outerType) {
				LOGGER.error("Incoherent outer level: " + orientation + " (expected " + outerType + ") betweend tables " + table + " and " + usedNextTable);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncoherentOuterLevel, null);
			}
			
			/*
			 * Delete now from the list of joins the one already
			 * kept to build the join SQL expression
			 */
			deleteJoinsBetweenTables(consumedJoins);

		}
	}

    /**
     * get the best first table from the list
     * @param extremeTables the candidate starting tables
     * @return the best table
     */
    private Table bestFirstTable(List<Table> extremeTables) {
		// With the query-objects order, the first extreme table is taken as found, with no sorting
		// and no probing.
		if(this.isJoinsOrderByQueryObjects) {
			return extremeTables.get(0);
		}
        List<Join> copyJoins = new ArrayList<Join>(this.leaf.getUsefulJoins());
        // This sorts the caller's list in place, so the FROM loop also walks the extreme tables in
        // id order.
        SortTablesWithId(extremeTables);
        for (Table table : extremeTables) {
            // This probe consumes and deletes joins from the useful join list. The list is
            // therefore restored from the copy after every candidate, including the one that is
            // returned.
            boolean badRightOuter = badRightOuterInNextTables(table, 1); 
            this.leaf.getUsefulJoins().clear();
            this.leaf.getUsefulJoins().addAll(copyJoins);
            if (!badRightOuter) {
                // not a bad right outer on following
                // => consider it as the better choice
                return table;
            }
        }
        // If all first tables are bad
        // => return the lower one
        return extremeTables.get(0);
    }
    
    void SortTablesWithId(List<Table> tables) {
    	Collections.sort(tables, new EntityIdComparator());
    }

    /** 
     * recursive to check if we have a bad right join on following (level for propagation)
     * @param table the table to start from
     * @param level the recursion depth
     * @return true if a bad right is found
     */
    private boolean badRightOuterInNextTables(Table table, int level)
    {
        // The join SQL built during the probe is only used to get orientations, and the text is
        // thrown away.
        StringBuilder buffer = new StringBuilder();
        ArrayList<Table> nextTables = new ArrayList<Table>();
        getNextTables(table, nextTables);
        if (nextTables.size() == 0) {
            return false;
        }
        List<Join> consumedJoins = new ArrayList<Join>(); //will be reused after freeing content
        for (Table nextTable : nextTables) {
            consumedJoins.clear();
            Outer orientation = getJoinsBetweenTables(table,nextTable, buffer, consumedJoins);
            // A LEFT orientation read from the nearer table on any path down from the start table
            // marks the start as a bad choice.
            if (orientation == Outer.OUTER_LEFT && level > 0) {  
                return true;
            }
            deleteJoinsBetweenTables(consumedJoins);
            if (badRightOuterInNextTables(nextTable, level + 1)) {
                return true;
            }
        }
        return false;
    }

    private void buildSelfJoins() {
        for (Join join : this.leaf.getUsefulJoins()) {
            SQLJoin sqlJoin = (SQLJoin) join;
            // Only self joins are written here, with the same WHERE formatting as buildJoinsPart.
            if (!sqlJoin.isAutoJoin()) {
                continue;
            }

            if (this.leaf.getWhere().length() == 0) {
                this.leaf.getWhere().append(this.leaf.getTabulation());
                this.leaf.getWhere().append("WHERE");
                this.leaf.getWhere().append("\n");
                this.leaf.getWhere().append("  ");
                this.leaf.getWhere().append(this.leaf.getTabulation());
            } else {
                this.leaf.getWhere().append(this.leaf.getTabulation());
                this.leaf.getWhere().append("  AND  ");
            }
            String sSql = getJoinSql(sqlJoin, this.leaf.getTableMapping(), false);
            this.leaf.getWhere().append("( ");
            this.leaf.getWhere().append(sSql);
            this.leaf.getWhere().append("  )");
            this.leaf.getWhere().append("\n");
        }
    }
    
    /**
     * This is a linear search, and it keeps the first-seen order.
     */
    private static <T> void addIfNotPresent(final Collection<T> items, final T newItem) {
        if (!items.contains(newItem)) {
            items.add(newItem);
        }
    }
    
    private static Operand getComparisonOperand(Condition condition, int index) {
        ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
        List<Operand> operands = comparisonCondition.getOperands();
        // Asking for an operand past the end raises an internal InvalidOperand error instead of an
        // index exception.
        if (index >= operands.size()) {
            ComparisonOperator comparisonOperator = comparisonCondition.getComparisonOperator();
            LOGGER.error(String.format(Locale.ENGLISH, "Not enough operands for comparison condition %s", comparisonOperator.toString()));
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, (Throwable) null);
        }
        return operands.get(index);
    }
}
