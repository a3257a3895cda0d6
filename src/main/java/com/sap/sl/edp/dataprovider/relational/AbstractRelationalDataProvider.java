/*
 * Runs relational queries for a universe-backed data provider and turns their rows into data
 * tables or streamed result nodes. getTopology decides from the query execution plan whether a
 * flow can be streamed or must be fully materialised. getResultNode streams plain native queries
 * through a DefaultRelationalFetcher and hands every other case to getResultNodeInternal.
 * getResults picks a custom SQL, hierarchical or flat fetcher and drains it through getRows, which
 * records the active fetcher in the fetcher field so doCancelRefresh can abort it. Row and timeout
 * limits come from QueryLimits and from the MAX_ROWS and QUERY_TIMEOUT client parameters of the
 * universe's relational connection.
 */
package com.sap.sl.edp.dataprovider.relational;

import com.torvevia.connectionserver.PropertySet;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.CalendarEngine;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.dataprovider.relational.fetcher.AbstractDefaultRelationalFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.AbstractRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.CSCustomSQLFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.MultiRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.edp.dataprovider.relational.fetcher.RolapNode;
import com.sap.sl.edp.dataprovider.relational.fetcher.SingleRolapFetcher;
import com.sap.sl.edp.dataprovider.relational.streaming.AxisNodeStreamer;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.TopologyType;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.util.List;
import java.util.Map;

