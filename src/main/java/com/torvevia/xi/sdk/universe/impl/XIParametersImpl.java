package com.torvevia.xi.sdk.universe.impl;

import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XIUniverseCoreIDInfo;
import com.torvevia.xi.sdk.universe.XIUniverseReference;
import java.util.Properties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Parameters</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class XIParametersImpl extends MinimalEObjectImpl.Container implements XIParameters
{
	protected static final int AVAILABLE_CLASS_ID_FEATURE_ID = 0;
	protected static final int AVAILABLE_CLASS_ID_EDEFAULT = 0;
	protected int availableClassId = AVAILABLE_CLASS_ID_EDEFAULT;
	protected static final int AVAILABLE_CONTEXT_ID_FEATURE_ID = 1;
	protected static final int AVAILABLE_CONTEXT_ID_EDEFAULT = 0;
	protected int availableContextId = AVAILABLE_CONTEXT_ID_EDEFAULT;
	protected static final int AVAILABLE_DIMENSION_ID_FEATURE_ID = 2;
	protected static final int AVAILABLE_DIMENSION_ID_EDEFAULT = 0;
	protected int availableDimensionId = AVAILABLE_DIMENSION_ID_EDEFAULT;
	protected static final int AVAILABLE_LINK_ID_FEATURE_ID = 3;
	protected static final int AVAILABLE_LINK_ID_EDEFAULT = 0;
	protected int availableLinkId = AVAILABLE_LINK_ID_EDEFAULT;
	protected static final int AVAILABLE_OBJECT_ID_FEATURE_ID = 4;
	protected static final int AVAILABLE_OBJECT_ID_EDEFAULT = 0;
	protected int availableObjectId = AVAILABLE_OBJECT_ID_EDEFAULT;
	protected static final int AVAILABLE_PROPERTY_ID_FEATURE_ID = 5;
	protected static final int AVAILABLE_PROPERTY_ID_EDEFAULT = 0;
	protected int availablePropertyId = AVAILABLE_PROPERTY_ID_EDEFAULT;
	protected static final int AVAILABLE_TABLE_ID_FEATURE_ID = 6;
	protected static final int AVAILABLE_TABLE_ID_EDEFAULT = 0;
	protected int availableTableId = AVAILABLE_TABLE_ID_EDEFAULT;
	protected static final int COST_ESTIMATE_FEATURE_ID = 7;
	protected static final int COST_ESTIMATE_EDEFAULT = 0;
	protected int costEstimate = COST_ESTIMATE_EDEFAULT;
	protected static final int INTERNAL_VERSION_FEATURE_ID = 8;
	protected static final int INTERNAL_VERSION_EDEFAULT = 0;
	protected int internalVersion = INTERNAL_VERSION_EDEFAULT;
	protected static final int MAX_ITEM_LENGTH_FEATURE_ID = 9;
	protected static final int MAX_ITEM_LENGTH_EDEFAULT = 0;
	protected int maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;
	protected static final int MAX_LINES_FEATURE_ID = 10;
	protected static final int MAX_LINES_EDEFAULT = 0;
	protected int maxLines = MAX_LINES_EDEFAULT;
	protected static final int MAX_TIME_FEATURE_ID = 11;
	protected static final int MAX_TIME_EDEFAULT = 0;
	protected int maxTime = MAX_TIME_EDEFAULT;
	protected static final int PARAM_FEATURE_ID = 12;
	protected static final int PARAM_EDEFAULT = 0;
	protected int param = PARAM_EDEFAULT;
	protected static final int REPOSITORY_DOCUMENT_ID_FEATURE_ID = 13;
	protected static final int REPOSITORY_DOCUMENT_ID_EDEFAULT = 0;
	protected int repositoryDocumentId = REPOSITORY_DOCUMENT_ID_EDEFAULT;
	protected static final int REPOSITORY_UNIVERSE_ID_FEATURE_ID = 14;
	protected static final int REPOSITORY_UNIVERSE_ID_EDEFAULT = 0;
	protected int repositoryUniverseId = REPOSITORY_UNIVERSE_ID_EDEFAULT;
	protected static final int REVISION_NUMBER_FEATURE_ID = 15;
	protected static final int REVISION_NUMBER_EDEFAULT = 0;
	protected int revisionNumber = REVISION_NUMBER_EDEFAULT;
	protected static final int SERVER_ID_FEATURE_ID = 16;
	protected static final int SERVER_ID_EDEFAULT = 0;
	protected int serverId = SERVER_ID_EDEFAULT;
	protected static final int SHORTCUT_BEHAVIOR_FEATURE_ID = 17;
	protected static final int SHORTCUT_BEHAVIOR_EDEFAULT = 0;
	protected int shortcutBehavior = SHORTCUT_BEHAVIOR_EDEFAULT;
	protected static final int WEIGHT_TABLE_FEATURE_ID = 18;
	protected static final int WEIGHT_TABLE_EDEFAULT = 0;
	protected int weightTable = WEIGHT_TABLE_EDEFAULT;
	protected static final int DESCRIPTION_FEATURE_ID = 19;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int FILE_NAME_FEATURE_ID = 20;
	protected static final String FILE_NAME_EDEFAULT = null;
	protected String fileName = FILE_NAME_EDEFAULT;
	protected static final int FIRST_AUTHOR_FEATURE_ID = 21;
	protected static final String FIRST_AUTHOR_EDEFAULT = null;
	protected String firstAuthor = FIRST_AUTHOR_EDEFAULT;
	protected static final int LAST_AUTHOR_FEATURE_ID = 22;
	protected static final String LAST_AUTHOR_EDEFAULT = null;
	protected String lastAuthor = LAST_AUTHOR_EDEFAULT;
	protected static final int LAST_COMMENT_FEATURE_ID = 23;
	protected static final String LAST_COMMENT_EDEFAULT = null;
	protected String lastComment = LAST_COMMENT_EDEFAULT;
	protected static final int LONG_NAME_FEATURE_ID = 24;
	protected static final String LONG_NAME_EDEFAULT = null;
	protected String longName = LONG_NAME_EDEFAULT;
	protected static final int OWNER_FEATURE_ID = 25;
	protected static final String OWNER_EDEFAULT = null;
	protected String owner = OWNER_EDEFAULT;
	protected static final int QUALIFIER_FEATURE_ID = 26;
	protected static final String QUALIFIER_EDEFAULT = null;
	protected String qualifier = QUALIFIER_EDEFAULT;
	protected static final int REPOSITORY_NAME_FEATURE_ID = 27;
	protected static final String REPOSITORY_NAME_EDEFAULT = null;
	protected String repositoryName = REPOSITORY_NAME_EDEFAULT;
	protected static final int UNIQUE_ID_FEATURE_ID = 28;
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueId = UNIQUE_ID_EDEFAULT;
	protected static final int LIGHT_FEATURE_ID = 29;
	protected static final boolean LIGHT_EDEFAULT = false;
	protected boolean light = LIGHT_EDEFAULT;
	protected static final int DYNAMIC_PARAMETERS_FEATURE_ID = 30;
	protected static final Properties DYNAMIC_PARAMETERS_EDEFAULT = null;
	protected Properties dynamicParameters = DYNAMIC_PARAMETERS_EDEFAULT;
	protected static final int UNIVERSE_CORE_IDS_FEATURE_ID = 31;
	protected EList<XIUniverseCoreIDInfo> universeCoreIds;
	protected static final int UNIVERSE_REFERENCES_FEATURE_ID = 32;
	protected EList<XIUniverseReference> universeReferences;

	protected static final int CONNECTION_NAME_FEATURE_ID = 33;
	protected static final String CONNECTION_NAME_EDEFAULT = null;
	protected String connectionName = CONNECTION_NAME_EDEFAULT;

	protected static final int NETWORK_LAYER_FEATURE_ID = 34;
	protected static final String NETWORK_LAYER_EDEFAULT = null;
	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	protected static final int DATA_BASE_FEATURE_ID = 35;
	protected static final String DATA_BASE_EDEFAULT = null;
	protected String dataBase = DATA_BASE_EDEFAULT;

	protected static final int CONNECTION_STRING_FEATURE_ID = 36;
	protected static final String CONNECTION_STRING_EDEFAULT = null;
	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	protected XIParametersImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return EcorePackage.Literals.EOBJECT;
	}

	public int getAvailableClassId()
	{
		return availableClassId;
	}

	public void setAvailableClassId(int newAvailableClassId)
	{
		int oldAvailableClassId = availableClassId;
		availableClassId = newAvailableClassId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_CLASS_ID_FEATURE_ID, oldAvailableClassId, availableClassId));
	}

	public int getAvailableContextId()
	{
		return availableContextId;
	}

	public void setAvailableContextId(int newAvailableContextId)
	{
		int oldAvailableContextId = availableContextId;
		availableContextId = newAvailableContextId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_CONTEXT_ID_FEATURE_ID, oldAvailableContextId, availableContextId));
	}

	public int getAvailableDimensionId()
	{
		return availableDimensionId;
	}

	public void setAvailableDimensionId(int newAvailableDimensionId)
	{
		int oldAvailableDimensionId = availableDimensionId;
		availableDimensionId = newAvailableDimensionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_DIMENSION_ID_FEATURE_ID, oldAvailableDimensionId, availableDimensionId));
	}

	public int getAvailableLinkId()
	{
		return availableLinkId;
	}

	public void setAvailableLinkId(int newAvailableLinkId)
	{
		int oldAvailableLinkId = availableLinkId;
		availableLinkId = newAvailableLinkId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_LINK_ID_FEATURE_ID, oldAvailableLinkId, availableLinkId));
	}

	public int getAvailableObjectId()
	{
		return availableObjectId;
	}

	public void setAvailableObjectId(int newAvailableObjectId)
	{
		int oldAvailableObjectId = availableObjectId;
		availableObjectId = newAvailableObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_OBJECT_ID_FEATURE_ID, oldAvailableObjectId, availableObjectId));
	}

	public int getAvailablePropertyId()
	{
		return availablePropertyId;
	}

	public void setAvailablePropertyId(int newAvailablePropertyId)
	{
		int oldAvailablePropertyId = availablePropertyId;
		availablePropertyId = newAvailablePropertyId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_PROPERTY_ID_FEATURE_ID, oldAvailablePropertyId, availablePropertyId));
	}

	public int getAvailableTableId()
	{
		return availableTableId;
	}

	public void setAvailableTableId(int newAvailableTableId)
	{
		int oldAvailableTableId = availableTableId;
		availableTableId = newAvailableTableId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AVAILABLE_TABLE_ID_FEATURE_ID, oldAvailableTableId, availableTableId));
	}

	public int getCostEstimate()
	{
		return costEstimate;
	}

	public void setCostEstimate(int newCostEstimate)
	{
		int oldCostEstimate = costEstimate;
		costEstimate = newCostEstimate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, COST_ESTIMATE_FEATURE_ID, oldCostEstimate, costEstimate));
	}

	public int getInternalVersion()
	{
		return internalVersion;
	}

	public void setInternalVersion(int newInternalVersion)
	{
		int oldInternalVersion = internalVersion;
		internalVersion = newInternalVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, INTERNAL_VERSION_FEATURE_ID, oldInternalVersion, internalVersion));
	}

	public int getMaxItemLength()
	{
		return maxItemLength;
	}

	public void setMaxItemLength(int newMaxItemLength)
	{
		int oldMaxItemLength = maxItemLength;
		maxItemLength = newMaxItemLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MAX_ITEM_LENGTH_FEATURE_ID, oldMaxItemLength, maxItemLength));
	}

	public int getMaxLines()
	{
		return maxLines;
	}

	public void setMaxLines(int newMaxLines)
	{
		int oldMaxLines = maxLines;
		maxLines = newMaxLines;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MAX_LINES_FEATURE_ID, oldMaxLines, maxLines));
	}

	public int getMaxTime()
	{
		return maxTime;
	}

	public void setMaxTime(int newMaxTime)
	{
		int oldMaxTime = maxTime;
		maxTime = newMaxTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MAX_TIME_FEATURE_ID, oldMaxTime, maxTime));
	}

	public int getParam()
	{
		return param;
	}

	public void setParam(int newParam)
	{
		int oldParam = param;
		param = newParam;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PARAM_FEATURE_ID, oldParam, param));
	}

	public int getRepositoryDocumentId()
	{
		return repositoryDocumentId;
	}

	public void setRepositoryDocumentId(int newRepositoryDocumentId)
	{
		int oldRepositoryDocumentId = repositoryDocumentId;
		repositoryDocumentId = newRepositoryDocumentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, REPOSITORY_DOCUMENT_ID_FEATURE_ID, oldRepositoryDocumentId, repositoryDocumentId));
	}

	public int getRepositoryUniverseId()
	{
		return repositoryUniverseId;
	}

	public void setRepositoryUniverseId(int newRepositoryUniverseId)
	{
		int oldRepositoryUniverseId = repositoryUniverseId;
		repositoryUniverseId = newRepositoryUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, REPOSITORY_UNIVERSE_ID_FEATURE_ID, oldRepositoryUniverseId, repositoryUniverseId));
	}

	public int getRevisionNumber()
	{
		return revisionNumber;
	}

	public void setRevisionNumber(int newRevisionNumber)
	{
		int oldRevisionNumber = revisionNumber;
		revisionNumber = newRevisionNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, REVISION_NUMBER_FEATURE_ID, oldRevisionNumber, revisionNumber));
	}

	public int getServerId()
	{
		return serverId;
	}

	public void setServerId(int newServerId)
	{
		int oldServerId = serverId;
		serverId = newServerId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SERVER_ID_FEATURE_ID, oldServerId, serverId));
	}

	public int getShortcutBehavior()
	{
		return shortcutBehavior;
	}

	public void setShortcutBehavior(int newShortcutBehavior)
	{
		int oldShortcutBehavior = shortcutBehavior;
		shortcutBehavior = newShortcutBehavior;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SHORTCUT_BEHAVIOR_FEATURE_ID, oldShortcutBehavior, shortcutBehavior));
	}

	public int getWeightTable()
	{
		return weightTable;
	}

	public void setWeightTable(int newWeightTable)
	{
		int oldWeightTable = weightTable;
		weightTable = newWeightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, WEIGHT_TABLE_FEATURE_ID, oldWeightTable, weightTable));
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

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String newFileName)
	{
		String oldFileName = fileName;
		fileName = newFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FILE_NAME_FEATURE_ID, oldFileName, fileName));
	}

	public String getFirstAuthor()
	{
		return firstAuthor;
	}

	public void setFirstAuthor(String newFirstAuthor)
	{
		String oldFirstAuthor = firstAuthor;
		firstAuthor = newFirstAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FIRST_AUTHOR_FEATURE_ID, oldFirstAuthor, firstAuthor));
	}

	public String getLastAuthor()
	{
		return lastAuthor;
	}

	public void setLastAuthor(String newLastAuthor)
	{
		String oldLastAuthor = lastAuthor;
		lastAuthor = newLastAuthor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LAST_AUTHOR_FEATURE_ID, oldLastAuthor, lastAuthor));
	}

	public String getLastComment()
	{
		return lastComment;
	}

	public void setLastComment(String newLastComment)
	{
		String oldLastComment = lastComment;
		lastComment = newLastComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LAST_COMMENT_FEATURE_ID, oldLastComment, lastComment));
	}

	public String getLongName()
	{
		return longName;
	}

	public void setLongName(String newLongName)
	{
		String oldLongName = longName;
		longName = newLongName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LONG_NAME_FEATURE_ID, oldLongName, longName));
	}

	public String getOwner()
	{
		return owner;
	}

	public void setOwner(String newOwner)
	{
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OWNER_FEATURE_ID, oldOwner, owner));
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public void setQualifier(String newQualifier)
	{
		String oldQualifier = qualifier;
		qualifier = newQualifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QUALIFIER_FEATURE_ID, oldQualifier, qualifier));
	}

	public String getRepositoryName()
	{
		return repositoryName;
	}

	public void setRepositoryName(String newRepositoryName)
	{
		String oldRepositoryName = repositoryName;
		repositoryName = newRepositoryName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, REPOSITORY_NAME_FEATURE_ID, oldRepositoryName, repositoryName));
	}

	public String getUniqueId()
	{
		return uniqueId;
	}

	public void setUniqueId(String newUniqueId)
	{
		String oldUniqueId = uniqueId;
		uniqueId = newUniqueId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, UNIQUE_ID_FEATURE_ID, oldUniqueId, uniqueId));
	}

	public boolean isLight()
	{
		return light;
	}

	public void setLight(boolean newLight)
	{
		boolean oldLight = light;
		light = newLight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LIGHT_FEATURE_ID, oldLight, light));
	}

	public Properties getDynamicParameters()
	{
		return dynamicParameters;
	}

	public void setDynamicParameters(Properties newDynamicParameters)
	{
		Properties oldDynamicParameters = dynamicParameters;
		dynamicParameters = newDynamicParameters;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DYNAMIC_PARAMETERS_FEATURE_ID, oldDynamicParameters, dynamicParameters));
	}

	public EList<XIUniverseCoreIDInfo> getUniverseCoreIds()
	{
		if (universeCoreIds == null)
		{
			universeCoreIds = new EObjectContainmentEList<XIUniverseCoreIDInfo>(XIUniverseCoreIDInfo.class, this, UNIVERSE_CORE_IDS_FEATURE_ID);
		}
		return universeCoreIds;
	}

	public EList<XIUniverseReference> getUniverseReferences()
	{
		if (universeReferences == null)
		{
			universeReferences = new EObjectContainmentEList<XIUniverseReference>(XIUniverseReference.class, this, UNIVERSE_REFERENCES_FEATURE_ID);
		}
		return universeReferences;
	}

	public String getConnectionName()
	{
		return connectionName;
	}

	public void setConnectionName(String newConnectionName)
	{
		String oldConnectionName = connectionName;
		connectionName = newConnectionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CONNECTION_NAME_FEATURE_ID, oldConnectionName, connectionName));
	}

	public String getNetworkLayer()
	{
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer)
	{
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, NETWORK_LAYER_FEATURE_ID, oldNetworkLayer, networkLayer));
	}

	public String getDataBase()
	{
		return dataBase;
	}

	public void setDataBase(String newDataBase)
	{
		String oldDataBase = dataBase;
		dataBase = newDataBase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DATA_BASE_FEATURE_ID, oldDataBase, dataBase));
	}

	public String getConnectionString()
	{
		return connectionString;
	}

	public void setConnectionString(String newConnectionString)
	{
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CONNECTION_STRING_FEATURE_ID, oldConnectionString, connectionString));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case UNIVERSE_CORE_IDS_FEATURE_ID :
				return ((InternalEList<?>) getUniverseCoreIds()).basicRemove(otherEnd, msgs);
			case UNIVERSE_REFERENCES_FEATURE_ID :
				return ((InternalEList<?>) getUniverseReferences()).basicRemove(otherEnd, msgs);
		}
		return msgs;
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs)
	{
		return msgs;
	}

} //XIParametersImpl
