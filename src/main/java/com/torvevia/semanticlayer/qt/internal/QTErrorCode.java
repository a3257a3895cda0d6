/*
 * Maps query-generation failures to numbered error codes and turns each one into an error status.
 * Every constant stores a number and a message key. createStatus hands that key to a Status along
 * with the bundle name, the enum's class loader, the cause and the message arguments. No other
 * state is shared, and the methods can be called in any order.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;

/**
 * Each constant pairs a numeric error number with a message key in the qt_error_messages bundle.
 * The number and the digits inside the key are independent: InternalError is 2000 but its key
 * carries 00013.
 */
public enum QTErrorCode {
	/**
	 * In this first group the key digits match the number: 501 carries 00501, 504 carries 00504,
	 * and 505 carries 00505.
	 */
	UniverseNotFound(501, "ERR_WIS_00501_QT_UNV_NOT_FOUND"),
	UniverseMissingDataAccessRight(504, "ERR_WIS_00504_QT_UNV_UNIVERSE_MISSING_DATA_ACCESS_RIGHT"),
	DataConnectionMissingDataAccessRight(505, "ERR_WIS_00505_QT_UNV_DATACONNECTION_MISSING_DATA_ACCESS_RIGHT"),

	/**
	 * Its key is the same string as SQL_GENERATION_FAILED. It therefore reports the same message
	 * as the five constants built without a key.
	 */
	InternalError(2000, "ERR_WIS_00013_QT_SQL_GENERATION_FAILED"),
	// Semantic Errors.
	NoTable(2001, "ERR_WIS_00022_QT_SQL_NO_TABLE"),
	IncompatibleObjects(2002, "ERR_WIS_00008_QT_SQL_INCOMPATIBLE_OBJECTS"),
	InvalidObject(2007, "ERR_WIS_00001_QT_SQL_INVALID_OBJECT"),
	InvalidTable(2008, "ERR_WIS_00004_QT_SQL_INVALID_TABLE"),
	/**
	 * Constants built without a key, like this one, report the generic SQL-generation-failed
	 * message.
	 */
	InvalidOperator(2010),
	IncoherentOuterLevel(2016),
	InvalidProperty(2017, "ERR_WIS_00003_QT_SQL_INVALID_PROPERTY"),
	SynchroWithCombinedQueries(2022, "ERR_WIS_00021_QT_SQL_COMBINED_AND_SYNCHRO"),
	ForbiddenObject(2023, "ERR_WIS_00002_QT_SQL_FORBIDDEN_OBJECT"),
	InvalidAgregateAware(2024, "ERR_WIS_00006_QT_SQL_INVALID_AGG_AWARE"),
	EvalAgregateAwareFailed(2027, "ERR_WIS_00014_QT_SQL_EVAL_AGG_AWARE"),
	MeasureAndComplexConflict(2028, "ERR_WIS_00010_QT_SQL_CONFLICT_GROUP_COMPLEX"),
	InvalidPrompt(2030, "ERR_WIS_00005_QT_SQL_INVALID_PROMPT"),
	InvalidComplexFilter(2031, "ERR_WIS_00023_QT_SQL_INVALID_SUBQUERY_FILTER"),
	InvalidOperand(2033, "ERR_WIS_00007_QT_SQL_INVALID_OPERAND"),
	CommaInObject(2035, "ERR_WIS_00011_QT_SQL_COMMA_IN_OBJECT"),
	CartesianRefused(2036, "ERR_WIS_00012_QT_SQL_CARTESIAN_REFUSED"),
	PromptsFactFailed(2037, "ERR_WIS_00015_QT_SQL_PROMPTS_FACT_FAILED"),
	ScriptFunction(2038, "ERR_WIS_00016_QT_SQL_SCRIPT_FUNCTION"),
	InvalidObjInSelect(2039, "ERR_WIS_00017_QT_SQL_INVALID_OBJ_IN_SELECT"),
	InvalidObjInCond(2040, "ERR_WIS_00018_QT_SQL_INVALID_OBJ_IN_COND"),
	InvalidObjInSort(2041),
	TooManyInListValues(2042, "ERR_WIS_00019_QT_SQL_TOO_MANY_IN_LIST_VALUES"),
	IncompTypeInSubquery(2045, "ERR_WIS_00024_QT_SQL_INCOMPATIBLE_TYPES_IN_SUBQUERY"),
	SamplingSupportError(2046, "ERR_WIS_00025_QT_SQL_SAMPLING_SUPPORT_ERROR"),
	RequiredPromptsNotAnswered(2047, "ERR_WIS_00026_QT_SQL_REQUIRED_PROMPTS_SKIPPED"),
	InvalidQueryWithoutMeasure(2048, "ERR_WIS_00030_QT_SQL_QUERY_WITHOUT_MEASURE"),
	NoSelectStatement(2100, "ERR_WIS_00020_QT_SQL_NO_SELECT_STATEMENT"),
	InvalidJoin(2102),

