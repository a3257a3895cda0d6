/*
 * Describes the datafoundation metamodel to EMF: integer IDs for every classifier and structural
 * feature, typed getters for the matching EClass, EAttribute, EReference, EEnum and EDataType
 * objects, and a nested Literals holder that caches those objects as constants. The singleton
 * eINSTANCE comes from DatafoundationPackageImpl.init(), and every Literals field reads it, so the
 * first literal access forces that init. A subtype's feature IDs repeat its supertype's IDs in
 * order and then append its own, starting at the supertype's FEATURE_COUNT. Classifier IDs 0 to 20
 * name classes, 21 to 27 enumerations and 28 the one data type, matching getters that return
 * EClass, EEnum or EDataType.
 */
package com.torvevia.mds.datafoundation;

import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so eINSTANCE also serves reflective EMF code (eClassifiers, getEClassifier by
 * name) besides the typed getters declared here.
 */
public interface DatafoundationPackage extends EPackage {
	/**
	 * Package name; it happens to equal eNS_PREFIX, but the two are separate constants and may be
	 * changed independently.
	 */
	String eNAME = "datafoundation";

	/**
	 * Namespace URI of the package; EMF serialisation records it to say which package a saved
	 * object belongs to, so changing it stops existing files from resolving to this package.
	 */
	String eNS_URI = "http://com.torvevia.mds.datafoundation";

	/**
	 * Namespace prefix used when writing XML; only the URI identifies the package, so a document
	 * may bind a different prefix without changing meaning.
	 */
	String eNS_PREFIX = "datafoundation";

	/**
	 * Filled by init() when the interface is first initialised. The int IDs below are compile-time
	 * constants that Java inlines into callers, so reading them never runs init(); only this field
	 * or a Literals field does. The same inlining means any change to an ID needs every caller
	 * recompiled.
	 */
	DatafoundationPackage eINSTANCE = DatafoundationPackageImpl
			.init();

	/**
	 * Classifier ID of the table class. Classifier IDs cover 0 to 28 with no gaps but are declared
	 * out of numeric order, so a new number must be checked against the full set. They live in a
	 * different number space from feature IDs: TABLE is 4, and so is the unrelated
	 * DATA_FOUNDATION__TABLES.
	 */
	int TABLE = 4;

	/**
	 * Classifier 9; the calculated, input and alias column classes take 10, 11 and 12 and each
	 * begins with COLUMN's feature IDs 0 to 10.
	 */
	int COLUMN = 9;

	/**
	 * Classifier 0, the root class; its 25 feature IDs run from 0 to 24 below.
	 */
	int DATA_FOUNDATION = 0;

	/**
	 * Root features 0 to 3 (identifier, business name, description, property bag) get no typed
	 * getter or literal in this interface; the getters for this class start at TABLES, ID 4.
	 */
	int DATA_FOUNDATION__IDENTIFIER = 0;

	int DATA_FOUNDATION__BUSINESS_NAME = 1;

	int DATA_FOUNDATION__DESCRIPTION = 2;

	int DATA_FOUNDATION__PROPERTY_BAG = 3;

	int DATA_FOUNDATION__TABLES = 4;

	int DATA_FOUNDATION__JOINS = 5;

	/**
	 * Separate feature from DATA_SOURCES (7); each has its own ID, getter and literal, so
	 * listeners keyed on feature ID see their changes under different numbers.
	 */
	int DATA_FOUNDATION__DATA_SOURCE = 6;

	int DATA_FOUNDATION__DATA_SOURCES = 7;

	int DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = 8;

	int DATA_FOUNDATION__CONTEXTS = 9;

	int DATA_FOUNDATION__FAMILIES = 10;

	int DATA_FOUNDATION__PROMPTS = 11;

	int DATA_FOUNDATION__LISTS_OF_VALUES = 12;

	int DATA_FOUNDATION__VARIABLE_PROMPTS = 13;

	int DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES = 14;

	/**
	 * Feature 15 of the root class, the SQL control reference; not to be confused with the
	 * classifier ID SQL_CONTROL, which is 17.
	 */
	int DATA_FOUNDATION__SQL_CONTROL = 15;

	/**
	 * Feature 16, referring to the connection control object, whose own classifier ID is 18.
	 */
	int DATA_FOUNDATION__CONNECTION_CONTROL = 16;

	/**
	 * An attribute (its getter returns EAttribute), numbered between the two control references
	 * and the boolean-style flags that follow.
	 */
	int DATA_FOUNDATION__ON_CATALOG_ACCESS = 17;

	int DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS = 18;

	int DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES = 19;

	int DATA_FOUNDATION__PATH_FINDER4X = 20;

	int DATA_FOUNDATION__SHORTCUTS4X = 21;

	int DATA_FOUNDATION__DATA_FEDERATOR = 22;

	int DATA_FOUNDATION__COMMENTS = 23;

	/**
	 * Last root feature, ID 24, and a reference, unlike the comments attribute before it.
	 */
	int DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES = 24;

	/**
	 * One past the last root feature ID: 24 + 1 = 25. Adding a root feature means taking this
	 * value as its ID and raising the count.
	 */
	int DATA_FOUNDATION_FEATURE_COUNT = 25;

	/**
	 * Base data source classifier; its two features, IDENTIFIER 0 and CONNECTION 1, are the prefix
	 * both SQL_DATA_SOURCE and DATA_FEDERATOR_DATA_SOURCE repeat.
	 */
	int DATA_SOURCE = 1;

	int DATA_SOURCE__IDENTIFIER = 0;

	/**
	 * Only this data source feature has a getter and a literal; IDENTIFIER at 0 has neither.
	 */
	int DATA_SOURCE__CONNECTION = 1;

	/**
	 * Both data source subtypes start numbering their own features at this value, 2.
	 */
	int DATA_SOURCE_FEATURE_COUNT = 2;

	/**
	 * Classifier 13; SQL_JOIN at 14 begins with all 12 of this class's feature IDs.
	 */
	int JOIN = 13;

	int SQL_DATA_SOURCE = 2;

	int SQL_DATA_SOURCE__IDENTIFIER = 0;

	int SQL_DATA_SOURCE__CONNECTION = 1;

	/**
	 * First feature of the SQL data source itself, placed at DATA_SOURCE_FEATURE_COUNT (2); IDs 0
	 * and 1 are the inherited identifier and connection.
	 */
	int SQL_DATA_SOURCE__DATA_FOUNDATION = 2;

	int SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX = 3;

	int SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE = 4;

	int SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME = 5;

	int SQL_DATA_SOURCE__BLOB_COMPARISON = 6;

	int SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE = 7;

	int SQL_DATA_SOURCE__COLUMNS_SORT = 8;

	int SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO = 9;

	int SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL = 10;

	int SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS = 11;

	int SQL_DATA_SOURCE__COMPLEX_OPERATORS = 12;

	int SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE = 13;

	int SQL_DATA_SOURCE__DECIMAL_COMMA = 14;

	int SQL_DATA_SOURCE__DISTINCT_VALUES = 15;

	int SQL_DATA_SOURCE__END_SQL = 16;

	int SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS = 17;

	int SQL_DATA_SOURCE__FILTER_IN_FROM = 18;

	int SQL_DATA_SOURCE__GLOBAL_SHORTCUTS = 19;

	int SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT = 20;

	/**
	 * An attribute like nearly all SQL data source features; only DATA_FOUNDATION (2) and
	 * PARAMETERS (25) are references, as their getters show.
	 */
	int SQL_DATA_SOURCE__MAX_IN_LIST_VALUES = 21;

	int SQL_DATA_SOURCE__JOIN_BY_SQL = 22;

	int SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT = 23;

	int SQL_DATA_SOURCE__UNICODE_STRINGS = 24;

	int SQL_DATA_SOURCE__PARAMETERS = 25;

	int SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES = 26;

	int SQL_DATA_SOURCE__BEGIN_SQL = 27;

	/**
	 * Worked count: 2 inherited features plus 26 of its own, IDs 2 to 27, give 28.
	 */
	int SQL_DATA_SOURCE_FEATURE_COUNT = 28;

