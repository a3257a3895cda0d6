/*
 * Fills in the hierarchy-building hooks of AbstractHierarchyCreator. It picks the hierarchy type
 * from its structure, uses the MEMBER data type and NameBuilder naming, and sets fixed
 * list-of-values flags. mustCreateHierarchy answers false for every input. createHierarchyLevels
 * records the depth, then either hands level-based hierarchies to the base builder or, for
 * value-based ones, turns each level's member properties into attributes through the universe
 * creator's attribute creator. Failures while reading a level's properties are logged, not thrown.
 */
package com.torvevia.mds.services.universe.hana;

import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.Messages;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractAttributeCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.sap.tracelog.AdminLog;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * SAP specific implementation: Hierarchy creator.
 */
public final class HanaHierarchyCreator extends AbstractHierarchyCreator {
    @Override
    protected HierarchyType getHierarchyType(IHierarchy olapHierarchy) {
        HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
        // When no type can be read from the structure, the hierarchy falls back to LEVEL_BASED.
        return (hierarchyType == null) ? HierarchyType.LEVEL_BASED : hierarchyType;
    }

    @Override
    protected DataType getHierarchyDataType() {
        return DataType.MEMBER;
    }

    @Override
    protected void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {
        NameBuilder.updateHierarchyName(hierarchy, olapHierarchy);
    }

    @Override
    protected boolean isWithListOfValues() {
        return true;
    }

    @Override
    protected String computePropertyUniqueName(IProperty property) {
        return buildPropertyUniqueName(property);
    }

    @Override
    protected boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension,
            boolean isHVDependentDimension, boolean isHNVDependentDimension, IOlapClient olapClient)
            throws OlapException {
        // Returns false whatever the hierarchy, dimension or dependency flags are.
        return false;
    }

    @Override
    protected void updateHierarchyProperties(Hierarchy hierarchyToUpdate, IHierarchy olapHierarchy) {
        hierarchyToUpdate.setLovSearchable(true);
        hierarchyToUpdate.setLovEditable(false);
        hierarchyToUpdate.setLovRefreshable(true);
        hierarchyToUpdate.setLovFilterBeforeUse(false);
    }

    @Override
    protected void createHierarchyLevels(Universe universe, IHierarchy olapHierarchy, Hierarchy hierarchy,
            boolean withListOfValues, boolean filterAllowed, DataType dataType) throws OlapException {

        List<ILevel> olapLevels = olapHierarchy.getLevels();
        // The depth is the level count minus one: four levels give 3, and an empty list gives -1.
        hierarchy.setMaxDepth(olapLevels.size() - 1);

        // Hierarchy types other than these two get their depth set but no levels or attributes.
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
            createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, dataType);
        } else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
            for (ILevel olapLevel : olapLevels) {
                createValueBasedAttribute(universe, olapLevel, hierarchy, withListOfValues, filterAllowed);
            }
        }
    }

    private void createValueBasedAttribute(Universe universe, ILevel olapLevel, Hierarchy hierarchy,
            boolean withListOfValues, boolean filterAllowed) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }

        if (olapLevel == null) {
            throw new IllegalArgumentException("olapLevel cannot be null");
        }
        // The attribute creator comes from the universe creator that owns this hierarchy creator,
        // so the attributes follow that creator's type mapping.
        AbstractAttributeCreator attributeCreator = getOlapUniverseCreator().getAttributeCreator();
        List<IProperty> properties;
        try {
            properties = olapLevel.getLevelProperties();
            for (IProperty olapProperty : properties) {
                // Only Member properties become attributes; other property types on the level are
                // skipped.
                if (olapProperty.getPropertyType() == PropertyType.Member) {
                    Attribute attribute = attributeCreator.createAttribute(universe, olapProperty, withListOfValues,
                            filterAllowed);
                    // The identifier set by the attribute creator is replaced with one built from
                    // the level and the property.
                    attribute.setIdentifier(NameBuilder.buildAttributeLevelIdentifier(olapLevel, olapProperty));
                    boolean bExist = false;
                    // Names are compared exactly; when an attribute with the same business name is
                    // already on the hierarchy, the new one is dropped and the first one kept.
                    for (Attribute current : hierarchy.getAttributes()) {
                        if (current.getBusinessName().compareTo(attribute.getBusinessName()) == 0) {
                            bExist = true;
                            break;
                        }
                    }
                    if (!bExist) {
                        hierarchy.getAttributes().add(attribute);
                    }
                }
            }
        } catch (OlapException e) {
            // The exception is logged with the level's caption and not rethrown, so attributes
            // added before the failure stay and the caller moves on to the next level.
            logMessage(Messages.PROPERTIES_FROM_LEVEL_FAILED, olapLevel.getCaption(), e);
        }
    }

    /**
     * Logs an error.
     *
     * @param messageKey
     *            Key of the message.
     * @param messageParameter
     *            Parameter of the message.
     * @param cause
     *            Exception responsible for the error.
     */
    private static void logMessage(MessageKey messageKey, Serializable messageParameter, Throwable cause) {
        // The message is localized with the JVM default locale and logged as an admin error
        // together with the cause.
        String message = DefaultMessageHandler.buildMessage(messageKey, Messages.getLocalizer(), Locale.getDefault(),
                messageParameter);
        AdminLog.Error(cause, message);
    }

}
