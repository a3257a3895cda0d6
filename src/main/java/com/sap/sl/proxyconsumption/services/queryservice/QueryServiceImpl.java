/*
 * Serves query-related RPC calls by turning protobuf requests into model objects, handing the work
 * to the session's CubeQueryService, and returning results through the callback. On some paths the
 * work goes instead to OlapExecuteServer, UniverseService or ParameterService. Most handlers
 * follow one shape: decode the request, resolve the ManagedSession from the
 * DSLBridge.DSLRpcController, call the service, re-serialize the result (often the query spec as
 * XML), then call done.run, with any exception passed to SessionHelper.setFailed. Every incoming
 * query spec is read through deserializeAndSanitizeQuerySpec. Data sources arrive as XMI strings
 * holding either a DataSourceIdentifier or a bare DataSourceInfo. The only state shared across
 * calls is the per-session QueryServiceMonitor lock taken in substitute.
 */
package com.sap.sl.proxyconsumption.services.queryservice;

import com.torvevia.cdz_ext.lifecycle.ResourceContext;
import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.protobuf.generated.Commons;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.lov.impl.AbstractDPLovProvider;
import com.torvevia.dsl.services.lov.impl.BusinessObjectLovProvider;
import com.torvevia.dsl.services.lov.impl.CascadingLovProvider;
import com.torvevia.dsl.services.lov.impl.QuerySpecLovProvider;
import com.torvevia.dsl.services.lov.impl.SQLLovProvider;
import com.torvevia.dsl.services.lov.impl.StaticLovProvider;
import com.torvevia.dsl.services.query.CubeQueryService;
import com.torvevia.dsl.services.query.QueryServiceException;
import com.torvevia.dsl.services.universe.UniverseService;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.google.protobuf.RpcCallback;
import com.google.protobuf.RpcController;
import com.sap.sl.common.FieldType;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.DataSourceIdentifierFactory;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.datasourceinfo.PQueryDataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;
import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf;
import com.sap.sl.proxyconsumption.protobuf.ConsumptionSerial;
import com.sap.sl.proxyconsumption.protobuf.rpc.QueryRpc;
import com.sap.sl.proxyconsumption.services.ISLCleanableService;
import com.sap.sl.proxyconsumption.services.datasourceservice.LocalizationInfoFactory;
import com.sap.sl.proxyconsumption.services.olapaccessservice.OlapExecuteServer;
import com.sap.sl.proxyconsumption.services.rpc.Answers;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlResult;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
import com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput;
import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.Lov;
import com.sap.sl.proxyconsumption.services.rpc.LovInput;
import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.LovRow;
import com.sap.sl.proxyconsumption.services.rpc.LovStatic;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates;
import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.Result;
import com.sap.sl.proxyconsumption.services.rpc.StringValue;
import com.sap.sl.proxyconsumption.services.rpc.StringValues;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
import com.sap.sl.proxyconsumption.services.rpc.rpcFactory;
import com.sap.sl.proxyconsumption.services.server.DSLBridge;
import com.sap.sl.proxyconsumption.services.server.DSLServiceMetricsManager;
import com.sap.sl.proxyconsumption.services.server.SessionHelper;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryexecutionplan.protobuf.generated.QueryService;
import com.sap.sl.queryexecutionplan.util.QueryExecutionPlanSerializer;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Proxy for <code>CubeQueryService</code> service.
 *
 */
public class QueryServiceImpl extends QueryRpc.query implements ISLCleanableService {

	/**
	 * Used wherever a wrapper or column needs a blank string: plan wrapper versions, placeholder
	 * captions and keys of the hidden key column, the universe identifier of SQL LOV plans, and
	 * the query spec XML when no spec exists.
	 */
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * Reads the OLAP data source name from the request header, obtains the session, then delegates
	 * to the private overload. The inner try/finally clears the data provider session for that
	 * name whether plan generation succeeds or fails. If the session itself cannot be obtained,
	 * only the outer catch runs and nothing is cleared. On failure done is never run, so the
	 * caller sees only the failed controller.
	 */
	@Override
	public void generateExecutionPlan(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.ExecutionPlanInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {

		ExecutionPlanInput input = ConsumptionSerial.rpc.ExecutionPlanInput.serial.deserialize(request);

		String requestQuerySpec = input.getQuerySpec();
		String universeId = input.getUniverseId();
		List<Answer> dataSourceAnswers = input.getDataSourceAnswers();
		List<Answer> queryAnswers = input.getQueryAnswers();

		// Read before the session is obtained so the same name is available to the finally block
		// below.
		String dsName = getOLAPDSName(controller);

		ManagedSession managedSession = null;
		try {
			managedSession = getManagedSession(controller);

			try {
				CubeQueryService service = getService(controller);

				generateExecutionPlan(managedSession, requestQuerySpec,
						universeId, dataSourceAnswers, queryAnswers,
						service, done, dsName);
			}

			catch (Exception e) {
				SessionHelper.setFailed(controller, e);
			}

			finally
			{
				// Runs after both success and failure, so per-name data provider state held by the
				// session does not survive the request.
				OlapClientHelper.clearDataProviderSession (managedSession, dsName);
			}
		}
		catch (SessionException e)
		{
			// Reached only when getManagedSession fails, so there is no session to clear.
			SessionHelper.setFailed(controller, e);
		}

	}

	/**
	 * Builds the execution plan in five steps: sanitize the spec, resolve the data source, recover
	 * the spec from a generated universe when it is null, pick the plan builder, then wrap and
	 * send the plan. The wrapper carries the plan both as an object and as XML, with an empty
	 * version, plus localization bindings for universe data sources. Checked exceptions bubble up
	 * to the public wrapper, which reports them through setFailed.
	 */
	private void generateExecutionPlan(ManagedSession managedSession, String requestQuerySpec, String universeId, List<Answer> dataSourceAnswers, List<Answer> queryAnswers, 
			CubeQueryService service, 
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done, String dsName)
	throws IOException, QueryServiceException, ServiceNotFoundException {

		QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);

		// Accepts either a serialized DataSourceIdentifier or a bare DataSourceInfo.
		DataSourceInfo dataSourceInfo = getDataSourceInfo(universeId);

		// The identifier gets copies of the info and the answers, so the originals stay untouched
		// and can still be passed separately to the plan builders below.
		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE
				.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(EcoreUtil
				.copy(dataSourceInfo));
		dataSourceIdentifier.getAnswers()
		.addAll(EcoreUtil.copyAll(dataSourceAnswers));

		// A null spec is only accepted for PQueryDataSourceInfo sources, whose query definition
		// can be rebuilt from the generated universe.
		if (querySpec == null)
		{
			// Any other source type fails here with a message-less IllegalArgumentException, which
			// the public wrapper reports through setFailed.
			if (!(dataSourceInfo instanceof PQueryDataSourceInfo))
				throw new IllegalArgumentException();

			UniverseService universeService = managedSession.getService(UniverseService.class);
			// querySpec is still null at this point, so the universe is generated from the data
			// source identifier alone.
			Universe universe = universeService.getUniverseForRefresh(
					dataSourceIdentifier, querySpec,
					UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
					dsName);

			// Takes the definition of the first query only, so a universe with no queries throws
			// here and the request fails.
			String queryDefinition = universe.getQueries().get(0).getQueryDefinition();

			// The recovered definition is sanitized the same way as a client-supplied spec, so -1
			// limits become deactivated.
			querySpec = deserializeAndSanitizeQuerySpec(queryDefinition);
		}

		QueryExecutionPlan queryExecutionPlan;
		// OPEN sources that are not direct relational access go through OlapExecuteServer. Every
		// other source, including OPEN direct relational ones, is planned by CubeQueryService.
		if (DataSourceType.OPEN.equals(dataSourceInfo.getDataSourceType())
				&& !DirectRelationalAccessDataSourceInfoFactory.INSTANCE
				.isDirectRelationalAccessDataSourceInfo(dataSourceInfo)) {
			queryExecutionPlan = OlapExecuteServer.buildQueryExecutionPlan(managedSession,
					querySpec, queryAnswers, dataSourceInfo, dataSourceAnswers,
					dsName);
		} else
		{
			queryExecutionPlan = service.getQueryExecutionPlan(querySpec, queryAnswers, dataSourceInfo, dataSourceAnswers, dsName);
		}

		// The plan is sent twice, once as a model object and once as XML, so clients can use
		// either form.
		QueryExecutionPlanWrapper qepw = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();

		qepw.setQueryExecutionPlan(queryExecutionPlan);
		qepw
		.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
				.toXML(queryExecutionPlan));
		qepw.setVersion(EMPTY_STRING);

		// store reference for metrics - distributed
		DSLServiceMetricsManager.getInstance().queryCreated();

		// Only universe data sources get localization bindings; for other sources the bindings
		// list stays empty.
		if (dataSourceInfo instanceof DslUniverseDataSourceInfo)
		{
			// The live list of the wrapper is filled in place by buildLocalizationInfoForQXP
			// below.
			EList<LocalizationBinding> bindings = qepw.getLocalizationBindings();

			// re-generate universe with localization options
			UniverseService universeService = managedSession.getService(UniverseService.class);
			// Generated again with the now non-null querySpec, because localization info is
			// derived from this universe and not from the plan.
			Universe universe = universeService.getUniverseForRefresh(
					dataSourceIdentifier, querySpec,
					UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION,
					dsName);

			LocalizationInfoFactory.buildLocalizationInfoForQXP(universe, bindings);
		}