	int DATA_FEDERATOR_DATA_SOURCE = 3;

	int DATA_FEDERATOR_DATA_SOURCE__IDENTIFIER = 0;

	int DATA_FEDERATOR_DATA_SOURCE__CONNECTION = 1;

	/**
	 * Both data source subtypes put their data foundation reference at ID 2, but IDs are per
	 * class, so a switch on a feature ID must also know which class the object is.
	 */
	int DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION = 2;

	int DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID = 3;

	int DATA_FEDERATOR_DATA_SOURCE__CATALOG = 4;

	int DATA_FEDERATOR_DATA_SOURCE__URI = 5;

	int DATA_FEDERATOR_DATA_SOURCE__COLOR = 6;

	/**
	 * 2 inherited features plus 5 own ones (IDs 2 to 6) make 7.
	 */
	int DATA_FEDERATOR_DATA_SOURCE_FEATURE_COUNT = 7;

	/**
	 * Table features 0 to 5 get no typed getter or literal here; getTable_Columns, at ID 6, is the
	 * first.
	 */
	int TABLE__IDENTIFIER = 0;

	int TABLE__CORE_REFERENCE = 1;

	int TABLE__CORE_ITEM_IDENTIFIER = 2;

	int TABLE__OVERRIDABLE_PROPERTIES = 3;

	int TABLE__BUSINESS_NAME = 4;

	int TABLE__DESCRIPTION = 5;

	/**
	 * First table feature with a getter; a reference, as are DATA_SOURCE, PRIMARY_KEY,
	 * SECONDARY_KEY, FOREIGN_KEYS and DATA_FOUNDATION up to ID 11.
	 */
	int TABLE__COLUMNS = 6;

	int TABLE__DATA_SOURCE = 7;

	int TABLE__PRIMARY_KEY = 8;

	int TABLE__SECONDARY_KEY = 9;

	int TABLE__FOREIGN_KEYS = 10;

	int TABLE__DATA_FOUNDATION = 11;

	/**
	 * WEIGHT and DELIMITATION (12, 13) are the only table attributes with getters; the other
	 * getter-backed table features are references.
	 */
	int TABLE__WEIGHT = 12;

	int TABLE__DELIMITATION = 13;

	/**
	 * 14 features, IDs 0 to 13; the SQL, derived, alias and federated table classes all begin with
	 * these same 14 IDs.
	 */
	int TABLE_FEATURE_COUNT = 14;

	/**
	 * Classifier 15, declared here between table and key IDs though numerically after SQL_JOIN
	 * (14).
	 */
	int CONTEXT = 15;

	/**
	 * Classifier 5; a key has four features of its own and starts no other class's numbering.
	 */
	int KEY = 5;

	/**
	 * Key feature IDs are declared in two groups, NAME and OTHER_COLUMN_NAME here and KEY_TYPE and
	 * COLUMNS further down; together they fill 0 to 3 without gaps.
	 */
	int KEY__NAME = 0;

	int KEY__OTHER_COLUMN_NAME = 1;

	int CALCULATED_COLUMN = 10;

	/**
	 * Table subtype classifiers are 6, 7, 8 and 20; FEDERATED_TABLE sits at 20, apart from the
	 * other three.
	 */
	int SQL_TABLE = 6;

	int FAMILY = 16;

	int ALIAS_TABLE = 8;

	int DERIVED_TABLE = 7;

	int INPUT_COLUMN = 11;

	/**
	 * Classifier 14, directly after JOIN (13), whose features it repeats.
	 */
	int SQL_JOIN = 14;

	int ALIAS_COLUMN = 12;

	/**
	 * Third key feature, an attribute; COLUMNS at 3 is the key's only reference.
	 */
	int KEY__KEY_TYPE = 2;

	int KEY__COLUMNS = 3;

	/**
	 * Four key features, IDs 0 to 3, across both declaration groups.
	 */
	int KEY_FEATURE_COUNT = 4;

	/**
	 * Repeats TABLE's 14 IDs one for one; for example SQL_TABLE__COLUMNS equals TABLE__COLUMNS
	 * (6), so table-level code reads the same ID on any table subtype.
	 */
	int SQL_TABLE__IDENTIFIER = 0;

	int SQL_TABLE__CORE_REFERENCE = 1;

	int SQL_TABLE__CORE_ITEM_IDENTIFIER = 2;

	int SQL_TABLE__OVERRIDABLE_PROPERTIES = 3;

	int SQL_TABLE__BUSINESS_NAME = 4;

	int SQL_TABLE__DESCRIPTION = 5;

	int SQL_TABLE__COLUMNS = 6;

	int SQL_TABLE__DATA_SOURCE = 7;

	int SQL_TABLE__PRIMARY_KEY = 8;

	int SQL_TABLE__SECONDARY_KEY = 9;

	int SQL_TABLE__FOREIGN_KEYS = 10;

	int SQL_TABLE__DATA_FOUNDATION = 11;

	int SQL_TABLE__WEIGHT = 12;

	int SQL_TABLE__DELIMITATION = 13;

	/**
	 * First SQL-table feature, placed at TABLE_FEATURE_COUNT (14); OWNER, QUALIFIER and TYPE take
	 * 14, 15 and 16, all attributes.
	 */
	int SQL_TABLE__OWNER = 14;

	int SQL_TABLE__QUALIFIER = 15;

	int SQL_TABLE__TYPE = 16;

	/**
	 * 14 inherited plus 3 own gives 17.
	 */
	int SQL_TABLE_FEATURE_COUNT = 17;

	/**
	 * Same 0 to 13 prefix as TABLE; the derived table adds its two own features at 14 and 15.
	 */
	int DERIVED_TABLE__IDENTIFIER = 0;

	int DERIVED_TABLE__CORE_REFERENCE = 1;

	int DERIVED_TABLE__CORE_ITEM_IDENTIFIER = 2;

	int DERIVED_TABLE__OVERRIDABLE_PROPERTIES = 3;

	int DERIVED_TABLE__BUSINESS_NAME = 4;

	int DERIVED_TABLE__DESCRIPTION = 5;

	int DERIVED_TABLE__COLUMNS = 6;

	int DERIVED_TABLE__DATA_SOURCE = 7;

	int DERIVED_TABLE__PRIMARY_KEY = 8;

	int DERIVED_TABLE__SECONDARY_KEY = 9;

	int DERIVED_TABLE__FOREIGN_KEYS = 10;

	int DERIVED_TABLE__DATA_FOUNDATION = 11;

	int DERIVED_TABLE__WEIGHT = 12;

	int DERIVED_TABLE__DELIMITATION = 13;

	/**
	 * The expression is an attribute while ENCODED_EXPRESSION (15) is a reference, per their
	 * getters, so the two are read and changed through separate features.
	 */
	int DERIVED_TABLE__EXPRESSION = 14;

	int DERIVED_TABLE__ENCODED_EXPRESSION = 15;

	/**
	 * 14 inherited plus 2 own gives 16.
	 */
	int DERIVED_TABLE_FEATURE_COUNT = 16;

	/**
	 * Same 0 to 13 prefix as TABLE; the alias table adds one feature at 14.
	 */
	int ALIAS_TABLE__IDENTIFIER = 0;

	int ALIAS_TABLE__CORE_REFERENCE = 1;

	int ALIAS_TABLE__CORE_ITEM_IDENTIFIER = 2;

	int ALIAS_TABLE__OVERRIDABLE_PROPERTIES = 3;

	int ALIAS_TABLE__BUSINESS_NAME = 4;

	int ALIAS_TABLE__DESCRIPTION = 5;

	int ALIAS_TABLE__COLUMNS = 6;

	int ALIAS_TABLE__DATA_SOURCE = 7;

	int ALIAS_TABLE__PRIMARY_KEY = 8;

	int ALIAS_TABLE__SECONDARY_KEY = 9;

	int ALIAS_TABLE__FOREIGN_KEYS = 10;

