package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Calendar</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getCalendar()
 * @model
 */
public interface Calendar extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>Periods</b></em>' containment reference.
	 */
	EList<Period> getPeriods();

	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);
}
