/*
 * Keeps five boolean flags and one integer limit on a plain EMF object; the flags start false and
 * the limit starts at 0. Each setter stores the value and, when adapters listen, emits a SET
 * notification that carries the old and new values. The reflective eGet, eSet, eUnset and eIsSet
 * methods translate feature IDs into calls on these accessors and box or unbox the primitive
 * values on the way. eUnset and eIsSet compare against the same default constants the fields start
 * from, so a fresh object reports every feature as unset. toString lists all six values.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.GeneralCapability;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>GeneralCapability</b></em>'.
 */
public class GeneralCapabilityImpl extends EObjectImpl implements GeneralCapability {
	/**
	 * The default value of the '{@link #isCombinedQueriesSupported() <em>CombinedQueriesSupported</em>}' attribute.
	 */
	protected static final boolean COMBINED_QUERIES_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCombinedQueriesSupported() <em>CombinedQueriesSupported</em>}' attribute.
	 */
	protected boolean combinedQueriesSupported = COMBINED_QUERIES_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isViewQueryScriptAvailable() <em>ViewQueryScriptAvailable</em>}' attribute.
	 */
	protected static final boolean VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isViewQueryScriptAvailable() <em>ViewQueryScriptAvailable</em>}' attribute.
	 */
	protected boolean viewQueryScriptAvailable = VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCustomQueryScriptSupported() <em>CustomQueryScriptSupported</em>}' attribute.
	 */
	protected static final boolean CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCustomQueryScriptSupported() <em>CustomQueryScriptSupported</em>}' attribute.
	 */
	protected boolean customQueryScriptSupported = CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isContextMultipleSelectionSupported() <em>ContextMultipleSelectionSupported</em>}' attribute.
	 */
	protected static final boolean CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isContextMultipleSelectionSupported() <em>ContextMultipleSelectionSupported</em>}' attribute.
	 */
	protected boolean contextMultipleSelectionSupported = CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowHideScopeSupported() <em>ShowHideScopeSupported</em>}' attribute.
	 */
	protected static final boolean SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowHideScopeSupported() <em>ShowHideScopeSupported</em>}' attribute.
	 */
	protected boolean showHideScopeSupported = SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxValuesForInList() <em>MaxValuesForInList</em>}' attribute.
	 */
	protected static final int MAX_VALUES_FOR_IN_LIST_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxValuesForInList() <em>MaxValuesForInList</em>}' attribute.
	 */
	protected int maxValuesForInList = MAX_VALUES_FOR_IN_LIST_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected GeneralCapabilityImpl() {
		// All six fields already hold their default constants at this point, so a new object
		// reports eIsSet false for every feature it declares.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass that reflective callers and serializers use to find the six features
		// handled in the switches below.
		return DatasourcePackage.Literals.GENERAL_CAPABILITY;
	}

	@Override
	public boolean isCombinedQueriesSupported() {
		return combinedQueriesSupported;
	}

	@Override
	public void setCombinedQueriesSupported(boolean newValue) {
		// The old value is captured first so the notification can describe the transition, for
		// example false to true.
		boolean oldCombinedQueriesSupported = combinedQueriesSupported;
		combinedQueriesSupported = newValue;
		// No equality check guards this: setting true over true still emits a SET notification
		// with true as both old and new value.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED, oldCombinedQueriesSupported, combinedQueriesSupported));
	}

	@Override
	public boolean isViewQueryScriptAvailable() {
		return viewQueryScriptAvailable;
	}

	@Override
	public void setViewQueryScriptAvailable(boolean newValue) {
		boolean oldViewQueryScriptAvailable = viewQueryScriptAvailable;
		viewQueryScriptAvailable = newValue;
		// The notification uses the same old-then-new order as the other setters, so listeners can
		// compare the two arguments directly.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE, oldViewQueryScriptAvailable, viewQueryScriptAvailable));
	}

	@Override
	public boolean isCustomQueryScriptSupported() {
		return customQueryScriptSupported;
	}

	@Override
	public void setCustomQueryScriptSupported(boolean newValue) {
		boolean oldCustomQueryScriptSupported = customQueryScriptSupported;
		customQueryScriptSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED, oldCustomQueryScriptSupported, customQueryScriptSupported));
	}

	@Override
	public boolean isContextMultipleSelectionSupported() {
		return contextMultipleSelectionSupported;
	}

	@Override
	public void setContextMultipleSelectionSupported(boolean newValue) {
		boolean oldContextMultipleSelectionSupported = contextMultipleSelectionSupported;
		contextMultipleSelectionSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED, oldContextMultipleSelectionSupported, contextMultipleSelectionSupported));
	}

	@Override
	public boolean isShowHideScopeSupported() {
		return showHideScopeSupported;
	}

	@Override
	public void setShowHideScopeSupported(boolean newValue) {
		boolean oldShowHideScopeSupported = showHideScopeSupported;
		showHideScopeSupported = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED, oldShowHideScopeSupported, showHideScopeSupported));
	}

	@Override
	public int getMaxValuesForInList() {
		return maxValuesForInList;
	}

	@Override
	public void setMaxValuesForInList(int newValue) {
		// There is no range check, so negative numbers and 0 are stored as given; 0 is also the
		// default, so storing it makes eIsSet report the limit as unset.
		int oldMaxValuesForInList = maxValuesForInList;
		maxValuesForInList = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST, oldMaxValuesForInList, maxValuesForInList));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
				// eGet returns Object, so each primitive result is autoboxed to Boolean or Integer
				// here.
				return isCombinedQueriesSupported();
			case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
				return isViewQueryScriptAvailable();
			case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
				return isCustomQueryScriptSupported();
			case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
				return isContextMultipleSelectionSupported();
			case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
				return isShowHideScopeSupported();
			case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
				// The limit comes back as an Integer, which callers of the reflective API must
				// unbox themselves.
				return getMaxValuesForInList();
		}
		// IDs not listed above are passed to EObjectImpl, which handles features this class does
		// not declare.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
				// Unboxing cast: a null value throws NullPointerException and a value of another
				// type throws ClassCastException, so the field is left unchanged in both cases.
				setCombinedQueriesSupported((Boolean)newValue);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
				setViewQueryScriptAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
				setCustomQueryScriptSupported((Boolean)newValue);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
				setContextMultipleSelectionSupported((Boolean)newValue);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
				setShowHideScopeSupported((Boolean)newValue);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
				// The limit expects an Integer; a Long or other Number fails the cast even if its
				// value would fit.
				setMaxValuesForInList((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
				// Unsetting writes the default through the setter, so listeners still receive a
				// SET notification, for example from true back to false.
				setCombinedQueriesSupported(COMBINED_QUERIES_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
				setViewQueryScriptAvailable(VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
				setCustomQueryScriptSupported(CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
				setContextMultipleSelectionSupported(CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
				setShowHideScopeSupported(SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT);
				return;
			case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
				// Resets the limit to 0, which eIsSet afterwards reports as not set.
				setMaxValuesForInList(MAX_VALUES_FOR_IN_LIST_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.GENERAL_CAPABILITY__COMBINED_QUERIES_SUPPORTED:
				// A flag counts as set only while it differs from its default, so explicitly
				// setting false cannot be told apart from never setting it.
				return combinedQueriesSupported != COMBINED_QUERIES_SUPPORTED_EDEFAULT;
			case DatasourcePackage.GENERAL_CAPABILITY__VIEW_QUERY_SCRIPT_AVAILABLE:
				return viewQueryScriptAvailable != VIEW_QUERY_SCRIPT_AVAILABLE_EDEFAULT;
			case DatasourcePackage.GENERAL_CAPABILITY__CUSTOM_QUERY_SCRIPT_SUPPORTED:
				return customQueryScriptSupported != CUSTOM_QUERY_SCRIPT_SUPPORTED_EDEFAULT;
			case DatasourcePackage.GENERAL_CAPABILITY__CONTEXT_MULTIPLE_SELECTION_SUPPORTED:
				return contextMultipleSelectionSupported != CONTEXT_MULTIPLE_SELECTION_SUPPORTED_EDEFAULT;
			case DatasourcePackage.GENERAL_CAPABILITY__SHOW_HIDE_SCOPE_SUPPORTED:
				return showHideScopeSupported != SHOW_HIDE_SCOPE_SUPPORTED_EDEFAULT;
			case DatasourcePackage.GENERAL_CAPABILITY__MAX_VALUES_FOR_IN_LIST:
				// The limit follows the same rule: a stored 0 reports unset, and any other value,
				// negatives included, reports set.
				return maxValuesForInList != MAX_VALUES_FOR_IN_LIST_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy, only the inherited text is returned, without the field values.
		if (eIsProxy()) return super.toString();

		// Builds on EObjectImpl's text and appends the six fields in declaration order; a fresh
		// object ends with " (combinedQueriesSupported: false, viewQueryScriptAvailable: false,
		// customQueryScriptSupported: false, contextMultipleSelectionSupported: false,
		// showHideScopeSupported: false, maxValuesForInList: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("combinedQueriesSupported: ");
		result.append(combinedQueriesSupported);
		result.append(", viewQueryScriptAvailable: ");
		result.append(viewQueryScriptAvailable);
		result.append(", customQueryScriptSupported: ");
		result.append(customQueryScriptSupported);
		result.append(", contextMultipleSelectionSupported: ");
		result.append(contextMultipleSelectionSupported);
		result.append(", showHideScopeSupported: ");
		result.append(showHideScopeSupported);
		result.append(", maxValuesForInList: ");
		result.append(maxValuesForInList);
		result.append(')');
		return result.toString();
	}
}
