/*
 * Holds a single non-containment reference from a named set to a hierarchy. It is exposed both
 * through typed accessors and through the reflective feature-ID switches that EMF calls, and any
 * feature ID not handled here falls through to the superclass. A read resolves a proxy lazily and
 * writes the resolved object back into the field, so later reads skip resolution. A write replaces
 * the field and sends a SET notification only when listeners are attached.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.NamedSet;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>NamedSet</b></em>'.
 */
public class NamedSetImpl extends BusinessLayerItemImpl implements NamedSet {
	/**
	 * The cached value of the '{@link #getHierarchy() <em>Hierarchy</em>}' reference.
	 */
	protected Hierarchy hierarchy;

	/**
	 * Instances are created through the factory.
	 */
	protected NamedSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.NAMED_SET;
	}

	@Override
	public Hierarchy getHierarchy() {
		// When the stored reference is a proxy, eResolveProxy tries to load the real object. A
		// RESOLVE notification is sent only if that produced a different object, so a proxy that
		// cannot be resolved stays in the field and is returned as is.
		if (hierarchy != null && ((EObject)hierarchy).eIsProxy()) {
			InternalEObject oldHierarchy = (InternalEObject)hierarchy;
			hierarchy = (Hierarchy)eResolveProxy(oldHierarchy);
			if (hierarchy != oldHierarchy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.NAMED_SET__HIERARCHY, oldHierarchy, hierarchy));
			}
		}
		return hierarchy;
	}

	@Override
	public void setHierarchy(Hierarchy newHierarchy) {
		// No equality check precedes the assignment, so assigning the hierarchy already held still
		// emits a SET notification with equal old and new values.
		Hierarchy oldHierarchy = hierarchy;
		hierarchy = newHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.NAMED_SET__HIERARCHY, oldHierarchy, hierarchy));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.NAMED_SET__HIERARCHY:
				// The resolve flag is not consulted, so reflective reads also trigger proxy
				// resolution.
				return getHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.NAMED_SET__HIERARCHY:
				setHierarchy((Hierarchy)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.NAMED_SET__HIERARCHY:
				setHierarchy((Hierarchy)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.NAMED_SET__HIERARCHY:
				// Reads the raw field instead of calling getHierarchy, so checking whether the
				// reference is set never resolves a proxy.
				return hierarchy != null;
		}
		return super.eIsSet(featureID);
	}
}
