package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>UniverseCoreIDInfo</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIUniverseCoreIDInfoImpl extends MinimalEObjectImpl.Container implements XIUniverseCoreIDInfo
{
	protected static final int CURRENT_UNIVERSE_ID_FEATURE_ID = 0;
	protected static final int CURRENT_UNIVERSE_ID_EDEFAULT = 0;
	protected int currentUniverseId = CURRENT_UNIVERSE_ID_EDEFAULT;
	protected static final int ORIGINAL_UNIVERSE_ID_FEATURE_ID = 1;
	protected static final int ORIGINAL_UNIVERSE_ID_EDEFAULT = 0;
	protected int originalUniverseId = ORIGINAL_UNIVERSE_ID_EDEFAULT;

	protected XIUniverseCoreIDInfoImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public int getCurrentUniverseId()
	{
		return currentUniverseId;
	}

	public void setCurrentUniverseId(int newCurrentUniverseId)
	{
		int oldCurrentUniverseId = currentUniverseId;
		currentUniverseId = newCurrentUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CURRENT_UNIVERSE_ID_FEATURE_ID, oldCurrentUniverseId, currentUniverseId));
	}

	public int getOriginalUniverseId()
	{
		return originalUniverseId;
	}

	public void setOriginalUniverseId(int newOriginalUniverseId)
	{
		int oldOriginalUniverseId = originalUniverseId;
		originalUniverseId = newOriginalUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ORIGINAL_UNIVERSE_ID_FEATURE_ID, oldOriginalUniverseId, originalUniverseId));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIUniverseCoreIDInfoImpl
