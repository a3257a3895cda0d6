/*
 * Stores the attributes of a business set: set type, row count, table name, owner, qualifier and
 * last refresh period. It also keeps non-containment references to a DataSource, a Calendar and a
 * subject BusinessObject. Each attribute starts at its static default constant, and eUnset reuses
 * that constant to reset the attribute and eIsSet to decide whether it counts as set. Reference
 * getters resolve proxies on read and every setter notifies adapters when notification is
 * required. The reflective eGet, eSet, eUnset and eIsSet switch on DatasourcePackage feature IDs
 * and forward unknown IDs to DataSourceElementImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessObject;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.SetType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessSet</b></em>'.
 */
public class BusinessSetImpl extends DataSourceElementImpl implements BusinessSet {
	/**
	 * The default value of the '{@link #getSetType() <em>SetType</em>}' attribute.
	 */
	protected static final SetType SET_TYPE_EDEFAULT = SetType.STATIC;

	/**
	 * The cached value of the '{@link #getSetType() <em>SetType</em>}' attribute.
	 */
	protected SetType setType = SET_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCount() <em>Count</em>}' attribute.
	 */
	protected static final long COUNT_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCount() <em>Count</em>}' attribute.
	 */
	protected long count = COUNT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTablename() <em>Tablename</em>}' attribute.
	 */
	protected static final String TABLENAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTablename() <em>Tablename</em>}' attribute.
	 */
	protected String tablename = TABLENAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableOwner() <em>TableOwner</em>}' attribute.
	 */
	protected static final String TABLE_OWNER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTableOwner() <em>TableOwner</em>}' attribute.
	 */
	protected String tableOwner = TABLE_OWNER_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableQualifier() <em>TableQualifier</em>}' attribute.
	 */
	protected static final String TABLE_QUALIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTableQualifier() <em>TableQualifier</em>}' attribute.
	 */
	protected String tableQualifier = TABLE_QUALIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastRefreshPeriod() <em>LastRefreshPeriod</em>}' attribute.
	 */
	protected static final int LAST_REFRESH_PERIOD_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLastRefreshPeriod() <em>LastRefreshPeriod</em>}' attribute.
	 */
	protected int lastRefreshPeriod = LAST_REFRESH_PERIOD_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * The cached value of the '{@link #getCalendar() <em>Calendar</em>}' reference.
	 */
	protected Calendar calendar;

	/**
	 * The cached value of the '{@link #getSubjectBusinessObject() <em>SubjectBusinessObject</em>}' reference.
	 */
	protected BusinessObject subjectBusinessObject;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessSetImpl() {
		// Protected so that instances come from the package factory; attributes start at their
		// default constants and the three references at null.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_SET;
	}

	@Override
	public SetType getSetType() {
		return setType;
	}

	/**
	 * A null argument is replaced by SET_TYPE_EDEFAULT, so the field is never null. The
	 * notification carries the stored value, not the argument: setSetType(null) stores STATIC and
	 * reports STATIC as the new value.
	 */
	@Override
	public void setSetType(SetType newValue) {
		SetType oldSetType = setType;
		setType = newValue == null ? SET_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__SET_TYPE, oldSetType, setType));
	}

	@Override
	public long getCount() {
		return count;
	}

	/**
	 * Any long is stored as given, negative values included, since no range check is made. Setting
	 * 0 makes eIsSet treat the count as unset, because 0 is the default.
	 */
	@Override
	public void setCount(long newValue) {
		long oldCount = count;
		count = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__COUNT, oldCount, count));
	}

	@Override
	public String getTablename() {
		return tablename;
	}

	/**
	 * Null and empty strings are both stored as given. eIsSet only tests for null, so an empty
	 * table name is reported as set.
	 */
	@Override
	public void setTablename(String newValue) {
		String oldTablename = tablename;
		tablename = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__TABLENAME, oldTablename, tablename));
	}

	@Override
	public String getTableOwner() {
		return tableOwner;
	}

	/**
	 * Same plain write and notify as setTablename; null returns the owner to its unset state.
	 */
	@Override
	public void setTableOwner(String newValue) {
		String oldTableOwner = tableOwner;
		tableOwner = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__TABLE_OWNER, oldTableOwner, tableOwner));
	}

	@Override
	public String getTableQualifier() {
		return tableQualifier;
	}

	/**
	 * Same plain write and notify as the other string setters; null returns the qualifier to its
	 * unset state.
	 */
	@Override
	public void setTableQualifier(String newValue) {
		String oldTableQualifier = tableQualifier;
		tableQualifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER, oldTableQualifier, tableQualifier));
	}

	@Override
	public int getLastRefreshPeriod() {
		return lastRefreshPeriod;
	}

	/**
	 * Stored without a range check. 0 is the default, so after setLastRefreshPeriod(0) eIsSet
	 * reports this feature as unset.
	 */
	@Override
	public void setLastRefreshPeriod(int newValue) {
		int oldLastRefreshPeriod = lastRefreshPeriod;
		lastRefreshPeriod = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD, oldLastRefreshPeriod, lastRefreshPeriod));
	}

	/**
	 * The cached proxy is replaced by the object eResolveProxy returns, and RESOLVE is sent only
	 * if that object differs. Once the real object is cached, eIsProxy is false and later calls
	 * skip resolution. An unresolvable proxy is kept and retried on each read.
	 */
	@Override
	public DataSource getDataSource() {
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.BUSINESS_SET__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	/**
	 * The argument is stored without being checked for being a proxy; a proxy stored here is
	 * resolved on the next getDataSource call.
	 */
	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__DATA_SOURCE, oldDataSource, dataSource));
	}

	/**
	 * Same lazy, in-place proxy resolution as getDataSource, applied to the calendar reference.
	 */
	@Override
	public Calendar getCalendar() {
		if (calendar != null && ((EObject)calendar).eIsProxy()) {
			InternalEObject oldCalendar = (InternalEObject)calendar;
			calendar = (Calendar)eResolveProxy(oldCalendar);
			if (calendar != oldCalendar) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.BUSINESS_SET__CALENDAR, oldCalendar, calendar));
			}
		}
		return calendar;
	}

	/**
	 * Plain reference write followed by a SET notification, even when the old and new calendars
	 * are the same object.
	 */
	@Override
	public void setCalendar(Calendar newCalendar) {
		Calendar oldCalendar = calendar;
		calendar = newCalendar;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__CALENDAR, oldCalendar, calendar));
	}

	/**
	 * Same lazy, in-place proxy resolution as the other reference getters. A RESOLVE notification
	 * is sent only when resolution produced a different instance.
	 */
	@Override
	public BusinessObject getSubjectBusinessObject() {
		if (subjectBusinessObject != null && ((EObject)subjectBusinessObject).eIsProxy()) {
			InternalEObject oldSubjectBusinessObject = (InternalEObject)subjectBusinessObject;
			subjectBusinessObject = (BusinessObject)eResolveProxy(oldSubjectBusinessObject);
			if (subjectBusinessObject != oldSubjectBusinessObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT, oldSubjectBusinessObject, subjectBusinessObject));
			}
		}
		return subjectBusinessObject;
	}

	@Override
	public void setSubjectBusinessObject(BusinessObject newSubjectBusinessObject) {
		BusinessObject oldSubjectBusinessObject = subjectBusinessObject;
		subjectBusinessObject = newSubjectBusinessObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT, oldSubjectBusinessObject, subjectBusinessObject));
	}

	/**
	 * Each feature ID maps to its typed getter, so reference features are resolved whatever the
	 * resolve flag says. Primitive attributes come back boxed: count as a Long and
	 * lastRefreshPeriod as an Integer, matching the casts eSet expects.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET__SET_TYPE:
				return getSetType();
			case DatasourcePackage.BUSINESS_SET__COUNT:
				return getCount();
			case DatasourcePackage.BUSINESS_SET__TABLENAME:
				return getTablename();
			case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
				return getTableOwner();
			case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
				return getTableQualifier();
			case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
				return getLastRefreshPeriod();
			case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
				return getDataSource();
			case DatasourcePackage.BUSINESS_SET__CALENDAR:
				return getCalendar();
			case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
				return getSubjectBusinessObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The value is cast to the feature's type and handed to its setter. For count and
	 * lastRefreshPeriod the cast is followed by unboxing. A null value for either throws
	 * NullPointerException, and a wrongly boxed type, such as an Integer for count, throws
	 * ClassCastException before any field changes. A null set type reaches setSetType and becomes
	 * STATIC.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET__SET_TYPE:
				setSetType((SetType)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__COUNT:
				setCount((Long)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__TABLENAME:
				setTablename((String)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
				setTableOwner((String)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
				setTableQualifier((String)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
				setLastRefreshPeriod((Integer)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__CALENDAR:
				setCalendar((Calendar)newValue);
				return;
			case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
				setSubjectBusinessObject((BusinessObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Attributes are reset to their default constants and references to null through the setters,
	 * so each reset still notifies adapters.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET__SET_TYPE:
				setSetType(SET_TYPE_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_SET__COUNT:
				setCount(COUNT_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_SET__TABLENAME:
				setTablename(TABLENAME_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
				setTableOwner(TABLE_OWNER_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
				setTableQualifier(TABLE_QUALIFIER_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
				setLastRefreshPeriod(LAST_REFRESH_PERIOD_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
			case DatasourcePackage.BUSINESS_SET__CALENDAR:
				setCalendar((Calendar)null);
				return;
			case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
				setSubjectBusinessObject((BusinessObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. An explicit value equal to
	 * the default, such as STATIC or a count of 0, cannot be told apart from a value that was
	 * never set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_SET__SET_TYPE:
				return setType != SET_TYPE_EDEFAULT;
			case DatasourcePackage.BUSINESS_SET__COUNT:
				return count != COUNT_EDEFAULT;
			case DatasourcePackage.BUSINESS_SET__TABLENAME:
				// The default is null, so this reduces to tablename != null; the equals branch
				// only matters for a non-null default.
				return TABLENAME_EDEFAULT == null ? tablename != null : !TABLENAME_EDEFAULT.equals(tablename);
			case DatasourcePackage.BUSINESS_SET__TABLE_OWNER:
				return TABLE_OWNER_EDEFAULT == null ? tableOwner != null : !TABLE_OWNER_EDEFAULT.equals(tableOwner);
			case DatasourcePackage.BUSINESS_SET__TABLE_QUALIFIER:
				return TABLE_QUALIFIER_EDEFAULT == null ? tableQualifier != null : !TABLE_QUALIFIER_EDEFAULT.equals(tableQualifier);
			case DatasourcePackage.BUSINESS_SET__LAST_REFRESH_PERIOD:
				return lastRefreshPeriod != LAST_REFRESH_PERIOD_EDEFAULT;
			case DatasourcePackage.BUSINESS_SET__DATA_SOURCE:
				return dataSource != null;
			case DatasourcePackage.BUSINESS_SET__CALENDAR:
				return calendar != null;
			case DatasourcePackage.BUSINESS_SET__SUBJECT_BUSINESS_OBJECT:
				return subjectBusinessObject != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass form. Otherwise the six attributes follow in parentheses;
	 * a fresh instance appends " (setType: STATIC, count: 0, tablename: null, tableOwner: null,
	 * tableQualifier: null, lastRefreshPeriod: 0)". References are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("setType: ");
		result.append(setType);
		result.append(", count: ");
		result.append(count);
		result.append(", tablename: ");
		result.append(tablename);
		result.append(", tableOwner: ");
		result.append(tableOwner);
		result.append(", tableQualifier: ");
		result.append(tableQualifier);
		result.append(", lastRefreshPeriod: ");
		result.append(lastRefreshPeriod);
		result.append(')');
		return result.toString();
	}
}
