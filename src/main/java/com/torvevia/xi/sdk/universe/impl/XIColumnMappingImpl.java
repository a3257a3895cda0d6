package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIColumnMapping;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>ColumnMapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIColumnMappingImpl extends MinimalEObjectImpl.Container implements XIColumnMapping
{
	protected static final int TABLE_ID_FEATURE_ID = 0;
	protected static final Integer TABLE_ID_EDEFAULT = null;
	protected Integer tableId = TABLE_ID_EDEFAULT;
	protected static final int COLUMN_NAMES_FEATURE_ID = 1;
	protected EList<String> columnNames;

	protected XIColumnMappingImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public Integer getTableId()
	{
		return tableId;
	}

	public void setTableId(Integer newTableId)
	{
		Integer oldTableId = tableId;
		tableId = newTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TABLE_ID_FEATURE_ID, oldTableId, tableId));
	}

	public EList<String> getColumnNames()
	{
		if (columnNames == null)
		{
			columnNames = new EDataTypeEList<String>(String.class, this, COLUMN_NAMES_FEATURE_ID);
		}
		return columnNames;
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIColumnMappingImpl
