package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.commons.message.MessageHandler;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionProperties;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.EmptyQueryOrStaleObjectsInQueryException;
import com.torvevia.dsl.services.dataprovider.MissingMandatoryObjectInQueryException;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor;
import com.torvevia.dsl.services.dataprovider.optimizer.DefaultAtExecuteProcessor;
import com.torvevia.dsl.services.datasource.DataSourceFactory;
import com.torvevia.dsl.services.datasource.localization.UniverseLocalizableAttributes;
import com.torvevia.dsl.services.internal.BusinessLayerHelper;
import com.torvevia.dsl.services.workspace.impl.UniverseDataProviderBuilder;
import com.torvevia.dsl.services.workspace.impl.WorkspaceException;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.resource.localization.AbstractLocalizer;
import com.torvevia.mds.resource.localization.EMFLocalizer;
import com.torvevia.mds.resource.localization.MessageStatus;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.VariablesDictionary;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.util.UniverseAdapterFactory;
import com.torvevia.multilingual.fallback.LocaleConversion;
import com.torvevia.multilingual.fallback.LocaleFallback;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.dataprovider.service.DataProviderService;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasource.exception.DataSourceException;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DslUniverseDataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.security.service.QuerySecurityService;
import com.sap.sl.workspace.Workspace;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.DevTrace;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;

@SuppressWarnings({ "deprecation", "restriction" })
public abstract class AbstractDataProviderWithUniverse extends QuerySpecDataProvider {
  private static final String PVL_SESSION_PROPERTY = "PVL";

  /** The Universe used for design time of queries */
  private Universe universeForDesign;
  /**
   * The Universe used for refresh and LOVs. It is generated from the design time Universe, from
   * which stale objects may have been removed, as the universe must not contain stale objects.
   * This may be null.
   */
  private Universe universeForRefresh;

  private Locale fallBackLocale;

  private EMFLocalizer localizer;

  private boolean includeHiddenObjects = false;

  protected AbstractDataProviderWithUniverse(String dataProviderIdentifier,
      DataSourceInfo dataSourceInfo, List<Answer> answerList, Universe universe,
      QuerySpec querySpec, ManagedSession managedSession, boolean dataSourceParameterSupported) {
    super(dataProviderIdentifier, dataSourceInfo, answerList, querySpec, managedSession,
        dataSourceParameterSupported);

    universeForDesign = universe;
  }

  // Only the two universes are copied. The copy builds its own localizer lazily and keeps its own
  // includeHiddenObjects value.
  protected final void copyInto(AbstractDataProviderWithUniverse dp) {
    super.copyInto(dp);
    dp.universeForDesign = universeForDesign;
    dp.universeForRefresh = universeForRefresh;
  }

  @Override
  @SuppressWarnings({ "javadoc" })
  protected ParameterFormulaBuilder createParameterFormulaBuilder(Locale preferredViewingLocale) {
    Universe universe = getUniverseForRefresh();

    // Parameter formulas are built against the refresh universe, or the design universe when no
    // refresh universe is set.
    IConnectionSolver connectionSolver =
        SolverUtility.getOrCreateConnectionSolver(this.getSession());

    return new ParameterFormulaBuilder(universe, connectionSolver, preferredViewingLocale);
  }

  @Override
  public final DataTable getDataTable(int flowIndex) {
    return getDataTableInternal(flowIndex);
  }

  @Override
  public final int getDataTableCount() {
    return getDataTableCountInternal();
  }

  @Override
  public final String getExpression() {
    return getExpressionInternal();
  }

  @Override
  public final List<Parameter> getNeededParameters() {
    return getNeededParametersInternal();
  }

  @Override
  public final ResultNode getResults(int flowIndex, ResultProperties resultProperties) {
    return getResultsInternal(flowIndex, resultProperties);
  }

  @Override
  public final boolean prepareToRefresh() {
    return prepareToRefreshInternal();
  }

  @Override
  protected final void refresh(ResultProperties resultProperties) {
    refreshInternal(resultProperties);
  }

