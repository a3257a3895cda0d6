/*
 * Serves OLAP access RPCs by sending each request either to an OlapExecuteServer or to a BICS
 * execute or discover server built around a client held in the managed session. The controller
 * must be a DSLRpcController. Its headers "olap.connectionspec" and "OlapDSName" choose the
 * provider and the named client, and its managed session holds the clients and execute servers.
 * getClient raises a connection counter in DSLServiceMetricsManager as data source names appear in
 * the session. dispose lowers it as names disappear, and onCleanup drains it to zero. Failures are
 * reported with SessionHelper.setFailed on the controller.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.protobuf.generated.Commons;
import com.torvevia.dsl.framework.service.ServiceDeprecatedMethodException;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.olapaccess.protobuf.generated.OlapAccess;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.datasourceservice.DataSourceServiceImpl;
import com.sap.sl.proxyconsumption.services.server.DSLBridge.DSLRpcController;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

/**
 * Implementation of the OLAPAccess service.
 */
public class OlapAccessServiceImpl extends OlapAccess.OlapAccessService implements ISLCleanableService {

	/**
	 * Deprecated: always reports a ServiceDeprecatedMethodException.
	 */
	@Override
	@Deprecated
	public void openService(RpcController controller, OlapAccess.OlapAccessInitor request, RpcCallback<Commons.msgVoid> done) {
		Commons.msgVoid.Builder builder = Commons.msgVoid.newBuilder();
		// The controller is marked failed, but done still runs with an empty message, so callers
		// must check the controller.
		SessionHelper.setFailed(controller, new ServiceDeprecatedMethodException("OlapAccessService", "openService"));
		done.run(builder.build());
	}

