package com.sap.sl.datasource;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Perspective</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getPerspective()
 * @model
 */
public interface Perspective extends DataSourceElement {
	/**
	 * Returns the value of the '<em><b>DataSource</b></em>' reference.
	 */
	DataSource getDataSource();

	/**
	 * Sets the value of the '{@link #getDataSource() <em>DataSource</em>}' reference.
	 */
	void setDataSource(DataSource value);

	/**
	 * Returns the value of the '<em><b>RootNodes</b></em>' containment reference.
	 */
	EList<TreeNode> getRootNodes();
}
