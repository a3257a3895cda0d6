/*
 * Defines the formula parser's error message keys as constants and one shared localizer that
 * resolves them against a resource bundle with the base name "messages". Code in this package
 * picks a key constant and gets the localizer through getLocalizer. The class is final and its
 * constructor is private, so INSTANCE is the only localizer it ever creates.
 */
package com.sap.sl.parameter.formula.parser;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * The class is package-private, so only code in the formula parser package can reach these keys
 * and this localizer.
 */
final class Messages extends DefaultLocalizer
{
	/**
	 * Each key passes a string identical to its field name, plus the same second argument, 0. Keep
	 * the field name and the string in step when adding or renaming a key, since only the string
	 * goes into the key object.
	 */
	public static final MessageKey E_EMPTY_FORMULA = new DefaultMessageKey(
			"E_EMPTY_FORMULA", 0);

	public static final MessageKey E_CANNOT_PARSE_EXPRESSION = new DefaultMessageKey(
			"E_CANNOT_PARSE_EXPRESSION", 0);

	public static final MessageKey E_FAILED_TO_PARSE_EXPRESSION = new DefaultMessageKey(
			"E_FAILED_TO_PARSE_EXPRESSION", 0);

	public static final MessageKey E_AGGREGATION_FUNCTIONS_NOT_SUPPORTED = new DefaultMessageKey(
			"E_AGGREGATION_FUNCTIONS_NOT_SUPPORTED", 0);

	public static final MessageKey E_ANALYTIC_FUNCTIONS_NOT_SUPPORTED = new DefaultMessageKey(
			"E_ANALYTIC_FUNCTIONS_NOT_SUPPORTED", 0);

	public static final MessageKey E_COMPOSITE_ARGUMENTS_NOT_SUPPORTED = new DefaultMessageKey(
			"E_COMPOSITE_ARGUMENTS_NOT_SUPPORTED", 0);

	public static final MessageKey E_REFERENCES_NOT_SUPPORTED = new DefaultMessageKey(
			"E_REFERENCES_NOT_SUPPORTED", 0);

	/**
	 * The null-operand keys distinguish single, plural, left, right and comparison-left operands,
	 * each with a separate variant for a missing data type.
	 */
	public static final MessageKey E_NULL_OPERAND = new DefaultMessageKey(
			"E_NULL_OPERAND", 0);

	public static final MessageKey E_NULL_OPERANDS = new DefaultMessageKey(
			"E_NULL_OPERANDS", 0);

	public static final MessageKey E_NULL_OPERAND_DATA_TYPE = new DefaultMessageKey(
			"E_NULL_OPERAND_DATA_TYPE", 0);

	public static final MessageKey E_NULL_LEFT_OPERAND = new DefaultMessageKey(
			"E_NULL_LEFT_OPERAND", 0);

	public static final MessageKey E_NULL_RIGHT_OPERAND = new DefaultMessageKey(
			"E_NULL_RIGHT_OPERAND", 0);

	public static final MessageKey E_NULL_LEFT_OPERAND_DATA_TYPE = new DefaultMessageKey(
			"E_NULL_LEFT_OPERAND_DATA_TYPE", 0);

	public static final MessageKey E_NULL_RIGHT_OPERAND_DATA_TYPE = new DefaultMessageKey(
			"E_NULL_RIGHT_OPERAND_DATA_TYPE", 0);

	public static final MessageKey E_NULL_COMPARISON_LEFT_OPERAND = new DefaultMessageKey(
			"E_NULL_COMPARISON_LEFT_OPERAND", 0);

	public static final MessageKey E_NULL_COMPARISON_LEFT_OPERAND_DATA_TYPE = new DefaultMessageKey(
			"E_NULL_COMPARISON_LEFT_OPERAND_DATA_TYPE", 0);

	public static final MessageKey E_UNEXPECTED_OPERATOR_TYPE = new DefaultMessageKey(
			"E_UNEXPECTED_OPERATOR_TYPE", 0);

	public static final MessageKey E_UNSUPPORTED_OPERATION = new DefaultMessageKey(
			"E_UNSUPPORTED_OPERATION", 0);

