package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AggregationAttribute;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Aggregation Attribute</b></em>'.
 * @generated
 */
public class AggregationAttributeImpl extends BusinessObjectImpl implements AggregationAttribute {
    /**
     * The default value of the '{@link #getAggregationFunction() <em>AggregationFunction</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = AggregationFunction.NONE;

    protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

    protected boolean aggregationFunctionESet;

    /**
     * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
     * @generated
     * @ordered
     */
    protected Dimension dimension;

    /**
     * @generated
     */
    protected AggregationAttributeImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.AGGREGATION_ATTRIBUTE;
    }

    public AggregationFunction getAggregationFunction() {
        return aggregationFunction;
    }

    public void setAggregationFunction(AggregationFunction newAggregationFunction) {
        AggregationFunction oldAggregationFunction = aggregationFunction;
        aggregationFunction = newAggregationFunction == null ? AGGREGATION_FUNCTION_EDEFAULT : newAggregationFunction;
        boolean oldAggregationFunctionESet = aggregationFunctionESet;
        aggregationFunctionESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction, !oldAggregationFunctionESet));
    }

    public void unsetAggregationFunction() {
        AggregationFunction oldAggregationFunction = aggregationFunction;
        boolean oldAggregationFunctionESet = aggregationFunctionESet;
        aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;
        aggregationFunctionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION, oldAggregationFunction, AGGREGATION_FUNCTION_EDEFAULT, oldAggregationFunctionESet));
    }

    public boolean isSetAggregationFunction() {
        return aggregationFunctionESet;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public void setDimension(Dimension newDimension) {
        Dimension oldDimension = dimension;
        dimension = newDimension;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION, oldDimension, dimension));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
                return getAggregationFunction();
            case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
                return getDimension();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
                setAggregationFunction((AggregationFunction)newValue);
                return;
            case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
                setDimension((Dimension)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
                unsetAggregationFunction();
                return;
            case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
                setDimension((Dimension)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.AGGREGATION_ATTRIBUTE__AGGREGATION_FUNCTION:
                return isSetAggregationFunction();
            case BusinessPackage.AGGREGATION_ATTRIBUTE__DIMENSION:
                return dimension != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (aggregationFunction: ");
        if (aggregationFunctionESet) result.append(aggregationFunction); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} //AggregationAttributeImpl
