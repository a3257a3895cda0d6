/*
 * Static helpers that inspect and rewrite a BOQuery and its condition tree before the query is
 * planned. The rewriting methods walk the condition tree recursively, treating a node with a
 * non-null condition as a leaf and visiting the children of any other node. They replace grouped
 * or multi-column filters with IN_LIST conditions whose single operand is a newly built
 * BOSubQuery, creating tuple or formula objects through QueryUniverseImpl where needed. Read-only
 * helpers collect the identifiers, business items and data sources a query touches, pair
 * query-tree nodes with their subquery conditions, and decide whether a condition or prompt can be
 * answered index-aware. The only shared mutable state is the static formula-object namer.
 */
package com.torvevia.semanticlayer.qt.queryspec.helper;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.decoder.UniverseMDXDecoder;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.queryspec.utils.BORequestItem;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.torvevia.semanticlayer.qt.tools.CheckLovIndexAware;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.sap.sl.common.Field;
import com.sap.sl.queryexecutionplan.ReqPartType;
import com.sap.sl.queryspec.QuerySpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.eclipse.emf.common.util.EList;

// This class provide helpers to request manipulation
public class QuerySpecHelper {
	private static final ILogger LOGGER = LoggerManager.getLogger(QuerySpecHelper.class.getCanonicalName());
	
	/**
	 * Prepended to the object UUID by the default naming in getFormulaObjectName, and returned
	 * unchanged by getFormulaPrefix. Nothing in this class reassigns it.
	 */
	private static String FORMULA_OBJECT_PREFIX = "__FORMULA__";
	
    /**
     * Naming strategy that, once installed with setFormulaObjectNamer, replaces the prefix-based
     * default naming of formula objects for every caller.
     */
    public interface IFormulaObjectNamer{
        
        /**
         * Receives the UUID first and the universe second, which is the reverse of the argument
         * order of QuerySpecHelper.getFormulaObjectName.
         */
        public String getFormulaObjectName(String objectUuid, QueryUniverse queryUniverse);

    }

    /**
     * Static, so one namer is shared by every caller in the class loader. Null selects the
     * prefix-based default.
     */
    private static IFormulaObjectNamer namer = null;
	
    // Sets the object namer; default is basic UUID formatter
    public static void setFormulaObjectNamer(IFormulaObjectNamer formulaObjectNamer)
    {
    	// Passing null restores the default prefix naming.
    	namer = formulaObjectNamer;
    }
    
    
	/**
	 * With no namer installed, a UUID "abc" yields "__FORMULA__abc". With a namer, its result is
	 * returned as is, even null.
	 */
	public static String getFormulaObjectName(QueryUniverse queryUniverse, String objectUuid)
	{
        if (namer != null){
        	return namer.getFormulaObjectName(objectUuid, queryUniverse);
        }
        else {
        	// default implementation
        	return FORMULA_OBJECT_PREFIX + objectUuid;
        }
	}
	
	
	/**
	 * Returns the same constant the default naming prepends, whether or not a custom namer is
	 * installed.
	 */
	public static String getFormulaPrefix(){
        return FORMULA_OBJECT_PREFIX;
	}
	
	
	/**
	 * Moves the conditions on grouped (aggregated) objects into an IN_LIST subquery when the query
	 * mixes such conditions with scope or stripped objects. It first scans result and drill-scope
	 * objects to set the flags below, then rewrites only when scope or removed objects exist, at
	 * least one object is a Dimension, and at least one object is not grouped. Each IN_LIST
	 * condition built on the way is appended to newSetCondList and registered in the query's
	 * condition part.
	 */
	public static void processReqWithScope(ArrayList<ComparisonCondition> newSetCondList, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer,GroupingSet groupingSet, BOQuery boQuery, QueryUniverseImpl queryUniverse) {
		/*
		 * Objectif: determine si la requete doit etre transformer afin d'en tenir compte de l'ensemble des objects
		 * de la requete: result, scope et filtres ne doivent former qu'une requete.
		 * Pour qu'une requete soit valide, il faut: avoir un object de scope et objets sans fonction de groupe.
		 * Il faut que cet object soit de type dimension
		 * Si l'ensemble des objects de la requete remplisse ces conditions, alors garder l'ensemble des conditions de la 
		 * requete et transferer ces conditions dans une sous requetes d'une condition ens.
		 */
		
		boolean hasScopeObj = false;
		// Set by any resolvable result or kept drill-scope object that is a Dimension.
		boolean hasDimObj = false;
		// Set by any resolvable result or kept drill-scope object that referenceAnalyzer does not
		// treat as a group in awareCtx.
		boolean hasObjectWithoutGroupFunction = false;
		// Set when a result is a non-grouped query-stripping candidate, or when a result or
		// drill-scope identifier is missing from a non-null groupingSet.
		boolean hasRemovedObj = false;

		
		// Is there at least one object or one query strip obj not aggregated
		List<ResultObject> results = boQuery.getResultObjects();
		// Results whose identifier the universe cannot resolve are skipped and set none of the
		// flags.
		for(ResultObject result : results){
			BusinessObject objectInRO = queryUniverse.getBusinessObjectFromIdentifier(result.getIdentifier());
			if (objectInRO == null) continue;
			
			if (objectInRO instanceof Dimension) hasDimObj = true;
			if (!referenceAnalyzer.isGroup(objectInRO, awareCtx)) hasObjectWithoutGroupFunction = true;
			// A non-grouped stripping candidate is already counted as removed, so the grouping-set
			// check is skipped for it.
			if (result.isQueryStrippingCandidate() && !referenceAnalyzer.isGroup(objectInRO, awareCtx)) {
				hasRemovedObj = true;
				continue;
			}
			// A null groupingSet means no grouping information, so only the stripping-candidate
			// test can mark a result as removed.
			if (groupingSet != null) {
				if (!contains(groupingSet,result.getIdentifier())) hasRemovedObj = true; //to handle query stripping
			}
		}
	   // Any drill-scope object at all marks the query as scoped, even if none of them resolves.
	   if(boQuery.getDrillScopeObjects().size() > 0) {
			hasScopeObj = true;
			
			for(DrillScopeObject  drillScopeObject: boQuery.getDrillScopeObjects()){
				// A scope object absent from the grouping set only marks removal. It does not
				// contribute to the Dimension or non-group flags.
				if (groupingSet != null && !contains(groupingSet,drillScopeObject.getIdentifier())){
					hasRemovedObj = true; //to handle query stripping
					
				} else {
					BusinessObject objectInRO = queryUniverse.getBusinessObjectFromIdentifier(drillScopeObject.getIdentifier());
					// Unresolvable scope objects are ignored like unresolvable results.
					if (objectInRO == null) continue;
					
					if (objectInRO instanceof Dimension) hasDimObj = true;
					if (!referenceAnalyzer.isGroup(objectInRO, awareCtx)) hasObjectWithoutGroupFunction = true;
				}
			}
		}
		// There is at least one object in the scope to preserve
		if (hasScopeObj || hasRemovedObj) {
			// Past this point the Dimension test and then the non-group test must both pass.
			// Failing either one returns with the query untouched.
			LOGGER.debug("Request has scope objects");
			//Is there is an object in the scope which is an instance of the dimension class or with agregate
			if (hasDimObj == false) return;
			
			// Is there at least one object or one query strip object not aggregated
			if (hasObjectWithoutGroupFunction == false) return;
			
			// Assumes the query is a BOQueryImpl, since the condition part is only reachable
			// through that type.
			BOReqConditionPart conditionPart = ((BOQueryImpl)boQuery).getConditionPart();
			ConditionTreeNode conditionTree = conditionPart.getConditionTree();
			if (conditionTree != null){
				
				// The copy is taken before the walk below mutates the original tree. It becomes
				// the condition tree of the generated subquery, so the subquery keeps every
				// original condition.
				ConditionTreeNode copyRootCondTree = ((ConditionTreeNodeImpl) conditionTree).copy(); //condition template

				// Returns true once at least one grouped condition leaf has been found anywhere in
				// the tree.
				boolean hasGroup = processCondTreeWithScope(newSetCondList, conditionTree, copyRootCondTree, awareCtx, referenceAnalyzer, boQuery, queryUniverse);

				//erase the tree template when no group condition is used in the root request.
				if (hasGroup == false) {
					// With no grouped leaf the copy is never attached to a subquery, so its leaf
					// data is cleared.
					erase(copyRootCondTree);
				}
				
				LOGGER.debug ("deleteGroupCond()");
				// Removes the second and later grouped leaves that the walk recorded. The first
				// grouped leaf was already replaced by the set condition.
				deleteGroupCond(boQuery);
			}  
		}
	}
	
	/**
	 * Starts the recursive walk with no grouped leaf seen yet.
	 */
	private static boolean processCondTreeWithScope(ArrayList<ComparisonCondition> NewSetCondList, ConditionTreeNode condTree, ConditionTreeNode copyRootCondTree, AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, BOQuery boQuery,QueryUniverseImpl queryUniverse){
		return processCondTreeWithScope(NewSetCondList, condTree, copyRootCondTree, false, awareContext, referenceAnalyzer, boQuery, queryUniverse);
	}
	
