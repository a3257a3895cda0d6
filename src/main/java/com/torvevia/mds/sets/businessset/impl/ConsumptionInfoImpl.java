package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.ConsumptionInfo;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.ItemState;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Impl class for {@link com.torvevia.mds.sets.businessset.ConsumptionInfo}.
 * 
 */

public class ConsumptionInfoImpl extends EObjectImpl implements ConsumptionInfo
{
    /**
     * The cached value of the '{@link #getSet() <em>Set</em>}' reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getSet()
     * @generated
     * @ordered
     */
    protected BusinessSet set;

    /**
     * The default value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getState()
     * @generated
     * @ordered
     */
    protected static final ItemState STATE_EDEFAULT = ItemState.ACTIVE;

    /**
     * The cached value of the '{@link #getState() <em>State</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getState()
     * @generated
     * @ordered
     */
    protected ItemState state = STATE_EDEFAULT;

    /**
     * The default value of the '{@link #getAccess() <em>Access</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAccess()
     * @generated
     * @ordered
     */
    protected static final AccessType ACCESS_EDEFAULT = AccessType.PUBLIC;

    /**
     * The cached value of the '{@link #getAccess() <em>Access</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAccess()
     * @generated
     * @ordered
     */
    protected AccessType access = ACCESS_EDEFAULT;

    /**
     * The default value of the '{@link #isCompulsory() <em>Compulsory</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isCompulsory()
     * @generated
     * @ordered
     */
    protected static final boolean COMPULSORY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCompulsory() <em>Compulsory</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isCompulsory()
     * @generated
     * @ordered
     */
    protected boolean compulsory = COMPULSORY_EDEFAULT;

    /**
     * The default value of the '{@link #getScope() <em>Scope</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getScope()
     * @generated
     * @ordered
     */
    protected static final FilterScope SCOPE_EDEFAULT = FilterScope.UNIVERSE;

    /**
     * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getScope()
     * @generated
     * @ordered
     */
    protected FilterScope scope = SCOPE_EDEFAULT;

    /**
     * The default value of the '{@link #isApplyOnListOfValues() <em>Apply On List Of Values</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isApplyOnListOfValues()
     * @generated
     * @ordered
     */
    protected static final boolean APPLY_ON_LIST_OF_VALUES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isApplyOnListOfValues() <em>Apply On List Of Values</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isApplyOnListOfValues()
     * @generated
     * @ordered
     */
    protected boolean applyOnListOfValues = APPLY_ON_LIST_OF_VALUES_EDEFAULT;

    /**
     * The cached value of the '{@link #getPositions() <em>Positions</em>}' containment reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getPositions()
     * @generated
     * @ordered
     */
    protected EList<SetAliasPosition> positions;

