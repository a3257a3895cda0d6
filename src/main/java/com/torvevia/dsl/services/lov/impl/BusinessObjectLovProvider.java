/*
 * Builds a list-of-values provider for one business object of a universe. A static factory turns a
 * Level into its owning Hierarchy plus a depth, builds an LOV query spec and a data provider for
 * it, and then constructs the provider. When members are populated, the query spec is rebuilt, the
 * data provider is refreshed, and the first data table is turned into flat Member objects at level
 * index 0. Every query spec is marked as an LOV query with duplicate rows disabled and is forced
 * to be sorted. It also gets the primary key attribute and a delegated-search filter when they
 * apply.
 */
package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.ConditionFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SetExpressionFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * LOV provider whose values come from querying one business object; a Level is never stored here,
 * since the factory replaces it with its Hierarchy.
 */
public class BusinessObjectLovProvider extends AbstractDPLovProvider
{
    // associated src bobj
    protected final BusinessObject businessObject;

    // if the MV corresponds to a hierarchy level, depth in the hierarchy
    // for standard members provider: 0 => only first level roots, -1 no depth limit
    protected final int maxDepth;

    /**
     * Protected so that instances are built through the static factory, which computes maxDepth
     * and the matching data provider.
     */
    protected BusinessObjectLovProvider(DataProvider dataProvider, Universe universe, BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings settings, BOVariables dpVariables, int maxDepth)
    {
        super(dataProvider, true, lovInfo, settings, dpVariables, universe);

        this.businessObject = businessObject;
        this.maxDepth = maxDepth;
    }

    /**
     * Entry point: resolves which business object to query, builds a data provider for it and
     * wraps both in a new provider; throws LOVException when businessObject is null.
     */
    public static final BusinessObjectLovProvider createBusinessObjectLovProvider(DataSourceInfo dataSourceInfo, ManagedSession managedSession,
            Universe universe, BusinessObject businessObject, LovInfo lovInfo, LovProviderSettings settings, DataProvider dataProvider, BOVariables dpVariables)
    {
        int maxDepth;
        BusinessObject actualBusinessObject; 
        // A null businessObject fails this instanceof test, so it reaches the else branch and is
        // rejected there.
        if (businessObject instanceof Level)
        {
            Level level = (Level)businessObject;

            Hierarchy hierarchy = level.getHierarchy();
            // The level's position becomes the depth limit; for example, a level at index 2 gives
            // maxDepth 2, so getLevelCount later reports at most 3 levels. If the level is not in
            // the list, indexOf returns -1, which means no depth limit.
            maxDepth = hierarchy.getLevels().indexOf(level);
            
            actualBusinessObject = hierarchy;
        }
        else
        {
            if (businessObject == null)
                throw new LOVException(Messages.NULL_BOBJECT);

            maxDepth = -1;
            actualBusinessObject = businessObject;
        }

        // The data provider is built for the hierarchy rather than the level, so its initial query
        // selects all hierarchy members.
        DataProvider dataProviderForLov = createDataProviderForLov(dataSourceInfo, managedSession, universe, actualBusinessObject, settings, lovInfo, dataProvider);
        BusinessObjectLovProvider businessObjectLovProvider = new BusinessObjectLovProvider(dataProviderForLov, universe, actualBusinessObject, lovInfo, settings, dpVariables, maxDepth);

        return businessObjectLovProvider;
    }

    /**
     * Validates its inputs, derives the query spec from the business object and the optional
     * search settings, then hands off to the inherited overload that creates the data provider.
     * Throws LOVException when the business object or the session is null.
     */
    protected static final DataProvider createDataProviderForLov(DataSourceInfo dataSourceInfo, ManagedSession managedSession,
            Universe universe, BusinessObject businessObject, LovProviderSettings settings, LovInfo lovInfo, DataProvider dataProvider)
    {
        if (businessObject == null)
            throw new LOVException(Messages.NULL_BOBJECT);

        if (managedSession == null)
            throw new LOVException(Messages.NULL_SOLVER);

        // With null settings no search settings exist, so the query spec gets no delegated-search
        // filter.
        SearchSettings searchSettings = (settings != null) ? settings.getSearchSettings() : null;

        QuerySpec querySpec = getQuerySpec(businessObject, searchSettings, universe);

        DataProvider dataProviderForLov = createDataProviderForLov(managedSession, dataSourceInfo, querySpec, universe, lovInfo, dataProvider);

        return dataProviderForLov;
    }

    public BusinessObject getBusinessObject()
    {
        return businessObject;
    }

    /* LovProvider Services */

    @Override // LovProvider
    public boolean  hasKeyValues()
    {
        // Only dimensions and attributes can carry a primary key here; every other kind of object
        // reports no key values.
        if (!(businessObject instanceof Dimension || businessObject instanceof Attribute))
            return false;

        // The answer also decides whether the caption column in getColumns is flagged as having
        // keys.
        return (UniverseHelper.getPrimaryKey(businessObject) != null);
    }

