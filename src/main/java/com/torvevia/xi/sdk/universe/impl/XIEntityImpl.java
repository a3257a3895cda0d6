package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIEntity;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Entity</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIEntityImpl extends MinimalEObjectImpl.Container implements XIEntity
{
	protected static final int ID_FEATURE_ID = 0;
	protected static final Integer ID_EDEFAULT = null;
	protected Integer id = ID_EDEFAULT;
	protected static final int NAME_FEATURE_ID = 1;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;

	protected XIEntityImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer newId)
	{
		Integer oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ID_FEATURE_ID, oldId, id));
	}

	public String getName()
	{
		return name;
	}

	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NAME_FEATURE_ID, oldName, name));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIEntityImpl
