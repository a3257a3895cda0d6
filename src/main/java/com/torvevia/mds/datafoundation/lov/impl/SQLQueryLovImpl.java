package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.impl.LovImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Query Lov</b></em>'.
 * @generated
 */
public class SQLQueryLovImpl extends LovImpl implements SQLQueryLov {
    /**
     * The default value of the '{@link #getQuery() <em>Query</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUERY_EDEFAULT = null;

    protected String query = QUERY_EDEFAULT;

    /**
     * The default value of the '{@link #isQueryOverride() <em>QueryOverride</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean QUERY_OVERRIDE_EDEFAULT = false;

    protected boolean queryOverride = QUERY_OVERRIDE_EDEFAULT;

    /**
     * The default value of the '{@link #getQueryOverrideExpression() <em>QueryOverrideExpression</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String QUERY_OVERRIDE_EXPRESSION_EDEFAULT = null;

    protected String queryOverrideExpression = QUERY_OVERRIDE_EXPRESSION_EDEFAULT;

    /**
     * @generated
     */
    protected SQLQueryLovImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DataFoundationLovPackage.Literals.SQL_QUERY_LOV;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String newQuery) {
        String oldQuery = query;
        query = newQuery;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationLovPackage.SQL_QUERY_LOV__QUERY, oldQuery, query));
    }

    public boolean isQueryOverride() {
        return queryOverride;
    }

    public void setQueryOverride(boolean newQueryOverride) {
        boolean oldQueryOverride = queryOverride;
        queryOverride = newQueryOverride;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE, oldQueryOverride, queryOverride));
    }

    public String getQueryOverrideExpression() {
        return queryOverrideExpression;
    }

    public void setQueryOverrideExpression(String newQueryOverrideExpression) {
        String oldQueryOverrideExpression = queryOverrideExpression;
        queryOverrideExpression = newQueryOverrideExpression;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION, oldQueryOverrideExpression, queryOverrideExpression));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
                return getQuery();
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE:
                return isQueryOverride();
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION:
                return getQueryOverrideExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
                setQuery((String)newValue);
                return;
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE:
                setQueryOverride((Boolean)newValue);
                return;
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION:
                setQueryOverrideExpression((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
                setQuery(QUERY_EDEFAULT);
                return;
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE:
                setQueryOverride(QUERY_OVERRIDE_EDEFAULT);
                return;
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION:
                setQueryOverrideExpression(QUERY_OVERRIDE_EXPRESSION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY:
                return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE:
                return queryOverride != QUERY_OVERRIDE_EDEFAULT;
            case DataFoundationLovPackage.SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION:
                return QUERY_OVERRIDE_EXPRESSION_EDEFAULT == null ? queryOverrideExpression != null : !QUERY_OVERRIDE_EXPRESSION_EDEFAULT.equals(queryOverrideExpression);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (query: ");
        result.append(query);
        result.append(", queryOverride: ");
        result.append(queryOverride);
        result.append(", queryOverrideExpression: ");
        result.append(queryOverrideExpression);
        result.append(')');
        return result.toString();
    }

} //SQLQueryLovImpl
