package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementation of the OLAP client API on top of BICS for getting
 * metadata information.
 * 
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {

    private BICSQueryViewWrapper workingQueryView;
    private BICSRuntimeConfig bicsRuntimeConfig;

    /**
     * Ensures a working query view exists and belongs to the given cube. Throws
     * IllegalStateException if there is no view, no current cube in the cache, or a different
     * current cube. The statistics scope is closed in finally on every path.
     */
    private void assertQueryViewConsistency(final ICube theCube) throws IllegalStateException, OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope("BICSClient.assertQueryViewConsistency(cube)", theCube.getName());
        try {
            // If in design mode, make sure a queryview has been set up...
            final boolean canUseDesignTimeServices =
                    this.getAppContext().canUseDesignTimeServices();
            // Only design-time mode tries to set up a view here. Otherwise a missing view falls
            // straight through to the exception below.
            if (canUseDesignTimeServices && this.workingQueryView == null) {
                getDiscoveryView(theCube);
            }

            // This check runs after the design-mode attempt, so a view that is still missing, or
            // an unset current cube, fails here.
            if (this.workingQueryView == null || !getCubeCache().isCurrentCubeSet()) {
                throw new IllegalStateException("No current working view");
            }

            // And make sure our queryview is for the same cube...
            final CubeKey key =
                    CubeKey.create(theCube.getCubeType(), theCube.getName());
            // The cube is matched by a key built from cube type and name only.
            if (!getCubeCache().isCurrentCube(key)) {
                throw new IllegalStateException("Working view does not match expected cube");
            }
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    /**
     * The shared empty constant is returned for any measure group.
     */
    @Override
    public IOlapCollection<IDimension> getDimensions(final IMeasureGroup theMeasureGroup)
            throws OlapException {
        // No dimensions are exposed at measure group level
        return OlapEntityHelpers.NO_DIMENSIONS;
    }

    @Override
    public IOlapCollection<IHierarchy> getHierarchies(final IDimension theDimension)
            throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager()
                        .openScope("BICSClient.getHierarchies(dimension)", theDimension.getName());
        final Scope.Scoper scoper =
                TraceLog.L.scope("BICSClient::getHierarchies [" + theDimension.getUniqueName() + "]");
        // The connection is checked before the provider is asked.
        try {
            this.getAppContext().checkConnection();

            return getMetadataBroker()
                    .getMetadataProvider(theDimension.getCube(), OlapMetadataBroker.MetadataAccess.HIERARCHIES)
                    .getHierarchies(theDimension);
        } finally {
            // Scopes close in reverse order of opening.
            scoper.close();
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IHierarchy getHierarchy(final String theCatalogName, final String theSchemaName,
            final String theCubeName, final String theDimensionUniqueName,
            final String theHierarchyUniqueName) throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager()
                        .openScope(
                                "BICSClient.getHierarchy(catalogName, schemaName, cubeName, dimensionUniqueName, hierarchyUniqueName)",
                                theCatalogName, theCubeName, theDimensionUniqueName,
                                theHierarchyUniqueName);
        try {
            final IDimension dim =
                    getDimension(theCatalogName, theSchemaName, theCubeName,
                            theDimensionUniqueName);
            // Linear scan by exact unique name, and the first match wins. getHierarchies opens its
            // own nested scope.
            for (final IHierarchy curHierarchy : getHierarchies(dim)) {
                if (theHierarchyUniqueName.equals(curHierarchy.getUniqueName())) {
                    // We found the hierarchy we were looking for.
                    return curHierarchy;
                }
                // This hierarchy is not what we want, fall through to the next hierarchy...
            }

            // This hierarchy is not found in this cube, so we throw a descriptive exception
            // to the caller.
            throw new BICSException(Messages.getLocalizedMessage(
                    Messages.BICS_METADATA_HIERARCHY_NOT_FOUND_IN_CUBE, theHierarchyUniqueName,
                    theCubeName));
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IOlapCollection<ILevel> getLevels(final IHierarchy theHierarchy)
            throws OlapException {
        // This is checked before any scope is opened, so a disabled configuration returns
        // immediately with nothing to close.
        if (!this.bicsRuntimeConfig.retrieveBWLevels()) {
            // Level retrieval is disabled by the runtime configuration
            return OlapEntityHelpers.NO_LEVELS;
        }
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope(
                        "BICSClient.getLevels(hierarchy)", theHierarchy.getName());
        final Scope.Scoper scoper =
                TraceLog.L.scope("BICSClient::getLevels [" + theHierarchy.getUniqueName() + "]");
        try {
            String hierarchyUniqueName = theHierarchy.getUniqueName();
            // Attribute hierarchies are queried under a resolved hierarchy name instead of their
            // own unique name.
            final boolean fakeHierarchy = isFakeHierarchy(theHierarchy);

            if (fakeHierarchy) {
                // Fake hierarchy i.e, an attribute hierarchy

                hierarchyUniqueName = resolveHierarchyUniqueNameForFakeHierarchy(theHierarchy);
                // Returning inside try still runs finally, so both scopes are closed.
                if (hierarchyUniqueName == null) {
                    // The attribute could not be resolved to a hierarchy unique name so return no levels
                    return OlapEntityHelpers.NO_LEVELS;
                }
            }

            final ICube cube = theHierarchy.getDimension().getCube();
            // The provider receives both the hierarchy and the name to query, which may differ
            // from the hierarchy's own unique name.
            return getMetadataBroker()
                    .getMetadataProvider(cube, OlapMetadataBroker.MetadataAccess.LEVELS)
                    .getLevels(theHierarchy, hierarchyUniqueName);
        } finally {
            scoper.close();
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IOlapCollection<IMember> getMembers(final ILevel level) throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope("BICSClient.getMembers(level)", level.getName());
        try {
            final IHierarchy hierarchy = level.getHierarchy();
            final IDimension dimension = hierarchy.getDimension();
            final ICube aCube = dimension.getCube();

            // Get the discovery view of the cube
            final IQueryView queryView = this.getDiscoveryView(aCube);

            // Get the characteristic
            final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getName());

            // Prepare the parameter unique names
            final String catalogName = aCube.getCatalog().getName();
            final String cubeName = aCube.getName();
            final String dimensionUniqueName = dimension.getUniqueName();
            final String hierarchyUnameForGetNodes = hierarchy.getUniqueName();

            // Arrange properties
            final List<IOlapProperty> properties = new ArrayList<IOlapProperty>(4);
            properties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", catalogName));
            properties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cubeName));
            properties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
                    dimensionUniqueName));
            properties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
                    hierarchyUnameForGetNodes));

            final IOlapCollection<IMember> resMembers = OlapEntityFactory.createOlapCollection();
            // Attribute hierarchies have no nodes, so every characteristic member becomes a member
            // of this level with no parent node.
            if (isFakeHierarchy(hierarchy)) {
                for (IInfoObjectMember characteristicMember : characteristic.getMembers()) {
                    final IMember member =
                            buildMember((ICharacteristicMember) characteristicMember, level,
                                    null, properties);
                    resMembers.add(member);
                }
            }
            else {
                // Characteristic also has a hierarchy that this level wraps. Walk its nodes
                // and return all of the nodes at the expected level number.
                final IMdHierarchy mdHierarchy =
                        characteristic.getMdHierarchy(hierarchyUnameForGetNodes);
                // An unknown hierarchy is logged and yields an empty collection rather than an
                // exception.
                if (mdHierarchy == null) {
                    DevTrace.Error("Can't fetch members for unknown hierarchy '%s'",
                            new Object[]{hierarchyUnameForGetNodes});
                }
                else {
                    // Only the active hierarchy can return values so we have to require the
                    // hierarchy be the active one.
                    this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
      
                    // Start from the root nodes and collect the nodes of the requested level
                    final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy
                    qvHierarchy = characteristic.getHierarchy();
                    for (ICharacteristicMember curNode : qvHierarchy.getRootNodes()) {
                        collectNodes(resMembers, curNode, null, level, properties);
                    }
                }
            }

            return resMembers;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    private IMember buildMember(ICharacteristicMember curMember,
            IOlapEntity parent,
            final ICharacteristicMember aParentNode,
            final List<IOlapProperty> properties)
                    throws OlapException {
        return buildMember(curMember, parent, aParentNode, properties, null, null);
    }

    private IMember buildMember(ICharacteristicMember curMember,
            IOlapEntity parent,
            final ICharacteristicMember aParentNode,
            final List<IOlapProperty> properties, final Presentation presentation, final String refcharname)
                    throws OlapException {
        // Extract the level of this member.
        // Nodes carry the level number of their hierarchy level; other members get -1.
        int nodeLevel;
        // Starts with the caller's presentation. It is kept unless a branch below finds a text
        // presentation.
        Presentation p = presentation;
        if (curMember.getType().isNode()) {
            nodeLevel = curMember.getNode().getLevel().getLevelNumber();

            INode queryViewNode = (INode) curMember;

            // For nodes the presentation comes from the refcharname characteristic, else from the
            // member's own characteristic, else from the node type. Non-authored nodes always use
            // the node type.
            if (isBicsAuthored()) { // A node for BICS-authored characteristics has presentation based on the associated characteristic.
                if (refcharname != null) {
                    IQvCharacteristic characteristic = this.workingQueryView.getQueryView().getCharacteristic(refcharname);
                    p = getTextPresentation(characteristic);
                } else {
                    p = getTextPresentation(curMember.getCharacteristic());
                    if (p == null) {
                        p = getTextPresentation(queryViewNode.getNodeType());
                    }
                }
            } else {
                p = getTextPresentation(queryViewNode.getNodeType());
            }
        } else {
            // Non-node members have no hierarchy level, so LVL_NUMBER becomes "-1".
            nodeLevel  = -1;
            // A non-node keeps the caller's presentation when the refcharname characteristic is
            // not found or its own characteristic yields null. Non-authored non-nodes never change
            // it.
            if (isBicsAuthored()) { // A member for BICS-authored characteristics has presentation based on the associated characteristic if it is not null else its own.
                if (refcharname != null) {
                    IQvCharacteristic characteristic = this.workingQueryView.getQueryView().getCharacteristic(refcharname);
                    if (characteristic != null) {
                        p = getTextPresentation(characteristic);
                    }
                } else {
                    p = getTextPresentation(curMember.getCharacteristic());
                    if (p == null) { // for characteristic members
                        p = presentation;
                    }
                }
            }
        }

        // Copy the shared list, because the caller passes the same properties list for every
        // member it builds. Appending LVL_NUMBER, CHILDREN and PARENT_UNAM to the original would
        // leak them into later members.
        final List<IOlapProperty> mdProps = new ArrayList<IOlapProperty>(properties);

        mdProps.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER",
                Integer.toString(nodeLevel)));


        // CHILDREN is normally a flag, "0" for a leaf and "1" otherwise. If isLeaf() throws, the
        // real child count is used instead, so a node with 3 children reports "3". Readers should
        // treat it as zero versus non-zero.
        if (curMember.getType().isNode()) {
            INode curNode = (INode) curMember;

            // isLeaf() may fail; fall back to counting the children in that case.
            int childrenCount = 0;
            try {
                childrenCount = curNode.isLeaf() ? 0 : 1;
            } catch (Exception exc) {
                childrenCount = curNode.getChildren().size();
                DevTrace.Error(exc, "Unexpected isLeaf() failure on node %s", new Object[]{curNode.toString()});
            }
            mdProps.add(OlapEntityFactory.createOlapProperty("CHILDREN",
                    Integer.toString(childrenCount)));
        } else {
            mdProps.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));
        }

        // Only nodes reached through a parent get PARENT_UNAM. Root nodes and attribute-hierarchy
        // members have none.
        if (aParentNode != null) {
            mdProps.add(OlapEntityFactory.createOlapProperty("PARENT_UNAM", BICSHelpers.getUniqueName(aParentNode)));
        }

        return OlapEntityHelpers.buildOlapMember(this, curMember, parent, mdProps, p);
    }
    
    // special member for search result
    private IMember buildSearchResultMember(ICharacteristicMember curMember,
            IOlapEntity parent,
            final List<IOlapProperty> properties, final Presentation presentation)
                    throws OlapException {
        
        // Search results are flattened: always level "0", no children, no parent, and the caller's
        // presentation unchanged.
        final List<IOlapProperty> mdProps = new ArrayList<IOlapProperty>(properties);

        mdProps.add(OlapEntityFactory.createOlapProperty("LVL_NUMBER", "0"));
        mdProps.add(OlapEntityFactory.createOlapProperty("CHILDREN", "0"));

        return OlapEntityHelpers.buildOlapMember(this, curMember, parent, mdProps, presentation);
    }

    /**
     * Collect nodes of interest from the source nodes. This method is called when the driving level
     * is for a hierarchy. The nodes are just formatted and added into the collection as MD members
     * when the collector recurses and comes to a node that is from the level we want.
     * 
     * @param destCollection
     *            The collection being built with appropriate level members
     * @param curNode
     *            The current node being looked at.
     * @param parentNode
     *            The parent of the current node, or null for a root node
     * @param theDesiredLevel
     *            The level
     * @param properties
     *            The properties shared by all collected members
     */
    private void collectNodes(Collection<IMember> destCollection,
            ICharacteristicMember curNode,
            ICharacteristicMember parentNode, ILevel theDesiredLevel, List<IOlapProperty> properties) throws OlapException{
        // Plain members have no level or children, so they are never collected or descended into.
        if(!curNode.getType().isNode()){
            return;
        }
        final int desiredDepth = theDesiredLevel.getLevelNumber();
        final INode node = (INode)curNode;
        node.getNodeType();

        final int nodeLevel = node.getLevel().getLevelNumber();
        // Descends only while the node is shallower than the target. Each node is passed as the
        // parent of its children. For target level 2: root (0), then child (1), then grandchild
        // (2) is collected with the level-1 node as parent. Deeper nodes are never visited, so
        // recursion depth is bounded by the target level number.
        if (nodeLevel < desiredDepth) {
            // Recurse to the children and hope we find our true children there.
            for (ICharacteristicMember curChild : node.getChildren()) {
                collectNodes(destCollection, curChild, node, theDesiredLevel, properties);
            }
        } else if (nodeLevel == desiredDepth) {
            final IMember newMember =
                    buildMember(curNode, theDesiredLevel, parentNode, properties);
            destCollection.add(newMember);
        }
        // else this node has a level number that is below (greater than) the requested node. We
        // will just ignore this node and return.
    }

    @Override
    public IOlapCollection<IMember> getMembers(final IMember theMember, final TreeOp theTreeOp)
            throws OlapException {
        final StatisticSink.Scope scope =
                this.getScopeManager().openScope(
                        "BICSClient.getMembers(member, treeOp)", theMember.getName());
        try {
            final IHierarchy hierarchy = theMember.getHierarchy();
            final IDimension dimension = hierarchy.getDimension();
            final ICube cube = dimension.getCube();
            final String hierarchyUniqueName = hierarchy.getUniqueName();

            // Prepare Query View characteristic
            final IQueryView queryView = this.getDiscoveryView(cube);

            // A member coming from a value list carries a LOV_VARIABLE property naming
            // the variable whose characteristic provides the restriction context.
            IOlapProperty lovVarProperty = null;
            // The first LOV_VARIABLE property wins.
            for (IOlapProperty property : theMember.getProperties()) {
                if ("LOV_VARIABLE".equals(property.getPropertyName())) {
                    lovVarProperty = property;
                    break;
                }
            }

            final ICharacteristic characteristic;
            if (lovVarProperty != null) {
                // This is a member that is being expanded in a value list context.
                // Retrieve the corresponding characteristic from the variable property.
                final ICharacteristicMemberVariable refVariable = (ICharacteristicMemberVariable)
                    queryView.getVariableProcessor().getVariablesByTechnicalName(lovVarProperty.getPropertyValue()).get(0);
                characteristic = refVariable.getCharacteristic();

                // Set the right hierarchy (based on the current hierarchy name)
                // on the characteristic prior to the request if necessary.
                final com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy
                currentHierarchy = characteristic.getHierarchy();
                // The hierarchy is switched only when none is active or the active one has a
                // different name, so a matching one is not activated again.
                if (currentHierarchy == null || !hierarchyUniqueName.equals(currentHierarchy.getName())) {
                    final IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);
                    this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                }
            } else {
                // Normal case: take the characteristic from the query view and make sure
                // the required hierarchy is set on it.
                characteristic = queryView.getCharacteristic(dimension.getUniqueName());
                // Outside a value list the characteristic is looked up by dimension unique name,
                // and its hierarchy is set before the request.
                setHierarchy((IQvCharacteristic)characteristic, hierarchyUniqueName);
            }

            final IOlapCollection<IMember> members =
                getMembers(characteristic, hierarchy, theMember.getUniqueName(),
                        theTreeOp, 0, -1);

            // If the driving member was expanded in a value list context
            // then propagate the lov var ref property to the new members.
            if (lovVarProperty != null) {
                for (IMember member : members) {
                    // The same property instance is appended to every returned member. Results
                    // expanded from them are therefore handled in the same value-list context.
                    member.getProperties().add(lovVarProperty);
                }
            }
            return members;
        } catch (BIBaseRuntimeException exc) {
            throw new BICSException(exc);
        } finally {
            this.getScopeManager().closeScope(scope);
        }
    }

    @Override
    public IOlapCollection<IMember> getMembers(final String theCatalogName,
            final String theSchemaName, final String theCubeUniqueName,
            final String theDimensionUniqueName, final String theHierarchyUniqueName,
            final String theLevelUniqueName, final int theLevelNumber, final String theMemberName,
            final String theMemberUniqueName, final String theMemberCaption,
            final MemberType theMemberType, final TreeOp theTreeOp) throws OlapException {
        return getMembers(theCatalogName, theSchemaName, theCubeUniqueName,
                theDimensionUniqueName, theHierarchyUniqueName, theLevelUniqueName,
                theLevelNumber, theMemberName, theMemberUniqueName,
                theMemberCaption, theTreeOp, 0, -1);
    }
}
