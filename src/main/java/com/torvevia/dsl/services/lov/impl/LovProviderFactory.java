package com.torvevia.dsl.services.lov.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.dataprovider.impl.AbstractDataProviderWithUniverse;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilder;
import com.torvevia.dsl.services.lov.builder.LovProviderBuilderFactory;
import com.torvevia.dsl.services.lov.builder.LovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.BusinessObjectLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.CascadingLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.ContextsLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.DefaultHierarchyLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.QuerySpecLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.SQLLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.StaticLovProviderInfo;
import com.torvevia.dsl.services.lov.builder.impl.VariableLovProviderInfo;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.RelationalUniverseHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.RelationalUniverseCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfoFactory;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovProvider;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovProviderSettingsImpl;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.SapBwVariable;
import com.sap.sl.parameter.SapBwVariableObjectType;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A helper class that creates LOV providers either from a business objects
 * list of values
 */
public final class LovProviderFactory
{

    /**
     * Builder type keys are passed to LovProviderBuilderFactory and used as cache keys in
     * LovProviderBuilderMap.
     */
    private static final String BICS_LOV_PROVIDER                 = "bicsLovProvider";

    private static final String BUSINESS_OBJECT_LOV_PROVIDER      = "businessObjectLovProvider";

    private static final String CASCADING_LOV_PROVIDER            = "cascadingLovProvider";

    private static final String CONTEXTS_LOV_PROVIDER             = "contextsLovProvider";

    private static final String HANA_VARIABLE_LOV_PROVIDER        = "hanaVariableLovProvider";

    private static final String HIERARCHY_NODE_VARIABLE_LOV_PROVIDER = "hierarchyNodeVariableLovProvider";

    private static final String HIERARCHY_VARIABLE_LOV_PROVIDER   = "hierarchyVariableLovProvider";

    private static final String LEVEL_BASED_HIERARCHY_LOV_PROVIDER = "levelBasedHierarchyLovProvider";

    private static final String OLAP_BUSINESS_OBJECT_LOV_PROVIDER = "olapBusinessObjectLovProvider";

    private static final String HANA_BUSINESS_OBJECT_LOV_PROVIDER = "hanaBusinessObjectLovProvider";

    private static final String PARENT_CHILD_HIERARCHY_LOV_PROVIDER = "parentChildHierarchyLovProvider";

    private static final String QUERY_SPEC_LOV_PROVIDER       = "querySpecLovProvider";

    private static final String SQL_LOV_PROVIDER              = "sqlLovProvider";

    private static final String STATIC_LOV_PROVIDER           = "staticLovProvider";

    /**
     * Get PVL from ManagedSession
     */
    private static final String PVL_SESSION_PROPERTY = "PVL";

