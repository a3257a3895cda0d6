package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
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
 * An implementation of the model object '<em><b>Hana Variable</b></em>'.
 * @generated
 */
public class HanaVariableImpl extends EObjectImpl implements HanaVariable {
    /**
     * The cached value of the '{@link #getPrompt() <em>Prompt</em>}' reference.
     * @generated
     * @ordered
     */
    protected Prompt prompt;

    /**
     * The cached value of the '{@link #getListOfValues() <em>ListOfValues</em>}' reference.
     * @generated
     * @ordered
     */
    protected SQLQueryLov listOfValues;

    /**
     * The default value of the '{@link #getVariableName() <em>VariableName</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String VARIABLE_NAME_EDEFAULT = null;

    protected String variableName = VARIABLE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getTableIdentifier() <em>TableIdentifier</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final String TABLE_IDENTIFIER_EDEFAULT = null;

    protected String tableIdentifier = TABLE_IDENTIFIER_EDEFAULT;

    /**
     * The cached value of the '{@link #getVariableAssignements() <em>VariableAssignements</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<HanaVariableAssignement> variableAssignements;

    /**
     * The default value of the '{@link #isInputParameter() <em>InputParameter</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean INPUT_PARAMETER_EDEFAULT = false;

    protected boolean inputParameter = INPUT_PARAMETER_EDEFAULT;

    /**
     * @generated
     */
    protected HanaVariableImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return HanaPackage.Literals.HANA_VARIABLE;
    }

    public Prompt getPrompt() {
        return prompt;
    }

    public NotificationChain basicSetPrompt(Prompt newPrompt, NotificationChain msgs) {
        Prompt oldPrompt = prompt;
        prompt = newPrompt;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__PROMPT, oldPrompt, newPrompt);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPrompt(Prompt newPrompt) {
        if (newPrompt != prompt) {
            NotificationChain msgs = null;
            if (prompt != null)
                msgs = ((InternalEObject)prompt).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - HanaPackage.HANA_VARIABLE__PROMPT, null, msgs);
            if (newPrompt != null)
                msgs = ((InternalEObject)newPrompt).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - HanaPackage.HANA_VARIABLE__PROMPT, null, msgs);
            msgs = basicSetPrompt(newPrompt, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__PROMPT, newPrompt, newPrompt));
    }

    public SQLQueryLov getListOfValues() {
        return listOfValues;
    }

    public NotificationChain basicSetListOfValues(SQLQueryLov newListOfValues, NotificationChain msgs) {
        SQLQueryLov oldListOfValues = listOfValues;
        listOfValues = newListOfValues;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__LIST_OF_VALUES, oldListOfValues, newListOfValues);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setListOfValues(SQLQueryLov newListOfValues) {
        if (newListOfValues != listOfValues) {
            NotificationChain msgs = null;
            if (listOfValues != null)
                msgs = ((InternalEObject)listOfValues).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - HanaPackage.HANA_VARIABLE__LIST_OF_VALUES, null, msgs);
            if (newListOfValues != null)
                msgs = ((InternalEObject)newListOfValues).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - HanaPackage.HANA_VARIABLE__LIST_OF_VALUES, null, msgs);
            msgs = basicSetListOfValues(newListOfValues, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__LIST_OF_VALUES, newListOfValues, newListOfValues));
    }

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String newVariableName) {
        String oldVariableName = variableName;
        variableName = newVariableName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__VARIABLE_NAME, oldVariableName, variableName));
    }

    public String getTableIdentifier() {
        return tableIdentifier;
    }

    public void setTableIdentifier(String newTableIdentifier) {
        String oldTableIdentifier = tableIdentifier;
        tableIdentifier = newTableIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__TABLE_IDENTIFIER, oldTableIdentifier, tableIdentifier));
    }

    public EList<HanaVariableAssignement> getVariableAssignements() {
        if (variableAssignements == null) {
            variableAssignements = new EObjectContainmentEList<HanaVariableAssignement>(HanaVariableAssignement.class, this, 4);
        }
        return variableAssignements;
    }

    public boolean isInputParameter() {
        return inputParameter;
    }

    public void setInputParameter(boolean newInputParameter) {
        boolean oldInputParameter = inputParameter;
        inputParameter = newInputParameter;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, HanaPackage.HANA_VARIABLE__INPUT_PARAMETER, oldInputParameter, inputParameter));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE__PROMPT:
                return basicSetPrompt(null, msgs);
            case HanaPackage.HANA_VARIABLE__LIST_OF_VALUES:
                return basicSetListOfValues(null, msgs);
            case HanaPackage.HANA_VARIABLE__VARIABLE_ASSIGNEMENTS:
                return ((InternalEList<?>)getVariableAssignements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE__PROMPT:
                return getPrompt();
            case HanaPackage.HANA_VARIABLE__LIST_OF_VALUES:
                return getListOfValues();
            case HanaPackage.HANA_VARIABLE__VARIABLE_NAME:
                return getVariableName();
            case HanaPackage.HANA_VARIABLE__TABLE_IDENTIFIER:
                return getTableIdentifier();
            case HanaPackage.HANA_VARIABLE__VARIABLE_ASSIGNEMENTS:
                return getVariableAssignements();
            case HanaPackage.HANA_VARIABLE__INPUT_PARAMETER:
                return isInputParameter();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE__PROMPT:
                setPrompt((Prompt)newValue);
                return;
            case HanaPackage.HANA_VARIABLE__LIST_OF_VALUES:
                setListOfValues((SQLQueryLov)newValue);
                return;
            case HanaPackage.HANA_VARIABLE__VARIABLE_NAME:
                setVariableName((String)newValue);
                return;
            case HanaPackage.HANA_VARIABLE__TABLE_IDENTIFIER:
                setTableIdentifier((String)newValue);
                return;
            case HanaPackage.HANA_VARIABLE__VARIABLE_ASSIGNEMENTS:
                getVariableAssignements().clear();
                getVariableAssignements().addAll((Collection<? extends HanaVariableAssignement>)newValue);
                return;
            case HanaPackage.HANA_VARIABLE__INPUT_PARAMETER:
                setInputParameter((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE__PROMPT:
                setPrompt((Prompt)null);
                return;
            case HanaPackage.HANA_VARIABLE__LIST_OF_VALUES:
                setListOfValues((SQLQueryLov)null);
                return;
            case HanaPackage.HANA_VARIABLE__VARIABLE_NAME:
                setVariableName(VARIABLE_NAME_EDEFAULT);
                return;
            case HanaPackage.HANA_VARIABLE__TABLE_IDENTIFIER:
                setTableIdentifier(TABLE_IDENTIFIER_EDEFAULT);
                return;
            case HanaPackage.HANA_VARIABLE__VARIABLE_ASSIGNEMENTS:
                getVariableAssignements().clear();
                return;
            case HanaPackage.HANA_VARIABLE__INPUT_PARAMETER:
                setInputParameter(INPUT_PARAMETER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case HanaPackage.HANA_VARIABLE__PROMPT:
                return prompt != null;
            case HanaPackage.HANA_VARIABLE__LIST_OF_VALUES:
                return listOfValues != null;
            case HanaPackage.HANA_VARIABLE__VARIABLE_NAME:
                return VARIABLE_NAME_EDEFAULT == null ? variableName != null : !VARIABLE_NAME_EDEFAULT.equals(variableName);
            case HanaPackage.HANA_VARIABLE__TABLE_IDENTIFIER:
                return TABLE_IDENTIFIER_EDEFAULT == null ? tableIdentifier != null : !TABLE_IDENTIFIER_EDEFAULT.equals(tableIdentifier);
            case HanaPackage.HANA_VARIABLE__VARIABLE_ASSIGNEMENTS:
                return variableAssignements != null && !variableAssignements.isEmpty();
            case HanaPackage.HANA_VARIABLE__INPUT_PARAMETER:
                return inputParameter != INPUT_PARAMETER_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (variableName: ");
        result.append(variableName);
        result.append(", tableIdentifier: ");
        result.append(tableIdentifier);
        result.append(", inputParameter: ");
        result.append(inputParameter);
        result.append(')');
        return result.toString();
    }

} //HanaVariableImpl
