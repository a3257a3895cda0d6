/*
 * Models a calendar that owns a list of Period objects and refers, without owning it, to a
 * DataSource. The periods list is a containment list created on first access, so adding a period
 * makes this calendar its container. eInverseRemove lets EMF detach a period from the list when it
 * leaves through the period side. The data source reference is resolved from a proxy on read and
 * notifies on write. Reflective eGet, eSet, eUnset and eIsSet dispatch on the two feature IDs and
 * pass any other ID to DataSourceElementImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Period;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Calendar</b></em>'.
 */
public class CalendarImpl extends DataSourceElementImpl implements Calendar {
	/**
	 * The cached value of the '{@link #getPeriods() <em>Periods</em>}' reference list.
	 */
	protected EList<Period> periods;

	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	protected DataSource dataSource;

	/**
	 * Instances are created through the factory.
	 */
	protected CalendarImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.CALENDAR;
	}

	/**
	 * Created lazily, so a calendar never asked for its periods carries no list. Afterwards every
	 * call returns the same instance. Callers change periods by editing this list, since there is
	 * no setter.
	 */
	@Override
	public EList<Period> getPeriods() {
		if (periods == null) {
			periods = new EObjectContainmentEList<Period>(Period.class, this, DatasourcePackage.CALENDAR__PERIODS);
		}
		return periods;
	}

	/**
	 * The cached proxy is replaced with the resolved object, and RESOLVE is sent only when that
	 * object differs. A failed resolution leaves the proxy cached and retried on the next read.
	 */
	@Override
	public DataSource getDataSource() {
		if (dataSource != null && ((EObject)dataSource).eIsProxy()) {
			InternalEObject oldDataSource = (InternalEObject)dataSource;
			dataSource = (DataSource)eResolveProxy(oldDataSource);
			if (dataSource != oldDataSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.CALENDAR__DATA_SOURCE, oldDataSource, dataSource));
			}
		}
		return dataSource;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.CALENDAR__DATA_SOURCE, oldDataSource, dataSource));
	}

	/**
	 * EMF calls this when a contained period leaves this calendar from the other side, for example
	 * when it is added to another container. basicRemove drops it from the list without starting
	 * another inverse call and adds its notification to msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.CALENDAR__PERIODS:
				return ((InternalEList<?>)getPeriods()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.CALENDAR__PERIODS:
				return getPeriods();
			case DatasourcePackage.CALENDAR__DATA_SOURCE:
				return getDataSource();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Periods are replaced as a whole: the list is cleared, then every element of the given
	 * collection is added in order. An empty collection therefore leaves no periods.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.CALENDAR__PERIODS:
				getPeriods().clear();
				getPeriods().addAll((Collection<? extends Period>)newValue);
				return;
			case DatasourcePackage.CALENDAR__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.CALENDAR__PERIODS:
				getPeriods().clear();
				return;
			case DatasourcePackage.CALENDAR__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty periods list counts as unset, whether it was never created or was cleared. Both
	 * eUnset and eSet with an empty collection leave it unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.CALENDAR__PERIODS:
				return periods != null && !periods.isEmpty();
			case DatasourcePackage.CALENDAR__DATA_SOURCE:
				return dataSource != null;
		}
		return super.eIsSet(featureID);
	}
}
