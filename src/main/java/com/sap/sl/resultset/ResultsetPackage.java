package com.sap.sl.resultset;

import com.sap.sl.resultset.impl.ResultsetPackageImpl;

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
 * @see com.sap.sl.resultset.ResultsetFactory
 * @model kind="package"
 */
public interface ResultsetPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "resultset";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.resultset";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "resultset";

	/**
	 * The singleton instance of the package.
	 */
	ResultsetPackage eINSTANCE = ResultsetPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.resultset.ResultProperties <em>ResultProperties</em>}' class.
	 */
	int RESULT_PROPERTIES = 0;
	int RESULT_PROPERTIES__TOPOLOGY = 0;
	int RESULT_PROPERTIES__STRICT_DATA_TYPES = 1;
	int RESULT_PROPERTIES__DATA_SIZE_LIMIT = 2;
	int RESULT_PROPERTIES_FEATURE_COUNT = 3;
	int OBJECT_TYPE = 1;
	int RESULT_NODE_TYPE = 2;
	int RESULT_VALUE_TYPE = 3;
	int TOPOLOGY_TYPE = 4;

	EClass getResultProperties();
	EAttribute getResultProperties_Topology();
	EAttribute getResultProperties_StrictDataTypes();
	EAttribute getResultProperties_DataSizeLimit();
	EEnum getObjectType();
	EEnum getResultNodeType();
	EEnum getResultValueType();
	EEnum getTopologyType();
	ResultsetFactory getResultsetFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass RESULT_PROPERTIES = eINSTANCE.getResultProperties();
		EAttribute RESULT_PROPERTIES__TOPOLOGY = eINSTANCE.getResultProperties_Topology();
		EAttribute RESULT_PROPERTIES__STRICT_DATA_TYPES = eINSTANCE.getResultProperties_StrictDataTypes();
		EAttribute RESULT_PROPERTIES__DATA_SIZE_LIMIT = eINSTANCE.getResultProperties_DataSizeLimit();
		EEnum OBJECT_TYPE = eINSTANCE.getObjectType();
		EEnum RESULT_NODE_TYPE = eINSTANCE.getResultNodeType();
		EEnum RESULT_VALUE_TYPE = eINSTANCE.getResultValueType();
		EEnum TOPOLOGY_TYPE = eINSTANCE.getTopologyType();
	}
}
