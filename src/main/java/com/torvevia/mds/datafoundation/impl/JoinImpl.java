package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.impl.InheritableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Join</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getLeftColumns
 * <em>Left Columns</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getRightColumns
 * <em>Right Columns</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#isShortcut
 * <em>Shortcut</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getExpression
 * <em>Expression</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getCardinality
 * <em>Cardinality</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getLeftTable
 * <em>Left Table</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getRightTable
 * <em>Right Table</em>}</li>
 * <li>{@link com.torvevia.mds.datafoundation.impl.JoinImpl#getDataFoundation
 * <em>Data Foundation</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class JoinImpl extends InheritableImpl implements Join {
	/**
	 * The cached value of the '{@link #getLeftColumns() <em>Left Columns</em>}
	 * ' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLeftColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<Column> leftColumns;

	/**
	 * The cached value of the '{@link #getRightColumns() <em>Right Columns</em>}
	 * ' reference list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRightColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<Column> rightColumns;

	/**
	 * The default value of the '{@link #isShortcut() <em>Shortcut</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShortcut()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHORTCUT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShortcut() <em>Shortcut</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isShortcut()
	 * @generated
	 * @ordered
	 */
	protected boolean shortcut = SHORTCUT_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCardinality()
	 * @generated
	 * @ordered
	 */
	protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.CUNKNOWN;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCardinality()
	 * @generated
	 * @ordered
	 */
	protected Cardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLeftTable() <em>Left Table</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getLeftTable()
	 * @generated
	 * @ordered
	 */
	protected Table leftTable;

	/**
	 * The cached value of the '{@link #getRightTable() <em>Right Table</em>}'
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRightTable()
	 * @generated
	 * @ordered
	 */
	protected Table rightTable;

	protected JoinImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.JOIN;
	}

	public EList<Column> getLeftColumns() {
		if (leftColumns == null) {
			leftColumns = new EObjectEList<Column>(Column.class, this,
					4);
		}
		return leftColumns;
	}

	public EList<Column> getRightColumns() {
		if (rightColumns == null) {
			rightColumns = new EObjectEList<Column>(Column.class, this,
					5);
		}
		return rightColumns;
	}

	public boolean isShortcut() {
		return shortcut;
	}

	public void setShortcut(boolean newShortcut) {
		boolean oldShortcut = shortcut;
		shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldShortcut,
					shortcut));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldExpression,
					expression));
	}

	public Cardinality getCardinality() {
		return cardinality;
	}

	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT
				: newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldCardinality,
					cardinality));
	}

	public Table getLeftTable() {
		return leftTable;
	}

	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9, oldLeftTable,
					leftTable));
	}

	public Table getRightTable() {
		return rightTable;
	}

	public void setRightTable(Table newRightTable) {
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldRightTable,
					rightTable));
	}

	public DataFoundation getDataFoundation() {
		if (eContainerFeatureID != 11)
			return null;
		return (DataFoundation) eContainer();
	}

	public NotificationChain basicSetDataFoundation(
			DataFoundation newDataFoundation, NotificationChain msgs) {
		msgs = eBasicSetContainer(
				(InternalEObject) newDataFoundation,
				11, msgs);
		return msgs;
	}

	public void setDataFoundation(DataFoundation newDataFoundation) {
		if (newDataFoundation != eInternalContainer()
				|| (eContainerFeatureID != 11 && newDataFoundation != null)) {
			if (EcoreUtil.isAncestor(this, newDataFoundation))
				throw new IllegalArgumentException(
						"Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newDataFoundation != null)
				msgs = ((InternalEObject) newDataFoundation)
						.eInverseAdd(
								this,
								5,
								DataFoundation.class, msgs);
			msgs = basicSetDataFoundation(newDataFoundation, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11,
					newDataFoundation, newDataFoundation));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 11:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetDataFoundation((DataFoundation) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 11:
			return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(
			NotificationChain msgs) {
		switch (eContainerFeatureID) {
		case 11:
			return eInternalContainer().eInverseRemove(this,
					5,
					DataFoundation.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getLeftColumns();
		case 5:
			return getRightColumns();
		case 6:
			return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
		case 7:
			return getExpression();
		case 8:
			return getCardinality();
		case 9:
			return getLeftTable();
		case 10:
			return getRightTable();
		case 11:
			return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			getLeftColumns().clear();
			getLeftColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case 5:
			getRightColumns().clear();
			getRightColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case 6:
			setShortcut((Boolean) newValue);
			return;
		case 7:
			setExpression((String) newValue);
			return;
		case 8:
			setCardinality((Cardinality) newValue);
			return;
		case 9:
			setLeftTable((Table) newValue);
			return;
		case 10:
			setRightTable((Table) newValue);
			return;
		case 11:
			setDataFoundation((DataFoundation) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			getLeftColumns().clear();
			return;
		case 5:
			getRightColumns().clear();
			return;
		case 6:
			setShortcut(SHORTCUT_EDEFAULT);
			return;
		case 7:
			setExpression(EXPRESSION_EDEFAULT);
			return;
		case 8:
			setCardinality(CARDINALITY_EDEFAULT);
			return;
		case 9:
			setLeftTable((Table) null);
			return;
		case 10:
			setRightTable((Table) null);
			return;
		case 11:
			setDataFoundation((DataFoundation) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			return leftColumns != null && !leftColumns.isEmpty();
		case 5:
			return rightColumns != null && !rightColumns.isEmpty();
		case 6:
			return shortcut != SHORTCUT_EDEFAULT;
		case 7:
			return EXPRESSION_EDEFAULT == null ? expression != null
					: !EXPRESSION_EDEFAULT.equals(expression);
		case 8:
			return cardinality != CARDINALITY_EDEFAULT;
		case 9:
			return leftTable != null;
		case 10:
			return rightTable != null;
		case 11:
			return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (shortcut: ");
		result.append(shortcut);
		result.append(", expression: ");
		result.append(expression);
		result.append(", cardinality: ");
		result.append(cardinality);
		result.append(')');
		return result.toString();
	}

} // JoinImpl
