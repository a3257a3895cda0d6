package com.sap.sl.relational;

import com.sap.sl.relational.impl.RelationalPackageImpl;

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
 * @see com.sap.sl.relational.RelationalFactory
 * @model kind="package"
 */
public interface RelationalPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "relational";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.relational";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "relational";

	/**
	 * The singleton instance of the package.
	 */
	RelationalPackage eINSTANCE = RelationalPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.relational.ConnectionSpecification <em>ConnectionSpecification</em>}' class.
	 */
	int CONNECTION_SPECIFICATION = 0;
	int CONNECTION_SPECIFICATION__DATABASE = 0;
	int CONNECTION_SPECIFICATION__CONNECTION_STRING = 1;
	int CONNECTION_SPECIFICATION__CONNECTION_URI = 2;
	int CONNECTION_SPECIFICATION__NETWORK_LAYER = 3;
	int CONNECTION_SPECIFICATION__PARAMETER_STRING = 4;
	int CONNECTION_SPECIFICATION__USER_NAME = 5;
	int CONNECTION_SPECIFICATION__USER_PASSWORD = 6;
	int CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE = 7;
	int CONNECTION_SPECIFICATION__CLIENT_PARAMS = 8;
	int CONNECTION_SPECIFICATION_FEATURE_COUNT = 9;
	int DATABASE_TYPE = 1;

	EClass getConnectionSpecification();
	EAttribute getConnectionSpecification_Database();
	EAttribute getConnectionSpecification_ConnectionString();
	EAttribute getConnectionSpecification_ConnectionUri();
	EAttribute getConnectionSpecification_NetworkLayer();
	EAttribute getConnectionSpecification_ParameterString();
	EAttribute getConnectionSpecification_UserName();
	EAttribute getConnectionSpecification_UserPassword();
	EAttribute getConnectionSpecification_ConnectionAvailable();
	EReference getConnectionSpecification_ClientParams();
	EEnum getDatabaseType();
	RelationalFactory getRelationalFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass CONNECTION_SPECIFICATION = eINSTANCE.getConnectionSpecification();
		EAttribute CONNECTION_SPECIFICATION__DATABASE = eINSTANCE.getConnectionSpecification_Database();
		EAttribute CONNECTION_SPECIFICATION__CONNECTION_STRING = eINSTANCE.getConnectionSpecification_ConnectionString();
		EAttribute CONNECTION_SPECIFICATION__CONNECTION_URI = eINSTANCE.getConnectionSpecification_ConnectionUri();
		EAttribute CONNECTION_SPECIFICATION__NETWORK_LAYER = eINSTANCE.getConnectionSpecification_NetworkLayer();
		EAttribute CONNECTION_SPECIFICATION__PARAMETER_STRING = eINSTANCE.getConnectionSpecification_ParameterString();
		EAttribute CONNECTION_SPECIFICATION__USER_NAME = eINSTANCE.getConnectionSpecification_UserName();
		EAttribute CONNECTION_SPECIFICATION__USER_PASSWORD = eINSTANCE.getConnectionSpecification_UserPassword();
		EAttribute CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE = eINSTANCE.getConnectionSpecification_ConnectionAvailable();
		EReference CONNECTION_SPECIFICATION__CLIENT_PARAMS = eINSTANCE.getConnectionSpecification_ClientParams();
		EEnum DATABASE_TYPE = eINSTANCE.getDatabaseType();
	}
}
