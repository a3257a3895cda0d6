package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSource</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getDataSource()
 * @model
 */
public interface DataSource extends EObject {
	/**
	 * Returns the value of the '<em><b>DataSourceTypeId</b></em>' attribute.
	 */
	String getDataSourceTypeId();

	/**
	 * Sets the value of the '{@link #getDataSourceTypeId() <em>DataSourceTypeId</em>}' attribute.
	 */
	void setDataSourceTypeId(String value);

	/**
	 * Returns the value of the '<em><b>MaxRowsRetrieved</b></em>' attribute.
	 */
	long getMaxRowsRetrieved();

	/**
	 * Sets the value of the '{@link #getMaxRowsRetrieved() <em>MaxRowsRetrieved</em>}' attribute.
	 */
	void setMaxRowsRetrieved(long value);

	/**
	 * Returns the value of the '<em><b>MaxRetrievalTimeInSeconds</b></em>' attribute.
	 */
	long getMaxRetrievalTimeInSeconds();

	/**
	 * Sets the value of the '{@link #getMaxRetrievalTimeInSeconds() <em>MaxRetrievalTimeInSeconds</em>}' attribute.
	 */
	void setMaxRetrievalTimeInSeconds(long value);

	/**
	 * Returns the value of the '<em><b>BeginSQL</b></em>' attribute.
	 */
	String getBeginSQL();

	/**
	 * Sets the value of the '{@link #getBeginSQL() <em>BeginSQL</em>}' attribute.
	 */
	void setBeginSQL(String value);

	/**
	 * Returns the value of the '<em><b>ExecutableBeginSQL</b></em>' attribute.
	 */
	String getExecutableBeginSQL();

	/**
	 * Sets the value of the '{@link #getExecutableBeginSQL() <em>ExecutableBeginSQL</em>}' attribute.
	 */
	void setExecutableBeginSQL(String value);
}
