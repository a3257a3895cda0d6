/*
 * Turns a query specification into encoded statements for a BICS data source. A factory loads the
 * client and cube, and a run then builds a query tree: either a single node, or a grouping-set
 * node with one child per grouping set. The run also collects filter prompts and cube variables
 * and submits the answers. It then reshapes the client's working query view (axes, presentations,
 * selection states and drill operations) and writes one statement per tree node from the stored
 * final state. Tree generation must come before answer submission, and answer submission before
 * view setup, because view setup reads the tree and mutates the queryView field that answer
 * submission assigns.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.dsl.commons.exception.BaseException;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.torvevia.mds.olap.protocol.bics.protobuf.StatementEncoder;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslator;
import com.torvevia.semanticlayer.qt.bics.memberselection.SelectionTranslatorBuilder;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.AmbiguousHierarchyResolver;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.LevelIdentifierTranslator;
import com.torvevia.semanticlayer.qt.internal.AbstractQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionCompletionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.MemberSelectionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.AnswerConverter;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.base.service.formatter.IFormatter;
import com.sap.ip.bi.bics.dataaccess.base.IRestrictedModifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.base.constants.DataCell;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.PresentationType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.ZeroSuppressionMode;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvDrillOperation;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvNodeType;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvStructureNode;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMemberAccessor;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IRange;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterObjectType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.parameter.impl.AnswerInformationImpl;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;
import com.sap.sl.queryspec.QuerySpecVersionFeatures;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.EventInfo;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The constructor is private, so instances come from createBICSQueryGenerator. The queryRootNode,
 * queryView and status fields are reassigned by each run, so an instance holds the state of the
 * last run.
 */
@SuppressWarnings({ "restriction" })
public final class BICSQueryGenerator extends QueryGenerator
{
   private static final ILogger LOGGER = LoggerManager.getLogger(BICSQueryGenerator.class);

   // Map key under which browse stores the bag of a key-figure structure. setupQueryViewNoScope
   // looks up or creates the bag collecting every measure under this key. The constant is
   // package-visible.
   static final String KEY_FIGURES = "Key Figures";

   // Written as a string into the universe's dynamic parameters under AUTO_UPDATE_QUERY each time
   // the execution plan tree is generated, replacing any value already there.
   private static final boolean DEFAULT_AUTO_UPDATE_QUERY = true;

   // The BICS connector does not support context prompts.
   private static final List<ContextParameter> NO_CONTEXT = Collections.<ContextParameter> emptyList();

   // Root of the query tree, replaced by generateExecutionPlanTree and null until it runs.
   // getQueryTree, extractQuery, checkDoubleStructureSelection and script generation all read it,
   // so they depend on that call having happened first.
   private BICSQueryTreeNode queryRootNode;

   // Client created by the factory. It supplies the scope manager, the working query views, the
   // variables, the stored final state XML and the runtime configuration flags read throughout
   // generation.
   private final BICSClient bicsClient;
   private final ScopeManager scopeMgr;

   // Working view handed out by the client. It is assigned in checkParametersAndSubmitAnswers and
   // then changed in place by every setup step, so it must be set before setupQueryView,
   // checkDoubleStructureSelection or getDataCells run.
   private IQueryView queryView;
   // Cube loaded by the factory after any stored query-view XML was executed. It is used to list
   // variables and to request working views in a given state.
   private final ICube cube;
   // Status of the last run: null before any run, and read back by getQueryGenerationStatus.
   private QTStatus status;

   // Both capabilities are read once from the query panel at construction. Sort objects are
   // translated only when the first is set, and measure filters are translated only when the
   // second is set.
   private final boolean capabilityIsSortObjectSupported;
   private final boolean capabilityAllowFiltersOnMeasures;

