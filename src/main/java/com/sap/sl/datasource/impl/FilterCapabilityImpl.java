/*
 * Records which filtering features a data source supports, as an EMF object with five lists of
 * enum-typed values and five boolean flags. The lists hold object types, three separate sets of
 * comparison operators and the logical operators. The typed accessors own the fields; eGet, eSet,
 * eUnset and eIsSet dispatch DatasourcePackage feature IDs onto those accessors and pass other IDs
 * to EObjectImpl. Lists are created lazily and reject duplicates, and each flag defaults to false.
 * Setters fire SET notifications when listeners are attached, and toString prints every field.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.ObjectType;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>FilterCapability</b></em>'.
 */
public class FilterCapabilityImpl extends EObjectImpl implements FilterCapability {
	/**
	 * The cached value of the '{@link #getSupportedObjects() <em>SupportedObjects</em>}' attribute list.
	 */
	protected EList<ObjectType> supportedObjects;

	/**
	 * The cached value of the '{@link #getSupportedComparisonOperators() <em>SupportedComparisonOperators</em>}' attribute list.
	 */
	protected EList<ComparisonOperator> supportedComparisonOperators;

	/**
	 * The cached value of the '{@link #getSupportedLevelBasedHierarchyComparisonOperators() <em>SupportedLevelBasedHierarchyComparisonOperators</em>}' attribute list.
	 */
	protected EList<ComparisonOperator> supportedLevelBasedHierarchyComparisonOperators;

	/**
	 * The cached value of the '{@link #getSupportedValueBasedHierarchyComparisonOperators() <em>SupportedValueBasedHierarchyComparisonOperators</em>}' attribute list.
	 */
	protected EList<ComparisonOperator> supportedValueBasedHierarchyComparisonOperators;

	/**
	 * The cached value of the '{@link #getSupportedLogicalOperators() <em>SupportedLogicalOperators</em>}' attribute list.
	 */
	protected EList<LogicalOperator> supportedLogicalOperators;

