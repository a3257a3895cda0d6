/*
 * Holds three OLAP attributes of a query object, two int ordinals and a native unique name string,
 * on top of what QueryObjectImpl stores. It exposes them through typed getters and setters and
 * through EMF's reflective feature-ID methods. Each setter stores the value first and then fires a
 * SET notification with the old and new value, but only when some adapter is listening. eGet,
 * eSet, eUnset and eIsSet handle the three feature IDs of this class and hand every other ID to
 * QueryObjectImpl. The class is abstract, so only subclasses can be instantiated.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.OlapQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OlapQueryObject</b></em>'.
 */
public abstract class OlapQueryObjectImpl extends QueryObjectImpl implements OlapQueryObject {
	/**
	 * The default value of the '{@link #getAxisOrdinal() <em>AxisOrdinal</em>}' attribute.
	 */
	protected static final int AXIS_ORDINAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getAxisOrdinal() <em>AxisOrdinal</em>}' attribute.
	 */
	protected int axisOrdinal = AXIS_ORDINAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getHierarchyOrdinal() <em>HierarchyOrdinal</em>}' attribute.
	 */
	protected static final int HIERARCHY_ORDINAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHierarchyOrdinal() <em>HierarchyOrdinal</em>}' attribute.
	 */
	protected int hierarchyOrdinal = HIERARCHY_ORDINAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getNativeUniqueName() <em>NativeUniqueName</em>}' attribute.
	 */
	protected static final String NATIVE_UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNativeUniqueName() <em>NativeUniqueName</em>}' attribute.
	 */
	protected String nativeUniqueName = NATIVE_UNIQUE_NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected OlapQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to the OLAP_QUERY_OBJECT meta-class, which is what gives the feature-ID
		// constants used by the switches below their meaning.
		return QueryexecutionplanPackage.Literals.OLAP_QUERY_OBJECT;
	}

	@Override
	public int getAxisOrdinal() {
		return axisOrdinal;
	}

	@Override
	public void setAxisOrdinal(int newValue) {
		// The old value is captured before assignment so the notification can report it. There is
		// no equality check, so setting the value it already holds still notifies.
		int oldAxisOrdinal = axisOrdinal;
		axisOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL, oldAxisOrdinal, axisOrdinal));
	}

	@Override
	public int getHierarchyOrdinal() {
		return hierarchyOrdinal;
	}

	@Override
	public void setHierarchyOrdinal(int newValue) {
		int oldHierarchyOrdinal = hierarchyOrdinal;
		hierarchyOrdinal = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL, oldHierarchyOrdinal, hierarchyOrdinal));
	}

	@Override
	public String getNativeUniqueName() {
		return nativeUniqueName;
	}

	@Override
	public void setNativeUniqueName(String newValue) {
		String oldNativeUniqueName = nativeUniqueName;
		nativeUniqueName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME, oldNativeUniqueName, nativeUniqueName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				return getAxisOrdinal();
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				return getHierarchyOrdinal();
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				return getNativeUniqueName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// The value must be a non-null Integer, because a null would fail when unboxed to
				// int.
				setAxisOrdinal((Integer)newValue);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				setHierarchyOrdinal((Integer)newValue);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				setNativeUniqueName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// Unsetting just writes the default back through the setter, so listeners get a
				// normal SET notification and eIsSet then answers false.
				setAxisOrdinal(AXIS_ORDINAL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				setHierarchyOrdinal(HIERARCHY_ORDINAL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				setNativeUniqueName(NATIVE_UNIQUE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__AXIS_ORDINAL:
				// A feature counts as set only when it differs from its default. For example,
				// setAxisOrdinal(0) followed by eIsSet for that feature yields false, because 0
				// equals AXIS_ORDINAL_EDEFAULT.
				return axisOrdinal != AXIS_ORDINAL_EDEFAULT;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__HIERARCHY_ORDINAL:
				return hierarchyOrdinal != HIERARCHY_ORDINAL_EDEFAULT;
			case QueryexecutionplanPackage.OLAP_QUERY_OBJECT__NATIVE_UNIQUE_NAME:
				// The default is null, so this reduces to a non-null test: any string, even an
				// empty one, counts as set.
				return NATIVE_UNIQUE_NAME_EDEFAULT == null ? nativeUniqueName != null : !NATIVE_UNIQUE_NAME_EDEFAULT.equals(nativeUniqueName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without these attribute values.
		if (eIsProxy()) return super.toString();

		// The attributes are appended after the superclass text. For example, with axisOrdinal 1
		// and the other two at their defaults the tail is " (axisOrdinal: 1, hierarchyOrdinal: 0,
		// nativeUniqueName: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("axisOrdinal: ");
		result.append(axisOrdinal);
		result.append(", hierarchyOrdinal: ");
		result.append(hierarchyOrdinal);
		result.append(", nativeUniqueName: ");
		result.append(nativeUniqueName);
		result.append(')');
		return result.toString();
	}
}
