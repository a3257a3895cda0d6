package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIAggregateAware;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIReference;
import com.torvevia.xi.sdk.universe.XISQLFragment;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>BOObjectItem</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIBOObjectItemImpl extends XIEntityImpl implements XIBOObjectItem
{
	protected static final int DESCRIPTION_FEATURE_ID = 2;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int HIDDEN_FEATURE_ID = 3;
	protected static final boolean HIDDEN_EDEFAULT = false;
	protected boolean hidden = HIDDEN_EDEFAULT;
	protected static final int INHERITED_FEATURE_ID = 4;
	protected static final boolean INHERITED_EDEFAULT = false;
	protected boolean inherited = INHERITED_EDEFAULT;
	protected static final int PRIVATE_FEATURE_ID = 5;
	protected static final boolean PRIVATE_EDEFAULT = false;
	protected boolean private_ = PRIVATE_EDEFAULT;
	protected static final int CORE_UNIVERSE_POSITION_FEATURE_ID = 6;
	protected static final int CORE_UNIVERSE_POSITION_EDEFAULT = 0;
	protected int coreUniversePosition = CORE_UNIVERSE_POSITION_EDEFAULT;
	protected static final int SELECT_FRAGMENT_FEATURE_ID = 7;
	protected XISQLFragment selectFragment;
	protected static final int WHERE_FRAGMENT_FEATURE_ID = 8;
	protected XISQLFragment whereFragment;
	protected static final int EXTRA_TABLES_FEATURE_ID = 9;
	protected EList<Integer> extraTables;
	protected static final int SELECT_TABLES_FEATURE_ID = 10;
	protected EList<Integer> selectTables;
	protected static final int WHERE_TABLES_FEATURE_ID = 11;
	protected EList<Integer> whereTables;
	protected static final int SELECT_OBJECT_REFERENCES_FEATURE_ID = 12;
	protected EList<XIReference> selectObjectReferences;
	protected static final int WHERE_OBJECT_REFERENCES_FEATURE_ID = 13;
	protected EList<XIReference> whereObjectReferences;
	protected static final int SELECT_AGGREGATE_AWARES_FEATURE_ID = 14;
	protected EList<XIAggregateAware> selectAggregateAwares;
	protected static final int WHERE_AGGREGATE_AWARES_FEATURE_ID = 15;
	protected EList<XIAggregateAware> whereAggregateAwares;

	protected XIBOObjectItemImpl()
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

	public boolean isHidden()
	{
		return hidden;
	}

	public void setHidden(boolean newHidden)
	{
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HIDDEN_FEATURE_ID, oldHidden, hidden));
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

	public boolean isPrivate()
	{
		return private_;
	}

	public void setPrivate(boolean newPrivate)
	{
		boolean oldPrivate = private_;
		private_ = newPrivate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PRIVATE_FEATURE_ID, oldPrivate, private_));
	}

	public int getCoreUniversePosition()
	{
		return coreUniversePosition;
	}

	public void setCoreUniversePosition(int newCoreUniversePosition)
	{
		int oldCoreUniversePosition = coreUniversePosition;
		coreUniversePosition = newCoreUniversePosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CORE_UNIVERSE_POSITION_FEATURE_ID, oldCoreUniversePosition, coreUniversePosition));
	}

	public XISQLFragment getSelectFragment()
	{
		return selectFragment;
	}

	public void setSelectFragment(XISQLFragment newSelectFragment)
	{
		if (newSelectFragment != selectFragment)
		{
			NotificationChain msgs = null;
			if (selectFragment != null)
				msgs = ((InternalEObject) selectFragment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SELECT_FRAGMENT_FEATURE_ID, null, msgs);
			if (newSelectFragment != null)
				msgs = ((InternalEObject) newSelectFragment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SELECT_FRAGMENT_FEATURE_ID, null, msgs);
			selectFragment = newSelectFragment;
			if (msgs != null)
				msgs.dispatch();
		}
	}

	public XISQLFragment getWhereFragment()
	{
		return whereFragment;
	}

	public void setWhereFragment(XISQLFragment newWhereFragment)
	{
		if (newWhereFragment != whereFragment)
		{
			NotificationChain msgs = null;
			if (whereFragment != null)
				msgs = ((InternalEObject) whereFragment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - WHERE_FRAGMENT_FEATURE_ID, null, msgs);
			if (newWhereFragment != null)
				msgs = ((InternalEObject) newWhereFragment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - WHERE_FRAGMENT_FEATURE_ID, null, msgs);
			whereFragment = newWhereFragment;
			if (msgs != null)
				msgs.dispatch();
		}
	}

	public EList<Integer> getExtraTables()
	{
		if (extraTables == null)
		{
			extraTables = new EDataTypeEList<Integer>(Integer.class, this, EXTRA_TABLES_FEATURE_ID);
		}
		return extraTables;
	}

	public EList<Integer> getSelectTables()
	{
		if (selectTables == null)
		{
			selectTables = new EDataTypeEList<Integer>(Integer.class, this, SELECT_TABLES_FEATURE_ID);
		}
		return selectTables;
	}

	public EList<Integer> getWhereTables()
	{
		if (whereTables == null)
		{
			whereTables = new EDataTypeEList<Integer>(Integer.class, this, WHERE_TABLES_FEATURE_ID);
		}
		return whereTables;
	}

	public EList<XIReference> getSelectObjectReferences()
	{
		if (selectObjectReferences == null)
		{
			selectObjectReferences = new EObjectContainmentEList<XIReference>(XIReference.class, this, SELECT_OBJECT_REFERENCES_FEATURE_ID);
		}
		return selectObjectReferences;
	}

	public EList<XIReference> getWhereObjectReferences()
	{
		if (whereObjectReferences == null)
		{
			whereObjectReferences = new EObjectContainmentEList<XIReference>(XIReference.class, this, WHERE_OBJECT_REFERENCES_FEATURE_ID);
		}
		return whereObjectReferences;
	}

	public EList<XIAggregateAware> getSelectAggregateAwares()
	{
		if (selectAggregateAwares == null)
		{
			selectAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(XIAggregateAware.class, this, SELECT_AGGREGATE_AWARES_FEATURE_ID);
		}
		return selectAggregateAwares;
	}

	public EList<XIAggregateAware> getWhereAggregateAwares()
	{
		if (whereAggregateAwares == null)
		{
			whereAggregateAwares = new EObjectContainmentEList<XIAggregateAware>(XIAggregateAware.class, this, WHERE_AGGREGATE_AWARES_FEATURE_ID);
		}
		return whereAggregateAwares;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case SELECT_FRAGMENT_FEATURE_ID :
				selectFragment = null;
				return msgs;
			case WHERE_FRAGMENT_FEATURE_ID :
				whereFragment = null;
				return msgs;
			case SELECT_OBJECT_REFERENCES_FEATURE_ID :
				return ((InternalEList<?>) getSelectObjectReferences()).basicRemove(otherEnd, msgs);
			case WHERE_OBJECT_REFERENCES_FEATURE_ID :
				return ((InternalEList<?>) getWhereObjectReferences()).basicRemove(otherEnd, msgs);
			case SELECT_AGGREGATE_AWARES_FEATURE_ID :
				return ((InternalEList<?>) getSelectAggregateAwares()).basicRemove(otherEnd, msgs);
			case WHERE_AGGREGATE_AWARES_FEATURE_ID :
				return ((InternalEList<?>) getWhereAggregateAwares()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public String getSelect()
	{
		return selectFragment == null ? null : selectFragment.getEncodedSQL();
	}

	public String getWhere()
	{
		return whereFragment == null ? null : whereFragment.getEncodedSQL();
	}

} //XIBOObjectItemImpl
