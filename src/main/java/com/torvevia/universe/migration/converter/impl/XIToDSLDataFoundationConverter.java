/*
 * Builds a DSL DataFoundation from an XIUniverse. It names the foundation, optionally adds core
 * universe references, creates the SQL data source and SQL control settings, and adds a master
 * view holding the graphical comments. It then runs the tables, joins and contexts converters in
 * that order, because contexts compute their excluded joins from the joins already placed in the
 * foundation. The flags, reference map and statistics must be set before migrate to take effect.
 * The joins map and entity map it fills are read back through getters afterwards.
 */
package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.MasterDataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewFactory;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.universe.migration.converter.XIToDSLConverterCoreInfo;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * XIToDSLDataFoundationConverter reads XI DataFoundation information from XIUniverse and creates corresponding DSL DataFoundation.
 */
public class XIToDSLDataFoundationConverter
{
    private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLDataFoundationConverter.class);

    /**
     * Used when the universe or its name is null.
     */
    private static final String DEFAULT_DATAFOUNDATION_NAME = "Default Datafoundation";
    private static final String DEFAULT_MASTER_VIEW_NAME = "Master";
    
    /**
     * Stays null until migrate has run.
     */
    private Map<Integer, SQLJoin> joinsMap = null;
    /**
     * Replaced in migrate by the contexts converter's own map instance.
     */
    private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();   
    private IConnectionSolver   solver = null;
    private boolean isForTestOnly = false;
    private boolean bConvertUniverseLinked = false;
    /**
     * Keys are read as positions 1 to size in migrate, so entries under other keys are never
     * visited.
     */
    private HashMap <Integer, XIToDSLConverterCoreInfo> Unv2UnxConvertReferenceMap = null;

    private XIStatistics stats;

    public void setForTestOnly()
    {
    	isForTestOnly = true;
    }    
       
    public void setConvertUniverseLinked(boolean isConvertUniverseLinked)
    {
    	bConvertUniverseLinked=isConvertUniverseLinked;
    }  
    
    public void setUnv2UnxConvertReferenceMap(HashMap <Integer, XIToDSLConverterCoreInfo> xi2dslReferenceMap)
    {
    	Unv2UnxConvertReferenceMap=xi2dslReferenceMap;
    }      
    /**
     * The solver is handed on to the tables and joins converters.
     */
    public XIToDSLDataFoundationConverter(IConnectionSolver solver)
    {
        this.solver = solver;
    }     
    
    /**
     * Convert to DataFoundation content.
     * 
     * @param universe - instance of the XIUniverse to fetch DataFoundation shape information  
     * @return the DSL DataFoundation
     */
    public DataFoundation migrate(XIUniverse universe, RelationalConnection connection)
    {
        DataFoundation dataFoundation = null;

        dataFoundation = DatafoundationFactory.eINSTANCE.createDataFoundation(); 
        String dataFoundationName = DEFAULT_DATAFOUNDATION_NAME;
        // Otherwise the foundation takes the universe name.
        if (universe != null && universe.getName() != null)
        	dataFoundationName = universe.getName();         
        dataFoundation.setBusinessName(dataFoundationName);   
        if (bConvertUniverseLinked && dataFoundation != null )
        {
            if (Unv2UnxConvertReferenceMap!=null)
            {
            	// Looks up entries by position, so the map must hold every key from 1 to its size;
            	// a missing position yields a null entry.
            	for (int pos=1; pos<=Unv2UnxConvertReferenceMap.size();pos++)
            	{
            		XIToDSLConverterCoreInfo xiToDSLCoreIDs=Unv2UnxConvertReferenceMap.get(pos);
            		UniverseReference dslReference = EntityFactory.eINSTANCE.createUniverseReference();
            		if (dslReference != null)
            		{
            			dslReference.setCuid(xiToDSLCoreIDs.getDSLUniverseCuid());
            			dslReference.setName(xiToDSLCoreIDs.getXIUniverseName());
            			dslReference.setRevisionNumber(xiToDSLCoreIDs.getDSLRevisionNumber());
            			dslReference.setPath(xiToDSLCoreIDs.getDSLUniversePath()); 
            			// A reference is only added when the foundation exposes a reference list.
            			if (dataFoundation.getCoreUniversesReferences() != null)
            				dataFoundation.getCoreUniversesReferences().add(dslReference);
            		}
            	}
            }
        }        
        //SQL data source and connection 
        SQLDataSource sqlDataSource = createSQLDataSource(universe, connection);
        dataFoundation.setDataSource(sqlDataSource);        
        // datafoundation - sql control
        updateParameters(universe, dataFoundation);
        // master view
        MasterDataFoundationView masterDataFoundationView = ViewFactory.eINSTANCE.createMasterDataFoundationView();
        // Graphical comments are attached to this view, so it must be added before
        // migrateGraphicalComments.
        masterDataFoundationView.setBusinessName(DEFAULT_MASTER_VIEW_NAME);
        dataFoundation.getDataFoundationViews().add(masterDataFoundationView);
        migrateGraphicalComments(universe, masterDataFoundationView);

        // Table shapes
        XIToDSLTablesConverter   xiToDSLTablesConverter = new XIToDSLTablesConverter(solver);
        xiToDSLTablesConverter.setStatsLogger(stats);
		// Linked-universe settings are forwarded only when linking is enabled.
		if (bConvertUniverseLinked)
		{
			xiToDSLTablesConverter.setConvertUniverseLinked(bConvertUniverseLinked);
			xiToDSLTablesConverter.setUnv2UnxConvertReferenceMap(Unv2UnxConvertReferenceMap);
		}               
        xiToDSLTablesConverter.migrate(universe, dataFoundation);
                
        // Join shapes
        // should be after migrating table shapes
        XIToDSLJoinsConverter xiToDSLJoinsConverter = new XIToDSLJoinsConverter(solver);
        xiToDSLJoinsConverter.setStatsLogger(stats);
        // The test flag reaches only the joins converter.
        if (isForTestOnly)
        	xiToDSLJoinsConverter.setForTestOnly();
		if (bConvertUniverseLinked)
		{
			xiToDSLJoinsConverter.setConvertUniverseLinked(bConvertUniverseLinked);
			xiToDSLJoinsConverter.setUnv2UnxConvertReferenceMap(Unv2UnxConvertReferenceMap);
		}        
        xiToDSLJoinsConverter.migrate(universe, dataFoundation, connection);
        
        // Kept so getJoinsMap can return it after migration.
        joinsMap = xiToDSLJoinsConverter.getJoinsMap();
        
        // Context shapes
        XIToDSLContextsConverter xiToDSLContextsConverter = new XIToDSLContextsConverter();
        xiToDSLContextsConverter.setStatistics(stats);
        // For each XI context this selects joins by XI join id and marks every other foundation
        // join as excluded, so all joins must already be in the foundation.
        xiToDSLContextsConverter.migrate(universe, dataFoundation, xiToDSLJoinsConverter.getJoinsMap());
        
        // The returned map is the contexts converter's own instance, so the universe entry added
        // next also appears there.
        entitiesMapForDataFoundation = xiToDSLContextsConverter.getEntitiesMapForDataFoundation();
        entitiesMapForDataFoundation.put(universe, dataFoundation);

        return dataFoundation;
    }
    
    /**
     * Holds only an empty map before migrate runs.
     */
    public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation()
    {
        return entitiesMapForDataFoundation;
    }
    
    /** 
     * Create SQLDataSource to handle relations between DataFoundation/SQLDataSource and Connection 
     * and set parameter map from universes dynamic parameters.
     * 
     * @param universe - instance of the XIUniverse to in context of which the SQLDataSource/DataFoundation has been defined
     * @param conneciton provides Connection instance 
     * 
     * @return instance of SQLDataSource
     */
    private SQLDataSource createSQLDataSource(XIUniverse universe, Connection connection)
    {
        SQLDataSource dataSource = DatafoundationFactory.eINSTANCE.createSQLDataSource();
        dataSource.setConnection(connection);
        //TODO: Now it's hardcoded. We need to find out where to get it from: 
        //TODO: Is exactly equal to is like is making into account case and quoting?
        dataSource.setAlwaysQuoteName(false);
        dataSource.setAlwaysCaseSensitive(false);

        XIParameters parameters = universe.getParameters();
        // With no parameters or no dynamic parameters, the data source gets an empty parameter
        // map.
        if ((parameters != null) && (parameters.getDynamicParameters() != null) ){
            for (Map.Entry<Object, Object> xiParameter : parameters.getDynamicParameters().entrySet()) {
                // Keys and values are cast to String, so any other type throws ClassCastException.
                String key = (String) xiParameter.getKey();

                DynamicParametersDictionary.DynamicParameter dslParameter = DynamicParametersDictionary.getDynamicParameterByName(key);
                // Skips parameters the dictionary types as business layer, business layer not
                // default, or obsolete; names the dictionary does not know are kept.
                if (dslParameter != null
                        && (((dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER) ||
                        (dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT) ||
                        (dslParameter.getType() == DynamicParametersDictionary.DynamicParameterType.OBSOLETE)))){
                    continue;
                }
                
                String value = (String) xiParameter.getValue();
                dataSource.getParameters().put(key, value);
            }
        }
        return dataSource;
    }

    /** 
     * Update parameter map in terms of SQLControl when necessary.
     * 
     * @param universe - instance of the XIUniverse to in context of which the SQLDataSource/DataFoundation has been defined 
     * @param dataFoundation instance of DataFoundation to update parameters into
     */
    private void updateParameters(XIUniverse universe, DataFoundation dataFoundation)
    {
        XIParameters parameters = universe.getParameters();
        // Reuses an existing SQL control, or creates and attaches one.
        SQLControl sqlControl = dataFoundation.getSqlControl();
        if (sqlControl == null) {
            sqlControl = DatafoundationFactory.eINSTANCE.createSQLControl();
            dataFoundation.setSqlControl(sqlControl);
        }
        
        // TODO : Ideally, we should handle all the parameters. 5 should be 101 for example
        if (parameters != null) {
            // Each flag tests one bit of the param word; for param 0x14, 0x4 and 0x10 are set,
            // giving multiple SQL per context and multiple contexts true, while 0x8 is clear.
            sqlControl.setMultipleSQLForContext((parameters.getParam() & 0x4)!=0);
            sqlControl.setMultipleSQLForMeasure((parameters.getParam() & 0x8)!=0);
            sqlControl.setMultipleContexts((parameters.getParam() & 0x10)!=0);
            // This bit is inverted: with 0x40 clear, as in 0x14, cartesian products are prevented.
            sqlControl.setPreventCartesianProduct((parameters.getParam() & 0x40)==0);
        }
        if ((parameters != null) && (parameters.getDynamicParameters() != null) ){         
            // The three flags are read by name from the universe's dynamic parameters.
            XIToDSLDynamicParameters xiToDSLDynamicParameters = new XIToDSLDynamicParameters(
                    parameters.getDynamicParameters());
            dataFoundation.setPathFinder4x(
            		xiToDSLDynamicParameters.getState("PATH_FINDER_4X"));
            dataFoundation.setShortcuts4x(
            		xiToDSLDynamicParameters.getState("SHORTCUTS_4X"));
            dataFoundation.setCompareContextsWithJoins(
            		xiToDSLDynamicParameters.getState("COMPARE_CONTEXTS_WITH_JOINS"));
            
        }

    }

    
    /** 
     * Migrate XI Graphical Comments
     * 
     * @param universe - instance of the XIUniverse to fetch properties from  
     */
    private void migrateGraphicalComments(XIUniverse universe, MasterDataFoundationView masterDataFoundationView)
    {
        for (XIGraphicalComment xiGraphicalComment : universe.getGraphicalComments()) {
            Comment comment = ViewFactory.eINSTANCE.createComment();
            // nLine counts lines and cSize ends as the longest line length, used to size the
            // shape.
            int nLine=1, cSize=0;
            xiGraphicalComment.getId().intValue();
            String sComment=xiGraphicalComment.getComment();
            // Null or empty comments produce no shape at all.
            if ((sComment!=null) && (sComment.length()!=0))
            {
            	cSize=sComment.length();
            	String text=sComment;
            	int yHeight=16;
            	int xWidth=16;
            	int iPos=0, iLength=0;
        		// Each pass cuts the text after the next newline; iPos is the length of the line
        		// just removed. For "ab\ncdef\ng": iPos 2 gives cSize 2, then iPos 4 gives cSize
        		// 4, leaving "g" with nLine 3.
        		while (((iPos=text.indexOf('\n'))>-1))
        		{
        			String keepText=text;
        			text=keepText.substring(iPos+1);
        			cSize=Math.max(iPos,iLength);
        			iLength=cSize;
        			nLine++;
        		}
        		// Checks the last line after the final newline; a single-line comment keeps the
        		// full length set above.
        		if ((nLine>1) && (text.length()>cSize)) cSize=text.length();
        		comment.setText(xiGraphicalComment.getComment());
        		int x=xiGraphicalComment.getX(), y=xiGraphicalComment.getY();
        		// Coordinates above 1 are scaled by the 16-pixel cell; 0 and 1 are kept unchanged.
        		if (x>1) x=x*xWidth;
        		if (y>1) y=y*yHeight;
        		// Eight pixels per character plus a 16-pixel margin on each side; cSize 4 gives
        		// 64.
        		int w=cSize*8+xWidth*2;
        		// Multi-line height is (nLine+1)*18+2, so 3 lines give 74; a single line gives 20.
        		int h=nLine>1 ? (nLine+1)*(yHeight+2)+2 : nLine*(yHeight+2+2);
            	comment.setBounds(new Rectangle(x, y, w, h));
            	// The border takes the comment's start color.
            	Color bc=comment.getStartColor();
        		comment.setBorderColor(bc);
        		masterDataFoundationView.getComments().add(comment);    
            }
        }	
    }
    /**
     * Null until migrate has run.
     */
    public Map<Integer, SQLJoin> getJoinsMap()
    {
        return joinsMap;
    }
    /**
     * Passed to each sub-converter, so it must be set before migrate.
     */
    public void setStatsLogger(XIStatistics stats)
    {
    	this.stats=stats;
    }
}
