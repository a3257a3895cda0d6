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
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import java.util.ArrayList;
import java.util.List;

/**
 * OLAP client that answers member, hierarchy and property requests through query views. Each
 * public call is measured in a statistics scope that is closed on every exit.
 */
public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {

	private BICSQueryViewWrapper workingQueryView;

	@Override
	public IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
			final String requestedDimensionUniqueName, final String requestedHierarchyUniqueName,
			final String requestedLevelUniqueName, final int requestedLevelNumber, final String memberName,
			final String memberUniqueName, final String memberCaption, final TreeOp treeOp, final int chunkStart,
			final int chunkEnd) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope(
				"BICSClient.getMembers(catalogName, schemaName, cubeName, ...)", catalogName, cubeName,
				requestedDimensionUniqueName, requestedHierarchyUniqueName, memberUniqueName);

		try {
			IDimension dimension = null;
			final ICube cube = getCube(catalogName, schemaName, cubeName);

			final IQueryView qv = getInitialQueryView();

			final IQueryView queryView = getWorkingView();

			// To handle SAP variables
			final IOlapCollection<IVariable> variables = getVariables(getCube());
			if (!variables.isEmpty()) {
				// The initial view is checked only when variables exist; it is dereferenced later
				// either way.
				if (qv == null) {
					throw new OlapException("Incorrect internal state, initialQueryView is null.");
				}

				final IVariableProcessor resultProcessor = qv.getVariableProcessor();
				for (final IProcessorVariable sourceVariable : queryView.getVariableProcessor().getInputVariables()) {
					if (sourceVariable.supportsStringInput() && sourceVariable.hasInputString()) {
						final List<IProcessorVariable> candidates = resultProcessor
								.getVariablesByTechnicalName(sourceVariable.getTechnicalName());

						// Assumes the initial view has at least one variable with the same
						// technical name; an empty list throws IndexOutOfBoundsException. Only
						// string inputs already entered on the working view are copied.
						final IProcessorVariable targetVariable = candidates.get(0);
						final String value = sourceVariable.getInputString();
						BICSHelpers.setInputStringStats(this, targetVariable, value);
					}
				}
				// Copied inputs take effect only after submission; a false result stops the
				// request before any metadata lookup.
				boolean res = BICSHelpers.submitVariablesStats(this, resultProcessor);
				if (!res) {
					throw new OlapException("Wrong variable inputs");
				}
			}

			// Look first for the dimension and the hierarchy
			// if the requesteDimensionUniqueName is null take the requestedHierarchyUniqueName
			String dimensionUniqueName = requestedDimensionUniqueName;
			String hierarchyUniqueName = requestedHierarchyUniqueName;
			String levelUniqueName = requestedLevelUniqueName;
			int levelNumber = requestedLevelNumber;
			IHierarchy hierarchy = null;

			boolean isDimensionKnown = dimensionUniqueName != null && !dimensionUniqueName.isEmpty();
			boolean isHierarchyKnown = hierarchyUniqueName != null && !hierarchyUniqueName.isEmpty();
			// search for dimensions
			dimensionLoop: for (final IDimension dim : cube.getDimensions()) {
				final String dimName = dim.getUniqueName();
				if (isDimensionKnown && !dimName.equals(dimensionUniqueName)) {
					continue;
				}
				// Level name equal to the dimension name with no tree operation means a flat
				// member list of the dimension, answered through a hierarchy built from the
				// dimension.
				if (dimName.equals(levelUniqueName) && TreeOp.Undefined == treeOp) {
					return getMembers(qv, dim, chunkStart, chunkEnd);
				}
				// A hierarchy or level named after the dimension is taken as the dimension's own
				// hierarchy. The level is cleared and levelNumber set to -1, so with an Undefined
				// treeOp the root-member branch below is taken.
				if (dimName.equals(hierarchyUniqueName) || dimName.equals(levelUniqueName)) {
					dimensionUniqueName = dimName;
					hierarchyUniqueName = dimName;
					levelUniqueName = "";
					levelNumber = -1;
					isDimensionKnown = true;
					isHierarchyKnown = true;
				} else if (!isHierarchyKnown) {
					continue;
				}
				for (final IHierarchy hier : dim.getHierarchies()) {
					final String name = hier.getUniqueName();
					if (name.equals(hierarchyUniqueName)) {
						dimension = dim;
						hierarchy = hier;
						break dimensionLoop;
					}
				}
				// Once the dimension is fixed, a missing hierarchy is an error instead of a reason
				// to try the next dimension.
				if (isDimensionKnown) {
					throw new BICSException(Messages.getLocalizedMessage(
							Messages.BICS_METADATA_HIERARCHY_NOT_FOUND_IN_DIM, hierarchyUniqueName, dimensionUniqueName));
				}
			}
			// If no level specified, just return all root members
			if (levelNumber <= 0 && hierarchy != null && TreeOp.Undefined == treeOp) {
				return getRootMembers(hierarchy, qv);
			}

			// If the specified dimension is not found, throw an exception
			if (dimension == null) {
				throw new BICSException(Messages.getLocalizedMessage(
						Messages.BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE, dimensionUniqueName, cubeName));
			}

			// Set the given hierarchy
			final IQvCharacteristic characteristic = qv.getCharacteristic(dimension.getUniqueName());

			try {
				// Add additional presentation object to manage caption
				if (!isBicsAuthored()) {
					// The caption presentation is added only for non-authored queries.
					BICSHelpers.addPresentationForCaption(characteristic);
				}

				// Level population works on the characteristic without a hierarchy, so an assigned
				// one is removed first.
				if (levelUniqueName != null && !levelUniqueName.isEmpty()) {
					// unassign hierarchy in case of level population
					if (characteristic.isHierarchyAssigned()) {
						getBicsApiFacade().unassignHierarchy(characteristic);
					}
				} else {
					setHierarchy(characteristic, hierarchyUniqueName);
				}

				IOlapCollection<IMember> result;
				if (memberUniqueName != null && !memberUniqueName.isEmpty()) {
					result = getMembers(characteristic, hierarchy, memberUniqueName, treeOp, chunkStart, chunkEnd);
					return result;
				} else if (TreeOp.Undefined.equals(treeOp)) {
					// Get the members of the requested level
					ILevel level = null;
					if (levelUniqueName != null && !levelUniqueName.isEmpty() && hierarchy != null) {
						for (ILevel lvl : hierarchy.getLevels()) {
							if (levelUniqueName.equals(lvl.getUniqueName())) {
								level = lvl;
								break;
							}
						}
					}
					if (level != null) {
						result = getMembers(level);
						return result;
					}
				}

				// Reached when no member name is given and either treeOp is not Undefined or no
				// level matched. Being a RuntimeException, this is caught just below and wrapped
				// in a BICSException.
				throw new UnsupportedOperationException();
			} catch (RuntimeException e) {
				// Connection failures are recognised by class name only. The HTTP connection is
				// restarted and the whole request is repeated with the original arguments, so any
				// variable and hierarchy setup runs again.
				if (e.getClass().getName().contains("BicsHttpInaRuntimeException")) {
					workingQueryView.restartCnxHttp();
					return getMembers(catalogName, schemaName, cubeName, requestedDimensionUniqueName,
							requestedHierarchyUniqueName, requestedLevelUniqueName, requestedLevelNumber, memberName,
							memberUniqueName, memberCaption, treeOp, chunkStart, chunkEnd);
				}
				throw new BICSException(e);
			}

		} finally {
			// Closes the scope on return, exception and after a retry. A retry opens its own
			// nested scope.
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Gets all root members.
	 *
	 * @param hierarchy
	 *            the hierarchy from which to get the root members.
	 * @param fromQueryView
	 *            Use the given query view or create the hidden one if null.
	 * @return the collection of root members.
	 * @throws OlapException
	 */
	private IOlapCollection<IMember> getRootMembers(final IHierarchy hierarchy, final IQueryView fromQueryView)
			throws OlapException {
		try {
			final IDimension dimension = hierarchy.getDimension();
			final ICube cube = dimension.getCube();
			IQueryView queryView = fromQueryView;

			// A null view means the discovery view of the hierarchy's cube is used.
			if (fromQueryView == null) {
				queryView = getDiscoveryView(cube);
			}
			final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());
			IQvHierarchy qvHierarchy = null;

			// Add additional presentation object to manage caption
			if (!isBicsAuthored()) {
				BICSHelpers.addPresentationForCaption(characteristic);
			}

			// Properties shared by every member built here. The dimension property holds the
			// dimension name, not its unique name.
			final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM",
					cube.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
					hierarchy.getDimension().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
					hierarchy.getUniqueName()));

			final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();

			// set hierarchy
			qvHierarchy = setHierarchy(characteristic, hierarchy.getUniqueName());

			// No active hierarchy: take the plain members of the characteristic
			if (qvHierarchy == null) {
				final List<IInfoObjectMember> members = characteristic.getMembers();
				for (final IInfoObjectMember m : members) {
					final ICharacteristicMember bicsMember = (ICharacteristicMember) m;
					final IMember member = buildMember(bicsMember, hierarchy, null, sharedProperties);
					result.add(member);
				}
			}
			// Active hierarchy: take its root nodes
			else {
				for (final ICharacteristicMember bicsMember : qvHierarchy.getRootNodes()) {
					result.add(buildMember(bicsMember, hierarchy, null, sharedProperties));
				}
			}

			return result;
		} catch (RuntimeException e) {
			if (e.getClass().getName().contains("BicsHttpInaRuntimeException")) {
				workingQueryView.restartCnxHttp();
				return getRootMembers(hierarchy, fromQueryView);
			} else {
				throw new BICSException(e);
			}
		}
	}

	@Override
	public IOlapCollection<IMember> getRootMembers(final IHierarchy hierarchy) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getRootMembers(hierarchy)", hierarchy.getName());

		try {
			// Passing null makes the helper use the cube's discovery view.
			return getRootMembers(hierarchy, null);
		} finally {
			getScopeManager().closeScope(scope);
		}

	}

	/**
	 * Gets all members from the dimension level.
	 *
	 * @param dimension
	 *            the dimension from which to get the members.
	 * @param fromQueryView
	 *            Use the given query view or create the hidden one if null.
	 * @return the collection of members.
	 * @throws OlapException
	 */
	private IOlapCollection<IMember> getMembers(final IQueryView fromQueryView, final IDimension dimension,
			final int chunkStart, final int chunkEnd) throws OlapException {
		try {
			final ICube cube = dimension.getCube();
			IQueryView queryView;

			if (fromQueryView == null) {
				// A null view means the discovery view of the dimension's cube is used.
				queryView = getDiscoveryView(cube);
			} else {
				queryView = fromQueryView;
			}
			final IQvCharacteristic characteristic = queryView.getCharacteristic(dimension.getUniqueName());

			final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube
					.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory
					.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
					dimension.getName()));
			// The hierarchy is built from the dimension, so its unique-name property holds the
			// dimension name.
			sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
					dimension.getName()));
			final IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(this, dimension);

			final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();

			List<IInfoObjectMember> members;

			// 0 and -1 together mean the full member list with no paging.
			if (chunkStart == 0 && chunkEnd == -1) {
				members = characteristic.getMembers();
			} else {
				int adjustedChunkEnd;
				// Only values below -1 are replaced by the total member count. In this path
				// chunkEnd is passed on as an end index, not added to chunkStart.
				if (chunkEnd < -1) {
					adjustedChunkEnd = characteristic.countMembers(null, null);
				} else {
					adjustedChunkEnd = chunkEnd;
				}
			    members = characteristic.getMembersSubList(null, null, chunkStart, adjustedChunkEnd);
			}

			for (final IInfoObjectMember m : members) {
				final ICharacteristicMember bicsMember = (ICharacteristicMember) m;
				final IMember member = buildMember(bicsMember, fakeHierarchy, null, sharedProperties);
				result.add(member);
			}

			return result;
		} catch (RuntimeException e) {
			if (e.getClass().getName().contains("BicsHttpInaRuntimeException")) {
				workingQueryView.restartCnxHttp();
				return getMembers(fromQueryView, dimension, chunkStart, chunkEnd);
			} else {
				throw new BICSException(e);
			}
		}
	}

	@Override
	public IQvHierarchy setHierarchy(final IQvCharacteristic characteristic, final String hierarchyName)
			throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.setHierarchy(characteristic, hierarchyName)",
				characteristic.getName(), hierarchyName);

		try {
			IQvHierarchy currentHierarchy;

			// Hierarchy named after the characteristic: assign the active one
			if (hierarchyName.equals(characteristic.getName())) {
				this.workingQueryView.assignActiveHierarchy(characteristic);
				currentHierarchy = characteristic.getHierarchy();
			} else {
				currentHierarchy = characteristic.getHierarchy(); // Search for a maybe already assigned hierarchy
				// An already assigned hierarchy with the requested name is reused without
				// reassignment.
				if ((currentHierarchy == null) || !hierarchyName.equals(currentHierarchy.getName())) {
					/* try to assign the hierarchy with given name */
					final IMdHierarchy expectedHierarchy = characteristic.getMdHierarchy(hierarchyName);

					// Check if given hierarchy exists
					if (expectedHierarchy == null) {
						throw new BICSException(Messages.getLocalizedMessage(
								Messages.BICS_METADATA_HIERARCHY_NOT_EXISTS, hierarchyName));
					}
					// set hierarchy and activate it
					getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);
					// get assigned hierarchy
					currentHierarchy = characteristic.getHierarchy();
				}
			}
			// Hierarchy as inactive need to be unassigned
			if ((currentHierarchy != null) && !currentHierarchy.isActive()) {
				getBicsApiFacade().unassignHierarchy(characteristic);
				currentHierarchy = null;
			}
			return currentHierarchy;
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public IQvHierarchy setHierarchyWithCustomDrillLevel(IQvCharacteristic characteristic, final String hierarchyName)
			throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope(
				"BICSClient.setHierarchyWithCustomDrillLevel(characteristic, hierarchyName)",
				characteristic.getName(), hierarchyName);

		try {
			// The custom drill level applies only when an active hierarchy remains.
			IQvHierarchy hierarchy = setHierarchy(characteristic, hierarchyName);
			if (hierarchy != null) {
				int customizedInitialDrillLevel = getCustomizedInitialDrillLevel(characteristic, hierarchy);
				hierarchy.setInitialDrillLevel(customizedInitialDrillLevel);
			}
			return hierarchy;
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Determines the initial drill level of the hierarchy, taking into account a user-defined
	 * cut-off level, if one is set in the {@link BICSRuntimeConfig}.
	 * 
	 * @param characteristic the characteristic containing the hierarchy
	 * @param hierarchy the hierarchy
	 * @return initial drill level
	 */
	private int getCustomizedInitialDrillLevel(IQvCharacteristic characteristic, IQvHierarchy hierarchy) {
		int initialDrillLevel;
		// The configured expand-to level counts from 1.
		final int customExpandToLevel = getBicsRuntimeConfig().expandToLevel();
		// A configured value of 0 means no custom level, and the query view's own initial drill
		// level is used.
		if (customExpandToLevel == 0) {
			initialDrillLevel = workingQueryView.getInitialDrillLevel(characteristic, hierarchy);
		} else {
			// transform to counting starting from 0
			int adjustedExpandToLevel = Math.max(1/*min level*/, Math.min(customExpandToLevel, 99 /*max level is not known in the class, use dummy*/ ));
			initialDrillLevel = adjustedExpandToLevel - 1;
		}
		return initialDrillLevel;
	}

	/**
	 * Gets all members, at the specified {@code treeOp} , of the given {@code memberUniqueName}.
	 *
	 * @param characteristic
	 *            the characteristic from which to get the members.
	 * @param hierarchy
	 *            the hierarchy to which this characteristic is associated.
	 * @param memberUniqueName
	 *            the member unique name.
	 * @param treeOp
	 *            the tree operation.
	 * @return the collection of members.
	 * @throws OlapException
	 */
	private IOlapCollection<IMember> getMembers(final ICharacteristic characteristic, final IHierarchy hierarchy,
			final String memberUniqueName, final TreeOp treeOp, final int chunkStart, final int chunkEnd)
			throws OlapException {

		final IOlapCollection<IMember> result = OlapEntityFactory.createOlapCollection();
		// get first corresponding member
		final IInfoObjectMember startingMember = BICSHelpers.getFirstMemberByUniqueName(characteristic, memberUniqueName);

		// A missing member or one that is not a characteristic member gives an empty collection,
		// not an error.
		if (!(startingMember instanceof ICharacteristicMember)) {
			return result; // empty
		}
		ICharacteristicMember member = (ICharacteristicMember) startingMember;

		final IDimension dimension = hierarchy.getDimension();
		final ICube cube = dimension.getCube();

		// Here the hierarchy property holds the hierarchy name rather than its unique name.
		final List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
		sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube
				.getCatalog().getName()));
		sharedProperties.add(OlapEntityFactory
				.createOlapProperty("CUBE_NAM", cube.getName()));
		sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM",
				dimension.getName()));
		sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM",
				hierarchy.getName()));

		// Only node members have children. For a leaf, CHILDREN and DESCENDANTS give nothing and
		// SELF has no parent.
		final INode node = member.getType().isNode() ? (INode) member : null;

		Iterable<ICharacteristicMember> children = null;

		switch (treeOp) {
		case MDTREEOP_ANCESTORS:
			INode ancestor = getParent(member);
			// Ancestors are added nearest first, up to the root.
			while (ancestor != null) {
				result.add(buildMember(ancestor, hierarchy, ancestor.hasParent() ? ancestor.getParent() : null,
						sharedProperties));
				ancestor = ancestor.getParent();
			}
			break;
		case MDTREEOP_CHILDREN:
			if (node != null) {
				if (chunkStart == 0 && chunkEnd == -1) {
					children = node.getChildren();
				} else {
					final int adjustedChunkEnd = adjustChunkEnd(chunkStart, chunkEnd, node);
					children = node.getChildren(chunkStart, adjustedChunkEnd);
				}
				for (final ICharacteristicMember child : children) {
					result.add(buildMember(child, hierarchy, node, sharedProperties));
				}
			}
			break;
		case MDTREEOP_SIBLINGS:
			final INode parentNode = getParent(member);
			if (parentNode != null) {
				// The member itself is skipped by unique name after the chunk is read, so a chunk
				// holding it returns one fewer sibling.
				final String nodeName = BICSHelpers.getUniqueName(member);
				if (chunkStart == 0 && chunkEnd == -1) {
					children = parentNode.getChildren();
				} else {
					final int adjustedChunkEnd = adjustChunkEnd(chunkStart, chunkEnd, parentNode);
					children = parentNode.getChildren(chunkStart, adjustedChunkEnd);
				}
				for (final ICharacteristicMember sibling : children) {
					if (nodeName.equals(BICSHelpers.getUniqueName(sibling))) {
						continue;
					}
					result.add(buildMember(sibling, hierarchy, parentNode, sharedProperties));
				}
			}
			break;
		case MDTREEOP_PARENT:
			final INode parent = getParent(member);
			if (parent != null) {
				result.add(buildMember(parent, hierarchy, parent.hasParent() ? parent.getParent() : null,
						sharedProperties));
			}
			break;
		case MDTREEOP_SELF:
			// For a non-node member the parent is left null here even if the hierarchy knows one.
			result.add(buildMember(member, hierarchy, node != null ? node.getParent() : null, sharedProperties));
			break;
		case MDTREEOP_DESCENDANTS: {
			if (node != null) {
				collectDescendants(node, hierarchy, sharedProperties, result);
			}
			break;
		}
		default:
		}

		return result;
	}

	private static int adjustChunkEnd(final int chunkStart, final int chunkEnd, final INode node) {
		int adjusteChunkEnd;
		if (chunkEnd == -1) {
			adjusteChunkEnd = node.countChildren();
		} else {
			// chunkEnd is treated here as a count of children after chunkStart, not as an end
			// index, so start 10 and end 5 ask for children 10 to 15. The value -1 means up to the
			// node's child count.
			adjusteChunkEnd = chunkStart + chunkEnd;
		}
		return adjusteChunkEnd;
	}

	/**
	 * Get the parent of the given membre depending on the hierarchy context
	 * 
	 * @param qvMember
	 *            a member
	 * @return the parent of the given membre depending on the hierarchy context
	 */
	private static INode getParent(final ICharacteristicMember qvMember) {
		INode parent = null;
		// Only INode members know their parent; other members are resolved through the assigned
		// hierarchy and get null when none is assigned.
		if (qvMember.getType().isNode()) {
			final INode node = (INode) qvMember;
			if (node.hasParent()) {
				parent = node.getParent();
			}
		} else {
			// In the BICS API only INode know their parent. For other type of node we have to check the hierarchical
			// context
			final ICharacteristic characteristic = qvMember.getCharacteristic();
			if (characteristic.isHierarchyAssigned()) {
				parent = characteristic.getHierarchy().getParent(qvMember);
			}
		}
		return parent;
	}

	/**
	 * Adds every descendant depth-first, each node before its children. Recursion depth equals the
	 * depth of the subtree.
	 */
	private void collectDescendants(final INode node, final IHierarchy hierarchy,
			final List<IOlapProperty> sharedProperties, final IOlapCollection<IMember> result) throws OlapException {

		for (final ICharacteristicMember child : node.getChildren()) {
			if (child.getType().isNode()) {
				final INode childNode = (INode) child;
				result.add(buildMember(child, hierarchy, node, sharedProperties));
				collectDescendants(childNode, hierarchy, sharedProperties, result);
			} else {
				result.add(buildMember(child, hierarchy, node, sharedProperties));
			}
		}
	}

	@Override
	public IOlapCollection<IProperty> getProperties(final ILevel level) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(level)", level.getName());

		try {
			// The cast selects the IOlapEntity overload instead of calling this method again.
			return getProperties((IOlapEntity) level);
		} catch (final BIBaseRuntimeException exc) {
			// BIBaseRuntimeException is rethrown as BICSException so callers see only the checked
			// OlapException hierarchy.
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public IOlapCollection<IProperty> getProperties(final IHierarchy hierarchy) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(hierarchy)", hierarchy.getName());

		try {
			return getProperties((IOlapEntity) hierarchy);
		} catch (final BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public IOlapCollection<IProperty> getProperties(final IDimension dimension) throws OlapException {
		final StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getProperties(dimension)", dimension.getName());

		try {
			return getProperties((IOlapEntity) dimension);
		} catch (final BIBaseRuntimeException exc) {
			throw new BICSException(exc);
		} finally {
			getScopeManager().closeScope(scope);
		}
	}
}
