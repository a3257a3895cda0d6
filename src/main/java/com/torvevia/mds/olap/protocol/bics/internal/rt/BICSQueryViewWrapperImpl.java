/*
 * Wraps a BICS working query view and a lazily built initial copy of it. It tracks the answers
 * last sent to each variable and a QueryViewState that moves between INITIAL,
 * PARTIALLY_CONFIGURED, FULLY_CONFIGURED, RESET and DISPOSED. setCurrentAnswers and
 * setCurrentAnswersForLov write answers into the variable processor, key dates first and then the
 * rest by priority, and leave the state PARTIALLY_CONFIGURED. submitAnswers then submits them and
 * marks the view FULLY_CONFIGURED, and getQueryView(expectedState) drives the other transitions,
 * forcing default answers when needed. Each time the state reaches FULLY_CONFIGURED,
 * cacheHierarchies records the assigned hierarchy per drill-down characteristic, which
 * assignActiveHierarchy and getInitialDrillLevel read later, while a separate grouping-set view
 * and its cloner are built on demand.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.OlapException.IncorrectVariableValueException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.torvevia.mds.olap.protocol.bics.MessageSink.CommandWithMessages;
import com.torvevia.mds.olap.protocol.bics.MessageSink.Executable;
import com.torvevia.mds.olap.protocol.bics.Messages;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.VariableValueSampler;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapper;
import com.torvevia.mds.olap.protocol.bics.internal.BicsApiFacade;
import com.torvevia.mds.olap.protocol.bics.internal.Helpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSVariable;
import com.torvevia.mds.olap.protocol.bics.internal.variables.BWVariableBrowser;
import com.torvevia.mds.olap.protocol.bics.internal.variables.SLVariableValueGuesser;
import com.sap.ip.bi.base.application.IApplication;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IInterval;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;
import com.sap.ip.bi.bics.dataaccess.resource.impl.bi.base.ComponentSerializer;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.Scope.Scoper;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One instance owns one working view at a time; dispose sets it to null, and only getQueryView and
 * resetAnswersToDefaults (through the DISPOSED branch) build a new one, so other methods that read
 * queryView expect a live view.
 */
class BICSQueryViewWrapperImpl implements BICSQueryViewWrapper {
	/**
	 * Source of the connection, runtime configuration flags, application context and formatting
	 * used throughout; restartCnxHttp reinitializes it in place rather than replacing it.
	 */
	private BICSClientImpl bicsClient;
	private final ScopeManager scopeMgr;
	private final ICube cube;

	// RT query view
	private IQueryView queryView;
	// Initial query view
	private IQueryView initialQueryView;
	/**
	 * Answers last applied through setAnswer, keyed and ordered by variable technical name;
	 * setAnswers compares incoming answers against it to decide whether the working view can be
	 * kept.
	 */
	private final Map<String, IAnswer> currentAnswers = new TreeMap<String, IAnswer>();
	/**
	 * Input string actually passed to BICS per variable name; the value is null when the answer
	 * was applied by member selection or the variable was skipped while not input enabled, and
	 * assertVariableAnswers ignores such entries.
	 */
	private final Map<String, String> currentAnswerInputStrings = new HashMap<String, String>();
	/**
	 * Current configuration stage; most public methods branch on it, and cacheHierarchies does
	 * work only when it is FULLY_CONFIGURED.
	 */
	private QueryViewState state = QueryViewState.INITIAL;
	/**
	 * False after any setAnswer, true after submitAnswers or synchronizeServer; synchronizeServer
	 * acts only while it is false.
	 */
	private boolean isSynch;

	// active hierarchies keyed by characteristic name
	private final Map<String, IQvHierarchy> activeHierarchies = new TreeMap<String, IQvHierarchy>();
	/**
	 * Keeps the first drill level seen per characteristic and hierarchy; unlike activeHierarchies
	 * it is never cleared, so later cacheHierarchies calls cannot overwrite a stored value.
	 */
	private final InitialDrillLevelValues initialDrillLevelValues = new InitialDrillLevelValues();
	/**
	 * Built from the application of the view given to the constructor and handed to the value
	 * sampler and guesser in forceSetVariables.
	 */
	private final BICSDateFormatter dateFormatter;
	/**
	 * Lazily created by getOrCreateVariableBrowser and dropped only by getVariablesCleanUp.
	 */
	private BWVariableBrowser variableBrowser;
	// Variable to hold queryView definition in XML
	private String queryViewDefinitionXML;
	/**
	 * Grouping-set view created by getGroupingSetView and released by dispose or
	 * recycleGroupingSetView, together with its cloner below.
	 */
	private IQueryView gsQueryView;
	private QueryViewCloner gsCloner;
	/**
	 * Set only while cacheHierarchies retries through getQueryView, so a second failure inside
	 * that retry throws instead of retrying again.
	 */
	private boolean retryingCacheHierarchies;

	/**
	 * The given view must be non-null because its application is read at once. scopeMgr is
	 * assigned before cacheHierarchies runs because that method opens a statistics scope. When
	 * state is FULLY_CONFIGURED the hierarchies are cached immediately; for any other state the
	 * cache is only cleared.
	 */
	public BICSQueryViewWrapperImpl(BICSClientImpl _bicsClient, ICube cube, IQueryView queryView, QueryViewState state)
			throws BICSException {
		super();
		this.bicsClient = _bicsClient;
		this.cube = cube;
		this.queryView = queryView;
		this.state = state;
		this.dateFormatter = new BICSDateFormatter(this.queryView.getApplication());
		this.scopeMgr = bicsClient.getScopeManager();
		this.queryViewDefinitionXML = null;
		this.cacheHierarchies();
	}

	/**
	 * Same as the other constructor, but stores a query view definition XML; while it is non-null,
	 * restartCnxHttp, getInitialQueryView and resetAnswersToDefaults load views from this XML
	 * instead of building them from the cube.
	 */
	public BICSQueryViewWrapperImpl(BICSClientImpl _bicsClient, ICube cube, IQueryView queryView, QueryViewState state,
			String queryViewDefinitionXML) throws BICSException {
		super();
		this.bicsClient = _bicsClient;
		this.cube = cube;
		this.queryView = queryView;
		this.state = state;
		this.dateFormatter = new BICSDateFormatter(this.queryView.getApplication());
		this.scopeMgr = bicsClient.getScopeManager();
		this.queryViewDefinitionXML = queryViewDefinitionXML;
		this.cacheHierarchies();
	}

	/**
	 * Disposes the current query view, re-initializes the client and re-creates
	 * the working and initial query views.
	 *
	 * @throws OlapException in case of error
	 */
	@Override
	public void restartCnxHttp() throws OlapException {
		// The XML, state and answer maps are copied before dispose, because dispose nulls the
		// working view, sets the state to DISPOSED and clears both maps.
		String xml = this.bicsClient.getQueryViewAsXml();
		final QueryViewState previousState = this.state;
		final Map<String, IAnswer> previousAnswers = new TreeMap<String, IAnswer>(this.currentAnswers);
		final Map<String, String> previousInputStrings = new HashMap<String, String>(this.currentAnswerInputStrings);

		// close the query view and release the client
		this.dispose(DISPOSE_MODE.FULL_DISPOSE);

		// init a new client
		this.bicsClient
				.initialize(this.bicsClient.getConnectionSpecification());

		// re-create the QV from Xml
		this.queryView = QueryViewFactory.createQueryViewFromXML(this.bicsClient,
				this.bicsClient.getAppContext(), xml);
		// The initial view is rebuilt eagerly here, since the full dispose above set it to null.
		if (queryViewDefinitionXML == null)
			{this.initialQueryView = QueryViewFactory.createQueryView(this.bicsClient,
					this.bicsClient.getAppContext(), this.scopeMgr, this.cube);}
		else
			{this.initialQueryView = QueryViewFactory.createQueryViewFromXML(this.bicsClient,
					this.bicsClient.getAppContext(), this.queryViewDefinitionXML);}
		// Restoring the snapshots makes the wrapper look unchanged to callers; hierarchies are not
		// recached here, so activeHierarchies keeps its values from before the restart.
		this.currentAnswers.putAll(previousAnswers);
		this.currentAnswerInputStrings.putAll(previousInputStrings);
		this.state = previousState;
	}