    @Override // AbstractLovProvider
    public boolean isHierarchical()
    {
        // True for any provider built from a Level, because the factory stored the level's
        // hierarchy instead.
        return (businessObject instanceof Hierarchy);
    }

    @Override // AbstractLovProvider
    public MemberSelectionMode getLevelSelectionMode(AnswerType answerType, boolean multipleEntries)
    {
        // In a hierarchy any node may be selected; a flat list only has leaves.
        return isHierarchical() ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF;
    }

    @Override // AbstractLovProvider
    public boolean isUserDelegatedSearchAllowed()
    {
        return businessObject.isLovSearchable();
    }

    @Override // AbstractLovProvider
    public boolean isDelegatedSearchMandatory()
    {
        return businessObject.isLovFilterBeforeUse();
    }

    /**
     * Number of hierarchy levels the LOV exposes, capped by maxDepth; 1 for flat objects.
     */
    @Override // AbstractLovProvider
    public int getLevelCount()
    {
        if (businessObject instanceof Hierarchy)
        {
            Hierarchy hierarchy = (Hierarchy)businessObject;

            // For example, a hierarchy with 4 levels and maxDepth 1 gives min(4, 2) = 2; with
            // maxDepth -1 it gives 4; a hierarchy with no levels reports -1.
            if (hierarchy.getLevels().size() > 0)
                return (maxDepth != -1) ? Math.min(hierarchy.getLevels().size(), maxDepth + 1) : hierarchy.getLevels().size();
            else
                return -1; // unsupported
        }

        return 1;
    }

    @Override // AbstractLovProvider
    public int getColumnMappingIndex()
    {
        // Index 0 points at the single caption column built by getColumns.
        return 0;
    }

    @Override // AbstractLovProvider
    public List<LovColumn> getColumns()
    {
        // Exactly one column is returned, whatever the business object type.
        List<LovColumn> columns = new ArrayList<LovColumn>();

        // single caption column for the business object
        columns.add(new LovColumnImpl(businessObject.getBusinessName(), businessObject.getIdentifier(), "CAPTION",
                LovHelper.getResultValueType(businessObject.getDataType()), hasKeyValues()));

        return columns;
    }

    /* AbstractLovProvider services */

    @Override // AbstractLovProvider
    protected List<Member> populateMembers(List<Member> path)
    {
        // always from the DP

        return populateDataProviderMembers(path);
    }

    /**
     * Rebuilds and runs the query, then converts the first result table into members. The path
     * argument is not read, and an empty list is returned when there is no data provider. The cast
     * throws ClassCastException if the provider is not a QuerySpecDataProvider.
     */
    protected List<Member> populateDataProviderMembers(List<Member> path)
    {
        List<Member> members = new ArrayList<Member>();

        // refresh the managed dataprovider's query

        QuerySpecDataProvider dataProvider = (QuerySpecDataProvider)getDataProvider();

        if (dataProvider != null)
        {
            // if the object ID from LovInfo resolves to a level, query that level's members;
            // otherwise query the provider's own business object
            BusinessObject bobj = getUniverse().getBusinessObjectFromIdentifier(getLovInfo().getObjectID());
            // The LovInfo object ID may name a level even though the stored object is the
            // hierarchy; querying that level restricts the result to its members.
            if (null != bobj && bobj instanceof Level) 
            {
                dataProvider.setQuerySpec(getQuerySpec(bobj, getSearchSettings(), getUniverse()), false);
            } else 
            {
                dataProvider.setQuerySpec(getQuerySpec(businessObject, getSearchSettings(), getUniverse()), false);
            }
            // Refresh must follow setQuerySpec so that the table reflects the current search
            // settings rather than the query spec from construction.
            dataProvider.refresh();

            // Only the first data table is read.
            DataTable dataTable = dataProvider.getDataTable(0);

            // An attribute queried without a key column yields one value column, so its distinct
            // non-null values become keyless members.
            if (this.businessObject instanceof Attribute && dataTable.getColumnsCount() == 1)
            {
                // Get all values of associated attribute

                Object[] distinctValues = DataTableHelper.getDistinctValues(dataTable.getColumn(0));

                for (Object distinctValue : distinctValues)
                {
                    if (distinctValue != null)
                    {
                        Member member = MemberFactory.eINSTANCE.createMember();

                        LovHelper.initializeMemberCaption(member, distinctValue);
                        LovHelper.initializeMemberKey(member, null);

                        member.setLevelIndex(0);
                        member.setLevelIdentifier(businessObject.getIdentifier());

                        members.add(member);
                    }
                }
            }
            else
            {
                // Otherwise each row with a non-null first value becomes one member; rows are not
                // deduplicated here.
                for (DataRow row : dataTable.getRows())
                {
                    Object value = row.getValue(0);

                    if (value != null)
                    {
                        Member member = MemberFactory.eINSTANCE.createMember();

                        // A hierarchy query can return Member objects, whose caption and key
                        // fields are formatted into plain values.
                        if (value instanceof Member)
                        {
                            // the dataprovider may return a member rather than a value

                            Member dpMember = (Member)value;

                            // Format objects from members

                            LovHelper.initializeMemberCaption(member, ParameterHelper.formatField(dpMember.getCaptionField()));
                            LovHelper.initializeMemberKey(member, ParameterHelper.formatField(dpMember.getKeyField()));

                            member.setLevelIdentifier(businessObject.getIdentifier());
                            member.setLevelIndex(0);
                            member.setWithChildren(false);
                        }
                        else
                        {
                            // caption from the first column, key from the second one if present

                            LovHelper.initializeMemberCaption(member, row.getValue(0));
                            // The second column holds the primary key when getQuerySpec added one
                            // after the caption object; for example, a row of ("Paris", 75) gives
                            // caption "Paris" and key 75.
                            LovHelper.initializeMemberKey(member, (dataTable.getColumnsCount() > 1 ? row.getValue(1) : null));

                            // All members are flat: level index 0 under the provider's own object
                            // identifier, with no children.
                            member.setLevelIdentifier(businessObject.getIdentifier());
                            member.setLevelIndex(0);
                            member.setWithChildren(false);
                        }

                        members.add(member);
                    }
                }
            }
        }

        return members;
    }

