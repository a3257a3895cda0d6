package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIContext;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Context</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIContextImpl extends XIEntityImpl implements XIContext
{
	protected static final int DESCRIPTION_FEATURE_ID = 2;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int JOIN_IDS_FEATURE_ID = 3;
	protected EList<Integer> joinIds;

	protected XIContextImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DESCRIPTION_FEATURE_ID, oldDescription, description));
	}

	public EList<Integer> getJoinIds()
	{
		if (joinIds == null)
		{
			joinIds = new EDataTypeEList<Integer>(Integer.class, this, JOIN_IDS_FEATURE_ID);
		}
		return joinIds;
	}

} //XIContextImpl
