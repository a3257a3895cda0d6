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
        msgs = eBasicSetContainer((InternalEObject)newBusinessItem, 0, msgs);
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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newBusinessItem, newBusinessItem));
    }

    public BindingSet getBindingSet() {
        if (bindingSet != null && bindingSet.eIsProxy()) {
            InternalEObject oldBindingSet = (InternalEObject)bindingSet;
            bindingSet = (BindingSet)eResolveProxy(oldBindingSet);
            if (bindingSet != oldBindingSet) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldBindingSet, bindingSet));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBindingSet, bindingSet));
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String newExpression) {
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldExpression, expression));
    }

    public EncodedExpression getEncodedExpression() {
        return encodedExpression;
    }

    public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
        EncodedExpression oldEncodedExpression = encodedExpression;
        encodedExpression = newEncodedExpression;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldEncodedExpression, newEncodedExpression);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setEncodedExpression(EncodedExpression newEncodedExpression) {
        if (newEncodedExpression != encodedExpression) {
            NotificationChain msgs = null;
            if (encodedExpression != null)
                msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newEncodedExpression != null)
                msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newEncodedExpression, newEncodedExpression));
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean newCustom) {
        boolean oldCustom = custom;
        custom = newCustom;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCustom, custom));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetBusinessItem((BusinessItem)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetBusinessItem(null, msgs);
            case 3:
                return basicSetEncodedExpression(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case 0:
                return eInternalContainer().eInverseRemove(this, 9, BusinessItem.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getBusinessItem();
            case 1:
                if (resolve) return getBindingSet();
                return basicGetBindingSet();
            case 2:
                return getExpression();
            case 3:
                return getEncodedExpression();
            case 4:
                return isCustom();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setBusinessItem((BusinessItem)newValue);
                return;
            case 1:
                setBindingSet((BindingSet)newValue);
                return;
            case 2:
                setExpression((String)newValue);
                return;
            case 3:
                setEncodedExpression((EncodedExpression)newValue);
                return;
            case 4:
                setCustom((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setBusinessItem((BusinessItem)null);
                return;
            case 1:
                setBindingSet((BindingSet)null);
                return;
            case 2:
                setExpression(EXPRESSION_EDEFAULT);
                return;
            case 3:
                setEncodedExpression((EncodedExpression)null);
                return;
            case 4:
                setCustom(CUSTOM_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return getBusinessItem() != null;
            case 1:
                return bindingSet != null;
            case 2:
                return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
            case 3:
                return encodedExpression != null;
            case 4:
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