	/**
	 * Depth-first, left-to-right walk. localHasGroup carries the "already found" state from
	 * earlier siblings and, through the return value, up to later branches. Only the first grouped
	 * leaf in that order is turned into a SUBQUERY IN_LIST condition; each later one is queued in
	 * getGroupCondNode for deletion. Example: leaves G1, N, G2 under an AND give one set condition
	 * for G1 and queue G2.
	 */
	private static boolean processCondTreeWithScope(ArrayList<ComparisonCondition> newSetCondList, ConditionTreeNode condTree, ConditionTreeNode copyRootCondTree, boolean hasGroup, AggregateAwareContext awareContext, ReferenceAnalyzer referenceAnalyzer, BOQuery boQuery,QueryUniverseImpl queryUniverse){
		Condition condition = condTree.getCondition();
		boolean localHasGroup = hasGroup;
		
		// A node carrying a condition is a leaf.
		if (condition != null){// c'est une feuille
			BusinessObject conditionObject = queryUniverse.getConditionObject(condition);
			// A leaf whose object cannot be resolved leaves the flag as received.
			if (conditionObject == null) {
				return localHasGroup;
			}

			// Every grouped leaf, first or not, registers its object as a context ruler object of
			// the main query.
			if ( referenceAnalyzer.isGroup(conditionObject, awareContext)){//La feuille est une fonction de groupe
				LOGGER.debug("BOQuery.processCondTreeWithScope : Group condition in the condition tree");

				// register the groupping condition in the contextRulerObject
				((BOQueryImpl)boQuery).getContextRulerObjects().add(conditionObject.getIdentifier());
				
				// cree la condition sur set
				if(localHasGroup == false){
					// Marks the state before any rewriting so later grouped leaves take the
					// queuing branch.
					localHasGroup = true;
					
					// The new condition belongs to the main query and compares through a subquery
					// with IN_LIST.
					ComparisonCondition compCondition = new ComparisonConditionImpl((BOQueryImpl)boQuery);
					compCondition.setConditionType(ConditionType.SUBQUERY);
					compCondition.setComparisonOperator(ComparisonOperator.IN_LIST);
					
					// The operand is built on the new condition's request, and the subquery it
					// creates is filled below.
					SubQueryOperand subQueryOperand = new SubQueryOperandImpl(((ComparisonConditionImpl)compCondition).getRequest());
					compCondition.getOperands().add(subQueryOperand);

					BOSubQuery subQuery = subQueryOperand.createSubQuery();

					
					//alimente la sous requete
					for(ResultObject iresObj : boQuery.getResultObjects()){ //non aggregated object
						// Non-grouped results become the subquery's result columns. Grouped
						// results become context ruler objects of the subquery.
						BusinessObject object = queryUniverse.safeFindObject(iresObj.getIdentifier());
						if (!referenceAnalyzer.isGroup(object, awareContext)){
							subQuery.addResultObject(iresObj.getIdentifier());
						} else {
							((BOQueryImpl)subQuery).getContextRulerObjects().add(iresObj.getIdentifier());
						}
					}
					// Every drill-scope object becomes a context ruler object of the subquery,
					// whether or not it was kept by the grouping set.
					for(DrillScopeObject scopeObj : boQuery.getDrillScopeObjects()){
							((BOQueryImpl)subQuery).getContextRulerObjects().add(scopeObj.getIdentifier());
					}
					
					//alimente la condition de la sous requete
					BOReqConditionPart cp = ((BOSubQueryImpl)subQuery).getConditionPart();
					// Installs the pre-walk copy as the subquery's filter, then rebinds each of
					// its leaf conditions to the subquery's request.
					cp.initConditionTree((ConditionTreeNodeImpl)copyRootCondTree);
					// Without the rebinding, the copied conditions would still point at the
					// request they were copied from.
					cp.AttachNodeToRequest(cp.getConditionTree());
					
					//add le nouvelle SetCondition dans la liste
					newSetCondList.add(compCondition);
					
					//cree nouvel node dans l'arbre des conditions de la requete mere
					ConditionTreeNode setCondNode = new ConditionDataNodeImpl((ComparisonConditionImpl)compCondition);
					
					//mettre la nouvelle condition au meme endroit que la condition groupe dans l'arbre de condition de la requete
					ConditionTreeNode parent = ((ConditionTreeNodeImpl)condTree).getParent();
					// When the grouped leaf has a parent, the set condition is inserted as that
					// parent's first child and the leaf is deleted with flag true. A grouped leaf
					// at the root is replaced by making the set condition the whole tree.
					if (parent != null){
						((ConditionTreeNodeImpl)parent).insertChild((ConditionTreeNodeImpl)setCondNode, 0);
						((BOQueryImpl)boQuery).getConditionPart().deleteCondition((ConditionTreeNodeImpl)condTree, true);
					}else{ //c'est la racine de l'arbre de condition
						((BOQueryImpl)boQuery).getConditionPart().initConditionTree((ConditionTreeNodeImpl)setCondNode);
					}
					
				}else{
					// ajoute le noeud group a la liste des group condition.
					((BOQueryImpl)boQuery).getGroupCondNode().add((ConditionTreeNodeImpl)condTree);
				}
			}
		}else{
			// The child count is read once, before any child is visited.
			int childCount = condTree.getChildren().size();
			
			for(int childN = 0; childN < childCount; childN++){
				ConditionTreeNode child = (condTree.getChildren().get(childN));
				// Once any child reports a grouped leaf, the later siblings receive true and only
				// queue their grouped leaves.
				if (processCondTreeWithScope(newSetCondList, child, copyRootCondTree, localHasGroup, awareContext, referenceAnalyzer, boQuery, queryUniverse)) {
					localHasGroup = true;
				}
			}
		}
		// Returns true when a grouped leaf was found here, below here, or before this node.
		return localHasGroup;
	}
	
	/**
	 * Deletes each queued grouped leaf with flag false, re-reading the queue size on each pass. It
	 * then clears the queue so a later call does not delete the same nodes again.
	 */
	private static void deleteGroupCond(BOQuery boQuery){
		for (int i = 0; i < ((BOQueryImpl)boQuery).getGroupCondNode().size(); i++){
			LOGGER.debug ("BOQuery.deleteGroupCond : Remove the group condition from the condition tree");
			((BOQueryImpl)boQuery).getConditionPart().deleteCondition(((BOQueryImpl)boQuery).getGroupCondNode().get(i), false);
		}
		((BOQueryImpl)boQuery).getGroupCondNode().clear();
	}
	
	/**
	 * Collects the distinct data sources of every item the query uses. It returns those bound to
	 * every item, or the whole distinct list when no source is common. Example: A on ds1 and B on
	 * ds1 gives [ds1]; A on ds1 and B on ds2 gives [ds1, ds2]. One item with no binding makes
	 * nothing common, so the full list is returned. An empty query returns an empty list.
	 */
	public static List<DataSource> getDataSources(BOQuery boQuery,QueryUniverseImpl queryUniverse)
	{
		List<DataSource> allDataSources = new ArrayList<DataSource>();
		// Includes result, drill-scope, sort and condition items, duplicates included.
		List<BORequestItem> requestItems = getAllItems(boQuery, queryUniverse);
		for (BORequestItem requestItem : requestItems)
		{
			List<DataSource> itemDataSources = getDataSources(requestItem);
			// addIfNotPresent keeps first-seen order and drops repeated sources.
			for (DataSource ds : itemDataSources)
				addIfNotPresent(allDataSources, ds);
		}
		
		List<DataSource> commonDataSources = new ArrayList<DataSource>();
		for (DataSource ds : allDataSources)
		{
			boolean common = true;
			// Each item yields at most one source, so a source is common only if every item is
			// bound to that same source.
			for (BORequestItem requestItem : requestItems)
			{
				List<DataSource> itemDataSources = getDataSources(requestItem);
				if (!itemDataSources.contains(ds))
				{
					common = false;
				}
			}
			if (common)
			{
				commonDataSources.add(ds);
			}
		}

		// No common source: fall back to every source seen.
		if (commonDataSources.isEmpty())
		{
			return allDataSources;
		}
		else
		{
			return commonDataSources;
		}
	}
	
	/**
	 * Returns a list with zero or one element. It is empty when the item has no binding or its
	 * binding has no data source.
	 */
	public static List<DataSource> getDataSources(BORequestItem requestItem)
	{
		ArrayList<DataSource> dataSources = new ArrayList<DataSource>();
		EntityBinding binding = BindingHelper.getBinding(requestItem.getItem());
		if (binding != null)
		{
			DataSource dataSource = BindingHelper.getBindingDataSource(binding);
			if (dataSource != null)
			{
				dataSources.add(dataSource);
			}
		}
		return dataSources;
	}

	/**
	 * Builds one BORequestItem per use, without removing duplicates. Results and drill-scope
	 * objects are tagged SELECT, sort objects SORT, and condition objects CONDITION, with the last
	 * flag true only for Filter items such as predefined conditions.
	 */
	private static List<BORequestItem> getAllItems(BOQuery boQuery,QueryUniverseImpl queryUniverse)
	{
		ArrayList<BORequestItem> allItems = new ArrayList<BORequestItem>();
		for (ResultObject result : boQuery.getResultObjects())
			allItems.add(new BORequestItem(queryUniverse, result.getIdentifier(), ReqPartType.SELECT, false));
		for (DrillScopeObject drillScopeObject : boQuery.getDrillScopeObjects())
			allItems.add(new BORequestItem(queryUniverse, drillScopeObject.getIdentifier(), ReqPartType.SELECT, false));
		for (SortObject sort : boQuery.getSortObjects())
			allItems.add(new BORequestItem(queryUniverse, sort.getIdentifier(), ReqPartType.SORT, false));
		
		ConditionTreeNode condTree = boQuery.getConditionTree();
		if (condTree != null)
		{
			ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
			// Collects the condition objects resolved by addConditionObjects. Leaves that do not
			// resolve contribute nothing.
			QuerySpecHelper.addConditionObjects(items, condTree,queryUniverse);
			for (BusinessItem item : items)
			{
				allItems.add(new BORequestItem(queryUniverse, item.getIdentifier(), ReqPartType.CONDITION, (item instanceof Filter)));
			}
		}
		return allItems;
	}

	/**
	 * Returns distinct identifiers in first-seen order: results, then member-selection items,
	 * drill-scope objects, sort objects and condition items. An identifier appearing in several
	 * parts keeps only its first position.
	 */
	public static ArrayList<String> getResultAndConditionItems(BOQuery query, Universe universe) {
		ArrayList<String> items = new ArrayList<String>();

		// Result objects
		for (ResultObject result : query.getResultObjects()) 
		{
			// Duplicated result identifiers are stored once.
			addIfNotPresent(items, result.getIdentifier());
		}
		
		// Member selection
		getMemberSelectionItems(query, items, universe);
			
		// Drill scope objects
		for(DrillScopeObject drillScopeObject : query.getDrillScopeObjects())
		{
			addIfNotPresent(items, drillScopeObject.getIdentifier());
		}

		// Sort objects
		for (SortObject sortObject : query.getSortObjects()) 
		{
			addIfNotPresent(items, sortObject.getIdentifier());
		}

		// Filter objects
		addItemsOfConditions(items, query.getConditionTree());
		
		return items;
		
	}
	
	/**
	 * Adds the level, named-set and calculated-member identifiers referenced by member selections.
	 * Because both loops run backwards, the last result's last set expression is added first.
	 * Results without a member selection are skipped.
	 */
	private static void getMemberSelectionItems(BOQuery query, ArrayList<String> items, Universe universe) {
		// Loops backwards over the result objects and their set expressions.
		
		for (int index = query.getResultObjects().size() - 1; index >= 0; index--) {
			// Member selection
			if (query.getResultObjects().get(index).getMemberSelection() != null) {
				// Iterates the set expressions of one result from last to first.
				for (int indexSetExpression = query.getResultObjects().get(index).getMemberSelection().getSetExpressions().size() - 1; indexSetExpression >= 0; indexSetExpression--)
				{
					SetExpression setExpression = query.getResultObjects().get(index).getMemberSelection().getSetExpressions().get(indexSetExpression);
					
					// For a level selection, the result object itself is looked up to decide
					// whether its levels are listed.
					if (setExpression instanceof LevelSetExpression) {
						ResultObject resultObject = query.getResultObjects().get(index);
						String identifier = resultObject.getIdentifier();
						// Returns the universe item for the result. When it is not a Hierarchy,
						// the level is always added.
						BusinessItem hierarchyItem = UniverseHelper.getBusinessItemByIdentifier(universe, identifier);
						
						// Levels of value-based hierarchies are skipped
						if (!(hierarchyItem instanceof Hierarchy) || ((Hierarchy) hierarchyItem).getType() != HierarchyType.VALUE_BASED)
						{
							// Reached for non-hierarchies and for every hierarchy type except
							// VALUE_BASED.
							addIfNotPresent(items, ((LevelSetExpression) setExpression).getLevelIdentifier());
						}
					} else if (setExpression instanceof NamedSetExpression) {
						// Named sets contribute their own identifier.
						addIfNotPresent(items, ((NamedSetExpression) setExpression).getNamedSetIdentifier());
					} else if (setExpression instanceof CalculatedMemberSetExpression) {
						// Calculated members contribute their own identifier.
						addIfNotPresent(items, ((CalculatedMemberSetExpression) setExpression).getCalculatedMemberIdentifier());
					} else if (setExpression instanceof IntervalSetExpression) {
						// NOP
					} else if (setExpression instanceof MemberSetExpression) {
						// NOP
					} else if (setExpression instanceof DepthSetExpression ) {
						// NOP
					} else if (setExpression instanceof PromptSetExpression) {
						// NOP
					}
				}
			}
		}
	}
	