	int ALIAS_TABLE__DATA_FOUNDATION = 11;

	int ALIAS_TABLE__WEIGHT = 12;

	int ALIAS_TABLE__DELIMITATION = 13;

	/**
	 * The alias table's only own feature, a reference (getAliasTable_AliasedTable returns
	 * EReference).
	 */
	int ALIAS_TABLE__ALIASED_TABLE = 14;

	/**
	 * 14 inherited plus 1 own gives 15.
	 */
	int ALIAS_TABLE_FEATURE_COUNT = 15;

	/**
	 * Column features differ from table features: there are no core-reference or
	 * overridable-properties entries, so BUSINESS_NAME is 1 here but 4 on TABLE.
	 */
	int COLUMN__IDENTIFIER = 0;

	int COLUMN__BUSINESS_NAME = 1;

	int COLUMN__DESCRIPTION = 2;

	/**
	 * Reference from a column to its table; its getter is the only reference among the column
	 * getters, the rest returning EAttribute.
	 */
	int COLUMN__TABLE = 3;

	int COLUMN__DATA_TYPE = 4;

	int COLUMN__DISPLAY_SIZE = 5;

	int COLUMN__DECIMAL_DIGITS = 6;

	int COLUMN__UNSIGNED = 7;

	int COLUMN__NULLABLE = 8;

	int COLUMN__VISIBLE = 9;

	int COLUMN__DELIMITATION = 10;

	/**
	 * 11 features, IDs 0 to 10; all three column subtypes start their own features at 11.
	 */
	int COLUMN_FEATURE_COUNT = 11;

	/**
	 * Same 0 to 10 prefix as COLUMN; three calculated-column features follow at 11 to 13.
	 */
	int CALCULATED_COLUMN__IDENTIFIER = 0;

	int CALCULATED_COLUMN__BUSINESS_NAME = 1;

	int CALCULATED_COLUMN__DESCRIPTION = 2;

	int CALCULATED_COLUMN__TABLE = 3;

	int CALCULATED_COLUMN__DATA_TYPE = 4;

	int CALCULATED_COLUMN__DISPLAY_SIZE = 5;

	int CALCULATED_COLUMN__DECIMAL_DIGITS = 6;

	int CALCULATED_COLUMN__UNSIGNED = 7;

	int CALCULATED_COLUMN__NULLABLE = 8;

	int CALCULATED_COLUMN__VISIBLE = 9;

	int CALCULATED_COLUMN__DELIMITATION = 10;

	/**
	 * Two of the three added features are attributes (EXPRESSION and NATIVE_EXPRESSION);
	 * ENCODED_EXPRESSION at 12 is a reference.
	 */
	int CALCULATED_COLUMN__EXPRESSION = 11;

	int CALCULATED_COLUMN__ENCODED_EXPRESSION = 12;

	int CALCULATED_COLUMN__NATIVE_EXPRESSION = 13;

	/**
	 * 11 inherited plus 3 own gives 14.
	 */
	int CALCULATED_COLUMN_FEATURE_COUNT = 14;

	/**
	 * Same 0 to 10 prefix as COLUMN; five input-column features follow at 11 to 15.
	 */
	int INPUT_COLUMN__IDENTIFIER = 0;

	int INPUT_COLUMN__BUSINESS_NAME = 1;

	int INPUT_COLUMN__DESCRIPTION = 2;

	int INPUT_COLUMN__TABLE = 3;

	int INPUT_COLUMN__DATA_TYPE = 4;

	int INPUT_COLUMN__DISPLAY_SIZE = 5;

	int INPUT_COLUMN__DECIMAL_DIGITS = 6;

	int INPUT_COLUMN__UNSIGNED = 7;

	int INPUT_COLUMN__NULLABLE = 8;

	int INPUT_COLUMN__VISIBLE = 9;

	int INPUT_COLUMN__DELIMITATION = 10;

	/**
	 * Reference at 11; VALUES, BEHAVIOR, QUESTION and MANDATORY at 12 to 15 are attributes.
	 */
	int INPUT_COLUMN__PROMPT = 11;

	int INPUT_COLUMN__VALUES = 12;

	int INPUT_COLUMN__BEHAVIOR = 13;

	int INPUT_COLUMN__QUESTION = 14;

	int INPUT_COLUMN__MANDATORY = 15;

	/**
	 * 11 inherited plus 5 own gives 16.
	 */
	int INPUT_COLUMN_FEATURE_COUNT = 16;

	int ALIAS_COLUMN__IDENTIFIER = 0;

	int ALIAS_COLUMN__BUSINESS_NAME = 1;

	int ALIAS_COLUMN__DESCRIPTION = 2;

	int ALIAS_COLUMN__TABLE = 3;

	int ALIAS_COLUMN__DATA_TYPE = 4;

	int ALIAS_COLUMN__DISPLAY_SIZE = 5;

	int ALIAS_COLUMN__DECIMAL_DIGITS = 6;

	int ALIAS_COLUMN__UNSIGNED = 7;

	int ALIAS_COLUMN__NULLABLE = 8;

	int ALIAS_COLUMN__VISIBLE = 9;

	int ALIAS_COLUMN__DELIMITATION = 10;

	/**
	 * The alias column's only own feature, a reference at 11, following the same pattern as
	 * ALIAS_TABLE__ALIASED_TABLE.
	 */
	int ALIAS_COLUMN__ALIASED_COLUMN = 11;

	/**
	 * 11 inherited plus 1 own gives 12.
	 */
	int ALIAS_COLUMN_FEATURE_COUNT = 12;

	/**
	 * Join features 0 to 3 carry the same names as table features 0 to 3, but get no typed getter
	 * here; join getters start at LEFT_COLUMNS (4).
	 */
	int JOIN__IDENTIFIER = 0;

	int JOIN__CORE_REFERENCE = 1;

	int JOIN__CORE_ITEM_IDENTIFIER = 2;

	int JOIN__OVERRIDABLE_PROPERTIES = 3;

	/**
	 * LEFT_COLUMNS and RIGHT_COLUMNS (4, 5) and LEFT_TABLE and RIGHT_TABLE (9, 10) are all
	 * references; the attributes SHORTCUT, EXPRESSION and CARDINALITY sit between them at 6 to 8.
	 */
	int JOIN__LEFT_COLUMNS = 4;

	int JOIN__RIGHT_COLUMNS = 5;

	int JOIN__SHORTCUT = 6;

	int JOIN__EXPRESSION = 7;

	/**
	 * Feature 8 of the join; the classifier CARDINALITY is 21, a separate number space.
	 */
	int JOIN__CARDINALITY = 8;

	int JOIN__LEFT_TABLE = 9;

	int JOIN__RIGHT_TABLE = 10;

	int JOIN__DATA_FOUNDATION = 11;

	/**
	 * 12 features, IDs 0 to 11; SQL_JOIN repeats them and starts its own at 12.
	 */
	int JOIN_FEATURE_COUNT = 12;

	int SQL_JOIN__IDENTIFIER = 0;

	int SQL_JOIN__CORE_REFERENCE = 1;

	int SQL_JOIN__CORE_ITEM_IDENTIFIER = 2;

	int SQL_JOIN__OVERRIDABLE_PROPERTIES = 3;

	int SQL_JOIN__LEFT_COLUMNS = 4;

	int SQL_JOIN__RIGHT_COLUMNS = 5;

	int SQL_JOIN__SHORTCUT = 6;

	int SQL_JOIN__EXPRESSION = 7;

	int SQL_JOIN__CARDINALITY = 8;

	int SQL_JOIN__LEFT_TABLE = 9;

	int SQL_JOIN__RIGHT_TABLE = 10;

	int SQL_JOIN__DATA_FOUNDATION = 11;

	/**
	 * First SQL-join feature at JOIN_FEATURE_COUNT (12); up to ANSI92_LEVEL (16) they are
	 * attributes, and ENCODED_EXPRESSION (17) is a reference.
	 */
	int SQL_JOIN__OUTER_TYPE = 12;

	int SQL_JOIN__AUTO_JOIN = 13;