  // Returns true without any check for a non-relational universe or when there is no session. Any
  // exception on the way, including a failed service lookup or cast, is traced and turns into
  // false, which makes validateDataProviderBeforeRefresh throw.
  private boolean hasDataAccessRightOnConnection() {
    boolean canResfreshQuery;
    try {
      if (!UniverseHelper.isRelationalUniverse(this.universeForDesign)) {
        return true;
      }

      ManagedSession session = this.getSession();
      if (session == null) {
        return true;
      }

      // A universe with security info is checked through QuerySecurityService on the identifier of
      // this data provider's data source. Otherwise the connection of the first binding set
      // decides. A RelationalConnection is always allowed, and any other connection needs the
      // ConnectionDataAccess right on its resource id.
      if (this.universeForDesign.getSecurityInfo() != null) {
        DataProviderService dataProviderService = session.getService(DataProviderService.class);
        DataSource dataSource = dataProviderService.getDataSource(this);

        DataSourceIdentifier dataSourceID =
            (DataSourceIdentifier) EObjectSerializer.fromXMI(dataSource.getHeader().getIdentifier());

        QuerySecurityService querySecurityService =
            session.getService(QuerySecurityService.class);

        canResfreshQuery = querySecurityService.canRefreshQuery(dataSourceID);
      } else {
        SQLBindingSet sqlBindingSet =
            (SQLBindingSet) this.universeForDesign.getBindingSets().get(0);

        Connection connection = sqlBindingSet.getDataFoundation().getDataSource().getConnection();

        if (connection instanceof RelationalConnection) {
          canResfreshQuery = true;
        } else {
          String connctionId = connection.getIdentifier();

          ResourceID connectionResId =
              com.torvevia.mds.repository.ResourceID.create(connctionId);

          ConsumptionSecurityService consumptionSecurityService =
              session.getService(ConsumptionSecurityService.class);

          canResfreshQuery = consumptionSecurityService
              .isAllowed(MetadataRight.ConnectionDataAccess, connectionResId);
        }
      }
    } catch (Exception e) {
      DevTrace.Debug(e);
      canResfreshQuery = false;
    }
    return canResfreshQuery;
  }

  @Override
  protected void validateDataProviderBeforeRefresh() {
    // Subclass validation runs first, so its exceptions take precedence over the missing-rights
    // exception.
    validateDataProviderBeforeRefreshInternal();

    if (!hasDataAccessRightOnConnection()) {
      throw new com.torvevia.dsl.services.dataprovider.DataProviderException.NoDataAccessRightsException();
    }
  }

  @Override
  protected final Properties buildDataProviderProperties() {
    Properties dataProviderProperties = buildDataProviderPropertiesInternal();

    String universeName;
    String universeIdentifier;
    // Properties rejects null values, so a missing universe or a null name or identifier leaves
    // the matching property unset.
    if (universeForDesign == null) {
      universeName = null;
      universeIdentifier = null;
    } else {
      universeName = universeForDesign.getBusinessName();

      // A SecuredUniverse is identified by its numeric SID rather than by getIdentifier.
      // getBOVariables applies the same rule.
      if (universeForDesign instanceof SecuredUniverse) {
        universeIdentifier = String.valueOf(((SecuredUniverse) universeForDesign).getUniverseSID());
      } else {
        universeIdentifier = universeForDesign.getIdentifier();
      }
    }

    if (universeName != null) {
      dataProviderProperties.setProperty(VariablesDictionary.UNVNAME, universeName);
    }
    if (universeIdentifier != null) {
      dataProviderProperties.setProperty(VariablesDictionary.UNVID, universeIdentifier);
    }

    return dataProviderProperties;
  }

  /**
   * Provides the {@link Universe} of the DataProvider. Note that the returned <code>Universe</code>
   * must <b>not</b> be modified.
   * 
   * @return the {@link Universe} of the DataProvider
   */
  @SuppressWarnings("javadoc")
  public final Universe getUniverse() {
    return universeForDesign;
  }

  /**
   * Provides the {@link Universe} to use for LOVs.<br/>
   * The difference with method {@link #getUniverse()} is that objects which are not available any
   * longer leading to a stale universe, are removed from the returned universe.
   * 
   * @return the {@link Universe} to use for LOVs
   */
  @SuppressWarnings({ "javadoc" })
  public final Universe getUniverseForLov() {
    Universe universeForRefresh2 = getUniverseForRefresh();
    // getUniverseForRefresh is null only when no design universe exists. The default
    // buildUniverseForRefresh then stores the built universe as the design universe, but not as
    // the refresh universe.
    if (universeForRefresh2 == null) {
      universeForRefresh2 = buildUniverseForRefresh();
    }
    return universeForRefresh2;
  }

  /**
   * Builds the {@link Universe} of the DataProvider from the current <code>DataSourceParameters</code>.<br/>
   * Note that the returned <code>Universe</code> must <b>not</b> be modified.
   * 
   * @param dataSourceParameterAnswers answers to the <code>DataSourceParameters</code> of the
   *           DataProvider
   * @return a newly generated {@link Universe}
   */
  @SuppressWarnings("javadoc")
  public abstract Universe generateUniverse(List<Answer> dataSourceParameterAnswers,
      UniverseGenerationParameters universeGenerationParameters);

