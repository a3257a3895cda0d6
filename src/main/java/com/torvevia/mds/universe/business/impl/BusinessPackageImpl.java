/*
 * Builds and serves the Ecore metamodel for the business layer of a universe: the EClasses for
 * folders, business objects, dimensions, measures, attributes, filters, hierarchies, levels and
 * related items, plus their enumerations. The static init method obtains one instance, then runs a
 * two-phase build across this package and five sibling universe packages. Every package first
 * creates its bare classifiers and features in createPackageContents, and only afterwards does
 * initializePackageContents wire supertypes, types, opposites, bounds and enum literals, since
 * those steps refer to classifiers in other packages. The many getters hand out the created
 * EClass, EEnum and feature objects, fetching features by their position in each class's own
 * feature list, so they only work once createPackageContents has run and must stay in step with
 * its order of creation. Boolean flags on the instance make each phase run at most once.
 */
package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.DisplayHint;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implements BusinessPackage on top of the generic EPackageImpl builder helpers (createEClass,
 * createEReference, initEReference, addEEnumLiteral and so on), so nearly every method here is a
 * sequence of calls into those helpers rather than custom logic.
 */
public class BusinessPackageImpl extends EPackageImpl
    implements BusinessPackage {
    /**
     * Classifier handles, all null until createPackageContents assigns them; a class getter called
     * earlier returns null, and a feature getter called earlier throws NullPointerException when
     * it dereferences the class.
     */
    private EClass businessItemEClass = null;
    private EClass folderEClass = null;
    private EClass businessObjectEClass = null;
    private EClass dimensionEClass = null;
    private EClass attributeEClass = null;
    private EClass measureEClass = null;
    private EClass filterEClass = null;
    private EClass hierarchyEClass = null;
    private EClass levelEClass = null;
    private EClass analysisDimensionEClass = null;
    private EClass navigationPathEClass = null;
    private EClass aggregationAttributeEClass = null;
    private EClass businessSetAliasEClass = null;
    /**
     * The enumeration handles are declared among the classes, but createPackageContents creates
     * them last, after every EClass; field declaration order here has no effect on that.
     */
    private EEnum qualificationTypeEEnum = null;
    private EClass calculatedMemberEClass = null;
    private EEnum accessTypeEEnum = null;
    private EEnum itemStateEEnum = null;
    private EEnum aggregationFunctionEEnum = null;
    private EEnum analysisDimensionTypeEEnum = null;
    private EEnum hierarchyTypeEEnum = null;
    private EEnum displayHintEEnum = null;
    private EEnum propertyNameEEnum = null;
    private EEnum dimensionTypeEEnum = null;
    private EEnum attributeTypeEEnum = null;
    private EEnum filterTypeEEnum = null;
    private EEnum filterScopeEEnum = null;

    /**
     * Private so that init is the only way to get an instance; the namespace URI passed here is
     * the one that init and initializePackageContents use for registry lookups, and the factory
     * becomes what getEFactoryInstance returns.
     */
    private BusinessPackageImpl() {
        super("http://com.torvevia.mds.universe.business", BusinessFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared by every caller of init in the class loader; it records that a build
     * has started, not that it has finished, because it is set before the build runs.
     */
    private static boolean isInited = false;

    /**
     * Returns the business package with its metadata built; the first call does the build, and
     * later calls return whatever the global EPackage registry holds for the business namespace
     * URI.
     */
    public static BusinessPackage init() {
        // The early return is also what a nested call sees if loading one of the packages below
        // leads back into init while the build is still running.
        if (isInited) {
            return (BusinessPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
        }
        // Reuses a BusinessPackageImpl already in the registry under this URI, otherwise
        // constructs a fresh one; a registered object of some other type is ignored by the
        // instanceof test rather than cast.
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business") instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business")
                                                                                                                                                                  : new BusinessPackageImpl());

        // Set before any other package is touched, so that a re-entrant call takes the early
        // return above instead of constructing a second instance.
        isInited = true;

        // Reading eINSTANCE forces the data foundation security access package to load before the
        // build; that package is not part of the create and initialize batch below, and the eClass
        // result is discarded.
        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();

        // Each sibling universe package follows the same rule: use the registered instance if it
        // is the Impl type, else fall back to the interface's eINSTANCE and cast it, which throws
        // ClassCastException if that instance is not the matching Impl.
        UniversePackageImpl theUniversePackage = (UniversePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe") instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe")
                                                                                                                                                                    : UniversePackage.eINSTANCE);
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov") instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.lov")
                                                                                                                                                                                              : UniverseLovPackage.eINSTANCE);
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets") instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets")
                                                                                                                                                                        : NamedSetPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding") instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding")
                                                                                                                                                                    : BindingPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo") instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.securityinfo")
                                                                                                                                                                                                    : SecurityInfoPackage.eINSTANCE);
        // Phase one: each of the six packages creates its EClasses, EEnums and empty features. No
        // initialize step may run before all of these, because initialization links to classifiers
        // of the other packages, for example BusinessItem.bindings to the binding package's
        // EntityBinding and its businessItem opposite.
        theBusinessPackage.createPackageContents();
        theUniversePackage.createPackageContents();
        theUniverseLovPackage.createPackageContents();
        theNamedSetPackage.createPackageContents();
        theBindingPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();
        // Phase two: supertypes, feature types, opposites, multiplicities and enum literals are
        // filled in; the isCreated and isInitialized flags make any repeated call on an already
        // built package a no-op.
        theBusinessPackage.initializePackageContents();
        theUniversePackage.initializePackageContents();
        theUniverseLovPackage.initializePackageContents();
        theNamedSetPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();
        // Marks this package's metadata as finished; only the business package is frozen here, not
        // the five sibling packages built alongside it.
        theBusinessPackage.freeze();

        return theBusinessPackage;
    }

    @Override
	public EClass getBusinessItem() {
        return this.businessItemEClass;
    }

    @Override
	public EReference getBusinessItem_ParentFolder() {
        // Feature getters index getEStructuralFeatures, which holds only the class's own features
        // in creation order, not the feature IDs passed to createEReference and createEAttribute:
        // index 0 here is the reference created with ID 7.
        return (EReference) this.businessItemEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getBusinessItem_State() {
        return (EAttribute) this.businessItemEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EReference getBusinessItem_Bindings() {
        return (EReference) this.businessItemEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EAttribute getBusinessItem_Position() {
        return (EAttribute) this.businessItemEClass.getEStructuralFeatures().get(3);
    }

    @Override
	public EClass getFolder() {
        return this.folderEClass;
    }

    @Override
	public EReference getFolder_BusinessItems() {
        // Folder has one own feature, so index 0 is its businessItems reference, created with ID
        // 11.
        return (EReference) this.folderEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EClass getBusinessObject() {
        return this.businessObjectEClass;
    }

    @Override
	public EReference getBusinessObject_Attributes() {
        return (EReference) this.businessObjectEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getBusinessObject_DataType() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getBusinessObject_Access() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EAttribute getBusinessObject_WithListOfValues() {
        // Index 12, not 3: withListOfValues is the thirteenth feature created for BusinessObject
        // (ID 23 = 11 + 12), after the format reference, the display hint and four string
        // attributes, so the getters in this class do not appear in index order.
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(12);
    }

    @Override
	public EAttribute getBusinessObject_ForResult() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(3);
    }

    @Override
	public EAttribute getBusinessObject_ForFilter() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(4);
    }

    @Override
	public EAttribute getBusinessObject_ForSort() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(5);
    }

    @Override
	public EReference getBusinessObject_ListOfValues() {
        // Indices 13 to 18 cover the list-of-values reference and its five settings, created with
        // IDs 24 to 29 at the end of BusinessObject's own features; the cast to EReference holds
        // only because index 13 was made with createEReference.
        return (EReference) this.businessObjectEClass.getEStructuralFeatures().get(13);
    }

    @Override
	public EAttribute getBusinessObject_LovMappingIndex() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(14);
    }

    @Override
	public EAttribute getBusinessObject_LovEditable() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(15);
    }

    @Override
	public EAttribute getBusinessObject_LovRefreshable() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(16);
    }

    @Override
	public EAttribute getBusinessObject_LovSearchable() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(17);
    }

    @Override
	public EAttribute getBusinessObject_LovFilterBeforeUse() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(18);
    }

    @Override
	public EClass getDimension() {
        return this.dimensionEClass;
    }

    @Override
	public EReference getDimension_Hierarchies() {
        // Dimension's own features are created in the order hierarchies, type, defaultHierarchy,
        // so indices 0 to 2 match IDs 30 to 32.
        return (EReference) this.dimensionEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getDimension_Type() {
        return (EAttribute) this.dimensionEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EReference getDimension_DefaultHierarchy() {
        return (EReference) this.dimensionEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EClass getAttribute() {
        return this.attributeEClass;
    }

    @Override
	public EAttribute getAttribute_Type() {
        return (EAttribute) this.attributeEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EReference getAttribute_Dimension() {
        return (EReference) this.attributeEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getAttribute_Aggregatable() {
        return (EAttribute) this.attributeEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EClass getMeasure() {
        return this.measureEClass;
    }

    @Override
	public EAttribute getMeasure_AggregationFunction() {
        return (EAttribute) this.measureEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EReference getMeasure_AggregationAttributes() {
        return (EReference) this.measureEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getMeasure_HighPrecision() {
        return (EAttribute) this.measureEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EClass getFilter() {
        return this.filterEClass;
    }

    @Override
	public EAttribute getFilter_FilterType() {
        return (EAttribute) this.filterEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getFilter_QueryDefinition() {
        return (EAttribute) this.filterEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getFilter_Compulsory() {
        return (EAttribute) this.filterEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EAttribute getFilter_FilterScope() {
        return (EAttribute) this.filterEClass.getEStructuralFeatures().get(3);
    }

    @Override
	public EAttribute getFilter_ApplyOnListOfValues() {
        return (EAttribute) this.filterEClass.getEStructuralFeatures().get(4);
    }

    @Override
	public EClass getHierarchy() {
        return this.hierarchyEClass;
    }

    @Override
	public EAttribute getHierarchy_Type() {
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EReference getHierarchy_Levels() {
        return (EReference) this.hierarchyEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EReference getHierarchy_CalculatedMembers() {
        return (EReference) this.hierarchyEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EAttribute getHierarchy_WithTotalLevel() {
        // Index 5 follows the four references at indices 1 to 4 (levels, calculated members, key
        // dimension, parent key dimension); indices 5 to 10 are the attributes created with IDs 35
        // to 40.
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(5);
    }

    @Override
	public EAttribute getHierarchy_TotalLevelCaption() {
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(6);
    }

    @Override
	public EAttribute getHierarchy_DefaultMember() {
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(7);
    }

    @Override
	public EReference getHierarchy_KeyDimension() {
        // The key dimension references sit at indices 3 and 4 even though their getters come after
        // the index 5 to 7 getters; reordering the create calls would make these casts return the
        // wrong feature or fail with ClassCastException.
        return (EReference) this.hierarchyEClass.getEStructuralFeatures().get(3);
    }

    @Override
	public EReference getHierarchy_ParentKeyDimension() {
        return (EReference) this.hierarchyEClass.getEStructuralFeatures().get(4);
    }

    @Override
	public EAttribute getHierarchy_MaxDepth() {
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(8);
    }

    @Override
	public EAttribute getHierarchy_AllowsMemberSelection() {
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(9);
    }

    @Override
	public EAttribute getHierarchy_AllowsMemberSelectionCompletion() {
        return (EAttribute) this.hierarchyEClass.getEStructuralFeatures().get(10);
    }

    @Override
	public EClass getLevel() {
        return this.levelEClass;
    }

    @Override
	public EReference getLevel_Hierarchy() {
        // Level's two references were created before its two attributes, so indices 0 and 1 are
        // references and 2 and 3 attributes.
        return (EReference) this.levelEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EReference getLevel_Dimension() {
        return (EReference) this.levelEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getLevel_Type() {
        return (EAttribute) this.levelEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EAttribute getLevel_AllLevel() {
        return (EAttribute) this.levelEClass.getEStructuralFeatures().get(3);
    }

    @Override
	public EReference getBusinessObject_Format() {
        // Index 6 is the format reference, the seventh feature created for BusinessObject (ID 17),
        // placed between forSort and displayHint.
        return (EReference) this.businessObjectEClass.getEStructuralFeatures().get(6);
    }

    @Override
	public EAttribute getBusinessObject_DisplayHint() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(7);
    }

    @Override
	public EAttribute getBusinessObject_DatabaseFormat() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(8);
    }

    @Override
	public EAttribute getBusinessObject_Lineage() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(9);
    }

    @Override
	public EAttribute getBusinessObject_Mapping() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(10);
    }

    @Override
	public EAttribute getBusinessObject_TechnicalInformation() {
        return (EAttribute) this.businessObjectEClass.getEStructuralFeatures().get(11);
    }

    @Override
	public EClass getAnalysisDimension() {
        return this.analysisDimensionEClass;
    }

    @Override
	public EReference getAnalysisDimension_KeyDimension() {
        // AnalysisDimension's type attribute was created first (index 0, ID 12), so the key
        // dimension reference is index 1 and the default hierarchy index 2.
        return (EReference) this.analysisDimensionEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EReference getAnalysisDimension_DefaultHierarchy() {
        return (EReference) this.analysisDimensionEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EAttribute getAnalysisDimension_Type() {
        return (EAttribute) this.analysisDimensionEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EClass getNavigationPath() {
        return this.navigationPathEClass;
    }

    @Override
	public EReference getNavigationPath_Dimensions() {
        return (EReference) this.navigationPathEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EClass getAggregationAttribute() {
        return this.aggregationAttributeEClass;
    }

    @Override
	public EAttribute getAggregationAttribute_AggregationFunction() {
        return (EAttribute) this.aggregationAttributeEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EReference getAggregationAttribute_Dimension() {
        return (EReference) this.aggregationAttributeEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EClass getBusinessSetAlias() {
        return this.businessSetAliasEClass;
    }

    @Override
	public EReference getBusinessSetAlias_BusinessSet() {
        return (EReference) this.businessSetAliasEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EEnum getQualificationType() {
        return this.qualificationTypeEEnum;
    }

    @Override
	public EClass getCalculatedMember() {
        return this.calculatedMemberEClass;
    }

    @Override
	public EReference getCalculatedMember_Hierarchy() {
        // CalculatedMember's hierarchy reference was created first, ahead of the two parent member
        // name attributes at indices 1 and 2.
        return (EReference) this.calculatedMemberEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getCalculatedMember_ParentMemberName() {
        return (EAttribute) this.calculatedMemberEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getCalculatedMember_ParentMemberUniqueName() {
        return (EAttribute) this.calculatedMemberEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EEnum getAccessType() {
        return this.accessTypeEEnum;
    }

    @Override
	public EEnum getItemState() {
        return this.itemStateEEnum;
    }

    @Override
	public EEnum getAggregationFunction() {
        return this.aggregationFunctionEEnum;
    }

    @Override
	public EEnum getAnalysisDimensionType() {
        return this.analysisDimensionTypeEEnum;
    }

    @Override
	public EEnum getHierarchyType() {
        return this.hierarchyTypeEEnum;
    }

    @Override
	public EEnum getDisplayHint() {
        return this.displayHintEEnum;
    }

    @Override
	public EEnum getPropertyName() {
        return this.propertyNameEEnum;
    }

    @Override
	public EEnum getDimensionType() {
        return this.dimensionTypeEEnum;
    }

    @Override
	public EEnum getAttributeType() {
        return this.attributeTypeEEnum;
    }

    @Override
	public EEnum getFilterType() {
        return this.filterTypeEEnum;
    }

    @Override
	public EEnum getFilterScope() {
        return this.filterScopeEEnum;
    }

    @Override
	public BusinessFactory getBusinessFactory() {
        // Returns the factory given to the constructor, cast to the business-specific interface.
        return (BusinessFactory) getEFactoryInstance();
    }

    /**
     * Guard for createPackageContents; kept per instance, unlike the static isInited.
     */
    private boolean isCreated = false;

	/**
	 * Creates each classifier and its bare features, without names, types or bounds. The number
	 * passed with each feature is its feature ID, which must equal its position among all features
	 * of the class including inherited ones, so a class's own IDs start at the total count of its
	 * supertypes' features.
	 */
	public void createPackageContents() {
        if (this.isCreated) {
            return;
        }
        this.isCreated = true;

        // BusinessItem's own features take IDs 7 to 10, after the seven features its entity
        // supertypes supply, so a BusinessItem has 11 features in all, numbered 0 to 10.
        this.businessItemEClass = createEClass(BUSINESS_ITEM);
        createEReference(this.businessItemEClass, 7);
        createEAttribute(this.businessItemEClass, 8);
        createEReference(this.businessItemEClass, 9);
        createEAttribute(this.businessItemEClass, 10);

        this.folderEClass = createEClass(FOLDER);
        // Folder extends BusinessItem, so its single own feature takes ID 11, the first ID after
        // BusinessItem's 0 to 10.
        createEReference(this.folderEClass, 11);

        this.businessObjectEClass = createEClass(BUSINESS_OBJECT);
        // BusinessObject also extends BusinessItem and starts at 11; its 19 own features run to ID
        // 29, giving it 30 features, which is why Dimension, Attribute, Hierarchy, Level and
        // AggregationAttribute start at 30.
        createEReference(this.businessObjectEClass, 11);
        createEAttribute(this.businessObjectEClass, 12);
        createEAttribute(this.businessObjectEClass, 13);
        createEAttribute(this.businessObjectEClass, 14);
        createEAttribute(this.businessObjectEClass, 15);
        createEAttribute(this.businessObjectEClass, 16);
        createEReference(this.businessObjectEClass, 17);
        createEAttribute(this.businessObjectEClass, 18);
        createEAttribute(this.businessObjectEClass, 19);
        createEAttribute(this.businessObjectEClass, 20);
        createEAttribute(this.businessObjectEClass, 21);
        createEAttribute(this.businessObjectEClass, 22);
        createEAttribute(this.businessObjectEClass, 23);
        createEReference(this.businessObjectEClass, 24);
        createEAttribute(this.businessObjectEClass, 25);
        createEAttribute(this.businessObjectEClass, 26);
        createEAttribute(this.businessObjectEClass, 27);
        createEAttribute(this.businessObjectEClass, 28);
        createEAttribute(this.businessObjectEClass, 29);

        this.dimensionEClass = createEClass(DIMENSION);
        // Dimension, Attribute, Hierarchy and Level each extend only BusinessObject, so each
        // starts its own features at 30.
        createEReference(this.dimensionEClass, 30);
        createEAttribute(this.dimensionEClass, 31);
        createEReference(this.dimensionEClass, 32);

        this.measureEClass = createEClass(MEASURE);
        // Measure extends both BusinessObject (30 features) and Folder; the BusinessItem features
        // they share are counted once, so Folder adds only businessItems and Measure's own
        // features start at 31 rather than 30.
        createEAttribute(this.measureEClass, 31);
        createEReference(this.measureEClass, 32);
        createEAttribute(this.measureEClass, 33);

        this.attributeEClass = createEClass(ATTRIBUTE);
        createEAttribute(this.attributeEClass, 30);
        createEReference(this.attributeEClass, 31);
        createEAttribute(this.attributeEClass, 32);

        this.filterEClass = createEClass(FILTER);
        // Filter extends BusinessItem directly, so it starts at 11; its five attributes take 11 to
        // 15, which is why BusinessSetAlias, a Filter subtype, starts at 16.
        createEAttribute(this.filterEClass, 11);
        createEAttribute(this.filterEClass, 12);
        createEAttribute(this.filterEClass, 13);
        createEAttribute(this.filterEClass, 14);
        createEAttribute(this.filterEClass, 15);

        this.hierarchyEClass = createEClass(HIERARCHY);
        // Hierarchy's eleven own features take IDs 30 to 40, and the create order here fixes the
        // indices 0 to 10 used by the Hierarchy getters.
        createEAttribute(this.hierarchyEClass, 30);
        createEReference(this.hierarchyEClass, 31);
        createEReference(this.hierarchyEClass, 32);
        createEReference(this.hierarchyEClass, 33);
        createEReference(this.hierarchyEClass, 34);
        createEAttribute(this.hierarchyEClass, 35);
        createEAttribute(this.hierarchyEClass, 36);
        createEAttribute(this.hierarchyEClass, 37);
        createEAttribute(this.hierarchyEClass, 38);
        createEAttribute(this.hierarchyEClass, 39);
        createEAttribute(this.hierarchyEClass, 40);

        this.levelEClass = createEClass(LEVEL);
        createEReference(this.levelEClass, 30);
        createEReference(this.levelEClass, 31);
        createEAttribute(this.levelEClass, 32);
        createEAttribute(this.levelEClass, 33);

        this.calculatedMemberEClass = createEClass(CALCULATED_MEMBER);
        // CalculatedMember extends BusinessItem, so its hierarchy reference takes ID 11.
        createEReference(this.calculatedMemberEClass, 11);
        createEAttribute(this.calculatedMemberEClass, 12);
        createEAttribute(this.calculatedMemberEClass, 13);

        this.analysisDimensionEClass = createEClass(ANALYSIS_DIMENSION);
        // AnalysisDimension extends Folder, whose features run 0 to 11, so its own features begin
        // at 12.
        createEAttribute(this.analysisDimensionEClass, 12);
        createEReference(this.analysisDimensionEClass, 13);
        createEReference(this.analysisDimensionEClass, 14);

        this.navigationPathEClass = createEClass(NAVIGATION_PATH);
        // NavigationPath does not derive from BusinessItem; its only own feature takes ID 3, after
        // the three features its two entity supertypes supply.
        createEReference(this.navigationPathEClass, 3);

        this.aggregationAttributeEClass = createEClass(AGGREGATION_ATTRIBUTE);
        // AggregationAttribute extends BusinessObject, so its aggregation function and dimension
        // take IDs 30 and 31.
        createEAttribute(this.aggregationAttributeEClass, 30);
        createEReference(this.aggregationAttributeEClass, 31);

        this.businessSetAliasEClass = createEClass(BUSINESS_SET_ALIAS);
        // BusinessSetAlias extends Filter, whose features end at 15.
        createEReference(this.businessSetAliasEClass, 16);

        // Enums carry no features; their literals are added in initializePackageContents.
        this.qualificationTypeEEnum = createEEnum(QUALIFICATION_TYPE);
        this.accessTypeEEnum = createEEnum(ACCESS_TYPE);
        this.itemStateEEnum = createEEnum(ITEM_STATE);
        this.aggregationFunctionEEnum = createEEnum(AGGREGATION_FUNCTION);
        this.analysisDimensionTypeEEnum = createEEnum(ANALYSIS_DIMENSION_TYPE);
        this.dimensionTypeEEnum = createEEnum(DIMENSION_TYPE);
        this.attributeTypeEEnum = createEEnum(ATTRIBUTE_TYPE);
        this.filterTypeEEnum = createEEnum(FILTER_TYPE);
        this.filterScopeEEnum = createEEnum(FILTER_SCOPE);
        this.hierarchyTypeEEnum = createEEnum(HIERARCHY_TYPE);
        this.displayHintEEnum = createEEnum(DISPLAY_HINT);
        this.propertyNameEEnum = createEEnum(PROPERTY_NAME);
    }

    private boolean isInitialized = false;

	/**
	 * Fills in everything createPackageContents left bare. Needs createPackageContents to have run
	 * on this package and on the binding package, and needs the entity, toolkit, format and
	 * parameter list-of-values packages to be registered already, since they are only looked up
	 * here, not initialized.
	 */
	public void initializePackageContents() {
        if (this.isInitialized) {
            return;
        }
        this.isInitialized = true;

        setName("business");
        setNsPrefix("business");
        // Repeats the URI given to the constructor, so the package's own nsURI matches the key
        // used for registry lookups.
        setNsURI("http://com.torvevia.mds.universe.business");

        // Registry lookups are cast straight to the interface; if a URI is not registered,
        // getEPackage yields null and the first use below throws NullPointerException, so those
        // packages must be loaded first.
        EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
        BindingPackage theBindingPackage = (BindingPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.binding");
        ToolkitPackage theToolkitPackage = (ToolkitPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit");
        FormatPackage theFormatPackage = (FormatPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.format");
        LovPackage theLovPackage = (LovPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.parameter.lov");

        // Supertype order matters: it fixes the order of inherited features, and with it the
        // feature IDs chosen in createPackageContents; adding or reordering a supertype means
        // renumbering the IDs of this class and every subclass.
        this.businessItemEClass.getESuperTypes().add(theEntityPackage.getInheritable());
        this.businessItemEClass.getESuperTypes().add(theEntityPackage.getEntity());
        this.businessItemEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
        this.folderEClass.getESuperTypes().add(getBusinessItem());
        this.businessObjectEClass.getESuperTypes().add(getBusinessItem());
        this.dimensionEClass.getESuperTypes().add(getBusinessObject());
        this.measureEClass.getESuperTypes().add(getBusinessObject());
        // Measure's inherited list is BusinessItem's 11, BusinessObject's 19, then Folder's
        // businessItems at position 30, while in Folder itself that reference is 11; code must
        // look up feature IDs per class rather than reuse Folder's number.
        this.measureEClass.getESuperTypes().add(getFolder());
        this.attributeEClass.getESuperTypes().add(getBusinessObject());
        this.filterEClass.getESuperTypes().add(getBusinessItem());
        this.hierarchyEClass.getESuperTypes().add(getBusinessObject());
        this.levelEClass.getESuperTypes().add(getBusinessObject());
        this.calculatedMemberEClass.getESuperTypes().add(getBusinessItem());
        this.analysisDimensionEClass.getESuperTypes().add(getFolder());
        this.navigationPathEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        this.navigationPathEClass.getESuperTypes().add(theEntityPackage.getEntity());
        this.aggregationAttributeEClass.getESuperTypes().add(getBusinessObject());
        // BusinessSetAlias inherits all Filter features and adds only the businessSet reference.
        this.businessSetAliasEClass.getESuperTypes().add(getFilter());

        // initEClass flags are not abstract, not an interface and generated, with BusinessItem as
        // the instance class; every class below uses the same three flags.
        initEClass(this.businessItemEClass, BusinessItem.class, "BusinessItem", false, false, true);
        // parentFolder and Folder.businessItems name each other as opposites, so EMF keeps both
        // ends in step: adding an item to a folder's businessItems sets its parentFolder, and the
        // reverse. businessItems is the containment end, so parentFolder is the container
        // reference and an item lives in at most one folder.
        initEReference(getBusinessItem_ParentFolder(), getFolder(), getFolder_BusinessItems(), "parentFolder", null, 0, 1, BusinessItem.class, false, false, true, false, false, false, true, false, true);

        // Trailing attribute flags, in order: transient, volatile, changeable, unsettable, ID,
        // unique, derived, ordered; here a plain changeable single value. The default is a literal
        // string that EMF converts through the factory into an ItemState.
        initEAttribute(getBusinessItem_State(), getItemState(), "state", "0", 0, 1, BusinessItem.class, false, false, true, false, false, true, false, true);
        // Bindings is a containment list (upper bound -1 means unbounded) whose opposite lives in
        // the binding package, which is why that package's contents must exist before this phase.
        initEReference(getBusinessItem_Bindings(), theBindingPackage.getEntityBinding(), theBindingPackage.getEntityBinding_BusinessItem(), "bindings", null, 0, -1, BusinessItem.class, false, false, true, true, false, false, true, false, true);

        initEAttribute(getBusinessItem_Position(), this.ecorePackage.getEDouble(), "position", null, 0, 1, BusinessItem.class, false, false, true, false, false, true, false, true);

        initEClass(this.folderEClass, Folder.class, "Folder", false, false, true);
        initEReference(getFolder_BusinessItems(), getBusinessItem(), getBusinessItem_ParentFolder(), "businessItems", null, 0, -1, Folder.class, false, false, true, true, false, false, true, false, true);
        // Declares a getFolders operation returning a unique, ordered, unbounded list of Folder;
        // only the signature is recorded here.
        addEOperation(this.folderEClass, getFolder(), "getFolders", 0, -1, true, true);

        initEClass(this.businessObjectEClass, BusinessObject.class, "BusinessObject", false, false, true);
        // attributes contains Attribute objects and has no opposite; as with any EMF containment,
        // adding an attribute here removes it from whatever container held it before.
        initEReference(getBusinessObject_Attributes(), getAttribute(), null, "attributes", null, 0, -1, BusinessObject.class, false, false, true, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_DataType(), theToolkitPackage.getDataType(), "dataType", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_Access(), getAccessType(), "access", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        // forResult, forFilter and forSort all default to true, so a new business object reports
        // true for each until explicitly set.
        initEAttribute(getBusinessObject_ForResult(), this.ecorePackage.getEBoolean(), "forResult", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_ForFilter(), this.ecorePackage.getEBoolean(), "forFilter", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_ForSort(), this.ecorePackage.getEBoolean(), "forSort", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
        // format is a single containment reference to a DisplayFormat from the format package, so
        // the format object is owned by this business object.
        initEReference(getBusinessObject_Format(), theFormatPackage.getDisplayFormat(), null, "format", null, 0, 1, BusinessObject.class, false, false, true, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_DisplayHint(), getDisplayHint(), "displayHint", "0", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_DatabaseFormat(), this.ecorePackage.getEString(), "databaseFormat", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_Lineage(), this.ecorePackage.getEString(), "lineage", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_Mapping(), this.ecorePackage.getEString(), "mapping", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_TechnicalInformation(), this.ecorePackage.getEString(), "technicalInformation", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_WithListOfValues(), this.ecorePackage.getEBoolean(), "withListOfValues", "true", 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);
        // listOfValues is a non-containment reference with proxy resolution on, so the Lov it
        // names may live in another resource and is loaded when resolved; the lov settings below
        // have no literal default, so they take their types' Java defaults, false for booleans and
        // 0 for lovMappingIndex.
        initEReference(getBusinessObject_ListOfValues(), theLovPackage.getLov(), null, "listOfValues", null, 0, 1, BusinessObject.class, false, false, true, false, true, false, true, false, true);

        initEAttribute(getBusinessObject_LovMappingIndex(), this.ecorePackage.getEInt(), "lovMappingIndex", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_LovEditable(), this.ecorePackage.getEBoolean(), "lovEditable", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_LovRefreshable(), this.ecorePackage.getEBoolean(), "lovRefreshable", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_LovSearchable(), this.ecorePackage.getEBoolean(), "lovSearchable", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEAttribute(getBusinessObject_LovFilterBeforeUse(), this.ecorePackage.getEBoolean(), "lovFilterBeforeUse", null, 0, 1, BusinessObject.class, false, false, true, false, false, true, false, true);

        initEClass(this.dimensionEClass, Dimension.class, "Dimension", false, false, true);
        initEReference(getDimension_Hierarchies(), getHierarchy(), null, "hierarchies", null, 0, -1, Dimension.class, false, false, true, true, false, false, true, false, true);

        // Dimension.type is required (lower bound 1); its default literal is converted to a
        // DimensionType through the factory.
        initEAttribute(getDimension_Type(), getDimensionType(), "type", "Regular", 1, 1, Dimension.class, false, false, true, false, false, true, false, true);
        initEReference(getDimension_DefaultHierarchy(), getHierarchy(), null, "defaultHierarchy", null, 0, 1, Dimension.class, false, false, true, false, false, false, true, false, true);

        initEClass(this.measureEClass, Measure.class, "Measure", false, false, true);
        initEAttribute(getMeasure_AggregationFunction(), getAggregationFunction(), "aggregationFunction", "0", 0, 1, Measure.class, false, false, true, false, false, true, false, true);
        initEReference(getMeasure_AggregationAttributes(), getAggregationAttribute(), null, "aggregationAttributes", null, 0, -1, Measure.class, false, false, true, true, false, false, true, false, true);

        // highPrecision defaults to false, stated explicitly rather than left to the EBoolean
        // default.
        initEAttribute(getMeasure_HighPrecision(), this.ecorePackage.getEBoolean(), "highPrecision", "false", 0, 1, Measure.class, false, false, true, false, false, true, false, true);

        initEClass(this.attributeEClass, Attribute.class, "Attribute", false, false, true);
        initEAttribute(getAttribute_Type(), getAttributeType(), "type", null, 0, 1, Attribute.class, false, false, true, false, false, true, false, true);
        initEReference(getAttribute_Dimension(), getDimension(), null, "dimension", null, 0, 1, Attribute.class, false, false, true, false, false, false, true, false, true);

        initEAttribute(getAttribute_Aggregatable(), this.ecorePackage.getEBoolean(), "aggregatable", "true", 0, 1, Attribute.class, false, false, true, false, false, true, false, true);

        initEClass(this.filterEClass, Filter.class, "Filter", false, false, true);
        initEAttribute(getFilter_FilterType(), getFilterType(), "filterType", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);

        initEAttribute(getFilter_QueryDefinition(), this.ecorePackage.getEString(), "queryDefinition", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);

        initEAttribute(getFilter_Compulsory(), this.ecorePackage.getEBoolean(), "compulsory", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);

        // filterScope is the one Filter attribute given a default literal; the others fall back to
        // their type defaults.
        initEAttribute(getFilter_FilterScope(), getFilterScope(), "filterScope", "1", 0, 1, Filter.class, false, false, true, false, false, true, false, true);

        initEAttribute(getFilter_ApplyOnListOfValues(), this.ecorePackage.getEBoolean(), "applyOnListOfValues", null, 0, 1, Filter.class, false, false, true, false, false, true, false, true);

        initEClass(this.hierarchyEClass, Hierarchy.class, "Hierarchy", false, false, true);

        initEAttribute(getHierarchy_Type(), getHierarchyType(), "type", "", 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);

        // levels and calculatedMembers are containment lists whose opposites are Level.hierarchy
        // and CalculatedMember.hierarchy, so moving a level to another hierarchy updates both
        // sides.
        initEReference(getHierarchy_Levels(), getLevel(), getLevel_Hierarchy(), "levels", null, 0, -1, Hierarchy.class, false, false, true, true, false, false, true, false, true);
        initEReference(getHierarchy_CalculatedMembers(), getCalculatedMember(), getCalculatedMember_Hierarchy(), "calculatedMembers", null, 0, -1, Hierarchy.class, false, false, true, true, false, false, true, false, true);
        // keyDimension and parentKeyDimension are optional cross references: not containment and
        // with proxy resolution off.
        initEReference(getHierarchy_KeyDimension(), getDimension(), null, "keyDimension", null, 0, 1, Hierarchy.class, false, false, true, false, false, false, true, false, true);
        initEReference(getHierarchy_ParentKeyDimension(), getDimension(), null, "parentKeyDimension", null, 0, 1, Hierarchy.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getHierarchy_WithTotalLevel(), this.ecorePackage.getEBoolean(), "withTotalLevel", null, 1, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
        initEAttribute(getHierarchy_TotalLevelCaption(), this.ecorePackage.getEString(), "totalLevelCaption", null, 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
        initEAttribute(getHierarchy_DefaultMember(), this.ecorePackage.getEString(), "defaultMember", null, 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);
        initEAttribute(getHierarchy_MaxDepth(), this.ecorePackage.getEInt(), "maxDepth", null, 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);

        initEAttribute(getHierarchy_AllowsMemberSelection(), this.ecorePackage.getEBoolean(), "allowsMemberSelection", "true", 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);

        initEAttribute(getHierarchy_AllowsMemberSelectionCompletion(), this.ecorePackage.getEBoolean(), "allowsMemberSelectionCompletion", "false", 0, 1, Hierarchy.class, false, false, true, false, false, true, false, true);

        initEClass(this.levelEClass, Level.class, "Level", false, false, true);
        // Level.hierarchy is required (lower bound 1) and is the container end of
        // Hierarchy.levels, so a level outside any hierarchy fails the multiplicity rule.
        initEReference(getLevel_Hierarchy(), getHierarchy(), getHierarchy_Levels(), "hierarchy", null, 1, 1, Level.class, false, false, true, false, false, false, true, false, true);
        initEReference(getLevel_Dimension(), getDimension(), null, "dimension", null, 0, 1, Level.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getLevel_Type(), getDimensionType(), "type", "Regular", 1, 1, Level.class, false, false, true, false, false, true, false, true);
        // Level.type shares the DimensionType enum and default with Dimension.type and is also
        // required.
        initEAttribute(getLevel_AllLevel(), this.ecorePackage.getEBoolean(), "allLevel", "false", 0, 1, Level.class, false, false, true, false, false, true, false, true);

        initEClass(this.calculatedMemberEClass, CalculatedMember.class, "CalculatedMember", false, false, true);
        // CalculatedMember.hierarchy is the container end of Hierarchy.calculatedMembers but,
        // unlike Level.hierarchy, is optional.
        initEReference(getCalculatedMember_Hierarchy(), getHierarchy(), getHierarchy_CalculatedMembers(), "hierarchy", null, 0, 1, CalculatedMember.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getCalculatedMember_ParentMemberName(), this.ecorePackage.getEString(), "parentMemberName", null, 0, 1, CalculatedMember.class, false, false, true, false, false, true, false, true);
        initEAttribute(getCalculatedMember_ParentMemberUniqueName(), this.ecorePackage.getEString(), "parentMemberUniqueName", null, 0, 1, CalculatedMember.class, false, false, true, false, false, true, false, true);

        initEClass(this.analysisDimensionEClass, AnalysisDimension.class, "AnalysisDimension", false, false, true);
        initEAttribute(getAnalysisDimension_Type(), getAnalysisDimensionType(), "type", null, 1, 1, AnalysisDimension.class, false, false, true, false, false, true, false, true);
        // AnalysisDimension requires both type and keyDimension (lower bound 1), while
        // defaultHierarchy is optional.
        initEReference(getAnalysisDimension_KeyDimension(), getDimension(), null, "keyDimension", null, 1, 1, AnalysisDimension.class, false, false, true, false, false, false, true, false, true);
        initEReference(getAnalysisDimension_DefaultHierarchy(), getHierarchy(), null, "defaultHierarchy", null, 0, 1, AnalysisDimension.class, false, false, true, false, false, false, true, false, true);
        // Declares a getHierarchies operation returning a unique, ordered, unbounded list of
        // Hierarchy; only the signature is recorded here.
        addEOperation(this.analysisDimensionEClass, getHierarchy(), "getHierarchies", 0, -1, true, true);

        initEClass(this.navigationPathEClass, NavigationPath.class, "NavigationPath", false, false, true);
        // dimensions is a non-containment, unbounded list, so a navigation path refers to
        // dimensions owned elsewhere.
        initEReference(getNavigationPath_Dimensions(), getDimension(), null, "dimensions", null, 0, -1, NavigationPath.class, false, false, true, false, false, false, true, false, true);

        initEClass(this.aggregationAttributeEClass, AggregationAttribute.class, "AggregationAttribute", false, false, true);
        // Unlike every other attribute here, this one is unsettable (fourth flag true): eIsSet
        // tells an explicit value apart from no value, and eUnset clears it.
        initEAttribute(getAggregationAttribute_AggregationFunction(), getAggregationFunction(), "aggregationFunction", null, 0, 1, AggregationAttribute.class, false, false, true, true, false, true, false, true);
        initEReference(getAggregationAttribute_Dimension(), getDimension(), null, "dimension", null, 0, 1, AggregationAttribute.class, false, false, true, false, false, false, true, false, true);

        initEClass(this.businessSetAliasEClass, BusinessSetAlias.class, "BusinessSetAlias", false, false, true);
        // businessSet is typed as plain EObject, so any model object may be referenced; proxy
        // resolution is on, so it may point into another resource.
        initEReference(getBusinessSetAlias_BusinessSet(), this.ecorePackage.getEObject(), null, "businessSet", null, 0, 1, BusinessSetAlias.class, false, false, true, false, true, false, true, false, true);

        // Literals are appended in the order written, which is the order getELiterals returns;
        // their names and values come from the Java enum constants.
        initEEnum(this.qualificationTypeEEnum, QualificationType.class, "QualificationType");
        addEEnumLiteral(this.qualificationTypeEEnum, QualificationType.HIERARCHY);
        addEEnumLiteral(this.qualificationTypeEEnum, QualificationType.LEVEL);
        addEEnumLiteral(this.qualificationTypeEEnum, QualificationType.DIMENSION);
        addEEnumLiteral(this.qualificationTypeEEnum, QualificationType.ATTRIBUTE);
        addEEnumLiteral(this.qualificationTypeEEnum, QualificationType.MEASURE);

        initEEnum(this.accessTypeEEnum, AccessType.class, "AccessType");
        addEEnumLiteral(this.accessTypeEEnum, AccessType.PUBLIC);
        addEEnumLiteral(this.accessTypeEEnum, AccessType.CONTROLLED);
        addEEnumLiteral(this.accessTypeEEnum, AccessType.RESTRICTED);
        addEEnumLiteral(this.accessTypeEEnum, AccessType.CONFIDENTIAL);
        addEEnumLiteral(this.accessTypeEEnum, AccessType.PRIVATE);
        addEEnumLiteral(this.accessTypeEEnum, AccessType.UNKNOWN);

        initEEnum(this.itemStateEEnum, ItemState.class, "ItemState");
        addEEnumLiteral(this.itemStateEEnum, ItemState.ACTIVE);
        addEEnumLiteral(this.itemStateEEnum, ItemState.HIDDEN);
        addEEnumLiteral(this.itemStateEEnum, ItemState.DEPRECATED);

        initEEnum(this.aggregationFunctionEEnum, AggregationFunction.class, "AggregationFunction");
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.NONE);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.DELEGATED);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.SUM);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.COUNT);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.MIN);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.MAX);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.AVERAGE);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.FIRST);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.LAST);
        addEEnumLiteral(this.aggregationFunctionEEnum, AggregationFunction.COUNT_NO_EMPTY);

        initEEnum(this.analysisDimensionTypeEEnum, AnalysisDimensionType.class, "AnalysisDimensionType");
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.STANDARD);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.TIME);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.GEOGRAPHY);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.CUSTOMER);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.PRODUCT);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.ORGANIZATION);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.EMPLOYEE);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.CURRENCY);
        addEEnumLiteral(this.analysisDimensionTypeEEnum, AnalysisDimensionType.CHANNEL);

        initEEnum(this.dimensionTypeEEnum, DimensionType.class, "DimensionType");
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.REGULAR);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.TEXT);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.UNIT);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.TIME_UNIT);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CURRENCY);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CAL_YEAR);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CAL_SEMESTER);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CAL_QUARTER);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CAL_MONTH);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CAL_WEEK);
        addEEnumLiteral(this.dimensionTypeEEnum, DimensionType.CAL_DAY);

        initEEnum(this.attributeTypeEEnum, AttributeType.class, "AttributeType");
        addEEnumLiteral(this.attributeTypeEEnum, AttributeType.DISPLAY);
        addEEnumLiteral(this.attributeTypeEEnum, AttributeType.PRIMARY_KEY);
        addEEnumLiteral(this.attributeTypeEEnum, AttributeType.FOREIGN_KEY);

        initEEnum(this.filterTypeEEnum, FilterType.class, "FilterType");
        addEEnumLiteral(this.filterTypeEEnum, FilterType.NATIVE);
        addEEnumLiteral(this.filterTypeEEnum, FilterType.BUSINESS);
        addEEnumLiteral(this.filterTypeEEnum, FilterType.SET);

        initEEnum(this.filterScopeEEnum, FilterScope.class, "FilterScope");
        addEEnumLiteral(this.filterScopeEEnum, FilterScope.UNIVERSE);
        addEEnumLiteral(this.filterScopeEEnum, FilterScope.FOLDER);

        initEEnum(this.hierarchyTypeEEnum, HierarchyType.class, "HierarchyType");
        addEEnumLiteral(this.hierarchyTypeEEnum, HierarchyType.LEVEL_BASED);
        addEEnumLiteral(this.hierarchyTypeEEnum, HierarchyType.VALUE_BASED);
        addEEnumLiteral(this.hierarchyTypeEEnum, HierarchyType.CALENDAR);

        initEEnum(this.displayHintEEnum, DisplayHint.class, "DisplayHint");
        addEEnumLiteral(this.displayHintEEnum, DisplayHint.NONE);
        addEEnumLiteral(this.displayHintEEnum, DisplayHint.HTML);
        addEEnumLiteral(this.displayHintEEnum, DisplayHint.LINK);

        initEEnum(this.propertyNameEEnum, PropertyName.class, "PropertyName");
        addEEnumLiteral(this.propertyNameEEnum, PropertyName.FORMATTED_NAME);
        addEEnumLiteral(this.propertyNameEEnum, PropertyName.VERSION);
        addEEnumLiteral(this.propertyNameEEnum, PropertyName.TECHNICAL_NAME);

        // Runs last, once every classifier exists, since annotations are attached to the
        // classifier objects themselves.
        createLocalizableAnnotations();
    }

    /**
     * Attaches an EAnnotation with source Localizable to BusinessItem and NavigationPath only;
     * subclasses such as Folder get no annotation of their own.
     */
    protected void createLocalizableAnnotations() {
        String source = "Localizable";

        // The empty array means the annotation carries its source and no detail entries.
        addAnnotation(this.businessItemEClass, source, new String[0]);

        addAnnotation(this.navigationPathEClass, source, new String[0]);
    }
}
