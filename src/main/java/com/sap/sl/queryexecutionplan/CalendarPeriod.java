package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CalendarPeriod</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getCalendarPeriod()
 * @model
 */
public interface CalendarPeriod extends EObject {
	/**
	 * Returns the value of the '<em><b>StartPeriod</b></em>' attribute.
	 */
	String getStartPeriod();

	/**
	 * Sets the value of the '{@link #getStartPeriod() <em>StartPeriod</em>}' attribute.
	 */
	void setStartPeriod(String value);

	/**
	 * Returns the value of the '<em><b>EndPeriod</b></em>' attribute.
	 */
	String getEndPeriod();

	/**
	 * Sets the value of the '{@link #getEndPeriod() <em>EndPeriod</em>}' attribute.
	 */
	void setEndPeriod(String value);
}
