/*
 * Adds an owned list of CalendarPeriod objects to the hierarchical relational query object it
 * extends. The list is created lazily on first access as a containment list, so each period added
 * becomes contained by this object. The reflective methods and the inverse-remove hook route the
 * list's feature ID to that list and leave every other ID to the superclass.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.CalendarPeriod;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>CalendarRelationalQueryObject</b></em>'.
 */
public class CalendarRelationalQueryObjectImpl extends HierarchicalRelationalQueryObjectImpl implements CalendarRelationalQueryObject {
	/**
	 * The cached value of the '{@link #getCalendarPeriods() <em>CalendarPeriods</em>}' reference list.
	 */
	protected EList<CalendarPeriod> calendarPeriods;

	/**
	 * Instances are created through the factory.
	 */
	protected CalendarRelationalQueryObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.CALENDAR_RELATIONAL_QUERY_OBJECT;
	}

	@Override
	public EList<CalendarPeriod> getCalendarPeriods() {
		if (calendarPeriods == null) {
			// Created on first access rather than in the constructor; the containment list is
			// given this object and the feature ID so it can set each added period's container and
			// send notifications for that feature.
			calendarPeriods = new EObjectContainmentEList<CalendarPeriod>(CalendarPeriod.class, this, QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS);
		}
		return calendarPeriods;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
				// EMF calls this when a contained period is detached from this object, for example
				// when it is moved into another container; basicRemove drops it from the list
				// without starting another inverse update.
				return ((InternalEList<?>)getCalendarPeriods()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
				return getCalendarPeriods();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
				// Clears before adding, so the given collection replaces the current periods
				// instead of being appended to them.
				getCalendarPeriods().clear();
				getCalendarPeriods().addAll((Collection<? extends CalendarPeriod>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
				// Empties the list in place; if it did not exist yet, the getter creates it first,
				// and it still reads as unset afterwards.
				getCalendarPeriods().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.CALENDAR_RELATIONAL_QUERY_OBJECT__CALENDAR_PERIODS:
				// Reads the field instead of calling the getter so that the check does not create
				// an empty list; a list that exists but is empty also counts as unset.
				return calendarPeriods != null && !calendarPeriods.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
