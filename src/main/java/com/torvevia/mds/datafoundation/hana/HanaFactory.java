package com.torvevia.mds.datafoundation.hana;

import com.torvevia.mds.datafoundation.hana.impl.HanaFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.datafoundation.hana.HanaPackage
 * @generated
 */
public interface HanaFactory extends EFactory {
    HanaFactory eINSTANCE = HanaFactoryImpl.init();

    HanaVariable createHanaVariable();

    HanaSQLTable createHanaSQLTable();

    HanaDerivedTable createHanaDerivedTable();

    HanaVariableAssignement createHanaVariableAssignement();

    HanaPackage getHanaPackage();

} //HanaFactory