  /**
   * Builds the {@link Universe} for Refresh of the DataProvider from the current
   * <code>DataSourceParameters</code> .<br/>
   * The difference with method {@link #generateUniverse(List, UniverseGenerationParameters)} is
   * that objects which are not available any longer leading to a stale universe, are removed from
   * the returned universe.<br/>
   * Note that the returned <code>Universe</code> must <b>not</b> be modified.
   * 
   * @param dataSourceParameterAnswers answers to the <code>DataSourceParameters</code> of the
   *           DataProvider
   * @param querySpec the QuerySpec to be refreshed
   * @return a newly generated {@link Universe} to be used for Refresh
   */
  @SuppressWarnings("javadoc")
  public abstract Universe generateUniverseForRefresh(List<Answer> dataSourceParameterAnswers,
      UniverseGenerationParameters universeGenerationParameters, QuerySpec querySpec);

  /**
   * Builds a generic proto-{@link Universe} object, containing all objects that are available or
   * could be made available to the current {@link #getSession() user session}.<br/>
   * Note that the returned <code>Universe</code> must <b>not</b> be modified.
   * 
   * @return a generic proto-{@link Universe} object
   */
  @SuppressWarnings("javadoc")
  public abstract Universe generateProtoUniverse(
      UniverseGenerationParameters universeGenerationParameters);

  protected final Universe getUniverseForRefresh() {
    // Falls back to the design universe, so this returns null only when both universes are null.
    return (universeForRefresh == null) ? universeForDesign : universeForRefresh;
  }

  protected final void setUniverseForRefresh(Universe universe) {
    universeForRefresh = universe;
  }

  private void resetUniverseForRefresh() {
    universeForRefresh = null;
  }

  /**
   * @param object the business object
   * @return the localized object name, or its business name.
   */
  public final Object getLocalizedValue(BusinessObject object) {
    Object value = null;

    ensureLocalization();
    if (localizer != null) {
      if (localizer.isLocaleVisible(fallBackLocale)) {
        AbstractLocalizer.MessageEntry<EAttribute> messageEntry =
            localizer.getMessageEntry(object,
                UniverseLocalizableAttributes.universe_Universe_businessName.eAttribute,
                fallBackLocale, false);

        if (messageEntry != null) {
          MessageStatus status = messageEntry.getStatus();

          // Only these statuses make a translation usable. Any other status, a missing entry or a
          // locale that is not visible falls back to the business name.
          if (status == MessageStatus.NEEDS_REVIEW_TRANSLATION
              || status == MessageStatus.NEEDS_REVIEW_L10N || status == MessageStatus.TRANSLATED
              || status == MessageStatus.SIGNED_OFF || status == MessageStatus.FINAL) {
            value = messageEntry.getValue();
          }
        }
      }
    }
    if (value == null) {
      value = object.getBusinessName();
    }

    return value;
  }

  /**
   * Provides the Universe for query design, building it if needed. The returned {@link Universe}
   * must not be modified.
   * 
   * @return the Universe
   */
  protected final Universe getOrBuildUniverseForDesign() {
    if (universeForDesign == null) {
      setUniverseForDesign(buildUniverseForQueryDesign(getAnswerList()));
    }

    return universeForDesign;
  }

  /**
   * Provides the Universe for query refresh and query execution plan generation, building it with
   * {@link #buildUniverseForRefresh()} if needed. The returned {@link Universe} must not be
   * modified.
   * 
   * @return the Universe to be used for refresh
   */
  protected final Universe getOrBuildUniverseForRefresh() {
    Universe universe;

    // The built universe is cached only when alwaysKeepUniverseForRefresh is true or its root
    // folder has at least one business item. An uncached universe is rebuilt on every call until
    // one is kept.
    if (universeForRefresh == null) {
      universe = buildUniverseForRefresh();

      boolean keepUniverseForRefresh;
      if (alwaysKeepUniverseForRefresh()) {
        keepUniverseForRefresh = true;
      } else {
        // check if universe is valid for refresh or not
        Folder rootFolder = universe.getRootFolder();
        List<BusinessItem> items = rootFolder.getBusinessItems();

        keepUniverseForRefresh = ((items != null) && (items.size() > 0));
      }

      if (keepUniverseForRefresh) {
        setUniverseForRefresh(universe);
      }
    } else {
      universe = universeForRefresh;
    }

    return universe;
  }

