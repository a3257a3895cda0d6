package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.binding.impl.BindingFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.binding.BindingPackage
 * @generated
 */
public interface BindingFactory extends EFactory {
    BindingFactory eINSTANCE = BindingFactoryImpl.init();

    SQLBindingSet createSQLBindingSet();

    OLAPBindingSet createOLAPBindingSet();

    SQLBinding createSQLBinding();

    OLAPBinding createOLAPBinding();

    OLAPDataSource createOLAPDataSource();

    MDXDataSource createMDXDataSource();

    BICSDataSource createBICSDataSource();

    BindingPackage getBindingPackage();

} //BindingFactory
