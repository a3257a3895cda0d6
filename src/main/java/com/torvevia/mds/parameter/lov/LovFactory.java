package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.lov.impl.LovFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.parameter.lov.LovPackage
 * @generated
 */
public interface LovFactory extends EFactory {
    LovFactory eINSTANCE = LovFactoryImpl.init();

    Lov createLov();

    FileLov createFileLov();

    StaticLov createStaticLov();

    LovColumn createLovColumn();

    StaticLovColumn createStaticLovColumn();

    StaticLovRow createStaticLovRow();

    LovPackage getLovPackage();

} //LovFactory
