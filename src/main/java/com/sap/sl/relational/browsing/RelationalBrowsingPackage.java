package com.sap.sl.relational.browsing;

import com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * each class, each feature of each class, each enum, and each data type.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingFactory
 * @model kind="package"
 */
public interface RelationalBrowsingPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "relationalBrowsing";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.relational.browsing";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "relationalBrowsing";

	/**
	 * The singleton instance of the package.
	 */
	RelationalBrowsingPackage eINSTANCE = RelationalBrowsingPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.relational.browsing.RelationalBrowsingSession <em>RelationalBrowsingSession</em>}' class.
	 */
	int RELATIONAL_BROWSING_SESSION = 0;
	int RELATIONAL_BROWSING_SESSION__TOKEN = 0;
	int RELATIONAL_BROWSING_SESSION__STATE = 1;
	int RELATIONAL_BROWSING_SESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.relational.browsing.Node <em>Node</em>}' class.
	 */
	int NODE = 1;
	int NODE__NAME = 0;
	int NODE__DESCRIPTION = 1;
	int NODE__FOLDER = 2;
	int NODE_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.relational.browsing.Schema <em>Schema</em>}' class.
	 */
	int SCHEMA = 2;
	int SCHEMA__NAME = 0;
	int SCHEMA__DESCRIPTION = 1;
	int SCHEMA__FOLDER = 2;
	int SCHEMA__CATALOG_NAME = 3;
	int SCHEMA_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.relational.browsing.Table <em>Table</em>}' class.
	 */
	int TABLE = 3;
	int TABLE__NAME = 0;
	int TABLE__DESCRIPTION = 1;
	int TABLE__FOLDER = 2;
	int TABLE__CATALOG_NAME = 3;
	int TABLE__SCHEMA_NAME = 4;
	int TABLE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.relational.browsing.RelationalBrowsingGetChildNodesCriterion <em>RelationalBrowsingGetChildNodesCriterion</em>}' class.
	 */
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION = 4;
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION = 0;
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = 1;
	int RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.relational.browsing.RelationalBrowsingFindCriterion <em>RelationalBrowsingFindCriterion</em>}' class.
	 */
	int RELATIONAL_BROWSING_FIND_CRITERION = 5;
	int RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION = 0;
	int RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN = 1;
	int RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = 2;
	int RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = 3;
	int RELATIONAL_BROWSING_FIND_CRITERION_FEATURE_COUNT = 4;
	int RELATIONAL_BROWSING_SESSION_STATE = 6;

	EClass getRelationalBrowsingSession();
	EAttribute getRelationalBrowsingSession_Token();
	EAttribute getRelationalBrowsingSession_State();
	EClass getNode();
	EAttribute getNode_Name();
	EAttribute getNode_Description();
	EAttribute getNode_Folder();
	EClass getSchema();
	EAttribute getSchema_CatalogName();
	EClass getTable();
	EAttribute getTable_CatalogName();
	EAttribute getTable_SchemaName();
	EClass getRelationalBrowsingGetChildNodesCriterion();
	EReference getRelationalBrowsingGetChildNodesCriterion_RelationalBrowsingSession();
	EReference getRelationalBrowsingGetChildNodesCriterion_ParentNode();
	EClass getRelationalBrowsingFindCriterion();
	EReference getRelationalBrowsingFindCriterion_RelationalBrowsingSession();
	EAttribute getRelationalBrowsingFindCriterion_NamePattern();
	EAttribute getRelationalBrowsingFindCriterion_DescriptionPattern();
	EAttribute getRelationalBrowsingFindCriterion_AndBetweenCriterion();
	EEnum getRelationalBrowsingSessionState();
	RelationalBrowsingFactory getRelationalBrowsingFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass RELATIONAL_BROWSING_SESSION = eINSTANCE.getRelationalBrowsingSession();
		EAttribute RELATIONAL_BROWSING_SESSION__TOKEN = eINSTANCE.getRelationalBrowsingSession_Token();
		EAttribute RELATIONAL_BROWSING_SESSION__STATE = eINSTANCE.getRelationalBrowsingSession_State();
		EClass NODE = eINSTANCE.getNode();
		EAttribute NODE__NAME = eINSTANCE.getNode_Name();
		EAttribute NODE__DESCRIPTION = eINSTANCE.getNode_Description();
		EAttribute NODE__FOLDER = eINSTANCE.getNode_Folder();
		EClass SCHEMA = eINSTANCE.getSchema();
		EAttribute SCHEMA__CATALOG_NAME = eINSTANCE.getSchema_CatalogName();
		EClass TABLE = eINSTANCE.getTable();
		EAttribute TABLE__CATALOG_NAME = eINSTANCE.getTable_CatalogName();
		EAttribute TABLE__SCHEMA_NAME = eINSTANCE.getTable_SchemaName();
		EClass RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION = eINSTANCE.getRelationalBrowsingGetChildNodesCriterion();
		EReference RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__RELATIONAL_BROWSING_SESSION = eINSTANCE.getRelationalBrowsingGetChildNodesCriterion_RelationalBrowsingSession();
		EReference RELATIONAL_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = eINSTANCE.getRelationalBrowsingGetChildNodesCriterion_ParentNode();
		EClass RELATIONAL_BROWSING_FIND_CRITERION = eINSTANCE.getRelationalBrowsingFindCriterion();
		EReference RELATIONAL_BROWSING_FIND_CRITERION__RELATIONAL_BROWSING_SESSION = eINSTANCE.getRelationalBrowsingFindCriterion_RelationalBrowsingSession();
		EAttribute RELATIONAL_BROWSING_FIND_CRITERION__NAME_PATTERN = eINSTANCE.getRelationalBrowsingFindCriterion_NamePattern();
		EAttribute RELATIONAL_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = eINSTANCE.getRelationalBrowsingFindCriterion_DescriptionPattern();
		EAttribute RELATIONAL_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = eINSTANCE.getRelationalBrowsingFindCriterion_AndBetweenCriterion();
		EEnum RELATIONAL_BROWSING_SESSION_STATE = eINSTANCE.getRelationalBrowsingSessionState();
	}
}
