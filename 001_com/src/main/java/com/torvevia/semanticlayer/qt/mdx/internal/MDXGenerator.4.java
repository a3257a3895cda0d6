package com.torvevia.semanticlayer.qt.mdx.internal;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXCompilerHelper;
import com.torvevia.semanticlayer.qt.mdx.helpers.MDXGeneratorHelper;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.BOQuery;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.DimensionProperty;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.FilterCondition;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSet;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.GroupingSetObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaData;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MetaDataItem;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.CalculatedMeasureObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.DimensionObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.queryobject.MeasureObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import shared.SharedObjectWithID;

/**
 * Builds the generic query pieces (filter tree, grouping set, metadata, ordered result objects)
 * from the request and universe held by mdxQueryTreeNode; prmProperties decides the
 * provider-specific branches.
 */
public final class MDXGenerator implements IMDXGenerator {
    private static final IGomObjectsFactory gomFactory = new GomObjectsFactory();
    private final MDXQueryTreeNode mdxQueryTreeNode;
    private PrmProperties prmProperties;

    /**
     * Only DISPLAY and PRIMARY_KEY attributes are accepted; any other type throws an internal
     * error before any lookup is done. The attribute's container must be a Dimension, or the cast
     * below fails.
     */
    private com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject makeGomQueryObjectFromAttributeContainedByDimension(
            Attribute attribute) {
        String attributeBinding;

        if (attribute.getType() == AttributeType.DISPLAY || attribute.getType() == AttributeType.PRIMARY_KEY) {
            attributeBinding = MDXGeneratorHelper.getBindingFromBusinessObject(attribute).getExpression();
        }
        else {
            throw createInternalError("Unknown attribute type " + attribute.getType());
        }

        Dimension attributeDimension = (Dimension) attribute.eContainer();

        // On SAP the property is tied to a hierarchy the request actually asks for. Result objects
        // are scanned in request order and the first Hierarchy whose containing Dimension equals
        // the attribute's dimension wins.
        if (prmProperties.isSap()) {
            for (ResultObject resultObject : mdxQueryTreeNode.getRequest().getResultObjects()) {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(
                        resultObject.getIdentifier());
                if (businessObject instanceof Hierarchy) {
                    Hierarchy hierarchy = (Hierarchy) businessObject;

                    if (businessObject.eContainer() instanceof Dimension) {
                        Dimension dimension = (Dimension) businessObject.eContainer();

                        if (dimension.equals(attributeDimension)) {
                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                                    .makeGomHierarchy(hierarchy);
                            DimensionProperty gomDimensionProperty = null;

                            // The UNIQUE_NAME binding gets its dedicated factory object instead of
                            // a generic named property.
                            if (attributeBinding.equals("UNIQUE_NAME")) {
                                gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
                            }
                            else {
                                gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
                            }

                            com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomObject = makeGomQueryObject(
                                    hierarchy, gomDimensionProperty);
                            return gomObject;
                        }
                    }
                }
            }
        }
        // Reached when the provider is not SAP, or when no requested hierarchy belongs to the
        // attribute's dimension; the hierarchy then comes from the dimension's own binding.
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(attributeDimension);
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = gomFactory.makeHierarchy(mdxBinding
                .getHierarchyUniqueName());
        DimensionProperty gomDimensionProperty = null;
        // Same UNIQUE_NAME rule as in the SAP branch, so both paths produce the same kind of
        // property for the same binding.
        if (attributeBinding.equals("UNIQUE_NAME")) {
            gomDimensionProperty = gomFactory.makeUNIQUE_NAME(gomHierarchy);
        }
        else {
            gomDimensionProperty = gomFactory.makeDimensionProperty(attributeBinding, gomHierarchy);
        }
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomObject = makeGomQueryObject(
                attributeDimension, gomDimensionProperty);
        return gomObject;
    }

    /**
     * Always returns a filter: a request without a condition tree yields a true condition rather
     * than null.
     */
    private FilterCondition buildGomFilterConditions() {
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode boConditionTreeRootNode = request
                .getConditionTree();
        FilterCondition gomTree = null;
        if (boConditionTreeRootNode == null) { //generate a true condition
            gomTree = gomFactory.maketrue_condition();
        }
        else {
            // Rewrites the request's own tree in place into binary form; it must run first because
            // the converter rejects any node without exactly two children. The request keeps the
            // binary tree afterwards.
            naryToBinary((ConditionTreeNodeImpl) boConditionTreeRootNode);
            gomTree = getGomFilterConditionTreeFromBOConditionTree((ConditionTreeNodeImpl) boConditionTreeRootNode);
            logDebug("[MDXGenerator] Tree : [" + gomTree + "]");
        }
        return gomTree;
    }

