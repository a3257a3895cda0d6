package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.ParameterPackage;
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
 * An implementation of the model object '<em><b>Hierarchical Value</b></em>'.
 * @generated
 */
public class HierarchicalValueImpl extends AnswerValueImpl implements HierarchicalValue {
    /**
     * The default value of the '{@link #getLevelDepth() <em>LevelDepth</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final int LEVEL_DEPTH_EDEFAULT = 0;

    protected int levelDepth = LEVEL_DEPTH_EDEFAULT;

    /**
     * The cached value of the '{@link #getValuePath() <em>ValuePath</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<FlatValue> valuePath;

    /**
     * @generated
     */
    protected HierarchicalValueImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.HIERARCHICAL_VALUE;
    }

    public int getLevelDepth() {
        return levelDepth;
    }

    public void setLevelDepth(int newLevelDepth) {
        int oldLevelDepth = levelDepth;
        levelDepth = newLevelDepth;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH, oldLevelDepth, levelDepth));
    }

    public EList<FlatValue> getValuePath() {
        if (valuePath == null) {
            valuePath = new EObjectContainmentEList<FlatValue>(FlatValue.class, this, 3);
        }
        return valuePath;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
                return ((InternalEList<?>)getValuePath()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
                return getLevelDepth();
            case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
                return getValuePath();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
                setLevelDepth((Integer)newValue);
                return;
            case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
                getValuePath().clear();
                getValuePath().addAll((Collection<? extends FlatValue>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
                setLevelDepth(LEVEL_DEPTH_EDEFAULT);
                return;
            case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
                getValuePath().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ParameterPackage.HIERARCHICAL_VALUE__LEVEL_DEPTH:
                return levelDepth != LEVEL_DEPTH_EDEFAULT;
            case ParameterPackage.HIERARCHICAL_VALUE__VALUE_PATH:
                return valuePath != null && !valuePath.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (levelDepth: ");
        result.append(levelDepth);
        result.append(')');
        return result.toString();
    }

} //HierarchicalValueImpl
