package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIBOCondition;
import com.torvevia.xi.sdk.universe.XICompulsoryType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>BOCondition</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIBOConditionImpl extends XIBOObjectItemImpl implements XIBOCondition
{
	protected static final int COMPULSORY_TYPE_FEATURE_ID = 16;
	protected static final XICompulsoryType COMPULSORY_TYPE_EDEFAULT = XICompulsoryType.NORMAL;
	protected XICompulsoryType compulsoryType = COMPULSORY_TYPE_EDEFAULT;

	protected XIBOConditionImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public XICompulsoryType getCompulsoryType()
	{
		return compulsoryType;
	}

	public void setCompulsoryType(XICompulsoryType newCompulsoryType)
	{
		XICompulsoryType oldCompulsoryType = compulsoryType;
		compulsoryType = newCompulsoryType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, COMPULSORY_TYPE_FEATURE_ID, oldCompulsoryType, compulsoryType));
	}

} //XIBOConditionImpl
