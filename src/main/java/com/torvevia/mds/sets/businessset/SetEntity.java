package com.torvevia.mds.sets.businessset;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Set Entity</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.torvevia.mds.sets.businessset.BusinessSetPackage#getSetEntity()
 * @model
 * @generated
 */
public interface SetEntity extends Entity, Identifiable, Definable, Copiable, Deletable, Versionable {
} // SetEntity