	int SQL_JOIN__OPERATOR = 14;

	int SQL_JOIN__CUSTOM = 15;

	int SQL_JOIN__ANSI92_LEVEL = 16;

	int SQL_JOIN__ENCODED_EXPRESSION = 17;

	/**
	 * 12 inherited plus 6 own gives 18.
	 */
	int SQL_JOIN_FEATURE_COUNT = 18;

	int CONTEXT__IDENTIFIER = 0;

	int CONTEXT__BUSINESS_NAME = 1;

	int CONTEXT__DESCRIPTION = 2;

	/**
	 * Two separate join references, IDs 3 and 4, each with its own getter; changes to one do not
	 * appear under the other's ID.
	 */
	int CONTEXT__JOINS = 3;

	int CONTEXT__EXCLUDED_JOINS = 4;

	int CONTEXT__INHERITED = 5;

	int CONTEXT__DATA_FOUNDATION = 6;

	/**
	 * Seven context features, IDs 0 to 6, with INHERITED as the only attribute among those with
	 * getters.
	 */
	int CONTEXT_FEATURE_COUNT = 7;

	/**
	 * Family has no identifier feature, so BUSINESS_NAME takes ID 0 here; BUSINESS_NAME and
	 * DESCRIPTION get no typed getter or literal.
	 */
	int FAMILY__BUSINESS_NAME = 0;

	int FAMILY__DESCRIPTION = 1;

	int FAMILY__FONT = 2;

	int FAMILY__OPACITY = 3;

	int FAMILY__BACK_COLOR = 4;

	int FAMILY__FONT_COLOR = 5;

	int FAMILY__DATA_FOUNDATION = 6;

	/**
	 * Seven features, IDs 0 to 6; the data foundation reference at 6 is the family's only
	 * reference.
	 */
	int FAMILY_FEATURE_COUNT = 7;

	/**
	 * Classifier 17; every one of its 18 features is an attribute.
	 */
	int SQL_CONTROL = 17;

	/**
	 * Features come in pairs: a setting at even ID 2k and its OVERLOADED flag at 2k+1. For example
	 * PREVENT_CARTESIAN_PRODUCT is pair 8, so IDs 16 and 17.
	 */
	int SQL_CONTROL__ALLOW_SUB_QUERIES = 0;

	/**
	 * The odd spelling is part of the name and is mirrored by its getter and literal; renaming one
	 * means renaming all three.
	 */
	int SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED = 1;

	int SQL_CONTROL__ALLOW_OPERATORS = 2;

	int SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED = 3;

	int SQL_CONTROL__ALLOW_COMPLEX_OPERANDS = 4;

	int SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED = 5;

	int SQL_CONTROL__AUTO_UPDATE_QUERY = 6;

	int SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED = 7;

	int SQL_CONTROL__MULTIPLE_CONTEXTS = 8;

	int SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED = 9;

	int SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT = 10;

	int SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = 11;

	int SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE = 12;

	int SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED = 13;

	int SQL_CONTROL__VALID_CARDINALITIES = 14;

	int SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED = 15;

	int SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT = 16;

	int SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = 17;

	/**
	 * Nine pairs times two gives 18.
	 */
	int SQL_CONTROL_FEATURE_COUNT = 18;

	/**
	 * Classifier 18; all 12 of its features are attributes.
	 */
	int CONNECTION_CONTROL = 18;

	/**
	 * Four setting/OVERLOADED pairs fill IDs 0 to 7, each setting at 2k and its flag at 2k+1.
	 */
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE = 0;

	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED = 1;

	int CONNECTION_CONTROL__MAX_EXECUTION_TIME = 2;

	int CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED = 3;

	int CONNECTION_CONTROL__COST_ESTIMATE = 4;

	int CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED = 5;

	int CONNECTION_CONTROL__MAX_ITEM_LENGTH = 6;

	int CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED = 7;

	/**
	 * The ENABLED flags follow the four pairs in the same order, so a setting at pair index k has
	 * its flag at 8+k; for example cost estimate is pair 2 (IDs 4, 5) with its enabled flag at 10.
	 */
	int CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED = 8;

	int CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED = 9;

	int CONNECTION_CONTROL__COST_ESTIMATE_ENABLED = 10;

	int CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED = 11;

	/**
	 * Four pairs (8 IDs) plus four enabled flags give 12.
	 */
	int CONNECTION_CONTROL_FEATURE_COUNT = 12;

	/**
	 * Classifier 19, a two-feature entry class whose key is a reference and whose value is an
	 * attribute, per their getters.
	 */
	int ETABLE_TO_STRING_MAP_ENTRY = 19;

	/**
	 * KEY is 0 and VALUE is 1; the count below is 2.
	 */
	int ETABLE_TO_STRING_MAP_ENTRY__KEY = 0;

	int ETABLE_TO_STRING_MAP_ENTRY__VALUE = 1;

	int ETABLE_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

	/**
	 * Classifier 20, numbered after the map entry rather than next to the other table subtypes at
	 * 6 to 8.
	 */
	int FEDERATED_TABLE = 20;

	int FEDERATED_TABLE__IDENTIFIER = 0;

	int FEDERATED_TABLE__CORE_REFERENCE = 1;

	int FEDERATED_TABLE__CORE_ITEM_IDENTIFIER = 2;

	int FEDERATED_TABLE__OVERRIDABLE_PROPERTIES = 3;

	int FEDERATED_TABLE__BUSINESS_NAME = 4;

	int FEDERATED_TABLE__DESCRIPTION = 5;

	int FEDERATED_TABLE__COLUMNS = 6;

	int FEDERATED_TABLE__DATA_SOURCE = 7;

	int FEDERATED_TABLE__PRIMARY_KEY = 8;

	int FEDERATED_TABLE__SECONDARY_KEY = 9;

	int FEDERATED_TABLE__FOREIGN_KEYS = 10;

	int FEDERATED_TABLE__DATA_FOUNDATION = 11;

	int FEDERATED_TABLE__WEIGHT = 12;

	int FEDERATED_TABLE__DELIMITATION = 13;

	/**
	 * Equal to TABLE_FEATURE_COUNT: the federated table adds no feature of its own, and its getter
	 * section has only getFederatedTable.
	 */
	int FEDERATED_TABLE_FEATURE_COUNT = 14;

	/**
	 * Classifier IDs 21 to 27 are enumerations, matching the EEnum-returning getters; this one is
	 * unrelated to JOIN__CARDINALITY, the join feature 8.
	 */
	int CARDINALITY = 21;

	int SQL_DATA_TYPE = 22;

	int OUTER = 23;

	int JOIN_OPERATOR = 24;

	int ANSI92_FROM_FILTER_LEVEL = 25;

	int BEHAVIOR = 26;

	int KEY_TYPE = 27;

	/**
	 * The last classifier ID and the only data type; getRunnable returns EDataType rather than
	 * EClass or EEnum.
	 */
	int RUNNABLE = 28;

	/**
	 * Each getter returns a metadata object of eINSTANCE; the Literals fields call these getters
	 * once and keep the results.
	 */
	EClass getTable();

	/**
	 * Getters follow the same CLASS_Feature naming as the literals, so TABLE__COLUMNS in Literals
	 * holds what this returns.
	 */
	EReference getTable_Columns();

	EReference getTable_DataSource();

	EReference getTable_PrimaryKey();

	EReference getTable_SecondaryKey();

	EReference getTable_ForeignKeys();

	EReference getTable_DataFoundation();

	/**
	 * Returns an EAttribute, unlike the references above, so callers reading through it get a
	 * plain value rather than a model object.
	 */
	EAttribute getTable_Weight();

	EAttribute getTable_Delimitation();

	/**
	 * Column getters list attributes first and the table reference last, unlike the ID order,
	 * where TABLE is 3.
	 */
	EClass getColumn();

	EAttribute getColumn_DataType();

	EAttribute getColumn_DisplaySize();

	EAttribute getColumn_DecimalDigits();

	EAttribute getColumn_Unsigned();

