package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>BusinessObject</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getBusinessObject()
 * @model
 */
public interface BusinessObject extends BusinessLayerItem {
	/**
	 * Returns the value of the '<em><b>ForSort</b></em>' attribute.
	 */
	boolean isForSort();

	/**
	 * Sets the value of the '{@link #isForSort() <em>ForSort</em>}' attribute.
	 */
	void setForSort(boolean value);

	/**
	 * Returns the value of the '<em><b>ForResult</b></em>' attribute.
	 */
	boolean isForResult();

	/**
	 * Sets the value of the '{@link #isForResult() <em>ForResult</em>}' attribute.
	 */
	void setForResult(boolean value);

	/**
	 * Returns the value of the '<em><b>ForFilter</b></em>' attribute.
	 */
	boolean isForFilter();

	/**
	 * Sets the value of the '{@link #isForFilter() <em>ForFilter</em>}' attribute.
	 */
	void setForFilter(boolean value);

	/**
	 * Returns the value of the '<em><b>DataType</b></em>' attribute.
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	void setDataType(DataType value);

	/**
	 * Returns the value of the '<em><b>WithListOfValues</b></em>' attribute.
	 */
	boolean isWithListOfValues();

	/**
	 * Sets the value of the '{@link #isWithListOfValues() <em>WithListOfValues</em>}' attribute.
	 */
	void setWithListOfValues(boolean value);

	/**
	 * Returns the value of the '<em><b>LovType</b></em>' attribute.
	 */
	LovType getLovType();

	/**
	 * Sets the value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	void setLovType(LovType value);

	/**
	 * Returns the value of the '<em><b>Format</b></em>' attribute.
	 */
	String getFormat();

	/**
	 * Sets the value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 */
	void setFormat(String value);

	/**
	 * Returns the value of the '<em><b>DelegatedSearchForced</b></em>' attribute.
	 */
	boolean isDelegatedSearchForced();

	/**
	 * Sets the value of the '{@link #isDelegatedSearchForced() <em>DelegatedSearchForced</em>}' attribute.
	 */
	void setDelegatedSearchForced(boolean value);

	/**
	 * Returns the value of the '<em><b>UserDelegatedSearchAllowed</b></em>' attribute.
	 */
	boolean isUserDelegatedSearchAllowed();

	/**
	 * Sets the value of the '{@link #isUserDelegatedSearchAllowed() <em>UserDelegatedSearchAllowed</em>}' attribute.
	 */
	void setUserDelegatedSearchAllowed(boolean value);

	/**
	 * Returns the value of the '<em><b>DisplayHint</b></em>' attribute.
	 */
	DisplayHint getDisplayHint();

	/**
	 * Sets the value of the '{@link #getDisplayHint() <em>DisplayHint</em>}' attribute.
	 */
	void setDisplayHint(DisplayHint value);

	/**
	 * Returns the value of the '<em><b>IndexAware</b></em>' attribute.
	 */
	boolean isIndexAware();

	/**
	 * Sets the value of the '{@link #isIndexAware() <em>IndexAware</em>}' attribute.
	 */
	void setIndexAware(boolean value);
}
