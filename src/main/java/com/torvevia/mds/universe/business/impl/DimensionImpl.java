package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.DimensionType;
import com.torvevia.mds.universe.business.Hierarchy;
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
 * An implementation of the model object '<em><b>Dimension</b></em>'.
 * @generated
 */
public class DimensionImpl extends BusinessObjectImpl implements Dimension {
    /**
     * The cached value of the '{@link #getHierarchies() <em>Hierarchies</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Hierarchy> hierarchies;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final DimensionType TYPE_EDEFAULT = DimensionType.REGULAR;

    protected DimensionType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getDefaultHierarchy() <em>DefaultHierarchy</em>}' reference.
     * @generated
     * @ordered
     */
    protected Hierarchy defaultHierarchy;

    /**
     * @generated
     */
    protected DimensionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.DIMENSION;
    }

    public EList<Hierarchy> getHierarchies() {
        if (hierarchies == null) {
            hierarchies = new EObjectContainmentEList<Hierarchy>(Hierarchy.class, this, 30);
        }
        return hierarchies;
    }

    public DimensionType getType() {
        return type;
    }

    public void setType(DimensionType newType) {
        DimensionType oldType = type;
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.DIMENSION__TYPE, oldType, type));
    }

    public Hierarchy getDefaultHierarchy() {
        return defaultHierarchy;
    }

    public void setDefaultHierarchy(Hierarchy newDefaultHierarchy) {
        Hierarchy oldDefaultHierarchy = defaultHierarchy;
        defaultHierarchy = newDefaultHierarchy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BusinessPackage.DIMENSION__DEFAULT_HIERARCHY, oldDefaultHierarchy, defaultHierarchy));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessPackage.DIMENSION__HIERARCHIES:
                return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessPackage.DIMENSION__HIERARCHIES:
                return getHierarchies();
            case BusinessPackage.DIMENSION__TYPE:
                return getType();
            case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
                return getDefaultHierarchy();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessPackage.DIMENSION__HIERARCHIES:
                getHierarchies().clear();
                getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
                return;
            case BusinessPackage.DIMENSION__TYPE:
                setType((DimensionType)newValue);
                return;
            case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
                setDefaultHierarchy((Hierarchy)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessPackage.DIMENSION__HIERARCHIES:
                getHierarchies().clear();
                return;
            case BusinessPackage.DIMENSION__TYPE:
                setType(TYPE_EDEFAULT);
                return;
            case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
                setDefaultHierarchy((Hierarchy)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessPackage.DIMENSION__HIERARCHIES:
                return hierarchies != null && !hierarchies.isEmpty();
            case BusinessPackage.DIMENSION__TYPE:
                return type != TYPE_EDEFAULT;
            case BusinessPackage.DIMENSION__DEFAULT_HIERARCHY:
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

} //DimensionImpl