	/**
	 * Removes every occurrence of the identifier from results, drill-scope objects, sort objects
	 * and context identifiers, then drops the conditions involving it. identifier must be
	 * non-null, since equals is called on it.
	 */
	public static void removeItem(String identifier, BOQuery query) {
		// Result objects
		for (int i = 0; i < query.getResultObjects().size(); i++) {
			// Matches by string equality, so all duplicates are removed, not just the first.
			if (identifier.equals(query.getResultObjects().get(i).getIdentifier())) {
				query.getResultObjects().remove(i);
				i--; // To test the element that has been moved after the removal of the element in the list. 
			}
		}
		
		// Drill scope objects
		for (int i = 0; i < query.getDrillScopeObjects().size(); i++) {
			// Same removal scheme as for results.
			if (identifier.equals(query.getDrillScopeObjects().get(i).getIdentifier())) {
				query.getDrillScopeObjects().remove(i);
				i--; // To test the element that has been moved after the removal of the element in the list. 
			}
		}
			
		// Sort objects
		for (int i = 0; i < query.getSortObjects().size(); i++) {
			// Same removal scheme as for results.
			if (identifier.equals(query.getSortObjects().get(i).getIdentifier())) {
				query.getSortObjects().remove(i);
				i--; // To test the element that has been moved after the removal of the element in the list. 
			}
		}

		// Context objects
		List<String> contextIdentifiers = ((BOQueryImpl)query).getContextIdentifiers();
		// The context list is taken from the BOQueryImpl and edited in place.
		for (int i = 0; i < contextIdentifiers.size(); i++) {
			if (identifier.equals(contextIdentifiers.get(i))) {
				contextIdentifiers.remove(i);
				i--; // To test the element that has been moved after the removal of the element in the list.
			}
		}

		// Filter objects
		((BOQueryImpl)query).getConditionPart().deleteConditionsInvolvingItem(identifier);
	}
	
	/**
	 * Returns distinct identifiers in first-seen order from results, drill scope, sort, and, for
	 * subqueries, correlated axes and aggregation levels, followed by context identifiers and
	 * condition items. Unlike getResultAndConditionItems, member selections are not included.
	 */
	public static ArrayList<String> getAllItems(BOQuery query) {
		ArrayList<String> items = new ArrayList<String>();

		// Result objects
		for (ResultObject result : query.getResultObjects()) 
		{
			addIfNotPresent(items, result.getIdentifier());
		}
			
		// Drill scope objects
		for(DrillScopeObject drillScopeObject : query.getDrillScopeObjects())
		{
			addIfNotPresent(items, drillScopeObject.getIdentifier());
		}

		// Sort objects
		for (SortObject sortObject : query.getSortObjects()) 
		{
			addIfNotPresent(items, sortObject.getIdentifier());
		}

		// correlated and aggregation level
		if(query.getRequestType() != QueryType.MAIN_QUERY)
		{
	        // Any request type other than MAIN_QUERY is cast to BOSubQuery.
	        for (String axisId : ((BOSubQuery)query).getCorrelatedAxis())
	        {
	            addIfNotPresent(items, axisId);
	        }
	        
	        for (String aggLevelId : ((BOSubQuery)query).getAggregationLevel())
	        {
	            addIfNotPresent(items, aggLevelId);
	        }
		}
        
        
        
		// Context objects
		for (String ctxId : ((BOQueryImpl)query).getContextIdentifiers())
		{
			addIfNotPresent(items, ctxId);
		}
		
		// Filter objects
		addItemsOfConditions(items, query.getConditionTree());
		
		return items;
	}
	
	/**
	 * Adds every identifier a condition subtree refers to. A leaf contributes its non-empty item
	 * identifier. A rank condition adds its partition and order-by identifiers instead of its
	 * operands. A set comparison adds its alias identifier. Object operands add their object.
	 * Subquery operands add their results and recurse into the subquery's conditions. A null node
	 * adds nothing.
	 */
	private static void addItemsOfConditions(ArrayList<String> items, ConditionTreeNode node) {
		if (node == null) return;
		if (!node.isLeaf()) {
			for (ConditionTreeNode child : node.getChildren()) {
				addItemsOfConditions(items, child);
			}
		} else {
			// A leaf is assumed to carry a condition. Empty or null item identifiers are not
			// added.
			if (node.getCondition().getItemIdentifier() != null && node.getCondition().getItemIdentifier().length() != 0) {
				addIfNotPresent(items, node.getCondition().getItemIdentifier());
			}

			if (node.getCondition() instanceof ComparisonCondition) {
				ComparisonCondition condition = (ComparisonCondition) node.getCondition();

				if (condition instanceof RankCondition) {
					AnalyticalFunction rankFunction = ((RankCondition)condition).getAnalyticalFunction();
					// A rank leaf's operands are not scanned; only its analytical function
					// supplies identifiers.
					for (String id : rankFunction.getPartitionByIdentifierList()) {
						addIfNotPresent(items, id);
					}
					addIfNotPresent(items, rankFunction.getOrderByIdentifier());

				} else {
					if (condition instanceof SetComparisonCondition) {
						SetComparisonCondition setCondition = (SetComparisonCondition)condition;
						addIfNotPresent(items, setCondition.getBusinessSetAliasIdentifier());
					}

					for (Operand operand : condition.getOperands()) {
						if (operand instanceof ObjectOperand) {
							addIfNotPresent(items, ((ObjectOperand)operand).getObjectIdentifier());
						} else if (operand instanceof SubQueryOperand) {
							BOSubQuery boSubQuery = ((SubQueryOperand)operand).getSubQuery();
							for (ResultObject result : boSubQuery.getResultObjects()) {
								addIfNotPresent(items, result.getIdentifier());
							}
							// Descends into nested subqueries to any depth through their own
							// condition trees.
							addItemsOfConditions(items, boSubQuery.getConditionTree());
						}
					}
				}
			}
		}
	}

	/**
	 * Linear contains check on each insert, so order is first-seen and equality is by equals.
	 * Suited to the short lists used here.
	 */
	private static <T> void addIfNotPresent(Collection<T> items, T newItem) {
		if (!items.contains(newItem)) 
			items.add(newItem);
	}
	
	

	/**
	 * True when the identifier is either a measure or a group-by object of the grouping set.
	 */
	private static boolean contains(GroupingSet groupingSet, String identifier) {
		return groupingSet.getMeasuresIdentifier().contains(identifier) || groupingSet.getGroupByObjectsIdentifier().contains(identifier);
	}
	
	/**
	 * Clears the leaf data of the whole subtree through freeData.
	 */
	private static void erase(ConditionTreeNode conditionTreeNode){
		freeData(conditionTreeNode);
	}
	
	/**
	 * Nulls the data of leaf nodes only and recurses through erase. The tree's shape is kept.
	 */
	private static void freeData(ConditionTreeNode conditionTreeNode){
		if (conditionTreeNode.getCondition() != null) {
			((ConditionTreeNodeImpl)conditionTreeNode).setNodeData(null);
		}
		for (ConditionTreeNode child: conditionTreeNode.getChildren()) {
			erase(child);
		}
	}
	
	
	
	/**
	 * For each SUBQUERY comparison leaf, reduces the subquery to one result column and makes the
	 * condition an IN_LIST on that column, then repeats inside the subquery's own conditions. A
	 * single result is used as is. With several results the measures are dropped and the remaining
	 * objects are merged into one tuple object. Predefined leaves are skipped.
	 */
	public static void concatSetProjections(ConditionTreeNode conditionNode, QueryUniverseImpl queryUniverse, Locale locale){
		if (conditionNode.getCondition() != null) {//condition leaf
			//Pas  d'operande dans une predefined condition 
			if (conditionNode.getCondition() instanceof PredefinedCondition){
				// Predefined conditions have no operands to rewrite.
				return;
			}
			ComparisonCondition condition = (ComparisonCondition)conditionNode.getCondition();
	        // Comparison leaves of any other type are left unchanged.
	        if (condition.getConditionType() == ConditionType.SUBQUERY){
	            Operand operand = condition.getOperands().get(0);
	            // A null first operand ends processing of this leaf without changing it.
	            if (operand == null) {
	            	LOGGER.debug("no operand in condition, translateSubQuery finished");
	            	return;
	            }

	            BOQuery subQueryRequest = ((SubQueryOperand)operand).getSubQuery();
	            if (subQueryRequest == null) {
	            	LOGGER.error("No subquery request");
	            	// A SUBQUERY condition without a subquery is reported as an invalid complex
	            	// filter.
	            	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
	            }
	            
	            List<ResultObject> setResults = subQueryRequest.getResultObjects();
	            String objectUuid = "";
	 
	            // A subquery with no result columns is likewise invalid.
	            if (setResults.size() == 0){
	            	LOGGER.error("No result object in request");
	            	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
	            }
	            else if (setResults.size() == 1) {
	            	// One result: its identifier becomes the condition's item, with no tuple
	            	// object needed.
	            	objectUuid = setResults.get(0).getIdentifier();
	            }
	            else {

                    //Remove Measures from subquery request with more than one result objects
                    List<String> aggLevels = new ArrayList<String>(setResults.size());

                // Example: results [Country, Year, Revenue] with Revenue a Measure give a tuple
                // built from [Country, Year].
                for(ResultObject setResultObject : setResults){
                    BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(setResultObject.getIdentifier());

                    // Measures are never part of the tuple.
                    if(busObj instanceof Measure){
                        continue;
                    }else {
                        aggLevels.add(setResultObject.getIdentifier());
                    }
                }

                    //Extended object creation
	                BusinessObject object = queryUniverse.createObjectFromTuple(aggLevels, locale, false, false);
	                // The new tuple object's identifier replaces all result columns of the
	                // subquery.
	                objectUuid = object.getIdentifier();
	                // Drill-scope objects are cleared with the results, so the subquery projects
	                // only the tuple.
	                subQueryRequest.getResultObjects().clear();
	                subQueryRequest.getDrillScopeObjects().clear();
                    subQueryRequest.addResultObject(objectUuid);
	            }
                // Overwrites any earlier item of the condition, so the left side always matches
                // the subquery's single column.
                condition.setItemIdentifier(objectUuid);
                condition.setComparisonOperator(ComparisonOperator.IN_LIST);

				// Nested SUBQUERY conditions inside this subquery get the same treatment through
				// the recursion below.
				BOReqConditionPart conditionPart = ((BOSubQueryImpl)subQueryRequest).getConditionPart();
				ConditionTreeNode conditionPartTree = conditionPart.getConditionTree();
				if (conditionPartTree != null){ 
					concatSetProjections(conditionPartTree, queryUniverse, locale);
				}
			}

		}else{//condition non leaf in the query
			for(ConditionTreeNode childNode : conditionNode.getChildren()){
				concatSetProjections(childNode, queryUniverse, locale);
			}
		}


	}	

	/**
	 * Entry point. Does nothing when the condition part has no tree.
	 */
	public static void translateSubQuery(ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart boReqConditionPart, QueryUniverseImpl queryUniverse, Locale locale)	{
		if(boReqConditionPart.getConditionTree() != null) {
			translateSubQuery(boReqConditionPart.getConditionTree(), referenceAnalyzer, boReqConditionPart, queryUniverse, locale);
		}
		
	}
	
