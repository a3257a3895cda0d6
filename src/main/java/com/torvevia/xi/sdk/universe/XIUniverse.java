package com.torvevia.xi.sdk.universe;

import java.util.Map;
import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Universe</b></em>'.
 * <!-- end-user-doc -->
 *
 * @model
 * @generated
 */
public interface XIUniverse extends XIEntity
{
	/**
	 * @generated
	 */
	String getCuid();

	/**
	 * @generated
	 */
	void setCuid(String value);

	/**
	 * @generated
	 */
	boolean isPasswordProtected();

	/**
	 * @generated
	 */
	void setPasswordProtected(boolean value);

	/**
	 * @generated
	 */
	XIParameters getParameters();

	/**
	 * @generated
	 */
	void setParameters(XIParameters value);

	/**
	 * @generated
	 */
	XIBOClass getRootClass();

	/**
	 * @generated
	 */
	void setRootClass(XIBOClass value);

	/**
	 * @generated
	 */
	EList<XITable> getTables();

	/**
	 * @generated
	 */
	EList<XIEntity> getDotTables();

	/**
	 * @generated
	 */
	EList<XIJoin> getJoins();

	/**
	 * @generated
	 */
	EList<XIContext> getContexts();

	/**
	 * @generated
	 */
	EList<XILov> getLovs();

	/**
	 * @generated
	 */
	EList<XIPrompt> getPrompts();

	/**
	 * @generated
	 */
	EList<XIHierarchy> getHierarchies();

	/**
	 * @generated
	 */
	EList<XIInputColumn> getInputColumns();

	/**
	 * @generated
	 */
	EList<XIGraphicalComment> getGraphicalComments();

	/**
	 * @generated
	 */
	EList<Integer> getHiddenClasseIds();

	/**
	 * @generated
	 */
	EList<Integer> getHiddenFilterIds();

	/**
	 * @generated
	 */
	EList<Integer> getHiddenObjectIds();

	/**
	 * @generated
	 */
	Map<Integer, String> getDynamicProperties();

	/**
	 * @generated
	 */
	void setDynamicProperties(Map<Integer, String> value);

	/**
	 * @generated
	 */
	Map<Integer, String[]> getDynamicObjectProperties();

	/**
	 * @generated
	 */
	void setDynamicObjectProperties(Map<Integer, String[]> value);

	Map<String, Object> getData();

	XITable getTable(int id);

	XIBOObject getBOObject(int id);

	EList<XIKey> getAllKeys();

} // XIUniverse
