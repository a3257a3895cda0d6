package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.toolkit.expression.EncodedExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Derived Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.DerivedTableImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.impl.DerivedTableImpl#getEncodedExpression <em>Encoded Expression</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DerivedTableImpl extends TableImpl implements DerivedTable {
	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEncodedExpression() <em>Encoded Expression</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncodedExpression()
	 * @generated
	 * @ordered
	 */
	protected EncodedExpression encodedExpression;

	protected DerivedTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.DERIVED_TABLE;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DERIVED_TABLE__EXPRESSION, oldExpression, expression));
	}

	public EncodedExpression getEncodedExpression() {
		return encodedExpression;
	}

	public NotificationChain basicSetEncodedExpression(EncodedExpression newEncodedExpression, NotificationChain msgs) {
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, oldEncodedExpression, newEncodedExpression);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEncodedExpression(EncodedExpression newEncodedExpression) {
		if (newEncodedExpression != encodedExpression) {
			NotificationChain msgs = null;
			if (encodedExpression != null)
				msgs = ((InternalEObject)encodedExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject)newEncodedExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION, newEncodedExpression, newEncodedExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				return basicSetEncodedExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				return getExpression();
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				return getEncodedExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				setExpression((String)newValue);
				return;
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				setEncodedExpression((EncodedExpression)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.DERIVED_TABLE__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case DatafoundationPackage.DERIVED_TABLE__ENCODED_EXPRESSION:
				return encodedExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} //DerivedTableImpl
