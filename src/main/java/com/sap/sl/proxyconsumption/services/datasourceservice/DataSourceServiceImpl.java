package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.LifeCycleManager;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.cdz_ext.lifecycle.ResourceDependency;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.dataprovider.impl.LinkGroupProcessor;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.repository.UniverseVersion;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.google.protobuf.ByteString;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.linkgroup.LinkGroup;
import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSource;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceForRefreshInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceHeaderInput;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceIdentifier;
import com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.server.Attachment;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.IMonitoredService;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * RPC service that returns data sources, versions, headers and link groups. Most handlers follow
 * the same pattern: deserialize the request, take the managed session from the controller,
 * delegate, report any exception through SessionHelper.setFailed, and clear the data provider
 * session in a finally block.
 */
public class DataSourceServiceImpl extends DatasourceRpc.dataSource implements ISLCleanableService, IMonitoredService {

	private static final String DATA_SOURCE_DEPENDENCY_TYPE = "DataSource";

	private IMonitoredResource monitoredResource;

	@Override
	public void setMonitoredResource(IMonitoredResource monitoredResource) {
		this.monitoredResource = monitoredResource;

	}

	@Override
	public IMonitoredResource getMonitoredResource() {
		return this.monitoredResource;
	}

	@Override
	/**
	 * Retrieve from the SDK the DataSource stored by one of the input serialized
	 * DataSourceInfo. For InfoView, return an attachment containing an
	 * adapted DataSource for InfoView and an adapted DataSource for the viewer.
	 * 
	 * @see com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.dataSource#getDataSource(com.google.protobuf.RpcController,
	 *      com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceIdentifier,
	 *      com.google.protobuf.RpcCallback)
	 */
	public void getDataSource(RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceIdentifier req,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSource> done) {
		
		DataSourceIdentifier dataSourceInfoRPC = ConsumptionSerial.rpc.DataSourceIdentifier.serial.deserialize(req);		
		// The OLAP client id comes from the OlapDSName request header. It is used both to build
		// the data source and to pick which data provider session to clear.
		String olapClientId = ((DSLBridge.DSLRpcController) controller).getInputHeader("OlapDSName");

		try {
			ManagedSession mSession = ((DSLBridge.DSLRpcController) controller).getManagedSession();
			try {
				getDataSource(dataSourceInfoRPC, mSession, olapClientId, (DSLBridge.DSLRpcController) controller, done);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
			} finally {
				// The data provider session is cleared even after a failure. It is kept only when
				// the client is a BICS client whose isBicsAuthored is true, so a BICS-authored
				// client stays in the session after this call. A missing or non-BICS client is
				// always cleared.
				IOlapClient client = OlapClientHelper.getOlapClientFromSession(mSession, olapClientId);
				if (client == null || !(client instanceof BICSClient)
						|| !(((BICSClient) client).isBicsAuthored())) {
					OlapClientHelper.clearDataProviderSession(mSession, olapClientId);
				} 
			}
		} catch (SessionException e1) {
			SessionHelper.setFailed(controller, e1);
		}

	}

