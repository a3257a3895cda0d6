/*
 * Builds a hierarchical list of values from an ordered list of dimensions, where each tree level
 * is one dimension and a member's children are the values of the next dimension, filtered by every
 * ancestor value on the path. The static factory checks its inputs and creates a data provider
 * whose first query spec selects every level up to the maximum depth, then wraps it in the
 * provider. Each call to populateMembers asks getQuerySpec for a query on one level, adds the
 * LOV's row and time limits, swaps that query into the shared data provider, refreshes it and
 * turns each row into a member. computeMaxDepth gives the deepest level shown, where -1 means the
 * last dimension.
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
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.common.Field;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.validation.DataTypeValidity;
import com.sap.sl.lov.validation.LovDataTypeValidity;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberType;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.FlatValue;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.LogicalOperator;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * LovProvider corresponding to a cascading lov
 */
public final class CascadingLovProvider extends AbstractDPLovProvider {

    /**
     * If the universe is olap, the leaves are always selectable
     */
    private final boolean isOlap;
    /**
     * Ordered tree levels taken from the LOV at construction: index i holds the dimension shown at
     * level i, so a path of n ancestors selects dimensions.get(n) for the children.
     */
    private final List<Dimension> dimensions;
    /**
     * Zero-based index of the deepest level to show, or -1 to go down to the last dimension;
     * always read through computeMaxDepth rather than directly.
     */
    private final int maxDepth;
    private final BusinessObjectLov lov;

    private CascadingLovProvider(final DataProvider dataProvider,
            final Universe universe,
            final BusinessObjectLov lov,
            final LovInfo lovInfo,
            final LovProviderSettings settings,
            final BOVariables dpVariables,
            int maxDepth) {
        super(dataProvider, true, lovInfo, settings, dpVariables, universe);
        this.lov = lov;
        this.dimensions = lov.getDimensions();
        this.maxDepth = maxDepth;
        // Computed once here, so getLevelSelectionMode never has to look at the universe again.
        isOlap = UniverseHelper.isOlapUniverse(universe);
    }

    /**
     * The checks run in order: a null LOV, a LOV with no dimensions, then a null session, each
     * raising LOVException. The LOV is checked for null first because the second check calls
     * getDimensions on it.
     */
    public static final CascadingLovProvider createCascadingLovProvider(final ManagedSession managedSession,
            final DataSourceInfo dataSourceInfo,
            final Universe universe,
            final BusinessObjectLov lov,
            final LovInfo lovInfo,
            final LovProviderSettings settings,
            final BOVariables dpVariables,
            int maxDepth) {
        if (lov == null) {
            throw new LOVException(Messages.NULL_LOV);
        }
        if (lov.getDimensions().isEmpty()) {
            throw new LOVException(Messages.NULL_DIMENSIONS);
        }
        if (managedSession == null) {
            throw new LOVException(Messages.NULL_SOLVER);
        }

        // With three dimensions and maxDepth -1, this spec selects levels 0, 1 and 2.
        // populateMembers replaces it before each refresh.
        QuerySpec querySpec = createParametersQuerySpec(maxDepth, lov.getDimensions());
        DataProvider dataProvider = AbstractDPLovProvider.createDataProviderForLov(managedSession,
                dataSourceInfo,
                querySpec,
                universe,
                lovInfo,
                (DataProvider) null);

        final CascadingLovProvider cascadingLovProvider = new CascadingLovProvider(dataProvider,
                universe,
                lov,
                lovInfo,
                settings,
                dpVariables,
                maxDepth);
        return cascadingLovProvider;
    }

    public BusinessObjectLov getLov() {
        return lov;
    }

