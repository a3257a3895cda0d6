package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Ansi92FromFilterLevel;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.toolkit.expression.EncodedExpression;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>SQL Join</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getOuterType
 * <em>Outer Type</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#isAutoJoin
 * <em>Auto Join</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getOperator
 * <em>Operator</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#isCustom
 * <em>Custom</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getAnsi92Level
 * <em>Ansi92 Level</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.SQLJoinImpl#getEncodedExpression
 * <em>Encoded Expression</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class SQLJoinImpl extends JoinImpl implements SQLJoin {
	/**
	 * The default value of the '{@link #getOuterType() <em>Outer Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOuterType()
	 * @generated
	 * @ordered
	 */
	protected static final Outer OUTER_TYPE_EDEFAULT = Outer.OUTER_NONE;

	/**
	 * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOuterType()
	 * @generated
	 * @ordered
	 */
	protected Outer outerType = OUTER_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAutoJoin() <em>Auto Join</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isAutoJoin()
	 * @generated
	 * @ordered
	 */
	protected static final boolean AUTO_JOIN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutoJoin() <em>Auto Join</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isAutoJoin()
	 * @generated
	 * @ordered
	 */
	protected boolean autoJoin = AUTO_JOIN_EDEFAULT;

	/**
	 * The default value of the '{@link #getOperator() <em>Operator</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOperator()
	 * @generated
	 * @ordered
	 */
	protected static final JoinOperator OPERATOR_EDEFAULT = JoinOperator.EQUAL;

	/**
	 * The cached value of the '{@link #getOperator() <em>Operator</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getOperator()
	 * @generated
	 * @ordered
	 */
	protected JoinOperator operator = OPERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCustom()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CUSTOM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isCustom()
	 * @generated
	 * @ordered
	 */
	protected boolean custom = CUSTOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAnsi92Level()
	 * @generated
	 * @ordered
	 */
	protected static final Ansi92FromFilterLevel ANSI92_LEVEL_EDEFAULT = Ansi92FromFilterLevel.DEFAULT;

	/**
	 * The cached value of the '{@link #getAnsi92Level() <em>Ansi92 Level</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getAnsi92Level()
	 * @generated
	 * @ordered
	 */
	protected Ansi92FromFilterLevel ansi92Level = ANSI92_LEVEL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getEncodedExpression() <em>Encoded Expression</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEncodedExpression()
	 * @generated
	 * @ordered
	 */
	protected EncodedExpression encodedExpression;

	protected SQLJoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SQL_JOIN;
	}

	public Outer getOuterType() {
		return outerType;
	}

	public void setOuterType(Outer newOuterType) {
		Outer oldOuterType = outerType;
		outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SQL_JOIN__OUTER_TYPE, oldOuterType,
					outerType));
	}

	public boolean isAutoJoin() {
		return autoJoin;
	}

	public void setAutoJoin(boolean newAutoJoin) {
		boolean oldAutoJoin = autoJoin;
		autoJoin = newAutoJoin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SQL_JOIN__AUTO_JOIN, oldAutoJoin,
					autoJoin));
	}

	public JoinOperator getOperator() {
		return operator;
	}

	public void setOperator(JoinOperator newOperator) {
		JoinOperator oldOperator = operator;
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SQL_JOIN__OPERATOR, oldOperator,
					operator));
	}

	public boolean isCustom() {
		return custom;
	}

	public void setCustom(boolean newCustom) {
		boolean oldCustom = custom;
		custom = newCustom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SQL_JOIN__CUSTOM, oldCustom, custom));
	}

	public Ansi92FromFilterLevel getAnsi92Level() {
		return ansi92Level;
	}

	public void setAnsi92Level(Ansi92FromFilterLevel newAnsi92Level) {
		Ansi92FromFilterLevel oldAnsi92Level = ansi92Level;
		ansi92Level = newAnsi92Level == null ? ANSI92_LEVEL_EDEFAULT
				: newAnsi92Level;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL,
					oldAnsi92Level, ansi92Level));
	}

	public EncodedExpression getEncodedExpression() {
		return encodedExpression;
	}

	public NotificationChain basicSetEncodedExpression(
			EncodedExpression newEncodedExpression, NotificationChain msgs) {
		EncodedExpression oldEncodedExpression = encodedExpression;
		encodedExpression = newEncodedExpression;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION,
					oldEncodedExpression, newEncodedExpression);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setEncodedExpression(EncodedExpression newEncodedExpression) {
		if (newEncodedExpression != encodedExpression) {
			NotificationChain msgs = null;
			if (encodedExpression != null)
				msgs = ((InternalEObject) encodedExpression)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION,
								null, msgs);
			if (newEncodedExpression != null)
				msgs = ((InternalEObject) newEncodedExpression).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE
								- DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION,
						null, msgs);
			msgs = basicSetEncodedExpression(newEncodedExpression, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION,
					newEncodedExpression, newEncodedExpression));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
			return basicSetEncodedExpression(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
			return getOuterType();
		case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
			return isAutoJoin() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.SQL_JOIN__OPERATOR:
			return getOperator();
		case DatafoundationPackage.SQL_JOIN__CUSTOM:
			return isCustom() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
			return getAnsi92Level();
		case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
			return getEncodedExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
			setOuterType((Outer) newValue);
			return;
		case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
			setAutoJoin((Boolean) newValue);
			return;
		case DatafoundationPackage.SQL_JOIN__OPERATOR:
			setOperator((JoinOperator) newValue);
			return;
		case DatafoundationPackage.SQL_JOIN__CUSTOM:
			setCustom((Boolean) newValue);
			return;
		case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
			setAnsi92Level((Ansi92FromFilterLevel) newValue);
			return;
		case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
			setEncodedExpression((EncodedExpression) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
			setOuterType(OUTER_TYPE_EDEFAULT);
			return;
		case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
			setAutoJoin(AUTO_JOIN_EDEFAULT);
			return;
		case DatafoundationPackage.SQL_JOIN__OPERATOR:
			setOperator(OPERATOR_EDEFAULT);
			return;
		case DatafoundationPackage.SQL_JOIN__CUSTOM:
			setCustom(CUSTOM_EDEFAULT);
			return;
		case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
			setAnsi92Level(ANSI92_LEVEL_EDEFAULT);
			return;
		case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
			setEncodedExpression((EncodedExpression) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatafoundationPackage.SQL_JOIN__OUTER_TYPE:
			return outerType != OUTER_TYPE_EDEFAULT;
		case DatafoundationPackage.SQL_JOIN__AUTO_JOIN:
			return autoJoin != AUTO_JOIN_EDEFAULT;
		case DatafoundationPackage.SQL_JOIN__OPERATOR:
			return operator != OPERATOR_EDEFAULT;
		case DatafoundationPackage.SQL_JOIN__CUSTOM:
			return custom != CUSTOM_EDEFAULT;
		case DatafoundationPackage.SQL_JOIN__ANSI92_LEVEL:
			return ansi92Level != ANSI92_LEVEL_EDEFAULT;
		case DatafoundationPackage.SQL_JOIN__ENCODED_EXPRESSION:
			return encodedExpression != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (outerType: ");
		result.append(outerType);
		result.append(", AutoJoin: ");
		result.append(autoJoin);
		result.append(", operator: ");
		result.append(operator);
		result.append(", custom: ");
		result.append(custom);
		result.append(", Ansi92Level: ");
		result.append(ansi92Level);
		result.append(')');
		return result.toString();
	}

} // SQLJoinImpl
