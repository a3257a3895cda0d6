package com.torvevia.mds.sets.businessset;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Root Folder</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetRootFolder()
 * @model
 * @generated
 */
public interface SetRootFolder extends SetFolder {
} // SetRootFolder
