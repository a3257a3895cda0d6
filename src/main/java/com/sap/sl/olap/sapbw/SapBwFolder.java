package com.sap.sl.olap.sapbw;

/**
 * A representation of the model object '<em><b>SapBwFolder</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwFolder()
 * @model
 */
public interface SapBwFolder extends SapBwNode {
	/**
	 * Returns the value of the '<em><b>SapBwFolderType</b></em>' attribute.
	 */
	SapBwFolderType getSapBwFolderType();

	/**
	 * Sets the value of the '{@link #getSapBwFolderType() <em>SapBwFolderType</em>}' attribute.
	 */
	void setSapBwFolderType(SapBwFolderType value);
}
