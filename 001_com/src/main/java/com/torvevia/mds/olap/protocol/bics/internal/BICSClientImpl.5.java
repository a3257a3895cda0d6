package com.torvevia.mds.olap.protocol.bics.internal;
import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.LovLimitExceededBicsAdapterException;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.TraceLog;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class BICSClientImpl extends AbstractOlapClient implements BICSClient {

	/**
	 * Every variable operation resolves against this view. Most callers first run
	 * assertQueryViewConsistency for the variable's cube.
	 */
	private BICSQueryViewWrapper workingQueryView;

	/**
	 * {@inheritDoc}
	 * @throws OlapException
	 */
	@Override
	public String formatKeyAndAssignHierarchyIfHNV(IVariable olapVariable, String key)
			throws OlapException {

		// The statistics scope is closed in finally, so it is released on every return and
		// exception.
		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.formatKeyAndAssignHierarchyIfHNV(olapVariable, key)", olapVariable.getName(), key);

		try {

			assertQueryViewConsistency(olapVariable.getCube());
			IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);
			// Only characteristic member variables need key formatting. Any other variable gets
			// its key back unchanged.
			if (!(bicsVariable instanceof ICharacteristicMemberVariable)) return key;
			// For a hierarchy node variable the hierarchy is assigned before formatting, and the
			// query view is not synchronized first.
			if (Helpers.isHNV(bicsVariable)) assignHierarchyToHierarchyNodeVariable(olapVariable);

            // an interval key "low - high" is formatted bound by bound
            if (key.indexOf(" - ")>=0){
                // If the text holds more than one " - " separator, the split gives more than two
                // parts. The whole key is then formatted as a single value. "A - B" gives
                // formatKey("A") + " - " + formatKey("B"), while "A - B - C" is formatted as one
                // key.
                String [] parts = key.split(" - ");
                if (parts.length == 2){
                    String result1 = formatKey(bicsVariable, parts[0]);
                    String result2 = formatKey(bicsVariable, parts[1]);
                    return result1 + " - " + result2;
                }
            }
			return formatKey(bicsVariable, key);
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public SelectionType getVariableSelectionType(IVariable olapVariable)
			throws OlapException {

		assertQueryViewConsistency(olapVariable.getCube());
		IProcessorVariable bicsVariable = workingQueryView.resolve(olapVariable);

		return Helpers.getOriginalVariableSelectionType(bicsVariable, getBicsRuntimeConfig().variableComplexSelectionUse());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildSkippedAnswer(IVariable olapVariable)
			throws OlapException {

		return Helpers.buildSkippedAnswer(olapVariable);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildSingleAnswer(IVariable olapVariable, String key)
			throws OlapException {

		return Helpers.buildSingleAnswer(olapVariable, key);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildSingleAnswer(String olapVariableName, String key) {

		return Helpers.buildSingleAnswer(olapVariableName, key);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildIntervalAnswer(String olapVariableName, String lowerBound, String upperBound)
			throws OlapException {

		return Helpers.buildIntervalAnswer(olapVariableName, lowerBound, upperBound);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IAnswer buildMultipleAnswer(String olapVariableName, Collection<String> keys)
			throws OlapException {

		return Helpers.buildMultipleAnswer(olapVariableName, keys);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void provideAnswers(ICube cube, List<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers, boolean submit)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.provideAnswers(cube, formattedAnswers, rawAnswers, submit)", cube.getName(), submit);

		try {

			assertQueryViewConsistency(cube);

			// On submit, answers are set and submitted before the presentation reset. The cube is
			// refreshed last so that it reads the state produced by the submit.
			if (submit) {
				workingQueryView.setCurrentAnswers(formattedAnswers, rawAnswers);
				workingQueryView.submitAnswers();
				if (isBicsAuthored()) resetPresentation();
				cube.refresh();
			}
			else {
				// Without submit, the presentation is reset before the LoV answers are set, which
				// is the reverse of the submit path.
				if (isBicsAuthored()) resetPresentation();
				workingQueryView.setCurrentAnswersForLov(formattedAnswers, rawAnswers);
			}
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOlapCollection<IHierarchy> getHierarchyLov(IVariable iOlapFilterVariable)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getHierarchyLov(olapVariable)", iOlapFilterVariable.getName());
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClient::get Hierarchies LoV [" + iOlapFilterVariable.getName() + "]");

		try {
			// A variable that is not a BWVariable is rejected before anything is built or
			// synchronized.
			if (!(iOlapFilterVariable instanceof BWVariable))
				throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));
			BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

			IOlapCollection<IHierarchy> olapHierarchies = OlapEntityFactory.createOlapCollection();

			// Only hierarchy variables are accepted. Others raise BICSException after the type
			// check above.
			if (VariableType.HIERARCHY != olapFilterVariable.getVariableType())
				throw new BICSException("Not a hierarchy variable : " + olapFilterVariable.getName());

			ICube cube = olapFilterVariable.getCube();
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();
			String referenceDimension = olapFilterVariable.getReferenceCharacteristic();

			// A hierarchy variable is expected to resolve to an object variable. Any other
			// resolution fails at this cast.
			IObjectVariable bicsObjectVariable = (IObjectVariable)workingQueryView.resolve(olapFilterVariable);
			IUnmodifiableList<?> bicsHierarchies = bicsObjectVariable.getObjects();

			// No hierarchies yields an empty collection rather than an error.
			if (bicsHierarchies.isEmpty()) // No hierarchy
				return olapHierarchies;

			for (IObject bicsHierarchy : bicsObjectVariable.getObjects()) {
				String hierarchyName = bicsHierarchy.getName();
				String hierarchyCaption = bicsHierarchy.getText();
				// LoV hierarchies are built without a dimension, and a hierarchy's name and text
				// from the server become its name and caption.
				IHierarchy olapHierarchy = OlapEntityHelpers.buildLovHierarchy(this, cube, null, referenceDimension, hierarchyName, hierarchyCaption);
				olapHierarchies.add(olapHierarchy);
			}
			return olapHierarchies;
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHierarchy getActiveHierarchy(IDimension olapDimension) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getActiveHierarchy(dimension)", olapDimension.getName());

		try {

			// The connection is checked before the metadata provider is asked for the active
			// hierarchy.
			getAppContext().checkConnection();
			return getMetadataBroker().getMetadataProvider(olapDimension.getCube(), OlapMetadataBroker.MetadataAccess.ACTIVE_HIERARCHY_INFO).getActiveHierarchy(olapDimension);
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasActiveHierarchy(IDimension olapDimension) throws OlapException {

		getAppContext().checkConnection();
		return getMetadataBroker().getMetadataProvider(olapDimension.getCube(), OlapMetadataBroker.MetadataAccess.IS_ACTIVE_HIERARCHY).hasActiveHierarchy(olapDimension);
	}

	@Override
	public boolean isManagedByHierarchyVariable(IQvCharacteristic iQvCharacteristic) {
		// This reads the current working view directly, with no consistency check against a cube.
		return workingQueryView.isManagedByHV(iQvCharacteristic);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isActiveHierarchy(IDimension olapDimension, IHierarchy olapHierarchy) throws OlapException {

		return getMetadataBroker().getMetadataProvider(olapDimension.getCube(), OlapMetadataBroker.MetadataAccess.IS_ACTIVE_HIERARCHY).isActiveHierarchy(olapDimension, olapHierarchy);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isFakeHierarchy(IHierarchy olapHierarchy) throws OlapException {

		return OlapEntityHelpers.isFakeHierarchy(olapHierarchy);
	}

	//
	// Internal/Private
	//


	private static class Interval {

		private final int fromIndex;
		private final int toIndex;

		/**
		 * Create an interval.
		 *
		 * @param fromIndex
		 * @param toIndex
		 */
		Interval(int fromIndex, int toIndex) {

			this.fromIndex = fromIndex;
			this.toIndex = toIndex;
		}

		/**
		 * Return the index of the first element of the interval.
		 *
		 * @return the index of the first element of the interval.
		 */
		int getFromIndex() {

			return this.fromIndex;
		}

		/**
		 * Return the end index of the interval.
		 *
		 * @return the end index of the interval.
		 */
		int getToIndex() {

			return this.toIndex;
		}
	}

	/**
	 * Return Dimensional LoV count.
	 *
	 * @param olapVariable
	 * @return Dimensional LoV count.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	@Override
	public int getDimensionalLovCount(IVariable olapVariable) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLovCount(olapVariable)", olapVariable.getName());

		try {

			return getDimensionalLovCountInternal(olapVariable);
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Return Dimensional LoV.
	 *
	 * @param olapVariable
	 * @return Dimensional LoV.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	@Override
	public IOlapCollection<IMember> getDimensionalLov(IVariable olapVariable) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLov(olapVariable)", olapVariable.getName());
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClientImpl::getDimensionalLov [%s]", new Object[] {olapVariable.getUniqueName()});

		try {

			return getDimensionalLov(olapVariable, null, false);
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Return an interval of Dimensional LoV.
	 *
	 * @param olapVariable
	 * @param fromIndex
	 * @param toIndex
	 * @return an interval of Dimensional LoV.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	@Override
	public IOlapCollection<IMember> getDimensionalLov(IVariable olapVariable, int fromIndex, int toIndex) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getDimensionalLov(olapVariable, fromIndex, toIndex)", olapVariable.getName(), fromIndex, toIndex);
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClientImpl::getDimensionalLov [%s] [%d-%d]", new Object[] {olapVariable.getUniqueName(), fromIndex, toIndex});
		try {

			return getDimensionalLov(olapVariable, new Interval(fromIndex, toIndex), true);
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * Return query dimensional LoV count.
	 *
	 * @param iOlapFilterVariable
	 * @return query dimensional LoV count.
	 * @throws OlapException
	 *             Thrown if an error occurs during call.
	 */
	private int getDimensionalLovCountInternal(IVariable iOlapFilterVariable) throws OlapException {
		if (!(iOlapFilterVariable instanceof BWVariable))
			throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));
		BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

		ICube cube = olapFilterVariable.getCube();
		assertQueryViewConsistency(cube);
		workingQueryView.synchronizeServer();

		// Here the hierarchy is assigned whatever the variable type, while getDimensionalLov does
		// so only for hierarchy node variables.
		String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapFilterVariable);

		ICharacteristicMemberVariable bicsCharMemberVariable = (ICharacteristicMemberVariable)workingQueryView.resolve(olapFilterVariable);
		ICharacteristic returnDim = bicsCharMemberVariable.getCharacteristic();

		returnDim.getMemberAccessAttributes().clear();

		applyVariableAccessModeCmv(bicsCharMemberVariable);


		// The count matches the hierarchy path of getDimensionalLov, which lists root nodes only.
		// Without a hierarchy, all members are counted with no LoV limit.
		if(hierarchyName != null) { // a hierarchy is assigned: count the root nodes
			IUnmodifiableList <ICharacteristicMember> roots= returnDim.getHierarchy().getRootNodes();
			return roots.size();
		}
		return returnDim.countMembers(null, null);
	}

	/**
	 * A null interval means a full read capped at the LoV limit. A BWVariable is required and is
	 * checked before the try block.
	 */
	private IOlapCollection<IMember> getDimensionalLov(IVariable iOlapFilterVariable, Interval interval, boolean useTextPresentation) throws OlapException {

		IOlapCollection<IMember> lov = OlapEntityFactory.createOlapCollection();

		if (!(iOlapFilterVariable instanceof BWVariable))
			throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));

		try {
			BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

			ICube cube = olapFilterVariable.getCube();
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();

			String hierarchyName = olapFilterVariable.isHierarchyNodeVariable() ? assignHierarchyToHierarchyNodeVariable(olapFilterVariable) : null;

			ICharacteristicMemberVariable bicsCharMemberVariable = (ICharacteristicMemberVariable)workingQueryView.resolve(olapFilterVariable);
			ICharacteristic returnDim = bicsCharMemberVariable.getCharacteristic();
			returnDim.getMemberAccessAttributes().clear();

			String referenceDimensionUniqueName = olapFilterVariable.getReferenceCharacteristic();
			// An empty reference characteristic falls back to the base info object name of the
			// variable's characteristic.
			if (referenceDimensionUniqueName.length() == 0) {
				referenceDimensionUniqueName = returnDim.getBaseInfoObjectName();
			}

			List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimensionUniqueName));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", olapFilterVariable.getName()));

			IDimension dimension = OlapEntityHelpers.buildLovDimension(this, cube, referenceDimensionUniqueName, returnDim);
			Presentation tP = null;
			// Text presentation is only used when the query is not BICS-authored and the caller
			// asked for it. Otherwise tP stays null.
			if (!isBicsAuthored()) tP = useTextPresentation ? getTextPresentation(returnDim):null;
			// With a hierarchy assigned, only the root nodes are returned and the interval and LoV
			// limit are not applied. The caption stays empty unless the characteristic reports a
			// hierarchy assigned.
			if (hierarchyName != null) { // a hierarchy is assigned: return its root nodes
				String hierarchyCaption = "";
				if (returnDim.isHierarchyAssigned())
					hierarchyCaption = returnDim.getHierarchy().getText();

				IHierarchy hierarchy = OlapEntityHelpers.buildLovHierarchy(this, cube, dimension, referenceDimensionUniqueName, hierarchyName, hierarchyCaption);
				// HRY_UNAM is added only on the hierarchy path, so flat members carry the four
				// common properties only.
				sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));
				for (ICharacteristicMember node : returnDim.getHierarchy().getRootNodes()) {
					lov.add(buildMember(node, hierarchy, null, sharedProperties, tP, referenceDimensionUniqueName));
				}
				return lov;
			}

			// The access mode is applied only for the flat member read, after the hierarchy path
			// has returned.
			applyVariableAccessModeCmv(bicsCharMemberVariable);
			IHierarchy fakeHierarchy = OlapEntityHelpers.buildFakeHierarchy(this, dimension);

			List<IInfoObjectMember> items;
			int limit = getBicsRuntimeConfig().bicsLovLimit();
			if (interval == null) {
				// Without an interval, up to limit+1 members are read. Getting limit+1 back proves
				// the limit is exceeded and raises the exception below.
				items = returnDim.getMembers(limit+1);
			}
			else {

				// A negative fromIndex is clamped to 0. For example, fromIndex -5 reads from index
				// 0.
				int fromIndex = interval.getFromIndex() < 0 ? 0 : interval.getFromIndex();
				// A toIndex of -1 makes length equal to the limit. A negative length (toIndex
				// below fromIndex) collapses the range to fromIndex, so nothing is read. With
				// limit 100, fromIndex 0 and toIndex 500, length is 500 and toIndex becomes 101.
				// The 101 members read then trip the limit check below.
				int length = interval.getToIndex() == -1 ? limit : (interval.getToIndex() - fromIndex);
				// one member beyond the limit is read so that exceeding it can be detected
				int toIndex = length > limit ? (fromIndex + limit + 1) : ((length < 0) ? fromIndex : interval.getToIndex());
				items = returnDim.getMembersSubList(null,null,fromIndex, toIndex);
			}
			// A null member list is treated the same as an exceeded limit.
			if (items == null || items.size() > limit) {
				throw new LovLimitExceededBicsAdapterException(limit);
			}

			for (IInfoObjectMember item : items) {
				lov.add(buildMember((ICharacteristicMember)item, fakeHierarchy, null, sharedProperties, tP, referenceDimensionUniqueName));
			}
		} catch (RuntimeException re) {
			// Only the runtime class name is tested. A subclass with a different name is not
			// matched and falls through to the empty-or-partial return. On a match the HTTP
			// connection is restarted and the whole read is retried from the start by calling this
			// method again.
			if (re.getClass().getName().contains("BicsHttpInaRuntimeException")){
				workingQueryView.restartCnxHttp();
				return getDimensionalLov(iOlapFilterVariable, interval,useTextPresentation);
			} else
				return lov;
		}
		return lov;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IOlapCollection<IMember> getChildrenLov(IVariable iOlapFilterVariable, String memberUniqueName)
			throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.getChildrenLov(olapVariable, memberUniqueNamea)", iOlapFilterVariable.getName(), memberUniqueName);
		com.sap.tracelog.Scope.Scoper s1 = TraceLog.L.scope("BICSClientImpl::getChildrenLov [%s]", new Object[] {memberUniqueName});

		try {
			if (!(iOlapFilterVariable instanceof BWVariable))
				throw new IllegalArgumentException(String.format("Unexpected class type '%s' for the specified variable.", iOlapFilterVariable.getClass().getName()));
			BWVariable olapFilterVariable = (BWVariable) iOlapFilterVariable;

			IOlapCollection<IMember> lov = OlapEntityFactory.createOlapCollection();

			ICube cube = olapFilterVariable.getCube();
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();

			String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapFilterVariable);

			ICharacteristicMemberVariable bicsCharMemberVariable = (ICharacteristicMemberVariable)workingQueryView.resolve(olapFilterVariable);

			ICharacteristic returnDim = bicsCharMemberVariable.getCharacteristic();
			returnDim.getMemberAccessAttributes().clear();

			// The first member found with this unique name is used as the parent.
			IInfoObjectMember parentMember = BICSHelpers.getFirstMemberByUniqueName(returnDim, memberUniqueName);

			Presentation tP = null;
			// Unlike getDimensionalLov, here a text presentation is taken only for BICS-authored
			// queries. It is read from the query view characteristic of the reference dimension.
			if (isBicsAuthored()) {
				String referenceDimension = olapFilterVariable.getReferenceCharacteristic();
				if (referenceDimension.length() == 0)
					referenceDimension = returnDim.getBaseInfoObjectName();
				IQvCharacteristic xdim = workingQueryView.getQueryView().getCharacteristic(referenceDimension);
				tP = getTextPresentation(xdim);
			}

			// A parent that is not a hierarchy node has no children, so an empty collection is
			// returned.
			if (!parentMember.getType().isNode())
				return lov;

			INode parentNode = (INode) parentMember;

			String referenceDimensionUniqueName = olapFilterVariable.getReferenceCharacteristic();
			if (referenceDimensionUniqueName.length() == 0) {
				referenceDimensionUniqueName = returnDim.getBaseInfoObjectName();
			}

			IDimension dimension = OlapEntityHelpers.buildLovDimension(this, cube, referenceDimensionUniqueName,returnDim);
			String hierarchyCaption = "";
			if (returnDim.isHierarchyAssigned())
				hierarchyCaption = returnDim.getHierarchy().getText();

			IHierarchy hierarchy = OlapEntityHelpers.buildLovHierarchy(this, cube, dimension, referenceDimensionUniqueName, hierarchyName, hierarchyCaption);

			List<IOlapProperty> sharedProperties = new ArrayList<IOlapProperty>(4);
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CAT_NAM", cube.getCatalog().getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("CUBE_NAM", cube.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("DIM_UNAM", referenceDimensionUniqueName));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("LOV_VARIABLE", olapFilterVariable.getName()));
			sharedProperties.add(OlapEntityFactory.createOlapProperty("HRY_UNAM", hierarchyName));

			for (ICharacteristicMember node : parentNode.getChildren()) {
				lov.add(buildMember(node, hierarchy, parentNode, sharedProperties, tP, referenceDimensionUniqueName));
			}
			return lov;
		}
		finally {
			s1.close();
			getScopeManager().closeScope(scope);
		}
	}

	@Override
	public boolean isHierarchical(IVariable olapVariable) throws OlapException {

		StatisticSink.Scope scope = getScopeManager().openScope("BICSClient.isHierarchical(olapVariable)", olapVariable.getName());

		try {
			// Variables that are not hierarchy node variables return false without touching the
			// query view.
			if (VariableType.HIERARCHY_NODE != olapVariable.getVariableType())
				return false;

			ICube cube = olapVariable.getCube();
			// When no working view exists yet, getDiscoveryView is called ahead of the consistency
			// check.
			if (workingQueryView == null) {
				getDiscoveryView(cube);
			}
			assertQueryViewConsistency(cube);
			workingQueryView.synchronizeServer();

		    String hierarchyName = assignHierarchyToHierarchyNodeVariable(olapVariable);
			// The variable counts as hierarchical exactly when a hierarchy name could be assigned.
			return hierarchyName != null;
		}
		finally {

			getScopeManager().closeScope(scope);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String assignHierarchyOnSyncQueryView(IVariable olapFilterVariable) throws BICSException {
		// The public entry point always synchronizes the query view before assigning.
		return assignHierarchyOnSyncQueryView(olapFilterVariable, true);
	}

	/**
	 * Assigns a hierarchy for a hierarchy node variable, without synchronizing
	 * the query view first.
	 * @param iOlapFilterVariable
	 * @return the assigned hierarchy name if any
	 * @throws BICSException
	 */
	private String assignHierarchyToHierarchyNodeVariable(IVariable iOlapFilterVariable) throws BICSException {
		// Wrapper for callers that skip synchronization.
		return assignHierarchyOnSyncQueryView(iOlapFilterVariable, false);

	}

	private String assignHierarchyOnSyncQueryView(IVariable iOlapFilterVariable, boolean syncQueryView) throws BICSException {
		// Only the public entry point synchronizes here. Internal callers either synchronize on
		// their own beforehand or, as in key formatting, not at all.
		if (syncQueryView)
			workingQueryView.synchronizeServer();
		IProcessorVariable bicsVariable = workingQueryView.resolve(iOlapFilterVariable);
		return workingQueryView.assignHierarchyToHNV(bicsVariable);
	}

}
