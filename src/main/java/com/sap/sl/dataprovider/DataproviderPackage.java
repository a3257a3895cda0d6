package com.sap.sl.dataprovider;

import com.sap.sl.dataprovider.impl.DataproviderPackageImpl;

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
 * @see com.sap.sl.dataprovider.DataproviderFactory
 * @model kind="package"
 */
public interface DataproviderPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "dataprovider";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.dataprovider";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "dataprovider";

	/**
	 * The singleton instance of the package.
	 */
	DataproviderPackage eINSTANCE = DataproviderPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.dataprovider.DataProviderSpecification <em>DataProviderSpecification</em>}' class.
	 */
	int DATA_PROVIDER_SPECIFICATION = 0;
	int DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME = 0;
	int DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO = 1;
	int DATA_PROVIDER_SPECIFICATION_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.dataprovider.DataResultInfo <em>DataResultInfo</em>}' class.
	 */
	int DATA_RESULT_INFO = 1;
	int DATA_RESULT_INFO_FEATURE_COUNT = 0;

	EClass getDataProviderSpecification();
	EAttribute getDataProviderSpecification_DataProviderName();
	EReference getDataProviderSpecification_DataSourceInfo();
	EClass getDataResultInfo();
	DataproviderFactory getDataproviderFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass DATA_PROVIDER_SPECIFICATION = eINSTANCE.getDataProviderSpecification();
		EAttribute DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME = eINSTANCE.getDataProviderSpecification_DataProviderName();
		EReference DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO = eINSTANCE.getDataProviderSpecification_DataSourceInfo();
		EClass DATA_RESULT_INFO = eINSTANCE.getDataResultInfo();
	}
}
