package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.QueryParameters;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Query Parameters</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#getMaxRetrievalTimeInSeconds <em>Max Retrieval Time In Seconds</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#getMaxRowsRetrieved <em>Max Rows Retrieved</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isMaxRetrievalTimeInSecondsActivate <em>Max Retrieval Time In Seconds Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isMaxRowsRetrievedActivate <em>Max Rows Retrieved Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isResetContextOnRefresh <em>Reset Context On Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isResetContextOnRefreshActivate <em>Reset Context On Refresh Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isStripQuery <em>Strip Query</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isStripQueryActivate <em>Strip Query Activate</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isUseBexQueryDefaultValue <em>Use Bex Query Default Value</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryParametersImpl#isUseBexQueryDefaultValueActivate <em>Use Bex Query Default Value Activate</em>}</li>
 * </ul>
 * </p>
 */
public class QueryParametersImpl extends EObjectImpl implements QueryParameters {
	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected static final int MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>Max Retrieval Time In Seconds</em>}' attribute.
	 * @see #getMaxRetrievalTimeInSeconds()
	 */
	protected int maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>Max Rows Retrieved</em>}' attribute.
	 * @see #getMaxRowsRetrieved()
	 */
	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRetrievalTimeInSecondsActivate() <em>Max Retrieval Time In Seconds Activate</em>}' attribute.
	 * @see #isMaxRetrievalTimeInSecondsActivate()
	 */
	protected boolean maxRetrievalTimeInSecondsActivate = MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * @see #isMaxRowsRetrievedActivate()
	 */
	protected static final boolean MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMaxRowsRetrievedActivate() <em>Max Rows Retrieved Activate</em>}' attribute.
	 * @see #isMaxRowsRetrievedActivate()
	 */
	protected boolean maxRowsRetrievedActivate = MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * @see #isResetContextOnRefresh()
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefresh() <em>Reset Context On Refresh</em>}' attribute.
	 * @see #isResetContextOnRefresh()
	 */
	protected boolean resetContextOnRefresh = RESET_CONTEXT_ON_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * @see #isResetContextOnRefreshActivate()
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefreshActivate() <em>Reset Context On Refresh Activate</em>}' attribute.
	 * @see #isResetContextOnRefreshActivate()
	 */
	protected boolean resetContextOnRefreshActivate = RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isStripQuery() <em>Strip Query</em>}' attribute.
	 * @see #isStripQuery()
	 */
	protected static final boolean STRIP_QUERY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStripQuery() <em>Strip Query</em>}' attribute.
	 * @see #isStripQuery()
	 */
	protected boolean stripQuery = STRIP_QUERY_EDEFAULT;

	/**
	 * The default value of the '{@link #isStripQueryActivate() <em>Strip Query Activate</em>}' attribute.
	 * @see #isStripQueryActivate()
	 */
	protected static final boolean STRIP_QUERY_ACTIVATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStripQueryActivate() <em>Strip Query Activate</em>}' attribute.
	 * @see #isStripQueryActivate()
	 */
	protected boolean stripQueryActivate = STRIP_QUERY_ACTIVATE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseBexQueryDefaultValue() <em>Use Bex Query Default Value</em>}' attribute.
	 * @see #isUseBexQueryDefaultValue()
	 */
	protected static final boolean USE_BEX_QUERY_DEFAULT_VALUE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseBexQueryDefaultValue() <em>Use Bex Query Default Value</em>}' attribute.
	 * @see #isUseBexQueryDefaultValue()
	 */
	protected boolean useBexQueryDefaultValue = USE_BEX_QUERY_DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseBexQueryDefaultValueActivate() <em>Use Bex Query Default Value Activate</em>}' attribute.
	 * @see #isUseBexQueryDefaultValueActivate()
	 */
	protected static final boolean USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUseBexQueryDefaultValueActivate() <em>Use Bex Query Default Value Activate</em>}' attribute.
	 * @see #isUseBexQueryDefaultValueActivate()
	 */
	protected boolean useBexQueryDefaultValueActivate = USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE_EDEFAULT;

	/**
	 * The constructor is protected, so outside this package and its subclasses the object cannot
	 * be made with new. All fields start at their default constants, so every eIsSet check is
	 * false on a new instance.
	 */
	protected QueryParametersImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines the features that the numeric IDs 0 to 9 refer to.
	 */
	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_PARAMETERS;
	}

	@Override
	public int getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	/**
	 * The old value is captured before the field is overwritten so the notification can carry both
	 * values. No equality check is made, so a notification is sent even when the new value equals
	 * the old one. Feature ID 0 in the notification must match case 0 in eGet and eSet.
	 */
	@Override
	public void setMaxRetrievalTimeInSeconds(int newMaxRetrievalTimeInSeconds) {
		int oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		maxRetrievalTimeInSeconds = newMaxRetrievalTimeInSeconds;
		// The notification object is only built when some adapter is listening, so a plain set
		// with no listeners allocates nothing.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	@Override
	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	/**
	 * Same pattern as the setter above, with feature ID 1. Any int is stored as given, including
	 * negative values.
	 */
	@Override
	public void setMaxRowsRetrieved(int newMaxRowsRetrieved) {
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newMaxRowsRetrieved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	@Override
	public boolean isMaxRetrievalTimeInSecondsActivate() {
		return maxRetrievalTimeInSecondsActivate;
	}

	@Override
	public void setMaxRetrievalTimeInSecondsActivate(boolean newMaxRetrievalTimeInSecondsActivate) {
		boolean oldMaxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
		maxRetrievalTimeInSecondsActivate = newMaxRetrievalTimeInSecondsActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMaxRetrievalTimeInSecondsActivate, maxRetrievalTimeInSecondsActivate));
	}

	@Override
	public boolean isMaxRowsRetrievedActivate() {
		return maxRowsRetrievedActivate;
	}

	@Override
	public void setMaxRowsRetrievedActivate(boolean newMaxRowsRetrievedActivate) {
		boolean oldMaxRowsRetrievedActivate = maxRowsRetrievedActivate;
		maxRowsRetrievedActivate = newMaxRowsRetrievedActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMaxRowsRetrievedActivate, maxRowsRetrievedActivate));
	}

	@Override
	public boolean isResetContextOnRefresh() {
		return resetContextOnRefresh;
	}

	@Override
	public void setResetContextOnRefresh(boolean newResetContextOnRefresh) {
		boolean oldResetContextOnRefresh = resetContextOnRefresh;
		resetContextOnRefresh = newResetContextOnRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldResetContextOnRefresh, resetContextOnRefresh));
	}

	@Override
	public boolean isResetContextOnRefreshActivate() {
		return resetContextOnRefreshActivate;
	}

	@Override
	public void setResetContextOnRefreshActivate(boolean newResetContextOnRefreshActivate) {
		boolean oldResetContextOnRefreshActivate = resetContextOnRefreshActivate;
		resetContextOnRefreshActivate = newResetContextOnRefreshActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldResetContextOnRefreshActivate, resetContextOnRefreshActivate));
	}

	@Override
	public boolean isStripQuery() {
		return stripQuery;
	}

	@Override
	public void setStripQuery(boolean newStripQuery) {
		boolean oldStripQuery = stripQuery;
		stripQuery = newStripQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStripQuery, stripQuery));
	}

	@Override
	public boolean isStripQueryActivate() {
		return stripQueryActivate;
	}

	@Override
	public void setStripQueryActivate(boolean newStripQueryActivate) {
		boolean oldStripQueryActivate = stripQueryActivate;
		stripQueryActivate = newStripQueryActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStripQueryActivate, stripQueryActivate));
	}

	@Override
	public boolean isUseBexQueryDefaultValue() {
		return useBexQueryDefaultValue;
	}

	/**
	 * This flag defaults to true, unlike the flags before it, so a freshly made instance already
	 * reports true here.
	 */
	@Override
	public void setUseBexQueryDefaultValue(boolean newUseBexQueryDefaultValue) {
		boolean oldUseBexQueryDefaultValue = useBexQueryDefaultValue;
		useBexQueryDefaultValue = newUseBexQueryDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldUseBexQueryDefaultValue, useBexQueryDefaultValue));
	}

	@Override
	public boolean isUseBexQueryDefaultValueActivate() {
		return useBexQueryDefaultValueActivate;
	}

	/**
	 * Feature ID 9, also defaulting to true. It is the last ID this class handles before calls
	 * fall through to the superclass.
	 */
	@Override
	public void setUseBexQueryDefaultValueActivate(boolean newUseBexQueryDefaultValueActivate) {
		boolean oldUseBexQueryDefaultValueActivate = useBexQueryDefaultValueActivate;
		useBexQueryDefaultValueActivate = newUseBexQueryDefaultValueActivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldUseBexQueryDefaultValueActivate, useBexQueryDefaultValueActivate));
	}

	/**
	 * Reflective read by feature ID. The IDs here must stay in step with the setters' notification
	 * IDs and with the cases in eSet, eUnset and eIsSet. If one switch is renumbered alone,
	 * reflective access reaches the wrong attribute.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 0-9 follow the order of the attributes declared above.
		switch (featureID) {
			case 0:
				// A new Integer object is made on every call, so callers comparing results must
				// use equals, not ==.
				return new Integer(getMaxRetrievalTimeInSeconds());
			case 1:
				return new Integer(getMaxRowsRetrieved());
			case 2:
				// The shared Boolean constants are returned, so no new object is made for flag
				// reads.
				return isMaxRetrievalTimeInSecondsActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 3:
				return isMaxRowsRetrievedActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 4:
				return isResetContextOnRefresh() ? Boolean.TRUE : Boolean.FALSE;
			case 5:
				return isResetContextOnRefreshActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 6:
				return isStripQuery() ? Boolean.TRUE : Boolean.FALSE;
			case 7:
				return isStripQueryActivate() ? Boolean.TRUE : Boolean.FALSE;
			case 8:
				return isUseBexQueryDefaultValue() ? Boolean.TRUE : Boolean.FALSE;
			case 9:
				return isUseBexQueryDefaultValueActivate() ? Boolean.TRUE : Boolean.FALSE;
		}
		// IDs outside 0 to 9 are passed to the superclass, which handles any feature this class
		// does not declare.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write by feature ID. The value is cast and unboxed, so a null value throws
	 * NullPointerException. A value of the wrong wrapper type, such as a Boolean for ID 0 or 1,
	 * throws ClassCastException. In both cases the field is left unchanged.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// This goes through the setter rather than the field, so listeners get the same
				// notification as from a direct call.
				setMaxRetrievalTimeInSeconds(((Integer)newValue).intValue());
				return;
			case 1:
				setMaxRowsRetrieved(((Integer)newValue).intValue());
				return;
			case 2:
				setMaxRetrievalTimeInSecondsActivate(((Boolean)newValue).booleanValue());
				return;
			case 3:
				setMaxRowsRetrievedActivate(((Boolean)newValue).booleanValue());
				return;
			case 4:
				setResetContextOnRefresh(((Boolean)newValue).booleanValue());
				return;
			case 5:
				setResetContextOnRefreshActivate(((Boolean)newValue).booleanValue());
				return;
			case 6:
				setStripQuery(((Boolean)newValue).booleanValue());
				return;
			case 7:
				setStripQueryActivate(((Boolean)newValue).booleanValue());
				return;
			case 8:
				setUseBexQueryDefaultValue(((Boolean)newValue).booleanValue());
				return;
			case 9:
				setUseBexQueryDefaultValueActivate(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset writes the default back through the setter, so listeners are notified. Afterwards
	 * eIsSet for the same ID returns false. For IDs 8 and 9 the restored value is true, not false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
				return;
			case 1:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case 2:
				setMaxRetrievalTimeInSecondsActivate(MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT);
				return;
			case 3:
				setMaxRowsRetrievedActivate(MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT);
				return;
			case 4:
				setResetContextOnRefresh(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
				return;
			case 5:
				setResetContextOnRefreshActivate(RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT);
				return;
			case 6:
				setStripQuery(STRIP_QUERY_EDEFAULT);
				return;
			case 7:
				setStripQueryActivate(STRIP_QUERY_ACTIVATE_EDEFAULT);
				return;
			case 8:
				setUseBexQueryDefaultValue(USE_BEX_QUERY_DEFAULT_VALUE_EDEFAULT);
				return;
			case 9:
				setUseBexQueryDefaultValueActivate(USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when its value differs from its default, not when a setter was
	 * called. Calling setMaxRowsRetrieved(0) leaves eIsSet(1) false, because the default is 0. The
	 * two Bex flags default to true, so for IDs 8 and 9 only a stored false reports as set.
	 * Changing any default constant changes which stored values count as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
			case 1:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case 2:
				return maxRetrievalTimeInSecondsActivate != MAX_RETRIEVAL_TIME_IN_SECONDS_ACTIVATE_EDEFAULT;
			case 3:
				return maxRowsRetrievedActivate != MAX_ROWS_RETRIEVED_ACTIVATE_EDEFAULT;
			case 4:
				return resetContextOnRefresh != RESET_CONTEXT_ON_REFRESH_EDEFAULT;
			case 5:
				return resetContextOnRefreshActivate != RESET_CONTEXT_ON_REFRESH_ACTIVATE_EDEFAULT;
			case 6:
				return stripQuery != STRIP_QUERY_EDEFAULT;
			case 7:
				return stripQueryActivate != STRIP_QUERY_ACTIVATE_EDEFAULT;
			case 8:
				return useBexQueryDefaultValue != USE_BEX_QUERY_DEFAULT_VALUE_EDEFAULT;
			case 9:
				return useBexQueryDefaultValueActivate != USE_BEX_QUERY_DEFAULT_VALUE_ACTIVATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For an unresolved proxy only the base text is returned, without the attribute list.
		if (eIsProxy()) return super.toString();

		// The output has the form "<base text> (maxRetrievalTimeInSeconds: 0, maxRowsRetrieved: 0,
		// ..., useBexQueryDefaultValueActivate: true)". Fields appear in feature ID order, 0
		// through 9.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxRetrievalTimeInSeconds: ");
		result.append(maxRetrievalTimeInSeconds);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", maxRetrievalTimeInSecondsActivate: ");
		result.append(maxRetrievalTimeInSecondsActivate);
		result.append(", maxRowsRetrievedActivate: ");
		result.append(maxRowsRetrievedActivate);
		result.append(", resetContextOnRefresh: ");
		result.append(resetContextOnRefresh);
		result.append(", resetContextOnRefreshActivate: ");
		result.append(resetContextOnRefreshActivate);
		result.append(", stripQuery: ");
		result.append(stripQuery);
		result.append(", stripQueryActivate: ");
		result.append(stripQueryActivate);
		result.append(", useBexQueryDefaultValue: ");
		result.append(useBexQueryDefaultValue);
		result.append(", useBexQueryDefaultValueActivate: ");
		result.append(useBexQueryDefaultValueActivate);
		result.append(')');
		return result.toString();
	}

}
