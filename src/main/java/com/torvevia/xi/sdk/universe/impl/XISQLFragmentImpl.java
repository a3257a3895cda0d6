package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XISQLFragment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SQLFragment</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XISQLFragmentImpl extends MinimalEObjectImpl.Container implements XISQLFragment
{
	protected static final int ENCODED_S_Q_L_FEATURE_ID = 0;
	protected static final String ENCODED_S_Q_L_EDEFAULT = null;
	protected String encodedSQL = ENCODED_S_Q_L_EDEFAULT;

	protected XISQLFragmentImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public String getEncodedSQL()
	{
		return encodedSQL;
	}

	public void setEncodedSQL(String newEncodedSQL)
	{
		String oldEncodedSQL = encodedSQL;
		encodedSQL = newEncodedSQL;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ENCODED_S_Q_L_FEATURE_ID, oldEncodedSQL, encodedSQL));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XISQLFragmentImpl
