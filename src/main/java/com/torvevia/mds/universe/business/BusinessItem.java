package com.torvevia.mds.universe.business;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.binding.EntityBinding;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Business Item</b></em>'.
 * @model
 * @generated
 */
public interface BusinessItem extends Inheritable, Entity, PropertyBagSupport {
    /**
     * Returns the value of the '<em><b>ParentFolder</b></em>' reference.
     * @generated
     */
    Folder getParentFolder();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#getParentFolder() <em>ParentFolder</em>}' reference.
     * @generated
     */
    void setParentFolder(Folder value);

    /**
     * Returns the value of the '<em><b>State</b></em>' attribute.
     * @generated
     */
    ItemState getState();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#getState() <em>State</em>}' attribute.
     * @generated
     */
    void setState(ItemState value);

    /**
     * Returns the value of the '<em><b>Bindings</b></em>' reference list.
     * @generated
     */
    EList<EntityBinding> getBindings();

    /**
     * Returns the value of the '<em><b>Position</b></em>' attribute.
     * @generated
     */
    double getPosition();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.business.BusinessItem#getPosition() <em>Position</em>}' attribute.
     * @generated
     */
    void setPosition(double value);
}
