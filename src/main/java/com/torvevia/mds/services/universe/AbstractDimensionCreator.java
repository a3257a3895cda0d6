/*
 * Builds universe business objects from OLAP metadata: an analysis dimension for each OLAP
 * dimension, holding attribute dimensions, hierarchies and server named sets.
 * createAnalysisDimensionInternal walks the dimension's hierarchies. Those that
 * isAttributeHierarchy accepts become a Dimension through createDimension, with a hierarchy nested
 * inside it. The others go straight to the hierarchy creator. Named sets are gathered along the
 * way and filed at the end. Subclasses supply the abstract hooks, and fillDimensionAttributes is a
 * shared helper they can call. setOlapUniverseCreator must run before fillDimensionAttributes or
 * createAnalysisDimensionInternal, because both fetch their attribute or hierarchy creator from
 * that field.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.sap.tracelog.AdminLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This factory creates dimension objects.
 */
public abstract class AbstractDimensionCreator {
    // Members
    private AbstractOlapUniverseCreator olapUniverseCreator;

    // -----------------------------------------------------------------
    // Constructors
    //
    protected AbstractDimensionCreator() {
    }

    // -----------------------------------------------------------------
    // Accessors
    //
    protected final AbstractOlapUniverseCreator getOlapUniverseCreator() {
        return this.olapUniverseCreator;
    }

    /**
     * Stores the owning universe creator. fillDimensionAttributes and
     * createAnalysisDimensionInternal dereference it without a null check, so it must be set
     * before either of them is called.
     */
    protected final void setOlapUniverseCreator(final AbstractOlapUniverseCreator value) {
        this.olapUniverseCreator = value;
    }

    // -----------------------------------------------------------------
    // Methods
    //
    protected final Dimension createDimension(final Universe universe, final IHierarchy olapHierarchy,
            final boolean createTechnameAttribute, final boolean filterAllowed, final DataType dataType,
            final boolean isStructure) {
        // The check comes before anything else because the subclass check and every later name
        // lookup dereference the hierarchy.
        if (olapHierarchy == null) {
            throw new IllegalArgumentException("hierarchy cannot be null");
        }

        // Subclass validation hook. It runs before any object is built, so a hook that rejects by
        // throwing leaves nothing half-created.
        checkOlapHierarchy(olapHierarchy);

        // olapLevel stays null for a hierarchy with no levels, for a structure, or for a hierarchy
        // the subclass calls fake. In those cases the binding points at the hierarchy and
        // attributes come from hierarchy properties.
        ILevel olapLevel = null;
        try {
            if (olapHierarchy.getLevels().size() > 0 && !isStructure && !isFakeHierarchy(olapHierarchy)) {
                // Takes the last level. For example, with levels [Year, Quarter, Month] the size
                // is 3, index 2 is used and Month is chosen.
                olapLevel = olapHierarchy.getLevels().get(olapHierarchy.getLevels().size() - 1);
            }
        } catch (final OlapException e) {
            // A failure while reading levels or running isFakeHierarchy is only logged. olapLevel
            // then stays null, so the dimension is still built but falls back to the hierarchy
            // binding.
            AbstractOlapUniverseCreator.logMessage(
                    com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_HIERARCHY_FAILED,
                    olapHierarchy.getCaption(), e);
        }

        final Dimension dimension = BusinessFactory.eINSTANCE.createDimension();
        dimension.setDataType(dataType);
        NameBuilder.updateDimensionName(dimension, olapHierarchy);

        final OLAPBinding dimensionBinding = BindingFactory.eINSTANCE.createOLAPBinding();
        // Binds into the universe's first binding set, so the universe must already hold at least
        // one binding set or get(0) fails.
        dimensionBinding.setBindingSet(universe.getBindingSets().get(0));
        dimensionBinding.setHierarchyUniqueName(olapHierarchy.getUniqueName());
        dimensionBinding.setCustom(false);
        // The expression is the chosen level's unique name when a level was found, otherwise the
        // hierarchy's unique name. The hierarchy unique name is always stored separately as well.
        dimensionBinding.setExpression(olapLevel != null ? olapLevel.getUniqueName() : olapHierarchy.getUniqueName());
        dimension.getBindings().add(dimensionBinding);

        // A primary-key attribute built from the raw hierarchy name is added before all other
        // attributes, so it is first in the list whatever the subclass adds.
        final Attribute indexAwareAttribute = DefaultAttributeCreator.createTechnicalNameAttribute(universe,
                olapHierarchy.getName());
        indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
        indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareDimensionAttributeIdentifier(olapHierarchy));
        dimension.getAttributes().add(indexAwareAttribute);

