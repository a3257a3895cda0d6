/*
 * Turns metaclass and data-type IDs from RepoitemPackage into concrete objects and values. create
 * maps each instantiable EClass's classifier ID to a method that builds the matching Impl class,
 * while createFromString and convertToString handle the three enumerated data types by enum lookup
 * and toString. init prefers the factory already registered for the package namespace URI and
 * builds a new one only when none is found or the lookup throws. RepositoryNode and RepositoryItem
 * have no case in create, so they are rejected.
 */
package com.sap.sl.repository.item.impl;

import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.OlapConnectionItemType;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.UnvUniverseItem;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RepoitemFactoryImpl extends EFactoryImpl implements RepoitemFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static RepoitemFactory init() {
		try {
			// Looks the factory up by eNS_URI; if the registered object is not a RepoitemFactory,
			// the cast throws, and the catch below handles it like any other failure.
			RepoitemFactory theRepoitemFactory = (RepoitemFactory)EPackage.Registry.INSTANCE.getEFactory(RepoitemPackage.eNS_URI);
			if (theRepoitemFactory != null) {
				return theRepoitemFactory;
			}
		}
		catch (Exception exception) {
			// The failure is only logged through EcorePlugin, not rethrown, so init still returns
			// a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached on a missing entry or an exception; the new instance is not put into the
		// registry here.
		return new RepoitemFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RepoitemFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Switches on the classifier ID. For example, an EClass whose ID is P_QUERY_ITEM yields a
		// fresh PQueryItemImpl with no specification set.
		switch (eClass.getClassifierID()) {
			case RepoitemPackage.REPOSITORY_FOLDER: return createRepositoryFolder();
			case RepoitemPackage.DSL_UNIVERSE_ITEM: return createDslUniverseItem();
			case RepoitemPackage.UNV_UNIVERSE_ITEM: return createUnvUniverseItem();
			case RepoitemPackage.OLAP_CONNECTION_ITEM: return createOlapConnectionItem();
			case RepoitemPackage.RELATIONAL_CONNECTION_ITEM: return createRelationalConnectionItem();
			case RepoitemPackage.P_QUERY_ITEM: return createPQueryItem();
			case RepoitemPackage.BUSINESS_VARIANT_ITEM: return createBusinessVariantItem();
			case RepoitemPackage.STORED_ANSWER: return createStoredAnswer();
			case RepoitemPackage.REPOSITORY_BROWSING_CRITERION: return createRepositoryBrowsingCriterion();
			case RepoitemPackage.BUSINESS_VARIANT_BROWSING_CRITERION: return createBusinessVariantBrowsingCriterion();
			default:
				// REPOSITORY_NODE, REPOSITORY_ITEM and any EClass from another package end up
				// here.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the three enum data types of this package are handled; any other data type is left
		// to EFactoryImpl's default conversion.
		switch (eDataType.getClassifierID()) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM_TYPE:
				return createOlapConnectionItemTypeFromString(eDataType, initialValue);
			case RepoitemPackage.REPO_ITEM_TYPE:
				return createRepoItemTypeFromString(eDataType, initialValue);
			case RepoitemPackage.REPOSITORY_ITEM_PROPERTY:
				return createRepositoryItemPropertyFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RepoitemPackage.OLAP_CONNECTION_ITEM_TYPE:
				return convertOlapConnectionItemTypeToString(eDataType, instanceValue);
			case RepoitemPackage.REPO_ITEM_TYPE:
				return convertRepoItemTypeToString(eDataType, instanceValue);
			case RepoitemPackage.REPOSITORY_ITEM_PROPERTY:
				return convertRepositoryItemPropertyToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public RepositoryFolder createRepositoryFolder() {
		// Each create method returns a new object with no container. The protected constructors,
		// such as PQueryItemImpl's, are reachable because this factory sits in the same package.
		RepositoryFolderImpl repositoryFolderX = new RepositoryFolderImpl();
		return repositoryFolderX;
	}

	@Override
	public DslUniverseItem createDslUniverseItem() {
		DslUniverseItemImpl dslUniverseItemX = new DslUniverseItemImpl();
		return dslUniverseItemX;
	}

	@Override
	public UnvUniverseItem createUnvUniverseItem() {
		UnvUniverseItemImpl unvUniverseItemX = new UnvUniverseItemImpl();
		return unvUniverseItemX;
	}

	@Override
	public OlapConnectionItem createOlapConnectionItem() {
		OlapConnectionItemImpl olapConnectionItemX = new OlapConnectionItemImpl();
		return olapConnectionItemX;
	}

	@Override
	public RelationalConnectionItem createRelationalConnectionItem() {
		RelationalConnectionItemImpl relationalConnectionItemX = new RelationalConnectionItemImpl();
		return relationalConnectionItemX;
	}

	@Override
	public PQueryItem createPQueryItem() {
		PQueryItemImpl pQueryItemX = new PQueryItemImpl();
		return pQueryItemX;
	}

	@Override
	public BusinessVariantItem createBusinessVariantItem() {
		BusinessVariantItemImpl businessVariantItemX = new BusinessVariantItemImpl();
		return businessVariantItemX;
	}

	@Override
	public StoredAnswer createStoredAnswer() {
		StoredAnswerImpl storedAnswerX = new StoredAnswerImpl();
		return storedAnswerX;
	}

	@Override
	public RepositoryBrowsingCriterion createRepositoryBrowsingCriterion() {
		RepositoryBrowsingCriterionImpl repositoryBrowsingCriterionX = new RepositoryBrowsingCriterionImpl();
		return repositoryBrowsingCriterionX;
	}

	@Override
	public BusinessVariantBrowsingCriterion createBusinessVariantBrowsingCriterion() {
		BusinessVariantBrowsingCriterionImpl businessVariantBrowsingCriterionX = new BusinessVariantBrowsingCriterionImpl();
		return businessVariantBrowsingCriterionX;
	}

	public OlapConnectionItemType createOlapConnectionItemTypeFromString(EDataType eDataType, String initialValue) {
		// Looks the text up with the enum's get method. A string it does not recognize gives null,
		// which is turned into an IllegalArgumentException naming both the value and the data
		// type.
		OlapConnectionItemType result = OlapConnectionItemType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOlapConnectionItemTypeToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null; otherwise the literal's toString is used, so a value only round-trips
		// while the matching get accepts that text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RepoItemType createRepoItemTypeFromString(EDataType eDataType, String initialValue) {
		RepoItemType result = RepoItemType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRepoItemTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RepositoryItemProperty createRepositoryItemPropertyFromString(EDataType eDataType, String initialValue) {
		RepositoryItemProperty result = RepositoryItemProperty.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRepositoryItemPropertyToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public RepoitemPackage getRepoitemPackage() {
		// Casts the package this factory is attached to; RepoitemPackageImpl's constructor
		// attaches it through RepoitemFactory.eINSTANCE.
		return (RepoitemPackage)getEPackage();
	}
}