		com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
				.serialize(qepw);
		// done runs only on success; an exception raised anywhere above skips it.
		done.run(message);
	}

	/**
	 * Same session handling as generateExecutionPlan: the header name is read first, failures go
	 * to setFailed, and the data provider session for that name is cleared in finally.
	 */
	@Override
	public void getUpdatedQuerySpec(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.ExecutionPlanInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		ExecutionPlanInput input = ConsumptionSerial.rpc.ExecutionPlanInput.serial.deserialize(request);

		String requestQuerySpec = input.getQuerySpec();
		String universeId = input.getUniverseId();
		List<Answer> dataSourceAnswers = input.getDataSourceAnswers();
		List<Answer> queryAnswers = input.getQueryAnswers();

		String dsName = getOLAPDSName(controller);

		ManagedSession managedSession = null;
		try {
			managedSession = getManagedSession(controller);

			try
			{
				CubeQueryService service = getService(controller);

				getUpdatedQuerySpec(managedSession, requestQuerySpec,
						universeId, dataSourceAnswers, queryAnswers,
						service, done, dsName);
			}

			catch (Exception e) {
				SessionHelper.setFailed(controller, e);
			}
			finally
			{
				OlapClientHelper.clearDataProviderSession (managedSession, dsName);
			}
		}
		catch (SessionException e)
		{
			SessionHelper.setFailed(controller, e);
		}

	}

	/**
	 * Asks CubeQueryService for a revised spec and returns it as XML in a StringValue.
	 * dataProviderIdentifier is the OLAP data source name taken from the request header.
	 */
	private void getUpdatedQuerySpec(ManagedSession managedSession,
			String requestQuerySpec, String universeId, List<Answer> dataSourceAnswers, List<Answer> queryAnswers, 
			CubeQueryService service, 
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done, String dataProviderIdentifier)
					throws IOException, QueryServiceException, ServiceNotFoundException {

		QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);

		DataSourceInfo dataSourceInfo = getDataSourceInfo(universeId);

		DataSourceIdentifier dataSourceIdentifier = DatasourceFactory.eINSTANCE
				.createDataSourceIdentifier();
		dataSourceIdentifier.setDataSourceInfo(EcoreUtil
				.copy(dataSourceInfo));
		dataSourceIdentifier.getAnswers()
		.addAll(EcoreUtil.copyAll(dataSourceAnswers));
		
		// The original info and answers are passed as they are, alongside the sanitized spec and
		// the query answers.
		QuerySpec updatedQuerySpec = service.getUpdatedQuerySpec(querySpec,
				queryAnswers, dataSourceInfo, dataSourceAnswers, dataProviderIdentifier);

		// store reference for metrics - distributed
		DSLServiceMetricsManager.getInstance().queryCreated();
		
		StringValue stringValue = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValue();
		// Serialized without further sanitizing, so -1 limits set by the service are sent back as
		// the service produced them.
		stringValue.setValue(QuerySpecSerializer.toXML(updatedQuerySpec));

		com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial
				.serialize(stringValue);
		done.run(message);
	}

	/**
	 * Returns a DataSourceIdentifier from XMI holding either form. A bare DataSourceInfo root
	 * fails the cast, so the string is parsed again and the info is wrapped by
	 * DataSourceIdentifierFactory. Only setCustomSQL uses it.
	 */
	private static DataSourceIdentifier deserializeUniverseId(
			String universeId) throws IOException {
		DataSourceIdentifier dataSourceIdentifier;
		try {
			dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer
					.fromXMI(universeId);
		} catch (ClassCastException e) {
			DataSourceInfo dataSourceInfo = (DataSourceInfo) EObjectSerializer
			.fromXMI(universeId);
			dataSourceIdentifier = DataSourceIdentifierFactory.INSTANCE
					.createDataSourceIdentifier(dataSourceInfo);
		}
		return dataSourceIdentifier;
	}

	/**
	 * done.run is called whether or not the helper succeeded; after a failure the caller gets a
	 * msgQuerySpec with no spec set, alongside the failed controller.
	 */
	@Override
	public void addScopeObject(RpcController controller,
			QueryService.msgAddOrRemoveScopeObject request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec
		.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String scopeObjectIdentifier = request.getScopeObjectIdentifier();

		try {
			addScopeObject(controller, builder, requestQuerySpec,
					scopeObjectIdentifier);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

		done.run(builder.build());
	}

	/**
	 * Same pattern as addScopeObject: the builder is filled by the helper, and it is sent even if
	 * the helper threw.
	 */
	@Override
	public void removeScopeObject(RpcController controller,
			QueryService.msgAddOrRemoveScopeObject request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec
		.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String scopeObjectIdentifier = request.getScopeObjectIdentifier();

		try {
			removeScopeObject(controller, builder, requestQuerySpec,
					scopeObjectIdentifier);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

		done.run(builder.build());
	}

	/**
	 * Passes the query spec, drill object identifier and user value to the helper; the builder is
	 * sent whether or not the helper succeeded.
	 */
	@Override
	public void addDrillFilter(RpcController controller,
			QueryService.msgAddOrRemoveDrillFilter request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec
		.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String drillFilterObjectIdentifier = request
		.getDrillFilterObjectIdentifier();
		String userValue = request.getUserValue();

		try {
			addDrillFilter(controller, builder, requestQuerySpec,
					drillFilterObjectIdentifier, userValue);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

		done.run(builder.build());
	}

	/**
	 * Mirror of addDrillFilter; on failure the caller still receives an empty msgQuerySpec.
	 */
	@Override
	public void removeDrillFilter(RpcController controller,
			QueryService.msgAddOrRemoveDrillFilter request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec
		.newBuilder();

		String requestQuerySpec = request.getQuerySpec();
		String drillFilterObjectIdentifier = request
		.getDrillFilterObjectIdentifier();
		String userValue = request.getUserValue();

		try {
			removeDrillFilter(controller, builder, requestQuerySpec,
					drillFilterObjectIdentifier, userValue);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

		done.run(builder.build());
	}

	/**
	 * Needs no session service; the helper only validates and re-serializes the spec. The builder
	 * is sent even after a failure.
	 */
	@Override
	public void addFilterForLov(RpcController controller,
			QueryService.msgAddFilterForLov request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec
		.newBuilder();

		String querySpec = request.getQuerySpec();
		String filterPattern = request.getFilterPattern();

		try {
			addFilterForLov(builder, querySpec, filterPattern);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

		done.run(builder.build());
	}

	/**
	 * Returns the LOV query spec that CubeQueryService builds for the object in the given
	 * universe; the builder is sent whether or not it succeeded.
	 */
	@Override
	public void getLov(RpcController controller, QueryService.msgGetLov request,
			RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec
		.newBuilder();

		String objectIdentifier = request.getObjectIdentifier();
		String universeId = request.getUniverseId();

		try {
			getLov(controller, builder, universeId, objectIdentifier);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

		done.run(builder.build());
	}

	/**
	 * Describes a list of values to the client. It picks a LovProvider, then turns it into a
	 * LovQuery or a LovStatic. Data-provider and SQL providers yield a LovQuery carrying an
	 * execution plan; static providers yield a LovStatic carrying every row. Column list, caption
	 * index, key index, type, level count and hierarchy flag are filled in before sending.
	 */
	@Override
	public void getLovEx(RpcController controller, final com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.LovInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.Lov> done) {

		// These first steps run before the try block, so an exception here is not reported through
		// SessionHelper.setFailed.
		final LovInput input = ConsumptionSerial.rpc.LovInput.serial.deserialize(request);

		// Null unless the source id is long enough to be parsed as XMI.
		final DataSourceInfo dataSourceInfo = getDataSourceInfoFromLovInput(input);

		// For universe data sources the LOV source id comes from the repository item; otherwise it
		// is the raw source id.
		final LovInfo lovInfo = getLovInfoFromInput(input, dataSourceInfo);

		final LovProviderSettingsImpl settings = getLovProviderSettingsFromInput(input);

		final List<Member> path = input.getPath();
		final List<Answer> answers = input.getAnswers();

		final BoVariables boVariables = input.getBoVariables();
		// Same field mapping as createDpVariables.
		final BOVariables dpVariables = new BOVariables(
				boVariables.getDocName(), 
				boVariables.getDpName(),
				boVariables.getDpType(),
				boVariables.getUnvName(),
				boVariables.getUnvId(),
				boVariables.getDocId()
				);

		try
		{
			// Every branch below that does not throw overwrites this value.
			LovType lovType = LovType.BUSINESS_OBJECT; // default

			LovProvider lovProvider;
			CubeQueryService cubeQueryService = getService(controller);

			// get lov provider
			if (dataSourceInfo != null && (DataSourceType.DIRECT_ACCESS.equals(dataSourceInfo
					.getDataSourceType())
					|| DirectRelationalAccessDataSourceInfoFactory.INSTANCE
					.isDirectRelationalAccessDataSourceInfo(dataSourceInfo))) {
				// Direct-access and direct relational sources build the provider from a universe
				// generated from the data source info and the answers. All others let the service
				// resolve the provider from lovInfo alone.
				ManagedSession managedSession = getManagedSession(controller);
				UniverseService universeService = managedSession.getService(UniverseService.class);

				final String dsName = getOLAPDSName(controller);
				Universe universe = universeService.getUniverse(dataSourceInfo, answers,
						UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION, dsName);

				lovProvider = cubeQueryService.getLovProviderFromUniverse(
						universe, lovInfo, settings, input.getMappingIndex(), dpVariables
						);
			}
			else
			{
				// Also used when dataSourceInfo is null, so a short source id always takes this
				// path.
				lovProvider = cubeQueryService.getLovProvider(
						lovInfo, settings, input.getMappingIndex(), dpVariables
						);
			}

			//			
			// LOV content
			//

			final LovProperties lovProperties = lovProvider.getLovProperties();

			// The provider's caption column index. A negative value means no caption mapping: the
			// data-provider branch then falls back to result object 0, and the SQL and static
			// branches skip the key lookup.
			int captionColumnIndex = lovProperties.getColumnMappingIndex();
			// -1 tells the client there is no key column; it stays -1 unless a branch below finds
			// one.
			int keyColumnIndex = -1;

			Lov lov = null;

			// Data-provider LOVs (business object, query spec and cascading) have the provider
			// build the execution plan and query spec for the current drill path.
			if (lovProvider instanceof AbstractDPLovProvider) {
				// get generated query from lov provider
				QueryExecutionPlan plan = ((AbstractDPLovProvider) lovProvider)
				.getExecutionPlan(path, answers, dpVariables);
				QuerySpec querySpec = ((AbstractDPLovProvider) lovProvider)
				.getQuerySpec(path);
				// update execution plan content with correct columns
				List<LovColumn> columns = ((AbstractDPLovProvider) lovProvider)
				.getColumns();

				// Columns come from the provider's SDK columns, and none of them is hidden.
				LovQuery lovQuery = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE
				.createLovQuery();

				populateWithSdkColumns(columns, lovQuery);

				// With key values, a hidden column is appended after the caption columns, so its
				// index equals the column count: with three columns the key column is at index 3.
				if (lovProperties.isWithKeyValues())
				{
					keyColumnIndex = columns.size();
					// dummy column
					com.sap.sl.proxyconsumption.services.rpc.LovColumn rpcCol = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE
					.createLovColumn();
					// Blank caption and key until a primary key attribute fills them in below.
					rpcCol.setCaption(EMPTY_STRING);
					rpcCol.setKey(EMPTY_STRING);
					rpcCol.setHidden(true);

					lovQuery.getColumns().add(rpcCol);

					// get the key column if defined in the selected mapping
					Universe universe = ((AbstractDPLovProvider) lovProvider)
					.getUniverse();

					// Default type, STRING for OLAP universes and DOUBLE otherwise; replaced by
					// the key attribute's type when one is found.
					rpcCol
					.setType(UniverseHelper.isOlapUniverse(universe) ? com.sap.sl.common.FieldType.STRING
							: com.sap.sl.common.FieldType.DOUBLE);

					// Starts from the LOV's own object id. When a spec exists, it is replaced by
					// the identifier of the result object at the caption index (0 if negative) in
					// the first query.
					String objectId = lovInfo.getObjectID();
					if (querySpec != null && !querySpec.getQueries().isEmpty()) {
						BOQuery query = querySpec.getQueries().get(0);
						if (query != null) {
							objectId = query.getResultObjects()
							.get(captionColumnIndex < 0 ? 0
									: captionColumnIndex).getIdentifier();
						}
					}

					// A null or unmatched business object fails the instanceof checks below,
					// leaving the placeholder column as it is.
					BusinessObject captionObject = UniverseHelper
					.getBusinessObjectByIdentifier(universe, objectId);

					// must check if it is a simple object (dimension or
					// attribute inside a hierarchy) and retrieve
					// corresponding primary key
					if (captionObject instanceof Dimension
							|| captionObject instanceof Attribute
							|| captionObject instanceof Hierarchy) {
						// get PK
						Attribute keyAttribute = UniverseHelper
						.getPrimaryKey(captionObject);
						// Without a primary key the hidden column keeps its blank caption and key
						// and its default type.
						if (keyAttribute != null) {
							rpcCol
							.setCaption(keyAttribute.getBusinessName() != null ? keyAttribute
									.getBusinessName()
									: EMPTY_STRING);
							// The key column identifier is the attribute identifier, and its type
							// is mapped through getFieldType.
							rpcCol.setKey(keyAttribute.getIdentifier());
							rpcCol.setType(getFieldType(keyAttribute
									.getDataType()));
						}
					}
				}

				lovQuery.setExecutionPlan(plan);
				// Providers that return no spec send an empty string instead of XML.
				lovQuery.setQuerySpecXML(querySpec != null ? QuerySpecSerializer.toXML(querySpec) : EMPTY_STRING);

				// unvLov stays null for data-provider classes other than the three named below;
				// the properties then fall back to the business object or to fixed defaults.
				com.torvevia.mds.parameter.lov.Lov unvLov = null;
				BusinessObject businessObject = null;
				if (lovProvider instanceof BusinessObjectLovProvider)
				{
					// Business object LOVs read settings from the object's own list of values and
					// keep the object for fallback flags.
					lovType = LovType.BUSINESS_OBJECT;
					businessObject = ((BusinessObjectLovProvider) lovProvider).getBusinessObject();
					unvLov = businessObject.getListOfValues();
				}
				else
				{
					// Every non-business-object data-provider LOV is reported as a business query.
					lovType = LovType.BUSINESS_QUERY;

					if (lovProvider instanceof QuerySpecLovProvider)
						unvLov = ((QuerySpecLovProvider) lovProvider).getLov();

					else if (lovProvider instanceof CascadingLovProvider)
						unvLov = ((CascadingLovProvider) lovProvider).getLov();
				}

				// get properties
				lovQuery
				.setMaxRows(unvLov != null && unvLov.isMaxRowsEnabled() ? unvLov
						.getMaxRows()
						: -1);

				// -1 means no limit. Max rows and max time are set only when the LOV has them
				// enabled, and never fall back to the business object.
				lovQuery.setMaxTime(unvLov != null
						&& unvLov.isMaxRetrievalTimeEnabled() ? unvLov
								.getMaxRetrievalTime() : -1);
				// Falls back from the LOV's own flag to the business object flag, then to false.
				lovQuery
				.setAutoRefresh(unvLov != null ? unvLov
						.isAutomaticRefresh() : businessObject != null ? businessObject
								.isLovRefreshable() : false);

				// Same fallback chain, ending in false: filtering is not required by default.
				lovQuery
				.setDelegatedFilterRequired(unvLov != null ? unvLov
						.isFilterBeforeUse() : businessObject != null ? businessObject
								.isLovFilterBeforeUse() : false);
				// Same fallback chain, but the final default is true, so database search is
				// allowed when neither source says otherwise.
				lovQuery
				.setDelegatedFilteringAllowed(unvLov != null ? unvLov
						.isSearchOnDatabase() : businessObject != null ? businessObject
								.isLovSearchable() : true);

				lov = lovQuery;
			}
			else if (lovProvider instanceof SQLLovProvider) {

				// SQL LOVs carry a hand-built single-node plan rather than one generated from a
				// spec.
				lovType = LovType.SQL_QUERY;

				SQLQueryLov sqlQueryLov = ((SQLLovProvider) lovProvider)
				.getSQLQueryLov();

				LovQuery lovQuery = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE
				.createLovQuery();
				List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns = sqlQueryLov
				.getColumns();

				// MDS columns keep their hidden flag, so this list includes hidden columns.
				populateWithMdsColumns(lovColumns, lovQuery);

				// The caption index counts visible columns only, while the key index must count
				// all columns. Example: columns [A hidden, B, C] with caption index 1 give visible
				// list [B, C], so the caption is C; C's key column is then located in the full
				// list.
				if (captionColumnIndex >= 0)
				{
					// work with visible columns (the index the lovProvider uses is depending on the hidden columns)
					List<com.torvevia.mds.parameter.lov.LovColumn> visibleColumns = new ArrayList<>();

					for (com.torvevia.mds.parameter.lov.LovColumn lovColumn : lovColumns)
					{
						if (!lovColumn.isHidden())
							visibleColumns.add(lovColumn);
					}

					// A caption index past the visible columns leaves keyColumnIndex at -1.
					if (visibleColumns.size() > captionColumnIndex)
					{
						com.torvevia.mds.parameter.lov.LovColumn visibleColumn = visibleColumns.get(captionColumnIndex);
						com.torvevia.mds.parameter.lov.LovColumn keyColumn = visibleColumn.getKeyColumn();
						// indexOf returns -1 when the caption column has no key column in the
						// list.
						keyColumnIndex = lovColumns.indexOf(keyColumn);
					}
				}

				// update execution plan content with correct columns
				QueryExecutionPlan plan = QueryexecutionplanFactory.eINSTANCE
				.createQueryExecutionPlan();
				// The single native node runs the LOV's SQL text unchanged as both executable and
				// native string, marked custom.
				NativeQueryNode node = QueryexecutionplanFactory.eINSTANCE
				.createNativeQueryNode();
				node.setCustom(true);
				node.setExecutableQueryString(sqlQueryLov.getQuery());
				node.setNativeQueryString(sqlQueryLov.getQuery());
				node.setQueryLanguageType(QueryLanguageType.SQL);
				// No universe backs a SQL LOV, so the identifier is left blank.
				plan.setUniverseIdentifier(EMPTY_STRING);
				plan.setQueryExecPlanTree(node);
				plan.setStatus(Status.GENERATED);

				// if lov needs parameters, just fill in the parameters
				List<Parameter> parameters = ((SQLLovProvider) lovProvider).getNeededParameters();
				// When the SQL needs parameters, the properties are flagged so the client sees
				// that prompts must be answered, and the parameters travel inside the plan.
				if (parameters != null && !parameters.isEmpty())
				{
					((LovPropertiesImpl) lovProperties).setWithParameters(true);
					plan.getParameters().addAll(parameters);
				}

				lovQuery.setExecutionPlan(plan);
				// No query spec exists for SQL LOVs.
				lovQuery.setQuerySpecXML(EMPTY_STRING);
				// Same -1 convention as the data-provider branch: limits are sent only when
				// enabled on the SQL LOV.
				lovQuery
				.setMaxRows(sqlQueryLov.isMaxRowsEnabled() ? sqlQueryLov
						.getMaxRows() : -1);
				lovQuery.setMaxTime(sqlQueryLov.isMaxRetrievalTimeEnabled() ? sqlQueryLov
						.getMaxRetrievalTime() : -1);
				lovQuery.setAutoRefresh(sqlQueryLov.isAutomaticRefresh());

				// SQL LOVs never ask for or allow filtering to be pushed to the database.
				lovQuery.setDelegatedFilterRequired(false);
				lovQuery.setDelegatedFilteringAllowed(false);

				lov = lovQuery;
			}
			else if (lovProvider instanceof StaticLovProvider) {

				// Static LOVs ship all their data inline instead of a plan.
				lovType = LovType.STATIC;

				LovStatic lovStatic = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE
				.createLovStatic();
				List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns = ((StaticLovProvider) lovProvider).getAllColumns();

				populateWithMdsColumns(lovColumns, lovStatic);
				// Unlike the SQL branch, the caption index is applied directly to the full column
				// list, hidden columns included. Example: index 2 picks the third column and
				// reports the position of its key column.
				if (captionColumnIndex >= 0)
				{
					keyColumnIndex = lovColumns.indexOf(lovColumns.get(
							captionColumnIndex).getKeyColumn());
				}

				// Builds one rpc row per static row, taking values column by column in column
				// order. Each value is looked up by the row's id in that column's data map, not by
				// the row's position.
				int nbCol = lovColumns.size();
				List<StaticLovRow> lovRows = ((StaticLovProvider) lovProvider).getAllRows();
				for (StaticLovRow lovRow : lovRows) {
					LovRow rpcRow = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createLovRow();
					int rowId = lovRow.getId();
					for (int iCol = 0; iCol < nbCol; ++iCol)
					{
						rpcRow.getValues().add(
								((StaticLovColumn) lovColumns.get(iCol)).getData().map().get(rowId)
								);
					}
					lovStatic.getRows().add(rpcRow);
				}

				lov = lovStatic;
			}

			else
			{
				// unexpected lovProvider class, throw an exception
				StringBuilder message = new StringBuilder();
				// The message names the provider class and, when present, the data source, LOV
				// info and settings, so the log shows the failing input.
				message.append("Unexpected lovProvider class \"").append(lovProvider.getClass().getName()).append("\" returned by CubeQueryService.getLovProvider(...); "); //$NON-NLS-1$ //$NON-NLS-2$

				if (dataSourceInfo != null)
				{
					message.append(" dataSourceInfo: [").append(dataSourceInfo.toString()).append("];"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (lovInfo != null)
				{
					message.append(" lovInfo: [").append(lovInfo.toString()).append("];");  //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (settings != null)
				{
					message.append(" lovProviderSettings: [").append(settings.toString()).append("];"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				Exception eIllegalArgument = new IllegalArgumentException (message.toString());
				// Logged here and then caught by the catch below, which reports it through
				// setFailed.
				TraceLog.Error(eIllegalArgument);
				throw eIllegalArgument;
			}

			// Fields common to every branch are set here; they come from the provider's
			// properties, which the SQL branch may have updated.
			lov.setHierarchical(lovProvider.getLovProperties()
					.isHierarchical());
			lov.setCaptionColumnIndex(captionColumnIndex);
			// -1 unless a branch found a key column.
			lov.setKeyColumnIndex(keyColumnIndex);
			lov.setType(lovType);
			lov.setLevelCount(lovProvider.getLovProperties()
					.getLevelCount());

			// store reference for metrics - distributed
			DSLServiceMetricsManager.getInstance().queryCreated();

			done.run(ConsumptionSerial.rpc.Lov.serial.serialize(lov));
		} 
		catch (Exception e)
		{
			// Catches provider lookup, universe generation, branch failures and the
			// unexpected-provider exception alike.
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Adds one rpc column per MDS column, carrying name, technical name, hidden flag and a type
	 * mapped through getFieldType. Columns are appended, so any existing columns stay first.
	 */
	private void populateWithMdsColumns(List<com.torvevia.mds.parameter.lov.LovColumn> lovColumns,
			Lov lov) {
		for (com.torvevia.mds.parameter.lov.LovColumn col : lovColumns)
		{
			com.sap.sl.proxyconsumption.services.rpc.LovColumn rpcCol = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE
			.createLovColumn();
			rpcCol.setCaption(col.getName());
			rpcCol.setKey(col.getTechnicalName());
			rpcCol.setHidden(col.isHidden());
			rpcCol.setType(getFieldType(col.getType()));

			lov.getColumns().add(rpcCol);
		}
	}

	/**
	 * Adds one rpc column per SDK column, never hidden. Strings and blobs map to STRING, numeric
	 * kinds to DOUBLE, date and time kinds to DATE, and anything else to STRING.
	 */
	private void populateWithSdkColumns(List<LovColumn> lovColumns,
			Lov lov) {
		for (LovColumn col : lovColumns)
		{
			com.sap.sl.proxyconsumption.services.rpc.LovColumn rpcCol = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE
			.createLovColumn();
			rpcCol.setCaption(col.getCaption());
			rpcCol.setKey(col.getIdentifier());
			rpcCol.setHidden(false);

			// TODO: What about FieldType.MEMBER?

			switch (col.getType())
			{
			case STRING:
			case BLOB: rpcCol.setType(com.sap.sl.common.FieldType.STRING); break;
			case INT:
			case DOUBLE:
			case CURRENCY:
			case FLOAT: rpcCol.setType(com.sap.sl.common.FieldType.DOUBLE); break;
			case DATE_TIME:
			case DATE:
			case TIME: rpcCol.setType(com.sap.sl.common.FieldType.DATE); break;

			default:
				rpcCol.setType(com.sap.sl.common.FieldType.STRING);
			}

			lov.getColumns().add(rpcCol);
		}
	}

	/**
	 * Reduces an MDS data type to the three client field types. STRING, BLOB and MEMBER give
	 * STRING, NUMERIC and PERCENT give DOUBLE, DATE and DATE_TIME give DATE, and any other value
	 * falls back to STRING.
	 */
	private FieldType getFieldType (DataType type)
	{
		switch (type)
		{
		case STRING:
		case BLOB:
		case MEMBER:
			return FieldType.STRING;

		case NUMERIC:
		case PERCENT:
			return FieldType.DOUBLE;

		case DATE:
		case DATE_TIME:	
			return FieldType.DATE;

		default:
			return FieldType.STRING;
		}
	}

	/**
	 * Builds the LovInfo that identifies the LOV to the service. For universe data sources the
	 * source id is the CMS cuid, or otherwise the file path, since any non-CMS repository type is
	 * treated as a file system item. For all other cases, including a null data source, the raw
	 * input source id is used.
	 */
	private static LovInfo getLovInfoFromInput(
			LovInput input,
			DataSourceInfo dataSourceInfo) {

		String sourceId;
		if (dataSourceInfo instanceof DslUniverseDataSourceInfo) {
			RepositoryItemInfo info = ((DslUniverseDataSourceInfo) dataSourceInfo)
			.getResourceInfo();
			if (info.getRepositoryType() == RepositoryType.CMS) {
				sourceId = ((CmsItemInfo) info).getCuid();
			} else {
				sourceId = ((FileSystemItemInfo) info).getFilePath();
			}
		} else {
			sourceId = input.getSourceId();
		}

		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE
		.createLovInfo();
		lovInfo.setSourceID(sourceId);
		lovInfo.setObjectID(input.getObjectId());

		return lovInfo;
	}

	/**
	 * Only source ids longer than 40 characters are parsed as serialized data sources; shorter or
	 * null ids yield null, and the caller then treats the id as a plain source id. A parse
	 * IOException is rethrown unchecked.
	 */
	private static DataSourceInfo getDataSourceInfoFromLovInput(LovInput lovInput) {

		DataSourceInfo dataSourceInfo = null;

		String sourceId = lovInput.getSourceId();
		if (sourceId!=null && sourceId.length()>40)
		{
			try {
				dataSourceInfo = getDataSourceInfo(sourceId);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return dataSourceInfo;
	}

	/**
	 * Returns the DataSourceInfo from XMI holding either a DataSourceIdentifier or a bare
	 * DataSourceInfo. The bare form fails the cast and is parsed a second time.
	 */
	private static DataSourceInfo getDataSourceInfo(String universeId) throws IOException {

		DataSourceInfo dataSourceInfo;
		try {
			DataSourceIdentifier dataSourceIdentifier = (DataSourceIdentifier) EObjectSerializer
			.fromXMI(universeId);
			dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
		} catch (ClassCastException e) {
			dataSourceInfo = (DataSourceInfo) EObjectSerializer
			.fromXMI(universeId);
		}
		return dataSourceInfo;
	}

	/**
	 * Starts from the factory's default settings and copies pattern, case sensitivity, key search
	 * and delegated search only when the input has search settings.
	 */
	private LovProviderSettingsImpl getLovProviderSettingsFromInput(LovInput input) {

		LovProviderSettingsImpl settings = (LovProviderSettingsImpl) LovFactory.eINSTANCE
		.createLovProviderSettings();

		if (input.getSearchSettings() != null)
		{
			settings.getSearchSettings()
			.setSearchPattern(
					input.getSearchSettings().getPattern());
			settings.getSearchSettings().setCaseSensitive(
					input.getSearchSettings().isMatchCase());
			settings.getSearchSettings().setSearchOnKey(
					input.getSearchSettings().isOnKey());
			settings.getSearchSettings().setDelegatedSearch(
					input.getSearchSettings().isDelegated());
		}
		return settings;
	}

	/**
	 * Parses the plan XML and wraps it. The XML field is produced again from the parsed plan
	 * rather than echoed back, so it is in the serializer's own form.
	 */
	@Override
	public void loadQueryExecutionPlan(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {

		String serializedQueryExecutionPlan = ConsumptionSerial.rpc.StringValue.serial
		.deserialize(request).getValue_2();

		try {
			// A null or empty string fails with MissingSerializedQueryExecutionPlan before any
			// parsing.
			if (serializedQueryExecutionPlan == null
					|| serializedQueryExecutionPlan.length() == 0) {
				throw new MissingSerializedQueryExecutionPlan();
			}

			QueryExecutionPlan queryExecutionPlan = QueryExecutionPlanSerializer
			.fromXML(serializedQueryExecutionPlan);

			QueryExecutionPlanWrapper qepw = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();

			qepw.setQueryExecutionPlan(queryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer
					.toXML(queryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);

			// store reference for metrics - distributed
			DSLServiceMetricsManager.getInstance().queryCreated();

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
			.serialize(qepw);
			done.run(message);
		}


		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}

	}

	/**
	 * Validation runs before any parsing: spec first, then scope object, so a request missing both
	 * reports the missing spec. Only the object passed to the service is serialized back, so this
	 * relies on the service changing that spec in place.
	 */
	private void addScopeObject(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String scopeObjectIdentifier) throws Exception {
		if (requestQuerySpec == null || requestQuerySpec.length() == 0) {
			throw new MissingQuerySpec();
		}

		if (scopeObjectIdentifier == null || scopeObjectIdentifier.length() == 0) {
			throw new MissingScopeObjectIdentifier();
		}

		QuerySpec querySpecIn = deserializeAndSanitizeQuerySpec(requestQuerySpec);
		CubeQueryService service = getService(controller);
		service.addScopeObject(querySpecIn, scopeObjectIdentifier);

		builder.setQuerySpec(QuerySpecSerializer.toXML(querySpecIn));
	}

	/**
	 * Same validation order and in-place pattern as addScopeObject, calling removeScopeObject
	 * instead.
	 */
	private void removeScopeObject(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String scopeObjectIdentifier) throws Exception {
		if (requestQuerySpec == null || requestQuerySpec.length() == 0) {
			throw new MissingQuerySpec();
		}

		if (scopeObjectIdentifier == null || scopeObjectIdentifier.length() == 0) {
			throw new MissingScopeObjectIdentifier();
		}

		QuerySpec querySpecIn = deserializeAndSanitizeQuerySpec(requestQuerySpec);
		CubeQueryService service = getService(controller);
		service.removeScopeObject(querySpecIn, scopeObjectIdentifier);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Checks spec, drill object identifier and user value in that order, each rejected if null or
	 * empty, before the spec is parsed.
	 */
	private void addDrillFilter(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String drillFilterObjectIdentifier, String userValue)
	throws Exception {
		if (requestQuerySpec == null || requestQuerySpec.length() == 0) {
			throw new MissingQuerySpec();
		}

		if (drillFilterObjectIdentifier == null
				|| drillFilterObjectIdentifier.length() == 0) {
			throw new MissingDrillFilterObjectIdentifier();
		}

		if (userValue == null || userValue.length() == 0) {
			throw new MissingUserValue();
		}

		// The sanitized spec is the object the service edits and the one serialized below.
		QuerySpec querySpecIn = deserializeAndSanitizeQuerySpec(requestQuerySpec);

		CubeQueryService service = getService(controller);
		service.addDrillFilter(querySpecIn, drillFilterObjectIdentifier,
				userValue);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Same checks and in-place pattern as addDrillFilter, calling removeDrillFilter.
	 */
	private void removeDrillFilter(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String requestQuerySpec,
			String drillFilterObjectIdentifier, String userValue)
	throws Exception {
		if (requestQuerySpec == null || requestQuerySpec.length() == 0) {
			throw new MissingQuerySpec();
		}

		if (drillFilterObjectIdentifier == null
				|| drillFilterObjectIdentifier.length() == 0) {
			throw new MissingDrillFilterObjectIdentifier();
		}

		if (userValue == null || userValue.length() == 0) {
			throw new MissingUserValue();
		}

		QuerySpec querySpecIn = deserializeAndSanitizeQuerySpec(requestQuerySpec);
		CubeQueryService service = getService(controller);
		service.removeDrillFilter(querySpecIn,
				drillFilterObjectIdentifier, userValue);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Rejects a null or empty spec or pattern, in that order, then returns the sanitized spec as
	 * XML without calling the service.
	 */
	private void addFilterForLov(
			QueryService.msgQuerySpec.Builder builder,
			String requestQuerySpec,
			String filterPattern) throws Exception {

		if (requestQuerySpec == null || requestQuerySpec.length() == 0) {
			throw new MissingQuerySpec();
		}

		if (filterPattern == null || filterPattern.length() == 0) {
			throw new MissingFilterPattern();
		}

		QuerySpec querySpecIn = deserializeAndSanitizeQuerySpec(requestQuerySpec);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecIn);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Only the object identifier is validated; universeId is passed to the service as it arrived.
	 */
	private void getLov(RpcController controller,
			QueryService.msgQuerySpec.Builder builder, String universeId,
			String objectIdentifier) throws Exception {
		if (objectIdentifier == null || objectIdentifier.length() == 0) {
			throw new MissingObjectIdentifier();
		}

		QuerySpec querySpecCreated = getService(controller).getLov(
				universeId, objectIdentifier);

		String querySpecOut = QuerySpecSerializer.toXML(querySpecCreated);
		builder.setQuerySpec(querySpecOut);
	}

	/**
	 * Each of these exceptions carries a fixed Messages text and is thrown by a request check when
	 * a required string is null or empty.
	 */
	public static final class MissingDrillFilterObjectIdentifier extends
	BaseException {
		private static final long serialVersionUID = 1L;

		public MissingDrillFilterObjectIdentifier() {
			super(Messages.MISSING_DRILL_FILTER_OBJECT_IDENTIFIER);
		}
	}

	public static final class MissingQuerySpec extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingQuerySpec() {
			super(Messages.MISSING_QUERY_SPEC);
		}
	}

	public static final class MissingObjectIdentifier extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingObjectIdentifier() {
			super(Messages.MISSING_OBJECT_IDENTIFIER);
		}
	}

	/**
	 * Thrown by loadQueryExecutionPlan when the request carries no plan text.
	 */
	public static final class MissingSerializedQueryExecutionPlan extends
	BaseException {
		private static final long serialVersionUID = 1L;

		public MissingSerializedQueryExecutionPlan() {
			super(Messages.MISSING_SERIALIZED_QUERY_EXECUTION_PLAN);
		}
	}

	public static final class MissingScopeObjectIdentifier extends
	BaseException {
		private static final long serialVersionUID = 1L;

		public MissingScopeObjectIdentifier() {
			super(Messages.MISSING_SCOPE_OBJECT_IDENTIFIER);
		}
	}

	public static final class MissingFilterPattern extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingFilterPattern() {
			super(Messages.MISSING_FILTER_PATTERN);
		}
	}

	public static final class MissingUserValue extends BaseException {
		private static final long serialVersionUID = 1L;

		public MissingUserValue() {
			super(Messages.MISSING_USER_VALUE);
		}
	}

	/**
	 * Converts each GroupingSet from the service into a msgGroupingSet with its group-by objects,
	 * measures, identifier and initial flag. done.run is called even after a failure, so sets
	 * added before the exception are still sent.
	 */
	@Override
	public void getGroupingSets(RpcController controller,
			QueryService.msgQuerySpec request, RpcCallback<QueryService.msgGroupingSets> done) {
		QueryService.msgGroupingSets.Builder builder = QueryService.msgGroupingSets.newBuilder();
		String requestQuerySpec = request.getQuerySpec();
		try {
			// Retrieve querySpec from request
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			// get the grouping sets
			List<GroupingSet> groupingSets = getService(controller).getGroupingSets(querySpec);
			for (GroupingSet groupingSet : groupingSets) {
				// Create the msgGroupingSet rpcObject
				QueryService.msgGroupingSet.Builder builderGroupingSet = QueryService.msgGroupingSet.newBuilder();
				// for each object here
				for (String groupByObject : groupingSet.getGroupByObjectsIdentifiers()) {
					// Add associated The objects Identifiers
					builderGroupingSet.addGroupByObjectIdentifier(groupByObject);
				}
				// for each measure here
				for (String measureAttribute : groupingSet.getMeasuresIdentifiers()) {
					// Add associated The measures Identifiers
					builderGroupingSet.addMeasuresIdentifier(measureAttribute);
				}
				//The msgGroupingSet identifier
				builderGroupingSet.setIdentifier(groupingSet.getIdentifier());
				//Is the initial Grouping-sets
				builderGroupingSet.setInitialGroupingSet(groupingSet.isInitialGroupingSet());
				// Build the msgGroupingSet rpcobject
				QueryService.msgGroupingSet msgGroupingSetBuilt = builderGroupingSet.build();
				// Add it to the builder
				builder.addGroupingSets(msgGroupingSetBuilt);
			}
			
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		// The grouping sets have been retrieved
		done.run(builder.build());
	}

	/**
	 * Only the first measure list and the first group-by list of the request are used, forming one
	 * grouping set.
	 */
	@Override
	public void addGroupingSet(RpcController controller,
			QueryService.msgAddGroupingSets request, RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();
		String requestQuerySpec = request.getQuerySpec();
		List<String> measureIdList = request.getListMeasureIdList().get(0).getMeasureIdList();
		List<String> groupByObjectIdList = request.getListGroupByObjectIdList().get(0).getGroupByObjectIdList();
		try {
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			getService(controller).addGroupingSets(querySpec, measureIdList,groupByObjectIdList);
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Pairs measure list i with group-by list i and adds each pair to the same spec. Example: two
	 * measure lists and two group-by lists give two service calls, both applied before a single
	 * serialization.
	 */
	@Override
	public void addGroupingSets(RpcController controller,
			QueryService.msgAddGroupingSets request, RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();
		String requestQuerySpec = request.getQuerySpec();
		try {
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			int i = 0;
			for (QueryService.msgListMeasureId messageListMesureId : request.getListMeasureIdList()) {
				getService(controller).addGroupingSets(querySpec,
						messageListMesureId.getMeasureIdList(),
						request
						.getListGroupByObjectIdList().get(i)
						.getGroupByObjectIdList());
				i++;
			}
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}
	
	/**
	 * Removes every listed grouping set id from the spec in one service call, then returns the
	 * spec as XML.
	 */
	@Override
	public void removeGroupingSets(RpcController controller,
			QueryService.msgRemoveGroupingSets request, RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();
		String requestQuerySpec = request.getQuerySpec();
		try {
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			List<Integer> groupingSetIds = request.getGroupingSetIdList();
			getService(controller).removeGroupingSets(querySpec,groupingSetIds);
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Removes every listed grouping set, then rebuilds only the first listed id using the first
	 * measure and group-by lists.
	 */
	@Override
	public void updateGroupingSet(RpcController controller,
			QueryService.msgUpdateGroupingSets request, RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();
		String requestQuerySpec = request.getQuerySpec();
		List<String> measureIdList = request.getListMeasureIdList().get(0).getMeasureIdList();
		List<String> groupByObjectIdList = request.getListGroupByObjectIdList().get(0).getGroupByObjectIdList();
		try {
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			getService(controller).removeGroupingSets(querySpec, request.getGroupingSetIdList());
			getService(controller).updateGroupingSet(querySpec, request.getGroupingSetIdList().get(0), measureIdList, groupByObjectIdList);
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}

	/**
	 * Update the grouping sets
	 */
	@Override
	public void updateGroupingSets(RpcController controller,
			QueryService.msgUpdateGroupingSets request, RpcCallback<QueryService.msgQuerySpec> done) {
		QueryService.msgQuerySpec.Builder builder = QueryService.msgQuerySpec.newBuilder();
		String requestQuerySpec = request.getQuerySpec();
		try {
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			// For each index i, grouping set id i is removed and then recreated under the same id
			// with measure list i and group-by list i. Example: ids [4, 7] with two list pairs
			// rebuild set 4 from pair 0 and set 7 from pair 1.
			int i = 0;
			for (QueryService.msgListMeasureId messageListMesureId : request.getListMeasureIdList()) {
				getService(controller).removeGroupingSet(querySpec, request.getGroupingSetIdList().get(i));
				List<String> groupByObjectIdList = request.getListGroupByObjectIdList().get(i).getGroupByObjectIdList();
				getService(controller).updateGroupingSet(querySpec, request.getGroupingSetIdList().get(i), messageListMesureId.getMeasureIdList(), groupByObjectIdList);
				i++;
			}
			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			builder.setQuerySpec(serializedQuery);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
		done.run(builder.build());
	}
	
	/**
	 * The controller must be a DSLBridge.DSLRpcController; any other type throws
	 * ClassCastException.
	 */
	private ManagedSession getManagedSession(RpcController controller) throws SessionException {
		return ((DSLBridge.DSLRpcController)controller).getManagedSession();
	}

	/**
	 * Reads the OlapDSName input header and logs it at debug level.
	 */
	private String getOLAPDSName(RpcController controller)
	{
		String dsName = ((DSLBridge.DSLRpcController)controller).getInputHeader("OlapDSName");	
		DevTrace.Debug("QueryServiceImpl - OlapDSName = %s", dsName); //$NON-NLS-1$
		return dsName;
	}

	/**
	 * Looked up from the session on every call, so handlers that call this several times perform
	 * several lookups.
	 */
	private CubeQueryService getService (RpcController controller) throws SessionException, ServiceNotFoundException{

		ManagedSession managedSession = getManagedSession(controller);
		return managedSession.getService(CubeQueryService.class);
	}

	/**
	 * Depth-first search in child order that returns the first native node whose identifier
	 * matches. Any node that is not an OperatorNode is cast to NativeQueryNode.
	 */
	private com.sap.sl.queryexecutionplan.NativeQueryNode getNativeQueryNodeForCustomScript(QueryExecutionPlanNode node, String identifier) {
		if(node instanceof OperatorNode)
		{
			OperatorNode opNode = (OperatorNode)node;

			for(QueryExecutionPlanNode child : opNode.getChildren())
			{
				NativeQueryNode resultNode = getNativeQueryNodeForCustomScript(child, identifier);

				if(resultNode!=null)
					return resultNode;
			}

			return null;
		}
		else
		{
			NativeQueryNode nativeNode = (NativeQueryNode)node;
			if(nativeNode.getIdentifier().equals(identifier))
				return nativeNode;

			return null;
		}
	}

	/**
	 * Applies custom scripts to matching native nodes of the submitted plan. Update ids with no
	 * matching node are skipped. Each script is checked by the service, and the parameters it
	 * yields are added to the plan before the node is marked custom. The first failed check
	 * reports through setFailed and returns without calling done.
	 */
	@Override
	public void setCustomSQL(RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CustomSQLUpdates request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {

		CustomSQLUpdates input = ConsumptionSerial.rpc.CustomSQLUpdates.serial.deserialize(request);

		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();
		List<DataProviderValues> dpReferences = queryExecutionPlan.getDataProviderValues();
		String universeIdentifier = input.getUniverseId();
		List<Answer> dataSourceAnswers = input.getAnswers();
		List<CustomSQLUpdate> customSQLUpdates = input.getCustomSQLUpdates();
		for (CustomSQLUpdate customSQLUpdate : customSQLUpdates) {

			final String nodeId = customSQLUpdate.getNodeId();
			final String customScript = customSQLUpdate.getCustomScript();

			NativeQueryNode node = getNativeQueryNodeForCustomScript(queryExecutionPlan.getQueryExecPlanTree(), nodeId);

			if (node != null) {
				try {
					// The universe id is parsed again for every update that matches a node.
					DataSourceIdentifier dataSourceIdentifier= deserializeUniverseId(universeIdentifier);
					DataSourceInfo dataSourceInfo = dataSourceIdentifier
							.getDataSourceInfo();

					List<Parameter> parameters = new ArrayList<Parameter>();
					// The service fills this list with the parameters found in the script, which
					// are then added to the plan's parameters.
					getService(controller).checkCustomScript(customScript, parameters, dataSourceInfo, dataSourceAnswers, getOLAPDSName(controller), dpReferences);

					queryExecutionPlan.getParameters().addAll(parameters);
				}
				catch (Exception e) {
					SessionHelper.setFailed(controller, e);
					return;
				}

				// update node
				node.setCustom(true);
				// Only the native query string is replaced by the script.
				node.setNativeQueryString(customScript);
			}
		}

		try{
			QueryExecutionPlanWrapper qepw = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();

			qepw.setQueryExecutionPlan(queryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer.toXML(queryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		}

		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Replaces the values of data provider entries whose identifier matches an update, then lets
	 * ParameterService substitute them into the plan. When substitute returns false, the
	 * controller fails with a fixed message and done is not called.
	 */
	@Override
	public void substituteDpValues(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryOnQueryUpdates request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {

		QueryOnQueryUpdates input = ConsumptionSerial.rpc.QueryOnQueryUpdates.serial.deserialize(request);
		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();

		List<DataProviderValues> dataProviderValues = queryExecutionPlan.getDataProviderValues();

		List<QueryOnQueryUpdate> queryOnQueryUpdates = input.getQueryOnQueryUpdates();
		for (QueryOnQueryUpdate queryOnQueryUpdate : queryOnQueryUpdates) {
			String identifier = queryOnQueryUpdate.getIdentifier();

			for(DataProviderValues dataProviderValue : dataProviderValues)
			{
				// Every matching entry is replaced, and a later update with the same identifier
				// overwrites an earlier one.
				if (dataProviderValue.getIdentifier().equals(identifier))
				{
					dataProviderValue.getValues().clear();
					dataProviderValue.getValues().addAll(queryOnQueryUpdate.getValues());
				}
			}
		}

		try
		{
			// Only the data provider values are supplied; the other four inputs are null.
			boolean status = ParameterService
					.substitute(queryExecutionPlan, null, null, null, null, dataProviderValues);

			if (status)
			{
				QueryExecutionPlanWrapper qepw = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
				qepw.setQueryExecutionPlan(queryExecutionPlan);
				qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer.toXML(queryExecutionPlan));
				qepw.setVersion(EMPTY_STRING);

				com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
						.serialize(qepw);
				done.run(message);
			}
			else
				controller.setFailed("QOQ: Substitution Failed");  //$NON-NLS-1$
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Substitutes prompt answers into the plan using empty BOVariables and no data provider
	 * values. A data source that cannot be parsed fails the request before the service is called.
	 */
	@Override
	public void substitutePromptByValues(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutePromptInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {
		
		SubstitutePromptInput input = ConsumptionSerial.rpc.SubstitutePromptInput.serial.deserialize(request);
		List<Answer> answers = input.getAnswers();
		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();
		String universeId = input.getUniverseId();
		DataSourceInfo dataSourceInfo;
		try {
			dataSourceInfo = getDataSourceInfo(universeId);
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		try {
			QueryExecutionPlan ouputQueryExecutionPlan = getService(controller)
					.substitute(queryExecutionPlan, answers,
							new BOVariables(), null, dataSourceInfo, getOLAPDSName(controller));

			// TODO put the boVariables from the request once defined on CubeQueryService

			QueryExecutionPlanWrapper qepw = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
			qepw.setQueryExecutionPlan(ouputQueryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer.toXML(ouputQueryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Evaluates dynamic default values for the answers using the data provider variables, and
	 * returns the evaluated answers in the data source parameters answers list.
	 */
	@Override
	public void evaluateDynamicDefaultValues(
			final RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.Answers> done) {

		SubstitutionInput input = ConsumptionSerial.rpc.SubstitutionInput.serial.deserialize(request);
		List<Answer> answers = input.getAnswers();

		// DP vars
		BoVariables boVariables = input.getBoVariables();
		BOVariables dpVariables = createDpVariables(boVariables);

		try {
			CubeQueryService cubeQueryService = getService(controller);

			Collection<Answer> evaluatedAnswers = cubeQueryService.evaluateDynamicDefaultValues(answers, dpVariables);

			Answers answerList = rpcFactory.eINSTANCE.createAnswers();

			for (Answer evaluatedAnswer : evaluatedAnswers)
				answerList.getDataSourceParametersAnswers().add(evaluatedAnswer);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.Answers message = ConsumptionSerial.rpc.Answers.serial.serialize(answerList);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Updates data provider values the same way as substituteDpValues, then substitutes answers,
	 * variables and values through the service. That call is made under the session's write lock,
	 * so only one substitution per session runs at a time.
	 */
	@Override
	public void substitute(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.SubstitutionInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper> done) {

		SubstitutionInput input = ConsumptionSerial.rpc.SubstitutionInput.serial.deserialize(request);
		List<Answer> answers = input.getAnswers();
		QueryExecutionPlan queryExecutionPlan = input.getQueryExecutionPlan();
		String universeId = input.getUniverseId();
		DataSourceInfo dataSourceInfo;
		try {
			dataSourceInfo = getDataSourceInfo(universeId);
		} catch (IOException e) {
			SessionHelper.setFailed(controller, e);
			return;
		}
		// DP vars
		List<DataProviderValues> dataProviderValues = queryExecutionPlan.getDataProviderValues();

		List<QueryOnQueryUpdate> queryOnQueryUpdates = input.getQueryOnQueryUpdates();
		for (QueryOnQueryUpdate queryOnQueryUpdate : queryOnQueryUpdates) {
			String identifier = queryOnQueryUpdate.getIdentifier();

			for(DataProviderValues dataProviderValue : dataProviderValues)
			{
				if (dataProviderValue.getIdentifier().equals(identifier))
				{
					dataProviderValue.getValues().clear();
					dataProviderValue.getValues().addAll(queryOnQueryUpdate.getValues());
				}
			}
		}

		BoVariables boVariables = input.getBoVariables();
		BOVariables dpVariables = createDpVariables(boVariables);
		try {

			// Thread safety - distributed BEG

			ManagedSession managedSession = getManagedSession(controller);
			// One monitor per ManagedSession, so requests in different sessions do not block each
			// other.
			QueryServiceMonitor queryServiceMonitor = QueryServiceMonitor.getQueryServiceMonitor(managedSession);

			queryServiceMonitor.acquireWriteLock();

			QueryExecutionPlan ouputQueryExecutionPlan;
			try
			{
				ouputQueryExecutionPlan = getService(controller)
						.substitute(queryExecutionPlan, answers,
								dpVariables, dataProviderValues, dataSourceInfo, getOLAPDSName(controller));
			} 
			finally
			{
				// Released in finally so a failing substitution does not leave the session locked;
				// serialization below happens after release.
				queryServiceMonitor.releaseWriteLock();
			}

			// Thread safety - distributed END

			QueryExecutionPlanWrapper qepw = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryExecutionPlanWrapper();
			qepw.setQueryExecutionPlan(ouputQueryExecutionPlan);
			qepw.setQueryExecutionPlanXml(QueryExecutionPlanSerializer.toXML(ouputQueryExecutionPlan));
			qepw.setVersion(EMPTY_STRING);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryExecutionPlanWrapper message = ConsumptionSerial.rpc.QueryExecutionPlanWrapper.serial
					.serialize(qepw);
			done.run(message);
		} catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Copies the six RPC variable fields into the BOVariables constructor in the same order.
	 */
	private static BOVariables createDpVariables (BoVariables boVariables)
	{
		return new BOVariables(
				boVariables.getDocName(),
				boVariables.getDpName(),
				boVariables.getDpType(),
				boVariables.getUnvName(),
				boVariables.getUnvId(),
				boVariables.getDocId()
				); 
	}

	/**
	 * Copies the spec's limits and flags into QueryParameters. Strip query and BEx default value
	 * may be missing and then report false for both value and activation. The other three
	 * properties are read without a null check.
	 */
	@Override
	public void getQueryParameters(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryParameters> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial.deserialize(request).getValue_2();

		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);
			QueryParameters queryParameters = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createQueryParameters();

			queryParameters.setMaxRetrievalTimeInSeconds(querySpec.getQueryParameters().getMaxRetrievalTimeInSecondsProperty().getValue_2());
			queryParameters.setMaxRetrievalTimeInSecondsActivate(querySpec.getQueryParameters().getMaxRetrievalTimeInSecondsProperty().isActivated());

			queryParameters.setMaxRowsRetrieved(querySpec.getQueryParameters().getMaxRowsRetrievedProperty().getValue_2());
			queryParameters.setMaxRowsRetrievedActivate(querySpec.getQueryParameters().getMaxRowsRetrievedProperty().isActivated());

			queryParameters.setResetContextOnRefresh(querySpec.getQueryParameters().getResetContextOnRefreshProperty().isValue());
			queryParameters.setResetContextOnRefreshActivate(querySpec.getQueryParameters().getResetContextOnRefreshProperty().isActivated());

			if (querySpec.getQueryParameters().getStripQueryProperty()!=null)
			{
				queryParameters.setStripQuery(querySpec.getQueryParameters().getStripQueryProperty().isValue());
				queryParameters.setStripQueryActivate(querySpec.getQueryParameters().getStripQueryProperty().isActivated());
			}
			else
			{
				queryParameters.setStripQuery(false);
				queryParameters.setStripQueryActivate(false);
			}

			final BooleanQueryProperty useBexDefaultValue = querySpec.getQueryParameters().getUseBexQueryDefaultValue();
			queryParameters.setUseBexQueryDefaultValueActivate(useBexDefaultValue == null ? 
					false : useBexDefaultValue.isActivated());
			queryParameters.setUseBexQueryDefaultValue(useBexDefaultValue == null ? 
					false : useBexDefaultValue.isValue());

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QueryParameters message = 
					ConsumptionSerial.rpc.QueryParameters.serial.serialize(queryParameters);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Returns the identifiers that CubeQueryService lists for the sanitized spec, in the order the
	 * service gives them.
	 */
	@Override
	public void getResultObjectsIdentifiers(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial.deserialize(request).getValue_2();

		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);
			StringValues stringValues = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValues();

			List<String> resultObjectsIdentifiers = getService(controller).getResultObjectsIdentifiers(querySpec);

			for (String resultObjectsIdentifier : resultObjectsIdentifiers)
			{
				stringValues.getValues().add(resultObjectsIdentifier); 
			}

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues message = ConsumptionSerial.rpc.StringValues.serial.serialize(stringValues);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Only logs the cleanup context; nothing is held here that needs releasing.
	 */
	@Override
	public void onCleanup(ResourceContext resourceContext) throws Exception {

		AdminLog.Info("%s::onCleanup %s", this.getClass().getName(), resourceContext); //$NON-NLS-1$
	}

	/**
	 * Returns the service's text summary of the sanitized spec with the query answers applied.
	 */
	@Override
	public void getQuerySummary(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.ExecutionPlanInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		ExecutionPlanInput input = ConsumptionSerial.rpc.ExecutionPlanInput.serial.deserialize(request);

		String requestQuerySpec = input.getQuerySpec();
		List<Answer> queryAnswers = input.getQueryAnswers();

		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(requestQuerySpec);
			String summary = getService(controller).getQuerySummary(querySpec, queryAnswers);

			StringValue stringValue = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValue();

			stringValue.setValue(summary);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial.serialize(stringValue);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Marks every result object whose identifier is listed as a stripping candidate, in all
	 * queries of the spec. Objects not listed keep their current flag.
	 */
	@Override
	public void addQueryStrippingObjects(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial.deserialize(request).getQuerySpec();
		List<String> queryStrippingObjects = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial.deserialize(request).getQueryStrippingObjects();

		DevTrace.Debug(String.format("%s::addQueryStrippingObjects %s", this.getClass().getName(), queryStrippingObjects)); //$NON-NLS-1$
		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);

			for (String queryStrippingObject : queryStrippingObjects)
			{
				for (BOQuery boQuery : querySpec.getQueries())
				{
					for (ResultObject resultObject : boQuery.getResultObjects())
					{
						if (resultObject.getIdentifier().equals(queryStrippingObject))
							resultObject.setQueryStrippingCandidate(true);
					}
				}
			}

			StringValue stringValue = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValue();

			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial.serialize(stringValue);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Sets each result object's flag to whether it is listed, so the list replaces the previous
	 * candidate set.
	 */
	@Override
	public void setQueryStrippingObjects(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial.deserialize(request).getQuerySpec();
		List<String> queryStrippingObjects = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial.deserialize(request).getQueryStrippingObjects();

		DevTrace.Debug(String.format("%s::setQueryStrippingObjects %s", this.getClass().getName(), queryStrippingObjects)); //$NON-NLS-1$
		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);

			for (BOQuery boQuery : querySpec.getQueries())
			{
				for (ResultObject resultObject : boQuery.getResultObjects())
				{
					resultObject.setQueryStrippingCandidate(queryStrippingObjects.contains(resultObject.getIdentifier()));
				}
			}

			StringValue stringValue = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValue();

			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial.serialize(stringValue);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Returns the stripping candidates that CubeQueryService reports for the sanitized spec.
	 */
	@Override
	public void getQueryStrippingObjects(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial.deserialize(request).getValue_2();

		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);
			StringValues stringValues = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValues();

			List<String> queryStrippingObjects = getService(controller).getQueryStrippingObjects(querySpec);

			for (String queryStrippingObject : queryStrippingObjects)
			{
				stringValues.getValues().add(queryStrippingObject); 
			}

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues message = ConsumptionSerial.rpc.StringValues.serial.serialize(stringValues);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Clears the stripping flag on every result object of every query.
	 */
	@Override
	public void removeAllQueryStrippingObjects(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial.deserialize(request).getValue_2();

		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);
			for (BOQuery boQuery : querySpec.getQueries())
			{
				for (ResultObject resultObject : boQuery.getResultObjects())
				{
					resultObject.setQueryStrippingCandidate(false);
				}
			}

			StringValue stringValue = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValue();

			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial.serialize(stringValue);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Clears the flag only on listed objects, in every query; objects not listed keep their flag.
	 */
	@Override
	public void removeQueryStrippingObjects(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.QuerySpecAndStrippingObjects request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial.deserialize(request).getQuerySpec();
		List<String> queryStrippingObjects = ConsumptionSerial.rpc.QuerySpecAndStrippingObjects.serial.deserialize(request).getQueryStrippingObjects();

		DevTrace.Debug(String.format("%s::removeQueryStrippingObjects %s", this.getClass().getName(), queryStrippingObjects)); //$NON-NLS-1$
		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);

			for (String queryStrippingObject : queryStrippingObjects)
			{
				for (BOQuery boQuery : querySpec.getQueries())
				{
					for (ResultObject resultObject : boQuery.getResultObjects())
					{
						if (resultObject.getIdentifier().equals(queryStrippingObject))
							resultObject.setQueryStrippingCandidate(false);
					}
				}
			}

			StringValue stringValue = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValue();

			String serializedQuery = QuerySpecSerializer.toXML(querySpec);
			stringValue.setValue(serializedQuery);
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue message = ConsumptionSerial.rpc.StringValue.serial.serialize(stringValue);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Sends an empty msgVoid when the service check completes; any exception from the check goes
	 * to setFailed and done is not run.
	 */
	@Override
	public void checkDataAccessRight(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CheckDataAccessRightInput request,
			RpcCallback<Commons.msgVoid> done)
	{
		final String universeId = ConsumptionSerial.rpc.CheckDataAccessRightInput.serial.deserialize(request).getUniverseId();
		final List<Answer> dataSourceAnswers = ConsumptionSerial.rpc.CheckDataAccessRightInput.serial.deserialize(request).getAnswers();
		try
		{
			DataSourceInfo dataSourceInfo = getDataSourceInfo(universeId);

			getService(controller).checkDataAccessRights(dataSourceInfo, dataSourceAnswers, getOLAPDSName(controller));

			Commons.msgVoid.Builder builder = Commons.msgVoid.newBuilder();
			done.run(builder.build());
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Returns the scope object identifiers the service reads from the sanitized spec.
	 */
	@Override
	public void getScopeIdentifiers(
			RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValue request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues> done) {

		String serializedQuerySpec = ConsumptionSerial.rpc.StringValue.serial.deserialize(request).getValue_2();

		try
		{
			QuerySpec querySpec = deserializeAndSanitizeQuerySpec(serializedQuerySpec);
			StringValues stringValues = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createStringValues();

			List<String> scopeObjectsIdentifiers = getService(controller).getScopeIdentifiers(querySpec);

			for (String scopeObjectsIdentifier : scopeObjectsIdentifiers)
			{
				stringValues.getValues().add(scopeObjectsIdentifier); 
			}

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.StringValues message = ConsumptionSerial.rpc.StringValues.serial.serialize(stringValues);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Checks a custom script against the data source and the plan's data provider values,
	 * returning the parameters found with Result.OK. Any exception goes to setFailed and no result
	 * is sent.
	 */
	@Override
	public void checkCustomSql(
			final RpcController controller,
			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CheckCustomSqlInput request,
			RpcCallback<com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CheckCustomSqlResult> done) {

		String queryScript  = ConsumptionSerial.rpc.CheckCustomSqlInput.serial.deserialize(request).getQuery();
		QueryExecutionPlan executionPlan  = ConsumptionSerial.rpc.CheckCustomSqlInput.serial.deserialize(request).getQueryExecutionPlan();
		String universeIdentifier  = ConsumptionSerial.rpc.CheckCustomSqlInput.serial.deserialize(request).getUniverseId();
		List<Answer> dataSourceAnswers = ConsumptionSerial.rpc.CheckCustomSqlInput.serial.deserialize(request).getAnswers();
		ConsumptionSerial.rpc.CheckCustomSqlInput.serial.deserialize(request).getQueryOnQueryUpdates();
		List<DataProviderValues> dpReferences = executionPlan.getDataProviderValues();

		try
		{
			DataSourceInfo dataSourceInfo = getDataSourceInfo(universeIdentifier);
			CheckCustomSqlResult checkCustomSqlResult = com.sap.sl.proxyconsumption.services.rpc.rpcFactory.eINSTANCE.createCheckCustomSqlResult();
			Collection<Parameter> outParameterList = new ArrayList<>();

			getService(controller).checkCustomScript(queryScript, outParameterList, dataSourceInfo, dataSourceAnswers, getOLAPDSName(controller), dpReferences);
			checkCustomSqlResult.getParameters().addAll(outParameterList);
			checkCustomSqlResult.setResult(Result.OK);

			com.sap.sl.proxyconsumption.protobuf.ConsumptionProtobuf.rpc.CheckCustomSqlResult message = ConsumptionSerial.rpc.CheckCustomSqlResult.serial.serialize(checkCustomSqlResult);
			done.run(message);
		}
		catch (Exception e) {
			SessionHelper.setFailed(controller, e);
		}
	}

	/**
	 * Parses a query spec and passes a null result through unchanged. Example: max rows of -1
	 * marked activated comes back deactivated with its value still -1; any other value keeps its
	 * activation.
	 */
	private static QuerySpec deserializeAndSanitizeQuerySpec(String serializedQuerySpec) {

		QuerySpec querySpec =  QuerySpecSerializer.fromXML(serializedQuerySpec);
		if (querySpec == null)
			return querySpec;

		// a limit of -1 is treated as not activated
		IntQueryProperty property = querySpec.getQueryParameters().getMaxRetrievalTimeInSecondsProperty();
		if (property.getValue_2() == -1)
			property.setActivated(false);
		property = querySpec.getQueryParameters().getMaxRowsRetrievedProperty();
		if (property.getValue_2() == -1)
			property.setActivated(false);

		return querySpec;
	}
}
