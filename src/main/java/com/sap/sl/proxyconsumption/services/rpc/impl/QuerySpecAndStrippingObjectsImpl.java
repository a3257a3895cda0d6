/*
 * Stores a query specification string and a list of distinct stripping-object strings as an EMF
 * model object, with feature 0 for the string and feature 1 for the list. The reflective eGet,
 * eSet, eUnset and eIsSet map those numbers onto the typed accessors, so generic model code and
 * direct callers share the same fields and notifications. The default for the string is null,
 * which is what eUnset restores and what eIsSet tests against.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Query Spec And Stripping Objects</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QuerySpecAndStrippingObjectsImpl#getQueryStrippingObjects <em>Query Stripping Objects</em>}</li>
 * </ul>
 */
public class QuerySpecAndStrippingObjectsImpl extends EObjectImpl implements QuerySpecAndStrippingObjects {
	/**
	 * The default value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 */
	protected static final String QUERY_SPEC_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuerySpec() <em>Query Spec</em>}' attribute.
	 */
	protected String querySpec = QUERY_SPEC_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryStrippingObjects() <em>Query Stripping Objects</em>}' attribute list.
	 */
	protected EList<String> queryStrippingObjects;

	protected QuerySpecAndStrippingObjectsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_SPEC_AND_STRIPPING_OBJECTS;
	}

	public String getQuerySpec() {
		return querySpec;
	}

	public void setQuerySpec(String newQuerySpec) {
		String oldQuerySpec = querySpec;
		querySpec = newQuerySpec;
		// Notification is skipped when no listener needs it; the field is updated either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQuerySpec, querySpec));
	}

	public EList<String> getQueryStrippingObjects() {
		if (queryStrippingObjects == null) {
			// A unique data-type list: values are compared by equality and a duplicate string is
			// not stored twice. It is bound to feature 1 of this owner.
			queryStrippingObjects = new EDataTypeUniqueEList<String>(String.class, this, 1);
		}
		return queryStrippingObjects;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getQuerySpec();
			case 1:
				return getQueryStrippingObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQuerySpec((String)newValue);
				return;
			case 1:
				// A single call through eSet replaces the whole list. If the new collection holds
				// repeated strings, the unique list keeps one of each.
				getQueryStrippingObjects().clear();
				getQueryStrippingObjects().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Restores the null default through the setter, so listeners still see the change.
				setQuerySpec(QUERY_SPEC_EDEFAULT);
				return;
			case 1:
				getQueryStrippingObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, this comes down to querySpec != null; an empty
				// string counts as set.
				return QUERY_SPEC_EDEFAULT == null ? querySpec != null : !QUERY_SPEC_EDEFAULT.equals(querySpec);
			case 1:
				return queryStrippingObjects != null && !queryStrippingObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends only querySpec to the inherited text; the stripping objects are left out.
		// Proxies return early with the inherited form alone.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (querySpec: ");
		result.append(querySpec);
		result.append(')');
		return result.toString();
	}

} //QuerySpecAndStrippingObjectsImpl
