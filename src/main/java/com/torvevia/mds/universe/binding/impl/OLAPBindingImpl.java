package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.OLAPBinding;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>OLAP Binding</b></em>'.
 * @generated
 */
public class OLAPBindingImpl extends EntityBindingImpl implements OLAPBinding {
    /**
     * The default value of the '{@link #getHierarchyUniqueName() <em>HierarchyUniqueName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String HIERARCHY_UNIQUE_NAME_EDEFAULT = null;

    protected String hierarchyUniqueName = HIERARCHY_UNIQUE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getFormatString() <em>FormatString</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String FORMAT_STRING_EDEFAULT = null;

    protected String formatString = FORMAT_STRING_EDEFAULT;

    /**
     * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String LANGUAGE_EDEFAULT = null;

    protected String language = LANGUAGE_EDEFAULT;

    /**
     * The default value of the '{@link #getSolveOrder() <em>SolveOrder</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SOLVE_ORDER_EDEFAULT = null;

    protected String solveOrder = SOLVE_ORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getScopeIsolation() <em>ScopeIsolation</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String SCOPE_ISOLATION_EDEFAULT = null;

    protected String scopeIsolation = SCOPE_ISOLATION_EDEFAULT;

    /**
     * The default value of the '{@link #getResult() <em>Result</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String RESULT_EDEFAULT = null;

    protected String result = RESULT_EDEFAULT;

    /**
     * @generated
     */
    protected OLAPBindingImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.OLAP_BINDING;
    }

    public String getHierarchyUniqueName() {
        return hierarchyUniqueName;
    }

    public void setHierarchyUniqueName(String newHierarchyUniqueName) {
        String oldHierarchyUniqueName = hierarchyUniqueName;
        hierarchyUniqueName = newHierarchyUniqueName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME, oldHierarchyUniqueName, hierarchyUniqueName));
    }

    public String getFormatString() {
        return formatString;
    }

    public void setFormatString(String newFormatString) {
        String oldFormatString = formatString;
        formatString = newFormatString;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__FORMAT_STRING, oldFormatString, formatString));
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String newLanguage) {
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__LANGUAGE, oldLanguage, language));
    }

    public String getSolveOrder() {
        return solveOrder;
    }

    public void setSolveOrder(String newSolveOrder) {
        String oldSolveOrder = solveOrder;
        solveOrder = newSolveOrder;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__SOLVE_ORDER, oldSolveOrder, solveOrder));
    }

    public String getScopeIsolation() {
        return scopeIsolation;
    }

    public void setScopeIsolation(String newScopeIsolation) {
        String oldScopeIsolation = scopeIsolation;
        scopeIsolation = newScopeIsolation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__SCOPE_ISOLATION, oldScopeIsolation, scopeIsolation));
    }

    public String getResult() {
        return result;
    }

    public void setResult(String newResult) {
        String oldResult = result;
        result = newResult;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, BindingPackage.OLAP_BINDING__RESULT, oldResult, result));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
                return getHierarchyUniqueName();
            case BindingPackage.OLAP_BINDING__FORMAT_STRING:
                return getFormatString();
            case BindingPackage.OLAP_BINDING__LANGUAGE:
                return getLanguage();
            case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
                return getSolveOrder();
            case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
                return getScopeIsolation();
            case BindingPackage.OLAP_BINDING__RESULT:
                return getResult();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
                setHierarchyUniqueName((String)newValue);
                return;
            case BindingPackage.OLAP_BINDING__FORMAT_STRING:
                setFormatString((String)newValue);
                return;
            case BindingPackage.OLAP_BINDING__LANGUAGE:
                setLanguage((String)newValue);
                return;
            case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
                setSolveOrder((String)newValue);
                return;
            case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
                setScopeIsolation((String)newValue);
                return;
            case BindingPackage.OLAP_BINDING__RESULT:
                setResult((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
                setHierarchyUniqueName(HIERARCHY_UNIQUE_NAME_EDEFAULT);
                return;
            case BindingPackage.OLAP_BINDING__FORMAT_STRING:
                setFormatString(FORMAT_STRING_EDEFAULT);
                return;
            case BindingPackage.OLAP_BINDING__LANGUAGE:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
            case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
                setSolveOrder(SOLVE_ORDER_EDEFAULT);
                return;
            case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
                setScopeIsolation(SCOPE_ISOLATION_EDEFAULT);
                return;
            case BindingPackage.OLAP_BINDING__RESULT:
                setResult(RESULT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BindingPackage.OLAP_BINDING__HIERARCHY_UNIQUE_NAME:
                return HIERARCHY_UNIQUE_NAME_EDEFAULT == null ? hierarchyUniqueName != null : !HIERARCHY_UNIQUE_NAME_EDEFAULT.equals(hierarchyUniqueName);
            case BindingPackage.OLAP_BINDING__FORMAT_STRING:
                return FORMAT_STRING_EDEFAULT == null ? formatString != null : !FORMAT_STRING_EDEFAULT.equals(formatString);
            case BindingPackage.OLAP_BINDING__LANGUAGE:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
            case BindingPackage.OLAP_BINDING__SOLVE_ORDER:
                return SOLVE_ORDER_EDEFAULT == null ? solveOrder != null : !SOLVE_ORDER_EDEFAULT.equals(solveOrder);
            case BindingPackage.OLAP_BINDING__SCOPE_ISOLATION:
                return SCOPE_ISOLATION_EDEFAULT == null ? scopeIsolation != null : !SCOPE_ISOLATION_EDEFAULT.equals(scopeIsolation);
            case BindingPackage.OLAP_BINDING__RESULT:
                return RESULT_EDEFAULT == null ? result != null : !RESULT_EDEFAULT.equals(result);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (hierarchyUniqueName: ");
        result.append(hierarchyUniqueName);
        result.append(", formatString: ");
        result.append(formatString);
        result.append(", language: ");
        result.append(language);
        result.append(", solveOrder: ");
        result.append(solveOrder);
        result.append(", scopeIsolation: ");
        result.append(scopeIsolation);
        result.append(", result: ");
        result.append(this.result);
        result.append(')');
        return result.toString();
    }

} //OLAPBindingImpl
