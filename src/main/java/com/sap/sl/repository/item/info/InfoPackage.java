package com.sap.sl.repository.item.info;

import com.sap.sl.repository.item.info.impl.InfoPackageImpl;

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
 * @see com.sap.sl.repository.item.info.InfoFactory
 * @model kind="package"
 */
public interface InfoPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "info";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.repository.item.info";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "info";

	/**
	 * The singleton instance of the package.
	 */
	InfoPackage eINSTANCE = InfoPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.RepositoryItemInfo <em>RepositoryItemInfo</em>}' class.
	 */
	int REPOSITORY_ITEM_INFO = 0;
	int REPOSITORY_ITEM_INFO__REPOSITORY_TYPE = 0;
	int REPOSITORY_ITEM_INFO_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.CmsItemInfo <em>CmsItemInfo</em>}' class.
	 */
	int CMS_ITEM_INFO = 1;
	int CMS_ITEM_INFO__REPOSITORY_TYPE = 0;
	int CMS_ITEM_INFO__CUID = 1;
	int CMS_ITEM_INFO__ID = 2;
	int CMS_ITEM_INFO__NAME = 3;
	int CMS_ITEM_INFO__PATH = 4;
	int CMS_ITEM_INFO_FEATURE_COUNT = 5;
	/**
	 * The meta object id for the '{@link com.sap.sl.repository.item.info.FileSystemItemInfo <em>FileSystemItemInfo</em>}' class.
	 */
	int FILE_SYSTEM_ITEM_INFO = 2;
	int FILE_SYSTEM_ITEM_INFO__REPOSITORY_TYPE = 0;
	int FILE_SYSTEM_ITEM_INFO__FILE_PATH = 1;
	int FILE_SYSTEM_ITEM_INFO_FEATURE_COUNT = 2;
	int REPOSITORY_TYPE = 3;

	EClass getRepositoryItemInfo();
	EAttribute getRepositoryItemInfo_RepositoryType();
	EClass getCmsItemInfo();
	EAttribute getCmsItemInfo_Cuid();
	EAttribute getCmsItemInfo_Id();
	EAttribute getCmsItemInfo_Name();
	EAttribute getCmsItemInfo_Path();
	EClass getFileSystemItemInfo();
	EAttribute getFileSystemItemInfo_FilePath();
	EEnum getRepositoryType();
	InfoFactory getInfoFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass REPOSITORY_ITEM_INFO = eINSTANCE.getRepositoryItemInfo();
		EAttribute REPOSITORY_ITEM_INFO__REPOSITORY_TYPE = eINSTANCE.getRepositoryItemInfo_RepositoryType();
		EClass CMS_ITEM_INFO = eINSTANCE.getCmsItemInfo();
		EAttribute CMS_ITEM_INFO__CUID = eINSTANCE.getCmsItemInfo_Cuid();
		EAttribute CMS_ITEM_INFO__ID = eINSTANCE.getCmsItemInfo_Id();
		EAttribute CMS_ITEM_INFO__NAME = eINSTANCE.getCmsItemInfo_Name();
		EAttribute CMS_ITEM_INFO__PATH = eINSTANCE.getCmsItemInfo_Path();
		EClass FILE_SYSTEM_ITEM_INFO = eINSTANCE.getFileSystemItemInfo();
		EAttribute FILE_SYSTEM_ITEM_INFO__FILE_PATH = eINSTANCE.getFileSystemItemInfo_FilePath();
		EEnum REPOSITORY_TYPE = eINSTANCE.getRepositoryType();
	}
}
