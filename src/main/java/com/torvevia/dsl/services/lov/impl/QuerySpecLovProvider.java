package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.QuerySpecHelper;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.MemberSelectionMode;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * A LOV provider that delegates most of its functionality to a data provider.
 */
public final class QuerySpecLovProvider  extends AbstractDPLovProvider
{
  /**
   * Fixed at construction; every refresh rebuilds its query from the stored original query spec
   * and these values.
   */
  private final BusinessObjectLov lov;
  private final boolean isOlap;
  private final QuerySpec querySpec; // the LOV's query, as defined in the universe
  /**
   * Negative values fall back to the first column (see getColumnMappingIndex).
   */
  private final int mappingIndex; // index of column in Lov used to map lov value with parameter value (can be -1)

  private QuerySpecLovProvider(
    DataProvider        dataProvider,
    Universe            universe,
    BusinessObjectLov   lov,
    LovInfo             lovInfo,
    LovProviderSettings lovProviderSettings,
    BOVariables         dpVariables,  
    int                 mappingIndex,
    QuerySpec           querySpec)
  {
    super(dataProvider, true, lovInfo, lovProviderSettings, dpVariables, universe);

    this.lov = lov;
    this.isOlap =  UniverseHelper.isOlapUniverse(universe);
    this.querySpec = querySpec;
    this.mappingIndex = mappingIndex;
  }
  
  /**
   * Creates a lov provider that delegates most of its functionality to a data provider.
   * @param managedSession the session session managing this LOV refresh
   * @param dataSourceInfo the DataSource Info (Can be null if not used by an olap data source)
   * @param universe the associated universe
   * @param lov the lov
   * @param description the description of the LOV
   * @param settings the LOV refresh settings
   * @param mappingIndex index of column in Lov used to map parameter value
   * @param dataProviderForLov not used; a new data provider is always created here
   * @return the lov provider
   */
  public static final QuerySpecLovProvider createQuerySpecLovProvider(
    ManagedSession    managedSession,
    DataSourceInfo    dataSourceInfo,
    Universe          universe,
    BusinessObjectLov lov,
    LovInfo           description,
    LovProviderSettings settings,  
    BOVariables       dpVariables,  
    int               mappingIndex,
    DataProvider      dataProviderForLov)
  {    
    Query query = lov.getQuery();
    // The LOV's query is stored as XML; a definition that yields no query spec is rejected before
    // the session is checked, so NULL_QUERY takes precedence over NULL_SOLVER.
    QuerySpec querySpec = QuerySpecSerializer.fromXML(query.getQueryDefinition());

    if (querySpec == null) 
    {
    	throw new LOVException(Messages.NULL_QUERY);
    }    
    
    if (managedSession == null) 
    {
    	throw new LOVException(Messages.NULL_SOLVER); 
    }      
    
    // A null or empty list means the query is valid; otherwise all messages are joined, one per
    // line, into a single INVALID_QUERY exception.
    List<String> errorMessages = QuerySpecHelper.validateQuerySpec(universe, querySpec); 
    if (errorMessages != null)
    {
      int count = errorMessages.size();
      if (count > 0)
      {
        StringBuilder message = new StringBuilder();
        for (int index=0; index < count; index++)
        {
          if (index > 0)
          {
            message.append(System.getProperty("line.separator")); 
          }
          message.append(errorMessages.get(index));
        }
        throw new LOVException(Messages.INVALID_QUERY, message);
      }
    }
   

    // The data provider is created with the augmented copy, while the provider keeps the
    // unmodified original so that getColumns lists only the LOV's own result objects.
    QuerySpec updatedQuerySpec = getUpdatedQuerySpec(
                                    universe,
                                    querySpec,
                                    lov,
                                    mappingIndex,
                                    settings);

    // create the data provider for the LOV
    dataProviderForLov = createDataProviderForLov(managedSession, dataSourceInfo, updatedQuerySpec, universe, description, null); 
    
    return new QuerySpecLovProvider(dataProviderForLov,
                                    universe,
                                    lov,
                                    description,
                                    settings,
                                    dpVariables,
                                    mappingIndex,
                                    querySpec);
  }  
  
