/*
 * Builds the business layer of a universe from an OLAP cube by running the inherited build and
 * then recording when the cube's schema last changed; it also replaces measure creation. Measures
 * either go straight into the root folder, each followed by its hierarchical measures, or are
 * filed under a Measures folder in nested display folders taken from the measure's display folder
 * text. The schema timestamp is written into the universe property bag under LAST_SCHEMA_UPDATE,
 * and a failure to fetch it is logged without stopping the build.
 */
package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractMeasureCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

public final class HanaBusinessLayerCreator extends DefaultBusinessLayerCreator 
{

    /**
     * Its value is the timestamp as milliseconds since the epoch, in decimal text.
     */
    private static final String LAST_SCHEMA_UPDATE_PROPERTY = "LAST_SCHEMA_UPDATE";





    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.DefaultBusinessLayerCreator#createBusinessLayer(
     * com.torvevia.mds.universe.Universe, 
     * com.torvevia.mds.olap.metadata.ICube, 
     * com.torvevia.mds.universe.binding.OLAPDataSource, 
     * com.torvevia.mds.services.solver.IConnectionSolver, 
     * boolean, 
     * org.eclipse.core.runtime.IProgressMonitor)
     */
    @Override
    protected void createBusinessLayer(
            final Universe              universe,
            final ICube                 cube,
            final OLAPDataSource        olapDataSource,
            final IConnectionSolver     connectionSolver,
            final boolean               createTechnameAttribute,
            final IProgressMonitor      monitor) 
    {
        Scope.Scoper tracelogScope = TraceLog.L.scope("HanaBusinessLayerCreator::createBusinessLayer()");
        try {
            // The timestamp is read only after the inherited build returns normally. If that build
            // throws, the property is not written, and the finally block still closes the trace
            // scope.
            super.createBusinessLayer(universe, cube, olapDataSource, connectionSolver, createTechnameAttribute, monitor);

            updateLastSchemaUpdate(universe, cube, connectionSolver);
        }
        finally {
            tracelogScope.close();
        }
    }

    
    /**
     * Stores the last schema update time of the cube in a universe property.
     * Errors are only logged.
     * @param universe 
     * @param cube 
     * @param urcs
     */
    private void updateLastSchemaUpdate(Universe universe, ICube cube, IConnectionSolver urcs)
    {
        Scope.Scoper tracelogScope = TraceLog.L.scope("HanaBusinessLayerCreator::updateLastSchemaUpdate()");
        try {
            String catalogName = cube.getCatalog().getName();
            String cubeName = cube.getName();
            
            // The cast expects the cube's client to be an INewdbClient. A failed cast, or a null
            // date that makes getTime throw, lands in the catch below and leaves the property
            // unwritten.
            INewdbClient newdbClient = (INewdbClient)cube.getOlapClient();
            Date cubeLastSchemaUpdate = newdbClient.getLastSchemaUpdateForCube(catalogName, cubeName);
            
            String date2string = String.valueOf(cubeLastSchemaUpdate.getTime());
            universe.getPropertyBag().setPropertyValue(LAST_SCHEMA_UPDATE_PROPERTY, date2string);
        }
        catch (Exception ex) {
            // Catches any Exception so a missing timestamp never aborts universe creation.
            TraceLog.Error(ex, "");
        }
        finally {
            tracelogScope.close();
        }         
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.DefaultBusinessLayerCreator#createMeasures(
     * com.torvevia.mds.universe.Universe, java.util.List, java.lang.String)
     */
    @Override
    protected void createMeasures(
            final Universe          universe,
            final List<IMeasure>    olapMeasures,
            final String            scalingFactorPropertyName)
    {
        final AbstractMeasureCreator measureCreator = getOlapUniverseCreator().getMeasureCreator();
        // With this flag false, the else-if condition holds for every measure that is not
        // excluded, so each one goes to the root folder.
        boolean useHanaMeasureDisplayFolder = false; // measure display folders are disabled
        List<IMeasure> measuresWithDisplayFolders = new ArrayList<IMeasure>();
        
        for (IMeasure olapMeasure : olapMeasures) 
        {
            // Exclusion matches on the measure's unique name, and no Measure is built for an
            // excluded one.
            if (universe.getExcludedItems().contains(olapMeasure.getUniqueName())) {
                excludeItem(universe, olapMeasure);
            }
            else if (StringHelper.StringIsNullOrEmpty(olapMeasure.getDisplayFolder()) || !useHanaMeasureDisplayFolder){
            
                final Measure measure = measureCreator.createMeasure(universe, olapMeasure);
                universe.getRootFolder().getBusinessItems().add(measure);
                
                measureCreator.createHierarchicalMeasures(universe, olapMeasure, measure, scalingFactorPropertyName);
            }
            else {
                //measure has a displayFolder
                measuresWithDisplayFolders.add(olapMeasure);
            }
        }
        //measures with display folders
        if (measuresWithDisplayFolders.size() != 0) {
            // Keys are cumulative paths, not single names, so measures sharing a prefix reuse one
            // folder while A\X and B\X stay separate.
            Map<String, Folder> dicoDisplayFolders = new HashMap<String, Folder>();
            // The Measures folder is created only when at least one measure was routed here, and
            // it holds every display folder tree.
            Folder measuresDisplayFolder = BusinessFactory.eINSTANCE.createFolder();
            measuresDisplayFolder.setBusinessName("Measures");
            universe.getRootFolder().getBusinessItems().add(measuresDisplayFolder);
            
            for (IMeasure measureWithFolder : measuresWithDisplayFolders)
            {
             //create the folder if no exist
                String[] _displayFolders = measureWithFolder.getDisplayFolder().split(";");
                // Each ';'-separated entry is its own path and gets its own Measure copy. For
                // example, Sales\EMEA;Cost builds Measures/Sales/EMEA and Measures/Cost and puts
                // one measure in EMEA and another in Cost.
                for (String displayFolder : _displayFolders) {
                    Folder parentDisplayFolder = measuresDisplayFolder;
                    // The pattern matches a single backslash, the path separator.
                    String[] paths = displayFolder.split("\\\\");
                    StringBuilder currentPath = new StringBuilder();
                    for (String subPath : paths) 
                    {
                        // Rejoining with one backslash rebuilds the entry text segment by segment,
                        // so currentPath equals displayFolder exactly at the last segment, which
                        // is where the measure is added.
                        if (currentPath.length() > 0) {
                            currentPath.append("\\");
                        }
                        currentPath.append(subPath);
                        Folder currentDisplayFolder = null;
                        if (dicoDisplayFolders.containsKey(currentPath.toString()) == false ) {
                            currentDisplayFolder = BusinessFactory.eINSTANCE.createFolder();
                            currentDisplayFolder.setBusinessName(subPath);
                            parentDisplayFolder.getBusinessItems().add(currentDisplayFolder);
                            dicoDisplayFolders.put(currentPath.toString(), currentDisplayFolder);
                        }
                        else {
                            currentDisplayFolder = dicoDisplayFolders.get(currentPath.toString());
                        }
                        
                        if (displayFolder.equals(currentPath.toString())) {
                          //add measure to the last (created) displayFolder
                            Measure measure =  measureCreator.createMeasure(universe, measureWithFolder);
                            currentDisplayFolder.getBusinessItems().add(measure);
                        }
                     // Descend so the next segment is created under this one.
                     parentDisplayFolder = currentDisplayFolder;   
                    }
                }
                
            }
        }

    }
    
}
