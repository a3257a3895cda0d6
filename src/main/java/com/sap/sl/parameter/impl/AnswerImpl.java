/*
 * Holds the eight attributes of an Answer in fields, and each field starts from its constant
 * default. Every setter stores the value and then, when an adapter needs it, sends a SET
 * notification with the old and new values; the four enum setters replace null by the default. The
 * reflective eGet, eSet, eUnset and eIsSet map the package's feature IDs onto these accessors, so
 * generic EMF code and typed callers see the same state. An attribute counts as set only while it
 * differs from its default, and toString lists all eight values.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.SelectionType;
import com.sap.sl.parameter.ValueObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Answer</b></em>'.
 */
public class AnswerImpl extends EObjectImpl implements Answer {
	/**
	 * The default value of the '{@link #getParameterId() <em>ParameterId</em>}' attribute.
	 */
	protected static final String PARAMETER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterId() <em>ParameterId</em>}' attribute.
	 */
	protected String parameterId = PARAMETER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDpId() <em>DpId</em>}' attribute.
	 */
	protected static final String DP_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDpId() <em>DpId</em>}' attribute.
	 */
	protected String dpId = DP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSelectionType() <em>SelectionType</em>}' attribute.
	 */
	protected static final SelectionType SELECTION_TYPE_EDEFAULT = SelectionType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getSelectionType() <em>SelectionType</em>}' attribute.
	 */
	protected SelectionType selectionType = SELECTION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.TEXT;

	/**
	 * The cached value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 */
	protected static final boolean DEFINITIVE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDefinitive() <em>Definitive</em>}' attribute.
	 */
	protected boolean definitive = DEFINITIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnswerType() <em>AnswerType</em>}' attribute.
	 */
	protected static final AnswerType ANSWER_TYPE_EDEFAULT = AnswerType.SINGLE_VALUE;

	/**
	 * The cached value of the '{@link #getAnswerType() <em>AnswerType</em>}' attribute.
	 */
	protected AnswerType answerType = ANSWER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMultipleEntries() <em>MultipleEntries</em>}' attribute.
	 */
	protected static final boolean MULTIPLE_ENTRIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMultipleEntries() <em>MultipleEntries</em>}' attribute.
	 */
	protected boolean multipleEntries = MULTIPLE_ENTRIES_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected AnswerImpl() {
		// The fields already hold their defaults from their initializers, so a new object reports
		// every attribute as unset.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass returned here defines the feature IDs used in the reflective switches
		// below, and those switches must stay in step with it.
		return ParameterPackage.Literals.ANSWER;
	}

	@Override
	public String getParameterId() {
		return parameterId;
	}

	@Override
	public void setParameterId(String newValue) {
		// The old value is kept before the assignment so the notification can carry both old and
		// new values; every setter follows this order.
		String oldParameterId = parameterId;
		parameterId = newValue;
		// A notification is built only when eNotificationRequired reports listeners, so an object
		// without adapters skips the allocation. A SET notification is sent even when the new
		// value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__PARAMETER_ID, oldParameterId, parameterId));
	}

	@Override
	public String getDpId() {
		return dpId;
	}

	@Override
	public void setDpId(String newValue) {
		String oldDpId = dpId;
		dpId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DP_ID, oldDpId, dpId));
	}

	@Override
	public SelectionType getSelectionType() {
		return selectionType;
	}

	@Override
	public void setSelectionType(SelectionType newValue) {
		SelectionType oldSelectionType = selectionType;
		// A null enum is replaced by the default, so the field is never null.
		// setSelectionType(null) stores SINGLE_VALUE, notifies with SINGLE_VALUE as the new value,
		// and afterwards eIsSet reports false.
		selectionType = newValue == null ? SELECTION_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__SELECTION_TYPE, oldSelectionType, selectionType));
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType newValue) {
		DataType oldDataType = dataType;
		// The same null rule applies: setDataType(null) leaves TEXT in place.
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	@Override
	public void setValueObjectType(ValueObjectType newValue) {
		ValueObjectType oldValueObjectType = valueObjectType;
		valueObjectType = newValue == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	@Override
	public boolean isDefinitive() {
		return definitive;
	}

	@Override
	public void setDefinitive(boolean newValue) {
		boolean oldDefinitive = definitive;
		// A primitive boolean cannot be null, so no default substitution is needed.
		definitive = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__DEFINITIVE, oldDefinitive, definitive));
	}

	@Override
	public AnswerType getAnswerType() {
		return answerType;
	}

	@Override
	public void setAnswerType(AnswerType newValue) {
		AnswerType oldAnswerType = answerType;
		answerType = newValue == null ? ANSWER_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__ANSWER_TYPE, oldAnswerType, answerType));
	}

	@Override
	public boolean isMultipleEntries() {
		return multipleEntries;
	}

	@Override
	public void setMultipleEntries(boolean newValue) {
		boolean oldMultipleEntries = multipleEntries;
		multipleEntries = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER__MULTIPLE_ENTRIES, oldMultipleEntries, multipleEntries));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case goes through the typed getter, so a subclass that overrides a getter also
		// changes reflective reads; boolean values come back boxed.
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				return getParameterId();
			case ParameterPackage.ANSWER__DP_ID:
				return getDpId();
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				return getSelectionType();
			case ParameterPackage.ANSWER__DATA_TYPE:
				return getDataType();
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				return getValueObjectType();
			case ParameterPackage.ANSWER__DEFINITIVE:
				return isDefinitive();
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				return getAnswerType();
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				return isMultipleEntries();
		}
		// IDs not listed here are passed on to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to its attribute's type, so a value of another type throws
		// ClassCastException. A null for a boolean feature fails on unboxing with
		// NullPointerException, while a null enum falls back to its default through the setter.
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				setParameterId((String)newValue);
				return;
			case ParameterPackage.ANSWER__DP_ID:
				setDpId((String)newValue);
				return;
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				setSelectionType((SelectionType)newValue);
				return;
			case ParameterPackage.ANSWER__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType)newValue);
				return;
			case ParameterPackage.ANSWER__DEFINITIVE:
				setDefinitive((Boolean)newValue);
				return;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				setAnswerType((AnswerType)newValue);
				return;
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				setMultipleEntries((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so it notifies like any other change, and eIsSet
		// reports false afterwards.
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				setParameterId(PARAMETER_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DP_ID:
				setDpId(DP_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				setSelectionType(SELECTION_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__DEFINITIVE:
				setDefinitive(DEFINITIVE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				setAnswerType(ANSWER_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				setMultipleEntries(MULTIPLE_ENTRIES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER__PARAMETER_ID:
				// With a null default, a string counts as set whenever it is non-null, so an empty
				// string is set and only null is unset.
				return PARAMETER_ID_EDEFAULT == null ? parameterId != null : !PARAMETER_ID_EDEFAULT.equals(parameterId);
			case ParameterPackage.ANSWER__DP_ID:
				return DP_ID_EDEFAULT == null ? dpId != null : !DP_ID_EDEFAULT.equals(dpId);
			case ParameterPackage.ANSWER__SELECTION_TYPE:
				// Enum and boolean features compare against their default, so explicitly storing
				// the default counts as not set; setDefinitive(false), for example, leaves eIsSet
				// false.
				return selectionType != SELECTION_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__DATA_TYPE:
				return dataType != DATA_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__VALUE_OBJECT_TYPE:
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__DEFINITIVE:
				return definitive != DEFINITIVE_EDEFAULT;
			case ParameterPackage.ANSWER__ANSWER_TYPE:
				return answerType != ANSWER_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER__MULTIPLE_ENTRIES:
				return multipleEntries != MULTIPLE_ENTRIES_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Appends each attribute in field order after the base text, as in ' (parameterId: null,
		// dpId: null, ...)'; a null string prints as 'null'.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("parameterId: ");
		result.append(parameterId);
		result.append(", dpId: ");
		result.append(dpId);
		result.append(", selectionType: ");
		result.append(selectionType);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(", definitive: ");
		result.append(definitive);
		result.append(", answerType: ");
		result.append(answerType);
		result.append(", multipleEntries: ");
		result.append(multipleEntries);
		result.append(')');
		return result.toString();
	}
}
