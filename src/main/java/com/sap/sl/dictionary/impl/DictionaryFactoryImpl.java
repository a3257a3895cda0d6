/*
 * Creates dictionary model objects and converts ExpressionQualification values to and from
 * strings. init reuses a factory already registered under the package namespace URI and builds a
 * new one only when none is found or the lookup fails. create maps the classifier ID of the
 * requested EClass to one typed creation method per concrete class. The string conversions
 * round-trip through the enum literal.
 */
package com.sap.sl.dictionary.impl;

import com.sap.sl.dictionary.DPExpression;
import com.sap.sl.dictionary.DictionaryExpression;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.ExpressionQualification;
import com.sap.sl.dictionary.HierarchyExpression;
import com.sap.sl.dictionary.Link;
import com.sap.sl.dictionary.Variable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DictionaryFactoryImpl extends EFactoryImpl implements DictionaryFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DictionaryFactory init() {
		// The cast sits inside the try, so a registry entry of another factory type is caught like
		// any lookup failure, logged, and replaced by a new instance below.
		try {
			DictionaryFactory theDictionaryFactory = (DictionaryFactory)EPackage.Registry.INSTANCE.getEFactory(DictionaryPackage.eNS_URI);
			if (theDictionaryFactory != null) {
				return theDictionaryFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DictionaryFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DictionaryFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs come from DictionaryPackage; an EClass with any other ID, such as one
		// from another package, throws IllegalArgumentException naming the class.
		switch (eClass.getClassifierID()) {
			case DictionaryPackage.DICTIONARY_EXPRESSION: return createDictionaryExpression();
			case DictionaryPackage.DP_EXPRESSION: return createDPExpression();
			case DictionaryPackage.HIERARCHY_EXPRESSION: return createHierarchyExpression();
			case DictionaryPackage.LINK: return createLink();
			case DictionaryPackage.VARIABLE: return createVariable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only the ExpressionQualification data type is handled here; every other data type goes
		// to the superclass.
		switch (eDataType.getClassifierID()) {
			case DictionaryPackage.EXPRESSION_QUALIFICATION:
				return createExpressionQualificationFromString(eDataType, initialValue);
			default:
				return super.createFromString(eDataType, initialValue);
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString, so the two conversions stay symmetric for the enum.
		switch (eDataType.getClassifierID()) {
			case DictionaryPackage.EXPRESSION_QUALIFICATION:
				return convertExpressionQualificationToString(eDataType, instanceValue);
			default:
				return super.convertToString(eDataType, instanceValue);
		}
	}

	@Override
	public DictionaryExpression createDictionaryExpression() {
		DictionaryExpressionImpl dictionaryExpressionX = new DictionaryExpressionImpl();
		return dictionaryExpressionX;
	}

	@Override
	public DPExpression createDPExpression() {
		DPExpressionImpl dPExpressionX = new DPExpressionImpl();
		return dPExpressionX;
	}

	@Override
	public HierarchyExpression createHierarchyExpression() {
		HierarchyExpressionImpl hierarchyExpressionX = new HierarchyExpressionImpl();
		return hierarchyExpressionX;
	}

	@Override
	public Link createLink() {
		LinkImpl linkX = new LinkImpl();
		return linkX;
	}

	@Override
	public Variable createVariable() {
		VariableImpl variableX = new VariableImpl();
		return variableX;
	}

	public ExpressionQualification createExpressionQualificationFromString(EDataType eDataType, String initialValue) {
		// Lookup matches the enum literal exactly and case-sensitively. "MEASURE" yields MEASURE,
		// while "measure" or null finds no match and throws, with the message showing the value as
		// given.
		ExpressionQualification result = ExpressionQualification.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertExpressionQualificationToString(EDataType eDataType, Object instanceValue) {
		// A non-null value prints its literal through toString, which parses back to the same
		// constant in the method above; null stays null.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public DictionaryPackage getDictionaryPackage() {
		// Casts the package this factory belongs to, as set by the framework.
		return (DictionaryPackage)getEPackage();
	}
}