  /**
   * @return true if the universeForRefresh field of this instance should be set to the
   *         Universe/SecuredUniverse that is returned by buildUniverseForRefresh().<br/>
   *         Note : when not overriden, this method returns always true. If it returns false then
   *         the Universe/SecuredUniverse returned by buildUniverseForRefresh() will only be
   *         kept if its root folder contains at least one BusinessItem
   */
  protected boolean alwaysKeepUniverseForRefresh() {
    return true;
  }

  protected Universe buildUniverseForRefresh() {
    if (universeForDesign == null) {
      // The field is assigned directly. Unlike setUniverseForDesign, a null result is accepted
      // here, localization is not reset, and universeForRefresh is left as it is.
      universeForDesign = buildUniverseForQueryDesign(getAnswerList());
    }
    return universeForDesign;
  }

  // Readiness means only that the localizer is non-null. If the adapter returns null, adaptation
  // is tried again on each call. Without a preferred viewing locale, fallBackLocale stays null.
  private void ensureLocalization() {
    if (!isLocalizationReady()) {
      UniverseAdapterFactory adapterFactory = new UniverseAdapterFactory();
      localizer = (EMFLocalizer) adapterFactory.adapt(universeForDesign, EMFLocalizer.class);

      Locale prefViewLocale = getPreferredViewingLocale();

      if (localizer != null && prefViewLocale != null) {
        List<Locale> supportedLocales = localizer.getSupportedLocale();
        // Supported locales are converted to their string form so that LocaleFallback can pick the
        // closest match to the preferred viewing locale.
        Set<String> supported = new HashSet<String>();
        for (Locale locale : supportedLocales) {
          supported.add(LocaleConversion.fromJavaLocale(locale));
        }

        fallBackLocale =
            localizer.getCachedLocale(LocaleConversion.toJavaLocale(LocaleFallback.getFallbackByLocale(
                prefViewLocale.toString(), supported)));
        if (localizer.isLocaleVisible(fallBackLocale)) {
          // nothing to do
        }
      }
    }
  }

  private void clearLocalization() {
    localizer = null;
    fallBackLocale = null;
  }

  private boolean isLocalizationReady() {
    return localizer != null;
  }

  // Replacing the design universe drops the localizer, because it was adapted from the previous
  // universe. It also makes the same universe the refresh universe, which discards any refresh
  // universe built earlier.
  private void setUniverseForDesign(Universe universe) {
    if (universe == null) {
      throw new com.torvevia.dsl.services.dataprovider.DataProviderException(Messages.SET_UNIVERSE);
    }

    clearLocalization();

    universeForDesign = universe;

    setUniverseForRefresh(universe);
  }

  /**
   * Generates a QueryExecutionPlan for the DataProvider. The type of generated QueryExecutionPlan
   * (like conform, native, ...) depends on ths UniverseParameters.
   * 
   * @return the generated QueryExecutionPlan.
   */
  @Override
  protected final QueryExecutionPlan generateExecutionPlan(
      QuerySpec querySpecForExecutionPlanGeneration) {
    return this.generateExecutionPlan(querySpecForExecutionPlanGeneration, (String) null,
        (String) null, (String) null, (String) null, (String) null, (String) null);
  }

  @Override
  protected final QueryExecutionPlan generateExecutionPlan(QuerySpec querySpec, String docName,
      String dPName, String dPType, String unvName, String unvId, String docId) {
    BOVariables dpVariables = null;

    Universe universe = this.getOrBuildUniverseForRefresh();

    if (universe == null) {
      return null;
    } else {
      // BOVariables are created only when at least one value is given. With all values null, null
      // is passed on and the variables are derived from the workspace and universe if substitution
      // is needed.
      if (docName != null || dPName != null || dPType != null || unvName != null || unvId != null
          || docId != null) {
        dpVariables = new BOVariables(docName, dPName, dPType, unvName, unvId, docId);
      }

      return this.generateExecutionPlan(universe, querySpec, dpVariables);
    }
  }