    /**
     * Returns true as soon as one level has a primary key attribute, even if the others have none;
     * it returns false only when every dimension lacks one.
     */
    @Override
    public boolean hasKeyValues() {
        for (Dimension d : dimensions) {
            if (UniverseHelper.getPrimaryKey(d) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isHierarchical() {
        return true;
    }

    /**
     * On OLAP universes only leaves can be picked whatever the answer type. Otherwise any level
     * can be picked only for a single-value answer that allows multiple entries; every other case
     * is restricted to leaves.
     */
    @Override
    public MemberSelectionMode getLevelSelectionMode(final AnswerType answerType, final boolean multipleEntries) {
        MemberSelectionMode selectionMode;
        if (isOlap) {
            selectionMode = MemberSelectionMode.LEAF;
        } else {
            if (AnswerType.SINGLE_VALUE.equals(answerType) && multipleEntries) {
                selectionMode = MemberSelectionMode.ANY;
            } else {
                selectionMode = MemberSelectionMode.LEAF;
            }
        }
        return selectionMode;
    }

    @Override
    public boolean isUserDelegatedSearchAllowed() {
        return false;
    }

    @Override
    public boolean isDelegatedSearchMandatory() {
        return lov.isFilterBeforeUse();
    }

    /**
     * Caps the depth by the number of dimensions: with four dimensions, maxDepth 1 gives min(4, 2)
     * = 2 levels, and maxDepth -1 gives min(4, 4) = 4.
     */
    @Override
    public int getLevelCount() {
        int maxLevelCount = computeMaxDepth() + 1;
        int dimensionsCount = dimensions.size();
        return Math.min(dimensionsCount, maxLevelCount);
    }

    @Override
    public int getColumnMappingIndex() {
        return 0;
    }

    /**
     * Describes a single column taken from the deepest shown level rather than the first one; its
     * key flag follows hasKeyValues across all levels.
     */
    @Override
    public List<LovColumn> getColumns() {
        Dimension dimension = dimensions.get(computeMaxDepth());
        List<LovColumn> columns = new ArrayList<LovColumn>();
        columns.add(new LovColumnImpl(dimension.getBusinessName(), dimension.getIdentifier(), "CAPTION",
                LovHelper.getResultValueType(dimension.getDataType()), hasKeyValues()));
        return columns;
    }

    /**
     * The path holds the ancestor members from the root down, so its size is the level of the
     * children being fetched: a null or empty path gives level 0 with no parent. A path longer
     * than the maximum depth returns an empty list without running a query.
     */
    @Override
    protected List<Member> populateMembers(final List<Member> path) {
        Member parent = (path != null) && !path.isEmpty() ? (path.get(path.size() - 1)) : (null);
        List<Member> members = new ArrayList<Member>();
        int pathSize = (path != null) ? (path.size()) : (0);
        int maxDepth = computeMaxDepth();
        if (pathSize <= maxDepth) {
            QuerySpec querySpec = getQuerySpec(path);
            injectLovConstraintToQuerySpec(querySpec);
            // The same data provider serves every level: setQuerySpec replaces the query on each
            // call, so after this method returns it holds the query for the last level fetched.
            QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider();
            dataProvider.setQuerySpec(querySpec, false);
            dataProvider.refresh();
            DataTable datatable = dataProvider.getDataTable(0);
            Dimension dimension = dimensions.get(pathSize);
            for (DataRow dataRow : datatable.getRows()) {
                Member member = MemberFactory.eINSTANCE.createMember();

                // Column 0 is the dimension value used as caption. Column 1 exists only when
                // getQuerySpec added the level's key attribute; otherwise the key is initialised
                // from null.
                LovHelper.initializeMemberCaption(member, dataRow.getValue(0));
                LovHelper.initializeMemberKey(member, datatable.getColumnsCount() > 1 ? dataRow.getValue(1) : (null));

                member.setLevelIndex(pathSize);
                member.setLevelIdentifier(dimension.getIdentifier());
                member.setChildrenCount(-1);
                // Only levels above the maximum depth can be expanded: with max depth 2, members
                // of levels 0 and 1 have children and members of level 2 do not.
                member.setWithChildren(pathSize < maxDepth);
                member.setMemberType(MemberType.REGULAR);
                if (parent != null) {
                    member.setParent(parent);
                }
                members.add(member);
            }
        }
        return members;
    }

    /**
     * Each limit is set and activated only when the LOV enables it; otherwise the query keeps the
     * defaults from createDefaultQuerySpec.
     */
    private void injectLovConstraintToQuerySpec(QuerySpec querySpec) {
        QueryParameters queryParameters = querySpec.getQueryParameters();

        if (lov.isMaxRowsEnabled()) {
            IntQueryProperty iqp = queryParameters.getMaxRowsRetrievedProperty();
            iqp.setValue(lov.getMaxRows());
            iqp.setActivated(true);
        }

        if (lov.isMaxRetrievalTimeEnabled()) {
            IntQueryProperty iqp = queryParameters.getMaxRetrievalTimeInSecondsProperty();
            iqp.setValue(lov.getMaxRetrievalTime());
            iqp.setActivated(true);
        }
    }

    protected int computeMaxDepth() {
        return computeMaxDepth(maxDepth, dimensions);
    }

    /**
     * A value of -1 means "down to the last dimension": three dimensions give index 2. Any other
     * value is returned unchanged.
     */
    private static int computeMaxDepth(int maxDepth, List<Dimension> dimensions) {
        return (maxDepth != -1) ? (maxDepth) : (dimensions.size() - 1);
    }

    /**
     * Throws when no dimension is left for the requested level. The query is marked as a LOV
     * query, with duplicate rows off, and it returns the level's dimension and key attribute if
     * there is one, sorted ascending by the dimension. It also adds one condition for each
     * ancestor on the path.
     */
    @Override
    public QuerySpec getQuerySpec(final List<Member> path) {
        int pathSize = (path != null) ? (path.size()) : (0);
        if (pathSize >= dimensions.size()) {
            throw new LOVException(com.torvevia.dsl.services.Messages.NO_MORE_KIDS);
        }
        QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
        querySpecImpl.setQueryLOV(true);

        BooleanQueryProperty dupRows = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
        dupRows.setValue(false);
        querySpec.getQueryParameters().setDuplicatedRowsProperty(dupRows);
        Dimension dimension = dimensions.get(pathSize);
        Attribute keyAtribute = UniverseHelper.getPrimaryKey(dimension);
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimension.getIdentifier()));
        if (keyAtribute != null) {
            boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(keyAtribute.getIdentifier()));
        }
        boQuery.getSortObjects().add(SortObjectFactory.createSortObject(dimension.getIdentifier(), SortType.ASCENDING));

        //Add filters on previous levels
        if (pathSize > 0) {
            // Two or more ancestors need an AND node to group their conditions; with one ancestor,
            // null is passed as the parent node and the single condition is added alone.
            ConditionOperatorNode andConditionNode = (pathSize > 1) ? (QuerySpecFactoryHelper.createConditionOperatorNode(
                    boQuery,
                    LogicalOperator.AND)) : (null);
            for (int i = 0; i < pathSize; ++i) {
                Dimension currentDimension = dimensions.get(i);
                Attribute currentKeyAtribute = UniverseHelper.getPrimaryKey(currentDimension);

                Member currentMember = path.get(i);
                ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery,
                        andConditionNode);
                condition.setItemIdentifier(currentDimension.getIdentifier());
                ConstantOperand operand = OperandFactory.createConstantOperand();
                FlatValue flatValue = ParameterHelper.createFlatValue(currentMember);
                // This may put the key in place of an empty caption before the value goes into the
                // operand.
                updateFlatValue(flatValue, currentKeyAtribute);
                operand.getMembers().add(flatValue);
                condition.getOperands().add(operand);
                // An ancestor with no caption value gets IS_NULL, so its children come from rows
                // where that dimension is null instead of from an equality on a missing value.
                if (currentMember.getCaptionField() != null
                    && currentMember.getCaptionField().getObject() != null) {
                    condition.setComparisonOperator(ComparisonOperator.EQUAL);
                } else {
                    condition.setComparisonOperator(ComparisonOperator.IS_NULL);
                }
            }
        }

