package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Entity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visual Data Yes No</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getVisualDataYesNo()
 * @model
 * @generated
 */
public interface VisualDataYesNo extends Entity {
} // VisualDataYesNo
