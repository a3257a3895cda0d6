/*
 * Bridges a session-scoped data provider to the OLAP access protobuf messages. One instance per
 * data provider identifier is kept as a session property, created on demand and removed when the
 * session closes. A caller first obtains an instance, then calls createDataSource, which builds
 * and stores the DataProvider and sorts the first query's result objects into measure and
 * dimension lists. getDataSet then runs that provider and writes measures on the columns axis and
 * dimensions on the rows axis, with the requested cell window read from the first data table. The
 * static buildQueryExecutionPlan builds its own provider and turns the same result objects into a
 * plan with a single native query node, without touching any instance state.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.workspace.DataProviderBuilder;
import com.torvevia.dsl.services.workspace.DataProviderBuilderFactory;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.ColumnProperty;
import com.sap.sl.queryexecutionplan.DimensionOlapQueryObject;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.MeasureOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

public final class OlapExecuteServer
{
	private static final String FAKE_EMPTY_ATTRIBUTE = "";
	/**
	 * Non-empty placeholder written into the native query node's identifier, executable query
	 * string and native query string in buildQueryExecutionPlan.
	 */
	private static final String FAKE_NON_EMPTY_ATTRIBUTE = "whatever";
	/**
	 * Date format put into the plan's job properties.
	 */
	private static final String FAKE_NON_EMPTY_DATE_FORMAT = "?";
	
	/**
	 * Hierarchy name of the measures on the columns axis, used both in the axis info and for the
	 * single measure tuple position.
	 */
	private static final String MEASURES_HIERARCHY_NAME = "Measures";
	
	/**
	 * Session property keys are this prefix plus a data provider identifier;
	 * getDataProviderIdentifierList strips the prefix again to recover the identifiers.
	 */
	private static final String OLAP_EXECUTE_SERVER_KEY_PREFIX = OlapExecuteServer.class.getName()+":";
	
	/**
	 * A connection provider counts as an OPEN data source only when it starts with this prefix.
	 */
	private static final String DPX_PREFIX_IN_CONNECTION_PROVIDER = "dpx/";
	/**
	 * The %s is filled with the data source subtype by buildConnectionString.
	 */
	private static final String OPEN_CONNECTION_STRING_FORMAT = "Provider=dpx/%s;JCO_ASHOST=whatever;TargetProvider=SAPNETWEAVER7X;NetworkLayer=SAPBW_BICS;";
	
	/**
	 * Measures travel on axis index 0, named columns. serializeChunk treats a window with this
	 * axis index as the measure axis and every other index as the dimension axis.
	 */
	private static final int AXIS_MEASURE_INDEX = 0;
	private static final int AXIS_MEASURE_ORDINAL = 0;
	private static final String AXIS_MEASURE_NAME = "columns";
	
	/**
	 * Dimensions travel on axis index 1, named rows; buildQueryExecutionPlan also sets this value
	 * as the axis ordinal of dimension query objects.
	 */
	private static final int AXIS_DIMENSION_INDEX = 1;
	private static final int AXIS_DIMENSION_ORDINAL = -1;
	private static final String AXIS_DIMENSION_NAME = "rows";

	/**
	 * Index of the query read from the query spec and of the data table read from the provider;
	 * only this first flow is handled.
	 */
	private static final int FLOW_INDEX = 0;
	
	/**
	 * Session this instance is stored in; used to build the provider and to look up
	 * DataProviderService when running it.
	 */
	private final ManagedSession managedSession;

	/**
	 * Set by createDataSource and run by getDataSet, so getDataSet needs createDataSource to have
	 * been called first on the same instance.
	 */
	private DataProvider dataProvider;
	
	/**
	 * Both lists stay null until createDataSource gets a non-null query spec, and each such call
	 * replaces them. They keep the result objects' order, which fixes the order of measures in
	 * cells and of hierarchies on the rows axis.
	 */
	private List<MeasureOlapQueryObject> measureOlapQueryObjectList;
	private List<DimensionOlapQueryObject> dimensionOlapQueryObjectList;

	private OlapExecuteServer(ManagedSession managedSession)
	{
		this.managedSession = managedSession;
	}
	
	/**
	 * Returns the instance stored under this identifier, or creates and stores a new one. Each
	 * creation also registers a subscriber whose listener removes every instance of the session on
	 * close, not only this one.
	 */
	public static OlapExecuteServer findOrCreateOlapExecuteServer(ManagedSession managedSession, String dataProviderIdentifier) throws SessionException
	{		
		// Try to retrieve an existing OlapExecuteServer from the session properties
		OlapExecuteServer olapExecuteServer = getOlapExecuteServerFromManagedSession(managedSession, dataProviderIdentifier);
		if (olapExecuteServer == null)
		{
			// Create a new OlapExecuteServer, save it in the session properties...
			olapExecuteServer = new OlapExecuteServer(managedSession);
			// Stored before the subscriber is registered, so a later call with the same identifier
			// finds it and registers no second subscriber.
			putOlapExecuteServerInManagedSession(managedSession, dataProviderIdentifier, olapExecuteServer);
			// ...and register a listener for this new OlapExecuteServer so that it can be disposed of accordingly
			GenericEventSubscriber eventSubscriber = new OlapExecuteServerEventSubscriber(managedSession);
			managedSession.register(eventSubscriber);
		}

		return olapExecuteServer;
	}
	
	/**
	 * Lookup only: returns null when no instance is stored under the identifier.
	 */
	public static OlapExecuteServer findOlapExecuteServer(ManagedSession managedSession, String dataProviderIdentifier)
	{
		return getOlapExecuteServerFromManagedSession(managedSession, dataProviderIdentifier);
	}

	/**
	 * Removes the session property holding the instance for this identifier.
	 */
	public static void disposeOlapExecuteServer(ManagedSession managedSession, String dataProviderIdentifier)
	{
		removeOlapExecuteServerFromManagedSession(managedSession, dataProviderIdentifier);
	}

	public static void disposeOlapExecuteServerList(ManagedSession managedSession)
	{
		// The identifiers are gathered into a separate list first, so the removals below do not
		// run while the session's property name set is being iterated.
		List<String> dataProviderIdentifierList = getDataProviderIdentifierList(managedSession);
		for (String dataProviderIdentifier : dataProviderIdentifierList)
		{
			disposeOlapExecuteServer(managedSession, dataProviderIdentifier);
		}
	}
	
	public static List<String> getDataProviderIdentifierList(ManagedSession managedSession)
	{
		// Browse the session properties in search for OLAP execute servers
		Set<String> sessionPropertyNameSet = managedSession.getSessionProperties().getSessionPropertyNameSet();
		List<String> dataProviderIdentifierList = new ArrayList<>();
		for (String sessionPropertyKey : sessionPropertyNameSet)
		{
			// Other session properties are skipped; for a key made of the prefix plus "Q1", the
			// identifier returned is "Q1".
			if (sessionPropertyKey.startsWith(OLAP_EXECUTE_SERVER_KEY_PREFIX))
			{
				String dataSourceName = sessionPropertyKey.substring(OLAP_EXECUTE_SERVER_KEY_PREFIX.length());
				dataProviderIdentifierList.add(dataSourceName);
			}
		}

		return dataProviderIdentifierList;
	}
	
	// Only DPX providers are accepted, as OPEN data sources
	public static DataSourceType getDataSourceType(String connectionSpecificationProvider)
	{
		// Returns null for a null provider or for any provider without the dpx/ prefix, so callers
		// must handle a null type.
		return (connectionSpecificationProvider != null && connectionSpecificationProvider.startsWith(DPX_PREFIX_IN_CONNECTION_PROVIDER) ? DataSourceType.OPEN : null);
	}
	
	public static String buildConnectionString(DataSourceInfo dataSourceInfo)
	{
		// For a subtype S, the result is the format string with S placed after Provider=dpx/.
		return String.format(OPEN_CONNECTION_STRING_FORMAT, dataSourceInfo.getDataSourceSubType());
	}

	// Build the DataProvider for the given query spec and return its DataSource
	public DataSource createDataSource(DataSourceInfo dataSourceInfo, List<Answer> answerList, String dataProviderIdentifier, QuerySpec querySpec)
	{
		DataProviderBuilder dataProviderBuilder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
		dataProvider = dataProviderBuilder.buildDataProvider(managedSession, dataSourceInfo, answerList, dataProviderIdentifier, querySpec);
		
		// Set the query spec on the new DataProvider
		((QuerySpecDataProvider)dataProvider).setQuerySpec(querySpec);
		
		// Retrieve the DataSource
		DataSource dataSource = ((QuerySpecDataProvider)dataProvider).getDataSource();
		
		// Create Query object list if the query exists
		if (querySpec != null)
		{
			// Without a query spec, the measure and dimension lists keep their previous values,
			// which are null on a fresh instance.
			createQueryObjectList(dataSource, querySpec);
		}
		
		return dataSource;
	}

	/**
	 * Builds a separate provider that is not stored anywhere, so instance state is left unchanged.
	 * querySpec must be non-null with at least one query, and every result object must map to a
	 * Dimension or a Measure of the data source.
	 */
	public static QueryExecutionPlan buildQueryExecutionPlan(ManagedSession managedSession, QuerySpec querySpec, List<Answer> queryAnswers, DataSourceInfo dataSourceInfo, List<Answer> dataSourceAnswers, String dataProviderIdentifier)
	{
		// Merge the query answers and the definitive data source answers into one list
		List<Answer> answerList = new ArrayList<>();
		// Query answers are added as given, while data source answers are added only when
		// definitive.
		if (queryAnswers != null)
		{
			answerList.addAll(queryAnswers);
		}
		if (dataSourceAnswers != null)
		{
			for (Answer dataSourceAnswer : dataSourceAnswers)
			{
				if (dataSourceAnswer.isDefinitive())
				{
					// EcoreUtil.copy adds a copy, so the data source's own answer object is not
					// placed in the new list.
					answerList.add(EcoreUtil.copy(dataSourceAnswer));
				}
			}
		}
		
		// Create the DataProvider
		DataProviderBuilder dataProviderBuilder = DataProviderBuilderFactory.createDataProviderBuilder(dataSourceInfo);
		DataProvider dataProvider = dataProviderBuilder.buildDataProvider(managedSession, dataSourceInfo, answerList, dataProviderIdentifier, querySpec);
		
		// Retrieve the DataSource
		DataSource dataSource = ((QuerySpecDataProvider)dataProvider).getDataSource();
		
		// Create an empty QueryExecutionPlan
		QueryExecutionPlan queryExecutionPlan = QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();
		
		NativeQueryNode nativeQueryNode = QueryexecutionplanFactory.eINSTANCE.createNativeQueryNode();
		
		// Dummy Identifier
		nativeQueryNode.setIdentifier(FAKE_NON_EMPTY_ATTRIBUTE);
		
		// Dummy grouping object and base indexes
		nativeQueryNode.setGroupingObjectIndex(-1);
		nativeQueryNode.setGroupingBaseIndex(-1);
		
		// Dummy BO properties
		nativeQueryNode.getResultBusinessObjectsVisibilities().add(true);
		nativeQueryNode.getResultBusinessObjectsColumnProperties().add(ColumnProperty.FLAT_COLUMN);
		nativeQueryNode.setExecutableQueryString(FAKE_NON_EMPTY_ATTRIBUTE);
		nativeQueryNode.setNativeQueryString(FAKE_NON_EMPTY_ATTRIBUTE);
		
		// Query object
		List<BOQuery> boQueryList = querySpec.getQueries();
		BOQuery boQuery = boQueryList.get(FLOW_INDEX);
		List<ResultObject> resultObjectList = boQuery.getResultObjects();
		int resultObjectCount = resultObjectList.size();
		
		// The following indexes keep the order of the hierarchies and tuples as in the result objects
		int axisTupleOrdinal = 0;
		int hierarchyOrdinal = 0;
		
		for (int resultObjectIndex = 0; resultObjectIndex < resultObjectCount; resultObjectIndex++)
		{
			ResultObject resultObject = resultObjectList.get(resultObjectIndex);

			OlapQueryObject queryObject;
			
			String resultObjectIdentifier = resultObject.getIdentifier();
			// An identifier missing from the data source yields null, which matches neither
			// instanceof check and ends in the UnsupportedOperationException below, as does any
			// other element type.
			DataSourceElement dataSourceElement = dataSource.getDataSourceElement(resultObjectIdentifier);
			if (dataSourceElement instanceof Dimension)
			{
				queryObject = QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject();
				queryObject.setAxisOrdinal(AXIS_DIMENSION_INDEX);
				queryObject.setHierarchyOrdinal(hierarchyOrdinal++);
			}
			else if (dataSourceElement instanceof Measure)
			{
				queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
				queryObject.setAxisOrdinal(AXIS_MEASURE_ORDINAL);
				queryObject.setHierarchyOrdinal(0);
				((MeasureOlapQueryObject)queryObject).setTupleOrdinal(axisTupleOrdinal++);
			}
			else
			{
				throw new UnsupportedOperationException(resultObject.getIdentifier());
			}
			// The result object identifier serves as native unique name, identifier and result
			// business object, and its name becomes the object name and the result alias.
			queryObject.setNativeUniqueName(resultObjectIdentifier);
			queryObject.setIdentifier(resultObjectIdentifier);
			queryObject.setName(resultObject.getName());
			
			nativeQueryNode.getQueryObjects().add(queryObject);
			
			nativeQueryNode.getResultBusinessObjects().add(resultObjectIdentifier);
			nativeQueryNode.getResultAliasNames().add(resultObject.getName());
		}
		
		queryExecutionPlan.setQueryExecPlanTree(nativeQueryNode);
		
		// Data source
		com.sap.sl.queryexecutionplan.DataSource queryExecutionPlanDataSource = QueryexecutionplanFactory.eINSTANCE.createDataSource();
		queryExecutionPlan.setDataSource(queryExecutionPlanDataSource);
		
		// Job properties
		JobProperties jobProperties = QueryexecutionplanFactory.eINSTANCE.createJobProperties();
		jobProperties.setBoDateFormat(FAKE_NON_EMPTY_DATE_FORMAT);
		queryExecutionPlan.setJobProperties(jobProperties);

		// Marked GENERATED once the tree, data source and job properties are set.
		queryExecutionPlan.setStatus(Status.GENERATED);
		
		return queryExecutionPlan;
	}
	

	/**
	 * Runs the data provider and serializes its data table into an OLAP access result.
	 *
	 * @param request the query to execute and its input parameters
	 */
	public OlapAccess.DataAccessResult getDataSet(OlapAccess.DataAccessRequest request)
	{
		OlapAccess.DataAccessResult.Builder resultBuilder = OlapAccess.DataAccessResult.newBuilder();
		// The request id is echoed back so the result can be matched to its request.
		resultBuilder.setRequestId(request.getRequestId());
		
		OlapAccess.ResultInfo.Builder resultInfo = OlapAccess.ResultInfo.newBuilder();

		// The columns axis holds one hierarchy, the measures, whose single property name is also
		// Measures.
		OlapAccess.AxisInfo.Builder axisInfoColumns = OlapAccess.AxisInfo.newBuilder();
		axisInfoColumns.setAxisName(AXIS_MEASURE_NAME);
		axisInfoColumns.setAxisIndex(AXIS_MEASURE_INDEX);
		OlapAccess.HierarchyInfo.Builder hierarchyInfoColumns = OlapAccess.HierarchyInfo.newBuilder();
		hierarchyInfoColumns.setHierarchyName(MEASURES_HIERARCHY_NAME);
		hierarchyInfoColumns.addPropertyName(MEASURES_HIERARCHY_NAME);
		axisInfoColumns.addHierarchyInfo(hierarchyInfoColumns);

		OlapAccess.AxisInfo.Builder axisInfoRows = OlapAccess.AxisInfo.newBuilder();
		axisInfoRows.setAxisName(AXIS_DIMENSION_NAME);
		axisInfoRows.setAxisIndex(AXIS_DIMENSION_INDEX);
		// The rows axis gets one hierarchy per dimension query object, named by its identifier. If
		// createDataSource had no query spec, the list is null and the axis gets no hierarchies.
		if (dimensionOlapQueryObjectList != null)
		{
			int dimensionCount = dimensionOlapQueryObjectList.size();
			for (int dimensionIndex = 0; dimensionIndex < dimensionCount; dimensionIndex++)
			{
				DimensionOlapQueryObject dimensionOlapQueryObject = dimensionOlapQueryObjectList.get(dimensionIndex);
				OlapAccess.HierarchyInfo.Builder hierarchyInfoRows = OlapAccess.HierarchyInfo.newBuilder();
				// The hierarchy name is the identifier
				hierarchyInfoRows.setHierarchyName(dimensionOlapQueryObject.getIdentifier());
				// The property name is the one of the QuerySpec
				hierarchyInfoRows.addPropertyName(dimensionOlapQueryObject.getName());
				axisInfoRows.addHierarchyInfo(hierarchyInfoRows);
			}
		}
		
		// Run the DataProvider and retrieve its data table
		DataProviderService dataProviderService;
		try
		{
			// A missing DataProviderService becomes an unchecked IllegalStateException, since this
			// method declares no checked exception.
			dataProviderService = managedSession.getService(DataProviderService.class);
		}
		catch (ServiceNotFoundException eServiceNotFound)
		{
			throw new IllegalStateException(eServiceNotFound);
		}
		// Runs the provider stored by createDataSource; only the first data table is read
		// afterwards.
		dataProviderService.run(dataProvider);
		DataTable dataTable = ((QuerySpecDataProvider)dataProvider).getDataTable(FLOW_INDEX);
		int rowCount = dataTable.getRowCount();
		// Total cells are measures times rows, so 3 measures over 4 rows give 12, whatever windows
		// were requested.
		int measureCount = (measureOlapQueryObjectList == null ? 0 : measureOlapQueryObjectList.size());
		int cellCount = measureCount * rowCount;
		
		// Serialize the results of the query
		List<OlapAccess.AxisWindow> axisWindows = request.getAxisWindowList();
		
		// Fill the result chunk with axis data and cell values
		OlapAccess.ResultChunk.Builder resultChunkBuilder = serializeChunk(axisWindows, dataTable);

		// Axis info and axis sizes are added in pairs, columns first, so size index 0 belongs to
		// the columns axis and index 1 to rows.
		resultInfo.addAxisInfo(axisInfoColumns);
		resultInfo.addAxisSize(measureCount);
		resultInfo.addAxisInfo(axisInfoRows);
		resultInfo.addAxisSize(rowCount);
		resultInfo.setTotalNumberOfCells(cellCount);

		resultBuilder.setChunk(resultChunkBuilder);
		resultBuilder.setResultInfo(resultInfo.build());
		resultBuilder.setStatus(OlapAccess.DataAccessResult.Status.SUCCESS);

		return resultBuilder.build();
	}
	
	/**
	 * Same classification as buildQueryExecutionPlan, but only the axis ordinal, identifier and
	 * name are set, and the objects go into the instance lists instead of a plan.
	 */
	private void createQueryObjectList(DataSource dataSource, QuerySpec querySpec)
	{
		List<BOQuery> boQueryList = querySpec.getQueries();
		BOQuery boQuery = boQueryList.get(FLOW_INDEX);
		List<ResultObject> resultObjectList = boQuery.getResultObjects();
		int resultObjectCount = resultObjectList.size();

		measureOlapQueryObjectList = new ArrayList<>();
		dimensionOlapQueryObjectList = new ArrayList<>();
		for (int resultObjectIndex = 0; resultObjectIndex < resultObjectCount; resultObjectIndex++)
		{
			ResultObject resultObject = resultObjectList.get(resultObjectIndex);

			OlapQueryObject queryObject;
			
			String resultObjectIdentifier = resultObject.getIdentifier();
			DataSourceElement dataSourceElement = dataSource.getDataSourceElement(resultObjectIdentifier);
			// The serializers below read only identifiers and names from these objects.
			if (dataSourceElement instanceof Dimension)
			{
				queryObject = QueryexecutionplanFactory.eINSTANCE.createDimensionOlapQueryObject();
				queryObject.setAxisOrdinal(AXIS_DIMENSION_ORDINAL);
				dimensionOlapQueryObjectList.add((DimensionOlapQueryObject)queryObject);
			}
			else if (dataSourceElement instanceof Measure)
			{
				queryObject = QueryexecutionplanFactory.eINSTANCE.createMeasureOlapQueryObject();
				queryObject.setAxisOrdinal(AXIS_MEASURE_ORDINAL);
				measureOlapQueryObjectList.add((MeasureOlapQueryObject)queryObject);
			}
			else
			{
				// Thrown for a missing identifier or another element type; the fresh lists keep
				// whatever was added before it.
				throw new UnsupportedOperationException(resultObject.getIdentifier());
			}
			queryObject.setIdentifier(resultObject.getIdentifier());
			queryObject.setName(resultObject.getName());
		}
	}

	/**
	 * Writes one AxisData per requested window in request order, then the cells, which read the
	 * first two windows.
	 */
	private OlapAccess.ResultChunk.Builder serializeChunk(List<OlapAccess.AxisWindow> axisWindows, DataTable dataTable)
	{
		OlapAccess.ResultChunk.Builder resultChunkBuilder = OlapAccess.ResultChunk.newBuilder();

		for (OlapAccess.AxisWindow window : axisWindows)
		{
			OlapAccess.AxisData.Builder axisDataBuilder = OlapAccess.AxisData.newBuilder();
			
			int rowCount = dataTable.getRowCount();
			
			axisDataBuilder.setAxisIndex(window.getAxisIndex());	
			// Each axis starts at tuple ordinal 0, so the whole axis is sent whatever the window
			// asks for.
			axisDataBuilder.setFirstTupleOrdinal(0);
			// All dimensions are considered, as well as all the tuples (rows)
			if (window.getAxisIndex() == AXIS_MEASURE_INDEX)
			{
				// For the measure axis, the tuple count is set inside serializeMeasureAxisData, so
				// with a null list it stays unset.
				if (measureOlapQueryObjectList != null)
				{
					serializeMeasureAxisData(axisDataBuilder);
				}
			}
			else
			{
				if (dimensionOlapQueryObjectList != null)
				{
					serializeDimensionAxisData(axisDataBuilder, dataTable);
				}
				// The row axis reports every data table row as a tuple, even when the dimension
				// list is null.
				axisDataBuilder.setNumberOfTuples(rowCount);		
			}
			
			resultChunkBuilder.addAxisData(axisDataBuilder.build());
		}
		
		//Add all cells (selected measures for selected dimension values) 
		serializeCells(resultChunkBuilder, axisWindows, dataTable);

		return resultChunkBuilder;
	}

	/**
	 * All measures go into a single tuple position under the Measures hierarchy, one element per
	 * measure. The tuple count is then set to the number of measures, 0 when the list is empty.
	 */
	private void serializeMeasureAxisData(OlapAccess.AxisData.Builder axisDataBuilder)
	{
		int measureCount = measureOlapQueryObjectList.size();
		
		// Build and add one single tuple position representing all the measures
		if (measureCount > 0)
		{
			MeasureCollector measureCollector = new MeasureCollector(MEASURES_HIERARCHY_NAME);			
			for (int measureIndex = 0; measureIndex < measureCount; measureIndex++)
			{
				MeasureOlapQueryObject measureOlapQueryObject = measureOlapQueryObjectList.get(measureIndex);
				measureCollector.collect(measureOlapQueryObject.getIdentifier(), measureOlapQueryObject.getName());
			}
			
			axisDataBuilder.addTuplePosition(measureCollector.build());
		}
		
		axisDataBuilder.setNumberOfTuples(measureCount);
	}

	/**
	 * Builds one tuple position per dimension, each listing the member of every row in row order.
	 * A position's members are the distinct formatted values of that column.
	 */
	private void serializeDimensionAxisData(OlapAccess.AxisData.Builder axisDataBuilder, DataTable dataTable)
	{
		// One position collector per hierarchy (dimension)
		// A hierarchy is an ordered list of positions
		List<PositionCollector> positionCollectorList = new ArrayList<>();

		int dimensionCount = dimensionOlapQueryObjectList.size();
		int rowCount = dataTable.getRowCount();
		
		// One position collector per hierarchy
		for (int dimensionIndex = 0; dimensionIndex < dimensionCount; dimensionIndex++)
		{
			DimensionOlapQueryObject dimensionOlapQueryObject = dimensionOlapQueryObjectList.get(dimensionIndex);
			
			// The name is used as hierarchy name, to match the data table column
			String hierarchyName = dimensionOlapQueryObject.getName();
			PositionCollector positionCollector = new PositionCollector(hierarchyName);

			// The column is looked up with the dimension's name as unique name, while
			// serializeCells looks up measure columns by identifier.
			DataColumn dataColumn = dataTable.getColumnByUniqueName(hierarchyName);
			// One position per data value
			for (int rowIndex = 0; rowIndex < rowCount; rowIndex++)
			{
				// Add a position to the hierarchy
				DataRow dataRow = dataTable.getRow(rowIndex);
				// The formatted value serves as both unique name and caption, and the hierarchy
				// name as technical name, so rows with equal values share one member.
				String memberUniqueName = dataRow.getFormattedValue(dataColumn);
				String memberCaption = memberUniqueName;
				String memberTechnicalName = hierarchyName;
				positionCollector.collect(memberUniqueName, memberCaption, memberTechnicalName);
			}
			
			positionCollectorList.add(positionCollector);
		}
		
		// Positions are added in dimension order, matching the hierarchy order written in
		// getDataSet.
		for (PositionCollector positionCollector : positionCollectorList)
		{
			axisDataBuilder.addTuplePosition(positionCollector.build());
		}
	}

	/**
	 * Expects at least two windows, the first giving the measure column range and the second the
	 * first row. The row window's size is not read, so every row from the first row to the end of
	 * the table is written.
	 */
	private void serializeCells(OlapAccess.ResultChunk.Builder resultChunkBuilder, List<OlapAccess.AxisWindow> axisWindows, DataTable dataTable)
	{
		// Get the window (line)
		int firstColumn = axisWindows.get(0).getChunkStart();
		int lastColumn = firstColumn + axisWindows.get(0).getChunkSize();
		int firstRow = axisWindows.get(1).getChunkStart();
		
		// The measure data columns
		List<DataColumn> measureColumnList = new ArrayList<>();
		
		// Data format: the rows represent the tuples (i.e. the dimension values)
		// and the columns represent the measures
		int measureCount;
		if (measureOlapQueryObjectList == null)
		{
			measureCount = 0;
		}
		else
		{
			measureCount = measureOlapQueryObjectList.size();
			
			// Prepare the measurement data columns: 1 per column (i.e. 1 per measure across tuples)
			for (int measureIndex = 0; measureIndex < measureCount; measureIndex++)
			{
				MeasureOlapQueryObject measureOlapQueryObject = measureOlapQueryObjectList.get(measureIndex);
				// The index in measureColumnList equals the measure's column index in the cell
				// ordinal.
				DataColumn measureColumn = dataTable.getColumnByName(measureOlapQueryObject.getIdentifier());
				measureColumnList.add(measureColumn);
			}
		}
		
		// Column span clipped to the measures: with 3 measures and a window of start 1, size 5,
		// lastColumn is 6 and rowSize is min(6,3)-1 = 2. A start of 3 or more gives zero or less,
		// which the cell count clamps to 0.
		int rowSize = Math.min(lastColumn, measureCount) - firstColumn;
		// Cells are numbered row by row with measureCount cells per row, so with 3 measures, first
		// row 2 and start 1 the first ordinal is 2*3+1 = 7.
		int ordinal = (firstRow * measureCount) + firstColumn;
		resultChunkBuilder.setFirstCellOrdinal(ordinal);
		int lastOrdinal = ordinal;
		int rowIndex = firstRow;
		// rowLimit is the first ordinal past the window in the current row.
		int rowLimit = ordinal + rowSize;
		
		//Compute number of cells
		int rowCount = dataTable.getRowCount();
		// The number of cells written is the window's column count (within the measures) times the
		// rows from the first row on. With no measures it is 0, so the modulo below never runs.
		int cellCount = Math.max(0, rowSize) * Math.max(0, rowCount - firstRow);
		
		//Serialize cell values
		for (int cellIndex = 0; cellIndex < cellCount; cellIndex++)
		{
			// Ordinals are sent as deltas: 0 for the first cell, 1 within a row, and the jump on a
			// row change, such as 2 from 8 to 10.
			resultChunkBuilder.addCellOrdinalDelta(ordinal - lastOrdinal);
			lastOrdinal = ordinal;
			
			// The ordinal splits back into column and row: ordinal 10 with 3 measures is measure 1
			// of row 3.
			int measureIndex = ordinal % measureCount;
			DataColumn dataColumn = measureColumnList.get(measureIndex);
			int dataRowIndex = ordinal / measureCount;
			DataRow dataRow = dataTable.getRow(dataRowIndex);
			String normalizedValue = dataRow.getFormattedValue(dataColumn);
			resultChunkBuilder.addCellValue(normalizedValue);
			
			// Only the cell value carries data; the formatted value, scaling factor, currency and
			// unit entries are the same constants for every cell.
			resultChunkBuilder.addCellFormattedValue("");
			resultChunkBuilder.addCellScalingFactor(1.0);
			resultChunkBuilder.addCellCurrency(0);
			resultChunkBuilder.addCellUnit(0);
			
			ordinal++;
			// After rowSize cells the ordinal moves to the first column of the next row. With 3
			// measures, start 7 and size 2, the ordinals are 7, 8, then 10.
			if (ordinal >= rowLimit)
			{
				rowIndex += 1;
				ordinal = rowIndex * measureCount + firstColumn;
				rowLimit = ordinal + rowSize;
			}
		}
		// Matches the number of values added, one per loop pass; a single currency and unit entry
		// is then added for the whole chunk.
		resultChunkBuilder.setNumberOfCells(cellCount);
		resultChunkBuilder.addCurrency("");
		resultChunkBuilder.addUnit("");
	}
	
	//
	// Helper methods
	//
	
	private static OlapExecuteServer getOlapExecuteServerFromManagedSession(ManagedSession managedSession, String dataSourceId)
	{
		// findOrCreateOlapExecuteServer treats a null result as no stored instance.
		return managedSession.getSessionProperties().getSessionProperty(OLAP_EXECUTE_SERVER_KEY_PREFIX+dataSourceId, OlapExecuteServer.class);
	}
	
	private static void putOlapExecuteServerInManagedSession(ManagedSession managedSession, String dataSourceId, OlapExecuteServer olapExecuteServer)
	{
		managedSession.getSessionProperties().putSessionProperty(OLAP_EXECUTE_SERVER_KEY_PREFIX+dataSourceId, olapExecuteServer);
	}
	
	private static void removeOlapExecuteServerFromManagedSession(ManagedSession managedSession, String dataSourceId)
	{
		managedSession.getSessionProperties().removeSessionProperty(OLAP_EXECUTE_SERVER_KEY_PREFIX+dataSourceId);
	}

	//
	// List creation "classes"
	//
	
	// Helper to build hierarchy member ordinals (map between a unique member name and a given ordinal)
	private static final class PositionCollector
	{
		/**
		 * Maps each unique member name to its ordinal, numbered in the order names are first seen.
		 */
		private final Map<String, Integer> memberKeys = new HashMap<>();
		private final OlapAccess.TuplePosition.Builder builder;
		/**
		 * Key of the previous element, used to write each element as a delta from it.
		 */
		private int previousKey;

		public PositionCollector(String dimensionName)
		{
			builder = OlapAccess.TuplePosition.newBuilder();
			this.builder.setHierarchyName(dimensionName);
			this.previousKey = -1;
		}

		void collect(String memberUniqueName, String memberCaption, String memberTechnicalName)
		{
			// The first call sets the first element and makes previousKey equal to it, so its
			// delta is 0. For unique names A, B, A, the keys are 0, 1, 0, the first element is 0
			// and the deltas are 0, 1, -1.
			int key = addMember(memberUniqueName, memberCaption, memberTechnicalName);
			if (!this.builder.hasFirstElement())
			{
				this.builder.setFirstElement(key);
				this.previousKey = key;
			}
			this.builder.addElementDelta(key - this.previousKey);
			// One display info entry per element, always 0.
			this.builder.addDisplayInfo(0);
			this.previousKey = key;
		}

		private int addMember(String memberUniqueName, String memberCaption, String memberTechnicalName)
		{
			// A repeated unique name returns its existing key and adds no member, so the caption
			// and technical name from later rows are not recorded.
			Integer memberKey = this.memberKeys.get(memberUniqueName);
			if (memberKey != null)
			{
				return memberKey;
			}

			OlapAccess.MemberData.Builder member = OlapAccess.MemberData.newBuilder();
			member.setCaption(memberCaption);
			member.setLevelNumber(0);
			member.setUniqueName(memberUniqueName);
			member.setTechnicalName(memberTechnicalName);
			// A member is added only for a unique name not yet collected; its ordinal is the
			// current map size.
			member.setOrdinal(this.memberKeys.size());
			this.builder.addMember(member.build());

			// Same value as the ordinal set above, since the map has not grown yet.
			int result = this.memberKeys.size();
			this.memberKeys.put(memberUniqueName, result);
			return result;
		}

		public OlapAccess.TuplePosition build()
		{
			return this.builder.build();
		}
	}
	
	// Helper to build hierarchy member ordinals (map between a unique member name and a given ordinal)
	private static final class MeasureCollector
	{
		/**
		 * Works like PositionCollector, but members carry only caption, level and unique name,
		 * with no ordinal or technical name.
		 */
		private final Map<String, Integer> memberKeys = new HashMap<>();
		private final OlapAccess.TuplePosition.Builder tuplePositionBuilder;
		private int previousKey;

		public MeasureCollector(String dimensionName)
		{
			this.tuplePositionBuilder = OlapAccess.TuplePosition.newBuilder();
			this.tuplePositionBuilder.setHierarchyName(dimensionName);
			this.previousKey = -1;
		}

		public void collect(String memberUniqueName, String measureCaption)
		{
			// Distinct identifiers get keys 0, 1, 2 in order, so three measures give first element
			// 0 and deltas 0, 1, 1.
			int key = addMeasure(memberUniqueName, measureCaption);
			if (!this.tuplePositionBuilder.hasFirstElement())
			{
				this.tuplePositionBuilder.setFirstElement(key);
				this.previousKey = key;
			}
			this.tuplePositionBuilder.addElementDelta(key - this.previousKey);
			this.tuplePositionBuilder.addDisplayInfo(0);
			this.previousKey = key;
		}

		private int addMeasure(String memberUniqueName, String measureCaption)
		{
			// A repeated measure identifier reuses its key and adds no second member.
			Integer memberKey = this.memberKeys.get(memberUniqueName);
			if (memberKey != null)
			{
				return memberKey;
			}

			int levelNumber = 0;
			OlapAccess.MemberData.Builder member = OlapAccess.MemberData.newBuilder();
			member.setCaption(measureCaption);
			member.setLevelNumber(levelNumber);
			member.setUniqueName(memberUniqueName);
			this.tuplePositionBuilder.addMember(member.build());

			int result = this.memberKeys.size();
			this.memberKeys.put(memberUniqueName, result);
			return result;
		}

		public OlapAccess.TuplePosition build()
		{
			return this.tuplePositionBuilder.build();
		}
	}
	
	//
	// Event handling
	//
	
	// Event subscriber that grabs session closed events
	private static final class OlapExecuteServerEventSubscriber implements GenericEventSubscriber
	{
		/**
		 * Each subscriber owns one listener bound to the session it was created for.
		 */
		private final GenericEventListener eventListener;

		public OlapExecuteServerEventSubscriber(ManagedSession managedSession)
		{
			super();
			this.eventListener = new OlapExecuteServerEventListener(managedSession);
		}

		@Override
		public GenericEventListener getEventListener()
		{
			return eventListener;
		}

		@Override
		public String getName()
		{
			// Every subscriber of this class reports the same name.
			return OlapExecuteServerEventSubscriber.class.getName();
		}
	}

	// Event listener that disposes of the OLAP execute server list
	private static final class OlapExecuteServerEventListener implements GenericEventListener
	{
		/**
		 * Not final, so it can be cleared after disposal.
		 */
		private ManagedSession managedSession;
		
		public OlapExecuteServerEventListener(ManagedSession managedSession)
		{
			super();
			this.managedSession = managedSession;
		}

		@Override
		public void onEvent(GenericEvent genericEvent)
		{
			// Only session close events are acted on; null and other events are ignored.
			if (genericEvent != null && SessionClosedEvent.class.isAssignableFrom(genericEvent.getClass()))
			{
				disposeOlapExecuteServerList(managedSession);
				// Cleared after the session's instances are removed, so this listener keeps no
				// further reference to the session.
				managedSession = null;
			}
		}
	}
}
