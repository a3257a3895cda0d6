/*
 * Fills in the dimension-building hooks of AbstractDimensionCreator. Analysis dimensions are built
 * by the base helper and added to the universe's root folder. Attribute dimensions and per-level
 * dimension attributes are not created. Dimension properties get fixed list-of-values flags and a
 * data type read from the dimension's DIMENSION_DATA_TYPE property, and attribute hierarchies are
 * rejected by the base check.
 */
package com.torvevia.mds.services.universe.hana;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.universe.AbstractDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.Dimension;

import java.sql.Date;
import java.util.List;

/**
 * SAP specific implementation: Dimension creator.
 */
public final class HanaDimensionCreator extends AbstractDimensionCreator {
    @Override
    protected void createAttributeDimension(Universe universe, List<IDimension> olapDimensionsList,
            IDimension olapDimension, boolean createTechnameAttribute, boolean filterAllowed) throws OlapException {
        // Intentionally do not create an attribute dimension.
    }

    @Override
    protected void createAnalysisDimension(Universe universe, IDimension olapDimension,
            boolean createTechnameAttribute, boolean filterAllowed) {
        // The new dimension is appended to the root folder's business items, after any items added
        // earlier.
        final AnalysisDimension analysisDimension = createAnalysisDimensionInternal(universe, olapDimension,
                createTechnameAttribute, filterAllowed);
        universe.getRootFolder().getBusinessItems().add(analysisDimension);
    }

    @Override
    protected void updateDimensionProperties(Dimension dimensionToUpdate, IDimension olapDimension) {
        dimensionToUpdate.setLovSearchable(true);
        dimensionToUpdate.setLovEditable(false);
        dimensionToUpdate.setLovRefreshable(true);
        dimensionToUpdate.setLovFilterBeforeUse(false);

        // Set the dimension data type from the HANA dimension data type property
        final String hanaDimensionDataType = olapDimension
                .getStringProperty("DIMENSION_DATA_TYPE");

        // The value is compared with simple class names: "Date" (from java.sql.Date) gives DATE,
        // "Integer" or "Double" gives NUMERIC, and any other value, null or empty string leaves
        // the data type unchanged.
        if (!StringHelper.StringIsNullOrEmpty(hanaDimensionDataType)) {
            if (Date.class.getSimpleName().equals(hanaDimensionDataType)) {
                dimensionToUpdate.setDataType(DataType.DATE);
            } else if (Integer.class.getSimpleName().equals(hanaDimensionDataType)
                    || Double.class.getSimpleName().equals(hanaDimensionDataType)) {
                dimensionToUpdate.setDataType(DataType.NUMERIC);
            }
        }
    }

    @Override
    protected boolean isWithListOfValues() {
        // Every dimension from this creator offers a list of values.
        return true;
    }

    @Override
    protected void checkOlapHierarchy(IHierarchy olapHierarchy) {
        // Only the base check is applied, so a hierarchy that passes it is accepted with no
        // further tests.
        checkIsNotAttributeHierarchy(olapHierarchy);
    }

    @Override
    protected boolean isFakeHierarchy(IHierarchy olapHierarchy) throws OlapException {
        // Always returns false for HANA.
        return false;
    }

    @Override
    protected void createDimensionAttributes(Dimension dimension, ILevel olapLevel, Universe universe,
            IHierarchy olapHierarchy, boolean createTechnameAttribute, boolean withListOfValues, boolean filterAllowed) {
        // Do nothing
    }
}