	/**
	 * Validates each SUBQUERY leaf and makes both sides single-column. The left side is the item
	 * plus secondary items; the right side is the subquery results. Type checks: one item against
	 * one result needs equal data types. One item against several results needs a STRING item.
	 * Several left items against one result need a STRING result. Grouped objects are rejected
	 * whenever either side has several columns. Non-SUBQUERY leaves are left untouched and not
	 * descended.
	 */
	private static void translateSubQuery(ConditionTreeNode conditionNode, ReferenceAnalyzer referenceAnalyzer, 
			BOReqConditionPart boReqConditionPart, QueryUniverseImpl queryUniverse, Locale locale){
		if (conditionNode.getCondition() != null) {//condition leaf
			//Pas  d'operande dans une predefined condition 
			if (conditionNode.getCondition() instanceof PredefinedCondition){
				return;
			}
			ComparisonCondition condition = (ComparisonCondition)conditionNode.getCondition();
	        // Only subquery conditions are translated here.
	        if (condition.getConditionType() != ConditionType.SUBQUERY){
	        	return;
	        }
            // A null first operand ends processing of this leaf.
            Operand operand = condition.getOperands().get(0);
            if (operand == null) {
            	LOGGER.debug("no operand in condition, translateSubQuery finished");
            	return;
            }

            BOQuery subQueryRequest = ((SubQueryOperand)operand).getSubQuery();
            if (subQueryRequest == null) {
            	LOGGER.error("No subquery request");
            	// A subquery condition without its subquery is an invalid complex filter.
            	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
            }
            
            List<ResultObject> subQueryResults = subQueryRequest.getResultObjects();     
            // The secondary identifiers are the extra left-side columns beyond the item
            // identifier.
            List<String> condItemsUuidList = condition.getSecondaryItemsIdentifierList();
            
    		// Becomes true only when the left and right sides have the same number of columns
    		// (more than one), and is passed to both tuple creations.
    		boolean isSubQueryWithMultiCol = false;
    		
            //Check the result object data type if there is multi-value data selector with only one additional operand
            if (condition.getItemIdentifier().length() != 0 &
                condItemsUuidList.size() == 0 &
                subQueryResults.size() == 1)
            {
                //Get the object associated with the first result object
                BusinessObject object1 = queryUniverse.safeFindObject(condition.getItemIdentifier());
                
                //Get the result object from the subquery result list
                BusinessObject object2 = queryUniverse.safeFindObject(subQueryResults.get(0).getIdentifier());
                
            	// Exact equality of data types is required. For example, NUMERIC against STRING
            	// throws IncompTypeInSubquery.
            	if (object1.getDataType() != object2.getDataType()) {
            		LOGGER.error("Incompatible object types in sub query: " + object1.getBusinessName() +
                	" of type " + object1.getDataType() + ", " + object2.getBusinessName() + " of type " + object2.getDataType());
                	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompTypeInSubquery, null);
            	}
            }
            
            //Check result object data type if there is multi-value selector and more than one additional operand
            if (condition.getItemIdentifier().length() != 0 &
            	condItemsUuidList.size() == 0 &
            	subQueryResults.size() > 1)
            {
                //Get the object associated with the first result object
                BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
            	
            	// Several result columns are merged into one tuple object, so the single left item
            	// must be a STRING.
            	if (object.getDataType() != DataType.STRING) {
                	LOGGER.error("Expected String data type for object " + object.getBusinessName() + " but was " + object.getDataType());
                	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompTypeInSubquery, null);
            	}
            }
            
