/*
 * Declares the sapbw metamodel as constants and accessors: an integer id for each of fourteen
 * classes and four enums, numbered 0 to 17 in one sequence, an id for each feature of each class,
 * and methods that return the matching EClass, EAttribute, EReference and EEnum objects. The
 * implementation classes below switch on the integer feature ids in their reflective get, set,
 * unset and is-set methods. The nested Literals interface exposes the same meta objects as
 * constants. Both eINSTANCE and every Literals constant come from SapbwPackageImpl.init(), so the
 * package is initialised on first use of either.
 */
package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.sapbw.impl.SapbwPackageImpl;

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
 * @see com.sap.sl.olap.sapbw.SapbwFactory
 * @model kind="package"
 */
public interface SapbwPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "sapbw";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.olap.sapbw";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "sapbw";

	/**
	 * The singleton instance of the package.
	 */
	SapbwPackage eINSTANCE = SapbwPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.PQuerySpecification <em>PQuerySpecification</em>}' class.
	 */
	int P_QUERY_SPECIFICATION = 0;
	/**
	 * Feature ids count from 0 within each class. A subclass keeps its parent's ids and numbers
	 * its own features from the parent's FEATURE_COUNT, so one switch on an id works for the
	 * parent and all of its subclasses. Each FEATURE_COUNT is one past the last id, here 6 for ids
	 * 0 to 5.
	 */
	int P_QUERY_SPECIFICATION__CONNECTION_CUID = 0;
	int P_QUERY_SPECIFICATION__CATALOG = 1;
	int P_QUERY_SPECIFICATION__CUBE = 2;
	int P_QUERY_SPECIFICATION__QUERY_VIEW = 3;
	int P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION = 4;
	int P_QUERY_SPECIFICATION__NAVIGATION_STATE = 5;
	int P_QUERY_SPECIFICATION_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingSession <em>SapBwBrowsingSession</em>}' class.
	 */
	int SAP_BW_BROWSING_SESSION = 1;
	/**
	 * The session has two features, token at 0 and state at 1, and state holds a
	 * SapBwBrowsingSessionState literal.
	 */
	int SAP_BW_BROWSING_SESSION__TOKEN = 0;
	int SAP_BW_BROWSING_SESSION__STATE = 1;
	int SAP_BW_BROWSING_SESSION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwNode <em>SapBwNode</em>}' class.
	 */
	int SAP_BW_NODE = 2;
	/**
	 * SapBwNode's four string features take ids 0 to 3. Every folder and source class below
	 * repeats them with the same numbers.
	 */
	int SAP_BW_NODE__NAME = 0;
	int SAP_BW_NODE__DESCRIPTION = 1;
	int SAP_BW_NODE__TECHNICAL_NAME = 2;
	int SAP_BW_NODE__PARENT_TECHNICAL_NAME = 3;
	int SAP_BW_NODE_FEATURE_COUNT = 4;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwFolder <em>SapBwFolder</em>}' class.
	 */
	int SAP_BW_FOLDER = 3;
	int SAP_BW_FOLDER__NAME = 0;
	int SAP_BW_FOLDER__DESCRIPTION = 1;
	int SAP_BW_FOLDER__TECHNICAL_NAME = 2;
	int SAP_BW_FOLDER__PARENT_TECHNICAL_NAME = 3;
	/**
	 * The folder type takes id 4 because SAP_BW_NODE_FEATURE_COUNT is 4: the inherited features
	 * fill ids 0 to 3, which gives a count of 5.
	 */
	int SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE = 4;
	int SAP_BW_FOLDER_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.InfoArea <em>InfoArea</em>}' class.
	 */
	int INFO_AREA = 4;
	/**
	 * InfoArea, SapBwFavorites, SapBwHistory and SapBwRole add no features of their own. Each
	 * repeats the folder's ids 0 to 4 with a count of 5, and Literals gives each of them only an
	 * EClass.
	 */
	int INFO_AREA__NAME = 0;
	int INFO_AREA__DESCRIPTION = 1;
	int INFO_AREA__TECHNICAL_NAME = 2;
	int INFO_AREA__PARENT_TECHNICAL_NAME = 3;
	int INFO_AREA__SAP_BW_FOLDER_TYPE = 4;
	int INFO_AREA_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwFavorites <em>SapBwFavorites</em>}' class.
	 */
	int SAP_BW_FAVORITES = 5;
	int SAP_BW_FAVORITES__NAME = 0;
	int SAP_BW_FAVORITES__DESCRIPTION = 1;
	int SAP_BW_FAVORITES__TECHNICAL_NAME = 2;
	int SAP_BW_FAVORITES__PARENT_TECHNICAL_NAME = 3;
	int SAP_BW_FAVORITES__SAP_BW_FOLDER_TYPE = 4;
	int SAP_BW_FAVORITES_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwHistory <em>SapBwHistory</em>}' class.
	 */
	int SAP_BW_HISTORY = 6;
	int SAP_BW_HISTORY__NAME = 0;
	int SAP_BW_HISTORY__DESCRIPTION = 1;
	int SAP_BW_HISTORY__TECHNICAL_NAME = 2;
	int SAP_BW_HISTORY__PARENT_TECHNICAL_NAME = 3;
	int SAP_BW_HISTORY__SAP_BW_FOLDER_TYPE = 4;
	int SAP_BW_HISTORY_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwRole <em>SapBwRole</em>}' class.
	 */
	int SAP_BW_ROLE = 7;
	int SAP_BW_ROLE__NAME = 0;
	int SAP_BW_ROLE__DESCRIPTION = 1;
	int SAP_BW_ROLE__TECHNICAL_NAME = 2;
	int SAP_BW_ROLE__PARENT_TECHNICAL_NAME = 3;
	int SAP_BW_ROLE__SAP_BW_FOLDER_TYPE = 4;
	int SAP_BW_ROLE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwSource <em>SapBwSource</em>}' class.
	 */
	int SAP_BW_SOURCE = 8;
	int SAP_BW_SOURCE__NAME = 0;
	int SAP_BW_SOURCE__DESCRIPTION = 1;
	int SAP_BW_SOURCE__TECHNICAL_NAME = 2;
	int SAP_BW_SOURCE__PARENT_TECHNICAL_NAME = 3;
	/**
	 * The source adds its type at 4 and its connection specification reference at 5, after the
	 * node's four features. InfoProvider below repeats the same six ids unchanged.
	 */
	int SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE = 4;
	int SAP_BW_SOURCE__CONNECTION_SPECIFICATION = 5;
	int SAP_BW_SOURCE_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.InfoProvider <em>InfoProvider</em>}' class.
	 */
	int INFO_PROVIDER = 9;
	int INFO_PROVIDER__NAME = 0;
	int INFO_PROVIDER__DESCRIPTION = 1;
	int INFO_PROVIDER__TECHNICAL_NAME = 2;
	int INFO_PROVIDER__PARENT_TECHNICAL_NAME = 3;
	int INFO_PROVIDER__SAP_BW_SOURCE_TYPE = 4;
	int INFO_PROVIDER__CONNECTION_SPECIFICATION = 5;
	int INFO_PROVIDER_FEATURE_COUNT = 6;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.InfoQuery <em>InfoQuery</em>}' class.
	 */
	int INFO_QUERY = 10;
	int INFO_QUERY__NAME = 0;
	int INFO_QUERY__DESCRIPTION = 1;
	int INFO_QUERY__TECHNICAL_NAME = 2;
	int INFO_QUERY__PARENT_TECHNICAL_NAME = 3;
	int INFO_QUERY__SAP_BW_SOURCE_TYPE = 4;
	int INFO_QUERY__CONNECTION_SPECIFICATION = 5;
	/**
	 * mdxCompliant is InfoQuery's only own feature, so it sits at 6, just past
	 * SAP_BW_SOURCE_FEATURE_COUNT, and the count rises to 7. InfoQueryImpl switches on this id.
	 */
	int INFO_QUERY__MDX_COMPLIANT = 6;
	int INFO_QUERY_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingGetChildNodesCriterion <em>SapBwBrowsingGetChildNodesCriterion</em>}' class.
	 */
	int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION = 11;
	/**
	 * The get-child-nodes criterion holds two references, a session at 0 and a parent at 1.
	 */
	int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION = 0;
	int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT = 1;
	int SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion <em>SapBwBrowsingFindCriterion</em>}' class.
	 */
	int SAP_BW_BROWSING_FIND_CRITERION = 12;
	int SAP_BW_BROWSING_FIND_CRITERION__SESSION = 0;
	int SAP_BW_BROWSING_FIND_CRITERION__PATTERN = 1;
	int SAP_BW_BROWSING_FIND_CRITERION__METHOD = 2;
	int SAP_BW_BROWSING_FIND_CRITERION_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion <em>SapBwBrowsingFindSourceCriterion</em>}' class.
	 */
	int SAP_BW_BROWSING_FIND_SOURCE_CRITERION = 13;
	/**
	 * The find-source criterion repeats the find criterion's session, pattern and method at ids 0
	 * to 2 and adds its source type at 3. For that reason Literals has an accessor only for the
	 * source type.
	 */
	int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SESSION = 0;
	int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__PATTERN = 1;
	int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__METHOD = 2;
	int SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE = 3;
	int SAP_BW_BROWSING_FIND_SOURCE_CRITERION_FEATURE_COUNT = 4;
	/**
	 * The four enums continue the classifier numbering after the last class id, 13, so their ids
	 * run from 14 to 17 and never collide with a class id.
	 */
	int SAP_BW_BROWSING_FIND_METHOD = 14;
	int SAP_BW_BROWSING_SESSION_STATE = 15;
	int SAP_BW_FOLDER_TYPE = 16;
	int SAP_BW_SOURCE_TYPE = 17;

	/**
	 * Each accessor returns the meta object for the class, feature or enum in its name. The
	 * Literals constants below hold the results of these same calls.
	 */
	EClass getPQuerySpecification();
	EAttribute getPQuerySpecification_ConnectionCUID();
	EAttribute getPQuerySpecification_Catalog();
	EAttribute getPQuerySpecification_Cube();
	EAttribute getPQuerySpecification_QueryView();
	/**
	 * The connection specification is modelled as a reference rather than an attribute, so its
	 * accessor returns an EReference. PQuerySpecificationImpl handles it as a containment, with
	 * inverse add and remove calls.
	 */
	EReference getPQuerySpecification_ConnectionSpecification();
	EAttribute getPQuerySpecification_NavigationState();
	EClass getSapBwBrowsingSession();
	EAttribute getSapBwBrowsingSession_Token();
	EAttribute getSapBwBrowsingSession_State();
	EClass getSapBwNode();
	EAttribute getSapBwNode_Name();
	EAttribute getSapBwNode_Description();
	EAttribute getSapBwNode_TechnicalName();
	EAttribute getSapBwNode_ParentTechnicalName();
	EClass getSapBwFolder();
	EAttribute getSapBwFolder_SapBwFolderType();
	EClass getInfoArea();
	EClass getSapBwFavorites();
	EClass getSapBwHistory();
	EClass getSapBwRole();
	EClass getSapBwSource();
	EAttribute getSapBwSource_SapBwSourceType();
	EReference getSapBwSource_ConnectionSpecification();
	EClass getInfoProvider();
	EClass getInfoQuery();
	EAttribute getInfoQuery_MdxCompliant();
	EClass getSapBwBrowsingGetChildNodesCriterion();
	EReference getSapBwBrowsingGetChildNodesCriterion_Session();
	EReference getSapBwBrowsingGetChildNodesCriterion_Parent();
	EClass getSapBwBrowsingFindCriterion();
	EReference getSapBwBrowsingFindCriterion_Session();
	EAttribute getSapBwBrowsingFindCriterion_Pattern();
	EAttribute getSapBwBrowsingFindCriterion_Method();
	EClass getSapBwBrowsingFindSourceCriterion();
	EAttribute getSapBwBrowsingFindSourceCriterion_SourceType();
	EEnum getSapBwBrowsingFindMethod();
	EEnum getSapBwBrowsingSessionState();
	EEnum getSapBwFolderType();
	EEnum getSapBwSourceType();
	/**
	 * Returns the factory paired with this package, whose create methods build the objects
	 * described by the classes above.
	 */
	SapbwFactory getSapbwFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Each constant is read once from eINSTANCE when Literals is first initialised, so code
		 * can compare meta objects without calling the accessors. The names match the integer ids
		 * above, but these constants hold objects, not numbers.
		 */
		EClass P_QUERY_SPECIFICATION = eINSTANCE.getPQuerySpecification();
		EAttribute P_QUERY_SPECIFICATION__CONNECTION_CUID = eINSTANCE.getPQuerySpecification_ConnectionCUID();
		EAttribute P_QUERY_SPECIFICATION__CATALOG = eINSTANCE.getPQuerySpecification_Catalog();
		EAttribute P_QUERY_SPECIFICATION__CUBE = eINSTANCE.getPQuerySpecification_Cube();
		EAttribute P_QUERY_SPECIFICATION__QUERY_VIEW = eINSTANCE.getPQuerySpecification_QueryView();
		EReference P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION = eINSTANCE.getPQuerySpecification_ConnectionSpecification();
		EAttribute P_QUERY_SPECIFICATION__NAVIGATION_STATE = eINSTANCE.getPQuerySpecification_NavigationState();
		EClass SAP_BW_BROWSING_SESSION = eINSTANCE.getSapBwBrowsingSession();
		EAttribute SAP_BW_BROWSING_SESSION__TOKEN = eINSTANCE.getSapBwBrowsingSession_Token();
		EAttribute SAP_BW_BROWSING_SESSION__STATE = eINSTANCE.getSapBwBrowsingSession_State();
		EClass SAP_BW_NODE = eINSTANCE.getSapBwNode();
		EAttribute SAP_BW_NODE__NAME = eINSTANCE.getSapBwNode_Name();
		EAttribute SAP_BW_NODE__DESCRIPTION = eINSTANCE.getSapBwNode_Description();
		EAttribute SAP_BW_NODE__TECHNICAL_NAME = eINSTANCE.getSapBwNode_TechnicalName();
		EAttribute SAP_BW_NODE__PARENT_TECHNICAL_NAME = eINSTANCE.getSapBwNode_ParentTechnicalName();
		EClass SAP_BW_FOLDER = eINSTANCE.getSapBwFolder();
		EAttribute SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE = eINSTANCE.getSapBwFolder_SapBwFolderType();
		/**
		 * The four folder subclasses and the two source subclasses have no feature constants here,
		 * since all of their features are inherited ones.
		 */
		EClass INFO_AREA = eINSTANCE.getInfoArea();
		EClass SAP_BW_FAVORITES = eINSTANCE.getSapBwFavorites();
		EClass SAP_BW_HISTORY = eINSTANCE.getSapBwHistory();
		EClass SAP_BW_ROLE = eINSTANCE.getSapBwRole();
		EClass SAP_BW_SOURCE = eINSTANCE.getSapBwSource();
		EAttribute SAP_BW_SOURCE__SAP_BW_SOURCE_TYPE = eINSTANCE.getSapBwSource_SapBwSourceType();
		EReference SAP_BW_SOURCE__CONNECTION_SPECIFICATION = eINSTANCE.getSapBwSource_ConnectionSpecification();
		EClass INFO_PROVIDER = eINSTANCE.getInfoProvider();
		EClass INFO_QUERY = eINSTANCE.getInfoQuery();
		EAttribute INFO_QUERY__MDX_COMPLIANT = eINSTANCE.getInfoQuery_MdxCompliant();
		EClass SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION = eINSTANCE.getSapBwBrowsingGetChildNodesCriterion();
		EReference SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__SESSION = eINSTANCE.getSapBwBrowsingGetChildNodesCriterion_Session();
		EReference SAP_BW_BROWSING_GET_CHILD_NODES_CRITERION__PARENT = eINSTANCE.getSapBwBrowsingGetChildNodesCriterion_Parent();
		EClass SAP_BW_BROWSING_FIND_CRITERION = eINSTANCE.getSapBwBrowsingFindCriterion();
		EReference SAP_BW_BROWSING_FIND_CRITERION__SESSION = eINSTANCE.getSapBwBrowsingFindCriterion_Session();
		EAttribute SAP_BW_BROWSING_FIND_CRITERION__PATTERN = eINSTANCE.getSapBwBrowsingFindCriterion_Pattern();
		EAttribute SAP_BW_BROWSING_FIND_CRITERION__METHOD = eINSTANCE.getSapBwBrowsingFindCriterion_Method();
		EClass SAP_BW_BROWSING_FIND_SOURCE_CRITERION = eINSTANCE.getSapBwBrowsingFindSourceCriterion();
		EAttribute SAP_BW_BROWSING_FIND_SOURCE_CRITERION__SOURCE_TYPE = eINSTANCE.getSapBwBrowsingFindSourceCriterion_SourceType();
		/**
		 * These constants are EEnum objects. SAP_BW_FOLDER_TYPE here is the enum, while the outer
		 * constant of the same name is the integer 16.
		 */
		EEnum SAP_BW_BROWSING_FIND_METHOD = eINSTANCE.getSapBwBrowsingFindMethod();
		EEnum SAP_BW_BROWSING_SESSION_STATE = eINSTANCE.getSapBwBrowsingSessionState();
		EEnum SAP_BW_FOLDER_TYPE = eINSTANCE.getSapBwFolderType();
		EEnum SAP_BW_SOURCE_TYPE = eINSTANCE.getSapBwSourceType();
	}
}