    protected ConsumptionInfoImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return BusinesssetPackage.Literals.CONSUMPTION_INFO;
    }

    public BusinessSet getSet()
    {
        if (set != null && set.eIsProxy())
        {
            InternalEObject oldSet = (InternalEObject) set;
            set = (BusinessSet) eResolveProxy(oldSet);
            if (set != oldSet)
            {
                if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        BusinesssetPackage.CONSUMPTION_INFO__SET, oldSet, set));
            }
        }
        return set;
    }

    public BusinessSet basicGetSet()
    {
        return set;
    }

    public void setSet(BusinessSet newSet)
    {
        BusinessSet oldSet = set;
        set = newSet;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.CONSUMPTION_INFO__SET, oldSet, set));
    }

    public ItemState getState()
    {
        return state;
    }

    @Override
    public void setState(ItemState newState)
    {
        ItemState oldState = state;
        state = newState == null ? STATE_EDEFAULT : newState;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.CONSUMPTION_INFO__STATE, oldState, state));
    }

    public AccessType getAccess()
    {
        return access;
    }

    public void setAccess(AccessType newAccess)
    {
        AccessType oldAccess = access;
        access = newAccess == null ? ACCESS_EDEFAULT : newAccess;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.CONSUMPTION_INFO__ACCESS, oldAccess, access));
    }

    public boolean isCompulsory()
    {
        return compulsory;
    }

    public void setCompulsory(boolean newCompulsory)
    {
        boolean oldCompulsory = compulsory;
        compulsory = newCompulsory;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.CONSUMPTION_INFO__COMPULSORY, oldCompulsory, compulsory));
    }

    public FilterScope getScope()
    {
        return scope;
    }

    public void setScope(FilterScope newScope)
    {
        FilterScope oldScope = scope;
        scope = newScope == null ? SCOPE_EDEFAULT : newScope;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.CONSUMPTION_INFO__SCOPE, oldScope, scope));
    }

    public boolean isApplyOnListOfValues()
    {
        return applyOnListOfValues;
    }

    public void setApplyOnListOfValues(boolean newApplyOnListOfValues)
    {
        boolean oldApplyOnListOfValues = applyOnListOfValues;
        applyOnListOfValues = newApplyOnListOfValues;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES, oldApplyOnListOfValues,
                applyOnListOfValues));
    }

    public EList<SetAliasPosition> getPositions()
    {
        if (positions == null)
        {
            positions = new EObjectContainmentEList<SetAliasPosition>(SetAliasPosition.class, this,
                    6);
        }
        return positions;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
        case BusinesssetPackage.CONSUMPTION_INFO__POSITIONS:
            return ((InternalEList<?>) getPositions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case BusinesssetPackage.CONSUMPTION_INFO__SET:
            if (resolve) return getSet();
            return basicGetSet();
        case BusinesssetPackage.CONSUMPTION_INFO__STATE:
            return getState();
        case BusinesssetPackage.CONSUMPTION_INFO__ACCESS:
            return getAccess();
        case BusinesssetPackage.CONSUMPTION_INFO__COMPULSORY:
            return isCompulsory() ? Boolean.TRUE : Boolean.FALSE;
        case BusinesssetPackage.CONSUMPTION_INFO__SCOPE:
            return getScope();
        case BusinesssetPackage.CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES:
            return isApplyOnListOfValues() ? Boolean.TRUE : Boolean.FALSE;
        case BusinesssetPackage.CONSUMPTION_INFO__POSITIONS:
            return getPositions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case BusinesssetPackage.CONSUMPTION_INFO__SET:
            setSet((BusinessSet) newValue);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__STATE:
            setState((ItemState) newValue);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__ACCESS:
            setAccess((AccessType) newValue);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__COMPULSORY:
            setCompulsory((Boolean) newValue);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__SCOPE:
            setScope((FilterScope) newValue);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES:
            setApplyOnListOfValues((Boolean) newValue);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__POSITIONS:
            getPositions().clear();
            getPositions().addAll((Collection<? extends SetAliasPosition>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case BusinesssetPackage.CONSUMPTION_INFO__SET:
            setSet((BusinessSet) null);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__STATE:
            setState(STATE_EDEFAULT);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__ACCESS:
            setAccess(ACCESS_EDEFAULT);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__COMPULSORY:
            setCompulsory(COMPULSORY_EDEFAULT);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__SCOPE:
            setScope(SCOPE_EDEFAULT);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES:
            setApplyOnListOfValues(APPLY_ON_LIST_OF_VALUES_EDEFAULT);
            return;
        case BusinesssetPackage.CONSUMPTION_INFO__POSITIONS:
            getPositions().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case BusinesssetPackage.CONSUMPTION_INFO__SET:
            return set != null;
        case BusinesssetPackage.CONSUMPTION_INFO__STATE:
            return state != STATE_EDEFAULT;
        case BusinesssetPackage.CONSUMPTION_INFO__ACCESS:
            return access != ACCESS_EDEFAULT;
        case BusinesssetPackage.CONSUMPTION_INFO__COMPULSORY:
            return compulsory != COMPULSORY_EDEFAULT;
        case BusinesssetPackage.CONSUMPTION_INFO__SCOPE:
            return scope != SCOPE_EDEFAULT;
        case BusinesssetPackage.CONSUMPTION_INFO__APPLY_ON_LIST_OF_VALUES:
            return applyOnListOfValues != APPLY_ON_LIST_OF_VALUES_EDEFAULT;
        case BusinesssetPackage.CONSUMPTION_INFO__POSITIONS:
            return positions != null && !positions.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (state: ");
        result.append(state);
        result.append(", access: ");
        result.append(access);
        result.append(", compulsory: ");
        result.append(compulsory);
        result.append(", scope: ");
        result.append(scope);
        result.append(", applyOnListOfValues: ");
        result.append(applyOnListOfValues);
        result.append(')');
        return result.toString();
    }

} // ConsumptionInfoImpl