            //Check result object data type in multi result object and more than one additional operand
            if (condition.getItemIdentifier().length() != 0 &
            	condItemsUuidList.size() > 0 &
            	subQueryResults.size() == 1)
            {
                //Get the result object from the subquery result list
                BusinessObject object = queryUniverse.safeFindObject(subQueryResults.get(0).getIdentifier());
            	
            	// Several left columns are merged into a tuple, so the single right column must be
            	// a STRING.
            	if (object.getDataType() != DataType.STRING) {
                	LOGGER.error("Expected String data type for object " + object.getBusinessName() + " but was " + object.getDataType());
                	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompTypeInSubquery, null);
            	}
            }

            //Check if one result object has a group function 
            for (ResultObject subQueryObject : subQueryResults)
            {
            	// The size test is inside the loop, so with one result a grouped object is
            	// accepted.
            	BusinessObject object = queryUniverse.safeFindObject(subQueryObject.getIdentifier());
            	
            	// A null aware context is passed, so the group test uses no aggregate-aware
            	// information.
            	if (subQueryResults.size() > 1 && referenceAnalyzer.isGroup(object, null))
            	{
                	LOGGER.error("Cannot have multiple subquery result objects with group");
                	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
            	}
            }
            
            //Check if the first operand has a group function
            if(condition.getItemIdentifier().length() != 0 & condItemsUuidList.size() != 0)
            {
                //Get the first operand object
	    		BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
            	// With secondary items present, the item must not be grouped.
            	if (referenceAnalyzer.isGroup(object, null))
            	{
                	LOGGER.error("Cannot have multiple subquery result objects with group");
                	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
            	}
            	
            	//Loop through the result object list
            	for (String uri : condItemsUuidList)
            	{
            		//Check if one object has a group function
            		object = queryUniverse.safeFindObject(uri);
                	// Each secondary item must not be grouped either.
                	if (referenceAnalyzer.isGroup(object, null))
                	{
                    	LOGGER.error("Cannot have multiple subquery result objects with group");
                    	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
                	}
            	}            	
            }
            
            // Checked after the type and group checks, which do not run when the size is zero.
            if (subQueryResults.size() == 0){
            	LOGGER.error("no result object in subrequest");
            	throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
            }
			// Stays empty unless there are several results, which affects the column-count
			// comparison below.
			ArrayList<String> aggLevels = new ArrayList<String>(subQueryResults.size());
            
            //Transform all result objects in a single result object (linked to a Calculated Series Object)
            if (subQueryResults.size() > 1) {
                // Keeps the original result order as the tuple order.
                for(ResultObject resultObject : subQueryResults){
                	aggLevels.add(resultObject.getIdentifier());
                }
            }
            
            //Transform all result objects and conditions objects into a single condition object (linked to a Calculated Series Object)
            if ((condition.getItemIdentifier().length() != 0) & (condItemsUuidList.size() != 0)) {
    			
            	// Prepends the item to the list returned by getSecondaryItemsIdentifierList, so
            	// the left tuple starts with the condition's item. Example: item A, secondary [B],
            	// results [X, Y] give [A, B] against [X, Y], two columns each, so the multi-column
            	// flag is set.
            	condItemsUuidList.add(0, condition.getItemIdentifier());
    			// With a single result, aggLevels is empty and the flag stays false even for
    			// several left columns.
    			if( (condItemsUuidList.size() > 1 ) && (condItemsUuidList.size() == aggLevels.size()) )
    			{
    				isSubQueryWithMultiCol = true;
    			}
                
                // The left tuple gets the multi-column flag for both of its boolean arguments, and
                // the condition's item becomes that tuple.
                BusinessObject condTupleObject = queryUniverse.createObjectFromTuple(condItemsUuidList, locale, isSubQueryWithMultiCol, isSubQueryWithMultiCol); 
                condition.setItemIdentifier(condTupleObject.getIdentifier());
            }
            
            //Create the virtual object if needed (only if it hasn't been already done for the rigth pane of the condition
            if (subQueryResults.size() > 1)
            {
                // The right tuple gets the multi-column flag only for its first boolean, then
                // replaces all result and drill-scope objects of the subquery.
                BusinessObject resTupleObject = queryUniverse.createObjectFromTuple(aggLevels, locale, isSubQueryWithMultiCol, false);

                subQueryRequest.getResultObjects().clear();
                subQueryRequest.getDrillScopeObjects().clear();
                subQueryRequest.addResultObject(resTupleObject.getIdentifier());
            }
            
            // An empty left side takes the subquery's first result identifier as its item.
            if (condition.getItemIdentifier().length() == 0)
                condition.setItemIdentifier(subQueryResults.get(0).getIdentifier());
               
            BOReqConditionPart conditionPart = ((BOSubQueryImpl)subQueryRequest).getConditionPart();
            if (conditionPart.getConditionTree() != null){ 
                // Nested subquery conditions are translated the same way. The outer condition part
                // is passed down unchanged.
                translateSubQuery(conditionPart.getConditionTree(), referenceAnalyzer, boReqConditionPart, queryUniverse, locale);
            }
		}else{//condition non leaf in the query
			for(ConditionTreeNode childNode : conditionNode.getChildren()){
				// Children are translated in order; there is no early exit.
				translateSubQuery(childNode, referenceAnalyzer, boReqConditionPart, queryUniverse, locale);
			}
		}
	}
	
    /**
     * Add recursively the "BusinessObjects" involved by the conditionNode given as a parameter.
     */
    public static void addConditionObjects(List<BusinessItem> objects, ConditionTreeNode conditionNode, QueryUniverseImpl queryUniverse){
        // Predefined leaves resolve through safeFindFilter, rank leaves through their order-by
        // object, and other leaves through their non-empty item identifier. Leaves that resolve to
        // null add nothing, and duplicates are kept.
        if (conditionNode.isLeaf()) {
            BusinessItem item = null;
        	Condition condition = conditionNode.getCondition();
        	if(conditionNode.getCondition() instanceof PredefinedCondition)
        	{
	    		// A predefined condition's item is looked up as a Filter, not as a business
	    		// object.
	    		item = queryUniverse.safeFindFilter(condition.getItemIdentifier());
        	}
        	else if (conditionNode.getCondition() instanceof RankCondition) 
        	{
				AnalyticalFunction rankFunction = ((RankCondition)condition).getAnalyticalFunction();
				// A rank condition is represented by the object it orders by.
				item = queryUniverse.safeFindObject(rankFunction.getOrderByIdentifier());
        	}
        	else
        	{
    			String objectUuid = condition.getItemIdentifier();
                if (objectUuid.length() != 0){
                	item = queryUniverse.safeFindObject(objectUuid);
                }
        	}
            if (item != null) {
                objects.add(item);
            }
        }else{
            for(ConditionTreeNode child : conditionNode.getChildren())
                addConditionObjects(objects, child, queryUniverse);
        }
    }
	
    /**
     * Walks the query tree until a node carrying a request is found. The children of that node are
     * paired by position with the subquery conditions found depth-first in the request's condition
     * tree. Each pair is attached, and the child's own subtree is rebound. Nodes without a request
     * only recurse into their children.
     */
    public static void processSubRequestNodes(QueryTreeNode queryTreeNode){
        if (queryTreeNode.getRequest() != null) {
            BOReqConditionPart condPart = ((BOQueryImpl) queryTreeNode.getRequest()).getConditionPart();
            // A request without conditions has no subquery children to pair.
            if (condPart.getConditionTree() == null) {
                return;
            }
            ArrayList<Condition> SubReqConditions = new ArrayList<Condition>();
            getSubRequestConditions(condPart.getConditionTree(), SubReqConditions);
            // Pairing is by index, so the number of children must equal the number of subquery
            // conditions found; otherwise an InternalError is thrown.
            if (queryTreeNode.getChildCount() != SubReqConditions.size()) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
                    "Could not process sub query node");
            }

            for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
                QueryTreeNode childNode = queryTreeNode.getChildren().get(i);
                // Children are cast to SQLQueryTreeNode. The i-th child receives the i-th subquery
                // condition in depth-first order.
                attachCondition((SQLQueryTreeNode) childNode, SubReqConditions.get(i));
                attachSubRequestToCond((SQLQueryTreeNode) childNode);
            }
        }
        else {
            // No request here: look for requests further down.
            for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
                processSubRequestNodes(queryTreeNode.getChildren().get(i));
            }
        }
    }
        

    /**
     * Stores the condition on the node, then, when the node has its own request, pairs its
     * children with that request's subquery conditions in the same index-based way. Without a
     * request, every child receives the same condition. Predefined conditions are never attached.
     */
    private static void attachCondition(SQLQueryTreeNode subqueryTreeNode, Condition condition){
        if (condition instanceof PredefinedCondition){
            return;
        }
        // && binds tighter than ||. This reads as "exactly one non-null operand", or else "the
        // first operand, cast to SubQueryOperand, has a subquery". The right side is evaluated
        // only when the left side is false.
        if (((ComparisonCondition) condition).getOperands().size() == 1 &&
            ((ComparisonCondition) condition).getOperands().get(0) != null ||
            ((SubQueryOperand) ((ComparisonCondition) condition).getOperands().get(0)).getSubQuery() != null) {

            subqueryTreeNode.setRequestCondition(condition);
            if (subqueryTreeNode.getRequest() != null) {
                
                // Conditions of this node's request, collected depth-first, are paired by index
                // with its children.
                ArrayList<Condition> subRequestConditions = new ArrayList<Condition>();
                BOReqConditionPart condPart = ((BOQueryImpl) subqueryTreeNode.getRequest()).
                    getConditionPart();
                
                if (condPart.getConditionTree() != null) {
                    getSubRequestConditions(condPart.getConditionTree(),
                                            subRequestConditions);
                    // Same count rule as in processSubRequestNodes.
                    if (subqueryTreeNode.getChildCount() != subRequestConditions.size()) {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null,
                            "Could not add condition");
                    }
                    for (int i = 0; i < subqueryTreeNode.getChildCount(); i++) {
                        attachCondition((SQLQueryTreeNode) subqueryTreeNode.getChildren().get(i),
                                        subRequestConditions.get(i));
                    }

                }

            }
            else {
                // Without its own request, the node hands the same condition down to every child.
                for (int i = 0; i < subqueryTreeNode.getChildCount(); i++) {
                    attachCondition((SQLQueryTreeNode) subqueryTreeNode.getChildren().get(i),
                                    condition);
                }
            }
        }
    }
    
    /**
     * Appends, in depth-first order, every comparison leaf whose first operand is a
     * SubQueryOperand with a non-null subquery. The order must match the child order of the
     * query-tree nodes it is paired with.
     */
    private static void getSubRequestConditions(ConditionTreeNode condTreeNode, ArrayList<Condition>
                                               subReqConditions){
        // Leaves holding a non-comparison condition, such as predefined ones, are skipped.
        if (!(condTreeNode.getCondition() instanceof ComparisonCondition) && null != condTreeNode.getCondition())
            return;

        ComparisonCondition condition = (ComparisonCondition) condTreeNode.getCondition();
        if (condition != null) {
            // An empty operand list is treated like a null first operand and adds nothing.
            Operand operand = condition.getOperands().size() > 0
                              ? condition.getOperands().get(0) : null;
            if (operand != null && operand instanceof SubQueryOperand) {
                if ( ( (SubQueryOperand) operand).getSubQuery() != null) {
                    // Nested subqueries are not searched here; they are handled when their own
                    // node is reached.
                    subReqConditions.add(condition);
                }
                else {
                    // A subquery operand without a subquery falls back to scanning this node's
                    // children.
                    for (int i = 0; i < condTreeNode.getChildren().size(); i++) {
                        getSubRequestConditions(condTreeNode.getChildren().get(i), subReqConditions);
                    }

                }

            }

        }
        else { // non-leaf node
            // A node without a condition is inner, so all its children are scanned.
            for (int i = 0; i < condTreeNode.getChildren().size(); i++) {
                getSubRequestConditions(condTreeNode.getChildren().get(i), subReqConditions);
            }
        }
    }

    /**
     * Rebinds each leaf condition of every request in the subtree to the request that owns it,
     * starting at this node and descending through all children.
     */
    private static void attachSubRequestToCond(SQLQueryTreeNode subqueryTreeNode){
        if (subqueryTreeNode.getRequest() != null) {
            BOReqConditionPart condPart = ((BOQueryImpl) subqueryTreeNode.getRequest()).
                getConditionPart();
            if (condPart.getConditionTree() != null) {
                attachNodeToRequest(condPart, condPart.getConditionTree());
            }
        }
        for (int i = 0; i < subqueryTreeNode.getChildCount(); i++) {
            attachSubRequestToCond((SQLQueryTreeNode) subqueryTreeNode.getChildren().get(i));
        }
    }
	
    /**
     * Sets the request of every leaf condition under the node to the condition part's request.
     * Leaf conditions are assumed to be ConditionImpl.
     */
    public static void attachNodeToRequest(BOReqConditionPart boReqConditionPart, ConditionTreeNode node){    	
    	if(node.isLeaf()) {
    		Condition condition = node.getCondition();
    		((ConditionImpl)condition).setRequest(boReqConditionPart.getRequest());
    	} else {
    		for (ConditionTreeNode child: node.getChildren()) {
    			attachNodeToRequest(boReqConditionPart, child);
    		}
    	}
	}   
    /**
     * Entry point. Does nothing when the condition part has no tree.
     */
    public static void translateComplexConditions(AggregateAwareContext m_pAwareCtx, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart boReqConditionPart, QueryUniverseImpl queryUniverse, Locale locale){
		if(boReqConditionPart.getConditionTree() != null) {
			translateComplexConditions(boReqConditionPart.getConditionTree(), m_pAwareCtx, referenceAnalyzer, boReqConditionPart, queryUniverse, locale);
		}
	}
    
   /**
    * Rewrites each comparison leaf that filters on an aggregate at a given aggregation level into
    * an IN_LIST on a COMPLEX_FILTER_SUBQUERY. Leaves with no aggregation, or with no aggregation
    * level, are left as they are. An aggregate function applied to an already grouped object is
    * rejected as nesting. Operators that cannot apply to measures, and more than one operand, are
    * also rejected.
    */
   public static void translateComplexConditions(ConditionTreeNode node, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer, BOReqConditionPart boReqConditionPart, QueryUniverseImpl queryUniverse, Locale locale)
   {
       if (node.getCondition() != null)  //Condition leaf
       {
			//Pas  d'operande dans une predefined condition
			if (node.getCondition() instanceof PredefinedCondition){
				return;
			}

			if (node.getCondition() instanceof ComparisonCondition) 
			{
           		ComparisonCondition cond = (ComparisonCondition) node.getCondition();
    	   		// Resolved before the aggregate function may replace it with a formula object.
    	   		BusinessObject object = queryUniverse.safeFindObject(cond.getItemIdentifier());
           
    	   		AggregateFunctionType aggType = cond.getAggregateFunctionType();
    	   		boolean isGroupObject = referenceAnalyzer.isGroup(object, awareCtx);
    	   		boolean isGroupFct;
    	   		// Each listed function aggregates, so together with a grouped object it would nest
    	   		// aggregates.
    	   		switch(aggType)
               {
               	case MIN:
               	case MAX:
               	case AVERAGE:
               	case SUM:
               	case COUNT:
               	case DISTINCT_COUNT:
               		isGroupFct = true;
               		break;
               	default:
               		isGroupFct = false;
               }
    	   		
               if (isGroupFct && isGroupObject) 
               {
                   LOGGER.error("Invalid Complex filter (Group Function Nesting not supported)");
                   throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
               }
               
               // Neither a grouped object nor an aggregate function: nothing to translate.
               if(!isGroupObject && !isGroupFct) 
               {
                   return;
               }
    	   
               Collection<String> aggLevels = cond.getAggregationLevel();
               // Without an aggregation level there is no subquery to build.
               if (aggLevels.size() == 0) 
               {
                   return;
               }
               
               /* To be able to manage the evaluation port we need to switch on the operator*/
               ComparisonOperator op = cond.getComparisonOperator();               
               switch (op)
               {
               	// These operators fall through together to the same InvalidComplexFilter error.
               	case BETWEEN:
                case NOT_BETWEEN:
                case LIKE:
                case NOT_LIKE:
                case BOTH:
                case EXCEPT:
                case EXISTS:
                case NULL:
                	LOGGER.error("Invalid complex filters: Operator incompatible with measures. " + op);
                   throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
               	// All other operators reach the rewrite, which needs exactly one operand.
               	default:
                   //Invalid complex filters: Operator incompatible with measures (more than one secondary items identifiers)
                   if (cond.getOperands().size() > 1)
                   {
                	   LOGGER.error("Invalid complex filters: Operator incompatible with measures. ");
                       throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
                   }
                   // Build the global aggregate formula object if needed
                   if (aggType != AggregateFunctionType.NONE)
                   {
                 	  // Example: SUM(Revenue) becomes a formula object over Revenue. The condition
                 	  // then refers to the formula, and its function is reset to NONE so the
                 	  // formula is not aggregated again.
                 	  BusinessObject formula = queryUniverse.addBasicFormulaObject(aggType, object);
                       object = formula;
                       cond.setItemIdentifier(formula.getIdentifier());
                       cond.setAggregateFunctionType(AggregateFunctionType.NONE);
                   }
                   //Build an sub-query object based on the complex filter
                   Operand operand = cond.getOperands().get(0);
                   // The subquery is built on the query that owns the condition's request.
                   BOSubQuery subQuery = new BOSubQueryImpl(((ComparisonConditionImpl)cond).getRequest().getQuery());
                   subQuery.setRequestType(QueryType.COMPLEX_FILTER_SUBQUERY);
                   String newObjectUuid;
                   ComparisonOperator newOperator;
                   // Object operand case: the comparison is mirrored so the operand object becomes
                   // the condition's item and the aggregated object moves into the subquery.
                   // Example: Revenue > Target at level [Year] becomes Target LESS (subquery
                   // returning Revenue at [Year]).
                   if (((OperandImpl)operand).getInternType() ==  InternalOperandType.OBJECT)
                   {

                       newObjectUuid = ((ObjectOperand)operand).getObjectIdentifier();
                       ComparisonOperator operator = cond.getComparisonOperator();
                       switch (operator)
                       {
                             case GREATER:
                                 // Swapping the sides reverses inequalities, so GREATER becomes
                                 // LESS.
                                 newOperator = ComparisonOperator.LESS;
                                 break;
                             case GREATER_OR_EQUAL:
                                 newOperator =  ComparisonOperator.LESS_OR_EQUAL;
                                 break;
                             case LESS:
                                 newOperator =  ComparisonOperator.GREATER;
                                 break;
                             case LESS_OR_EQUAL:
                                 newOperator =  ComparisonOperator.GREATER_OR_EQUAL;
                                 break;
                             case EQUAL:
                                 // EQUAL and NOT_EQUAL are symmetric, so they are kept.
                                 newOperator =  ComparisonOperator.EQUAL;
                                 break;
                             case NOT_EQUAL:
                                 newOperator =  ComparisonOperator.NOT_EQUAL;
                                 break;
                             // Any other operator cannot be mirrored and is rejected.
                             default:
                            	 
                            	 //The complex filter is of the type [measure operator measure]. 
                            	 
                            	 LOGGER.error("Invalid operatr for complex filter " + operator);
                            	 throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
                       }
                       // The subquery returns the possibly formula-wrapped object at the
                       // condition's aggregation levels.
                       subQuery.addResultObject(object.getIdentifier());
                       subQuery.getAggregationLevel().addAll(aggLevels);
                       CorrelationType correlationType = cond.getCorrelationType();
                       // ALL and ANY are copied. NONE becomes FOREACH correlated on the operand
                       // object. FOREACH keeps the condition's own correlated axes.
                       switch (correlationType){
                           case ALL:
                           case ANY:
                               subQuery.setCorrelationType(correlationType);
                               break;
                           case NONE:
                               subQuery.setCorrelationType(CorrelationType.FOREACH);
                               subQuery.getCorrelatedAxis().add(newObjectUuid);
                               break;
                           case FOREACH:
                               subQuery.setCorrelationType(correlationType);
                               for (String uri : cond.getCorrelatedAxis())
                             {subQuery.getCorrelatedAxis().add(uri);}
                               break;
                           default:
                               break;
                       }
                   }
                   else
                   {
                       // Non-object operand case: the condition's item becomes the aggregation
                       // level itself, or a tuple of several levels, compared with IN_LIST against
                       // the members that satisfy the original filter. Example: Revenue > 1000 at
                       // [Country] becomes Country IN (subquery of Country filtered by Revenue >
                       // 1000).
                       if (aggLevels.size() == 1)
                       {
                    	   // A single level is used directly as the item.
                    	   newObjectUuid = (String) aggLevels.toArray()[0];
                       } else
                       {
                           //Create the tupple object in a ordered list
                           ArrayList<String> aggLevelsOrd = new ArrayList<String>();
                           // Ordering by entity id gives the same tuple order whatever the order
                           // of the level collection.
                           addUuidOrderedById(aggLevelsOrd, aggLevels, queryUniverse);

						BusinessObject tmpAxis = queryUniverse.createObjectFromTuple(aggLevelsOrd, locale, false, false);
                           newObjectUuid = tmpAxis.getIdentifier();
                       }
                    newOperator = ComparisonOperator.IN_LIST;
                    subQuery.addResultObject(newObjectUuid);
                    //add the complexe filter to each of the subQuery request
                    
                    ComparisonCondition subCond = new ComparisonConditionImpl(((ComparisonConditionImpl)cond));
                    ((ComparisonConditionImpl)subCond).setRequest(((ComparisonConditionImpl)cond).getRequest());
                    // The copy drops levels and axes so the inner filter is not translated into
                    // another subquery.
                    subCond.getAggregationLevel().clear();
                    subCond.getCorrelatedAxis().clear();
                    
                    ((BOSubQueryImpl)subQuery).getConditionPart().insertCondition(LogicalOperator.NULL, (ComparisonConditionImpl)subCond, null, -1);
                    
                    // The levels are copied into the subquery before the condition's own levels
                    // are cleared below.
                    for (String uri : aggLevels)
                    {subQuery.getAggregationLevel().add(uri);}
                    // An uncorrelated subquery: the levels alone define the grouping.
                    subQuery.setCorrelationType(CorrelationType.NONE);
                    subQuery.getCorrelatedAxis().clear();
                    }//end else() / not Interprete Objet
                    // The original condition keeps only the new item, the new operator and one
                    // subquery operand.
                    cond.getCorrelatedAxis().clear();
                    cond.getAggregationLevel().clear();
                    cond.setItemIdentifier(newObjectUuid);
                    cond.setComparisonOperator(newOperator);
                    cond.getOperands().clear();
                    SubQueryOperand newOperand = ((ComparisonConditionImpl) cond).addSubQueryOperand();
                    newOperand.setSubQuery(subQuery);
                    subQuery = null;
                    break;
               }//end switch (op)
			}//end if(node.getCondition() instanceof ComparisonCondition)
		}//end if(node.getCondition() != null)
       else  //Condition non-leaf in the query
       {
           // Inner nodes recurse into every child; non-comparison leaves are left as they are.
           for(ConditionTreeNode childNode : node.getChildren())
           {translateComplexConditions(childNode, awareCtx, referenceAnalyzer, boReqConditionPart, queryUniverse, locale);}
       }
   }//end translateComplexConditions
   