        return querySpec;
    }

    /**
     * Uses the key as caption when key values are expected, the level has no key attribute and the caption is empty.
     */
    @SuppressWarnings("deprecation")
    private void updateFlatValue(FlatValue flatValue, Attribute keyAtribute) {
        if (getLovProperties().isWithKeyValues() && keyAtribute == null) {
            Field keyField = flatValue.getKeyField();
            if (keyField != null) {
                String key = keyField.getValue_2();
                // A missing or empty key leaves the caption as it was, because using it would not
                // give a better caption.
                if (key != null && key.length() > 0) {
                    Field captionField = flatValue.getCaptionField();
                    if (captionField == null) {
                        flatValue.setCaptionField(keyField);
                    } else {
                        String caption = captionField.getValue_2();
                        if (caption == null || caption.length() == 0) {
                            flatValue.setCaptionField(keyField);
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects each level from 0 through the effective maximum depth, with no sorting and no
     * filters. This is the initial spec for the data provider created by the factory.
     */
    protected static QuerySpec createParametersQuerySpec(int maxDepth, List<Dimension> dimensions) {
        QuerySpec querySpec = QuerySpecHelper.createDefaultQuerySpec();
        BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
        int maxDepthInside = computeMaxDepth(maxDepth, dimensions);
        for (int i = 0; i <= maxDepthInside; ++i) {
            boQuery.getResultObjects().add(ResultObjectFactory.createResultObject(dimensions.get(i).getIdentifier()));
        }
        return querySpec;
    }

    public List<Dimension> getDimensions() {
        return dimensions;
    }

    /**
     * Every dimension must share the first dimension's type, and that type must equal the
     * converted parameter type. The first failure is returned with that dimension's business name.
     * Because the first dimension is compared with itself first, a parameter mismatch on it is
     * reported before any type conflict: STRING then NUMERIC dimensions with a NUMERIC parameter
     * give MISMATCH on the first dimension, not COMPLEX. Only when all checks pass does the
     * superclass decide.
     */
    @Override
    public LovDataTypeValidity checkDataTypeValidity(final DataType dataType) {
        if (dimensions.size() > 0) {
            Dimension firstDimension = dimensions.get(0);
            com.torvevia.mds.toolkit.DataType dmDataType = firstDimension.getDataType();
            com.torvevia.mds.toolkit.DataType slDataType = convertParameterDataType(dataType);
            for (Dimension dimension : dimensions) {
                com.torvevia.mds.toolkit.DataType currentDmDataType = dimension.getDataType();
                if (currentDmDataType != dmDataType) {
                    return new LovDataTypeValidity(DataTypeValidity.COMPLEX, dimension.getBusinessName());
                } else if (currentDmDataType != slDataType) {
                    return new LovDataTypeValidity(DataTypeValidity.MISMATCH, dimension.getBusinessName());
                }
            }
        }
        return super.checkDataTypeValidity(dataType);
    }

    /**
     * PERCENT and NUMERIC both map to NUMERIC, and any type not listed falls back to STRING.
     */
    private com.torvevia.mds.toolkit.DataType convertParameterDataType(final DataType dataType) {
        com.torvevia.mds.toolkit.DataType retour;
        switch (dataType) {
            case PERCENT:
            case NUMERIC:
                retour = com.torvevia.mds.toolkit.DataType.NUMERIC;
                break;

            case DATE_TIME:
                retour = com.torvevia.mds.toolkit.DataType.DATE_TIME;
                break;

            case DATE:
                retour = com.torvevia.mds.toolkit.DataType.DATE;
                break;

            case CALENDAR_DATE:
                retour = com.torvevia.mds.toolkit.DataType.CALENDAR_DATE;
                break;

            case BOOLEAN:
                retour = com.torvevia.mds.toolkit.DataType.BOOLEAN;
                break;

            default:
                retour = com.torvevia.mds.toolkit.DataType.STRING;
        }
        return retour;
    }

}