	EAttribute getColumn_Nullable();

	EAttribute getColumn_Visible();

	EAttribute getColumn_Delimitation();

	EReference getColumn_Table();

	/**
	 * Root class metadata; the getters after it cover feature IDs 4 to 24 only, in an order that
	 * does not follow the IDs.
	 */
	EClass getDataFoundation();

	EReference getDataFoundation_Tables();

	EReference getDataFoundation_Joins();

	EReference getDataFoundation_DataSource();

	EReference getDataFoundation_DataSources();

	EReference getDataFoundation_DataFoundationViews();

	EReference getDataFoundation_Contexts();

	EReference getDataFoundation_Families();

	EReference getDataFoundation_Prompts();

	EReference getDataFoundation_ListsOfValues();

	EReference getDataFoundation_VariablePrompts();

	EReference getDataFoundation_VariableListsOfValues();

	/**
	 * This group of six returns EAttribute, matching IDs 18 to 23; the getters around it return
	 * EReference.
	 */
	EAttribute getDataFoundation_CompareContextsWithJoins();

	EAttribute getDataFoundation_CreateContextsFromCardinalities();

	EAttribute getDataFoundation_PathFinder4x();

	EAttribute getDataFoundation_Shortcuts4x();

	EAttribute getDataFoundation_DataFederator();

	EAttribute getDataFoundation_Comments();

	EReference getDataFoundation_CoreUniversesReferences();

	EReference getDataFoundation_SqlControl();

	EReference getDataFoundation_ConnectionControl();

	EAttribute getDataFoundation_OnCatalogAccess();

	EClass getDataSource();

	/**
	 * Typed getter for DATA_SOURCE__CONNECTION (1); also inherited by ID by both data source
	 * subtypes.
	 */
	EReference getDataSource_Connection();

	EClass getJoin();

	EReference getJoin_LeftColumns();

	EReference getJoin_RightColumns();

	EAttribute getJoin_Shortcut();

	EAttribute getJoin_Expression();

	EAttribute getJoin_Cardinality();

	EReference getJoin_LeftTable();

	EReference getJoin_RightTable();

	EReference getJoin_DataFoundation();

	/**
	 * SQL data source getters are listed in an order unrelated to feature IDs; for example
	 * GroupByForDistinct (20) comes right after DataFoundation (2).
	 */
	EClass getSQLDataSource();

	EReference getSQLDataSource_DataFoundation();

	EAttribute getSQLDataSource_GroupByForDistinct();

	EAttribute getSQLDataSource_CombinedWithoutParenthesis();

	EAttribute getSQLDataSource_JoinBySQL();

	EAttribute getSQLDataSource_UnicodeStrings();

	EAttribute getSQLDataSource_GlobalShortcuts();

	EAttribute getSQLDataSource_ReplaceCommaByConcat();

	EAttribute getSQLDataSource_MaxInListValues();

	EAttribute getSQLDataSource_DistinctValues();

	EAttribute getSQLDataSource_CorrectAggregatedConfitionsIfDrill();

	EAttribute getSQLDataSource_ComplexOperators();

	EAttribute getSQLDataSource_EndSQL();

	EAttribute getSQLDataSource_Ansi92JoinSyntax();

	EAttribute getSQLDataSource_BlobComparison();

	EAttribute getSQLDataSource_BoundaryWeightTable();

	EAttribute getSQLDataSource_ColumnsSort();

	EAttribute getSQLDataSource_CombinedWithSynchro();

	EAttribute getSQLDataSource_CumulativeObjectWhere();

	EAttribute getSQLDataSource_DecimalComma();

	EAttribute getSQLDataSource_FilterInFrom();

	EAttribute getSQLDataSource_EvalWithoutParenthesis();

	EAttribute getSQLDataSource_AlwaysCaseSensitive();

	EAttribute getSQLDataSource_AlwaysQuoteName();

	/**
	 * Returns EReference, one of only two reference getters for this class alongside
	 * DataFoundation.
	 */
	EReference getSQLDataSource_Parameters();

	EAttribute getSQLDataSource_KeyForDistinctValues();

	EAttribute getSQLDataSource_BeginSQL();

	/**
	 * The data federator source getters cover its own features 2 to 6; DataFoundation is the only
	 * reference.
	 */
	EClass getDataFederatorDataSource();

	EReference getDataFederatorDataSource_DataFoundation();

	EAttribute getDataFederatorDataSource_SourceId();

	EAttribute getDataFederatorDataSource_Catalog();

	EAttribute getDataFederatorDataSource_Uri();

	EAttribute getDataFederatorDataSource_Color();

	EClass getContext();

	EReference getContext_Joins();

	EReference getContext_ExcludedJoins();

	EAttribute getContext_Inherited();

	EReference getContext_DataFoundation();

	/**
	 * Key getters follow a different order from their IDs: Name 0, OtherColumnName 1, Columns 3,
	 * KeyType 2.
	 */
	EClass getKey();

	EAttribute getKey_Name();

	EAttribute getKey_OtherColumnName();

	EReference getKey_Columns();

	EAttribute getKey_KeyType();

	EClass getCalculatedColumn();

	EAttribute getCalculatedColumn_Expression();

	EReference getCalculatedColumn_EncodedExpression();

	EAttribute getCalculatedColumn_NativeExpression();

	EClass getInputColumn();

	EReference getInputColumn_Prompt();

	EAttribute getInputColumn_Values();

	EAttribute getInputColumn_Behavior();

	EAttribute getInputColumn_Question();

	EAttribute getInputColumn_Mandatory();

	/**
	 * Only the three features added at 14 to 16 get getters here; the shared table features are
	 * reached through the TABLE getters.
	 */
	EClass getSQLTable();

	EAttribute getSQLTable_Owner();

	EAttribute getSQLTable_Qualifier();

	EAttribute getSQLTable_Type();

	EClass getFamily();

	EAttribute getFamily_Font();

	EAttribute getFamily_Opacity();

	EAttribute getFamily_BackColor();

	EAttribute getFamily_FontColor();

	EReference getFamily_DataFoundation();

	EClass getAliasTable();

	EReference getAliasTable_AliasedTable();

	EClass getDerivedTable();

	EAttribute getDerivedTable_Expression();

	EReference getDerivedTable_EncodedExpression();

	EClass getSQLJoin();

	EAttribute getSQLJoin_OuterType();

	EAttribute getSQLJoin_AutoJoin();

	EAttribute getSQLJoin_Operator();

	EAttribute getSQLJoin_Custom();

	EAttribute getSQLJoin_Ansi92Level();

	EReference getSQLJoin_EncodedExpression();

	EClass getAliasColumn();

	EReference getAliasColumn_AliasedColumn();

	/**
	 * Every SQL control getter returns EAttribute; the getter order keeps each setting next to its
	 * OVERLOADED partner.
	 */
	EClass getSQLControl();

	EAttribute getSQLControl_AllowSubQueries();

	EAttribute getSQLControl_AllowSubQueriesOverloadeded();

	EAttribute getSQLControl_AllowOperators();

	EAttribute getSQLControl_AllowOperatorsOverloaded();

	EAttribute getSQLControl_AllowComplexOperands();

	EAttribute getSQLControl_AllowComplexOperandsOverloaded();

	EAttribute getSQLControl_AutoUpdateQuery();

	EAttribute getSQLControl_AutoUpdateQueryOverloaded();

	EAttribute getSQLControl_MultipleContexts();

	EAttribute getSQLControl_MultipleContextsOverloaded();

	EAttribute getSQLControl_MultipleSQLForContext();

	EAttribute getSQLControl_MultipleSQLForContextOverloaded();

	EAttribute getSQLControl_MultipleSQLForMeasure();

	EAttribute getSQLControl_MultipleSQLForMeasureOverloaded();

	EAttribute getSQLControl_ValidCardinalities();

	EAttribute getSQLControl_ValidCardinalitiesOverloaded();

	EAttribute getSQLControl_PreventCartesianProduct();

	EAttribute getSQLControl_PreventCartesianProductOverloaded();