	@Override
	public IQueryView getInitialQueryView() throws OlapException {
		final Scope.Scoper scoper = TraceLog.L.scope("BICSQueryViewWrapper::getInitialQueryView");
		final StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.getInitialQueryView()");
		try {
			// Create the initial queryView if it doesn't exists
			if (!this.bicsClient.isInDiscoveryMode() && this.initialQueryView == null) {
				try {
					if (this.queryView != null) {
						if (this.queryViewDefinitionXML == null)
							{this.initialQueryView = this.queryView.createClone(false, false);}
						else
							{this.initialQueryView = QueryViewFactory.createQueryViewFromXML(this.bicsClient,
									this.bicsClient.getAppContext(), this.queryViewDefinitionXML);}
					} else {
						if (this.queryViewDefinitionXML == null)
							{this.initialQueryView = QueryViewFactory.createQueryView(this.bicsClient,
									this.bicsClient.getAppContext(), this.scopeMgr, this.cube);}
						else
							{this.initialQueryView = QueryViewFactory.createQueryViewFromXML(this.bicsClient,
									this.bicsClient.getAppContext(), this.queryViewDefinitionXML);}
					}
				} catch (Exception e) {
					// The failure is matched by a substring of the class name, so any exception
					// whose class name contains this text triggers a restart; restartCnxHttp
					// rebuilds initialQueryView itself, and the variable copy below then runs on
					// that view.
					if (e.getClass().getName().contains("BicsHttpInaRuntimeException"))
						// HTTP failure: restart the connection
						{this.restartCnxHttp();}
					else {
						DevTrace.Info(e, "Unexpected failure while cloning/creating the initial query view");
						// This fallback always builds from the cube, even when a definition XML is
						// stored.
						this.initialQueryView = QueryViewFactory.createQueryView(this.bicsClient,
								this.bicsClient.getAppContext(), this.scopeMgr, this.cube);
					}
				}

				// getVariables reads the variable browser of the working view, so this test is
				// about the working view having variables, not the initial one.
				if (this.initialQueryView != null && !this.getVariables().isEmpty()) {
					if (this.state == QueryViewState.FULLY_CONFIGURED) {
						final IVariableProcessor processor = this.initialQueryView.getVariableProcessor();

						// copy the input strings of the working view, in order of priority
						for (final IProcessorVariable variable : getVariablesSortedByPriority(processor)) {
							// The working view must hold a variable with the same technical name;
							// get(0) picks the first one when the name matches several.
							IProcessorVariable var = this.queryView.getVariableProcessor()
									.getVariablesByTechnicalName(variable.getTechnicalName()).get(0);
							final String expected = var.getInputString();
							setInputString(variable, expected);
						}

						boolean res;
						try {
							// A false result or a BICS runtime failure discards the initial view
							// rather than keep one whose variables did not submit.
							res = BICSHelpers.submitVariablesStats(this.bicsClient, processor);
							if (!res)
								{this.initialQueryView = null;}
						} catch (BIBaseRuntimeException e) {
							this.initialQueryView = null;
							DevTrace.Error(e);
						}
					} else
						{this.initialQueryView = null;}
				}

				if (this.initialQueryView != null) {
					// Selections are cleared so that the initial view carries the variable values
					// but no member access attributes or selection components.
					clearSelectionStateForAllCharacteristics(this.initialQueryView);
				}
			}
		} finally {
			this.scopeMgr.closeScope(scope);
			scoper.close();
		}

		return this.initialQueryView;
	}

	/**
	 * Copies the processor's input variables and sorts them by ascending processing priority; for
	 * example, priorities 3, 1, 2 come out as 1, 2, 3. Collections.sort is stable, so variables
	 * with equal priority keep their processor order.
	 */
	private static List<IProcessorVariable> getVariablesSortedByPriority(IVariableProcessor variableProcessor) {
		List<IProcessorVariable> sortedVariables = new ArrayList<IProcessorVariable>();
		for (final IProcessorVariable variable : variableProcessor.getInputVariables())
			{sortedVariables.add(variable);}
		Collections.sort(sortedVariables, new Comparator<IProcessorVariable>() {
			@Override
			public int compare(IProcessorVariable o1, IProcessorVariable o2) {
				return o1.getProcessingPriority() - o2.getProcessingPriority();
			}
		});
		return sortedVariables;
	}

	private BicsApiFacade getBicsApiFacade() {
		return this.bicsClient.getBicsApiFacade();
	}

	@Override
	public QueryViewState getQueryViewState() {
		return state;
	}

	/**
	 * @return the current working query view
	 */
	@Override
	public IQueryView getQueryView() {
		return this.queryView;
	}

