package com.sap.sl.olap.regular;

import com.sap.sl.olap.regular.impl.RegularPackageImpl;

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
 * @see com.sap.sl.olap.regular.RegularFactory
 * @model kind="package"
 */
public interface RegularPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "regular";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.olap.generic";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "regular";

	/**
	 * The singleton instance of the package.
	 */
	RegularPackage eINSTANCE = RegularPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.olap.regular.RegularOlapBrowsingSession <em>RegularOlapBrowsingSession</em>}' class.
	 */
	int REGULAR_OLAP_BROWSING_SESSION = 0;
	int REGULAR_OLAP_BROWSING_SESSION__TOKEN = 0;
	int REGULAR_OLAP_BROWSING_SESSION__STATE = 1;
	int REGULAR_OLAP_BROWSING_SESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.regular.RegularOlapNode <em>RegularOlapNode</em>}' class.
	 */
	int REGULAR_OLAP_NODE = 1;
	int REGULAR_OLAP_NODE__NAME = 0;
	int REGULAR_OLAP_NODE__CAPTION = 1;
	int REGULAR_OLAP_NODE__DESCRIPTION = 2;
	int REGULAR_OLAP_NODE__UNIQUE_NAME = 3;
	int REGULAR_OLAP_NODE_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.regular.RegularOlapCatalog <em>RegularOlapCatalog</em>}' class.
	 */
	int REGULAR_OLAP_CATALOG = 2;
	int REGULAR_OLAP_CATALOG__NAME = 0;
	int REGULAR_OLAP_CATALOG__CAPTION = 1;
	int REGULAR_OLAP_CATALOG__DESCRIPTION = 2;
	int REGULAR_OLAP_CATALOG__UNIQUE_NAME = 3;
	int REGULAR_OLAP_CATALOG_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.regular.RegularOlapSource <em>RegularOlapSource</em>}' class.
	 */
	int REGULAR_OLAP_SOURCE = 3;
	int REGULAR_OLAP_SOURCE__NAME = 0;
	int REGULAR_OLAP_SOURCE__CAPTION = 1;
	int REGULAR_OLAP_SOURCE__DESCRIPTION = 2;
	int REGULAR_OLAP_SOURCE__UNIQUE_NAME = 3;
	int REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME = 4;
	int REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION = 5;
	int REGULAR_OLAP_SOURCE_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.regular.RegularOlapBrowsingGetChildNodesCriterion <em>RegularOlapBrowsingGetChildNodesCriterion</em>}' class.
	 */
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION = 4;
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION = 0;
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = 1;
	int REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.regular.RegularOlapBrowsingFindCriterion <em>RegularOlapBrowsingFindCriterion</em>}' class.
	 */
	int REGULAR_OLAP_BROWSING_FIND_CRITERION = 5;
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION = 0;
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN = 1;
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = 2;
	int REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = 3;
	int REGULAR_OLAP_BROWSING_FIND_CRITERION_FEATURE_COUNT = 4;
	int REGULAR_OLAP_BROWSING_SESSION_STATE = 6;

	EClass getRegularOlapBrowsingSession();
	EAttribute getRegularOlapBrowsingSession_Token();
	EAttribute getRegularOlapBrowsingSession_State();
	EClass getRegularOlapNode();
	EAttribute getRegularOlapNode_Name();
	EAttribute getRegularOlapNode_Caption();
	EAttribute getRegularOlapNode_Description();
	EAttribute getRegularOlapNode_UniqueName();
	EClass getRegularOlapCatalog();
	EClass getRegularOlapSource();
	EAttribute getRegularOlapSource_ParentUniqueName();
	EReference getRegularOlapSource_ConnectionSpecification();
	EClass getRegularOlapBrowsingGetChildNodesCriterion();
	EReference getRegularOlapBrowsingGetChildNodesCriterion_RegularOlapBrowsingSession();
	EReference getRegularOlapBrowsingGetChildNodesCriterion_ParentNode();
	EClass getRegularOlapBrowsingFindCriterion();
	EReference getRegularOlapBrowsingFindCriterion_RegularOlapBrowsingSession();
	EAttribute getRegularOlapBrowsingFindCriterion_NamePattern();
	EAttribute getRegularOlapBrowsingFindCriterion_DescriptionPattern();
	EAttribute getRegularOlapBrowsingFindCriterion_AndBetweenCriterion();
	EEnum getRegularOlapBrowsingSessionState();
	RegularFactory getRegularFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass REGULAR_OLAP_BROWSING_SESSION = eINSTANCE.getRegularOlapBrowsingSession();
		EAttribute REGULAR_OLAP_BROWSING_SESSION__TOKEN = eINSTANCE.getRegularOlapBrowsingSession_Token();
		EAttribute REGULAR_OLAP_BROWSING_SESSION__STATE = eINSTANCE.getRegularOlapBrowsingSession_State();
		EClass REGULAR_OLAP_NODE = eINSTANCE.getRegularOlapNode();
		EAttribute REGULAR_OLAP_NODE__NAME = eINSTANCE.getRegularOlapNode_Name();
		EAttribute REGULAR_OLAP_NODE__CAPTION = eINSTANCE.getRegularOlapNode_Caption();
		EAttribute REGULAR_OLAP_NODE__DESCRIPTION = eINSTANCE.getRegularOlapNode_Description();
		EAttribute REGULAR_OLAP_NODE__UNIQUE_NAME = eINSTANCE.getRegularOlapNode_UniqueName();
		EClass REGULAR_OLAP_CATALOG = eINSTANCE.getRegularOlapCatalog();
		EClass REGULAR_OLAP_SOURCE = eINSTANCE.getRegularOlapSource();
		EAttribute REGULAR_OLAP_SOURCE__PARENT_UNIQUE_NAME = eINSTANCE.getRegularOlapSource_ParentUniqueName();
		EReference REGULAR_OLAP_SOURCE__CONNECTION_SPECIFICATION = eINSTANCE.getRegularOlapSource_ConnectionSpecification();
		EClass REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION = eINSTANCE.getRegularOlapBrowsingGetChildNodesCriterion();
		EReference REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__REGULAR_OLAP_BROWSING_SESSION = eINSTANCE.getRegularOlapBrowsingGetChildNodesCriterion_RegularOlapBrowsingSession();
		EReference REGULAR_OLAP_BROWSING_GET_CHILD_NODES_CRITERION__PARENT_NODE = eINSTANCE.getRegularOlapBrowsingGetChildNodesCriterion_ParentNode();
		EClass REGULAR_OLAP_BROWSING_FIND_CRITERION = eINSTANCE.getRegularOlapBrowsingFindCriterion();
		EReference REGULAR_OLAP_BROWSING_FIND_CRITERION__REGULAR_OLAP_BROWSING_SESSION = eINSTANCE.getRegularOlapBrowsingFindCriterion_RegularOlapBrowsingSession();
		EAttribute REGULAR_OLAP_BROWSING_FIND_CRITERION__NAME_PATTERN = eINSTANCE.getRegularOlapBrowsingFindCriterion_NamePattern();
		EAttribute REGULAR_OLAP_BROWSING_FIND_CRITERION__DESCRIPTION_PATTERN = eINSTANCE.getRegularOlapBrowsingFindCriterion_DescriptionPattern();
		EAttribute REGULAR_OLAP_BROWSING_FIND_CRITERION__AND_BETWEEN_CRITERION = eINSTANCE.getRegularOlapBrowsingFindCriterion_AndBetweenCriterion();
		EEnum REGULAR_OLAP_BROWSING_SESSION_STATE = eINSTANCE.getRegularOlapBrowsingSessionState();
	}
}
