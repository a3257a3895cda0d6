package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.parameter.RowValue;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Static Lov</b></em>'.
 * @generated
 */
public class StaticLovImpl extends LovImpl implements StaticLov {
    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<RowValue> values;

    /**
     * The cached value of the '{@link #getRows() <em>Rows</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<StaticLovRow> rows;

    /**
     * @generated
     */
    protected StaticLovImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return LovPackage.Literals.STATIC_LOV;
    }

    public EList<RowValue> getValues() {
        if (values == null) {
            values = new EObjectContainmentEList<RowValue>(RowValue.class, this, 18);
        }
        return values;
    }

    public EList<StaticLovRow> getRows() {
        if (rows == null) {
            rows = new EObjectContainmentEList<StaticLovRow>(StaticLovRow.class, this, 19);
        }
        return rows;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case LovPackage.STATIC_LOV__VALUES:
                return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
            case LovPackage.STATIC_LOV__ROWS:
                return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case LovPackage.STATIC_LOV__VALUES:
                return getValues();
            case LovPackage.STATIC_LOV__ROWS:
                return getRows();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case LovPackage.STATIC_LOV__VALUES:
                getValues().clear();
                getValues().addAll((Collection<? extends RowValue>)newValue);
                return;
            case LovPackage.STATIC_LOV__ROWS:
                getRows().clear();
                getRows().addAll((Collection<? extends StaticLovRow>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case LovPackage.STATIC_LOV__VALUES:
                getValues().clear();
                return;
            case LovPackage.STATIC_LOV__ROWS:
                getRows().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case LovPackage.STATIC_LOV__VALUES:
                return values != null && !values.isEmpty();
            case LovPackage.STATIC_LOV__ROWS:
                return rows != null && !rows.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //StaticLovImpl
