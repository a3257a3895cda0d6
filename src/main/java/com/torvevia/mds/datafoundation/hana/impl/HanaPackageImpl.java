package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaDerivedTable;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class HanaPackageImpl extends EPackageImpl implements HanaPackage {
    private HanaPackageImpl() {
        super(eNS_URI, HanaFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static HanaPackage init() {
        if (isInited) return (HanaPackage)EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI);

        HanaPackageImpl theHanaPackage = (HanaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new HanaPackageImpl());

        isInited = true;

        ParameterPackage.eINSTANCE.eClass();
        ConnectionPackage.eINSTANCE.eClass();
        DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) : DatafoundationPackage.eINSTANCE);
        ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) : ViewPackage.eINSTANCE);
        DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI) : DataFoundationLovPackage.eINSTANCE);

        theHanaPackage.createPackageContents();
        theDatafoundationPackage.createPackageContents();
        theViewPackage.createPackageContents();
        theDataFoundationLovPackage.createPackageContents();

        theHanaPackage.initializePackageContents();
        theDatafoundationPackage.initializePackageContents();
        theViewPackage.initializePackageContents();
        theDataFoundationLovPackage.initializePackageContents();

        theHanaPackage.freeze();

        EPackage.Registry.INSTANCE.put(HanaPackage.eNS_URI, theHanaPackage);
        return theHanaPackage;
    }

    private EClass hanaViewEClass = null;
    private EClass hanaVariableEClass = null;
    private EClass hanaSQLTableEClass = null;
    private EClass hanaDerivedTableEClass = null;
    private EClass hanaVariableAssignementEClass = null;

    public EClass getHanaView() {
        return hanaViewEClass;
    }

    public EReference getHanaView_Variables() {
        return (EReference)hanaViewEClass.getEStructuralFeatures().get(0);
    }

    public EClass getHanaVariable() {
        return hanaVariableEClass;
    }

    public EReference getHanaVariable_Prompt() {
        return (EReference)hanaVariableEClass.getEStructuralFeatures().get(0);
    }

    public EReference getHanaVariable_ListOfValues() {
        return (EReference)hanaVariableEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getHanaVariable_VariableName() {
        return (EAttribute)hanaVariableEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getHanaVariable_TableIdentifier() {
        return (EAttribute)hanaVariableEClass.getEStructuralFeatures().get(3);
    }

    public EReference getHanaVariable_VariableAssignements() {
        return (EReference)hanaVariableEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getHanaVariable_InputParameter() {
        return (EAttribute)hanaVariableEClass.getEStructuralFeatures().get(5);
    }

    public EClass getHanaSQLTable() {
        return hanaSQLTableEClass;
    }

    public EClass getHanaDerivedTable() {
        return hanaDerivedTableEClass;
    }

    public EClass getHanaVariableAssignement() {
        return hanaVariableAssignementEClass;
    }

    public EAttribute getHanaVariableAssignement_ElementName() {
        return (EAttribute)hanaVariableAssignementEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getHanaVariableAssignement_PlaceholderName() {
        return (EAttribute)hanaVariableAssignementEClass.getEStructuralFeatures().get(1);
    }

    public HanaFactory getHanaFactory() {
        return (HanaFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        hanaViewEClass = createEClass(HANA_VIEW);
        createEReference(hanaViewEClass, HANA_VIEW__VARIABLES);

        hanaVariableEClass = createEClass(HANA_VARIABLE);
        createEReference(hanaVariableEClass, HANA_VARIABLE__PROMPT);
        createEReference(hanaVariableEClass, HANA_VARIABLE__LIST_OF_VALUES);
        createEAttribute(hanaVariableEClass, HANA_VARIABLE__VARIABLE_NAME);
        createEAttribute(hanaVariableEClass, HANA_VARIABLE__TABLE_IDENTIFIER);
        createEReference(hanaVariableEClass, HANA_VARIABLE__VARIABLE_ASSIGNEMENTS);
        createEAttribute(hanaVariableEClass, HANA_VARIABLE__INPUT_PARAMETER);

        hanaSQLTableEClass = createEClass(HANA_SQL_TABLE);

        hanaDerivedTableEClass = createEClass(HANA_DERIVED_TABLE);

        hanaVariableAssignementEClass = createEClass(HANA_VARIABLE_ASSIGNEMENT);
        createEAttribute(hanaVariableAssignementEClass, HANA_VARIABLE_ASSIGNEMENT__ELEMENT_NAME);
        createEAttribute(hanaVariableAssignementEClass, HANA_VARIABLE_ASSIGNEMENT__PLACEHOLDER_NAME);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);
        DataFoundationLovPackage theDataFoundationLovPackage = (DataFoundationLovPackage)EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI);
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);

        hanaSQLTableEClass.getESuperTypes().add(theDatafoundationPackage.getSQLTable());
        hanaSQLTableEClass.getESuperTypes().add(this.getHanaView());
        hanaDerivedTableEClass.getESuperTypes().add(theDatafoundationPackage.getDerivedTable());
        hanaDerivedTableEClass.getESuperTypes().add(this.getHanaView());

        initEClass(hanaViewEClass, HanaView.class, "HanaView", true, false, true);
        initEReference(getHanaView_Variables(), this.getHanaVariable(), null, "variables", null, 0, -1, HanaView.class, false, false, true, true, false, false, true, false, true);

        initEClass(hanaVariableEClass, HanaVariable.class, "HanaVariable", false, false, true);
        initEReference(getHanaVariable_Prompt(), theParameterPackage.getPrompt(), null, "prompt", null, 0, 1, HanaVariable.class, false, false, true, true, false, false, true, false, true);
        initEReference(getHanaVariable_ListOfValues(), theDataFoundationLovPackage.getSQLQueryLov(), null, "listOfValues", null, 0, 1, HanaVariable.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getHanaVariable_VariableName(), ecorePackage.getEString(), "variableName", null, 0, 1, HanaVariable.class, false, false, true, false, false, true, false, true);
        initEAttribute(getHanaVariable_TableIdentifier(), ecorePackage.getEString(), "tableIdentifier", null, 0, 1, HanaVariable.class, false, false, true, false, false, true, false, true);
        initEReference(getHanaVariable_VariableAssignements(), this.getHanaVariableAssignement(), null, "variableAssignements", null, 0, -1, HanaVariable.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getHanaVariable_InputParameter(), ecorePackage.getEBoolean(), "inputParameter", null, 0, 1, HanaVariable.class, false, false, true, false, false, true, false, true);

        initEClass(hanaSQLTableEClass, HanaSQLTable.class, "HanaSQLTable", false, false, true);

        initEClass(hanaDerivedTableEClass, HanaDerivedTable.class, "HanaDerivedTable", false, false, true);

        initEClass(hanaVariableAssignementEClass, HanaVariableAssignement.class, "HanaVariableAssignement", false, false, true);
        initEAttribute(getHanaVariableAssignement_ElementName(), ecorePackage.getEString(), "elementName", null, 0, 1, HanaVariableAssignement.class, false, false, true, false, false, true, false, true);
        initEAttribute(getHanaVariableAssignement_PlaceholderName(), ecorePackage.getEString(), "placeholderName", null, 0, 1, HanaVariableAssignement.class, false, false, true, false, false, true, false, true);

    }

} //HanaPackageImpl
