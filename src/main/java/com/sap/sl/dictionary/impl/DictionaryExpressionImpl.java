/*
 * Holds the three attributes of a dictionary expression in plain fields: an ID string, a data
 * provider ID string and a qualification enum value. The typed getters and setters and the
 * reflective eGet, eSet, eUnset and eIsSet methods both reach these fields, with the reflective
 * ones dispatching on the feature IDs from DictionaryPackage and passing any other ID to the
 * superclass. Each setter records the old value, stores the new one and, when listeners exist,
 * sends a SET notification with both values. DPExpressionImpl and HierarchyExpressionImpl inherit
 * this state and only change the EClass they report.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.ExpressionQualification;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DictionaryExpression</b></em>'.
 */
public class DictionaryExpressionImpl extends EObjectImpl implements DictionaryExpression {
	/**
	 * The default value of the '{@link #getID() <em>ID</em>}' attribute.
	 */
	protected static final String I_D_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getID() <em>ID</em>}' attribute.
	 */
	protected String iD = I_D_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataProviderID() <em>DataProviderID</em>}' attribute.
	 */
	protected static final String DATA_PROVIDER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderID() <em>DataProviderID</em>}' attribute.
	 */
	protected String dataProviderID = DATA_PROVIDER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 */
	protected static final ExpressionQualification QUALIFICATION_EDEFAULT = ExpressionQualification.DIMENSION;

	/**
	 * The cached value of the '{@link #getQualification() <em>Qualification</em>}' attribute.
	 */
	protected ExpressionQualification qualification = QUALIFICATION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DictionaryExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective callers see this classifier for plain instances; subclasses override it while
		// reusing the fields below.
		return DictionaryPackage.Literals.DICTIONARY_EXPRESSION;
	}

	@Override
	public String getID() {
		return iD;
	}

	@Override
	public void setID(String newValue) {
		// The old value is captured before assignment so the notification carries both; there is
		// no equality check, so setting the same ID again still notifies.
		String oldID = iD;
		iD = newValue;
		// The notification object is built only when eNotificationRequired reports that delivery
		// is on and adapters are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__I_D, oldID, iD));
	}

	@Override
	public String getDataProviderID() {
		return dataProviderID;
	}

	@Override
	public void setDataProviderID(String newValue) {
		String oldDataProviderID = dataProviderID;
		dataProviderID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__DATA_PROVIDER_ID, oldDataProviderID, dataProviderID));
	}

	@Override
	public ExpressionQualification getQualification() {
		return qualification;
	}

	@Override
	public void setQualification(ExpressionQualification newValue) {
		ExpressionQualification oldQualification = qualification;
		// A null argument is replaced by the default, so setQualification(null) stores DIMENSION
		// and reports DIMENSION as the new value; this setter never leaves the field null.
		qualification = newValue == null ? QUALIFICATION_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION, oldQualification, qualification));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not used for these attributes. Each case goes through
		// the typed getter, so an overriding getter also changes reflective reads.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__I_D:
				return getID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_PROVIDER_ID:
				return getDataProviderID();
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				return getQualification();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__I_D:
				// The cast assumes a value of the attribute's type; any other type throws
				// ClassCastException before the field changes.
				setID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_PROVIDER_ID:
				setDataProviderID((String)newValue);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification((ExpressionQualification)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default through the normal setter, so listeners are still notified.
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__I_D:
				setID(I_D_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_PROVIDER_ID:
				setDataProviderID(DATA_PROVIDER_ID_EDEFAULT);
				return;
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				setQualification(QUALIFICATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DictionaryPackage.DICTIONARY_EXPRESSION__I_D:
				// With a null default this reduces to iD != null.
				return I_D_EDEFAULT == null ? iD != null : !I_D_EDEFAULT.equals(iD);
			case DictionaryPackage.DICTIONARY_EXPRESSION__DATA_PROVIDER_ID:
				return DATA_PROVIDER_ID_EDEFAULT == null ? dataProviderID != null : !DATA_PROVIDER_ID_EDEFAULT.equals(dataProviderID);
			case DictionaryPackage.DICTIONARY_EXPRESSION__QUALIFICATION:
				// Enum literals are singletons, so identity is enough, but a qualification
				// explicitly set to DIMENSION reports as not set.
				return qualification != QUALIFICATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		// A fresh instance ends with " (iD: null, dataProviderID: null, qualification:
		// DIMENSION)", because StringBuffer prints null fields as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("iD: ");
		result.append(iD);
		result.append(", dataProviderID: ");
		result.append(dataProviderID);
		result.append(", qualification: ");
		result.append(qualification);
		result.append(')');
		return result.toString();
	}
}
