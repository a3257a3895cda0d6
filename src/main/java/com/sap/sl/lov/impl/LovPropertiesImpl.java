/*
 * Holds eleven plain attribute values as an EMF model object: eight booleans and three ints, all
 * starting at false or 0. Each typed setter stores the new value and then sends a SET notification
 * carrying the old and new values, but only when eNotificationRequired() is true. The reflective
 * eGet, eSet, eUnset and eIsSet methods map the LovPackage feature IDs onto those same typed
 * accessors, so generic EMF code and direct callers share one path and produce the same
 * notifications. Feature IDs this class does not handle pass through to EObjectImpl. No setter
 * checks ranges or links between values.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovProperties</b></em>'.
 */
public class LovPropertiesImpl extends EObjectImpl implements LovProperties {
	/**
	 * The default value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithParameters() <em>WithParameters</em>}' attribute.
	 */
	protected static final boolean WITH_PARAMETERS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithParameters() <em>WithParameters</em>}' attribute.
	 */
	protected boolean withParameters = WITH_PARAMETERS_EDEFAULT;

	/**
	 * The default value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	protected static final boolean WITH_KEY_VALUES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	protected boolean withKeyValues = WITH_KEY_VALUES_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedSearchMandatory() <em>DelegatedSearchMandatory</em>}' attribute.
	 */
	protected static final boolean DELEGATED_SEARCH_MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedSearchMandatory() <em>DelegatedSearchMandatory</em>}' attribute.
	 */
	protected boolean delegatedSearchMandatory = DELEGATED_SEARCH_MANDATORY_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserDelegatedSearchAllowed() <em>UserDelegatedSearchAllowed</em>}' attribute.
	 */
	protected static final boolean USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUserDelegatedSearchAllowed() <em>UserDelegatedSearchAllowed</em>}' attribute.
	 */
	protected boolean userDelegatedSearchAllowed = USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnMappingIndex() <em>ColumnMappingIndex</em>}' attribute.
	 */
	protected static final int COLUMN_MAPPING_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getColumnMappingIndex() <em>ColumnMappingIndex</em>}' attribute.
	 */
	protected int columnMappingIndex = COLUMN_MAPPING_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelCount() <em>LevelCount</em>}' attribute.
	 */
	protected static final int LEVEL_COUNT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelCount() <em>LevelCount</em>}' attribute.
	 */
	protected int levelCount = LEVEL_COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUserSearchOnKeyAllowed() <em>UserSearchOnKeyAllowed</em>}' attribute.
	 */
	protected static final boolean USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUserSearchOnKeyAllowed() <em>UserSearchOnKeyAllowed</em>}' attribute.
	 */
	protected boolean userSearchOnKeyAllowed = USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;

	/**
	 * The default value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
	 */
	protected static final boolean REFRESHABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
	 */
	protected boolean refreshable = REFRESHABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAnyLevelSelectionSupported() <em>AnyLevelSelectionSupported</em>}' attribute.
	 */
	protected static final boolean ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAnyLevelSelectionSupported() <em>AnyLevelSelectionSupported</em>}' attribute.
	 */
	protected boolean anyLevelSelectionSupported = ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelMappingIndex() <em>LevelMappingIndex</em>}' attribute.
	 */
	protected static final int LEVEL_MAPPING_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLevelMappingIndex() <em>LevelMappingIndex</em>}' attribute.
	 */
	protected int levelMappingIndex = LEVEL_MAPPING_INDEX_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected LovPropertiesImpl() {
		// Nothing else to prepare, because every field already holds its default from its
		// initializer.
		super();
	}

	/**
	 * EObjectImpl uses this metaclass to resolve feature IDs, so the LOV_PROPERTIES__ constants
	 * used in the switches below must match the feature order of the LOV_PROPERTIES class in
	 * LovPackage.
	 */
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_PROPERTIES;
	}

	@Override
	public boolean isHierarchical() {
		return hierarchical;
	}

	/**
	 * The old value is captured before assignment so the notification can report both sides; the
	 * notification is sent even when the value does not change, so setting true on a field that is
	 * already true still sends SET with old=true and new=true.
	 */
	@Override
	public void setHierarchical(boolean newValue) {
		// Reading the field into a local first is required; after the next assignment the previous
		// value is gone and the notification would report the new value twice.
		boolean oldHierarchical = hierarchical;
		hierarchical = newValue;
		// eNotificationRequired() avoids creating a notification object when nothing is listening;
		// the field is assigned either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	@Override
	public boolean isWithParameters() {
		return withParameters;
	}

	/**
	 * Follows the same capture, assign and notify order as setHierarchical; the flag stored here
	 * has no effect on any other field of this class.
	 */
	@Override
	public void setWithParameters(boolean newValue) {
		boolean oldWithParameters = withParameters;
		withParameters = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__WITH_PARAMETERS, oldWithParameters, withParameters));
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	@Override
	public void setWithKeyValues(boolean newValue) {
		boolean oldWithKeyValues = withKeyValues;
		withKeyValues = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES, oldWithKeyValues, withKeyValues));
	}

	@Override
	public boolean isDelegatedSearchMandatory() {
		return delegatedSearchMandatory;
	}

	/**
	 * Nothing here checks this flag against userDelegatedSearchAllowed; both may hold any pair of
	 * values.
	 */
	@Override
	public void setDelegatedSearchMandatory(boolean newValue) {
		boolean oldDelegatedSearchMandatory = delegatedSearchMandatory;
		delegatedSearchMandatory = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY, oldDelegatedSearchMandatory, delegatedSearchMandatory));
	}

	@Override
	public boolean isUserDelegatedSearchAllowed() {
		return userDelegatedSearchAllowed;
	}

	@Override
	public void setUserDelegatedSearchAllowed(boolean newValue) {
		boolean oldUserDelegatedSearchAllowed = userDelegatedSearchAllowed;
		userDelegatedSearchAllowed = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED, oldUserDelegatedSearchAllowed, userDelegatedSearchAllowed));
	}

	@Override
	public int getColumnMappingIndex() {
		return columnMappingIndex;
	}

	/**
	 * Any int is stored as given, including negative numbers; for example
	 * setColumnMappingIndex(-1) stores -1 and reports old 0 and new -1 when the previous value was
	 * the default.
	 */
	@Override
	public void setColumnMappingIndex(int newValue) {
		int oldColumnMappingIndex = columnMappingIndex;
		columnMappingIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX, oldColumnMappingIndex, columnMappingIndex));
	}

	@Override
	public int getLevelCount() {
		return levelCount;
	}

	/**
	 * The count is stored independently of hierarchical and levelMappingIndex; setting 3 here does
	 * not change either of those fields.
	 */
	@Override
	public void setLevelCount(int newValue) {
		int oldLevelCount = levelCount;
		levelCount = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__LEVEL_COUNT, oldLevelCount, levelCount));
	}

	@Override
	public boolean isUserSearchOnKeyAllowed() {
		return userSearchOnKeyAllowed;
	}

	@Override
	public void setUserSearchOnKeyAllowed(boolean newValue) {
		boolean oldUserSearchOnKeyAllowed = userSearchOnKeyAllowed;
		userSearchOnKeyAllowed = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED, oldUserSearchOnKeyAllowed, userSearchOnKeyAllowed));
	}

	@Override
	public boolean isRefreshable() {
		return refreshable;
	}

	/**
	 * Uses the same pattern as the other boolean setters; unsetting this feature later also goes
	 * through this method and sends its notification.
	 */
	@Override
	public void setRefreshable(boolean newValue) {
		boolean oldRefreshable = refreshable;
		refreshable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__REFRESHABLE, oldRefreshable, refreshable));
	}

	@Override
	public boolean isAnyLevelSelectionSupported() {
		return anyLevelSelectionSupported;
	}

	@Override
	public void setAnyLevelSelectionSupported(boolean newValue) {
		boolean oldAnyLevelSelectionSupported = anyLevelSelectionSupported;
		anyLevelSelectionSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED, oldAnyLevelSelectionSupported, anyLevelSelectionSupported));
	}

	@Override
	public int getLevelMappingIndex() {
		return levelMappingIndex;
	}

	/**
	 * As with the other int setters, the value is not range-checked; 0 is both the default and a
	 * legal stored value, which eIsSet cannot tell apart.
	 */
	@Override
	public void setLevelMappingIndex(int newValue) {
		int oldLevelMappingIndex = levelMappingIndex;
		levelMappingIndex = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX, oldLevelMappingIndex, levelMappingIndex));
	}

	/**
	 * Boolean and int fields are returned autoboxed as Boolean and Integer; resolve and coreType
	 * are not consulted for these plain attributes, and any other feature ID goes to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case calls the public getter instead of reading the field, so overriding a getter
		// in a subclass also changes what reflective readers see.
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
				return isHierarchical();
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
				return isWithParameters();
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
				return isWithKeyValues();
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
				return isDelegatedSearchMandatory();
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
				return isUserDelegatedSearchAllowed();
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
				return getColumnMappingIndex();
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
				return getLevelCount();
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
				return isUserSearchOnKeyAllowed();
			case LovPackage.LOV_PROPERTIES__REFRESHABLE:
				return isRefreshable();
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
				return isAnyLevelSelectionSupported();
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
				return getLevelMappingIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast and then unboxed, so a null value for any of these features throws
	 * NullPointerException, and a value of the wrong wrapper type, such as Integer for a boolean
	 * feature, throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Routing through the typed setters means reflective writes send exactly the same SET
		// notifications as direct calls.
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
				setHierarchical((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
				setWithParameters((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
				setWithKeyValues((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
				setDelegatedSearchMandatory((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
				setUserDelegatedSearchAllowed((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
				setColumnMappingIndex((Integer)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
				setLevelCount((Integer)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
				setUserSearchOnKeyAllowed((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE:
				setRefreshable((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
				setAnyLevelSelectionSupported((Boolean)newValue);
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
				setLevelMappingIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting is done by calling the setter with the default, so a notification is sent; for
	 * example, unsetting levelCount while it holds 3 sends SET with old 3 and new 0.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
				setHierarchical(HIERARCHICAL_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
				setWithParameters(WITH_PARAMETERS_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
				setWithKeyValues(WITH_KEY_VALUES_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
				setDelegatedSearchMandatory(DELEGATED_SEARCH_MANDATORY_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
				setUserDelegatedSearchAllowed(USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
				setColumnMappingIndex(COLUMN_MAPPING_INDEX_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
				setLevelCount(LEVEL_COUNT_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
				setUserSearchOnKeyAllowed(USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE:
				setRefreshable(REFRESHABLE_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
				setAnyLevelSelectionSupported(ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT);
				return;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
				setLevelMappingIndex(LEVEL_MAPPING_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when its value differs from its default, so explicitly storing
	 * false or 0 makes it report unset; for example, after setLevelMappingIndex(0) this returns
	 * false for that feature.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		// Fields are read directly rather than through getters, so a subclass that overrides a
		// getter does not change this answer.
		switch (featureID) {
			case LovPackage.LOV_PROPERTIES__HIERARCHICAL:
				return hierarchical != HIERARCHICAL_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__WITH_PARAMETERS:
				return withParameters != WITH_PARAMETERS_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__WITH_KEY_VALUES:
				return withKeyValues != WITH_KEY_VALUES_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__DELEGATED_SEARCH_MANDATORY:
				return delegatedSearchMandatory != DELEGATED_SEARCH_MANDATORY_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__USER_DELEGATED_SEARCH_ALLOWED:
				return userDelegatedSearchAllowed != USER_DELEGATED_SEARCH_ALLOWED_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__COLUMN_MAPPING_INDEX:
				return columnMappingIndex != COLUMN_MAPPING_INDEX_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__LEVEL_COUNT:
				return levelCount != LEVEL_COUNT_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__USER_SEARCH_ON_KEY_ALLOWED:
				return userSearchOnKeyAllowed != USER_SEARCH_ON_KEY_ALLOWED_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__REFRESHABLE:
				return refreshable != REFRESHABLE_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__ANY_LEVEL_SELECTION_SUPPORTED:
				return anyLevelSelectionSupported != ANY_LEVEL_SELECTION_SUPPORTED_EDEFAULT;
			case LovPackage.LOV_PROPERTIES__LEVEL_MAPPING_INDEX:
				return levelMappingIndex != LEVEL_MAPPING_INDEX_EDEFAULT;
		}
		// Feature IDs that do not belong to this class are answered by the superclass.
		return super.eIsSet(featureID);
	}

	/**
	 * Appends all eleven fields in declaration order after the base description; for example, with
	 * only withParameters true, the suffix reads " (hierarchical: false, withParameters: true,
	 * withKeyValues: false, ...)".
	 */
	@Override
	public String toString() {
		// For an unresolved proxy the fields have not been loaded and only hold defaults, so only
		// the base description, which includes the proxy URI, is returned.
		if (eIsProxy()) return super.toString();

		// StringBuffer starts from the superclass text, so the field list is always appended after
		// the class name and identity hash.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("hierarchical: ");
		result.append(hierarchical);
		result.append(", withParameters: ");
		result.append(withParameters);
		result.append(", withKeyValues: ");
		result.append(withKeyValues);
		result.append(", delegatedSearchMandatory: ");
		result.append(delegatedSearchMandatory);
		result.append(", userDelegatedSearchAllowed: ");
		result.append(userDelegatedSearchAllowed);
		result.append(", columnMappingIndex: ");
		result.append(columnMappingIndex);
		result.append(", levelCount: ");
		result.append(levelCount);
		result.append(", userSearchOnKeyAllowed: ");
		result.append(userSearchOnKeyAllowed);
		result.append(", refreshable: ");
		result.append(refreshable);
		result.append(", anyLevelSelectionSupported: ");
		result.append(anyLevelSelectionSupported);
		result.append(", levelMappingIndex: ");
		result.append(levelMappingIndex);
		// The closing parenthesis pairs with the " (" appended before the first field.
		result.append(')');
		return result.toString();
	}
}
