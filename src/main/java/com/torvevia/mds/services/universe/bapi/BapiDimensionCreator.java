/*
 * Supplies the BAPI rules for building a universe dimension from a SAP BW characteristic.
 * createDimension takes the dimension's characteristic hierarchy and builds a STRING-typed
 * dimension from it through the inherited builder. The overrides turn on lists of values, reject
 * attribute hierarchies, report no hierarchy as fake and pass attribute creation to
 * fillDimensionAttributes. Analysis and attribute dimensions are not created for this connection
 * type.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;

import java.util.List;

final class BapiDimensionCreator extends AbstractDimensionCreator {

    protected BapiDimensionCreator() {
    }

    @Override
    protected boolean isWithListOfValues() {

        return true;
    }

    @Override
    protected void updateDimensionProperties(Dimension dimensionToUpdate, IDimension olapDimension) {

        // do nothing
    }

    /**
     * Rejects attribute hierarchies when they are checked, so only the characteristic hierarchy
     * can become a dimension.
     */
    @Override
    protected void checkOlapHierarchy(IHierarchy olapHierarchy) {

        // check that it is not a fake hierarchy for the attributes
        checkIsNotAttributeHierarchy(olapHierarchy);
    }

    @Override
    protected void createDimensionAttributes(Dimension dimension, ILevel olapLevel,
            Universe universe, IHierarchy olapHierarchy,
            boolean createTechnameAttribute, boolean withListOfValues, boolean filterAllowed) {

        // Passes every argument unchanged to the shared attribute filler.
        fillDimensionAttributes(dimension, olapLevel, universe, olapHierarchy,
                createTechnameAttribute, withListOfValues, filterAllowed);
    }

    @Override
    protected boolean isFakeHierarchy(IHierarchy olapHierarchy) {

        // always false
        return false;
    }

    protected Dimension createDimension(Universe universe, IDimension olapDimension,
            boolean createTechnameAttribute, boolean filterAllowed) {

        // always only one hierarchy of type technical name : the Characteristic
        IHierarchy characteristicHierarchy = getCharacteristicHierarchy(olapDimension);

        // The dimension is built only from the characteristic hierarchy, with STRING data and
        // false as the last flag.
        return createDimension(universe, characteristicHierarchy, createTechnameAttribute,
                filterAllowed, DataType.STRING, false);
    }

    /**
     * Left empty, so BAPI builds no analysis dimensions.
     */
    @Override
    protected void createAnalysisDimension(Universe universe, IDimension olapDimension,
            boolean createTechnameAttribute, boolean filterAllowed) {

        // do nothing
    }

    /**
     * Left empty, so BAPI builds no attribute dimensions and no OlapException arises here.
     */
    @Override
    protected void createAttributeDimension(Universe universe, List<IDimension> olapDimensions,
            IDimension olapDimension, boolean createTechnameAttribute, boolean filterAllowed)
            throws OlapException {

        // do nothing
    }
}
