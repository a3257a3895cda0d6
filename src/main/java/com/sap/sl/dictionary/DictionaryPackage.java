package com.sap.sl.dictionary;

import com.sap.sl.dictionary.impl.DictionaryPackageImpl;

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
 * @see com.sap.sl.dictionary.DictionaryFactory
 * @model kind="package"
 */
public interface DictionaryPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "dictionary";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://com.sap.sl.dictionary";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "dictionary";

	/**
	 * The singleton instance of the package.
	 */
	DictionaryPackage eINSTANCE = DictionaryPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.sl.dictionary.DictionaryExpression <em>DictionaryExpression</em>}' class.
	 */
	int DICTIONARY_EXPRESSION = 0;
	int DICTIONARY_EXPRESSION__I_D = 0;
	int DICTIONARY_EXPRESSION__DATA_PROVIDER_ID = 1;
	int DICTIONARY_EXPRESSION__QUALIFICATION = 2;
	int DICTIONARY_EXPRESSION_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.dictionary.DPExpression <em>DPExpression</em>}' class.
	 */
	int DP_EXPRESSION = 1;
	int DP_EXPRESSION__I_D = 0;
	int DP_EXPRESSION__DATA_PROVIDER_ID = 1;
	int DP_EXPRESSION__QUALIFICATION = 2;
	int DP_EXPRESSION_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.dictionary.HierarchyExpression <em>HierarchyExpression</em>}' class.
	 */
	int HIERARCHY_EXPRESSION = 2;
	int HIERARCHY_EXPRESSION__I_D = 0;
	int HIERARCHY_EXPRESSION__DATA_PROVIDER_ID = 1;
	int HIERARCHY_EXPRESSION__QUALIFICATION = 2;
	int HIERARCHY_EXPRESSION_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.dictionary.Link <em>Link</em>}' class.
	 */
	int LINK = 3;
	int LINK__I_D = 0;
	int LINK__DATA_PROVIDER_ID = 1;
	int LINK__QUALIFICATION = 2;
	int LINK_FEATURE_COUNT = 3;
	/**
	 * The meta object id for the '{@link com.sap.sl.dictionary.Variable <em>Variable</em>}' class.
	 */
	int VARIABLE = 4;
	int VARIABLE__I_D = 0;
	int VARIABLE__DATA_PROVIDER_ID = 1;
	int VARIABLE__QUALIFICATION = 2;
	int VARIABLE_FEATURE_COUNT = 3;
	int EXPRESSION_QUALIFICATION = 5;

	EClass getDictionaryExpression();
	EAttribute getDictionaryExpression_ID();
	EAttribute getDictionaryExpression_DataProviderID();
	EAttribute getDictionaryExpression_Qualification();
	EClass getDPExpression();
	EClass getHierarchyExpression();
	EClass getLink();
	EClass getVariable();
	EEnum getExpressionQualification();
	DictionaryFactory getDictionaryFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each
	 * class, each enum, and each data type.
	 */
	interface Literals {
		EClass DICTIONARY_EXPRESSION = eINSTANCE.getDictionaryExpression();
		EAttribute DICTIONARY_EXPRESSION__I_D = eINSTANCE.getDictionaryExpression_ID();
		EAttribute DICTIONARY_EXPRESSION__DATA_PROVIDER_ID = eINSTANCE.getDictionaryExpression_DataProviderID();
		EAttribute DICTIONARY_EXPRESSION__QUALIFICATION = eINSTANCE.getDictionaryExpression_Qualification();
		EClass DP_EXPRESSION = eINSTANCE.getDPExpression();
		EClass HIERARCHY_EXPRESSION = eINSTANCE.getHierarchyExpression();
		EClass LINK = eINSTANCE.getLink();
		EClass VARIABLE = eINSTANCE.getVariable();
		EEnum EXPRESSION_QUALIFICATION = eINSTANCE.getExpressionQualification();
	}
}
