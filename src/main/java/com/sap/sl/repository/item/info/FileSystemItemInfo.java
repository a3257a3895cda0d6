package com.sap.sl.repository.item.info;

/**
 * A representation of the model object '<em><b>FileSystemItemInfo</b></em>'.
 *
 * @see com.sap.sl.repository.item.info.InfoPackage#getFileSystemItemInfo()
 * @model
 */
public interface FileSystemItemInfo extends RepositoryItemInfo {
	/**
	 * Returns the value of the '<em><b>FilePath</b></em>' attribute.
	 */
	String getFilePath();

	/**
	 * Sets the value of the '{@link #getFilePath() <em>FilePath</em>}' attribute.
	 */
	void setFilePath(String value);
}
