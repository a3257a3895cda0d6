/*
 * Describes one level of a hierarchy: an all-level flag and an ordinal, plain references to a
 * hierarchy and a dimension that are resolved from proxies when read, and an owned list of
 * attributes. The typed accessors hold the logic, and the reflective eGet, eSet, eUnset and eIsSet
 * switch on LEVEL__ feature IDs to reach them, passing other IDs to BusinessObjectImpl. The
 * hierarchy reference is separate from HierarchyImpl's levels list: setting one does not update
 * the other.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Level;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Level</b></em>'.
 */
public class LevelImpl extends BusinessObjectImpl implements Level {
	/**
	 * The default value of the '{@link #isAllLevel() <em>AllLevel</em>}' attribute.
	 */
	protected static final boolean ALL_LEVEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllLevel() <em>AllLevel</em>}' attribute.
	 */
	protected boolean allLevel = ALL_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrdinal() <em>Ordinal</em>}' attribute.
	 */
	protected static final int ORDINAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrdinal() <em>Ordinal</em>}' attribute.
	 */
	protected int ordinal = ORDINAL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getHierarchy() <em>Hierarchy</em>}' reference.
	 */
	protected Hierarchy hierarchy;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' reference list.
	 */
	protected EList<Attribute> attributes;

	/**
	 * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 */
	protected Dimension dimension;

	/**
	 * Instances are created through the factory.
	 */
	protected LevelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.LEVEL;
	}

	@Override
	public boolean isAllLevel() {
		return allLevel;
	}

	@Override
	public void setAllLevel(boolean newValue) {
		boolean oldAllLevel = allLevel;
		allLevel = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__ALL_LEVEL, oldAllLevel, allLevel));
	}

	@Override
	public int getOrdinal() {
		return ordinal;
	}

	@Override
	public void setOrdinal(int newValue) {
		int oldOrdinal = ordinal;
		// Any int is stored as given; the default 0 counts as unset in eIsSet, so a level with
		// ordinal 0 looks the same as one whose ordinal was never set.
		ordinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__ORDINAL, oldOrdinal, ordinal));
	}

	@Override
	public Hierarchy getHierarchy() {
		// Only a proxy is resolved; on success the field is overwritten with the real hierarchy so
		// later reads skip resolution and a RESOLVE notification reports the swap, while a failed
		// resolution returns the proxy and changes nothing.
		if (hierarchy != null && ((EObject)hierarchy).eIsProxy()) {
			InternalEObject oldHierarchy = (InternalEObject)hierarchy;
			hierarchy = (Hierarchy)eResolveProxy(oldHierarchy);
			if (hierarchy != oldHierarchy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.LEVEL__HIERARCHY, oldHierarchy, hierarchy));
			}
		}
		return hierarchy;
	}

	@Override
	public void setHierarchy(Hierarchy newHierarchy) {
		Hierarchy oldHierarchy = hierarchy;
		// Stores the reference only; this level is not added to or removed from any hierarchy's
		// levels list.
		hierarchy = newHierarchy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__HIERARCHY, oldHierarchy, hierarchy));
	}

	@Override
	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			// Created on first access; attributes added here become contained by this level and
			// leave any previous container, and eInverseRemove below relies on the same
			// LEVEL__ATTRIBUTES ID.
			attributes = new EObjectContainmentEList<Attribute>(Attribute.class, this, DatasourcePackage.LEVEL__ATTRIBUTES);
		}
		return attributes;
	}

	@Override
	public Dimension getDimension() {
		// Same proxy handling as getHierarchy, reported under LEVEL__DIMENSION.
		if (dimension != null && ((EObject)dimension).eIsProxy()) {
			InternalEObject oldDimension = (InternalEObject)dimension;
			dimension = (Dimension)eResolveProxy(oldDimension);
			if (dimension != oldDimension) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.LEVEL__DIMENSION, oldDimension, dimension));
			}
		}
		return dimension;
	}

	@Override
	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.LEVEL__DIMENSION, oldDimension, dimension));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.LEVEL__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag is ignored, so reflective reads of hierarchy or dimension resolve
		// proxies too.
		switch (featureID) {
			case DatasourcePackage.LEVEL__ALL_LEVEL:
				return isAllLevel();
			case DatasourcePackage.LEVEL__ORDINAL:
				return getOrdinal();
			case DatasourcePackage.LEVEL__HIERARCHY:
				return getHierarchy();
			case DatasourcePackage.LEVEL__ATTRIBUTES:
				return getAttributes();
			case DatasourcePackage.LEVEL__DIMENSION:
				return getDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Reference features accept null, a wrong-typed value throws ClassCastException and null
		// for the flag or ordinal throws on unboxing; the attributes list is cleared before the
		// new collection is added.
		switch (featureID) {
			case DatasourcePackage.LEVEL__ALL_LEVEL:
				setAllLevel((Boolean)newValue);
				return;
			case DatasourcePackage.LEVEL__ORDINAL:
				setOrdinal((Integer)newValue);
				return;
			case DatasourcePackage.LEVEL__HIERARCHY:
				setHierarchy((Hierarchy)newValue);
				return;
			case DatasourcePackage.LEVEL__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case DatasourcePackage.LEVEL__DIMENSION:
				setDimension((Dimension)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// References are reset to null and scalars to their defaults through the setters, so
		// listeners are notified of each reset.
		switch (featureID) {
			case DatasourcePackage.LEVEL__ALL_LEVEL:
				setAllLevel(ALL_LEVEL_EDEFAULT);
				return;
			case DatasourcePackage.LEVEL__ORDINAL:
				setOrdinal(ORDINAL_EDEFAULT);
				return;
			case DatasourcePackage.LEVEL__HIERARCHY:
				setHierarchy((Hierarchy)null);
				return;
			case DatasourcePackage.LEVEL__ATTRIBUTES:
				getAttributes().clear();
				return;
			case DatasourcePackage.LEVEL__DIMENSION:
				setDimension((Dimension)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A value equal to its default reads as unset, e.g. setAllLevel(false) leaves
		// LEVEL__ALL_LEVEL unset; references count as set when non-null, even while still proxies.
		switch (featureID) {
			case DatasourcePackage.LEVEL__ALL_LEVEL:
				return allLevel != ALL_LEVEL_EDEFAULT;
			case DatasourcePackage.LEVEL__ORDINAL:
				return ordinal != ORDINAL_EDEFAULT;
			case DatasourcePackage.LEVEL__HIERARCHY:
				return hierarchy != null;
			case DatasourcePackage.LEVEL__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case DatasourcePackage.LEVEL__DIMENSION:
				return dimension != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text; otherwise, for a new level, " (allLevel: false,
		// ordinal: 0)" is appended, with references and attributes left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("allLevel: ");
		result.append(allLevel);
		result.append(", ordinal: ");
		result.append(ordinal);
		result.append(')');
		return result.toString();
	}
}