   // Stores the client parts built by the factory and takes the scope manager from the client, so
   // statistics scopes opened here belong to that client.
   private BICSQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale pvlLocale, AbstractQueryStrippingRuler queryStrippingRuler, BICSClient bicsClient,
         ICube cube)
   {
      super(querySpec, queryUniverse, pvlLocale);

      // queryStrippingRuler is a field inherited from QueryGenerator. Assigning it here makes
      // getQueryStrippingRuler return the ruler built in the factory for this spec and universe.
      this.queryStrippingRuler = queryStrippingRuler;
      this.bicsClient = bicsClient;
      this.cube = cube;
      this.scopeMgr = bicsClient.getScopeManager();

      // Initialize the capabilities of the query panel.
      capabilityIsSortObjectSupported = getQueryPanelQueryCapabilities().allowOrderBy();
      capabilityAllowFiltersOnMeasures = getQueryPanelQueryCapabilities().allowFiltersOnMeasures();
   }

   // Creates the named OLAP client for the universe, copies universe properties into a Properties
   // object, executes any stored query-view XML and loads the cube. Any OlapException on the way
   // becomes an internal QT exception with a localized initialization message. The trace scope is
   // closed on every path.
   public static BICSQueryGenerator createBICSQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale pvlLocale)
   {
      Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::BICSQueryGenerator");

      BICSClient bicsClient;
      ICube cube;

      AbstractQueryStrippingRuler queryStrippingRuler = new BICSQueryStrippingRuler(queryUniverse, querySpec, null);

      try
      {
         Universe universe = queryUniverse.getUniverse();
         // Checked only when assertions are enabled; the client creation below assumes the
         // universe has exactly one binding set.
         assert universe.getBindingSets().size() == 1;
         IConnectionSolver connectionSolver = queryUniverse.getSolver();

         bicsClient = (BICSClient) OlapClientHelper.createNamedOlapClient(universe, connectionSolver, queryUniverse.getManagedSession(), queryUniverse.getDataProviderIdentifier());

         // A spec carrying its own data source script gets its cube name rewritten by removing
         // every occurrence of the "!A" marker before the cube is loaded.
         if (((QuerySpecImpl) querySpec).hasCustomDataSourceScript())
         {
            String cubeName = bicsClient.getConnectionSpecification().getCube().replace("!A", "");
            bicsClient.getConnectionSpecification().setCube(cubeName);
         }

         PropertyBag propertyBag = universe.getPropertyBag();
         Properties javaProperties = new Properties();

         // Each property with a non-null second value is copied under its own name. The value of
         // the first looked-up property is additionally stored under the bicszerosupp key, so the
         // statement execution below sees it under both names.
         if (null != propertyBag && null != propertyBag.getProperties())
         {
            String zero = propertyBag.getPropertyValue("SAP_BW_ZERO_SUPP");
            if (zero != null)
            {
               javaProperties.put("bicszerosupp", zero);
            }

            for (Property item : propertyBag.getProperties())
            {
               if (item.getValue_2() != null)
               {
                  javaProperties.put(item.getName(), item.getValue_2());
               }
            }
         }

         String xml = null;

         if (propertyBag != null)
         {
            xml = propertyBag.getPropertyValue("SAP_BW_QV");
            // The stored XML is executed only when the client reports that no XML is loaded yet,
            // so a client that already holds it does not run it a second time.
            if (xml != null && !bicsClient.isXMLLoaded())
            {
               bicsClient.executeStatement(xml, javaProperties);
            }
         }

         // The cube is read after the optional XML statement has run.
         cube = bicsClient.getCube();
      }
      catch (OlapException exc)
      {
         String message = Messages.getLocalizedMessage(Messages.BICS_QUERY_GENERATOR_INITIALIZATION);
         throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, exc, message);
      }
      finally
      {
         scoper.close();
      }
      // Construction sits outside the try block, so a failure in the constructor is not wrapped as
      // an initialization error and its scope is already closed.
      return new BICSQueryGenerator(querySpec, queryUniverse, pvlLocale, queryStrippingRuler, bicsClient, cube);
   }

   @Override
   public void generateExecutionPlanTree() 
   {
      Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::generateExecutionPlanTree");
      StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryGenerator.generateExecutionPlanTree");

      try
      {
         QueryTreeNode node = querySpec.getQueriesTree();

         if (!(node instanceof QueryDataNode))
         {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, Messages.getLocalizedMessage(Messages.UNEXPECTED_QUERYTREE));
         }

         // The legacy identifier translations change the spec in place. They run before
         // validation, so every later lookup sees the current identifier forms.
         if (QuerySpecVersionFeatures.usesLegacyHierarchyIdentifiersForBW(querySpec.getVersion()))
         {
            AmbiguousHierarchyResolver hierarchyResolver = new AmbiguousHierarchyResolver(this.querySpec, this.queryUniverse);
            hierarchyResolver.resolveAmbiguousHierarchyIdentifiers();
         }

         if (QuerySpecVersionFeatures.usesLegacyLevelIdentifiersForBW(querySpec.getVersion()))
         {
            LevelIdentifierTranslator levelIdentifierTranslator = new LevelIdentifierTranslator(this.querySpec, this.queryUniverse, true);
            levelIdentifierTranslator.translateLegacyLevelIdentifiers();
         }

         queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.AUTO_UPDATE_QUERY, Boolean.toString(DEFAULT_AUTO_UPDATE_QUERY));

         BOQuery boQuery = ((QueryDataNode) node).getBOQuery();

         // Validation comes before stripping candidates are chosen and the request is rewritten,
         // so both steps work on the identifiers the helpers resolve to.
         checkIfForbiddenObjects();
         validateObjectsInRequest(boQuery);

         getQueryStrippingRuler().chooseQueryStrippingCandidates();
         rewriteRequest(boQuery);

         List<GroupingSet> groupingSets = querySpec.getGroupingSets();

         // A grouping-set tree is built unless there are no grouping sets, or there is exactly one
         // set whose group-by and measure identifier counts sum to zero; that lone empty set is
         // treated like no grouping. Example: one set with 0 group-by objects and 0 measures gives
         // a plain node, while one set with 1 group-by object gives a grouping-set root with one
         // child.
         if (groupingSets != null && !groupingSets.isEmpty() && !(groupingSets.size() == 1 && groupingSets.get(0).getGroupByObjectsIdentifier().size() + groupingSets.get(0).getMeasuresIdentifier().size() == 0))
         {
            queryRootNode = (BICSQueryTreeNode) QueryTreeNodeFactory.newOperatorNode(RequestOperator.GROUPING_SET, false, this);

            // The full group, a node with no grouping set, is added when the spec does not start
            // without an initial grouping set and every child accepted its set; one false from
            // setGroupingSet cancels it. Its id follows the children's: three sets use ids 0, 1
            // and 2, and the full node gets 3.
            boolean needsFullGroup = (querySpec.isWithoutInitialGroupingSet() == false);
            int groupId = 0;
            for (GroupingSet groupingSet : groupingSets)
            {
               // The set's group-by identifiers are canonicalized in place before the child node
               // receives the set, so the child and later contains checks see resolved
               // identifiers.
               validateObjectsInGroupingSet(groupingSet);
               com.torvevia.semanticlayer.qt.internal.QueryTreeNode childNode = QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this);
               if (!childNode.setGroupingSet(groupingSet, groupId++))
               {
                  needsFullGroup = false;
               }
               queryRootNode.addChild(childNode);

               // Reset the dataset flag for each grouping set.
               this.bicsClient.setDatasetDone(false);
            }

            if (needsFullGroup)
            {
               com.torvevia.semanticlayer.qt.internal.QueryTreeNode fullNode = QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this);
               fullNode.setGroupingSet(null, groupId);
               queryRootNode.addChild(fullNode);
            }
         }
         else
         {
            queryRootNode = (BICSQueryTreeNode) QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this);
         }
      }
      finally
      {
         this.scopeMgr.closeScope(scope);
         scoper.close();
      }
   }

   @Override
   protected void validateObjectsInRequest(BOQuery request) throws QTInternalException
   {
      if (request == null)
      {
         return;
      }

      List<ResultObject> results = request.getResultObjects();
      for (ResultObject resultObject : results)
      {
         String id = resultObject.getIdentifier();
         BusinessObject busObj = 
               BICSQueryGeneratorHelpers.getBusinessObject(this.queryUniverse, id);

         if (busObj != null && !id.equals(busObj.getIdentifier()))
         {
            resultObject.setIdentifier(busObj.getIdentifier());
         }
      }

      this.updateIdentifiersInCondTree(request.getConditionTree());

      super.validateObjectsInRequest(request);

   }

   // Right now, we only care about identifiers that are used to filter on
   // objects in the request.
   private void updateIdentifiersInCondTree(ConditionTreeNode conditionNode) throws QTInternalException
   {
      if (conditionNode == null)
         return;

      if (conditionNode.isLeaf())
      {

         if (conditionNode.getCondition() instanceof ComparisonCondition)
         {
            ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();
            if (condition == null)
            {
               return;
            }

            // Subquery and rank conditions are skipped
            if (condition.getConditionType() == ConditionType.SUBQUERY ||
                  condition.getConditionType() == ConditionType.RANK ||
                  condition.getConditionType() == ConditionType.PERCENTRANK)
            {
               return;
            }

            String id = condition.getItemIdentifier();
            
            BusinessObject busObj = 
                  BICSQueryGeneratorHelpers.getBusinessObject(this.queryUniverse, id);
            if (busObj != null && !id.equals(busObj.getIdentifier()))
            {
               condition.setItemIdentifier(busObj.getIdentifier());
            }
         }
      }
      else
      {
         for (ConditionTreeNode child : conditionNode.getChildren())
         {
            this.updateIdentifiersInCondTree(child);
         }

      }
   }

   // Rewrites the group-by identifiers by index inside the grouping set's own list, so the set
   // itself changes. Unresolved identifiers stay as they are and measure identifiers are not
   // touched. A null grouping set is ignored.
   private void validateObjectsInGroupingSet(GroupingSet groupingSet)
   {
      if (groupingSet != null)
      {
         List<String> identifiers = groupingSet.getGroupByObjectsIdentifier();
         for (int i = 0; i < identifiers.size(); i++) 
         {
            String id = identifiers.get(i);
            
            BusinessObject busObj = 
                  BICSQueryGeneratorHelpers.getBusinessObject(this.queryUniverse, id);
            
            if (busObj != null) 
            {
               identifiers.set(i, busObj.getIdentifier());
            }
         }
      }
   }      

   @Override
   public com.torvevia.semanticlayer.qt.internal.QueryTreeNode getQueryTree()
   {
      return this.queryRootNode;
   }

   @Override
   public List<ContextParameter> getContextPromptList()
   {
      return NO_CONTEXT;
   }

   @Override
   public QTStatus getQueryGenerationStatus()
   {
      return this.status;
   }

   @Override
   public QTStatus runQueryGeneration(List<Answer> answers) throws QTException
   {
      Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::runQueryGeneration");
      StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryGenerator.runQueryGeneration(answers)");

      try
      {
         this.runWithParametersNoScope(answers);
      }
      catch (BICSException.CantCreateEmptySelectionState cantCreateEmptySelectionStateEx)
      {
         throw QTExceptionFactory.createFromErrorId(QTErrorCode.NoMemberMatchesQueryFilter, cantCreateEmptySelectionStateEx, cantCreateEmptySelectionStateEx.getCharacteristic());
      }
      catch (OlapException olapEx)
      {
         throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, olapEx, olapEx.getMessage());
      }
      catch (ObjectMissingFromResultObjectsException eMissingResultObjectBicsQuery)
      {
         throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, eMissingResultObjectBicsQuery, eMissingResultObjectBicsQuery.getLocalizedMessage());
      }
      finally
      {
         this.scopeMgr.closeScope(scope);
         scoper.close();
      }
      return this.status;
   }

   // Performs a run: it registers skipped prompts, rebuilds the tree, checks and submits answers
   // and, when all of that returns OK, sets up the view and renames measures. It then writes the
   // data source script of each tree node, and finally raises the status to SubstituteNeeded when
   // a script still holds a variable.
   private void runWithParametersNoScope(List<Answer> answers) throws ObjectMissingFromResultObjectsException, OlapException
   {
      List<BusinessItem> businessItems = this.getQueryUniverse().getUniverse().getRootFolder().getBusinessItems();

      // A universe with no business items only gathers its variable prompts, orders them and
      // reports PromptNeeded, without building a tree or touching any query view.
      if (businessItems == null || businessItems.size() == 0)
      {
         try
         {
            this.fillVariablesPromptList();
                        
            sortParameters(this.promptDictionary.getQueryExecutionParameters());

            this.status = QTStatus.PromptNeeded;
         }
         catch (OlapException e)
         {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, e, e.getMessage());
         }

         return;
      }

      // Skipped prompts are recorded before the tree is built and the answers are checked, so both
      // steps know which prompts the user skipped.
      this.setSkippedPromptsAndGetAnsweredPrompts(answers);
      this.generateExecutionPlanTree();

      // A null answer list is treated as empty; every parameter then lacks an answer and the
      // status becomes PromptNeeded.
      List<Answer> parameterAnswers = answers == null ? new ArrayList<Answer>() : answers;

      this.status = this.checkParametersAndSubmitAnswers(parameterAnswers);

      // Any status other than OK stops the run here, leaving the view unconfigured and no data
      // source script written.
      if (this.status != QTStatus.OK)
      {
         return;
      }

      QuerySpecImpl querySpecImpl = (QuerySpecImpl) this.querySpec;

      // Counts, for each member of the primary structure, how many earlier members share its
      // caption; the counts are later used to rename measures. Members are sorted by name and
      // visited depth-first, and a member name is counted only once. Example: three distinct
      // members all captioned Sales, visited in that order, map to null, 1 and 2.
      IQvStructure primaryStructure = this.queryView.getStructure(0);
      Map<String, Integer> known = new HashMap<String, Integer>();
      Set<String> knownMemberNames = new HashSet<String>();
      if (primaryStructure != null)
      {
         List<String> captionknow = new ArrayList<String>();
         LinkedList<IInfoObjectMember> queue = new LinkedList<IInfoObjectMember>(primaryStructure.getMembers());
         Collections.sort(queue, new Comparator<IInfoObjectMember>()
         {
            @Override
            public int compare(IInfoObjectMember o1, IInfoObjectMember o2)
            {
               String s1 = o1.getName();
               String s2 = o2.getName();
               return s1.compareTo(s2);
            }
         });

         while (!queue.isEmpty())
         {
            IInfoObjectMember first = queue.poll();

            // Members that are not structure members are skipped, and their captions are not
            // counted.
            if (!(first instanceof IQvStructureMember))
               continue;

            IQvStructureMember member = (IQvStructureMember) first;

            // Set.add returns false for a name already seen, so a member reachable from two
            // parents is counted once.
            if (!knownMemberNames.add(member.getName()))
               continue;

            String cellMeasureIdentifier = NameBuilder.buildMeasureIdentifier(member.getName());

            if (captionknow.contains(member.getText()))
            {
               int cpt = 0;

               for (String caption : captionknow)
               {
                  if (caption.equals(member.getText()))
                  {
                     ++cpt;
                  }
               }

               known.put(cellMeasureIdentifier, new Integer(cpt));
            }
            else
            {
               known.put(cellMeasureIdentifier, null);
            }

            captionknow.add(member.getText());

            if (member instanceof IQvStructureNode)
            {
               // Children are pushed to the front ahead of the remaining siblings, which makes the
               // walk depth-first. Because each child is pushed with addFirst, children are
               // visited in reverse of their listed order and are not re-sorted.
               for (ICharacteristicMember child : ((IQvStructureNode) member).getChildren())
               {
                  queue.addFirst(child);
               }
            }
         }
      }

      // Rename measures so that duplicated captions stay distinct.
      for (ResultObject ro : ((BOQueryImpl) querySpecImpl.getQueryList().get(0)).getResultObjects())
      {
         String roIdentifier = ro.getIdentifier();
         BusinessObject businessObject = this.queryUniverse.getBusinessObjectFromIdentifier(roIdentifier);

         // A measure detail attribute whose unique name carries a recognised property suffix is
         // renamed from the caption of its parent measure's data cell; its business name, and its
         // description when present, follow. A plain measure takes the caption directly as unique
         // name, business name and description. Neither is done for BICS-authored clients.
         // Example: a caption Sales counted 1 becomes Sales(1).
         if (isMeasureAttribute(businessObject, roIdentifier) && !this.bicsClient.isBicsAuthored())
         {
            NameBuilder.OlapBinding olapBinding = null;

            if ((olapBinding = NameBuilder.getPropertySuffixForName(ro.getUniqueName())) != null)
            {
               String measureIdentifier = ((Measure) businessObject.eContainer()).getIdentifier();
               String measureName = this.getUpdatedMeasureName(measureIdentifier, known, ro.getUniqueName());

               if (measureName != null)
               {
                  String newBusinessName = olapBinding.getBusinessName(measureName);
                  // The new unique name joins the measure caption and the suffix-derived business
                  // name with a backslash.
                  String newUniqueName = measureName + "\\" + newBusinessName;
                  ro.setUniqueName(newUniqueName);

                  businessObject.setBusinessName(newBusinessName);

                  if (businessObject.getDescription() != null)
                  {
                     businessObject.setDescription(newBusinessName);
                  }
               }
            }
         }
         else if (NameBuilder.isMeasure(roIdentifier) && !this.bicsClient.isBicsAuthored())
         {
            // getUpdatedMeasureName returns null when no data cell's first structure member maps
            // to this identifier, and then nothing is renamed.
            String measureName = this.getUpdatedMeasureName(roIdentifier, known, ro.getUniqueName());

            if (measureName != null)
            {
               ro.setUniqueName(measureName);
               this.queryUniverse.getBusinessObjectFromIdentifier(roIdentifier).setBusinessName(measureName);
               this.queryUniverse.getBusinessObjectFromIdentifier(roIdentifier).setDescription(measureName);
            }
         }
      }

      boolean hasCustomDataSourceScript = querySpecImpl.hasCustomDataSourceScript();
      if (!hasCustomDataSourceScript)
      {
         // A custom data source script already holds the query view.
         this.setupQueryView(this.extractQuery(), parameterAnswers);
      }
      // Runs after the view is either set up or loaded from the custom script, so the structures
      // it inspects are the final ones. It throws when a second structure is not referenced by any
      // result object.
      this.checkDoubleStructureSelection();

      // Plain tree: one script for the root, built from the stored final state with no grouping
      // set. Existing totals are used exactly when the custom data source script supplied the
      // view.
      if (RequestOperator.NULL == this.queryRootNode.getOperatorType())
      {
         String xmlState = getStateXmlAndStoreFinalState();
         this.queryRootNode.setDataSourceScript(generateStatement((GroupingSet) null, xmlState, hasCustomDataSourceScript));
      }
      else if (RequestOperator.GROUPING_SET == this.queryRootNode.getOperatorType())
      {
         // Grouping-set tree: the inliner may change the query view, so the state XML is captured
         // afterwards and shared by every child. A child's script uses existing totals when the
         // custom script is in use or its grouping set is inlined.
         boolean inlineGroupingSet = this.bicsClient.getBicsRuntimeConfig().inlineGroupingSet();

         // check if we can inline grouping sets
         GroupingSetInliner inliner = GroupingSetInliner.createInlinerAndUpdateQueryView(this.queryView, this.queryRootNode, inlineGroupingSet);

         String xmlState = this.getStateXmlAndStoreFinalState();
         for (com.torvevia.semanticlayer.qt.internal.QueryTreeNode child : this.queryRootNode.getChildren())
         {
            GroupingSet groupingSet = child.getGroupingSet();

            boolean wouldBeInlined = inliner.isInlined(groupingSet);
            boolean isInlined = hasCustomDataSourceScript || wouldBeInlined;
            String script = this.generateStatement(groupingSet, xmlState, isInlined);

            child.setDataSourceScript(script);
         }
      }

      // After all other processing has been done and there are no other issues, check to see if this
      // query needs a variable prompt and indicate that a variable prompt is needed upon exiting.
      if (this.status == QTStatus.OK && checkVariableInScript(this.queryRootNode))
      {
         this.status = QTStatus.SubstituteNeeded;
      }
   }

   private void checkDoubleStructureSelection() throws ObjectMissingFromResultObjectsException
   {
      IModifiableList<? extends ICharacteristic> structures = this.queryView.getStructures();
      if (structures.size() < 2)
         return;

      String secondaryStructureName = null;
      String secondaryStructureDesc = null;
      if (((IQvStructure) structures.get(0)).containsKeyfigures())
      {
         secondaryStructureName = ((ICharacteristic) structures.get(1)).getName();
         secondaryStructureDesc = ((ICharacteristic) structures.get(1)).getText();
      }
      else
      {
         secondaryStructureName = ((ICharacteristic) structures.get(0)).getName();
         secondaryStructureDesc = ((ICharacteristic) structures.get(0)).getText();
      }

      BOQuery query;
      if (RequestOperator.NULL == this.queryRootNode.getOperatorType())
      {
         query = this.queryRootNode.getRequest();
      }
      else if (RequestOperator.GROUPING_SET == this.queryRootNode.getOperatorType())
      {
         query = this.queryRootNode.getChild(0).getRequest();
      }
      else
      {
         DevTrace.Error(String.format("checkDoubleStructureSelection : unexpected Query RequestOperator '%s'.", this.queryRootNode.getOperatorType()));
         return;
      }

      // have another structure and need to check if it is referred by result objects.
      if (!queryReferencesCharacteristic(query, secondaryStructureName))
      {
         ObjectMissingFromResultObjectsException missingResultObjectBicsQueryException = new ObjectMissingFromResultObjectsException(secondaryStructureDesc, secondaryStructureName);
         DevTrace.Error(missingResultObjectBicsQueryException.toString());
         throw missingResultObjectBicsQueryException;
      }
   }

   private boolean queryReferencesCharacteristic(BOQuery query, String characteristicName)
   {
      if (characteristicName == null || characteristicName.length() == 0)
         return false;

      for (ResultObject ro : query.getResultObjects())
      {
         BusinessObject busObj = BICSQueryGeneratorHelpers.safeGetBusinessObject(this.queryUniverse, ro.getIdentifier());
         // measures could have a child, which is also a property. Simplify a measure as a custom property.
         if (busObj instanceof Measure || (busObj instanceof Attribute && busObj.eContainer() instanceof Measure))
         {
            // do nothing since this ro will be considered as non structure
         }
         else
         {
            // get Attribute so if this belongs to a structure, the structure will be obtained.
            IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(this.queryView, busObj);
            if (characteristicName.equals(characteristic.getName()))
            {
               return true;
            }
         }
      }

      return false;
   }

   private static boolean isMeasureAttribute(BusinessObject businessObject, String identifier)
   {
      return (NameBuilder.isMeasure(identifier) && (businessObject instanceof Attribute) && businessObject.eContainer() != null && businessObject.eContainer() instanceof Measure);
   }

   private String getUpdatedMeasureName(String measureIdentifier, Map<String, Integer> known, String initialName)
   {
      IUnmodifiableList<? extends IQvDataCell> dataCells = this.getDataCells();
      for (IQvDataCell cell : dataCells)
      {
         if (cell.getStructureMember(0) != null)
         {
            String cellMeasureIdentifier = NameBuilder.buildMeasureIdentifier(cell.getStructureMember(0).getName());

            if (measureIdentifier.equals(cellMeasureIdentifier))
            {
               String ret = cell.getStructureMember(0).getText();

               if (known.get(cellMeasureIdentifier) != null)
               {
                  ret = ret + "(" + known.get(cellMeasureIdentifier) + ")";
               }

               return ret;
            }
         }
      }

      return null;
   }

   private IUnmodifiableList<? extends IQvDataCell> getDataCells()
   {
      IUnmodifiableList<? extends IQvDataCell> dataCells = this.queryView.getDataCells();
      return dataCells;
   }

   private String getStateXmlAndStoreFinalState() throws OlapException
   {
      if (EventInfo.XS.wouldTrace())
      {
         Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::BICS QueryView");

         try
         {
            LOGGER.debug("[" + this.queryView.getStateXml(4L) + "]");
         }
         catch (BIBaseRuntimeException bibr)
         {
            LOGGER.debug("[queryView.getStateXml(IStateSerializer.XML_MODE_ADD_META_DATA)]", bibr);
         }
         finally
         {
            scoper.close();
         }
      }

      this.bicsClient.storeFinalState(this.queryView);
      if (this.bicsClient.getPQueryXML() != null)
      {
         return this.bicsClient.getPQueryXML();
      }

      return "";
   }

   /**
    * Generates the statement to be passed to the BICS provider
    */
   private String generateStatement(GroupingSet groupingSet, String xmlState, boolean useExistingTotals)
   {
      // The statement carries the state XML, whether a grouping set applies together with its
      // identifier, the existing-totals flag, and whether empty rows are kept (the inverse of the
      // spec's remove-empty-rows option). Result objects that are stripping candidates, or outside
      // the grouping set, are left out of the statement.
      Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::generateStatement");

      try
      {
         BICSStatement.Statement.Builder statementBuilder = BICSStatement.Statement.newBuilder();

         statementBuilder.setXmlState(xmlState);
         statementBuilder.setIsAGroupingSet(groupingSet != null);
         if (groupingSet != null)
         {
            statementBuilder.setGroupingSetId(groupingSet.getIdentifier());
         }
         statementBuilder.setUseExistingTotals(useExistingTotals);
         statementBuilder.setRetrieveEmptyRows(!this.querySpec.getQueryParameters().isRemoveEmptyRows());

         //
         // Set up result dimensions and  result measures
         //

         // Extract the request of the query tree
         BOQuery query = this.extractQuery();

         // The TreeMaps find an existing builder by name, while the linked lists fix output order.
         // That order is first appearance, except that a builder moves to the end when a Measure,
         // Dimension or Hierarchy object joins it. Example: result objects A.attr, B.dim and A.dim
         // give the order A, B after the first two and B, A after the third.
         Map<String, BICSStatement.ResultDimension.Builder> dimensionMap = new TreeMap<String, BICSStatement.ResultDimension.Builder>();
         LinkedList<BICSStatement.ResultDimension.Builder> sortedDimensions = new LinkedList<BICSStatement.ResultDimension.Builder>();
         Map<String, BICSStatement.ResultMeasure.Builder> measureMap = new TreeMap<String, BICSStatement.ResultMeasure.Builder>();
         LinkedList<BICSStatement.ResultMeasure.Builder> sortedMeasures = new LinkedList<BICSStatement.ResultMeasure.Builder>();

         // Fill in result dimensions and result measures
         for (ResultObject resultObject : query.getResultObjects())
         {
            BusinessObject busObj = BICSQueryGeneratorHelpers.safeGetBusinessObject(this.queryUniverse, resultObject.getIdentifier());

            if (!resultObject.isQueryStrippingCandidate() &&
                  (groupingSet == null || groupingSet.contains(resultObject.getIdentifier())))
            {
               BICSStatement.ResultObject.Builder expected = BICSStatement.ResultObject.newBuilder();
               expected.setIdentifier(resultObject.getIdentifier());

               // A measure detail attribute is grouped under its containing measure, so a measure
               // and its details share one ResultMeasure named by the measure's unique name and
               // captioned by its business name.
               if (busObj instanceof Measure || (busObj instanceof Attribute && busObj.eContainer() instanceof Measure))
               {
                  // measures could have a child, which is also a property. Simplify a measure as a custom property.
                  Measure measure = (busObj instanceof Measure) ? (Measure) busObj : (Measure) busObj.eContainer();
                  String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);

                  BICSStatement.ResultMeasure.Builder resultMeasure = measureMap.get(measureName);

                  if (resultMeasure == null)
                  {
                     resultMeasure = BICSStatement.ResultMeasure.newBuilder();
                     resultMeasure.setMeasureName(measureName);
                     resultMeasure.setMeasureCaption(measure.getBusinessName());
                     // Only a measure of the STRING data type is marked as a string; every other
                     // data type gets the DEFAULT kind.
                     if (DataType.STRING.equals(measure.getDataType()))
                     {
                        resultMeasure.setMeasureDataType(BICSStatement.ResultMeasure.ResultMeasureDataType.STRING);
                     }
                     else
                     {
                        resultMeasure.setMeasureDataType(BICSStatement.ResultMeasure.ResultMeasureDataType.DEFAULT);
                     }
                     measureMap.put(measureName, resultMeasure);
                     sortedMeasures.addLast(resultMeasure);
                  }
                  else
                  {
                     if (busObj instanceof Measure)
                     {
                        // Put a measure result object last.
                        sortedMeasures.remove(resultMeasure);
                        sortedMeasures.addLast(resultMeasure);
                     }
                  }

                  // A detail attribute's binding expression picks its kind. An expression other
                  // than the four handled ones fails the whole statement with a runtime exception
                  // carrying a localized message.
                  if (busObj instanceof Attribute)
                  {
                     String bindingExpression = BindingHelper.getOLAPBinding(busObj).getExpression();
                     if ("CURRENCY".equals(bindingExpression))
                     {
                        expected.setKind(BICSStatement.ResultObject.ResultObjectKind.MEASURE_CURRENCY);
                     }
                     else if ("UNIT".equals(bindingExpression))
                     {
                        expected.setKind(BICSStatement.ResultObject.ResultObjectKind.MEASURE_UNIT);
                     }
                     else if ("FORMATTED_VALUE".equals(bindingExpression))
                     {
                        expected.setKind(BICSStatement.ResultObject.ResultObjectKind.MEASURE_FORMATTED_VALUE);
                     }
                     else if ("SCALING_FACTOR".equals(bindingExpression))
                     {
                        expected.setKind(BICSStatement.ResultObject.ResultObjectKind.MEASURE_SCALING_FACTOR);
                     }
                     else
                     {
                        throw new RuntimeException(Messages.getLocalizedMessage(Messages.UNEXPECTED_MEASURE_DETAIL));
                     }
                  }
                  else
                  {
                     expected.setKind(BICSStatement.ResultObject.ResultObjectKind.MEASURE);
                  }

                  resultMeasure.addResultObject(expected);
               }
               else
               {
                  // get Attribute so if this belongs to a structure, the structure will be obtained.
                  IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(this.queryView, busObj);
                  String characteristicName = characteristic.getName();

                  // get or add ResultDimension object
                  BICSStatement.ResultDimension.Builder resultDimension = dimensionMap.get(characteristicName);
                  if (resultDimension == null)
                  {
                     resultDimension = BICSStatement.ResultDimension.newBuilder();
                     resultDimension.setCharacteristicName(characteristicName);

                     dimensionMap.put(characteristicName, resultDimension);
                     sortedDimensions.addLast(resultDimension);
                  }
                  else
                  {
                     if (busObj instanceof Dimension || busObj instanceof Hierarchy)
                     {
                        // Put a dimension or hierarchy result object last.
                        sortedDimensions.remove(resultDimension);
                        sortedDimensions.addLast(resultDimension);
                     }
                  }

                  // Dimension and Hierarchy objects get their own kinds, and a UNIQUE_NAME binding
                  // means the technical name. Any other binding is read as the characteristic
                  // name, one separator character, a one-digit presentation index and a technical
                  // name.
                  String bindingExpression = BindingHelper.getOLAPBinding(busObj).getExpression();
                  if (busObj instanceof Dimension)
                  {
                     expected.setKind(BICSStatement.ResultObject.ResultObjectKind.DIMENSION);
                  }
                  else if (busObj instanceof Hierarchy)
                  {
                     expected.setKind(BICSStatement.ResultObject.ResultObjectKind.HIERARCHY);
                  }
                  else if ("UNIQUE_NAME".equals(bindingExpression))
                  {
                     expected.setKind(BICSStatement.ResultObject.ResultObjectKind.TECHNICAL_NAME);
                  }
                  else
                  {
                     // Example with characteristic C1: the binding C1_3C1 gives formattedName 3C1,
                     // index 3 and technical name C1; that name equals the characteristic, so the
                     // kind is PRESENTATION. The binding C1_3COLOR gives the kind ATTRIBUTE with
                     // attribute name COLOR.
                     String formattedName = bindingExpression.substring(characteristic.getName().length() + 1);

                     // For each property (or characteristic), let the provider know how to interpret the corresponding data (caption, key, etc.).
                     int presentationIndex = Integer.parseInt(formattedName.substring(0, 1));
                     Presentation presentation = BICSHelpers.indexToPresentation(presentationIndex);

                     expected.setPresentationName(presentation.getName());

                     String technicalName = formattedName.substring(1);
                     if (characteristic.getName().equals(technicalName))
                     {
                        // A property suffix equal to the characteristic name denotes a presentation of the characteristic
                        expected.setKind(BICSStatement.ResultObject.ResultObjectKind.PRESENTATION);
                     }
                     else
                     {
                        expected.setKind(BICSStatement.ResultObject.ResultObjectKind.ATTRIBUTE);
                        // For all true properties (i.e. the ones different from Caption / Key...), provider also needs the technical property name
                        expected.setAttributeName(technicalName);
                     }
                  }

                  resultDimension.addResultObject(expected);
               }
            }
         }

         // Add sorted ResultDimension object & ResultObject to the Statement builder
         for (BICSStatement.ResultDimension.Builder dimension : sortedDimensions)
         {
            for (BICSStatement.ResultObject resultObject : dimension.getResultObjectList())
            {
               if (groupingSet != null && !groupingSet.contains(resultObject.getIdentifier()))
               {
                  continue;
               }

               // addDimension receives the builder after the loop above has filled it, so the
               // dimension is built with all of its gathered result objects.
               statementBuilder.addDimension(dimension);
               break;
            }
         }

         // Also add ResultMeasure object & ResultObject to the Statement builder
         for (BICSStatement.ResultMeasure.Builder measure : sortedMeasures)
         {
            for (BICSStatement.ResultObject resultObject : measure.getResultObjectList())
            {
               if (groupingSet != null && !groupingSet.contains(resultObject.getIdentifier()))
               {
                  continue;
               }

               statementBuilder.addMeasure(measure);
               break;
            }
         }

         StatementEncoder encoder = StatementEncoder.create();

         return encoder.encodeAsString(statementBuilder.build());
      }
      finally
      {
         scoper.close();
      }
   }


   /**
    * Sort parameters to keep SapVariable parameters at the beginning of the list.
    */
   private static void sortParameters(List<Parameter> parameters)
   {
      // Moves every parameter whose object type is not the BW variable type to the end, keeping
      // the relative order within both groups. Example: P1, V1, P2, V2 becomes V1, V2, P1, P2. The
      // list is edited in place, so its iterator must support remove.
      Iterator<Parameter> it = parameters.iterator();
      List<Parameter> movedParams = new ArrayList<Parameter>();
      Parameter p;
      while(it.hasNext())
      {
         p = it.next();
         if(p.getParameterObjectType() != ParameterObjectType.SAP_BW_VARIABLE)
         {
            it.remove();
            movedParams.add(p);
         }
      }
      parameters.addAll(movedParams);
   }

   private QTStatus checkParametersAndSubmitAnswers(List<Answer> parameterAnswersWithDSAnswers) throws OlapException
   {
      Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::checkParametersAndSubmitAnswers");

      try
      {
         // The status is reset to OK first. The checks below can only lower it, and the caller
         // assigns the returned value back.
         this.status = QTStatus.OK;
         QuerySpecImpl querySpecImpl = (QuerySpecImpl) this.querySpec;

         // A custom data source script short-circuits the method: its XML becomes the working view
         // and OK is returned, without checking prompts, variables or answers.
         if (querySpecImpl.hasCustomDataSourceScript())
         {
            String customScript = null;
            if (querySpecImpl.hasCustomDataSourceScript())
            {
               customScript = querySpecImpl.getCustomDataSourceScript();
            }

            this.queryView = this.bicsClient.loadWorkingViewFromXML(customScript);
            return this.status;
         }

         // Clearing first keeps prompts from an earlier run from piling up. Query prompts are
         // added before variable prompts because fillVariablesPromptList reads the query prompts
         // already listed.
         this.promptDictionary.clearQueryExecutionParameters();
         this.fillQueryPromptList();
         this.fillVariablesPromptList();
         
         sortParameters(this.promptDictionary.getQueryExecutionParameters());

         // Answers keyed by parameter id; when two answers share an id, the later one replaces the
         // earlier.
         Map<String, Answer> answers = new TreeMap<String, Answer>();
         for (Answer answer : parameterAnswersWithDSAnswers)
         {
            answers.put(answer.getParameterId(), answer);
         }

         for (Parameter parameter : this.promptDictionary.getQueryExecutionParameters())
         {
            Answer answer = answers.get(parameter.getIdentifier());

            if (answer == null || (answer instanceof SkippedAnswer && !parameter.isOptional()))
            {
               this.status = QTStatus.PromptNeeded;
               break;
            }
         }

         ICube bicsClientCube = this.bicsClient.getCube();

         Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();

         List<IVariable> variables = bicsClient.getVariables(bicsClientCube);
         for (IVariable variable : variables)
         {
            // Variables are keyed by the identifier derived from their unique name, the form that
            // answers use as their parameter id.
            variablesMap.put(NamingHelper.getSapBwVariableIdentifier(variable.getUniqueName()), variable);
         }

         List<Answer> parameterAnswers = new ArrayList<Answer>();

         for (Answer answer : parameterAnswersWithDSAnswers)
         {
            IVariable variable = variablesMap.get(answer.getParameterId());
            if (variable != null)
            {
               parameterAnswers.add(answer);
            }
         }

         // use cache mechanism to avoid going to submitDataSourceAnswers on refresh case.
         boolean areSameAnswers = OlapClientAnswerCache.getInstance().areSameAnswers(this.bicsClient, parameterAnswers);
         // When the forwarded answers equal those cached for this client, the current working view
         // is reused and nothing is resubmitted. Otherwise the answers are cached and a reset view
         // is requested.
         if (areSameAnswers)
         {
            this.queryView = this.bicsClient.getWorkingView();
         }
         else
         {
            OlapClientAnswerCache.getInstance().saveAnswers(this.bicsClient, parameterAnswers);
            this.queryView = this.bicsClient.getWorkingView(this.cube, QueryViewState.RESET);
         }

         // Answers reach a view with variables only when they changed. They are submitted when
         // everything is answered, and the submission result becomes the status; they are only
         // provided while prompts are still needed.
         if (!areSameAnswers && this.queryView.hasVariables())
         {
            if (this.status == QTStatus.OK)
            {
               this.status = BICSPromptParameterHelper.submitDataSourceAnswers(this.bicsClient, parameterAnswers);
            }
            else
            {
               BICSPromptParameterHelper.provideDataSourceAnswers(bicsClient, parameterAnswers);
            }
         }

         // Only an OK status gets the fully configured view. Every characteristic's selection
         // components are then cleared, so the later steps build selections from nothing.
         if (this.status == QTStatus.OK)
         {
            this.queryView = this.bicsClient.getWorkingView(this.cube, QueryViewState.FULLY_CONFIGURED);
            clearSelectionStateForAllCharacteristics(this.queryView);
         }
         return this.status;
      }
      finally
      {
         scoper.close();
      }
   }

   // Empties the component list of each extended characteristic's selection state. A
   // characteristic without a selection state or component list is skipped.
   private static void clearSelectionStateForAllCharacteristics(IQueryView qv)
   {
      for (IQvCharacteristic qvChar : qv.getCharacteristicsExt())
      {

         if (qvChar.getSelectionState() != null && qvChar.getSelectionState().getComponents() != null)
         {
            qvChar.getSelectionState().getComponents().clear();
         }
      }
   }

   @Override
   protected void fillQueryPromptList()
   {

      BOQuery query = this.extractQuery();
      for (ResultObject resultObject : query.getResultObjects())
      {
         MemberSelection memberSelection = resultObject.getMemberSelection();
         if (memberSelection == null)
         {
            continue;
         }

         for (SetExpression selection : memberSelection.getSetExpressions())
         {
            if (selection instanceof PromptSetExpression)
            {
               PromptParameter parameter = this.createPromptParameter(resultObject.getIdentifier(), (PromptSetExpression) selection);
               this.promptDictionary.addQueryExecutionParameters(parameter);
            }
         }
      }

      BOReqConditionPart conditionPart = ((BOQueryImpl) query).getConditionPart();
      if (conditionPart == null)
      {
         return;
      }

      // filter 
      ConditionTreeNode conditionTreeRoot = conditionPart.getConditionTree();
      if (conditionTreeRoot == null)
      {
         return;
      }

      this.fillQueryPromptList(conditionTreeRoot);
   }

   private BOQuery extractQuery()
   {
      BOQuery boQuery;

      com.torvevia.semanticlayer.qt.internal.QueryTreeNode root = this.getQueryTree();
      switch (root.getOperatorType())
      {
         case GROUPING_SET:
            if (root.getChildren() != null && !root.getChildren().isEmpty())
            {
               boQuery = root.getChild(0).getRequest();
            }
            else
            {
               throw new IllegalStateException(Messages.getLocalizedMessage(Messages.MISSING_CHILDREN_IN_GROUPINGSET));
            }
            break;
         case NULL:
            boQuery = root.getRequest();
            break;
         default:
            throw new UnsupportedOperationException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_QUERY_OPERATOR));
      }
      return boQuery;
   }

   // Visits this node and all descendants, creating one parameter for each prompt operand of every
   // comparison; operands of other types are ignored. Unlike the overload above, the node passed
   // in must not be null.
   private void fillQueryPromptList(ConditionTreeNode conditionNode)
   {
      Condition condition = conditionNode.getCondition();
      if (condition instanceof ComparisonCondition)
      {
         ComparisonCondition comparison = (ComparisonCondition) condition;

         for (Operand operand : comparison.getOperands())
         {
            if (operand instanceof QueryPromptOperand)
            {
               QueryPromptOperand promptOperand = (QueryPromptOperand) operand;

               PromptParameter parameter = this.createPromptParameter(comparison.getItemIdentifier(), comparison.getComparisonOperator(), promptOperand);
               this.promptDictionary.addQueryExecutionParameters(parameter);
            }
         }
      }

      for (ConditionTreeNode child : conditionNode.getChildren())
      {
         this.fillQueryPromptList(child);
      }
   }

   // Builds the prompt for a member-selection prompt: never optional, with multiple entries, text
   // values with text keys, and constrained to a list of values bound to the item id. Search
   // options come from the business object when it resolves, and are all off otherwise. Default
   // values are copied into one multi-value default answer.
   private PromptParameter createPromptParameter(String itemId, PromptSetExpression promptSetObject)
   {
      String question = promptSetObject.getQuestion();
      boolean optional = false;
      boolean persistent = promptSetObject.isPersistent();
      boolean multipleEntries = true;
      AnswerType answerType = AnswerType.SINGLE_VALUE;
      com.sap.sl.parameter.AnswerType answerTypeForConso = com.sap.sl.parameter.AnswerType.SINGLE_VALUE;

      PromptParameter result = createPromptParameter(question, optional, persistent, answerType, multipleEntries, answerTypeForConso);

      AnswerInformation answerInfo = result.getAnswerInformation();
      answerInfo.setConstrainedToListOfValues(true);
      answerInfo.setWithListOfValues(true);
      answerInfo.setWithKeyValues(true);
      answerInfo.setDataType(com.sap.sl.parameter.DataType.TEXT);
      answerInfo.setKeyType(com.sap.sl.parameter.DataType.TEXT);

      // A user position of -1 means none was set, so the parameter keeps its default position.
      if (promptSetObject.getUserPosition() != -1)
      {
         answerInfo.setUserPosition(promptSetObject.getUserPosition());
      }

      List<AnswerValue> defaultValues = promptSetObject.getDefaultValues();
      if (!defaultValues.isEmpty())
      {
         MultiValueAnswer defaultAnswer = ParameterAnswerFactory.createMultiAnswer(result);
         for (AnswerValue defaultValue : defaultValues)
         {
            defaultAnswer.getAnswerValues().add(EcoreUtil.copy(defaultValue));
         }
         answerInfo.setDefaultAnswer(defaultAnswer);
      }

      AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
      LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
      ((LovInfoImpl) lovInfo).setObjectID(itemId);
      answerLovInformation.setLovInfo(lovInfo);

      LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
      BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(this.queryUniverse, itemId);
      if (busObj != null)
      {
         lovProperties.setUserDelegatedSearchAllowed(busObj.isLovSearchable());
         lovProperties.setDelegatedSearchMandatory(busObj.isLovFilterBeforeUse());
         // A list is presented as hierarchical exactly when the business object does not require
         // filtering before use.
         lovProperties.setHierarchical(!busObj.isLovFilterBeforeUse());
      }
      else
      {
         lovProperties.setUserDelegatedSearchAllowed(false);
         lovProperties.setDelegatedSearchMandatory(false);
         lovProperties.setHierarchical(false);
      }
      lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
      lovProperties.setWithParameters(false);

      answerLovInformation.setLovProperties(lovProperties);

      ((AnswerInformationImpl) answerInfo).setLovInformation(answerLovInformation);

      return result;
   }  

   // Builds the prompt for a filter operand; only list operators allow several values. The data
   // type comes from the item's owner: a level's hierarchy folder, a hierarchy's container, an
   // attribute's hierarchy folder or dimension, the dimension itself, or the measure. An item
   // without such an owner throws IllegalArgumentException.
   private PromptParameter createPromptParameter(String itemId, ComparisonOperator comparisonOperator, QueryPromptOperand promptOperand)
   {

      boolean allowMultiValues;

      switch (getArity(comparisonOperator))
      {
         case UNARY:
            allowMultiValues = false;
            break;
         case BINARY:
            allowMultiValues = false;
            break;
         case NARY:
            allowMultiValues = true;
            break;
         default:
            throw new RuntimeException("Unexpected prompt");
      }

      com.sap.sl.parameter.AnswerType answerTypeConso = com.sap.sl.parameter.AnswerType.SINGLE_VALUE;
      AnswerType answerType = AnswerType.SINGLE_VALUE;

      String question = promptOperand.getPromptQuestion();
      boolean optional = promptOperand.isOptional();
      boolean persistent = promptOperand.isPersistent();

      PromptParameter result = createPromptParameter(question, optional, persistent, answerType, allowMultiValues ? true : false, answerTypeConso);

      BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(this.queryUniverse, itemId);
      BusinessItem dimension = null;
      if (busObj instanceof Level)
      {
         Level level = (Level) busObj;
         Hierarchy hierarchy = level.getHierarchy();
         dimension = hierarchy.getParentFolder();
      }
      else if (busObj instanceof Dimension)
      {
         dimension = busObj;
      }
      else if (busObj instanceof Hierarchy)
      {
         Hierarchy hierarchy = (Hierarchy) busObj;
         dimension = (Dimension) hierarchy.eContainer();
      }
      else if (busObj instanceof Attribute)
      {
         Attribute property = (Attribute) busObj;
         Object container = property.eContainer();
         if (container instanceof Hierarchy)
         {
            Hierarchy hierarchy = (Hierarchy) container;
            dimension = hierarchy.getParentFolder();
         }
         else if (container instanceof Dimension)
         {
            dimension = (Dimension) container;
         }
      }
      else if (busObj instanceof Measure)
      {
         dimension = (Measure) busObj;
      }
      if (dimension == null)
      {
         throw new IllegalArgumentException(String.format("No characteristic for business object of type '%s'", busObj.getClass().getName()));
      }

      com.sap.sl.parameter.DataType dataType = AnswerConverter.convertDataTypeFromAuthoringToConsumption((dimension instanceof Measure) ? ((Measure) dimension).getDataType() : ((Dimension) dimension).getDataType());

      AnswerInformation answerInfo = result.getAnswerInformation();
      answerInfo.setDataType(dataType);
      // Date, date-time and calendar-date types drop keys and the list of values, so the answer is
      // typed freely. Other types use text keys, are constrained to the list unless the operand is
      // free, and offer a list only when the operand contains one.
      if(dataType != null && ( dataType.equals(com.sap.sl.parameter.DataType.DATE) ||
            dataType.equals(com.sap.sl.parameter.DataType.DATE_TIME) || 
            dataType.equals(com.sap.sl.parameter.DataType.CALENDAR_DATE)))
      {
         answerInfo.setKeyType(com.sap.sl.parameter.DataType.UNKNOWN);
         answerInfo.setWithKeyValues(false);
         answerInfo.setWithListOfValues(false);
         answerInfo.setConstrainedToListOfValues(false);
      }
      else
      {
         answerInfo.setKeyType(com.sap.sl.parameter.DataType.TEXT);
         answerInfo.setConstrainedToListOfValues(promptOperand.isFree() ? false : true);
         answerInfo.setWithListOfValues(promptOperand.isLovContained());
         answerInfo.setWithKeyValues(promptOperand.isLovContained());
      }

      List<AnswerValue> defaultValues = promptOperand.getDefaultValues();
      if (!defaultValues.isEmpty())
      {
         // List operators put all defaults into one multi-value answer. Other operators keep only
         // the first default as a single answer, and later defaults are dropped.
         if (allowMultiValues)
         {
            MultiValueAnswer defaultAnswer = ParameterAnswerFactory.createMultiAnswer(result);
            for (AnswerValue defaultValue : defaultValues)
            {
               defaultAnswer.getAnswerValues().add(EcoreUtil.copy(defaultValue));
            }
            answerInfo.setDefaultAnswer(defaultAnswer);
         }
         else
         {
            AnswerValue defaultValue = defaultValues.get(0);
            answerInfo.setDefaultAnswer(ParameterAnswerFactory.createSingleAnswer(result, EcoreUtil.copy(defaultValue)));
         }
      }

      if (promptOperand.getUserPosition() != -1)
      {
         answerInfo.setUserPosition(promptOperand.getUserPosition());
      }

      AnswerLovInformation answerLovInformation = ParameterFactory.eINSTANCE.createAnswerLovInformation();
      LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
      ((LovInfoImpl) lovInfo).setObjectID(itemId);
      answerLovInformation.setLovInfo(lovInfo);

      LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties();
      lovProperties.setUserDelegatedSearchAllowed(false);
      lovProperties.setDelegatedSearchMandatory(false);
      lovProperties.setHierarchical(false);
      // Search options are switched on only for a non-measure item whose operand contains a list
      // and whose dimension type is not CAL_DAY. In every other case they stay off.
      if (!(busObj instanceof Measure))
      {
         DimensionType valueType = ((Dimension) dimension).getType();
         if (promptOperand.isLovContained() && busObj != null && DimensionType.CAL_DAY != valueType)
         {
            lovProperties.setUserDelegatedSearchAllowed(busObj.isLovSearchable());
            lovProperties.setDelegatedSearchMandatory(busObj.isLovFilterBeforeUse());
            lovProperties.setHierarchical(!busObj.isLovFilterBeforeUse());
         }
      }
      lovProperties.setWithKeyValues(answerInfo.isWithKeyValues());
      lovProperties.setWithParameters(false);

      answerLovInformation.setLovProperties(lovProperties);

      ((AnswerInformationImpl) answerInfo).setLovInformation(answerLovInformation);

      return result;
   }

   // Creates the bare parameter shared by both builders. The prompt text and the name are the
   // question, the parameter is marked as prompted, and its identifier is derived by NamingHelper
   // from the answer type, the multiple-entry flag and the question.
   private static PromptParameter createPromptParameter(String question, boolean optional, boolean persistent, com.torvevia.mds.parameter.AnswerType answerType, boolean isMultipleEntries, com.sap.sl.parameter.AnswerType answerTypeConso)
   {

      PromptParameter promptParameter = ParameterFactory.eINSTANCE.createPromptParameter();
      promptParameter.setParameterObjectType(ParameterObjectType.PROMPT_PARAMETER);
      promptParameter.setPromptText(question);
      promptParameter.setPrompted(true);
      promptParameter.setName(question);
      promptParameter.setOptional(optional);

      AnswerInformation answerInfo = promptParameter.getAnswerInformation();

      answerInfo.setPersistent(persistent);
      answerInfo.setAnswerType(answerTypeConso);
      answerInfo.setMultipleEntries(isMultipleEntries);

      String promptIdentifier = NamingHelper.getPromptIdentifier(answerType, isMultipleEntries, question);

      promptParameter.setIdentifier(promptIdentifier);

      return promptParameter;
   }  

   // Turns each cube variable into a parameter, attaches matching data source prompts and adds it
   // to the prompt list unless the not-prompted property lists it. It then links variable
   // dependencies and makes each query prompt depend on the root variables. Colliding prompt texts
   // are told apart case-insensitively by prefixing the variable name in parentheses. With no
   // variables, nothing changes.
   private void fillVariablesPromptList() throws OlapException
   {
      List<IVariable> variables = bicsClient.getVariables(this.cube);
      if (variables.size() == 0)
         return;

      // Snapshot of the prompts present before any variable is added. These are the query prompts
      // whose texts are reserved and that later receive variable dependencies.
      List<Parameter> queryPrompts = new ArrayList<Parameter>(this.promptDictionary.getQueryExecutionParameters());

      Map<String, SapBwVariable> variablesMap = new LinkedHashMap<String, SapBwVariable>();
      Map<String, SapBwVariable> questionMap = new TreeMap<String, SapBwVariable>();
      Set<String> transitiveDependencies = new TreeSet<String>();
      List<SapBwVariable> promptTochange = new ArrayList<SapBwVariable>();

      Locale preferredViewingLocale = this.promptDictionary.getPvlLocale();

      for (Parameter param : queryPrompts)
      {
         // Query prompt texts are reserved with a null value. A variable with the same text is
         // renamed, but no query prompt is queued for renaming.
         questionMap.put(param.getPromptText().toLowerCase(preferredViewingLocale), null);
      }

      Universe universe = this.queryUniverse.getUniverse();

      PropertyBag propertyBag = universe.getPropertyBag();
      String doNotPrompt = null;
      if (propertyBag != null)
      {
         doNotPrompt = propertyBag.getPropertyValue("SAP_BW_QV_NOT_PROMPTED");
      }

      for (IVariable variable : variables)
      {
         SapBwVariable sapVariable = BICSPromptParameterHelper.createOlapVariableParameter((BWVariable) variable, bicsClient);

         // The not-prompted property is searched as plain text for the variable identifier. A
         // match records the variable's prompt text as skipped and keeps the variable off the
         // prompt list further down.
         if (doNotPrompt != null && doNotPrompt.contains(sapVariable.getIdentifier()))
         {
            this.promptDictionary.getSkippedPrompts().add(sapVariable.getPromptText());
         }

         String sapBwVariableId = NamingHelper.getSapBwVariableIdentifier(variable.getUniqueName());
         // Links the variable to the universe data source prompt with the same identifier, if
         // there is one; the first match wins.
         for (Prompt prompt : universe.getDataSourcePrompts())
         {
            if (sapBwVariableId.equals(prompt.getIdentifier()))
            {
               // Write the data source id of the prompt
               sapVariable.setSourceIdentifier(prompt.getIdentifier());
               break;
            }
         }

         // Example: variables V1 "Year" then V2 "year". V1 reserves "year"; V2 collides, becomes
         // "(V2) year" and queues V1, which becomes "(V1) Year" after the loop. If "Year" were a
         // query prompt instead, V1 alone would be renamed and nothing would be queued.
         if (questionMap.containsKey(sapVariable.getPromptText().toLowerCase(this.promptDictionary.getPvlLocale())))
         {
            SapBwVariable sapVar = questionMap.get(sapVariable.getPromptText().toLowerCase(this.promptDictionary.getPvlLocale()));
            sapVariable.setPromptText("(" + sapVariable.getName() + ") " + sapVariable.getPromptText());
            if ((sapVar != null) && !promptTochange.contains(sapVar))
            {
               promptTochange.add(sapVar);
            }
         }
         else
         {
            if (doNotPrompt == null || !doNotPrompt.contains(sapVariable.getIdentifier()))
            {
               questionMap.put(sapVariable.getPromptText().toLowerCase(this.promptDictionary.getPvlLocale()), sapVariable);
            }
         }

         // Keyed by variable name; the LinkedHashMap keeps cube order, which is the order the
         // variables enter the prompt list.
         variablesMap.put(variable.getName(), sapVariable);
      }


      for (SapBwVariable sapVar : variablesMap.values())
      {
         if (promptTochange.contains(sapVar))
         {
            sapVar.setPromptText("(" + sapVar.getName() + ") " + sapVar.getPromptText());
         }
         if (doNotPrompt == null || !doNotPrompt.contains(sapVar.getIdentifier()))  
         {
            this.promptDictionary.addQueryExecutionParameters(sapVar);
         }
      }

      // Each dependency must name another cube variable, or a runtime exception is raised. The
      // names that some variable depends on are recorded, so the variables that nothing depends on
      // can be found below.
      for (IVariable variable : variables)
      {
         for (IVariable dependency : variable.getDependencies())
         {
            String dependencyName = dependency.getName();

            SapBwVariable sapVariable = variablesMap.get(variable.getName());
            SapBwVariable sapDependency = variablesMap.get(dependencyName);

            if (sapDependency == null)
            {
               throw new RuntimeException("Error processing variable dependencies");
            }

            transitiveDependencies.add(dependencyName);
            sapVariable.getDependencies().add(sapDependency);
         }
      }

      // BW variables that no other variable depends on become dependencies
      // of every query prompt.
      if (!queryPrompts.isEmpty())
      {
         for (SapBwVariable variable : variablesMap.values())
         {
            if (!transitiveDependencies.contains(variable.getName()))
            {
               for (Parameter queryPrompt : queryPrompts)
               {
                  if (doNotPrompt == null || !doNotPrompt.contains(variable.getName())) 
                  {
                     queryPrompt.getDependencies().add(variable);
                  }
               }
            }
         }
      }
   }

   private void setupCharacteristicsWithOriginalPresentations(List<DimensionalBag> unstrippedDimensions)
   {

      for (DimensionalBag dim : unstrippedDimensions)
      {
         IQvCharacteristic characteristic = dim.getCharacteristic();

         // a characteristic can be referenced both by a property and the characteristic itself
         if (!dim.getResultObjects().isEmpty())
         {
            if (characteristic.getPresentations().contains(Presentation.TEXT))
            {
               if (!this.bicsClient.isBicsAuthored())
               {
                  characteristic.getPresentationsForType(PresentationType.RESULT_SET).add(Presentation.TEXT);
                  characteristic.getPresentationsForType(PresentationType.SELECTION).add(Presentation.TEXT);
                  characteristic.getPresentationsForType(PresentationType.MEMBER_ACCESS).add(Presentation.TEXT);

                  if (characteristic.getHierarchy() != null && !characteristic.getHierarchy().getNodeTypesExt().isEmpty())
                  {
                     for (IQvNodeType nodeType : characteristic.getHierarchy().getNodeTypesExt())
                     {
                        if (!nodeType.getPresentationsForType(PresentationType.RESULT_SET).contains(Presentation.TEXT) && nodeType.getPresentations().contains(Presentation.TEXT))
                        {
                           nodeType.getPresentationsForType(PresentationType.RESULT_SET).add(Presentation.TEXT);
                        }
                     }
                  }
               }

               if (this.bicsClient.getBicsRuntimeConfig().displayKeyInResultSet() && characteristic.getPresentations().contains(Presentation.DISPLAY_KEY))
               {
                  characteristic.getPresentationsForType(PresentationType.RESULT_SET).add(Presentation.DISPLAY_KEY);
               }
            }

            // Runs after TEXT was added, so requestObjects can then remove the key presentations
            // that no requested attribute needs.
            this.requestObjects(characteristic, dim.getResultObjects());
         }
      }
   }

   // Wraps the view setup in trace and statistics scopes, both closed on every path, and passes
   // the root node's query universe down.
   private void setupQueryView(BOQuery boQuery, List<Answer> promptAnswers) throws OlapException
   {
      final String MESSAGEANALYZER_KEY = "setupQueryView";

      Scope.Scoper scoper = TraceLog.L.scope("BICSQueryGenerator::" + MESSAGEANALYZER_KEY);
      StatisticSink.Scope scope = this.scopeMgr.openScope("BICSQueryGenerator.setupQueryView(boQuery, promptParameters)");

      try
      {
         setupQueryViewNoScope(boQuery, this.queryRootNode.getQueryUniverse(), promptAnswers);
      }
      finally
      {
         this.scopeMgr.closeScope(scope);
         scoper.close();
      }
   }

   // Rebuilds the view for the request. Result objects are sorted into the shared measure bag and
   // per-characteristic dimension bags, the axes are laid out, and presentations are set. Filters
   // and member selections then become selection states and drill operations. Sort objects are
   // translated when supported, and data cell calculations are reset. Axes come before
   // presentations, selections are cleared before filters are written, and member selections
   // follow the filters.
   private void setupQueryViewNoScope(BOQuery boQuery, QueryUniverseImpl queryUniverse, List<Answer> promptAnswers) throws OlapException
   {
      LinkedList<DimensionalBag> dimensions = new LinkedList<DimensionalBag>();

      List<DimensionalBag> measures = new ArrayList<DimensionalBag>();
      List<ResultObject> resultObjectsList = boQuery.getResultObjects();

      // One bag per drill-down characteristic, keyed by name or by KEY_FIGURES. Filters, member
      // selections and result objects for a characteristic are gathered in its bag.
      Map<String, DimensionalBag> infos = browse(this.bicsClient, this.queryView);

      // Keep only the excluding ranges of the predefined key figure selection.
      if (infos.get(KEY_FIGURES) != null && infos.get(KEY_FIGURES).getCharacteristic() != null && infos.get(KEY_FIGURES).getCharacteristic().getSelectionState() != null)
      {
         IQvCharacteristic measureCharacteristic = infos.get(KEY_FIGURES).getCharacteristic();

         Iterator<IComponent> componentIter = measureCharacteristic.getSelectionState().getComponents().iterator();
         while (componentIter.hasNext())
         {
            IComponent component = componentIter.next();
            if (component.getType().equals(Selection.ComponentType.RANGE) && ((IRange) component).getSign().equals(Selection.RangeSign.EXCLUDING))
            {
               continue;
            }
            componentIter.remove();
         }
      }

      List<IQvCharacteristic> visibleCharacterisctics = new ArrayList<IQvCharacteristic>();

      for (ResultObject resultObjectItem : resultObjectsList)
      {
         // get the original object behind the result object
         BusinessObject busObj = BICSQueryGeneratorHelpers.safeGetBusinessObject(queryUniverse, resultObjectItem.getIdentifier());

         boolean isStripped = false;

         // A stripping candidate is skipped unless it is a Hierarchy with a non-empty member
         // selection. Such a hierarchy is still processed, so its selection applies, but its bag
         // is marked stripped.
         if (resultObjectItem.isQueryStrippingCandidate() == true)
         {
            if (busObj instanceof Hierarchy == false)
            {
               continue;
            }

            MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();

            if (qtMemberSelection == null || qtMemberSelection.getSetExpressions().isEmpty())
               continue;

            isStripped = true;
         }

         DimensionalBag bag = null;
         // measures could have a child, which is also a property. Simplify measure as a custom property.
         if (busObj instanceof Measure || (busObj instanceof Attribute && busObj.eContainer() instanceof Measure))
         {
            Measure measure = (busObj instanceof Measure) ? (Measure) busObj : (Measure) busObj.eContainer();

            // Every measure shares the KEY_FIGURES bag. When the view has no key-figure structure,
            // a bag without a characteristic is created and the measure selection below is
            // skipped.
            bag = infos.get(KEY_FIGURES);

            if (bag == null)
            {
               // No key figure structure in the query view
               bag = new DimensionalBag(this.bicsClient, null);
               infos.put(KEY_FIGURES, bag);
            }

            // A bag not yet marked as holding result objects joins the measure list here; the
            // result object itself is added to the bag at the end of this iteration.
            if (!bag.isInResultObjects())
            {
               measures.add(bag);
            }

            IQvCharacteristic measureCharacteristic = bag.getCharacteristic();

            if (measureCharacteristic != null)
            {
               String measureName = BICSQueryGeneratorHelpers.getUniqueNameFromBusinessObject(measure);

               // An excluding range whose low member is this measure is dropped before the measure
               // member is added. A measure excluded by the predefined selection therefore shows
               // up when the request asks for it.
               if (measureCharacteristic.getSelectionState() != null && measureCharacteristic.getSelectionState().getInputString().contains(measureName))
               {

                  Iterator<IComponent> componentIter = measureCharacteristic.getSelectionState().getComponents().iterator();
                  while (componentIter.hasNext())
                  {
                     IComponent component = componentIter.next();
                     if (!component.getType().equals(Selection.ComponentType.RANGE))
                     {
                        continue;
                     }


                     IRange range = (IRange) component;
                     if (range.getSign().equals(Selection.RangeSign.EXCLUDING) && range.getLow().getName().equals(measureName))
                     {
                        componentIter.remove();
                     }
                  }
               }

               IInfoObjectMember measureMember = BICSHelpers.getFirstMemberByUniqueName(measureCharacteristic, measureName);
               measureCharacteristic.getSelectionState().addMember(measureMember);
            }
         }
         else
         {
            // get Attribute so if this belongs to a structure, the structure will be obtained.
            IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(this.queryView, busObj);

            String characteristicName = characteristic.getName();
            bag = infos.get(characteristicName);

            // Dimension bags keep first-appearance order, except that a Dimension or Hierarchy
            // object moves its bag to the end. This is the same ordering rule generateStatement
            // applies to result dimensions.
            if (!bag.isInResultObjects())
            {
               dimensions.addLast(bag);
            }
            else
            {
               if (busObj instanceof Dimension || busObj instanceof Hierarchy)
               {
                  // Put a dimension or hierarchy result object last.
                  dimensions.remove(bag);
                  dimensions.addLast(bag);
               }
            }

            // Update the members in the characteristic if a member selection is defined
            MemberSelection qtMemberSelection = resultObjectItem.getMemberSelection();
            // A member selection is stored only when it has set expressions or a completion; one
            // with neither leaves the bag's current selection in place.
            if (qtMemberSelection != null && !(qtMemberSelection.getSetExpressions().isEmpty() && qtMemberSelection.getMemberSelectionCompletion() == null))
            {
               bag.setMemberSelection(qtMemberSelection);
            }

            bag.setStripped(isStripped);

            // Only objects that were not stripped make their characteristic visible; that list
            // decides below whether a stripped bag stays hidden.
            if (!isStripped)
            {
               visibleCharacterisctics.add(BICSQueryGeneratorHelpers.getCharacteristic(this.queryView, busObj));
            }
         }

         bag.addResultObject(busObj);
      }

      // A stripped dimension is kept when its characteristic is also visible.
      for (DimensionalBag dimension : dimensions)
      {
         if (dimension.isStripped())
         {
            // A bag stays stripped only when no visible result object uses its characteristic.
            // Example: a stripped hierarchy and a visible attribute of the same characteristic
            // share one bag, which ends up unstripped.
            dimension.setStripped(!visibleCharacterisctics.contains(dimension.getCharacteristic()));
         }
      }

      List<DimensionalBag> unstrippedDimensions = new ArrayList<DimensionalBag>(dimensions.size());
      for (DimensionalBag dimension : dimensions)
      {
         if (!dimension.isStripped())
            unstrippedDimensions.add(dimension);
      }

      // Existing view conditions are removed before filters are translated, so none carry over
      // from the loaded view.
      this.queryView.getConditions().clear();

      // Columns first, then rows
      this.setupAxis(this.queryView, this.queryView.getColumnsAxis(), measures);
      this.setupAxis(this.queryView, this.queryView.getRowsAxis(), unstrippedDimensions);

      this.setupCharacteristicsWithOriginalPresentations(unstrippedDimensions);

      this.updateHierarchySelection(unstrippedDimensions);

      // Applies the spec's remove-empty-rows option to the view after the axes are laid out.
      boolean removeEmptyRows = this.getQuery().getQueryParameters().isRemoveEmptyRows();
      BICSHelpers.applyRemoveEmptyRowsOption(this.queryView, removeEmptyRows);

      ConditionTreeNode conditionTreeRootNode = ((BOQueryImpl) boQuery).getConditionTree();
      List<ComparisonCondition> leafConditions = new ArrayList<ComparisonCondition>();
      // The condition tree must be a conjunction of comparisons; extractComparisons throws on
      // anything else.
      this.extractComparisons(conditionTreeRootNode, leafConditions);

      Map<String, List<ComparisonCondition>> conditionsMap = new TreeMap<String, List<ComparisonCondition>>();

      // Fill the info of every characteristics that appear in a result object or a filter.
      for (ComparisonCondition comparison : leafConditions)
      {
         String identifier = comparison.getItemIdentifier();
         BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(queryUniverse, identifier);
         DimensionalBag bag;

         // With the capability, measure filters are turned into selections by UnsupportedFeatures;
         // without it, they are dropped and no bag records them.
         if (busObj instanceof Measure)
         {
            if (this.capabilityAllowFiltersOnMeasures)
            {
               bag = UnsupportedFeatures.translateFilterOnMeasure(this.bicsClient, this.queryView, busObj, comparison, infos, promptAnswers);
            }
            else
            {
               bag = null;
            }
         }
         else
         {
            // get Attribute so if this belongs to a structure, the structure will be obtained.
            IQvCharacteristic characteristic = BICSQueryGeneratorHelpers.getCharacteristic(this.queryView, busObj);
            String characteristicName = characteristic.getName();
            bag = infos.get(characteristicName);

            // Comparisons are grouped per characteristic in a TreeMap, so characteristics are
            // later processed in name order.
            List<ComparisonCondition> conditions = conditionsMap.get(characteristicName);
            if (conditions == null)
            {
               conditions = new ArrayList<ComparisonCondition>();
               conditionsMap.put(characteristic.getName(), conditions);
            }
            conditions.add(comparison);
         }

         if (bag != null)
            bag.addFilter(busObj);
      }

      List<DimensionalBag> bags = new ArrayList<DimensionalBag>();
      // check that in the end and remove those we don't need
      for (DimensionalBag bag : infos.values())
      {
         try
         {
            // A bag whose analysis throws is collected and removed after the loop, so the map is
            // not changed while its values are iterated.
            bag.analyze();
         }
         catch (Exception ex)
         {
            bags.add(bag);
         }
      }

      for (DimensionalBag bag : bags)
      {
         // Removing a value through the values view removes the whole map entry for that bag.
         infos.values().remove(bag);
      }

      for (Map.Entry<String, List<ComparisonCondition>> entry : conditionsMap.entrySet())
      {
         IQvCharacteristic characteristic = this.queryView.getCharacteristic(entry.getKey());

         // Filtered characteristics lose their existing components, so the filters written below
         // define the selection on their own.
         if (characteristic.getSelectionState() != null && 
               characteristic.getSelectionState().getComponents() != null && 
               !characteristic.getSelectionState().getComponents().isEmpty())
         {
            characteristic.getSelectionState().getComponents().clear();
         }
      }

      // Empty the selection states of all characteristics that have a MemberSelection defined, even when it is trivial.
      for (DimensionalBag resultDimension : dimensions)
      {
         MemberSelection memberSelection = resultDimension.getMemberSelection();
         if (memberSelection == null)
         {
            continue;
         }

         IQvCharacteristic characteristic = resultDimension.getCharacteristic();

         // Characteristics with a member selection are emptied even when that selection is
         // trivial, so translateMemberSelection starts from an empty state.
         if (characteristic.getSelectionState() != null && 
               characteristic.getSelectionState().getComponents() != null &&
               !characteristic.getSelectionState().getComponents().isEmpty())
         {
            characteristic.getSelectionState().getComponents().clear();
         }         	
      }

      for (Map.Entry<String, List<ComparisonCondition>> entry : conditionsMap.entrySet())
      {
         IQvCharacteristic characteristic = this.queryView.getCharacteristic(entry.getKey());

         List<ComparisonCondition> delegatedSets = new ArrayList<ComparisonCondition>();
         List<IInfoObjectMember> includedMembers = null;
         List<IInfoObjectMember> excludedMembers = null;

         for (ComparisonCondition comparison : entry.getValue())
         {
            Presentation presentation = resolvePresentation(characteristic, comparison);

            // A characteristic without selection-state support throws a BICSException naming the
            // characteristic.
            if (!characteristic.supportsSelectionState())
            {
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_SELECTION_STATE, characteristic.getName()));
            }

            // Equal-type operators, including NULL, intersect into the included set; not-equal
            // operators union into the excluded set; range and pattern operators are deferred.
            // Example: IN_LIST(A, B) and EQUAL(B) include only B, and adding NOT_EQUAL(C) gives
            // excluded C.
            switch (comparison.getComparisonOperator())
            {
               case EQUAL:
               case NULL:
                  includedMembers = intersection(
                        includedMembers,
                        resolveOperand(characteristic, presentation, comparison.getOperand(0), promptAnswers));
                  break;

               case NOT_EQUAL:
                  excludedMembers = union(
                        excludedMembers,
                        resolveOperand(characteristic, presentation, comparison.getOperand(0), promptAnswers));
                  break;

               case BETWEEN:
               case GREATER:
               case GREATER_OR_EQUAL:
               case LESS:
               case LESS_OR_EQUAL:
               case LIKE:
               case NOT_BETWEEN:
               case NOT_LIKE:
                  delegatedSets.add(comparison);
                  break;
               case IN_LIST:
                  includedMembers = intersection(
                        includedMembers,
                        resolveOperandsList(characteristic, presentation, comparison.getOperands(), promptAnswers));
                  break;
               case NOT_IN_LIST:
                  excludedMembers = union(
                        excludedMembers,
                        resolveOperandsList(characteristic, presentation, comparison.getOperands(), promptAnswers));
                  break;
               default:
                  throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, comparison.getComparisonOperator().name()));
            }
         }

         // Included members, minus any excluded ones, become members of the selection. With no
         // inclusion, the excluded members become excluding ranges. In both cases the deferred
         // comparisons are appended afterwards, on top of those components.
         if (includedMembers != null)
         {
            if (excludedMembers != null)
            {
               // This preserves the case where: INCLUDE('A' or 'B') AND EXCLUDE('A')
               includedMembers.removeAll(excludedMembers);
            }

            translateAsComplexSelection(characteristic, includedMembers, true, delegatedSets, promptAnswers);
         }
         else
         {
            translateAsComplexSelection(characteristic, excludedMembers, false, delegatedSets, promptAnswers);
         }
      }

      // translate all MemberSelections as SelectionState components and drill operations
      this.translateMemberSelection(dimensions, promptAnswers);

      // only if the olap client allows for sort objects
      if (this.capabilityIsSortObjectSupported)
      {
         // translate any sort object element
         UnsupportedFeatures.translateSortObjects(this.queryView, boQuery, queryUniverse, infos, promptAnswers);
      }

      // Reset the calculations of the data cells
      for (IQvDataCell dataCell : this.queryView.getDataCells())
      {
         dataCell.setDetailCalculation(DataCell.DetailCalculation.NONE);

         dataCell.setCumulation(false);
      }
   }

   // For BICS-authored clients, each hierarchy result object that allows member selection
   // completion sets the bag's completion depth from its maximum depth. Example: max 2 creates a
   // depth-2 completion, adding a selection on the hierarchy id if the bag has none. Max -1
   // removes the bag's member selection.
   private void updateHierarchySelection(List<DimensionalBag> unstrippedDimensions)
   {
      // Only applies to BICS authored queries.
      if (!this.bicsClient.isBicsAuthored())
         return;

      for (DimensionalBag bag : unstrippedDimensions)
      {
         for  (BusinessObject ro : bag.getResultObjects())
         {
            if (ro instanceof Hierarchy)
            {
               int max = ((Hierarchy) ro).getMaxDepth();
               boolean allowed = ((Hierarchy) ro).isAllowsMemberSelectionCompletion();

               if (allowed)
               {

                  String id = ro.getIdentifier();

                  // max >= 0 means that the user defined a hierarchy level
                  // max < 0 means that the user requested an infinite depth for the hierarchy
                  if (max >= 0)
                  {
                     MemberSelectionCompletion memberSelectionCompletion = new MemberSelectionCompletionImpl(max);
                     MemberSelection s = bag.getMemberSelection();
                     if (s == null)
                     {
                        s = new MemberSelectionImpl(id);
                        bag.setMemberSelection(s);
                     }

                     bag.getMemberSelection().setMemberSelectionCompletion(memberSelectionCompletion);
                  }
                  else
                  {
                     bag.setMemberSelection(null);
                  }
               }
            }
         }
      }
   }


   /**
    * Create a list of drill operation and selection states from the member selections in characteristics
    * that appear in the result objects.
    * 
    * @param dimensions  the dimensions of the result objects
    * @param promptAnswers  the prompt answers
    * @throws OlapException 
    */
   private void translateMemberSelection(List<DimensionalBag> dimensions, List<Answer> promptAnswers) throws OlapException
   {
      // Works in two passes. Every bag's selection state is translated in the first loop, before
      // any drill operation is produced. Drill operations come only from bags that are not
      // stripped, and each translator is disposed after its drill operations. Existing drill
      // operations are cleared first.
      List<SelectionTranslator> selectionTranslators = new ArrayList<SelectionTranslator>();

      IModifiableList<IQvDrillOperation> drillOperations = this.queryView.getDrillOperations();
      drillOperations.clear();

      for (DimensionalBag resultDimension : dimensions)
      {
         MemberSelection memberSelection = resultDimension.getMemberSelection();

         IQvCharacteristic characteristic = resultDimension.getCharacteristic();

         SelectionTranslator selectionTranslator;
         if (memberSelection == null)
         {
            // A bag without member selection is handled only when the runtime configuration
            // expands not-assigned nodes. It then goes through a drill forest with no
            // selection-state step.
            if (!this.bicsClient.getBicsRuntimeConfig().expandNotAssignedNodes())
               continue;

            SelectionTranslatorBuilder selectionTranslatorBuilder = SelectionTranslatorBuilder.Factory.create(characteristic, this.bicsClient);
            selectionTranslator = selectionTranslatorBuilder.buildDrillForest(this.queryUniverse);
         }
         else
         {
            SelectionTranslatorBuilder selectionTranslatorBuilder = SelectionTranslatorBuilder.Factory.create(characteristic, memberSelection, promptAnswers, this.promptDictionary, this.bicsClient);

            if (selectionTranslatorBuilder.isDrillForestBuilder())
            {
               selectionTranslator = selectionTranslatorBuilder.buildDrillForest(this.queryUniverse);
            }
            else
            {
               selectionTranslator = selectionTranslatorBuilder.build();
            }

            // Try to translate as selection state
            if (!selectionTranslator.translateAsSelectionState())
            {
               // A member selection that cannot become a selection state is logged and raised as
               // an OlapException naming the characteristic's text.
               LOGGER.error("BICSQueryGenerator::setupQueryView - Could not translate MemberSelection into SelectionState and Drill operations for Characteristic '" + characteristic.getText() + "'.");
               throw new OlapException("Member Selection and Prompt answers for Characteristic '" + characteristic.getText() + "' cannot be " + "translated in a BICS compatible command.");
            }
         }

         if (resultDimension.isStripped() == false)
         {
            selectionTranslators.add(selectionTranslator);
         }
      }

      for (SelectionTranslator selectionTranslator : selectionTranslators)
      {
         // Then handles the changes in the leaf nodes
         selectionTranslator.translateAsDrillOperations();

         // Drop whatever has been built
         selectionTranslator.dispose();
      }
   }

   @SuppressWarnings("unused")
   private void traceCharacteristics()
   {
      if (!this.bicsClient.getBicsRuntimeConfig().viewResult())
      {
         return;
      }

      IQvCharacteristic characteristic = null;

      System.out.println("\nCHARACTERISTICS");
      IRestrictedModifiableList<IQvCharacteristic> columns = this.queryView.getColumnsAxis().getCharacteristics();

      System.out.println(columns.size() + " columns");
      for (int i = 0; i < columns.size(); i++)
      {
         characteristic = columns.get(i);
         System.out.println("column characterictic : " + characteristic.getName());
      }

      IRestrictedModifiableList<IQvCharacteristic> rows = this.queryView.getRowsAxis().getCharacteristics();
      System.out.println(rows.size() + " rows");

      for (int i = 0; i < rows.size(); i++)
      {
         characteristic = rows.get(i);
         System.out.println("row characterictic : " + characteristic.getName());
      }

      IRestrictedModifiableList<IQvCharacteristic> frees = this.queryView.getFreeAxis().getCharacteristics();
      System.out.println(frees.size() + " free characteristics");

      for (int i = 0; i < frees.size(); i++)
      {
         characteristic = frees.get(i);
         System.out.println("free characterictic : " + characteristic.getName());
      }

      System.out.println("");
   }

   // A null current set means no constraint yet, so the new list itself is returned, not a copy.
   // Otherwise the result keeps the current order and the members also found in set. Example: [A,
   // B, C] with [C, A] gives [A, C].
   private static List<IInfoObjectMember> intersection(List<IInfoObjectMember> currentSet, List<IInfoObjectMember> set)
   {

      if (currentSet == null)
         return set;

      List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>(currentSet.size());
      for (IInfoObjectMember member : currentSet)
      {
         if (set.contains(member))
         {
            result.add(member);
         }
      }
      return result;
   }

   // A null current set returns the new list itself. Otherwise the result copies the current list
   // and appends the new members not already present. Example: [A, B] with [B, C] gives [A, B, C].
   private static List<IInfoObjectMember> union(List<IInfoObjectMember> currentSet, List<IInfoObjectMember> set)
   {

      if (currentSet == null)
         return set;

      List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>(currentSet);
      for (IInfoObjectMember member : set)
      {
         if (!result.contains(member))
         {
            result.add(member);
         }
      }
      return result;
   }

   /**
    * Instruct the query condition on the characteristic to use the value as shown in the presentation that matches the filtered object.
    * 
    * @param characteristic  characteristic being filtered
    * @param condition  filter condition applied on the characteristic
    * @throws BICSException 
    */
   private Presentation resolvePresentation(IQvCharacteristic characteristic, ComparisonCondition condition) throws BICSException
   {
      // An attribute filter uses the presentation index from its binding, and only when the
      // attribute's technical name is the characteristic itself; a filter on a true attribute
      // throws UNSUPPORTED_FILTER. Other objects use DISPLAY_KEY for calendar-day characteristics,
      // otherwise the client's choice, and TEXT when the client offers none.
      BusinessObject busObj = BICSQueryGeneratorHelpers.getBusinessObject(this.queryUniverse, condition.getItemIdentifier());
      if (busObj instanceof Attribute)
      {
         Attribute attribute = (Attribute) busObj;

         final String formattedName = BindingHelper.getOLAPBinding(attribute).getExpression().substring(characteristic.getName().length() + 1);

         // For each property (or characteristic), let the provider know how to interpret the corresponding data (caption, key, etc.).
         final int presentationIndex = Integer.parseInt(formattedName.substring(0, 1));
         final String technicalName = formattedName.substring(1);

         if (characteristic.getName().equals(technicalName))
         {
            return BICSHelpers.indexToPresentation(presentationIndex);
         }
         else
         {
            throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_FILTER));
         }
      }
      else
      {
         // Calendar days are matched on their display key.
         if (characteristic.getMemberNameValueType() == ValueType.CALENDAR_DAY)
         {
            return Presentation.DISPLAY_KEY;
         }

         // Prefer the display key over the text when available.
         Presentation p = this.bicsClient.getTextPresentationButPreferDisplayKeyIfAny(characteristic);
         if (p != null)
         {
            return p;
         }

         // Otherwise fall back to the text presentation.
         return Presentation.TEXT;
      }
   }

   /**
    * Create a list of SelectionComponent (Ranges) from a list of members to include or exclude. All the members in the list
    * must have the same presentation.
    * 
    * @param characteristic  characteristic to be filtered
    * @param members  list of members
    * @param include  determines if this is an inclusion or an exclusion of the members
    * @param delegatedSets  comparisons translated as additional selection components
    * @throws BICSException 
    */
   private void translateAsComplexSelection(IQvCharacteristic characteristic, List<IInfoObjectMember> members, boolean include, List<ComparisonCondition> delegatedSets, List<Answer> promptAnswers) throws BICSException
   {

      // An empty inclusion list throws CantCreateEmptySelectionState, which runQueryGeneration
      // reports as no member matching the filter. A null exclusion list adds no ranges. Each
      // excluded member becomes its own excluding EQUAL range.
      IModifiableList<IComponent> components = characteristic.getSelectionState().getComponents();

      if (include)
      {
         if (members.isEmpty())
         {
            String msg = Messages.getLocalizedMessage(Messages.NO_MEMBER_MATCHES_QUERYFILTER, characteristic.getName());
            LOGGER.error(msg);
            throw new BICSException.CantCreateEmptySelectionState(msg, characteristic.getName());
         }

         for (IInfoObjectMember member : members)
         {
            characteristic.getSelectionState().addMember(member);
         }
      }
      else
      {
         if (members != null)
            for (IInfoObjectMember member : members)
            {
               IRange range = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
               range.setSign(Selection.RangeSign.EXCLUDING);
               range.setOperator(Selection.RangeOperator.EQUAL);
               range.setLow(member);
               components.add(range);
            }
      }

      for (ComparisonCondition delegatedSet : delegatedSets)
      {
         this.translateAsSelectionState(characteristic, delegatedSet, promptAnswers);
      }
   }

   private void translateAsSelectionState(IQvCharacteristic characteristic, ComparisonCondition comparison, List<Answer> promptAnswers) throws BICSException
   {
      // Appends the ranges for one deferred comparison. Every operand must resolve to exactly one
      // member, or a BICSException reports the low or high operand size. List operators are
      // expected to be handled earlier, and operators without operands raise a runtime exception.
      Presentation presentation = resolvePresentation(characteristic, comparison);

      ComparisonOperator operator = comparison.getComparisonOperator();

      switch (getArity(operator))
      {
         case UNARY:
            List<IInfoObjectMember> unaryOperands = resolveOperand(characteristic, presentation, comparison.getOperands().get(0), promptAnswers);
            if (unaryOperands.size() != 1)
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_LOW_OPERAND_SIZE));
            translateUnaryComparison(characteristic, operator, unaryOperands.get(0));
            break;
         case BINARY:
            assert comparison.getOperands().size() == 2;
            List<IInfoObjectMember> lows = resolveOperand(characteristic, presentation, comparison.getOperands().get(0), promptAnswers);
            if (lows.size() != 1)
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_LOW_OPERAND_SIZE));

            List<IInfoObjectMember> highs = resolveOperand(characteristic, presentation, comparison.getOperands().get(1), promptAnswers);
            if (highs.size() != 1)
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_HIGH_OPERAND_SIZE));

            translateBinaryComparison(characteristic, operator, lows.get(0), highs.get(0));
            break;
         case NARY:
            throw new RuntimeException("NARY operators should already have been translated");
         case NULLARY:
            throw new RuntimeException("Unexpected operator");
         default:
            throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
      }
   }

   // With no existing components, the range includes what the operator selects. With components
   // present, it excludes the complement, which narrows the existing selection. Example: after
   // members 2019, 2020 and 2021 were included, GREATER 2019 adds EXCLUDING LESS_EQUAL 2019,
   // leaving 2020 and 2021.
   private static void translateUnaryComparison(IQvCharacteristic characteristic, ComparisonOperator operator, IInfoObjectMember operand) throws BICSException
   {
      IModifiableList<IComponent> components = characteristic.getSelectionState().getComponents();
      IRange range = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
      range.setLow(operand);
      if (components.isEmpty())
      {
         range.setSign(Selection.RangeSign.INCLUDING);
         switch (operator)
         {
            case GREATER:
               range.setOperator(Selection.RangeOperator.GREATER_THAN);
               break;
            case GREATER_OR_EQUAL:
               range.setOperator(Selection.RangeOperator.GREATER_EQUAL);
               break;
            case LESS:
               range.setOperator(Selection.RangeOperator.LESS_THAN);
               break;
            case LESS_OR_EQUAL:
               range.setOperator(Selection.RangeOperator.LESS_EQUAL);
               break;
            case LIKE:
               range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);
               break;
            case NOT_LIKE:
               range.setSign(Selection.RangeSign.EXCLUDING);
               range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);
               break;
            default:
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
         }
      }
      else
      {
         range.setSign(Selection.RangeSign.EXCLUDING);
         switch (operator)
         {
            case GREATER:
               range.setOperator(Selection.RangeOperator.LESS_EQUAL);
               break;
            case GREATER_OR_EQUAL:
               range.setOperator(Selection.RangeOperator.LESS_THAN);
               break;
            case LESS:
               range.setOperator(Selection.RangeOperator.GREATER_EQUAL);
               break;
            case LESS_OR_EQUAL:
               range.setOperator(Selection.RangeOperator.GREATER_THAN);
               break;
            case LIKE:
               // There is no excluding form of the pattern operator
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_X_OPERATOR, "LIKE"));
            case NOT_LIKE:
               // Already excluding, so NOT_LIKE keeps its pattern range in both branches.
               range.setOperator(Selection.RangeOperator.CONTAINS_PATTERN);
               break;
            default:
               throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
         }
      }

      characteristic.getSelectionState().getComponents().add(range);
   }

   private static void translateBinaryComparison(IQvCharacteristic characteristic, ComparisonOperator operator, IInfoObjectMember low, IInfoObjectMember high) throws BICSException
   {
      IModifiableList<IComponent> components = characteristic.getSelectionState().getComponents();
      switch (operator)
      {
         case BETWEEN:
            if (components.isEmpty())
            {
               IRange interval = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
               interval.setSign(Selection.RangeSign.INCLUDING);
               interval.setOperator(Selection.RangeOperator.BETWEEN);
               interval.setLow(low);
               interval.setHigh(high);
               components.add(interval);
            }
            else
            {
               IRange below = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
               below.setSign(Selection.RangeSign.EXCLUDING);
               below.setOperator(Selection.RangeOperator.LESS_THAN);
               below.setLow(low);
               components.add(below);
               IRange above = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
               above.setSign(Selection.RangeSign.EXCLUDING);
               above.setOperator(Selection.RangeOperator.GREATER_THAN);
               above.setLow(high);
               components.add(above);
            }
            break;
         case NOT_BETWEEN:
            IRange interval = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
            interval.setSign(Selection.RangeSign.EXCLUDING);
            interval.setOperator(Selection.RangeOperator.BETWEEN);
            interval.setLow(low);
            interval.setHigh(high);
            components.add(interval);
            break;
         default:
            throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR, operator.name()));
      }
   }

   // Operand shape of a comparison operator: none, one, two, or a list. NOT_SUPPORTED covers every
   // operator that getArity does not map.
   private enum OperatorArity
   {
      NULLARY, UNARY, BINARY, NARY, NOT_SUPPORTED
   }

   // Maps operators to their operand shape. Example: LIKE is UNARY, NOT_BETWEEN is BINARY, IN_LIST
   // is NARY and IS_NULL is NULLARY; any other operator is NOT_SUPPORTED.
   private static OperatorArity getArity(ComparisonOperator operator)
   {
      switch (operator)
      {
         case EQUAL:
         case NOT_EQUAL:
         case GREATER:
         case GREATER_OR_EQUAL:
         case LESS:
         case LESS_OR_EQUAL:
         case LIKE:
         case NOT_LIKE:
            return OperatorArity.UNARY;

         case BETWEEN:
         case NOT_BETWEEN:
            return OperatorArity.BINARY;

         case IN_LIST:
         case NOT_IN_LIST:
            return OperatorArity.NARY;

         case IS_NULL:
         case NOT_IS_NULL:
            return OperatorArity.NULLARY;

         default:
            return OperatorArity.NOT_SUPPORTED;
      }
   }

   // Wraps a single operand in a list, so every operand goes through the same resolution as list
   // operands.
   private List<IInfoObjectMember> resolveOperand(IQvCharacteristic characteristic, Presentation presentation, Operand operand, List<Answer> promptAnswers) throws BICSException
   {
      List<Operand> operands = new ArrayList<Operand>(1);
      operands.add(operand);
      return resolveOperandsList(characteristic, presentation, operands, promptAnswers);
   }

   private List<IInfoObjectMember> resolveOperandsList(IQvCharacteristic characteristic, Presentation requestedPresentation, List<Operand> operands, List<Answer> promptAnswers) throws BICSException
   {
      List<IInfoObjectMember> result = new ArrayList<IInfoObjectMember>();

      Presentation presentation = requestedPresentation == null ? Presentation.TEXT : requestedPresentation;

      IFormatter dateFormatter = this.queryView.getApplication().getFormatter(ValueType.CALENDAR_DAY);

      for (Operand operand : operands)
      {
         if (operand instanceof ConstantOperand)
         {
            for (AnswerValue operandMember : ((ConstantOperand) operand).getMembers())
            {
               IInfoObjectMember resolvedMember = null;

               // For calendar-day characteristics, a constant's caption is read as a date and
               // formatted for the display-key lookup; keys and captions of such constants are not
               // consulted.
               if (characteristic.getMemberNameValueType() == ValueType.CALENDAR_DAY)
               {
                  Date date = operandMember.getCaptionField().getDateTime();
                  IInfoObjectMember member = characteristic.getMember(dateFormatter.formatObject(date), Presentation.DISPLAY_KEY);
                  if (member != null)
                  {
                     result.add(member);
                  }
               }
               else if (hasKeyField(operandMember))
               {
                  resolvedMember = BICSHelpers.getFirstMemberByUniqueName(characteristic, operandMember.getKeyField().getString());
                  if (resolvedMember == null)
                  {
                     throw new BICSException(Messages.getLocalizedMessage(Messages.UNRESOLVED_PROMPT_ANSWER, operandMember.getCaptionField().getString()));
                  }
                  result.add(resolvedMember);
               }
               else
               {
                  result.addAll(this.fetchMembers(characteristic, operandMember.getCaptionField().getString(), presentation));
               }
            }
         }
         else if (operand instanceof HierarchicalConstantOperand)
         {
            for (HierarchicalValue operandMember : ((HierarchicalConstantOperand) operand).getAnswerValues())
            {

               IInfoObjectMember member = null;
               // A missing caption field counts as an empty caption, used only in messages and
               // caption lookups. A non-empty key takes precedence over the caption.
               String caption = operandMember.getCaptionField() != null ? operandMember.getCaptionField().getValue_2() : "";

               if ((operandMember.getKeyField() != null) && (operandMember.getKeyField().getValue_2().length() > 0))
               {
                  member = BICSHelpers.getFirstMemberByUniqueName(characteristic, operandMember.getKeyField().getValue_2());
                  if (member == null)
                  {
                     throw new BICSException(Messages.getLocalizedMessage(Messages.UNRESOLVED_PROMPT_ANSWER, caption));
                  }
                  result.add(member);
               }
               else
               {
                  result.addAll(this.fetchMembers(characteristic, caption, presentation));
               }
            }
         }
         else if (operand instanceof QueryPromptOperand)
         {
            QueryPromptOperand queryPrompt = (QueryPromptOperand) operand;
            // The answer is found by prompt question, and a missing answer throws a runtime
            // exception. Only SINGLE_VALUE answer types are handled, as either single-value or
            // multi-value answer objects.
            Answer answer = findAnswer(queryPrompt.getPromptQuestion(), promptAnswers);

            com.sap.sl.parameter.DataType dataType = answer.getDataType();

            List<AnswerValue> memberValues = new ArrayList<AnswerValue>();

            switch (answer.getAnswerType())
            {
               case SINGLE_VALUE:
                  if (answer instanceof SingleValueAnswer)
                  {
                     // Get answer
                     SingleValueAnswer sva = (SingleValueAnswer) answer;
                     Field caption = sva.getAnswerValue().getCaptionField();

                     // Add answer value
                     if ((com.sap.sl.parameter.DataType.DATE != dataType) && (com.sap.sl.parameter.DataType.CALENDAR_DATE != dataType) || caption == null || caption.getType() != FieldType.DATE)
                     {
                        memberValues.add(sva.getAnswerValue());
                     }
                     else
                     {
                        Date date =  caption.getDateTime();
                        String inputString = dateFormatter.formatObject(date);
                        if (inputString != null)
                        {
                           IInfoObjectMember member = characteristic.getMember(inputString, Presentation.DISPLAY_KEY);
                           if (member != null)
                           {
                              result.add(member);
                           }
                        }
                     }
                  }
                  else
                  {
                     // Add answers
                     MultiValueAnswer mva = (MultiValueAnswer) answer;
                     if ((com.sap.sl.parameter.DataType.DATE != dataType) && (com.sap.sl.parameter.DataType.CALENDAR_DATE != dataType))
                     {
                        memberValues.addAll(mva.getAnswerValues());
                     }
                     else
                     {
                        for (AnswerValue av : mva.getAnswerValues())
                        {
                           Field captionField = av.getCaptionField();
                           if (captionField == null || captionField.getType() != FieldType.DATE) {
                              memberValues.add(av);
                           }
                           else
                           {
                              Date date = captionField.getDateTime();
                              String inputString = dateFormatter.formatObject(date);
                              if (inputString != null)
                              {
                                 IInfoObjectMember member = characteristic.getMember(inputString, Presentation.DISPLAY_KEY);
                                 if (member != null)
                                 {
                                    result.add(member);
                                 }
                              }
                           }
                        }
                     }
                  }

                  // Process all answer values
                  for (AnswerValue value : memberValues)
                  {
                     IInfoObjectMember resolvedMember = null;

                     if (hasKeyField(value))
                     {
                        resolvedMember = BICSHelpers.getFirstMemberByUniqueName(characteristic, value.getKeyField().getString());
                        if (resolvedMember == null)
                        {
                           throw new BICSException(Messages.getLocalizedMessage(Messages.UNRESOLVED_PROMPT_ANSWER, value.getCaptionField().getString()));
                        }
                        result.add(resolvedMember);
                     }
                     else
                     {
                        result.addAll(this.fetchMembers(characteristic, value.getCaptionField().getString(), presentation));
                     }
                  }
                  break;

               default:
                  throw new RuntimeException("Unexpected answer");
            }
         }
         else
         {
            throw new BICSException(Messages.getLocalizedMessage(Messages.UNSUPPORTED_OPERATOR));
         }
      }

      return result;
   }

   private List<IInfoObjectMember> fetchMembers(IQvCharacteristic characteristic, String caption, Presentation presentation) throws BICSException
   {
      // Looks members up by caption through the assigned hierarchy, or through the characteristic
      // when none is assigned. DISPLAY_KEY is tried first when the presentation is a key one or
      // fallback is on, then TEXT. With fallback, each key presentation and then each text
      // presentation the characteristic offers is tried, stopping at the first non-empty result.
      // No match throws a BICSException.
      IInfoObjectMemberAccessor infoObjectMemberAccessor = (IInfoObjectMemberAccessor) (characteristic.isHierarchyAssigned() ? 
            characteristic.getHierarchy() : characteristic);

            // One EQUAL range is shared by every attempt; each attempt only replaces its low
            // member.
            IRange range = characteristic.createSelectionComponent(Selection.ComponentType.RANGE);
            range.setOperator(Selection.RangeOperator.EQUAL);

            List<IInfoObjectMember> result = null;

            // Search with the display key first when requested.
            if (presentation.isKeyPresentation() || this.bicsClient.getBicsRuntimeConfig().fetchMembersWithFallback())
            {
               result = fetchMembers(characteristic, infoObjectMemberAccessor, caption, Presentation.DISPLAY_KEY, range);
            }

            // Search with the text if nothing was found.
            if (result == null || result.isEmpty())
            {
               result = fetchMembers(characteristic, infoObjectMemberAccessor, caption, Presentation.TEXT, range);
            }

            // If that fails, use whatever key presentation available.
            if (this.bicsClient.getBicsRuntimeConfig().fetchMembersWithFallback() && (result == null || result.isEmpty()))
            {
               IUnmodifiableList<Presentation> list = characteristic.getPresentations();
               for (Presentation p : list)
               {
                  if (p.isKeyPresentation())
                  {
                     result = fetchMembers(characteristic, infoObjectMemberAccessor, caption, p, range);
                     if (result != null && !result.isEmpty())
                     {
                        return result;
                     }
                  }
               }

               // otherwise try whatever caption exists
               for (Presentation p : list)
               {
                  if (p.isTextPresentation())
                  {
                     result = fetchMembers(characteristic, infoObjectMemberAccessor, caption, p, range);
                     if (result != null && !result.isEmpty())
                     {
                        return result;
                     }
                  }
               }
            }

            if (result == null || result.isEmpty())
            {
               LOGGER.error("BICSQueryGenerator::fetchMembers - No member found for Caption '" + caption + "' in Characteristic '" + characteristic.getText() + "'.");
               throw new BICSException("No member found for Caption '" + caption + "' in Characteristic '" + characteristic.getText() + "'.");
            }

            return result;
   }

   // Builds a literal member holding the caption under the given presentation and sets it as the
   // low of the EQUAL range, then asks the accessor for the matches. Any exception yields null,
   // which callers treat like an empty result and move on to the next presentation.
   private static List<IInfoObjectMember> fetchMembers(IQvCharacteristic characteristic, IInfoObjectMemberAccessor infoObjectMemberAccessor, String caption, Presentation presentation, IRange range)
   {
      if (DevTrace.DEBUG.wouldTrace())
         DevTrace.Debug("BICSQueryGenerator fetchMembers : %s %s %s", new Object[] { characteristic.getName(), caption, presentation });
      // Try with the given presentation; any failure yields no member.
      try
      {
         ILiteralMember literalMember = characteristic.createPresentationLiteralMember();
         literalMember.setValue(presentation, caption);

         range.setLow(literalMember);

         return infoObjectMemberAccessor.getMembers(range);
      }
      catch (Exception e)
      {
         return null;
      }
   }


   // A key counts only when the key field exists and its string is non-null and non-empty;
   // otherwise the value is resolved by caption.
   private static boolean hasKeyField(AnswerValue answerValue)
   {
      Field keyField = answerValue.getKeyField();
      if (keyField == null)
      {
         return false;
      }

      String key = keyField.getString();
      return key != null && key.length() > 0;
   }

   public final static Answer findAnswer(String promptQuestion, List<Answer> answers)
   {
      for (Answer answer : answers)
      {
         if (promptQuestion.equals(NamingHelper.getPromptQuestion(answer.getParameterId())))
         {
            return answer;
         }
      }
      throw new RuntimeException("Could not find answer to " + promptQuestion);
   }

   private static Map<String, DimensionalBag> browse(BICSClient bicsClient, IQueryView queryView) throws OlapException
   {
      Map<String, DimensionalBag> result = new TreeMap<String, DimensionalBag>();

      for (IQvCharacteristic characteristic : queryView.getCharacteristicsForDrillDown())
      {
         String characteristicName = getCharacteristicName(bicsClient, characteristic);
         DimensionalBag bag = result.get(characteristicName);
         if (bag == null)
         {
            bag = new DimensionalBag(bicsClient, characteristic);
            result.put(characteristicName, bag);
         }
      }
      return result;
   }

   private static String getCharacteristicName(BICSClient bicsClient, ICharacteristic characteristic) throws OlapException {
      // A plain characteristic is keyed by its name. A structure with key figures is keyed by
      // KEY_FIGURES unless the client can swap its axis; other structures use their own name.
      if (!characteristic.isStructure())
      {
         return characteristic.getName();
      }

      IStructure structure = (IStructure) characteristic;

      // A structure containing key figures is named KEY_FIGURES unless its axis can be swapped.
      return structure.containsKeyfigures() && !bicsClient.canSwapAxis(characteristic.getName()) ? KEY_FIGURES : structure.getName();
   }

   private void setupAxis(IQueryView queryView, IQvAxis qvAxis, List<DimensionalBag> slAxis)
   {
      IRestrictedModifiableList<IQvCharacteristic> axisCharacteristics = qvAxis.getCharacteristics();

      int rank;

      // Search for the common range of characteristics between the data binding and the query view.
      for (rank = 0; rank < slAxis.size() && rank < axisCharacteristics.size(); rank++)
      {
         DimensionalBag expectedInfo = slAxis.get(rank);
         ICharacteristic expectedCharacteristic = expectedInfo.getCharacteristic();

         // A bag without a characteristic (measures with no key-figure structure) is skipped, but
         // still advances rank.
         if (expectedCharacteristic == null)
         {
            // This is a measure => query view returns null
            continue;
         }

         ICharacteristic actualCharacteristic = axisCharacteristics.get(rank);

         if (!actualCharacteristic.equals(expectedCharacteristic))
         {
            break;
         }
      }

      IQvAxis freeAxis = queryView.getFreeAxis();
      IRestrictedModifiableList<IQvCharacteristic> freeCharacteristics = freeAxis.getCharacteristics();

      // Compress (move to free) the characteristics that varied
      for (int i = axisCharacteristics.size() - 1; i >= rank; --i)
      {
         IQvCharacteristic extra = axisCharacteristics.get(i);
         freeCharacteristics.add(extra);
      }

      // Insert the extending characteristics
      for (; rank < slAxis.size(); ++rank)
      {
         DimensionalBag expectedBag = slAxis.get(rank);
         IQvCharacteristic expectedCharacteristic = expectedBag.getCharacteristic();
         if (expectedCharacteristic == null)
         {
            // This is a measure => query view returns null
            continue;
         }
         axisCharacteristics.add(expectedCharacteristic);
      }

      // Clear the result set attributes of the non structure characteristics
      Iterator axisIterator = axisCharacteristics.iterator();
      while(axisIterator.hasNext())
      {
         // Non-structure characteristics lose all result-set attributes here; requestObject adds
         // back the ones that requested attributes need.
         ICharacteristic characteristic =  (IQvCharacteristic) axisIterator.next();
         if(!characteristic.isStructure())
            characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET).clear();
      }

      // if there are more than one characteristic or the axis is the columns, we want the drill down to be symmetric
      boolean useSymmetricDrill = (qvAxis.getAxisName() == Axis.COLUMNS) || (axisCharacteristics.size() > 1);

      // The axis is set to symmetric drill for columns, or for more than one characteristic, with
      // its hierarchy state turned off.
      qvAxis.setHierarchyState(false);
      qvAxis.setSymmetricDrillMode(useSymmetricDrill);

      // Remember a requested zero suppression before disabling it on the axis
      if (qvAxis.getZeroTupleSuppressionMode() != ZeroSuppressionMode.NONE)
      {
         this.bicsClient.setZeroSuppression();
      }

      qvAxis.setZeroTupleSuppressionMode(ZeroSuppressionMode.NONE);
   }

   private void requestObjects(IQvCharacteristic characteristic, List<BusinessObject> busObjs)
   {
      List<Presentation> presentationsToPreserve = new ArrayList<Presentation>();
      boolean hasRequiringAttr = false;
      for (BusinessObject busObj : busObjs)
      {
         if (busObj instanceof Attribute)
         {
            hasRequiringAttr = true;
            requestObject(characteristic, (Attribute) busObj, presentationsToPreserve);
         }
      }
      if (hasRequiringAttr)
      {
         // Remove the key presentations that no requested attribute needs
         IRestrictedModifiableList<Presentation> presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);

         if (!this.bicsClient.isBicsAuthored())
         {
            if(!presentationsToPreserve.contains(Presentation.DISPLAY_KEY))
            {
               presentations.remove(Presentation.DISPLAY_KEY);
            }

            if(!presentationsToPreserve.contains(Presentation.DISPLAY_KEY_NOT_COMPOUND))
            {
               presentations.remove(Presentation.DISPLAY_KEY_NOT_COMPOUND);
            }

            if(!presentationsToPreserve.contains(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT))
            {
               presentations.remove(Presentation.DISPLAY_KEY_MIXED_COMPOUNDMENT);
            }
         }
      }
   }

   private void requestObject(IQvCharacteristic characteristic, Attribute attribute, List<Presentation> presentationsToPreserve)
   {
      String formattedName = BindingHelper.getOLAPBinding(attribute).getExpression();
      if ("UNIQUE_NAME".equals(formattedName))
      {
         return;
      }
      formattedName = formattedName.substring(characteristic.getName().length() + 1);

      // For each property (or characteristic), let the provider know how to interpret the corresponding data (caption, key, etc.).
      int presentationIndex = Integer.parseInt(formattedName.substring(0, 1));

      Presentation requiredPresentation = BICSHelpers.indexToPresentation(presentationIndex);

      // There is no point requesting twice the caption presentation
      if (!this.bicsClient.isBicsAuthored() && requiredPresentation.equals(BICSHelpers.getShortestTextPresentation(characteristic)))
      {
         return;
      }

      String technicalName = formattedName.substring(1);

      // When the technical name is the characteristic itself, the presentation is added to the
      // characteristic and to any hierarchy node types offering it. Otherwise the named attribute
      // is looked up; an unknown name is ignored, and a known one gets the presentation and joins
      // the characteristic's result-set attributes.
      if (characteristic.getName().equals(technicalName))
      {
         IRestrictedModifiableList<Presentation> presentations = characteristic.getPresentationsForType(PresentationType.RESULT_SET);
         if (!presentations.contains(requiredPresentation))
         {
            presentations.add(requiredPresentation);
         }

         if (characteristic.getHierarchy() != null && !characteristic.getHierarchy().getNodeTypesExt().isEmpty())
         {
            for (IQvNodeType nodeType : characteristic.getHierarchy().getNodeTypesExt())
            {
               if (!nodeType.getPresentationsForType(PresentationType.RESULT_SET).contains(requiredPresentation) && 
                     nodeType.getPresentations().contains(requiredPresentation))
               {
                  nodeType.getPresentationsForType(PresentationType.RESULT_SET).add(requiredPresentation);
               }
            }
         }

         presentationsToPreserve.add(requiredPresentation);
      }
      else
      {
         IAttribute bicsAttribute = characteristic.getAttribute(technicalName);
         if (bicsAttribute == null)
         {
            return;
         }

         presentationsToPreserve.add(requiredPresentation);

         IRestrictedModifiableList<Presentation> presentations = bicsAttribute.getPresentationsForType(PresentationType.RESULT_SET);
         if (!presentations.contains(requiredPresentation))
         {
            presentations.add(requiredPresentation);
         }

         if (!characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET).contains(bicsAttribute))
         {
            characteristic.getAttributesForPresentationType(PresentationType.RESULT_SET).add(bicsAttribute);    
         }

         // retain the text presentation explicitly too
         if (!bicsAttribute.getPresentationsForType(PresentationType.RESULT_SET).contains(requiredPresentation) && bicsAttribute.getPresentations().contains(requiredPresentation))
         {
            bicsAttribute.getPresentationsForType(PresentationType.RESULT_SET).add(requiredPresentation);
         }

         presentationsToPreserve.add(requiredPresentation);
      }
   }    

   private void extractComparisons(ConditionTreeNode node, List<ComparisonCondition> result)
   {
      if (node == null)
      {
         return;
      }

      List<ConditionTreeNode> children = node.getChildren();
      if (children == null || children.isEmpty())
      {
         Condition operand = node.getCondition();
         if (operand instanceof ComparisonCondition)
         {
            result.add((ComparisonCondition) operand);
         }
         else
         {
            throw new RuntimeException("Unsupported operand " + operand.getConditionType());
         }
      }
      else
      {
         LogicalOperator op = node.getLogicalOperator();
         switch (op)
         {
            case AND:
               for (ConditionTreeNode child : node.getChildren())
               {
                  this.extractComparisons(child, result);
               }
               break;
            default:
               throw new RuntimeException("Unsupported filter operator " + op);
         }
      }
   }
   
   // Raised when a secondary structure is not referenced by any result object. It carries the
   // structure's text and name both as message arguments and as fields, and localizes through
   // Messages.
   private static final class ObjectMissingFromResultObjectsException extends BaseException {

      private static final long serialVersionUID = 488051909479013487L;

      private final String objectDescription;
      private final String objectKey;

      public ObjectMissingFromResultObjectsException(String objectDescription, String objectKey){
         super(Messages.OBJECT_MISSING_FROM_RESULT_OBJECTS, new Serializable[] { objectDescription, objectKey });

         this.objectDescription = objectDescription;
         this.objectKey = objectKey;
      }

      public String getObjectDescription(){
         return this.objectDescription;
      }

      public String getObjectKey(){
         return this.objectKey;
      }

      @Override
      public Localizer getLocalizer() {
         return Messages.getLocalizer();
      }
   }
}
