package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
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
public class BindingFactoryImpl extends EFactoryImpl implements BindingFactory {
    public static BindingFactory init() {
        try {
            BindingFactory theBindingFactory = (BindingFactory)EPackage.Registry.INSTANCE.getEFactory(BindingPackage.eNS_URI);
            if (theBindingFactory != null) {
                return theBindingFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new BindingFactoryImpl();
    }

    public BindingFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case BindingPackage.SQL_BINDING_SET: return createSQLBindingSet();
            case BindingPackage.OLAP_BINDING_SET: return createOLAPBindingSet();
            case BindingPackage.SQL_BINDING: return createSQLBinding();
            case BindingPackage.OLAP_BINDING: return createOLAPBinding();
            case BindingPackage.OLAP_DATA_SOURCE: return createOLAPDataSource();
            case BindingPackage.MDX_DATA_SOURCE: return createMDXDataSource();
            case BindingPackage.BICS_DATA_SOURCE: return createBICSDataSource();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public SQLBindingSet createSQLBindingSet() {
        com.torvevia.mds.universe.binding.impl.SQLBindingSetImpl o = new SQLBindingSetImpl();
        return o;
    }

    public OLAPBindingSet createOLAPBindingSet() {
        com.torvevia.mds.universe.binding.impl.OLAPBindingSetImpl o = new OLAPBindingSetImpl();
        return o;
    }

    public SQLBinding createSQLBinding() {
        com.torvevia.mds.universe.binding.impl.SQLBindingImpl o = new SQLBindingImpl();
        return o;
    }

    public OLAPBinding createOLAPBinding() {
        com.torvevia.mds.universe.binding.impl.OLAPBindingImpl o = new OLAPBindingImpl();
        return o;
    }

    public OLAPDataSource createOLAPDataSource() {
        com.torvevia.mds.universe.binding.impl.OLAPDataSourceImpl o = new OLAPDataSourceImpl();
        return o;
    }

    public MDXDataSource createMDXDataSource() {
        com.torvevia.mds.universe.binding.impl.MDXDataSourceImpl o = new MDXDataSourceImpl();
        return o;
    }

    public BICSDataSource createBICSDataSource() {
        com.torvevia.mds.universe.binding.impl.BICSDataSourceImpl o = new BICSDataSourceImpl();
        return o;
    }

    public BindingPackage getBindingPackage() {
        return (BindingPackage)getEPackage();
    }

    @Deprecated
    public static BindingPackage getPackage() {
        return BindingPackage.eINSTANCE;
    }

} //BindingFactoryImpl
