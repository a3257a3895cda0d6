/*
 * Holds a dimension's model state as an EMF object: one business layer reference, a list of
 * attributes that the dimension owns, a list of hierarchies it only points to, and one active
 * hierarchy. The typed getters and setters keep the fields. The reflective eGet, eSet, eUnset and
 * eIsSet methods map DatasourcePackage feature IDs onto those same accessors and pass any other ID
 * to BusinessObjectImpl. Lists are created on first get, single references are resolved from
 * proxies on first read, and each setter fires an EMF notification when listeners are attached.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension {
	/**
	 * The cached value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' reference.
	 */
	protected BusinessLayer businessLayer;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' reference list.
	 */
	protected EList<Attribute> attributes;

	/**
	 * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' reference list.
	 */
	protected EList<Hierarchy> hierarchies;

	/**
	 * The cached value of the '{@link #getActiveHierarchy() <em>ActiveHierarchy</em>}' reference.
	 */
	protected Hierarchy activeHierarchy;

	/**
	 * Instances are created through the factory.
	 */
	protected DimensionImpl() {
		super();
	}

	/**
	 * Ties instances to the DIMENSION metaclass, which defines the feature IDs used in the
	 * switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DIMENSION;
	}

	@Override
	public BusinessLayer getBusinessLayer() {
		// A proxy stands in for an object in a resource not yet loaded. It is resolved lazily
		// here, and the result replaces the cached field so later reads skip this work. If
		// resolution fails, EMF returns the proxy itself and the field keeps it.
		if (businessLayer != null && ((EObject)businessLayer).eIsProxy()) {
			InternalEObject oldBusinessLayer = (InternalEObject)businessLayer;
			businessLayer = (BusinessLayer)eResolveProxy(oldBusinessLayer);
			// Only a real change is announced, as a RESOLVE notification carrying both the proxy
			// and the resolved object, so listeners can tell it apart from an ordinary set.
			if (businessLayer != oldBusinessLayer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.DIMENSION__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
			}
		}
		return businessLayer;
	}

	@Override
	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		// The old value is captured before assignment so the SET notification can report both. No
		// equality check is made, so setting the same value still notifies, and a proxy held in
		// the field is passed on unresolved.
		BusinessLayer oldBusinessLayer = businessLayer;
		businessLayer = newBusinessLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DIMENSION__BUSINESS_LAYER, oldBusinessLayer, businessLayer));
	}

	@Override
	public EList<Attribute> getAttributes() {
		// Created on first access. The list owns its elements, so adding an attribute makes this
		// dimension its container and takes it out of any previous container.
		if (attributes == null) {
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.DIMENSION__ATTRIBUTES);
		}
		return attributes;
	}

	@Override
	public EList<Hierarchy> getHierarchies() {
		// Hierarchies are referenced, not owned; this list resolves proxies as elements are read
		// and does not change their container.
		if (hierarchies == null) {
			hierarchies = new EObjectResolvingEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.DIMENSION__HIERARCHIES);
		}
		return hierarchies;
	}

	@Override
	public Hierarchy getActiveHierarchy() {
		// Same lazy proxy resolution as the business layer, reported under the active-hierarchy
		// feature ID.
		if (activeHierarchy != null && ((EObject)activeHierarchy).eIsProxy()) {
			InternalEObject oldActiveHierarchy = (InternalEObject)activeHierarchy;
			activeHierarchy = (Hierarchy)eResolveProxy(oldActiveHierarchy);
			if (activeHierarchy != oldActiveHierarchy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY, oldActiveHierarchy, activeHierarchy));
			}
		}
		return activeHierarchy;
	}

	@Override
	public void setActiveHierarchy(Hierarchy newActiveHierarchy) {
		// Passing null clears the reference and is reported as a SET from the old value to null.
		Hierarchy oldActiveHierarchy = activeHierarchy;
		activeHierarchy = newActiveHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY, oldActiveHierarchy, activeHierarchy));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only attributes need inverse handling, because they are the sole containment here. When
		// an attribute is moved elsewhere, EMF calls this to drop it from the list, adding the
		// removal notification to msgs; other IDs go to the superclass.
		switch (featureID) {
			case DatasourcePackage.DIMENSION__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag is not consulted: single references always go through the resolving
		// getters, and list features return the live list, creating it if needed.
		switch (featureID) {
			case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
				return getBusinessLayer();
			case DatasourcePackage.DIMENSION__ATTRIBUTES:
				return getAttributes();
			case DatasourcePackage.DIMENSION__HIERARCHIES:
				return getHierarchies();
			case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
				return getActiveHierarchy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced wholesale, cleared and then filled from the given collection;
		// single references take the value as cast.
		switch (featureID) {
			case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
			case DatasourcePackage.DIMENSION__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case DatasourcePackage.DIMENSION__HIERARCHIES:
				getHierarchies().clear();
				getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
				setActiveHierarchy((Hierarchy)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting means null for single references and an empty list for list features, which
		// matches what eIsSet treats as unset.
		switch (featureID) {
			case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)null);
				return;
			case DatasourcePackage.DIMENSION__ATTRIBUTES:
				getAttributes().clear();
				return;
			case DatasourcePackage.DIMENSION__HIERARCHIES:
				getHierarchies().clear();
				return;
			case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
				setActiveHierarchy((Hierarchy)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reads the fields directly so no list is created and no proxy resolved. An empty list
		// counts as unset, exactly like one never created.
		switch (featureID) {
			case DatasourcePackage.DIMENSION__BUSINESS_LAYER:
				return businessLayer != null;
			case DatasourcePackage.DIMENSION__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case DatasourcePackage.DIMENSION__HIERARCHIES:
				return hierarchies != null && !hierarchies.isEmpty();
			case DatasourcePackage.DIMENSION__ACTIVE_HIERARCHY:
				return activeHierarchy != null;
		}
		return super.eIsSet(featureID);
	}
}
