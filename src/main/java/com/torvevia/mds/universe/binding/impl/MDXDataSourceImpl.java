package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.MDXDataSource;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MDX Data Source</b></em>'.
 * @generated
 */
public class MDXDataSourceImpl extends OLAPDataSourceImpl implements MDXDataSource {
    /**
     * The default value of the '{@link #getMeasuresHierarchyUniqueName() <em>MeasuresHierarchyUniqueName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT = null;

    protected String measuresHierarchyUniqueName = MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getEndMDX() <em>EndMDX</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String END_MDX_EDEFAULT = null;

    protected String endMDX = END_MDX_EDEFAULT;

    /**
     * @generated
     */
    protected MDXDataSourceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.MDX_DATA_SOURCE;
    }

    public String getMeasuresHierarchyUniqueName() {
        return measuresHierarchyUniqueName;
    }

    public void setMeasuresHierarchyUniqueName(String newMeasuresHierarchyUniqueName) {
        String oldMeasuresHierarchyUniqueName = measuresHierarchyUniqueName;
        measuresHierarchyUniqueName = newMeasuresHierarchyUniqueName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME, oldMeasuresHierarchyUniqueName, measuresHierarchyUniqueName));
    }

    public String getEndMDX() {
        return endMDX;
    }

    public void setEndMDX(String newEndMDX) {
        String oldEndMDX = endMDX;
        endMDX = newEndMDX;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.MDX_DATA_SOURCE__END_MDX, oldEndMDX, endMDX));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
                return getMeasuresHierarchyUniqueName();
            case BindingPackage.MDX_DATA_SOURCE__END_MDX:
                return getEndMDX();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
                setMeasuresHierarchyUniqueName((String)newValue);
                return;
            case BindingPackage.MDX_DATA_SOURCE__END_MDX:
                setEndMDX((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
                setMeasuresHierarchyUniqueName(MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT);
                return;
            case BindingPackage.MDX_DATA_SOURCE__END_MDX:
                setEndMDX(END_MDX_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME:
                return MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? measuresHierarchyUniqueName != null : !MEASURES_HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(measuresHierarchyUniqueName);
            case BindingPackage.MDX_DATA_SOURCE__END_MDX:
                return END_MDX_EDEFAULT == null ? endMDX != null : !END_MDX_EDEFAULT.equals(endMDX);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (measuresHierarchyUniqueName: ");
        result.append(measuresHierarchyUniqueName);
        result.append(", endMDX: ");
        result.append(endMDX);
        result.append(')');
        return result.toString();
    }

} //MDXDataSourceImpl
