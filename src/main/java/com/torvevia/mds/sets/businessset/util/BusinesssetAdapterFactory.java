package com.torvevia.mds.sets.businessset.util;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;
import com.torvevia.mds.sets.businessset.BusinessDateYesNo;
import com.torvevia.mds.sets.businessset.BusinessNumericYesNo;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinessSetHistory;
import com.torvevia.mds.sets.businessset.BusinessStep;
import com.torvevia.mds.sets.businessset.BusinessStringYesNo;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ConsumptionInfo;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.ProcessingGroup;
import com.torvevia.mds.sets.businessset.QueryPanelStep;
import com.torvevia.mds.sets.businessset.SetContainer;
import com.torvevia.mds.sets.businessset.SetEntity;
import com.torvevia.mds.sets.businessset.SetFolder;
import com.torvevia.mds.sets.businessset.SetNode;
import com.torvevia.mds.sets.businessset.SetRootFolder;
import com.torvevia.mds.sets.businessset.StepDetails;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.sets.businessset.VisualDataObject;
import com.torvevia.mds.sets.businessset.VisualDataObjectValue;
import com.torvevia.mds.sets.businessset.VisualDataYesNo;
import com.torvevia.mds.sets.businessset.VisualSetParentUniverse;
import com.torvevia.mds.sets.businessset.VisualSetSegmentSelection;
import com.torvevia.mds.sets.businessset.VisualSetUniverse;
import com.torvevia.mds.sets.businessset.VisualSetUniverseSet;
import com.torvevia.mds.sets.businessset.XIBusinessSet;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.businessset.BusinesssetPackage
 */