	/**
	 * Getters list the four setting/OVERLOADED pairs first and the four ENABLED flags last, the
	 * same order as their IDs.
	 */
	EClass getConnectionControl();

	EAttribute getConnectionControl_MaxResultSetSize();

	EAttribute getConnectionControl_MaxResultSetSizeOverloaded();

	EAttribute getConnectionControl_MaxExecutionTime();

	EAttribute getConnectionControl_MaxExecutionTimeOverloaded();

	EAttribute getConnectionControl_CostEstimate();

	EAttribute getConnectionControl_CostEstimateOverloaded();

	EAttribute getConnectionControl_MaxItemLength();

	EAttribute getConnectionControl_MaxItemLengthOverloaded();

	EAttribute getConnectionControl_MaxResultSetSizeEnabled();

	EAttribute getConnectionControl_MaxExecutionTimeEnabled();

	EAttribute getConnectionControl_CostEstimateEnabled();

	EAttribute getConnectionControl_MaxItemLengthEnabled();

	/**
	 * Key is returned as EReference and value as EAttribute.
	 */
	EClass getETableToStringMapEntry();

	EReference getETableToStringMapEntry_Key();

	EAttribute getETableToStringMapEntry_Value();

	/**
	 * No feature getters follow because the federated table adds no feature beyond TABLE's.
	 */
	EClass getFederatedTable();

	/**
	 * The seven enum getters run in classifier ID order, 21 to 27.
	 */
	EEnum getCardinality();

	EEnum getSQLDataType();

	EEnum getOuter();

	EEnum getJoinOperator();

	EEnum getAnsi92FromFilterLevel();

	EEnum getBehavior();

	EEnum getKeyType();

	EDataType getRunnable();

	/**
	 * Returns the factory tied to this package, typed as DatafoundationFactory rather than the
	 * generic EFactory.
	 */
	DatafoundationFactory getDatafoundationFactory();

	/**
	 * Caches each metadata object as a constant so callers can write Literals.TABLE instead of
	 * calling a getter. Every field reads eINSTANCE while Literals initialises, so first use of
	 * any literal triggers DatafoundationPackage's own initialisation and the init() call behind
	 * it; the values then stay fixed.
	 */
	public interface Literals {
		/**
		 * Same simple name as the int classifier ID TABLE (4) in the outer interface; inside
		 * Literals the name means this EClass, so code using both must qualify which one it means.
		 */
		EClass TABLE = DatafoundationPackage.eINSTANCE.getTable();

		EReference TABLE__COLUMNS = DatafoundationPackage.eINSTANCE
				.getTable_Columns();

		EReference TABLE__DATA_SOURCE = DatafoundationPackage.eINSTANCE
				.getTable_DataSource();

		EReference TABLE__PRIMARY_KEY = DatafoundationPackage.eINSTANCE
				.getTable_PrimaryKey();

		EReference TABLE__SECONDARY_KEY = DatafoundationPackage.eINSTANCE
				.getTable_SecondaryKey();

		EReference TABLE__FOREIGN_KEYS = DatafoundationPackage.eINSTANCE
				.getTable_ForeignKeys();

		EReference TABLE__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getTable_DataFoundation();

		EAttribute TABLE__WEIGHT = DatafoundationPackage.eINSTANCE
				.getTable_Weight();

		EAttribute TABLE__DELIMITATION = DatafoundationPackage.eINSTANCE
				.getTable_Delimitation();

		/**
		 * Column literals start at DATA_TYPE; IDENTIFIER, BUSINESS_NAME and DESCRIPTION have int
		 * IDs but no literal.
		 */
		EClass COLUMN = DatafoundationPackage.eINSTANCE.getColumn();

		EAttribute COLUMN__DATA_TYPE = DatafoundationPackage.eINSTANCE
				.getColumn_DataType();

		EAttribute COLUMN__DISPLAY_SIZE = DatafoundationPackage.eINSTANCE
				.getColumn_DisplaySize();

		EAttribute COLUMN__DECIMAL_DIGITS = DatafoundationPackage.eINSTANCE
				.getColumn_DecimalDigits();

		EAttribute COLUMN__UNSIGNED = DatafoundationPackage.eINSTANCE
				.getColumn_Unsigned();

		EAttribute COLUMN__NULLABLE = DatafoundationPackage.eINSTANCE
				.getColumn_Nullable();

		EAttribute COLUMN__VISIBLE = DatafoundationPackage.eINSTANCE
				.getColumn_Visible();

		EAttribute COLUMN__DELIMITATION = DatafoundationPackage.eINSTANCE
				.getColumn_Delimitation();

		EReference COLUMN__TABLE = DatafoundationPackage.eINSTANCE
				.getColumn_Table();

		/**
		 * Root-class literals cover only features with typed getters, IDs 4 to 24; the first four
		 * features exist only as int IDs.
		 */
		EClass DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getDataFoundation();

		EReference DATA_FOUNDATION__TABLES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Tables();

		EReference DATA_FOUNDATION__JOINS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Joins();

		EReference DATA_FOUNDATION__DATA_SOURCE = DatafoundationPackage.eINSTANCE
				.getDataFoundation_DataSource();

		EReference DATA_FOUNDATION__DATA_SOURCES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_DataSources();

		EReference DATA_FOUNDATION__DATA_FOUNDATION_VIEWS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_DataFoundationViews();

		EReference DATA_FOUNDATION__CONTEXTS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Contexts();

		EReference DATA_FOUNDATION__FAMILIES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Families();

		EReference DATA_FOUNDATION__PROMPTS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Prompts();

		EReference DATA_FOUNDATION__LISTS_OF_VALUES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_ListsOfValues();

		EReference DATA_FOUNDATION__VARIABLE_PROMPTS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_VariablePrompts();

		EReference DATA_FOUNDATION__VARIABLE_LISTS_OF_VALUES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_VariableListsOfValues();

		EAttribute DATA_FOUNDATION__COMPARE_CONTEXTS_WITH_JOINS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_CompareContextsWithJoins();

		EAttribute DATA_FOUNDATION__CREATE_CONTEXTS_FROM_CARDINALITIES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_CreateContextsFromCardinalities();

		EAttribute DATA_FOUNDATION__PATH_FINDER4X = DatafoundationPackage.eINSTANCE
				.getDataFoundation_PathFinder4x();

		EAttribute DATA_FOUNDATION__SHORTCUTS4X = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Shortcuts4x();

		EAttribute DATA_FOUNDATION__DATA_FEDERATOR = DatafoundationPackage.eINSTANCE
				.getDataFoundation_DataFederator();

		EAttribute DATA_FOUNDATION__COMMENTS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_Comments();

		EReference DATA_FOUNDATION__CORE_UNIVERSES_REFERENCES = DatafoundationPackage.eINSTANCE
				.getDataFoundation_CoreUniversesReferences();

		EReference DATA_FOUNDATION__SQL_CONTROL = DatafoundationPackage.eINSTANCE
				.getDataFoundation_SqlControl();

		EReference DATA_FOUNDATION__CONNECTION_CONTROL = DatafoundationPackage.eINSTANCE
				.getDataFoundation_ConnectionControl();

		EAttribute DATA_FOUNDATION__ON_CATALOG_ACCESS = DatafoundationPackage.eINSTANCE
				.getDataFoundation_OnCatalogAccess();

		/**
		 * Only the connection feature gets a literal here, because only it has a getter.
		 */
		EClass DATA_SOURCE = DatafoundationPackage.eINSTANCE.getDataSource();

		EReference DATA_SOURCE__CONNECTION = DatafoundationPackage.eINSTANCE
				.getDataSource_Connection();

		EClass JOIN = DatafoundationPackage.eINSTANCE.getJoin();

		EReference JOIN__LEFT_COLUMNS = DatafoundationPackage.eINSTANCE
				.getJoin_LeftColumns();

		EReference JOIN__RIGHT_COLUMNS = DatafoundationPackage.eINSTANCE
				.getJoin_RightColumns();

