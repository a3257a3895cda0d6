/*
 * Describes the entity model to EMF at runtime. Each class or enum gets a classifier ID, and each
 * feature gets an ID within its class along with a per-class feature count. The getters return the
 * matching EClass, EAttribute, EReference or EEnum objects. The shared eINSTANCE comes from
 * EntityPackageImpl.init(). The nested Literals interface caches the same metadata objects by
 * reading them from eINSTANCE. The integer IDs are positions, so they must match the order in
 * which the model defines its classifiers and features.
 */
package com.torvevia.mds.entity;

import com.torvevia.mds.entity.impl.EntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface EntityPackage extends EPackage {
	/**
	 * Short package name; eNS_PREFIX is the prefix paired with eNS_URI when models are written as
	 * XML.
	 */
	String eNAME = "entity";
	/**
	 * Namespace URI that identifies this package among EMF packages.
	 */
	String eNS_URI = "http://com.torvevia.mds.entity";
	String eNS_PREFIX = "entity";
	/**
	 * Built through EntityPackageImpl.init() the first time the interface is used.
	 */
	EntityPackage eINSTANCE = EntityPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 14. Within each class, feature IDs start at 0, and
	 * FEATURE_COUNT is one past the last ID. For example, Entity has business name 0 and
	 * description 1, so its count is 2.
	 */
	int ENTITY = 0;
	int ENTITY__BUSINESS_NAME = 0;
	int ENTITY__DESCRIPTION = 1;
	int ENTITY_FEATURE_COUNT = 2;

	int IDENTIFIABLE = 1;
	int IDENTIFIABLE__IDENTIFIER = 0;
	int IDENTIFIABLE_FEATURE_COUNT = 1;

	int HIDDEN_SUPPORT = 2;
	int HIDDEN_SUPPORT__HIDDEN = 0;
	int HIDDEN_SUPPORT_FEATURE_COUNT = 1;

	int PROPERTY_BAG_SUPPORT = 3;
	int PROPERTY_BAG_SUPPORT__PROPERTY_BAG = 0;
	int PROPERTY_BAG_SUPPORT_FEATURE_COUNT = 1;

	int PROPERTY_BAG = 4;
	int PROPERTY_BAG__PROPERTIES = 0;
	int PROPERTY_BAG_FEATURE_COUNT = 1;

	int PROPERTY = 5;
	int PROPERTY__NAME = 0;
	int PROPERTY__VALUE = 1;
	int PROPERTY_FEATURE_COUNT = 2;

	int FIELD = 6;
	int FIELD__VALUE = 0;
	int FIELD__TYPE = 1;
	int FIELD_FEATURE_COUNT = 2;

	/**
	 * A universe reference carries four features with IDs 0 to 3, so its count is 4.
	 */
	int UNIVERSE_REFERENCE = 7;
	int UNIVERSE_REFERENCE__CUID = 0;
	int UNIVERSE_REFERENCE__NAME = 1;
	int UNIVERSE_REFERENCE__PATH = 2;
	int UNIVERSE_REFERENCE__REVISION_NUMBER = 3;
	int UNIVERSE_REFERENCE_FEATURE_COUNT = 4;

	int OBJECT_REFERENCE = 8;
	int OBJECT_REFERENCE__IDENTIFIER = 0;
	int OBJECT_REFERENCE__PATH = 1;
	int OBJECT_REFERENCE_FEATURE_COUNT = 2;

	int VERSIONABLE = 9;
	int VERSIONABLE__VERSION = 0;
	int VERSIONABLE__LAST_MODIFIER = 1;
	int VERSIONABLE_FEATURE_COUNT = 2;

	/**
	 * Only the two signatures are modelled features, so Definable's definition has no feature ID
	 * here.
	 */
	int DEFINABLE = 10;
	int DEFINABLE__INITIAL_SIGNATURE = 0;
	int DEFINABLE__CURRENT_SIGNATURE = 1;
	int DEFINABLE_FEATURE_COUNT = 2;

	/**
	 * Copiable declares no structural features, only the preCopy, postCopy and copyTo operations,
	 * so its count is 0.
	 */
	int COPIABLE = 11;
	int COPIABLE_FEATURE_COUNT = 0;

	int DELETABLE = 12;
	int DELETABLE__DELETED = 0;
	/**
	 * Dependencies is listed after deleted, so it gets ID 1 and the count is 2.
	 */
	int DELETABLE__DEPENDENCIES = 1;
	int DELETABLE_FEATURE_COUNT = 2;

	/**
	 * Inheritable extends Identifiable, so the inherited identifier keeps ID 0, as in
	 * IDENTIFIABLE__IDENTIFIER. Inheritable's own three features take IDs 1 to 3, giving a count
	 * of 4 (1 inherited plus 3 own).
	 */
	int INHERITABLE = 13;
	int INHERITABLE__IDENTIFIER = 0;
	int INHERITABLE__CORE_REFERENCE = 1;
	int INHERITABLE__CORE_ITEM_IDENTIFIER = 2;
	int INHERITABLE__OVERRIDABLE_PROPERTIES = 3;
	int INHERITABLE_FEATURE_COUNT = 4;

	/**
	 * Field type is an enum, so it has a classifier ID but no feature IDs or count.
	 */
	int FIELD_TYPE = 14;

	EClass getEntity();

	EAttribute getEntity_BusinessName();

	EAttribute getEntity_Description();

	EClass getIdentifiable();

	EAttribute getIdentifiable_Identifier();

	EClass getHiddenSupport();

	EAttribute getHiddenSupport_Hidden();

	EClass getPropertyBagSupport();

	EReference getPropertyBagSupport_PropertyBag();

	EClass getPropertyBag();

	EReference getPropertyBag_Properties();

	EClass getProperty();

	EAttribute getProperty_Name();

	EAttribute getProperty_Value();

	EClass getField();

	EAttribute getField_Value();

	EAttribute getField_Type();

	EClass getUniverseReference();

	EAttribute getUniverseReference_Cuid();

	EAttribute getUniverseReference_Name();

	EAttribute getUniverseReference_Path();

	EAttribute getUniverseReference_RevisionNumber();

	EClass getObjectReference();

	EAttribute getObjectReference_Identifier();

	EAttribute getObjectReference_Path();

	EClass getVersionable();

	EAttribute getVersionable_Version();

	EAttribute getVersionable_LastModifier();

	EClass getDefinable();

	EAttribute getDefinable_InitialSignature();

	EAttribute getDefinable_CurrentSignature();

	EClass getCopiable();

	EClass getDeletable();

	EAttribute getDeletable_Deleted();

	/**
	 * Dependencies is a reference rather than an attribute because it holds other Deletable
	 * objects.
	 */
	EReference getDeletable_Dependencies();

	EClass getInheritable();

	/**
	 * The core universe is linked as an object through this reference, while the core item inside
	 * it is matched only by its string identifier.
	 */
	EReference getInheritable_CoreReference();

	EAttribute getInheritable_CoreItemIdentifier();

	EAttribute getInheritable_OverridableProperties();

	EEnum getFieldType();

	EntityFactory getEntityFactory();

	/**
	 * Holds the metadata objects as constants so callers avoid repeated getter calls. Its fields
	 * are set when Literals is first used, which reads eINSTANCE and so needs the package to be
	 * built by then.
	 */
	public interface Literals {

		EClass ENTITY = eINSTANCE.getEntity();

		EAttribute ENTITY__BUSINESS_NAME = eINSTANCE.getEntity_BusinessName();
		EAttribute ENTITY__DESCRIPTION = eINSTANCE.getEntity_Description();

		EClass IDENTIFIABLE = eINSTANCE.getIdentifiable();

		EAttribute IDENTIFIABLE__IDENTIFIER = eINSTANCE.getIdentifiable_Identifier();

		EClass HIDDEN_SUPPORT = eINSTANCE.getHiddenSupport();

		EAttribute HIDDEN_SUPPORT__HIDDEN = eINSTANCE.getHiddenSupport_Hidden();

		EClass PROPERTY_BAG_SUPPORT = eINSTANCE.getPropertyBagSupport();

		EReference PROPERTY_BAG_SUPPORT__PROPERTY_BAG = eINSTANCE.getPropertyBagSupport_PropertyBag();

		EClass PROPERTY_BAG = eINSTANCE.getPropertyBag();

		EReference PROPERTY_BAG__PROPERTIES = eINSTANCE.getPropertyBag_Properties();

		EClass PROPERTY = eINSTANCE.getProperty();

		EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();
		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();

		EClass FIELD = eINSTANCE.getField();

		EAttribute FIELD__VALUE = eINSTANCE.getField_Value();
		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();

		EClass UNIVERSE_REFERENCE = eINSTANCE.getUniverseReference();

		EAttribute UNIVERSE_REFERENCE__CUID = eINSTANCE.getUniverseReference_Cuid();
		EAttribute UNIVERSE_REFERENCE__NAME = eINSTANCE.getUniverseReference_Name();
		EAttribute UNIVERSE_REFERENCE__PATH = eINSTANCE.getUniverseReference_Path();
		EAttribute UNIVERSE_REFERENCE__REVISION_NUMBER = eINSTANCE.getUniverseReference_RevisionNumber();

		EClass OBJECT_REFERENCE = eINSTANCE.getObjectReference();

		EAttribute OBJECT_REFERENCE__IDENTIFIER = eINSTANCE.getObjectReference_Identifier();
		EAttribute OBJECT_REFERENCE__PATH = eINSTANCE.getObjectReference_Path();

		EClass VERSIONABLE = eINSTANCE.getVersionable();

		EAttribute VERSIONABLE__VERSION = eINSTANCE.getVersionable_Version();
		EAttribute VERSIONABLE__LAST_MODIFIER = eINSTANCE.getVersionable_LastModifier();

		EClass DEFINABLE = eINSTANCE.getDefinable();

		EAttribute DEFINABLE__INITIAL_SIGNATURE = eINSTANCE.getDefinable_InitialSignature();
		EAttribute DEFINABLE__CURRENT_SIGNATURE = eINSTANCE.getDefinable_CurrentSignature();

		EClass COPIABLE = eINSTANCE.getCopiable();

		EClass DELETABLE = eINSTANCE.getDeletable();

		EAttribute DELETABLE__DELETED = eINSTANCE.getDeletable_Deleted();
		EReference DELETABLE__DEPENDENCIES = eINSTANCE.getDeletable_Dependencies();

		EClass INHERITABLE = eINSTANCE.getInheritable();

		EReference INHERITABLE__CORE_REFERENCE = eINSTANCE.getInheritable_CoreReference();
		EAttribute INHERITABLE__CORE_ITEM_IDENTIFIER = eINSTANCE.getInheritable_CoreItemIdentifier();
		EAttribute INHERITABLE__OVERRIDABLE_PROPERTIES = eINSTANCE.getInheritable_OverridableProperties();

		/**
		 * The enum's metadata is cached like the classes', though it has no feature constants of
		 * its own.
		 */
		EEnum FIELD_TYPE = eINSTANCE.getFieldType();
	}
}
