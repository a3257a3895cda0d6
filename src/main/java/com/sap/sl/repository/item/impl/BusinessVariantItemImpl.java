/*
 * Implements a repository item that owns a list of stored answers. The list is created lazily and
 * the item acts as the container of each answer in it. The reflective methods handle only feature
 * ID 7 and pass every other ID to RepositoryItemImpl.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.StoredAnswer;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BusinessVariantItem</b></em>'.
 */
public class BusinessVariantItemImpl extends RepositoryItemImpl implements BusinessVariantItem {
	/**
	 * The cached value of the '{@link #getStoredAnswers() <em>StoredAnswers</em>}' reference list.
	 */
	protected EList<StoredAnswer> storedAnswers;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessVariantItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RepoitemPackage.Literals.BUSINESS_VARIANT_ITEM;
	}

	@Override
	public EList<StoredAnswer> getStoredAnswers() {
		// The list is built on first access, so an item that never touches its answers allocates
		// nothing. eIsSet treats a null field as unset.
		if (storedAnswers == null) {
			// EObjectContainmentEList makes this item the container of each added answer. It is
			// given the feature ID so its notifications name this feature.
			storedAnswers = new EObjectContainmentEList<StoredAnswer>(StoredAnswer.class, this, RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS);
		}
		return storedAnswers;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				// This runs when an answer is detached from this item from the other side.
				// basicRemove drops it from the list without calling back into the answer again.
				return ((InternalEList<?>)getStoredAnswers()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				return getStoredAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				// eSet replaces the whole list by clearing it and then adding the given elements.
				// newValue must be a Collection of StoredAnswer, or the cast fails.
				getStoredAnswers().clear();
				getStoredAnswers().addAll((Collection<? extends StoredAnswer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				getStoredAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RepoitemPackage.BUSINESS_VARIANT_ITEM__STORED_ANSWERS:
				// An empty but existing list counts as unset, so the clear done by eUnset makes
				// this return false without resetting the field.
				return storedAnswers != null && !storedAnswers.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
