/*
 * Builds universe Level objects from OLAP levels for HANA sources and treats ParentChild
 * hierarchies specially. The two-argument createLevel returns null for a level whose hierarchy is
 * ParentChild and otherwise defers to the inherited builder. The four-argument overload creates
 * the Level itself and binds it to the level's unique name. It also marks an All level and adds
 * one attribute per Member-type level property through the universe creator's attribute creator.
 * Levels of ParentChild hierarchies are still built by it, but get no attributes.
 */
package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.HierarchyType;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.universe.AbstractAttributeCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Level;
import com.sap.tracelog.TraceLog;

/**
 * {@link DefaultLevelCreator} specialized for HANA providers.
 */
public class HanaLevelCreator extends DefaultLevelCreator {
    /**
     * Creates the level unless its hierarchy is ParentChild, in which case <code>null</code> is returned.
     * @param universe
     * @param olapLevel
     * 
     * @return the built {@link Level}.     
     */
    protected final Level createLevel(final Universe universe, final ILevel olapLevel) {
        IHierarchy hierarchy = olapLevel.getHierarchy();
        // A level with no hierarchy is not treated as ParentChild, so it still goes to the
        // inherited builder.
        if (hierarchy != null && hierarchy.getHierarchyType() == HierarchyType.ParentChild) {
            return null;
        }
        return super.createLevel(universe, olapLevel);
    } 

    /**
     * Builds a {@link Level} from the <code>olapLevel</code>.
     * Builds an Attribute for each level property of Member type.
     * 
     * @param universe
     * @param olapLevel
     * @param filterAllowed
     * @param dataType
     * @return the built {@link Level}.
     */
    protected Level createLevel(final Universe universe, final ILevel olapLevel, final boolean filterAllowed, final DataType dataType) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapLevel == null) {
            throw new IllegalArgumentException("olapLevel cannot be null");
        }

        Level level = BusinessFactory.eINSTANCE.createLevel();
        level.setDataType(dataType);
        updateLevelName(olapLevel, level);

        // Add the OLAP binding to the level
        OLAPBinding levelBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // Only the first binding set of the universe is used, so the universe must already hold at
        // least one.
        levelBinding.setBindingSet(universe.getBindingSets().get(0));
        levelBinding.setExpression(olapLevel.getUniqueName());
        levelBinding.setCustom(false);
        level.getBindings().add(levelBinding);

        // When the OLAP level reports no type, the all-level flag keeps the factory default
        // instead of being set to false.
        if (olapLevel.getLevelType() != null) {
            level.setAllLevel(olapLevel.getLevelType() == LevelType.All);
        }

        final IHierarchy olapHierarchy = olapLevel.getHierarchy();
        
        // A missing hierarchy counts as non-ParentChild, so such a level still gets its
        // attributes.
        if (olapHierarchy == null || olapHierarchy.getHierarchyType() != HierarchyType.ParentChild) {
            final AbstractAttributeCreator attributeCreator = getOlapUniverseCreator().getAttributeCreator();
            try {
                for (IProperty olapProperty : olapLevel.getLevelProperties()) {
                    if (olapProperty.getPropertyType() == PropertyType.Member) { 

                        // The list-of-values choice comes from the inherited isWithListOfValues,
                        // not from a parameter of this method.
                        Attribute attribute = attributeCreator.createAttribute(universe, olapProperty, isWithListOfValues(), filterAllowed);
                        // set identifier
                        String atributeLevelIdentifier = buildAttributeLevelIdentifier(olapLevel, olapProperty);
                        attribute.setIdentifier(atributeLevelIdentifier);

                        // add the attribute
                        level.getAttributes().add(attribute);  
                    }
                }
            } catch (OlapException e) {
                // An OlapException ends the property loop; attributes already added stay on the
                // level, and the level is still returned.
                TraceLog.Error(e, "");
            }
        }

        // filterAllowed is applied both to each created attribute and to the level itself.
        level.setForFilter(filterAllowed);

        return level;
    }
}