  /**
   * Generates a QueryExecutionPlan for the DataProvider without substituting Parameters. The type
   * of generated QueryExecutionPlan (like conform, native, ...) depends on ths
   * UniverseParameters;.
   * 
   * @return the generated QuerExecutionPlan
   */
  @Override
  public final QueryExecutionPlan generateExecutionPlanWithoutSubstitution(QuerySpec querySpec) {
    // Uses the design universe rather than the refresh universe, and passes null answers so no
    // parameter is substituted. Returns null when the session has no preferred viewing locale.
    QueryExecutionPlan executionPlan = null;

    // Build the Universe of the DataProvider if it was not already done.
    if (universeForDesign == null) {
      universeForDesign = buildUniverseForQueryDesign(getAnswerList());
    }

    // Generate the QueryExecutionPlan.
    QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(
        universeForDesign,
        getSession(),
        getID());

    SessionVariables sessionVariables = new SessionVariables(getSession());

    QueryGenerationService queryGenerationService =
        QTFactory.newQTInstance().newQueryGenerationService(queryUniverse);

    if (sessionVariables.getPreferredViewingLocale() != null) {
      queryGenerationService.setPreferredViewingLocale(sessionVariables.getPreferredViewingLocale());

      try {
        executionPlan = queryGenerationService.generateQueryExecutionPlan(querySpec, null);
      } catch (QTException e) {
        throw new com.torvevia.dsl.services.dataprovider.DataProviderException(e);
      }
    }
    return executionPlan;
  }

  /**
   * Generates a QueryExecutionPlan for the DataProvider for a given {@link Universe}. The type of
   * generated QueryExecutionPlan (like conform, native, ...) depends on ths UniverseParameters.
   * 
   * @param universeForExecutionPlan
   * @param querySpec
   * @param boVars
   * @return the generated QueryExecutionPlan.
   */
  protected final QueryExecutionPlan generateExecutionPlan(Universe universeForExecutionPlan,
      QuerySpec querySpec, BOVariables boVars) {
    QueryUniverse queryUniverse = QueryUniverseImpl.createQueryUniverse(
        universeForExecutionPlan,
        getSession(),
        getID());

    QueryGenerationService queryGenerationService =
        QTFactory.newQTInstance().newQueryGenerationService(queryUniverse);

    // An already generated plan is reused as is.
    QueryExecutionPlan executionPlan = getExecutionPlan();

    // A plan that is already GENERATED is reused as is. Any other status, or no plan at all, leads
    // to a new generation with the current answers. A reused plan skips substitution and goes
    // straight to checkExecutableScript.
    if (executionPlan == null || executionPlan.getStatus() != Status.GENERATED) {
      // Generate the QueryExecutionPlan.
      List<Answer> queryAnswers = gatherQueryAnswers();

      SessionVariables sessionVariables = new SessionVariables(this.getSolver());

      if (sessionVariables.getPreferredViewingLocale() != null) {
        queryGenerationService.setPreferredViewingLocale(sessionVariables.getPreferredViewingLocale());
      }

      // At-execute answers are only gathered when a previous plan exists, because the parameters
      // they answer come from that plan. They are stored through updateAnswerFields and appended
      // to queryAnswers before the new plan is generated, so both the data provider and this
      // generation see them.
      if (executionPlan != null) {
        AtExecuteProcessor atExecuteProcessor = new DefaultAtExecuteProcessor();

        if (atExecuteProcessor.isProcessingNeeded(executionPlan.getParameters(), queryAnswers)) {
          List<Answer> atExecuteAnswers;
          try {
            atExecuteAnswers =
                atExecuteProcessor.provideAnswers(getSession(),
                    this,
                    executionPlan.getParameters(),
                    queryAnswers);
          } catch (ServiceNotFoundException e) {
            throw new com.torvevia.dsl.services.dataprovider.DataProviderException(e);
          }

          this.updateAnswerFields(atExecuteAnswers);
          queryAnswers.addAll(atExecuteAnswers);
        }
      }

      try {
        executionPlan =
            queryGenerationService.generateQueryExecutionPlan(
                querySpec,
                queryAnswers);
      } catch (QTException e) {
        if (e.getErrorCode().equals(QTErrorCode.InternalError)) {
          Throwable internalError = e.getCause();

          if (internalError instanceof QTInternalException) {
            Throwable innerCause = internalError.getCause();

            if (innerCause instanceof MessageHandler) {
              MessageHandler messageHandler = (MessageHandler) innerCause;

              // The cause is matched on its simple class name, so renaming that exception class
              // silently turns this case into EmptyQueryOrStaleObjectsInQueryException. Only an
              // InternalError whose cause is a QTInternalException wrapping a MessageHandler is
              // inspected.
              if (messageHandler.getClass()
                  .getSimpleName()
                  .equals("ObjectMissingFromResultObjectsException")) {
                // Message parameter 0 is read as the object description and parameter 1 as the
                // object key. A missing parameter gives null, and a non-String parameter throws
                // ClassCastException.
                Serializable[] messageParameters = messageHandler.getMessageParameters();
                String objectDescription =
                    (messageParameters != null && messageParameters.length > 0)
                        ? (String) messageParameters[0] : null;
                String objectKey =
                    (messageParameters != null && messageParameters.length > 1)
                        ? (String) messageParameters[1] : null;
                throw new MissingMandatoryObjectInQueryException(messageHandler.getLocalizer(),
                    messageHandler.getMessageKey(), objectDescription, objectKey);
              }
            }

          }
        }

        // Every other QTException from generation, whatever its error code, is reported as an
        // empty query or stale objects.
        throw new EmptyQueryOrStaleObjectsInQueryException(e);
      }

      // A plan needing substitution returns right after ParameterService.substitute, so
      // checkExecutableScript is not run on it. Explicit BOVariables take precedence; otherwise
      // they are derived from the workspace, the universe and the data provider name.
      if (executionPlan.getStatus() == Status.NEED_SUBSTITUTION) {
        BOVariables variables = (boVars == null)
            ? getBOVariables(getWorkspace(), universeForExecutionPlan, this.getName())
            : boVars;

        try {
          ParameterService.substitute(executionPlan, queryAnswers, queryGenerationService.getQueryUniverse(),
              variables, sessionVariables, (List) null);
          return executionPlan;
        } catch (QTException e) {
          throw new com.torvevia.dsl.services.dataprovider.DataProviderException(e);
        }
      }
    }

    // A plan with no tree is returned without the executable-script check.
    if (executionPlan.getQueryExecPlanTree() != null) {
      checkExecutableScript(executionPlan.getQueryExecPlanTree());
    }

    return executionPlan;
  }

