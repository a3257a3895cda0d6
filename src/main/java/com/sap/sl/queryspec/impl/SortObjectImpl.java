/*
 * Holds one sort entry of a query specification: an identifier, a name and a sort type. Each value
 * sits in a field and can be read or written through the typed getters and setters, or through the
 * reflective eGet, eSet, eUnset and eIsSet calls. Those calls map a feature ID from
 * QueryspecPackage onto the same accessors. Every setter stores the new value first and then, only
 * when listeners are attached, sends one SET notification with the old and new values, so both
 * paths notify the same way.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>SortObject</b></em>'.
 */
public class SortObjectImpl extends EObjectImpl implements SortObject {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSortType() <em>SortType</em>}' attribute.
	 */
	protected static final SortType SORT_TYPE_EDEFAULT = SortType.NONE;

	/**
	 * The cached value of the '{@link #getSortType() <em>SortType</em>}' attribute.
	 */
	protected SortType sortType = SORT_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SortObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The model class reported for these objects; the feature IDs used by the reflective
		// methods below are resolved against it.
		return QueryspecPackage.Literals.SORT_OBJECT;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		// The old value is read before the assignment so the notification can report both values;
		// eNotificationRequired skips building the notification when nothing listens.
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SORT_OBJECT__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SORT_OBJECT__NAME, oldName, name));
	}

	@Override
	public SortType getSortType() {
		return sortType;
	}

	@Override
	public void setSortType(SortType newValue) {
		SortType oldSortType = sortType;
		// A null argument is stored as NONE, so sortType is never null; passing null after any
		// other value sends a notification whose new value is NONE, not null.
		sortType = newValue == null ? SORT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.SORT_OBJECT__SORT_TYPE, oldSortType, sortType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.SORT_OBJECT__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.SORT_OBJECT__NAME:
				return getName();
			case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
				return getSortType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each cast throws ClassCastException when a value of the wrong type is passed for one of
		// these three IDs; any other ID goes to the superclass.
		switch (featureID) {
			case QueryspecPackage.SORT_OBJECT__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryspecPackage.SORT_OBJECT__NAME:
				setName((String)newValue);
				return;
			case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
				setSortType((SortType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners see a SET notification back to the
		// default value, not an UNSET one.
		switch (featureID) {
			case QueryspecPackage.SORT_OBJECT__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.SORT_OBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
				setSortType(SORT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.SORT_OBJECT__IDENTIFIER:
				// With a null default, the identifier counts as set exactly when it is non-null,
				// so an empty string counts as set.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.SORT_OBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QueryspecPackage.SORT_OBJECT__SORT_TYPE:
				// Because null is stored as NONE, a sort type of NONE reports as not set, whether
				// NONE was passed directly or came from passing null.
				return sortType != SORT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form and does not read any attributes.
		if (eIsProxy()) return super.toString();

		// The attributes follow the superclass text in the form " (identifier: …, name: …,
		// sortType: …)", and null fields print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", sortType: ");
		result.append(sortType);
		result.append(')');
		return result.toString();
	}
}
