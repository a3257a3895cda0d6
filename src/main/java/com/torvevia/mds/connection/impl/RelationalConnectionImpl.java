package com.torvevia.mds.connection.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.connection.RelationalConnection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Relational Connection</b></em>'.
 * @generated
 */
public class RelationalConnectionImpl extends ConnectionImpl implements RelationalConnection {
    /**
     * @generated
     */
    protected RelationalConnectionImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ConnectionPackage.Literals.RELATIONAL_CONNECTION;
    }

    /**
     * Client parameters handed over by the connection browsing services; not an EMF feature.
     */
    protected java.util.Map<String, String> internalClientParams = new java.util.HashMap<String, String>();

    public java.util.Map<String, String> getInternalClientParams() {
        return internalClientParams;
    }

    public void setInternalClientParams(java.util.Map<String, String> clientParams) {
        this.internalClientParams = clientParams;
    }

    public java.util.Map<String, String> getClientParams() {
        if (internalClientParams == null) {
            return new java.util.HashMap<String, String>();
        }
        return internalClientParams;
    }

} //RelationalConnectionImpl