  protected abstract Universe buildUniverseForQueryDesign(List<Answer> answers);

  /**
   * Builds the {@link DataSource} of the DataProvider from the current {@link DataSourceParameter}.
   * 
   * @return a newly generated {@link DataSource}
   */
  @Override
  protected final DataSource createDataSource() {
    // Any exception from building, checked or unchecked, is logged and rethrown as
    // WorkspaceException.
    try {
      return buildDataSource(getAnswerList());
    } catch (Exception e) {
      AdminLog.Error(e);
      throw new WorkspaceException(e);
    }
  }

  /**
   * Builds the {@link DataSource} of the DataProvider from the current
   * <code>DataSourceParameters</code>.
   * 
   * @param dataSourceParameterAnswers answers to the <code>DataSourceParameters</code> of the
   *           DataProvider
   * @return a newly generated {@link DataSource}
   */
  @Override
  protected final DataSource buildDataSource(List<Answer> dataSourceParameterAnswers) {
    // setUniverseForDesign must run before retrieveDataSource, which reads universeForDesign. A
    // null universe throws DataProviderException here.
    Universe universe = buildUniverseForQueryDesign(dataSourceParameterAnswers);
    setUniverseForDesign(universe);

    return retrieveDataSource();
  }

  /**
   * Completes a {@link Universe} (to trigger the generation of UDOs/hierarchies, the computation of
   * default workflows, etc.) if <code>universe<code> is not <code>null</code>.
   * 
   * @param universeToComplete the {@link Universe} to complete
   * 
   * @return the completed universe
   */
  @SuppressWarnings("javadoc")
  protected final Universe completeUniverse(Universe universeToComplete) {
    Universe completedUniverse;

    // A null universe is returned unchanged without calling the builder.
    if (universeToComplete != null) {
      completedUniverse = UniverseDataProviderBuilder.completeUniverse(getSession(), this.getID(),
          universeToComplete);
    } else {
      completedUniverse = universeToComplete;
    }

    return completedUniverse;
  }

  /**
   * Caps the max rows with the universe's max result set size, when enabled.
   */
  protected final int computeMaxRowsForRefreshWithUniverse(int initialMaxRows) {
    int maxRows = initialMaxRows;

    if (universeForDesign != null) {
      UniverseParameters universeParameters = universeForDesign.getDynamicParameters();

      if (universeParameters != null) {
        // The universe limit only lowers maxRows, and only when enabled and positive. For example,
        // 5000 with a universe limit of 1000 gives 1000, and a disabled or 0 limit keeps 5000. The
        // query spec limit is applied afterwards.
        if (universeParameters.isMaxResultSetSizeEnabled() && universeParameters.getMaxResultSetSize() > 0) {
          maxRows = Math.min(maxRows, (int) universeParameters.getMaxResultSetSize());
        }
      }
    }

    return computeMaxRowsForRefreshWithQuerySpec(maxRows);
  }

