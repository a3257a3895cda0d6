package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.GroupMember;
import com.torvevia.mds.sets.businessset.ProcessingGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Processing Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.ProcessingGroupImpl#getContainedSets <em>Contained Sets</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ProcessingGroupImpl extends SetEntityImpl implements ProcessingGroup {
		
	/**
	 * The cached value of the '{@link #getContainedSets() <em>Contained Sets</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContainedSets()
	 * @generated
	 * @ordered
	 */
	protected EList<GroupMember> containedSets;

	/**
	 * Set while a copy is in progress
	 */
	private boolean isCopying = false;

	/**
	 * <!-- begin-user-doc -->
	 * Constructor
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected ProcessingGroupImpl() {
		super();
		this.identifier = EcoreUtil.generateUUID();
		this.isCopying = false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return BusinesssetPackage.Literals.PROCESSING_GROUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<GroupMember> getContainedSets() {
		if (containedSets == null) {
			containedSets = new EObjectContainmentEList<GroupMember>(GroupMember.class, this, 9);
		}
		return containedSets;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BusinesssetPackage.PROCESSING_GROUP__CONTAINED_SETS: // containedSets
				return ((InternalEList<?>)getContainedSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BusinesssetPackage.PROCESSING_GROUP__CONTAINED_SETS: // containedSets
				return getContainedSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BusinesssetPackage.PROCESSING_GROUP__CONTAINED_SETS: // containedSets
				getContainedSets().clear();
				getContainedSets().addAll((Collection<? extends GroupMember>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.PROCESSING_GROUP__CONTAINED_SETS: // containedSets
				getContainedSets().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BusinesssetPackage.PROCESSING_GROUP__CONTAINED_SETS: // containedSets
				return containedSets != null && !containedSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> Prepare a deep copy
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void preCopy() {
		isCopying = true;
	}

	/**
	 * <!-- begin-user-doc --> Reset after a deep copy
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void postCopy() {
		isCopying = false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		if (isCopying) {
			return true;
		} else {
			return super.eIsSet(feature);
		}
	}

	/**
	 * Copy from the current instance into the target parameter.
	 * If the target is given, its contained sets and dependencies are first cleared.
	 * @param target the object where the instance is copied
	 * @return the copied target, or a new clone if the target is null
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public Copiable copyTo(Copiable target) {
		
		if(target == null) {
			ProcessingGroupImpl clone = EcoreUtil.copy(this);
			return clone;
			
		} else if(!(target instanceof ProcessingGroup)) {
			throw new ClassCastException("ProcessingGroup instance expected");
		}
		
		ProcessingGroup groupTarget = (ProcessingGroup) target;
		groupTarget.getContainedSets().clear();
		groupTarget.getDependencies().clear();
		
		Copiable.Cloner cloner = new Copiable.Cloner(this, groupTarget);
		ProcessingGroupImpl copy = (ProcessingGroupImpl) cloner.copy(this);
		
		if(!copy.equals(groupTarget)) {
			throw new IllegalStateException();
		}
		
		return copy;
	}

	/**
	 * Concatenate all properties to build a definition of the object
	 * 
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDefinition() {
		StringBuilder result = new StringBuilder();
		char GROUP_SEPARATOR = '|';
		
		result.append(version);
		result.append(GROUP_SEPARATOR);
		result.append(businessName != null ? businessName : "");
		result.append(GROUP_SEPARATOR);
		result.append(description != null ? description : "");
		
		result.append(GROUP_SEPARATOR);
		result.append(containedSets != null ? containedSets.size() : 0);
		result.append(GROUP_SEPARATOR);
		if(containedSets != null) {
			for(GroupMember member : containedSets) {
				result.append(member.getDefinition());
				result.append(GROUP_SEPARATOR);
			}
		}
		return result.toString();
	}
}
