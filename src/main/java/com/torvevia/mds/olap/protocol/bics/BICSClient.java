package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.base.application.statistic.IStatisticEvent;
import com.sap.ip.bi.base.application.statistic.StatisticEventType;
import com.sap.ip.bi.base.application.statistic.StatisticHandleType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Interface for BICS (native) OLAP clients.
 * 
 * 
 */
public interface BICSClient extends IOlapClient {

	/**
	 * Interface constants are inlined at compile time, so callers must be recompiled if these
	 * change.
	 */
	public static final String NOT_ASSIGNED_BWSTRING = "#";
	public static final String EMPTY_KEY_SLSTRING = "#EMPTY_KEY#";
	public static final String EMPTY_STRING = "";

	/**
	 * start a (BICS) statistic event.
	 * 
	 * @param eventType
	 *            the event type
	 * @return the statistic event
	 */
	IStatisticEvent startStatisticEvent(StatisticEventType eventType);

	/**
	 * end an (BICS) statistic event.
	 * 
	 * @param statisticEvent
	 *            the event to stop
	 */
	void endStatisticEvent(IStatisticEvent statisticEvent);

	/**
	 * Implicitly static final and always 0. Each event ID below is its base plus this offset, e.g.
	 * 20100 + 0 = 20100.
	 */
	int eventId = 0;

	/**
	 * Event IDs 20100 to 20105 must stay distinct. Each one is created once, when the interface is
	 * initialized.
	 */
	StatisticEventType GETMEMBERS = StatisticEventType.create(
			20100 + eventId, ": DSL fetches BEx\u0092s characteristic members",
			StatisticHandleType.DATA_PROVIDER);

	StatisticEventType GETROWSET = StatisticEventType.create(
			20101 + eventId, ": DSL fetches BEx query\u0092s results",
			StatisticHandleType.DATA_PROVIDER);

	StatisticEventType SUBMITVARIABLES = StatisticEventType.create(
			20102 + eventId, ": DSL SUBMITVARIABLES",
			StatisticHandleType.DATA_PROVIDER);

	StatisticEventType OPENBEXQUERY = StatisticEventType.create(20103 + eventId,
			": DSL opens a BEx query using BICS API.",
			StatisticHandleType.DATA_PROVIDER);

	StatisticEventType SYNCHRONIZESERVER = StatisticEventType.create(
			20104 + eventId, ": DSL synchronizes with BW (BICS)",
			StatisticHandleType.DATA_PROVIDER);

	StatisticEventType SETINPUTSTRING = StatisticEventType.create(
			20105 + eventId, ": DSL set variable\u0092s input string (BICS)",
			StatisticHandleType.DATA_PROVIDER);

	/**
	 * set the runtime config. to be call at the very beginning to give the
	 * client the proper configuration
	 * 
	 * @param brc
	 */
	void setBicsRuntimeConfig(BICSRuntimeConfig brc);
	
	/**
	 * get the runtime config; 
	 */
	BICSRuntimeConfig getBicsRuntimeConfig();

	/**
	 * externalizing the IAnswer creation
	 * 
	 * @param olapVariableName
	 * @param key
	 * 
	 * @return an IAnswer Object
	 */
	IAnswer buildSingleAnswer(String olapVariableName, String key);

	boolean isDatasetDone(); // dataset done processed

	void setDatasetDone(boolean b); // dataset done processed

	/**
	 * Compile-time constants with values 0 and -1. Changing them requires callers to be
	 * recompiled.
	 */
	public static final int START_FULL_LOV = 0;
	public static final int CHUNK_FULL_LOV = -1;
	
	/**
	 * These four queries may throw OlapException. Callers must handle it even for the boolean
	 * checks.
	 */
	IHierarchy getActiveHierarchy(IDimension dimension) throws OlapException;

	boolean hasActiveHierarchy(IDimension dimension) throws OlapException;

	boolean isActiveHierarchy(IDimension dimension, IHierarchy hierarchy) throws OlapException;

	boolean isFakeHierarchy(IHierarchy hierarchy) throws OlapException;
	
	/**
	 * Check if a variable (IDimension) is hierarchical.
	 * 
	 * @param variable
	 * @return per the BW logic we assume the following: - if this is not a
	 *         hierarchical variable, then return FALSE - if this is a
	 *         hierarchical variable and there is only one hierarchy for this
	 *         variable, then return TRUE - if we can't get hierarchies for this
	 *         variable then return FALSE
	 * @throws OlapException 
	 */
	public boolean isHierarchical(IVariable variable) throws OlapException;
	
