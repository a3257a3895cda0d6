/*
 * Holds one grouping set of a query specification as an EMF object. It stores an optional Integer
 * identifier, two lists of string identifiers (measures and group-by objects) and a boolean flag.
 * Typed accessors read and write the fields directly, and the reflective eGet, eSet, eUnset and
 * eIsSet switches route each feature ID of this class to those same accessors, so both paths share
 * one state and one notification behavior. Both lists are created lazily and ignore a value
 * already present.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>GroupingSet</b></em>'.
 */
public class GroupingSetImpl extends EObjectImpl implements GroupingSet {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final Integer IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected Integer identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMeasuresIdentifiers() <em>MeasuresIdentifiers</em>}' attribute list.
	 */
	protected EList<String> measuresIdentifiers;

	/**
	 * The cached value of the '{@link #getGroupByObjectsIdentifiers() <em>GroupByObjectsIdentifiers</em>}' attribute list.
	 */
	protected EList<String> groupByObjectsIdentifiers;

	/**
	 * The default value of the '{@link #isInitialGroupingSet() <em>InitialGroupingSet</em>}' attribute.
	 */
	protected static final boolean INITIAL_GROUPING_SET_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInitialGroupingSet() <em>InitialGroupingSet</em>}' attribute.
	 */
	protected boolean initialGroupingSet = INITIAL_GROUPING_SET_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected GroupingSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Names the metaclass this class implements; reflective access resolves features against
		// it, using the feature ID constants of the same package.
		return QueryspecPackage.Literals.GROUPING_SET;
	}

	@Override
	public Integer getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(Integer newValue) {
		// The old value is captured before assignment so the SET notification can carry both
		// values. A notification is built only when listeners are attached, and it is sent even
		// when the new value equals the old one.
		Integer oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.GROUPING_SET__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public EList<String> getMeasuresIdentifiers() {
		// The list is created on first access rather than in the constructor and is bound to this
		// object and the feature ID, so each change notifies listeners. As a unique list it
		// ignores a string already present: adding "m1" twice leaves one entry.
		if (measuresIdentifiers == null) {
			measuresIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS);
		}
		return measuresIdentifiers;
	}

	@Override
	public EList<String> getGroupByObjectsIdentifiers() {
		if (groupByObjectsIdentifiers == null) {
			groupByObjectsIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS);
		}
		return groupByObjectsIdentifiers;
	}

	@Override
	public boolean isInitialGroupingSet() {
		return initialGroupingSet;
	}

	@Override
	public void setInitialGroupingSet(boolean newValue) {
		boolean oldInitialGroupingSet = initialGroupingSet;
		initialGroupingSet = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET, oldInitialGroupingSet, initialGroupingSet));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// List features return the live list, creating it if needed, so edits to the returned list
		// change this object. The boolean is boxed, and any ID not listed falls to the superclass.
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				return getMeasuresIdentifiers();
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				return getGroupByObjectsIdentifiers();
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				return isInitialGroupingSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				setIdentifier((Integer)newValue);
				return;
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				// Replaces the whole list by clearing it and then adding every element of the
				// given collection. Listeners therefore see a removal followed by an addition, and
				// repeated elements in the collection collapse to one.
				getMeasuresIdentifiers().clear();
				getMeasuresIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				getGroupByObjectsIdentifiers().clear();
				getGroupByObjectsIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				// Unboxing means a null value here throws NullPointerException, while the Integer
				// identifier above accepts null.
				setInitialGroupingSet((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				// Unset restores the null default through the setter, so listeners are notified;
				// the lists are only emptied and stay allocated.
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				getMeasuresIdentifiers().clear();
				return;
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				getGroupByObjectsIdentifiers().clear();
				return;
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				setInitialGroupingSet(INITIAL_GROUPING_SET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.GROUPING_SET__IDENTIFIER:
				// With a null default, the identifier counts as set whenever it is non-null, so
				// setIdentifier(0) makes it set and setIdentifier(null) unsets it.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.GROUPING_SET__MEASURES_IDENTIFIERS:
				// Reads the field rather than the getter, so asking does not create the list. A
				// created but empty list counts as unset, matching what eUnset leaves behind.
				return measuresIdentifiers != null && !measuresIdentifiers.isEmpty();
			case QueryspecPackage.GROUPING_SET__GROUP_BY_OBJECTS_IDENTIFIERS:
				return groupByObjectsIdentifiers != null && !groupByObjectsIdentifiers.isEmpty();
			case QueryspecPackage.GROUPING_SET__INITIAL_GROUPING_SET:
				// Set only when true, since false is the default.
				return initialGroupingSet != INITIAL_GROUPING_SET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the fields directly, so a list never accessed prints as null, e.g. "(identifier:
		// 3, measuresIdentifiers: null, groupByObjectsIdentifiers: [a, b], initialGroupingSet:
		// false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", measuresIdentifiers: ");
		result.append(measuresIdentifiers);
		result.append(", groupByObjectsIdentifiers: ");
		result.append(groupByObjectsIdentifiers);
		result.append(", initialGroupingSet: ");
		result.append(initialGroupingSet);
		result.append(')');
		return result.toString();
	}
}
