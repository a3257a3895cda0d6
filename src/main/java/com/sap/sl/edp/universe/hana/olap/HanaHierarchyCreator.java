package com.sap.sl.edp.universe.hana.olap;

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
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.sap.tracelog.AdminLog;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * Hierarchy creator for HANA providers. Hierarchies are built as member-typed, with list of
 * values, and mustCreateHierarchy always answers false.
 */
public final class HanaHierarchyCreator extends AbstractHierarchyCreator {

    /**
     * Returns the type of the Hierarchy described by the given
     * {@link IHierarchy}. If the structure is <code>null</code>, we will use
     * the Level Based hierarchy type (thus creating a Level Based type
     * "by default").
     * 
     * @param olapHierarchy
     * 
     * @return the type of the Hierarchy.
     * @see com.torvevia.mds.services.universe.AbstractHierarchyCreator#getHierarchyType(com.torvevia.mds.olap.metadata.IHierarchy)
     */

    protected HierarchyType getHierarchyType(final IHierarchy olapHierarchy) {
        // The structure may give no type; the fallback below makes Level Based the default rather
        // than passing null to the hierarchy.
        HierarchyType hierarchyType = getHierarchyTypeFromStructure(olapHierarchy);
        return hierarchyType != null ? hierarchyType : HierarchyType.LEVEL_BASED;
    }

    /**
     * Return a member data type for all HANA hierarchies.
     * 
     * @return a member data type for all HANA hierarchies.
     * @see com.torvevia.mds.services.universe.AbstractHierarchyCreator#getHierarchyDataType()
     */
    protected DataType getHierarchyDataType() {
        return DataType.MEMBER;
    }

    /**
     * Naming is delegated entirely to NameBuilder, so the business name follows the shared rules
     * for OLAP hierarchies.
     */
    protected void updateHierarchyName(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy) {
        NameBuilder.updateHierarchyName(hierarchyToUpdate, olapHierarchy);
    }

    /**
     * Indicate that we want to create the List of values at level of dimension for all HANA hierarchies.
     * 
     * @return <code>true</code> to indicate that we want to create the List of values at level of dimension.
     * @see com.torvevia.mds.services.universe.AbstractHierarchyCreator#isWithListOfValues()
     */
    protected boolean isWithListOfValues() {
        return true;
    }

    /**
     * Delegates to buildPropertyUniqueName; any change there changes the unique names used for
     * every HANA property.
     */
    protected String computePropertyUniqueName(final IProperty property) {
        return buildPropertyUniqueName(property);
    }

    /**
     * Returns <code>false</code> to avoid the creation of Hierarchies for the HANA providers.
     * 
     * @param olapHierarchy           The hierarchy to be created.
     * @param olapDimension           The associated dimension.
     * @param isHVDependentDimension  Indicates whether this dimension is dependent of another dimension.
     * @param isHNVDependentDimension Indicates whether this dimension is non dependent of another dimension (and has at least 2 hierarchies).
     * @param olapClient              The OLAP client.
     */

    protected boolean mustCreateHierarchy(final IHierarchy olapHierarchy,
                                          final IDimension olapDimension,
                                          final boolean isHVDependentDimension,
                                          final boolean isHNVDependentDimension,
                                          final IOlapClient olapClient) throws OlapException {
        // Returns false for every input and never throws, whatever the dimension's dependency
        // flags or client state are.
        return false;
    }

    @Override
    protected void updateHierarchyProperties(final Hierarchy hierarchyToUpdate, final IHierarchy olapHierarchy) {
        // List-of-values settings: searchable and refreshable, but not editable and not filtered
        // before use.
        hierarchyToUpdate.setLovSearchable(true);
        hierarchyToUpdate.setLovEditable(false);
        hierarchyToUpdate.setLovRefreshable(true);
        hierarchyToUpdate.setLovFilterBeforeUse(false);
    }

    /**
     * Creates a {@link Hierarchy} from the <code>olapHierarchy</code>.
     * <p/>
     * If there is an error encountered during the creation of the levels, the hierarchy is created without levels and the error
     * is logged.
     * 
     * @param universe
     * @param olapHierarchy
     * @param createHierarchyProperties
     * @param createTechnameAttribute
     * @param filterAllowed
     * @param levelDataType
     * @return the built {@link Hierarchy}.
     */

