/*
 * Supplies list-of-values members for a value-based (parent-child) hierarchy, one level at a time.
 * The static factory first checks that the hierarchy has both a key dimension and a parent key
 * dimension. It then builds a data provider over a query of those two dimensions and wraps it in a
 * provider. Each populateMembers call asks getQuerySpec for a query limited to the children of the
 * last member in the parent chain, or to the roots when the chain is empty. It installs that query
 * on the shared data provider, refreshes it, and turns each row into a member at the chain's
 * depth. The order of result objects chosen in getQuerySpec is the column order populateMembers
 * reads back.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SubQueryOperand;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.BoSubQueryFactory;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * ParentChildHierarchyLovProvider is the class that implements the getting the lov for a value based hierarchy.
 */
public final class ParentChildHierarchyLovProvider extends AbstractDPLovProvider
{
    /**
     * The hierarchy whose key dimension supplies captions, keys and the level identifier of every
     * member, and whose parent key dimension links each row to its parent row.
     */
    private final Hierarchy hierarchy;
    
    /**
     * Deepest parent-chain length that is still expanded; -1 means no limit. Example: with
     * maxDepth 2, chains of length 0, 1 and 2 are queried, giving members at level indexes 0 to 2,
     * while a chain of length 3 gets an empty list.
     */
    private final int maxDepth;
    
    private ParentChildHierarchyLovProvider(DataProvider dataProvider, 
                                     Universe universe, 
                                     Hierarchy hierarchy,
                                     LovInfo lovInfo,
                                     LovProviderSettings settings,
                                     BOVariables variables,
                                     int maxDepth)
    {
        super(dataProvider, true, lovInfo, settings, variables, universe);
        this.hierarchy = hierarchy;
        this.maxDepth = maxDepth;
    }
    
    /**
     * Checks run in a fixed order: a null hierarchy, then a wrong type or a missing key or parent
     * key dimension, then a null solver. Each failure throws LOVException before any query or data
     * provider is built.
     */
    public static final ParentChildHierarchyLovProvider createParentChildHierarchyLovProvider(ManagedSession selectionSolver,
                                                                                  DataSourceInfo dataSourceInfo,
                                                                                  Universe universe, 
                                                                                  Hierarchy hierarchy,
                                                                                  LovInfo lovInfo,
                                                                                  LovProviderSettings settings,    
                                                                                  BOVariables variables,
                                                                                  int maxDepth)
    {
        if (hierarchy == null)
            throw new LOVException(Messages.NULL_HIERARCHY);
        
        if (hierarchy.getType() != HierarchyType.VALUE_BASED
                || hierarchy.getKeyDimension() == null
                || hierarchy.getParentKeyDimension() == null)
        {
            throw new LOVException(Messages.INVALID_HIERARCHY);
        }
        
        if (selectionSolver == null)
        {
            throw new LOVException(Messages.NULL_SOLVER);
        }
        
        // This query only lists the key and parent key; populateMembers later replaces it on the
        // same data provider with a level-specific query.
        QuerySpec parametersQuerySpec = createParametersQuerySpec(hierarchy);
        DataProvider dataProvider = createDataProviderForLov(selectionSolver, dataSourceInfo, parametersQuerySpec, universe, lovInfo, null);
        return new ParentChildHierarchyLovProvider(dataProvider, universe, hierarchy, lovInfo, settings, variables, maxDepth);
    }
    
    @Override
    public boolean hasKeyValues()
    {
        // Keys are reported only when the key dimension has a primary key attribute, which is the
        // same test getQuerySpec uses to add a second result column.
        return UniverseHelper.getPrimaryKey(hierarchy.getKeyDimension()) != null;
    }

    @Override
    public boolean isHierarchical()
    {
        return true;
    }