abstract class AbstractRelationalDataProvider extends AbstractDataProviderWithUniverse implements
		RelationalDataProvider
{

	protected AbstractRelationalDataProvider( String dataProviderIdentifier, DataSourceInfo dataSourceInfo, List<Answer> answers, Universe universe,
											QuerySpec querySpec, ManagedSession managedSession, boolean dataSourceParameterSupported )
	{
		super( dataProviderIdentifier, dataSourceInfo, answers, universe, querySpec, managedSession, dataSourceParameterSupported );
	}

	@Override
	public final void close()
	{
		purgeData();
	}

	@Override
	public final Map<String, Object> getDataProviderProperties()
	{
		return null;
	}

	@Override
	public final TopologyType getTopologyType( int flowIndex, QueryExecutionPlan executionPlan )
	{
		return getTopology( getExecutionPlan().getQueryExecPlanTree(), flowIndex );
	}

	@Override
	public final DataProviderCapability getCapability()
	{
		return getCapabilityInternal();
	}

	@Override
	public final DataSource getDataSourceForQueryAnalysis()
	{
		return getDataSource();
	}

	@Override
	protected final void checkAndReorder( DataDomain<?> dataDomain )
	{
		checkAndReorderInternal( dataDomain );
	}

	@Override
	protected final DataSource createInitialDataSource()
	{
		return createDataSource();
	}

	/**
	 * Returns ROWSET whenever a flow needs its whole table, and STREAM only for native queries
	 * with no calendar query objects, since calendar completion sorts the table and inserts rows.
	 * For a grouping-set, unflatten or multiple-flows operator, a negative flowIndex means all
	 * flows, and one ROWSET child makes the whole node ROWSET. A non-negative index selects that
	 * child and recurses with index 0. Example: MULTIPLE_FLOWS over two native nodes, the second
	 * holding a calendar object, gives ROWSET for -1, STREAM for 0 and ROWSET for 1.
	 */
	private TopologyType getTopology( QueryExecutionPlanNode execNode, int flowIndex )
	{
		if( execNode instanceof NativeQueryNode )
			return needCalendarCompletion( ((NativeQueryNode) execNode).getQueryObjects() ) ? TopologyType.ROWSET : TopologyType.STREAM;

		if( execNode instanceof OperatorNode )
		{
			OperatorNode operatorNode = (OperatorNode) execNode;
			switch( operatorNode.getOperatorType() )
			{
				case GROUPING_SET:
				case UNFLATTEN:
				case MULTIPLE_FLOWS:
					if( flowIndex < 0 )
					{
						for( QueryExecutionPlanNode childNode : operatorNode.getChildren() )
							if( getTopology( childNode, flowIndex ) == TopologyType.ROWSET )
								return TopologyType.ROWSET;
						return TopologyType.STREAM;
					}
					else
						return getTopology( (operatorNode.getChildren().get( flowIndex )), 0 );
				default:
			}
		}
		// Every other node type and operator type falls back to ROWSET.
		return TopologyType.ROWSET;
	}

	@Override
	protected final void onNewResultNode()
	{
	}

	@Override
	protected final ResultNode getResultNode( QueryExecutionPlanNode execNode, int index, boolean needTable, int dataSizeLimit )
	{
		// A negative dataSizeLimit means no caller limit. Example: limit 500 with a query maximum
		// of 1000 gives 500, and limit -1 gives 1000.
		QueryLimits queryLimits = QueryLimits.computeQueryLimits( this );
		int maxRows = dataSizeLimit < 0 ? queryLimits.getMaxRows() : Math.min( dataSizeLimit, queryLimits.getMaxRows() );

		DevTrace.Debug( "getResultNode()" );
		// Streaming is only tried for a native node when the caller does not need a table, no
		// custom script is set and no calendar object is present. Otherwise control falls through
		// to getResultNodeInternal with the same maxRows.
		if( execNode instanceof NativeQueryNode && !needTable )
		{
			NativeQueryNode nativeQueryNode = (NativeQueryNode) execNode;
			if( getQuerySpec().getCustomScript() != null && getQuerySpec().getCustomScript().length() > 0 )
				System.out.println( "use custom SQL" );
			else if( !needCalendarCompletion( nativeQueryNode.getQueryObjects() ) )
			{
				DevTrace.Debug( "creating Fetcher: " + nativeQueryNode + " " + index + " " + this + " " + true );

				// The table is created in streaming mode, and the opened fetcher is handed to an
				// AxisNodeStreamer, which then pulls its rows.
				DataTableImpl dataTableImpl = createDataTable( index, true );
				RelationalFetcher relationalFetcher = new DefaultRelationalFetcher( this, nativeQueryNode, dataTableImpl, maxRows );
				try
				{
					relationalFetcher.open();
					return new AxisNodeStreamer( relationalFetcher, index, 0 );
				}
				catch( Exception e )
				{
					// If open fails, the fetcher is closed before the exception is rethrown
					// wrapped in a NestedException, so the streamer never receives a half-opened
					// fetcher.
					TraceLog.Error( e, e.getMessage() );
					relationalFetcher.close();
					throw NestedException.create( e );
				}
			}
		}
		return getResultNodeInternal( execNode, index, needTable, maxRows );
	}

	@Override
	public final Job createJob() throws CSException
	{
		SolvedRelationalConnection connection = UniverseHelper.getRelationalConnection( getUniverse(), getSolver() );

		Job job = getSolver().getCSService().createJob( connection, buildDataProviderProperties() );

		QueryLimits queryLimits = QueryLimits.computeQueryLimits( this );
		try
		{
			PropertySet propertySet = job.getProperties();

			// A property is set only when the limit lies strictly between 0 and Integer.MAX_VALUE,
			// and MAX_ROWS asks for one row more than the limit. Example: a limit of 1000 sets
			// MAX_ROWS to 1001, while 0 or Integer.MAX_VALUE leaves the property unset.
			if( 0 < queryLimits.getMaxRows() && queryLimits.getMaxRows() < Integer.MAX_VALUE )
				propertySet.setIntProperty( "MAX_ROWS", queryLimits.getMaxRows() + 1 );

			if( 0 < queryLimits.getQueryTimeout() && queryLimits.getQueryTimeout() < Integer.MAX_VALUE )
				propertySet.setIntProperty( "QUERY_TIMEOUT", queryLimits.getQueryTimeout() );

			return job;
		}
		catch( Exception e )
		{
			// The job is closed when its properties cannot be set. A failure while closing is only
			// logged, so the original exception is the one that gets rethrown.
			try
			{
				job.close();
			}
			catch( Exception eClose )
			{
				TraceLog.Error( eClose, eClose.getMessage() );
			}
			throw NestedException.create( e );
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @ see com.sap.sl.edp.dataprovider.relational.RelationalDataProvider#getResults(com.sap.sl.queryexecutionplan.NativeQueryNode, int)
	 */
	@Override
	public final DataTableImpl getResults( NativeQueryNode nativeQueryNode, int flowIndex )
	{
		DataTableImpl dataTableImpl;

		// With a non-empty custom script, the node's executable query string wins when it is
		// non-empty, and the raw script is used otherwise. Without a script, any hierarchical
		// query object sends the query down the ROLAP path, and the flat relational path is used
		// only when there are none.
		if( getQuerySpec() != null && getQuerySpec().getCustomScript() != null && getQuerySpec().getCustomScript().length() > 0 )
		{
			String executableQueryString = nativeQueryNode.getExecutableQueryString();
			if( executableQueryString != null && executableQueryString.length() > 0 )
				dataTableImpl = getCustomSQLResults( executableQueryString );
			else
				dataTableImpl = getCustomSQLResults( getQuerySpec().getCustomScript() );
		}
		else
		{
			int nbOfHierarchicalRelationalQueryObjects = getNumberOfHierarchicalRelationalQueryObjects( nativeQueryNode );
			if( nbOfHierarchicalRelationalQueryObjects > 0 )
				dataTableImpl = getRolapResults( nativeQueryNode, flowIndex, nbOfHierarchicalRelationalQueryObjects );
			else
				dataTableImpl = getRelationalResults( nativeQueryNode, flowIndex );
		}
		return dataTableImpl;
	}

	private DataTableImpl getCustomSQLResults( String customScript )
	{
		QueryLimits queryLimits = QueryLimits.computeQueryLimits( this );

		DataTableImpl dataTableImpl = new DataTableImpl( "CUSTOM_SQL" );
		RelationalFetcher fd = new CSCustomSQLFetcher( this, customScript, dataTableImpl, queryLimits.getMaxRows() );
		getRows( fd );
		return dataTableImpl;
	}

	private DataTableImpl getRolapResults( NativeQueryNode nativeQueryNode, int flowIndex, int nbOfHierarchicalRelationalQueryObjects )
	{
		QueryLimits queryLimits = QueryLimits.computeQueryLimits( this );

		DataTableImpl dataTableImpl = createDataTable( flowIndex, false );

		// Exactly one hierarchical query object selects the single fetcher, and two or more select
		// the multi fetcher. hierarchize runs only after getRows has fetched all rows and closed
		// the fetcher.
		AbstractRolapFetcher<? extends RolapNode<?>> fd = nbOfHierarchicalRelationalQueryObjects == 1 ? new SingleRolapFetcher( this, nativeQueryNode,
				dataTableImpl, queryLimits.getMaxRows() ) : new MultiRolapFetcher( this, nativeQueryNode, dataTableImpl, queryLimits.getMaxRows() );
		getRows( fd );
		fd.hierarchize();
		return dataTableImpl;
	}

	private DataTableImpl getRelationalResults( NativeQueryNode nativeQueryNode, int flowIndex )
	{
		QueryLimits queryLimits = QueryLimits.computeQueryLimits( this );

		DataTableImpl dataTableImpl = createDataTable( flowIndex, false );
		RelationalFetcher fd = new DefaultRelationalFetcher( this, nativeQueryNode, dataTableImpl, queryLimits.getMaxRows() );
		getRows( fd );

		// Calendar completion is skipped on an empty result. Each calendar query object is handled
		// in list order, and its list index is passed as its column index to CalendarEngine.
		if( fd.getRowCount() > 0 )
		{
			List<QueryObject> queryObjectList = nativeQueryNode.getQueryObjects();
			int queryObjectCount = queryObjectList.size();
			for( int queryObjectIndex = 0; queryObjectIndex < queryObjectCount; queryObjectIndex++ )
			{
				QueryObject queryObject = queryObjectList.get( queryObjectIndex );
				if( queryObject instanceof CalendarRelationalQueryObject )
				{
					CalendarEngine calendarEngine = new CalendarEngine( dataTableImpl, queryObjectIndex, ((CalendarRelationalQueryObject) queryObject)
							.getCalendarPeriods() );
					// The table is sorted on the engine's sort columns before insertMissingRows
					// runs, and a later calendar object re-sorts the table after the earlier
					// insertions.
					DataTableHelper.sortDataTable( dataTableImpl, calendarEngine.getSortColumns() );
					calendarEngine.insertMissingRows();
				}
			}
		}
		return dataTableImpl;
	}

	/**
	 * Holds the fetcher that getRows is draining and is null at all other times. doCancelRefresh
	 * reads it to abort a running fetch.
	 */
	private RelationalFetcher fetcher;

	@Override
	protected final void doCancelRefresh()
	{
		if( fetcher != null )
			fetcher.abort();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.edp.dataprovider.relational.RelationalDataProvider#computeMaxRowsForRefresh()
	 */
	@Override
	public final int computeMaxRowsForRefresh()
	{
		// Reads MAX_ROWS from the refresh universe's connection, with Integer.MAX_VALUE as the
		// default and 0 treated as that default, then lets computeMaxRowsForRefreshWithUniverse
		// combine it with the universe-level setting.
		Universe universeForRefresh = getUniverseForRefresh();
		int maxRows = getRelationalConnectionIntegerProperty( universeForRefresh, "MAX_ROWS", Integer.MAX_VALUE, true );
		return computeMaxRowsForRefreshWithUniverse( maxRows );
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.edp.dataprovider.relational.RelationalDataProvider#computeQueryTimeoutForRefresh()
	 */
	@Override
	public final int computeQueryTimeoutForRefresh()
	{
		Universe universeForRefresh = getUniverseForRefresh();
		// Same lookup as computeMaxRowsForRefresh, applied to QUERY_TIMEOUT.
		int queryTimeout = getRelationalConnectionIntegerProperty( universeForRefresh, "QUERY_TIMEOUT", Integer.MAX_VALUE, true );
		return computeQueryTimeoutForRefreshWithUniverse( queryTimeout );
	}

	private int getNumberOfHierarchicalRelationalQueryObjects( NativeQueryNode nativeQueryNode )
	{
		int nbOfHierarchicalRelationalQueryObjects = 0;

		for( QueryObject queryObject : nativeQueryNode.getQueryObjects() )
			if( queryObject instanceof HierarchicalRelationalQueryObject )
				nbOfHierarchicalRelationalQueryObjects++;
		return nbOfHierarchicalRelationalQueryObjects;
	}

	private boolean needCalendarCompletion( List<QueryObject> queryObjects )
	{
		for( QueryObject queryObject : queryObjects )
			if( queryObject instanceof CalendarRelationalQueryObject )
				return true;
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.edp.dataprovider.relational.RelationalDataProvider#updateRefreshStatus(boolean)
	 */
	@Override
	public final void updateRefreshStatus( boolean refreshing )
	{
		setRefreshing( refreshing );
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.sl.edp.dataprovider.relational.RelationalDataProvider#checkCancelled()
	 */
	@Override
	public final boolean checkCancelled()
	{
		return isCancelled();
	}

	private static DataTableImpl createDataTable( int flowIndex, boolean streaming )
	{
		return new DataTableImpl( "Flow " + flowIndex, streaming );
	}

	private void getRows( RelationalFetcher relationalFetcher )
	{
		// The fetcher is published before open so a cancel can abort it during open as well. The
		// loop stops as soon as rows run out or isCancelled turns true.
		fetcher = relationalFetcher;
		try
		{
			relationalFetcher.open();
			while( relationalFetcher.hasNext() && !isCancelled() )
				relationalFetcher.fetchRow();
		}
		finally
		{
			// The finally block clears the field before closing, so the fetcher is released and
			// closed even when open or fetchRow throws.
			fetcher = null;
			relationalFetcher.close();
		}
	}

	/**
	 * Falls back to defaultValue when there is no connection, no client parameters, no entry or a
	 * non-numeric entry, which is logged as a warning. Example: "250" gives 250, "abc" gives the
	 * default, and "0" with zeroMeansDefault also gives the default. Negative numbers are returned
	 * unchanged.
	 */
	private static int getRelationalConnectionIntegerProperty( Universe universe, String propertyName, int defaultValue, boolean zeroMeansDefault )
	{
		int integerProperty = defaultValue;

		RelationalConnection relationalConnection = getRelationalConnection( universe );
		if( relationalConnection != null )
		{
			Map<String, String> clientParams = relationalConnection.getClientParams();
			String propertyValue = clientParams == null ? null : clientParams.get( propertyName );
			if( propertyValue != null )
				try
				{
					integerProperty = Integer.parseInt( propertyValue );
				}
				catch( NumberFormatException eNumberFormat )
				{
					TraceLog.Warning( eNumberFormat, "Connection \"%s\" (\"%s\"): property %s \"%s\" is not a number.", new Object[] {
							relationalConnection.getBusinessName(), relationalConnection.getIdentifier(), propertyName, propertyValue } );
				}
		}

		if( zeroMeansDefault && integerProperty == 0 )
			integerProperty = defaultValue;

		return integerProperty;
	}

	/**
	 * Walks universe, SQL binding set, data foundation, SQL data source and connection in that
	 * order. A null or non-SQL step anywhere yields null, as does a connection that is not
	 * relational.
	 */
	private static RelationalConnection getRelationalConnection( Universe universe )
	{
		Connection connection;
		RelationalConnection relationalConnection = null;

		BindingSet bindingSet = universe == null ? null : UniverseHelper.getBindingSet( universe );

		if( bindingSet instanceof SQLBindingSet )
		{
			SQLBindingSet sqlBindingSet = (SQLBindingSet) bindingSet;
			DataFoundation dataFoundation = sqlBindingSet.getDataFoundation();
			SQLDataSource sqlDataSource = dataFoundation == null ? null : dataFoundation.getDataSource();
			connection = sqlDataSource == null ? null : sqlDataSource.getConnection();
			if( connection instanceof RelationalConnection )
				relationalConnection = (RelationalConnection) connection;
		}
		return relationalConnection;
	}

	/**
	 * Fetcher used for flat and streamed results, writing values straight into the row. Plain
	 * values and hierarchy members both go to the column at index. createRow ignores the table
	 * argument and returns a default data row.
	 */
	private static final class DefaultRelationalFetcher extends AbstractDefaultRelationalFetcher
	{
		/**
		 * Constructor
		 */
		protected DefaultRelationalFetcher( RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, DataTableImpl dataTable, int maxRows )
		{
			super( dataProvider, nativeQueryNode, dataTable, maxRows );
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.sap.sl.edp.dataprovider.relational.fetcher.AbstractDefaultRelationalFetcher#openFinish()
		 */
		@Override
		protected void openFinish()
		{
		}

		@Override
		protected void updateDataRowValue( DataRowImpl dataRow, int index, final Object value )
		{
			dataRow.setValue( index, value );
		}

		@Override
		protected void updateHierarchyDataRowValue( DataRowImpl dataRow, int index, ResultMemberImpl member )
		{
			dataRow.setValue( index, member );
		}

		@Override
		protected DataRowImpl createRow( DataTableImpl dataTableImpl )
		{
			return createDefaultDataRow();
		}
	}
}
