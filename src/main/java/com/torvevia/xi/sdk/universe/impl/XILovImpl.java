package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XILov;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Lov</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XILovImpl extends MinimalEObjectImpl.Container implements XILov
{
	protected static final int ID_FEATURE_ID = 0;
	protected static final Integer ID_EDEFAULT = null;
	protected Integer id = ID_EDEFAULT;
	protected static final int OBJECT_ID_FEATURE_ID = 1;
	protected static final int OBJECT_ID_EDEFAULT = 0;
	protected int objectId = OBJECT_ID_EDEFAULT;
	protected static final int DEFINITION_FEATURE_ID = 2;
	protected static final String DEFINITION_EDEFAULT = null;
	protected String definition = DEFINITION_EDEFAULT;
	protected static final int INHERITED_FEATURE_ID = 3;
	protected static final boolean INHERITED_EDEFAULT = false;
	protected boolean inherited = INHERITED_EDEFAULT;

	protected XILovImpl()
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

	public int getObjectId()
	{
		return objectId;
	}

	public void setObjectId(int newObjectId)
	{
		int oldObjectId = objectId;
		objectId = newObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OBJECT_ID_FEATURE_ID, oldObjectId, objectId));
	}

	public String getDefinition()
	{
		return definition;
	}

	public void setDefinition(String newDefinition)
	{
		String oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DEFINITION_FEATURE_ID, oldDefinition, definition));
	}

	public boolean isInherited()
	{
		return inherited;
	}

	public void setInherited(boolean newInherited)
	{
		boolean oldInherited = inherited;
		inherited = newInherited;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, INHERITED_FEATURE_ID, oldInherited, inherited));
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XILovImpl
