/*
 * Supplies the BAPI rules for turning an OLAP hierarchy into a universe hierarchy. The inherited
 * builder calls these overrides to get the hierarchy type and data type, to set the name and to
 * create levels. The type comes from the hierarchy's structure, with value based as the fallback,
 * and the data type is always MEMBER. Property unique names are taken directly from the OLAP
 * property.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;

import java.util.List;

final class BapiHierarchyCreator extends AbstractHierarchyCreator {

    protected BapiHierarchyCreator() {
    }

    @Override
    protected boolean isWithListOfValues() {

        return true;
    }

    @Override
    protected HierarchyType getHierarchyType(IHierarchy olapHierarchy) {

        HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);

        // fall back to a value based hierarchy when the structure gives no type
        if (hierarchyType == null) {
            hierarchyType = HierarchyType.VALUE_BASED;
        }

        return hierarchyType;
    }

    @Override
    protected DataType getHierarchyDataType() {

        return DataType.MEMBER;
    }

    @Override
    protected void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {

        NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
    }

    /**
     * Returns false for every input, whatever the dimension flags or client.
     */
    @Override
    protected boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension,
            boolean isHVDependentDimension, boolean isHNVDependentDimension, IOlapClient olapClient)
            throws OlapException {

        return false;
    }

    @Override
    protected void createHierarchyLevels(Universe universe, IHierarchy olapHierarchy,
            Hierarchy hierarchy, boolean withListOfValues, boolean filterAllowed,
            DataType hierarchyDataType) throws OlapException {

        List<ILevel> olapLevels = olapHierarchy.getLevels();
        // Depth counts from zero, so three levels give a max depth of 2; an empty level list gives
        // -1.
        hierarchy.setMaxDepth(olapLevels.size() - 1);

        // Only level-based hierarchies get level objects; value-based ones keep just the max
        // depth.
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
            createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed,
                    hierarchyDataType);
        }
    }

    @Override
    protected void updateHierarchyProperties(Hierarchy hierarchyToUpdate, IHierarchy olapHierarchy) {

        // do nothing
    }

    @Override
    protected String computePropertyUniqueName(IProperty property) {

        // Fails fast on null instead of failing later on the method call.
        if (property == null) {
            throw new IllegalArgumentException("property cannot be null");
        }

        // SAPBW specific implementation
        return property.getUniqueName();
    }
}