  /**
   * @see #computeMaxRowsForRefreshWithUniverse(int)
   */
  protected final int computeQueryTimeoutForRefreshWithUniverse(int initialQueryTimeout) {
    int queryTimeout = initialQueryTimeout;

    if (universeForDesign != null) {
      UniverseParameters universeParameters = universeForDesign.getDynamicParameters();

      if (universeParameters != null) {
        if (universeParameters.isMaxExecutionTimeEnabled()
            && universeParameters.getMaxExecutionTime() > 0) {
          // Same rule as for max rows. For example, an initial 600 with a universe maximum
          // execution time of 120 gives 120.
          queryTimeout =
              Math.min(
                  queryTimeout,
                  (int) (universeParameters.getMaxExecutionTime()));
        }
      }
    }

    return computeQueryTimeoutForRefreshWithQuerySpec(queryTimeout);
  }

  /**
   * Builds the {@link DataSourceHeader} of the DataProvider from the current
   * {@link DataSourceParameter}.
   * 
   * @return a newly generated {@link DataSourceHeader}
   */
  @Override
  protected final DataSourceHeader createDataSourceHeader() {
    // Build the Universe to generate the DataSourceHeader from.
    Universe universe =
        generateProtoUniverse(UniverseGenerationParameters.Literals.DO_NOT_DETECT_AGGREGATION_FUNCTION);

    // Initialize a DataSourceFactory.
    Locale preferredViewingLocale = this.getPreferredViewingLocale();
    DataSourceFactory dataSourceFactory = new DataSourceFactory(preferredViewingLocale);

    // Generate the DataSourceHeader.
    try {
      return dataSourceFactory.createDataSourceHeader(
          universe,
          this.getDataSourceInfo(),
          getAnswerList());
    } catch (DataSourceException e) {
      throw new NestedException(e);
    }
  }

