package com.torvevia.mds.parameter.impl;

import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Flat Value</b></em>'.
 * @generated
 */
public class FlatValueImpl extends AnswerValueImpl implements FlatValue {
    /**
     * @generated
     */
    protected FlatValueImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ParameterPackage.Literals.FLAT_VALUE;
    }

} //FlatValueImpl
