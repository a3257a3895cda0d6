package com.sap.sl.common;

import com.sap.sl.common.impl.CommonPackageImpl;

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
 * @see com.sap.sl.common.CommonFactory
 * @model kind="package"
 */
public interface CommonPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "common";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.common";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "common";

	/**
	 * The singleton instance of the package.
	 */
	CommonPackage eINSTANCE = CommonPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.common.Field <em>Field</em>}' class.
	 */
	int FIELD = 0;
	int FIELD__VALUE = 0;
	int FIELD__TYPE = 1;
	int FIELD_FEATURE_COUNT = 2;
	/**
	 * The meta object id for the '{@link com.sap.sl.common.PropertyBag <em>PropertyBag</em>}' class.
	 */
	int PROPERTY_BAG = 1;
	int PROPERTY_BAG__PROPERTIES = 0;
	int PROPERTY_BAG_FEATURE_COUNT = 1;
	/**
	 * The meta object id for the '{@link com.sap.sl.common.Property <em>Property</em>}' class.
	 */
	int PROPERTY = 2;
	int PROPERTY__NAME = 0;
	int PROPERTY__VALUE = 1;
	int PROPERTY_FEATURE_COUNT = 2;
	int FIELD_TYPE = 3;
	int SORT_ORDER = 4;

	EClass getField();
	EAttribute getField_Value();
	EAttribute getField_Type();
	EClass getPropertyBag();
	EReference getPropertyBag_Properties();
	EClass getProperty();
	EAttribute getProperty_Name();
	EAttribute getProperty_Value();
	EEnum getFieldType();
	EEnum getSortOrder();
	CommonFactory getCommonFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass FIELD = eINSTANCE.getField();
		EAttribute FIELD__VALUE = eINSTANCE.getField_Value();
		EAttribute FIELD__TYPE = eINSTANCE.getField_Type();
		EClass PROPERTY_BAG = eINSTANCE.getPropertyBag();
		EReference PROPERTY_BAG__PROPERTIES = eINSTANCE.getPropertyBag_Properties();
		EClass PROPERTY = eINSTANCE.getProperty();
		EAttribute PROPERTY__NAME = eINSTANCE.getProperty_Name();
		EAttribute PROPERTY__VALUE = eINSTANCE.getProperty_Value();
		EEnum FIELD_TYPE = eINSTANCE.getFieldType();
		EEnum SORT_ORDER = eINSTANCE.getSortOrder();
	}
}