	/**
	 * Narrower than its neighbours: it declares BICSException rather than OlapException.
	 */
	public String assignHierarchyOnSyncQueryView(IVariable variable) throws BICSException;
	
	SelectionType getVariableSelectionType(IVariable iVariable) throws OlapException;
	
	Set<String> getHierarchiesWithHVs() throws OlapException;

	Set<String> getHierarchiesWithHVs(List<IDimension> dims) throws OlapException;

	Pair<Set<String>, Set<String>> getCharacteristicsWithHNVorCV() throws OlapException;

	int getDimensionalLovCount(IVariable variable) throws OlapException;

	IOlapCollection<IMember> getDimensionalLov(IVariable variable) throws OlapException;

	IOlapCollection<IMember> getDimensionalLov(IVariable variable, int start, int chunk) throws OlapException;

	IOlapCollection<IMember> getChildrenLov(IVariable variable, String parentKey) throws OlapException;

	IOlapCollection<IHierarchy> getHierarchyLov(IVariable iVariable) throws OlapException;

	IOlapCollection<IMember> searchDimensionalLov(IVariable variable, String searchText, boolean isInitial) throws OlapException;

	IQueryView loadWorkingViewFromXML(String XMLDocument) throws OlapException;

	IQueryView getWorkingView(ICube cube, QueryViewState newState) throws OlapException;

	void storeFinalState(IQueryView queryView) throws OlapException;

	ICube getCube(IQueryView queryView) throws OlapException;

	/**
	 * Takes the rowset returned by one of the getRowset overloads.
	 */
	void disposeRowset(IRowset newRowset);

	IQueryView getWorkingView() throws OlapException;

	IRowset getRowset(IQueryView queryView, BICSStatement.Statement stmt) throws OlapException;

	IRowset getRowset(String rowsetUUID) throws OlapException;

