package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIBOObjectItem;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIGraphicalComment;
import com.torvevia.xi.sdk.universe.XIHierarchy;
import com.torvevia.xi.sdk.universe.XIInputColumn;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIKey;
import com.torvevia.xi.sdk.universe.XILov;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIPrompt;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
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
 * An implementation of the model object '<em><b>Universe</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIUniverseImpl extends XIEntityImpl implements XIUniverse
{
	protected static final int CUID_FEATURE_ID = 2;
	protected static final String CUID_EDEFAULT = null;
	protected String cuid = CUID_EDEFAULT;
	protected static final int PASSWORD_PROTECTED_FEATURE_ID = 3;
	protected static final boolean PASSWORD_PROTECTED_EDEFAULT = false;
	protected boolean passwordProtected = PASSWORD_PROTECTED_EDEFAULT;
	protected static final int PARAMETERS_FEATURE_ID = 4;
	protected XIParameters parameters;
	protected static final int ROOT_CLASS_FEATURE_ID = 5;
	protected XIBOClass rootClass;
	protected static final int TABLES_FEATURE_ID = 6;
	protected EList<XITable> tables;
	protected static final int DOT_TABLES_FEATURE_ID = 7;
	protected EList<XIEntity> dotTables;
	protected static final int JOINS_FEATURE_ID = 8;
	protected EList<XIJoin> joins;
	protected static final int CONTEXTS_FEATURE_ID = 9;
	protected EList<XIContext> contexts;
	protected static final int LOVS_FEATURE_ID = 10;
	protected EList<XILov> lovs;
	protected static final int PROMPTS_FEATURE_ID = 11;
	protected EList<XIPrompt> prompts;
	protected static final int HIERARCHIES_FEATURE_ID = 12;
	protected EList<XIHierarchy> hierarchies;
	protected static final int INPUT_COLUMNS_FEATURE_ID = 13;
	protected EList<XIInputColumn> inputColumns;
	protected static final int GRAPHICAL_COMMENTS_FEATURE_ID = 14;
	protected EList<XIGraphicalComment> graphicalComments;
	protected static final int HIDDEN_CLASSE_IDS_FEATURE_ID = 15;
	protected EList<Integer> hiddenClasseIds;
	protected static final int HIDDEN_FILTER_IDS_FEATURE_ID = 16;
	protected EList<Integer> hiddenFilterIds;
	protected static final int HIDDEN_OBJECT_IDS_FEATURE_ID = 17;
	protected EList<Integer> hiddenObjectIds;
	protected static final int DYNAMIC_PROPERTIES_FEATURE_ID = 18;
	protected static final Map<Integer, String> DYNAMIC_PROPERTIES_EDEFAULT = null;
	protected Map<Integer, String> dynamicProperties = DYNAMIC_PROPERTIES_EDEFAULT;
	protected static final int DYNAMIC_OBJECT_PROPERTIES_FEATURE_ID = 19;
	protected static final Map<Integer, String[]> DYNAMIC_OBJECT_PROPERTIES_EDEFAULT = null;
	protected Map<Integer, String[]> dynamicObjectProperties = DYNAMIC_OBJECT_PROPERTIES_EDEFAULT;

	protected XIUniverseImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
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

	public boolean isPasswordProtected()
	{
		return passwordProtected;
	}

	public void setPasswordProtected(boolean newPasswordProtected)
	{
		boolean oldPasswordProtected = passwordProtected;
		passwordProtected = newPasswordProtected;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PASSWORD_PROTECTED_FEATURE_ID, oldPasswordProtected, passwordProtected));
	}

	public XIParameters getParameters()
	{
		return parameters;
	}

	public void setParameters(XIParameters newParameters)
	{
		if (newParameters != parameters)
		{
			NotificationChain msgs = null;
			if (parameters != null)
				msgs = ((InternalEObject) parameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PARAMETERS_FEATURE_ID, null, msgs);
			if (newParameters != null)
				msgs = ((InternalEObject) newParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PARAMETERS_FEATURE_ID, null, msgs);
			XIParameters oldParameters = parameters;
			parameters = newParameters;
			if (msgs != null)
				msgs.dispatch();
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, PARAMETERS_FEATURE_ID, oldParameters, parameters));
		}
	}

	public XIBOClass getRootClass()
	{
		return rootClass;
	}

	public void setRootClass(XIBOClass newRootClass)
	{
		if (newRootClass != rootClass)
		{
			NotificationChain msgs = null;
			if (rootClass != null)
				msgs = ((InternalEObject) rootClass).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ROOT_CLASS_FEATURE_ID, null, msgs);
			if (newRootClass != null)
				msgs = ((InternalEObject) newRootClass).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ROOT_CLASS_FEATURE_ID, null, msgs);
			XIBOClass oldRootClass = rootClass;
			rootClass = newRootClass;
			if (msgs != null)
				msgs.dispatch();
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, ROOT_CLASS_FEATURE_ID, oldRootClass, rootClass));
		}
	}

	public EList<XITable> getTables()
	{
		if (tables == null)
		{
			tables = new EObjectContainmentEList<XITable>(XITable.class, this, TABLES_FEATURE_ID);
		}
		return tables;
	}

	public EList<XIEntity> getDotTables()
	{
		if (dotTables == null)
		{
			dotTables = new EObjectContainmentEList<XIEntity>(XIEntity.class, this, DOT_TABLES_FEATURE_ID);
		}
		return dotTables;
	}

	public EList<XIJoin> getJoins()
	{
		if (joins == null)
		{
			joins = new EObjectContainmentEList<XIJoin>(XIJoin.class, this, JOINS_FEATURE_ID);
		}
		return joins;
	}

	public EList<XIContext> getContexts()
	{
		if (contexts == null)
		{
			contexts = new EObjectContainmentEList<XIContext>(XIContext.class, this, CONTEXTS_FEATURE_ID);
		}
		return contexts;
	}

	public EList<XILov> getLovs()
	{
		if (lovs == null)
		{
			lovs = new EObjectContainmentEList<XILov>(XILov.class, this, LOVS_FEATURE_ID);
		}
		return lovs;
	}

	public EList<XIPrompt> getPrompts()
	{
		if (prompts == null)
		{
			prompts = new EObjectContainmentEList<XIPrompt>(XIPrompt.class, this, PROMPTS_FEATURE_ID);
		}
		return prompts;
	}

	public EList<XIHierarchy> getHierarchies()
	{
		if (hierarchies == null)
		{
			hierarchies = new EObjectContainmentEList<XIHierarchy>(XIHierarchy.class, this, HIERARCHIES_FEATURE_ID);
		}
		return hierarchies;
	}

	public EList<XIInputColumn> getInputColumns()
	{
		if (inputColumns == null)
		{
			inputColumns = new EObjectContainmentEList<XIInputColumn>(XIInputColumn.class, this, INPUT_COLUMNS_FEATURE_ID);
		}
		return inputColumns;
	}

	public EList<XIGraphicalComment> getGraphicalComments()
	{
		if (graphicalComments == null)
		{
			graphicalComments = new EObjectContainmentEList<XIGraphicalComment>(XIGraphicalComment.class, this, GRAPHICAL_COMMENTS_FEATURE_ID);
		}
		return graphicalComments;
	}

	public EList<Integer> getHiddenClasseIds()
	{
		if (hiddenClasseIds == null)
		{
			hiddenClasseIds = new EDataTypeEList<Integer>(Integer.class, this, HIDDEN_CLASSE_IDS_FEATURE_ID);
		}
		return hiddenClasseIds;
	}

	public EList<Integer> getHiddenFilterIds()
	{
		if (hiddenFilterIds == null)
		{
			hiddenFilterIds = new EDataTypeEList<Integer>(Integer.class, this, HIDDEN_FILTER_IDS_FEATURE_ID);
		}
		return hiddenFilterIds;
	}

	public EList<Integer> getHiddenObjectIds()
	{
		if (hiddenObjectIds == null)
		{
			hiddenObjectIds = new EDataTypeEList<Integer>(Integer.class, this, HIDDEN_OBJECT_IDS_FEATURE_ID);
		}
		return hiddenObjectIds;
	}

	public Map<Integer, String> getDynamicProperties()
	{
		return dynamicProperties;
	}

	public void setDynamicProperties(Map<Integer, String> newDynamicProperties)
	{
		Map<Integer, String> oldDynamicProperties = dynamicProperties;
		dynamicProperties = newDynamicProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DYNAMIC_PROPERTIES_FEATURE_ID, oldDynamicProperties, dynamicProperties));
	}

	public Map<Integer, String[]> getDynamicObjectProperties()
	{
		return dynamicObjectProperties;
	}

	public void setDynamicObjectProperties(Map<Integer, String[]> newDynamicObjectProperties)
	{
		Map<Integer, String[]> oldDynamicObjectProperties = dynamicObjectProperties;
		dynamicObjectProperties = newDynamicObjectProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DYNAMIC_OBJECT_PROPERTIES_FEATURE_ID, oldDynamicObjectProperties, dynamicObjectProperties));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case PARAMETERS_FEATURE_ID :
				parameters = null;
				return msgs;
			case ROOT_CLASS_FEATURE_ID :
				rootClass = null;
				return msgs;
			case TABLES_FEATURE_ID :
				return ((InternalEList<?>) getTables()).basicRemove(otherEnd, msgs);
			case DOT_TABLES_FEATURE_ID :
				return ((InternalEList<?>) getDotTables()).basicRemove(otherEnd, msgs);
			case JOINS_FEATURE_ID :
				return ((InternalEList<?>) getJoins()).basicRemove(otherEnd, msgs);
			case CONTEXTS_FEATURE_ID :
				return ((InternalEList<?>) getContexts()).basicRemove(otherEnd, msgs);
			case LOVS_FEATURE_ID :
				return ((InternalEList<?>) getLovs()).basicRemove(otherEnd, msgs);
			case PROMPTS_FEATURE_ID :
				return ((InternalEList<?>) getPrompts()).basicRemove(otherEnd, msgs);
			case HIERARCHIES_FEATURE_ID :
				return ((InternalEList<?>) getHierarchies()).basicRemove(otherEnd, msgs);
			case INPUT_COLUMNS_FEATURE_ID :
				return ((InternalEList<?>) getInputColumns()).basicRemove(otherEnd, msgs);
			case GRAPHICAL_COMMENTS_FEATURE_ID :
				return ((InternalEList<?>) getGraphicalComments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	protected Map<String, Object> data;

	public Map<String, Object> getData()
	{
		if (data == null)
		{
			data = new HashMap<String, Object>();
		}
		return data;
	}

	public XITable getTable(int id)
	{
		for (XITable table : getTables())
		{
			if (table.getId() != null && table.getId().intValue() == id)
			{
				return table;
			}
		}
		return null;
	}

	public XIBOObject getBOObject(int id)
	{
		return getBOObject(getRootClass(), id);
	}

	private static XIBOObject getBOObject(XIBOObjectItem item, int id)
	{
		if (item instanceof XIBOObject)
		{
			if (item.getId() != null && item.getId().intValue() == id)
			{
				return (XIBOObject) item;
			}
			for (XIBOObject detail : ((XIBOObject) item).getDetails())
			{
				XIBOObject found = getBOObject(detail, id);
				if (found != null)
				{
					return found;
				}
			}
		}
		else if (item instanceof XIBOClass)
		{
			for (XIBOObjectItem child : ((XIBOClass) item).getObjects())
			{
				XIBOObject found = getBOObject(child, id);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	public EList<XIKey> getAllKeys()
	{
		EList<XIKey> keys = new BasicEList<XIKey>();
		collectKeys(getRootClass(), keys);
		return keys;
	}

	private static void collectKeys(XIBOObjectItem item, EList<XIKey> keys)
	{
		if (item instanceof XIBOObject)
		{
			keys.addAll(((XIBOObject) item).getKeys());
			for (XIBOObject detail : ((XIBOObject) item).getDetails())
			{
				collectKeys(detail, keys);
			}
		}
		else if (item instanceof XIBOClass)
		{
			for (XIBOObjectItem child : ((XIBOClass) item).getObjects())
			{
				collectKeys(child, keys);
			}
		}
	}

} //XIUniverseImpl
