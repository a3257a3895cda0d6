package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * @generated
 */
public class AttributeImpl extends BusinessObjectImpl implements Attribute {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AttributeType TYPE_EDEFAULT = AttributeType.DISPLAY;

    protected AttributeType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
     * @generated
     * @ordered
     */
    protected Dimension dimension;

    /**
     * The default value of the '{@link #isAggregatable() <em>Aggregatable</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean AGGREGATABLE_EDEFAULT = true;

    protected boolean aggregatable = AGGREGATABLE_EDEFAULT;

    /**
     * @generated
     */
    protected AttributeImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.ATTRIBUTE;
    }

    public AttributeType getType() {
        return type;
    }

    public void setType(AttributeType newType) {
        AttributeType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 30, oldType, type));
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension newDimension) {
        Dimension oldDimension = dimension;
        dimension = newDimension;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 31, oldDimension, dimension));
    }

    public boolean isAggregatable() {
        return aggregatable;
    }

    public void setAggregatable(boolean newAggregatable) {
        boolean oldAggregatable = aggregatable;
        aggregatable = newAggregatable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 32, oldAggregatable, aggregatable));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 30:
                return getType();
            case 31:
                return getDimension();
            case 32:
                return isAggregatable();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 30:
                setType((AttributeType)newValue);
                return;
            case 31:
                setDimension((Dimension)newValue);
                return;
            case 32:
                setAggregatable((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 30:
                setType(TYPE_EDEFAULT);
                return;
            case 31:
                setDimension((Dimension)null);
                return;
            case 32:
                setAggregatable(AGGREGATABLE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 30:
                return type != TYPE_EDEFAULT;
            case 31:
                return dimension != null;
            case 32:
                return aggregatable != AGGREGATABLE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", aggregatable: ");
        result.append(aggregatable);
        result.append(')');
        return result.toString();
    }

} //AttributeImpl