	public static final MessageKey E_EXPECTED_BOOLEAN_LEFT_EXPRESSION = new DefaultMessageKey(
			"E_EXPECTED_BOOLEAN_LEFT_EXPRESSION", 0);

	public static final MessageKey E_EXPECTED_BOOLEAN_RIGHT_EXPRESSION = new DefaultMessageKey(
			"E_EXPECTED_BOOLEAN_RIGHT_EXPRESSION", 0);

	public static final MessageKey E_UNKNOWN_COMPARISON_FUNCTION = new DefaultMessageKey(
			"E_UNKNOWN_COMPARISON_FUNCTION", 0);

	public static final MessageKey E_UNSUPPORTED_COMPARISON_FUNCTION = new DefaultMessageKey(
			"E_UNSUPPORTED_COMPARISON_FUNCTION", 0);

	public static final MessageKey E_UNKNOWN_FUNCTION_IDENTIFIER = new DefaultMessageKey(
			"E_UNKNOWN_FUNCTION_IDENTIFIER", 0);

	public static final MessageKey E_INVALID_COMPARISON_LIST = new DefaultMessageKey(
			"E_INVALID_COMPARISON_LIST", 0);

	/**
	 * The low and high keys form pairs, one for each bound of a range.
	 */
	public static final MessageKey E_UNKNOWN_LOW_DATA_TYPE = new DefaultMessageKey(
			"E_UNKNOWN_LOW_DATA_TYPE", 0);

	public static final MessageKey E_UNKNOWN_HIGH_DATA_TYPE = new DefaultMessageKey(
			"E_UNKNOWN_HIGH_DATA_TYPE", 0);

	public static final MessageKey E_INCONSISTENT_LOW_VALUE = new DefaultMessageKey(
			"E_INCONSISTENT_LOW_VALUE", 0);

	public static final MessageKey E_INCONSISTENT_HIGH_VALUE = new DefaultMessageKey(
			"E_INCONSISTENT_HIGH_VALUE", 0);

	public static final MessageKey E_EXPECTED_LIST_CONSTANT_ARGUMENT = new DefaultMessageKey(
			"E_EXPECTED_LIST_CONSTANT_ARGUMENT", 0);

	public static final MessageKey E_DIFFERENT_TYPE_ELEMENTS = new DefaultMessageKey(
			"E_DIFFERENT_TYPE_ELEMENTS", 0);

	public static final MessageKey E_DIFFERENT_TYPE_ARGUMENTS = new DefaultMessageKey(
			"E_DIFFERENT_TYPE_ARGUMENTS", 0);

	public static final MessageKey E_UNKNOWN_COMPARISON_FUNCTION_TYPE = new DefaultMessageKey(
			"E_UNKNOWN_COMPARISON_FUNCTION_TYPE", 0);

	public static final MessageKey E_UNKNOWN_FUNCTION = new DefaultMessageKey(
			"E_UNKNOWN_FUNCTION", 0);

	public static final MessageKey E_UNSUPPORTED_AGGREGATION_FUNCTION = new DefaultMessageKey(
			"E_UNSUPPORTED_AGGREGATION_FUNCTION", 0);

	public static final MessageKey E_UNSUPPORTED_ANALYTICAL_FUNCTION = new DefaultMessageKey(
			"E_UNSUPPORTED_ANALYTICAL_FUNCTION", 0);

	public static final MessageKey E_UNSUPPORTED_OPERATOR_FUNCTION = new DefaultMessageKey(
			"E_UNSUPPORTED_OPERATOR_FUNCTION", 0);

	public static final MessageKey E_UNEXPECTED_RETURN_TYPE = new DefaultMessageKey(
			"E_UNEXPECTED_RETURN_TYPE", 0);

	public static final MessageKey E_UNEXPECTED_RETURN_QUALIFICATION = new DefaultMessageKey(
			"E_UNEXPECTED_RETURN_QUALIFICATION", 0);

	public static final MessageKey E_TOO_MANY_ARGUMENTS = new DefaultMessageKey(
			"E_TOO_MANY_ARGUMENTS", 0);

	public static final MessageKey E_MISSING_ARGUMENTS = new DefaultMessageKey(
			"E_MISSING_ARGUMENTS", 0);

