package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIReferenceImpl extends MinimalEObjectImpl.Container implements XIReference
{
	protected static final int ID_FEATURE_ID = 0;
	protected static final Integer ID_EDEFAULT = null;
	protected Integer id = ID_EDEFAULT;
	protected static final int TYPE_FEATURE_ID = 1;
	protected static final int TYPE_EDEFAULT = 0;
	protected int type = TYPE_EDEFAULT;

	protected XIReferenceImpl()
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

	public int getType()
	{
		return type;
	}

	public void setType(int newType)
	{
		int oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TYPE_FEATURE_ID, oldType, type));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIReferenceImpl
