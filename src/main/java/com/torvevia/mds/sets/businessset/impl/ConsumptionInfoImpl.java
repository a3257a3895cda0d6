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
                        0, oldSet, set));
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
                0, oldSet, set));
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
                1, oldState, state));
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
                2, oldAccess, access));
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
                3, oldCompulsory, compulsory));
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
                4, oldScope, scope));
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
                5, oldApplyOnListOfValues,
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
        case 6:
            return ((InternalEList<?>) getPositions()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case 0:
            if (resolve) return getSet();
            return basicGetSet();
        case 1:
            return getState();
        case 2:
            return getAccess();
        case 3:
            return isCompulsory() ? Boolean.TRUE : Boolean.FALSE;
        case 4:
            return getScope();
        case 5:
            return isApplyOnListOfValues() ? Boolean.TRUE : Boolean.FALSE;
        case 6:
            return getPositions();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case 0:
            setSet((BusinessSet) newValue);
            return;
        case 1:
            setState((ItemState) newValue);
            return;
        case 2:
            setAccess((AccessType) newValue);
            return;
        case 3:
            setCompulsory((Boolean) newValue);
            return;
        case 4:
            setScope((FilterScope) newValue);
            return;
        case 5:
            setApplyOnListOfValues((Boolean) newValue);
            return;
        case 6:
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
        case 0:
            setSet((BusinessSet) null);
            return;
        case 1:
            setState(STATE_EDEFAULT);
            return;
        case 2:
            setAccess(ACCESS_EDEFAULT);
            return;
        case 3:
            setCompulsory(COMPULSORY_EDEFAULT);
            return;
        case 4:
            setScope(SCOPE_EDEFAULT);
            return;
        case 5:
            setApplyOnListOfValues(APPLY_ON_LIST_OF_VALUES_EDEFAULT);
            return;
        case 6:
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
        case 0:
            return set != null;
        case 1:
            return state != STATE_EDEFAULT;
        case 2:
            return access != ACCESS_EDEFAULT;
        case 3:
            return compulsory != COMPULSORY_EDEFAULT;
        case 4:
            return scope != SCOPE_EDEFAULT;
        case 5:
            return applyOnListOfValues != APPLY_ON_LIST_OF_VALUES_EDEFAULT;
        case 6:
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
