/*
 * Carries one update entry made of an identifier string, a list of distinct string values and an
 * ObjectType that defaults to DIMENSION. Feature IDs 0 to 2 link each setter's notification to the
 * reflective eGet, eSet, eUnset and eIsSet switches, and any other ID goes to EObjectImpl. The
 * values list is created on first access, and eSet and eUnset change its contents, never the list
 * object itself.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.ObjectType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Query On Query Update</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getValues <em>Values</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryOnQueryUpdateImpl#getObjectType <em>Object Type</em>}</li>
 * </ul>
 */
public class QueryOnQueryUpdateImpl extends EObjectImpl implements QueryOnQueryUpdate {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 */
	protected EList<String> values;

	/**
	 * The default value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 */
	protected static final ObjectType OBJECT_TYPE_EDEFAULT = ObjectType.DIMENSION;

	/**
	 * The cached value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 */
	protected ObjectType objectType = OBJECT_TYPE_EDEFAULT;

	protected QueryOnQueryUpdateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_ON_QUERY_UPDATE;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Null is accepted and is also the default, so setIdentifier(null) returns the feature to
	 * unset.
	 */
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIdentifier, identifier));
	}

	public EList<String> getValues() {
		if (values == null) {
			// A unique list: adding a string already present by equals is ignored, e.g. adding x,
			// y, x leaves [x, y].
			values = new EDataTypeUniqueEList<String>(String.class, this, 1);
		}
		return values;
	}

	public ObjectType getObjectType() {
		return objectType;
	}

	public void setObjectType(ObjectType newObjectType) {
		ObjectType oldObjectType = objectType;
		// Null is stored as given. eIsSet then reports the feature as set, because only DIMENSION
		// counts as the default.
		objectType = newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldObjectType, objectType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getIdentifier();
			case 1:
				return getValues();
			case 2:
				return getObjectType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setIdentifier((String)newValue);
				return;
			case 1:
				// Replaces the contents in place, so references obtained earlier from getValues()
				// stay valid, and duplicates in newValue are kept once.
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case 2:
				setObjectType((ObjectType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 1:
				getValues().clear();
				return;
			case 2:
				// Unsetting restores DIMENSION, the default, rather than null.
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default, any non-null identifier counts as set.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 1:
				// Reads the field directly so the list is not created just to answer, and an empty
				// list counts as unset.
				return values != null && !values.isEmpty();
			case 2:
				return objectType != OBJECT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Prints the identifier and object type only and leaves the values list out, e.g. '...
		// (identifier: id1, objectType: DIMENSION)'.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (identifier: ");
		result.append(identifier);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(')');
		return result.toString();
	}

} //QueryOnQueryUpdateImpl
