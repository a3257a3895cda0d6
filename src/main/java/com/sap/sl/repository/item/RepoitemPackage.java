/*
 * Supplies the metadata for the repository item model. It defines integer IDs for each classifier
 * and for each feature within a class, accessor methods that return the matching meta objects, and
 * a nested Literals interface that caches those meta objects. The integer IDs are the switch cases
 * the impl classes use in eGet, eSet, eUnset, eIsSet and eInverseRemove. Any ID not handled by a
 * subclass is passed unchanged to its superclass, so a class's inherited features must keep the
 * same indices as in its parent. eINSTANCE comes from RepoitemPackageImpl.init(), and every
 * Literals field is read from that instance.
 */
package com.sap.sl.repository.item;

import com.sap.sl.repository.item.impl.RepoitemPackageImpl;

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
 * @see com.sap.sl.repository.item.RepoitemFactory
 * @model kind="package"
 */
public interface RepoitemPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "repoitem";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.repository.item";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "repoitem";

	/**
	 * The singleton instance of the package.
	 */
	RepoitemPackage eINSTANCE = RepoitemPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.RepositoryNode <em>RepositoryNode</em>}' class.
	 */
	int REPOSITORY_NODE = 0;
	/**
	 * RepositoryNode's features take indices 0 to 4. Each FEATURE_COUNT equals one past the last
	 * index, so a subclass can append its own features starting at that count.
	 */
	int REPOSITORY_NODE__NAME = 0;
	int REPOSITORY_NODE__DESCRIPTION = 1;
	int REPOSITORY_NODE__ITEM_TYPE = 2;
	int REPOSITORY_NODE__CHILDREN = 3;
	int REPOSITORY_NODE__EXPANDABLE = 4;
	int REPOSITORY_NODE_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.RepositoryFolder <em>RepositoryFolder</em>}' class.
	 */
	int REPOSITORY_FOLDER = 1;
	/**
	 * RepositoryFolder declares no features of its own, so its IDs match RepositoryNode's exactly
	 * and its count stays 5.
	 */
	int REPOSITORY_FOLDER__NAME = 0;
	int REPOSITORY_FOLDER__DESCRIPTION = 1;
	int REPOSITORY_FOLDER__ITEM_TYPE = 2;
	int REPOSITORY_FOLDER__CHILDREN = 3;
	int REPOSITORY_FOLDER__EXPANDABLE = 4;
	int REPOSITORY_FOLDER_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.RepositoryItem <em>RepositoryItem</em>}' class.
	 */
	int REPOSITORY_ITEM = 2;
	/**
	 * RepositoryItem keeps the inherited node features at 0 to 4 and appends its two own at 5 and
	 * 6. This gives a count of 7, which the item subclasses build on.
	 */
	int REPOSITORY_ITEM__NAME = 0;
	int REPOSITORY_ITEM__DESCRIPTION = 1;
	int REPOSITORY_ITEM__ITEM_TYPE = 2;
	int REPOSITORY_ITEM__CHILDREN = 3;
	int REPOSITORY_ITEM__EXPANDABLE = 4;
	int REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = 5;
	int REPOSITORY_ITEM__PROPERTY_BAG = 6;
	int REPOSITORY_ITEM_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.DslUniverseItem <em>DslUniverseItem</em>}' class.
	 */
	int DSL_UNIVERSE_ITEM = 3;
	/**
	 * DslUniverseItem adds nothing to RepositoryItem, so it repeats the same seven IDs.
	 */
	int DSL_UNIVERSE_ITEM__NAME = 0;
	int DSL_UNIVERSE_ITEM__DESCRIPTION = 1;
	int DSL_UNIVERSE_ITEM__ITEM_TYPE = 2;
	int DSL_UNIVERSE_ITEM__CHILDREN = 3;
	int DSL_UNIVERSE_ITEM__EXPANDABLE = 4;
	int DSL_UNIVERSE_ITEM__REPOSITORY_ITEM_INFO = 5;
	int DSL_UNIVERSE_ITEM__PROPERTY_BAG = 6;
	int DSL_UNIVERSE_ITEM_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.UnvUniverseItem <em>UnvUniverseItem</em>}' class.
	 */
	int UNV_UNIVERSE_ITEM = 4;
	/**
	 * UnvUniverseItem likewise repeats RepositoryItem's seven IDs, with no features of its own.
	 */
	int UNV_UNIVERSE_ITEM__NAME = 0;
	int UNV_UNIVERSE_ITEM__DESCRIPTION = 1;
	int UNV_UNIVERSE_ITEM__ITEM_TYPE = 2;
	int UNV_UNIVERSE_ITEM__CHILDREN = 3;
	int UNV_UNIVERSE_ITEM__EXPANDABLE = 4;
	int UNV_UNIVERSE_ITEM__REPOSITORY_ITEM_INFO = 5;
	int UNV_UNIVERSE_ITEM__PROPERTY_BAG = 6;
	int UNV_UNIVERSE_ITEM_FEATURE_COUNT = 7;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.OlapConnectionItem <em>OlapConnectionItem</em>}' class.
	 */
	int OLAP_CONNECTION_ITEM = 5;
	/**
	 * OlapConnectionItem appends type, connection specification and source-specified at 7, 8 and
	 * 9, for a count of 10. OlapConnectionItemImpl switches on these three values and passes 0 to
	 * 6 up to RepositoryItemImpl.
	 */
	int OLAP_CONNECTION_ITEM__NAME = 0;
	int OLAP_CONNECTION_ITEM__DESCRIPTION = 1;
	int OLAP_CONNECTION_ITEM__ITEM_TYPE = 2;
	int OLAP_CONNECTION_ITEM__CHILDREN = 3;
	int OLAP_CONNECTION_ITEM__EXPANDABLE = 4;
	int OLAP_CONNECTION_ITEM__REPOSITORY_ITEM_INFO = 5;
	int OLAP_CONNECTION_ITEM__PROPERTY_BAG = 6;
	int OLAP_CONNECTION_ITEM__TYPE = 7;
	int OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = 8;
	int OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = 9;
	int OLAP_CONNECTION_ITEM_FEATURE_COUNT = 10;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.RelationalConnectionItem <em>RelationalConnectionItem</em>}' class.
	 */
	int RELATIONAL_CONNECTION_ITEM = 6;
	/**
	 * Feature IDs are numbered per class, so index 7 here names a different feature than index 7
	 * of OlapConnectionItem, even though both are connection specifications.
	 */
	int RELATIONAL_CONNECTION_ITEM__NAME = 0;
	int RELATIONAL_CONNECTION_ITEM__DESCRIPTION = 1;
	int RELATIONAL_CONNECTION_ITEM__ITEM_TYPE = 2;
	int RELATIONAL_CONNECTION_ITEM__CHILDREN = 3;
	int RELATIONAL_CONNECTION_ITEM__EXPANDABLE = 4;
	int RELATIONAL_CONNECTION_ITEM__REPOSITORY_ITEM_INFO = 5;
	int RELATIONAL_CONNECTION_ITEM__PROPERTY_BAG = 6;
	int RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION = 7;
	int RELATIONAL_CONNECTION_ITEM_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.PQueryItem <em>PQueryItem</em>}' class.
	 */
	int P_QUERY_ITEM = 7;
	/**
	 * PQueryItem appends its single query specification at 7, giving a count of 8.
	 */
	int P_QUERY_ITEM__NAME = 0;
	int P_QUERY_ITEM__DESCRIPTION = 1;
	int P_QUERY_ITEM__ITEM_TYPE = 2;
	int P_QUERY_ITEM__CHILDREN = 3;
	int P_QUERY_ITEM__EXPANDABLE = 4;
	int P_QUERY_ITEM__REPOSITORY_ITEM_INFO = 5;
	int P_QUERY_ITEM__PROPERTY_BAG = 6;
	int P_QUERY_ITEM__P_QUERY_SPECIFICATION = 7;
	int P_QUERY_ITEM_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.BusinessVariantItem <em>BusinessVariantItem</em>}' class.
	 */
	int BUSINESS_VARIANT_ITEM = 8;
	/**
	 * BusinessVariantItem appends its stored answers list at 7. BusinessVariantItemImpl passes
	 * this ID into its containment list and matches it in its reflective switches.
	 */
	int BUSINESS_VARIANT_ITEM__NAME = 0;
	int BUSINESS_VARIANT_ITEM__DESCRIPTION = 1;
	int BUSINESS_VARIANT_ITEM__ITEM_TYPE = 2;
	int BUSINESS_VARIANT_ITEM__CHILDREN = 3;
	int BUSINESS_VARIANT_ITEM__EXPANDABLE = 4;
	int BUSINESS_VARIANT_ITEM__REPOSITORY_ITEM_INFO = 5;
	int BUSINESS_VARIANT_ITEM__PROPERTY_BAG = 6;
	int BUSINESS_VARIANT_ITEM__STORED_ANSWERS = 7;
	int BUSINESS_VARIANT_ITEM_FEATURE_COUNT = 8;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.StoredAnswer <em>StoredAnswer</em>}' class.
	 */
	int STORED_ANSWER = 9;
	/**
	 * StoredAnswer does not extend RepositoryNode, so its own feature numbering starts again at 0.
	 */
	int STORED_ANSWER__PARAMETER_IDENTIFIER = 0;
	int STORED_ANSWER__ANSWER = 1;
	int STORED_ANSWER_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.RepositoryBrowsingCriterion <em>RepositoryBrowsingCriterion</em>}' class.
	 */
	int REPOSITORY_BROWSING_CRITERION = 10;
	/**
	 * RepositoryBrowsingCriterion is also a root class, so its item type and property bag take 0
	 * and 1.
	 */
	int REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = 0;
	int REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int REPOSITORY_BROWSING_CRITERION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.BusinessVariantBrowsingCriterion <em>BusinessVariantBrowsingCriterion</em>}' class.
	 */
	int BUSINESS_VARIANT_BROWSING_CRITERION = 11;
	/**
	 * BusinessVariantBrowsingCriterion adds no features and repeats its parent criterion's two
	 * IDs, since its impl extends RepositoryBrowsingCriterionImpl.
	 */
	int BUSINESS_VARIANT_BROWSING_CRITERION__ITEM_TYPE = 0;
	int BUSINESS_VARIANT_BROWSING_CRITERION__PROPERTY_BAG = 1;
	int BUSINESS_VARIANT_BROWSING_CRITERION_FEATURE_COUNT = 2;
	/**
	 * The three enums continue the classifier numbering after the twelve classes (0 to 11), so
	 * they take 12, 13 and 14.
	 */
	int OLAP_CONNECTION_ITEM_TYPE = 12;
	int REPO_ITEM_TYPE = 13;
	int REPOSITORY_ITEM_PROPERTY = 14;

	/**
	 * Each accessor returns the meta object for one classifier or feature. The Literals interface
	 * below calls these to fill its constants.
	 */
	EClass getRepositoryNode();
	EAttribute getRepositoryNode_Name();
	EAttribute getRepositoryNode_Description();
	EAttribute getRepositoryNode_ItemType();
	EReference getRepositoryNode_Children();
	EAttribute getRepositoryNode_Expandable();
	EClass getRepositoryFolder();
	EClass getRepositoryItem();
	/**
	 * RepositoryItem exposes accessors only for the two features it declares. Its inherited
	 * features are reached through the getRepositoryNode_ accessors.
	 */
	EReference getRepositoryItem_RepositoryItemInfo();
	EReference getRepositoryItem_PropertyBag();
	EClass getDslUniverseItem();
	EClass getUnvUniverseItem();
	EClass getOlapConnectionItem();
	EAttribute getOlapConnectionItem_Type();
	EReference getOlapConnectionItem_ConnectionSpecification();
	EAttribute getOlapConnectionItem_SourceSpecified();
	EClass getRelationalConnectionItem();
	EReference getRelationalConnectionItem_ConnectionSpecification();
	EClass getPQueryItem();
	EReference getPQueryItem_PQuerySpecification();
	EClass getBusinessVariantItem();
	EReference getBusinessVariantItem_StoredAnswers();
	EClass getStoredAnswer();
	EAttribute getStoredAnswer_ParameterIdentifier();
	EReference getStoredAnswer_Answer();
	EClass getRepositoryBrowsingCriterion();
	EAttribute getRepositoryBrowsingCriterion_ItemType();
	EReference getRepositoryBrowsingCriterion_PropertyBag();
	EClass getBusinessVariantBrowsingCriterion();
	/**
	 * These return the EEnum meta objects for the three enumerations, matching classifier IDs 12
	 * to 14.
	 */
	EEnum getOlapConnectionItemType();
	EEnum getRepoItemType();
	EEnum getRepositoryItemProperty();
	/**
	 * Returns the factory whose create methods build instances of the non-abstract classes listed
	 * here.
	 */
	RepoitemFactory getRepoitemFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		/**
		 * Interface fields are implicitly static final. They are filled when Literals is first
		 * initialized, and each field calls the matching getter on eINSTANCE at that time. The
		 * impl classes return these fields from eStaticClass.
		 */
		EClass REPOSITORY_NODE = eINSTANCE.getRepositoryNode();
		EAttribute REPOSITORY_NODE__NAME = eINSTANCE.getRepositoryNode_Name();
		EAttribute REPOSITORY_NODE__DESCRIPTION = eINSTANCE.getRepositoryNode_Description();
		EAttribute REPOSITORY_NODE__ITEM_TYPE = eINSTANCE.getRepositoryNode_ItemType();
		EReference REPOSITORY_NODE__CHILDREN = eINSTANCE.getRepositoryNode_Children();
		EAttribute REPOSITORY_NODE__EXPANDABLE = eINSTANCE.getRepositoryNode_Expandable();
		EClass REPOSITORY_FOLDER = eINSTANCE.getRepositoryFolder();
		EClass REPOSITORY_ITEM = eINSTANCE.getRepositoryItem();
		/**
		 * Only the features RepositoryItem declares itself appear here. Inherited ones are reached
		 * through the REPOSITORY_NODE__ literals.
		 */
		EReference REPOSITORY_ITEM__REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItem_RepositoryItemInfo();
		EReference REPOSITORY_ITEM__PROPERTY_BAG = eINSTANCE.getRepositoryItem_PropertyBag();
		EClass DSL_UNIVERSE_ITEM = eINSTANCE.getDslUniverseItem();
		EClass UNV_UNIVERSE_ITEM = eINSTANCE.getUnvUniverseItem();
		/**
		 * OlapConnectionItemImpl's eStaticClass returns this constant, so instances report it as
		 * their EClass.
		 */
		EClass OLAP_CONNECTION_ITEM = eINSTANCE.getOlapConnectionItem();
		EAttribute OLAP_CONNECTION_ITEM__TYPE = eINSTANCE.getOlapConnectionItem_Type();
		EReference OLAP_CONNECTION_ITEM__CONNECTION_SPECIFICATION = eINSTANCE.getOlapConnectionItem_ConnectionSpecification();
		EAttribute OLAP_CONNECTION_ITEM__SOURCE_SPECIFIED = eINSTANCE.getOlapConnectionItem_SourceSpecified();
		EClass RELATIONAL_CONNECTION_ITEM = eINSTANCE.getRelationalConnectionItem();
		EReference RELATIONAL_CONNECTION_ITEM__CONNECTION_SPECIFICATION = eINSTANCE.getRelationalConnectionItem_ConnectionSpecification();
		EClass P_QUERY_ITEM = eINSTANCE.getPQueryItem();
		EReference P_QUERY_ITEM__P_QUERY_SPECIFICATION = eINSTANCE.getPQueryItem_PQuerySpecification();
		/**
		 * BusinessVariantItemImpl's eStaticClass returns this meta object.
		 */
		EClass BUSINESS_VARIANT_ITEM = eINSTANCE.getBusinessVariantItem();
		EReference BUSINESS_VARIANT_ITEM__STORED_ANSWERS = eINSTANCE.getBusinessVariantItem_StoredAnswers();
		EClass STORED_ANSWER = eINSTANCE.getStoredAnswer();
		EAttribute STORED_ANSWER__PARAMETER_IDENTIFIER = eINSTANCE.getStoredAnswer_ParameterIdentifier();
		EReference STORED_ANSWER__ANSWER = eINSTANCE.getStoredAnswer_Answer();
		EClass REPOSITORY_BROWSING_CRITERION = eINSTANCE.getRepositoryBrowsingCriterion();
		EAttribute REPOSITORY_BROWSING_CRITERION__ITEM_TYPE = eINSTANCE.getRepositoryBrowsingCriterion_ItemType();
		EReference REPOSITORY_BROWSING_CRITERION__PROPERTY_BAG = eINSTANCE.getRepositoryBrowsingCriterion_PropertyBag();
		/**
		 * BusinessVariantBrowsingCriterionImpl returns this from eStaticClass. It has no feature
		 * literals of its own.
		 */
		EClass BUSINESS_VARIANT_BROWSING_CRITERION = eINSTANCE.getBusinessVariantBrowsingCriterion();
		/**
		 * The three enum meta objects close the list, in the same order as their classifier IDs.
		 */
		EEnum OLAP_CONNECTION_ITEM_TYPE = eINSTANCE.getOlapConnectionItemType();
		EEnum REPO_ITEM_TYPE = eINSTANCE.getRepoItemType();
		EEnum REPOSITORY_ITEM_PROPERTY = eINSTANCE.getRepositoryItemProperty();
	}
}