    /* Static query spec generation services */

    protected static QuerySpec getQuerySpec(BusinessObject businessObject, SearchSettings searchSettings, Universe universe)
    {
        // Querty spec generation

        QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
        // The cast assumes the factory returns this implementation; setQueryLOV is only available
        // on it.
        QuerySpecImpl querySpecImpl = (QuerySpecImpl)querySpec;

        querySpecImpl.setQueryLOV(true);

        BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty(); 
        // Disabling duplicated rows asks the query to return each value once.
        dupRows.setValue(false);
        querySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows); 

        BOQuery boQuery = QuerySpecHelper.createNewBOQuery(querySpec);
        // Starts with an empty condition part; the delegated-search filter may be injected into it
        // later.
        boQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());

        ResultObject resultObject = null;

        // A hierarchy becomes a result object for the whole hierarchy, with a member selection
        // covering all its members.
        if (businessObject instanceof Hierarchy)
        {
            Hierarchy hierarchy = (Hierarchy)businessObject;
            resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());

            MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
            memberSelection.setHierarchyIdentifier(hierarchy.getIdentifier());

            memberSelection.getSetExpressions().add(SetExpressionFactory.createHierarchyMembers());
            
            resultObject.setMemberSelection(memberSelection);

            boQuery.getResultObjects().add(resultObject);

            // For hierarchies the primary key is added only during delegated search.
            if (searchSettings != null && searchSettings.isDelegatedSearch())
            {
                Attribute keyAttribute = UniverseHelper.getPrimaryKey(hierarchy);

                if (keyAttribute != null)
                    boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAttribute.getIdentifier()));
            }
        }
        else if (businessObject instanceof Level)
        {
            // A level is queried through its hierarchy, with the member selection limited to that
            // level's members.
            Level level = (Level)businessObject;
            Hierarchy hierarchy = level.getHierarchy();
            resultObject = ResultObjectFactory.createResultObject(hierarchy.getIdentifier());

            MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
            memberSelection.setHierarchyIdentifier(hierarchy.getIdentifier());

            memberSelection.getSetExpressions().add(SetExpressionFactory.createLevelMembers(level.getIdentifier()));
            resultObject.setMemberSelection(memberSelection);

            boQuery.getResultObjects().add(resultObject);
        }
        else
        {
            // Any other object is queried directly as a single result object.
            resultObject = ResultObjectFactory.createResultObject(businessObject.getIdentifier());
            boQuery.getResultObjects().add(resultObject);
        }

        // Forces sorted values for LOVs
        forceSortedLov(boQuery, resultObject.getIdentifier(), universe);

        // The key is added after the caption object, so it is always the second result column,
        // which populateDataProviderMembers reads as row value 1.
        if (businessObject instanceof Dimension || businessObject instanceof Attribute)
        {
            // add primary key by default if available
            Attribute keyAttribute = UniverseHelper.getPrimaryKey(businessObject);

            if (keyAttribute != null)
                boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAttribute.getIdentifier()));
        }

        // The search filter applies to every object kind, matching on the caption or, when
        // isSearchOnKey is set, on the key.
        if (searchSettings != null && searchSettings.isDelegatedSearch())
            LovHelper.injectDelegateSearchFilter(boQuery, universe, businessObject, searchSettings.getSearchPattern(), searchSettings.isSearchOnKey());

        return querySpec;
    }

    /* ComplexNavigation */

    @Override
    public boolean isComplexNavigationSupported() {
        // Reported as supported for every business object type.
        return true;
    }
}