public class BusinesssetAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 */
	protected static BusinesssetPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 */
	public BusinesssetAdapterFactory() {
		// Every instance stores the same package singleton. If two constructors both pass the null
		// check, the second write leaves the same value. Reading eINSTANCE here also makes sure
		// the package object exists before isFactoryForType compares against it.
		if (modelPackage == null) {
			modelPackage = BusinesssetPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The identity test on the package object lets a caller pass the package itself as the
		// type key, for example adapt(obj, BusinesssetPackage.eINSTANCE), and have this factory
		// accepted.
		if (object == modelPackage) {
			return true;
		}
		// The match uses the identity of the EClass's own package, not the Java type. An EObject
		// whose class belongs to another EPackage is refused even if it implements Entity or the
		// other shared interfaces. Through this check, those broader cases are reached only for
		// classes of this package.
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		// This also covers null, since instanceof is false for null.
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 */
	protected BusinesssetSwitch<Adapter> modelSwitch =
		new BusinesssetSwitch<Adapter>() {
			// Each case ignores its argument and calls a no-argument create method, so the adapter
			// made here cannot depend on the particular instance. A subclass that needs the target
			// must replace modelSwitch, which is protected and not final, or override
			// createAdapter. A case that returns null does not end dispatch. The switch moves on
			// to the next case that applies to the same object and finally reaches defaultCase. So
			// overriding only a supertype's create method still covers every subtype whose own
			// method returns null.
			@Override
			public Adapter caseSetNode(SetNode object) {
				return createSetNodeAdapter();
			}
			@Override
			public Adapter caseSetContainer(SetContainer object) {
				return createSetContainerAdapter();
			}
			@Override
			public Adapter caseSetFolder(SetFolder object) {
				return createSetFolderAdapter();
			}
			@Override
			public Adapter caseProcessingGroup(ProcessingGroup object) {
				return createProcessingGroupAdapter();
			}
			@Override
			public Adapter caseSetRootFolder(SetRootFolder object) {
				return createSetRootFolderAdapter();
			}
			@Override
			public Adapter caseBusinessSet(BusinessSet object) {
				return createBusinessSetAdapter();
			}
			@Override
			public Adapter caseXIBusinessSet(XIBusinessSet object) {
				return createXIBusinessSetAdapter();
			}
			@Override
			public Adapter caseBusinessStep(BusinessStep object) {
				return createBusinessStepAdapter();
			}
			@Override
			public Adapter caseStepDetails(StepDetails object) {
				return createStepDetailsAdapter();
			}
			@Override
			public Adapter caseVisualDataObject(VisualDataObject object) {
				return createVisualDataObjectAdapter();
			}
			@Override
			public Adapter caseQueryPanelStep(QueryPanelStep object) {
				return createQueryPanelStepAdapter();
			}
			@Override
			public Adapter caseVisualDataObjectValue(VisualDataObjectValue object) {
				return createVisualDataObjectValueAdapter();
			}
			@Override
			public Adapter caseVisualSetParentUniverse(VisualSetParentUniverse object) {
				return createVisualSetParentUniverseAdapter();
			}
			@Override
			public Adapter caseVisualSetUniverse(VisualSetUniverse object) {
				return createVisualSetUniverseAdapter();
			}
			@Override
			public Adapter caseVisualSetUniverseSet(VisualSetUniverseSet object) {
				return createVisualSetUniverseSetAdapter();
			}
			@Override
			public Adapter caseVisualSetSegmentSelection(VisualSetSegmentSelection object) {
				return createVisualSetSegmentSelectionAdapter();
			}
			@Override
			public Adapter caseVisualDataYesNo(VisualDataYesNo object) {
				return createVisualDataYesNoAdapter();
			}
			@Override
			public Adapter caseBusinessDateYesNo(BusinessDateYesNo object) {
				return createBusinessDateYesNoAdapter();
			}
			@Override
			public Adapter caseBusinessNumericYesNo(BusinessNumericYesNo object) {
				return createBusinessNumericYesNoAdapter();
			}
			@Override
			public Adapter caseBusinessStringYesNo(BusinessStringYesNo object) {
				return createBusinessStringYesNoAdapter();
			}
			@Override
			public Adapter caseDateYesNoCondition(DateYesNoCondition object) {
				return createDateYesNoConditionAdapter();
			}
			@Override
			public Adapter caseBusinessSetHistory(BusinessSetHistory object) {
				return createBusinessSetHistoryAdapter();
			}
			@Override
			public Adapter caseSubject(Subject object) {
				return createSubjectAdapter();
			}
			@Override
			public Adapter caseConsumptionInfo(ConsumptionInfo object) {
				return createConsumptionInfoAdapter();
			}
			@Override
			public Adapter caseSetEntity(SetEntity object) {
				// SetEntity and Entity are distinct types with separate cases, and the javadoc
				// below labels both of them "Entity". When overriding, go by the method name
				// rather than that label.
				return createSetEntityAdapter();
			}
			@Override
			public Adapter caseGroupMember(GroupMember object) {
				return createGroupMemberAdapter();
			}
			// Entity and the interfaces after it are the shared types from the entity model. For
			// an object that implements several of them, BusinesssetSwitch decides which case runs
			// first. Neither the order of the cases here nor the order of the create methods below
			// sets it; there, Versionable is declared before Definable.
			@Override
			public Adapter caseEntity(Entity object) {
				return createEntityAdapter();
			}
			@Override
			public Adapter caseIdentifiable(Identifiable object) {
				return createIdentifiableAdapter();
			}
			@Override
			public Adapter caseDefinable(Definable object) {
				return createDefinableAdapter();
			}
			@Override
			public Adapter caseCopiable(Copiable object) {
				return createCopiableAdapter();
			}
			@Override
			public Adapter caseDeletable(Deletable object) {
				return createDeletableAdapter();
			}
			@Override
			public Adapter caseVersionable(Versionable object) {
				return createVersionableAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast assumes every target is an EObject. A Notifier that is not one, such as a
		// Resource or ResourceSet, fails here with ClassCastException instead of getting a null
		// adapter. isFactoryForType accepts only EObjects of this package, but callers can reach
		// createAdapter without passing through that check.
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.SetNode <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.SetNode
	 */
	public Adapter createSetNodeAdapter() {
		// Like every create method in this class, this returns null, so the factory as it stands
		// attaches no adapter to anything. A subclass must override the methods it needs.
		// Overriding a supertype's method, such as this one for SetNode, also serves every subtype
		// whose own create method still returns null.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.SetContainer <em>Container</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.SetContainer
	 */
	public Adapter createSetContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.SetFolder <em>Folder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.SetFolder
	 */
	public Adapter createSetFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.ProcessingGroup <em>Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.ProcessingGroup
	 */
	public Adapter createProcessingGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.SetRootFolder <em>Root Folder</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.SetRootFolder
	 */
	public Adapter createSetRootFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.BusinessSet <em>Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.BusinessSet
	 */
	public Adapter createBusinessSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.XIBusinessSet <em>XI Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.XIBusinessSet
	 */
	public Adapter createXIBusinessSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.BusinessStep <em>Step</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.BusinessStep
	 */
	public Adapter createBusinessStepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.StepDetails <em>Details</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.StepDetails
	 */
	public Adapter createStepDetailsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualDataObject <em>Visual Data Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualDataObject
	 */
	public Adapter createVisualDataObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.QueryPanelStep <em>Query Panel Step</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.QueryPanelStep
	 */
	public Adapter createQueryPanelStepAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualDataObjectValue <em>Visual Data Object Value</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualDataObjectValue
	 */
	public Adapter createVisualDataObjectValueAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualSetParentUniverse <em>Visual Set Parent Universe</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualSetParentUniverse
	 */
	public Adapter createVisualSetParentUniverseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualSetUniverse <em>Visual Set Universe</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualSetUniverse
	 */
	public Adapter createVisualSetUniverseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualSetUniverseSet <em>Universe Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualSetUniverseSet
	 */
	public Adapter createVisualSetUniverseSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualSetSegmentSelection <em>Segment Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualSetSegmentSelection
	 */
	public Adapter createVisualSetSegmentSelectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.VisualDataYesNo <em>Visual Data Yes No</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.VisualDataYesNo
	 */
	public Adapter createVisualDataYesNoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.BusinessDateYesNo <em>Date Yes No</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.BusinessDateYesNo
	 */
	public Adapter createBusinessDateYesNoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.BusinessNumericYesNo <em>Numeric Yes No</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.BusinessNumericYesNo
	 */
	public Adapter createBusinessNumericYesNoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.BusinessStringYesNo <em>String Yes No</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.BusinessStringYesNo
	 */
	public Adapter createBusinessStringYesNoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.DateYesNoCondition <em>Date Yes No Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.DateYesNoCondition
	 */
	public Adapter createDateYesNoConditionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.BusinessSetHistory <em>History</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.BusinessSetHistory
	 */
	public Adapter createBusinessSetHistoryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.Subject <em>Subject</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.Subject
	 */
	public Adapter createSubjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.ConsumptionInfo <em>Consumption Info</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.ConsumptionInfo
	 */
	public Adapter createConsumptionInfoAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.SetEntity <em>Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.SetEntity
	 */
	public Adapter createSetEntityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.businessset.GroupMember <em>Group Member</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.sets.businessset.GroupMember
	 */
	public Adapter createGroupMemberAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Entity
	 */
	public Adapter createEntityAdapter() {
		// The shared entity interfaces are the broadest cases. Overriding one of these catches
		// every class of this package that implements it and has no more specific non-null
		// adapter.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Identifiable
	 */
	public Adapter createIdentifiableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Copiable <em>Copiable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Copiable
	 */
	public Adapter createCopiableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Deletable <em>Deletable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Deletable
	 */
	public Adapter createDeletableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Versionable <em>Versionable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Versionable
	 */
	public Adapter createVersionableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Definable <em>Definable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.torvevia.mds.entity.Definable
	 */
	public Adapter createDefinableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 */
	public Adapter createEObjectAdapter() {
		// This is the last fallback for any EObject, including objects of foreign packages when
		// createAdapter is called on them directly. A non-null result here would apply to every
		// object that no case above handled.
		return null;
	}

} //BusinesssetAdapterFactory
