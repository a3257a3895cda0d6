package com.sap.sl.edp.dataprovider.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.OlapUniverseCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.edp.datasource.olap.generation.UniverseGenerator;
import com.sap.sl.edp.datasource.olap.generation.impl.AbstractUniverseGenerator;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.Condition;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConditionOperatorNode;
import com.sap.sl.queryspec.ConditionTreeNode;
import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.Operand;
import com.sap.sl.queryspec.PromptOperand;
import com.sap.sl.queryspec.PromptSetExpression;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SetExpression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract internal implementation of a data provider which provides direct olap access for 
 * Query and Query Analysis functionalities.
 * 
 */
abstract class DirectOlapAccessDataProvider
		extends AbstractOlapDataProviderWithOlapClient {

	/**
	 * Logged by getDataSourceForQueryAnalysis whenever the cube variables and the answers
	 * disagree, that is, on every call that takes the unanswered path.
	 */
	private static final String UNEXPECTED_CALL_TO_DS4QA =
			"Asking for a data source " +
			"for query analysis before providing answers " +
			"affects the performance.";

	private static GenericLogger LOGGER = LoggingHelper.getLogger(DirectOlapAccessDataProvider.class);
	
	private final OlapConnection olapConnection;

	/**
	 * Creates an instance of DirectOlapAccessDataProvider.
	 * 
	 * @param dataProviderIdentifier the identifier for the data provider.
	 * @param dataSourceInfo the data source info to use.
	 * @param dataSourceParameterAnswers the data source parameters, or {@code null}
	 * 									if none is yet answered.
	 * @param session the current session.
	 * @param outlineTables the Map of constructs outline tables. 
	 * @param universe the olap universe associated with this datasource, or {@code null}
	 * 				   if not known yet.
	 * @param olapConnection the connection to the Olap system.
	 * @param querySpec the current query specification, or {@code null} if none yet.
	 * @param dataSourceParameterSupported {@code true} if and only if data source parameters are supported.
	 */
	protected DirectOlapAccessDataProvider(final String dataProviderIdentifier,
										   final DataSourceInfo dataSourceInfo,
										   final List<Answer> dataSourceParameterAnswers,
										   final ManagedSession session,
										   final Map<String, DataTable> outlineTables,
										   final Universe universe,
										   final OlapConnection olapConnection,
										   final QuerySpec querySpec,
										   final boolean dataSourceParameterSupported) {
		super(dataProviderIdentifier, dataSourceInfo,
			  dataSourceParameterAnswers, session,
			  outlineTables, universe, querySpec, dataSourceParameterSupported);
		// The session is dereferenced below only when the identifier is non-null and non-empty.
		this.olapConnection = olapConnection;
		// the connection takes the data provider identifier only for the IDT client
		if (dataProviderIdentifier != null && !dataProviderIdentifier.isEmpty()
				&& session.getSessionProperties().getSessionProperty("CLIENT") != null
				&& (session.getSessionProperties()
						.getSessionProperty("CLIENT")).equals("IDT")) {
			this.olapConnection.setIdentifier(dataProviderIdentifier);
		}
	}

	@Override
	public final Map<String, Object> getDataProviderProperties() {
		final String BICS_USER_KEY = "user";
		final String BICS_PASSWORD_KEY = "pass";
		final String BICS_LOCALE_KEY = "locale";
		final String BICS_CLIENT_NUMBER_KEY = "clientNo";
		final String BICS_SERVER_KEY = "server";
		final String BICS_SYSTEM_IDENTIFIER_KEY = "sysid";
		final String BICS_CATALOG_KEY = "catalog";
		final String BICS_CUBE_NAME_KEY = "cubeName";
		Map<String, Object> dataSourceProperties = null;
		
		final ConnectionSpecification connectionSpecification =
				getOlapClient().getConnectionSpecification();
		// For any other connection specification, this method returns null rather than an empty
		// map.
		if (connectionSpecification instanceof JCoConnectionSpecification) {
			final JCoConnectionSpecification jcoConnectionSpecification = 
					(JCoConnectionSpecification) connectionSpecification;
			dataSourceProperties = new HashMap<>();
			dataSourceProperties.put(BICS_USER_KEY, jcoConnectionSpecification.getUserName());
			// The map carries the JCo user and password as plain values under the keys declared
			// above.
			dataSourceProperties.put(BICS_PASSWORD_KEY, jcoConnectionSpecification.getPassword());
			dataSourceProperties.put(BICS_LOCALE_KEY, jcoConnectionSpecification.getLanguage());
			dataSourceProperties.put(BICS_CLIENT_NUMBER_KEY, jcoConnectionSpecification.getJcoClient());
			dataSourceProperties.put(BICS_SERVER_KEY, jcoConnectionSpecification.getJcoAshost());
			// The "sysid" key holds the value of getJcoSysnr().
			dataSourceProperties.put(BICS_SYSTEM_IDENTIFIER_KEY, jcoConnectionSpecification.getJcoSysnr());
			dataSourceProperties.put(BICS_CATALOG_KEY, jcoConnectionSpecification.getCatalog());
			dataSourceProperties.put(BICS_CUBE_NAME_KEY, jcoConnectionSpecification.getCube());
		}
		return dataSourceProperties;
	}
	
	@Override
	protected final ParameterFormulaBuilder
			createParameterFormulaBuilder(final Locale preferredViewingLocale) {
		// This uses SolverUtility.getOrCreateConnectionSolver, whereas the refresh and
		// query-design paths read the solver through OlapClientHelper.
		final IConnectionSolver connectionSolver =
				SolverUtility.getOrCreateConnectionSolver(getSession());
		return new ParameterFormulaBuilder(
								this.olapConnection,
								connectionSolver,
								preferredViewingLocale);
	}

	@Override
	public final DataSource getDataSourceForQueryAnalysis() {

		DataSource ds;
		// On the answered path the universe comes from getOrBuildUniverseForRefresh. Otherwise a
		// cached refresh universe is reused, and one is built and stored only when none is cached
		// yet.
		if (areDataSourceVariablesAnswered()) {
			final Universe u = getOrBuildUniverseForRefresh();
			ds = createDataSourceFromUniverse(
					u, getSolver(), getDataSourceInfo(), getAnswerList(), getID());
		} else {
			LOGGER.logWarn(UNEXPECTED_CALL_TO_DS4QA);
			Universe u = getUniverseForRefresh();
			if (u == null) {
				final UniverseGenerator universeGenerator = createUniverseGenerator();
				final IOlapClient olapClient = getOrCreateOlapClient();
				u = buildUniverseForRefresh(olapClient, universeGenerator);
				setUniverseForRefresh(u);
			}
			ds = createDataSourceFromUniverse(
					u, getSolver(), getDataSourceInfo(), getAnswerList(), getID());
		}
		
		return ds;
	}

	/**
	 * Get or create the {@link IOlapClient} from the connection.
	 * 
	 * @return {@link IOlapClient}, never {@code null}.
	 */
	protected final IOlapClient getOrCreateOlapClient() {
		final IOlapClient olapClient = getOlapClient();
		final IOlapClient actualClient =
				(olapClient == null) ? createOlapClient(this.olapConnection) : olapClient;
		return actualClient;
	}
	
	private boolean areDataSourceVariablesAnswered() {	
		// This can create an OLAP client only to read the cube variables. An OlapException is
		// rethrown unchecked.
		final IOlapClient olapClient = getOrCreateOlapClient();
		IOlapCollection<IVariable> variables;
		try {
			variables = olapClient.getCube().getVariables();
		} catch (OlapException e) {
			throw new RuntimeException(e);
		}
		final List<Answer> answers = getAnswerList();
		final boolean answersEmpty = (answers == null) || answers.size() == 0;
		final boolean variablesEmpty = (variables == null) || variables.size() == 0;
		// True when both sides are empty or both are non-empty; counts are not compared. For
		// example, 3 variables and 0 answers gives false, 0 variables and 0 answers gives true,
		// and 3 variables with 1 answer also gives true. A null list counts as empty.
		return (answersEmpty == variablesEmpty);
	}
	
	/* (non-Javadoc)
	 * @see com.sap.sl.edp.dataprovider.olap.
	 * 		AbstractOlapDataProviderWithOlapClient
	 * 			#createInitialDataSource()
	 */
	@Override
	protected DataSource createInitialDataSource() {
		final Universe universe = getUniverse();
		// There is no data source until a universe is known, so callers must accept null here.
		final DataSource ds = universe != null ? retrieveDataSource() : null;
		return ds;
	}
	
	/**
	 * Creates a new {@link Universe} for refresh scenarios using the current or a new {@link IOlapClient}.
	 */
	@Override
	protected final Universe buildUniverseForRefresh() {
		IOlapClient olapClient = getOrCreateOlapClient();
		try {
			List<Answer> answerList = getAnswerListWithFallbackToDatasourceHeader();
			Universe universe;

			// Because the list falls back to previous header answers, variables answered earlier
			// still take the generator path.
			if (answerList != null && answerList.size() != 0) {
				UniverseGenerator universeGenerator = createUniverseGenerator();
				universe = buildUniverseForRefresh(olapClient, universeGenerator);
			} else {
				IOlapCollection<IVariable> variables = olapClient.getCube().getVariables();
				// unanswered variables without query prompts: fall back to a proto universe
				if (variables != null && variables.size() != 0 && !hasQueryPrompts(getQuerySpec())) {
					universe = generateProtoUniverse(UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);
				} else {
					UniverseGenerator universeGenerator = createUniverseGenerator();
					universe = buildUniverseForRefresh(olapClient, universeGenerator);
				}
			}
			return universe;
		} catch (OlapException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Generates a new {@link Universe} for refresh using the query spec.
	 * 
	 * @param olapClient olapClient to be used to generate the universe for refresh.
	 * @param universeGenerator universeGenerator to be used to generate the universe for refresh.
	 * @return the {@link Universe} for refresh.
	 */
	protected final Universe buildUniverseForRefresh(IOlapClient olapClient, UniverseGenerator universeGenerator) {
		ManagedSession managedSession = getSession();
		IConnectionSolver connectionSolver = OlapClientHelper
				.getConnectionSolverFromManagedSession(managedSession);
		List<Answer> answerList = getAnswerListWithFallbackToDatasourceHeader();
		Universe universe = universeGenerator.generateUniverseForRefresh(olapConnection, olapClient, answerList,
				connectionSolver, UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION,
				getQuerySpec());
		return universe;
	}

	/**
	 * Returns the list of DataSource Parameter {@link Answer} not {@code null}.
	 * <p>
	 * In the case where there are no data source variables answers, it returns the previous answers of
	 * the data source header parameters.
	 * </p>
	 * @return Returns the list of this instance's DataSource Parameter {@link Answer}. Never {@code null},
	 * but maybe empty.
	 */
	protected final List<Answer> getAnswerListWithFallbackToDatasourceHeader() {
		// The copy keeps header answers from being added to the provider's own list.
		// getAnswerList() must not return null here, because the ArrayList copy constructor
		// rejects null.
		final List<Answer> answerList = new ArrayList<>(getAnswerList());
		if (answerList.size() == 0) {
			// Header answers are consulted only when there are no current answers, and parameters
			// without a previous answer are skipped. For example, 3 header parameters with 2
			// previous answers give a list of 2.
			for (Parameter param : getDataSourceHeader().getParameters()) {
				Answer ans = param.getAnswerInformation().getPreviousAnswer();
				if (ans != null) {
					answerList.add(ans);
				}
			}
		}
		return answerList;
	}

	private UniverseGenerator createUniverseGenerator() {
		final OlapUniverseCreator creator =
				OlapUniverseHelper.instantiateOlapUniverseCreator(this.olapConnection);
		final UniverseGenerator universeGenerator = new OlapUniverseGenerator(creator);
		return universeGenerator;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Universe generateUniverse(List<Answer> answers, UniverseGenerationParameters params) {
	    // This always works on a newly created client, never on one already held by the provider.
	    final IOlapClient olapClient = createOlapClient(this.olapConnection);
	    return buildUniverseForQueryDesign(olapClient, answers, params);
	}

	/**
	 * Creates a new {@link Universe} for query design scenarios using a provided {@link IOlapClient}.
	 * 
	 * @param olapClient olapClient to be used to generate the universe.
	 * @param dataSourceParameterAnswers list of {@link Answer} to be used to generate the universe.
	 * @param universeGenerationParameters {@link UniverseGenerationParameters} to be used to generate universe.
	 * @return the generated {@link Universe}.
	 */
	protected final Universe buildUniverseForQueryDesign(IOlapClient olapClient, List<Answer> dataSourceParameterAnswers, UniverseGenerationParameters universeGenerationParameters){
		final UniverseGenerator universeGenerator = createUniverseGenerator();
		final ManagedSession managedSession = getSession();
		final IConnectionSolver connectionSolver =
				OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);
		return universeGenerator.generateUniverse(this.olapConnection, olapClient,
				dataSourceParameterAnswers, connectionSolver, universeGenerationParameters);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Universe generateUniverseForRefresh(
			List<Answer> dataSourceParameterAnswers,
			UniverseGenerationParameters universeGenerationParameters,
			QuerySpec querySpec) {
		final ManagedSession managedSession = getSession();
		final IConnectionSolver connectionSolver =
				OlapClientHelper.getConnectionSolverFromManagedSession(managedSession);

		// A fresh client is used here too, independent of getOrCreateOlapClient.
		final IOlapClient olapClient = createOlapClient(this.olapConnection);
		final UniverseGenerator universeGenerator = createUniverseGenerator();
		return universeGenerator.generateUniverseForRefresh(this.olapConnection, olapClient,
				dataSourceParameterAnswers, connectionSolver, universeGenerationParameters, querySpec);
	}

	@Override
	public final Universe generateProtoUniverse(UniverseGenerationParameters params) {
		final ManagedSession managedSession = getSession();
		final IConnectionSolver connectionSolver =
				SolverUtility.getOrCreateConnectionSolver(managedSession);

		final IOlapClient olapClient = createOlapClient(this.olapConnection);
		final UniverseGenerator universeGenerator = createUniverseGenerator();
		Universe universe = universeGenerator.generateProtoUniverse(this.olapConnection,
				olapClient, connectionSolver, params);
		final String dpIdentifier = getID();
		// The generated universe keeps its own identifier unless the provider has a non-empty one.
		if (dpIdentifier != null && !dpIdentifier.isEmpty()) {
			universe.setIdentifier(dpIdentifier);
		}
		return universe;
	}
	
	/**
	 * Returns the OlapConnection to be used to access OLAP system.
	 * 
	 * <p>
	 * To be used by subclasses only
	 * </p>
	 * 
	 * @return the connection to the OLAP system.
	 */
	protected final OlapConnection getOlapConnection() {
		return this.olapConnection;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean alwaysKeepUniverseForRefresh() {
		return false;
	}
	
	/**
	 * Hierarchical check for QueryPrompts, traversing all kinds of {@link QuerySpec} {@link QueryTreeNode}s:
	 * <ul>
	 * <li> {@link QueryOperatorNode}
	 * <li> {@link QueryDataNode}
	 * <li> {@link ConditionTreeNode}
	 * <li> {@link ResultObject}
	 * <li>etc.
	 * </ul>
	 * @param querySpec The {@link QuerySpec} to be traversed.
	 * @return {@code true} for found Query {@link PromptOperand}s, {@code false} otherwise.
	 */
	private static boolean hasQueryPrompts(QuerySpec querySpec) {
		// check QuerySpec
		if (querySpec == null) {
			return false;
		}
		
		return hasQueryPrompts(querySpec.getQueriesTree());	
	}

	/**
	 * Hierarchical check for QueryPrompts, traversing all kinds of {@link QueryTreeNode}s:
	 * <ul>
	 * <li> {@link QueryOperatorNode}
	 * <li> {@link QueryDataNode}
	 * <li> {@link ConditionTreeNode}
	 * <li> {@link ResultObject}
	 * <li>etc.
	 * </ul>
	 * @param queryTreeNode The {@link QueryTreeNode} to be traversed.
	 * @return {@code true} for found Query {@link PromptOperand}s, {@code false} otherwise.
	 */
	private static boolean hasQueryPrompts(QueryTreeNode queryTreeNode) {
		if (queryTreeNode instanceof QueryOperatorNode) {
			return hasQueryPrompts((QueryOperatorNode) queryTreeNode);
		} else if (queryTreeNode instanceof QueryDataNode) {
			return hasQueryPrompts((QueryDataNode) queryTreeNode);
		}
		// Node types other than operator and data nodes, including null, count as having no
		// prompts.
		return false;
	}

	private static boolean hasQueryPrompts(QueryOperatorNode queryOperatorNode) {
		final List<QueryTreeNode> queryTreeNodes = queryOperatorNode.getChildren();
		// A null or empty children list yields false.
		if (queryTreeNodes != null && !queryTreeNodes.isEmpty()) {
			for (QueryTreeNode queryTreeNode : queryTreeNodes) {
				if (hasQueryPrompts(queryTreeNode)) {
					return true;
				}
			}
		}
		return false;
	}

	private static boolean hasQueryPrompts(QueryDataNode queryDataNode) {
		// check Where conditions
		final BOQuery boQuery = queryDataNode.getBOQuery();
		if (boQuery != null) {
			final BOReqConditionPart conditionPart = boQuery.getConditionPart();
			if (conditionPart != null) {
				final ConditionTreeNode conditionTreeNode = conditionPart.getConditionTree();
				if (conditionTreeNode != null) {
					// Where conditions are checked first. When they hold no prompt, the result
					// objects decide.
					if (hasQueryPrompts(conditionTreeNode)) {
						return true;
					}
				}
			}

			// check ResultObjects
			return hasQueryPrompts(boQuery.getResultObjects());
		}
		return false;
	}

	private static boolean hasQueryPrompts(ConditionTreeNode conditionTreeNode) {
		if (conditionTreeNode instanceof ConditionOperatorNode) {
			ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) conditionTreeNode;
			// The children of a condition operator node are iterated directly, so that list must
			// be non-null.
			for (ConditionTreeNode conditionTree : conditionOperatorNode.getChildren()) {
				if (hasQueryPrompts(conditionTree)) {
					return true;
				}
			}
		} else {
			// Every non-operator node is treated as a data node. A null node passes the cast and
			// is then skipped.
			ConditionDataNode conditionDataNode = (ConditionDataNode) conditionTreeNode;
			if (conditionDataNode != null) {
				Condition condition = conditionDataNode.getCondition();
				// Only comparison conditions are inspected, and any other condition type counts as
				// prompt-free. The operand list must be non-null.
				if (condition instanceof ComparisonCondition) {
					ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
					for (Operand operand : comparisonCondition.getOperands()) {
						if (operand instanceof PromptOperand) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	private static boolean hasQueryPrompts(List<ResultObject> resultObjectList) {
		if (resultObjectList == null) {
			return false;
		}

		for (ResultObject resultObject : resultObjectList) {
			if (resultObject.getMemberSelection() != null) {
				MemberSelection memberSelection = resultObject.getMemberSelection();
				// getSetExpressions() must be non-null for every result object that has a member
				// selection.
				for (int i = 0; i < resultObject.getMemberSelection().getSetExpressions().size(); i++) {
					SetExpression rObjectExp = memberSelection.getSetExpressions().get(i);
					// Only a PromptSetExpression in a member selection counts as a prompt here.
					if (rObjectExp instanceof PromptSetExpression) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * This declares only a constructor that passes the creator to AbstractUniverseGenerator.
	 */
	private static final class OlapUniverseGenerator extends AbstractUniverseGenerator {

		public OlapUniverseGenerator(OlapUniverseCreator olapUniverseCreator) {
			super(olapUniverseCreator);
		}
	}

	
}
