package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>ItemNode</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getItemNode()
 * @model
 */
public interface ItemNode extends TreeNode {
	/**
	 * Returns the value of the '<em><b>Item</b></em>' reference.
	 */
	BusinessLayerItem getItem();

	/**
	 * Sets the value of the '{@link #getItem() <em>Item</em>}' reference.
	 */
	void setItem(BusinessLayerItem value);
}