/**
 * Builds a String LIst of Org objects identifiers ordered by Org Id 
 */
private static void addUuidOrderedById(ArrayList<String> targetList,Collection<String> uuidList,QueryUniverseImpl queryUniverse){
	//Tupple of BO.UUID ordered by O.Id
	TreeSet<BusinessObject> orderedByIdSet = new TreeSet<BusinessObject>(new EntityIdComparator());
	// The TreeSet sorts by EntityIdComparator, and objects that compare equal are kept once.
	for (String uuid : uuidList){
		orderedByIdSet.add(queryUniverse.getBusinessObjectFromIdentifier(uuid));
	}
	
	// Identifiers already in targetList are not appended again, so an existing prefix keeps its
	// order.
	for (BusinessObject obj : orderedByIdSet)
	{
		if (!targetList.contains(obj.getIdentifier()))
		{targetList.add(obj.getIdentifier());}
	}
}

/**
 * Renders a set expression as display text. Levels, intervals, depths and member sets get an
 * "Excluded " prefix when excluded; calculated members and named sets never do. Example: excluded
 * level "Year" gives "Excluded [Year].Members". Any other expression type is cast to
 * MemberSetExpression and rendered from its query set type.
 */
public static String getSetExpressionText(SetExpression setExpression, QueryUniverse queryUniverse, String hierarchyIdentifier, Locale pvlLocale) {
	if (setExpression instanceof LevelSetExpression) {
		BusinessObject level = ((QueryUniverseImpl)queryUniverse).getBusinessObjectFromIdentifier(((LevelSetExpression)setExpression).getLevelIdentifier());
		// An unresolved level falls back to showing its raw identifier.
		String sName = (level == null) ? ((LevelSetExpression)setExpression).getLevelIdentifier() : level.getBusinessName();
		return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sName).append("].").append("Members").toString();
	}

	if (setExpression instanceof CalculatedMemberSetExpression) {
		CalculatedMemberSetExpression calculatedMemberSetExpression = (CalculatedMemberSetExpression) setExpression;
		// Looked up through the auto-query-update lookup. A missing member is rendered with a
		// fixed placeholder name.
		CalculatedMember calculatedMember = (CalculatedMember)((QueryUniverseImpl)queryUniverse).getBusinessItemFromIdentifierForAutoQueryUpdate(calculatedMemberSetExpression.getCalculatedMemberIdentifier());
		if (calculatedMember != null) {
			return new StringBuilder().append("CalculatedMember[").append(calculatedMember.getBusinessName()).append("]").toString();
		} else {
			return new StringBuilder().append("CalculatedMember[unknown calculated member]").toString();
		}
	}

	if (setExpression instanceof NamedSetExpression) {
		NamedSetExpression namedSetExpression = (NamedSetExpression) setExpression;
		// Same lookup and placeholder scheme as for calculated members.
		NamedSet namedSet = (NamedSet)((QueryUniverseImpl)queryUniverse).getBusinessItemFromIdentifierForAutoQueryUpdate(namedSetExpression.getNamedSetIdentifier());
		if (namedSet != null) {
   			return new StringBuilder().append("NamedSet[").append(namedSet.getBusinessName()).append("]").toString();
   		} else {
   			return new StringBuilder().append("NamedSet[unknown named set]").toString();
   		}
   	}
   	
    if (setExpression instanceof IntervalSetExpression) {
        // A null start caption is shown as "All", giving "[All].Interval".
        String sMemberName = (((IntervalSetExpression)setExpression).getMemberStartCaption() == null) ? "All" : ((IntervalSetExpression)setExpression).getMemberStartCaption();
		return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sMemberName).append("].").append("Interval").toString();
	}

	if (setExpression instanceof PromptSetExpression) {
		// Transform the prompt set expression into a prompt
		Prompt prompt = createPromptSetExpression((QueryUniverseImpl) queryUniverse, hierarchyIdentifier, (PromptSetExpression) setExpression);
		
		// Decode the prompt and return
		UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(((QueryUniverseImpl) queryUniverse).getUniverse(), pvlLocale);	
		StringBuilder buffer = new StringBuilder();
		universeMDXDecoder.decodePrompt(buffer, prompt, null);

        return buffer.toString();
    }

    if (setExpression instanceof DepthSetExpression){
		DepthSetExpression depthSetExpression = (DepthSetExpression) setExpression;
		String excludedText = setExpression.isExcluded() ? "Excluded " : "";
		// Example: max level ordinal 3, not excluded, gives "[Max level: 3]".
		return String.format("%s[Max level: %d]", excludedText, Integer.valueOf(depthSetExpression.getMaxLevelOrdinal()));
	}

   	String sMemberName = "";
   	// A member with no level identifier stands for the whole hierarchy and is shown as "All".
   	if (((MemberSetExpression)setExpression).getLevelIdentifier() != null && ((MemberSetExpression)setExpression).getLevelIdentifier().length() != 0) {
   		sMemberName = ((MemberSetExpression)setExpression).getMemberCaption();
   	} else {
   		sMemberName = "All";
   	}

	switch (((MemberSetExpression)setExpression).getQuerySetType()) {
		case Member:
		case HierarchyMembers:
			return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sMemberName).append("]").toString();
		case HierarchyMembersByDistance:
			// The distance is written with no padding and no "All" substitution, unlike the
			// descendant cases below.
			return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sMemberName).append("].").append(((MemberSetExpression)setExpression).getQuerySetType()).append("(").append(String.valueOf(((MemberSetExpression)setExpression).getDistance())).append(")").toString();
		case Parent:
		case Children:
		case Siblings:
			return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sMemberName).append("].").append(((MemberSetExpression)setExpression).getQuerySetType()).toString();
		case DescendantsAll:
		case Ancestor:
			return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sMemberName).append("].").append(((MemberSetExpression)setExpression).getQuerySetType()).toString();
		case DescendantsByDistance:
		case DescendantsByLevel:
		case Ascendants:
		case ExclusiveDescendants:
			// A distance of 0 shows "All". The leading space gives "( 2)" for distance 2 and "(
			// All)" for 0.
			String sDistance = " " + ((((MemberSetExpression)setExpression).getDistance() == 0) ? "All" : String.valueOf(((MemberSetExpression)setExpression).getDistance())); 
			return new StringBuilder().append(setExpression.isExcluded() ? "Excluded " : "").append("[").append(sMemberName).append("].").append(((MemberSetExpression)setExpression).getQuerySetType()).append("(").append(sDistance).append(")").toString();
		default:
			// An unhandled query set type fails with a RuntimeException naming that type.
			throw new RuntimeException(new StringBuilder().append("getExpressionText() not implemented for ").append(((MemberSetExpression)setExpression).getQuerySetType()).toString());
	}
}

/**
 * This method turns the contents of a PromptSetExpression object into a Prompt object.
 */