    /**
     * The constructor is private so the class is used only through its static methods.
     */
    private LovProviderFactory()
    {
    }

    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a Lov and a mappingIndex
     * 
     * @param managedSession the currently connected session
     * @param universe the universe containing the business object's LOV
     * @param lov
     *            the business object's LOV
     * @param mappingIndex
     *            the mapping index
     * @return an instance of a LOV Provider or <code>null</code> if no LOV is defined
     */
    public static AbstractLovProvider createLovProvider(ManagedSession managedSession,
    											Universe universe, 
    											Lov lov, 
    											int mappingIndex)
    {
       // A null builder map means builders are not reused across calls.
       return createLovProvider(managedSession, universe, lov, mappingIndex, null);
    }

    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a lov and its mapping and shared and reused LOV provider builders.
     *
     * @param managedSession the currently connected session
     * @param universe the universe containing the business object's LOV
     * @param lov
     *            the business object's LOV
     * @param mappingIndex
     *            the mapping index
     * @param lovProviderBuilderMap shared map of LOVP builders
     * @return an instance of a LOV Provider or <code>null</code> if no LOV is defined
     */
    @SuppressWarnings("deprecation")
    public static AbstractLovProvider createLovProvider(ManagedSession managedSession,
                                                Universe universe,
                                                Lov lov, int mappingIndex,
                                                LovProviderBuilderMap lovProviderBuilderMap)
    {
        LovProviderSettings lovProviderSettings = LovFactory.eINSTANCE.createLovProviderSettings();
        LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
        ((LovInfoImpl) lovInfo).setObjectID(lov.getIdentifier());

        // No data source info is supplied, so it is derived from the universe and the session
        // scheme.
        DataSourceInfo dataSourceInfo = checkDataSourceInfo(managedSession,
        													(DataSourceInfo) null,
        													universe);

        // The null data provider and null variables mean the provider is built only from the LOV.
        // A null builder map means a fresh map per call.
        return (AbstractLovProvider) createLovProviderfromLov(managedSession, dataSourceInfo, universe, lov, lovInfo, lovProviderSettings, mappingIndex, null, null, lovProviderBuilderMap);
    }

    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a DataSourceInfo, a universe, a LovInfo & a LovProviderSettings
     * @param managedSession the currently connected session
     * @param universe universe containing the business object's LOV
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @param pvl the principal locale
     * @return an instance of a LOV Provider
     */
    public static LovProvider createLovProvider(ManagedSession managedSession,
    								   Universe universe, 
    								   LovInfo lovInfo, 
    								   LovProviderSettings lovProviderSettings, 
    								   int mappingIndex, Locale pvl)
    {
       DataSourceInfo dataSourceInfo = checkDataSourceInfo(managedSession,
			    												(DataSourceInfo) null,
			    												universe);
       // No data provider is available on this path, so the provider is built from the universe
       // alone.
       return createLovProvider(null, 
    		   					managedSession, 
    		   					dataSourceInfo, 
    		   					universe, 
    		   					lovInfo, 
    		   					lovProviderSettings, 
    		   					mappingIndex,
    		   					(BOVariables) null,
    		   					pvl);
    }
    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a DataSourceInfo, a universe, a LovInfo & a LovProviderSettings
     * @param managedSession the currently connected session
     * @param universe universe containing the business object's LOV
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @param dpVariables BOvariables (optional)
     * @param pvl the principal locale
     * @return an instance of a LOV Provider
     */
    public static LovProvider createLovProvider(ManagedSession managedSession,
			    					   Universe universe, 
			    					   LovInfo lovInfo, 
			    					   LovProviderSettings lovProviderSettings, 
			    					   int mappingIndex, 
			    					   BOVariables dpVariables,
			    					   Locale pvl)
    {
    	DataSourceInfo dataSourceInfo = checkDataSourceInfo(managedSession, 
    			(DataSourceInfo) null, universe);
    	// This is the same as the overload without variables, except that the given BOVariables
    	// are passed through.
    	return createLovProvider(null, managedSession, dataSourceInfo, universe, 
    			lovInfo, lovProviderSettings, mappingIndex, dpVariables, pvl);
    }
    
    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a DataSourceInfo, a universe, a LovInfo & a LovProviderSettings
     * of a Data Provider
     * @param dataProvider 	Data Provider
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @return an instance of a LOV Provider
     */
    public static LovProvider createLovProvider(DataProvider dataProvider,
												ManagedSession managedSession,
												LovInfo lovInfo, 
												LovProviderSettings lovProviderSettings, 
												int mappingIndex)
    {	 
    	// This ensures a connection solver exists for the session before the provider is built;
    	// the returned solver is not used here. The other public creators make the same call
    	// before building.
    	SolverUtility.getOrCreateConnectionSolver(managedSession);	
    	Locale pvl  = getPvl(managedSession);
    	// The data source info always comes from the data provider's header, never from the
    	// universe.
    	DataSourceInfo dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
    	// The data provider must be an AbstractDataProviderWithUniverse, or this cast throws
    	// ClassCastException.
    	Universe universe = ((AbstractDataProviderWithUniverse)dataProvider).getUniverseForLov();	
    	return createLovProvider(dataProvider, managedSession, dataSourceInfo, universe, lovInfo, lovProviderSettings, mappingIndex,(BOVariables) null, pvl);
    }

    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a universe, a LovInfo & a LovProviderSettings for querySpec
     * @param dataProvider 	Data Provider
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @return an instance of a LOV Provider
     */
    public static LovProvider createLovProvider(DataProvider dataProvider,
												ManagedSession managedSession,
												DataSourceInfo dataSourceInfo,
												Universe universe,
												LovInfo lovInfo, 
												LovProviderSettings lovProviderSettings, 
												int mappingIndex)
    {	 
    	SolverUtility.getOrCreateConnectionSolver(managedSession);	
    	Locale pvl  = getPvl(managedSession);
    	
    	return createLovProvider(dataProvider, managedSession, dataSourceInfo, universe, lovInfo, lovProviderSettings, mappingIndex,(BOVariables) null, pvl);
    }
    
