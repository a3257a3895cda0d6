package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Entity;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Step Details</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getStepDetails()
 * @model
 * @generated
 */
public interface StepDetails extends Entity, Definable {
} // StepDetails
