package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>FolderNode</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getFolderNode()
 * @model
 */
public interface FolderNode extends TreeNode {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);
}
