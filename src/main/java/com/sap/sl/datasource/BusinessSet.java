package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>BusinessSet</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getBusinessSet()
 * @model
 */
public interface BusinessSet extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>SetType</b></em>' attribute.
	 */
	SetType getSetType();

	/**
	 * Sets the value of the '{@link #getSetType() <em>SetType</em>}' attribute.
	 */
	void setSetType(SetType value);

	/**
	 * Returns the value of the '<em><b>Count</b></em>' attribute.
	 */
	long getCount();

	/**
	 * Sets the value of the '{@link #getCount() <em>Count</em>}' attribute.
	 */
	void setCount(long value);

	/**
	 * Returns the value of the '<em><b>Tablename</b></em>' attribute.
	 */
	String getTablename();

	/**
	 * Sets the value of the '{@link #getTablename() <em>Tablename</em>}' attribute.
	 */
	void setTablename(String value);

	/**
	 * Returns the value of the '<em><b>TableOwner</b></em>' attribute.
	 */
	String getTableOwner();

	/**
	 * Sets the value of the '{@link #getTableOwner() <em>TableOwner</em>}' attribute.
	 */
	void setTableOwner(String value);

	/**
	 * Returns the value of the '<em><b>TableQualifier</b></em>' attribute.
	 */
	String getTableQualifier();

	/**
	 * Sets the value of the '{@link #getTableQualifier() <em>TableQualifier</em>}' attribute.
	 */
	void setTableQualifier(String value);

	/**
	 * Returns the value of the '<em><b>LastRefreshPeriod</b></em>' attribute.
	 */
	int getLastRefreshPeriod();

	/**
	 * Sets the value of the '{@link #getLastRefreshPeriod() <em>LastRefreshPeriod</em>}' attribute.
	 */
	void setLastRefreshPeriod(int value);

	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);

	/**
	 * Returns the value of the '<em><b>Calendar</b></em>' reference.
	 */
	Calendar getCalendar();

	/**
	 * Sets the value of the '{@link #getCalendar() <em>Calendar</em>}' reference.
	 */
	void setCalendar(Calendar value);

	/**
	 * Returns the value of the '<em><b>SubjectBusinessObject</b></em>' reference.
	 */
	BusinessObject getSubjectBusinessObject();

	/**
	 * Sets the value of the '{@link #getSubjectBusinessObject() <em>SubjectBusinessObject</em>}' reference.
	 */
	void setSubjectBusinessObject(BusinessObject value);
}
