package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.AnalysisDimension;
import com.torvevia.mds.universe.business.AnalysisDimensionType;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Analysis Dimension</b></em>'.
 * @generated
 */
public class AnalysisDimensionImpl extends FolderImpl implements AnalysisDimension {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final AnalysisDimensionType TYPE_EDEFAULT = AnalysisDimensionType.STANDARD;

    protected AnalysisDimensionType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getKeyDimension() <em>KeyDimension</em>}' reference.
     * @generated
     * @ordered
     */
    protected Dimension keyDimension;

    /**
     * The cached value of the '{@link #getDefaultHierarchy() <em>DefaultHierarchy</em>}' reference.
     * @generated
     * @ordered
     */
    protected Hierarchy defaultHierarchy;

    /**
     * @generated
     */
    protected AnalysisDimensionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.ANALYSIS_DIMENSION;
    }

    public AnalysisDimensionType getType() {
        return type;
    }

    public void setType(AnalysisDimensionType newType) {
        AnalysisDimensionType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ANALYSIS_DIMENSION__TYPE, oldType, type));
    }

    public Dimension getKeyDimension() {
        return keyDimension;
    }

    public void setKeyDimension(Dimension newKeyDimension) {
        Dimension oldKeyDimension = keyDimension;
        keyDimension = newKeyDimension;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION, oldKeyDimension, keyDimension));
    }

    public Hierarchy getDefaultHierarchy() {
        return defaultHierarchy;
    }

    public void setDefaultHierarchy(Hierarchy newDefaultHierarchy) {
        Hierarchy oldDefaultHierarchy = defaultHierarchy;
        defaultHierarchy = newDefaultHierarchy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
    }

    /**
     * @generated NOT
     */
    public EList<Hierarchy> getHierarchies() {
        org.eclipse.emf.common.util.EList<com.torvevia.mds.universe.business.Hierarchy> hierarchies = new org.eclipse.emf.common.util.BasicEList<com.torvevia.mds.universe.business.Hierarchy>();
        for (com.torvevia.mds.universe.business.BusinessItem item : getBusinessItems()) {
            if (item instanceof com.torvevia.mds.universe.business.Hierarchy) {
                hierarchies.add((com.torvevia.mds.universe.business.Hierarchy) item);
            }
        }
        return org.eclipse.emf.common.util.ECollections.unmodifiableEList(hierarchies);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
                return getType();
            case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
                return getKeyDimension();
            case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
                return getDefaultHierarchy();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
                setType((AnalysisDimensionType)newValue);
                return;
            case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
                setKeyDimension((Dimension)newValue);
                return;
            case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
                setDefaultHierarchy((Hierarchy)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
                setKeyDimension((Dimension)null);
                return;
            case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
                setDefaultHierarchy((Hierarchy)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.ANALYSIS_DIMENSION__TYPE:
                return type != TYPE_EDEFAULT;
            case BusinessPackage.ANALYSIS_DIMENSION__KEY_DIMENSION:
                return keyDimension != null;
            case BusinessPackage.ANALYSIS_DIMENSION__DEFAULT_HIERARCHY:
                return defaultHierarchy != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(')');
        return result.toString();
    }

} //AnalysisDimensionImpl
