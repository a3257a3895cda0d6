/*
 * Tunes the inherited dimension build for cubes read through the newdb protocol. The overrides
 * that would create attribute dimensions and level attributes do nothing, and each analysis
 * dimension is attached directly to the universe root folder. updateDimensionProperties sets
 * list-of-values behaviour and derives a universe data type from the SQL type of the dimension's
 * column. isWithListOfValues, checkOlapHierarchy and isFakeHierarchy answer the base class's
 * questions: lists of values are on, hierarchies go through checkIsNotAttributeHierarchy, and none
 * is treated as fake.
 */
package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.protocol.newdb.INewdbDimension;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Dimension;
import com.sap.tracelog.TraceLog;

import java.util.List;

/**
 * Dimension creator for HANA
 *
 */
public final class HanaDimensionCreator extends AbstractDimensionCreator
{
    
    /* (non-Javadoc)
     * Attribute dimensions are not created for HANA.
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#createAttributeDimension(
     *  com.torvevia.mds.universe.Universe, java.util.List, com.torvevia.mds.olap.metadata.IDimension, boolean, boolean)
     */
    @Override
    protected void createAttributeDimension(
            final Universe              universe, 
            final List<IDimension>           olapCube, 
            final IDimension            olapDimension, 
            final boolean               createTechnameAttribute,
            final boolean               allowFilters ) throws OlapException 
    {
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#createAnalysisDimension(
     * com.torvevia.mds.universe.Universe, com.torvevia.mds.olap.metadata.IDimension, boolean, boolean)
     */
    @Override
    protected void createAnalysisDimension(
            final Universe              universe, 
            final IDimension            olapDimension, 
            final boolean               createTechnameAttribute,
            final boolean               allowFilters )
    {
        // The inherited helper builds the dimension; this override only decides where it goes,
        // adding it to the root folder rather than to a subfolder.
        final AnalysisDimension analysisDimension = createAnalysisDimensionInternal(
                universe, 
                olapDimension,
                createTechnameAttribute,
                allowFilters );
        
        universe.getRootFolder().getBusinessItems().add(analysisDimension);
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#updateDimensionProperties(
     * com.torvevia.mds.universe.business.Dimension, com.torvevia.mds.olap.metadata.IDimension)
     */
    @Override
    protected void updateDimensionProperties(
            final Dimension             dimensionToUpdate, 
            final IDimension            olapDimension)
    {
        // Enable LoV pop-up on analysis dimensions
        dimensionToUpdate.setLovSearchable(true);
        // The pop-up list is searchable and refreshable, but it cannot be edited and is not
        // filtered before use.
        dimensionToUpdate.setLovEditable(false);
        dimensionToUpdate.setLovRefreshable(true);
        dimensionToUpdate.setLovFilterBeforeUse(false);

   
        // The cast expects a newdb dimension; a failed cast is not caught here, since only
        // OlapException is handled below.
        INewdbDimension hanaDimension = (INewdbDimension)olapDimension;
        try {
            List<IProperty> dimensionAttributes = hanaDimension.getAttributes();
            
            // Empty text matches none of the checks below, so the dimension keeps whatever data
            // type it already had.
            String dataType = "";
            
            // With one column, that column is used whatever its name. With several, the first
            // whose COLUMN_NAME equals the dimension name wins. An empty list or no match leaves
            // the text empty.
            if (dimensionAttributes.size() == 1) { //the easy case, dimension just has 1 column
              dataType = dimensionAttributes.get(0).getStringProperty("COLUMN_SQL_TYPE");
            }
            else {
              //the complex case, multiple columns
              //look for the column equals the name of the dimension
              for (IProperty dimensionAttribute : dimensionAttributes) {
                  if (dimensionAttribute.getStringProperty("COLUMN_NAME").equals(hanaDimension.getName())) {
                      dataType = dimensionAttribute.getStringProperty("COLUMN_SQL_TYPE");
                      break;
                  }
              }
            }
            
            
            // Comparison ignores case: DATE maps to DATE, TIMESTAMP to DATE_TIME, and INTEGER or
            // DOUBLE to NUMERIC. Any other SQL type, such as VARCHAR, leaves the data type
            // unchanged.
            if (dataType.equalsIgnoreCase("date")) {
                dimensionToUpdate.setDataType(DataType.DATE);
            }
            else if (dataType.equalsIgnoreCase("timestamp")) {
                dimensionToUpdate.setDataType(DataType.DATE_TIME);
            }
            else if (dataType.equalsIgnoreCase("integer") || dataType.equalsIgnoreCase("double")) {
                dimensionToUpdate.setDataType(DataType.NUMERIC);
            }
        }
        catch (OlapException ex) {
            // A failure reading the attributes is only logged; the list-of-values settings above
            // are already applied.
            TraceLog.Error(ex, "");
        }
        
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#isWithListOfValues()
     */
    @Override
    protected boolean isWithListOfValues() 
    {
        return true;
    }
    
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#checkOlapHierarchy(
     * com.torvevia.mds.olap.metadata.IHierarchy)
     */
    @Override
    protected void checkOlapHierarchy(final IHierarchy olapHierarchy) 
    {
        // Delegates the whole check to the inherited checkIsNotAttributeHierarchy.
        checkIsNotAttributeHierarchy(olapHierarchy);
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#createDimensionAttributes(
     *  com.torvevia.mds.universe.business.Dimension, 
     *  com.torvevia.mds.olap.metadata.ILevel, 
     *  com.torvevia.mds.universe.Universe, 
     *  com.torvevia.mds.olap.metadata.IHierarchy, 
     *  boolean, 
     *  boolean, 
     *  boolean)
     */
    @Override
    protected void createDimensionAttributes (
            final Dimension             dimension, 
            final ILevel                olapLevel, 
            final Universe              universe, 
            final IHierarchy            olapHierarchy, 
            final boolean               createTechnameAttribute, 
            final boolean               withLov, 
            final boolean               filterAllowed )
    {
        //Level attributes are not created
        return;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.mds.services.universe.AbstractDimensionCreator#isFakeHierarchy(
     * com.torvevia.mds.olap.metadata.IHierarchy)
     */
    @Override
    protected boolean isFakeHierarchy(final IHierarchy olapHierarchy) throws OlapException 
    {
        // All hierarchies are considered as normal
        return false;
    }    
    
}
