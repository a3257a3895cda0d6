/*
 * Supplies the stand-alone OLAP choices to the abstract hierarchy builder. The hierarchy type
 * comes from the OLAP hierarchy's structure, with level-based as the fallback. Business
 * hierarchies get the MEMBER data type, their names come from NameBuilder, and mustCreateHierarchy
 * never forces a hierarchy into creation. Level building goes through
 * createDefaultHierarchyLevels, which records the maximum depth and then branches on the type
 * already stored on the business hierarchy. Two static helpers read an OLAP hierarchy's hidden
 * flag and find a business hierarchy by the expression of its OLAP binding.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;

import java.util.List;

/**
 * {@link HierarchyCreator} implementation for the stand-alone OLAP universe generation.
 * <p>
 * It:
 * <ul>
 * <li>resolves the {@link HierarchyType} from the structure of the OLAP hierarchy, level-based by default.
 * <li>does not apply derogation or special treatment on hierarchies.
 * </ul>
 */
public final class DefaultHierarchyCreator extends AbstractHierarchyCreator {

    /**
     * Boolean property of the OLAP hierarchy that isHiddenHierarchy reads.
     */
    private static final String PROPERTY_NAME_IS_HIDDEN = "IS_HIDDEN";

    public DefaultHierarchyCreator() {
        // The cast selects the one-argument constructor, which passes null to
        // setOlapUniverseCreator.
        this((AbstractOlapUniverseCreator) null);
    }

    public DefaultHierarchyCreator(final AbstractOlapUniverseCreator olapUniverseCreator) {
        setOlapUniverseCreator(olapUniverseCreator);
    }

    /**
     * Reads the IS_HIDDEN property straight from the OLAP hierarchy, and needs no creator instance
     * because it is static.
     */
    public static boolean isHiddenHierarchy(final IHierarchy olapHierarchy) {
        return olapHierarchy.getBooleanProperty(PROPERTY_NAME_IS_HIDDEN);
    }

    /**
     * Both arguments are checked before the scan, so a null universe or name fails with
     * IllegalArgumentException instead of a later NullPointerException.
     */
    public static Hierarchy getHierarchy(final Universe universe, final String hierarchyUniqueName) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        } else if (hierarchyUniqueName == null) {
            throw new IllegalArgumentException("hierarchyUniqueName cannot be null");
        }

        // Linear scan over every Hierarchy business item. The first item whose OLAP binding
        // expression equals hierarchyUniqueName exactly (case-sensitive) wins, so duplicates
        // resolve to the earliest one in the helper's order.
        for (final Hierarchy hierarchy : UniverseHelper.getBusinessItems(universe, Hierarchy.class)) {

            // Items without an OLAP binding or expression give null here, and the non-null name
            // never equals null, so those items are skipped.
            if (hierarchyUniqueName.equals(getBusinessItemBindingExpression(hierarchy))) {
                return hierarchy;
            }
        }

        // No hierarchy matched the name.
        return null;
    }

    @Override
    protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy) {
        final HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
        // A null result from the structure check becomes LEVEL_BASED, so this method never returns
        // null.
        return hierarchyType == null ? HierarchyType.LEVEL_BASED : hierarchyType;
    }

    @Override
    protected DataType getHierarchyDataType() {
        return DataType.MEMBER;
    }

    @Override
    protected void updateHierarchyName(final Hierarchy hierarchy, final IHierarchy olapHierarchy) {
        NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
    }

    @Override
    protected boolean mustCreateHierarchy(final IHierarchy olapHierarchy, final IDimension olapDimension,
            final boolean isHVDependentDimension, final boolean isHNVDependentDimension, final IOlapClient olapClient)
            throws OlapException {
        // Returns false for every input, whatever the dimension flags or client say.
        return false;
    }

    @Override
    protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy) {
        // empty implementation
    }

    @Override
    protected void createHierarchyLevels(final Universe universe, final IHierarchy olapHierarchy,
            final Hierarchy hierarchy, final boolean withListOfValues, final boolean filterAllowed,
            final DataType dataType) throws OlapException {
        // Reuses the public method so that code holding a creator instance can build default
        // levels the same way.
        createDefaultHierarchyLevels(universe, olapHierarchy, hierarchy, withListOfValues, filterAllowed, dataType);
    }

    @Override
    protected boolean isWithListOfValues() {
        // List of values is requested unconditionally in this generation mode.
        return true;
    }

    @Override
    protected String computePropertyUniqueName(final IProperty property) {
        return buildPropertyUniqueName(property);
    }

    private static String getBusinessItemBindingExpression(final BusinessItem businessItem) {
        final OLAPBinding olapBinding = BindingHelper.getOLAPBinding(businessItem);
        // Returns null when the item has no OLAP binding or the binding has no expression.
        return olapBinding != null && olapBinding.getExpression() != null ? olapBinding.getExpression() : null;
    }

    public void createDefaultHierarchyLevels(final Universe universe, final IHierarchy olapHierarchy,
            final Hierarchy hierarchy, final boolean withListOfValues, final boolean filterAllowed,
            final DataType dataType) throws OlapException {
        // The OLAP level order is passed unchanged to the level builders.
        final List<ILevel> olapLevels = olapHierarchy.getLevels();

        // Depth counts from zero. Three OLAP levels give a max depth of 2, and an empty level list
        // gives -1.
        hierarchy.setMaxDepth(olapLevels.size() - 1);

        // Branches on the type already set on the business hierarchy, so it must be assigned
        // before this call. The level-based path uses dataType and ignores withListOfValues, and
        // the value-based path does the reverse. Any other type sets only the max depth and
        // creates no levels.
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
            createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, dataType);
        } else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
            createValueBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, withListOfValues);
        }
    }
}
