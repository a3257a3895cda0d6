package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.SQLBinding;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>SQL Binding</b></em>'.
 * @generated
 */
public class SQLBindingImpl extends EntityBindingImpl implements SQLBinding {
    /**
     * The cached value of the '{@link #getResult() <em>Result</em>}' reference.
     * @generated
     * @ordered
     */
    protected BusinessSQLEncodedExpression result;

    /**
     * The cached value of the '{@link #getFilter() <em>Filter</em>}' reference.
     * @generated
     * @ordered
     */
    protected BusinessSQLEncodedExpression filter;

    /**
     * The cached value of the '{@link #getExtraTables() <em>ExtraTables</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Table> extraTables;

    /**
     * @generated
     */
    protected SQLBindingImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.SQL_BINDING;
    }

    public BusinessSQLEncodedExpression getResult() {
        return result;
    }

    public NotificationChain basicSetResult(BusinessSQLEncodedExpression newResult, NotificationChain msgs) {
        BusinessSQLEncodedExpression oldResult = result;
        result = newResult;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__RESULT, oldResult, newResult);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setResult(BusinessSQLEncodedExpression newResult) {
        if (newResult != result) {
            NotificationChain msgs = null;
            if (result != null)
                msgs = ((InternalEObject)result).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__RESULT, null, msgs);
            if (newResult != null)
                msgs = ((InternalEObject)newResult).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__RESULT, null, msgs);
            msgs = basicSetResult(newResult, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__RESULT, newResult, newResult));
    }

    public BusinessSQLEncodedExpression getFilter() {
        return filter;
    }

    public NotificationChain basicSetFilter(BusinessSQLEncodedExpression newFilter, NotificationChain msgs) {
        BusinessSQLEncodedExpression oldFilter = filter;
        filter = newFilter;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__FILTER, oldFilter, newFilter);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setFilter(BusinessSQLEncodedExpression newFilter) {
        if (newFilter != filter) {
            NotificationChain msgs = null;
            if (filter != null)
                msgs = ((InternalEObject)filter).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__FILTER, null, msgs);
            if (newFilter != null)
                msgs = ((InternalEObject)newFilter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BindingPackage.SQL_BINDING__FILTER, null, msgs);
            msgs = basicSetFilter(newFilter, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.SQL_BINDING__FILTER, newFilter, newFilter));
    }

    public EList<Table> getExtraTables() {
        if (extraTables == null) {
            extraTables = new EObjectResolvingEList<Table>(Table.class, this, 7);
        }
        return extraTables;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BindingPackage.SQL_BINDING__RESULT:
                return basicSetResult(null, msgs);
            case BindingPackage.SQL_BINDING__FILTER:
                return basicSetFilter(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.SQL_BINDING__RESULT:
                return getResult();
            case BindingPackage.SQL_BINDING__FILTER:
                return getFilter();
            case BindingPackage.SQL_BINDING__EXTRA_TABLES:
                return getExtraTables();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.SQL_BINDING__RESULT:
                setResult((BusinessSQLEncodedExpression)newValue);
                return;
            case BindingPackage.SQL_BINDING__FILTER:
                setFilter((BusinessSQLEncodedExpression)newValue);
                return;
            case BindingPackage.SQL_BINDING__EXTRA_TABLES:
                getExtraTables().clear();
                getExtraTables().addAll((Collection<? extends Table>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.SQL_BINDING__RESULT:
                setResult((BusinessSQLEncodedExpression)null);
                return;
            case BindingPackage.SQL_BINDING__FILTER:
                setFilter((BusinessSQLEncodedExpression)null);
                return;
            case BindingPackage.SQL_BINDING__EXTRA_TABLES:
                getExtraTables().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.SQL_BINDING__RESULT:
                return result != null;
            case BindingPackage.SQL_BINDING__FILTER:
                return filter != null;
            case BindingPackage.SQL_BINDING__EXTRA_TABLES:
                return extraTables != null && !extraTables.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //SQLBindingImpl
