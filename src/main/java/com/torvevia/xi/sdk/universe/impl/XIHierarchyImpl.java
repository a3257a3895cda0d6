package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIHierarchy;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Hierarchy</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIHierarchyImpl extends XIEntityImpl implements XIHierarchy
{
	protected static final int DESCRIPTION_FEATURE_ID = 2;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int OBJECT_IDS_FEATURE_ID = 3;
	protected EList<Integer> objectIds;

	protected XIHierarchyImpl()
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

	public EList<Integer> getObjectIds()
	{
		if (objectIds == null)
		{
			objectIds = new EDataTypeEList<Integer>(Integer.class, this, OBJECT_IDS_FEATURE_ID);
		}
		return objectIds;
	}

} //XIHierarchyImpl