	/**
	 * The default value of the '{@link #isConstantComparisonSupported() <em>ConstantComparisonSupported</em>}' attribute.
	 */
	protected static final boolean CONSTANT_COMPARISON_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConstantComparisonSupported() <em>ConstantComparisonSupported</em>}' attribute.
	 */
	protected boolean constantComparisonSupported = CONSTANT_COMPARISON_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isObjectComparisonSupported() <em>ObjectComparisonSupported</em>}' attribute.
	 */
	protected static final boolean OBJECT_COMPARISON_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isObjectComparisonSupported() <em>ObjectComparisonSupported</em>}' attribute.
	 */
	protected boolean objectComparisonSupported = OBJECT_COMPARISON_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>FreeValuesForMultiValuesPromptSupported</em>}' attribute.
	 */
	protected static final boolean FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFreeValuesForMultiValuesPromptSupported() <em>FreeValuesForMultiValuesPromptSupported</em>}' attribute.
	 */
	protected boolean freeValuesForMultiValuesPromptSupported = FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isHierarchyConstantOperandSupported() <em>HierarchyConstantOperandSupported</em>}' attribute.
	 */
	protected static final boolean HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchyConstantOperandSupported() <em>HierarchyConstantOperandSupported</em>}' attribute.
	 */
	protected boolean hierarchyConstantOperandSupported = HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isResultHierarchyInFilterSupported() <em>ResultHierarchyInFilterSupported</em>}' attribute.
	 */
	protected static final boolean RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResultHierarchyInFilterSupported() <em>ResultHierarchyInFilterSupported</em>}' attribute.
	 */
	protected boolean resultHierarchyInFilterSupported = RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected FilterCapabilityImpl() {
		// Leaves every list null and every flag at its false default, so a fresh instance reports
		// no feature as set.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds instances to the FILTER_CAPABILITY metaclass, which defines the feature IDs used
		// in the switches below.
		return DatasourcePackage.Literals.FILTER_CAPABILITY;
	}

	@Override
	public EList<ObjectType> getSupportedObjects() {
		// The list is made on the first call and then reused, so callers change the live list. It
		// is a unique data-type list: adding a value already present is refused, so each object
		// type appears at most once, and changes notify listeners under this feature's ID.
		if (supportedObjects == null) {
			supportedObjects = new EDataTypeUniqueEList<ObjectType>(ObjectType.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS);
		}
		return supportedObjects;
	}

	@Override
	public EList<ComparisonOperator> getSupportedComparisonOperators() {
		// Same lazy, duplicate-free pattern. For example, adding the same operator twice leaves
		// one entry, and the second add returns false.
		if (supportedComparisonOperators == null) {
			supportedComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS);
		}
		return supportedComparisonOperators;
	}

	@Override
	public EList<ComparisonOperator> getSupportedLevelBasedHierarchyComparisonOperators() {
		// Kept apart from the plain and the value-based comparison operators, so an operator can
		// be allowed in one context and not in another. Each of these lists has its own storage
		// and feature ID.
		if (supportedLevelBasedHierarchyComparisonOperators == null) {
			supportedLevelBasedHierarchyComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS);
		}
		return supportedLevelBasedHierarchyComparisonOperators;
	}

	@Override
	public EList<ComparisonOperator> getSupportedValueBasedHierarchyComparisonOperators() {
		// Value-based counterpart of the level-based list: same element type, separate storage and
		// separate notifications.
		if (supportedValueBasedHierarchyComparisonOperators == null) {
			supportedValueBasedHierarchyComparisonOperators = new EDataTypeUniqueEList<ComparisonOperator>(ComparisonOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS);
		}
		return supportedValueBasedHierarchyComparisonOperators;
	}

	@Override
	public EList<LogicalOperator> getSupportedLogicalOperators() {
		// Logical operators are held in the same lazy, duplicate-free form as the other lists.
		if (supportedLogicalOperators == null) {
			supportedLogicalOperators = new EDataTypeUniqueEList<LogicalOperator>(LogicalOperator.class, this, DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS);
		}
		return supportedLogicalOperators;
	}

	@Override
	public boolean isConstantComparisonSupported() {
		// Returns the cached field directly; plain booleans have no proxy or lazy step.
		return constantComparisonSupported;
	}

	@Override
	public void setConstantComparisonSupported(boolean newValue) {
		// The old value is saved so the notification carries both values; for example, changing
		// false to true sends SET with old false and new true. Setting the value it already has
		// still fires a notification.
		boolean oldConstantComparisonSupported = constantComparisonSupported;
		constantComparisonSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED, oldConstantComparisonSupported, constantComparisonSupported));
	}

	@Override
	public boolean isObjectComparisonSupported() {
		return objectComparisonSupported;
	}

	@Override
	public void setObjectComparisonSupported(boolean newValue) {
		// Same save, assign and notify pattern as the constant-comparison flag, under its own
		// feature ID.
		boolean oldObjectComparisonSupported = objectComparisonSupported;
		objectComparisonSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED, oldObjectComparisonSupported, objectComparisonSupported));
	}

	@Override
	public boolean isFreeValuesForMultiValuesPromptSupported() {
		return freeValuesForMultiValuesPromptSupported;
	}

	@Override
	public void setFreeValuesForMultiValuesPromptSupported(boolean newValue) {
		// Same pattern again; listeners are notified only when eNotificationRequired reports that
		// some are attached.
		boolean oldFreeValuesForMultiValuesPromptSupported = freeValuesForMultiValuesPromptSupported;
		freeValuesForMultiValuesPromptSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED, oldFreeValuesForMultiValuesPromptSupported, freeValuesForMultiValuesPromptSupported));
	}

	@Override
	public boolean isHierarchyConstantOperandSupported() {
		return hierarchyConstantOperandSupported;
	}

	@Override
	public void setHierarchyConstantOperandSupported(boolean newValue) {
		// Same pattern, reported under the hierarchy constant operand feature ID.
		boolean oldHierarchyConstantOperandSupported = hierarchyConstantOperandSupported;
		hierarchyConstantOperandSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED, oldHierarchyConstantOperandSupported, hierarchyConstantOperandSupported));
	}

	@Override
	public boolean isResultHierarchyInFilterSupported() {
		return resultHierarchyInFilterSupported;
	}

	@Override
	public void setResultHierarchyInFilterSupported(boolean newValue) {
		// Same pattern for the last flag, reported under its own feature ID.
		boolean oldResultHierarchyInFilterSupported = resultHierarchyInFilterSupported;
		resultHierarchyInFilterSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED, oldResultHierarchyInFilterSupported, resultHierarchyInFilterSupported));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Booleans come back autoboxed. List features return the live list and create it if
		// needed, so a reflective read also allocates an empty list. The resolve and coreType
		// flags have no effect on these features.
		switch (featureID) {
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				return getSupportedObjects();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				return getSupportedComparisonOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return getSupportedLevelBasedHierarchyComparisonOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return getSupportedValueBasedHierarchyComparisonOperators();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				return getSupportedLogicalOperators();
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				return isConstantComparisonSupported();
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				return isObjectComparisonSupported();
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				return isFreeValuesForMultiValuesPromptSupported();
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				return isHierarchyConstantOperandSupported();
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				return isResultHierarchyInFilterSupported();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replacing a list clears it, then adds the new elements in order. Because the list is
			// unique, duplicates in newValue are dropped; for example, [A, B, A] yields [A, B].
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				getSupportedObjects().clear();
				getSupportedObjects().addAll((Collection<? extends ObjectType>)newValue);
				return;
			// Each operator list is replaced the same way, so setting one of the three comparison
			// lists leaves the other two untouched.
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				getSupportedComparisonOperators().clear();
				getSupportedComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedLevelBasedHierarchyComparisonOperators().clear();
				getSupportedLevelBasedHierarchyComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedValueBasedHierarchyComparisonOperators().clear();
				getSupportedValueBasedHierarchyComparisonOperators().addAll((Collection<? extends ComparisonOperator>)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				getSupportedLogicalOperators().clear();
				getSupportedLogicalOperators().addAll((Collection<? extends LogicalOperator>)newValue);
				return;
			// Flags are cast to Boolean and unboxed, so a null newValue throws
			// NullPointerException instead of clearing; eUnset is the way to restore the default.
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				setConstantComparisonSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				setObjectComparisonSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				setFreeValuesForMultiValuesPromptSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				setHierarchyConstantOperandSupported((Boolean)newValue);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				setResultHierarchyInFilterSupported((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Unsetting a list empties it rather than nulling the field, and eIsSet then reports
			// false because it treats empty as unset.
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				getSupportedObjects().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				getSupportedComparisonOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedLevelBasedHierarchyComparisonOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				getSupportedValueBasedHierarchyComparisonOperators().clear();
				return;
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				getSupportedLogicalOperators().clear();
				return;
			// Flags go back to their false defaults through the setters, so listeners still hear
			// the change.
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				setConstantComparisonSupported(CONSTANT_COMPARISON_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				setObjectComparisonSupported(OBJECT_COMPARISON_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				setFreeValuesForMultiValuesPromptSupported(FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				setHierarchyConstantOperandSupported(HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				setResultHierarchyInFilterSupported(RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Lists are read from the fields directly so a query never allocates; null and empty
			// both mean unset.
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_OBJECTS:
				return supportedObjects != null && !supportedObjects.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_COMPARISON_OPERATORS:
				return supportedComparisonOperators != null && !supportedComparisonOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LEVEL_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return supportedLevelBasedHierarchyComparisonOperators != null && !supportedLevelBasedHierarchyComparisonOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_VALUE_BASED_HIERARCHY_COMPARISON_OPERATORS:
				return supportedValueBasedHierarchyComparisonOperators != null && !supportedValueBasedHierarchyComparisonOperators.isEmpty();
			case DatasourcePackage.FILTER_CAPABILITY__SUPPORTED_LOGICAL_OPERATORS:
				return supportedLogicalOperators != null && !supportedLogicalOperators.isEmpty();
			// A flag counts as set only while it differs from its default, so a flag explicitly
			// set to false cannot be told apart from one never touched.
			case DatasourcePackage.FILTER_CAPABILITY__CONSTANT_COMPARISON_SUPPORTED:
				return constantComparisonSupported != CONSTANT_COMPARISON_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__OBJECT_COMPARISON_SUPPORTED:
				return objectComparisonSupported != OBJECT_COMPARISON_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED:
				return freeValuesForMultiValuesPromptSupported != FREE_VALUES_FOR_MULTI_VALUES_PROMPT_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__HIERARCHY_CONSTANT_OPERAND_SUPPORTED:
				return hierarchyConstantOperandSupported != HIERARCHY_CONSTANT_OPERAND_SUPPORTED_EDEFAULT;
			case DatasourcePackage.FILTER_CAPABILITY__RESULT_HIERARCHY_IN_FILTER_SUPPORTED:
				return resultHierarchyInFilterSupported != RESULT_HIERARCHY_IN_FILTER_SUPPORTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the base description is given.
		if (eIsProxy()) return super.toString();

		// Starts from EObjectImpl's description and appends each field, in declaration order,
		// inside parentheses.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("supportedObjects: ");
		// Fields are read directly: a list never accessed prints as null, while one accessed but
		// empty prints as [].
		result.append(supportedObjects);
		result.append(", supportedComparisonOperators: ");
		result.append(supportedComparisonOperators);
		result.append(", supportedLevelBasedHierarchyComparisonOperators: ");
		result.append(supportedLevelBasedHierarchyComparisonOperators);
		result.append(", supportedValueBasedHierarchyComparisonOperators: ");
		result.append(supportedValueBasedHierarchyComparisonOperators);
		result.append(", supportedLogicalOperators: ");
		result.append(supportedLogicalOperators);
		result.append(", constantComparisonSupported: ");
		// Flags print as true or false; unlike the lists, they are never null.
		result.append(constantComparisonSupported);
		result.append(", objectComparisonSupported: ");
		result.append(objectComparisonSupported);
		result.append(", freeValuesForMultiValuesPromptSupported: ");
		result.append(freeValuesForMultiValuesPromptSupported);
		result.append(", hierarchyConstantOperandSupported: ");
		result.append(hierarchyConstantOperandSupported);
		result.append(", resultHierarchyInFilterSupported: ");
		result.append(resultHierarchyInFilterSupported);
		// Closes the parenthesised field list opened after the base description.
		result.append(')');
		return result.toString();
	}
}
