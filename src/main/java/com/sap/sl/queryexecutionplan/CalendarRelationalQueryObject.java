package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>CalendarRelationalQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getCalendarRelationalQueryObject()
 * @model
 */
public interface CalendarRelationalQueryObject extends HierarchicalRelationalQueryObject {
	/**
	 * Returns the value of the '<em><b>CalendarPeriods</b></em>' containment reference.
	 */
	EList<CalendarPeriod> getCalendarPeriods();
}
