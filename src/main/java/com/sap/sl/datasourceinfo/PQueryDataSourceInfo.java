package com.sap.sl.datasourceinfo;

import com.sap.sl.olap.sapbw.PQuerySpecification;

/**
 * A representation of the model object '<em><b>PQueryDataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getPQueryDataSourceInfo()
 * @model
 */
public interface PQueryDataSourceInfo extends RepositoryDataSourceInfo {
	/**
	 * Returns the value of the '<em><b>InlinePQuery</b></em>' containment reference.
	 */
	PQuerySpecification getInlinePQuery();

	/**
	 * Sets the value of the '{@link #getInlinePQuery() <em>InlinePQuery</em>}' reference.
	 */
	void setInlinePQuery(PQuerySpecification value);
}
