/*
 * Defines the message keys for evaluator error texts and one shared Localizer built over the
 * "messages" bundle. Each key pairs a string that repeats its constant's name with the number 0.
 * Callers reach the texts through getLocalizer(), because the constructor is private.
 */
package com.sap.sl.parameter.formula.evaluator;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

public final class Messages extends DefaultLocalizer
{
	/**
	 * Keys for aggregation and analytic functions, neither of which is supported by this
	 * evaluator.
	 */
	public static final MessageKey E_AGGREGATION_FUNCTIONS_NOT_SUPPORTED = new DefaultMessageKey(
		"E_AGGREGATION_FUNCTIONS_NOT_SUPPORTED", 0);

	public static final MessageKey E_ANALYTIC_FUNCTIONS_NOT_SUPPORTED = new DefaultMessageKey(
		"E_ANALYTIC_FUNCTIONS_NOT_SUPPORTED", 0);

	/**
	 * The three keys for binary operations cover a wrong argument count, invalid arguments, and an
	 * invalid operation.
	 */
	public static final MessageKey E_INVALID_ARGUMENT_COUNT_FOR_BINARY_OPERATION = new DefaultMessageKey(
		"E_INVALID_ARGUMENT_COUNT_FOR_BINARY_OPERATION", 0);

	public static final MessageKey E_INVALID_ARGUMENTS_FOR_BINARY_OPERATION = new DefaultMessageKey(
		"E_INVALID_ARGUMENTS_FOR_BINARY_OPERATION", 0);

	public static final MessageKey E_INVALID_BINARY_OPERATION = new DefaultMessageKey(
		"E_INVALID_BINARY_OPERATION", 0);

	/**
	 * Comparison keys, one for a wrong argument count and one for invalid arguments.
	 */
	public static final MessageKey E_INVALID_ARGUMENT_COUNT_FOR_BINARY_COMPARISON = new DefaultMessageKey(
		"E_INVALID_ARGUMENT_COUNT_FOR_BINARY_COMPARISON", 0);

	public static final MessageKey E_INVALID_ARGUMENTS_FOR_BINARY_COMPARISON = new DefaultMessageKey(
		"E_INVALID_ARGUMENTS_FOR_BINARY_COMPARISON", 0);

	/**
	 * Logical operator keys, one for a wrong argument count and one for invalid arguments.
	 */
	public static final MessageKey E_INVALID_ARGUMENT_COUNT_FOR_LOGICAL_OPERATOR = new DefaultMessageKey(
		"E_INVALID_ARGUMENT_COUNT_FOR_LOGICAL_OPERATOR", 0);

	public static final MessageKey E_INVALID_ARGUMENTS_FOR_LOGICAL_OPERATOR = new DefaultMessageKey(
		"E_INVALID_ARGUMENTS_FOR_LOGICAL_OPERATOR", 0);

	public static final MessageKey E_FIELD_OR_OBJECT_REFERENCES_NOT_SUPPORTED = new DefaultMessageKey(
		"E_FIELD_OR_OBJECT_REFERENCES_NOT_SUPPORTED", 0);
	
	/**
	 * Argument-count keys for comparison functions, general functions and operations follow.
	 */
	public static final MessageKey E_INVALID_ARGUMENT_COUNT_FOR_COMPARISON_FUNCTION = new DefaultMessageKey(
		"E_INVALID_ARGUMENT_COUNT_FOR_COMPARISON_FUNCTION", 0);
	
	public static final MessageKey E_INVALID_ARGUMENT_COUNT_FOR_FUNCTION = new DefaultMessageKey(
		"E_INVALID_ARGUMENT_COUNT_FOR_FUNCTION", 0);
	
	public static final MessageKey E_INVALID_ARGUMENT_COUNT_FOR_OPERATION = new DefaultMessageKey(
		"E_INVALID_ARGUMENT_COUNT_FOR_OPERATION", 0);
	
	public static final MessageKey E_INVALID_ARGUMENTS_FOR_OPERATION = new DefaultMessageKey(
		"E_INVALID_ARGUMENTS_FOR_OPERATION", 0);
	
	public static final MessageKey E_UNEXPECTED_ACTION_FOR_OPERATION = new DefaultMessageKey(
		"E_UNEXPECTED_ACTION_FOR_OPERATION", 0);
	
	/**
	 * The key string keeps the same spelling as the constant, so any lookup must use it exactly as
	 * written.
	 */
	public static final MessageKey E_UNKWNOWN_COMPARISON_FUNCTION_TYPE = new DefaultMessageKey(
		"E_UNKWNOWN_COMPARISON_FUNCTION_TYPE", 0);

	public static final MessageKey E_COMPOSITE_ARGUMENTS_NOT_SUPPORTED = new DefaultMessageKey(
		"E_COMPOSITE_ARGUMENTS_NOT_SUPPORTED", 0);
	
	/**
	 * Keys for system variable lookups and list-of-values objects that cannot be resolved or
	 * executed.
	 */
	public static final MessageKey E_SYSTEM_VARIABLE_NOT_FOUND = new DefaultMessageKey(
		"E_SYSTEM_VARIABLE_NOT_FOUND", 0);
	
	public static final MessageKey E_CANNOT_EXECUTE_LOV_OBJECT = new DefaultMessageKey(
		"E_CANNOT_EXECUTE_LOV_OBJECT", 0);

	public static final MessageKey E_CANNOT_EVALUATE_ABSTRACT_CLASS = new DefaultMessageKey(
		"E_CANNOT_EVALUATE_ABSTRACT_CLASS", 0);

	/**
	 * Keys for parenthesis expressions, one for the expression itself and one for its arguments.
	 */
	public static final MessageKey E_INVALID_PARENTHESIS_EXPRESSION = new DefaultMessageKey(
		"E_INVALID_PARENTHESIS_EXPRESSION", 0);

	public static final MessageKey E_INVALID_ARGUMENTS_FOR_PARENTHESIS_EXPRESSION = new DefaultMessageKey(
		"E_INVALID_ARGUMENTS_FOR_PARENTHESIS_EXPRESSION", 0);

	/**
	 * Passed to getBundleQualifiedName together with this class to form the bundle name the
	 * localizer is built on.
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	/**
	 * Created eagerly when the class initializes, so every getLocalizer() call returns this same
	 * instance.
	 */
	private static final Messages INSTANCE = new Messages();

	private Messages()
	{
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
}
