package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage
 * @generated
 */
public interface DataFoundationLovFactory extends EFactory {
    DataFoundationLovFactory eINSTANCE = DataFoundationLovFactoryImpl.init();

    SQLQueryLov createSQLQueryLov();

    DataFoundationLovPackage getDataFoundationLovPackage();

} //DataFoundationLovFactory
