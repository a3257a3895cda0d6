package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.Prompt;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Hana Variable</b></em>'.
 * @model
 * @generated
 */
public interface HanaVariable extends EObject {
    /**
     * Returns the value of the '<em><b>Prompt</b></em>' reference.
     * @generated
     */
    Prompt getPrompt();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariable#getPrompt() <em>Prompt</em>}' reference.
     * @generated
     */
    void setPrompt(Prompt value);

    /**
     * Returns the value of the '<em><b>ListOfValues</b></em>' reference.
     * @generated
     */
    SQLQueryLov getListOfValues();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariable#getListOfValues() <em>ListOfValues</em>}' reference.
     * @generated
     */
    void setListOfValues(SQLQueryLov value);

    /**
     * Returns the value of the '<em><b>VariableName</b></em>' attribute.
     * @generated
     */
    String getVariableName();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariable#getVariableName() <em>VariableName</em>}' attribute.
     * @generated
     */
    void setVariableName(String value);

    /**
     * Returns the value of the '<em><b>TableIdentifier</b></em>' attribute.
     * @generated
     */
    String getTableIdentifier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariable#getTableIdentifier() <em>TableIdentifier</em>}' attribute.
     * @generated
     */
    void setTableIdentifier(String value);

    /**
     * Returns the value of the '<em><b>VariableAssignements</b></em>' reference list.
     * @generated
     */
    EList<HanaVariableAssignement> getVariableAssignements();

    /**
     * Returns the value of the '<em><b>InputParameter</b></em>' attribute.
     * @generated
     */
    boolean isInputParameter();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.hana.HanaVariable#isInputParameter() <em>InputParameter</em>}' attribute.
     * @generated
     */
    void setInputParameter(boolean value);
}
