package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Period</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getPeriod()
 * @model
 */
public interface Period extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>StartDate</b></em>' attribute.
	 */
	String getStartDate();

	/**
	 * Sets the value of the '{@link #getStartDate() <em>StartDate</em>}' attribute.
	 */
	void setStartDate(String value);

	/**
	 * Returns the value of the '<em><b>EndDate</b></em>' attribute.
	 */
	String getEndDate();

	/**
	 * Sets the value of the '{@link #getEndDate() <em>EndDate</em>}' attribute.
	 */
	void setEndDate(String value);

	/**
	 * Returns the value of the '<em><b>Sequence</b></em>' attribute.
	 */
	int getSequence();

	/**
	 * Sets the value of the '{@link #getSequence() <em>Sequence</em>}' attribute.
	 */
	void setSequence(int value);

	/**
	 * Returns the value of the '<em><b>Calendar</b></em>' reference.
	 */
	Calendar getCalendar();

	/**
	 * Sets the value of the '{@link #getCalendar() <em>Calendar</em>}' reference.
	 */
	void setCalendar(Calendar value);
}
