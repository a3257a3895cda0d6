package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIKeyType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Column</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIColumnImpl extends XIEntityImpl implements XIColumn
{
	protected static final int DATA_TYPE_FEATURE_ID = 2;
	protected static final XIDataType DATA_TYPE_EDEFAULT = XIDataType.NULL;
	protected XIDataType dataType = DATA_TYPE_EDEFAULT;
	protected static final int KEY_TYPE_FEATURE_ID = 3;
	protected static final XIKeyType KEY_TYPE_EDEFAULT = XIKeyType.SECONDARY;
	protected XIKeyType keyType = KEY_TYPE_EDEFAULT;
	protected static final int PRIMARY_KEY_NAME_FEATURE_ID = 4;
	protected static final String PRIMARY_KEY_NAME_EDEFAULT = null;
	protected String primaryKeyName = PRIMARY_KEY_NAME_EDEFAULT;

	protected XIColumnImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public XIDataType getDataType()
	{
		return dataType;
	}

	public void setDataType(XIDataType newDataType)
	{
		XIDataType oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DATA_TYPE_FEATURE_ID, oldDataType, dataType));
	}

	public XIKeyType getKeyType()
	{
		return keyType;
	}

	public void setKeyType(XIKeyType newKeyType)
	{
		XIKeyType oldKeyType = keyType;
		keyType = newKeyType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KEY_TYPE_FEATURE_ID, oldKeyType, keyType));
	}

	public String getPrimaryKeyName()
	{
		return primaryKeyName;
	}

	public void setPrimaryKeyName(String newPrimaryKeyName)
	{
		String oldPrimaryKeyName = primaryKeyName;
		primaryKeyName = newPrimaryKeyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PRIMARY_KEY_NAME_FEATURE_ID, oldPrimaryKeyName, primaryKeyName));
	}

} //XIColumnImpl
