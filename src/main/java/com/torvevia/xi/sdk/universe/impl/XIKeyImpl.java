package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIKey;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Key</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIKeyImpl extends XIEntityImpl implements XIKey
{
	protected static final int ENABLED_FEATURE_ID = 2;
	protected static final boolean ENABLED_EDEFAULT = false;
	protected boolean enabled = ENABLED_EDEFAULT;
	protected static final int PRIMARY_KEY_FEATURE_ID = 3;
	protected static final boolean PRIMARY_KEY_EDEFAULT = false;
	protected boolean primaryKey = PRIMARY_KEY_EDEFAULT;
	protected static final int REFERENCED_OBJECT_FEATURE_ID = 4;
	protected XIBOObject referencedObject;

	protected XIKeyImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean newEnabled)
	{
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ENABLED_FEATURE_ID, oldEnabled, enabled));
	}

	public boolean isPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey(boolean newPrimaryKey)
	{
		boolean oldPrimaryKey = primaryKey;
		primaryKey = newPrimaryKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PRIMARY_KEY_FEATURE_ID, oldPrimaryKey, primaryKey));
	}

	public XIBOObject getReferencedObject()
	{
		return referencedObject;
	}

	public void setReferencedObject(XIBOObject newReferencedObject)
	{
		referencedObject = newReferencedObject;
	}

} //XIKeyImpl
