package com.torvevia.mds.universe.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.impl.IdentifiableImpl;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Query</b></em>'.
 * @generated
 */
public class QueryImpl extends IdentifiableImpl implements Query {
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
     * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean HIDDEN_EDEFAULT = false;

    protected boolean hidden = HIDDEN_EDEFAULT;

    /**
     * The default value of the '{@link #getQueryDefinition() <em>QueryDefinition</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUERY_DEFINITION_EDEFAULT = null;

    protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

    /**
     * @generated
     */
    protected QueryImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return UniversePackage.Literals.QUERY;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String newBusinessName) {
        String oldBusinessName = businessName;
        businessName = newBusinessName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.QUERY__BUSINESS_NAME, oldBusinessName, businessName));
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newDescription) {
        String oldDescription = description;
        description = newDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.QUERY__DESCRIPTION, oldDescription, description));
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean newHidden) {
        boolean oldHidden = hidden;
        hidden = newHidden;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.QUERY__HIDDEN, oldHidden, hidden));
    }

    public Universe getUniverse() {
        if (eContainerFeatureID() != 4) return null;
        return (Universe)eInternalContainer();
    }

    public NotificationChain basicSetUniverse(Universe newUniverse, NotificationChain msgs) {
        msgs = eBasicSetContainer((InternalEObject)newUniverse, UniversePackage.QUERY__UNIVERSE, msgs);
        return msgs;
    }

    public void setUniverse(Universe newUniverse) {
        if (newUniverse != eInternalContainer() || (eContainerFeatureID() != 4 && newUniverse != null)) {
            if (EcoreUtil.isAncestor(this, newUniverse))
                throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
            NotificationChain msgs = null;
            if (eInternalContainer() != null)
                msgs = eBasicRemoveFromContainer(msgs);
            if (newUniverse != null)
                msgs = ((InternalEObject)newUniverse).eInverseAdd(this, 12, Universe.class, msgs);
            msgs = basicSetUniverse(newUniverse, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.QUERY__UNIVERSE, newUniverse, newUniverse));
    }

    public String getQueryDefinition() {
        return queryDefinition;
    }

    public void setQueryDefinition(String newQueryDefinition) {
        String oldQueryDefinition = queryDefinition;
        queryDefinition = newQueryDefinition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, UniversePackage.QUERY__QUERY_DEFINITION, oldQueryDefinition, queryDefinition));
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UniversePackage.QUERY__UNIVERSE:
                if (eInternalContainer() != null)
                    msgs = eBasicRemoveFromContainer(msgs);
                return basicSetUniverse((Universe)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UniversePackage.QUERY__UNIVERSE:
                return basicSetUniverse(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
        switch (eContainerFeatureID()) {
            case UniversePackage.QUERY__UNIVERSE:
                return eInternalContainer().eInverseRemove(this, 12, Universe.class, msgs);
        }
        return super.eBasicRemoveFromContainerFeature(msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UniversePackage.QUERY__BUSINESS_NAME:
                return getBusinessName();
            case UniversePackage.QUERY__DESCRIPTION:
                return getDescription();
            case UniversePackage.QUERY__HIDDEN:
                return isHidden();
            case UniversePackage.QUERY__UNIVERSE:
                return getUniverse();
            case UniversePackage.QUERY__QUERY_DEFINITION:
                return getQueryDefinition();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UniversePackage.QUERY__BUSINESS_NAME:
                setBusinessName((String)newValue);
                return;
            case UniversePackage.QUERY__DESCRIPTION:
                setDescription((String)newValue);
                return;
            case UniversePackage.QUERY__HIDDEN:
                setHidden((Boolean)newValue);
                return;
            case UniversePackage.QUERY__UNIVERSE:
                setUniverse((Universe)newValue);
                return;
            case UniversePackage.QUERY__QUERY_DEFINITION:
                setQueryDefinition((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UniversePackage.QUERY__BUSINESS_NAME:
                setBusinessName(BUSINESS_NAME_EDEFAULT);
                return;
            case UniversePackage.QUERY__DESCRIPTION:
                setDescription(DESCRIPTION_EDEFAULT);
                return;
            case UniversePackage.QUERY__HIDDEN:
                setHidden(HIDDEN_EDEFAULT);
                return;
            case UniversePackage.QUERY__UNIVERSE:
                setUniverse((Universe)null);
                return;
            case UniversePackage.QUERY__QUERY_DEFINITION:
                setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UniversePackage.QUERY__BUSINESS_NAME:
                return BUSINESS_NAME_EDEFAULT == null ? businessName != null : !BUSINESS_NAME_EDEFAULT.equals(businessName);
            case UniversePackage.QUERY__DESCRIPTION:
                return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
            case UniversePackage.QUERY__HIDDEN:
                return hidden != HIDDEN_EDEFAULT;
            case UniversePackage.QUERY__UNIVERSE:
                return getUniverse() != null;
            case UniversePackage.QUERY__QUERY_DEFINITION:
                return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (derivedFeatureID) {
                case UniversePackage.QUERY__BUSINESS_NAME: return EntityPackage.ENTITY__BUSINESS_NAME;
                case UniversePackage.QUERY__DESCRIPTION: return EntityPackage.ENTITY__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (derivedFeatureID) {
                case UniversePackage.QUERY__HIDDEN: return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
                default: return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == Entity.class) {
            switch (baseFeatureID) {
                case EntityPackage.ENTITY__BUSINESS_NAME: return UniversePackage.QUERY__BUSINESS_NAME;
                case EntityPackage.ENTITY__DESCRIPTION: return UniversePackage.QUERY__DESCRIPTION;
                default: return -1;
            }
        }
        if (baseClass == HiddenSupport.class) {
            switch (baseFeatureID) {
                case EntityPackage.HIDDEN_SUPPORT__HIDDEN: return UniversePackage.QUERY__HIDDEN;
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
        result.append(", hidden: ");
        result.append(hidden);
        result.append(", queryDefinition: ");
        result.append(queryDefinition);
        result.append(')');
        return result.toString();
    }

} //QueryImpl