public static Prompt createPromptSetExpression(QueryUniverseImpl queryUniverseImpl, String hierarchyUuid, PromptSetExpression promptSetObject){
	// Create a prompt question from the business object
	Prompt prompt = ParameterFactory.eINSTANCE.createPrompt();
	// The question text is used as both the business name and the question.
	prompt.setBusinessName(promptSetObject.getQuestion());
	prompt.setQuestion(promptSetObject.getQuestion());
	// Member-selection prompts are STRING, constrained and index-aware with STRING keys, whatever
	// the hierarchy's data type.
	prompt.setDataType(DataType.STRING);
	prompt.setConstrained(true);
	prompt.setIndexAware(true);
	prompt.setKeyDataType(DataType.STRING);
	// hierarchyUuid must resolve in the universe, because the result is dereferenced without a
	// check.
	BusinessObject hierarchy = UniverseHelper.getBusinessObjectByIdentifier(queryUniverseImpl.getUniverse(), hierarchyUuid);
	prompt.setListOfValuesBusinessObjectIdentifier(hierarchy.getIdentifier());
	
	// Persistent prompt sets keep their last answers.
	prompt.setKeepLastValues(promptSetObject.isPersistent());
			
	//for the values, put in the prompt answer the single or multi value prompt 
	Answer answer = null;
	// One default value gives a single-value answer, several give a multi-value answer, and none
	// (or a null list) gives no default answer.
	if(promptSetObject.getDefaultValues() != null && promptSetObject.getDefaultValues().size() == 1)
	{
		answer =  ParameterFactory.eINSTANCE.createSingleValueAnswer();
		AnswerValue authAnswerValue = AnswerConverter.convertAnswerValueFromConsumptionToAuthoring(promptSetObject.getDefaultValues().get(0));
		((SingleValueAnswer)answer).setAnswerValue(authAnswerValue);
	}
	else if(promptSetObject.getDefaultValues() != null && promptSetObject.getDefaultValues().size() > 1)
	{
		answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
		// Each consumption-side value is converted to its authoring form in the original order.
		for(com.sap.sl.parameter.AnswerValue answerValue : promptSetObject.getDefaultValues())
		{
			AnswerValue authAnswerValue = AnswerConverter.convertAnswerValueFromConsumptionToAuthoring(answerValue);
			((MultiValueAnswer)answer).getAnswerValues().add(authAnswerValue);
		}
	}
	// A created answer takes the prompt's STRING data type and is linked to the prompt's
	// identifier.
	if(answer != null && promptSetObject.getDefaultValues() != null && promptSetObject.getDefaultValues().size() >= 1)
	{
		answer.setDataType(prompt.getDataType());
		answer.setParameterId(prompt.getIdentifier());
	}
	prompt.setDefaultAnswer(answer);
	
	return prompt;
}

/**
 * This method will decode the prompt into the buffer
 */
public static void decodeMemberSelectionPrompt(QueryUniverseImpl queryUniverseImpl, String hierarchyUuid, PromptSetExpression promptSetObject, StringBuilder buffer, Locale pvlLocale) {
	// Same decoding as the prompt branch of getSetExpressionText, but it appends to the caller's
	// buffer instead of returning a new string.
	Prompt prompt = createPromptSetExpression(queryUniverseImpl, hierarchyUuid, promptSetObject);
	UniverseMDXDecoder universeMDXDecoder = new UniverseMDXDecoder(queryUniverseImpl.getUniverse(), pvlLocale);
	universeMDXDecoder.decodePrompt(buffer, prompt, null);
}

/**
 * Divides a percent by 100 and swaps the "." for the universe's numeric separator. Values that
 * contain "." are first rounded to a whole number. Examples with separator ",": "1234.6" rounds to
 * 1235 and gives "12,35"; "50" gives "0,5". Null or empty input is treated as "0.0". Unparseable
 * input becomes "0.0" without division, then goes through the separator step.
 */
public static String formatPercentValue( java.lang.String value, QueryUniverse queryUniverse) {
    // With no query universe the separator falls back to ".", and a warning is logged.
    Universe universe = ( queryUniverse != null ) ? ((QueryUniverseImpl)queryUniverse).getUniverse() : null;
    Object[] params = new Object[2];  
    params[0] = value;  
    params[1] = universe;  
    LOGGER.logEntry("BOCondOperand","formatPercentValue",params);
    String temp = "";
    
    if ( universe == null ) {
    	LOGGER.warn("Null universe");
    }
    
    String localValue = value;
    if (( localValue == null ) || ( localValue.length() == 0 )) {
    	LOGGER.warn("Empty string");
    	localValue = "0.0";
    }
    
    try {
    	// The position is taken from the input text, so rounding depends on whether the caller
    	// wrote a decimal point.
    	int pos = localValue.indexOf(".");
		double D = Double.parseDouble(localValue);
		
	    //Round the value and not directly divide before dealing with decimal places
		if (pos>=0)
        {
            // Rounding before dividing leaves at most two decimals, e.g. "12.4" gives 12 and then
            // 0.12.
            long rounded = Math.round(D);
            D = rounded;
        }
       
		D = D/100;
		localValue = Double.toString(D);
    } catch (NumberFormatException e) {
    	localValue = "0.0";
    }
    
    // Searched again in the result, because Double.toString decides where the point falls.
    int pos = localValue.indexOf(".");
    if ( pos != -1 ) {
    	temp = localValue.substring(0, pos);
    	String separator = "";
    	if ( universe != null ) {
    		QueryUniverseImpl queryUniverseImpl = (QueryUniverseImpl) queryUniverse;
    		// The separator comes from the universe parameters.
    		PrmProperties prms = queryUniverseImpl.getUniversePrms();
    		separator = prms.getNumericSeparator();
    	}
    	if (( separator == null ) || ( separator.length() == 0 )) {
    		LOGGER.warn("Failed to retrieve datasource numeric separator parameter, substituting '.'");
    		separator = ".";
    	}
    	temp = temp + separator;
    	temp = temp + localValue.substring(pos + 1);
    } else {
    	// Without a "." the method returns an empty string.
    	LOGGER.error("Separator '.' not found");
    }
    return temp;
}

/**
 * Formats the given field value according to the prms 
 */
public static String formatValue(Field value, boolean percent, QueryUniverse queryUniverse ) {

    //Use the String method of the Field object for caption formatting following Business Layer Formatting rules
	String stringValue = value.getValue_2();
	
	// Uses the field's caption text. A null or empty caption is rejected as InvalidOperand. For
	// percent values the numeric value is divided by 100 without rounding, unlike
	// formatPercentValue. Example: "12.5" as a percent with separator "," gives "0,125". Only the
	// first "." is replaced by the universe's separator, or kept when none is configured.
	if(stringValue == null || stringValue.length() == 0)
	{
	   throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null );
	}
	
	if(percent == true)
	{
	    //premiere formatage en divisant par 100, et le formatter et le remplir dans stringValue
	    
	    //For Percentage rule, Round should not be applied to values which are from other prompt types.  

		Double D = value.getDouble();
		if( D  == null )
		{
		  // Falls back to parsing the caption when the field has no numeric value. Unparseable
		  // text throws NumberFormatException.
		  D = Double.parseDouble(value.getValue_2());
		}
			
		D = D/100;
		
		stringValue = Double.toString(D);
	}
	
	//Deuxieme formatage en remplacant le separator dans l'expression
	String separator = null;
	if (queryUniverse != null) 
	{
		PrmProperties prms = ((QueryUniverseImpl)queryUniverse).getUniversePrms();
		separator = prms.getNumericSeparator();
	}
	
	// No universe or an empty separator keeps the decimal point.
	if ((separator == null) || (separator.length() == 0)) separator = "."; 
	
	int pos = stringValue.indexOf(".");
	if ( pos != -1 ) 
	{
		stringValue = stringValue.substring(0, pos) + separator + stringValue.substring(pos + 1);
	}
	
	
	return stringValue;
}

 
/**
 * @param cond The leaf condition affected for the changes on drp 
 * @param operand The affected operand  
 */ 
public static void setOperandFormat(Condition cond, Operand operand, QueryUniverseImpl queryUniverse){  

    // Sets the operand's internal format from the data type of the condition's object, then
    // overrides it with PERCENT for TOP_PERCENT and BOTTOM_PERCENT rank conditions. A null operand
    // does nothing. An empty item identifier, a null universe or an unresolved object skips the
    // data-type step only, so the rank override still applies.
    if (operand == null)
    {
      //There is no operand
      return;
    }

    //Check first if the condObject is available
    String objectUuid = cond.getItemIdentifier();

    //Depending on the object data type, set the operand format type
    if (objectUuid.length() > 0 && queryUniverse != null){


       // Let's get the object from the object id
       BusinessObject conditionObject = queryUniverse.getBusinessObjectFromIdentifier(objectUuid);

       if (conditionObject != null)
       {

    	   // NUMERIC maps to NUMERIC, STRING and KEY_STRING to CHARACTER, the three date types to
    	   // DATE, BLOB to BLOB, and anything else to UNKNOWN with a warning.
    	   switch (conditionObject.getDataType()){

           
               case NUMERIC:       
            	   			((OperandImpl)operand).setInternFormat(InternalOperandFormat.NUMERIC);
            	   			break;
            	   		
               case STRING:
               case KEY_STRING:     
            	   			((OperandImpl)operand).setInternFormat(InternalOperandFormat.CHARACTER);
            	   			break;
                       
               case DATE:               
			   case CALENDAR_DATE:
			   case DATE_TIME:			   		  
            	   			((OperandImpl)operand).setInternFormat(InternalOperandFormat.DATE);
            	   			break;
				
               case BLOB:
            	   			((OperandImpl)operand).setInternFormat(InternalOperandFormat.BLOB);
            	   			break;
                  
               default:    
            	   			((OperandImpl)operand).setInternFormat(InternalOperandFormat.UNKNOWN);
            	   			LOGGER.warn("Unknown condition object data type.");
            	   			break;
    	   }
       }
       
       
    }
    //-----
    //Percentage format for Rank (Top/Botton)
    //If the condition is of ranking type
    //and Top n/buttom n is expressed in percentage, the operand format
    //is a percent number.
    //-----

    if ( cond instanceof RankCondition)

    {

       AnalyticalFunction aFunction = ((RankCondition)cond).getAnalyticalFunction();

       if( aFunction != null ){

          switch (aFunction.getFunctionType()){

             // TOP_PERCENT falls through to BOTTOM_PERCENT, so both set PERCENT.
             case TOP_PERCENT:

             case BOTTOM_PERCENT: ((OperandImpl)operand).setInternFormat(InternalOperandFormat.PERCENT);
                                  break;


             default: break;
          }
       }
    }
}

/**
 * Holds a list of values and the highest level index used from it, as built by
 * getHierarchicalLovInfo.
 */
public static class HierarchicalLovInfo {
	
	private Lov lov;
	/**
	 * Defaults to 0, which selects only the first dimension in getDimensions.
	 */
	private int maxLevel;
	
	public void setLov(Lov theLov) {
		lov = theLov;
	}
	public Lov getLov() {
		return lov;
	}

	public void setMaxLevel(int theMaxLevel) {
		maxLevel = theMaxLevel;
	}
	public int getMaxLevel() {
		return maxLevel;
	}