	/**
	 * Retrieve from the SDK the DataSource stored by one of the input serialized
	 * DataSourceInfo. For InfoView, send an attachment containing the adapted
	 * DataSource for InfoView.
	 * 
	 * @param dataSourceInfoRPC
	 * @param session
	 * @param olapClientId
	 * @param controller
	 * @param done
	 * @throws DataSourceException
	 * @throws IOException
	 * @throws OlapException
	 * @throws ServiceNotFoundException
	 */
	private void getDataSource(DataSourceIdentifier dataSourceInfoRPC, ManagedSession session, String olapClientId,
			DSLBridge.DSLRpcController controller,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSource> done)
			throws DataSourceException, IOException, OlapException, ServiceNotFoundException {
		// Get data source information from input serialized DataSourceInfo.
		String dataSourceIdString = dataSourceInfoRPC.getSerializedDataSourceInfo();
		// Get the answers of the additional parameters
		List<Answer> losAnswers = dataSourceInfoRPC.getDataSourceParametersAnswers();

		// Get the data source identifier.
		com.sap.sl.datasource.DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(dataSourceIdString);
		DataSourceInfo dsInfo = dataSourceIdentifier.getDataSourceInfo();

		CubeDataSourceService dsService = session.getService(CubeDataSourceService.class);

		// Only the exact lowercase value "true" enables hidden objects. A missing header or any
		// other value leaves them out of the SDK copy.
		String keepHiddenObjectsHeaderValue = controller.getInputHeaders().get("keepHiddenObjects");
		boolean keepHiddenObjects = false;
		if ("true".equals(keepHiddenObjectsHeaderValue)) {
			keepHiddenObjects = true;
		}
		CubeDataSourceService.AdaptableDataSource adDS = dsService.getAdaptableDataSource(dsInfo, losAnswers,
				UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, olapClientId, keepHiddenObjects);

		// When no adaptable data source is returned, the method ends without running done and
		// without reporting a failure.
		if (null != adDS) {

			// adapt for SDK by upcasting and getting the extension's specific information
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			// The SDK form is serialized as EMF binary and sent as an attachment on the response.
			// This cast requires done to be a DSLBridge.ResponseHolder. The attachment is added
			// before the cube message is passed to done.
			DataSource tmpDataSourceForSDK = adDS.adaptForSDK();
			EObjectSerializer.toBinaryStream(tmpDataSourceForSDK, out);
			out.close();

			// use a dedicated class for protobuf extension
			Attachment attachment = new Attachment(Attachment.Encoding.EMF_BINARY, out.toByteArray());

			((DSLBridge.ResponseHolder) done).addAttachment(attachment);

			// in some cases, hidden folders/objects must be put aside for cube
			CubeDataSourceService.AdaptableDataSource dataSource = null;
			// The SDK copy above follows the keepHiddenObjects header, but the cube copy always
			// includes hidden folders and objects. When the header did not ask for them, a second
			// adaptable data source is fetched with keepHiddenObjects forced to true.
			if (keepHiddenObjects) {
				// hidden folders/objects can still be used
				dataSource = adDS;
			} else {
				// hidden folders/objects were left out, fetch a data source that keeps them
				dataSource = dsService.getAdaptableDataSource(dsInfo, losAnswers,
						UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, olapClientId, true);
			}

			// adapt for Cube
			CubeDataSource tmpDataSourceForCube = getCubeDataSource(session, dsInfo, losAnswers, dataSource.adaptForCube(),
					olapClientId);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSource msgDataSourceEx = ConsumptionSerial.rpc.CubeDataSource.serial
					.serialize(tmpDataSourceForCube);

			// If client life cycle, register resource dependency
			if (this.monitoredResource != null) {

				ResourceContext resourceContext = SessionHelper.LifeCycle.getResourceContext(controller);
				if (resourceContext != null) {

					// The dependency is keyed by the data source caption. When there is no data
					// source info, the OLAP client id is used instead.
					String dependencyIdentifier = dsInfo == null ? olapClientId : dsInfo.getCaption();

					ResourceDependency resourceDependency = new ResourceDependency(dependencyIdentifier,
							DATA_SOURCE_DEPENDENCY_TYPE);
					LifeCycleManager.getInstance().addResourceDependency(this.monitoredResource, resourceContext,
							resourceDependency);
				}
			}

			done.run(msgDataSourceEx);
		}
	}

	/**
	 * @param session
	 * @param dataSourceInfo
	 * @param losAnswers
	 * @param dataSource
	 * @param olapClientId
	 * @return A CubeDataSource instance given a dataSourceInfo and a Universe
	 * @throws ServiceNotFoundException
	 * @throws OlapException
	 */
	private static CubeDataSource getCubeDataSource(ManagedSession session, DataSourceInfo dataSourceInfo,
			List<Answer> losAnswers, DataSource dataSource, String olapClientId)
			throws ServiceNotFoundException, OlapException {
		CubeDataSource cubeDataSource = rpcFactory.eINSTANCE.createCubeDataSource();
		cubeDataSource.setDataSource(dataSource);

		// Known data source type ?
		if (!DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType())
				|| DirectRelationalAccessDataSourceInfoFactory.INSTANCE
						.isDirectRelationalAccessDataSourceInfo(dataSourceInfo)) {
			// regular universe or pquery

			UniverseService us = session.getService(UniverseService.class);
			Universe universe = us.getUniverse(dataSourceInfo, losAnswers,
					UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, olapClientId);
			
			// for preview BICS Pquery
			if (dataSourceInfo instanceof PQueryDataSourceInfo) {
				// A PQuery preview takes its query spec from the first query of the generated
				// universe, so that universe must contain at least one query.
				cubeDataSource.setQuerySpec(universe.getQueries().get(0).getQueryDefinition());
			}

			getBindingAndExtractRequestedInformation(session, cubeDataSource, universe);
		} else {
			// openUniverse
			cubeDataSource.setSchema(PhysicalSchemaType.OLAP_SCHEMA);
		}

