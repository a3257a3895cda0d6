package com.torvevia.mds.universe.binding;

import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Entity Binding</b></em>'.
 * @model
 * @generated
 */
public interface EntityBinding extends EObject {
    /**
     * Returns the value of the '<em><b>BusinessItem</b></em>' reference.
     * @generated
     */
    BusinessItem getBusinessItem();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#getBusinessItem() <em>BusinessItem</em>}' reference.
     * @generated
     */
    void setBusinessItem(BusinessItem value);

    /**
     * Returns the value of the '<em><b>BindingSet</b></em>' reference.
     * @generated
     */
    BindingSet getBindingSet();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#getBindingSet() <em>BindingSet</em>}' reference.
     * @generated
     */
    void setBindingSet(BindingSet value);

    /**
     * Returns the value of the '<em><b>Expression</b></em>' attribute.
     * @generated
     */
    String getExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#getExpression() <em>Expression</em>}' attribute.
     * @generated
     */
    void setExpression(String value);

    /**
     * Returns the value of the '<em><b>EncodedExpression</b></em>' reference.
     * @generated
     */
    EncodedExpression getEncodedExpression();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#getEncodedExpression() <em>EncodedExpression</em>}' reference.
     * @generated
     */
    void setEncodedExpression(EncodedExpression value);

    /**
     * Returns the value of the '<em><b>Custom</b></em>' attribute.
     * @generated
     */
    boolean isCustom();

    /**
     * Sets the value of the '{@link com.torvevia.mds.universe.binding.EntityBinding#isCustom() <em>Custom</em>}' attribute.
     * @generated
     */
    void setCustom(boolean value);
}
