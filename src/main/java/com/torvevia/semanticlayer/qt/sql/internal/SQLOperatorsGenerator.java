package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.rolap.RolapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Category : Utility. Generate SQL operators
 * Intersection, Union, Minus, Inner join, sql joins
 */
public class SQLOperatorsGenerator {

    private static final ILogger LOGGER = LoggerManager.getLogger(SQLOperatorsGenerator.class.getCanonicalName());

    /**
     * Constructor of SQLOperatorsGenerator take a tree SQL as parameter.
     * @param sqlTree - the SQL tree composed of query's nodes.  
     */
    public SQLOperatorsGenerator(SQLQueryTreeNode sqlTree) {
        // All collaborators are read from the tree once. The build steps below then rewrite that
        // tree in place.
        rootSqlTree = sqlTree;
        generator = sqlTree.getSQLGenerator();
        queryUniverse = generator.getQueryUniverse();
        prms = sqlTree.getPRMProperties();
        referenceAnalyzer = sqlTree.getReferenceAnalyzer();
    }

    /**
     * generateSQLOperators : generate set operators between requests e.g Union, Minus, Intersection, Union All, GroupingSet 
     */
    public void generateSQLOperators() {
        // Check if there are combine under synchronization
        if (combinedQueriesWithSynchronization(rootSqlTree)) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SynchroWithCombinedQueries, null);
        }

        // Unflatten Nodes 
        UnflattenNodes(rootSqlTree);
        
        // Build binary operations
        buildBinaryOperations(rootSqlTree);
        
        // Build sql join nodes.
        buildJoinOperations(rootSqlTree);
    }

    /**
     * Check for combined queries under synchronization context.
     * @param node - node
     * @return - true or false. If there is combined queries under synchronization then true. 
     */
    private boolean combinedQueriesWithSynchronization(SQLQueryTreeNode node) {

        // Check allowed Combined with synchronization flag
        if (UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO,
                                                        false)) {
            // When the universe allows combined queries under synchronization, there is nothing to
            // detect.
            return false;
        }
        // Only a root GROUPING_SET is looked through to its members. Every other node, including
        // those members, is checked for a SYNCHRONIZATION node beneath each child.
        for (QueryTreeNode pChild : node.getChildren()) {
            // search grouping SET
            if ((node.getOperatorType() == RequestOperator.GROUPING_SET) && node.getParent() == null) {
                if (combinedQueriesWithSynchronization((SQLQueryTreeNode) pChild)) {
                    return true;
                }
            } else
            // search synchronisation in downward
            {
                if (isSynchronizationInDownward((SQLQueryTreeNode) pChild)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Search  synchronization context in downwork.
     * @param Leaf - leaf.
     * @return true or false.
     */
    private boolean isSynchronizationInDownward(SQLQueryTreeNode Leaf) {
        int count = Leaf.getChildCount();
        // A node with no children never counts, even if its operator is SYNCHRONIZATION. Only
        // inner nodes are tested, then each non-null child recursively.
        if (count == 0) {
            // terminal no search
        } else {
            // leaf has filter
            if (Leaf.getOperatorType() == RequestOperator.SYNCHRONIZATION) {
                return true;
            }
        }
        // Search in children
        for (int i = 0; i < count; i++) {
            SQLQueryTreeNode child = (SQLQueryTreeNode) Leaf.getChild(i);
            if (child != null && isSynchronizationInDownward(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Build the binary operations, Union, Minus, Intersection, Union All etc.
     * @param node - node
     */
    protected void buildBinaryOperations(SQLQueryTreeNode node) {

        // This is set once any terminal node has been built. Only then is the final statement
        // rebuilt with ORDER BY and END_SQL.
        boolean buildOperator = false;
        // An operator counts as supported when its PRM keyword string is non-empty.
        boolean unionSupported = prms.getUnionExpression().length() > 0; //UNION (SQL)
        boolean intersectSupported = prms.getIntersectExpression().length() > 0; //INTERSECT (SQL)
        boolean minusSupported = prms.getMinusExpression().length() > 0; //MINUS (SQL)

        SQLQueryTreeNode parentNode = (SQLQueryTreeNode) node.getParent();
        // nothing to do
        if (!unionSupported && !intersectSupported && !minusSupported && (parentNode == null || parentNode.getRequest() == null)) {
            // Nothing is supported and there is no parent request to check against, so there is
            // nothing to build or validate.
            return;
        }
        // check terminal operators in downward
        if (parentNode != null && parentNode.getRequest() != null) {
            String message = null;
            // Validation runs only when the parent carries a request. An unsupported operator
            // anywhere under this node is an internal error.
            if (!intersectSupported && node.containsOperator(RequestOperator.INTERSECTION)) {
                message = "Unsupported INTERSECT operator";

                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
            }
            if (!unionSupported && node.containsOperator(RequestOperator.UNION)) {

                message = "Unsupported UNION operator";
                LOGGER.error(message);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
            }
            if (!minusSupported && node.containsOperator(RequestOperator.MINUS)) {
                message = "Unsupported MINUS operator";
                LOGGER.error(message);

                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
            }
        }
        // loop until no node found
        for (;;) {
            // Searching node : terminal nodes : children have request
            // Intersection
            SQLQueryTreeNode insersectNode = null;
            // Each pass builds at most one terminal node per operator, in the order INTERSECT,
            // UNION, grouping set, UNION ALL, MINUS, inner join. Building a node can make its
            // parent terminal, so passes repeat.
            if (intersectSupported) {
                insersectNode = searchTerminalOperator(node, RequestOperator.INTERSECTION);
                if (insersectNode != null) {
                    buildOperator = true;
                    buildTerminalOperation(insersectNode);
                }
            }
            // Union
            SQLQueryTreeNode unionNode = null;
            if (unionSupported) {
                unionNode = searchTerminalOperator(node, RequestOperator.UNION);
                if (unionNode != null) {
                    buildOperator = true;
                    buildTerminalOperation(unionNode);
                }
                // Grouping Set to build in union mode 
                if (!generator.getQuery().isOneNodePerGroupingSet()) {
                    // Grouping sets are combined here only in union mode, that is when union is
                    // supported and the query does not ask for one node per grouping set.
                    SQLQueryTreeNode groupNode = searchTerminalOperator(node, RequestOperator.GROUPING_SET);
                    if (groupNode != null) {
                        buildOperator = true;
                        buildTerminalOperation(groupNode);
                    }
                }
            }
            // Union All
            SQLQueryTreeNode unionAllNode = null;
            // UNION ALL is searched even without a PRM union keyword, because
            // buildTerminalOperation supplies its keyword text itself.
            unionAllNode = searchTerminalOperator(node, RequestOperator.UNION_ALL);
            if (unionAllNode != null) {
                buildOperator = true;
                buildTerminalOperation(unionAllNode);
            }

            // Minus
            SQLQueryTreeNode minusNode = null;
            if (minusSupported) {
                minusNode = searchTerminalOperator(node, RequestOperator.MINUS);
                if (minusNode != null) {
                    buildOperator = true;
                    buildTerminalOperation(minusNode);
                }
                // Inner Join
                SQLQueryTreeNode innerJoin = null;
                // Inner joins are looked for only when the PRM has a MINUS keyword.
                innerJoin = searchTerminalOperator(node, RequestOperator.INNER_JOIN);
                if (innerJoin != null) {
                    buildOperator = true;
                    buildInnerJoin(innerJoin);
                }
            }

            // no more terminal the loop
            if ((insersectNode == null) && (unionNode == null) && (minusNode == null) && (unionAllNode == null)) {
                // The exit test looks only at the intersect, union, minus and union-all results of
                // this pass.
                break;
            }

        }
        if (buildOperator) {
            // Add final clause
            String finalSql = node.sql.getAsString();
            // The ORDER BY taken from the combined children follows the combined text, then
            // END_SQL when the universe defines one.
            finalSql += node.sql.orderBy;
            // Add custom final sql code
            String endSql = UniverseHelper.getDynamicParameter(queryUniverse.getUniverse(), DynamicParametersDictionary.END_SQL);
            if (endSql != null) {
                finalSql += endSql;
            }

            // Final Sql
            node.sql.setStatement(finalSql);
        }
    }

    /**
     * Build inner join for domains
     * 
     * @param innerJoinNode - the inner join node.
     */
    private void buildInnerJoin(SQLQueryTreeNode innerJoinNode) {
        StringBuilder buffer = new StringBuilder();
        // Resetting the operator to NULL stops searchTerminalOperator from returning this node
        // again.
        innerJoinNode.setRequestOperator(RequestOperator.NULL);

        // Set the tabulation to the level of the childs 
        SQLQueryTreeNode firstChild = (SQLQueryTreeNode) innerJoinNode.getChild(0);
        innerJoinNode.setTabulation(firstChild.getTabulation());

        // add tabulation
        buffer.append(innerJoinNode.getTabulation());
        buffer.append("SELECT");
        buffer.append("\n");

        List<QueryObject> resultObjects = innerJoinNode.collectResults(innerJoinNode);

        int i;
        boolean hasColumn = false;
        // Build the select clause.
        for (i = 0; i < resultObjects.size(); i++) {
            // Check for query stripping
            QueryObject queryObject = resultObjects.get(i);
            boolean isStripped = false;
            if (queryObject instanceof ResultObject) {
                isStripped = ((ResultObject) queryObject).isQueryStrippingCandidate();
            } else if (queryObject instanceof DrillScopeObject) {
                isStripped = ((DrillScopeObject) queryObject).isQueryStrippingCandidate();
            }

            // Excluded for grouping set or Column stripped
            if (isStripped || innerJoinNode.getGroupingInfo().isExcludedObject(queryObject)) {
                continue;
            }

            // Add comma 
            if (hasColumn) {
                buffer.append(",\n");
            }
            hasColumn = true;

            buffer.append(innerJoinNode.getTabulation());
            // Use the first column that belongs to a child request

            ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo = innerJoinNode.getMapJoinColumnsInfo().get(i);
            // The join-column map is keyed by result index. Each kept result needs at least one
            // column from a child request, otherwise it is an internal error.
            if (columnsInfo == null) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "null");
            }
            SQLQueryTreeNode.JoinColumnInfo firstColumn = null;
            for (SQLQueryTreeNode.JoinColumnInfo columnInfo : columnsInfo) {
                if (columnInfo.isInChildRequest) {
                    firstColumn = columnInfo;
                    break;
                }
            }
            if (firstColumn == null) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "null");
            }

            // The column is qualified with the view of the child that holds it. An empty view name
            // leaves a bare leading dot.
            SQLQueryTreeNode view = (SQLQueryTreeNode) innerJoinNode.getChild(firstColumn.childRequestIndex);
            String viewName = view != null && view.getViewName() != null && view.getViewName().length() > 0 ? view.getViewName() : "";
            buffer.append(viewName + '.' + firstColumn.aliasColumn);
        }
        buffer.append("\n");
        // build the FROM clause.
        buffer.append(innerJoinNode.getTabulation() + "FROM");
        buffer.append("\n");

        // Children are chained as "( child ) name INNER JOIN ( child ) name ON (...)". Each ON
        // joins a view with the one just before it.
        for (i = 0; i < innerJoinNode.getChildCount(); i++) {
            // Add inner join key word if needed
            if (i > 0) {
                buffer.append(innerJoinNode.getTabulation() + "INNER JOIN" + "\n");
            }
            SQLQueryTreeNode view = (SQLQueryTreeNode) innerJoinNode.getChild(i);
            buffer.append(innerJoinNode.getTabulation() + "( " + "\n");
            // Build Sql Without orderby
            view.getSqlWithoutOrderBy(buffer);

            // Final table name
            buffer.append(innerJoinNode.getTabulation() + " )" + "  ");

            // Add view name 
            String viewName = view.getViewName() != null && view.getViewName().length() > 0 ? view.getViewName() : "";

            buffer.append(viewName + "\n");

            // Add on clause if needed
            if (i > 0) {
                buildInnerJoinOnClause(buffer, innerJoinNode, i);
            }
        }
        //Final Sql code
        innerJoinNode.sql.setStatement(buffer.toString());
        // Clearing the children leaves this node as a leaf holding the complete statement.
        innerJoinNode.clearChildren();

    }

    /**
     * Build the on clause list (ON cl1 = cl2 AND ...)
     * 
     * @param buffer - the buffer.
     * @param innerJoinNode - the inner join node.
     * @param indexView - the index of view.
     */
    private void buildInnerJoinOnClause(StringBuilder buffer, SQLQueryTreeNode innerJoinNode, int indexView) {
        // ON
        buffer.append(innerJoinNode.getTabulation() + " ON " + "( " + "  ");
        HashMap<Integer, ArrayList<SQLQueryTreeNode.JoinColumnInfo>> mapColumnsInfo = innerJoinNode.getMapJoinColumnsInfo();
        SQLQueryTreeNode view1 = (SQLQueryTreeNode) innerJoinNode.getChild(indexView - 1);
        SQLQueryTreeNode view2 = (SQLQueryTreeNode) innerJoinNode.getChild(indexView);
        String view1Name = view1 != null && view1.getViewName() != null && view1.getViewName().length() > 0 ? view1.getViewName() : "";
        String view2Name = view2 != null && view2.getViewName() != null && view2.getViewName().length() > 0 ? view2.getViewName() : "";
        List<QueryObject> resultObjects = innerJoinNode.collectResults(innerJoinNode);
        boolean empty = true;

        // loop on result objects
        for (int i = 0; i < resultObjects.size(); i++) {
            int realIndexView = indexView;
            // Each result's column list is indexed by view position, so entries indexView-1 and
            // indexView are the two sides of this join. Results without a joined column are left
            // out.
            ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo = mapColumnsInfo.get(i);
            if (columnsInfo == null || columnsInfo.size() == 0) {
                continue;
            }
            // No joined column continue
            if (!HasaJoinedColumn(columnsInfo)) {
                continue;
            }

            //AND
            if (!empty) {
                // AND separates the conditions and is never written before the first one.
                buffer.append("  AND  ");
            }
            empty = false;

            int blobIndexColumn = -1;
            // Reuse the index of BlobColumn if exists
            if ((blobIndexColumn = GetBlobIndexColumn(columnsInfo)) != -1) {
                // With a blob index column, the pair used is that column and the one before it.
                // Example: a blob column at position 1 with indexView 2 compares entries 0 and 1.
                realIndexView = blobIndexColumn;
            }
            //  Left column : 
            buffer.append(view1Name + '.' + columnsInfo.get(realIndexView - 1).aliasColumn);
            buffer.append("=");
            //  Right column : 
            buffer.append(view2Name + '.' + columnsInfo.get(realIndexView).aliasColumn);
        }

        buffer.append("   )  ");
    }

    /**
     * HasaJoinedColumn  check if there is joined column into joinColumns list 
     * @param columnsInfo - the columns info.
     * @return true if at least one column is a joined column.
     */
    boolean HasaJoinedColumn(ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo) {

        for (SQLQueryTreeNode.JoinColumnInfo joinColumnInfo : columnsInfo) {
            if (joinColumnInfo.isJoinedColumn) {
                return true;
            }
        }
        return false;
    }

    /** 
     *  Find the last BlobIndex column into joinColumns list, -1 if none
     */
    private int GetBlobIndexColumn(ArrayList<SQLQueryTreeNode.JoinColumnInfo> columnsInfo) {

        // The scan runs from the end, so the last blob column wins.
        for (int i = columnsInfo.size() - 1; i >= 0; i--) {
            if (columnsInfo.get(i).isBlobIndexColumn) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Build terminal operation, grouping_sets  , union, intersection, minus and union operators
     * @param node - node
     */
    private void buildTerminalOperation(SQLQueryTreeNode node) {
        // Combine without parenthesis  ?
        boolean bNoParenthesisAtLevel0 =
                UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.COMBINE_WITHOUT_PARENTHESIS, false);

        SQLQueryTreeNode parentNode = (SQLQueryTreeNode) node.getParent();

        String minusKeyword = prms.getMinusExpression();
        String intersectKeyword = prms.getIntersectExpression();

        // For intersect or minus we protect the combination
        boolean needParenthesis = true;
        // Parentheses are used whenever the PRM defines an INTERSECT or MINUS keyword. Only the
        // root may drop them, and only when COMBINE_WITHOUT_PARENTHESIS is set.
        if ((intersectKeyword.length() > 0 || minusKeyword.length() > 0)) {
            // No parenthesis at top level only when the parameter asks for it
            if (parentNode == null && bNoParenthesisAtLevel0) {
                needParenthesis = false;
            }
        } else {
            needParenthesis = false;
        }

        boolean bGroupingSetKeyword = false; // if true, grouping generation is based on the common using of the 'GROUPING SETS' standard SQL keyword.
        String operatorKeyword = "";
        switch (node.getOperatorType()) {
            case GROUPING_SET:
                //grouping sets
                if (generator.getGroupingGeneration() == GroupingGeneration.KEYWORD) {
                    bGroupingSetKeyword = true;
                }

                // union
                operatorKeyword = prms.getUnionExpression();
                break;
            case UNION:
                operatorKeyword = prms.getUnionExpression();
                break;
            case MINUS:
                operatorKeyword = minusKeyword;
                break;
            case INTERSECTION:
                operatorKeyword = intersectKeyword;
                break;
            case UNION_ALL:
                // When the PRM flags UNION ALL as unsupported, plain UNION is emitted, which
                // removes duplicate rows that UNION ALL would keep.
                operatorKeyword = prms.unionAllNotSupported() ? "UNION" : "UNION ALL";
                break;
            // Only the five combining operators are handled. Any other type is logged and raised
            // as an unexpected enumeration.
            default :  
              LOGGER.error("Unsupported operator for buildTerminalOperation: " + node.getOperatorType());
              throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, node.getOperatorType());
        }

        boolean isSmartMeasure = false;
        String baseGroupingSetScript = "";
        // This is read before the operator is reset to NULL below, because the smart-measure test
        // on the first child needs the original type.
        RequestOperator previousOperator = node.getOperatorType();
        StringBuilder tmp = new StringBuilder();

        // Clear Request Operator
        node.setRequestOperator(RequestOperator.NULL);

        // Applied contexts collection
        SQLQueryTreeNode firstChild = (SQLQueryTreeNode) node.getChild(0);
        // Contexts come from the first node below that has applied contexts. When none is found,
        // the first child's contexts are used.
        List<Context> contexts = node.getFirstAppliedContextsInDownward();
        if (contexts != null) {
            node.setAppliedContexts(contexts);
        } else {
            node.setAppliedContexts(firstChild.getAppliedContexts());
        }

        // Simulate an empty Request
        BOQuery childRequest = firstChild.getRequest();
        // Fake request
        BOQueryImpl fakeRequest = createFakeRequest(childRequest);
        // Use the fake request to build the sql code
        node.setRequest(fakeRequest);

        // Buffer to build the sql code
        StringBuilder buffer = new StringBuilder();

        // Set the tabulation to the level of the childs 
        node.setTabulation(firstChild.getTabulation());

        // Clear grouping info
        node.getGroupingInfo().setGroupingBaseIndex(-1);
        // The grouping info is rebuilt from scratch by buildupGroupingInfo for each child in the
        // loop below.
        node.getGroupingInfo().getGroupingIdentifiers().clear();
        node.getGroupingInfo().getGroupingValues().clear();

        // Grouping set as group by clause
        if (bGroupingSetKeyword && node.getChildCount() > 1) {
            // The GROUPING SETS keyword form needs at least two children. A single child falls
            // through to the union text path.
            buildTerminalGroupingOperation(node);
            return;
        }
        // Needed parenthesis add first parenthesis ( 
        if (needParenthesis) {
            buffer.append(node.getTabulation());
            buffer.append("(");
            buffer.append("\n");
        }

        // loop on the children
        for (int i = 0; i < node.getChildCount(); i++) {
            boolean isBaseGoupingSetChild = false;

            // next level child
            SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(i);
            if (i == 0) {
                if (child.getGroupingInfo().getGroupingObjectIndex() != -1 && previousOperator == RequestOperator.GROUPING_SET) {
                    isSmartMeasure = true;
                    // In smart-measure mode the text built so far (the opening parenthesis, if
                    // any) moves into baseGroupingSetScript, so the base grouping-set child is
                    // placed first whatever its position. Example: children X, B, Y with B as the
                    // base give "( B UNION X UNION Y )".
                    baseGroupingSetScript = buffer.toString();
                    buffer.setLength(0);

                }
                if (!isSmartMeasure) {
                    // Outside smart-measure mode the first child's ORDER BY becomes the combined
                    // one. The children themselves are added without theirs.
                    node.sql.setOrderBy(child.sql.orderBy);
                }
            }
            if (isSmartMeasure) {
                isBaseGoupingSetChild = child.isBaseGroupingChildBase();
            }
            // The base grouping set child gives the order by
            if (isSmartMeasure && isBaseGoupingSetChild) {
                node.sql.setOrderBy(child.sql.orderBy);
            }
            // compose the child SQL!! with operators + children SQL 
            if ((!isSmartMeasure && i != 0) || (isSmartMeasure && !isBaseGoupingSetChild)) {
                // In normal mode the keyword goes before every child except the first. In
                // smart-measure mode it goes before every child except the base one, because that
                // child is moved to the front.
                buffer.append(node.getTabulation());
                buffer.append(operatorKeyword);
                buffer.append("  ");
                buffer.append("\n");

            }
            tmp.setLength(0);

            child.getSqlWithoutOrderBy(tmp);

            // Push behind
            if (isSmartMeasure && isBaseGoupingSetChild) {
                baseGroupingSetScript += tmp.toString();
            } else {
                buffer.append(tmp);
            }
            // buildup grouping id info
            node.buildupGroupingInfo(i);

            // Ctes operator, copy child cte (with statements) to the parent
            node.addWithTables(child.getWithTables());
            // Clear child cte to be sure they are not generated twice
            child.clearWithTables();
        }
        // The result is the base script followed by the other children. tmp is reused as scratch
        // because the child loop is done with it.
        if (isSmartMeasure) {
            tmp.setLength(0);
            tmp.append(buffer);

            buffer.setLength(0);
            buffer.append(baseGroupingSetScript);
            buffer.append(tmp);
        }

        // Needed parenthesis add last parenthesis ) 
        if (needParenthesis) {
            buffer.append(node.getTabulation());
            buffer.append(")");
            buffer.append("\n");
        }

        // Grouping Set to build in union mode 
        if ((node.getParent() != null) && (generator.getQuery().isOneNodePerGroupingSet()) && (RequestOperator.GROUPING_SET.equals(node.getParent().getOperatorType()))) {
            // Under a parent GROUPING_SET in one-node-per-grouping-set mode, the ORDER BY is
            // written into the statement here. Otherwise it stays in sql.orderBy, and
            // buildBinaryOperations appends it.
            node.sql.setStatement(buffer.toString() + node.sql.orderBy);
        } else {
            node.sql.setStatement(buffer.toString());
        }
        // With its children removed and the fake request set above, this node passes as a leaf in
        // searchTerminalOperator. Its parent can then become terminal on the next pass of
        // buildBinaryOperations, and the NULL operator keeps this node from being picked again.
        node.clearChildren();
    }

    /**  Create fake request without all filters,etc..
    *  It contains only the result objects and drill scope objects.
    *  Query spec is shared.
    */

    private BOQueryImpl createFakeRequest(BOQuery srcRequest) {

        // The source must be a BOQueryImpl, and the cast fails for other implementations.
        BOQueryImpl Child = (BOQueryImpl) srcRequest;
        // The request shares the query spec and name but holds only result and drill scope
        // objects, so the child's filters do not follow.
        BOQueryImpl fakeRequest = new BOQueryImpl(Child.getQuery());
        fakeRequest.setName(Child.getName());

        // Result objects
        for (int r = 0; r < Child.getResultObjects().size(); r++) {
            ResultObject res = Child.getResultObjects().get(r);
            // Each object is created through its implementation's constructor from the child's
            // object.
            ResultObject newRes = new ResultObjectImpl((ResultObjectImpl) res);
            fakeRequest.getResultObjects().add(newRes);
        }
        // Drill Scope Objects
        for (int r = 0; r < Child.getDrillScopeObjects().size(); r++) {
            DrillScopeObject res = Child.getDrillScopeObjects().get(r);
            DrillScopeObject newRes = new DrillScopeObjectImpl((DrillScopeObjectImpl) res);
            fakeRequest.getDrillScopeObjects().add(newRes);
        }

        return fakeRequest;
    }

    /** 
     * Search the terminal operators : operator whith all children is leaf  and the operator type is operator
     */
    public SQLQueryTreeNode searchTerminalOperator(SQLQueryTreeNode node, RequestOperator operator) {
        // A NULL operator ends the search for the whole subtree, which is how nodes already built
        // are passed over.
        if (node.getOperatorType() == RequestOperator.NULL) {
            return null;
        }
        boolean isTerminal = true;
        for (QueryTreeNode Child : node.getChildren()) {
            // A child counts as a leaf when it has no children or already holds a request, as
            // built nodes do.
            if (Child.getChildCount() > 0 && Child.getRequest() == null) {
                isTerminal = false;
                break;
            }
        }
        // The search is depth-first and returns the first matching terminal node. A terminal node
        // of another type is not searched below.
        if (node.getOperatorType() == operator && isTerminal) {
            return node;
        }
        // not a terminal search child
        if (!isTerminal) {
            for (QueryTreeNode Child : node.getChildren()) {
                SQLQueryTreeNode rboChild = searchTerminalOperator((SQLQueryTreeNode) Child, operator);
                if (rboChild != null) {
                    return rboChild;
                }
            }
        }
        return null;
    }

    /**
     * This builds "GROUP BY GROUPING  SETS ( ( a, b ), ( c ) )" from the children's GROUP BY
     * clauses and grafts it onto the base child.
     */
    private void buildTerminalGroupingOperation(SQLQueryTreeNode node) {
        node.sql.groupBy.setLength(0);

        node.sql.groupBy.append(node.getTabulation());
        node.sql.groupBy.append("GROUP BY");

        //Add "grouping sets" keyword
        node.sql.groupBy.append(" " + "GROUPING" + "  " + "SETS" + " ");

        node.sql.groupBy.append("( ");
        node.sql.groupBy.append("\n");

        node.sql.groupBy.append(node.getTabulation());
        node.sql.groupBy.append("  ");
        // all children, each one as a grouping set member
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(i);
            node.sql.groupBy.append("( ");

            String childGroupBy = child.sql.groupBy.toString();
            int pos = childGroupBy.indexOf("GROUP BY");
            if (pos >= 0) {
                // This skips "GROUP BY" and the one separator character after it, so "GROUP BY a,
                // b" yields "a, b". A child without GROUP BY contributes an empty set.
                node.sql.groupBy.append(child.sql.groupBy.substring(pos + "GROUP BY".length() + 1));
            }
            node.sql.groupBy.append(" )");
            // no , at the end
            if (i + 1 < count) {
                node.sql.groupBy.append(",");
                node.sql.groupBy.append("\n");
                node.sql.groupBy.append(node.getTabulation());
                node.sql.groupBy.append("  ");
            }
            node.buildupGroupingInfo(i);
        }
        node.sql.groupBy.append(" )");
        // The base child is taken from the grouping info, or is child 0 when that is unset. Its
        // GROUP BY is overwritten with this clause, and its full SQL is copied as this node's
        // statement.
        node.sql.groupBy.append("\n");

        // grouping base index 
        int index = (node.getGroupingInfo().getGroupingBaseIndex() != -1) ? node.getGroupingInfo().getGroupingBaseIndex() : 0;
        // get base child
        SQLQueryTreeNode child = (SQLQueryTreeNode) node.getChild(index);
        // use select, order by from base child
        // clear group by 
        child.sql.groupBy.setLength(0);
        // Use the create grouping by to rebuild the group by
        child.sql.groupBy.append(node.sql.groupBy.toString());
        // rebuild the node sql from base child 
        node.sql.setStatement(child.getCopySql());
        // clear children
        node.clearChildren();
    }

    // Build sql joins tree
    public void buildJoinOperations(SQLQueryTreeNode root) {
        // SQL joins are built only when the generator joins by SQL.
        if (generator.joinBySql() == false) {
            return; // no sql join
        }
        nestedSQLJoinsCombined(root);
    }

    // theChild is a combined node, spread out to next level
    private void nestedSQLJoinsCombined(SQLQueryTreeNode node) {
        // User operator nodes are descended. Every other node reached is a candidate for SQL joins
        // between its children.
        if (node.isUserOperator()) {
            for (QueryTreeNode combinedQuery : node.getChildren()) {
                nestedSQLJoinsCombined((SQLQueryTreeNode) combinedQuery);
            }
        } else {
            // build sql join between domains
            nestedSQLJoins(node);
        }
    }

    private void nestedSQLJoins(SQLQueryTreeNode node) {
        String coalesceKeyword = prms.getSqlCoalesce();
        // A PRM coalesce keyword is required, because the join SQL is built with it.
        if (coalesceKeyword.length() == 0) {
            return; // no sql join
        }

        // create first node at level 0
        SQLJoinNode rootNode = new SQLJoinNode(referenceAnalyzer, 0, queryUniverse, prms, node.sortUuids, node.sortOrders);
        // current node inserion 
        SQLJoinNode currentNode = rootNode;

        // axisUuids and keyUuids stay parallel, with the same index for the same column.
        ArrayList<String> axisUuids = new ArrayList<String>(); //Result columns common to all the childrens
        ArrayList<String> keyUuids = new ArrayList<String>(); //Key columns used in key coalesce
        ArrayList<String> measureUuids = new ArrayList<String>();//Measures among the common result columns

        //Decompose the axis columns into keys and measures
        for (String axisUuid : node.getCommonResultColumns()) {
            // This stays empty when the object has no primary-key attribute. With several, the
            // last one wins.
            String keyUuid = "";

            BusinessObject object = queryUniverse.safeFindObject(axisUuid);

            for (Attribute attribute : object.getAttributes()) {
                if (attribute.getType() == AttributeType.PRIMARY_KEY) {
                    keyUuid = attribute.getIdentifier();
                }
            }
            // Measure
            if (object instanceof Measure) {
                Measure measure = (Measure) object;
                measureUuids.add(measure.getIdentifier());
            }

            axisUuids.add(axisUuid);
            keyUuids.add(keyUuid);
        }

        // The children form a right-deep chain. Three children give root(L1 = child 0, R1) and
        // R1(L2 = child 1, R2 = child 2), at levels 1 and 2. Only the last right node is a leaf,
        // and every other right node becomes the next insertion point.
        int nFluxCount = node.getChildCount();
        // Current level
        int nLevel = 1;

        // sql join creation and insertion
        for (int nFlux = 0; nFlux < nFluxCount - 1; nFlux++) {

            // Tree nodes of the two joined requests
            SQLQueryTreeNode leftTreeNode = (SQLQueryTreeNode) node.getChild(nFlux);
            SQLQueryTreeNode rightTreeNode = (SQLQueryTreeNode) node.getChild(nFlux + 1);

            // Creation of two dependant sql joins node
            SQLJoinNode leftJoinNode = new SQLJoinNode(referenceAnalyzer, nLevel, queryUniverse);
            SQLJoinNode rightJoinNode = new SQLJoinNode(referenceAnalyzer, nLevel, queryUniverse);

            // Insertion under the current node
            currentNode.addChild(leftJoinNode);
            currentNode.addChild(rightJoinNode);

            // Initialization of left leaf into first insertion
            leftJoinNode.initLeaf(leftTreeNode, leftTreeNode.getRequest(), nFlux, leftTreeNode.awareCtx);

            // Initialization of right leaf ( only for the last one ):
            if (nFlux == (nFluxCount - 2)) {
                rightJoinNode.initLeaf(rightTreeNode, rightTreeNode.getRequest(), nFlux + 1, rightTreeNode.awareCtx);
            } else {
                currentNode = rightJoinNode;
            }
            // Increase Level
            nLevel++;
        }

        // No enough child to do sql join
        if (rootNode.getChildCount() != 2) {
            // Fewer than two children build no pair, so the node is left unchanged.
            rootNode = null;
            return;
        }

        // Resolve the sql join nodes from the deepest one up to the root
        for (;;) {
            // Only the right branch is searched, because left nodes are leaves set by initLeaf.
            // Marking each built node done lets the next pass move up toward the root.
            currentNode = rootNode.getChild(1).getDeepestUnresolvedNode();
            // No more unresolved node => build root sql
            if (currentNode == null) {
                rootNode.buildMeasures();
                rootNode.buildSql(coalesceKeyword, axisUuids, measureUuids, keyUuids, node.originalResultsUuids);
                // Add custom final sql code
                String endSql = UniverseHelper.getDynamicParameter(queryUniverse.getUniverse(), DynamicParametersDictionary.END_SQL);
                // Here END_SQL goes on its own line and only when non-empty, unlike in
                // buildBinaryOperations.
                if (endSql != null && endSql.length() > 0) {
                    node.sql.setStatement(rootNode.getSql() + "\n" + endSql);
                } else {
                    node.sql.setStatement(rootNode.getSql());
                }
                // The operator is reset and the children cleared, so the node is a finished leaf
                // holding the joined statement.
                node.setRequestOperator(RequestOperator.NULL);
                node.clearChildren();
                return;
            }

            // unresolved node found
            currentNode.buildViewName();
            currentNode.buildMeasures();
            currentNode.buildSql(coalesceKeyword, axisUuids, measureUuids, keyUuids, node.originalResultsUuids);
            // set done
            currentNode.isDone = true;

        }

    }
   
    /**
    * Unflatten Nodes of RolapHierachy
    * @param node - the root node.
    * @return the result of the unflattening.
    */
    public boolean UnflattenNodes(SQLQueryTreeNode node) {
        // This delegates to RolapHelper and returns its result unchanged.
        RolapHelper helper = new RolapHelper(queryUniverse, prms);
        return helper.UnflattenNodes(node);

    }

    private final SQLQueryTreeNode rootSqlTree;

    private final SQLQueryGenerator generator;

    private final QueryUniverseImpl queryUniverse;

    private final ReferenceAnalyzer referenceAnalyzer;
    private final PrmProperties prms;
}