		return cubeDataSource;
	}

	/**
	 * Cleanup only writes a log entry. This service holds nothing per resource context that needs
	 * releasing.
	 */
	@Override
	public void onCleanup(ResourceContext resourceContext) throws Exception {
		AdminLog.Info("%s::onCleanup %s", getClass().getSimpleName(), resourceContext);
	}

	/**
	 * Retrieve from the SDK the version of the data source stored by one of the
	 * input serialized DataSourceInfo.
	 */
	@Override
	public void getDataSourceVersion(RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceIdentifier req,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion> done) {

		DataSourceIdentifier dataSourceInfoRPC = ConsumptionSerial.rpc.DataSourceIdentifier.serial.deserialize(req);
		String olapClientId = ((DSLBridge.DSLRpcController) controller).getInputHeaders().get("OlapDSName");

		try {
			ManagedSession mSession = ((DSLBridge.DSLRpcController) controller).getManagedSession();
			try {
				getDataSourceVersion(dataSourceInfoRPC, mSession, done);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
			} finally {
				// Unlike getDataSource, this handler always clears the data provider session,
				// whatever kind of OLAP client is present.
				OlapClientHelper.clearDataProviderSession(mSession, olapClientId);
			}
		} catch (SessionException e1) {
			SessionHelper.setFailed(controller, e1);
		}
	}

	/**
	 * Retrieve from the SDK the version of the data source stored by one of the
	 * input serialized DataSourceInfo.
	 * 
	 * @param dataSourceIdentifier
	 * @param session
	 * @param done
	 * @throws IOException
	 * @throws ServiceNotFoundException
	 */
	private void getDataSourceVersion(DataSourceIdentifier dataSourceIdentifier, ManagedSession session,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion> done)
			throws IOException, ServiceNotFoundException {
		// Get data source information from input serialized DataSourceInfo.
		String dataSourceIdString = dataSourceIdentifier.getSerializedDataSourceInfo();

		// Get the data source identifier.
		com.sap.sl.datasource.DataSourceIdentifier dataSourceId = getDataSourceIdentifier(dataSourceIdString);
		DataSourceInfo dsInfo = dataSourceId.getDataSourceInfo();
		DataSourceVersion dsVersion = getDataSourceVersion(session, dsInfo);
		DevTrace.Info("%s::getDataSourceVersion : version = %s, hasSecurityProfile = %s", getClass().getSimpleName(),
				dsVersion.getVersionNumber(), Boolean.toString(dsVersion.isHasSecurityProfile()));
		com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceVersion msgDataSourceEx = ConsumptionSerial.rpc.DataSourceVersion.serial
				.serialize(dsVersion);

		done.run(msgDataSourceEx);
	}

	/**
	 * @param session
	 * @param dataSourceInfo
	 * @return Returns version of dataSourceInfo
	 * @throws ServiceNotFoundException
	 */
	private DataSourceVersion getDataSourceVersion(ManagedSession session, DataSourceInfo dataSourceInfo)
			throws ServiceNotFoundException {
		// If the UniverseService is missing or returns no version, this object is returned with
		// the factory defaults for version number and security profile.
		DataSourceVersion dsVersion = rpcFactory.eINSTANCE.createDataSourceVersion();

		UniverseService us = session.getService(UniverseService.class);
		DevTrace.Debug("%s::getDataSourceVersion :UniverseService=%s", getClass().getSimpleName(), us);
		if (us != null) {

			UniverseVersion universeVersion = us.getUniverseVersion(dataSourceInfo);
			DevTrace.Debug("%s::getDataSourceVersion :dataSourceInfo=%s", getClass().getSimpleName(), dataSourceInfo);

			if (null == universeVersion) {
				DevTrace.Debug("%s::getDataSourceVersion : version is null", getClass().getSimpleName());
			} else {
				// The reported version is the universe version number plus the sum of all core
				// version numbers. For example, version 5 with cores {a=2, b=3} gives 10. A null
				// or empty core map adds 0.
				int coreVersionNumber = 0;
				Map<String, Integer> coresVersionNumberMap = universeVersion.getCoreVersionNumber();
				if (coresVersionNumberMap != null && coresVersionNumberMap.size() > 0) {
					for (Map.Entry<String, Integer> oneCore : coresVersionNumberMap.entrySet()) {
						coreVersionNumber += oneCore.getValue();
					}
				}
				dsVersion.setVersionNumber(universeVersion.getVersionNumber() + coreVersionNumber);
				dsVersion.setHasSecurityProfile(universeVersion.hasSecurityProfile());
			}
		} else {
			DevTrace.Debug("%s::getDataSourceVersion :can't find UniverseService", getClass().getSimpleName());
		}
		return dsVersion;
	}

	/**
	 * 
	 * Retrieves from the SDK the DataSource header from a DataSourceIdentifier
	 * serialized DataSourceInfo.
	 * 
	 * Same as getDataSourceHeader.
	 * 
	 */
	@Override
	public void getDataSourceHeaderWithParameters(RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceHeaderInput req,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {
		// This handler takes the same request type as getDataSourceHeader and simply delegates to
		// it.
		getDataSourceHeader(controller, req,done);
	}
	
	@Override
	/**
	 * 
	 * Given a serialized DataSourceInfo with some Value Selection Parameter, retrieve
	 * from the SDK all information needed for initializing the Viewing component.
	 * 
	 * @see com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.dataSource#getDataSourceHeader(com.google.protobuf.RpcController,
	 *      com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceHeaderInput,
	 *      com.google.protobuf.RpcCallback)
	 * 
	 */
	public void getDataSourceHeader(RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceHeaderInput req,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSourceHeader> done) {

		DataSourceHeaderInput headerInput = ConsumptionSerial.rpc.DataSourceHeaderInput.serial.deserialize(req);
		String serializedDataSourceInfo = headerInput.getSerializedDataSourceInfo();
		String dataProviderIdentifier = headerInput.getDataProviderIdentifier();
		List<Answer> answers = headerInput.getDataSourceParametersAnswers();

		try {
			ManagedSession session = ((DSLBridge.DSLRpcController) controller).getManagedSession();
			try {
				getDataSourceHeader(session, serializedDataSourceInfo, dataProviderIdentifier, answers, done);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
			} finally {
				// Cleanup is keyed by the data provider identifier from the request body, not by a
				// header.
				OlapClientHelper.clearDataProviderSession(session, dataProviderIdentifier);
			}
		} catch (SessionException e1) {
			SessionHelper.setFailed(controller, e1);
		}
	}

	/**
	 * Given a serialized DataSourceInfo with some Value Selection Parameter, retrieve
	 * from the SDK all information needed for initializing the Viewing component.
	 * 
	 * @param session
	 * @param serializedDataSourceInfo
	 * @param dataProviderIdentifier
	 * @param losAnswers
	 * @param done
	 * @throws DataSourceException
	 * @throws IOException
	 * @throws OlapException
	 * @throws ServiceNotFoundException
	 */
	private static void getDataSourceHeader(ManagedSession session, String serializedDataSourceInfo,
			String dataProviderIdentifier, List<Answer> losAnswers,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSourceHeader> done)
			throws DataSourceException, IOException, OlapException, ServiceNotFoundException {
		// Get the data source identifier.
		com.sap.sl.datasource.DataSourceIdentifier dataSourceIdentifier = getDataSourceIdentifier(serializedDataSourceInfo);

		DataSourceInfo dsInfo = dataSourceIdentifier.getDataSourceInfo();
		// Data source information, Data source header and Cube connection Information is
		// retrieved from Universe/PQuery using the data source information.
		CubeDataSourceService dsiService = session.getService(CubeDataSourceService.class);
		// The header, connection and schema are all derived from the data source info together
		// with the provider identifier and the answers.
		CubeDataSourceService.DataSourceGlobalInformation dataSourceGlobalInfo = dsiService.getDataSourceGlobalInformation(dsInfo,
				dataProviderIdentifier, losAnswers);
		CubeDataSourceHeader cubeDataSourceHeader = rpcFactory.eINSTANCE.createCubeDataSourceHeader();
		cubeDataSourceHeader.setDataSourceHeader(dataSourceGlobalInfo.getDataSourceHeader());
		cubeDataSourceHeader.setConnection(dataSourceGlobalInfo.getCubeConnection());
		cubeDataSourceHeader.setSchema(dataSourceGlobalInfo.getPhysicalSchemaType());
		com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSourceHeader msgDataSourceHeader = ConsumptionSerial.rpc.CubeDataSourceHeader.serial
				.serialize(cubeDataSourceHeader);

		done.run(msgDataSourceHeader);
	}

	/**
	 * Given a serialized DataSourceIdentifier and a serialized QuerySpec, return the
	 * serialized DataSource.
	 * 
	 * The answers of the identifier are replaced by the input answers.
	 * 
	 * @param controller
	 * @param req
	 * @param done
	 */
	@Override
	public void getDataSourceForRefresh(RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.DataSourceForRefreshInput req,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSource> done) {

		DataSourceForRefreshInput input = ConsumptionSerial.rpc.DataSourceForRefreshInput.serial.deserialize(req);
		String serializedDataSourceInfo = input.getSerializedDataSourceInfo();
		List<Answer> answers = input.getDataSourceParametersAnswers();
		String querySpec = input.getQuerySpec();
		String dataProviderIdentifier = input.getDataProviderIdentifier();

		try {
			ManagedSession session = ((DSLBridge.DSLRpcController) controller).getManagedSession();
			try {
				getDataSourceForRefresh(session, serializedDataSourceInfo, answers, querySpec, dataProviderIdentifier, done);
			} catch (Exception e) {
				SessionHelper.setFailed(controller, e);
			} finally {
				OlapClientHelper.clearDataProviderSession(session, dataProviderIdentifier);
			}
		} catch (SessionException e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * see getDataSourceForRefresh
	 * 
	 * @param session
	 * @param opaqueDSIdentifierAsString
	 * @param opaqueAnswers
	 * @param opaqueQuerySpecAsString
	 * @param dataProviderIdentifier
	 * @param done
	 * @throws IOException
	 * @throws DataSourceException
	 * @throws OlapException
	 * @throws ServiceNotFoundException
	 */
	private static void getDataSourceForRefresh(ManagedSession session, String opaqueDSIdentifierAsString,
			List<Answer> opaqueAnswers, String opaqueQuerySpecAsString, String dataProviderIdentifier,
			 RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSource> done) throws IOException, DataSourceException, OlapException, ServiceNotFoundException
	{
		
		// deserialize the DSIdentifier and change to answers
		com.sap.sl.datasource.DataSourceIdentifier dsiToRefresh = getDataSourceIdentifier(opaqueDSIdentifierAsString);
		// The request answers replace the identifier's answers in place before the identifier is
		// handed to the refresh services. Both the adaptable data source and the universe are then
		// built with the new answers. A null answer list leaves the identifier with no answers.
		updateAnswers(opaqueAnswers, dsiToRefresh.getAnswers());
		
		// deserialize the queryspec
		CubeDataSourceService service = session.getService(CubeDataSourceService.class);
		QuerySpec querySpec = QuerySpecSerializer.fromXML(opaqueQuerySpecAsString);
		CubeDataSourceService.AdaptableDataSourceForCube adaptableDS = service.getAdaptableDataSourceForRefresh(dsiToRefresh, querySpec, dataProviderIdentifier);
		DataSource ds = adaptableDS.adaptForCube();
		
		CubeDataSource tmpDataSourceForCube = getCubeDataSourceForRefresh(session, ds, dsiToRefresh, querySpec, dataProviderIdentifier);
		
		com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CubeDataSource msgDataSourceEx = ConsumptionSerial.rpc.CubeDataSource.serial
				.serialize(tmpDataSourceForCube);
		done.run(msgDataSourceEx);
		
		
	}
	
	/**
	 * Inplace update of a list of answers. The initial values are removed and replaced by copies of the new answers, obtained through EcoreUtil.copy to be safe.
	 * @param newAnswers
	 * @param answersToUpdate
	 */
	private static void updateAnswers(List<Answer> newAnswers, List<Answer> answersToUpdate)
	{
		// The target list is always emptied first, so the update is a full replacement rather than
		// a merge. Each answer is added as an EcoreUtil copy, so the identifier never holds the
		// request's own Answer objects.
		answersToUpdate.clear();
		
		if(newAnswers != null) {
			for(Answer newAnswer : newAnswers) {
				answersToUpdate.add(EcoreUtil.copy(newAnswer));
			}
		}
	}
	
	private static CubeDataSource getCubeDataSourceForRefresh(ManagedSession session, DataSource ds, com.sap.sl.datasource.DataSourceIdentifier dsiToRefresh, QuerySpec querySpec, String dataProviderIdentifier) throws ServiceNotFoundException, OlapException
	{
		CubeDataSource cubeDataSource = rpcFactory.eINSTANCE.createCubeDataSource();
		cubeDataSource.setDataSource(ds);
		
		DataSourceInfo dataSourceInfo = dsiToRefresh.getDataSourceInfo();
		
		// Known data source type ?
		if (!DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType())
				|| DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo)) {
			// regular universe or pquery
			 UniverseService us = session.getService(UniverseService.class);
			 // On refresh the universe is built from the identifier, with its updated answers, and
			 // the given query spec. No query spec is copied onto the cube data source here,
			 // unlike the PQuery case in getCubeDataSource.
			 Universe universe = us.getUniverseForRefresh(dsiToRefresh, querySpec, 
					 UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dataProviderIdentifier);			 

			 getBindingAndExtractRequestedInformation(session, cubeDataSource, universe);
		} else {
			// openUniverse
			cubeDataSource.setSchema(PhysicalSchemaType.OLAP_SCHEMA);
		}
		
		return cubeDataSource;
	}	

	/**
	 * For the given universe, 
	 * 	 retrieve via cubeDataSourceService the connection and the physical schema type;
	 * 	 retrieve via LocalizationInfoFactory the localization bindings
	 * and fill in the cubeDataSource object;
	 * 
	 * @param session
	 * @param cubeDataSource the cube data source to set the information for
	 * @param universe the source universe
	 * @throws OlapException
	 * @throws ServiceNotFoundException
	 */
	private static void getBindingAndExtractRequestedInformation(ManagedSession session, CubeDataSource cubeDataSource,
			Universe universe) throws OlapException, ServiceNotFoundException {

		CubeDataSourceService cubeDataSourceService = session.getService(CubeDataSourceService.class);
		CubeDataSourceService.DataSourceGlobalInformation dataSourceGlobalInfo = cubeDataSourceService.getDataSourceGlobalInformation(universe);
		
		cubeDataSource.setConnection(dataSourceGlobalInfo.getCubeConnection());
		cubeDataSource.setSchema(dataSourceGlobalInfo.getPhysicalSchemaType());
		
		// A missing fallback locale is sent as an empty string instead of null.
		if(dataSourceGlobalInfo.getFallbackLocale() == null) {
			cubeDataSource.setFallbackLocale("");
		}
		else {
			cubeDataSource.setFallbackLocale(dataSourceGlobalInfo.getFallbackLocale().toString());
		}
		
		// The bindings list belongs to cubeDataSource and is filled in place by the factory call
		// below.
		EList<LocalizationBinding> bindings = cubeDataSource.getLocalizationBindings();
		
		LocalizationInfoFactory.buildLocalizationInfoForCubeDataSource(universe, bindings);
	}

	/**
	 * (non-Javadoc)
	 * @see com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.dataSource#getLinkGroups(com.google.protobuf.RpcController, com.sap.sl.proxyconsumption.protobuf.rpc.DatasourceRpc.msgBytesValue, com.google.protobuf.RpcCallback)
	 */
	@Override
	public void getLinkGroups(RpcController controller, DatasourceRpc.msgBytesValue req, RpcCallback<DatasourceRpc.msgBytesValue> done) {
		// This handler does no data provider session cleanup. Every exception, including a
		// SessionException, is reported as a failure.
		try {
			getLinkGroupsInternal(controller, req, done);

		} catch (Exception exception) {
			SessionHelper.setFailed(controller, exception);
		}
	}

	
	/**
	 * @see getLinkGroups
	 * @param controller
	 * @param req
	 * @param done
	 * @throws IOException
	 * @throws ServiceNotFoundException
	 * @throws SessionException
	 */
	private static void getLinkGroupsInternal(RpcController controller, DatasourceRpc.msgBytesValue req, RpcCallback<DatasourceRpc.msgBytesValue> done)
			throws IOException, ServiceNotFoundException, SessionException {
		// The request bytes must be the EMF binary form of a DataSourceInfo. Any other object
		// makes this cast fail, and the failure is reported through the controller.
		DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer
				.fromBinaryBytes(req.getBytesValue().toByteArray());

		List<LinkGroup> listOfLinkGroups = null;
		// Only universe data source infos produce link groups. The universe is fetched with no
		// answers, generation parameters or client id. Every other type gets an empty list, which
		// is still serialized and returned.
		if (dataSourceInfo instanceof UniverseDataSourceInfo) {
			ManagedSession session = ((DSLBridge.DSLRpcController) controller).getManagedSession();
			UniverseService us = session.getService(UniverseService.class);
			Universe universe = us.getUniverse(dataSourceInfo, (List<Answer>) null, (UniverseGenerationParameters) null,
					(String) null);
			
			listOfLinkGroups = LinkGroupProcessor.getLinkGroups(universe);
		}
		else {
			listOfLinkGroups = new ArrayList<LinkGroup>();
		}
		
		// A List<LinkGroup> cannot be assigned to a List<EObject>, so the groups are copied into
		// one before serialization.
		List<EObject> objects = new ArrayList<EObject>();
		for(LinkGroup linkGroup : listOfLinkGroups)
		{
			objects.add(linkGroup);
		}
		
		DatasourceRpc.msgBytesValue.Builder nodesBuilder = DatasourceRpc.msgBytesValue.newBuilder();
		nodesBuilder.setBytesValue(ByteString.copyFrom(EObjectSerializer.toBinaryBytes(objects)));
		
		done.run(nodesBuilder.build());
	}

	/**
	 * Take the serialized DSI and deserialize it. For dsl, the DSI is a
	 * DataSourceInfo. In that case, a new DSI is created from it.
	 * 
	 * @param objectAsString
	 * @return a DSI
	 * @throws IOException
	 */
	private static com.sap.sl.datasource.DataSourceIdentifier getDataSourceIdentifier(String objectAsString) throws IOException {

		com.sap.sl.datasource.DataSourceIdentifier dataSourceIdentifier;
		DataSourceInfo dataSourceInfo;

		try {
			// Two serialized formats are accepted. The current one is an XMI DataSourceIdentifier.
			// The older one is a bare DataSourceInfo, which makes the cast throw
			// ClassCastException. In that case the same string is parsed again as a DataSourceInfo
			// and wrapped in a new identifier. The error trace is still written even though the
			// call recovers.
			dataSourceIdentifier = (com.sap.sl.datasource.DataSourceIdentifier) EObjectSerializer.fromXMI(objectAsString);
			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
		}
		// Old serialized data source information management
		// : create a
		// data source information from the EMF serialized stream
		catch (ClassCastException eClassCast) {
			DevTrace.Error("%s::getDataSourceIdentifier : ClassCastException", DataSourceServiceImpl.class.getName());
			dataSourceInfo = (DataSourceInfo) EObjectSerializer.fromXMI(objectAsString);
			dataSourceIdentifier = DataSourceIdentifierFactory.INSTANCE.createDataSourceIdentifier(dataSourceInfo);
		}

		return dataSourceIdentifier;
	}
	
	/**
	* Returns the last update date of the data provider's OLAP client, or an empty string if there is no client.
	* @param controller
	* @param req the data provider identifier
	* @param done
	*/
	@Override
	public void getLastDSUpdate(RpcController controller,
						 com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue req, 
						 RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		     // The data provider id arrives in value_2 of the StringValue message.
		     String dataProviderId = ConsumptionSerial.rpc.StringValue.serial.deserialize(req).getValue_2();
			 
		try {
				 	 
			ManagedSession session = ((DSLBridge.DSLRpcController) controller).getManagedSession();
			// When the session has no OLAP client for this provider, an empty string is returned
			// instead of an update date.
			String getLastDsUpdate = "";
			
			IOlapClient client = OlapClientHelper.getOlapClientFromSession(session, dataProviderId);
			if (client != null) {
				getLastDsUpdate = client.getUpdatedOn();
			}
			                    
			StringValue stringValue = rpcFactory.eINSTANCE.createStringValue();
			stringValue.setValue(getLastDsUpdate);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial.serialize(stringValue);
			done.run(message);

	    }
		catch (Exception exception) {
			SessionHelper.setFailed(controller, exception);
		}
	}
}
