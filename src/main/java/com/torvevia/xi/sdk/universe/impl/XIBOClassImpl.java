package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>BOClass</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIBOClassImpl extends XIBOObjectItemImpl implements XIBOClass
{
	protected static final int OBJECTS_FEATURE_ID = 16;
	protected EList<XIBOObjectItem> objects;

	protected XIBOClassImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public EList<XIBOObjectItem> getObjects()
	{
		if (objects == null)
		{
			objects = new EObjectContainmentEList<XIBOObjectItem>(XIBOObjectItem.class, this, OBJECTS_FEATURE_ID);
		}
		return objects;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case OBJECTS_FEATURE_ID :
				return ((InternalEList<?>) getObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

} //XIBOClassImpl
