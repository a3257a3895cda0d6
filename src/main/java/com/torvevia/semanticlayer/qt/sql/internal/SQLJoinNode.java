/*
 * Builds nested SQL that merges several subquery results with FULL OUTER JOINs, using a binary
 * tree whose leaves each wrap one subquery's SQL and whose inner nodes each join exactly two
 * children. Leaves are filled by initLeaf. Each inner node then needs buildViewName, buildMeasures
 * and buildSql, and its children must be finished first, because buildSql copies the children's
 * SQL text, flux names, measures and aliases. buildViewName should also come before buildSql on
 * the same node, since the aliases buildSql assigns embed nodeNumber. Aliases live in per-node
 * maps searched down the subtree by findAlias, and only the root at level 0 appends ORDER BY.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SQLJoinNode {
	private static final ILogger LOGGER = LoggerManager.getLogger(SQLJoinNode.class);
	
	/**
	 * Depth in the tree: sets the indentation (five spaces per level), and any value above 0 makes
	 * buildSql alias its columns and include key columns.
	 */
	private final int level;
	/**
	 * This node's SQL text; a parent's buildSql copies it verbatim between parentheses.
	 */
	private final StringBuilder sqlBuilder = new StringBuilder();
	/**
	 * Name this node's subquery gets in its parent's FROM clause, e.g. F__3 for a leaf or F__123
	 * for a joined node.
	 */
	private String fluxName;
	private final ArrayList<SQLJoinNode> children = new ArrayList<SQLJoinNode>();
	/**
	 * Stays "0" until initLeaf or buildViewName assigns a real number.
	 */
	private String nodeNumber = "0";
	/**
	 * In the shown code only initLeaf sets this, so it marks an initialized leaf.
	 */
	boolean isDone = false;
	/**
	 * Identifiers of group objects this subtree returns, kept in insertion order.
	 */
	private final ArrayList<String> measures = new ArrayList<String>();
	private final ReferenceAnalyzer referenceAnalyzer;
	private PrmProperties prms;
	private ArrayList<String> sortUuids;
	private ArrayList<SortType> sortOrders;
	private QueryUniverseImpl queryUniverse = null;
	/**
	 * Maps an object identifier to the column alias this node exposes for it.
	 */
	protected Map<Object, String> columnAliasMap = new HashMap<Object, String>();

	/**
	 * The QueryUniverse must be a QueryUniverseImpl, or the cast throws ClassCastException.
	 */
	public SQLJoinNode(ReferenceAnalyzer referenceAnalyzer, int level, QueryUniverse queryUniverse, PrmProperties prms, ArrayList<String> sortUuids, ArrayList<SortType> sortOrders) {
		this.referenceAnalyzer = referenceAnalyzer;
		this.level = level;
		this.queryUniverse = (QueryUniverseImpl) queryUniverse;
		this.prms = prms;
		this.sortOrders = sortOrders;
		this.sortUuids = sortUuids;
	}
	
	/**
	 * With null sort lists, needOrderby is false in buildSql, so the null PrmProperties is never
	 * read there.
	 */
	public SQLJoinNode(ReferenceAnalyzer referenceAnalyzer, int level, QueryUniverse queryUniverse) {
		this(referenceAnalyzer, level, queryUniverse, null, null, null) ;
	}
	
	/**
	 * Turns this node into a leaf: fluxN is zero-based, so fluxN 2 gives nodeNumber "3" and flux
	 * name F__3.
	 */
	public void initLeaf(SQLQueryTreeNode leaf, BOQuery req, int fluxN, AggregateAwareContext awareContext) {
		sqlBuilder.setLength(0);
		leaf.getSqlWithoutOrderBy(sqlBuilder);
		nodeNumber = String.valueOf(fluxN + 1);
		fluxName = "F__" + nodeNumber;

		// Result objects and drill-scope objects both feed measures; query-stripping candidates
		// are skipped in each loop.
		for (ResultObject childResult : req.getResultObjects()) {
			if (childResult.isQueryStrippingCandidate()) {
				continue;
			}
			
			String uri = childResult.getIdentifier();
			BusinessObject object = queryUniverse.safeFindObject(uri);

			if (referenceAnalyzer.isGroup(object, awareContext)) {
				measures.add(uri);
			}
		}
		
		for (DrillScopeObject childResult : req.getDrillScopeObjects()) {
			if (childResult.isQueryStrippingCandidate()) {
				continue;
			}
			
			String uri = childResult.getIdentifier();
			BusinessObject object = queryUniverse.safeFindObject(uri);

			if (referenceAnalyzer.isGroup(object, awareContext)) {
				measures.add(uri);
			}
		}
		// The leaf's aliases are copied so findAlias on ancestors can resolve columns of this
		// subquery.
		getColumnAliasMap().putAll(leaf.getColumnAliasMap());
		isDone = true;
	}
	
	/**
	 * Walks down the right spine while the current node is not done and has two children, and
	 * returns the first node whose right child is done. Returns null when this node is itself done
	 * or the walk reaches a node without exactly two children.
	 */
	public SQLJoinNode getDeepestUnresolvedNode() {
		for (SQLJoinNode currentNode = this; !currentNode.isDone
				&& currentNode.children.size() == 2;) {
			SQLJoinNode rightNode = currentNode.children.get(1);

			if (rightNode.isDone) {
				return currentNode;
			}
			currentNode = rightNode;
		}

		return null;
	}
	
	/**
	 * Example: left leaf "1" and a right node whose children are leaves "2" and "3" give
	 * nodeNumber "123" and flux name F__123. A left child that is itself joined adds its whole
	 * composite number.
	 */
	public void buildViewName() {
		if (children.size() != 2) {
			String message = "BOSQLJoinNode.buildViewName may only be called on node with 2 children.  This node has " + children.size() + " children.";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
		}

		SQLJoinNode leftNode = children.get(0);
		SQLJoinNode rightNode = children.get(1);
		StringBuilder fluxNameBuilder = new StringBuilder("F__");
		StringBuilder fluxNumberBuilder = new StringBuilder();

		// Walk down the right spine, concatenating the node numbers of every leaf
		for (;;) {
			fluxNameBuilder.append(leftNode.nodeNumber);
			fluxNumberBuilder.append(leftNode.nodeNumber);

			if (rightNode.children.size() == 0) {
				fluxNameBuilder.append(rightNode.nodeNumber);
				fluxNumberBuilder.append(rightNode.nodeNumber);
				break;
			}

			leftNode = rightNode.children.get(0);
			rightNode = rightNode.children.get(1);
		}
		fluxName = fluxNameBuilder.toString();
		nodeNumber = fluxNumberBuilder.toString();
	}

	/**
	 * Reads the run of decimal digits at the end of the string, e.g. "obj42" gives 42, while "abc"
	 * or "7x" give 0.
	 */
	public int extractId(String uri) {
		int id = 0;
		int place = 1;
		for (int i = uri.length() - 1; i >= 0; i--) {
			char c = uri.charAt(i);

			if (c < '0' || '9' < c) {
				break;
			}

			id += (c - '0') * place;
			place *= 10;
		}

		return id;
	}

	/**
	 * Builds prefix + optional node number + id, appends it to buffer and records it under boId. A
	 * Dimension with id 1 on node "12" gives Axis__12_1; a leaf gives Axis__1, and a class other
	 * than the three shown gets no prefix.
	 */
	private String appendAliasName(int objectId, Class<?> qualif, StringBuilder buffer, String boId) {
		StringBuilder retVal = new StringBuilder();
		if (qualif == Dimension.class) {
			retVal.append("Axis__");
		} else if (qualif == Measure.class){
			retVal.append("M__");
		} else if (qualif == Key.class){
			retVal.append("Key__");
		}
		
		if (children.size() > 0) {
			retVal.append(nodeNumber);
			retVal.append("_");
		}
		
		retVal.append(objectId);
		buffer.append(retVal);
		getColumnAliasMap().put(boId, retVal.toString());

		return retVal.toString();
	}
	
	/**
	 * Replaces measures with the union of both children's lists, left child first, without
	 * duplicates.
	 */
	public void buildMeasures() {
		if (children.size() != 2) {
			String message = "BOSQLJoinNode.buildMeasures may only be called on node with 2 children.  This node has " + children.size() + " children.";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);	
		}

		measures.clear();
		for (SQLJoinNode child : children) {
			for (String uri : child.measures) {
				if (!measures.contains(uri)) {
					measures.add(uri);
				}
			}
		}
	}

	/**
	 * Requires exactly two built children. keyUuids must be index-aligned with axisURIs, with an
	 * empty string meaning the axis has no key. originalResultsUids fixes the order of the select
	 * list.
	 */
	public void buildSql(String coalesceKeyword, ArrayList<String> axisURIs, ArrayList<String> measureUuids, ArrayList<String> keyUuids, ArrayList<String> originalResultsUids) {
		if (children.size() != 2) {
			String message = "BOSQLJoinNode.buildSql may only be called on node with 2 children.  This node has " + children.size() + " children.";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);	
		}
		// ORDER BY is wanted whenever sort identifiers were given, which also forces aliases even
		// at the root.
		boolean needOrderby = ((null != sortUuids) && (!sortUuids.isEmpty()));
		StringBuilder builder = new StringBuilder();
		for (int indentN = 0; indentN < level; indentN++) {
			builder.append("     ");
		}
		String tab = builder.toString();

		SQLJoinNode leftNode = children.get(0);
		SQLJoinNode rightNode = children.get(1);

		sqlBuilder.setLength(0);
		sqlBuilder.append(tab);
		sqlBuilder.append("SELECT");
		sqlBuilder.append("\n");
		// Select expressions keyed by object identifier, so they can later be emitted in result
		// order; an axis entry also carries its key column when one is added.
		HashMap<String, String> Expressions = new HashMap<String, String>();

		StringBuilder tempBuilder = new StringBuilder();
		
		for (int axisN = 0; axisN < axisURIs.size(); axisN++) {
			String axisIdentifier = axisURIs.get(axisN);
			// The full outer join leaves one side null for rows present in only one child, so
			// COALESCE takes the axis value from whichever side has it.
			tempBuilder.append(coalesceKeyword);
			tempBuilder.append("( ");
			tempBuilder.append(leftNode.fluxName);
			tempBuilder.append(".");
			String columnAlias = leftNode.findAlias(axisIdentifier);
			tempBuilder.append(columnAlias);
			tempBuilder.append(",");
			tempBuilder.append(rightNode.fluxName);
			tempBuilder.append(".");
			columnAlias = rightNode.findAlias(axisURIs.get(axisN));
			tempBuilder.append(columnAlias);
			tempBuilder.append("  )");
			// Aliases are needed only if a parent query will reference the column or the root's
			// ORDER BY uses it.
			if (level > 0 || needOrderby) {
				tempBuilder.append("  ");
				tempBuilder.append(" AS ");		
				columnAlias = appendAliasName(axisN + 1, Dimension.class, tempBuilder, axisIdentifier);
			}
			// Key columns are carried only in nested levels, where a parent may join on them.
			if(keyUuids.get(axisN).length()!=0 && level>0){
                tempBuilder.append(",");
                tempBuilder.append("\n");
                tempBuilder.append(tab);
                tempBuilder.append("  ");
                tempBuilder.append(coalesceKeyword);
                tempBuilder.append("( ");
                tempBuilder.append(leftNode.fluxName);
                tempBuilder.append(".");
                columnAlias = leftNode.findAlias(keyUuids.get(axisN));
                tempBuilder.append(columnAlias);
                tempBuilder.append(",");
                tempBuilder.append(rightNode.fluxName);
                tempBuilder.append(".");
                columnAlias = rightNode.findAlias(keyUuids.get(axisN));
                tempBuilder.append(columnAlias);
                tempBuilder.append("  )");
                if (level > 0 || needOrderby) {
	                tempBuilder.append("  ");
	                tempBuilder.append(" AS ");
	                // Key and measure aliases take fresh ids from the universe's generator; axes
	                // use their 1-based position instead.
	                int id = queryUniverse.getIdGenerator().newId();
	                appendAliasName(id, Key.class, tempBuilder, keyUuids.get(axisN));
				}
            }
	
			Expressions.put(axisURIs.get(axisN), tempBuilder.toString());
			tempBuilder.setLength(0);
		}
		// Measures come straight from the child that owns them. Measures that are also axes are
		// skipped because the coalesced axis already covers them. Aliases are resolved from the
		// child that owns the measure.
		for (int j = 0; j < 2; j++) {
			SQLJoinNode childNode = children.get(j);

			for (int i = 0; i < childNode.measures.size(); i++) {
				boolean exist = false;
				for (int m = 0; m < axisURIs.size(); m++) {
					if (childNode.measures.get(i).equals(axisURIs.get(m))) {
						exist = true;
						break;
					}
				}
				if (!exist) {
					tempBuilder.append(childNode.fluxName);
					tempBuilder.append(".");
					String columnAlias = childNode.findAlias(childNode.measures.get(i));
					tempBuilder.append(columnAlias);
					
		            if (level > 0 || needOrderby) {
		                tempBuilder.append("  ");
		                tempBuilder.append(" AS ");
		                int id = queryUniverse.getIdGenerator().newId();
		                appendAliasName(id, Measure.class, tempBuilder, childNode.measures.get(i));
		            }
					
					Expressions.put(childNode.measures.get(i), tempBuilder.toString());
					tempBuilder.setLength(0);
				}
			}
		}
		// Emit the select expressions in the order of the original result objects
		int n = 0;
		// Identifiers with no collected expression are skipped, and each emitted one moves n
		// forward.
		for (String uid : originalResultsUids) {
			if(Expressions.containsKey(uid)){
				sqlBuilder.append(tab);
				sqlBuilder.append("  ");
				sqlBuilder.append(Expressions.get(uid));
				// The separator test counts against all collected expressions, so no comma follows
				// the last one once every expression has been emitted.
				if (n < Expressions.size() - 1) {
					sqlBuilder.append(",");
					sqlBuilder.append("\n");
				}
				n++;
			}
		}

		sqlBuilder.append("\n");
		sqlBuilder.append(tab);
		sqlBuilder.append("FROM");
		sqlBuilder.append("\n");
		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append("( ");
		sqlBuilder.append("\n");
		// The child's SQL already carries its own deeper indentation from its level.
		sqlBuilder.append(leftNode.sqlBuilder);

		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append("  )");
		sqlBuilder.append("\n");
		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append(" ");
		sqlBuilder.append(leftNode.fluxName);
		sqlBuilder.append("\n");
		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append(" FULL OUTER JOIN ");
		sqlBuilder.append("\n");
		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append("( ");
		sqlBuilder.append("\n");
		sqlBuilder.append(rightNode.sqlBuilder);
		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append("  )");
		sqlBuilder.append("\n");
		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append(" ");
		sqlBuilder.append(rightNode.fluxName);
		sqlBuilder.append("\n");

		sqlBuilder.append(tab);
		sqlBuilder.append("     ");
		sqlBuilder.append(" ON ");
		sqlBuilder.append("( ");
		// Each axis adds one equality, and the equalities are joined with AND.
		for (int i = 0; i < axisURIs.size(); i++) {
			String axisUuid = axisURIs.get(i);
			String keyUuid = keyUuids.get(i);
			sqlBuilder.append(leftNode.fluxName);
			sqlBuilder.append(".");
			String columnAlias = null;
			// A key column, when present, is preferred over the axis value as the join column on
			// both sides.
			if(keyUuid.length()!=0){
				columnAlias = leftNode.findAlias(keyUuid);
			}else{
				columnAlias = leftNode.findAlias(axisUuid);
				
			}
			sqlBuilder.append(columnAlias);
			sqlBuilder.append("=");
			sqlBuilder.append(rightNode.fluxName);
			sqlBuilder.append(".");
			if(keyUuid.length()!=0){
				columnAlias = rightNode.findAlias(keyUuid);
			}else{
				columnAlias = rightNode.findAlias(axisUuid);
			}
			sqlBuilder.append(columnAlias);
			if (i < axisURIs.size() - 1) {
				sqlBuilder.append("  AND  ");
			}
		}
		sqlBuilder.append("  )");

		// Only the outermost node sorts; inner subqueries never get ORDER BY.
		if (level == 0 && needOrderby) {
			buildOrderByPart(originalResultsUids);
		}
	}
	
	private void buildOrderByPart(ArrayList<String> originalResultsUids) {
		Universe universe = queryUniverse.getUniverse();
		// The NULLS_FIRST dynamic parameter defaults to false when it is not set.
		boolean bNullFirst = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.NULLS_FIRST, false);
		sqlBuilder.append("\n");
		sqlBuilder.append("ORDER BY");
		boolean orderBySupportsIndex = prms.isOrderByWithColumnIndexes();
		for (int i = 0; i < sortUuids.size(); i++) {
			String uuid = sortUuids.get(i);
			BusinessObject object = queryUniverse.safeFindObject(uuid);

			if (!object.isForSort()) {
				LOGGER.error("Object cannot be used in sort" + object.getBusinessName());
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSort, null, object.getBusinessName());
			}
			sqlBuilder.append("  ");
			int index = -1;
			// Finds the 1-based select position, e.g. results [a, b, c] with a sort on c give 3;
			// index stays -1 when not found or when the database does not sort by column index.
			if (orderBySupportsIndex) { 
				for(int j=0,v=originalResultsUids.size(); j<v; j++){
					if(originalResultsUids.get(j).equals(uuid)){
						index = j+1;
						break;
					}
				}
				
			}
			// Otherwise the alias recorded in this node's own map is used; buildSql records those
			// aliases because needOrderby is true here.
			if (index == -1 || "Hive".equalsIgnoreCase(prms.getDBType())) {
				String alias = columnAliasMap.get(uuid);
				sqlBuilder.append(alias);
			} else {
				sqlBuilder.append(index);
			}

			// sortOrders is read at the same index as sortUuids, so the two lists must line up.
			SortType sortType = sortOrders.get(i);
			if (sortType == SortType.DESCENDING) {
				sqlBuilder.append("  ");
				sqlBuilder.append(" DESC");
			}
			if (bNullFirst) {
				sqlBuilder.append("  ");
				sqlBuilder.append("nulls first");
			}

			if (i < sortUuids.size() - 1) {
				sqlBuilder.append(", ");
				sqlBuilder.append("\n");
			}
			if (i == sortUuids.size() - 1) {
				sqlBuilder.append("\n");
			}
		}
	}

	public Iterable<SQLJoinNode> getChildren() {
		return children;
	}

	public int getChildCount() {
		return children.size();
	}

	public SQLJoinNode getChild(int childIndex) {
		return children.get(childIndex);
	}

	public void addChild(SQLJoinNode child) {
		children.add(child);
	}

	public String getSql() {
		return sqlBuilder.toString();
	}

	public Map<Object, String> getColumnAliasMap() {
		return columnAliasMap;
	}

	public void setColumnAliasMap(Map<Object, String> columnAliasMap) {
		this.columnAliasMap = columnAliasMap;
	}

	/**
	 * Checks this node's map first, then each child in order, depth-first; the first match wins
	 * and null means no node in the subtree knows the key.
	 */
	public String findAlias(Object key) {
		String retVal = null;
		retVal = columnAliasMap.get(key);
		if (null == retVal) {
			for (SQLJoinNode child : getChildren()) {
				retVal = child.findAlias(key);
				if (null != retVal) {
					break;
				}
			}
		}
		return retVal;
	}
}
