package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>XIBusinessSet</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getXIBusinessSet()
 * @model
 */
public interface XIBusinessSet extends BusinessSet {
	/**
	 * Returns the value of the '<em><b>SetId</b></em>' attribute.
	 */
	int getSetId();

	/**
	 * Sets the value of the '{@link #getSetId() <em>SetId</em>}' attribute.
	 */
	void setSetId(int value);

	/**
	 * Returns the value of the '<em><b>SetVersion</b></em>' attribute.
	 */
	int getSetVersion();

	/**
	 * Sets the value of the '{@link #getSetVersion() <em>SetVersion</em>}' attribute.
	 */
	void setSetVersion(int value);
}