		EAttribute JOIN__SHORTCUT = DatafoundationPackage.eINSTANCE
				.getJoin_Shortcut();

		EAttribute JOIN__EXPRESSION = DatafoundationPackage.eINSTANCE
				.getJoin_Expression();

		EAttribute JOIN__CARDINALITY = DatafoundationPackage.eINSTANCE
				.getJoin_Cardinality();

		EReference JOIN__LEFT_TABLE = DatafoundationPackage.eINSTANCE
				.getJoin_LeftTable();

		EReference JOIN__RIGHT_TABLE = DatafoundationPackage.eINSTANCE
				.getJoin_RightTable();

		EReference JOIN__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getJoin_DataFoundation();

		/**
		 * Literals for this class follow the getter order, not the feature ID order.
		 */
		EClass SQL_DATA_SOURCE = DatafoundationPackage.eINSTANCE
				.getSQLDataSource();

		EReference SQL_DATA_SOURCE__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_DataFoundation();

		EAttribute SQL_DATA_SOURCE__GROUP_BY_FOR_DISTINCT = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_GroupByForDistinct();

		EAttribute SQL_DATA_SOURCE__COMBINED_WITHOUT_PARENTHESIS = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_CombinedWithoutParenthesis();

		EAttribute SQL_DATA_SOURCE__JOIN_BY_SQL = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_JoinBySQL();

		EAttribute SQL_DATA_SOURCE__UNICODE_STRINGS = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_UnicodeStrings();

		EAttribute SQL_DATA_SOURCE__GLOBAL_SHORTCUTS = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_GlobalShortcuts();

		EAttribute SQL_DATA_SOURCE__REPLACE_COMMA_BY_CONCAT = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_ReplaceCommaByConcat();

		EAttribute SQL_DATA_SOURCE__MAX_IN_LIST_VALUES = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_MaxInListValues();

		EAttribute SQL_DATA_SOURCE__DISTINCT_VALUES = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_DistinctValues();

		EAttribute SQL_DATA_SOURCE__CORRECT_AGGREGATED_CONFITIONS_IF_DRILL = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_CorrectAggregatedConfitionsIfDrill();

		EAttribute SQL_DATA_SOURCE__COMPLEX_OPERATORS = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_ComplexOperators();

		EAttribute SQL_DATA_SOURCE__END_SQL = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_EndSQL();

		EAttribute SQL_DATA_SOURCE__ANSI92_JOIN_SYNTAX = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_Ansi92JoinSyntax();

		EAttribute SQL_DATA_SOURCE__BLOB_COMPARISON = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_BlobComparison();

		EAttribute SQL_DATA_SOURCE__BOUNDARY_WEIGHT_TABLE = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_BoundaryWeightTable();

		EAttribute SQL_DATA_SOURCE__COLUMNS_SORT = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_ColumnsSort();

		EAttribute SQL_DATA_SOURCE__COMBINED_WITH_SYNCHRO = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_CombinedWithSynchro();

		EAttribute SQL_DATA_SOURCE__CUMULATIVE_OBJECT_WHERE = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_CumulativeObjectWhere();

		EAttribute SQL_DATA_SOURCE__DECIMAL_COMMA = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_DecimalComma();

		EAttribute SQL_DATA_SOURCE__FILTER_IN_FROM = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_FilterInFrom();

		EAttribute SQL_DATA_SOURCE__EVAL_WITHOUT_PARENTHESIS = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_EvalWithoutParenthesis();

		EAttribute SQL_DATA_SOURCE__ALWAYS_CASE_SENSITIVE = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_AlwaysCaseSensitive();

		EAttribute SQL_DATA_SOURCE__ALWAYS_QUOTE_NAME = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_AlwaysQuoteName();

		EReference SQL_DATA_SOURCE__PARAMETERS = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_Parameters();

		EAttribute SQL_DATA_SOURCE__KEY_FOR_DISTINCT_VALUES = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_KeyForDistinctValues();

		EAttribute SQL_DATA_SOURCE__BEGIN_SQL = DatafoundationPackage.eINSTANCE
				.getSQLDataSource_BeginSQL();

		EClass DATA_FEDERATOR_DATA_SOURCE = DatafoundationPackage.eINSTANCE
				.getDataFederatorDataSource();

		EReference DATA_FEDERATOR_DATA_SOURCE__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getDataFederatorDataSource_DataFoundation();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__SOURCE_ID = DatafoundationPackage.eINSTANCE
				.getDataFederatorDataSource_SourceId();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__CATALOG = DatafoundationPackage.eINSTANCE
				.getDataFederatorDataSource_Catalog();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__URI = DatafoundationPackage.eINSTANCE
				.getDataFederatorDataSource_Uri();

		EAttribute DATA_FEDERATOR_DATA_SOURCE__COLOR = DatafoundationPackage.eINSTANCE
				.getDataFederatorDataSource_Color();

		/**
		 * Context literals cover JOINS, EXCLUDED_JOINS, INHERITED and DATA_FOUNDATION; the first
		 * three feature IDs have none.
		 */
		EClass CONTEXT = DatafoundationPackage.eINSTANCE.getContext();

		EReference CONTEXT__JOINS = DatafoundationPackage.eINSTANCE
				.getContext_Joins();

		EReference CONTEXT__EXCLUDED_JOINS = DatafoundationPackage.eINSTANCE
				.getContext_ExcludedJoins();

		EAttribute CONTEXT__INHERITED = DatafoundationPackage.eINSTANCE
				.getContext_Inherited();

		EReference CONTEXT__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getContext_DataFoundation();

		/**
		 * All four key features get literals, unlike most classes here, because all four have
		 * getters.
		 */
		EClass KEY = DatafoundationPackage.eINSTANCE.getKey();

		EAttribute KEY__NAME = DatafoundationPackage.eINSTANCE.getKey_Name();

		EAttribute KEY__OTHER_COLUMN_NAME = DatafoundationPackage.eINSTANCE
				.getKey_OtherColumnName();

		EReference KEY__COLUMNS = DatafoundationPackage.eINSTANCE
				.getKey_Columns();

		EAttribute KEY__KEY_TYPE = DatafoundationPackage.eINSTANCE
				.getKey_KeyType();

		EClass CALCULATED_COLUMN = DatafoundationPackage.eINSTANCE
				.getCalculatedColumn();

		EAttribute CALCULATED_COLUMN__EXPRESSION = DatafoundationPackage.eINSTANCE
				.getCalculatedColumn_Expression();

		EReference CALCULATED_COLUMN__ENCODED_EXPRESSION = DatafoundationPackage.eINSTANCE
				.getCalculatedColumn_EncodedExpression();

		EAttribute CALCULATED_COLUMN__NATIVE_EXPRESSION = DatafoundationPackage.eINSTANCE
				.getCalculatedColumn_NativeExpression();

		EClass INPUT_COLUMN = DatafoundationPackage.eINSTANCE.getInputColumn();

		EReference INPUT_COLUMN__PROMPT = DatafoundationPackage.eINSTANCE
				.getInputColumn_Prompt();

		EAttribute INPUT_COLUMN__VALUES = DatafoundationPackage.eINSTANCE
				.getInputColumn_Values();

		EAttribute INPUT_COLUMN__BEHAVIOR = DatafoundationPackage.eINSTANCE
				.getInputColumn_Behavior();

		EAttribute INPUT_COLUMN__QUESTION = DatafoundationPackage.eINSTANCE
				.getInputColumn_Question();

		EAttribute INPUT_COLUMN__MANDATORY = DatafoundationPackage.eINSTANCE
				.getInputColumn_Mandatory();

		/**
		 * Literals for the three SQL-table features only; inherited table features use the TABLE__
		 * literals above.
		 */
		EClass SQL_TABLE = DatafoundationPackage.eINSTANCE.getSQLTable();

		EAttribute SQL_TABLE__OWNER = DatafoundationPackage.eINSTANCE
				.getSQLTable_Owner();

		EAttribute SQL_TABLE__QUALIFIER = DatafoundationPackage.eINSTANCE
				.getSQLTable_Qualifier();

