package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BICS Data Source</b></em>'.
 * @generated
 */
public class BICSDataSourceImpl extends OLAPDataSourceImpl implements BICSDataSource {
    /**
     * @generated
     */
    protected BICSDataSourceImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.BICS_DATA_SOURCE;
    }

} //BICSDataSourceImpl
