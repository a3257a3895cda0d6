/*
 * Stores settings for a data source: a type ID, a row limit, a retrieval time limit in seconds,
 * and two SQL strings named begin SQL and executable begin SQL. Each setter stores its argument as
 * given and notifies attached adapters with the old and new values. The reflective methods map the
 * five feature IDs onto the typed accessors, boxing and unboxing the two long limits, and pass any
 * other ID to EObjectImpl. Strings default to null and both limits default to 0, and eUnset
 * restores those values through the setters.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSource</b></em>'.
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
	/**
	 * The default value of the '{@link #getDataSourceTypeId() <em>DataSourceTypeId</em>}' attribute.
	 */
	protected static final String DATA_SOURCE_TYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataSourceTypeId() <em>DataSourceTypeId</em>}' attribute.
	 */
	protected String dataSourceTypeId = DATA_SOURCE_TYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>MaxRowsRetrieved</em>}' attribute.
	 */
	protected static final long MAX_ROWS_RETRIEVED_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>MaxRowsRetrieved</em>}' attribute.
	 */
	protected long maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRetrievalTimeInSeconds() <em>MaxRetrievalTimeInSeconds</em>}' attribute.
	 */
	protected static final long MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTimeInSeconds() <em>MaxRetrievalTimeInSeconds</em>}' attribute.
	 */
	protected long maxRetrievalTimeInSeconds = MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBeginSQL() <em>BeginSQL</em>}' attribute.
	 */
	protected static final String BEGIN_SQL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBeginSQL() <em>BeginSQL</em>}' attribute.
	 */
	protected String beginSQL = BEGIN_SQL_EDEFAULT;

	/**
	 * The default value of the '{@link #getExecutableBeginSQL() <em>ExecutableBeginSQL</em>}' attribute.
	 */
	protected static final String EXECUTABLE_BEGIN_SQL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExecutableBeginSQL() <em>ExecutableBeginSQL</em>}' attribute.
	 */
	protected String executableBeginSQL = EXECUTABLE_BEGIN_SQL_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceImpl() {
		// No extra setup; the two limits start at 0 and the three strings at null from the field
		// initializers.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.DATA_SOURCE;
	}

	@Override
	public String getDataSourceTypeId() {
		return dataSourceTypeId;
	}

	@Override
	public void setDataSourceTypeId(String newValue) {
		String oldDataSourceTypeId = dataSourceTypeId;
		// Stored as given, null included; no lookup or check of the type ID is made here.
		dataSourceTypeId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID, oldDataSourceTypeId, dataSourceTypeId));
	}

	@Override
	public long getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	@Override
	public void setMaxRowsRetrieved(long newValue) {
		long oldMaxRowsRetrieved = maxRowsRetrieved;
		// Any long is accepted, negative values included, since no range check is made here.
		maxRowsRetrieved = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	@Override
	public long getMaxRetrievalTimeInSeconds() {
		return maxRetrievalTimeInSeconds;
	}

	@Override
	public void setMaxRetrievalTimeInSeconds(long newValue) {
		long oldMaxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
		// Same rule as the row limit: any long is stored, and 0 is also the default.
		maxRetrievalTimeInSeconds = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS, oldMaxRetrievalTimeInSeconds, maxRetrievalTimeInSeconds));
	}

	@Override
	public String getBeginSQL() {
		return beginSQL;
	}

	@Override
	public void setBeginSQL(String newValue) {
		String oldBeginSQL = beginSQL;
		// beginSQL and executableBeginSQL are independent fields; setting one never updates the
		// other.
		beginSQL = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL, oldBeginSQL, beginSQL));
	}

	@Override
	public String getExecutableBeginSQL() {
		return executableBeginSQL;
	}

	@Override
	public void setExecutableBeginSQL(String newValue) {
		String oldExecutableBeginSQL = executableBeginSQL;
		executableBeginSQL = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL, oldExecutableBeginSQL, executableBeginSQL));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				return getDataSourceTypeId();
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				// The primitive long is autoboxed to Long to fit the Object return type.
				return getMaxRowsRetrieved();
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return getMaxRetrievalTimeInSeconds();
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				return getBeginSQL();
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				return getExecutableBeginSQL();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				setDataSourceTypeId((String)newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				// Unboxes through a Long cast, so the argument must be a non-null Long: an Integer
				// such as 5 throws ClassCastException, and null throws NullPointerException.
				setMaxRowsRetrieved((Long)newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds((Long)newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				setBeginSQL((String)newValue);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				setExecutableBeginSQL((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case goes through its setter, so adapters receive a SET notification for the reset
		// as for any other change.
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				setDataSourceTypeId(DATA_SOURCE_TYPE_ID_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				setMaxRetrievalTimeInSeconds(MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				setBeginSQL(BEGIN_SQL_EDEFAULT);
				return;
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				setExecutableBeginSQL(EXECUTABLE_BEGIN_SQL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.DATA_SOURCE__DATA_SOURCE_TYPE_ID:
				return DATA_SOURCE_TYPE_ID_EDEFAULT == null ? dataSourceTypeId != null : !DATA_SOURCE_TYPE_ID_EDEFAULT.equals(dataSourceTypeId);
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				// Zero is the default, so a limit explicitly set to 0 reads as unset, while any
				// other value, such as 1000, reads as set.
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case QueryexecutionplanPackage.DATA_SOURCE__MAX_RETRIEVAL_TIME_IN_SECONDS:
				return maxRetrievalTimeInSeconds != MAX_RETRIEVAL_TIME_IN_SECONDS_EDEFAULT;
			case QueryexecutionplanPackage.DATA_SOURCE__BEGIN_SQL:
				// The default is null, so any non-null SQL string counts as set, an empty one
				// included.
				return BEGIN_SQL_EDEFAULT == null ? beginSQL != null : !BEGIN_SQL_EDEFAULT.equals(beginSQL);
			case QueryexecutionplanPackage.DATA_SOURCE__EXECUTABLE_BEGIN_SQL:
				return EXECUTABLE_BEGIN_SQL_EDEFAULT == null ? executableBeginSQL != null : !EXECUTABLE_BEGIN_SQL_EDEFAULT.equals(executableBeginSQL);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and skips the settings.
		if (eIsProxy()) return super.toString();

		// Appends the five settings in declaration order, e.g. "maxRowsRetrieved: 1000,
		// maxRetrievalTimeInSeconds: 60", with "null" for unset strings.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("dataSourceTypeId: ");
		result.append(dataSourceTypeId);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", maxRetrievalTimeInSeconds: ");
		result.append(maxRetrievalTimeInSeconds);
		result.append(", beginSQL: ");
		result.append(beginSQL);
		result.append(", executableBeginSQL: ");
		result.append(executableBeginSQL);
		result.append(')');
		return result.toString();
	}
}