	public static final MessageKey E_INVALID_KEYWORD = new DefaultMessageKey(
			"E_INVALID_KEYWORD", 0);

	public static final MessageKey E_UNSUPPORTED_ARGUMENT_DATA_TYPE = new DefaultMessageKey(
			"E_UNSUPPORTED_ARGUMENT_DATA_TYPE", 0);

	public static final MessageKey E_UNEXPECTED_ARGUMENT_DATA_TYPE = new DefaultMessageKey(
			"E_UNEXPECTED_ARGUMENT_DATA_TYPE", 0);

	public static final MessageKey E_EXPECTED_CONSTANT_ARGUMENT = new DefaultMessageKey(
			"E_EXPECTED_CONSTANT_ARGUMENT", 0);

	/**
	 * These keys cover the condition, then and else parts of a conditional expression, including a
	 * then and else pair whose data types differ.
	 */
	public static final MessageKey E_INVALID_CONDITION_CLAUSE = new DefaultMessageKey(
			"E_INVALID_CONDITION_CLAUSE", 0);

	public static final MessageKey E_INVALID_CONDITION_CLAUSE_TYPE = new DefaultMessageKey(
			"E_INVALID_CONDITION_CLAUSE_TYPE", 0);

	public static final MessageKey E_EXPECTED_BOOLEAN_CONDITION_CLAUSE = new DefaultMessageKey(
			"E_EXPECTED_BOOLEAN_CONDITION_CLAUSE", 0);

	public static final MessageKey E_INVALID_THEN_CLAUSE = new DefaultMessageKey(
			"E_INVALID_THEN_CLAUSE", 0);

	public static final MessageKey E_UNKNOWN_THEN_CLAUSE_DATA_TYPE = new DefaultMessageKey(
			"E_UNKNOWN_THEN_CLAUSE_DATA_TYPE", 0);

	public static final MessageKey E_UNKNOWN_ELSE_CLAUSE_DATA_TYPE = new DefaultMessageKey(
			"E_UNKNOWN_ELSE_CLAUSE_DATA_TYPE", 0);

	public static final MessageKey E_DIFFERENT_THEN_ELSE_DATA_TYPE = new DefaultMessageKey(
			"E_DIFFERENT_THEN_ELSE_DATA_TYPE", 0);

	/**
	 * The literal keys are split by kind: date, date-time, number and string.
	 */
	public static final MessageKey E_INVALID_LITERAL_DATE = new DefaultMessageKey(
			"E_INVALID_LITERAL_DATE", 0);

	public static final MessageKey E_INVALID_LITERAL_DATE_TIME = new DefaultMessageKey(
			"E_INVALID_LITERAL_DATE_TIME", 0);

	public static final MessageKey E_INVALID_LITERAL_NUMBER = new DefaultMessageKey(
			"E_INVALID_LITERAL_NUMBER", 0);

	public static final MessageKey E_INVALID_LITERAL_STRING = new DefaultMessageKey(
			"E_INVALID_LITERAL_STRING", 0);

	public static final MessageKey E_EXPECTED_NUMERIC_EXPRESSION = new DefaultMessageKey(
			"E_EXPECTED_NUMERIC_EXPRESSION", 0);

	public static final MessageKey E_UNSUPPORTED_EMPTY_LIST = new DefaultMessageKey(
			"E_UNSUPPORTED_EMPTY_LIST", 0);

	/**
	 * This is a base name, not a full bundle path; the constructor combines it with this class to
	 * form the name the superclass loads.
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Java runs static initializers in textual order, so every MessageKey field above already
	 * exists when this constructor runs. The bundle name is fixed once, when the class is
	 * initialized, rather than on the first getLocalizer call.
	 */
	private static final Messages INSTANCE = new Messages();

	/**
	 * Being private, this constructor stops other code from creating a second localizer bound to
	 * the same bundle.
	 */
	private Messages()
	{
		// The qualified name is derived from Messages.class rather than from the caller. Every
		// user of getLocalizer therefore resolves keys against the same bundle.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	/**
	 * The return type is the Localizer interface, so callers depend only on that contract and not
	 * on DefaultLocalizer. Each call returns the same object.
	 */
	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
}
