package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XITableState;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XITableImpl extends XIEntityImpl implements XITable
{
	protected static final int ALIAS_ID_FEATURE_ID = 2;
	protected static final Integer ALIAS_ID_EDEFAULT = null;
	protected Integer aliasId = ALIAS_ID_EDEFAULT;
	protected static final int COLUMNS_FEATURE_ID = 3;
	protected EList<XIColumn> columns;
	protected static final int INHERITED_FEATURE_ID = 4;
	protected static final boolean INHERITED_EDEFAULT = false;
	protected boolean inherited = INHERITED_EDEFAULT;
	protected static final int DERIVED_FEATURE_ID = 5;
	protected static final boolean DERIVED_EDEFAULT = false;
	protected boolean derived = DERIVED_EDEFAULT;
	protected static final int DERIVED_TABLE_S_Q_L_FEATURE_ID = 6;
	protected static final String DERIVED_TABLE_S_Q_L_EDEFAULT = null;
	protected String derivedTableSQL = DERIVED_TABLE_S_Q_L_EDEFAULT;
	protected static final int WEIGHT_FEATURE_ID = 7;
	protected static final int WEIGHT_EDEFAULT = 0;
	protected int weight = WEIGHT_EDEFAULT;
	protected static final int LEFT_POSITION_FEATURE_ID = 8;
	protected static final int LEFT_POSITION_EDEFAULT = 0;
	protected int leftPosition = LEFT_POSITION_EDEFAULT;
	protected static final int TOP_POSITION_FEATURE_ID = 9;
	protected static final int TOP_POSITION_EDEFAULT = 0;
	protected int topPosition = TOP_POSITION_EDEFAULT;
	protected static final int TABLE_STATE_FEATURE_ID = 10;
	protected static final XITableState TABLE_STATE_EDEFAULT = XITableState.EXPANDED;
	protected XITableState tableState = TABLE_STATE_EDEFAULT;
	protected static final int INCOMPATIBLE_OBJECT_IDS_FEATURE_ID = 11;
	protected EList<Integer> incompatibleObjectIds;
	protected static final int INCOMPATIBLE_FILTER_IDS_FEATURE_ID = 12;
	protected EList<Integer> incompatibleFilterIds;

	protected XITableImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public Integer getAliasId()
	{
		return aliasId;
	}

	public void setAliasId(Integer newAliasId)
	{
		Integer oldAliasId = aliasId;
		aliasId = newAliasId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ALIAS_ID_FEATURE_ID, oldAliasId, aliasId));
	}

	public EList<XIColumn> getColumns()
	{
		if (columns == null)
		{
			columns = new EObjectContainmentEList<XIColumn>(XIColumn.class, this, COLUMNS_FEATURE_ID);
		}
		return columns;
	}

	public boolean isInherited()
	{
		return inherited;
	}

	public void setInherited(boolean newInherited)
	{
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, INHERITED_FEATURE_ID, oldInherited, inherited));
	}

	public boolean isDerived()
	{
		return derived;
	}

	public void setDerived(boolean newDerived)
	{
		boolean oldDerived = derived;
		derived = newDerived;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DERIVED_FEATURE_ID, oldDerived, derived));
	}

	public String getDerivedTableSQL()
	{
		return derivedTableSQL;
	}

	public void setDerivedTableSQL(String newDerivedTableSQL)
	{
		String oldDerivedTableSQL = derivedTableSQL;
		derivedTableSQL = newDerivedTableSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DERIVED_TABLE_S_Q_L_FEATURE_ID, oldDerivedTableSQL, derivedTableSQL));
	}

	public int getWeight()
	{
		return weight;
	}

	public void setWeight(int newWeight)
	{
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WEIGHT_FEATURE_ID, oldWeight, weight));
	}

	public int getLeftPosition()
	{
		return leftPosition;
	}

	public void setLeftPosition(int newLeftPosition)
	{
		int oldLeftPosition = leftPosition;
		leftPosition = newLeftPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LEFT_POSITION_FEATURE_ID, oldLeftPosition, leftPosition));
	}

	public int getTopPosition()
	{
		return topPosition;
	}

	public void setTopPosition(int newTopPosition)
	{
		int oldTopPosition = topPosition;
		topPosition = newTopPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TOP_POSITION_FEATURE_ID, oldTopPosition, topPosition));
	}

	public XITableState getTableState()
	{
		return tableState;
	}

	public void setTableState(XITableState newTableState)
	{
		XITableState oldTableState = tableState;
		tableState = newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TABLE_STATE_FEATURE_ID, oldTableState, tableState));
	}

	public EList<Integer> getIncompatibleObjectIds()
	{
		if (incompatibleObjectIds == null)
		{
			incompatibleObjectIds = new EDataTypeEList<Integer>(Integer.class, this, INCOMPATIBLE_OBJECT_IDS_FEATURE_ID);
		}
		return incompatibleObjectIds;
	}

	public EList<Integer> getIncompatibleFilterIds()
	{
		if (incompatibleFilterIds == null)
		{
			incompatibleFilterIds = new EDataTypeEList<Integer>(Integer.class, this, INCOMPATIBLE_FILTER_IDS_FEATURE_ID);
		}
		return incompatibleFilterIds;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case COLUMNS_FEATURE_ID :
				return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

} //XITableImpl
