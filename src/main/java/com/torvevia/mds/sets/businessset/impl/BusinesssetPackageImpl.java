/*
 * Builds and exposes the EMF metamodel for business sets: a folder tree of set nodes, business
 * sets with ordered build steps and per-period history, step details for visual data, visual set
 * and query panel steps, yes/no conditions on date, numeric and string values, subjects,
 * consumption settings and processing groups, plus seventeen enums. The static init() obtains or
 * creates the single package instance, then drives two phases over it and four interdependent
 * packages. First createPackageContents() makes every EClass, feature and EEnum, and only after
 * that initializePackageContents() sets supertypes, feature types, multiplicities, defaults,
 * operations and enum literals. The accessors read fields filled in the first phase and index each
 * class's own feature list by creation order, so the creation calls and the getter indexes must
 * stay in step.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.impl.AliaslocationPackageImpl;
import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetFactory;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ConsumptionInfo;
import com.torvevia.mds.sets.businessset.DateAggregationType;
import com.torvevia.mds.sets.businessset.DateBeforeAfterType;
import com.torvevia.mds.sets.businessset.DateConditionGrainType;
import com.torvevia.mds.sets.businessset.DateConditionType;
import com.torvevia.mds.sets.businessset.DateFilterType;
import com.torvevia.mds.sets.businessset.DateFixedFloatingType;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.IntegrityStatus;
import com.torvevia.mds.sets.businessset.NumericAggregationType;
import com.torvevia.mds.sets.businessset.NumericDateFilter;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.QueryPanelStep;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetEntity;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetNode;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.SetType;
import com.torvevia.mds.sets.businessset.StepAction;
import com.torvevia.mds.sets.businessset.StepDetails;
import com.torvevia.mds.sets.businessset.StepType;
import com.torvevia.mds.sets.businessset.StringAggregationType;
import com.torvevia.mds.sets.businessset.StringFilter;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.TemporalType;
import com.torvevia.mds.sets.businessset.VisualDataObject;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;
import com.torvevia.mds.sets.businessset.VisualDataType;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.businessset.VisualSetUniverseType;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl;
import com.torvevia.mds.sets.impl.SetsPackageImpl;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.impl.MembershipPackageImpl;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BusinesssetPackageImpl extends EPackageImpl implements
		BusinesssetPackage {

	/**
	 * Metamodel classes, one field per class. Each stays null until createPackageContents()
	 * assigns it, so these getters return null, and the feature getters that index into them throw
	 * a NullPointerException, if called before that phase.
	 */
	private EClass setNodeEClass = null;

	private EClass setContainerEClass = null;

	private EClass setFolderEClass = null;

	private EClass processingGroupEClass = null;

	private EClass setRootFolderEClass = null;

	private EClass businessSetEClass = null;

	private EClass xiBusinessSetEClass = null;

	private EClass businessStepEClass = null;

	private EClass stepDetailsEClass = null;

	private EClass visualDataObjectEClass = null;

	private EClass queryPanelStepEClass = null;

	private EClass visualDataObjectValueEClass = null;

	private EClass visualSetParentUniverseEClass = null;

	private EClass visualSetUniverseEClass = null;

	private EClass visualSetUniverseSetEClass = null;

	private EClass visualSetSegmentSelectionEClass = null;

	private EClass visualDataYesNoEClass = null;

	private EClass businessDateYesNoEClass = null;

	private EClass businessNumericYesNoEClass = null;

	private EClass businessStringYesNoEClass = null;

	private EClass dateYesNoConditionEClass = null;

	private EClass businessSetHistoryEClass = null;

	private EClass subjectEClass = null;

	private EClass consumptionInfoEClass = null;

	private EClass setEntityEClass = null;

	private EClass groupMemberEClass = null;

	/**
	 * Enum classifiers. They are assigned at the end of createPackageContents() but get their
	 * literals only in initializePackageContents(), so between the two phases they exist with no
	 * literals.
	 */
	private EEnum stepTypeEEnum = null;

	private EEnum visualDataTypeEEnum = null;

	private EEnum stepActionEEnum = null;

	private EEnum visualSetUniverseTypeEEnum = null;

	private EEnum setTypeEEnum = null;

	private EEnum temporalTypeEEnum = null;

	private EEnum stringFilterEEnum = null;

	private EEnum numericDateFilterEEnum = null;

	private EEnum dateFilterTypeEEnum = null;

	private EEnum stringAggregationTypeEEnum = null;

	private EEnum dateAggregationTypeEEnum = null;

	private EEnum numericAggregationTypeEEnum = null;

	private EEnum dateFixedFloatingTypeEEnum = null;

	private EEnum dateConditionTypeEEnum = null;

	private EEnum dateConditionGrainTypeEEnum = null;

	private EEnum dateBeforeAfterTypeEEnum = null;

	private EEnum integrityStatusEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists.
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private BusinesssetPackageImpl() {
		// The URI given here is the same literal that init() looks up in the registry and that
		// initializePackageContents() passes to setNsURI. If one of them changes without the
		// others, the isInited branch of init() reads a registry entry that this constructor never
		// made.
		super("http://com.torvevia.mds.sets.businessset", BusinesssetFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init(). Once it is true, init() skips all setup and
	 * returns whatever the registry holds under this package's URI. Because the field is static,
	 * the package is built and initialized at most once per loaded class.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model,
	 * and for any others upon which it depends.
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static BusinesssetPackage init() {
		// Second and later calls end here. This includes re-entrant calls made while a dependent
		// package is being set up further down this method.
		if (isInited)
			return (BusinesssetPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://com.torvevia.mds.sets.businessset");

		// Obtain or create and register package
		BusinesssetPackageImpl theBusinesssetPackage = (BusinesssetPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.businessset") instanceof BusinesssetPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.businessset")
				: new BusinesssetPackageImpl());

		// Set before any other package is touched. Evaluating another package's eINSTANCE below
		// can run that package's own init(), which may call back into this method. With the flag
		// already true, such a call returns the registered instance instead of building a second
		// package.
		isInited = true;

		// Initialize simple dependencies
		UniversePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		SetsPackageImpl theSetsPackage = (SetsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets") instanceof SetsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets")
				: SetsPackage.eINSTANCE);
		// Like the sets lookup above, this reuses the registered instance when it is already the
		// implementation class and otherwise falls back to the interface's eINSTANCE. The cast
		// needs the implementation class because both content phases are called on it directly
		// below.
		MembershipPackageImpl theMembershipPackage = (MembershipPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.membership") instanceof MembershipPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.membership")
				: MembershipPackage.eINSTANCE);
		AliaslocationPackageImpl theAliaslocationPackage = (AliaslocationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.aliaslocation") instanceof AliaslocationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.aliaslocation")
				: AliaslocationPackage.eINSTANCE);
		CalendarsPackageImpl theCalendarsPackage = (CalendarsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.calendars") instanceof CalendarsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.calendars")
				: CalendarsPackage.eINSTANCE);

		// Create package meta-data objects
		theBusinesssetPackage.createPackageContents();
		// All five packages create their classifiers before any of them is initialized, because
		// initialization sets feature types across package boundaries. For example, getCalendar
		// returns the calendars package's Calendar, and ConsumptionInfo.positions holds the
		// alias-location package's SetAliasPosition, so those classifiers must already exist. This
		// package's own create call is guarded by isCreated.
		theSetsPackage.createPackageContents();
		theMembershipPackage.createPackageContents();
		theAliaslocationPackage.createPackageContents();
		theCalendarsPackage.createPackageContents();

		// Initialize created meta-data
		theBusinesssetPackage.initializePackageContents();
		// The second phase runs in the same package order as the first. By now the classifiers of
		// all five packages exist, so supertypes and cross-package feature types can be resolved.
		theSetsPackage.initializePackageContents();
		theMembershipPackage.initializePackageContents();
		theAliaslocationPackage.initializePackageContents();
		theCalendarsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinesssetPackage.freeze();

		// Only this package is frozen here. The instance returned is the one the registry holds,
		// so later calls that take the isInited branch return the same object.
		return theBusinesssetPackage;
	}

	/**
	 * Returns the field set in createPackageContents(); it is null before that phase.
	 */
	public EClass getSetNode() {
		return setNodeEClass;
	}

	/**
	 * Feature getters read by position in the class's own getEStructuralFeatures() list. That list
	 * holds only the features the class itself declares, in the order createPackageContents()
	 * created them; position 0 here is the reference made by the SET_NODE__PARENT call. Adding,
	 * removing or reordering a create call shifts these positions, so a getter returns the wrong
	 * feature or fails its cast.
	 */
	public EReference getSetNode_Parent() {
		return (EReference) setNodeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSetContainer() {
		return setContainerEClass;
	}

	/**
	 * SetContainer declares only children, so index 0 is that reference even though SetContainer
	 * also inherits parent from SetNode. Inherited features are in getEAllStructuralFeatures(),
	 * not in this list.
	 */
	public EReference getSetContainer_Children() {
		return (EReference) setContainerEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SetFolder declares no features, so there is no feature getter for it.
	 */
	public EClass getSetFolder() {
		return setFolderEClass;
	}

	public EClass getProcessingGroup() {
		return processingGroupEClass;
	}

	/**
	 * Index 0 of ProcessingGroup's own features: the containedSets containment list of GroupMember
	 * objects.
	 */
	public EReference getProcessingGroup_ContainedSets() {
		return (EReference) processingGroupEClass.getEStructuralFeatures().get(
				0);
	}

	/**
	 * SetRootFolder, like SetFolder, declares no features of its own.
	 */
	public EClass getSetRootFolder() {
		return setRootFolderEClass;
	}

	public EClass getBusinessSet() {
		return businessSetEClass;
	}

	/**
	 * BusinessSet indexes 0 to 14 follow the creation order: steps, count, noOfRebuilds,
	 * lastRebuildDate, lastRefreshPeriod, type, temporalType, limitedHistoryPeriods, history,
	 * isAutoFill, modelVersion, copyOf, subjectIdentifier, calendarIdentifier, consumptionInfo.
	 * References and attributes share one list, so the cast at each index must match whether that
	 * position was made by createEReference or by createEAttribute.
	 */
	public EReference getBusinessSet_Steps() {
		return (EReference) businessSetEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessSet_Count() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBusinessSet_NoOfRebuilds() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBusinessSet_LastRebuildDate() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessSet_LastRefreshPeriod() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBusinessSet_Type() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBusinessSet_TemporalType() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBusinessSet_LimitedHistoryPeriods() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is a reference between attributes at 7 and 9. A cast to EAttribute at this position
	 * would fail with a ClassCastException when called.
	 */
	public EReference getBusinessSet_History() {
		return (EReference) businessSetEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getBusinessSet_IsAutoFill() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getBusinessSet_ModelVersion() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11 is the copyOf reference; the positions before and after it are attributes.
	 */
	public EReference getBusinessSet_CopyOf() {
		return (EReference) businessSetEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getBusinessSet_SubjectIdentifier() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getBusinessSet_CalendarIdentifier() {
		return (EAttribute) businessSetEClass.getEStructuralFeatures().get(13);
	}

	public EReference getBusinessSet_ConsumptionInfo() {
		return (EReference) businessSetEClass.getEStructuralFeatures().get(14);
	}

	public EClass getXIBusinessSet() {
		return xiBusinessSetEClass;
	}

	/**
	 * XIBusinessSet inherits all fifteen BusinessSet features, yet its own list starts again at 0.
	 * It holds setId here, then setVersion, subjectId and membershipTable at 1 to 3.
	 */
	public EAttribute getXIBusinessSet_SetId() {
		return (EAttribute) xiBusinessSetEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXIBusinessSet_SetVersion() {
		return (EAttribute) xiBusinessSetEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXIBusinessSet_SubjectId() {
		return (EAttribute) xiBusinessSetEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is a reference to the membership package's MembershipTable; the three before it are
	 * int attributes.
	 */
	public EReference getXIBusinessSet_MembershipTable() {
		return (EReference) xiBusinessSetEClass.getEStructuralFeatures().get(3);
	}

	public EClass getBusinessStep() {
		return businessStepEClass;
	}

	/**
	 * BusinessStep's own indexes 0 to 5 are stepType, count, details, sequence, stepAction and
	 * refreshDate. Features from its entity-package supertypes are not in this list.
	 */
	public EAttribute getBusinessStep_StepType() {
		return (EAttribute) businessStepEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBusinessStep_Count() {
		return (EAttribute) businessStepEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is the only reference among BusinessStep's own features.
	 */
	public EReference getBusinessStep_Details() {
		return (EReference) businessStepEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBusinessStep_Sequence() {
		return (EAttribute) businessStepEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessStep_StepAction() {
		return (EAttribute) businessStepEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBusinessStep_RefreshDate() {
		return (EAttribute) businessStepEClass.getEStructuralFeatures().get(5);
	}

	public EClass getStepDetails() {
		return stepDetailsEClass;
	}

	public EClass getVisualDataObject() {
		return visualDataObjectEClass;
	}

	/**
	 * VisualDataObject declares eight features. Indexes 0 to 7 follow the creation order
	 * vdObjectValues, vdType, businessObjectUuid, yesNo, businessObjectReference, contexts,
	 * answers, limit, and the list mixes references and attributes.
	 */
	public EReference getVisualDataObject_VdObjectValues() {
		return (EReference) visualDataObjectEClass.getEStructuralFeatures().get(
				0);
	}

	public EAttribute getVisualDataObject_VdType() {
		return (EAttribute) visualDataObjectEClass.getEStructuralFeatures().get(
				1);
	}

	public EAttribute getVisualDataObject_BusinessObjectUuid() {
		return (EAttribute) visualDataObjectEClass.getEStructuralFeatures().get(
				2);
	}

	public EReference getVisualDataObject_YesNo() {
		return (EReference) visualDataObjectEClass.getEStructuralFeatures().get(
				3);
	}

	public EReference getVisualDataObject_BusinessObjectReference() {
		return (EReference) visualDataObjectEClass.getEStructuralFeatures().get(
				4);
	}

	public EAttribute getVisualDataObject_Contexts() {
		return (EAttribute) visualDataObjectEClass.getEStructuralFeatures().get(
				5);
	}

	public EReference getVisualDataObject_Answers() {
		return (EReference) visualDataObjectEClass.getEStructuralFeatures().get(
				6);
	}

	public EAttribute getVisualDataObject_Limit() {
		return (EAttribute) visualDataObjectEClass.getEStructuralFeatures().get(
				7);
	}

	public EClass getQueryPanelStep() {
		return queryPanelStepEClass;
	}

	/**
	 * QueryPanelStep has querySpec at 0 and the answers reference at 1.
	 */
	public EAttribute getQueryPanelStep_QuerySpec() {
		return (EAttribute) queryPanelStepEClass.getEStructuralFeatures().get(0);
	}

	public EReference getQueryPanelStep_Answers() {
		return (EReference) queryPanelStepEClass.getEStructuralFeatures().get(1);
	}

	public EClass getVisualDataObjectValue() {
		return visualDataObjectValueEClass;
	}

	/**
	 * VisualDataObjectValue has four attributes and no references: sequence, value, count and
	 * isCustom at 0 to 3.
	 */
	public EAttribute getVisualDataObjectValue_Sequence() {
		return (EAttribute) visualDataObjectValueEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getVisualDataObjectValue_Value() {
		return (EAttribute) visualDataObjectValueEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getVisualDataObjectValue_Count() {
		return (EAttribute) visualDataObjectValueEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getVisualDataObjectValue_IsCustom() {
		return (EAttribute) visualDataObjectValueEClass.getEStructuralFeatures()
				.get(3);
	}

	public EClass getVisualSetParentUniverse() {
		return visualSetParentUniverseEClass;
	}

	/**
	 * VisualSetParentUniverse has two containment references: vsUniverses at 0 and
	 * vsSegmentSelections at 1.
	 */
	public EReference getVisualSetParentUniverse_VsUniverses() {
		return (EReference) visualSetParentUniverseEClass
				.getEStructuralFeatures().get(0);
	}

	public EReference getVisualSetParentUniverse_VsSegmentSelections() {
		return (EReference) visualSetParentUniverseEClass
				.getEStructuralFeatures().get(1);
	}

	public EClass getVisualSetUniverse() {
		return visualSetUniverseEClass;
	}

	/**
	 * VisualSetUniverse has subjectUuid at 0, the vsUniverseSets reference at 1 and universeType
	 * at 2.
	 */
	public EAttribute getVisualSetUniverse_SubjectUuid() {
		return (EAttribute) visualSetUniverseEClass.getEStructuralFeatures()
				.get(0);
	}

	public EReference getVisualSetUniverse_VsUniverseSets() {
		return (EReference) visualSetUniverseEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getVisualSetUniverse_UniverseType() {
		return (EAttribute) visualSetUniverseEClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getVisualSetUniverseSet() {
		return visualSetUniverseSetEClass;
	}

	/**
	 * VisualSetUniverseSet has setUuid, querySpec, answers and sql at 0 to 3; only answers, at 2,
	 * is a reference.
	 */
	public EAttribute getVisualSetUniverseSet_SetUuid() {
		return (EAttribute) visualSetUniverseSetEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getVisualSetUniverseSet_QuerySpec() {
		return (EAttribute) visualSetUniverseSetEClass.getEStructuralFeatures()
				.get(1);
	}

	public EReference getVisualSetUniverseSet_Answers() {
		return (EReference) visualSetUniverseSetEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getVisualSetUniverseSet_Sql() {
		return (EAttribute) visualSetUniverseSetEClass.getEStructuralFeatures()
				.get(3);
	}

	public EClass getVisualSetSegmentSelection() {
		return visualSetSegmentSelectionEClass;
	}

	/**
	 * Both VisualSetSegmentSelection features are int attributes: segmentSelection at 0 and
	 * segmentSelectionIndex at 1.
	 */
	public EAttribute getVisualSetSegmentSelection_SegmentSelection() {
		return (EAttribute) visualSetSegmentSelectionEClass
				.getEStructuralFeatures().get(0);
	}

	public EAttribute getVisualSetSegmentSelection_SegmentSelectionIndex() {
		return (EAttribute) visualSetSegmentSelectionEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * VisualDataYesNo declares no features. Its three subclasses each have their own feature list
	 * starting at index 0.
	 */
	public EClass getVisualDataYesNo() {
		return visualDataYesNoEClass;
	}

	public EClass getBusinessDateYesNo() {
		return businessDateYesNoEClass;
	}

	/**
	 * BusinessDateYesNo has dateFilter at 0 and dateAggregationType at 1, then two references to
	 * DateYesNoCondition: startDateCondition at 2 and endDateCondition at 3.
	 */
	public EAttribute getBusinessDateYesNo_DateFilter() {
		return (EAttribute) businessDateYesNoEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getBusinessDateYesNo_DateAggregationType() {
		return (EAttribute) businessDateYesNoEClass.getEStructuralFeatures()
				.get(1);
	}

	public EReference getBusinessDateYesNo_StartDateCondition() {
		return (EReference) businessDateYesNoEClass.getEStructuralFeatures()
				.get(2);
	}

	public EReference getBusinessDateYesNo_EndDateCondition() {
		return (EReference) businessDateYesNoEClass.getEStructuralFeatures()
				.get(3);
	}

	public EClass getBusinessNumericYesNo() {
		return businessNumericYesNoEClass;
	}

	/**
	 * BusinessNumericYesNo has four attributes: startValue, endValue, numericFilter and
	 * numericAggregationType at 0 to 3.
	 */
	public EAttribute getBusinessNumericYesNo_StartValue() {
		return (EAttribute) businessNumericYesNoEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getBusinessNumericYesNo_EndValue() {
		return (EAttribute) businessNumericYesNoEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getBusinessNumericYesNo_NumericFilter() {
		return (EAttribute) businessNumericYesNoEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getBusinessNumericYesNo_NumericAggregationType() {
		return (EAttribute) businessNumericYesNoEClass.getEStructuralFeatures()
				.get(3);
	}

	public EClass getBusinessStringYesNo() {
		return businessStringYesNoEClass;
	}

	/**
	 * BusinessStringYesNo has three attributes: value, stringFilter and stringAggregationFilter at
	 * 0 to 2.
	 */
	public EAttribute getBusinessStringYesNo_Value() {
		return (EAttribute) businessStringYesNoEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getBusinessStringYesNo_StringFilter() {
		return (EAttribute) businessStringYesNoEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * initializePackageContents() types this attribute with the StringAggregationType enum.
	 */
	public EAttribute getBusinessStringYesNo_StringAggregationFilter() {
		return (EAttribute) businessStringYesNoEClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getDateYesNoCondition() {
		return dateYesNoConditionEClass;
	}

	/**
	 * DateYesNoCondition has seven attributes and no references. Indexes 0 to 6 are
	 * dateFilterType, dateValue, dateFixedFloating, dateConditionType, noOfPeriods,
	 * dateBeforeAfter and dateConditionGrain.
	 */
	public EAttribute getDateYesNoCondition_DateFilterType() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getDateYesNoCondition_DateValue() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getDateYesNoCondition_DateFixedFloating() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getDateYesNoCondition_DateConditionType() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getDateYesNoCondition_NoOfPeriods() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getDateYesNoCondition_DateBeforeAfter() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getDateYesNoCondition_DateConditionGrain() {
		return (EAttribute) dateYesNoConditionEClass.getEStructuralFeatures()
				.get(6);
	}

	public EClass getBusinessSetHistory() {
		return businessSetHistoryEClass;
	}

	/**
	 * BusinessSetHistory has eight attributes at 0 to 7: periodSequence, totalRecords,
	 * currentRecords, joiners, leavers, deleted, buildStart and endDate.
	 */
	public EAttribute getBusinessSetHistory_PeriodSequence() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getBusinessSetHistory_TotalRecords() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getBusinessSetHistory_CurrentRecords() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getBusinessSetHistory_Joiners() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getBusinessSetHistory_Leavers() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getBusinessSetHistory_Deleted() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(5);
	}

	public EAttribute getBusinessSetHistory_BuildStart() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(6);
	}

	public EAttribute getBusinessSetHistory_EndDate() {
		return (EAttribute) businessSetHistoryEClass.getEStructuralFeatures()
				.get(7);
	}

	public EClass getSubject() {
		return subjectEClass;
	}

	/**
	 * Subject has two references at 0 and 1, then the attributes adminName at 2 and
	 * integrityStatus at 3.
	 */
	public EReference getSubject_BusinessItemReferences() {
		return (EReference) subjectEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSubject_MembershipTable() {
		return (EReference) subjectEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSubject_AdminName() {
		return (EAttribute) subjectEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSubject_IntegrityStatus() {
		return (EAttribute) subjectEClass.getEStructuralFeatures().get(3);
	}

	public EClass getConsumptionInfo() {
		return consumptionInfoEClass;
	}

	/**
	 * ConsumptionInfo has the set reference at 0 and five attributes at 1 to 5: state, access,
	 * compulsory, scope and applyOnListOfValues. The positions reference is at 6.
	 */
	public EReference getConsumptionInfo_Set() {
		return (EReference) consumptionInfoEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getConsumptionInfo_State() {
		return (EAttribute) consumptionInfoEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getConsumptionInfo_Access() {
		return (EAttribute) consumptionInfoEClass.getEStructuralFeatures()
				.get(2);
	}

	public EAttribute getConsumptionInfo_Compulsory() {
		return (EAttribute) consumptionInfoEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getConsumptionInfo_Scope() {
		return (EAttribute) consumptionInfoEClass.getEStructuralFeatures()
				.get(4);
	}

	public EAttribute getConsumptionInfo_ApplyOnListOfValues() {
		return (EAttribute) consumptionInfoEClass.getEStructuralFeatures()
				.get(5);
	}

	public EReference getConsumptionInfo_Positions() {
		return (EReference) consumptionInfoEClass.getEStructuralFeatures()
				.get(6);
	}

	/**
	 * SetEntity declares no features of its own; everything it has comes from its entity-package
	 * supertypes.
	 */
	public EClass getSetEntity() {
		return setEntityEClass;
	}

	public EClass getGroupMember() {
		return groupMemberEClass;
	}

	/**
	 * GroupMember has dependent at 0 and identifier at 1, both attributes.
	 */
	public EAttribute getGroupMember_Dependent() {
		return (EAttribute) groupMemberEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getGroupMember_Identifier() {
		return (EAttribute) groupMemberEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enum getters return the fields assigned in createPackageContents(). The enums carry literals
	 * only after initializePackageContents() has run.
	 */
	public EEnum getStepType() {
		return stepTypeEEnum;
	}

	public EEnum getVisualDataType() {
		return visualDataTypeEEnum;
	}

	public EEnum getStepAction() {
		return stepActionEEnum;
	}

	public EEnum getVisualSetUniverseType() {
		return visualSetUniverseTypeEEnum;
	}

	public EEnum getSetType() {
		return setTypeEEnum;
	}

	public EEnum getTemporalType() {
		return temporalTypeEEnum;
	}

	public EEnum getStringFilter() {
		return stringFilterEEnum;
	}

	public EEnum getNumericDateFilter() {
		return numericDateFilterEEnum;
	}

	public EEnum getDateFilterType() {
		return dateFilterTypeEEnum;
	}

	public EEnum getStringAggregationType() {
		return stringAggregationTypeEEnum;
	}

	public EEnum getDateAggregationType() {
		return dateAggregationTypeEEnum;
	}

	public EEnum getNumericAggregationType() {
		return numericAggregationTypeEEnum;
	}

	public EEnum getDateFixedFloatingType() {
		return dateFixedFloatingTypeEEnum;
	}

	public EEnum getDateConditionType() {
		return dateConditionTypeEEnum;
	}

	public EEnum getDateConditionGrainType() {
		return dateConditionGrainTypeEEnum;
	}

	public EEnum getDateBeforeAfterType() {
		return dateBeforeAfterTypeEEnum;
	}

	public EEnum getIntegrityStatus() {
		return integrityStatusEEnum;
	}

	/**
	 * Casts the factory instance held by the package. The cast relies on that instance still being
	 * the BusinesssetFactory the constructor passed to super.
	 */
	public BusinesssetFactory getBusinesssetFactory() {
		return (BusinesssetFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance flag, separate from the static isInited, so the body of createPackageContents()
	 * runs once for this instance even if it is called again.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// A repeat call returns here. Without this guard, a second run would append another copy
		// of every classifier to the package and overwrite the fields with the new copies.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features (classifier and feature IDs)
		setNodeEClass = createEClass(SET_NODE);
		// createEClass adds the class to the package's classifier list under the given ID. Each
		// following createEReference or createEAttribute appends one feature to that class's own
		// list, so the call order inside each block fixes the index used by the matching getter.
		createEReference(setNodeEClass, SET_NODE__PARENT);

		setContainerEClass = createEClass(SET_CONTAINER);
		// Here children is only a bare reference. Its link to SetNode.parent as opposite is set
		// later by initEReference, which needs both references to exist first.
		createEReference(setContainerEClass, SET_CONTAINER__CHILDREN);

		// SetFolder, and SetRootFolder below, declare no features; everything they have comes from
		// supertypes added during initialization.
		setFolderEClass = createEClass(SET_FOLDER);

		processingGroupEClass = createEClass(PROCESSING_GROUP);
		// The single feature of ProcessingGroup, and so index 0 for
		// getProcessingGroup_ContainedSets().
		createEReference(processingGroupEClass, PROCESSING_GROUP__CONTAINED_SETS);

		setRootFolderEClass = createEClass(SET_ROOT_FOLDER);

		// Fifteen features, created in the exact order the BusinessSet getters index, positions 0
		// through 14. Swapping any two lines here changes what those getters return.
		businessSetEClass = createEClass(BUSINESS_SET);
		createEReference(businessSetEClass, BUSINESS_SET__STEPS);
		createEAttribute(businessSetEClass, BUSINESS_SET__COUNT);
		createEAttribute(businessSetEClass, BUSINESS_SET__NO_OF_REBUILDS);
		createEAttribute(businessSetEClass, BUSINESS_SET__LAST_REBUILD_DATE);
		createEAttribute(businessSetEClass, BUSINESS_SET__LAST_REFRESH_PERIOD);
		createEAttribute(businessSetEClass, BUSINESS_SET__TYPE);
		createEAttribute(businessSetEClass, BUSINESS_SET__TEMPORAL_TYPE);
		createEAttribute(businessSetEClass, BUSINESS_SET__LIMITED_HISTORY_PERIODS);
		createEReference(businessSetEClass, BUSINESS_SET__HISTORY);
		createEAttribute(businessSetEClass, BUSINESS_SET__IS_AUTO_FILL);
		createEAttribute(businessSetEClass, BUSINESS_SET__MODEL_VERSION);
		createEReference(businessSetEClass, BUSINESS_SET__COPY_OF);
		createEAttribute(businessSetEClass, BUSINESS_SET__SUBJECT_IDENTIFIER);
		createEAttribute(businessSetEClass, BUSINESS_SET__CALENDAR_IDENTIFIER);
		createEReference(businessSetEClass, BUSINESS_SET__CONSUMPTION_INFO);

		// XIBusinessSet's four features get local positions 0 to 3. It gains BusinessSet's
		// features only through the supertype set in initializePackageContents().
		xiBusinessSetEClass = createEClass(XI_BUSINESS_SET);
		createEAttribute(xiBusinessSetEClass, XI_BUSINESS_SET__SET_ID);
		createEAttribute(xiBusinessSetEClass, XI_BUSINESS_SET__SET_VERSION);
		createEAttribute(xiBusinessSetEClass, XI_BUSINESS_SET__SUBJECT_ID);
		createEReference(xiBusinessSetEClass, XI_BUSINESS_SET__MEMBERSHIP_TABLE);

		// Six features, at positions 0 to 5 for the BusinessStep getters.
		businessStepEClass = createEClass(BUSINESS_STEP);
		createEAttribute(businessStepEClass, BUSINESS_STEP__STEP_TYPE);
		createEAttribute(businessStepEClass, BUSINESS_STEP__COUNT);
		createEReference(businessStepEClass, BUSINESS_STEP__DETAILS);
		createEAttribute(businessStepEClass, BUSINESS_STEP__SEQUENCE);
		createEAttribute(businessStepEClass, BUSINESS_STEP__STEP_ACTION);
		createEAttribute(businessStepEClass, BUSINESS_STEP__REFRESH_DATE);

		// StepDetails declares nothing itself and is made abstract during initialization; three
		// step detail classes extend it.
		stepDetailsEClass = createEClass(STEP_DETAILS);

		// VisualDataObject's eight features in getter index order 0 to 7.
		visualDataObjectEClass = createEClass(VISUAL_DATA_OBJECT);
		createEReference(visualDataObjectEClass, VISUAL_DATA_OBJECT__VD_OBJECT_VALUES);
		createEAttribute(visualDataObjectEClass, VISUAL_DATA_OBJECT__VD_TYPE);
		createEAttribute(visualDataObjectEClass, VISUAL_DATA_OBJECT__BUSINESS_OBJECT_UUID);
		createEReference(visualDataObjectEClass, VISUAL_DATA_OBJECT__YES_NO);
		createEReference(visualDataObjectEClass, VISUAL_DATA_OBJECT__BUSINESS_OBJECT_REFERENCE);
		createEAttribute(visualDataObjectEClass, VISUAL_DATA_OBJECT__CONTEXTS);
		createEReference(visualDataObjectEClass, VISUAL_DATA_OBJECT__ANSWERS);
		createEAttribute(visualDataObjectEClass, VISUAL_DATA_OBJECT__LIMIT);

		// QueryPanelStep gets two features: the query spec string and the answers list.
		queryPanelStepEClass = createEClass(QUERY_PANEL_STEP);
		createEAttribute(queryPanelStepEClass, QUERY_PANEL_STEP__QUERY_SPEC);
		createEReference(queryPanelStepEClass, QUERY_PANEL_STEP__ANSWERS);

		// Four attributes; sequence is created first, so it is index 0.
		visualDataObjectValueEClass = createEClass(VISUAL_DATA_OBJECT_VALUE);
		createEAttribute(visualDataObjectValueEClass, VISUAL_DATA_OBJECT_VALUE__SEQUENCE);
		createEAttribute(visualDataObjectValueEClass, VISUAL_DATA_OBJECT_VALUE__VALUE);
		createEAttribute(visualDataObjectValueEClass, VISUAL_DATA_OBJECT_VALUE__COUNT);
		createEAttribute(visualDataObjectValueEClass, VISUAL_DATA_OBJECT_VALUE__IS_CUSTOM);

		// Both VisualSetParentUniverse features are references, later made containment lists.
		visualSetParentUniverseEClass = createEClass(VISUAL_SET_PARENT_UNIVERSE);
		createEReference(visualSetParentUniverseEClass, VISUAL_SET_PARENT_UNIVERSE__VS_UNIVERSES);
		createEReference(visualSetParentUniverseEClass, VISUAL_SET_PARENT_UNIVERSE__VS_SEGMENT_SELECTIONS);

		// VisualSetUniverse's reference is created between its two attributes, so it lands at
		// index 1.
		visualSetUniverseEClass = createEClass(VISUAL_SET_UNIVERSE);
		createEAttribute(visualSetUniverseEClass, VISUAL_SET_UNIVERSE__SUBJECT_UUID);
		createEReference(visualSetUniverseEClass, VISUAL_SET_UNIVERSE__VS_UNIVERSE_SETS);
		createEAttribute(visualSetUniverseEClass, VISUAL_SET_UNIVERSE__UNIVERSE_TYPE);

		// Four features; answers, at index 2, is the only reference.
		visualSetUniverseSetEClass = createEClass(VISUAL_SET_UNIVERSE_SET);
		createEAttribute(visualSetUniverseSetEClass, VISUAL_SET_UNIVERSE_SET__SET_UUID);
		createEAttribute(visualSetUniverseSetEClass, VISUAL_SET_UNIVERSE_SET__QUERY_SPEC);
		createEReference(visualSetUniverseSetEClass, VISUAL_SET_UNIVERSE_SET__ANSWERS);
		createEAttribute(visualSetUniverseSetEClass, VISUAL_SET_UNIVERSE_SET__SQL);

		visualSetSegmentSelectionEClass = createEClass(VISUAL_SET_SEGMENT_SELECTION);
		createEAttribute(visualSetSegmentSelectionEClass, VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION);
		createEAttribute(visualSetSegmentSelectionEClass, VISUAL_SET_SEGMENT_SELECTION__SEGMENT_SELECTION_INDEX);

		// VisualDataYesNo is created with no features. It serves as the base of the date, numeric
		// and string yes/no classes below.
		visualDataYesNoEClass = createEClass(VISUAL_DATA_YES_NO);

		// Two attributes first, then the two condition references, matching indexes 0 to 3.
		businessDateYesNoEClass = createEClass(BUSINESS_DATE_YES_NO);
		createEAttribute(businessDateYesNoEClass, BUSINESS_DATE_YES_NO__DATE_FILTER);
		createEAttribute(businessDateYesNoEClass, BUSINESS_DATE_YES_NO__DATE_AGGREGATION_TYPE);
		createEReference(businessDateYesNoEClass, BUSINESS_DATE_YES_NO__START_DATE_CONDITION);
		createEReference(businessDateYesNoEClass, BUSINESS_DATE_YES_NO__END_DATE_CONDITION);

		businessNumericYesNoEClass = createEClass(BUSINESS_NUMERIC_YES_NO);
		createEAttribute(businessNumericYesNoEClass, BUSINESS_NUMERIC_YES_NO__START_VALUE);
		createEAttribute(businessNumericYesNoEClass, BUSINESS_NUMERIC_YES_NO__END_VALUE);
		createEAttribute(businessNumericYesNoEClass, BUSINESS_NUMERIC_YES_NO__NUMERIC_FILTER);
		createEAttribute(businessNumericYesNoEClass, BUSINESS_NUMERIC_YES_NO__NUMERIC_AGGREGATION_TYPE);

		businessStringYesNoEClass = createEClass(BUSINESS_STRING_YES_NO);
		createEAttribute(businessStringYesNoEClass, BUSINESS_STRING_YES_NO__VALUE);
		createEAttribute(businessStringYesNoEClass, BUSINESS_STRING_YES_NO__STRING_FILTER);
		createEAttribute(businessStringYesNoEClass, BUSINESS_STRING_YES_NO__STRING_AGGREGATION_FILTER);

		// Seven attributes at indexes 0 to 6, all single-valued.
		dateYesNoConditionEClass = createEClass(DATE_YES_NO_CONDITION);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__DATE_FILTER_TYPE);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__DATE_VALUE);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__NO_OF_PERIODS);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER);
		createEAttribute(dateYesNoConditionEClass, DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN);

		// Eight attributes at indexes 0 to 7 of BusinessSetHistory.
		businessSetHistoryEClass = createEClass(BUSINESS_SET_HISTORY);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__PERIOD_SEQUENCE);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__TOTAL_RECORDS);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__CURRENT_RECORDS);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__JOINERS);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__LEAVERS);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__DELETED);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__BUILD_START);
		createEAttribute(businessSetHistoryEClass, BUSINESS_SET_HISTORY__END_DATE);

		// Two references come before the two attributes, so integrityStatus ends up at index 3.
		subjectEClass = createEClass(SUBJECT);
		createEReference(subjectEClass, SUBJECT__BUSINESS_ITEM_REFERENCES);
		createEReference(subjectEClass, SUBJECT__MEMBERSHIP_TABLE);
		createEAttribute(subjectEClass, SUBJECT__ADMIN_NAME);
		createEAttribute(subjectEClass, SUBJECT__INTEGRITY_STATUS);

		// Seven features; the references are first and last, at indexes 0 and 6.
		consumptionInfoEClass = createEClass(CONSUMPTION_INFO);
		createEReference(consumptionInfoEClass, CONSUMPTION_INFO__SET);
		createEAttribute(consumptionInfoEClass, CONSUMPTION_INFO__STATE);
		createEAttribute(consumptionInfoEClass, CONSUMPTION_INFO__ACCESS);
		createEAttribute(consumptionInfoEClass, CONSUMPTION_INFO__COMPULSORY);
		createEAttribute(consumptionInfoEClass, CONSUMPTION_INFO__SCOPE);
		createEAttribute(consumptionInfoEClass, CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES);
		createEReference(consumptionInfoEClass, CONSUMPTION_INFO__POSITIONS);

		// SetEntity is created with no features. During initialization it collects the
		// entity-package supertypes and becomes the root of the set node hierarchy.
		setEntityEClass = createEClass(SET_ENTITY);

		// GroupMember has two attributes, dependent and identifier.
		groupMemberEClass = createEClass(GROUP_MEMBER);
		createEAttribute(groupMemberEClass, GROUP_MEMBER__DEPENDENT);
		createEAttribute(groupMemberEClass, GROUP_MEMBER__IDENTIFIER);

		// Create enums
		stepTypeEEnum = createEEnum(STEP_TYPE);
		// Enums are created here as empty classifiers and appended to the same classifier list as
		// the classes. Their literals are added only at the end of initializePackageContents().
		visualDataTypeEEnum = createEEnum(VISUAL_DATA_TYPE);
		stepActionEEnum = createEEnum(STEP_ACTION);
		visualSetUniverseTypeEEnum = createEEnum(VISUAL_SET_UNIVERSE_TYPE);
		setTypeEEnum = createEEnum(SET_TYPE);
		temporalTypeEEnum = createEEnum(TEMPORAL_TYPE);
		stringFilterEEnum = createEEnum(STRING_FILTER);
		numericDateFilterEEnum = createEEnum(NUMERIC_DATE_FILTER);
		dateFilterTypeEEnum = createEEnum(DATE_FILTER_TYPE);
		stringAggregationTypeEEnum = createEEnum(STRING_AGGREGATION_TYPE);
		dateAggregationTypeEEnum = createEEnum(DATE_AGGREGATION_TYPE);
		numericAggregationTypeEEnum = createEEnum(NUMERIC_AGGREGATION_TYPE);
		dateFixedFloatingTypeEEnum = createEEnum(DATE_FIXED_FLOATING_TYPE);
		dateConditionTypeEEnum = createEEnum(DATE_CONDITION_TYPE);
		dateConditionGrainTypeEEnum = createEEnum(DATE_CONDITION_GRAIN_TYPE);
		dateBeforeAfterTypeEEnum = createEEnum(DATE_BEFORE_AFTER_TYPE);
		integrityStatusEEnum = createEEnum(INTEGRITY_STATUS);
	}

	/**
	 * Second per-instance flag, for the initialization phase. It is independent of isCreated, so
	 * each phase is guarded on its own and both can be reached from init() at different times.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A repeat call returns here. Running the body twice would add every supertype, operation
		// and enum literal a second time.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("businessset");
		// Name and prefix are both businessset. The URI set on the next line equals the one the
		// constructor registered under.
		setNsPrefix("businessset");
		setNsURI("http://com.torvevia.mds.sets.businessset");

		// Obtain other dependent packages
		CalendarsPackage theCalendarsPackage = (CalendarsPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.calendars");
		// These are plain registry lookups, not init() calls, so each package must already be
		// registered under its URI when this method runs. init() arranges this for the calendars,
		// sets, membership and alias-location packages. The entity, parameter and universe
		// business packages are fetched the same way and used below for supertypes and feature
		// types.
		SetsPackage theSetsPackage = (SetsPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets");
		MembershipPackage theMembershipPackage = (MembershipPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.membership");
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");
		ParameterPackage theParameterPackage = (ParameterPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.parameter");
		BusinessPackage theBusinessPackage = (BusinessPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.universe.business");
		AliaslocationPackage theAliaslocationPackage = (AliaslocationPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.aliaslocation");

		// Add supertypes to classes
		setNodeEClass.getESuperTypes().add(this.getSetEntity());
		// The set hierarchy built here: SetEntity is the root, then SetNode, SetContainer,
		// SetFolder and SetRootFolder in a chain. BusinessSet sits under SetNode and XIBusinessSet
		// under BusinessSet, while ProcessingGroup sits directly under SetEntity.
		setContainerEClass.getESuperTypes().add(this.getSetNode());
		setFolderEClass.getESuperTypes().add(this.getSetContainer());
		processingGroupEClass.getESuperTypes().add(this.getSetEntity());
		setRootFolderEClass.getESuperTypes().add(this.getSetFolder());
		businessSetEClass.getESuperTypes().add(this.getSetNode());
		xiBusinessSetEClass.getESuperTypes().add(this.getBusinessSet());
		// BusinessStep takes three entity-package supertypes, in the order Identifiable, Entity,
		// Definable. The order of the supertype list decides the order of their features among
		// BusinessStep's inherited features.
		businessStepEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		businessStepEClass.getESuperTypes()
				.add(theEntityPackage.getEntity());
		businessStepEClass.getESuperTypes().add(
				theEntityPackage.getDefinable());
		// StepDetails takes Entity and Definable, but not Identifiable as BusinessStep does.
		stepDetailsEClass.getESuperTypes()
				.add(theEntityPackage.getEntity());
		stepDetailsEClass.getESuperTypes().add(
				theEntityPackage.getDefinable());
		// VisualDataObject, QueryPanelStep and VisualSetParentUniverse all extend StepDetails.
		// StepDetails is the type of BusinessStep.details, so any of the three can be held in a
		// step's details list.
		visualDataObjectEClass.getESuperTypes().add(this.getStepDetails());
		queryPanelStepEClass.getESuperTypes().add(this.getStepDetails());
		visualSetParentUniverseEClass.getESuperTypes().add(
				this.getStepDetails());
		// VisualSetUniverse is not a StepDetails; it is reached only through
		// VisualSetParentUniverse.vsUniverses.
		visualSetUniverseEClass.getESuperTypes()
				.add(theEntityPackage.getEntity());
		visualDataYesNoEClass.getESuperTypes()
				.add(theEntityPackage.getEntity());
		// The three typed yes/no classes extend VisualDataYesNo, the type of
		// VisualDataObject.yesNo, so that single containment can hold any of them.
		businessDateYesNoEClass.getESuperTypes().add(
				this.getVisualDataYesNo());
		businessNumericYesNoEClass.getESuperTypes().add(
				this.getVisualDataYesNo());
		businessStringYesNoEClass.getESuperTypes().add(
				this.getVisualDataYesNo());
		// Subject takes Identifiable and Entity, but none of the other entity-package supertypes
		// given to SetEntity.
		subjectEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		subjectEClass.getESuperTypes().add(theEntityPackage.getEntity());
		// SetEntity gathers six entity-package supertypes. SetNode and ProcessingGroup inherit
		// them, and through SetNode so does every folder and business set.
		setEntityEClass.getESuperTypes().add(theEntityPackage.getEntity());
		setEntityEClass.getESuperTypes().add(
				theEntityPackage.getIdentifiable());
		setEntityEClass.getESuperTypes()
				.add(theEntityPackage.getDefinable());
		setEntityEClass.getESuperTypes().add(theEntityPackage.getCopiable());
		setEntityEClass.getESuperTypes()
				.add(theEntityPackage.getDeletable());
		setEntityEClass.getESuperTypes().add(
				theEntityPackage.getVersionable());
		// GroupMember, the element type of ProcessingGroup.containedSets, gets only the Definable
		// supertype.
		groupMemberEClass.getESuperTypes().add(theEntityPackage.getDefinable());

		// Initialize classes and features; add operations and parameters
		initEClass(setNodeEClass, SetNode.class, "SetNode", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The parent and children pair is bidirectional. Children is the composite, changeable,
		// many-valued side, and parent is the single, non-composite, non-changeable opposite.
		// Adding a node to a container's children list sets that node's parent, and because of
		// containment a node belongs to at most one container.
		initEReference(getSetNode_Parent(), this.getSetContainer(),
				this.getSetContainer_Children(), "parent", null, 0, 1,
				SetNode.class, !IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Declares getPath on SetNode as an operation returning a single string, with multiplicity
		// 0 to 1.
		addEOperation(setNodeEClass, ecorePackage.getEString(), "getPath", 0,
				1, IS_UNIQUE, IS_ORDERED);

		// SetContainer is abstract like SetNode, so the factory can create only concrete
		// subclasses such as SetFolder, SetRootFolder and BusinessSet.
		initEClass(setContainerEClass, SetContainer.class, "SetContainer",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes children a list, ordered and unique, and not unsettable.
		initEReference(getSetContainer_Children(), this.getSetNode(),
				this.getSetNode_Parent(), "children", null, 0, -1,
				SetContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(setFolderEClass, SetFolder.class, "SetFolder", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(processingGroupEClass, ProcessingGroup.class,
				"ProcessingGroup", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// containedSets is a containment list with no opposite. Each GroupMember belongs to one
		// ProcessingGroup and holds no link back to it.
		initEReference(getProcessingGroup_ContainedSets(),
				this.getGroupMember(), null, "containedSets", null, 0, -1,
				ProcessingGroup.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(setRootFolderEClass, SetRootFolder.class, "SetRootFolder",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// BusinessSet is concrete and inherits parent from SetNode, so a business set can sit in a
		// folder's children list.
		initEClass(businessSetEClass, BusinessSet.class, "BusinessSet",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// steps is an ordered containment list. BusinessStep also carries its own sequence
		// attribute, separate from its list position.
		initEReference(getBusinessSet_Steps(), this.getBusinessStep(), null,
				"steps", null, 0, -1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// count is a long with no default literal, so an unset value reads as zero.
		initEAttribute(getBusinessSet_Count(), ecorePackage.getELong(),
				"count", null, 0, 1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// noOfRebuilds defaults to 0, and modelVersion below defaults to 1.
		initEAttribute(getBusinessSet_NoOfRebuilds(), ecorePackage.getELong(),
				"noOfRebuilds", "0", 0, 1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A date with no default, so an unset value reads as null.
		initEAttribute(getBusinessSet_LastRebuildDate(),
				ecorePackage.getEDate(), "lastRebuildDate", null, 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_LastRefreshPeriod(),
				ecorePackage.getEInt(), "lastRefreshPeriod", null, 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type and temporalType use this package's SetType and TemporalType enums, whose literals
		// are added at the end of this method.
		initEAttribute(getBusinessSet_Type(), this.getSetType(), "type", null,
				0, 1, BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessSet_TemporalType(),
				this.getTemporalType(), "temporalType", null, 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// limitedHistoryPeriods is an int with no default, so it reads as zero until set.
		initEAttribute(getBusinessSet_LimitedHistoryPeriods(),
				ecorePackage.getEInt(), "limitedHistoryPeriods", null, 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// history is a containment list of BusinessSetHistory entries owned by the set.
		initEReference(getBusinessSet_History(), this.getBusinessSetHistory(),
				null, "history", null, 0, -1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// isAutoFill is a boolean with no default literal, so it reads as false until set.
		initEAttribute(getBusinessSet_IsAutoFill(), ecorePackage.getEBoolean(),
				"isAutoFill", null, 0, 1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_ModelVersion(), ecorePackage.getELong(),
				"modelVersion", "1", 0, 1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// copyOf is a non-containment reference to another BusinessSet that resolves proxies. The
		// referenced set may be in another resource and is resolved when accessed, and it is not
		// owned by this set.
		initEReference(getBusinessSet_CopyOf(), this.getBusinessSet(), null,
				"copyOf", null, 0, 1, BusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// subjectIdentifier and calendarIdentifier are plain strings, not references. The
		// getSubject and getCalendar operations below return the typed objects.
		initEAttribute(getBusinessSet_SubjectIdentifier(),
				ecorePackage.getEString(), "subjectIdentifier", "", 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSet_CalendarIdentifier(),
				ecorePackage.getEString(), "calendarIdentifier", null, 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// consumptionInfo is a single containment. ConsumptionInfo points to a BusinessSet through
		// its own set reference, which is declared with no opposite.
		initEReference(getBusinessSet_ConsumptionInfo(),
				this.getConsumptionInfo(), null, "consumptionInfo", null, 0, 1,
				BusinessSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// getSubject is declared twice: here with no parameters, and again below with a
		// segmentation parameter. This gives two overloads.
		addEOperation(businessSetEClass, this.getSubject(), "getSubject", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		// The return type is generic, EEList of EString, so it cannot be given as a plain
		// classifier. The operation is created with a null type and then gets the generic type g1,
		// which is built on the next lines.
		EOperation op = addEOperation(businessSetEClass, null,
				"getSubjectBOIdentifiers", 0, 1, IS_UNIQUE, IS_ORDERED);
		EGenericType g1 = createEGenericType(ecorePackage.getEEList());
		EGenericType g2 = createEGenericType(ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEOperation(op, g1);

		// getCalendar returns the calendars package's Calendar. This cross-package type requires
		// the calendars package's contents to have been created before this phase.
		addEOperation(businessSetEClass, theCalendarsPackage.getCalendar(),
				"getCalendar", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(businessSetEClass, this.getSubject(), "getSubject",
				0, 1, IS_UNIQUE, IS_ORDERED);
		// The segmentation parameter is typed by the sets package's BusinessSegmentation and
		// declared not unique. With multiplicity 0 to 1 it may be null.
		addEParameter(op, theSetsPackage.getBusinessSegmentation(),
				"segmentation", 0, 1, !IS_UNIQUE, IS_ORDERED);

		// XIBusinessSet is concrete and adds three int identifiers and a contained MembershipTable
		// to the BusinessSet features.
		initEClass(xiBusinessSetEClass, XIBusinessSet.class, "XIBusinessSet",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXIBusinessSet_SetId(), ecorePackage.getEInt(),
				"setId", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBusinessSet_SetVersion(), ecorePackage.getEInt(),
				"setVersion", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getXIBusinessSet_SubjectId(), ecorePackage.getEInt(),
				"subjectId", null, 0, 1, XIBusinessSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// A containment of the membership package's MembershipTable; Subject declares a reference
		// of the same shape further down.
		initEReference(getXIBusinessSet_MembershipTable(),
				theMembershipPackage.getMembershipTable(), null,
				"membershipTable", null, 0, 1, XIBusinessSet.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// BusinessStep is concrete; its stepType and stepAction use this package's enums.
		initEClass(businessStepEClass, BusinessStep.class, "BusinessStep",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessStep_StepType(), this.getStepType(),
				"stepType", null, 0, 1, BusinessStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessStep_Count(), ecorePackage.getELong(),
				"count", null, 0, 1, BusinessStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// details is a many-valued containment of StepDetails. Since StepDetails is abstract, the
		// elements are instances of its concrete subclasses.
		initEReference(getBusinessStep_Details(), this.getStepDetails(), null,
				"details", null, 0, -1, BusinessStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessStep_Sequence(), ecorePackage.getELong(),
				"sequence", null, 0, 1, BusinessStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessStep_StepAction(), this.getStepAction(),
				"stepAction", null, 0, 1, BusinessStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// refreshDate is a date with no default, so an unset value reads as null.
		initEAttribute(getBusinessStep_RefreshDate(), ecorePackage.getEDate(),
				"refreshDate", null, 0, 1, BusinessStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// StepDetails is abstract, so only its three concrete subclasses can be instantiated.
		initEClass(stepDetailsEClass, StepDetails.class, "StepDetails",
				IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(visualDataObjectEClass, VisualDataObject.class,
				"VisualDataObject", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Contained, ordered list of VisualDataObjectValue entries, each carrying its own sequence
		// attribute.
		initEReference(getVisualDataObject_VdObjectValues(),
				this.getVisualDataObjectValue(), null, "vdObjectValues", null,
				0, -1, VisualDataObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVisualDataObject_VdType(), this.getVisualDataType(),
				"vdType", null, 0, 1, VisualDataObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVisualDataObject_BusinessObjectUuid(),
				ecorePackage.getEString(), "businessObjectUuid", null, 0, 1,
				VisualDataObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// yesNo holds at most one VisualDataYesNo subclass instance, owned by this object.
		initEReference(getVisualDataObject_YesNo(), this.getVisualDataYesNo(),
				null, "yesNo", null, 0, 1, VisualDataObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// businessObjectReference contains an entity-package ObjectReference, while
		// businessObjectUuid above is a plain string.
		initEReference(getVisualDataObject_BusinessObjectReference(),
				theEntityPackage.getObjectReference(), null,
				"businessObjectReference", null, 0, 1, VisualDataObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// contexts is a many-valued string attribute (upper bound -1), so it is a list of strings
		// rather than one value.
		initEAttribute(getVisualDataObject_Contexts(), ecorePackage.getEString(),
				"contexts", null, 0, -1, VisualDataObject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// answers here and on QueryPanelStep and VisualSetUniverseSet are separate containment
		// lists of the parameter package's Answer. An Answer object can be contained in only one
		// of them at a time.
		initEReference(getVisualDataObject_Answers(),
				theParameterPackage.getAnswer(), null, "answers", null, 0, -1,
				VisualDataObject.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// limit defaults to 200 when not set.
		initEAttribute(getVisualDataObject_Limit(), ecorePackage.getEInt(),
				"limit", "200", 0, 1, VisualDataObject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(queryPanelStepEClass, QueryPanelStep.class,
				"QueryPanelStep", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// querySpec is a single string with no default, so it is null until set.
		initEAttribute(getQueryPanelStep_QuerySpec(), ecorePackage.getEString(),
				"querySpec", null, 0, 1, QueryPanelStep.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getQueryPanelStep_Answers(),
				theParameterPackage.getAnswer(), null, "answers", null, 0, -1,
				QueryPanelStep.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(visualDataObjectValueEClass, VisualDataObjectValue.class,
				"VisualDataObjectValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// sequence defaults to 1, unlike BusinessStep.sequence, which has no default.
		initEAttribute(getVisualDataObjectValue_Sequence(),
				ecorePackage.getELong(), "sequence", "1", 0, 1,
				VisualDataObjectValue.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				!IS_ORDERED);
		initEAttribute(getVisualDataObjectValue_Value(),
				ecorePackage.getEString(), "value", null, 0, 1,
				VisualDataObjectValue.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// count defaults to -1, so an unset value reads as -1 rather than zero.
		initEAttribute(getVisualDataObjectValue_Count(),
				ecorePackage.getELong(), "count", "-1", 0, 1,
				VisualDataObjectValue.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// isCustom has no default literal, so it reads as false until set.
		initEAttribute(getVisualDataObjectValue_IsCustom(),
				ecorePackage.getEBoolean(), "isCustom", null, 0, 1,
				VisualDataObjectValue.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(visualSetParentUniverseEClass,
				VisualSetParentUniverse.class, "VisualSetParentUniverse",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// vsUniverses and vsSegmentSelections are both many-valued containments owned by the
		// parent universe step.
		initEReference(getVisualSetParentUniverse_VsUniverses(),
				this.getVisualSetUniverse(), null, "vsUniverses", null, 0, -1,
				VisualSetParentUniverse.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVisualSetParentUniverse_VsSegmentSelections(),
				this.getVisualSetSegmentSelection(), null,
				"vsSegmentSelections", null, 0, -1,
				VisualSetParentUniverse.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(visualSetUniverseEClass, VisualSetUniverse.class,
				"VisualSetUniverse", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVisualSetUniverse_SubjectUuid(),
				ecorePackage.getEString(), "subjectUuid", null, 0, 1,
				VisualSetUniverse.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Each VisualSetUniverse owns its VisualSetUniverseSet entries.
		initEReference(getVisualSetUniverse_VsUniverseSets(),
				this.getVisualSetUniverseSet(), null, "vsUniverseSets", null,
				0, -1, VisualSetUniverse.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// universeType uses the VisualSetUniverseType enum, which has the literals INTERSECTION
		// and UNION.
		initEAttribute(getVisualSetUniverse_UniverseType(),
				this.getVisualSetUniverseType(), "universeType", null, 0, 1,
				VisualSetUniverse.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(visualSetUniverseSetEClass, VisualSetUniverseSet.class,
				"VisualSetUniverseSet", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVisualSetUniverseSet_SetUuid(),
				ecorePackage.getEString(), "setUuid", null, 0, 1,
				VisualSetUniverseSet.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getVisualSetUniverseSet_QuerySpec(),
				ecorePackage.getEString(), "querySpec", null, 0, 1,
				VisualSetUniverseSet.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Another answers containment list, independent of the ones on VisualDataObject and
		// QueryPanelStep.
		initEReference(getVisualSetUniverseSet_Answers(),
				theParameterPackage.getAnswer(), null, "answers", null, 0, -1,
				VisualSetUniverseSet.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sql is a single string with no default.
		initEAttribute(getVisualSetUniverseSet_Sql(), ecorePackage.getEString(),
				"sql", null, 0, 1, VisualSetUniverseSet.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(visualSetSegmentSelectionEClass,
				VisualSetSegmentSelection.class, "VisualSetSegmentSelection",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both segment selection values are ints with no default, so they read as zero until set.
		initEAttribute(getVisualSetSegmentSelection_SegmentSelection(),
				ecorePackage.getEInt(), "segmentSelection", null, 0, 1,
				VisualSetSegmentSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getVisualSetSegmentSelection_SegmentSelectionIndex(),
				ecorePackage.getEInt(), "segmentSelectionIndex", null, 0, 1,
				VisualSetSegmentSelection.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// VisualDataYesNo is declared concrete, so the factory can create it even though it has no
		// features of its own.
		initEClass(visualDataYesNoEClass, VisualDataYesNo.class,
				"VisualDataYesNo", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(businessDateYesNoEClass, BusinessDateYesNo.class,
				"BusinessDateYesNo", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// dateFilter uses the NumericDateFilter enum, the same type as numericFilter on
		// BusinessNumericYesNo.
		initEAttribute(getBusinessDateYesNo_DateFilter(),
				this.getNumericDateFilter(), "dateFilter", null, 0, 1,
				BusinessDateYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessDateYesNo_DateAggregationType(),
				this.getDateAggregationType(), "dateAggregationType", null, 0,
				1, BusinessDateYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// The start and end conditions are separate single containments of DateYesNoCondition, so
		// each BusinessDateYesNo owns up to two conditions.
		initEReference(getBusinessDateYesNo_StartDateCondition(),
				this.getDateYesNoCondition(), null, "startDateCondition",
				null, 0, 1, BusinessDateYesNo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessDateYesNo_EndDateCondition(),
				this.getDateYesNoCondition(), null, "endDateCondition", null,
				0, 1, BusinessDateYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessNumericYesNoEClass, BusinessNumericYesNo.class,
				"BusinessNumericYesNo", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// startValue and endValue are ints with no default, so an unset value reads as zero.
		initEAttribute(getBusinessNumericYesNo_StartValue(),
				ecorePackage.getEInt(), "startValue", null, 0, 1,
				BusinessNumericYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessNumericYesNo_EndValue(),
				ecorePackage.getEInt(), "endValue", null, 0, 1,
				BusinessNumericYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessNumericYesNo_NumericFilter(),
				this.getNumericDateFilter(), "numericFilter", null, 0, 1,
				BusinessNumericYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Uses the NumericAggregationType enum, which has the largest literal set of the three
		// aggregation enums.
		initEAttribute(getBusinessNumericYesNo_NumericAggregationType(),
				this.getNumericAggregationType(), "numericAggregationType",
				null, 0, 1, BusinessNumericYesNo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(businessStringYesNoEClass, BusinessStringYesNo.class,
				"BusinessStringYesNo", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBusinessStringYesNo_Value(),
				ecorePackage.getEString(), "value", null, 0, 1,
				BusinessStringYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessStringYesNo_StringFilter(),
				this.getStringFilter(), "stringFilter", null, 0, 1,
				BusinessStringYesNo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Typed by StringAggregationType, whose literals are NONE, COUNT and DISTINCT_COUNT.
		initEAttribute(getBusinessStringYesNo_StringAggregationFilter(),
				this.getStringAggregationType(), "stringAggregationFilter",
				null, 0, 1, BusinessStringYesNo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(dateYesNoConditionEClass, DateYesNoCondition.class,
				"DateYesNoCondition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// DateYesNoCondition has seven single attributes. Five use this package's enums; dateValue
		// is a date and noOfPeriods an int.
		initEAttribute(getDateYesNoCondition_DateFilterType(),
				this.getDateFilterType(), "dateFilterType", null, 0, 1,
				DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDateYesNoCondition_DateValue(),
				ecorePackage.getEDate(), "dateValue", null, 0, 1,
				DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDateYesNoCondition_DateFixedFloating(),
				this.getDateFixedFloatingType(), "dateFixedFloating", null, 0,
				1, DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDateYesNoCondition_DateConditionType(),
				this.getDateConditionType(), "dateConditionType", null, 0, 1,
				DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// noOfPeriods has no default, so it reads as zero until set.
		initEAttribute(getDateYesNoCondition_NoOfPeriods(),
				ecorePackage.getEInt(), "noOfPeriods", null, 0, 1,
				DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDateYesNoCondition_DateBeforeAfter(),
				this.getDateBeforeAfterType(), "dateBeforeAfter", null, 0, 1,
				DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getDateYesNoCondition_DateConditionGrain(),
				this.getDateConditionGrainType(), "dateConditionGrain", null,
				0, 1, DateYesNoCondition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(businessSetHistoryEClass, BusinessSetHistory.class,
				"BusinessSetHistory", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// BusinessSetHistory has eight single attributes, six ints and two dates, none with a
		// default.
		initEAttribute(getBusinessSetHistory_PeriodSequence(),
				ecorePackage.getEInt(), "periodSequence", null, 0, 1,
				BusinessSetHistory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessSetHistory_TotalRecords(),
				ecorePackage.getEInt(), "totalRecords", null, 0, 1,
				BusinessSetHistory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessSetHistory_CurrentRecords(),
				ecorePackage.getEInt(), "currentRecords", null, 0, 1,
				BusinessSetHistory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessSetHistory_Joiners(), ecorePackage.getEInt(),
				"joiners", null, 0, 1, BusinessSetHistory.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSetHistory_Leavers(), ecorePackage.getEInt(),
				"leavers", null, 0, 1, BusinessSetHistory.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSetHistory_Deleted(), ecorePackage.getEInt(),
				"deleted", null, 0, 1, BusinessSetHistory.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessSetHistory_BuildStart(),
				ecorePackage.getEDate(), "buildStart", null, 0, 1,
				BusinessSetHistory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getBusinessSetHistory_EndDate(), ecorePackage.getEDate(),
				"endDate", null, 0, 1, BusinessSetHistory.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Subject is concrete and gets its identity features from the Identifiable and Entity
		// supertypes.
		initEClass(subjectEClass, Subject.class, "Subject", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The feature name starts with an upper-case letter, BusinessItemReferences, while every
		// other feature name here starts in lower case. Reflective lookup by name and serialized
		// documents use this exact string.
		initEReference(getSubject_BusinessItemReferences(),
				theEntityPackage.getObjectReference(), null,
				"BusinessItemReferences", null, 0, -1, Subject.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Subject and XIBusinessSet each contain a MembershipTable through their own
		// membershipTable references.
		initEReference(getSubject_MembershipTable(),
				theMembershipPackage.getMembershipTable(), null,
				"membershipTable", null, 0, 1, Subject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSubject_AdminName(), ecorePackage.getEString(),
				"adminName", null, 0, 1, Subject.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// integrityStatus uses this package's IntegrityStatus enum; its four literals are added at
		// the end of this method.
		initEAttribute(getSubject_IntegrityStatus(),
				this.getIntegrityStatus(), "integrityStatus", "0", 0, 1,
				Subject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(consumptionInfoEClass, ConsumptionInfo.class,
				"ConsumptionInfo", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// set is a non-containment reference to a BusinessSet that resolves proxies, like copyOf.
		initEReference(getConsumptionInfo_Set(), this.getBusinessSet(), null,
				"set", null, 0, 1, ConsumptionInfo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// state, access and scope use enums from the universe business package, with default
		// literals Active, Public and Universe. compulsory and applyOnListOfValues default to
		// false.
		initEAttribute(getConsumptionInfo_State(), theBusinessPackage
				.getItemState(), "state", "Active", 0, 1,
				ConsumptionInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConsumptionInfo_Access(), theBusinessPackage
				.getAccessType(), "access", "Public", 0, 1,
				ConsumptionInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConsumptionInfo_Compulsory(), ecorePackage
				.getEBoolean(), "compulsory", "false", 0, 1,
				ConsumptionInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConsumptionInfo_Scope(), theBusinessPackage
				.getFilterScope(), "scope", "Universe", 0, 1,
				ConsumptionInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getConsumptionInfo_ApplyOnListOfValues(), ecorePackage
				.getEBoolean(), "applyOnListOfValues", "false", 0, 1,
				ConsumptionInfo.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// positions is a containment list of the alias-location package's SetAliasPosition. That
		// classifier must have been created before this line runs.
		initEReference(getConsumptionInfo_Positions(),
				theAliaslocationPackage.getSetAliasPosition(), null,
				"positions", null, 0, -1, ConsumptionInfo.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// SetEntity is concrete, so it can be instantiated directly as well as serving as the root
		// supertype.
		initEClass(setEntityEClass, SetEntity.class, "SetEntity", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(groupMemberEClass, GroupMember.class, "GroupMember",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// dependent defaults to false; identifier is a plain string with no default.
		initEAttribute(getGroupMember_Dependent(), ecorePackage.getEBoolean(),
				"dependent", "false", 0, 1, GroupMember.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getGroupMember_Identifier(), ecorePackage.getEString(),
				"identifier", null, 0, 1, GroupMember.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(stepTypeEEnum, StepType.class, "StepType");
		// initEEnum above binds StepType to its Java enum class. Literals are appended in call
		// order, so the EEnum's literal list follows the order of these calls. StepType has three
		// literals.
		addEEnumLiteral(stepTypeEEnum, StepType.VISUAL_DATA);
		addEEnumLiteral(stepTypeEEnum, StepType.VISUAL_SET);
		addEEnumLiteral(stepTypeEEnum, StepType.QUERY_PANEL);

		initEEnum(visualDataTypeEEnum, VisualDataType.class, "VisualDataType");
		// VisualDataType has two literals, STANDARD and YESNO.
		addEEnumLiteral(visualDataTypeEEnum, VisualDataType.STANDARD);
		addEEnumLiteral(visualDataTypeEEnum, VisualDataType.YESNO);

		initEEnum(stepActionEEnum, StepAction.class, "StepAction");
		// StepAction has four literals, in the order START, ADD, SUBTRACT, KEEP.
		addEEnumLiteral(stepActionEEnum, StepAction.START);
		addEEnumLiteral(stepActionEEnum, StepAction.ADD);
		addEEnumLiteral(stepActionEEnum, StepAction.SUBTRACT);
		addEEnumLiteral(stepActionEEnum, StepAction.KEEP);

		initEEnum(visualSetUniverseTypeEEnum, VisualSetUniverseType.class,
				"VisualSetUniverseType");
		// Both universe-combination literals, INTERSECTION first, then UNION.
		addEEnumLiteral(visualSetUniverseTypeEEnum,
				VisualSetUniverseType.INTERSECTION);
		addEEnumLiteral(visualSetUniverseTypeEEnum, VisualSetUniverseType.UNION);

		initEEnum(setTypeEEnum, SetType.class, "SetType");
		// SetType has two literals, STATIC and CALENDAR, used by BusinessSet.type.
		addEEnumLiteral(setTypeEEnum, SetType.STATIC);
		addEEnumLiteral(setTypeEEnum, SetType.CALENDAR);

		initEEnum(temporalTypeEEnum, TemporalType.class, "TemporalType");
		// TemporalType has three literals, used by BusinessSet.temporalType.
		addEEnumLiteral(temporalTypeEEnum, TemporalType.TEMPORAL);
		addEEnumLiteral(temporalTypeEEnum, TemporalType.LIMITED);
		addEEnumLiteral(temporalTypeEEnum, TemporalType.SNAPSHOT);

		initEEnum(stringFilterEEnum, StringFilter.class, "StringFilter");
		// StringFilter has three literals, used by BusinessStringYesNo.stringFilter.
		addEEnumLiteral(stringFilterEEnum, StringFilter.EQUALS);
		addEEnumLiteral(stringFilterEEnum, StringFilter.CONTAINS);
		addEEnumLiteral(stringFilterEEnum, StringFilter.STARTSWITH);

		initEEnum(numericDateFilterEEnum, NumericDateFilter.class,
				"NumericDateFilter");
		// NumericDateFilter's eight literals are shared by BusinessDateYesNo.dateFilter and
		// BusinessNumericYesNo.numericFilter.
		addEEnumLiteral(numericDateFilterEEnum, NumericDateFilter.EQUALS);
		addEEnumLiteral(numericDateFilterEEnum, NumericDateFilter.NOTEQUAL);
		addEEnumLiteral(numericDateFilterEEnum, NumericDateFilter.GREATERTHAN);
		addEEnumLiteral(numericDateFilterEEnum, NumericDateFilter.LESSTHAN);
		addEEnumLiteral(numericDateFilterEEnum, NumericDateFilter.BETWEEN);
		addEEnumLiteral(numericDateFilterEEnum, NumericDateFilter.NOTBETWEEN);
		addEEnumLiteral(numericDateFilterEEnum,
				NumericDateFilter.GREATERTHANEQUALTO);
		addEEnumLiteral(numericDateFilterEEnum,
				NumericDateFilter.LESSTHANEQUALTO);

		initEEnum(dateFilterTypeEEnum, DateFilterType.class, "DateFilterType");
		// DateFilterType has two literals, used by DateYesNoCondition.dateFilterType.
		addEEnumLiteral(dateFilterTypeEEnum, DateFilterType.ABSOLUTE);
		addEEnumLiteral(dateFilterTypeEEnum, DateFilterType.RELATIVE);

		initEEnum(stringAggregationTypeEEnum, StringAggregationType.class,
				"StringAggregationType");
		addEEnumLiteral(stringAggregationTypeEEnum, StringAggregationType.NONE);
		addEEnumLiteral(stringAggregationTypeEEnum,
				StringAggregationType.COUNT);
		addEEnumLiteral(stringAggregationTypeEEnum,
				StringAggregationType.DISTINCT_COUNT);

		initEEnum(dateAggregationTypeEEnum, DateAggregationType.class,
				"DateAggregationType");
		// DateAggregationType adds MIN and MAX to the three string aggregation literals. The
		// numeric enum below also adds AVERAGE and STD_DEVIATION.
		addEEnumLiteral(dateAggregationTypeEEnum, DateAggregationType.NONE);
		addEEnumLiteral(dateAggregationTypeEEnum, DateAggregationType.COUNT);
		addEEnumLiteral(dateAggregationTypeEEnum,
				DateAggregationType.DISTINCT_COUNT);
		addEEnumLiteral(dateAggregationTypeEEnum, DateAggregationType.MIN);
		addEEnumLiteral(dateAggregationTypeEEnum, DateAggregationType.MAX);

		initEEnum(numericAggregationTypeEEnum, NumericAggregationType.class,
				"NumericAggregationType");
		// NumericAggregationType has seven literals, the most of the three aggregation enums.
		addEEnumLiteral(numericAggregationTypeEEnum,
				NumericAggregationType.NONE);
		addEEnumLiteral(numericAggregationTypeEEnum,
				NumericAggregationType.COUNT);
		addEEnumLiteral(numericAggregationTypeEEnum,
				NumericAggregationType.DISTINCT_COUNT);
		addEEnumLiteral(numericAggregationTypeEEnum, NumericAggregationType.MIN);
		addEEnumLiteral(numericAggregationTypeEEnum, NumericAggregationType.MAX);
		addEEnumLiteral(numericAggregationTypeEEnum,
				NumericAggregationType.AVERAGE);
		addEEnumLiteral(numericAggregationTypeEEnum,
				NumericAggregationType.STD_DEVIATION);

		initEEnum(dateFixedFloatingTypeEEnum, DateFixedFloatingType.class,
				"DateFixedFloatingType");
		// DateFixedFloatingType has two literals, FIXED and FLOATING.
		addEEnumLiteral(dateFixedFloatingTypeEEnum,
				DateFixedFloatingType.FIXED);
		addEEnumLiteral(dateFixedFloatingTypeEEnum,
				DateFixedFloatingType.FLOATING);

		initEEnum(dateConditionTypeEEnum, DateConditionType.class,
				"DateConditionType");
		// DateConditionType has seven literals, used by DateYesNoCondition.dateConditionType.
		addEEnumLiteral(dateConditionTypeEEnum, DateConditionType.TODAY);
		addEEnumLiteral(dateConditionTypeEEnum,
				DateConditionType.START_OF_WEEK);
		addEEnumLiteral(dateConditionTypeEEnum, DateConditionType.END_OF_WEEK);
		addEEnumLiteral(dateConditionTypeEEnum,
				DateConditionType.START_OF_MONTH);
		addEEnumLiteral(dateConditionTypeEEnum, DateConditionType.END_OF_MONTH);
		addEEnumLiteral(dateConditionTypeEEnum,
				DateConditionType.START_OF_CAL_PERIOD);
		addEEnumLiteral(dateConditionTypeEEnum,
				DateConditionType.END_OF_CAL_PERIOD);

		initEEnum(dateConditionGrainTypeEEnum, DateConditionGrainType.class,
				"DateConditionGrainType");
		// DateConditionGrainType has three literals, DAYS, WEEKS and MONTHS.
		addEEnumLiteral(dateConditionGrainTypeEEnum,
				DateConditionGrainType.DAYS);
		addEEnumLiteral(dateConditionGrainTypeEEnum,
				DateConditionGrainType.WEEKS);
		addEEnumLiteral(dateConditionGrainTypeEEnum,
				DateConditionGrainType.MONTHS);

		initEEnum(dateBeforeAfterTypeEEnum, DateBeforeAfterType.class,
				"DateBeforeAfterType");
		// DateBeforeAfterType has two literals, BEFORE and AFTER.
		addEEnumLiteral(dateBeforeAfterTypeEEnum, DateBeforeAfterType.BEFORE);
		addEEnumLiteral(dateBeforeAfterTypeEEnum, DateBeforeAfterType.AFTER);

		initEEnum(integrityStatusEEnum, IntegrityStatus.class,
				"IntegrityStatus");
		// IntegrityStatus has four literals, used by Subject.integrityStatus.
		addEEnumLiteral(integrityStatusEEnum, IntegrityStatus.UNKNOWN);
		addEEnumLiteral(integrityStatusEEnum, IntegrityStatus.OK);
		addEEnumLiteral(integrityStatusEEnum,
				IntegrityStatus.ERR_INVALID_BO_IDENTIFIER);
		addEEnumLiteral(integrityStatusEEnum,
				IntegrityStatus.WARN_NOTPRIMARYKEY);
	}

} // BusinesssetPackageImpl
