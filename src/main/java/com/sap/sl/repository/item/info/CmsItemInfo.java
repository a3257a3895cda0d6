package com.sap.sl.repository.item.info;

/**
 * A representation of the model object '<em><b>CmsItemInfo</b></em>'.
 *
 * @see com.sap.sl.repository.item.info.InfoPackage#getCmsItemInfo()
 * @model
 */
public interface CmsItemInfo extends RepositoryItemInfo {
	/**
	 * Returns the value of the '<em><b>Cuid</b></em>' attribute.
	 */
	String getCuid();

	/**
	 * Sets the value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
	 */
	void setCuid(String value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	int getId();

	/**
	 * Sets the value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	void setId(int value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Path</b></em>' attribute.
	 */
	String getPath();

	/**
	 * Sets the value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	void setPath(String value);
}