	@Override
	public IQueryView getQueryView(QueryViewState expectedState) throws OlapException {
		final StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.getQueryView(expectedState)",
				expectedState);
		try {
			// A working view that is already FULLY_CONFIGURED returns here, so the inner switch
			// below never sees FULLY_CONFIGURED as the current state.
			if (this.state == expectedState && this.queryView != null)
				{return this.queryView;}

			if (this.queryView != null) {
				switch (expectedState) {
					case INITIAL: {
						this.resetAnswersToDefaults();
						this.state = expectedState;
						break;
					}
					// resetAnswersToDefaults may leave the state DISPOSED after rebuilding the
					// view, and this branch returns before the state is set.
					case RESET: {
						this.resetAnswersToDefaults();
						// return now, hierarchies are not cached here
						return this.queryView;
					}
					case FULLY_CONFIGURED: {
						// Only INITIAL and PARTIALLY_CONFIGURED can be raised to FULLY_CONFIGURED;
						// a RESET or DISPOSED view with a non-null working view throws
						// IllegalArgumentException.
						switch (this.state) {
							case INITIAL:
								// forcing all default values
								this.forceSetVariables();
								break;
							case PARTIALLY_CONFIGURED:
									// forcing all default values
									this.forceSetVariables();
									break;
							default:
								throw new IllegalArgumentException(String.format("Unexpected state: %s", this.state
										.toString()));
						}
						break;
					}
					default:
						throw new IllegalArgumentException(String.format("Unexpected state: %s", expectedState
								.toString()));
				}
			} else {
				// With no working view the view is built from the cube even when a definition XML
				// is stored; the reset that follows acts on whatever state is current, and does
				// nothing when it is INITIAL.
				this.queryView = QueryViewFactory.createQueryView(this.bicsClient, this.bicsClient.getAppContext(),
						this.scopeMgr, this.cube);
				this.resetAnswersToDefaults();
			}

			BICSHelpers.printVariablesState(this.queryView, DevTrace.INFO);
			// The state is stored before cacheHierarchies, which caches only for FULLY_CONFIGURED,
			// and before getInitialQueryView, which keeps an initial view with variables only in
			// that state.
			this.state = expectedState;
			this.cacheHierarchies();
			this.getInitialQueryView();
			// Clear member access attributes and selection states of all characteristics
			if(this.state == QueryViewState.FULLY_CONFIGURED)
				{clearSelectionStateForAllCharacteristics(this.queryView);}
			return this.queryView;
		} finally {
			this.scopeMgr.closeScope(scope);
		}
	}

	/**
	 * Empties member access attributes and selection components on every characteristic of the
	 * given view, skipping characteristics whose selection state or component list is null.
	 */
	private static void clearSelectionStateForAllCharacteristics(IQueryView qv) {
		for (IQvCharacteristic qvChar : qv.getCharacteristicsExt()) {
			qvChar.getMemberAccessAttributes().clear();
			if (qvChar.getSelectionState() != null && qvChar.getSelectionState().getComponents() != null)
				{qvChar.getSelectionState().getComponents().clear();}
		}
	}

	/**
	 * The browser is created from the working view present at the first call and then reused until
	 * getVariablesCleanUp discards it.
	 */
	private BWVariableBrowser getOrCreateVariableBrowser() {
		if (this.variableBrowser == null)
			{this.variableBrowser = BWVariableBrowser.Factory.createRunTimeVariableBrowser(this.bicsClient, this.cube,
					this.queryView);}

		return this.variableBrowser;
	}

	/**
	 * Get the list of available variables
	 *
	 * @see BWVariable
	 */
	@Override
	public IOlapCollection<BWVariable> getVariables() {
		return this.getOrCreateVariableBrowser().getVariables();
	}

	/**
	 * Discards the cached variable browser and gets the variables again.
	 * 
	 * @return the variables
	 */
	@Override
	public IOlapCollection<BWVariable> getVariablesCleanUp() {
		this.variableBrowser = null;
		return this.getOrCreateVariableBrowser().getVariables();
	}

	/**
	 * Get the reference variable corresponding to the given name
	 * 
	 * @param variableName the name of the variable
	 * @return the associated reference variable
	 */
	private BWVariable getReferenceVariable(String variableName) {
		// Linear scan by exact name; returns the first match, or null when the browser does not
		// know the name. Callers in setAnswers and assignAnswerToInputEnabledVariable dereference
		// the result directly, so every answered variable must be known to the browser.
		for (final BWVariable v : this.getVariables())
			{if (variableName.equals(v.getName()))
				{return v;}}

		return null;
	}

	/**
	 * Resolve the given variable to a BICS Variable
	 * 
	 * @param olapVariable the given variable to resolve
	 * @return the resolved variable
	 * @throws BICSException
	 */
	@Override
	public IProcessorVariable resolve(IVariable olapVariable) throws BICSException {
		// Looks up by technical name in the working view's processor and accepts exactly one
		// match; zero matches or duplicates both throw BICSException.
		final String technicalName = olapVariable.getName();

		final List<IProcessorVariable> candidates = this.queryView.getVariableProcessor().getVariablesByTechnicalName(
				technicalName);
		if (candidates.size() != 1)
			{throw new BICSException("Could not find a single processor variable matching : " + technicalName);}

		return candidates.get(0);
	}

	/**
	 * Get the BICS variable corresponding to the given variable
	 * 
	 * @param olapVariable the given variable
	 * @return the resolved variable
	 * @throws BICSException
	 */
	@Override
	public BICSVariable getVariable(IVariable olapVariable) throws BICSException {
		// Adapts the single processor variable chosen by resolve to the BICSVariable type.
		IProcessorVariable rtVariable = resolve(olapVariable);
		BICSVariable bicsVariable = null;
		if (rtVariable != null)
			{bicsVariable = BICSVariable.Adapter.adapt(rtVariable);}
		return bicsVariable;
	}

	/**
	 * Reset all answers to their default values
	 */
	@Override
	public void resetAnswersToDefaults() throws OlapException {
		// Rebuilds the working view when it has variables and is not INITIAL, loading it from the
		// XML or the cube. It then, with guesser removal enabled, writes each browser default that
		// differs from the current input. A missing working view is handled as DISPOSED, and that
		// branch also rebuilds the initial view.
		final StatisticSink.Scope scope = this.scopeMgr
				.openScope("BICSQueryViewWrapper.resetAnswersToDefaults()");

		try {
			if (this.queryView == null)
				{this.state = QueryViewState.DISPOSED;}
			switch (this.state) {
				case INITIAL:
					// Reset to defaults: nothing to do.
					return;
				case PARTIALLY_CONFIGURED:
				case RESET:
				case FULLY_CONFIGURED: {
					if (this.queryView.hasVariables()) {
						// calling dispose() with DISPOSE_ONLY_VIEW requires a
						// reload of the query view
						this.dispose(DISPOSE_MODE.ONLY_WORKING_VIEW);

						if (this.queryViewDefinitionXML == null)
							{this.queryView = QueryViewFactory.createQueryView(this.bicsClient,
									this.bicsClient.getAppContext(), this.scopeMgr, this.cube);}
						else
							{this.queryView = this.bicsClient
									.loadWorkingViewFromXMLUniverse(this.queryViewDefinitionXML);}
					}
					break;
				}
				case DISPOSED: {
					// After a full dispose initialQueryView is null, so the getInitialQueryView
					// call below builds it again for the new working view.
					if (this.queryViewDefinitionXML == null)
						{this.queryView = QueryViewFactory.createQueryView(this.bicsClient,
								this.bicsClient.getAppContext(), this.scopeMgr, this.cube);}
					else
						{this.queryView = this.bicsClient.loadWorkingViewFromXMLUniverse(this.queryViewDefinitionXML);}

					this.getInitialQueryView();

					break;
				}
				default:
					throw new BICSException("Unexpected query view state");
			}

			if (this.queryView.hasVariables()) {
				// Defaults are written only when guesser removal is enabled; otherwise the rebuilt
				// view keeps whatever inputs it was created with.
				if (this.bicsClient.getBicsRuntimeConfig().bicsGuesserRemoval()) {
					final IVariableProcessor processor = this.queryView.getVariableProcessor();
					
					// resetting answers
					for (final IProcessorVariable variable : processor.getInputVariables()) {
						// A null default means the browser knows no default input, and that
						// variable is left unchanged.
						final String expected = getOrCreateVariableBrowser().getDefaultInput(variable.getTechnicalName());
						final String actual = variable.getInputString();
						// only set a known default that differs from the current input
						if (expected != null && !expected.equals(actual)) {
							this.setInputString(variable, expected);
						}
					}
				}
			}
		} finally {
			this.scopeMgr.closeScope(scope);
		}
	}

	// set the answer of a single variable
	private void setAnswer(IAnswer olapAnswer, List<String> rawAnswers) throws OlapException {
		final StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.setAnswer(answer, values)",
				olapAnswer.getVariableName());
		Scoper answerScoper = TraceLog.L.scope(String.format("BICSQueryViewWrapper::setAnswer [%s]", olapAnswer
				.getVariableName()));

		try {
			IVariableProcessor processor = this.queryView.getVariableProcessor();
			String variableName = olapAnswer.getVariableName();
			final List<IProcessorVariable> bicsVariables = processor.getVariablesByTechnicalName(variableName);
			if (bicsVariables.isEmpty())
				{throw new BICSException(String.format("Variable not found in QueryView for name : '%s'", variableName));}
			if (bicsVariables.size() > 1)
				{DevTrace.Path("Multiple variable '%s' found in QueryView.", variableName);}
			IProcessorVariable bicsVariable = bicsVariables.get(0);
			String inputStringSentToBICS;
			if (olapAnswer.isSkipped()) {
				inputStringSentToBICS = assignEmptyAnswerToVariable(variableName, bicsVariable);
			} else if (!bicsVariable.isInputEnabled())
				{throw new BICSException(String.format("Variable is not input enabled: '%s'", variableName));}
			else
				{inputStringSentToBICS = assignAnswerToInputEnabledVariable(olapAnswer, rawAnswers, variableName,
						bicsVariable);}

			// The answer is recorded even when the string sent is null, which happens when it was
			// applied by member selection.
			this.isSynch = false;
			this.currentAnswers.put(variableName, olapAnswer);
			this.currentAnswerInputStrings.put(variableName, inputStringSentToBICS);
		} finally {
			answerScoper.close();
			this.scopeMgr.closeScope(scope);
		}
	}

	/**
	 * A hierarchy node variable first gets a hierarchy assigned on its characteristic. A
	 * characteristic member variable whose data type is not DATE and that has raw values is then
	 * tried by member selection. Only when that is not done, the formatted input string is used,
	 * and the method returns null when member selection succeeded.
	 */
	private String assignAnswerToInputEnabledVariable(IAnswer olapAnswer, List<String> rawAnswers, String variableName,
			IProcessorVariable bicsVariable) throws OlapException.IncorrectVariableValueException {
		String inputStringSentToBICS;
		if (Helpers.isHNV(bicsVariable))
			{assignHierarchyToHNV(bicsVariable);}
		boolean memberAssignmentDone = false;
		if (bicsVariable instanceof ICharacteristicMemberVariable) {
			// The browser must know this variable name, since the data type is read from the
			// result without a null check.
			BWVariable var = getReferenceVariable(variableName);
			VariableDataType datatype = var.getDataType();
			if (datatype != VariableDataType.DATE) {
				if (rawAnswers != null) {
					ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) bicsVariable)
							.getCharacteristic();
					memberAssignmentDone = assignMembersToCMV(rawAnswers, bicsVariable, variableCharacteristic);
				}
			}
		}
		if (!memberAssignmentDone)
			{inputStringSentToBICS = assignInputStringToInputEnabledVariable(olapAnswer, rawAnswers, variableName, bicsVariable);}
		else
			{inputStringSentToBICS = null;}
		return inputStringSentToBICS;
	}

	/**
	 * Member selection is attempted only when the runtime configuration enables it. Single and
	 * multiple value variables look up every raw value as a member, interval variables need
	 * exactly two values meaning low and high, and every other selection type returns false so the
	 * caller falls back to an input string.
	 */
	private boolean assignMembersToCMV(List<String> values, IProcessorVariable bicsVariable,
			ICharacteristic variableCharacteristic) {
		boolean succeeded;
		if (this.bicsClient.getBicsRuntimeConfig().variableAnswerByMemberSelection()) {
			SelectionType variableSelectionType = Helpers.getMappedVariableSelectionType(bicsVariable,
					this.bicsClient);
			switch (variableSelectionType) {
				case MULTIPLE_VALUES:
				case SINGLE_VALUE:
					succeeded = answerCMVWithMembers(values, variableCharacteristic);
					break;
				case INTERVAL:
					if (values.size() == 2) {
						succeeded = assignAnswerToCMVWithIntervalMembers(values, bicsVariable, variableCharacteristic);
					} else {
						succeeded = false;
					}
					break;
				default:
					succeeded = false;
			}
		} else {
			succeeded = false;
		}
		return succeeded;
	}

	/**
	 * Tries input strings in order until BICS accepts one. First it sends the answer's own input
	 * string, with #EMPTY_KEY# turned into # unless the variable is of TEXT type. Next comes a
	 * selection form when that string splits into two components. Last it tries a multiple answer
	 * built from the raw values, and when every attempt fails it calls
	 * handleSetInputStringFailure. It returns the last string tried, whether or not it was
	 * accepted.
	 */
	private String assignInputStringToInputEnabledVariable(IAnswer olapAnswer, List<String> rawAnswers,
			String variableName, IProcessorVariable bicsVariable) throws OlapException.IncorrectVariableValueException {
		String inputStringSentToBICS;
		DevTrace
				.Info(String
						.format(
								"Couldn't find all BICS InfoObjectMembers to answer variable '%s'. Using InputString instead...",
								variableName));
		if (bicsVariable.getVariableType() == VariableType.TEXT)
			{inputStringSentToBICS = olapAnswer.getInputString();}
		else
			// replace the EMPTY_KEY keyword by #
			{inputStringSentToBICS = olapAnswer.getInputString().replaceAll("#EMPTY_KEY#", "#");}
		boolean inputStringSet = setInputString(bicsVariable, inputStringSentToBICS);
		if (!inputStringSet) { // Generate input string for selections
			// A null result here means the string did not split into exactly two components, so
			// the raw values are tried next if there are any.
			String inputStringForSelection = getFallbackInputStringForSelection(inputStringSentToBICS);
			if (inputStringForSelection != null) {
				inputStringSentToBICS = inputStringForSelection;
				inputStringSet = setInputString(bicsVariable, inputStringSentToBICS);
				if (!inputStringSet) {
					if (rawAnswers != null) {
						ArrayList<String> inputs = formatValues(rawAnswers, bicsVariable);
						inputStringSentToBICS = Helpers.buildMultipleAnswer(variableName, inputs).getInputString();
						inputStringSet = setInputString(bicsVariable, inputStringSentToBICS);
						if (!inputStringSet)
							{handleSetInputStringFailure(olapAnswer, bicsVariable);}
					} else {
						handleSetInputStringFailure(olapAnswer, bicsVariable);
					}
				}
			}else if (rawAnswers != null) { // Generate input string for fixed values
				inputStringSentToBICS = assignInputStringToInputEnabledVariableUsingRawAnswers(
						olapAnswer, rawAnswers, variableName, bicsVariable);
			} else {
				handleSetInputStringFailure(olapAnswer, bicsVariable);
			}
		}
		return inputStringSentToBICS;
	}

	/**
	 * A mandatory variable is traced at path level and never throws here. An optional one is
	 * traced as an error and raises IncorrectVariableValueException only when the configuration
	 * asks for variable values to be checked, so in every other case processing continues with the
	 * rejected value.
	 */
	private void handleSetInputStringFailure(IAnswer olapAnswer, IProcessorVariable bicsVariable)
			throws IncorrectVariableValueException {
		final String systemId = this.bicsClient.getAppContext().getSystemID();
		final String msg = Messages.getLocalizedMessage(Messages.BICS_VARIABLE_INCORRECT_VALUE, systemId,
				olapAnswer.getInputString(), bicsVariable.getTechnicalName());
		if (bicsVariable.isMandatory())
			{DevTrace.Path(msg);}
		else {
			DevTrace.Error(msg);
			if (this.bicsClient.getBicsRuntimeConfig().checkVariableValues())
				throw new OlapException.IncorrectVariableValueException(msg, systemId,
						olapAnswer.getInputString(), bicsVariable.getTechnicalName());
		}
	}

	/**
	 * Builds a multiple answer from the raw values formatted by the client and sends it. When it
	 * is rejected, the two-component selection form is tried once, and the failure handler runs if
	 * neither is accepted.
	 */
	private String assignInputStringToInputEnabledVariableUsingRawAnswers(IAnswer olapAnswer,
			List<String> rawAnswers, String variableName, IProcessorVariable bicsVariable)
			throws IncorrectVariableValueException {
		ArrayList<String> inputs = formatValues(rawAnswers, bicsVariable);
		String inputStringSentToBICS = Helpers.buildMultipleAnswer(variableName, inputs)
				.getInputString();
		boolean inputStringSet = setInputString(bicsVariable, inputStringSentToBICS);
		if (!inputStringSet) {
			final String inputStringForSelection = getFallbackInputStringForSelection(inputStringSentToBICS);
			if (inputStringForSelection != null) {
				inputStringSentToBICS = inputStringForSelection;
				inputStringSet = setInputString(bicsVariable, inputStringSentToBICS);
			}
			if (!inputStringSet)
				{handleSetInputStringFailure(olapAnswer, bicsVariable);}
		}
		return inputStringSentToBICS;
	}

	/**
	 * Wraps the two parts in reverse order: components X and Y become +Y(X).
	 */
	private static final String INPUT_STRING_FOR_SELECTION_FORMAT = "+%s(%s)";

	/**
	 * Deserializes the string with ComponentSerializer and rebuilds it in the selection form only
	 * when there are exactly two components; any other count returns null.
	 */
	private static final String getFallbackInputStringForSelection(String inputStringSentToBICS) {
		final String[] components = ComponentSerializer.deserialize(inputStringSentToBICS);
		String inputStringForSelection;
		if (components.length == 2)
			{inputStringForSelection = String.format(INPUT_STRING_FOR_SELECTION_FORMAT, components[1], components[0]);}
		else
			{inputStringForSelection = null;}
		return inputStringForSelection;
	}

	/**
	 * Formats each raw value with the client's key formatter for this variable, keeping the order
	 * and count of the input list.
	 */
	private ArrayList<String> formatValues(List<String> values, IProcessorVariable bicsVariable) {
		ArrayList<String> inputs = new ArrayList<String>(values.size());
		for (String answerValue : values) {
			String inputLoc = this.bicsClient.formatKey(bicsVariable, answerValue);
			inputs.add(inputLoc);
		}
		return inputs;
	}

	/**
	 * Clears the characteristic's selection before looking anything up, so a failed lookup leaves
	 * it empty. An empty or null low with a non-empty high uses the high member for both ends; for
	 * example, values "" and "B" give the interval B to B. A non-empty low with an empty high also
	 * uses one member for both ends, and two empty values fail. Complex selection variables get an
	 * including BETWEEN range, others a plain interval.
	 */
	@SuppressWarnings("unchecked")
	private boolean assignAnswerToCMVWithIntervalMembers(List<String> values, IProcessorVariable bicsVariable,
			ICharacteristic variableCharacteristic) {
		@SuppressWarnings("rawtypes")
		final List componentCollection = variableCharacteristic.getSelectionState().getComponents();
		componentCollection.clear();
		boolean completelyAnswered = true;

		String low = values.get(0);
		String high = values.get(1);
		IInfoObjectMember lowMember = null;
		IInfoObjectMember highMember = null;
		if (low == null || low.equals("")) {
			if (high != null && !high.equals("")) {
				lowMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, high);
			}
		} else {
			lowMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, low);
			if (high != null && !high.equals(""))
				{highMember = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, high);}
		}
		// A missing high member, either empty or not found, collapses the interval to the single
		// low member.
		if (highMember == null)
			{highMember = lowMember;}
		if (lowMember != null) {
			IComponent component;
			if (Helpers.getOriginalVariableSelectionType(bicsVariable, this.bicsClient.getBicsRuntimeConfig()
					.variableComplexSelectionUse()) == SelectionType.COMPLEX_SELECTION) {
				IRange range = variableCharacteristic.createSelectionComponent(Selection.ComponentType.RANGE);
				range.setSign(Selection.RangeSign.INCLUDING);
				range.setOperator(Selection.RangeOperator.BETWEEN);
				range.setLow(lowMember);
				range.setHigh(highMember);
				component = range;
			} else {
				IInterval interval = (IInterval) variableCharacteristic.createSelectionComponent(Selection.ComponentType.INTERVAL);
				interval.setLow(lowMember);
				interval.setHigh(highMember);
				component = interval;
			}
			componentCollection.add(component);
		} else {
			DevTrace.Info(String.format("Value '%s' not found for Variable '%s'.",
					(low == null ? "null" : low), bicsVariable.getTechnicalName()));
			completelyAnswered = false;
		}
		return completelyAnswered;
	}

	/**
	 * Clears the selection, then adds the first member matching each value in order. It stops at
	 * the first value with no member and returns false; members added before that remain selected,
	 * and the caller then overwrites the variable through its input string.
	 */
	private static boolean answerCMVWithMembers(List<String> values, ICharacteristic variableCharacteristic) {
		boolean completelyAnswered = true;
		variableCharacteristic.getSelectionState().getComponents().clear();
		for (String answerValue : values) {
			IInfoObjectMember member = BICSHelpers.getFirstMemberByUniqueName(variableCharacteristic, answerValue);
			if (member != null)
				{variableCharacteristic.getSelectionState().addMember(member);}
			else {
				DevTrace.Info(String.format("Value '%s' not found for Variable '%s'.", answerValue,
						variableCharacteristic.getName()));
				completelyAnswered = false;
				break;
			}
		}
		return completelyAnswered;
	}

	/**
	 * A mandatory variable cannot be skipped and throws. An optional input-enabled one is given an
	 * empty input string, whose acceptance is not checked. Any other variable is left alone and
	 * records null as the string sent.
	 */
	private String assignEmptyAnswerToVariable(String variableName, IProcessorVariable bicsVariable)
			throws BICSException {
		String inputStringSentToBICS;
		// skipping values
		if (bicsVariable.isMandatory())
			{throw new BICSException(String.format("Missing answer for mandatory variable : '%s'", variableName));}
		else if (bicsVariable.isInputEnabled()) {
			inputStringSentToBICS = "";
			setInputString(bicsVariable, inputStringSentToBICS);
		} else
			{inputStringSentToBICS = null;}
		return inputStringSentToBICS;
	}

	@Override
	public void setCurrentAnswers(Collection<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers)
			throws OlapException {
		final Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.setCurrentAnswers");
		final StatisticSink.Scope scope = this.scopeMgr.openScope(
				"BICSQueryViewWrapper.setCurrentAnswers(formattedAnswers, rawAnswers)");
		try {
			setAnswers(formattedAnswers, rawAnswers, true);
		} finally {
			this.scopeMgr.closeScope(scope);
			tracelogScope.close();
		}
	}

	@Override
	public void setCurrentAnswersForLov(Collection<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers)
			throws OlapException {
		final Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.setCurrentAnswersForLov");
		final StatisticSink.Scope scope = this.scopeMgr
				.openScope("BICSQueryViewWrapper.setCurrentAnswersForLov(formattedAnswers, rawAnswers)");
		try {
			setAnswers(formattedAnswers, rawAnswers, false);
		} finally {
			this.scopeMgr.closeScope(scope);
			tracelogScope.close();
		}
	}

	/**
	 * Sends only answers not cached yet when everything else matches. toMatch starts at the number
	 * of cached answers and drops by one for each incoming answer equal to its cached copy, and by
	 * one for each dependency of an incoming answer that is cached. For example, with A and B
	 * cached and only an unchanged A incoming without dependencies, toMatch ends at 1, so the view
	 * is reset and A is sent again. Any differing answer stops the scan at once and also forces a
	 * full resend.
	 */
	private void setAnswers(Collection<IAnswer> formattedAnswers, Map<String, List<String>> rawAnswers,
			boolean resetAnswers) throws OlapException {
		Collection<IAnswer> newAnswers;
		DevTrace
				.Debug("[Sl.Parameter]BICSQueryViewWrapperImpl.setAnswers(...) formattedAnswers = %s rawAnswers = %s",
						formattedAnswers, rawAnswers);

		// only new answers are set unless the answers have changed
		boolean mismatch = false;
		int toMatch = this.currentAnswers.size();
		newAnswers = new ArrayList<IAnswer>();

		for (final IAnswer answer : formattedAnswers) {
			final IAnswer cached = this.currentAnswers.get(answer.getVariableName());

			if (cached == null)
				{newAnswers.add(answer);}
			else if (!cached.equals(answer)) {
				mismatch = true;
				break;
			} else {
				toMatch--;
			}

			final String variableName = answer.getVariableName();
			// The dependency count runs for new and matched answers alike; the name must be known
			// to the browser.
			BWVariable refVariable = getReferenceVariable(variableName);

			for (final IVariable dep : refVariable.getDependencies()) {
				if (this.currentAnswers.containsKey(dep.getName()))
					{toMatch--;}
			}

		}

		if (mismatch || toMatch > 0) {
			// The state is set to RESET before resetAnswersToDefaults, so that method takes its
			// rebuild branch when the view has variables.
			this.state = QueryViewState.RESET;
			newAnswers.clear();

			// resetting answers
			if (resetAnswers)
				{this.resetAnswersToDefaults();}

			newAnswers.addAll(formattedAnswers);
		}

		// Retrieve all the key dates to process them first
		Collection<IAnswer> kdnewAnswers = new ArrayList<IAnswer>();
		for (final IAnswer answer : newAnswers) {
			String variableName = answer.getVariableName();
			BWVariable refVariable = getReferenceVariable(variableName);
			if (refVariable.getDataType() == VariableDataType.DATE)
				{kdnewAnswers.add(answer);}
		}

		// Remove the kd in newAnswers because they will be processed firstly
		// with a submitVariables at the end
		newAnswers.removeAll(kdnewAnswers);

		// Set them firstly
		boolean needSubmit = false;
		int cpt = 0;
		for (final IAnswer answer : kdnewAnswers) {
			String variableName = answer.getVariableName();
			setAnswer(answer, rawAnswers.get(variableName));

			cpt++;
			// Launch the submitVariables for the last kd
			if (cpt == kdnewAnswers.size())
				{needSubmit = true;}
		}
		if (needSubmit) {
			IVariableProcessor processor = this.queryView.getVariableProcessor();
			BICSHelpers.submitVariablesStats(this.bicsClient, processor);
		}
		// sort the variables in the order of priority
		List<IAnswer> sortedAnswers = new ArrayList<IAnswer>(newAnswers);
		// Orders the remaining answers by the browser's variable priority, ascending; every
		// answered name must be present in getVariables.
		Collections.sort(sortedAnswers, new Comparator<IAnswer>() {
			@Override
			public int compare(IAnswer a1, IAnswer a2) {
				BWVariable a1var = getVariables().get(a1.getVariableName());
				BWVariable a2var = getVariables().get(a2.getVariableName());
				return a1var.getPriority() - a2var.getPriority();
			}
		});

		for (final IAnswer answer : sortedAnswers) {
			String variableName = answer.getVariableName();
			setAnswer(answer, rawAnswers.get(variableName));
		}
		// The state becomes PARTIALLY_CONFIGURED even when no answer needed sending.
		this.state = QueryViewState.PARTIALLY_CONFIGURED;
	}

	/**
	 * Runs the processor check, then validates each recorded input string against its variable in
	 * ascending priority order. Variables with no input string, or with no recorded string because
	 * they were answered by member selection, are not validated. The first string that fails
	 * raises IncorrectVariableValueException.
	 */
	private void assertVariableAnswers(IVariableProcessor variableProcessor)
			throws IncorrectVariableValueException {
		final StatisticSink.Scope scope = this.scopeMgr
				.openScope("BICSQueryViewWrapper.assertVariableAnswers(variableProcessor)");
		try {
			BICSHelpers.checkVariablesStats(this.bicsClient, variableProcessor, true);

			// To keep the dependent variables ordering
			for (final IProcessorVariable inputVariable : getVariablesSortedByPriority(variableProcessor)) {
				if (inputVariable.hasInputString()) {
					final String bicsVariableName = inputVariable.getTechnicalName();
					final String inputStringSentToBICS = this.currentAnswerInputStrings.get(bicsVariableName);
					if (inputStringSentToBICS != null && !inputVariable.validateInputString(inputStringSentToBICS)) {
						final String systemId = this.bicsClient.getAppContext().getSystemID();
						final String msg = Messages.getLocalizedMessage(Messages.BICS_VARIABLE_INCORRECT_VALUE, systemId,
								inputStringSentToBICS, bicsVariableName);
						DevTrace.Error(msg);
						throw new IncorrectVariableValueException(msg, systemId, inputStringSentToBICS,
								bicsVariableName);
					}
				}
			}
		} finally {
			this.scopeMgr.closeScope(scope);
		}
	}

	@Override
	public void submitAnswers() throws OlapException {
		Scoper scoper = TraceLog.L.scope("BICSQueryViewWrapper::submitAnswers");
		try {
			if (this.queryView.hasVariables()) {
				final IVariableProcessor variableProcessor = this.queryView.getVariableProcessor();

				if (this.bicsClient.getBicsRuntimeConfig().checkVariableValues())
					{assertVariableAnswers(variableProcessor);}

				// Running the submit through the message sink lets the system messages produced
				// during execution be read afterwards for the error report.
				final CommandWithMessages<Boolean> submitVariablesCommand = SubmitVariablesExecutable
						.createCommand(this.bicsClient, variableProcessor);
				try {
					boolean submitVariables = submitVariablesCommand.execute().booleanValue();
					if (!submitVariables) {
						traceSubmitVariableErrorAndThrow(getVariableProcessorMessage(variableProcessor),
								submitVariablesCommand.getSystemMessages());
					} else
						{DevTrace.Error("[Sl.Parameter]BICSQueryViewWrapperImpl.submitAnswers() succedeed");}
				} catch (BIBaseRuntimeException exc) {
					traceSubmitVariableErrorAndThrow(getVariableProcessorMessage(variableProcessor),
							submitVariablesCommand.getSystemMessages(), exc);
				}
			}
			this.isSynch = true;
			this.state = QueryViewState.FULLY_CONFIGURED;
			this.cacheHierarchies();
		} finally {
			scoper.close();
		}
	}

	/**
	 * Returns an empty string when the processor's display string is empty, otherwise a VARIABLES
	 * heading followed by that display string.
	 */
	private static String getVariableProcessorMessage(IVariableProcessor variableProcessor) {
		StringBuilder msg = new StringBuilder();
		if (!variableProcessor.getDisplayString().equals(""))
			{msg.append("VARIABLES: \n" + variableProcessor.getDisplayString());}
		return msg.toString();
	}

	/**
	 * Adapts a variables submit to the message sink's Executable contract; createCommand wraps it
	 * so that messages raised while it runs are collected with the result.
	 */
	private static final class SubmitVariablesExecutable implements Executable<Boolean> {

		final IVariableProcessor variableProcessor;
		final BICSClient bicsClient;

		private SubmitVariablesExecutable(IVariableProcessor variableProcessor, BICSClient bicsClient) {
			this.variableProcessor = variableProcessor;
			this.bicsClient = bicsClient;
		}

		public static CommandWithMessages<Boolean> createCommand(BICSClient bicsClient,
				IVariableProcessor variableProcessor) {
			final MessageSink messageSink = bicsClient.getAppContext().getMessageSink();
			return messageSink.createCommand(new SubmitVariablesExecutable(variableProcessor, bicsClient));
		}

		@Override
		public Boolean execute() {
			return BICSHelpers.submitVariablesStats(this.bicsClient, this.variableProcessor);
		}
	}

	private void traceSubmitVariableErrorAndThrow(final String variableInfo, final String systemMessages)
			throws OlapException.InvalidAnswerException {
		traceSubmitVariableErrorAndThrow(variableInfo, systemMessages, (BIBaseRuntimeException)null);
	}

	/**
	 * Without a BICS exception, the variable display goes to debug trace and an
	 * InvalidAnswerException with the system messages is thrown. With one, both traces go to the
	 * error log and the original runtime exception is rethrown unchanged.
	 */
	private void traceSubmitVariableErrorAndThrow(final String variableInfo, final String systemMessages,
			final BIBaseRuntimeException bicsException) throws OlapException.InvalidAnswerException {
		DevTrace.Error("[Sl.Parameter]BICSQueryViewWrapperImpl.traceSubmitVariableErrorAndThrow()");
		final String variableTrace = "BICS QueryView has incorrect selection values: " + variableInfo;
		final String systemId = bicsClient.getAppContext().getSystemID();
		final String traceMsg = String.format("Message from BW system %s: %s", systemId, systemMessages);
		if (bicsException == null) {
			DevTrace.Debug(variableTrace);
			DevTrace.Error(traceMsg);
			final String exceptionMsg = String.format("Inconsistent answers. BW system %s returns %s", systemId,
					systemMessages);
			throw new OlapException.InvalidAnswerException(exceptionMsg, systemId, systemMessages);
		} else {
			DevTrace.Error(variableTrace);
			DevTrace.Error(traceMsg);
			throw bicsException;
		}
	}

	/**
	 * @return the current answers before the next call to setCurrentAnswers.
	 */
	@Override
	public Collection<IAnswer> getPreviousAnswers() {
		// TreeMap.values() is a live view ordered by variable name, so later setAnswer or dispose
		// calls change what the returned collection shows.
		return this.currentAnswers.values();
	}

	@Override
	public void synchronizeServer() {
		final Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.synchronizeServer");
		final StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.synchronizeServer()");
		try {
			if (!this.isSynch) {
				if (this.queryView.hasVariables()) {
					final IVariableProcessor processor = this.queryView.getVariableProcessor();

					for (final IProcessorVariable processorVariable : processor.getInputVariables()) {
						// empty and non mandatory variables
						if ((!processorVariable.hasInputString() || processorVariable.getInputString().length() <= 0)
								&& !processorVariable.isMandatory()) {
							final ValueType valueType = processorVariable.getValueType();

							// Only calendar-day value types are given an input here; other empty
							// optional variables are left as they are.
							if (ValueType.CALENDAR_DAY == valueType) {
								final String today = "";
								// reset input string
								this.setInputString(processorVariable, "");
							}
						}
					}

					final boolean checkValues = BICSHelpers.checkVariablesStats(this.bicsClient, processor, false);
					if (!checkValues)
						{DevTrace.Debug("IVariableProcessor.checkValues() returned false");}
				}
				this.isSynch = true;
			}
		} finally {
			this.scopeMgr.closeScope(scope);
			tracelogScope.close();
		}
	}

	/**
	 * Fills the variables with sampled or guessed default answers when the
	 * guesser removal option is enabled, and moves the state from INITIAL or
	 * PARTIALLY_CONFIGURED to FULLY_CONFIGURED.
	 */
	private void forceSetVariables() throws OlapException {
		// Does nothing unless guesser removal is enabled. DISPOSED throws and FULLY_CONFIGURED
		// returns at once. Any other state throws when the configuration forbids sampling;
		// otherwise sample values are applied, and if that fails the guesser looks up values
		// instead.
		if (this.bicsClient.getBicsRuntimeConfig().bicsGuesserRemoval()) {
			final Scoper tracelogScope = TraceLog.L.scope("BICSQueryViewWrapper.forceSetVariables");
			final StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.forceSetVariables()");
			try {
				DevTrace.Debug(this.getClass().getName() + " : begin fill variables with default answers");

				switch (this.state) {
					case DISPOSED: {
						throw new IllegalStateException("Unexpected state");
					}
					case FULLY_CONFIGURED:
						return;
					default: {
						if (this.bicsClient.getBicsRuntimeConfig().missingVariablesException())
							{throw new IllegalStateException("Forbidden attempt to sample values of BW variables");}

						final VariableValueSampler sampler = VariableValueSampler.Factory.create(this.queryView,
								this.dateFormatter, this.scopeMgr, this.bicsClient.getBicsRuntimeConfig());
						boolean applySampleValues = sampler.applySampleValues();
						if (!applySampleValues) {
							// The state is raised before the guesser runs, and the guesser
							// receives this wrapper, so it sees a FULLY_CONFIGURED view while it
							// looks up values.
							this.state = QueryViewState.FULLY_CONFIGURED;
							final SLVariableValueGuesser variableValueGuesser = new SLVariableValueGuesser(this,
									this.dateFormatter, this.bicsClient.getAppContext().getMessageSink(),
									this.bicsClient.getAppContext().getSystemID());
							variableValueGuesser.applyLookupValues();
						}

						// A state still INITIAL or PARTIALLY_CONFIGURED, or FULLY_CONFIGURED after the
						// guesser ran, ends FULLY_CONFIGURED here; any other state raises IllegalStateException.
						switch (this.state) {
							case FULLY_CONFIGURED:
							case PARTIALLY_CONFIGURED:
							case INITIAL:
								this.state = QueryViewState.FULLY_CONFIGURED;
								this.cacheHierarchies();
								DevTrace.Debug(this.getClass().getName() + " : end fill variables with default answers");
								break;
							default:
								throw new IllegalStateException("Unexpected state");
						}
						break;
					}
				}
			} finally {
				this.scopeMgr.closeScope(scope);
				tracelogScope.close();
			}
		}
	}

	@Override
	public void dispose(DISPOSE_MODE mode) {
		final StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.dispose(mode)", mode);
		try {

			if (mode == null)
				throw new IllegalArgumentException("No Dispose Mode specified in parameter");
			try {
				// Avoid trying to release working view if FULL_DISPOSE is not
				// requested
				if (this.queryView != null && mode == DISPOSE_MODE.FULL_DISPOSE) {
					final IApplication application = this.queryView.getApplication();

					if (application != null) {
						application.releaseService(queryView, application);
						// releasing the GS view
						if (this.gsQueryView != null)
							{application.releaseService(this.gsQueryView, application);}
					}
				}
			} catch (BIBaseRuntimeException exc) {
				DevTrace.Error(exc, "Error occured during dispose");
			} finally {
				this.state = QueryViewState.DISPOSED;

				this.currentAnswers.clear();
				this.currentAnswerInputStrings.clear();

				// Reset the initial query view only on a full dispose
				if (mode == DISPOSE_MODE.FULL_DISPOSE)
					{this.initialQueryView = null;}

				this.queryView = null;
				this.gsQueryView = null;
			}
		} finally {
			this.scopeMgr.closeScope(scope);
		}
	}

	@Override
	public void storeFinalState(IQueryView view) {
		this.queryView = view;
		this.state = QueryViewState.FULLY_CONFIGURED;
	}

	/**
	 * Assigns a hierarchy to the given hierarchy node variable.
	 * 
	 * @param bicsVariable the hierarchy node variable
	 * @return the name of the assigned hierarchy, or null
	 */
	@Override
	public String assignHierarchyToHNV(IProcessorVariable bicsVariable) {
		final StatisticSink.Scope scope = this.scopeMgr.openScope(
				"BICSQueryViewWrapper.assignHierarchyToHNV(bicsVariable)", bicsVariable.getTechnicalName());

		try {
			final String technicalName = bicsVariable.getTechnicalName();
			if (!Helpers.isHNV(bicsVariable))
				{throw new IllegalStateException("Not a hierarchy node variable " + technicalName);}

			final IVariableProcessor processor = this.queryView.getVariableProcessor();

			final ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) bicsVariable)
					.getCharacteristic();

			final boolean isAssigned = variableCharacteristic.isHierarchyAssigned();

			boolean noDefaultHierarchy = false;
			// Walk back from the position of the variable to find a preceding hierarchy variable
			List <IProcessorVariable> variableslist= processor.getInputVariables();
			int index = variableslist.indexOf(bicsVariable);
			
			// Starting at the variable's own index means the variable itself is tested first; an
			// index of -1 skips the loop.
			for (int j=index; j>=0;j--) {
				if (variableslist.get(j) instanceof IHierarchyVariable) {
					String hierarchyName = ((IHierarchyVariable)variableslist.get(j)).getInputString();
					if (hierarchyName == null || hierarchyName.length() == 0) {
						// unassign if necessary
						if (isAssigned)
							{this.getBicsApiFacade().unassignHierarchy(variableCharacteristic);}

						// assign the only hierarchy
						final List<IMdHierarchy> allMdHierarchies = variableCharacteristic.getAllMdHierarchies();
						if (allMdHierarchies.size() == 1) {
							final IMdHierarchy hierarchy = allMdHierarchies.get(0);
							this.getBicsApiFacade().assignAndActivateHierarchy(variableCharacteristic, hierarchy);

							return hierarchy.getName();
						} else
							return null;
					}
					final IMdHierarchy hierarchy = variableCharacteristic.getMdHierarchy(hierarchyName);

					if (hierarchy != null) {
						this.getBicsApiFacade().assignAndActivateHierarchy(variableCharacteristic, hierarchy);

						return hierarchy.getName(); // return after a successful assignment
					} else {
						// When the named hierarchy is not found and there are several, the walk
						// continues to earlier hierarchy variables.
						if (variableCharacteristic.getAllMdHierarchies().size() == 1) {
							final IMdHierarchy mdHierarchy = variableCharacteristic.getAllMdHierarchies().get(0);
							this.getBicsApiFacade().assignAndActivateHierarchy(variableCharacteristic, mdHierarchy);

							return mdHierarchy.getName(); // return after a successful assignment
						}
					}
				}
			}

			if (noDefaultHierarchy) {
				// searching for the hierarchy variable if any
				String dimensionName = null;
				for (final BWVariable v : this.getVariables()) {
					if (technicalName.equals(v.getName())) {
						dimensionName = v.getReferenceCharacteristic();
						break;
					}
				}

				IObjectVariable hierarchyVariable = null;
				if (dimensionName != null && dimensionName.length() > 0) {
					for (final BWVariable v : this.getVariables()) {
						if (com.torvevia.mds.olap.metadata.enums.VariableType.HIERARCHY == v.getVariableType()) {
							if (dimensionName.equals(v.getReferenceCharacteristic())) {
								final List<IProcessorVariable> candidates = processor
										.getVariablesByTechnicalName(v.getName());
								if (!candidates.isEmpty()) {
									hierarchyVariable = (IObjectVariable) candidates.get(0);
								}
								break;
							}
						}
					}
				}
				if (hierarchyVariable != null) {
					// found a hierarchy variable
					final String input = hierarchyVariable.getInputString();
					if (input == null || input.length() == 0) {
						// no current input for the hierarchy variable: no hierarchy
						this.getBicsApiFacade().unassignHierarchy(variableCharacteristic);
						return null;
					}
				}
			}

			// An existing assignment is kept and reported only when its hierarchy is active; an
			// inactive one gives null.
			if (variableCharacteristic.isHierarchyAssigned()) {
				final IHierarchy hierarchy = variableCharacteristic.getHierarchy();

				return hierarchy != null && hierarchy.isActive() ? hierarchy.getName() : null;
			} else {
				// Each hierarchy is assigned and activated in turn, so a failed attempt leaves the
				// next one assigned in its place.
				for (final IMdHierarchy h : variableCharacteristic.getMdHierarchies()) {
					this.getBicsApiFacade().assignAndActivateHierarchy(variableCharacteristic, h);

					final IHierarchy hierarchy = variableCharacteristic.getHierarchy();
					if (hierarchy != null && hierarchy.isActive())
						{return hierarchy.getName();}
				}
			}

			return null;
		} catch (Exception e) {
			DevTrace.Error(e, "Error occured during assignHierarchyToHierarchyNodeVariable");
		} finally {
			this.scopeMgr.closeScope(scope);
		}

		return null;
	}

	@Override
	public void assignActiveHierarchy(final IQvCharacteristic characteristic) {
		final StatisticSink.Scope scope = this.scopeMgr.openScope(
				"BICSQueryViewWrapper.assignActiveHierarchy(characteristic)", characteristic.getName());
		try {
			final IQvHierarchy expectedHierarchy = this.activeHierarchies.get(characteristic.getName());

			if (expectedHierarchy != null) {
				if (!characteristic.isHierarchyAssigned()) // assign and activate the expected hierarchy
					{this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);}
				else {
					final IQvHierarchy currentHierarchy = characteristic.getHierarchy();

					if (currentHierarchy == null
							|| !expectedHierarchy.getName().equals(currentHierarchy.getName())
							|| !currentHierarchy.isActive()) // change the assigned and activate the expected hierarchy
						{this.getBicsApiFacade().assignAndActivateHierarchy(characteristic, expectedHierarchy);}
				}
			} else { // no cached hierarchy: unassign if necessary
				if (characteristic.isHierarchyAssigned())
					{this.getBicsApiFacade().unassignHierarchy(characteristic);}
			}
		} catch (Exception e) {
			DevTrace.Error(e, "Error occured during assignActiveHierarchy");
		} finally {
			this.scopeMgr.closeScope(scope);
		}
	}

	/**
	 * Caches active hierarchy for each characteristic. Will be used when expanding
	 * a node of the axis to load the children of the associated characteristic with
	 * the good hierarchy
	 */
	private void cacheHierarchies() throws BICSException {
		final  StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryViewWrapper.cacheHierarchies()");

		try {
			this.activeHierarchies.clear();
			if (this.state != QueryViewState.FULLY_CONFIGURED)
				{return;} // nothing to do
			for (final IQvCharacteristic characteristic : this.queryView.getCharacteristicsForDrillDown()) {
				if (characteristic.isHierarchyAssigned()) {
					final IQvHierarchy assignedHierarchy = characteristic.getHierarchy();

					this.activeHierarchies.put(characteristic.getName(), assignedHierarchy);
					this.initialDrillLevelValues.saveInitialDrillLevel(characteristic, assignedHierarchy);
				}
			}
		} catch (Exception e) {
			DevTrace.Error(e, "Error occured during cacheHierarchies");
			// With guesser removal enabled, a failure makes the wrapper restart from INITIAL and
			// force full configuration through getQueryView, once. Otherwise the error is wrapped. An
			// OlapException from that retry is also reported as a BICSException carrying the
			// original failure.
			try {
				if (!bicsClient.getBicsRuntimeConfig().bicsGuesserRemoval() || this.retryingCacheHierarchies) {
					throw new BICSException(e);
				} else {
					// Resetting to INITIAL makes getQueryView force the default values and call
					// cacheHierarchies again, and the flag turns a failure in that nested call
					// into a BICSException instead of another retry.
					this.state = QueryViewState.INITIAL;
					this.retryingCacheHierarchies = true;
					try {
						this.getQueryView(QueryViewState.FULLY_CONFIGURED);
					} finally {
						this.retryingCacheHierarchies = false;
					}
				}
			} catch (OlapException oe) {
				throw new BICSException(e);
			}
		} finally {
			this.scopeMgr.closeScope(scope);
		}
	}

	/**
	 * Returns the initial value for the drill level of the hierarchy assigned to
	 * the specified characteristic.
	 * 
	 * <p>
	 * If the given hierarchy is not assigned to the given characteristic, the
	 * returned drill level will be -1.
	 * 
	 * @param characteristic the characteristic having the hierarchy assigned
	 * @param hierarchy      the hierarchy assigned to the characteristic
	 * @return an int representing the initial drill level or -1 if the given
	 *         hierarchy is not assigned to the given characteristic.
	 */
	@Override
	public int getInitialDrillLevel(final IQvCharacteristic characteristic, final IQvHierarchy hierarchy) {
		final IQvHierarchy assignedHierarchy = this.activeHierarchies.get(characteristic.getName());

		if (assignedHierarchy != null && assignedHierarchy.getName().equals(hierarchy.getName())) {
			// the specified hierarchy is assigned to the specified characteristic
			return this.initialDrillLevelValues.getInitialDrillLevel(characteristic, assignedHierarchy);
		} else {
			// the specified hierarchy is not assigned to the specified characteristic
			return InitialDrillLevelValues.DEFAULT_INITIAL_DRILL_LEVEL;
		}
	}
	
	/**
	 * Whether the hierarchy used by this characteristic is managed by a hierarchy variable.
	 * 
	 * @param characteristic the characteristic to check
	 * @return {@code true} if the hierarchy of the characteristic is active and its name
	 * is the input string of an object variable
	 */
	@Override
	public boolean isManagedByHV(IQvCharacteristic characteristic) {
		IQvHierarchy qvHierarchy = characteristic.getHierarchy();
		if((qvHierarchy != null) && (qvHierarchy.isActive()) && queryView.hasVariables()) {
			// Check if a variable is set to the hierarchy
			for(IProcessorVariable variable : queryView.getVariableProcessor().getInputVariables()) {
				if((variable instanceof IObjectVariable) && variable.hasInputString()) {
					String selectedHierarchyName = variable.getInputString();
					if(qvHierarchy.getHierarchyName().equals(selectedHierarchyName)) {
						return true;
					}
				}
			}
		} 
		return false;
	}

	/**
	 * Stores drill levels under a characteristic name and hierarchy name key, and only the first
	 * value stored for a key is kept. It returns -1 for keys never stored.
	 */
	private static final class InitialDrillLevelValues {

		public static final int DEFAULT_INITIAL_DRILL_LEVEL = -1;

		/** The map storing the initial drill level for hierarchies. */
		private final Map<String, Integer> values = new TreeMap<String, Integer>();

		InitialDrillLevelValues() {
			// nothing to do
		}

		/**
		 * Later saves for the same pair are ignored, so the value stays the one seen at the first
		 * FULLY_CONFIGURED caching.
		 */
		void saveInitialDrillLevel(final IQvCharacteristic characteristic, final IQvHierarchy hierarchy) {
			final String key = buildHierarchyKey(characteristic, hierarchy);

			if (!this.values.containsKey(key)) {
				// there's no initial value stored for the hierarchy:
				// save the initial drill level of the given hierarchy
				this.values.put(key, Integer.valueOf(hierarchy.getInitialDrillLevel()));
			}
		}

		int getInitialDrillLevel(final IQvCharacteristic characteristic, final IQvHierarchy hierarchy) {
			final String key = buildHierarchyKey(characteristic, hierarchy);
			if (this.values.containsKey(key)) {
				// the initial drill level has been stored
				return this.values.get(key).intValue();
			} else {
				// the initial drill level hasn't been stored. Default value is returned
				return DEFAULT_INITIAL_DRILL_LEVEL;
			}
		}

		/**
		 * Joins the two names with a bar; characteristic C and hierarchy H give the key C|H.
		 */
		private static String buildHierarchyKey(final IQvCharacteristic characteristic,
				final IQvHierarchy hierarchy) {
			return characteristic.getName() + "|" + hierarchy.getName();
		}
	}
	
	/**
	 * @return the query view definition XML, potentially <code>null</code>
	 */
	@Override
	public String getQueryViewDefinitionXML() {
		return queryViewDefinitionXML;
	}


	@Override
	public void setQueryViewDefinitionXML(String xml) {
		this.queryViewDefinitionXML = xml;
	}


	@Override
	public boolean sameQueryViewXML(String xml) {
		String currentQueryViewXml = getQueryViewDefinitionXML();
		return currentQueryViewXml != null && currentQueryViewXml.equals(xml);
	}


	@Override
	public void setQueryViewState(QueryViewState QVstate) throws BICSException {
		this.state = QVstate;
        cacheHierarchies();	
	}

	@Override
	public IQueryView getGroupingSetView() {
		if (this.gsQueryView == null) {
			this.createGroupingSetViewAndCloner();
		}
		return this.gsQueryView;
	}

	@Override
	public QueryViewCloner getClonerForGroupingSetView() {
		if (this.gsQueryView == null) {
			throw new IllegalStateException();
		}
		return this.gsCloner;
	}

	@Override
	public void recycleGroupingSetView() {
		if (!this.bicsClient.getBicsRuntimeConfig().recycleGroupingSetView()) {
			// releasing the GS view
			IApplication application = this.gsQueryView.getApplication();
			if (application != null) {
				application.releaseService(gsQueryView, application);
			}
			this.gsQueryView = null;
			this.gsCloner = null;
		}
	}

	/**
	 * The cloner type follows the recycling flag. A recycled view gets a cloner from
	 * QueryViewClonerImplCopyVariablesOnlyOnce, the other case a QueryViewClonerImpl. Creation
	 * failures are rethrown unchecked because the public getter declares no checked exception.
	 */
	private void createGroupingSetViewAndCloner() {
		try {
			if (this.bicsClient.getBicsRuntimeConfig().recycleGroupingSetView()) {
				this.gsCloner = new QueryViewClonerImplCopyVariablesOnlyOnce(this.bicsClient);
			} else {
				this.gsCloner = new QueryViewClonerImpl(this.bicsClient);
			}
			this.gsQueryView = QueryViewFactory.createQueryView(
					this.bicsClient, this.bicsClient.getAppContext(), this.scopeMgr, this.queryView.getName());
		} catch (OlapException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Checks the variables of the processor, then sets the input string of the
	 * given variable.
	 * @param processorVariable - the variable to answer
	 * @param inputString - the input string to be assigned
	 * @return whether the input string was set
	 */
	private boolean setInputString(IProcessorVariable processorVariable, String inputString) {
		IVariableProcessor variableProcessor = processorVariable.getProcessor();
		BICSHelpers.checkVariablesStats(bicsClient, variableProcessor, true);

		final boolean retVal = BICSHelpers.setInputStringStats(this.bicsClient, processorVariable, inputString);
		DevTrace
				.Debug(
						"[Sl.Parameter]BICSQueryViewWrapperImpl.setInputString(...) "
								+ "processorVariable = %s, inputString = %s retVal = %b", processorVariable.getName(),
						inputString, retVal);
		return retVal;
	}

}
