package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface HanaPackage extends EPackage {

    /**
     * The package name.
     */
    String eNAME = "hana";

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http://com.torvevia.mds.datafoundation.hana";

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "hana";

    /**
     * The singleton instance of the package.
     */
    HanaPackage eINSTANCE = HanaPackageImpl.init();

    /**
     * The meta object id for the '<em>View</em>' class.
     *
     * @see HanaView
     * @see HanaPackageImpl#getHanaView()
     */
    int HANA_VIEW = 0;

    /**
     * The feature id for the '<em><b>Variables</b></em>' containment reference list.
     */
    int HANA_VIEW__VARIABLES = 0;

    /**
     * The number of structural features of the '<em>View</em>' class.
     */
    int HANA_VIEW_FEATURE_COUNT = 1;

    /**
     * The meta object id for the '<em>Hana Variable</em>' class.
     *
     * @see HanaVariable
     * @see HanaPackageImpl#getHanaVariable()
     */
    int HANA_VARIABLE = 1;

    /**
     * The feature id for the '<em><b>Prompt</b></em>' containment reference.
     */
    int HANA_VARIABLE__PROMPT = 0;

    /**
     * The feature id for the '<em><b>List Of Values</b></em>' containment reference.
     */
    int HANA_VARIABLE__LIST_OF_VALUES = 1;

    /**
     * The feature id for the '<em><b>Variable Name</b></em>' attribute.
     */
    int HANA_VARIABLE__VARIABLE_NAME = 2;

    /**
     * The feature id for the '<em><b>Table Identifier</b></em>' attribute.
     */
    int HANA_VARIABLE__TABLE_IDENTIFIER = 3;

    /**
     * The feature id for the '<em><b>Variable Assignements</b></em>' containment reference
     * list.
     */
    int HANA_VARIABLE__VARIABLE_ASSIGNEMENTS = 4;

    /**
     * The feature id for the '<em><b>Input Parameter</b></em>' attribute.
     */
    int HANA_VARIABLE__INPUT_PARAMETER = 5;

    /**
     * The number of structural features of the '<em>Hana Variable</em>' class.
     */
    int HANA_VARIABLE_FEATURE_COUNT = 6;

    /**
     * The meta object id for the '<em>SQL Table</em>' class.
     *
     * @see com.torvevia.mds.datafoundation.hana.impl.HanaSQLTableImpl
     * @see HanaPackageImpl#getHanaSQLTable()
     */
    int HANA_SQL_TABLE = 2;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     */
    int HANA_SQL_TABLE__IDENTIFIER = 0;

    /**
     * The feature id for the '<em><b>Core Reference</b></em>' attribute.
     */
    int HANA_SQL_TABLE__CORE_REFERENCE = 1;

    /**
     * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
     */
    int HANA_SQL_TABLE__CORE_ITEM_IDENTIFIER = 2;

    /**
     * The feature id for the '<em><b>Overridable Properties</b></em>' attribute list.
     */
    int HANA_SQL_TABLE__OVERRIDABLE_PROPERTIES = 3;

    /**
     * The feature id for the '<em><b>Business Name</b></em>' attribute.
     */
    int HANA_SQL_TABLE__BUSINESS_NAME = 4;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     */
    int HANA_SQL_TABLE__DESCRIPTION = 5;

    /**
     * The feature id for the '<em><b>Columns</b></em>' reference list.
     */
    int HANA_SQL_TABLE__COLUMNS = 6;

    /**
     * The feature id for the '<em><b>Data Source</b></em>' reference.
     */
    int HANA_SQL_TABLE__DATA_SOURCE = 7;

    /**
     * The feature id for the '<em><b>Primary Key</b></em>' reference.
     */
    int HANA_SQL_TABLE__PRIMARY_KEY = 8;

    /**
     * The feature id for the '<em><b>Secondary Key</b></em>' reference.
     */
    int HANA_SQL_TABLE__SECONDARY_KEY = 9;

    /**
     * The feature id for the '<em><b>Foreign Keys</b></em>' reference list.
     */
    int HANA_SQL_TABLE__FOREIGN_KEYS = 10;

    /**
     * The feature id for the '<em><b>Data Foundation</b></em>' container reference.
     */
    int HANA_SQL_TABLE__DATA_FOUNDATION = 11;

    /**
     * The feature id for the '<em><b>Weight</b></em>' attribute.
     */
    int HANA_SQL_TABLE__WEIGHT = 12;

    /**
     * The feature id for the '<em><b>Delimitation</b></em>' attribute.
     */
    int HANA_SQL_TABLE__DELIMITATION = 13;

    /**
     * The feature id for the '<em><b>Owner</b></em>' attribute.
     */
    int HANA_SQL_TABLE__OWNER = 14;

    /**
     * The feature id for the '<em><b>Qualifier</b></em>' attribute.
     */
    int HANA_SQL_TABLE__QUALIFIER = 15;

    /**
     * The feature id for the '<em><b>Type</b></em>' attribute.
     */
    int HANA_SQL_TABLE__TYPE = 16;

    /**
     * The feature id for the '<em><b>Variables</b></em>' containment reference list.
     */
    int HANA_SQL_TABLE__VARIABLES = 17;

    /**
     * The number of structural features of the '<em>SQL Table</em>' class.
     */
    int HANA_SQL_TABLE_FEATURE_COUNT = 18;

    /**
     * The meta object id for the '<em>Derived Table</em>' class.
     *
     * @see com.torvevia.mds.datafoundation.hana.impl.HanaDerivedTableImpl
     * @see HanaPackageImpl#getHanaDerivedTable()
     */
    int HANA_DERIVED_TABLE = 3;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__IDENTIFIER = 0;

    /**
     * The feature id for the '<em><b>Core Reference</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__CORE_REFERENCE = 1;

    /**
     * The feature id for the '<em><b>Core Item Identifier</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__CORE_ITEM_IDENTIFIER = 2;

    /**
     * The feature id for the '<em><b>Overridable Properties</b></em>' attribute list.
     */
    int HANA_DERIVED_TABLE__OVERRIDABLE_PROPERTIES = 3;

    /**
     * The feature id for the '<em><b>Business Name</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__BUSINESS_NAME = 4;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__DESCRIPTION = 5;

    /**
     * The feature id for the '<em><b>Columns</b></em>' reference list.
     */
    int HANA_DERIVED_TABLE__COLUMNS = 6;

    /**
     * The feature id for the '<em><b>Data Source</b></em>' reference.
     */
    int HANA_DERIVED_TABLE__DATA_SOURCE = 7;

    /**
     * The feature id for the '<em><b>Primary Key</b></em>' reference.
     */
    int HANA_DERIVED_TABLE__PRIMARY_KEY = 8;

    /**
     * The feature id for the '<em><b>Secondary Key</b></em>' reference.
     */
    int HANA_DERIVED_TABLE__SECONDARY_KEY = 9;

    /**
     * The feature id for the '<em><b>Foreign Keys</b></em>' reference list.
     */
    int HANA_DERIVED_TABLE__FOREIGN_KEYS = 10;

    /**
     * The feature id for the '<em><b>Data Foundation</b></em>' container reference.
     */
    int HANA_DERIVED_TABLE__DATA_FOUNDATION = 11;

    /**
     * The feature id for the '<em><b>Weight</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__WEIGHT = 12;

    /**
     * The feature id for the '<em><b>Delimitation</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__DELIMITATION = 13;

    /**
     * The feature id for the '<em><b>Expression</b></em>' attribute.
     */
    int HANA_DERIVED_TABLE__EXPRESSION = 14;

    /**
     * The feature id for the '<em><b>Encoded Expression</b></em>' feature.
     */
    int HANA_DERIVED_TABLE__ENCODED_EXPRESSION = 15;

    /**
     * The feature id for the '<em><b>Variables</b></em>' containment reference list.
     */
    int HANA_DERIVED_TABLE__VARIABLES = 16;

    /**
     * The number of structural features of the '<em>Derived Table</em>' class.
     */
    int HANA_DERIVED_TABLE_FEATURE_COUNT = 17;

    /**
     * The meta object id for the '<em>Hana Variable Assignement</em>' class.
     *
     * @see HanaPackageImpl#getHanaVariableAssignement()
     */
    int HANA_VARIABLE_ASSIGNEMENT = 4;

    /**
     * The feature id for the '<em><b>Element Name</b></em>' attribute.
     */
    int HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME = 0;

    /**
     * The feature id for the '<em><b>Placeholder Name</b></em>' attribute.
     */
    int HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME = 1;

    /**
     * The number of structural features of the '<em>Hana Variable Assignement</em>' class.
     */
    int HANA_VARIABLE_ASSIGNEMENT_FEATURE_COUNT = 2;

    /**
     * Returns the meta object for class '<em>View</em>'.
     *
     * @return the meta object for class '<em>View</em>'.
     * @see HanaView
     */
    EClass getHanaView();

    /**
     * Returns the meta object for the containment reference list '<em>Variables</em>' of
     * the view.
     *
     * @return the meta object for the containment reference list '<em>Variables</em>'.
     * @see #getHanaView()
     */
    EReference getHanaView_Variables();

    /**
     * Returns the meta object for class '<em>Hana Variable</em>'.
     *
     * @return the meta object for class '<em>Hana Variable</em>'.
     * @see HanaVariable
     */
    EClass getHanaVariable();

    /**
     * Returns the meta object for the containment reference '<em>Prompt</em>'.
     *
     * @return the meta object for the containment reference '<em>Prompt</em>'.
     * @see #getHanaVariable()
     */
    EReference getHanaVariable_Prompt();

    /**
     * Returns the meta object for the containment reference '<em>List Of Values</em>'.
     *
     * @return the meta object for the containment reference '<em>List Of Values</em>'.
     * @see #getHanaVariable()
     */
    EReference getHanaVariable_ListOfValues();

    /**
     * Returns the meta object for the attribute '<em>Variable Name</em>'.
     *
     * @return the meta object for the attribute '<em>Variable Name</em>'.
     * @see #getHanaVariable()
     */
    EAttribute getHanaVariable_VariableName();

    /**
     * Returns the meta object for the attribute '<em>Table Identifier</em>'.
     *
     * @return the meta object for the attribute '<em>Table Identifier</em>'.
     * @see #getHanaVariable()
     */
    EAttribute getHanaVariable_TableIdentifier();

    /**
     * Returns the meta object for the containment reference list
     * '<em>Variable Assignements</em>'.
     *
     * @return the meta object for the containment reference list '
     * <em>Variable Assignements</em>'.
     * @see #getHanaVariable()
     */
    EReference getHanaVariable_VariableAssignements();

    /**
     * Returns the meta object for the attribute '<em>Input Parameter</em>'.
     *
     * @return the meta object for the attribute '<em>Input Parameter</em>'.
     * @see #getHanaVariable()
     */
    EAttribute getHanaVariable_InputParameter();

    /**
     * Returns the meta object for class '<em>SQL Table</em>'.
     *
     * @return the meta object for class '<em>SQL Table</em>'.
     * @see HanaSQLTable
     */
    EClass getHanaSQLTable();

    /**
     * Returns the meta object for class '<em>Derived Table</em>'.
     *
     * @return the meta object for class '<em>Derived Table</em>'.
     * @see HanaDerivedTable
     */
    EClass getHanaDerivedTable();

    /**
     * Returns the meta object for class '<em>Hana Variable Assignement</em>'.
     *
     * @return the meta object for class '<em>Hana Variable Assignement</em>'.
     */
    EClass getHanaVariableAssignement();

    /**
     * Returns the meta object for the attribute '<em>Element Name</em>'.
     *
     * @return the meta object for the attribute '<em>Element Name</em>'.
     * @see #getHanaVariableAssignement()
     */
    EAttribute getHanaVariableAssignement_ElementName();

    /**
     * Returns the meta object for the attribute '<em>Placeholder Name</em>'.
     *
     * @return the meta object for the attribute '<em>Placeholder Name</em>'.
     * @see #getHanaVariableAssignement()
     */
    EAttribute getHanaVariableAssignement_PlaceholderName();

    /**
     * Returns the factory that creates the instances of the model.
     *
     * @return the factory that creates the instances of the model.
     */
    HanaFactory getHanaFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class.</li>
     * </ul>
     */
    public interface Literals {

        /**
         * The meta object literal for the '<em>View</em>' class.
         *
         * @see HanaPackageImpl#getHanaView()
         */
        EClass HANA_VIEW = eINSTANCE.getHanaView();

        /**
         * The meta object literal for the '<em><b>Variables</b></em>' containment reference
         * list feature.
         */
        EReference HANA_VIEW__VARIABLES = eINSTANCE.getHanaView_Variables();

        /**
         * The meta object literal for the '<em>Hana Variable</em>' class.
         *
         * @see HanaPackageImpl#getHanaVariable()
         */
        EClass HANA_VARIABLE = eINSTANCE.getHanaVariable();

        /**
         * The meta object literal for the '<em><b>Prompt</b></em>' containment reference
         * feature.
         */
        EReference HANA_VARIABLE__PROMPT = eINSTANCE.getHanaVariable_Prompt();

        /**
         * The meta object literal for the '<em><b>List Of Values</b></em>' containment
         * reference feature.
         */
        EReference HANA_VARIABLE__LIST_OF_VALUES = eINSTANCE.getHanaVariable_ListOfValues();

        /**
         * The meta object literal for the '<em><b>Variable Name</b></em>' attribute
         * feature.
         */
        EAttribute HANA_VARIABLE__VARIABLE_NAME = eINSTANCE.getHanaVariable_VariableName();

        /**
         * The meta object literal for the '<em><b>Table Identifier</b></em>' attribute
         * feature.
         */
        EAttribute HANA_VARIABLE__TABLE_IDENTIFIER = eINSTANCE.getHanaVariable_TableIdentifier();

        /**
         * The meta object literal for the '<em><b>Variable Assignements</b></em>'
         * containment reference list feature.
         */
        EReference HANA_VARIABLE__VARIABLE_ASSIGNEMENTS = eINSTANCE.getHanaVariable_VariableAssignements();

        /**
         * The meta object literal for the '<em><b>Input Parameter</b></em>' attribute
         * feature.
         */
        EAttribute HANA_VARIABLE__INPUT_PARAMETER = eINSTANCE.getHanaVariable_InputParameter();

        /**
         * The meta object literal for the '<em>SQL Table</em>' class.
         *
         * @see HanaPackageImpl#getHanaSQLTable()
         */
        EClass HANA_SQL_TABLE = eINSTANCE.getHanaSQLTable();

        /**
         * The meta object literal for the '<em>Derived Table</em>' class.
         *
         * @see HanaPackageImpl#getHanaDerivedTable()
         */
        EClass HANA_DERIVED_TABLE = eINSTANCE.getHanaDerivedTable();

        /**
         * The meta object literal for the '<em>Hana Variable Assignement</em>' class.
         *
         * @see HanaPackageImpl#getHanaVariableAssignement()
         */
        EClass HANA_VARIABLE_ASSIGNEMENT = eINSTANCE.getHanaVariableAssignement();

        /**
         * The meta object literal for the '<em><b>Element Name</b></em>' attribute
         * feature.
         */
        EAttribute HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME = eINSTANCE.getHanaVariableAssignement_ElementName();

        /**
         * The meta object literal for the '<em><b>Placeholder Name</b></em>' attribute
         * feature.
         */
        EAttribute HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME = eINSTANCE.getHanaVariableAssignement_PlaceholderName();

    }

}