	/**
	 * Returns the identifiers of dimensions 0 through maxLevel inclusive, so maxLevel 1 gives two
	 * entries. A null LOV returns null rather than an empty list. The LOV must be a
	 * BusinessObjectLov, and maxLevel must be below its dimension count.
	 */
	public List<String> getDimensions() {
		ArrayList<String> dimensions = new ArrayList<String>();
		if (lov == null) return null;
		EList<Dimension> lovDimensions = ((BusinessObjectLov) lov).getDimensions();
		for (int i=0;i<=maxLevel;i++) {
			Dimension dimension = lovDimensions.get(i);
			dimensions.add(dimension.getIdentifier());
		}
		return dimensions;
	}
}


    /**
     * True when at least one prompt operand is backed by a BusinessObjectLov with more than one
     * dimension.
     */
    public static boolean isHierarchicalPrompt(ComparisonCondition comparison, QueryUniverseImpl queryUniverse) {
    	return getHierarchicalLovInfo(comparison, queryUniverse) != null;
    }
    /**
     * Maps each prompt operand that uses a multi-dimension BusinessObjectLov to that LOV and its
     * mapping index. A universe prompt uses its own LOV and mapping index, or else the LOV of its
     * LOV business object. A query prompt uses its object's LOV. Returns null instead of an empty
     * map, and also returns null as soon as a prompt or prompt object cannot be resolved,
     * discarding earlier entries.
     */
    public static Map<Operand, HierarchicalLovInfo> getHierarchicalLovInfo(ComparisonCondition comparison, QueryUniverseImpl queryUniverse) {
		HashMap<Operand, HierarchicalLovInfo> map = new HashMap<Operand, HierarchicalLovInfo>();
		for (Operand operand: comparison.getOperands()) {
    		if (operand instanceof PromptOperandImpl) {
        		PromptOperandImpl promptOperand = (PromptOperandImpl)operand;
        		Lov lov = null;
        		int maxLevel = 0;
        		if (promptOperand instanceof UniversePromptOperand) {
        			Prompt universePrompt = queryUniverse.getPredefinedPromptFromIdentifier(((UniversePromptOperand)promptOperand).getPromptIdentifier());
        			// A missing universe prompt aborts the whole lookup.
        			if (universePrompt == null) return null;
    				if (universePrompt.getListOfValues() != null) {
    					lov = universePrompt.getListOfValues();
    					maxLevel = universePrompt.getListOfValuesMappingIndex();
    				}
    				else {
    					// A prompt with neither its own LOV nor a LOV object identifier gives no
    					// entry.
    					String objectPromptId = universePrompt.getListOfValuesBusinessObjectIdentifier();
    					if (objectPromptId != null) {
	    					BusinessObject promptObject = queryUniverse.safeFindObject(objectPromptId);
	    					lov = promptObject.getListOfValues();
	    					maxLevel = promptObject.getLovMappingIndex();
        	    		}
    				}
        		}
        		else if (promptOperand instanceof QueryPromptOperandImpl) {
        			String promptObjectId = ((QueryPromptOperandImpl)promptOperand).getObjectUuid();
        			// A query prompt without an object identifier aborts the whole lookup.
        			if ((promptObjectId == null) || (promptObjectId.length()==0)) return null;
	    			BusinessObject object = queryUniverse.safeFindObject(promptObjectId);
	    			if (object == null) return null;
					lov = object.getListOfValues();
					maxLevel = object.getLovMappingIndex();
        		}
        		// Only BusinessObjectLov instances with more than one dimension count as
        		// hierarchical.
        		if (lov instanceof BusinessObjectLov) {
        			if (((BusinessObjectLov)lov).getDimensions() != null) {
        				if (((BusinessObjectLov)lov).getDimensions().size() > 1) {
        					HierarchicalLovInfo lovInfo = new HierarchicalLovInfo();
        					lovInfo.setLov(lov);
        					lovInfo.setMaxLevel(maxLevel);
        					map.put(operand, lovInfo);
        				}
        			}
        		}
        	}
		}
		// An empty map is returned as null, which isHierarchicalPrompt relies on.
		return map.size() > 0 ? map : null;
	}

/**
 * Returns true only when every test passes. The condition must be a comparison, not predefined or
 * rank, and not use a hierarchical prompt. Its object must be usable for filtering, with an
 * index-aware LOV if it has one and with a primary key. The operator must be EQUAL, NOT_EQUAL,
 * IN_LIST or NOT_IN_LIST, with exactly one operand of an allowed kind.
 */
public static boolean checkForIndexAware(Condition condition, QueryUniverseImpl queryUniverse) {
	
	if (! (condition instanceof ComparisonCondition)) return false;
	ComparisonCondition comparisonCondition = (ComparisonCondition)condition;
	
	// Predefined conditions are not index aware
	if(comparisonCondition.getConditionType() == ConditionType.PREDEFINED)
	{return false;}
	
	//Rank/percentRank conditions are not index aware
	if (comparisonCondition.getConditionType() == ConditionType.RANK ||
		comparisonCondition.getConditionType() == ConditionType.PERCENTRANK ) 
	{return false;}
	
	//Check if this prompt involves a hierarchical list of values
	if (isHierarchicalPrompt(comparisonCondition, queryUniverse))  {return false;}
	
	BusinessObject object = queryUniverse.safeFindObject(comparisonCondition.getItemIdentifier());

	// Objects not usable in filters are never index-aware.
	if (!object.isForFilter()) return false;
	
	//Check that the LOV is index aware
	if (object.getListOfValues() != null) {
		Lov lov = object.getListOfValues();
		// An attached LOV must itself be index-aware at the object's mapping index.
		if (!CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(), lov, object.getLovMappingIndex())) {
			return false;
		}
		
	}
		
	// Without a primary key there is nothing to index on.
	if ( UniverseHelper.getPrimaryKey(object) == null){
		return false;
	}
	else {
		
		//Also, here checks if the operand contains only constant or variable of indexaware type
		switch( comparisonCondition.getComparisonOperator() ){
		
			case EQUAL :
			case NOT_EQUAL :
			case IN_LIST :
			case NOT_IN_LIST:{

				//For the moment, only one operand is taken in account for the indexaware !
				if ( comparisonCondition.getOperands().size() != 1 )
					return false;
				
				Operand operand = comparisonCondition.getOperands().get(0);
				
				InternalOperandType opType = ((OperandImpl)operand).getInternType();
				
				// Object operands, among other types, are excluded here.
				if ( !(	opType == InternalOperandType.CONST    ||
						opType == InternalOperandType.VAR      ||
						opType == InternalOperandType.SET      ||
						opType == InternalOperandType.QUERY    ||
						opType == InternalOperandType.QUERYALL ||
						opType == InternalOperandType.QUERYANY
				) ) {
					return false;
				}

				
				//for a prompt, ask the new type of the Prompt to the universe
				if ( opType ==InternalOperandType.VAR ){
					// Prompt operands need a valid index-aware prompt as well.
					if (!checkForValidIAPrompt((PromptOperand)operand, queryUniverse))
						return false;
				}
				
				if (operand instanceof SubQueryOperand) {
					BOSubQuery subQuery=((SubQueryOperand)operand).getSubQuery();
					// A correlated subquery (FOREACH or with any correlated axis) is rejected, as
					// is one with aggregation levels. Otherwise exactly one result column, equal
					// to the condition's own object, is required.
					if (subQuery.getCorrelationType().equals(CorrelationType.FOREACH)||
						(subQuery.getCorrelatedAxis()!=null && subQuery.getCorrelatedAxis().size() > 0)
								) {
						return false;
					} else if (subQuery.getAggregationLevel()!=null && subQuery.getAggregationLevel().size() > 0) {
						return false;
					} else if (subQuery.getResultObjects()!= null && subQuery.getResultObjects().size() == 1) {
						ResultObject result = subQuery.getResultObjects().get(0);
						if(! (object.getIdentifier().equals(result.getIdentifier())) ) {
							return false;
						}
					} else {
						return false;
					}
						
				}	
				
				if (operand instanceof ConstantOperand) {
					// Every constant member must carry a non-empty key. Example: three members of
					// which two have keys gives false.
					List<com.sap.sl.parameter.AnswerValue> answers = ((ConstantOperand)operand).getMembers();
					int nbKeyValue = 0;
					for (com.sap.sl.parameter.AnswerValue answer : answers) {
						Field field = answer.getKeyField();
						if (field != null) {
							String value = field.getString();
							if (value!= null && value.length() > 0)
								nbKeyValue++;
						}
					}
					// The key count is enforced only for the CONST internal type.
					if (opType == InternalOperandType.CONST) {
						if (nbKeyValue != answers.size())
							return false;
					} 
				}

				break;
			}
			
			default:
				// Every other operator is reported at info level and rejected.
				LOGGER.info("BOReqCondition is not valid for because operator "+ 
						comparisonCondition.getComparisonOperator() +
						" is not one of =,!= or (NOT) IN");
				return false;
		}
	}
	
	return true;
}

/**
 * This function checks, if the prompt to be modified is indexaware or not
 * In case, the prompt has a Lov which is not indexaware, it declared this prompt not indexaware
 * 
 * \param promptOperand The PromptOperand to be checked
 * \return true if the prompt is indexaware
 * \return false, if the prompt is NOT index aware
 */
public static boolean checkForValidIAPrompt( PromptOperand promptOperand, QueryUniverseImpl queryUniverse ) {
	
	// Query prompts: a free prompt without a free key is rejected, and the prompt's object needs a
	// primary key. Universe prompts must exist and be index-aware, or constrained with a free-key
	// operand. They then need a LOV object with a primary key, or an index-aware LOV, or, with
	// neither, the prompt's own index-aware flag. Any other prompt operand type is rejected.
	if ( promptOperand instanceof QueryPromptOperandImpl) {
		QueryPromptOperandImpl queryPromptOperand = (QueryPromptOperandImpl)promptOperand;
			 
		//If the prompts are not adhoc ones, and/nor index aware prompts, 
		// then the prompts could not resume as indexaware
		if (queryPromptOperand.isFree() && !queryPromptOperand.isFreeKey() )
			return false;

		BusinessObject lovObject = queryUniverse.safeFindObject(queryPromptOperand.getObjectUuid() );
		if ( UniverseHelper.getPrimaryKey(lovObject) == null ){
			return false;
		}
		
	} else if ( promptOperand  instanceof UniversePromptOperand == false ){
		return false;
	} else {
		UniversePromptOperand universePromptOperand = (UniversePromptOperand)promptOperand;
		Prompt prompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), universePromptOperand.getPromptIdentifier());
		
		if ( prompt == null )
			return false;

		// Example: a constrained prompt that is not index-aware, with an operand that is not
		// free-key, returns false.
		if ( prompt.isIndexAware() || (prompt.isConstrained() && universePromptOperand.isFreeKey() ) ){
			// The LOV business object is checked before the prompt's own LOV; only one of them is
			// checked.
			if (prompt.getListOfValuesBusinessObjectIdentifier() != null) {
				BusinessObject lovObject = queryUniverse.safeFindObject(prompt.getListOfValuesBusinessObjectIdentifier());
				if (UniverseHelper.getPrimaryKey(lovObject) == null)
					return false;
			} else if (prompt.getListOfValues() != null) {
				if (!CheckLovIndexAware.isIndexAware(queryUniverse.getUniverse(), prompt.getListOfValues(), prompt.getListOfValuesMappingIndex()))
					return false;
			} else if (prompt.isIndexAware()) {
				// With no LOV at all, an index-aware prompt is accepted on its flag alone.
				return true;
			} else {
				return false;
			}
		}
		else
			return false;
	}

	return true;
}

/**
 * \brief Checks if at least one of the queryObjetcs is identified by <i>Identifier</i>
 *
 * \param resultObjects queryObject list to check
 * \param Identifier identifier of the object to look for
 */
public static boolean IsIdentifierInResultsQuerySpec( List<QueryObject> resultObjects, String Identifier )	{
	// Linear scan with exact, case-sensitive comparison. Identifier must be non-null, because
	// compareTo rejects null.
	for (QueryObject queryObject : resultObjects)   {
		if (queryObject.getIdentifier().compareTo(Identifier)==0)  {
			return true;
		}
	}
	return false;
}   

/**
 * Only the first query is inspected. A null spec, a null or empty query list, a null first query,
 * or a first query with no results all count as empty. Example: [q0 without results, q1 with
 * results] is reported as empty.
 */
public static boolean isQuerySpecEmpty( QuerySpec querySpec )	{
	boolean isEmpty = true;
	if (  (querySpec != null)  &&  (querySpec.getQueries() != null)  &&  (querySpec.getQueries().size()>0)  &&  (querySpec.getQueries().get(0)!=null)  )	{
		com.sap.sl.queryspec.BOQuery boquery = querySpec.getQueries().get(0);
		if (  (boquery.getResultObjects() != null)  &&  (boquery.getResultObjects().size()>0)  )	{
			isEmpty = false;
		}
	}
	return isEmpty;
}

}
