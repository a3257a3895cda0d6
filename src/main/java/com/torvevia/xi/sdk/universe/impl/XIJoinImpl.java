package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIAnsi92Level;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XISQLFragment;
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
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIJoinImpl extends XIEntityImpl implements XIJoin
{
	protected static final int TABLE_IDS_FEATURE_ID = 2;
	protected EList<Integer> tableIds;
	protected static final int COLUMN_NAMES_FEATURE_ID = 3;
	protected EList<String> columnNames;
	protected static final int FILTER_LEVEL_FEATURE_ID = 4;
	protected static final int FILTER_LEVEL_EDEFAULT = 0;
	protected int filterLevel = FILTER_LEVEL_EDEFAULT;
	protected static final int PRIMARY_TABLE_ID_FEATURE_ID = 5;
	protected static final Integer PRIMARY_TABLE_ID_EDEFAULT = null;
	protected Integer primaryTableId = PRIMARY_TABLE_ID_EDEFAULT;
	protected static final int FOREIGN_TABLE_ID_FEATURE_ID = 6;
	protected static final Integer FOREIGN_TABLE_ID_EDEFAULT = null;
	protected Integer foreignTableId = FOREIGN_TABLE_ID_EDEFAULT;
	protected static final int FIELDS_FEATURE_ID = 7;
	protected EList<String> fields;
	protected static final int SQL_EXPRESSION_FEATURE_ID = 8;
	protected XISQLFragment sqlExpression;
	protected static final int OUTER_TYPE_FEATURE_ID = 9;
	protected static final XIOuterType OUTER_TYPE_EDEFAULT = XIOuterType.OUTER_NONE;
	protected XIOuterType outerType = OUTER_TYPE_EDEFAULT;
	protected static final int CARDINALITY_FEATURE_ID = 10;
	protected static final XICardinality CARDINALITY_EDEFAULT = XICardinality.CUNKNOWN;
	protected XICardinality cardinality = CARDINALITY_EDEFAULT;
	protected static final int SHORTCUT_FEATURE_ID = 11;
	protected static final boolean SHORTCUT_EDEFAULT = false;
	protected boolean shortcut = SHORTCUT_EDEFAULT;
	protected static final int ANSI92_LEVEL_FEATURE_ID = 12;
	protected static final XIAnsi92Level ANSI92_LEVEL_EDEFAULT = XIAnsi92Level.DEFAULT;
	protected XIAnsi92Level ansi92Level = ANSI92_LEVEL_EDEFAULT;
	protected static final int REGULAR_FEATURE_ID = 13;
	protected static final boolean REGULAR_EDEFAULT = false;
	protected boolean regular = REGULAR_EDEFAULT;
	protected static final int COLUMN_MAPPINGS_FEATURE_ID = 14;
	protected EList<XIColumnMapping> columnMappings;
	protected static final int ANSI92_FROM_OBJECT_IDS_FEATURE_ID = 15;
	protected EList<Integer> ansi92FromObjectIds;
	protected static final int INHERITED_FEATURE_ID = 16;
	protected static final boolean INHERITED_EDEFAULT = false;
	protected boolean inherited = INHERITED_EDEFAULT;

	protected XIJoinImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public EList<Integer> getTableIds()
	{
		if (tableIds == null)
		{
			tableIds = new EDataTypeEList<Integer>(Integer.class, this, TABLE_IDS_FEATURE_ID);
		}
		return tableIds;
	}

	public EList<String> getColumnNames()
	{
		if (columnNames == null)
		{
			columnNames = new EDataTypeEList<String>(String.class, this, COLUMN_NAMES_FEATURE_ID);
		}
		return columnNames;
	}

	public int getFilterLevel()
	{
		return filterLevel;
	}

	public void setFilterLevel(int newFilterLevel)
	{
		int oldFilterLevel = filterLevel;
		filterLevel = newFilterLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FILTER_LEVEL_FEATURE_ID, oldFilterLevel, filterLevel));
	}

	public Integer getPrimaryTableId()
	{
		return primaryTableId;
	}

	public void setPrimaryTableId(Integer newPrimaryTableId)
	{
		Integer oldPrimaryTableId = primaryTableId;
		primaryTableId = newPrimaryTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PRIMARY_TABLE_ID_FEATURE_ID, oldPrimaryTableId, primaryTableId));
	}

	public Integer getForeignTableId()
	{
		return foreignTableId;
	}

	public void setForeignTableId(Integer newForeignTableId)
	{
		Integer oldForeignTableId = foreignTableId;
		foreignTableId = newForeignTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FOREIGN_TABLE_ID_FEATURE_ID, oldForeignTableId, foreignTableId));
	}

	public EList<String> getFields()
	{
		if (fields == null)
		{
			fields = new EDataTypeEList<String>(String.class, this, FIELDS_FEATURE_ID);
		}
		return fields;
	}

	public XISQLFragment getSqlExpression()
	{
		return sqlExpression;
	}

	public void setSqlExpression(XISQLFragment newSqlExpression)
	{
		if (newSqlExpression != sqlExpression)
		{
			NotificationChain msgs = null;
			if (sqlExpression != null)
				msgs = ((InternalEObject) sqlExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SQL_EXPRESSION_FEATURE_ID, null, msgs);
			if (newSqlExpression != null)
				msgs = ((InternalEObject) newSqlExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SQL_EXPRESSION_FEATURE_ID, null, msgs);
			sqlExpression = newSqlExpression;
			if (msgs != null)
				msgs.dispatch();
		}
	}

	public XIOuterType getOuterType()
	{
		return outerType;
	}

	public void setOuterType(XIOuterType newOuterType)
	{
		XIOuterType oldOuterType = outerType;
		outerType = newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OUTER_TYPE_FEATURE_ID, oldOuterType, outerType));
	}

	public XICardinality getCardinality()
	{
		return cardinality;
	}

	public void setCardinality(XICardinality newCardinality)
	{
		XICardinality oldCardinality = cardinality;
		cardinality = newCardinality;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CARDINALITY_FEATURE_ID, oldCardinality, cardinality));
	}

	public boolean isShortcut()
	{
		return shortcut;
	}

	public void setShortcut(boolean newShortcut)
	{
		boolean oldShortcut = shortcut;
		shortcut = newShortcut;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SHORTCUT_FEATURE_ID, oldShortcut, shortcut));
	}

	public XIAnsi92Level getAnsi92Level()
	{
		return ansi92Level;
	}

	public void setAnsi92Level(XIAnsi92Level newAnsi92Level)
	{
		XIAnsi92Level oldAnsi92Level = ansi92Level;
		ansi92Level = newAnsi92Level;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ANSI92_LEVEL_FEATURE_ID, oldAnsi92Level, ansi92Level));
	}

	public boolean isRegular()
	{
		return regular;
	}

	public void setRegular(boolean newRegular)
	{
		boolean oldRegular = regular;
		regular = newRegular;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, REGULAR_FEATURE_ID, oldRegular, regular));
	}

	public EList<XIColumnMapping> getColumnMappings()
	{
		if (columnMappings == null)
		{
			columnMappings = new EObjectContainmentEList<XIColumnMapping>(XIColumnMapping.class, this, COLUMN_MAPPINGS_FEATURE_ID);
		}
		return columnMappings;
	}

	public EList<Integer> getAnsi92FromObjectIds()
	{
		if (ansi92FromObjectIds == null)
		{
			ansi92FromObjectIds = new EDataTypeEList<Integer>(Integer.class, this, ANSI92_FROM_OBJECT_IDS_FEATURE_ID);
		}
		return ansi92FromObjectIds;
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

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case SQL_EXPRESSION_FEATURE_ID :
				sqlExpression = null;
				return msgs;
			case COLUMN_MAPPINGS_FEATURE_ID :
				return ((InternalEList<?>) getColumnMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

} //XIJoinImpl
