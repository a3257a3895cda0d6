package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Entity Binding</b></em>'.
 * @generated
 */
public abstract class EntityBindingImpl extends EObjectImpl implements EntityBinding {
    /**
     * The cached value of the '{@link #getBindingSet() <em>BindingSet</em>}' reference.
     * @generated
     * @ordered
     */
    protected BindingSet bindingSet;

    /**
     * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String EXPRESSION_EDEFAULT = null;

    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * The cached value of the '{@link #getEncodedExpression() <em>EncodedExpression</em>}' reference.
     * @generated
     * @ordered
     */
    protected EncodedExpression encodedExpression;

    /**
     * The default value of the '{@link #isCustom() <em>Custom</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean CUSTOM_EDEFAULT = false;

    protected boolean custom = CUSTOM_EDEFAULT;

    /**
     * @generated
     */
    protected EntityBindingImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.ENTITY_BINDING;
    }

    public BusinessItem getBusinessItem() {
        if (eContainerFeatureID() != 0) return null;
        return (BusinessItem)eInternalContainer();
    }

    public NotificationChain basicSetBusinessItem(BusinessItem newBusinessItem, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newBusinessItem, BindingPackage.ENTITY_BINDING__BUSINESS_ITEM, msgs);
        return msgs;
    }

    public void setBusinessItem(BusinessItem newBusinessItem) {
        if (newBusinessItem != eInternalContainer() || (eContainerFeatureID() != 0 && newBusinessItem != null)) {
            if (EcoreUtil.isAncestor(this, newBusinessItem))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newBusinessItem != null)
                msgs = ((InternalEObject)newBusinessItem).eInverseAdd(this, 9, BusinessItem.class, msgs);
            msgs = basicSetBusinessItem(newBusinessItem, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__BUSINESS_ITEM, newBusinessItem, newBusinessItem));
    }

    public BindingSet getBindingSet() {
        if (bindingSet != null && bindingSet.eIsProxy()) {
            InternalEObject oldBindingSet = (InternalEObject)bindingSet;
            bindingSet = (BindingSet)eResolveProxy(oldBindingSet);
            if (bindingSet != oldBindingSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, BindingPackage.ENTITY_BINDING__BINDING_SET, oldBindingSet, bindingSet));
            }
        }
        return bindingSet;
    }

    public BindingSet basicGetBindingSet() {
        return bindingSet;
    }

    public void setBindingSet(BindingSet newBindingSet) {
        BindingSet oldBindingSet = bindingSet;
        bindingSet = newBindingSet;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__BINDING_SET, oldBindingSet, bindingSet));
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__EXPRESSION, oldExpression, expression));
    }

    public EncodedExpression getEncodedExpression() {
        return encodedExpression;
    }

    public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
        EncodedExpression oldEncodedExpression = encodedExpression;
        encodedExpression = newEncodedExpression;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setEncodedExpression(EncodedExpression newEncodedExpression) {
        if (newEncodedExpression != encodedExpression) {
            NotificationChain msgs = null;
            if (encodedExpression != null)
                msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION, null, msgs);
            if (newEncodedExpression != null)
                msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION, null, msgs);
            msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean newCustom) {
        boolean oldCustom = custom;
        custom = newCustom;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.ENTITY_BINDING__CUSTOM, oldCustom, custom));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetBusinessItem((BusinessItem)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                return basicSetBusinessItem(null, msgs);
            case BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION:
                return basicSetEncodedExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                return eInternalContainer().eInverseRemove(this, 9, BusinessItem.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                return getBusinessItem();
            case BindingPackage.ENTITY_BINDING__BINDING_SET:
                if (resolve) return getBindingSet();
                return basicGetBindingSet();
            case BindingPackage.ENTITY_BINDING__EXPRESSION:
                return getExpression();
            case BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION:
                return getEncodedExpression();
            case BindingPackage.ENTITY_BINDING__CUSTOM:
                return isCustom();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                setBusinessItem((BusinessItem)newValue);
                return;
            case BindingPackage.ENTITY_BINDING__BINDING_SET:
                setBindingSet((BindingSet)newValue);
                return;
            case BindingPackage.ENTITY_BINDING__EXPRESSION:
                setExpression((String)newValue);
                return;
            case BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION:
                setEncodedExpression((EncodedExpression)newValue);
                return;
            case BindingPackage.ENTITY_BINDING__CUSTOM:
                setCustom((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                setBusinessItem((BusinessItem)null);
                return;
            case BindingPackage.ENTITY_BINDING__BINDING_SET:
                setBindingSet((BindingSet)null);
                return;
            case BindingPackage.ENTITY_BINDING__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION:
                setEncodedExpression((EncodedExpression)null);
                return;
            case BindingPackage.ENTITY_BINDING__CUSTOM:
                setCustom(CUSTOM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.ENTITY_BINDING__BUSINESS_ITEM:
                return getBusinessItem() != null;
            case BindingPackage.ENTITY_BINDING__BINDING_SET:
                return bindingSet != null;
            case BindingPackage.ENTITY_BINDING__EXPRESSION:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case BindingPackage.ENTITY_BINDING__ENCODED_EXPRESSION:
                return encodedExpression != null;
            case BindingPackage.ENTITY_BINDING__CUSTOM:
                return custom != CUSTOM_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (expression: ");
        result.append(expression);
        result.append(", custom: ");
        result.append(custom);
        result.append(')');
        return result.toString();
    }

} //EntityBindingImpl
