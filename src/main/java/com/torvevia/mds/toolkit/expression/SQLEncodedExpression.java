package com.torvevia.mds.toolkit.expression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A representation of the model object '<em><b>SQL Encoded Expression</b></em>' and its implementation.
 * @model
 * @generated
 */
public class SQLEncodedExpression extends EncodedExpression {
    /**
     * @generated
     */
    public SQLEncodedExpression() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.SQL_ENCODED_EXPRESSION;
    }

} //SQLEncodedExpression
