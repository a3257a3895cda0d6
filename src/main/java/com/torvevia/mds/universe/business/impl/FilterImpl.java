package com.torvevia.mds.universe.business.impl;

import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter</b></em>'.
 * @generated
 */
public class FilterImpl extends BusinessItemImpl implements Filter {
    /**
     * The default value of the '{@link #getFilterType() <em>FilterType</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final FilterType FILTER_TYPE_EDEFAULT = FilterType.NATIVE;

    protected FilterType filterType = FILTER_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getQueryDefinition() <em>QueryDefinition</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUERY_DEFINITION_EDEFAULT = null;

    protected String queryDefinition = QUERY_DEFINITION_EDEFAULT;

    /**
     * The default value of the '{@link #isCompulsory() <em>Compulsory</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COMPULSORY_EDEFAULT = false;

    protected boolean compulsory = COMPULSORY_EDEFAULT;

    /**
     * The default value of the '{@link #getFilterScope() <em>FilterScope</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final FilterScope FILTER_SCOPE_EDEFAULT = FilterScope.FOLDER;

    protected FilterScope filterScope = FILTER_SCOPE_EDEFAULT;

    /**
     * The default value of the '{@link #isApplyOnListOfValues() <em>ApplyOnListOfValues</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean APPLY_ON_LIST_OF_VALUES_EDEFAULT = false;

    protected boolean applyOnListOfValues = APPLY_ON_LIST_OF_VALUES_EDEFAULT;

    /**
     * @generated
     */
    protected FilterImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessPackage.Literals.FILTER;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType newFilterType) {
        FilterType oldFilterType = filterType;
        filterType = newFilterType == null ? FILTER_TYPE_EDEFAULT : newFilterType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFilterType, filterType));
    }

    public String getQueryDefinition() {
        return queryDefinition;
    }

    public void setQueryDefinition(String newQueryDefinition) {
        String oldQueryDefinition = queryDefinition;
        queryDefinition = newQueryDefinition;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldQueryDefinition, queryDefinition));
    }

    public boolean isCompulsory() {
        return compulsory;
    }

    public void setCompulsory(boolean newCompulsory) {
        boolean oldCompulsory = compulsory;
        compulsory = newCompulsory;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCompulsory, compulsory));
    }

    public FilterScope getFilterScope() {
        return filterScope;
    }

    public void setFilterScope(FilterScope newFilterScope) {
        FilterScope oldFilterScope = filterScope;
        filterScope = newFilterScope == null ? FILTER_SCOPE_EDEFAULT : newFilterScope;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldFilterScope, filterScope));
    }

    public boolean isApplyOnListOfValues() {
        return applyOnListOfValues;
    }

    public void setApplyOnListOfValues(boolean newApplyOnListOfValues) {
        boolean oldApplyOnListOfValues = applyOnListOfValues;
        applyOnListOfValues = newApplyOnListOfValues;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldApplyOnListOfValues, applyOnListOfValues));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 11:
                return getFilterType();
            case 12:
                return getQueryDefinition();
            case 13:
                return isCompulsory();
            case 14:
                return getFilterScope();
            case 15:
                return isApplyOnListOfValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 11:
                setFilterType((FilterType)newValue);
                return;
            case 12:
                setQueryDefinition((String)newValue);
                return;
            case 13:
                setCompulsory((Boolean)newValue);
                return;
            case 14:
                setFilterScope((FilterScope)newValue);
                return;
            case 15:
                setApplyOnListOfValues((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 11:
                setFilterType(FILTER_TYPE_EDEFAULT);
                return;
            case 12:
                setQueryDefinition(QUERY_DEFINITION_EDEFAULT);
                return;
            case 13:
                setCompulsory(COMPULSORY_EDEFAULT);
                return;
            case 14:
                setFilterScope(FILTER_SCOPE_EDEFAULT);
                return;
            case 15:
                setApplyOnListOfValues(APPLY_ON_LIST_OF_VALUES_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 11:
                return filterType != FILTER_TYPE_EDEFAULT;
            case 12:
                return QUERY_DEFINITION_EDEFAULT == null ? queryDefinition != null : !QUERY_DEFINITION_EDEFAULT.equals(queryDefinition);
            case 13:
                return compulsory != COMPULSORY_EDEFAULT;
            case 14:
                return filterScope != FILTER_SCOPE_EDEFAULT;
            case 15:
                return applyOnListOfValues != APPLY_ON_LIST_OF_VALUES_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (filterType: ");
        result.append(filterType);
        result.append(", queryDefinition: ");
        result.append(queryDefinition);
        result.append(", compulsory: ");
        result.append(compulsory);
        result.append(", filterScope: ");
        result.append(filterScope);
        result.append(", applyOnListOfValues: ");
        result.append(applyOnListOfValues);
        result.append(')');
        return result.toString();
    }

} //FilterImpl
