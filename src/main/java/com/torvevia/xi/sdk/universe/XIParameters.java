package com.torvevia.xi.sdk.universe;

import java.util.Properties;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameters</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIParameters extends EObject
{
	/**
	 * @generated
	 */
	int getAvailableClassId();

	/**
	 * @generated
	 */
	void setAvailableClassId(int value);

	/**
	 * @generated
	 */
	int getAvailableContextId();

	/**
	 * @generated
	 */
	void setAvailableContextId(int value);

	/**
	 * @generated
	 */
	int getAvailableDimensionId();

	/**
	 * @generated
	 */
	void setAvailableDimensionId(int value);

	/**
	 * @generated
	 */
	int getAvailableLinkId();

	/**
	 * @generated
	 */
	void setAvailableLinkId(int value);

	/**
	 * @generated
	 */
	int getAvailableObjectId();

	/**
	 * @generated
	 */
	void setAvailableObjectId(int value);

	/**
	 * @generated
	 */
	int getAvailablePropertyId();

	/**
	 * @generated
	 */
	void setAvailablePropertyId(int value);

	/**
	 * @generated
	 */
	int getAvailableTableId();

	/**
	 * @generated
	 */
	void setAvailableTableId(int value);

	/**
	 * @generated
	 */
	int getCostEstimate();

	/**
	 * @generated
	 */
	void setCostEstimate(int value);

	/**
	 * @generated
	 */
	int getInternalVersion();

	/**
	 * @generated
	 */
	void setInternalVersion(int value);

	/**
	 * @generated
	 */
	int getMaxItemLength();

	/**
	 * @generated
	 */
	void setMaxItemLength(int value);

	/**
	 * @generated
	 */
	int getMaxLines();

	/**
	 * @generated
	 */
	void setMaxLines(int value);

	/**
	 * @generated
	 */
	int getMaxTime();

	/**
	 * @generated
	 */
	void setMaxTime(int value);

	/**
	 * @generated
	 */
	int getParam();

	/**
	 * @generated
	 */
	void setParam(int value);

	/**
	 * @generated
	 */
	int getRepositoryDocumentId();

	/**
	 * @generated
	 */
	void setRepositoryDocumentId(int value);

	/**
	 * @generated
	 */
	int getRepositoryUniverseId();

	/**
	 * @generated
	 */
	void setRepositoryUniverseId(int value);

	/**
	 * @generated
	 */
	int getRevisionNumber();

	/**
	 * @generated
	 */
	void setRevisionNumber(int value);

	/**
	 * @generated
	 */
	int getServerId();

	/**
	 * @generated
	 */
	void setServerId(int value);

	/**
	 * @generated
	 */
	int getShortcutBehavior();

	/**
	 * @generated
	 */
	void setShortcutBehavior(int value);

	/**
	 * @generated
	 */
	int getWeightTable();

	/**
	 * @generated
	 */
	void setWeightTable(int value);

	/**
	 * @generated
	 */
	String getDescription();

	/**
	 * @generated
	 */
	void setDescription(String value);

	/**
	 * @generated
	 */
	String getFileName();

	/**
	 * @generated
	 */
	void setFileName(String value);

	/**
	 * @generated
	 */
	String getFirstAuthor();

	/**
	 * @generated
	 */
	void setFirstAuthor(String value);

	/**
	 * @generated
	 */
	String getLastAuthor();

	/**
	 * @generated
	 */
	void setLastAuthor(String value);

	/**
	 * @generated
	 */
	String getLastComment();

	/**
	 * @generated
	 */
	void setLastComment(String value);

	/**
	 * @generated
	 */
	String getLongName();

	/**
	 * @generated
	 */
	void setLongName(String value);

	/**
	 * @generated
	 */
	String getOwner();

	/**
	 * @generated
	 */
	void setOwner(String value);

	/**
	 * @generated
	 */
	String getQualifier();

	/**
	 * @generated
	 */
	void setQualifier(String value);

	/**
	 * @generated
	 */
	String getRepositoryName();

	/**
	 * @generated
	 */
	void setRepositoryName(String value);

	/**
	 * @generated
	 */
	String getUniqueId();

	/**
	 * @generated
	 */
	void setUniqueId(String value);

	/**
	 * @generated
	 */
	boolean isLight();

	/**
	 * @generated
	 */
	void setLight(boolean value);

	/**
	 * @generated
	 */
	Properties getDynamicParameters();

	/**
	 * @generated
	 */
	void setDynamicParameters(Properties value);

	/**
	 * @generated
	 */
	EList<XIUniverseCoreIDInfo> getUniverseCoreIds();

	/**
	 * @generated
	 */
	EList<XIUniverseReference> getUniverseReferences();

	/**
	 * @generated
	 */
	String getConnectionName();

	/**
	 * @generated
	 */
	void setConnectionName(String value);

	/**
	 * @generated
	 */
	String getNetworkLayer();

	/**
	 * @generated
	 */
	void setNetworkLayer(String value);

	/**
	 * @generated
	 */
	String getDataBase();

	/**
	 * @generated
	 */
	void setDataBase(String value);

	/**
	 * @generated
	 */
	String getConnectionString();

	/**
	 * @generated
	 */
	void setConnectionString(String value);

} // XIParameters