	/**
	 * Retrieve data
	 */
	@Override
	public void getDataSet(RpcController controller, OlapAccess.DataAccessRequest request, RpcCallback<OlapAccess.DataAccessResult> done) {
		try
		{
			// The provider parsed from the connection spec header decides the route. OPEN goes to
			// the OlapExecuteServer for the header's data source name, and any other type goes to
			// a BICS execute server.
			String provider = getProvider(controller);
			DataSourceType dataSourceType = OlapExecuteServer.getDataSourceType(provider);
			if (DataSourceType.OPEN.equals(dataSourceType))
			{
				OlapExecuteServer olapExecuteServer = getOlapExecuteServer(controller);
				// A null server means getOlapExecuteServer has already failed the controller, so
				// the method returns without running done.
				if (olapExecuteServer == null) {
					return;
				}
				OlapAccess.DataAccessResult response = olapExecuteServer.getDataSet(request);
				done.run(response);
			}
			else
			{
				// getClient reports its own failures on the controller and returns null in that
				// case, and that result is still wrapped here.
				BICSExecuteServer requestServer = getBicsExecuteServer(controller);
				OlapAccess.DataAccessResult response = requestServer.getDataSet(request);
				done.run(response);
			}
		}
		catch (OlapException eOlap)
		{
			// On an OlapException done is never run, and only the controller carries the failure.
			SessionHelper.setFailed(controller, eOlap);
		}
	}
	
	
	/**
	 * Gets LOV for Hierarchy Variable
	 */
	@Override
	public void getHierarchyVariableLOV(RpcController controller, OlapAccess.HierarchyVariableLOVRequest request, RpcCallback<OlapAccess.HierarchyLOV> done) {
		try
		{
			BICSDiscoverServer requestServer = getBicsDiscoverServer(controller);
			OlapAccess.HierarchyLOV response = requestServer.getHierarchyVariableLOV(request);
			done.run(response);
		}
		catch (Exception e)
		{
			// Any exception fails the controller, and done is not run.
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Deserialize the XMI id. If it holds a DataSourceInfo instead, wrap it in a new identifier.
	 */
	private static DataSourceIdentifier getDataSourceIdentifier(String dataSourceIdString) throws IOException
	{	
		DataSourceIdentifier dataSourceId;
		DataSourceInfo dataSourceInfo;
		try
		{
			 // The XMI is first read as a full identifier. If it holds a bare DataSourceInfo, the
			 // cast throws ClassCastException and the same string is parsed a second time.
			 dataSourceId = (DataSourceIdentifier) EObjectSerializer.fromXMI(dataSourceIdString);
			 dataSourceInfo = dataSourceId.getDataSourceInfo();
		}
		catch (ClassCastException eClassCast)
		{
			DevTrace.Error("%s::getDataSourceIdentifier : ClassCastException", DataSourceServiceImpl.class.getName());
			dataSourceInfo = (DataSourceInfo) EObjectSerializer.fromXMI(dataSourceIdString);
			dataSourceId = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
		}
		return dataSourceId;
	}

	/**
	 * Primes the session's client before a member lookup, but only for a BICS_AUTHORED_UNIVERSE
	 * data source. It generates the universe and runs the property bag's SAP_BW_QV statement on
	 * the client, using the bag's properties as settings. A null or empty serialized id, a null
	 * info or another subtype returns without touching the client.
	 */
	private void loadClientWithUniverse(RpcController controller, OlapAccess.MembersRequest request) throws OlapException, IOException, SessionException, ServiceNotFoundException  {
		
		String dataSourceIdString = request.getSerializedDatasourceInfo();
		if (dataSourceIdString == null || dataSourceIdString.isEmpty()){
			return;
		}
		
		DataSourceIdentifier dataSourceId = getDataSourceIdentifier(dataSourceIdString);
		DataSourceInfo dataSourceInfo = dataSourceId.getDataSourceInfo();
		if (dataSourceInfo == null || !dataSourceInfo.getDataSourceSubType().equals("BICS_AUTHORED_UNIVERSE")) {
			return;
		}
				
		ManagedSession managedSession = ((DSLRpcController) controller).getManagedSession();
		// The data source caption serves as the data provider identifier passed to universe
		// generation.
		String dataProviderIdentifier = dataSourceId.getDataSourceInfo().getCaption();
		
		UniverseService universeService = managedSession.getService(UniverseService.class);
		Universe universe = universeService.getUniverse(dataSourceInfo, null, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);
		
		IOlapClient bicsClient = getClient(controller);
		
		PropertyBag propertyBag = universe.getPropertyBag();
		Properties javaProperties = new Properties();
		
		if (null != propertyBag && null != propertyBag.getProperties()){
			// SAP_BW_ZERO_SUPP is copied under the key "bicszerosupp". The loop below runs
			// afterwards, so a bag property with that same name would replace it.
			String zero = propertyBag.getPropertyValue("SAP_BW_ZERO_SUPP");
			if (zero != null){
				javaProperties.put("bicszerosupp", zero);
			}
			
			for (Property item : propertyBag.getProperties()){
				// Properties is a Hashtable, which rejects null values, so properties without a
				// value are skipped.
				if(item.getValue_2() != null) {	
					javaProperties.put(item.getName(), item.getValue_2());
				}
			}
		}
		
		String xml = null;
		// The statement runs only when the bag exists and holds SAP_BW_QV. A bag with no property
		// list still runs it, with empty settings.
		if (propertyBag != null){
			xml = propertyBag.getPropertyValue("SAP_BW_QV");
			if (xml != null){
				bicsClient.executeStatement(xml, javaProperties);
			}
		}
	}
	
	/**
	 * Retrieve members
	 */
	@Override
	public void getMembers(RpcController controller, OlapAccess.MembersRequest request, RpcCallback<OlapAccess.MemberLOV> done) {
		try
		{
			// This must run before the discover server is created, so that members are read from a
			// client that has already executed the universe statement.
			loadClientWithUniverse(controller, request);
			
			BICSDiscoverServer requestServer = getBicsDiscoverServer(controller);
			OlapAccess.MemberLOV response = requestServer.getMembers(request);
			done.run(response);
		}
		catch (Exception e)
		{
			SessionHelper.setFailed(controller, e);
		}
	}
	
	@Override
	public void isCaptionPresentationSupported(RpcController controller, OlapAccess.MembersRequest request, RpcCallback<OlapAccess.MemberLOV> done) {
		// This method, listDataSources and browseDataSource have no try block. A runtime exception
		// therefore leaves the RPC method instead of failing the controller.
		BICSDiscoverServer executeserver = getBicsDiscoverServer(controller);
		OlapAccess.MemberLOV response = executeserver.isCaptionPresentationSupported(request);
		done.run(response);
	}

	/**
	 * List all the datasources
	 */
	@Override
	public void listDataSources(RpcController controller, OlapAccess.VoidMsg request, RpcCallback<OlapAccess.DataSourceCollection> done) {
		BICSDiscoverServer requestServer = getBicsDiscoverServer(controller);
		OlapAccess.DataSourceCollection response = requestServer.listDataSources();
		done.run(response);
	}

	/**
	 * Browse a datasource
	 */
	@Override
	public void browseDataSource(RpcController controller, OlapAccess.BrowsingRequest request, RpcCallback<OlapAccess.DataSourceContents> done) {
		BICSDiscoverServer requestServer = getBicsDiscoverServer(controller);
		OlapAccess.DataSourceContents response = requestServer.browseDataSource(request);
		done.run(response);
	}

	@Override
	public void closeService(RpcController controller, OlapAccess.VoidMsg request, RpcCallback<Commons.msgVoid> done) {
		Commons.msgVoid.Builder builder = Commons.msgVoid.newBuilder();
		// Behaves like openService: the controller is failed and an empty message is still
		// delivered.
		SessionHelper.setFailed(controller, new ServiceDeprecatedMethodException("OlapAccessService", "closeService"));
		done.run(builder.build());
	}
	
	/**
	 * Finds or creates the execute server registered under the OlapDSName header in the managed
	 * session. It returns null after failing the controller on a SessionException.
	 */
	private final static OlapExecuteServer getOlapExecuteServer(final RpcController controller) {
		OlapExecuteServer olapExecuteServer = null;
		try {
			ManagedSession managedSession = ((DSLRpcController) controller).getManagedSession();
			String dsName = 
				((DSLRpcController) controller).getInputHeader("OlapDSName");
			olapExecuteServer = OlapExecuteServer.findOrCreateOlapExecuteServer(managedSession, dsName);
		} catch (SessionException eSession) {
			SessionHelper.setFailed(controller, eSession);
		}
		return olapExecuteServer;
	}
	
	private final static BICSExecuteServer getBicsExecuteServer(final RpcController controller) {
		// The session client must be a BICSClient, or the cast throws. Each call wraps it in a new
		// server object.
		BICSClient bicsClient = (BICSClient) getClient(controller);
		return new BICSExecuteServer(bicsClient);
	}
	
	private final static BICSDiscoverServer getBicsDiscoverServer(final RpcController controller) {
		BICSClient bicsClient = (BICSClient) getClient(controller);
		return new BICSDiscoverServer(bicsClient);
	}
	
	/**
	 * A connection spec that cannot be parsed throws OlapException, which getDataSet reports
	 * through the controller.
	 */
	private static String getProvider(final RpcController controller) throws OlapException {
		String connectionString = 
			((DSLRpcController) controller).getInputHeader("olap.connectionspec");
		ConnectionSpecification connectionSpecification =
			ConnectionManager.createConnectionSpecification(connectionString);
		return connectionSpecification.getProvider();
	}
	
	/**
	 * Reads both headers and delegates to the session overload. A SessionException or
	 * OlapException fails the controller, and the method returns null.
	 */
	private static IOlapClient getClient(final RpcController controller) {
		String spec = ((DSLRpcController) controller).getInputHeader("olap.connectionspec");
		String dsName = 
			((DSLRpcController) controller).getInputHeader("OlapDSName");
		IOlapClient olapClient = null;

		try {
			ManagedSession managedSession = 
				((DSLRpcController) controller).getManagedSession();
			olapClient = getClient(managedSession, spec, dsName);
		} catch (SessionException ex) {
			SessionHelper.setFailed(controller, ex);
		} catch (OlapException ex) {
			SessionHelper.setFailed(controller, ex);
		}

		return olapClient;
	}

	@SuppressWarnings("deprecation")
	private static IOlapClient getClient(ManagedSession managedSession, String connectionSpec, String dataSourceName) throws OlapException {
		// The session's data source names are counted before and after createNamedOlapClient, and
		// connectionOLAPOpened is called once for each name added. For example, 2 names before and
		// 3 after gives one call, while an unchanged count of 2 records nothing. nCount is
		// refreshed only for the trace message.
		int nBefore = OlapClientHelper.getDataSourceNamesFromSession(managedSession).size();
		IOlapClient client = OlapClientHelper.createNamedOlapClient(connectionSpec, managedSession, dataSourceName);
		// A null client skips both the metrics update and the trace.
		if(client != null)
		{
	    	// Get DSL Connection OLAP Count
	    	long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
	    	List<String> reallyList = OlapClientHelper.getDataSourceNamesFromSession(managedSession);
			while(reallyList.size() > nBefore)
			{
				DSLServiceMetricsManager.getInstance().connectionOLAPOpened();
				nBefore++;
				// Get DSL Connection OLAP Count
		    	nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
			}
			TraceLog.M("OlapAccessServiceImpl.getClient(): OLAP-Connection is actived [ConnectionOLAPCount = %s] [reallyList = %s ].", Long.toString(nCount), Integer.toString(reallyList.size()));
		}	    	
		return client;		
	}
	
	@Override
	public void dispose(RpcController controller, OlapAccess.VoidMsg request, RpcCallback<Commons.msgVoid> done) {
		// With no client under this name, any OlapExecuteServer of the same name is disposed.
		// Otherwise the client's cached answers are released, its session property is cleared, and
		// connectionOLAPClosed is called once per name removed. For example, 3 names before and 2
		// after gives one call.
		final String dsName = ((DSLRpcController) controller).getInputHeader("OlapDSName");
		try {
			ManagedSession managedSession = ((DSLRpcController) controller).getManagedSession();
			BICSClient bicsClient = (BICSClient) OlapClientHelper.getOlapClientFromSession(managedSession, dsName);
			if (bicsClient == null) {
				OlapExecuteServer olapExecuteServer = OlapExecuteServer.findOlapExecuteServer(managedSession, dsName);
				if (olapExecuteServer != null) {
					OlapExecuteServer.disposeOlapExecuteServer(managedSession, dsName);
				}
			} else {
				disposeOlapClientAnswers(bicsClient);
				int nBefore = OlapClientHelper.getDataSourceNamesFromSession(managedSession).size();
				OlapClientHelper.clearOlapSessionProperty(managedSession, dsName);
		    	// Get DSL Connection OLAP Count
		    	long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
		    	List<String> reallyList = OlapClientHelper.getDataSourceNamesFromSession(managedSession);
				while(nBefore > reallyList.size())
				{
					DSLServiceMetricsManager.getInstance().connectionOLAPClosed();
					nBefore--;
			    	// Get DSL Connection OLAP Count
			    	nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
				}
				TraceLog.M("OlapAccessServiceImpl.dispose(): OLAP-Connection is disposed [ConnectionOLAPCount = %s] [reallyList = %s ].", Long.toString(nCount), Integer.toString(reallyList.size()));
			}
		} catch (SessionException ex) {
			SessionHelper.setFailed(controller, ex);
		}
        // done runs whenever the method finishes normally, including after a SessionException has
        // failed the controller.
        done.run(Commons.msgVoid.newBuilder().build());
	}

	protected static void disposeOlapClientAnswers(BICSClient bicsClient) {
		// Drops every answer that the OlapClientAnswerCache singleton holds for this client.
		OlapClientAnswerCache.getInstance().disposeAnswers(bicsClient);
	}
	
	@Override
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		// After logging, connectionOLAPClosed is called until the manager reports zero, re-reading
		// the count after each call. For example, a count of 3 gives three calls, and a count of
		// zero or less gives none.
		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), resourceContext);
		// Get DSL Connection OLAP Count
    	long nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
		while(nCount > 0)
		{
			DSLServiceMetricsManager.getInstance().connectionOLAPClosed();
	    	// Get DSL Connection OLAP Count
	    	nCount = DSLServiceMetricsManager.getInstance().getConnectionOLAPCount();
		}
	}
}
