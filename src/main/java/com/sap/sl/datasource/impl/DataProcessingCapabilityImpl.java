/*
 * Records five boolean flags that describe which query-processing options are available: a maximum
 * retrieval time, a maximum number of rows retrieved, query stripping, removing duplicate rows and
 * removing empty rows. It extends EObjectImpl directly rather than a datasource element base
 * class. Each flag starts false. The typed is/set methods read and write the fields and notify
 * adapters. The reflective eGet, eSet, eUnset and eIsSet map feature IDs onto those methods and
 * pass unknown IDs to EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataProcessingCapability</b></em>'.
 */
public class DataProcessingCapabilityImpl extends EObjectImpl implements DataProcessingCapability {
	/**
	 * The default value of the '{@link #isMaxRetrievalTimeAvailable() <em>MaxRetrievalTimeAvailable</em>}' attribute.
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRetrievalTimeAvailable() <em>MaxRetrievalTimeAvailable</em>}' attribute.
	 */
	protected boolean maxRetrievalTimeAvailable = MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRowRetrievedAvailable() <em>MaxRowRetrievedAvailable</em>}' attribute.
	 */
	protected static final boolean MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRowRetrievedAvailable() <em>MaxRowRetrievedAvailable</em>}' attribute.
	 */
	protected boolean maxRowRetrievedAvailable = MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryStrippingAvailable() <em>QueryStrippingAvailable</em>}' attribute.
	 */
	protected static final boolean QUERY_STRIPPING_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryStrippingAvailable() <em>QueryStrippingAvailable</em>}' attribute.
	 */
	protected boolean queryStrippingAvailable = QUERY_STRIPPING_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isRemoveDuplicateRowsAvailable() <em>RemoveDuplicateRowsAvailable</em>}' attribute.
	 */
	protected static final boolean REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRemoveDuplicateRowsAvailable() <em>RemoveDuplicateRowsAvailable</em>}' attribute.
	 */
	protected boolean removeDuplicateRowsAvailable = REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isRemoveEmptyRowsAvailable() <em>RemoveEmptyRowsAvailable</em>}' attribute.
	 */
	protected static final boolean REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isRemoveEmptyRowsAvailable() <em>RemoveEmptyRowsAvailable</em>}' attribute.
	 */
	protected boolean removeEmptyRowsAvailable = REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataProcessingCapabilityImpl() {
		// Protected so that instances come from the package factory; all five flags start false.
		super();
	}

	/**
	 * Returns the metaclass from DatasourcePackage, which EMF uses to look up this object's
	 * features for reflective access.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_PROCESSING_CAPABILITY;
	}

	/**
	 * Plain field read; there is no lazy state or proxy to resolve for these attributes.
	 */
	@Override
	public boolean isMaxRetrievalTimeAvailable() {
		return maxRetrievalTimeAvailable;
	}

	/**
	 * Stores the flag and, only when adapters are listening, sends a SET notification with old and
	 * new values. Setting true twice still notifies the second time, with old and new both true.
	 */
	@Override
	public void setMaxRetrievalTimeAvailable(boolean newValue) {
		boolean oldMaxRetrievalTimeAvailable = maxRetrievalTimeAvailable;
		maxRetrievalTimeAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE, oldMaxRetrievalTimeAvailable, maxRetrievalTimeAvailable));
	}

	@Override
	public boolean isMaxRowRetrievedAvailable() {
		return maxRowRetrievedAvailable;
	}

	/**
	 * Same write-then-notify order as the other setters, so a listener reading the flag inside its
	 * handler already sees the new value.
	 */
	@Override
	public void setMaxRowRetrievedAvailable(boolean newValue) {
		boolean oldMaxRowRetrievedAvailable = maxRowRetrievedAvailable;
		maxRowRetrievedAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE, oldMaxRowRetrievedAvailable, maxRowRetrievedAvailable));
	}

	@Override
	public boolean isQueryStrippingAvailable() {
		return queryStrippingAvailable;
	}

	/**
	 * Writes the query-stripping flag, then notifies with old and new values if any adapter needs
	 * it.
	 */
	@Override
	public void setQueryStrippingAvailable(boolean newValue) {
		boolean oldQueryStrippingAvailable = queryStrippingAvailable;
		queryStrippingAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE, oldQueryStrippingAvailable, queryStrippingAvailable));
	}

	@Override
	public boolean isRemoveDuplicateRowsAvailable() {
		return removeDuplicateRowsAvailable;
	}

	/**
	 * Writes the duplicate-row flag, then notifies with old and new values if any adapter needs
	 * it.
	 */
	@Override
	public void setRemoveDuplicateRowsAvailable(boolean newValue) {
		boolean oldRemoveDuplicateRowsAvailable = removeDuplicateRowsAvailable;
		removeDuplicateRowsAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE, oldRemoveDuplicateRowsAvailable, removeDuplicateRowsAvailable));
	}

	@Override
	public boolean isRemoveEmptyRowsAvailable() {
		return removeEmptyRowsAvailable;
	}

	/**
	 * Writes the empty-row flag, then notifies with old and new values if any adapter needs it.
	 */
	@Override
	public void setRemoveEmptyRowsAvailable(boolean newValue) {
		boolean oldRemoveEmptyRowsAvailable = removeEmptyRowsAvailable;
		removeEmptyRowsAvailable = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE, oldRemoveEmptyRowsAvailable, removeEmptyRowsAvailable));
	}

	/**
	 * Each case returns the flag boxed as a Boolean. The resolve and coreType arguments play no
	 * part here, because none of these features is a reference.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				return isMaxRetrievalTimeAvailable();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				return isMaxRowRetrievedAvailable();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				return isQueryStrippingAvailable();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				return isRemoveDuplicateRowsAvailable();
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				return isRemoveEmptyRowsAvailable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The value is cast to Boolean and unboxed into the setter. A null value throws
	 * NullPointerException and a non-Boolean throws ClassCastException, in either case before any
	 * field changes.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				setMaxRetrievalTimeAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				setMaxRowRetrievedAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				setQueryStrippingAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				setRemoveDuplicateRowsAvailable((Boolean)newValue);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				setRemoveEmptyRowsAvailable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a flag to false through its setter, so unsetting a flag that was true sends a
	 * notification from true to false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				setMaxRetrievalTimeAvailable(MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				setMaxRowRetrievedAvailable(MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				setQueryStrippingAvailable(QUERY_STRIPPING_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				setRemoveDuplicateRowsAvailable(REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				setRemoveEmptyRowsAvailable(REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A flag counts as set only when it is true, because false is its default. Explicitly setting
	 * false cannot be told apart from never setting it.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_RETRIEVAL_TIME_AVAILABLE:
				return maxRetrievalTimeAvailable != MAX_RETRIEVAL_TIME_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__MAX_ROW_RETRIEVED_AVAILABLE:
				return maxRowRetrievedAvailable != MAX_ROW_RETRIEVED_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__QUERY_STRIPPING_AVAILABLE:
				return queryStrippingAvailable != QUERY_STRIPPING_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_DUPLICATE_ROWS_AVAILABLE:
				return removeDuplicateRowsAvailable != REMOVE_DUPLICATE_ROWS_AVAILABLE_EDEFAULT;
			case DatasourcePackage.DATA_PROCESSING_CAPABILITY__REMOVE_EMPTY_ROWS_AVAILABLE:
				return removeEmptyRowsAvailable != REMOVE_EMPTY_ROWS_AVAILABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise the five flags follow in parentheses; a
	 * fresh instance appends " (maxRetrievalTimeAvailable: false, maxRowRetrievedAvailable: false,
	 * queryStrippingAvailable: false, removeDuplicateRowsAvailable: false,
	 * removeEmptyRowsAvailable: false)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("maxRetrievalTimeAvailable: ");
		result.append(maxRetrievalTimeAvailable);
		result.append(", maxRowRetrievedAvailable: ");
		result.append(maxRowRetrievedAvailable);
		result.append(", queryStrippingAvailable: ");
		result.append(queryStrippingAvailable);
		result.append(", removeDuplicateRowsAvailable: ");
		result.append(removeDuplicateRowsAvailable);
		result.append(", removeEmptyRowsAvailable: ");
		result.append(removeEmptyRowsAvailable);
		result.append(')');
		return result.toString();
	}
}
