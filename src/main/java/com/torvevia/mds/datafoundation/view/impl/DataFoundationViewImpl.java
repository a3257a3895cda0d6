package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.DataFoundationView;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Foundation View</b></em>'.
 * @generated
 */
public class DataFoundationViewImpl extends AbstractDataFoundationViewImpl implements DataFoundationView {
    /**
     * @generated
     */
    protected DataFoundationViewImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ViewPackage.Literals.DATA_FOUNDATION_VIEW;
    }

} //DataFoundationViewImpl