  /**
   * Gets the business object LOV of this provider
   * @return the LOV
   */
  public BusinessObjectLov getLov() 
  {
    return lov;
  }    
      
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasKeyValues() 
  {
    
    // The clamped mapping index must be below the column count, or the list lookup throws.
    LovColumnImpl mappingColumn = (LovColumnImpl) getColumns().get(getColumnMappingIndex());
    return mappingColumn.isWithKey();
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isHierarchical() 
  {     
    return false;
  }  
  
  /**
   * {@inheritDoc}
   */
  @Override
  public MemberSelectionMode getLevelSelectionMode(
    AnswerType answerType,
    boolean      multipleEntries) 
  {
    return MemberSelectionMode.LEAF;
  }   
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isUserDelegatedSearchAllowed()
  {
    // Delegated search availability and necessity come straight from the universe LOV definition.
    return lov.isSearchOnDatabase();
  } 
  
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isDelegatedSearchMandatory()
  {
    return lov.isFilterBeforeUse();
  }   
  
  /**
   * Gets the number of levels in the Lov
   * @return the number of levels
   */  
  @Override
  public int getLevelCount() 
  {
    // Lov made of only one list of values
    return 1;
  }  
  
  /**
   * Gets the index of the column in list Columns used to map parameter's value with lov's value
   * @return index (default is the index of the first column)
   */    
  @Override
  public int getColumnMappingIndex() {
    return QuerySpecLovProvider.getColumnMappingIndex(this.mappingIndex);
  }
  
  /**
   * Example: -1 maps to 0, and 2 stays 2. The upper bound is not checked.
   */
  private static final int getColumnMappingIndex(int mappingIndex)
  {
    return (mappingIndex < 0) ? 0 : mappingIndex;
  }  

  /**
   * Gets columns of LOV
   * @return a list of columns
   */    
  @Override
  public List<LovColumn> getColumns() 
  {
    List<LovColumn> columns = new ArrayList<LovColumn>(); 
    // Columns follow the order of the original query's result objects, so column i lines up with
    // data table column i.
    for (BusinessObject businessObject : getBusinessObjects(getUniverse(), this.querySpec))
    {
      boolean isWithKey = false;
      // A dimension or attribute counts as keyed only when it has a primary key attribute.
      if (businessObject instanceof Dimension || businessObject instanceof Attribute)
      {
        isWithKey = com.torvevia.mds.services.helpers.UniverseHelper.getPrimaryKey(businessObject) != null;
      }

      // On OLAP universes, hierarchies and levels are always treated as keyed.
      if (!isWithKey && isOlap)
      {
        isWithKey = businessObject instanceof Hierarchy || businessObject instanceof Level;
      }
      
 
      LovColumn lovColumn = 
          new LovColumnImpl(businessObject.getBusinessName(),
          businessObject.getIdentifier(),                            
          businessObject.getBusinessName(),
          LovHelper.getResultValueType(businessObject.getDataType()),
          isWithKey); 
    
      columns.add(lovColumn);
    }
      
    return columns; 
  }

  /**
   * Populates a list of members. 
   * @param container the path (list of members) that leads to the population 
   * (empty if called directly by the MDS framework).
   * @return a list of members 
   */    
  @Override
  protected List<Member> populateMembers(List<Member> container) 
  {      
    List<Member> members = new ArrayList<Member>(); // Result
    // Rebuilt from the original on every refresh, so injected key columns and search filters never
    // pile up across refreshes, and current search settings apply.
    QuerySpec updatedQuerySpec = getUpdatedQuerySpec(
                                   getUniverse(),
                                   this.querySpec,
                                   this.lov,                                 
                                   this.mappingIndex,     
                                   this.settings);   
     
    QuerySpecDataProvider dataProvider = (QuerySpecDataProvider) getDataProvider();   
    dataProvider.setQuerySpec(updatedQuerySpec, false);
    dataProvider.refresh();
  
    // Taken from the original query, so this count excludes any key column appended by
    // getUpdatedQuerySpec.
    List<BusinessObject> businessObjects = getBusinessObjects(getUniverse(), this.querySpec);
    
    // Extract columns from DataProvider and add them in Result
   
    final DataTable     dataTable   = dataProvider.getDataTable(0);
   
   
    
      if (dataTable != null)
      {
        int columnMappingIndex = getColumnMappingIndex();
       
        for(DataRow row : dataTable.getRows())
        {
          // Rows whose mapping value is null produce no member.
          Object mappingValue = row.getValue(columnMappingIndex);
          
          if (mappingValue != null)
          {
            Member member = MemberFactory.eINSTANCE.createMember();
            for (int colIndex = 0; colIndex < businessObjects.size(); colIndex++)
            {
              BusinessObject businessObject = businessObjects.get(colIndex);
              Object value = row.getValue(colIndex);
              
              if (colIndex == getColumnMappingIndex())
              {
                // OLAP values arrive as members that already carry separate caption and key
                // fields, either of which may be null.
                if (isOlap && value instanceof Member)
                {
                  Member dpMember = (Member)value;
                  LovHelper.initializeMemberCaption(member,  dpMember.getCaptionField() != null ? dpMember.getCaptionField().getObject() : null); // Caption
                  LovHelper.initializeMemberKey(member,  dpMember.getKeyField() != null ? dpMember.getKeyField().getObject() : null); // Key 
                }
                else
                {
                  LovHelper.initializeMemberCaption(member, value); // Caption

                  // An extra trailing column exists only when a primary key attribute was
                  // appended. Example: 2 business objects plus key gives 3 columns, with the key
                  // at index 2. Otherwise the member has a null key.
                  if (dataTable.getColumnsCount() == businessObjects.size() + 1)
                  {
                    Object indexAwareValue = row.getValue(businessObjects.size());
                    LovHelper.initializeMemberKey(member,  indexAwareValue); // Key   
                  }
                  else
                  {
                    LovHelper.initializeMemberKey(member,  null); // Key   
                  }
                }
              }  
              
              // Property for this column
              MemberProperty memberProperty =
                LovHelper.createMemberProperty(
                    businessObject.getBusinessName(),
                    value, false);
              // Every column, including the mapping column, also becomes a property named after
              // its business object.
              member.getProperties().add(memberProperty);
            }
            members.add(member);           
          }
        }
      }
    
    return members;
  }  
     
  // ////////////////
  // Helpers
  // ////////////////  
  
  protected static List<BusinessObject> getBusinessObjects(final Universe universe, final QuerySpec querySpec)
  {
    // Order matches the query's result objects; one unresolvable identifier fails the whole call
    // with BO_NOT_FOUND.
    List<BusinessObject> businessObjects = new ArrayList<BusinessObject>();
    
    BOQuery boQuery = QuerySpecHelper.getBOQuery(querySpec);
    for(ResultObject resultObject : boQuery.getResultObjects())
    {
      BusinessObject businessObject =
          universe.getBusinessObjectFromIdentifier(resultObject.getIdentifier());
      if (businessObject !=  null)
      {
        businessObjects.add(businessObject);
      }
      else
      {
        throw new LOVException(com.torvevia.dsl.services.Messages.BO_NOT_FOUND); 
      }
    }
    
    return businessObjects;
  }
  
  protected static QuerySpec getUpdatedQuerySpec(
    Universe            universe,
    QuerySpec           original,    
    BusinessObjectLov   lov,
    int                 mappingIndex,
    LovProviderSettings lovProviderSettings)
  {
    // Works on a copy so the stored original query spec is never altered and this can run once per
    // refresh.
    QuerySpec  updatedQuerySpec = EMFHelper.copy(original);
    QuerySpecImpl querySpecImpl = (QuerySpecImpl)updatedQuerySpec;
    querySpecImpl.setQueryLOV(true); // No duplicated rows 
    
    // Additionally remove duplicated rows     
    BooleanQueryProperty dupRowsProp = QueryspecFactory.eINSTANCE.createBooleanQueryProperty();
    dupRowsProp.setValue(false);
    updatedQuerySpec.getQueryParameters().setDuplicatedRowsProperty(dupRowsProp);     
                   
    BOQuery boQuery = QuerySpecHelper.getBOQuery(updatedQuerySpec);
    // if there is a custom script, don't inject anything else.      
    if  (  updatedQuerySpec.getCustomScript() == null || updatedQuerySpec.getCustomScript().length() <=0 )
    {
             
      List<BusinessObject> businessObjects = getBusinessObjects(universe, original);
      // The mapping index must be within the result objects, or this lookup throws.
      BusinessObject mappingBusinessObject = businessObjects.get(getColumnMappingIndex(mappingIndex));  
      Attribute mappingKeyAttribute = null;
      if (   mappingBusinessObject instanceof Dimension    
          || mappingBusinessObject instanceof Attribute)
      {          
        mappingKeyAttribute = UniverseHelper.getPrimaryKey(mappingBusinessObject); 
        if (mappingKeyAttribute != null)
        {
          ResultObject resultObject = ResultObjectFactory.createResultObject(mappingKeyAttribute.getIdentifier());
          // Appended after all original result objects, which puts the key in the last data table
          // column that populateMembers looks for.
          boQuery.getResultObjects().add(resultObject);
        }
      }   
    
      forceSortedLov(boQuery, mappingBusinessObject.getIdentifier(), universe);
     
      // Null settings or null search settings mean no delegated search filter is added.
      SearchSettings searchSettings = (lovProviderSettings != null) ? lovProviderSettings.getSearchSettings() : null;
      if (searchSettings != null && searchSettings.isDelegatedSearch())
      {
        LovHelper.injectDelegateSearchFilter(
                              boQuery, 
                              universe, 
                              mappingBusinessObject,  
                              searchSettings.getSearchPattern(),
                              searchSettings.isSearchOnKey());      
      }
    }
    // Applied in both branches, including custom-script queries.
    injectLovConstraintToQuerySpec(lov, updatedQuerySpec);
    
    return updatedQuerySpec;
  }     
  
  /**
   * Applies the LOV's max rows and max retrieval time limits to the query spec.
   * @param lov - businessobject lov definition
   * @param querySpec - querySpec associated to the LOV definition
   */
  private static void injectLovConstraintToQuerySpec (BusinessObjectLov lov, QuerySpec querySpec)
  {
    QueryParameters queryParameters = querySpec.getQueryParameters();
    
    //Max Rows
    if (lov.isMaxRowsEnabled())
    {
      IntQueryProperty iqp = queryParameters.getMaxRowsRetrievedProperty();
      // The limit is only ever lowered, never raised. Example: query 5000 and LOV 1000 gives 1000;
      // query 500 and LOV 1000 stays 500. Either way the property is activated.
      if (iqp.getValue_2()>lov.getMaxRows())
      {
        iqp.setValue(lov.getMaxRows());
      }
      iqp.setActivated(true);
    }
    //Max Retrieval time
    if (lov.isMaxRetrievalTimeEnabled())
    {
      IntQueryProperty iqp = queryParameters.getMaxRetrievalTimeInSecondsProperty();
      // Same lower-only rule as for max rows, in seconds.
      if (iqp.getValue_2()>lov.getMaxRetrievalTime())
      {
        iqp.setValue(lov.getMaxRetrievalTime());
      }
      iqp.setActivated(true);
    }    
  }  
}