	/**
	 * The number sits in the 2000 range, but the key follows the ERR_WIS_005xx UNV pattern of the
	 * first group.
	 */
	InvalidBoVariable(2103, "ERR_WIS_00513_QT_UNV_INVALID_AT_VARIABLE"),

	/**
	 * From here on, keys use the ERR_QTJ prefix. Their digits do not track the number: 3002
	 * carries 00501.
	 */
	UnexpectedEnumerationType(3002, "ERR_QTJ_00501_UNEXPECTED_ENUM_TYPE"),
	/**
	 * In the 3000 range this is the only constant without a key, so it reports the generic
	 * SQL-generation-failed message.
	 */
	MemberSelectionTranslationFailed(3003),
	NestedAggregateawareCalls(3005, "ERR_QTJ_00510_NESTED_AGGREGATE_AWARE_CALLS"),
	CrossReference(3006, "ERR_QTJ_00511_CROSS_REFERENCE"),
	InvalidSelectReference(3007, "ERR_QTJ_00512_BAD_SELECT_REFERENCE"),
	InvalidWhereReference(3008, "ERR_QTJ_00513_BAD_WHERE_REFERENCE"),
	InvalidPromptReference(3009, "ERR_QTJ_00514_BAD_PROMPT_REFERENCE"),
	InvalidHierarchy(3010, "ERR_QTJ_00515_BAD_HIERARCHY"),
	CatalogNotDefined(3011, "ERR_QTJ_00516_CATALOG_NOT_DEFINED"),
	ValidatePromptError(3013, "ERR_QTJ_00518_VALIDATE_PROMPT_ERROR"),
	UnresolvedReferences(3014, "ERR_QTJ_00519_UNRESOLVED_REFERENCES"),
	UnansweredParameter(3020, "ERR_QTJ_00520_UNANSWERED_PARAMETER"),
	EmptyQuery(3021, "ERR_QTJ_00521_EMPTY_QUERY"),
	TooManyLevelOfNestedDerivedTables(3050, "ERR_QTJ_00551_TOO_MANY_LEVELS_OF_NESTED_DERIVED_TABLES"),
	CrossDerivedTableReference(3051, "ERR_QTJ_00550_CROSS_DERIVED_TABLES_REFERENCE"),
	InvalidAtExecute(3052, "ERR_QTJ_00559_INVALID_AT_EXECUTE_DEFINITION"),
	InvalidAtExecuteInPromptDependencies(3053, "ERR_QTJ_00560_INVALID_AT_EXECUTE_IN_PROMPT_DEPENDENCIES"),
	MemberSelectionWithIncompatibleObjects(3060, "ERR_QTJ_00552_MEMBER_SELECTION_WITH_INCOMPATIBLE_OBJECTS"),
	MemberSelectionWithContexts(3061, "ERR_QTJ_00553_MEMBER_SELECTION_WITH_CONTEXTS"),
	MemberSelectionWithCombinedQueries(3062, "ERR_QTJ_00554_MEMBER_SELECTION_WITH_COMBINED_QUERIES"),
	MemberSelectionWithBothOrExcept(3063, "ERR_QTJ_00555_MEMBER_SELECTION_WITH_BOTH_OR_EXCEPT"),
	HavingWhereConflict(3064, "ERR_QTJ_00556_HAVING_WHERE_CONFLICT"),
	HierarchyWithIncompatibleLevels(3064, "ERR_QTJ_00557_INCOMPATIBLE_HIERARCHY_LEVELS"),
	HierarchyWithVariableLevels(3065, "ERR_QTJ_00558_VARIABLE_HIERARCHY_LEVELS"),
	InvalidHiddenLov(3070, "ERR_QTJ_00561_INVALID_HIDDEN_LOV"),
	InvalidSQL(3071, "ERR_QTJ_00562_INVALID_SQL"),
	InvalidQueryWithBlob(3072, "ERR_QTJ_00563_INVALID_QUERY_WITH_BLOB"),
	NoMemberMatchesQueryFilter(3073, "ERR_QTJ_00564_NO_MEMBER_MATCHES_QUERYFILTER"),
	InvalidPromptTextDependency(3074, "ERR_QTJ_00565_INVALID_PROMPT_TEXT_DEPENDENCY"),
	ParsingErrorExpression(3075, "ERR_QTJ_00566_PARSING_ERROR_EXPRESSION"),

