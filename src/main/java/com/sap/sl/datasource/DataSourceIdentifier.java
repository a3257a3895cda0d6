package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceIdentifier</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataSourceIdentifier()
 * @model
 */
public interface DataSourceIdentifier extends EObject {
	/**
	 * Returns the value of the '<em><b>Answers</b></em>' containment reference.
	 */
	EList<Answer> getAnswers();

	/**
	 * Returns the value of the '<em><b>DataSourceInfo</b></em>' containment reference.
	 */
	DataSourceInfo getDataSourceInfo();

	/**
	 * Sets the value of the '{@link #getDataSourceInfo() <em>DataSourceInfo</em>}' reference.
	 */
	void setDataSourceInfo(DataSourceInfo value);
}
