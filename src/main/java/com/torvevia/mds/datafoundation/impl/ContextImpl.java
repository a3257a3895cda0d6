package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Context</b></em>'.
 * @generated
 */
public class ContextImpl extends IdentifiableImpl implements Context {
    /**
     * The default value of the '{@link #getBusinessName() <em>BusinessName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String BUSINESS_NAME_EDEFAULT = null;

    protected String businessName = BUSINESS_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String DESCRIPTION_EDEFAULT = null;

    protected String description = DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getJoins() <em>Joins</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Join> joins;

    /**
     * The cached value of the '{@link #getExcludedJoins() <em>ExcludedJoins</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Join> excludedJoins;

    /**
     * The default value of the '{@link #isInherited() <em>Inherited</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean INHERITED_EDEFAULT = false;

    protected boolean inherited = INHERITED_EDEFAULT;

    /**
     * @generated
     */
    protected ContextImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.CONTEXT;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__DESCRIPTION, oldDescription, description));
    }

    public EList<Join> getJoins() {
        if (joins == null) {
            joins = new EObjectResolvingEList<Join>(Join.class, this, 3);
        }
        return joins;
    }

    public EList<Join> getExcludedJoins() {
        if (excludedJoins == null) {
            excludedJoins = new EObjectResolvingEList<Join>(Join.class, this, 4);
        }
        return excludedJoins;
    }

    public boolean isInherited() {
        return inherited;
    }

    public void setInherited(boolean newInherited) {
        boolean oldInherited = inherited;
        inherited = newInherited;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__INHERITED, oldInherited, inherited));
    }

    public DataFoundation getDataFoundation() {
        if (eContainerFeatureID() != 6) return null;
        return (DataFoundation)eInternalContainer();
    }

    public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newDataFoundation, DatafoundationPackage.CONTEXT__DATA_FOUNDATION, msgs);
        return msgs;
    }

    public void setDataFoundation(DataFoundation newDataFoundation) {
        if (newDataFoundation != eInternalContainer() || (eContainerFeatureID() != 6 && newDataFoundation != null)) {
            if (EcoreUtil.isAncestor(this, newDataFoundation))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newDataFoundation != null)
                msgs = ((InternalEObject)newDataFoundation).eInverseAdd(this, 9, DataFoundation.class, msgs);
            msgs = basicSetDataFoundation(newDataFoundation, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONTEXT__DATA_FOUNDATION, newDataFoundation, newDataFoundation));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetDataFoundation((DataFoundation)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                return basicSetDataFoundation(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                return eInternalContainer().eInverseRemove(this, 9, DataFoundation.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
                return getBusinessName();
            case DatafoundationPackage.CONTEXT__DESCRIPTION:
                return getDescription();
            case DatafoundationPackage.CONTEXT__JOINS:
                return getJoins();
            case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
                return getExcludedJoins();
            case DatafoundationPackage.CONTEXT__INHERITED:
                return isInherited();
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                return getDataFoundation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case DatafoundationPackage.CONTEXT__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case DatafoundationPackage.CONTEXT__JOINS:
                getJoins().clear();
                getJoins().addAll((Collection<? extends Join>)newValue);
                return;
            case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
                getExcludedJoins().clear();
                getExcludedJoins().addAll((Collection<? extends Join>)newValue);
                return;
            case DatafoundationPackage.CONTEXT__INHERITED:
                setInherited((Boolean)newValue);
                return;
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case DatafoundationPackage.CONTEXT__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case DatafoundationPackage.CONTEXT__JOINS:
                getJoins().clear();
                return;
            case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
                getExcludedJoins().clear();
                return;
            case DatafoundationPackage.CONTEXT__INHERITED:
                setInherited(INHERITED_EDEFAULT);
                return;
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                setDataFoundation((DataFoundation)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.CONTEXT__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case DatafoundationPackage.CONTEXT__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case DatafoundationPackage.CONTEXT__JOINS:
                return joins != null && !joins.isEmpty();
            case DatafoundationPackage.CONTEXT__EXCLUDED_JOINS:
                return excludedJoins != null && !excludedJoins.isEmpty();
            case DatafoundationPackage.CONTEXT__INHERITED:
                return inherited != INHERITED_EDEFAULT;
            case DatafoundationPackage.CONTEXT__DATA_FOUNDATION:
                return getDataFoundation() != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case DatafoundationPackage.CONTEXT__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case DatafoundationPackage.CONTEXT__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return DatafoundationPackage.CONTEXT__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return DatafoundationPackage.CONTEXT__DESCRIPTION;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (businessName: ");
        result.append(businessName);
        result.append(", description: ");
        result.append(description);
        result.append(", inherited: ");
        result.append(inherited);
        result.append(')');
        return result.toString();
    }

} //ContextImpl
