/*
 * Holds the attribute values of a prompt parameter on top of ParameterImpl and exposes them in two
 * ways: through typed getters and setters, and through the reflective eGet, eSet, eUnset and
 * eIsSet switches keyed by ParameterPackage feature IDs. Each scalar setter stores the new value
 * first. Then, only when some listener needs it, the setter sends one SET notification carrying
 * the old and the new value. The three string lists start as null and are created on first access
 * as unique lists owned by this object. Feature IDs not handled here fall through to the
 * superclass, which keeps the inherited features reachable through the same reflective calls.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.PeriodType;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.PromptType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>PromptParameter</b></em>'.
 */
public class PromptParameterImpl extends ParameterImpl implements PromptParameter {
	/**
	 * The default value of the '{@link #getObjectOrLovIdentifier() <em>ObjectOrLovIdentifier</em>}' attribute.
	 */
	protected static final String OBJECT_OR_LOV_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectOrLovIdentifier() <em>ObjectOrLovIdentifier</em>}' attribute.
	 */
	protected String objectOrLovIdentifier = OBJECT_OR_LOV_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEnumeratedValues() <em>EnumeratedValues</em>}' attribute list.
	 */
	protected EList<String> enumeratedValues;

	/**
	 * The cached value of the '{@link #getEnumeratedKeyValues() <em>EnumeratedKeyValues</em>}' attribute list.
	 */
	protected EList<String> enumeratedKeyValues;

	/**
	 * The default value of the '{@link #isSystem() <em>System</em>}' attribute.
	 */
	protected static final boolean SYSTEM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystem() <em>System</em>}' attribute.
	 */
	protected boolean system = SYSTEM_EDEFAULT;

	/**
	 * The default value of the '{@link #isVariable() <em>Variable</em>}' attribute.
	 */
	protected static final boolean VARIABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVariable() <em>Variable</em>}' attribute.
	 */
	protected boolean variable = VARIABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAtExecute() <em>AtExecute</em>}' attribute.
	 */
	protected static final boolean AT_EXECUTE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAtExecute() <em>AtExecute</em>}' attribute.
	 */
	protected boolean atExecute = AT_EXECUTE_EDEFAULT;

	/**
	 * The default value of the '{@link #getWeightForFactorization() <em>WeightForFactorization</em>}' attribute.
	 */
	protected static final int WEIGHT_FOR_FACTORIZATION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWeightForFactorization() <em>WeightForFactorization</em>}' attribute.
	 */
	protected int weightForFactorization = WEIGHT_FOR_FACTORIZATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final PromptType TYPE_EDEFAULT = PromptType.STANDARD;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected PromptType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovColumnIndex() <em>LovColumnIndex</em>}' attribute.
	 */
	protected static final int LOV_COLUMN_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLovColumnIndex() <em>LovColumnIndex</em>}' attribute.
	 */
	protected int lovColumnIndex = LOV_COLUMN_INDEX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOperandsDefinitions() <em>OperandsDefinitions</em>}' attribute list.
	 */
	protected EList<String> operandsDefinitions;

	/**
	 * The default value of the '{@link #getPeriodType() <em>PeriodType</em>}' attribute.
	 */
	protected static final PeriodType PERIOD_TYPE_EDEFAULT = PeriodType.MIN;

	/**
	 * The cached value of the '{@link #getPeriodType() <em>PeriodType</em>}' attribute.
	 */
	protected PeriodType periodType = PERIOD_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected PromptParameterImpl() {
		// Only the superclass initialisation runs here, so every field starts at the default
		// declared beside it and each list field stays null.
		super();
	}

	/**
	 * Supplies the PROMPT_PARAMETER class literal, which EMF reports as this object's metaclass
	 * when no dynamic class has been set, so reflective feature lookups resolve against it.
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PROMPT_PARAMETER;
	}

	@Override
	public String getObjectOrLovIdentifier() {
		return objectOrLovIdentifier;
	}

	@Override
	public void setObjectOrLovIdentifier(String newValue) {
		// The old value is captured before the assignment so the notification can report what was
		// replaced.
		String oldObjectOrLovIdentifier = objectOrLovIdentifier;
		objectOrLovIdentifier = newValue;
		// Building the notification only when eNotificationRequired is true avoids the allocation
		// when nothing listens. A SET is still sent when the new value equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER, oldObjectOrLovIdentifier, objectOrLovIdentifier));
	}

	@Override
	public EList<String> getEnumeratedValues() {
		// Lazy creation means the field reads as null until the first get, which is why eIsSet and
		// toString below check the field directly.
		if (enumeratedValues == null) {
			// The list is bound to this object and feature ID, so its own add, remove and clear
			// calls raise notifications for this feature. Being a unique list, it does not keep a
			// second copy of a string it already holds.
			enumeratedValues = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES);
		}
		return enumeratedValues;
	}

	@Override
	public EList<String> getEnumeratedKeyValues() {
		if (enumeratedKeyValues == null) {
			// Same lazy, unique, notifying list as the enumerated values, but under its own
			// feature ID.
			enumeratedKeyValues = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES);
		}
		return enumeratedKeyValues;
	}

	@Override
	public boolean isSystem() {
		return system;
	}

	@Override
	public void setSystem(boolean newValue) {
		boolean oldSystem = system;
		system = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__SYSTEM, oldSystem, system));
	}

	@Override
	public boolean isVariable() {
		return variable;
	}

	@Override
	public void setVariable(boolean newValue) {
		boolean oldVariable = variable;
		variable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__VARIABLE, oldVariable, variable));
	}

	@Override
	public boolean isAtExecute() {
		return atExecute;
	}

	@Override
	public void setAtExecute(boolean newValue) {
		boolean oldAtExecute = atExecute;
		atExecute = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE, oldAtExecute, atExecute));
	}

	@Override
	public int getWeightForFactorization() {
		return weightForFactorization;
	}

	@Override
	public void setWeightForFactorization(int newValue) {
		int oldWeightForFactorization = weightForFactorization;
		// No range check is made, so any int, including zero or a negative number, is stored and
		// notified as given.
		weightForFactorization = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION, oldWeightForFactorization, weightForFactorization));
	}

	@Override
	public PromptType getType() {
		return type;
	}

	@Override
	public void setType(PromptType newValue) {
		PromptType oldType = type;
		// A null argument is replaced by TYPE_EDEFAULT, so the field is never null. For example,
		// setType(null) on a non-standard prompt stores STANDARD and notifies the old type against
		// STANDARD.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__TYPE, oldType, type));
	}

	@Override
	public int getLovColumnIndex() {
		return lovColumnIndex;
	}

	@Override
	public void setLovColumnIndex(int newValue) {
		int oldLovColumnIndex = lovColumnIndex;
		// The index is stored unchecked; negative values are accepted as given.
		lovColumnIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX, oldLovColumnIndex, lovColumnIndex));
	}

	@Override
	public EList<String> getOperandsDefinitions() {
		if (operandsDefinitions == null) {
			// Lazily created unique list under the operands feature ID, following the same pattern
			// as the two enumerated lists.
			operandsDefinitions = new EDataTypeUniqueEList<String>(String.class, this, ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS);
		}
		return operandsDefinitions;
	}

	@Override
	public PeriodType getPeriodType() {
		return periodType;
	}

	@Override
	public void setPeriodType(PeriodType newValue) {
		PeriodType oldPeriodType = periodType;
		// Null maps to PERIOD_TYPE_EDEFAULT (MIN), so a later eIsSet on this feature reports
		// false.
		periodType = newValue == null ? PERIOD_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE, oldPeriodType, periodType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean and int getters are auto-boxed to Boolean or Integer here. List features return
		// the live list, which this call creates if it is still null. The resolve and coreType
		// flags matter only to the superclass.
		switch (featureID) {
			case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
				return getObjectOrLovIdentifier();
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
				return getEnumeratedValues();
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
				return getEnumeratedKeyValues();
			case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
				return isSystem();
			case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
				return isVariable();
			case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
				return isAtExecute();
			case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
				return getWeightForFactorization();
			case ParameterPackage.PROMPT_PARAMETER__TYPE:
				return getType();
			case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
				return getLovColumnIndex();
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				return getOperandsDefinitions();
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				return getPeriodType();
		}
		// Any ID not listed above belongs to an inherited feature and is answered by
		// ParameterImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Scalar cases delegate to the typed setters, so they notify exactly as direct calls
		// would.
		switch (featureID) {
			case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
				setObjectOrLovIdentifier((String)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
				// A list feature is replaced in place: the existing list is cleared and then
				// refilled, so holders of the list see the new contents and listeners get a
				// notification for each step. A null collection is not accepted by addAll, and by
				// then the list has already been emptied.
				getEnumeratedValues().clear();
				getEnumeratedValues().addAll((Collection<? extends String>)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
				getEnumeratedKeyValues().clear();
				getEnumeratedKeyValues().addAll((Collection<? extends String>)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
				// These are unboxing casts. A null value raises NullPointerException and a wrong
				// type raises ClassCastException, instead of falling back to a default.
				setSystem((Boolean)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
				setVariable((Boolean)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
				setAtExecute((Boolean)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
				setWeightForFactorization((Integer)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__TYPE:
				// Unlike the boolean and int cases, the enum cases accept null, because setType
				// and setPeriodType map it to their defaults.
				setType((PromptType)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
				setLovColumnIndex((Integer)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				getOperandsDefinitions().clear();
				getOperandsDefinitions().addAll((Collection<? extends String>)newValue);
				return;
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				setPeriodType((PeriodType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting restores each declared default through the normal setter, so listeners still
		// receive a SET notification. List features are only cleared, which creates them first if
		// they were still null.
		switch (featureID) {
			case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
				setObjectOrLovIdentifier(OBJECT_OR_LOV_IDENTIFIER_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
				getEnumeratedValues().clear();
				return;
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
				getEnumeratedKeyValues().clear();
				return;
			case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
				setSystem(SYSTEM_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
				setVariable(VARIABLE_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
				setAtExecute(AT_EXECUTE_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
				setWeightForFactorization(WEIGHT_FOR_FACTORIZATION_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
				setLovColumnIndex(LOV_COLUMN_INDEX_EDEFAULT);
				return;
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				getOperandsDefinitions().clear();
				return;
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				setPeriodType(PERIOD_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.PROMPT_PARAMETER__OBJECT_OR_LOV_IDENTIFIER:
				// The default is null, so the identifier counts as set exactly when it is
				// non-null. The equals branch would apply only to a non-null default.
				return OBJECT_OR_LOV_IDENTIFIER_EDEFAULT == null ? objectOrLovIdentifier != null : !OBJECT_OR_LOV_IDENTIFIER_EDEFAULT.equals(objectOrLovIdentifier);
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_VALUES:
				// A never-created list and an empty list both count as unset, so clearing a list
				// through eUnset makes eIsSet false again.
				return enumeratedValues != null && !enumeratedValues.isEmpty();
			case ParameterPackage.PROMPT_PARAMETER__ENUMERATED_KEY_VALUES:
				return enumeratedKeyValues != null && !enumeratedKeyValues.isEmpty();
			case ParameterPackage.PROMPT_PARAMETER__SYSTEM:
				// Primitive features count as set only when they differ from the default.
				// Explicitly setting false or 0 therefore reads as unset.
				return system != SYSTEM_EDEFAULT;
			case ParameterPackage.PROMPT_PARAMETER__VARIABLE:
				return variable != VARIABLE_EDEFAULT;
			case ParameterPackage.PROMPT_PARAMETER__AT_EXECUTE:
				return atExecute != AT_EXECUTE_EDEFAULT;
			case ParameterPackage.PROMPT_PARAMETER__WEIGHT_FOR_FACTORIZATION:
				return weightForFactorization != WEIGHT_FOR_FACTORIZATION_EDEFAULT;
			case ParameterPackage.PROMPT_PARAMETER__TYPE:
				// Enums compare by identity. After setType(null) the field equals the default, so
				// this reports false.
				return type != TYPE_EDEFAULT;
			case ParameterPackage.PROMPT_PARAMETER__LOV_COLUMN_INDEX:
				return lovColumnIndex != LOV_COLUMN_INDEX_EDEFAULT;
			case ParameterPackage.PROMPT_PARAMETER__OPERANDS_DEFINITIONS:
				return operandsDefinitions != null && !operandsDefinitions.isEmpty();
			case ParameterPackage.PROMPT_PARAMETER__PERIOD_TYPE:
				return periodType != PERIOD_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text, leaving its unresolved attribute values out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("objectOrLovIdentifier: ");
		result.append(objectOrLovIdentifier);
		result.append(", enumeratedValues: ");
		// The list fields are appended directly instead of through the lazy getters, so a list
		// never accessed prints as null rather than as an empty list.
		result.append(enumeratedValues);
		result.append(", enumeratedKeyValues: ");
		result.append(enumeratedKeyValues);
		result.append(", system: ");
		result.append(system);
		result.append(", variable: ");
		result.append(variable);
		result.append(", atExecute: ");
		result.append(atExecute);
		result.append(", weightForFactorization: ");
		result.append(weightForFactorization);
		result.append(", type: ");
		result.append(type);
		result.append(", lovColumnIndex: ");
		result.append(lovColumnIndex);
		result.append(", operandsDefinitions: ");
		result.append(operandsDefinitions);
		result.append(", periodType: ");
		result.append(periodType);
		result.append(')');
		return result.toString();
	}
}
