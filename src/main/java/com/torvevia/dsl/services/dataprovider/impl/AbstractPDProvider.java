package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.dataprovider.DataSourceHelper;
import com.torvevia.dsl.services.datasource.DataSourceHeaderBuilder;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.impl.NoUniverseConditionParser;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasource.AggregationFunction;
import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.LovType;
import com.sap.sl.datasource.Measure;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import com.sap.sl.datasource.impl.BusinessObjectImpl;
import com.sap.sl.datasource.impl.DataSourceHeaderImpl;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class is meant to serve as a template for implementors of
 * {@link QuerySpecDataProvider} extensions. Implementors must provide the
 * data source outline through {@link #generateOutline(DataSource)}.
 */
public abstract class AbstractPDProvider extends QuerySpecDataProvider {

   /**
    * This holds the last table produced. It is null until a subclass stores one or a refresh
    * copies one.
    */
   private DataTable filteredTable;
   /**
    * Transient, so it is null after deserialization and before the first setQuerySpec, and
    * getProjectedDSO needs it set.
    */
   private transient List<ResultObject> identifiers;

   /**
    * Constructor.
    * 
    * @param session                Session to use (optional).
    * @param dsInfo                 DataSource information object.
    * @param answerList             Parameter answer list.
    * @param dataProviderIdentifier data provider identifier
    * @param querySpec              Query specification.
    */
   protected AbstractPDProvider(ManagedSession session, DataSourceInfo dsInfo, List<Answer> answerList,
         String dataProviderIdentifier, QuerySpec querySpec) {
      super(dataProviderIdentifier, dsInfo, answerList, querySpec, session, false);
   }

   // -------------------------------------------------------------------------------
   //    AbstractDataProvider members
   // -------------------------------------------------------------------------------

   /**
    * {@inheritDoc} if there are non-standard config parameters override this
    * method.
    * 
    * @see com.sap.sl.dataprovider.AbstractDataProvider#getDataProviderProperties()
    */
   @Override
   public Map<String, Object> getDataProviderProperties() {
      // null means no extra provider properties. Subclasses with their own settings override this.
      return null;
   }

   /**
    * {@inheritDoc}
    * 
    * Delegates to the full overload without any substitution values.
    * 
    * @see com.sap.sl.dataprovider.AbstractDataProvider
    *      #generateExecutionPlan(com.sap.sl.queryspec.QuerySpec)
    */
   @Override
   protected QueryExecutionPlan generateExecutionPlan(QuerySpec querySpecForExecutionPlanGeneration) {

      /**
       * No substitutions on the incoming query spec.
       */
      return generateExecutionPlan(querySpecForExecutionPlanGeneration, null /* docName */,
            null /* dPName */, null /* dPType */, null /* unvName */, null /* unvId */,
            null /* docId */);

   }

   /**
    * Override the public method DataProvider#generateExecutionPlanWithoutSubstitution
    */
   @Override
   public final QueryExecutionPlan generateExecutionPlanWithoutSubstitution(QuerySpec querySpec) {

      // This is final and routes through the single-argument overload, so every plan comes from
      // the seven-argument method.
      return generateExecutionPlan(querySpec);

   }

   /**
    * The developer must implement this method to build the outline of the given
    * data source.
    * 
    * @param dataSource : the data source to fill
    */
   protected abstract void generateOutline(DataSource dataSource);

   /**
    * Returns an empty query execution plan; the parameters are ignored.
    * 
    * @see com.sap.sl.dataprovider.AbstractDataProvider
    *      #generateExecutionPlan(com.sap.sl.queryspec.QuerySpec, java.lang.String,
    *      java.lang.String, java.lang.String, java.lang.String, java.lang.String)
    */
   @Override
   protected QueryExecutionPlan generateExecutionPlan(QuerySpec querySpec, String docName,
         String dPName, String dPType, String unvName, String unvId, String docId) {

      // The plan is always empty, so no native query is produced and the substitution arguments
      // have no effect.
      return QueryexecutionplanFactory.eINSTANCE.createQueryExecutionPlan();

   }

   /**
    * {@inheritDoc}
    * 
    * Purges the data of the provider.
    * 
    * @see com.sap.sl.dataprovider.AbstractDataProvider#close()
    */
   @Override
   public final void close() {
      // Closing only purges data. No other state is released here.
      purgeData();
   }

   /**
    * {@inheritDoc} This is implemented as a final method to focus implemented on
    * operating on an abstract data table for refresh.
    * 
    * @see com.sap.sl.dataprovider.DataProvider#refresh
    *      (com.sap.sl.resultset.ResultProperties)
    */
   @Override
   public final void refresh(ResultProperties rsProps) {

      // Each refresh rebuilds filteredTable as a capped copy of the current filteredTable, so a
      // subclass must put data in with setFilteredTable first. While filteredTable is null, a
      // refresh leaves it null.
      filteredTable = generateDataTable();

   }

   /**
    * {@inheritDoc}
    * <p>
    * Not supported in this template.
    * 
    * @see com.sap.sl.dataprovider.DataProvider#copy()
    */
   @Override
   public DataProvider copy() {

      // Any caller of copy() gets an exception unless a subclass overrides it.
      throw new UnsupportedOperationException(
            "dataprovider copy is not supported today. Implementors can implement of course.");

   }

   /**
    * {@inheritDoc}
    * 
    * @see com.sap.sl.dataprovider.AbstractDataProvider#getCapability()
    */
   @Override
   public final DataProviderCapability getCapability() {
      return getCapabilityInternal();
   }

   /**
    * {@inheritDoc}
    * <p>
    * Refreshes and returns the filtered table.
    * 
    * @see com.sap.sl.dataprovider.DataProvider#getResults
    *      (com.sap.sl.queryexecutionplan.NativeQueryNode, int)
    */
   @Override
   public final DataTable getResults(NativeQueryNode nativeQueryNode, int index) {

      // index and nativeQueryNode are ignored. The refresh runs on every call, and the table
      // returned is whatever it leaves in filteredTable.
      refresh();
      return filteredTable;

   }

   /**
    * {@inheritDoc}
    * <p>
    * There is only one node for all data
    * 
    * @see com.sap.sl.dataprovider.DataProvider#getResults
    *      (int, com.sap.sl.resultset.ResultProperties)
    */
   @Override
   public final ResultNode getResults(int flowIndex, ResultProperties rsProps) {

      // flowIndex is ignored, and results always come from table 0, wrapped at position 0, 0.
      DataTable dt = getDataTable(0);
      return new AxisNodeAdapter(dt, 0, 0);

   }

   /**
    * Always reports a rowset topology.
    * 
    * @return {@link TopologyType#ROWSET}
    * @see com.sap.sl.dataprovider.DataProvider#getTopologyType
    *      (int, com.sap.sl.queryexecutionplan.QueryExecutionPlan)
    */
   @Override
   public final TopologyType getTopologyType(int flowIndex, QueryExecutionPlan qep) {

      // ROWSET is reported for every flow and plan, which is what the AxisNodeAdapter wrapping in
      // getResults relies on.
      return TopologyType.ROWSET;

   }

   /**
    * Returns the data source (with an outline) required by the
    * <b>QueryAnalysisService</b>.
    * 
    * @return {@link com.sap.sl.datasource.DataSource}
    */
   @Override
   public final DataSource getDataSourceForQueryAnalysis() {

      // Query analysis uses the same data source as everything else.
      return getDataSource();

   }

   // -------------------------------------------------------------------------------
   //    QuerySpecDataProvider members
   // -------------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    * 
    * @return a newly created data source with its outline.
    */
   @Override
   protected final DataSource createInitialDataSource() {
      return createDataSource();
   }

   // -------------------------------------------------------------------------------
   //    DataProviderBase members
   // -------------------------------------------------------------------------------
   /**
    * {@inheritDoc}
    * 
    * @see com.torvevia.dsl.services.dataprovider.impl.DataProviderBase
    *      #checkAndReorder(com.torvevia.dsl.services.data.datatable.impl.
    *      DataDomain)
    */
   @Override
   protected final void checkAndReorder(DataDomain<?> dataDomain) {
      checkAndReorderInternal(dataDomain);
   }

   /**
    * Creates a copy of the filtered table, limited to the maximum row count.
    * Returns null when there is no filtered table.
    * 
    * @return a data table
    */
   protected DataTable generateDataTable() {

      DataTableImpl dt = null;
      // dt stays null when nothing has been stored yet.
      if (filteredTable != null) {

         // The copy is always named "filteredDataTable", whatever the source table is called.
         dt = new DataTableImpl("filteredDataTable");

         List<? extends DataColumn> columns = filteredTable.getColumns();
         int maxCol = columns.size();
         for (int col = 0; col < maxCol; col++) {
            DataColumn column = columns.get(col);
            // The source column objects are passed as they are to define the new table's columns,
            // in the same order.
            dt.newDataColumn(column);
         }

         // The cap is computed once per generation, not per row.
         int maxRows = computeMaxRowsForRefresh();
         int maxRowInTable = filteredTable.getRowCount();
         for (int row = 0; row < maxRowInTable; row++) {

            // The cap is checked before each row is copied. With maxRows 3 and 5 source rows, rows
            // 0 to 2 are copied and row 3 sets the partial flag. A table with exactly maxRows rows
            // ends the loop without flagging a partial result. A limit of 0 or less flags any
            // non-empty table at row 0.
            if (isCancelled() || (maxRows <= row)) {
               // the flag to notify its a partial result
               setPartialResult(true);
               break;
            }

            // The new row takes the same index as its source row.
            DataRowImpl newRow = dt.newDataRow(row);
            for (int columnIndex = 0; columnIndex < columns.size(); columnIndex++) {
               // Values are copied by column position, so both tables must keep the same column
               // order.
               newRow.setValue(columnIndex, filteredTable.getRow(row).getValue(columnIndex));
            }
         }
      }
      return dt;

   }

   /**
    * {@inheritDoc}
    * 
    * Only one table is provided.
    * 
    * @see com.sap.sl.dataprovider.DataProvider#getDataTableCount()
    */
   @Override
   public final int getDataTableCount() {
      // Always 1, matching getDataTable and getResults, which ignore the flow index.
      return 1;
   }

   /**
    * {@inheritDoc}
    * <p>
    * If not refreshed yet, returns the unfiltered table when there is no query
    * spec, otherwise refreshes first.
    * 
    * @see com.sap.sl.dataprovider.DataProvider#getDataTable(int)
    */
   @Override
   public final DataTable getDataTable(int flowIndex) {

      DataTable dt;
      // flowIndex is ignored; there is only one table. Without a query spec the unfiltered table
      // is returned and no refresh runs. getUnfilteredDataTable() is null by default, so this
      // returns null unless a subclass overrides it.
      if (filteredTable == null) {
         if (getQuerySpec() == null) {

            dt = getUnfilteredDataTable();

         } else {

            // With a query spec, the first access triggers a refresh. After that, filteredTable is
            // returned as is until it is replaced.
            refresh();
            dt = filteredTable;

         }
      } else {

         dt = filteredTable;

      }
      return dt;

   }

   /**
    * {@inheritDoc}
    * <p>
    * 
    * @see com.torvevia.dsl.services.dataprovider.impl.
    * QuerySpecDataProvider#setQuerySpec
    * (com.sap.sl.queryspec.QuerySpec, boolean)
    */
   @Override
   public void setQuerySpec(QuerySpec querySpec, boolean copy) {

      setQuerySpecInternal(querySpec, copy);

      // now we can pull the identifiers
      if (querySpec.getQueries().size() > 0) {
         // Only the first query's result objects become identifiers, and that query must be a
         // BOQuery or the cast throws. They are read from the querySpec argument, not back through
         // getQuerySpec(). A null querySpec throws here, after setQuerySpecInternal has already
         // run.
         identifiers = querySpec.getQueries().get(0).getResultObjects();
      } else {
         identifiers = new ArrayList<ResultObject>();
      }
   }

   // -------------------------------------------------------------------------------
   //    QuerySpecProvider members
   // -------------------------------------------------------------------------------

   /**
    * Called before a refresh. If the provider returns false the refresh is not
    * performed.
    * 
    * @see com.sap.sl.dataprovider.intern.QuerySpecProvider#prepareToRefresh()
    */
   @Override
   public boolean prepareToRefresh() {
      // Refresh is never vetoed by default.
      return true;
   }

   /**
    * No parameters are needed; always returns an empty list.
    * 
    * @see com.sap.sl.dataprovider.DataProvider#getNeededParameters()
    */
   @Override
   public final List<Parameter> getNeededParameters() {
      // A new list is returned on each call, so callers may modify it.
      return new ArrayList<Parameter>();
   }

   /**
    * {@inheritDoc}
    * 
    * @see com.torvevia.dsl.services.dataprovider.impl.
    * QuerySpecDataProvider#getExpression()
    */
   @Override
   public String getExpression() {
      return getExpressionInternal();
   }

   // -------------------------------------------------------------------------------
   //    Query governor
   // -------------------------------------------------------------------------------

   /**
    * Computes the maximum number of rows from the query spec, with no extra limit.
    * 
    * @see DataProvider#computeMaxRowsForRefresh()
    */
   @Override
   public final int computeMaxRowsForRefresh() {

      // Integer.MAX_VALUE adds no cap of its own, so only the query spec's limit applies.
      return computeMaxRowsForRefreshWithQuerySpec(Integer.MAX_VALUE);

   }

   /**
    * No query timeout.
    * 
    * @see com.sap.sl.dataprovider.intern.QuerySpecProvider#computeQueryTimeoutForRefresh()
    */
   @Override
   public final int computeQueryTimeoutForRefresh() {

      // -1 means no query timeout.
      return -1;

   }

   /**
    * Returns the table representation of the data provider unfiltered. Used when
    * there is no query spec. Returns null by default.
    */
   protected DataTable getUnfilteredDataTable() {
      // A null here makes getDataTable return null when there is no query spec.
      return null;
   }

   /**
    * This method should be overridden to implement your DataSource capacity.
    * 
    * Generate the data source capability model for your Data Provider
    * 
    * @param dsHeader : the data source header
    */
   protected void generateDataSourceCapacityModel(DataSourceHeader dsHeader) {

      generateDefaultDataSourceCapacityModel(dsHeader);
   }

   /**
    * This method should be overridden to implement your query capacity.
    * 
    * Generate the query capacity model for your Data Provider
    * 
    * @param dataSource : the data source
    */
   protected void generateQueryCapacityModel(DataSource dataSource) {

      // By default only LIKE is offered for filtering, unlike the static overload, which offers
      // every comparison operator.
      List<ComparisonOperator> operators = new ArrayList<>();
      operators.add(ComparisonOperator.LIKE);
      generateDefaultQueryCapacityModel(dataSource, operators);
   }

   /**
    * Generate the general query capacity model for your Data Provider with all
    * comparison operators.
    * 
    * @param dataSource : the data source
    */
   public static final void generateDefaultQueryCapacityModel(DataSource dataSource) {

      // Every comparison operator is offered.
      List<ComparisonOperator> operators = new ArrayList<ComparisonOperator>(ComparisonOperator.VALUES);
      generateDefaultQueryCapacityModel(dataSource, operators);
   }

   /**
    * Generate the general query capacity model for your Data Provider with
    * supported Comparison Operator
    * 
    * @param dataSource : the data source
    * @param supportedBWComparisonOperators : supported comparison operators
    */
   public static final void generateDefaultQueryCapacityModel(DataSource dataSource,
         List<ComparisonOperator> supportedBWComparisonOperators) {

      // Every logical operator is offered.
      List<LogicalOperator> supportedBWLogicalOperators = new ArrayList<LogicalOperator>(LogicalOperator.VALUES);
      generateDefaultQueryCapacityModel(dataSource, supportedBWComparisonOperators, supportedBWLogicalOperators);
   }

   /**
    * Generate the data source capability model for your Data Provider
    * 
    * @param dsHeader : the data source header
    */
   public static final void generateDefaultDataSourceCapacityModel(DataSourceHeader dsHeader) {

      // DataSourceHeader capability
      DataSourceCapability dataSourceCapability = DatasourceFactory.eINSTANCE.createDataSourceCapability();
      // Contexts, parameters and technical names are all reported unsupported. This matches
      // getNeededParameters(), which is always empty.
      dataSourceCapability.setContextsSupported(false);
      dataSourceCapability.setParametersSupported(false);
      dataSourceCapability.setTechnicalNameSupported(false);

      // set the capability
      ((DataSourceHeaderImpl) dsHeader).setCapability(dataSourceCapability);
   }

   /**
    * Basic implementation for the query capacity model for your Data Provider
    * 
    * @param dataSource                     : the data source
    * @param supportedBWComparisonOperators : supported comparison operators
    * @param supportedBWLogicalOperators    : supported logical operators
    */
   public static final void generateDefaultQueryCapacityModel(DataSource dataSource,
         List<ComparisonOperator> supportedBWComparisonOperators, List<LogicalOperator> supportedBWLogicalOperators) {

      //---------------------------------------------------------------------------------------------
      //Create the QueryCapability Model
      //---------------------------------------------------------------------------------------------
      QueryCapability queryCapability = DatasourceFactory.eINSTANCE.createQueryCapability();
      // The capability is attached first and filled afterwards through the same references.
      dataSource.setQueryCapability(queryCapability);

      // General
      GeneralCapability generalCapability = DatasourceFactory.eINSTANCE.createGeneralCapability();
      generalCapability.setCombinedQueriesSupported(false);
      generalCapability.setViewQueryScriptAvailable(true);
      generalCapability.setShowHideScopeSupported(false);
      generalCapability.setCustomQueryScriptSupported(true);
      queryCapability.setGeneralCapability(generalCapability);

      // ResultObject    
      ResultObjectCapability resultObjCapability = DatasourceFactory.eINSTANCE.createResultObjectCapability();
      resultObjCapability.setSortNonResultObjectsAvailable(true);
      resultObjCapability.setSortObjectsAvailable(true);
      resultObjCapability.setBuildLogicalSetWithMemberFunctionsAvailable(true);
      resultObjCapability.setBuildLogicalSetWithMetadataFunctionsAvailable(true);
      resultObjCapability.setUseAttributeSeparatelyAvailable(true);

      queryCapability.setResultObjectCapability(resultObjCapability);

      // Filter
      // ComparisonOperator 
      FilterCapability filterCapability = DatasourceFactory.eINSTANCE.createFilterCapability();
      // The same operator list serves plain filters and both kinds of hierarchy filters.
      for (ComparisonOperator supportedComparisonOperator : supportedBWComparisonOperators) {
         filterCapability.getSupportedComparisonOperators().add(supportedComparisonOperator);
      }

      for (ComparisonOperator supportedComparisonOperator : supportedBWComparisonOperators) {
         filterCapability.getSupportedLevelBasedHierarchyComparisonOperators().add(supportedComparisonOperator);
      }

      for (ComparisonOperator supportedComparisonOperator : supportedBWComparisonOperators) {
         filterCapability.getSupportedValueBasedHierarchyComparisonOperators().add(supportedComparisonOperator);
      }

      //LogicalOperator
      for (LogicalOperator supportedLogicalOperator : supportedBWLogicalOperators) {
         filterCapability.getSupportedLogicalOperators().add(supportedLogicalOperator);
      }

      //BusinessLayerItems
      filterCapability.getSupportedObjects().add(ObjectType.ATTRIBUTE);
      filterCapability.getSupportedObjects().add(ObjectType.DIMENSION);
      filterCapability.getSupportedObjects().add(ObjectType.HIERARCHY);
      filterCapability.getSupportedObjects().add(ObjectType.LEVEL);
      filterCapability.getSupportedObjects().add(ObjectType.MEASURE);

      //Others
      filterCapability.setConstantComparisonSupported(true);
      filterCapability.setObjectComparisonSupported(true);
      filterCapability.setResultHierarchyInFilterSupported(true);
      filterCapability.setFreeValuesForMultiValuesPromptSupported(true);
      filterCapability.setHierarchyConstantOperandSupported(true);

      queryCapability.setFilterCapability(filterCapability);

      //DataProcessingCapability
      DataProcessingCapability dataProcessingCapability = DatasourceFactory.eINSTANCE.createDataProcessingCapability();
      queryCapability.setDataProcessingCapability(dataProcessingCapability);

      dataProcessingCapability.setMaxRetrievalTimeAvailable(true);
      dataProcessingCapability.setMaxRowRetrievedAvailable(true);
      dataProcessingCapability.setQueryStrippingAvailable(false);
      dataProcessingCapability.setRemoveDuplicateRowsAvailable(false);
      dataProcessingCapability.setRemoveEmptyRowsAvailable(false);
   }

   /**
    * Convenience method for adding a {@link Dimension} to Business Layer during
    * data source creation.
    * <p>
    * 
    * @param name              Dimension name
    * @param identifier        Dimension id
    * @param businessLayer     {@link BusinessLayer} instance.
    * @param masterPerspective master {@link Perspective} instance.
    * 
    * @return {@link ItemNode} instance.
    */
   public static final ItemNode addDimension(String name, String identifier, BusinessLayer businessLayer,
         Perspective masterPerspective) {
      // Add dimension
      Dimension dimension = DatasourceFactory.eINSTANCE.createDimension();
      dimension.setName(name);
      dimension.setIdentifier(identifier);
      // The dimension path is the name, but the attribute path is the identifier. Hierarchies get
      // no path.
      dimension.setPath(name);
      updateBusinessObject(dimension);

      // The dimension is registered in the business layer and also shown as a root node of the
      // master perspective.
      businessLayer.getDimensions().add(dimension);

      ItemNode dimNode = DatasourceFactory.eINSTANCE.createItemNode();
      dimNode.setItem(dimension);
      masterPerspective.getRootNodes().add(dimNode);

      return dimNode;
   }

   /**
    * Convenience method for adding a {@link Hierarchy} to Business Layer during
    * data source creation.
    * <p>
    * 
    * @param name              Hierarchy name
    * @param identifier        Hierarchy id
    * @param businessLayer     {@link BusinessLayer}
    * @param masterPerspective {@link Perspective}
    * 
    * @return {@link ItemNode } instance.
    */
   public static final ItemNode addHierarchy(String name, String identifier, BusinessLayer businessLayer,
         Perspective masterPerspective) {
      // Add hierarchy
      Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
      hierarchy.setName(name);
      hierarchy.setIdentifier(identifier);
      updateBusinessObject(hierarchy);

      // Hierarchies, like dimensions and measures, become root nodes of the master perspective.
      businessLayer.getHierarchies().add(hierarchy);

      ItemNode hierarchyNode = DatasourceFactory.eINSTANCE.createItemNode();
      hierarchyNode.setItem(hierarchy);
      masterPerspective.getRootNodes().add(hierarchyNode);

      return hierarchyNode;
   }

   /**
    * Convenience method for adding a {@link Attribute} to Business Layer during
    * data source creation.
    * <p>
    * 
    * @param attribute  Attribute name to add.
    * @param parentNode {@link ItemNode} of the parent.
    * 
    * @return {@link ItemNode} instance.
    */
   public static final ItemNode addAttribute(String attribute, ItemNode parentNode) {
      // The name doubles as the identifier.
      return addAttribute(attribute, attribute, parentNode);
   }

   /**
    * Convenience method for adding a {@link Attribute} to Business Layer during
    * data source creation.
    * <p>
    * 
    * @param name       DSO name to add
    * @param identifier DSO identifier
    * @param parentNode Parent {@link ItemNode}
    * 
    * @return {@link ItemNode} instance
    */
   public static final ItemNode addAttribute(String name, String identifier, ItemNode parentNode) {
      // Add attribute to dimension
      Attribute attribute = DatasourceFactory.eINSTANCE.createAttribute();
      attribute.setName(name);
      attribute.setIdentifier(identifier);
      // The attribute path follows the identifier, unlike the dimension and measure paths, which
      // use the name.
      attribute.setPath(identifier);
      updateBusinessObject(attribute);

      ItemNode attributeNode = DatasourceFactory.eINSTANCE.createItemNode();
      attributeNode.setItem(attribute);
      // Attributes are placed under their parent node, never at the perspective root.
      parentNode.getChildren().add(attributeNode);
      // parentNode must hold a Dimension, or the cast throws a ClassCastException after the node
      // has already been added to the children. The attribute and the dimension are linked in both
      // directions.
      attribute.setDimension((Dimension) parentNode.getItem());
      ((Dimension) parentNode.getItem()).getAttributes().add(attribute);

      return attributeNode;
   }

   /**
    * Convenience method for adding a {@link Measure} to Business Layer during data
    * source creation.
    * <p>
    * 
    * @param name              DSO name to add.
    * @param identifier        DSO indentifier.
    * @param businessLayer     {@link BusinessLayer}
    * @param masterPerspective {@link Perspective} 
    * 
    * @return {@link ItemNode} instance.
    */
   public static final ItemNode addMeasure(String name, String identifier, BusinessLayer businessLayer,
         Perspective masterPerspective) {
      // The cast picks the five-argument overload. A null aggregation leaves the measure's default
      // unchanged.
      return addMeasure(name, identifier, businessLayer, masterPerspective, (AggregationFunction) null);
   }

   /**
    * Convenience method for adding a {@link Measure} to Business Layer during data
    * source creation.
    * <p>
    * 
    * @param name                DSO name to add.
    * @param identifier          DSO identifier.
    * @param businessLayer       {@link BusinessLayer}
    * @param masterPerspective   {@link Perspective}
    * @param defaultAggregation  AggregationFunction
    * 
    * @return {@link ItemNode} instance.
    */
   public static final ItemNode addMeasure(String name, String identifier, BusinessLayer businessLayer,
         Perspective masterPerspective, AggregationFunction defaultAggregation) {
      // Add measure 
      Measure measure = DatasourceFactory.eINSTANCE.createMeasure();
      measure.setName(name);
      measure.setIdentifier(identifier);
      measure.setPath(name);
      // The measure keeps its existing default aggregation when none is given.
      if (defaultAggregation != null) {
         measure.setDefaultAggregation(defaultAggregation);
      }
      // This sets the data type to STRING, so it must run before the NUMERIC assignment below.
      // Swapping the two would leave measures typed as strings.
      updateBusinessObject(measure);

      //Measures must be numeric...
      measure.setDataType(DataType.NUMERIC);

      businessLayer.getMeasures().add(measure);

      ItemNode measureNode = DatasourceFactory.eINSTANCE.createItemNode();
      measureNode.setItem(measure);
      masterPerspective.getRootNodes().add(measureNode);
      return measureNode;
   }

   /**
    * Convenience method for setting the basic attributes of a DSO object.
    * <p>
    * 
    * @param bo The DSO object.
    */
   public static final void updateBusinessObject(BusinessObject bo) {
      updateBusinessObject(bo, LovType.NONE);
   }

   /**
    * Convenience method for setting the basic attributes of a DSO object.
    * <p>
    * 
    * @param bo      {@link BusinessObject} to update.
    * @param lovType list of values type to set.
    */
   public static final void updateBusinessObject(BusinessObject bo, LovType lovType) {
      // The cast at the end needs a BusinessObjectImpl. Any other implementation throws after
      // these flags have already been applied.
      bo.setDataType(DataType.STRING);
      bo.setForFilter(true);
      bo.setForResult(true);
      bo.setForSort(true);
      bo.setWithListOfValues(true);
      bo.setDelegatedSearchForced(false);
      bo.setUserDelegatedSearchAllowed(false);
      ((BusinessObjectImpl) bo).setLovType(lovType);
   }

   /**
    * Returns the DataSource Filter (i.e. a Condition in Universe terms).
    * <p>
    * 
    * @return filter to use with the {@link DataProvider}
    */
   protected final DataProviderFilter getFilter() {
      // This is null whenever no query spec is set, so callers must handle null.
      return (getQuerySpec() == null) ? null : NoUniverseConditionParser.getFilter(getQuerySpec());
   }

   /**
    * Access the filtered table.
    * <p>
    * 
    * @return filtered {@link DataTable}
    */
   protected final DataTable getFilteredTable() {
      return filteredTable;
   }

   /**
    * Set the filtered table.
    * <p>
    * 
    * @param filteredTable the datatable filtered.
    */
   protected final void setFilteredTable(DataTable filteredTable) {
      this.filteredTable = filteredTable;
   }

   /**
    * This method returns the "identifiers" of the <b>OUTCOME</b> DSO mapped by
    * {@link ResultObject} elements.
    * 
    * @return list of objects in the data provider query specification
    */
   protected final List<ResultObject> getIdentifiers() {
      return identifiers;
   }

   // -------------------------------------------------------------------------------
   // -- DataProviderBase members
   // -------------------------------------------------------------------------------

   /**
    * {@inheritDoc}
    * <p>
    * Creates the data source with a copy of the header, the query capacity model
    * and the outline.
    */
   @Override
   protected final DataSource createDataSource() {

      DataSource ds = DatasourceFactory.eINSTANCE.createDataSource();
      // -1 is set for both the row limit and the retrieval time of the data source.
      ds.setMaxRowsRetrieved(-1);
      ds.setMaxRetrievalTime(-1);

      // The data source gets a copy of the header, so the instance returned by
      // getDataSourceHeader() is never attached to it. Each created data source has its own
      // header.
      ds.setHeader(EcoreUtil.copy(getDataSourceHeader()));

      // The query capability is set before the outline is generated, so generateOutline already
      // sees it on the data source.
      generateQueryCapacityModel(ds);

      generateOutline(ds);

      return ds;
   }

   /**
    * {@inheritDoc}
    * <p>
    */
   @Override
   protected final DataSourceHeader createDataSourceHeader() {

      DataSourceInfo dsInfo = getDataSourceInfo();
      DataSourceHeader dsHeader;
      try {
         // The caption fills all three descriptive arguments.
         dsHeader = DataSourceHeaderBuilder.createDataSourceHeader(dsInfo, dsInfo.getCaption(),
               dsInfo.getCaption(),
               dsInfo.getCaption(),
               getAnswerList());
      } catch (IOException eIO) {
         // The IOException is logged, then rethrown unchecked, because this override cannot
         // declare it.
         AdminLog.Error(eIO);
         throw new NestedException(eIO);
      }

      // The overridable capability hook runs after the header exists, and before it is returned
      // and cached by the caller.
      generateDataSourceCapacityModel(dsHeader);

      return dsHeader;
   }

   @Override
   protected final DataSource buildDataSource(List<Answer> answerList) {
      // Data sources come only from createDataSource(), so this path always throws.
      throw new UnsupportedOperationException();
   }

   /**
    * Does nothing by default.
    */
   @Override
   protected void refreshDataSource() {

      //Nothing to refresh here...

   }

   /**
    * Creates a parameter formula builder for the given locale.
    * <p>
    * 
    * @see com.torvevia.dsl.services.dataprovider.impl.DataProviderBase#createParameterFormulaBuilder
    * (java.util.Locale)
    */
   @Override
   protected final ParameterFormulaBuilder createParameterFormulaBuilder(Locale preferredViewingLocale) {
      return new ParameterFormulaBuilder(preferredViewingLocale);
   }

   /**
    * {@inheritDoc}
    * <p>
    * 
    * @see com.torvevia.dsl.services.dataprovider.impl.DataProviderBase
    *      #buildDataProviderProperties()
    */
   @Override
   protected final Properties buildDataProviderProperties() {

      return buildDataProviderPropertiesInternal();

   }

   /**
    * Does nothing.
    * <p>
    * @see com.torvevia.dsl.services.dataprovider.impl.DataProviderBase#onNewResultNode() 
    */
   @Override
   protected final void onNewResultNode() {

   }

   /**
    * Validates the data provider before executing the refresh method.
    * <p>
    * 
    * @see com.torvevia.dsl.services.dataprovider.impl.DataProviderBase
    *      #validateDataProviderBeforeRefresh()
    */
   @Override
   protected final void validateDataProviderBeforeRefresh() {

       validateDataProviderBeforeRefreshInternal();

   }

   /**
    * {@inheritDoc}
    * <p>
    * Delegates to the internal implementation.
    */
   @Override
   protected final ResultNode getResultNode(QueryExecutionPlanNode execNode, int index, boolean needTable,
         int dataSizeLimit) {
      return getResultNodeInternal(execNode, index, needTable, dataSizeLimit);
   }
   
   /**
    * Called to notify the DataProvider to cancel its refresh.
    */
   @Override
   protected final void doCancelRefresh() {

   }

   // -------------------------------------------------------------------------------
   // -- Utility methods
   // -------------------------------------------------------------------------------

   /**
    * This convenience method fetches the value associated with the name provided in
    * the parameter.
    * 
    * @param name       name of the property to return
    * @param businessLayerItem {@link BusinessLayerItem} instance to look up the
    *                   property for.
    * @return String value for the property requested, or an empty string
    *
    */
   public static String getPropertyValueByName(String name, BusinessLayerItem businessLayerItem) {
      // "" is returned when the item has no custom properties or no key matches. businessLayerItem
      // itself must be non-null.
      String value = "";
      if (businessLayerItem.getCustomProperties() != null) {
         for (Iterator<Property> ipv = businessLayerItem.getCustomProperties().iterator(); ipv.hasNext();) {
            Property pv = ipv.next();
            // The first property with a matching key wins. A null key on a property throws. A null
            // name never matches, so "" is returned.
            if (pv.getKey_2().equals(name)) {
               value = pv.getValue_2();
               break;
            }
         }
      }
      return value;
   }

   /**
    * Returns a list of the projected "result object" items converted into
    * {@link BusinessLayerItem} elements that have been selected in the query spec.
    * <p>
    * 
    * @return list of projected business layer items.
    */
   public List<BusinessLayerItem> getProjectedDSO() {
      // This is filled in the same order as the identifiers.
      List<BusinessLayerItem> bos = new ArrayList<BusinessLayerItem>();

      // This throws if setQuerySpec has never run, because getIdentifiers() is then null. The
      // result holds one entry per result object, in query order.
      for (ResultObject obj : getIdentifiers()) {
         BusinessLayerItem dso = DataSourceHelper.getItemByIdentifier(getDataSource(), obj.getIdentifier());
         bos.add(dso);
      }

      return bos;
   }

}
