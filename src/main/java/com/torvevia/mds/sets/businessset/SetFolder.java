package com.torvevia.mds.sets.businessset;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Folder</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetFolder()
 * @model
 * @generated
 */
public interface SetFolder extends SetContainer {
} // SetFolder
