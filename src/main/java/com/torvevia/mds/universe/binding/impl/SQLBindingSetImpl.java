package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Binding Set</b></em>'.
 * @generated
 */
public class SQLBindingSetImpl extends BindingSetImpl implements SQLBindingSet {
    /**
     * @generated
     */
    protected SQLBindingSetImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BindingPackage.Literals.SQL_BINDING_SET;
    }

} //SQLBindingSetImpl