		EAttribute SQL_TABLE__TYPE = DatafoundationPackage.eINSTANCE
				.getSQLTable_Type();

		EClass FAMILY = DatafoundationPackage.eINSTANCE.getFamily();

		EAttribute FAMILY__FONT = DatafoundationPackage.eINSTANCE
				.getFamily_Font();

		EAttribute FAMILY__OPACITY = DatafoundationPackage.eINSTANCE
				.getFamily_Opacity();

		EAttribute FAMILY__BACK_COLOR = DatafoundationPackage.eINSTANCE
				.getFamily_BackColor();

		EAttribute FAMILY__FONT_COLOR = DatafoundationPackage.eINSTANCE
				.getFamily_FontColor();

		EReference FAMILY__DATA_FOUNDATION = DatafoundationPackage.eINSTANCE
				.getFamily_DataFoundation();

		EClass ALIAS_TABLE = DatafoundationPackage.eINSTANCE.getAliasTable();

		EReference ALIAS_TABLE__ALIASED_TABLE = DatafoundationPackage.eINSTANCE
				.getAliasTable_AliasedTable();

		EClass DERIVED_TABLE = DatafoundationPackage.eINSTANCE.getDerivedTable();

		EAttribute DERIVED_TABLE__EXPRESSION = DatafoundationPackage.eINSTANCE
				.getDerivedTable_Expression();

		EReference DERIVED_TABLE__ENCODED_EXPRESSION = DatafoundationPackage.eINSTANCE
				.getDerivedTable_EncodedExpression();

		EClass SQL_JOIN = DatafoundationPackage.eINSTANCE.getSQLJoin();

		EAttribute SQL_JOIN__OUTER_TYPE = DatafoundationPackage.eINSTANCE
				.getSQLJoin_OuterType();

		EAttribute SQL_JOIN__AUTO_JOIN = DatafoundationPackage.eINSTANCE
				.getSQLJoin_AutoJoin();

		EAttribute SQL_JOIN__OPERATOR = DatafoundationPackage.eINSTANCE
				.getSQLJoin_Operator();

		EAttribute SQL_JOIN__CUSTOM = DatafoundationPackage.eINSTANCE
				.getSQLJoin_Custom();

		EAttribute SQL_JOIN__ANSI92_LEVEL = DatafoundationPackage.eINSTANCE
				.getSQLJoin_Ansi92Level();

		EReference SQL_JOIN__ENCODED_EXPRESSION = DatafoundationPackage.eINSTANCE
				.getSQLJoin_EncodedExpression();

		EClass ALIAS_COLUMN = DatafoundationPackage.eINSTANCE.getAliasColumn();

		EReference ALIAS_COLUMN__ALIASED_COLUMN = DatafoundationPackage.eINSTANCE
				.getAliasColumn_AliasedColumn();

		/**
		 * Eighteen literals, one per SQL control feature, in setting/OVERLOADED pairs.
		 */
		EClass SQL_CONTROL = DatafoundationPackage.eINSTANCE.getSQLControl();

		EAttribute SQL_CONTROL__ALLOW_SUB_QUERIES = DatafoundationPackage.eINSTANCE
				.getSQLControl_AllowSubQueries();

		EAttribute SQL_CONTROL__ALLOW_SUB_QUERIES_OVERLOADEDED = DatafoundationPackage.eINSTANCE
				.getSQLControl_AllowSubQueriesOverloadeded();

		EAttribute SQL_CONTROL__ALLOW_OPERATORS = DatafoundationPackage.eINSTANCE
				.getSQLControl_AllowOperators();

		EAttribute SQL_CONTROL__ALLOW_OPERATORS_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_AllowOperatorsOverloaded();

		EAttribute SQL_CONTROL__ALLOW_COMPLEX_OPERANDS = DatafoundationPackage.eINSTANCE
				.getSQLControl_AllowComplexOperands();

		EAttribute SQL_CONTROL__ALLOW_COMPLEX_OPERANDS_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_AllowComplexOperandsOverloaded();

		EAttribute SQL_CONTROL__AUTO_UPDATE_QUERY = DatafoundationPackage.eINSTANCE
				.getSQLControl_AutoUpdateQuery();

		EAttribute SQL_CONTROL__AUTO_UPDATE_QUERY_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_AutoUpdateQueryOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_CONTEXTS = DatafoundationPackage.eINSTANCE
				.getSQLControl_MultipleContexts();

		EAttribute SQL_CONTROL__MULTIPLE_CONTEXTS_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_MultipleContextsOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT = DatafoundationPackage.eINSTANCE
				.getSQLControl_MultipleSQLForContext();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_MultipleSQLForContextOverloaded();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE = DatafoundationPackage.eINSTANCE
				.getSQLControl_MultipleSQLForMeasure();

		EAttribute SQL_CONTROL__MULTIPLE_SQL_FOR_MEASURE_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_MultipleSQLForMeasureOverloaded();

		EAttribute SQL_CONTROL__VALID_CARDINALITIES = DatafoundationPackage.eINSTANCE
				.getSQLControl_ValidCardinalities();

		EAttribute SQL_CONTROL__VALID_CARDINALITIES_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_ValidCardinalitiesOverloaded();

		EAttribute SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT = DatafoundationPackage.eINSTANCE
				.getSQLControl_PreventCartesianProduct();

		EAttribute SQL_CONTROL__PREVENT_CARTESIAN_PRODUCT_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getSQLControl_PreventCartesianProductOverloaded();

		/**
		 * Twelve literals, the four pairs followed by the four ENABLED flags.
		 */
		EClass CONNECTION_CONTROL = DatafoundationPackage.eINSTANCE
				.getConnectionControl();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxResultSetSize();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxResultSetSizeOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxExecutionTime();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxExecutionTimeOverloaded();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE = DatafoundationPackage.eINSTANCE
				.getConnectionControl_CostEstimate();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_CostEstimateOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxItemLength();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxItemLengthOverloaded();

		EAttribute CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxResultSetSizeEnabled();

		EAttribute CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxExecutionTimeEnabled();

		EAttribute CONNECTION_CONTROL__COST_ESTIMATE_ENABLED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_CostEstimateEnabled();

		EAttribute CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED = DatafoundationPackage.eINSTANCE
				.getConnectionControl_MaxItemLengthEnabled();

		EClass ETABLE_TO_STRING_MAP_ENTRY = DatafoundationPackage.eINSTANCE
				.getETableToStringMapEntry();

		EReference ETABLE_TO_STRING_MAP_ENTRY__KEY = DatafoundationPackage.eINSTANCE
				.getETableToStringMapEntry_Key();

		EAttribute ETABLE_TO_STRING_MAP_ENTRY__VALUE = DatafoundationPackage.eINSTANCE
				.getETableToStringMapEntry_Value();

		/**
		 * Only the class literal exists for the federated table, since it has no feature getters.
		 */
		EClass FEDERATED_TABLE = DatafoundationPackage.eINSTANCE
				.getFederatedTable();

		/**
		 * Enumeration literals, one per classifier ID from 21 to 27.
		 */
		EEnum CARDINALITY = DatafoundationPackage.eINSTANCE.getCardinality();

		EEnum SQL_DATA_TYPE = DatafoundationPackage.eINSTANCE.getSQLDataType();

		EEnum OUTER = DatafoundationPackage.eINSTANCE.getOuter();

		EEnum JOIN_OPERATOR = DatafoundationPackage.eINSTANCE.getJoinOperator();

		EEnum ANSI92_FROM_FILTER_LEVEL = DatafoundationPackage.eINSTANCE
				.getAnsi92FromFilterLevel();

		EEnum BEHAVIOR = DatafoundationPackage.eINSTANCE.getBehavior();

		EEnum KEY_TYPE = DatafoundationPackage.eINSTANCE.getKeyType();

		/**
		 * Last literal; it reads getRunnable, so it too requires eINSTANCE to be initialised
		 * first.
		 */
		EDataType RUNNABLE = DatafoundationPackage.eINSTANCE.getRunnable();

	}

}