	InvalidObjectDef(3076, "ERR_QTJ_00567_QT_SQL_INVALID_OBJECT_DEF"),
	InvalidFilterDefWithObsObj(3077, "ERR_QTJ_00568_QT_INVALID_FILTER_WITH_OBSOLETE_OBJ"),
	InvalidUseOfOptionalPrompt(3078, "ERR_QTJ_00569_QT_INVALID_USE_OF_OPTIONAL_PARAM_VAR"),
	PromptNotPromptedWithoutValue(3079, "ERR_QTJ_00570_QT_PROMPT_NOT_PROMPTED_WITHOUT_VALUE"),

	SetAnalysisNotSupported(3080, "ERR_QTJ_00571_QT_SET_ANALYSIS_NOT_SUPPORTED"),
	InvalidCalculatedColumnWithAggFunction(3081, "ERR_QTJ_00572_QT_INVALID_CALCULATED_COLUMN_WITH_AGGREGATION_FUNCTION"),

	InvalidRankedByObject(3082, "ERR_QTJ_00573_QT_INVALID_RANKBY_OBJECT"),
	/**
	 * The semicolon ends the constant list. Any new constant must go before it, with its number
	 * and key.
	 */
	InvalidValueInPrompt(3083, "ERR_QTJ_00574_QT_INVALID_VALUE_IN_PROMPT");

	/**
	 * Set once per constant and returned unchanged by getErrorNumber.
	 */
	private final int errorNumber;
	private final String messageId;
	/**
	 * Bundle base name written with slashes. It is resolved through this enum's class loader in
	 * createStatus.
	 */
	private static final String QT_ERROR_RESOURCE = "com/torvevia/semanticlayer/qt/messages/internal/qt_error_messages";
	/**
	 * This must stay a compile-time constant string. The enum constructor reads it, and Java lets
	 * an enum constructor read only static fields that are constant variables.
	 */
	private static final String SQL_GENERATION_FAILED = "ERR_WIS_00013_QT_SQL_GENERATION_FAILED";

	/**
	 * Passes a null key on, so the two-argument constructor puts in the generic key. For example,
	 * InvalidOperator ends up with number 2010 and key ERR_WIS_00013_QT_SQL_GENERATION_FAILED.
	 */
	private QTErrorCode(int errNum) {
		this(errNum, null);
	}

	private QTErrorCode(int errNum, String message) {
		this.errorNumber = errNum;
		// A null key falls back to the generic message, so messageId is never null.
		this.messageId = message == null ? SQL_GENERATION_FAILED : message;
	}

	/**
	 * Returns the number given at construction, such as 2000 for InternalError. Nothing here
	 * derives it from the key.
	 */
	public int getErrorNumber() {
		return this.errorNumber;
	}

	/**
	 * The status is always of ERROR severity. The arguments fill the message's placeholders, and
	 * the cause may be null, as the factory passes it.
	 */
	public IStatus createStatus(final Throwable cause, final Object... arguments) {
		// Uses the loader that loaded this enum, so the bundle is looked up beside these classes.
		ClassLoader cl = this.getClass().getClassLoader();
		// Each call builds a new Status from the fixed bundle name, this constant's key, the
		// caller's cause and the arguments.
		IStatus status = new Status(Severity.ERROR, cause, QTErrorCode.QT_ERROR_RESOURCE, cl, this.messageId, arguments);

		return status;
	}
}
