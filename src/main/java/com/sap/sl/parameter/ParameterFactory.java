package com.sap.sl.parameter;

import com.sap.sl.parameter.impl.ParameterFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.sl.parameter.ParameterPackage
 */
public interface ParameterFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	ParameterFactory eINSTANCE = ParameterFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>ExecPlanContext</em>'.
	 */
	ExecPlanContext createExecPlanContext();

	/**
	 * Returns a new object of class '<em>CompatibleContextPair</em>'.
	 */
	CompatibleContextPair createCompatibleContextPair();

	/**
	 * Returns a new object of class '<em>Identified</em>'.
	 */
	Identified createIdentified();

	/**
	 * Returns a new object of class '<em>Named</em>'.
	 */
	Named createNamed();

	/**
	 * Returns a new object of class '<em>Parameter</em>'.
	 */
	Parameter createParameter();

	/**
	 * Returns a new object of class '<em>SapBwVariable</em>'.
	 */
	SapBwVariable createSapBwVariable();

	/**
	 * Returns a new object of class '<em>SapBwKeyDateVariable</em>'.
	 */
	SapBwKeyDateVariable createSapBwKeyDateVariable();

	/**
	 * Returns a new object of class '<em>SapBwRegularVariable</em>'.
	 */
	SapBwRegularVariable createSapBwRegularVariable();

	/**
	 * Returns a new object of class '<em>ContextParameter</em>'.
	 */
	ContextParameter createContextParameter();

	/**
	 * Returns a new object of class '<em>PromptParameter</em>'.
	 */
	PromptParameter createPromptParameter();

	/**
	 * Returns a new object of class '<em>AnswerInformation</em>'.
	 */
	AnswerInformation createAnswerInformation();

	/**
	 * Returns a new object of class '<em>AnswerLovInformation</em>'.
	 */
	AnswerLovInformation createAnswerLovInformation();

	/**
	 * Returns a new object of class '<em>Answer</em>'.
	 */
	Answer createAnswer();

	/**
	 * Returns a new object of class '<em>SingleValueAnswer</em>'.
	 */
	SingleValueAnswer createSingleValueAnswer();

	/**
	 * Returns a new object of class '<em>MultiValueAnswer</em>'.
	 */
	MultiValueAnswer createMultiValueAnswer();

	/**
	 * Returns a new object of class '<em>IntervalAnswer</em>'.
	 */
	IntervalAnswer createIntervalAnswer();

	/**
	 * Returns a new object of class '<em>ComplexAnswer</em>'.
	 */
	ComplexAnswer createComplexAnswer();

	/**
	 * Returns a new object of class '<em>SkippedAnswer</em>'.
	 */
	SkippedAnswer createSkippedAnswer();

	/**
	 * Returns a new object of class '<em>ErrorAnswer</em>'.
	 */
	ErrorAnswer createErrorAnswer();

	/**
	 * Returns a new object of class '<em>AnswerValue</em>'.
	 */
	AnswerValue createAnswerValue();

	/**
	 * Returns a new object of class '<em>BaseHierarchicalValue</em>'.
	 */
	BaseHierarchicalValue createBaseHierarchicalValue();

	/**
	 * Returns a new object of class '<em>HierarchicalValue</em>'.
	 */
	HierarchicalValue createHierarchicalValue();

	/**
	 * Returns a new object of class '<em>SetExpressionValue</em>'.
	 */
	SetExpressionValue createSetExpressionValue();

	/**
	 * Returns a new object of class '<em>FlatValue</em>'.
	 */
	FlatValue createFlatValue();

	/**
	 * Returns a new object of class '<em>Interval</em>'.
	 */
	Interval createInterval();

	/**
	 * Returns a new object of class '<em>Range</em>'.
	 */
	Range createRange();

	/**
	 * Returns a new object of class '<em>DynamicValue</em>'.
	 */
	DynamicValue createDynamicValue();

	/**
	 * Returns the package supported by this factory.
	 */
	ParameterPackage getParameterPackage();
}