	/**
	 * chunkStart and chunkEnd select a range of the members; 0 and -1 together ask for all of them.
	 */
	IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName,
			String dimensionUniqueName, String hierarchyUniqueName, String levelUniqueName, int levelNumber, String memberName,
			String memberUniqueName, String memberCaption, TreeOp treeOp, int chunkStart, int chunkEnd)
			throws OlapException;

	boolean canSwapAxis(String axisID) throws OlapException;

	IQueryView applyGroupingSet(BICSStatement.Statement stmt) throws OlapException;

	IQvHierarchy setHierarchy(IQvCharacteristic characteristic, String hierarchyName) throws OlapException;

	IQvHierarchy setHierarchyWithCustomDrillLevel(IQvCharacteristic characteristicForHierarchy,
			String hierarchyUniqueNameToBeSet) throws OlapException;

	BICSBrowser getBrowser();

	boolean isCaptionPresentationSupported(ICube cube, String scopeName) throws OlapException;

	boolean isCaptionPresentationSupported(String catalogName, String schemaName, String cubeName,
			String scopeName) throws OlapException;

	IQueryView getInitialQueryView() throws OlapException;

	/**
	 * Prevent the underlying QueryView to fold an axis when DIM only has VC element .
	 * Means force the candidate to be dropped when running incremental updateQueryView
	 * In the below sample, the axis row will be folded when calling getInitialQueryView()
	 * <QueryDefinition Axis="ROWS" Dimension="[0ACCOUNT]">											      <---------- candidate to force removal in this case
	 * 		<Selection Dimension="[0ACCOUNT]" DescriptiveName="FROM 0000 TO ZZZZ" Operator="BW"/>        <---------- [ 0ACCOUNT].[ZZZZ] (CV on VC)</Selection>
	 * </QueryDefinition>	 
	 * @param queryView
	 * @param candidateToForceRemoval 
	 */
	void keepDimension(IQueryView queryView, BICSStatement.Statement candidateToForceRemoval);

	/**
	 * Get a preferrably non-empty text description for the element. NB. BEx
	 * element cannot have humanReadable value, so function returns text value
	 * if defined, or key value as fall back
	 * 
	 * @param infoObject
	 *            A facade object or entry in the BICS backend.
	 * @return Non empty string identifying unambiguously the element
	 */
	Presentation getTextPresentationButPreferDisplayKeyIfAny(IInfoObject infoObject);

	IOlapCollection<IProperty> getProperties(IDimension dimension) throws OlapException;

	boolean isInDiscoveryMode();

	/**
	 * Must be paired with endDiscoveryMode. isInDiscoveryMode reports the state in between.
	 */
	void beginDiscoveryMode(boolean isLeanDatasource);

	void endDiscoveryMode();

	boolean isLeanDatasource();

	String formatLiteral(IVariable variable, String literal) throws OlapException;

	String formatLiteral(IVariable variable, Date literal) throws OlapException;

	String formatLiteral(IVariable variable, Number literal) throws OlapException;

	String formatKeyAndAssignHierarchyIfHNV(IVariable variable, String key) throws OlapException;

	/**
	 * convenience function to parses the <code>lit</code> according to the
	 * speciality of the abstraction.
	 * 
	 * This is *not* BICSClientImpl#parseLiteral, this function tries also time.
	 * 
	 * @param variable the variable to parse on
	 * @param lit the literal to parse
	 * @return the parsed literal
	 * 
	 * @throws OlapException if error occurred 
	 */
	 Date parseDate(IVariable variable, String lit) throws OlapException;

	String getDescription(ICube selectedCube) throws OlapException;

	boolean isManagedByHierarchyVariable(IQvCharacteristic charac);

	String getPQueryXML();

	BICSApplicationContext getAppContext();

	ScopeManager getScopeManager();

	QueryViewState getQueryViewState();

	Collection<IAnswer> getPreviousAnswers();

	boolean isHierarchyVersionVariable(String secondaryName);

	String getHierarchyOldVersion(IDimension dimension, String technicalName) throws OlapException;

	List<String> getPresentations(String dimensionUniqueName);

	void setPresentation(String dimensionUniqueName, String selectedPresentation);

	String getCurrentPresentation(String dimensionUniqueName);

	String getQueryViewAsXml();

	boolean isBicsAuthored();

	void setZeroSuppression();

	void clearCache();
	
	/**
	 * Redeclares the IOlapClient method without changing its contract.
	 */
	@Override
	boolean isXMLLoaded();
	/**
	 * May throw BICSException, unlike most setters here.
	 */
	void setQueryViewState(QueryViewState state) throws BICSException;

	void resetWorkingView();

	void resetPresentation();
	
	/**
	 * Values use the nested tuple type, which pairs a path with an occurrence count.
	 */
	Map<String, tuple> hierarchiesMap();

	/**
     * remove dangling [value1.value2] value(s) of the selected cube.
     * 
     * @param cube the selected cube
     * @return list of dangling value(s) of the cube
	 * @throws OlapException 
     */
	List<IVariable> getVariablesCleanUp(ICube cube) throws OlapException;
	
	boolean isHana();

	/**
	 * provide access to the BICS API.
	 * 
	 * 
	 */
	static class Factory
	{
		/**
		 * creates a client with the given connection specification.
		 * 
		 * @param connSpec the connection specification needed to intialize the client
		 * 
		 * @return a client
		 * @throws OlapException 
		 */
		public static BICSClient create(ConnectionSpecification connSpec) throws OlapException {
			// The config is fetched from the shared manager, which may reload it from file if its
			// validity period has expired.
			BICSRuntimeConfig brc = BICSConfigManager.INSTANCE.getBicsRuntimeConfig();
			BICSClientImpl clientImpl = new BICSClientImpl();
			// The config must be set before initialize, so initialization sees it. This matches
			// the "call at the very beginning" rule of setBicsRuntimeConfig.
			clientImpl.setBicsRuntimeConfig(brc);
			// If initialize throws, the half-built client is not returned.
			clientImpl.initialize(connSpec);
			return clientImpl;
		}

	}

	/**
	 * tuple struct to report dimensions in some advanced cases.
	 * 
	 * 
	 */
	public static class tuple 
	{
		/**
		 * Public mutable fields. setPath and inc change them in place.
		 */
		public String path;
		public int occurence;

		public tuple() 
		{
			// Default state is an empty path and a count of 0.
			path = new String();
			occurence = 0;
		}

		public tuple(String p, int o) 
		{
			// Copies the string. A null p throws NullPointerException here, and the same holds for
			// setPath.
			path = new String(p);
			occurence = o;
		}

		public void setPath(String p) 
		{
			path = new String(p);
		}

		public void inc() 
		{
			occurence++;
		}

		@Override
		public String toString() 
		{
			// Prints the count, then a space, then the path. For example, count 3 and path "x"
			// give "3 x".
			return new Integer(occurence) + " " + path;
		}

	}

}
