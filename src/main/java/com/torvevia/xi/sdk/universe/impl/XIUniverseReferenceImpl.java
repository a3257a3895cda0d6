package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIUniverseReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>UniverseReference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIUniverseReferenceImpl extends MinimalEObjectImpl.Container implements XIUniverseReference
{
	protected static final int ID_FEATURE_ID = 0;
	protected static final int ID_EDEFAULT = 0;
	protected int id = ID_EDEFAULT;
	protected static final int NAME_FEATURE_ID = 1;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int PATH_FEATURE_ID = 2;
	protected static final String PATH_EDEFAULT = null;
	protected String path = PATH_EDEFAULT;
	protected static final int CUID_FEATURE_ID = 3;
	protected static final String CUID_EDEFAULT = null;
	protected String cuid = CUID_EDEFAULT;

	protected XIUniverseReferenceImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int newId)
	{
		int oldId = id;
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

	public String getPath()
	{
		return path;
	}

	public void setPath(String newPath)
	{
		String oldPath = path;
		path = newPath;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PATH_FEATURE_ID, oldPath, path));
	}

	public String getCuid()
	{
		return cuid;
	}

	public void setCuid(String newCuid)
	{
		String oldCuid = cuid;
		cuid = newCuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CUID_FEATURE_ID, oldCuid, cuid));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIUniverseReferenceImpl
