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
            eNotify(new ENotificationImpl(this, Notification.SET, 31, oldType, type));
    }

    public Hierarchy getDefaultHierarchy() {
        return defaultHierarchy;
    }

    public void setDefaultHierarchy(Hierarchy newDefaultHierarchy) {
        Hierarchy oldDefaultHierarchy = defaultHierarchy;
        defaultHierarchy = newDefaultHierarchy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 32, oldDefaultHierarchy, defaultHierarchy));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 30:
                return ((InternalEList<?>)getHierarchies()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 30:
                return getHierarchies();
            case 31:
                return getType();
            case 32:
                return getDefaultHierarchy();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 30:
                getHierarchies().clear();
                getHierarchies().addAll((Collection<? extends Hierarchy>)newValue);
                return;
            case 31:
                setType((DimensionType)newValue);
                return;
            case 32:
                setDefaultHierarchy((Hierarchy)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 30:
                getHierarchies().clear();
                return;
            case 31:
                setType(TYPE_EDEFAULT);
                return;
            case 32:
                setDefaultHierarchy((Hierarchy)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 30:
                return hierarchies != null && !hierarchies.isEmpty();
            case 31:
                return type != TYPE_EDEFAULT;
            case 32:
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