        // Delegates the remaining attributes to the subclass, passing its own isWithListOfValues
        // answer and the same possibly-null level.
        createDimensionAttributes(dimension, olapLevel, universe, olapHierarchy, createTechnameAttribute,
                isWithListOfValues(), filterAllowed);

        // The filter flag given by the caller goes both to the attribute creation above and to the
        // dimension itself. LOV search is switched on in every case.
        dimension.setForFilter(filterAllowed);
        dimension.setLovSearchable(true);

        return dimension;
    }

    /**
     * Subclass hook for turning a dimension into attribute dimensions. It receives the full
     * dimension list as well, and it may throw OlapException to the caller.
     */
    protected abstract void createAttributeDimension(final Universe universe, final List<IDimension> olapDimensions,
            final IDimension olapDimension, final boolean createTechnameAttribute, final boolean filterAllowed)
            throws OlapException;

    protected abstract void createAnalysisDimension(final Universe universe, final IDimension olapDimension,
            final boolean createTechnameAttribute, final boolean filterAllowed);

    /**
     * Called by createAnalysisDimensionInternal right after createDimension, so it sees the
     * dimension with its binding and attributes already filled.
     */
    protected abstract void updateDimensionProperties(final Dimension dimension, final IDimension olapDimension);

    protected abstract boolean isWithListOfValues();

    protected abstract void checkOlapHierarchy(final IHierarchy olapHierarchy);

    protected abstract void createDimensionAttributes(final Dimension dimension, final ILevel olapLevel,
            final Universe universe, final IHierarchy olapHierarchy, final boolean createTechnameAttribute,
            final boolean withListOfValues, final boolean filterAllowed);

    /**
     * Consulted only in createDimension, inside the try block, so an OlapException thrown here is
     * logged rather than passed on.
     */
    protected abstract boolean isFakeHierarchy(final IHierarchy olapHierarchy) throws OlapException;

    /**
     * Throws IllegalArgumentException when isAttributeHierarchy with false rejects the hierarchy,
     * and returns normally only for hierarchies it accepts.
     */
    protected static final void checkIsNotAttributeHierarchy(final IHierarchy olapHierarchy) {
        // check hierarchy.
        if (!AbstractHierarchyCreator.isAttributeHierarchy(olapHierarchy, false)) {
            throw new IllegalArgumentException("hierarchy is not an attribute hierarchy");
        }
    }

    /**
     * Returns the first hierarchy whose unique name equals the dimension's own unique name. It
     * returns null when none matches or when reading the hierarchies throws, and the exception is
     * only written to the admin log.
     */
    protected static final IHierarchy getCharacteristicHierarchy(final IDimension olapDimension) {
        IHierarchy characteristicHierarchy = null;
        try {
            for (final IHierarchy hierarchy : olapDimension.getHierarchies()) {
                if (hierarchy.getUniqueName().equals(olapDimension.getUniqueName())) {
                    characteristicHierarchy = hierarchy;
                    break;
                }
            }
        } catch (final OlapException ex) {
            AdminLog.Error(ex, "AbstractDimensionCreator.getCharacteristicHierarchy");
        }

        return characteristicHierarchy;
    }

    /**
     * Adds the optional display technical-name attribute, then one attribute per Member-type
     * property. Properties come from the level when one is given, otherwise from the hierarchy,
     * where repeated keys are counted first.
     */
    protected final void fillDimensionAttributes(final Dimension dimension, final ILevel olapLevel,
            final Universe universe, final IHierarchy olapHierarchy, final boolean createTechnameAttribute,
            final boolean withListOfValues, final boolean filterAllowed) {
        if (createTechnameAttribute) {
            // Named from the business name, unlike the primary-key attribute in createDimension,
            // which uses the raw hierarchy name.
            final Attribute techNameAttribute = DefaultAttributeCreator.createTechnicalNameAttribute(universe,
                    NameBuilder.buildBusinessName(olapHierarchy));
            techNameAttribute.setType(AttributeType.DISPLAY);
            techNameAttribute.setIdentifier(NameBuilder.buildDimensionAttributeIdentifier(olapHierarchy));
            dimension.getAttributes().add(techNameAttribute);
        }

        // Fails with NullPointerException if setOlapUniverseCreator was never called.
        final AbstractAttributeCreator attributeCreator = this.olapUniverseCreator.getAttributeCreator();
        try {
            // When a level is given, its properties are used and hierarchy properties are ignored.
            // Identifiers then combine the level and the property.
            if (olapLevel != null) {
                for (final IProperty olapProperty : olapLevel.getLevelProperties()) {
                    // cannot create virtual attributes.
                    if (olapProperty.getPropertyType() == PropertyType.Member) {
                        final Attribute attribute = attributeCreator.createAttribute(universe, olapProperty,
                                withListOfValues, filterAllowed);
                        attribute.setIdentifier(
                                NameBuilder.buildAttributeDimensionPropertyIdentifier(olapLevel, olapProperty));
                        dimension.getAttributes().add(attribute);
                    }
                }
            } else {
                // First pass counts key collisions only. The first occurrence of a key maps to 0
                // and each repeat adds one, so three Member properties with the same key end at 2.
                // This pass must finish before the second loop, so that every attribute is created
                // knowing the full count for its key.
                final Map<String, Integer> duplicateAttributes = new HashMap<>();
                for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties()) {
                    // cannot create virtual attributes.
                    if (olapProperty.getPropertyType() == PropertyType.Member) {
                        final String key = DefaultDimensionCreator.createDimensionKey(olapProperty,
                                dimension.getBusinessName());
                        if (duplicateAttributes.containsKey(key)) {
                            Integer ct = duplicateAttributes.get(key);
                            ct++;
                            duplicateAttributes.put(key, ct);
                        } else {
                            duplicateAttributes.put(key, 0);
                        }
                    }
                }

                // Second pass creates the attributes. It applies the same Member filter, so the
                // counted properties and the created ones match.
                for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties()) {
                    // cannot create virtual attributes.
                    if (olapProperty.getPropertyType() == PropertyType.Member) {
                        final Attribute attribute = attributeCreator.createAttributeWithDuplicateAttributes(universe,
                                olapProperty, dimension.getBusinessName(), duplicateAttributes, withListOfValues,
                                filterAllowed);
                        attribute.setIdentifier(NameBuilder.buildAttributeDimensionIdentifier(olapProperty));
                        dimension.getAttributes().add(attribute);
                    }
                }
            }
        } catch (final OlapException e) {
            // Logged, not thrown. Attributes already added before the failing property stay on the
            // dimension.
            AbstractOlapUniverseCreator.logMessage(
                    com.torvevia.mds.services.helpers.Messages.PROPERTIES_FROM_HIERARCHY_FAILED,
                    olapHierarchy.getCaption(), e);
        }
    }

    /**
     * Validates its inputs, then builds one analysis dimension with a sub-object per non-excluded
     * hierarchy. Each object goes into the folder for that hierarchy's display folder, and the
     * collected named sets are added last.
     */
    protected final AnalysisDimension createAnalysisDimensionInternal(final Universe universe,
            final IDimension olapDimension, final boolean createTechnameAttribute, final boolean filterAllowed) {
        // check parameters.
        if (universe == null) {
            throw new IllegalArgumentException("universe cannot be null");
        }

        if (olapDimension == null) {
            throw new IllegalArgumentException("olapDimension cannot be null");
        }

        final AnalysisDimension analysisDimension = BusinessFactory.eINSTANCE.createAnalysisDimension();
        NameBuilder.updateAnalysisDimensionName(analysisDimension, olapDimension);

        // dimension type.
        final DimensionType olapDimensionType = olapDimension.getDimensionType();
        // Every OLAP dimension type not listed in getAnalysisDimensionType becomes STANDARD.
        final AnalysisDimensionType analysisDimensionType = getAnalysisDimensionType(olapDimensionType);
        analysisDimension.setType(analysisDimensionType);

        // Named sets from every hierarchy gather here, so the folder decision below can use the
        // total count.
        final List<NamedSet> createdNamedSets = new ArrayList<>();

        // create attribute dimensions and hierarchies.
        IOlapCollection<IHierarchy> olapHierarchies = null;
        try {
            olapHierarchies = olapDimension.getHierarchies();
        } catch (final OlapException e) {
            // Unlike the other lookups, a failure to list hierarchies aborts the whole call by
            // throwing.
            throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(),
                    e);
        }

        // A null collection skips the loop, and an analysis dimension without hierarchies or named
        // sets is returned.
        if (olapHierarchies != null) {
            final AbstractHierarchyCreator hierarchyCreator = this.olapUniverseCreator.getHierarchyCreator();
            for (final IHierarchy olapHierarchy : olapHierarchies) {
                // An excluded hierarchy is recorded through excludeItem and gets no business
                // object and no named sets.
                if (!universe.getExcludedItems().contains(olapHierarchy.getUniqueName())) {
                    BusinessObject createdObject = null;
                    Hierarchy createdHierarchy = null;
                    // Attribute hierarchies become a Dimension holding a hierarchy. Only this
                    // branch can set the key dimension.
                    if (AbstractHierarchyCreator.isAttributeHierarchy(olapHierarchy, true)) {
                        // add dimension.
                        final Dimension parent = createDimension(universe, olapHierarchy, createTechnameAttribute,
                                filterAllowed, DataType.STRING, false);
                        // Runs after createDimension so the subclass can change properties on a
                        // fully built dimension.
                        updateDimensionProperties(parent, olapDimension);

                        // add hierarchy.
                        final Hierarchy hierarchy = hierarchyCreator.createHierarchy(universe, olapHierarchy, true,
                                createTechnameAttribute, filterAllowed, DataType.STRING);

                        parent.getHierarchies().add(hierarchy);

                        // Compares plain names, not unique names. If several hierarchies match,
                        // the last one processed is the key dimension.
                        if (olapHierarchy.getName().equals(olapDimension.getName())) {
                            analysisDimension.setKeyDimension(parent);
                        }
                        createdObject = parent;
                        createdHierarchy = hierarchy;
                    } else {
                        final Hierarchy hierarchy = hierarchyCreator.createHierarchy(universe, olapHierarchy, true,
                                createTechnameAttribute, filterAllowed, DataType.STRING);
                        // The default hierarchy is compared against the unique name, and only
                        // hierarchies outside the attribute branch can become the default.
                        if (olapDimension.getDefaultHierarchy() != null
                                && olapDimension.getDefaultHierarchy().equals(olapHierarchy.getUniqueName())) {
                            analysisDimension.setDefaultHierarchy(hierarchy);
                        }

                        createdObject = hierarchy;
                        createdHierarchy = hierarchy;
                    }

                    try {
                        // The cube's named sets are scanned again for each hierarchy. A set is
                        // attached only when its dimensions string equals this hierarchy's unique
                        // name, ignoring case, so each cube set lands on the hierarchy it names.
                        List<INamedSet> namedSets = olapDimension.getCube().getNamedSet();
                        for (final INamedSet olapNamedSet : namedSets) {
                            if (!universe.getExcludedItems().contains(olapNamedSet.getUniqueName())) {
                                // are the named sets created per hierarchy or per dimension?
                                if (olapNamedSet.getDimensions() != null
                                        && olapNamedSet.getDimensions().equalsIgnoreCase(olapHierarchy.getUniqueName())) {
                                    final NamedSet namedSet = DefaultNamedSetCreator.createServerNamedSet(universe,
                                            createdHierarchy, olapNamedSet);
                                    createdNamedSets.add(namedSet);
                                }
                            } else {
                                // The exclusion is recorded once for every non-excluded hierarchy
                                // that scans this list.
                                AbstractBusinessLayerCreator.excludeItem(universe, olapNamedSet);
                            }
                        }

                        // Then the hierarchy's own named sets are scanned, with the same exclusion
                        // and name-match rules.
                        namedSets = olapHierarchy.getNamedSet();
                        for (final INamedSet olapNamedSet : namedSets) {
                            if (!universe.getExcludedItems().contains(olapNamedSet.getUniqueName())) {
                                // are the named sets created per hierarchy or per dimension?
                                if (olapNamedSet.getDimensions() != null
                                        && olapNamedSet.getDimensions().equalsIgnoreCase(olapHierarchy.getUniqueName())) {
                                    final NamedSet namedSet = DefaultNamedSetCreator.createServerNamedSet(universe,
                                            createdHierarchy, olapNamedSet);
                                    createdNamedSets.add(namedSet);
                                }
                            } else {
                                AbstractBusinessLayerCreator.excludeItem(universe, olapNamedSet);
                            }
                        }

                    } catch (final OlapException e) {
                        // Logged per hierarchy. Sets created before the failure stay in
                        // createdNamedSets, and the hierarchy's object is still filed below.
                        AbstractOlapUniverseCreator.logMessage(
                                com.torvevia.mds.services.helpers.Messages.SETS_FROM_HIERARCHY_FAILED,
                                olapHierarchy.getCaption(), e);
                    }

                    // Filing happens after the named sets, so a named-set failure never keeps the
                    // dimension or hierarchy out of its folder.
                    final Folder createdObjectFolder = AbstractBusinessLayerCreator.getOrCreateFolder(
                            analysisDimension, olapHierarchy.getDisplayFolder(), false);
                    createdObjectFolder.getBusinessItems().add(createdObject);
                } else {
                    AbstractBusinessLayerCreator.excludeItem(universe, olapHierarchy);
                }
            }
        }

        // Add the NamedSet to the AnalysisDimension
        // We create a NamedSet folder only if there are more than four.
        if (createdNamedSets.size() > 4) {
            // Create only if needed.
            final Folder setsFolder = BusinessFactory.eINSTANCE.createFolder();
            setsFolder.setIdentifier(analysisDimension.getIdentifier() + "/NamedSets");
            setsFolder.setBusinessName("Named sets");
            for (final NamedSet namedSet : createdNamedSets) {
                setsFolder.getBusinessItems().add(namedSet);
            }
            analysisDimension.getBusinessItems().add(setsFolder);
        } else {
            for (final NamedSet namedSet : createdNamedSets) {
                analysisDimension.getBusinessItems().add(namedSet);
            }
        }

        return analysisDimension;
    }

    /**
     * Maps six OLAP types to their analysis types. The default branch turns every other value into
     * STANDARD.
     */
    private static AnalysisDimensionType getAnalysisDimensionType(final DimensionType olapDimensionType) {
        switch (olapDimensionType) {
        case Time:
            return AnalysisDimensionType.TIME;

        case Customers:
            return AnalysisDimensionType.CUSTOMER;

        case Organization:
            return AnalysisDimensionType.ORGANIZATION;

        case Currency:
            return AnalysisDimensionType.CURRENCY;

        case Geography:
            return AnalysisDimensionType.GEOGRAPHY;

        case Products:
            return AnalysisDimensionType.PRODUCT;
        // $CASES-OMITTED$
        default:
            return AnalysisDimensionType.STANDARD;
        }
    }
}
