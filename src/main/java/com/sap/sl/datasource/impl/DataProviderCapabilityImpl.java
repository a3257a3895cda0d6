/*
 * Holds two settings for a data provider: a boolean flag that starts false and a
 * MemberSelectionMode that starts at DRILL. The typed getters and setters read and write the
 * fields, and when listeners are attached each write sends a SET notification with the old and new
 * values. The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs from
 * DatasourcePackage onto those same accessors, so reflective writes notify exactly as typed ones
 * do. Feature IDs not handled here go on to EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.MemberSelectionMode;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataProviderCapability</b></em>'.
 */
public class DataProviderCapabilityImpl extends EObjectImpl implements DataProviderCapability {
	/**
	 * The default value of the '{@link #isQueryEditable() <em>QueryEditable</em>}' attribute.
	 */
	protected static final boolean QUERY_EDITABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryEditable() <em>QueryEditable</em>}' attribute.
	 */
	protected boolean queryEditable = QUERY_EDITABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovSelectionMode() <em>LovSelectionMode</em>}' attribute.
	 */
	protected static final MemberSelectionMode LOV_SELECTION_MODE_EDEFAULT = MemberSelectionMode.DRILL;

	/**
	 * The cached value of the '{@link #getLovSelectionMode() <em>LovSelectionMode</em>}' attribute.
	 */
	protected MemberSelectionMode lovSelectionMode = LOV_SELECTION_MODE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataProviderCapabilityImpl() {
		super();
	}

	/**
	 * Links each instance to its EClass in DatasourcePackage, which the reflective methods and the
	 * feature IDs depend on.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_PROVIDER_CAPABILITY;
	}

	@Override
	public boolean isQueryEditable() {
		return queryEditable;
	}

	/**
	 * The old value is saved before the assignment so the notification can report both values.
	 * There is no equality check, so setting the value it already has still notifies, with old and
	 * new the same.
	 */
	@Override
	public void setQueryEditable(boolean newValue) {
		boolean oldQueryEditable = queryEditable;
		queryEditable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE, oldQueryEditable, queryEditable));
	}

	@Override
	public MemberSelectionMode getLovSelectionMode() {
		return lovSelectionMode;
	}

	/**
	 * A null argument is replaced by DRILL, so the field is never null. For example, calling
	 * setLovSelectionMode(null) when another mode is held notifies a change from that mode to
	 * DRILL.
	 */
	@Override
	public void setLovSelectionMode(MemberSelectionMode newValue) {
		MemberSelectionMode oldLovSelectionMode = lovSelectionMode;
		lovSelectionMode = newValue == null ? LOV_SELECTION_MODE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE, oldLovSelectionMode, lovSelectionMode));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				return isQueryEditable();
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				return getLovSelectionMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values arrive as Object. Casting to Boolean and unboxing means a null for the flag throws
	 * NullPointerException, while a null mode becomes DRILL in the setter.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				setQueryEditable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				setLovSelectionMode((MemberSelectionMode)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default through the setter, so listeners still receive an ordinary SET
	 * notification rather than an UNSET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				setQueryEditable(QUERY_EDITABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				setLovSelectionMode(LOV_SELECTION_MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Here "set" means "differs from the default", not "was assigned". After
	 * setQueryEditable(false) or setLovSelectionMode(DRILL) this returns false. Enum constants are
	 * compared by identity.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__QUERY_EDITABLE:
				return queryEditable != QUERY_EDITABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROVIDER_CAPABILITY__LOV_SELECTION_MODE:
				return lovSelectionMode != LOV_SELECTION_MODE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the inherited text. Otherwise both values are appended as "
	 * (queryEditable: false, lovSelectionMode: " followed by the mode's string form and ")".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("queryEditable: ");
		result.append(queryEditable);
		result.append(", lovSelectionMode: ");
		result.append(lovSelectionMode);
		result.append(')');
		return result.toString();
	}
}