    public final Hierarchy createHierarchy(final Universe universe,
                                           final IHierarchy olapHierarchy,
                                           final boolean createHierarchyProperties,
                                           final boolean createTechnameAttribute,
                                           final boolean filterAllowed,
                                           final DataType levelDataType) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }

        Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
        hierarchy.setDataType(getHierarchyDataType());
        hierarchy.setType(getHierarchyType(olapHierarchy));
        updateHierarchyName(hierarchy, olapHierarchy);

        // Add the OLAP binding to the hierarchy
        OLAPBinding hierarchyBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // Assumes the universe holds at least one binding set; the binding always goes to the
        // first one.
        hierarchyBinding.setBindingSet(universe.getBindingSets().get(0));
        // The expression and the hierarchy unique name both carry the OLAP unique name, so the
        // binding resolves to this hierarchy alone.
        hierarchyBinding.setExpression(olapHierarchy.getUniqueName());
        hierarchyBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        hierarchyBinding.setCustom(false);
        hierarchy.getBindings().add(hierarchyBinding);

        // retrieve the levels
        try {
            // An OlapException here does not abort creation. The hierarchy is still returned with
            // its name, type and binding, but possibly without levels or attributes, and the
            // failure is only logged.
            createHierarchyLevels(universe, olapHierarchy, hierarchy, isWithListOfValues(), filterAllowed, levelDataType);
        } catch (OlapException e) {
            //levels not created.
            //Log the error.
            logMessage(Messages.LEVELS_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
        }

        // Runs after level creation, so the list-of-values flags are set whether or not the levels
        // were built.
        updateHierarchyProperties(hierarchy, olapHierarchy);

        hierarchy.setForFilter(filterAllowed);
        // Searchability is set again here, independently of updateHierarchyProperties.
        hierarchy.setLovSearchable(true);

        return hierarchy;
    }

    /**
     * Creates the levels for the {@link Hierarchy}. In the case of a Level based Hierarchy, simply retrieve all the levels belonging to this
     * Hierarchy In the case of a Value Based Hierarchy, create the Hierarchy Attribute using the properties.
     */
    protected void createHierarchyLevels(final Universe universe,
                                         final IHierarchy olapHierarchy,
                                         final Hierarchy hierarchy,
                                         final boolean withListOfValues,
                                         final boolean filterAllowed,
                                         final DataType dataType) throws OlapException {
        List<ILevel> olapLevels = olapHierarchy.getLevels();
        // Depth is counted from zero. For example, 3 levels give a max depth of 2, and a hierarchy
        // with no levels gives -1.
        hierarchy.setMaxDepth(olapLevels.size() - 1);
        // Types other than Level Based and Value Based get neither levels nor attributes.
        if (hierarchy.getType() == HierarchyType.LEVEL_BASED) {
            createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, filterAllowed, dataType);
        } else if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
            // Value Based hierarchies take their attributes from hierarchy properties, and the
            // level data type is not used on this path.
            createValueBasedHierarchyAttribute(universe, olapHierarchy, hierarchy, withListOfValues, filterAllowed);
        }
    }

    /**
     * Creates the {@link Attribute}s for a Value Based {@link Hierarchy} from its member properties, skipping those whose business
     * name already exists in the hierarchy.
     * 
     * @param universe
     * @param olapHierarchy
     * @param hierarchy
     * @param withListOfValues
     */
    private void createValueBasedHierarchyAttribute(final Universe universe,
                                                    final IHierarchy olapHierarchy,
                                                    final Hierarchy hierarchy,
                                                    final boolean withListOfValues,
                                                    final boolean filterAllowed) {
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }
        if (olapHierarchy == null) {
            throw new IllegalArgumentException("olapHierarchy cannot be null");
        }

        // Only Member properties become attributes. An OlapException stops the loop, and
        // attributes added before the failure stay on the hierarchy.
        final AbstractAttributeCreator attributeCreator = getOlapUniverseCreator().getAttributeCreator();
        try {
            for (IProperty olapProperty : olapHierarchy.getHierarchyProperties()) {
                if (olapProperty.getPropertyType() == PropertyType.Member) {
                    Attribute attribute = attributeCreator.createAttribute(universe, olapProperty, withListOfValues, filterAllowed);

                    // Set the identifier
                    attribute.setIdentifier(NameBuilder.buildAttributeHierarchyIdentifier(olapHierarchy, olapProperty));
                    
                    // Duplicates are detected by business name after the attribute is built. The
                    // first attribute with a given name is kept and later ones are discarded.
                    boolean bExist = false;
                    for( Attribute att : hierarchy.getAttributes() )
                    {
                    	// compareTo makes this an exact, case-sensitive match.
                    	if( att.getBusinessName().compareTo(attribute.getBusinessName()) == 0 )
                    	{
                    		bExist = true;
                    		break;
                    	}
                    }
                    // Add the attribute
                    if( bExist == false )
                    {
                    	hierarchy.getAttributes().add(attribute);
                    }
                }
            }
        } catch (OlapException e) {
            //Log the error.
            logMessage(Messages.PROPERTIES_FROM_HIERARCHY_FAILED, olapHierarchy.getCaption(), e);
        }
    }

    /**
     * Builds the localized message in the default locale and logs it as an error together with its
     * cause.
     */
    private static void logMessage(final MessageKey messageKey, final Serializable messageParameter, final Throwable cause) {
        String message = DefaultMessageHandler.buildMessage(messageKey, Messages.getLocalizer(), Locale.getDefault(), messageParameter);
        AdminLog.Error(cause, message);
    }
}
