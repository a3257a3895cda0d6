/*
 * Records five independent yes/no capability flags for result objects as an EMF model object, each
 * defaulting to false. Each flag has a plain getter and a setter. The setter stores the value and
 * then, if adapters are listening, fires a SET notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch over the five feature IDs from
 * DatasourcePackage and delegate all other IDs to EObjectImpl. As a result, generic reflective EMF
 * code reaches the same fields as the typed accessors.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.ResultObjectCapability;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ResultObjectCapability</b></em>'.
 */
public class ResultObjectCapabilityImpl extends EObjectImpl implements ResultObjectCapability {
	/**
	 * The default value of the '{@link #isSortObjectsAvailable() <em>SortObjectsAvailable</em>}' attribute.
	 */
	protected static final boolean SORT_OBJECTS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSortObjectsAvailable() <em>SortObjectsAvailable</em>}' attribute.
	 */
	protected boolean sortObjectsAvailable = SORT_OBJECTS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSortNonResultObjectsAvailable() <em>SortNonResultObjectsAvailable</em>}' attribute.
	 */
	protected static final boolean SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSortNonResultObjectsAvailable() <em>SortNonResultObjectsAvailable</em>}' attribute.
	 */
	protected boolean sortNonResultObjectsAvailable = SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseAttributeSeparatelyAvailable() <em>UseAttributeSeparatelyAvailable</em>}' attribute.
	 */
	protected static final boolean USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseAttributeSeparatelyAvailable() <em>UseAttributeSeparatelyAvailable</em>}' attribute.
	 */
	protected boolean useAttributeSeparatelyAvailable = USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isBuildLogicalSetWithMemberFunctionsAvailable() <em>BuildLogicalSetWithMemberFunctionsAvailable</em>}' attribute.
	 */
	protected static final boolean BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBuildLogicalSetWithMemberFunctionsAvailable() <em>BuildLogicalSetWithMemberFunctionsAvailable</em>}' attribute.
	 */
	protected boolean buildLogicalSetWithMemberFunctionsAvailable = BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable() <em>BuildLogicalSetWithMetadataFunctionsAvailable</em>}' attribute.
	 */
	protected static final boolean BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable() <em>BuildLogicalSetWithMetadataFunctionsAvailable</em>}' attribute.
	 */
	protected boolean buildLogicalSetWithMetadataFunctionsAvailable = BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected ResultObjectCapabilityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the RESULT_OBJECT_CAPABILITY metaclass, within which the feature IDs used in the
		// switch statements below are defined.
		return DatasourcePackage.Literals.RESULT_OBJECT_CAPABILITY;
	}

	@Override
	public boolean isSortObjectsAvailable() {
		// Returns the cached field directly, since attributes involve no proxy resolution.
		return sortObjectsAvailable;
	}

	@Override
	public void setSortObjectsAvailable(boolean newValue) {
		// The old value is captured before the write so the notification can report both sides,
		// and listeners receive it even when the flag did not change.
		boolean oldSortObjectsAvailable = sortObjectsAvailable;
		sortObjectsAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE, oldSortObjectsAvailable, sortObjectsAvailable));
	}

	@Override
	public boolean isSortNonResultObjectsAvailable() {
		return sortNonResultObjectsAvailable;
	}

	@Override
	public void setSortNonResultObjectsAvailable(boolean newValue) {
		// This setter follows the same pattern as the others: write first, then notify only when
		// eNotificationRequired reports adapters attached with delivery enabled.
		boolean oldSortNonResultObjectsAvailable = sortNonResultObjectsAvailable;
		sortNonResultObjectsAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE, oldSortNonResultObjectsAvailable, sortNonResultObjectsAvailable));
	}

	@Override
	public boolean isUseAttributeSeparatelyAvailable() {
		return useAttributeSeparatelyAvailable;
	}

	@Override
	public void setUseAttributeSeparatelyAvailable(boolean newValue) {
		// Changing this flag has no effect on the other four, because none of the setters reads or
		// adjusts another flag.
		boolean oldUseAttributeSeparatelyAvailable = useAttributeSeparatelyAvailable;
		useAttributeSeparatelyAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE, oldUseAttributeSeparatelyAvailable, useAttributeSeparatelyAvailable));
	}

	@Override
	public boolean isBuildLogicalSetWithMemberFunctionsAvailable() {
		return buildLogicalSetWithMemberFunctionsAvailable;
	}

	@Override
	public void setBuildLogicalSetWithMemberFunctionsAvailable(boolean newValue) {
		// The old value is read before assignment; swapping these two steps would make the
		// notification report identical old and new values.
		boolean oldBuildLogicalSetWithMemberFunctionsAvailable = buildLogicalSetWithMemberFunctionsAvailable;
		buildLogicalSetWithMemberFunctionsAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE, oldBuildLogicalSetWithMemberFunctionsAvailable, buildLogicalSetWithMemberFunctionsAvailable));
	}

	@Override
	public boolean isBuildLogicalSetWithMetadataFunctionsAvailable() {
		return buildLogicalSetWithMetadataFunctionsAvailable;
	}

	@Override
	public void setBuildLogicalSetWithMetadataFunctionsAvailable(boolean newValue) {
		// As with the member-functions flag, a notification goes out on every call while adapters
		// are attached, whether or not the value changed.
		boolean oldBuildLogicalSetWithMetadataFunctionsAvailable = buildLogicalSetWithMetadataFunctionsAvailable;
		buildLogicalSetWithMetadataFunctionsAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE, oldBuildLogicalSetWithMetadataFunctionsAvailable, buildLogicalSetWithMetadataFunctionsAvailable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				// Each boolean is autoboxed to Boolean on return, so reflective callers receive an
				// Object they can cast back.
				return isSortObjectsAvailable();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				return isSortNonResultObjectsAvailable();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				return isUseAttributeSeparatelyAvailable();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				return isBuildLogicalSetWithMemberFunctionsAvailable();
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				return isBuildLogicalSetWithMetadataFunctionsAvailable();
		}
		// Any feature ID not matched above falls through to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case returns right after its setter, so a known flag never also reaches the
		// superclass call.
		switch (featureID) {
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				// The value is cast to Boolean and unboxed before the setter runs. A null value
				// therefore throws NullPointerException and a non-Boolean value throws
				// ClassCastException, and in both cases the field stays unchanged.
				setSortObjectsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				setSortNonResultObjectsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				setUseAttributeSeparatelyAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMemberFunctionsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMetadataFunctionsAvailable((Boolean)newValue);
				return;
		}
		// Feature IDs outside the five flags are handed to the superclass as they are.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case returns immediately, which keeps a handled ID from also reaching
		// EObjectImpl.eUnset.
		switch (featureID) {
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				// Unsetting writes the false default through the setter, so listeners are notified
				// exactly as for an explicit set to false.
				setSortObjectsAvailable(SORT_OBJECTS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				setSortNonResultObjectsAvailable(SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				setUseAttributeSeparatelyAvailable(USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMemberFunctionsAvailable(BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				setBuildLogicalSetWithMetadataFunctionsAvailable(BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_OBJECTS_AVAILABLE:
				// A flag counts as set only when it differs from its false default. After
				// setSortObjectsAvailable(false), eIsSet returns false, so an explicit false
				// cannot be told apart from a flag never written.
				return sortObjectsAvailable != SORT_OBJECTS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__SORT_NON_RESULT_OBJECTS_AVAILABLE:
				return sortNonResultObjectsAvailable != SORT_NON_RESULT_OBJECTS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__USE_ATTRIBUTE_SEPARATELY_AVAILABLE:
				return useAttributeSeparatelyAvailable != USE_ATTRIBUTE_SEPARATELY_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE:
				return buildLogicalSetWithMemberFunctionsAvailable != BUILD_LOGICAL_SET_WITH_MEMBER_FUNCTIONS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.RESULT_OBJECT_CAPABILITY__BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE:
				return buildLogicalSetWithMetadataFunctionsAvailable != BUILD_LOGICAL_SET_WITH_METADATA_FUNCTIONS_AVAILABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and skips the flag values.
		if (eIsProxy()) return super.toString();

		// Example: with only the first flag on, the appended text reads " (sortObjectsAvailable:
		// true, sortNonResultObjectsAvailable: false, useAttributeSeparatelyAvailable: false,
		// buildLogicalSetWithMemberFunctionsAvailable: false,
		// buildLogicalSetWithMetadataFunctionsAvailable: false)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sortObjectsAvailable: ");
		result.append(sortObjectsAvailable);
		result.append(", sortNonResultObjectsAvailable: ");
		result.append(sortNonResultObjectsAvailable);
		result.append(", useAttributeSeparatelyAvailable: ");
		result.append(useAttributeSeparatelyAvailable);
		result.append(", buildLogicalSetWithMemberFunctionsAvailable: ");
		result.append(buildLogicalSetWithMemberFunctionsAvailable);
		result.append(", buildLogicalSetWithMetadataFunctionsAvailable: ");
		result.append(buildLogicalSetWithMetadataFunctionsAvailable);
		result.append(')');
		return result.toString();
	}
}