  /**
   * @throws UnsupportedOperationException if <code>getDataSourceInfo()</code> is not an instance of
   *            {@link DslUniverseDataSourceInfo}
   */
  @Override
  protected void refreshDataSource() {
    DataSourceInfo dataSourceInfo = this.getDataSourceInfo();

    // Only repository universe data sources can be refreshed. The reloaded universe replaces the
    // design universe through setUniverseForDesign.
    if (dataSourceInfo instanceof DslUniverseDataSourceInfo) {
      DslUniverseDataSourceInfo dslUniverseDataSourceInfo = (DslUniverseDataSourceInfo) dataSourceInfo;

      Universe universe =
          BusinessLayerHelper.getUniverseFromRepositoryDataSourceInfo(getSession(),
              dslUniverseDataSourceInfo, true);

      setUniverseForDesign(universe);
    } else {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Generates the DataSource from the design time Universe.
   * 
   * @return The DataSource
   */
  protected final DataSource retrieveDataSource() {
    IConnectionSolver connectionSolver = SolverUtility.getOrCreateConnectionSolver(this.getSession());

    DataSourceInfo dataSourceInfo = this.getDataSourceInfo();

    DataSource dataSource =
        createDataSourceFromUniverse(universeForDesign, connectionSolver,
            dataSourceInfo, this.getAnswerList(), this.getID());

    return dataSource;
  }

  protected final DataSource createDataSourceFromUniverse(Universe universe, IConnectionSolver solver,
      DataSourceInfo dataSourceInfo, List<Answer> answerList, String dpId) {
    // Initialize a DataSourceFactory.
    DataSourceFactory dataSourceFactory = new DataSourceFactory(solver.getPVL());

    // Generate the DataSource.
    try {
      Map<String, Object> options = new HashMap<String, Object>();
      // The option is only added when hidden objects are requested, so setIncludeHiddenObjects
      // must be called before the data source is created.
      if (includeHiddenObjects) {
        options.put("DS_OPTION_KEEP_HIDDEN_OBJECTS", Boolean.TRUE);
      }
      DataSource dataSource =
          dataSourceFactory.createDataSource(
              universe,
              solver,
              dataSourceInfo,
              answerList,
              null,
              options);

      List<Parameter> parameters = dataSource.getHeader().getParameters();
      // Every header parameter is tagged with the data provider id.
      for (Parameter p : parameters) {
        p.setDpId(dpId);
      }

      return dataSource;
    } catch (DataSourceException e) {
      throw new com.torvevia.dsl.services.dataprovider.DataProviderException(e);
    }
  }

  /**
   * Builds a {@link BOVariables} instance.
   * 
   * @param workspace the Workspace of the DataProvider (may be <code>null</code>)
   * @param universe the Universe of the DataProvider (can't be <code>null</code>)
   * @param dataProviderName the name of the DataProvider
   * @return the {@link BOVariables} instance
   */
  private static BOVariables getBOVariables(Workspace workspace, Universe universe,
      String dataProviderName) {
    BOVariables boVars = new BOVariables();

    // The document name is the workspace identifier, or null without a workspace.
    boVars.setDocName((workspace == null) ? null : workspace.getIdentifier());
    boVars.setDPName(dataProviderName);

    if (universe instanceof SecuredUniverse) {
      boVars.setUnvId(String.valueOf(((SecuredUniverse) universe).getUniverseSID()));
    } else {
      boVars.setUnvId(universe.getIdentifier());
    }
    boVars.setUnvName(universe.getBusinessName());

    return boVars;
  }

  // Walks the plan tree depth first. Every node that is not an OperatorNode is cast to
  // NativeQueryNode, so any other leaf type throws ClassCastException. A null or empty executable
  // string is replaced by the native string when that one is non-null, and the node is changed in
  // place.
  private static void checkExecutableScript(QueryExecutionPlanNode node) {
    if (node instanceof OperatorNode) {
      for (final QueryExecutionPlanNode child : ((OperatorNode) node).getChildren()) {
        checkExecutableScript(child);
      }
    } else {
      NativeQueryNode nativeQueryNode = (NativeQueryNode) node;

      if (nativeQueryNode.getExecutableQueryString() == null
          || nativeQueryNode.getExecutableQueryString().length() == 0) {
        String nativeQueryString = nativeQueryNode.getNativeQueryString();

        if (nativeQueryString != null) {
          nativeQueryNode.setExecutableQueryString(nativeQueryString);

          QueryLanguageType queryLanguageType = nativeQueryNode.getQueryLanguageType();
          if (queryLanguageType != null) {
            nativeQueryNode.setQueryLanguageType(queryLanguageType);
          }
        }
      }
    }
  }

  protected final IConnectionSolver getSolver() {
    return SolverUtility.getOrCreateConnectionSolver(this.getSession());
  }

  /**
   * Sets whether hidden objects are kept when the DataSource is created.
   */
  public final void setIncludeHiddenObjects(boolean bIncludeHiddenObjects) {
    includeHiddenObjects = bIncludeHiddenObjects;
  }

  /**
   * @return The Locale to use to read the Universe, <code>null</code> otherwise.
   */
  private Locale getPreferredViewingLocale() {
    ManagedSession session = this.getSession();
    if (session == null) {
      return null;
    } else {
      SessionProperties props = session.getSessionProperties();

      // The stored session property is cast to Locale, so any other type stored under this key
      // throws ClassCastException.
      return (props == null) ? null : (Locale) props.getSessionProperty(PVL_SESSION_PROPERTY);
    }
  }

  @Override
  public final void setQuerySpec(QuerySpec querySpec, boolean clearParams) {
    setQuerySpecInternal(querySpec, clearParams);

    // The refresh universe depends on the query spec, so it is dropped. The next
    // getOrBuildUniverseForRefresh then rebuilds it for the new spec.
    this.resetUniverseForRefresh();
  }

  /**
   * A class for precalculated QueryLimits.
   * 
   * @see QueryLimits#computeQueryLimits(TableDataProvider)
   */
  protected final static class QueryLimits {
    /**
     * Immutable pair of limits computed once from a TableDataProvider.
     */
    private final int maxRows;
    private final int queryTimeout;

    protected QueryLimits(int maxRows, int queryTimeout) {
      this.maxRows = maxRows;
      this.queryTimeout = queryTimeout;
    }

    /**
     * Computes query limits for the given {@link TableDataProvider}.
     * 
     * @param tableDataProvider a Table DataProvider
     * @return the calculated query limits
     */
    public static QueryLimits computeQueryLimits(TableDataProvider tableDataProvider) {
      int queryTimeout = tableDataProvider.computeQueryTimeoutForRefresh();
      // A computed timeout of 0 forces maxRows to 0 without calling computeMaxRowsForRefresh. For
      // example, timeout 0 gives (0, 0), while timeout 30 with max rows 500 gives (500, 30).
      int maxRows = (queryTimeout == 0) ? 0 : tableDataProvider.computeMaxRowsForRefresh();

      return new QueryLimits(maxRows, queryTimeout);
    }

    public int getMaxRows() {
      return maxRows;
    }

    public int getQueryTimeout() {
      return queryTimeout;
    }
  }
}
