package com.sap.sl.olap;

import com.sap.sl.olap.impl.OlapPackageImpl;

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
 * @see com.sap.sl.olap.OlapFactory
 * @model kind="package"
 */
public interface OlapPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "olap";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.olap";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "olap";

	/**
	 * The singleton instance of the package.
	 */
	OlapPackage eINSTANCE = OlapPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.olap.ConnectionSpecification <em>ConnectionSpecification</em>}' class.
	 */
	int CONNECTION_SPECIFICATION = 0;
	int CONNECTION_SPECIFICATION__PROVIDER_TYPE = 0;
	int CONNECTION_SPECIFICATION__CONNECTION_STRING = 1;
	int CONNECTION_SPECIFICATION__CATALOG = 2;
	int CONNECTION_SPECIFICATION__CUBE = 3;
	int CONNECTION_SPECIFICATION__NETWORK_LAYER = 4;
	int CONNECTION_SPECIFICATION__TARGET_PROVIDER = 5;
	int CONNECTION_SPECIFICATION__LANGUAGE = 6;
	int CONNECTION_SPECIFICATION__SERVER = 7;
	int CONNECTION_SPECIFICATION__USER_NAME = 8;
	int CONNECTION_SPECIFICATION__USER_PASSWORD = 9;
	int CONNECTION_SPECIFICATION_FEATURE_COUNT = 10;
	int PROVIDER_TYPE = 1;

	EClass getConnectionSpecification();
	EAttribute getConnectionSpecification_ProviderType();
	EAttribute getConnectionSpecification_ConnectionString();
	EAttribute getConnectionSpecification_Catalog();
	EAttribute getConnectionSpecification_Cube();
	EAttribute getConnectionSpecification_NetworkLayer();
	EAttribute getConnectionSpecification_TargetProvider();
	EAttribute getConnectionSpecification_Language();
	EAttribute getConnectionSpecification_Server();
	EAttribute getConnectionSpecification_UserName();
	EAttribute getConnectionSpecification_UserPassword();
	EEnum getProviderType();
	OlapFactory getOlapFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass CONNECTION_SPECIFICATION = eINSTANCE.getConnectionSpecification();
		EAttribute CONNECTION_SPECIFICATION__PROVIDER_TYPE = eINSTANCE.getConnectionSpecification_ProviderType();
		EAttribute CONNECTION_SPECIFICATION__CONNECTION_STRING = eINSTANCE.getConnectionSpecification_ConnectionString();
		EAttribute CONNECTION_SPECIFICATION__CATALOG = eINSTANCE.getConnectionSpecification_Catalog();
		EAttribute CONNECTION_SPECIFICATION__CUBE = eINSTANCE.getConnectionSpecification_Cube();
		EAttribute CONNECTION_SPECIFICATION__NETWORK_LAYER = eINSTANCE.getConnectionSpecification_NetworkLayer();
		EAttribute CONNECTION_SPECIFICATION__TARGET_PROVIDER = eINSTANCE.getConnectionSpecification_TargetProvider();
		EAttribute CONNECTION_SPECIFICATION__LANGUAGE = eINSTANCE.getConnectionSpecification_Language();
		EAttribute CONNECTION_SPECIFICATION__SERVER = eINSTANCE.getConnectionSpecification_Server();
		EAttribute CONNECTION_SPECIFICATION__USER_NAME = eINSTANCE.getConnectionSpecification_UserName();
		EAttribute CONNECTION_SPECIFICATION__USER_PASSWORD = eINSTANCE.getConnectionSpecification_UserPassword();
		EEnum PROVIDER_TYPE = eINSTANCE.getProviderType();
	}
}
