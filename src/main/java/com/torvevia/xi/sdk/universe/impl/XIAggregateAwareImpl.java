package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIAggregateAware;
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
 * An implementation of the model object '<em><b>AggregateAware</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIAggregateAwareImpl extends MinimalEObjectImpl.Container implements XIAggregateAware
{
	protected static final int TYPE_FEATURE_ID = 0;
	protected static final int TYPE_EDEFAULT = 0;
	protected int type = TYPE_EDEFAULT;
	protected static final int CALLS_FEATURE_ID = 1;
	protected EList<String> calls;

	protected XIAggregateAwareImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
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

	public EList<String> getCalls()
	{
		if (calls == null)
		{
			calls = new EDataTypeEList<String>(String.class, this, CALLS_FEATURE_ID);
		}
		return calls;
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIAggregateAwareImpl
