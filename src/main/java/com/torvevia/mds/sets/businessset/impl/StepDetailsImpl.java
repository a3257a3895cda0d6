/*
 * Holds the initial and current signature strings of step details and exposes them through EMF's
 * reflective API, so generic code can read, set, unset and test them by feature ID. Each setter
 * writes its field and then notifies any listening adapters. The feature-ID mappings let the same
 * two attributes be reached through the Definable interface's numbering.
 */
package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.impl.EntityImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.StepDetails;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Step Details</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.StepDetailsImpl#getInitialSignature <em>Initial Signature</em>}</li>
 *   <li>{@link com.torvevia.mds.sets.businessset.impl.StepDetailsImpl#getCurrentSignature <em>Current Signature</em>}</li>
 * </ul>
 */
public abstract class StepDetailsImpl extends EntityImpl implements StepDetails
{
	/**
	 * The default value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
	 * @see #getInitialSignature()
	 */
	protected static final String INITIAL_SIGNATURE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInitialSignature() <em>Initial Signature</em>}' attribute.
	 * @see #getInitialSignature()
	 */
	protected String initialSignature = INITIAL_SIGNATURE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
	 * @see #getCurrentSignature()
	 */
	protected static final String CURRENT_SIGNATURE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCurrentSignature() <em>Current Signature</em>}' attribute.
	 * @see #getCurrentSignature()
	 */
	protected String currentSignature = CURRENT_SIGNATURE_EDEFAULT;

	protected StepDetailsImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// Reflective lookups and this class's feature IDs are resolved against the metaclass
		// returned here.
		return BusinesssetPackage.Literals.STEP_DETAILS;
	}

	public String getInitialSignature()
	{
		return this.initialSignature;
	}

	public void setInitialSignature(String newInitialSignature)
	{
		// The field is written even when no listener is attached; eNotificationRequired only
		// decides whether a notification object is built. Setting the same value again still sends
		// a SET.
		String oldInitialSignature = this.initialSignature;
		this.initialSignature = newInitialSignature;
		// The old value is captured before the field is overwritten, so listeners receive both
		// values.
		if (this.eNotificationRequired()) this.eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE, oldInitialSignature, this.initialSignature));
	}

	public String getCurrentSignature()
	{
		return this.currentSignature;
	}

	public void setCurrentSignature(String newCurrentSignature)
	{
		// Works the same way as the initial signature: the field is written unconditionally, and a
		// SET carrying the old and new values goes out only when adapters are listening.
		String oldCurrentSignature = this.currentSignature;
		this.currentSignature = newCurrentSignature;
		if (this.eNotificationRequired()) this.eNotify(new ENotificationImpl(this, Notification.SET, BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE, oldCurrentSignature, this.currentSignature));
	}

	/* (non-Javadoc)
	 * @see com.torvevia.mds.sets.businessset.StepDetails#getDefinition()
	 */
	public String getDefinition()
	{
		throw new UnsupportedOperationException();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		// Feature IDs not handled here fall through to EntityImpl, so every attribute added to
		// this class needs a case here or it will be looked up in the superclass.
		switch (featureID)
		{
			case BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE:
				return this.getInitialSignature();
			case BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE:
				return this.getCurrentSignature();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			// The cast accepts a String or null; any other value type raises ClassCastException
			// before the field changes.
			case BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE:
				this.setInitialSignature((String)newValue);
				return;
			case BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE:
				this.setCurrentSignature((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			// Unsetting writes the null default back through the setter, so listeners see the
			// change like any other set.
			case BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE:
				this.setInitialSignature(INITIAL_SIGNATURE_EDEFAULT);
				return;
			case BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE:
				this.setCurrentSignature(CURRENT_SIGNATURE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE:
				// Because the default is null, "set" means non-null; the equals branch applies
				// only if the default is non-null.
				return INITIAL_SIGNATURE_EDEFAULT == null ? this.initialSignature != null : !INITIAL_SIGNATURE_EDEFAULT.equals(this.initialSignature);
			case BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE:
				return CURRENT_SIGNATURE_EDEFAULT == null ? this.currentSignature != null : !CURRENT_SIGNATURE_EDEFAULT.equals(this.currentSignature);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass)
	{
		// Translates this class's IDs into Definable's numbering when a caller views the object as
		// Definable. Any other ID yields -1, meaning Definable has no such feature.
		if (baseClass == Definable.class)
		{
			switch (derivedFeatureID)
			{
				case BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE: return EntityPackage.DEFINABLE__INITIAL_SIGNATURE;
				case BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE: return EntityPackage.DEFINABLE__CURRENT_SIGNATURE;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass)
	{
		// This is the reverse of the mapping above, from Definable's IDs to this class's, so the
		// two must be edited together when features change.
		if (baseClass == Definable.class)
		{
			switch (baseFeatureID)
			{
				case EntityPackage.DEFINABLE__INITIAL_SIGNATURE: return BusinesssetPackage.STEP_DETAILS__INITIAL_SIGNATURE;
				case EntityPackage.DEFINABLE__CURRENT_SIGNATURE: return BusinesssetPackage.STEP_DETAILS__CURRENT_SIGNATURE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
	{
		// A proxy has no loaded attribute values, so only the inherited text is printed.
		if (this.eIsProxy()) return super.toString();

		// Appends both signatures in a fixed form, e.g. " (initialSignature: a, currentSignature:
		// null)" when only the first is set.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (initialSignature: ");
		result.append(this.initialSignature);
		result.append(", currentSignature: ");
		result.append(this.currentSignature);
		result.append(')');
		return result.toString();
	}

} //StepDetailsImpl