    /**
     * Returns an empty grouping set unless the provider supports query stripping and the ruler
     * reports at least one object that was finally stripped. Otherwise it lists every result
     * object that was kept, in request order.
     */
    private GroupingSet buildQueryStrippingGroupingSet() {

        if (prmProperties.supportQueryStripping()
                && mdxQueryTreeNode.getQueryGenerator().getQueryStrippingRuler().hasFinallyStrippedObject()) {
            List<GroupingSetObject> groupingSetObjects = new ArrayList<GroupingSetObject>();

            com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
            List<ResultObject> resultOjectsList = request.getResultObjects();
            QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();

            for (ResultObject resultObjectItem : resultOjectsList) {
                if (resultObjectItem.isQueryStrippingCandidate()) {
                    // Stripping candidates are left out, so the grouping set holds only the
                    // objects that remain in the query.
                    continue;
                }
                BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(resultObjectItem
                        .getIdentifier());

                if (businessObject instanceof Measure) {
                    Measure businessMeasure = (Measure) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = createsGomMeasure(businessMeasure);
                    GroupingSetObject groupingSetMeasure = gomFactory.makeGroupingSetMeasure(gomMeasure.gethierarchy(),
                            gomMeasure.getname());
                    groupingSetObjects.add(groupingSetMeasure);
                }
                else if (businessObject instanceof Attribute) {
                    // A measure attribute carries its cell property so that the grouping set
                    // targets that property of the measure, not the measure value.
                    if (businessObject.eContainer() instanceof Measure) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = makeGomQueryObject(businessObject);
                        GroupingSetObject groupingSetMeasureAttribute = gomFactory.makeGroupingSetMeasureAttribute(
                                gomMeasure.gethierarchy(), gomMeasure.getname(), gomMeasure.getcellProperty());
                        groupingSetObjects.add(groupingSetMeasureAttribute);
                    }
                    else {
                        Attribute attribute = (Attribute) businessObject;
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomDimensionObject = makeGomQueryObject(attribute);
                        GroupingSetObject groupingSetProperty = gomFactory.makeGroupingSetProperty(
                                gomDimensionObject.gethierarchy(), gomDimensionObject.getproperty());
                        groupingSetObjects.add(groupingSetProperty);
                    }

                }
                else if (businessObject instanceof Hierarchy) {
                    Hierarchy businessHierarchy = (Hierarchy) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                            .makeGomHierarchy(businessHierarchy);
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomHierarchy);
                    groupingSetObjects.add(groupingSetDimension);
                }
                else if (businessObject instanceof Dimension) {
                    Dimension dimension = (Dimension) businessObject;
                    // The cast expects the generic mapping of a Dimension to be a DimensionObject;
                    // a different type would throw here.
                    DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                    GroupingSetObject groupingSetDimension = gomFactory
                            .makeGroupingSetDimension(gomDimensionObject.gethierarchy());
                    groupingSetObjects.add(groupingSetDimension);
                }
                else {
                    throw createInternalError("Unexpected BusinessObject " + businessObject.getClass().getName());
                }
            }
            GroupingSet result = gomFactory.makeGroupingSet(groupingSetObjects
                    .toArray(new GroupingSetObject[groupingSetObjects.size()]));
            return result;
        }
        else {
            return gomFactory.makeGroupingSet();
        }
    }

    /**
     * An explicit grouping set is used only when the node has one that is not the initial grouping
     * set, and then only if the provider supports smart measures. Measures are added first,
     * group-by objects second, so the array keeps that order.
     */
    private GroupingSet buildGomGroupingSet() {
        GroupingSet result = null;
        List<GroupingSetObject> groupingSetObjects = new Vector<GroupingSetObject>();
        com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet groupingSet = mdxQueryTreeNode.getGroupingSet();
        if (groupingSet != null && !groupingSet.isInitialGroupingset()) {
            if (!prmProperties.supportSmartMeasures()) {
                throw createInternalError("GroupingSet (SmartMeasures) are not supported on "
                        + prmProperties.getTARGET_PROVIDER());
            }
            List<String> measureIds = groupingSet.getMeasuresIdentifier();

            for (String measureId : measureIds) {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(
                        measureId);
                if (businessObject instanceof Measure) {
                    Measure businessMeasure = (Measure) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = createsGomMeasure(businessMeasure);
                    GroupingSetObject groupingSetMeasure = gomFactory.makeGroupingSetMeasure(gomMeasure.gethierarchy(),
                            gomMeasure.getname());
                    groupingSetObjects.add(groupingSetMeasure);
                }
                else if (businessObject instanceof Attribute) {
                    // test if it is a measure attribute
                    if (businessObject.eContainer() instanceof Measure) {
                        com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomMeasure = makeGomQueryObject(businessObject);
                        GroupingSetObject groupingSetMeasureAttribute = gomFactory.makeGroupingSetMeasureAttribute(
                                gomMeasure.gethierarchy(), gomMeasure.getname(), gomMeasure.getcellProperty());
                        groupingSetObjects.add(groupingSetMeasureAttribute);
                    }
                    else {
                        throw createInvalidObject("Attribute " + businessObject.getBusinessName()
                                + " container must be a Measure but is "
                                + businessObject.eContainer().getClass().getName());
                    }
                }
                else {
                    throw createInternalError("Unexpected BusinessObject " + businessObject.getClass().getName());
                }
            }

            List<String> dimensionAttributesIds = groupingSet.getGroupByObjectsIdentifier();

            for (String dimensionAttributesId : dimensionAttributesIds) {
                BusinessObject businessObject = mdxQueryTreeNode.getQueryUniverse().getBusinessObjectFromIdentifier(
                        dimensionAttributesId);
                if (businessObject instanceof Hierarchy) {
                    Hierarchy businessHierarchy = (Hierarchy) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomHierarchy = MDXGeneratorHelper
                            .makeGomHierarchy(businessHierarchy);
                    GroupingSetObject groupingSetDimension = gomFactory.makeGroupingSetDimension(gomHierarchy);
                    groupingSetObjects.add(groupingSetDimension);
                }
                else if (businessObject instanceof Attribute) {
                    // Group-by attributes are not checked for their container and go straight
                    // through the generic query object mapping.
                    Attribute attribute = (Attribute) businessObject;
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomDimensionObject = makeGomQueryObject(attribute);
                    GroupingSetObject groupingSetProperty = gomFactory.makeGroupingSetProperty(
                            gomDimensionObject.gethierarchy(), gomDimensionObject.getproperty());
                    groupingSetObjects.add(groupingSetProperty);
                }
                else if (businessObject instanceof Dimension) {
                    Dimension dimension = (Dimension) businessObject;
                    DimensionObject gomDimensionObject = (DimensionObject) makeGomQueryObject(dimension);
                    GroupingSetObject groupingSetDimension = gomFactory
                            .makeGroupingSetDimension(gomDimensionObject.gethierarchy());
                    groupingSetObjects.add(groupingSetDimension);
                }
                else {
                    throw createInternalError("Unexpected BusinessObject " + businessObject.getClass().getName());
                }
            }
            result = gomFactory.makeGroupingSet(groupingSetObjects
                    .toArray(new GroupingSetObject[groupingSetObjects.size()]));
        }
        else {
            // No explicit grouping set: fall back to the query stripping grouping set
            result = buildQueryStrippingGroupingSet();
        }

        return result;
    }

    /**
     * Expects the binary tree produced by naryToBinary. Leaves become conditions, inner nodes
     * become and/or nodes, and recursion depth equals tree height. Any operator other than AND or
     * OR is rejected.
     */
    private FilterCondition getGomFilterConditionTreeFromBOConditionTree(
            ConditionTreeNode binaryNode) {
        FilterCondition gomNode = null;
        if (binaryNode.isLeaf()) {
            gomNode = makeGomFilterConditionFromLeaf(binaryNode);
        }
        else {

            // Guards the binary precondition; a node with one or three children here means the
            // tree was not normalised.
            if (binaryNode.getChildren().size() != 2) {
                throw createInternalError("Binary node has " + binaryNode.getChildren().size() + " chidren");
            }

            LogicalOperator operator = binaryNode.getLogicalOperator();
            if (operator == LogicalOperator.AND) {
                gomNode = gomFactory.makeand(
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)),
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
            }
            else if (operator == LogicalOperator.OR) {
                gomNode = gomFactory.makeor(
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(0)),
                        getGomFilterConditionTreeFromBOConditionTree(binaryNode.getChildren().get(1)));
            }
            else {
                throw createInvalidOperator("Unknown operator " + operator.name());
            }
        }
        return gomNode;

    }

    /**
     * The cube name is always the first metadata item. EndMDX follows only when it is set.
     */
    private MetaData buildGomMetaData(QueryObjects resultObjects) {
        Vector<MetaDataItem> metaDataItems = new Vector<MetaDataItem>();

        // add cube as datasource
        metaDataItems.add(gomFactory.makeCubeData(prmProperties.getCubeName()));

        // add EndMDX if exists
        MDXDataSource dataSource = (MDXDataSource) mdxQueryTreeNode.getQueryUniverse().getDataSource();
        String endMdx = dataSource.getEndMDX();
        // An empty EndMDX string is treated the same as a missing one.
        if (endMdx != null && !endMdx.equals("")) {
            metaDataItems.add(gomFactory.makeEndMdxData(endMdx));
        }

        // For SSAS2000 and SAPBW3X every measure and calculated measure gets a default SUM
        // aggregation policy. Other query objects add no metadata, and other providers get only
        // the cube and EndMDX items.
        if (prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000
                || prmProperties.getTARGET_PROVIDER() == TARGET_PROVIDER.SAPBW3X) {
            com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject[] queryObjects = MDXCompilerHelper
                    .toArray(resultObjects);
            for (com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject item : queryObjects) {
                if (item instanceof MeasureObject) {
                    MeasureObject measure = (MeasureObject) item;
                    MetaDataItem measureData = gomFactory.makeMeasureData(measure.getname(), gomFactory
                            .makeAggregationPolicyList(gomFactory.makeDefaultAggregation(gomFactory.makeSUM())));
                    metaDataItems.add(measureData);
                    logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to measure " + measure.getname());

                }
                else if (item instanceof CalculatedMeasureObject) {
                    CalculatedMeasureObject calculatedMeasure = (CalculatedMeasureObject) item;
                    MetaDataItem measureData = gomFactory.makeMeasureData(calculatedMeasure.getname(), gomFactory
                            .makeAggregationPolicyList(gomFactory.makeDefaultAggregation(gomFactory.makeSUM())));
                    metaDataItems.add(measureData);
                    logDebug("[MDXGenerator] Add DefaultAggregation policy SUM to calculated measure "
                            + calculatedMeasure.getname());
                }
            }
        }

        MetaData result = gomFactory.makeMetaData(metaDataItems.toArray(new MetaDataItem[metaDataItems.size()]));

        return result;
    }

    /**
     * Output order follows QueryGenerator.getAllResultObjects. A result object without member
     * selection gives one query object. A selection with no set expressions gives one
     * default-member selection. Otherwise it gives as many selections as
     * enrichGomMemberSelectionList produces.
     */
    private List<SharedObjectWithID> getGomOrderedResultObjects() {
        com.torvevia.semanticlayer.qt.queryspec.model.BOQuery request = mdxQueryTreeNode.getRequest();
        List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
        QueryUniverseImpl queryUniverse = mdxQueryTreeNode.getQueryUniverse();
        List<SharedObjectWithID> result = new Vector<SharedObjectWithID>();

        for (QueryObject queryObject : allResultObjects) {

            // Only ResultObject instances can carry a member selection; other query objects always
            // take the plain mapping path.
            MemberSelection qtMemberSelection = (queryObject instanceof ResultObject) ? ((ResultObject) queryObject)
                    .getMemberSelection() : null;

            if (qtMemberSelection == null) {
                //We didn't find member selection associated to this resultObject, satisfied with regular GOM QO
                BusinessObject busObj = queryUniverse.getBusinessObjectFromIdentifier(queryObject.getIdentifier());

                //we get a GOM query object from BO Universe
                com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject gomQueryObject = makeGomQueryObject(busObj);
                result.add(gomQueryObject);
            }
            else {
                List<SetExpression> qtSetExpressions = qtMemberSelection.getSetExpressions();
                // An empty selection means the hierarchy's default member. The identifier must
                // resolve to a Hierarchy, or the cast fails.
                if (qtSetExpressions.isEmpty()) {
                    //build default member
                    Hierarchy hierarchy = (Hierarchy) queryUniverse.getBusinessObjectFromIdentifier(queryObject
                            .getIdentifier());
                    com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection gomMemberSelection = buildDefaultMember(hierarchy);
                    result.add(gomMemberSelection);
                }
                else {
                    List<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection> temp = new Vector<com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection>();
                    // Filling a separate list and appending it keeps all selections of this object
                    // together and in their produced order.
                    enrichGomMemberSelectionList(qtMemberSelection.getIdentifier(), qtSetExpressions, temp);
                    result.addAll(temp);
                }
            }
        }
        return result;
    }

    /**
     * Builds an included member selection that holds one tuple with the default member of the
     * hierarchy.
     */
    private static com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection buildDefaultMember(
            Hierarchy hierarchy) {

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection result = null;

        com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy gomMemberHierarchy = MDXGeneratorHelper
                .makeGomHierarchy(hierarchy);
        MemberExpression gomDefaultMember = null;

        // A null or zero-length default member both mean none is configured. The configured string
        // is then replaced by the provider's default member of the hierarchy.
        if (hierarchy.getDefaultMember() != null && hierarchy.getDefaultMember().length() != 0) {
            gomDefaultMember = gomFactory.makeMember(hierarchy.getDefaultMember());
        }
        else {
            gomDefaultMember = gomFactory.makeDefaultMember(gomMemberHierarchy);
        }
        com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression gomSetExpr = gomFactory
                .makeEnumeratedTupleExpression(gomFactory.makeTuple(gomDefaultMember));
        result = gomFactory.makeMemberSelectionSet(gomMemberHierarchy, gomSetExpr,
                gomFactory.makeINCLUDED_MEMBERSELECTION());

        return result;
    }

}
