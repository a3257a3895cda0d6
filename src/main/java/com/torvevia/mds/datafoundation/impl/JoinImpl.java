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
					DatafoundationPackage.JOIN__SHORTCUT, oldShortcut,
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
					DatafoundationPackage.JOIN__EXPRESSION, oldExpression,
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
					DatafoundationPackage.JOIN__CARDINALITY, oldCardinality,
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
					DatafoundationPackage.JOIN__LEFT_TABLE, oldLeftTable,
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
					DatafoundationPackage.JOIN__RIGHT_TABLE, oldRightTable,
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
				DatafoundationPackage.JOIN__DATA_FOUNDATION, msgs);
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
					DatafoundationPackage.JOIN__DATA_FOUNDATION,
					newDataFoundation, newDataFoundation));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case DatafoundationPackage.JOIN__DATA_FOUNDATION:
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
		case DatafoundationPackage.JOIN__DATA_FOUNDATION:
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
		case DatafoundationPackage.JOIN__LEFT_COLUMNS:
			return getLeftColumns();
		case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
			return getRightColumns();
		case DatafoundationPackage.JOIN__SHORTCUT:
			return isShortcut() ? Boolean.TRUE : Boolean.FALSE;
		case DatafoundationPackage.JOIN__EXPRESSION:
			return getExpression();
		case DatafoundationPackage.JOIN__CARDINALITY:
			return getCardinality();
		case DatafoundationPackage.JOIN__LEFT_TABLE:
			return getLeftTable();
		case DatafoundationPackage.JOIN__RIGHT_TABLE:
			return getRightTable();
		case DatafoundationPackage.JOIN__DATA_FOUNDATION:
			return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatafoundationPackage.JOIN__LEFT_COLUMNS:
			getLeftColumns().clear();
			getLeftColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
			getRightColumns().clear();
			getRightColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case DatafoundationPackage.JOIN__SHORTCUT:
			setShortcut((Boolean) newValue);
			return;
		case DatafoundationPackage.JOIN__EXPRESSION:
			setExpression((String) newValue);
			return;
		case DatafoundationPackage.JOIN__CARDINALITY:
			setCardinality((Cardinality) newValue);
			return;
		case DatafoundationPackage.JOIN__LEFT_TABLE:
			setLeftTable((Table) newValue);
			return;
		case DatafoundationPackage.JOIN__RIGHT_TABLE:
			setRightTable((Table) newValue);
			return;
		case DatafoundationPackage.JOIN__DATA_FOUNDATION:
			setDataFoundation((DataFoundation) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatafoundationPackage.JOIN__LEFT_COLUMNS:
			getLeftColumns().clear();
			return;
		case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
			getRightColumns().clear();
			return;
		case DatafoundationPackage.JOIN__SHORTCUT:
			setShortcut(SHORTCUT_EDEFAULT);
			return;
		case DatafoundationPackage.JOIN__EXPRESSION:
			setExpression(EXPRESSION_EDEFAULT);
			return;
		case DatafoundationPackage.JOIN__CARDINALITY:
			setCardinality(CARDINALITY_EDEFAULT);
			return;
		case DatafoundationPackage.JOIN__LEFT_TABLE:
			setLeftTable((Table) null);
			return;
		case DatafoundationPackage.JOIN__RIGHT_TABLE:
			setRightTable((Table) null);
			return;
		case DatafoundationPackage.JOIN__DATA_FOUNDATION:
			setDataFoundation((DataFoundation) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatafoundationPackage.JOIN__LEFT_COLUMNS:
			return leftColumns != null && !leftColumns.isEmpty();
		case DatafoundationPackage.JOIN__RIGHT_COLUMNS:
			return rightColumns != null && !rightColumns.isEmpty();
		case DatafoundationPackage.JOIN__SHORTCUT:
			return shortcut != SHORTCUT_EDEFAULT;
		case DatafoundationPackage.JOIN__EXPRESSION:
			return EXPRESSION_EDEFAULT == null ? expression != null
					: !EXPRESSION_EDEFAULT.equals(expression);
		case DatafoundationPackage.JOIN__CARDINALITY:
			return cardinality != CARDINALITY_EDEFAULT;
		case DatafoundationPackage.JOIN__LEFT_TABLE:
			return leftTable != null;
		case DatafoundationPackage.JOIN__RIGHT_TABLE:
			return rightTable != null;
		case DatafoundationPackage.JOIN__DATA_FOUNDATION:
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