    @Override
    public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries)
    {
        // Returns ANY whatever the answer type or the number of entries.
        return MemberSelectionMode.ANY;
    }    
    
    @Override
    public boolean isUserDelegatedSearchAllowed()
    {
        // No user delegated search
        return false;
    }
    
    @Override
    public boolean isDelegatedSearchMandatory()
    {
        // Delegated search is mandatory exactly when the hierarchy is flagged to filter its list
        // of values before use.
        return hierarchy.isLovFilterBeforeUse();
    }        
  
    @Override
    public int getLevelCount()
    {
        // Returns -1 rather than a count, since the depth of a parent-child tree comes from the
        // data rows and not from the model.
        return -1;
    }

    @Override
    public int getColumnMappingIndex()
     {
        // Index 0 refers to the single column built in getColumns.
        return 0;
    }

    @Override
    public List<LovColumn> getColumns() 
    {
        // Describes one column for the key dimension; its key flag comes from hasKeyValues.
        Dimension dimension = hierarchy.getKeyDimension();
        List<LovColumn> columns = new ArrayList<LovColumn>();
        columns.add(new LovColumnImpl(dimension.getBusinessName(),
                         dimension.getIdentifier(), 
                         "CAPTION", 
                         LovHelper.getResultValueType(dimension.getDataType()),
                         hasKeyValues()));
        
        return columns;
    }
    
    @Override
    protected List<Member> populateMembers(List<Member> parent)
    {        
        List<Member> members = new ArrayList<Member>();

        // The level index equals the chain length: roots get 0, children of a root get 1, and so
        // on.
        int parentLevelIndex = parent != null ? parent.size() : 0;
        
        // Example: with maxDepth 1 and a chain of length 2, no query runs and the empty list is
        // returned.
        if (maxDepth == -1 || parentLevelIndex <= maxDepth)
        {
            // get query spec
            QuerySpec querySpec = getQuerySpec(parent);
            // The cast expects the data provider created by createDataProviderForLov to be a
            // QuerySpecDataProvider.
            QuerySpecDataProvider dataProvider = (QuerySpecDataProvider)getDataProvider();
            // The level query replaces whatever query the shared provider held, so the refresh
            // below must follow before the table is read.
            dataProvider.setQuerySpec(querySpec, false);
            
            dataProvider.refresh();
            // Only the first data table of the result is read.
            DataTable dataTable = dataProvider.getDataTable(0);
            
            // add members contained in the data table into the member list
            for (DataRow row : dataTable.getRows())
            {
                Member member = MemberFactory.eINSTANCE.createMember();
                LovHelper.initializeMemberCaption(member, row.getValue(0));
                // A second column exists only when getQuerySpec added the primary key attribute;
                // otherwise the member key is initialized with null.
                Object keyValue = dataTable.getColumnsCount() > 1 ? row.getValue(1) : null;    
                LovHelper.initializeMemberKey(member, keyValue);
                member.setLevelIndex(parentLevelIndex);
                member.setLevelIdentifier(hierarchy.getKeyDimension().getIdentifier());
                // Whether a member has children is only known by querying its level, so every
                // member is marked expandable with an unknown count; expanding a leaf yields an
                // empty list.
                member.setChildrenCount(-1);
                member.setWithChildren(true);
                member.setMemberType(MemberType.REGULAR);
                members.add(member);
            }
        }
        
        return members;
    }

    @Override
    public QuerySpec getQuerySpec(List<Member> parent)
    {
        int parentLevelIndex = parent != null ? parent.size() : 0;
        
        // create the basic QuerySpec
        QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        QuerySpecImpl querySpecImpl = (QuerySpecImpl)querySpec;
        // The spec is flagged as an LOV query, and the duplicated-rows property is set explicitly
        // to false instead of being left to the default spec.
        querySpecImpl.setQueryLOV(true);
        BooleanQueryProperty boolProp = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
        boolProp.setValue(false);
        querySpec.getQueryParameters().setDuplicatedRowsProperty(boolProp);
        
        // build the query select clause
        Dimension keyDim = hierarchy.getKeyDimension();
        Attribute keyAtt = UniverseHelper.getPrimaryKey(keyDim);
        Dimension parentKeyDim = hierarchy.getParentKeyDimension();
        
        // members on parent levels
        Member parentMember = null;
        if (parentLevelIndex > 0)
        {
            // Only the immediate parent, the last element of the chain, filters the query; earlier
            // ancestors only fix the level index.
            parentMember = parent.get(parentLevelIndex - 1);
        }
                        
        // construct the BOQuery
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        // The order of result objects fixes the column order read by populateMembers: caption
        // first, key second. A key dimension without a primary key attribute is its own key, and
        // only the caption is selected.
        ResultObject resObj = ResultObjectFactory.createResultObject(keyDim.getIdentifier());
        boQuery.getResultObjects().add(resObj);
        if (keyAtt != null)
        {
            resObj = ResultObjectFactory.createResultObject(keyAtt.getIdentifier());
            boQuery.getResultObjects().add(resObj);
        }
                            
        // build the query where clause
        if (parentMember == null)
        {    
            // A root is a row whose parent key is null, or whose parent key matches no value
            // returned by the subquery. The subquery selects the primary key attribute (else the
            // key dimension), so rows whose parent is absent from the data also appear at the top.
            ConditionOperatorNode condOpNode = QuerySpecFactoryHelper.createConditionOperatorNode(boQuery, LogicalOperator.OR);
            // key is null
            ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, condOpNode);
            condition.setItemIdentifier(parentKeyDim.getIdentifier());
            condition.setComparisonOperator(ComparisonOperator.IS_NULL);
            // not in subquery
            condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, condOpNode);
            condition.setItemIdentifier(parentKeyDim.getIdentifier());
            condition.setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
            SubQueryOperand subQueryOperand = OperandFactory.createSubQueryOperand();
            condition.getOperands().add(subQueryOperand);
            BOSubQuery subRequest = BoSubQueryFactory.createSubQuery(subQueryOperand);
            // The subquery has no filter of its own, so it lists every key value in the data.
            resObj = ResultObjectFactory.createResultObject(keyAtt != null ? keyAtt.getIdentifier() : keyDim.getIdentifier());
            subRequest.getResultObjects().add(resObj);
        }
        else
        {
            // add the parent member filter
            ComparisonCondition condition = ConditionFactory.createComparisonConditionNode(boQuery);
            condition.setItemIdentifier(parentKeyDim.getIdentifier());
            condition.setComparisonOperator(ComparisonOperator.EQUAL);
            // The constant operand receives exactly one flat value, the parent member's key or
            // caption.
            ConstantOperand constOperand = OperandFactory.createConstantOperand();
            condition.getOperands().add(constOperand);
            // Children are the rows whose parent key equals this member's key, so a parent member
            // must carry a key field, or its caption when the key dimension is its own key.
            AnswerValue answerValue = ParameterHelper.createFlatValue((keyAtt != null ? parentMember.getKeyField() : parentMember.getCaptionField()).getObject());
            constOperand.getMembers().add(answerValue);
        }
        
        return querySpec;
    }

    private static QuerySpec createParametersQuerySpec(Hierarchy hierarchy)
    {
        // create the query spec
        QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        // Key dimension first, parent key dimension second; this spec is used only when the
        // factory creates the data provider.
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(hierarchy.getKeyDimension().getIdentifier()));
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(hierarchy.getParentKeyDimension().getIdentifier()));

        return querySpec;
    }

    /**
     * @return the hierarchy
     */
    public Hierarchy getHierarchy()
    {
        return hierarchy;
    }
}