    /**Create a LovProvider with a universe parameter  
	 * @param universe 	Universe in input parameter
	 * @param parameter	parameter to build LOV provider for the universe parameter
	 * @param dpVariables 	BOVariables contextual info
	 * @param dataProvider DataProvider
	 * @return LovProvider   corresponding LOV provider 
	 */
    public static LovProvider createParameterLovProvider( ManagedSession managedSession,
            Parameter parameter, Universe universe, DataProvider dataProvider, BOVariables dpVariables)
    {
    	// The settings are created empty for every call; callers cannot supply their own on this
    	// path.
    	LovProviderSettingsImpl lovProviderSettings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
    	AnswerInformation answerInformation = parameter.getAnswerInformation();
	    AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
	    LovInfo lovInfo = answerLovInformation.getLovInfo();
	    LovProperties lovProperties = answerLovInformation.getLovProperties();
	    // -1 marks the absence of LOV properties and is passed on as the column mapping index.
	    int columnMappingIndex = (lovProperties != null) ? lovProperties.getColumnMappingIndex() : -1;
	    LovProvider lovProvider;
	    // When universe is null, dataProvider must be an AbstractDataProviderWithUniverse; a null
	    // or other data provider fails at this cast.
	    Universe fixedUniverse = (universe != null) ? universe :((AbstractDataProviderWithUniverse)dataProvider).getUniverseForLov();
    	Prompt dataSourcePrompt = getDataSourcePromptFromParameter(parameter, fixedUniverse);
	    // A matching data source prompt takes precedence over every other branch, including the
	    // Hana variable check and a CustomLovProvider data provider.
	    if (dataSourcePrompt != null)
	    {
			SolverUtility.getOrCreateConnectionSolver(managedSession);
	    	// The prompt's list of values must be a SQLQueryLov, or this cast throws
	    	// ClassCastException.
	    	SQLQueryLov lov = (SQLQueryLov)dataSourcePrompt.getListOfValues();
    		LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(HANA_VARIABLE_LOV_PROVIDER);
    		SQLLovProviderInfo hanaVariableLovProviderInfo = new SQLLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, lov, columnMappingIndex);
    		lovProvider = lovProviderBuilder.buildLovProvider(managedSession, fixedUniverse, hanaVariableLovProviderInfo);
		}
	    else if (ParameterService.isMappedOnHanaVariable(parameter, fixedUniverse))
	    {
	    	SolverUtility.getOrCreateConnectionSolver(managedSession);
	    	RelationalUniverseCreator hanaRelationalUniverseCreator = RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
	    	// The SQL LOV comes from the Hana relational universe creator and is looked up by the
	    	// LovInfo object ID.
	    	SQLQueryLov lov = hanaRelationalUniverseCreator.getSQLQueryLovByLovIdentifier(fixedUniverse, lovInfo.getObjectID());
	    	
	    	LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(HANA_VARIABLE_LOV_PROVIDER);
    		SQLLovProviderInfo hanaVariableLovProviderInfo = new SQLLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, lov, columnMappingIndex);
    		lovProvider = lovProviderBuilder.buildLovProvider(managedSession, fixedUniverse, hanaVariableLovProviderInfo);
	    }
	    else if (dataProvider instanceof CustomLovProvider)
	    {
	    	lovProvider = ((CustomLovProvider)dataProvider).getLovProvider(lovInfo, lovProviderSettings);
	    }
	    else if (dataProvider instanceof QuerySpecDataProvider)
	    {
	    	// This overload reads the universe and data source info from the data provider, so any
	    	// universe passed by the caller is not used on this path.
	    	lovProvider = createLovProvider(dataProvider,managedSession, lovInfo, lovProviderSettings, columnMappingIndex);
	    }
	    else
	    {
	    	// The null check uses the caller's universe, not fixedUniverse, so a call with a null
	    	// universe returns null here even when a universe could be taken from the data
	    	// provider.
	    	if (universe == null){
		    	lovProvider  = null;
		    }
	    	else{
	    		// With no data provider, dataSourceInfo stays null and is later derived from the
	    		// universe by checkDataSourceInfo.
	    		DataSourceInfo dataSourceInfo = null;
	    		if(dataProvider != null)	dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
	    		lovProvider  = createLovProvider(dataProvider, managedSession,dataSourceInfo, universe, lovInfo, lovProviderSettings, columnMappingIndex);
	    	}
	    }
	    
    	return lovProvider;
    }

    /**Create a LovProvider with LOV defined a list of value (enumeratedValues) and associated keys  (enumeratedKeyValues)
	 * @param enumeratedValues list of enumerated values
	 * @param enumeratedKeyValues list of keys associated to the list of enumerated values
	 * @param universe 	Universe in input parameter
	 * @param dpVariables 	BOVariables contextual info
     * @param dataProvider DataProvider
     * @param managedSession Managed Session
     * @return     corresponding LOV provider 
     */
    public static LovProvider createStaticLovProvider(ManagedSession managedSession, List<String> enumeratedValues, 
			List<String> enumeratedKeyValues, Universe universe, DataProvider dataProvider,BOVariables dpVariables){
    	StaticLov staticLov =  LovHelper.createStaticLov( enumeratedValues,  enumeratedKeyValues);
    	LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(STATIC_LOV_PROVIDER);
		
    	LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
    	LovProviderSettings lovProviderSettings = LovFactory.eINSTANCE.createLovProviderSettings();
    	// The LovInfo is fresh and has no object ID. A mapping index of -1 is passed for the
    	// static LOV.
    	StaticLovProviderInfo staticLovProviderInfo =
    			new StaticLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, staticLov, -1);
		SolverUtility.getOrCreateConnectionSolver(managedSession);
		LovProvider lovProvider = lovProviderBuilder.buildLovProvider(managedSession, universe, staticLovProviderInfo);
    	return lovProvider;
    }


     /**
      * 
      * Create a LovProvider from a ContextParameter and a universe
 	  * @param contextParameter contextParameter to create a LOV provider 
 	  * @param managedSession managed session
      * @param universe universe defined as parameter
      * @param dataProvider DataProvider
      * @param dpVariables BOvariables (Optional)
      * @return  LOV provider for the parameter and its universe
      */
     public static LovProvider createContextParameterLovProvider(ManagedSession managedSession,
  									ContextParameter contextParameter,
  									Universe universe,
  									DataProvider dataProvider,
  									BOVariables dpVariables){
  		// The LovInfo object ID is the context parameter's identifier.
  		LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();
  	    ((LovInfoImpl) lovInfo).setObjectID(contextParameter.getIdentifier());
  	    LovProviderSettingsImpl lovProviderSettings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
  	    LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(CONTEXTS_LOV_PROVIDER);
  		ContextsLovProviderInfo contextsLovProviderInfo = new ContextsLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables,  contextParameter);
  		SolverUtility.getOrCreateConnectionSolver(managedSession);
  		LovProvider  lovProvider =  lovProviderBuilder.buildLovProvider(managedSession, universe, contextsLovProviderInfo);
  		return lovProvider;
  	}
      

     /**
      * 
      * Create a LovProvider from a sapBwVariable
      * @param dataProvider dataProvider
      * @param sapBwVariable	variable to build LOV provider for
      * @param managedSession managed session to build LOV provider
      * @param universe universe to build LOV provider
      * @param dpVariables dpVariables (optional)
      * @return	Returns the LOV provider of a sapBwVariable 
      */
     public static LovProvider createSapBwVariableLovProvider(ManagedSession managedSession, DataProvider dataProvider, SapBwVariable sapBwVariable, Universe universe, BOVariables dpVariables){
    	 	
    	 	LovInfo lovInfo = LovFactory.eINSTANCE.createLovInfo();	 	
	 		((LovInfoImpl)lovInfo).setObjectID(sapBwVariable.getName());
	 		((LovInfoImpl)lovInfo).setSourceID(dataProvider.getDataSourceHeader().getIdentifier());
	 		LovProviderSettingsImpl lovProviderSettings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();	 		
	 		SapBwVariableObjectType variableType = sapBwVariable.getSapBwVariableObjectType();
	 		LovProviderBuilder lovProviderBuilder;	 		
	 		// A null object type throws NullPointerException from the switch. Any type other than
	 		// HIERARCHY, MEMBER or LITERAL raises LOVException before any provider is built.
	 		switch (variableType) {
	            case HIERARCHY:
	            	 lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(HIERARCHY_VARIABLE_LOV_PROVIDER);
	           		 break;
	            case MEMBER:
	            // MEMBER and LITERAL variables share the hierarchy node builder.
	            case LITERAL:
	            	lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(HIERARCHY_NODE_VARIABLE_LOV_PROVIDER);	            	
	            	break;
	            default: throw new LOVException(com.torvevia.dsl.services.Messages.UNEXPECTED_VARIABLE);
	        }
	        VariableLovProviderInfo variableLovProviderInfo = new VariableLovProviderInfo(lovInfo, 
    				lovProviderSettings,  dataProvider, dpVariables);
	        SolverUtility.getOrCreateConnectionSolver(managedSession);	 		
	 		return lovProviderBuilder.buildLovProvider(managedSession, universe, variableLovProviderInfo);
     }
    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * @param universe the associated universe
     * @param dataSourceInfo the associated data source
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @param dpVariables Variables
     * @param pvl principal locale
     * @return an instance of a LOV Provider
     */
    private static AbstractLovProvider createLovProvider(DataProvider dataProvider,
            									  ManagedSession managedSession,
    										      DataSourceInfo dataSourceInfo,
    											  Universe universe,
    											  LovInfo lovInfo,
    						                      LovProviderSettings lovProviderSettings,
                                                  int mappingIndex,
                                                  BOVariables dpVariables,
                                                  Locale pvl)
               
    {   
    	// A data source info supplied by the caller is kept unchanged; only a null one is derived
    	// from the universe.
    	dataSourceInfo = checkDataSourceInfo(managedSession, dataSourceInfo, universe);
    	// The universe must not be null here, although checkDataSourceInfo accepts a null
    	// universe.
    	BusinessObject businessObject = universe.getBusinessObjectFromIdentifier(lovInfo.getObjectID()); 
    	// An identifier that names no business object is treated as a LOV identifier. A lov that
    	// is null or of an unknown type falls through every instanceof test in
    	// createLovProviderfromLov and gives null.
    	if(businessObject == null){
    		Lov lov = UniverseHelper.getLovByIdentifier(universe, lovInfo.getObjectID());
    		return (AbstractLovProvider) createLovProviderfromLov(managedSession, dataSourceInfo, universe, lov, lovInfo, lovProviderSettings, mappingIndex, dataProvider, dpVariables);
    	}
    	else{
	        if (businessObject.isWithListOfValues())
	        {
	        	return (AbstractLovProvider) createLovProviderFromBusinessObject(dataProvider, managedSession,
	        										       dataSourceInfo, 
	                                                       universe,
	                                                       businessObject,
	                                                       lovInfo,
	                                                       lovProviderSettings,
	                                                       mappingIndex,
	                                                       dpVariables,
	                                                       pvl);
	        }
    	}
        
        // Reached only when the business object has no list of values; callers must handle a null
        // provider.
        return null;
    }
    
  
    /**Get the LOV provider corresponding to the parameter and associated hana variable 
     * @param parameterSourceIdentifier identifier of the prompt the parameter is based on
	 * @param universe 	Universe in input parameter
	 * @param dpVariables 	BOVariables contextual info
     * @param dataProvider DataProvider
     * @return LOV provider corresponding to the parameter identifier 
     */
     
    public static LovProvider createParameterLovProvider(ManagedSession managedSession,
            String parameterSourceIdentifier, Universe universe, LovInfo lovInfo, int columnMappingIndex, DataProvider dataProvider, BOVariables dpVariables)
    {
    	// The same universe fallback as the Parameter overload applies: with a null universe,
    	// dataProvider must be an AbstractDataProviderWithUniverse.
    	Universe fixedUniverse = (universe != null) ? universe : ((AbstractDataProviderWithUniverse)dataProvider).getUniverseForLov();
	    HanaVariable foundHanaVariable = null;
	    List<HanaVariable> listHanaVariables = UniverseHelper.getHanaVariables(fixedUniverse);
	    // The first Hana variable whose prompt identifier equals parameterSourceIdentifier wins.
	    // Each variable must have a prompt with a non-null identifier. A null
	    // parameterSourceIdentifier matches nothing, so no Hana variable is found.
	    for (HanaVariable hanaVariable : listHanaVariables)
	    {
	    	Prompt prompt = hanaVariable.getPrompt();
	    	if (prompt.getIdentifier().equals(parameterSourceIdentifier))
	    	{
	    		foundHanaVariable = hanaVariable;
	    		break;
	    	}
	    }
	    // The settings are created empty for every call; callers cannot supply their own on this
	    // path.
	    LovProviderSettingsImpl lovProviderSettings = (LovProviderSettingsImpl)LovFactory.eINSTANCE.createLovProviderSettings();
	    
	    LovProvider lovProvider;
	    // Unlike the Parameter overload, this overload does not look for data source prompts; only
	    // Hana variable prompts are matched.
	    if (foundHanaVariable != null)
	    {
	    	SolverUtility.getOrCreateConnectionSolver(managedSession);
	    	RelationalUniverseCreator hanaRelationalUniverseCreator = RelationalUniverseHelper.instantiateHanaRelationalUniverseCreator();
	    	// The SQL LOV is looked up by the LovInfo object ID, not through the Hana variable
	    	// that matched.
	    	SQLQueryLov lov = hanaRelationalUniverseCreator.getSQLQueryLovByLovIdentifier(fixedUniverse, lovInfo.getObjectID());
	    	
	    	LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(HANA_VARIABLE_LOV_PROVIDER);
    		SQLLovProviderInfo hanaVariableLovProviderInfo = new SQLLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, lov, columnMappingIndex);
    		lovProvider = lovProviderBuilder.buildLovProvider(managedSession, fixedUniverse, hanaVariableLovProviderInfo);
	    }
	    else if (dataProvider instanceof CustomLovProvider)
	    {
	    	lovProvider = ((CustomLovProvider)dataProvider).getLovProvider(lovInfo, lovProviderSettings);
	    }
	    
	    else if (dataProvider instanceof QuerySpecDataProvider)
	    {
	    	lovProvider = createLovProvider(dataProvider,managedSession, lovInfo, lovProviderSettings, columnMappingIndex);
	    }
	    else
	    {
	    	// As in the Parameter overload, a null caller universe yields null here even when
	    	// fixedUniverse came from the data provider.
	    	if (universe == null){
		    	lovProvider  = null;
		    }
	    	else{
	    		// With no data provider, dataSourceInfo stays null and is later derived from the
	    		// universe by checkDataSourceInfo.
	    		DataSourceInfo dataSourceInfo = null;
	    		if(dataProvider != null)	dataSourceInfo = dataProvider.getDataSourceHeader().getDataSourceInfo();
	    		lovProvider  = createLovProvider(dataProvider, managedSession,dataSourceInfo, universe, lovInfo, lovProviderSettings, columnMappingIndex);
	    	}
	    }
	    return lovProvider;
    }
    
  
    /**
     * Create a LovProvider with a LovProviderSettings & a BusinessObjectLov
     * from a DataSource, a Universe, a BusinessObject & a LovProviderSettings
     *
     * @param dataSourceInfo the associated data source
     * @param universe the associated universe
     * @param businessObject
     *            the BusinessObject defining the business object's LOV
     * @param lovInfo LOV information for the business object's LOV
     * @param settings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @param dpVariables Variables
     * @return an instance of a LOV Provider
     */
    private static LovProvider createLovProviderFromBusinessObject(DataProvider dataProvider,
            									              	   ManagedSession managedSession,
			            									       DataSourceInfo dataSourceInfo,
                                                               Universe universe,
                                                               BusinessObject businessObject,
                        							              LovInfo lovInfo,
                        							              LovProviderSettings settings,
                                                               int mappingIndex,
                                                               BOVariables dpVariables,
                                                               Locale pvl)
    {
    	LovProvider lovProvider;
    	
        // A DRILL_OBJECT request never uses the object's own LOV, even when one is defined, and
        // falls through to the universe- and type-based builders below. The object's own LOV
        // mapping index is used here, not the mappingIndex argument.
        if ((lovInfo.getLovType() != LovType.DRILL_OBJECT) && (businessObject.getListOfValues() != null))
        {
        	Lov lov = businessObject.getListOfValues();
        	lovProvider = createLovProviderfromLov(managedSession, dataSourceInfo, universe, lov, lovInfo, settings, businessObject.getLovMappingIndex(), dataProvider, dpVariables);
        }
        else if (UniverseHelper.isBICSUniverse(universe))        
        {
            LovProviderBuilder lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(BICS_LOV_PROVIDER);
            BusinessObjectLovProviderInfo businessObjectLovProviderInfo =
                    new BusinessObjectLovProviderInfo(lovInfo, 
                    								  settings, 
                    								  dpVariables, 
                    								  dataSourceInfo,
                    								  dataProvider,
                    								  businessObject,
                    								  pvl);
            lovProvider =  lovProviderBuilder.buildLovProvider(managedSession, universe, businessObjectLovProviderInfo);
        }
        else if (businessObject instanceof Level)
        {
        	BusinessObjectLovProviderInfo businessObjectLovProviderInfo =
                    new BusinessObjectLovProviderInfo(lovInfo, 
                    								  settings, 
                    								  dpVariables, 
                    								  dataSourceInfo,
                    								  dataProvider,
                    								  businessObject,
                    								  pvl);
        	LovProviderBuilder lovProviderBuilder ;
            // The Hana OLAP check is nested inside the OLAP check, so a Hana builder is chosen
            // only for a universe that is also OLAP.
            if (UniverseHelper.isOlapUniverse(universe))
            {
                // create an LovProviderBuilder for an OLAP businessObject
                
            	if (UniverseHelper.isHanaOlap(universe)){
            		lovProviderBuilder =  LovProviderBuilderFactory
                        .createLovProviderBuilder(HANA_BUSINESS_OBJECT_LOV_PROVIDER);
            	}
            	else{
	            	lovProviderBuilder =  LovProviderBuilderFactory
		                    .createLovProviderBuilder(OLAP_BUSINESS_OBJECT_LOV_PROVIDER);
            	}
            }
            else
            {
                lovProviderBuilder =  LovProviderBuilderFactory
                        .createLovProviderBuilder(BUSINESS_OBJECT_LOV_PROVIDER);
            }
            
            lovProvider = lovProviderBuilder.buildLovProvider(managedSession, universe, businessObjectLovProviderInfo);

        }
        else if ( UniverseHelper.isRelationalUniverse(universe) && (businessObject instanceof Hierarchy) )
        {
            LovProviderBuilder lovProviderBuilder;
            Hierarchy hierarchy = (Hierarchy)businessObject;
            if (hierarchy.getType() == HierarchyType.LEVEL_BASED) 
            {
                lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(LEVEL_BASED_HIERARCHY_LOV_PROVIDER);
                // Hierarchy LOV providers are always built with a mapping index of -1; the
                // mappingIndex argument is not used.
                DefaultHierarchyLovProviderInfo defaultHierarchyLovProviderInfo = new DefaultHierarchyLovProviderInfo(lovInfo, settings, dataProvider, dpVariables, dataSourceInfo, hierarchy, -1);
                lovProvider = lovProviderBuilder.buildLovProvider(managedSession, universe, defaultHierarchyLovProviderInfo);
            }
            else if (hierarchy.getType() == HierarchyType.VALUE_BASED) 
            {
                lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(PARENT_CHILD_HIERARCHY_LOV_PROVIDER);
                DefaultHierarchyLovProviderInfo defaultHierarchyLovProviderInfo = new DefaultHierarchyLovProviderInfo(lovInfo, settings, dataProvider, dpVariables, dataSourceInfo, hierarchy, -1);
                lovProvider = lovProviderBuilder.buildLovProvider(managedSession, universe, defaultHierarchyLovProviderInfo);
            }
            else // Something wrong
            {
            	// A hierarchy that is neither level-based nor value-based is resolved through the
            	// LOV whose identifier equals the LovInfo object ID. If no such LOV yields a
            	// builder, the result is null.
            	Lov lov = UniverseHelper.getLovByIdentifier(universe, lovInfo.getObjectID());
            	lovProvider = createLovProviderfromLov(managedSession, dataSourceInfo, universe, lov, lovInfo, settings, mappingIndex, dataProvider, dpVariables);
            }
        }
        else
        {
        	BusinessObjectLovProviderInfo businessObjectLovProviderInfo =
                    new BusinessObjectLovProviderInfo(lovInfo, 
                    								  settings, 
                    								  dpVariables, 
                    								  dataSourceInfo,
                    								  dataProvider,
                    								  businessObject,
                    								  pvl);
        	LovProviderBuilder lovProviderBuilder ;
            // Builder selection is the same as in the Level branch: Hana OLAP, then other OLAP,
            // then the generic business object builder.
            if (UniverseHelper.isOlapUniverse(universe))
            {
                // create an LovProviderBuilder for an OLAP businessObject
                
            	if (UniverseHelper.isHanaOlap(universe)){
            		lovProviderBuilder =  LovProviderBuilderFactory
                        .createLovProviderBuilder(HANA_BUSINESS_OBJECT_LOV_PROVIDER);
            	}
            	else{
	            	lovProviderBuilder =  LovProviderBuilderFactory
		                    .createLovProviderBuilder(OLAP_BUSINESS_OBJECT_LOV_PROVIDER);
            	}
            }
            else
            {
                lovProviderBuilder =  LovProviderBuilderFactory
                        .createLovProviderBuilder(BUSINESS_OBJECT_LOV_PROVIDER);
            }
            
            lovProvider = lovProviderBuilder.buildLovProvider(managedSession, universe, businessObjectLovProviderInfo);
        }
        
        return lovProvider;
    }
    
    /**
     * Create a LovProvider from a LOV & a LovProviderSettings.
     * @param dataSourceInfo the associated data source
     * @param universe the associated universe
     * @param lov
     *            LOV definition
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @param dpVariables Variables
     * @return an instance of a LOV Provider
     */
    @SuppressWarnings("deprecation")
	private static LovProvider createLovProviderfromLov(ManagedSession managedSession,
            					  DataSourceInfo dataSourceInfo,
            					  Universe universe,
            					  Lov lov,
            					  LovInfo lovInfo,
            					  LovProviderSettings lovProviderSettings,
            					  int mappingIndex,
            					  DataProvider dataProvider,
            					  BOVariables dpVariables)
    { 
    	// No shared builder map is passed, so each call creates its builders anew.
    	return createLovProviderfromLov(managedSession, dataSourceInfo, universe, lov, lovInfo, lovProviderSettings, mappingIndex, dataProvider, dpVariables, null);
    }

    /**
     * This class is used to create and reuse LOV provider builders.
     */
    
	public static class LovProviderBuilderMap
	{
		/**
		 * Builders are cached per type key for the life of this instance. The HashMap is not
		 * synchronized, so an instance shared across threads needs external locking.
		 */
		private final Map<String, LovProviderBuilder> lovProviderBuilders = new HashMap<String, LovProviderBuilder>();
		
		public LovProviderBuilder getLovProviderBuilder(String lovProviderBuilderType)
		{
			LovProviderBuilder lovProviderBuilder = lovProviderBuilders.get(lovProviderBuilderType);
			
            // The builder is created on the first request for a type and returned from the cache
            // after that.
            if (lovProviderBuilder == null)
            {
                lovProviderBuilder = LovProviderBuilderFactory.createLovProviderBuilder(lovProviderBuilderType);
                lovProviderBuilders.put(lovProviderBuilderType, lovProviderBuilder);
            }
            
            return lovProviderBuilder;
		}
	}
	
    /**
     * Create a LovProvider from a LOV & a LovProviderSettings.
     * 
     * @param dataSourceInfo the associated data source
     * @param universe the associated universe
     * @param lov
     *            LOV definition
     * @param lovInfo LOV information for the business object's LOV
     * @param lovProviderSettings LOV provider settings for the business object's LOV
     * @param mappingIndex mapping index of the business object's LOV
     * @param dpVariables Variables
     * @param lovProviderBuilders shared map of LOVP builders
     * 
     * @return an instance of a LOV Provider
     */
    private static LovProvider createLovProviderfromLov(ManagedSession managedSession,
            					  						DataSourceInfo dataSourceInfo,
						            					Universe universe,
						            					Lov lov,
						            					LovInfo lovInfo,
						            					LovProviderSettings lovProviderSettings,
						            					int mappingIndex,
						            					DataProvider dataProvider,
						            					BOVariables dpVariables,
						            					LovProviderBuilderMap lovProviderBuilders)
    {
     	LovProviderBuilder lovProviderBuilder;	
     	LovProviderInfo lovProviderInfo ; 	
    	// Without a shared map, each call gets a fresh map and a newly created builder. Passing
    	// one map across calls reuses one builder per type.
    	if (lovProviderBuilders == null)
    	{
    		lovProviderBuilders = new LovProviderBuilderMap();
    	}

        if (lov instanceof StaticLov)
        {
            StaticLov staticLov = (StaticLov)lov;
            lovProviderBuilder = lovProviderBuilders.getLovProviderBuilder(STATIC_LOV_PROVIDER);
            lovProviderInfo =
            			new StaticLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, staticLov, mappingIndex);
        }
        else if (lov instanceof SQLQueryLov)
        {
            SQLQueryLov sqlQueryLov = (SQLQueryLov)lov;
            lovProviderBuilder = lovProviderBuilders.getLovProviderBuilder(SQL_LOV_PROVIDER);
            lovProviderInfo = new SQLLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, sqlQueryLov, mappingIndex); 
        }
        
        else if (lov instanceof BusinessObjectLov)
        {
            BusinessObjectLov businessObjectLov = (BusinessObjectLov)lov;
            
            // Every business object LOV type other than QUERY gets the cascading builder.
            if (businessObjectLov.getType() == BusinessObjectLovType.QUERY)
            {
                lovProviderBuilder = lovProviderBuilders.getLovProviderBuilder(QUERY_SPEC_LOV_PROVIDER);
                lovProviderInfo = new QuerySpecLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, dataSourceInfo, businessObjectLov, mappingIndex);
            }
            else
            {
                lovProviderBuilder = lovProviderBuilders.getLovProviderBuilder(CASCADING_LOV_PROVIDER);
                lovProviderInfo = new CascadingLovProviderInfo(lovInfo, lovProviderSettings, dataProvider, dpVariables, dataSourceInfo, businessObjectLov, mappingIndex);;
            }
        }
        else
        {
            lovProviderBuilder = null;
            lovProviderInfo = null;
        }

        // Reached for a null lov or a lov that is not a StaticLov, SQLQueryLov or
        // BusinessObjectLov.
        if (lovProviderBuilder == null)
        {
            return null;
        }
        
        return  lovProviderBuilder.buildLovProvider(managedSession, universe, lovProviderInfo);   
    }
    
    /**
     * Check if data source info is null, if yes, create a data source info
     * from the universe
     * @param universe
     * @param dataSourceInfo
     * @return created data source info
     */
    private static DataSourceInfo checkDataSourceInfo(ManagedSession managedSession, DataSourceInfo dataSourceInfo, Universe universe) {
    	DataSourceInfo reference;
    	if (dataSourceInfo == null)
        {
        	String universeIdentifier = null; 
        	if (universe != null){
        		universeIdentifier = universe.getIdentifier();
        	}
            RepositoryItemInfo repositoryItemInfo ; 
            		
            // Only the exact scheme string "cms" (case-sensitive) gives a CMS item info; every
            // other scheme is treated as a file system item. A null universe yields a null
            // identifier for either kind.
            if (managedSession.getScheme().equals("cms")){
            	repositoryItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(universeIdentifier, (String)null); 
            }
            else{
            	   repositoryItemInfo = (RepositoryItemInfo) RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(universeIdentifier);
            }
            // The data source info refers to the universe through the repository item chosen
            // above.
            reference = UniverseDataSourceInfoFactory.INSTANCE.createDslUniverseDataSourceInfo(repositoryItemInfo);
        } 
        else
        {
        	reference = dataSourceInfo;
        }
    	return reference;
	}

	/**
     * Get the DataSource Prompt from a Parameter and Universe to be added to dpVariablesList if it exists.
     *
     * @param parameter
     * @param universe
     * @return data source prompt related to dataSource
     */

    private static Prompt getDataSourcePromptFromParameter(Parameter parameter, Universe universe) {
		Prompt dataSourcePrompt = null;
		String parameterSourceIdentifier = parameter.getSourceIdentifier();
		// A null or empty source identifier skips the lookup and returns null.
		if (parameterSourceIdentifier != null && parameterSourceIdentifier.length() > 0) {
			List<Prompt> promptList = universe.getDataSourcePrompts();
			// A universe without a data source prompt list gives null rather than failing.
			if (promptList != null) {
		        Iterator<Prompt> iterator = promptList.iterator();
		        while (iterator.hasNext())
		        {
		            Prompt prompt = iterator.next();
		            // The first prompt whose identifier matches is returned; each prompt must have
		            // a non-null identifier.
		            if (prompt.getIdentifier().equals(parameterSourceIdentifier))
		            {
		                dataSourcePrompt = prompt;
		                break;
		            }
		        }
		    }
		}
		return dataSourcePrompt;
	}
    /**
	 * Get PVL from Managed session  
	 * @param managedSession   session in input 
	 * @return pvl local PVL
	 */
	private static Locale getPvl(ManagedSession managedSession) {
		// A "PVL" session property overrides the session's principal locale; the principal locale
		// is used only when that property is absent.
		Locale pvl  = managedSession.getSessionProperties().getSessionProperty(PVL_SESSION_PROPERTY,Locale.class);
		if(pvl == null){
			pvl = managedSession.getPrincipalLocale();
		}
		return pvl;
	}   
}
