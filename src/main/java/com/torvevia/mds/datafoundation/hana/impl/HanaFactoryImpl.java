package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaDerivedTable;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class HanaFactoryImpl extends EFactoryImpl implements HanaFactory {
    public static HanaFactory init() {
        try {
            HanaFactory theHanaFactory = (HanaFactory)EPackage.Registry.INSTANCE.getEFactory(HanaPackage.eNS_URI);
            if (theHanaFactory != null) {
                return theHanaFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new HanaFactoryImpl();
    }

    public HanaFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case HanaPackage.HANA_VARIABLE: return createHanaVariable();
            case HanaPackage.HANA_SQL_TABLE: return createHanaSQLTable();
            case HanaPackage.HANA_DERIVED_TABLE: return createHanaDerivedTable();
            case HanaPackage.HANA_VARIABLE_ASSIGNEMENT: return createHanaVariableAssignement();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public HanaVariable createHanaVariable() {
        com.torvevia.mds.datafoundation.hana.impl.HanaVariableImpl o = new HanaVariableImpl();
        return o;
    }

    public HanaSQLTable createHanaSQLTable() {
        com.torvevia.mds.datafoundation.hana.impl.HanaSQLTableImpl o = new HanaSQLTableImpl();
        return o;
    }

    public HanaDerivedTable createHanaDerivedTable() {
        com.torvevia.mds.datafoundation.hana.impl.HanaDerivedTableImpl o = new HanaDerivedTableImpl();
        return o;
    }

    public HanaVariableAssignement createHanaVariableAssignement() {
        com.torvevia.mds.datafoundation.hana.impl.HanaVariableAssignementImpl o = new HanaVariableAssignementImpl();
        return o;
    }

    public HanaPackage getHanaPackage() {
        return (HanaPackage)getEPackage();
    }

    @Deprecated
    public static HanaPackage getPackage() {
        return HanaPackage.eINSTANCE;
    }

} //HanaFactoryImpl
