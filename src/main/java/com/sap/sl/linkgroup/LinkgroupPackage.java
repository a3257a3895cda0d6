package com.sap.sl.linkgroup;

import com.sap.sl.linkgroup.impl.LinkgroupPackageImpl;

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
 * @see com.sap.sl.linkgroup.LinkgroupFactory
 * @model kind="package"
 */
public interface LinkgroupPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "linkgroup";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.linkgroup";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "linkgroup";

	/**
	 * The singleton instance of the package.
	 */
	LinkgroupPackage eINSTANCE = LinkgroupPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.linkgroup.LinkGroup <em>LinkGroup</em>}' class.
	 */
	int LINK_GROUP = 0;
	int LINK_GROUP__LINK_GROUP_TYPE = 0;
	int LINK_GROUP__BUSINESS_OBJECT_REFERENCES = 1;
	int LINK_GROUP_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.linkgroup.BusinessObjectReference <em>BusinessObjectReference</em>}' class.
	 */
	int BUSINESS_OBJECT_REFERENCE = 1;
	int BUSINESS_OBJECT_REFERENCE__IDENTIFIER = 0;
	int BUSINESS_OBJECT_REFERENCE__NAME = 1;
	int BUSINESS_OBJECT_REFERENCE__DATA_TYPE = 2;
	int BUSINESS_OBJECT_REFERENCE_FEATURE_COUNT = 3;
	int LINK_GROUP_TYPE = 2;

	EClass getLinkGroup();
	EAttribute getLinkGroup_LinkGroupType();
	EReference getLinkGroup_BusinessObjectReferences();
	EClass getBusinessObjectReference();
	EAttribute getBusinessObjectReference_Identifier();
	EAttribute getBusinessObjectReference_Name();
	EAttribute getBusinessObjectReference_DataType();
	EEnum getLinkGroupType();
	LinkgroupFactory getLinkgroupFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass LINK_GROUP = eINSTANCE.getLinkGroup();
		EAttribute LINK_GROUP__LINK_GROUP_TYPE = eINSTANCE.getLinkGroup_LinkGroupType();
		EReference LINK_GROUP__BUSINESS_OBJECT_REFERENCES = eINSTANCE.getLinkGroup_BusinessObjectReferences();
		EClass BUSINESS_OBJECT_REFERENCE = eINSTANCE.getBusinessObjectReference();
		EAttribute BUSINESS_OBJECT_REFERENCE__IDENTIFIER = eINSTANCE.getBusinessObjectReference_Identifier();
		EAttribute BUSINESS_OBJECT_REFERENCE__NAME = eINSTANCE.getBusinessObjectReference_Name();
		EAttribute BUSINESS_OBJECT_REFERENCE__DATA_TYPE = eINSTANCE.getBusinessObjectReference_DataType();
		EEnum LINK_GROUP_TYPE = eINSTANCE.getLinkGroupType();
	}
}
