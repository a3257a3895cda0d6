package com.sap.sl.edp.universe.hana.common;

import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.olap.metadata.DefaultAnswer;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.protocol.ColumnDescription;
import com.torvevia.mds.olap.protocol.DescriptionSet;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariableAssignment;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.ComplexAnswer;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.Range;
import com.torvevia.mds.parameter.RangeOperator;
import com.torvevia.mds.parameter.RangeSign;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.helpers.VariableDescriptor;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.sap.tracelog.TraceLog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * The {@code HanaVariableHelper} class exposes utility services related to Hana variables.
 * </p>
 */
public final class HanaVariableHelper {

	/**
	 * <p>
	 * The name of the data foundation dynamic parameter enabling the simplification of a Hana variable prompt question.
	 * </p>
	 */
	private static final String HANA_SIMPLIFIED_PROMPT_QUESTION = "HANA_SIMPLIFIED_PROMPT_QUESTION";

	// Hana variable placeholder prefix
	private static final String HANA_VARIABLE_PLACEHOLDER_PREFIX = "$$";
	// Empty placeholder name
	private static final String EMPTY_PLACEHOLDER_NAME = "";
	// Qualified variable name format (table name/variable name)
	private static final String QUALIFIED_VARIABLE_NAME_FORMAT = "%s/%s";
	// Prompt question format (question[qualified name])
	private static final String PROMPT_QUESTION_FORMAT = "%s [%s]";
	// Hana variable prefix: "Hana Variable "
	private static final String HANA_VARIABLE_PREFIX = "Hana Variable ";
	// Prompt identifier format (tag Hana_VARIABLE + name of the variable)
	private static final String PROMPT_IDENTIFIER_FORMAT = HANA_VARIABLE_PREFIX + "%s";
	// Prompt business name format (tag Hana_VARIABLE + name of the variable)
	private static final String PROMPT_BUSINESS_NAME_FORMAT = HANA_VARIABLE_PREFIX + "%s";
	// Single quote format
	private static final String SIMPLE_QUOTING_FORMAT = "'%s'";
	// Commonly used language that has the same date format
	private static final String PROMPT_CAPTION_FIELD_LOCALE_STRING = "en_US";

	// OLAP parameter identifier pattern
	private static final String OLAP_PARAMETER_IDENTIFIER_PATTERN = HANA_VARIABLE_PREFIX + "(.*)";
	// Relational parameter identifier pattern
	private static final String RELATIONAL_PARAMETER_IDENTIFIER_PATTERN = HANA_VARIABLE_PREFIX + "(.*)/(.*)/(.*)";

	/**
	 * <p>
	 * Find Hana Variable Sql Query LOV in the given universe by the LOV identifier. For Hana variable,
	 * the LOV identifier may have a prefix "Hana Variable"
	 * </p>
	 * 
	 * @param universe
	 *            the universe where the SQL query LOV will be found
	 * @param objectId
	 *            the LOV identifier
	 * @return the SQL query LOV whose identifier matches with the one that has been provided
	 */
	public static SQLQueryLov getSQLQueryLovByLovIdentifier(Universe universe, String objectId) {
		SQLQueryLov sqlQueryLov = (SQLQueryLov) UniverseHelper
				.getLovByIdentifier(universe, objectId);

		// A prompt identifier misses the first lookup because the LOV was stored without the
		// prefix, so "Hana Variable SALES/REGION" is retried as "SALES/REGION". objectId is read
		// here, so it must not be null when the first lookup finds nothing.
		if (sqlQueryLov == null && (objectId.startsWith(HANA_VARIABLE_PREFIX))) {
			// Get LOV identifier by removing "Hana Variable " prefix
			// see createPromptFromHanaVariable
			String lovIdentifier = objectId.substring(HANA_VARIABLE_PREFIX.length());
			sqlQueryLov = (SQLQueryLov) UniverseHelper.getLovByIdentifier(universe, lovIdentifier);
		}
		return sqlQueryLov;
	}

	/**
	 * <p>
	 * Create a hana variable
	 * </p>
	 * 
	 * @param hanaView
	 *            the Hana view the variable is attached to
	 * @param variable
	 *            the Hana variable
	 * @param prmDateFormat
	 *            the date format to apply for default value prompt
	 * @param dataFoundation
	 *            the data foundation the hana variable applies to
	 * @return the Hana variable that has been built, or null if the variable has no assignment
	 * @throws Exception
	 *             if the prompt cannot be created
	 */
	public static HanaVariable createHanaVariable(HanaView hanaView, INewdbVariable variable,
			String prmDateFormat, DataFoundation dataFoundation) throws Exception {

		HanaVariable hanaVariable;
		// With no assignment nothing is built and the data foundation parameter is not read; the
		// overload below repeats this test because it is public.
		if (variable.getAssignments().isEmpty()) {
			hanaVariable = null;
		} else {
			String tableBusinessName;
			String tableIdentifier;

			if (hanaView == null) {
				tableBusinessName = null;
				tableIdentifier = null;
			} else {
				// The view must also be a Table; its business name qualifies the prompt names and
				// its identifier is stored on the variable.
				tableBusinessName = ((Table) hanaView).getBusinessName();
				tableIdentifier = ((Table) hanaView).getIdentifier();
			}

			/*
			 * If data foundation value is NULL, variable creation should not be impacted by the simplified prompt question (it is defaulted to enabled)
			 */
			boolean simplifiedQuestion;
			if (dataFoundation == null) {
				simplifiedQuestion = true;
			} else {
				// A missing dynamic parameter also defaults to the simplified question.
				simplifiedQuestion = DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, HANA_SIMPLIFIED_PROMPT_QUESTION,
						true);
			}
			hanaVariable = createHanaVariable(tableBusinessName, tableIdentifier, variable, prmDateFormat, simplifiedQuestion);
		}
		return hanaVariable;
	}

	/**
	 * <p>
	 * Create a hana variable
	 * </p>
	 *
	 * @param tableBusinessName
	 *            the table business name
	 * @param tableIdentifier
	 *            the table identifier
	 * @param variable
	 *            the Hana variable
	 * @param prmDateFormat
	 *            the date format to apply for default value prompt
	 * @param simplifiedQuestion
	 *            if the prompt question is simplified or not (without '[tablename/variablename]')
	 * @return the Hana variable that has been built, or null if the variable has no assignment
	 * @throws Exception
	 *             if the prompt cannot be created
	 */
	public static HanaVariable createHanaVariable(String tableBusinessName, String tableIdentifier, INewdbVariable variable, 
			String prmDateFormat, boolean simplifiedQuestion) throws Exception {

		HanaVariable hanaVariable;
		if (variable.getAssignments().isEmpty()) {
			hanaVariable = null;
		} else {
			// Create prompt from the variable
			Prompt prompt = createPromptFromHanaVariable(variable, prmDateFormat, tableBusinessName, simplifiedQuestion);

			// Create the hana variable
			hanaVariable = HanaFactory.eINSTANCE.createHanaVariable();
			// The variable name is stored unqualified, while the prompt uses the table-qualified
			// form.
			hanaVariable.setVariableName(variable.getName());
			hanaVariable.setTableIdentifier(tableIdentifier);

			// Add assignments
			for (INewdbVariableAssignment next : variable.getAssignments()) {
				HanaVariableAssignement hanaVariableAssignement = HanaFactory.eINSTANCE.createHanaVariableAssignement();
				hanaVariableAssignement.setElementName(next.getElementName());

				String placeholderName = next.getPlaceHolderName();
				// Any placeholder that contains "$$", not only one that starts with it, marks an
				// input parameter. The flag is overwritten for every assignment, so the last
				// assignment decides it.
				if ((placeholderName != null) && placeholderName.contains(HANA_VARIABLE_PLACEHOLDER_PREFIX)) {
					// Input parameter is indicated when the placeholder name
					// contains $$
					hanaVariableAssignement.setPlaceholderName(placeholderName);
					hanaVariable.setInputParameter(true);
				} else {
					// Assignments that are not input parameters store an empty placeholder name,
					// never null.
					hanaVariableAssignement.setPlaceholderName(EMPTY_PLACEHOLDER_NAME);
					hanaVariable.setInputParameter(false);
				}

				hanaVariable.getVariableAssignements().add(hanaVariableAssignement);
			}

			// Link the hana variable to the prompt
			hanaVariable.setPrompt(prompt);

			// Take care of the LOV
			if (prompt.isWithListOfValues()) {
				// The cast holds because createPromptFromHanaVariable only ever attaches an
				// SQLQueryLov.
				SQLQueryLov lov = (SQLQueryLov) prompt.getListOfValues();
				hanaVariable.setListOfValues(lov);
			}
		}

		return hanaVariable;
	}

	/**
	 * <p>
	 * Converts a Hana variable into a prompt
	 * </p>
	 * 
	 * @param variable
	 *            : the variable as a Hana variable
	 * @param prmDateFormat
	 *            : the date format to apply for default value prompt
	 * @param tableBusinessName
	 *            : the analytical view business name
	 * @param simplifiedQuestion
	 *            : if the prompt question is simplified or not (without '[tablename/variablename]')
	 * @return a prompt
	 * @throws Exception
	 *             : if the variable has an unsupported data type or selection type
	 */
	private static Prompt createPromptFromHanaVariable(INewdbVariable variable, String prmDateFormat, String tableBusinessName, boolean simplifiedQuestion)
			throws Exception {

		// With table "SALES" and variable "REGION" this gives "SALES/REGION"; without a table it
		// is just "REGION".
		String fullyQualifiedVariableName;
		if (tableBusinessName == null) {
			fullyQualifiedVariableName = variable.getName();
		} else {
			fullyQualifiedVariableName = String.format(QUALIFIED_VARIABLE_NAME_FORMAT, tableBusinessName, variable.getName());
		}

		DataType variableDataType = convertHANAVariableDataType(variable.getDataType());

		// UNKNOWN comes only from NOT_SUPPORTED, and any other unmapped type already throws in the
		// conversion, so every unsupported type ends in IllegalStateException.
		if (variableDataType.equals(DataType.UNKNOWN)) {
			throw new IllegalStateException(
					"Unsupported Hana variable data type : " + variable.getName() + ": " + variable.getDataType());

		} else {
			Prompt prompt = ParameterFactory.eINSTANCE.createPrompt();
			prompt.setDataType(variableDataType);
			prompt.setIdentifier(String.format(PROMPT_IDENTIFIER_FORMAT, fullyQualifiedVariableName));
			prompt.setBusinessName(String.format(PROMPT_BUSINESS_NAME_FORMAT, fullyQualifiedVariableName));

			String description = variable.getDescription();
			String question;
			// An empty description falls back to the qualified name. Otherwise the description is
			// used alone when simplified, or as "Region [SALES/REGION]" when not.
			if (StringHelper.StringIsNullOrEmpty(description)) {
				question = fullyQualifiedVariableName;
			} else if(simplifiedQuestion) {
				question = description;
			} else {
				question = String.format(PROMPT_QUESTION_FORMAT, description, fullyQualifiedVariableName);
			}
			prompt.setQuestion(question);
			prompt.setDescription(description);

			prompt.setIndexAware(false);
			prompt.setPromptToUser(true);
			prompt.setMemberSelectionMode(MemberSelectionMode.LEAF);
			prompt.setOptional(!variable.isMandatory());
			prompt.setUserPosition(variable.getOrder());
			prompt.setMultipleEntries(variable.isMultiline());
			prompt.setKeepLastValues(true);

			// Set Answer type and create the default answer
			switch (variable.getSelectionType()) {
			case SINGLE_VALUE:
				prompt.setAnswerType(AnswerType.SINGLE_VALUE);
				break;
			case INTERVAL:
				prompt.setAnswerType(AnswerType.INTERVAL);
				break;
			case COMPLEX_SELECTION:
				prompt.setAnswerType(AnswerType.COMPLEX);
				break;
			default:
				throw new IllegalStateException("Hana variable type not implemented: " + variable.getSelectionType());
			}

			// LOV
			DescriptionSet columnDescriptionList = variable.getLOVStatementDescription();
			// A null or empty column description set means the prompt gets no list of values.
			if ((columnDescriptionList == null) || (columnDescriptionList.size() == 0)) {
				// No LOV
				prompt.setConstrained(false);
				prompt.setWithListOfValues(false);
			} else {
				// We have an SQL Query LOV
				SQLQueryLov sqlQueryLov = DataFoundationLovFactory.eINSTANCE.createSQLQueryLov();

				// The query holds only the content type marker, with no statement after it.
				String sqlQuery = "/* ContentType=SQL */"; //$NON-NLS-1$
				sqlQueryLov.setQuery(sqlQuery);

				// Variable identifier have already a prefix "Hana Variable "
				sqlQueryLov.setIdentifier(fullyQualifiedVariableName);
				sqlQueryLov.setBusinessName(fullyQualifiedVariableName);

				sqlQueryLov.setHierarchical(variable.isHierarchical());

				for (ColumnDescription columnDescription : columnDescriptionList) {
					DataType dataType;
					// This choice does not depend on the column, so every column gets the same
					// type: DATE stays DATE and everything else becomes STRING.
					switch (variableDataType) {
					case DATE:
						dataType = variableDataType;
						break;
					case CALENDAR_DATE:
					case DATE_TIME:
					case STRING:
					case NUMERIC:
					case TIME_SPAN:
					case BOOLEAN:
					default:
						dataType = DataType.STRING;
						break;
					}

					// LOV column are string to be compliant Relational universe
					LovColumn lovColumn = LovFactory.eINSTANCE.createLovColumn();
					lovColumn.setHidden(false);
					lovColumn.setName(columnDescription.getName());
					lovColumn.setTechnicalName(columnDescription.getTechnicalName());
					lovColumn.setType(dataType);

					sqlQueryLov.getColumns().add(lovColumn);
				}

				// Set the sql query lov to the prompt
				prompt.setListOfValues(sqlQueryLov);
				// The prompt is left unconstrained here, just as in the branch without a list of
				// values.
				prompt.setConstrained(false);
				prompt.setWithListOfValues(true);
			}

			// Default values if any
			if (variable.hasDefaultAnswer()) {
				List<DefaultAnswer> defaultAnswers = variable.getDefaultAnswers();

				// hasDefaultAnswer can be true while the list is empty; in that case default
				// values stay disabled.
				if (defaultAnswers.size() != 0) {
					// The static default is built first because createAnswerValue switches on
					// dynamic default values as soon as one caption is an expression; the check
					// below depends on that side effect, so this call must stay ahead of it.
					Answer defaultAnswer = createDefaultAnswer(defaultAnswers, variable, prompt, prmDateFormat, false);
					prompt.setDefaultValuesEnabled(true);
					prompt.setDefaultAnswer(defaultAnswer);
					
					if (prompt.isDynamicDefaultValuesEnabled()) {
						// If useExpression is true, we need also a dynamic
						// default answer
						Answer dynamicDefaultAnswer = createDefaultAnswer(defaultAnswers, variable, prompt, prmDateFormat,
								true);
						prompt.setDynamicDefaultAnswer(dynamicDefaultAnswer);
					}
				}

			}

			return prompt;
		}
	}

	/**
	 * <p>
	 * Creates the default answer of the prompt
	 * </p>
	 * 
	 * @param defaultAnswers
	 *            : the default answers from the variable
	 * @param variable
	 *            : the variable as an INewdbVariable
	 * @param prompt
	 *            : the prompt as a Prompt
	 * @param dateFormat
	 *            : the date format for default value prompt
	 * @param isDynamic
	 *            : is the default value a dynamic query
	 * @return the default answer as an Answer
	 */
	private static Answer createDefaultAnswer(List<DefaultAnswer> defaultAnswers, INewdbVariable variable, Prompt prompt, String dateFormat,
			boolean isDynamic) {

		Answer defaultAnswer;
		switch (prompt.getAnswerType()) {
		case SINGLE_VALUE:
			defaultAnswer = createSingleAnswer(defaultAnswers, variable, prompt,  dateFormat,isDynamic);
			break;
		case INTERVAL:
			// A multiline interval variable gets a complex answer with one range per default
			// instead of a single interval.
			if (variable.isMultiline()) {
				defaultAnswer = createComplexAnswer(defaultAnswers, variable, prompt, dateFormat,isDynamic);
			} else {
				defaultAnswer = createIntervalAnswer(defaultAnswers, variable, prompt,  dateFormat, isDynamic);
			}

			break;
		case COMPLEX:
			defaultAnswer = createComplexAnswer(defaultAnswers, variable, prompt, dateFormat,isDynamic);
			break;
		default:
			throw new IllegalStateException("Not supported Hana Variable answerType " + prompt.getAnswerType());
		}
		return defaultAnswer;
	}

	/**
	 * <p>
	 * Converts a hana data type as a VariableDataType into a universe data type
	 * </p>
	 * 
	 * @param hanaDataType
	 *            : the data type of a Hana variable as a VariableDataType
	 * @return a universe data type as a DataType
	 */
	private static DataType convertHANAVariableDataType(VariableDataType hanaDataType) {

		// TIME and TIMESTAMP both map to DATE_TIME, so a TIME default goes through the DATE_TIME
		// handling in createAnswerValue.
		switch (hanaDataType) {
		case TIME:
		case TIMESTAMP:
			return DataType.DATE_TIME;
		case DATE:
			return DataType.DATE;
		case NUMBER:
			return DataType.NUMERIC;
		case CHARACTER:
			return DataType.STRING;
		case NOT_SUPPORTED:
			// Hana unsupported data type
			return DataType.UNKNOWN;
		default:
			throw new IllegalStateException("Unsupported Hana variable new data type : " + hanaDataType);
		}
	}

	/**
	 * <p>
	 * Important: call this method only if the answer is "Single value"
	 * </p>
	 * 
	 * @param defaultAnswers
	 *            : the default answer in case of a single answer
	 * @param variable
	 *            : the variable as an INewdbVariable
	 * @param prompt
	 *            : the prompt as a Prompt
	 * @param dateFormat
	 *            : the date format for default value prompt
	 * @param isDynamic
	 *            : is this a dynamic default value
	 * @return an Answer object when a single value default value has been created
	 */
	private static Answer createSingleAnswer(List<DefaultAnswer> defaultAnswers, INewdbVariable variable, Prompt prompt, String dateFormat,
			boolean isDynamic) {

		Answer answer;

		// If the prompt is multi-line, we need a multi-value answer
		// "isMultiple" must not be called from prompt
		// as the prompt is not yet built (see above)
		if (variable.isMultiline()) {
			// The cast below relies on this same multiline test, so both must read the same flag.
			answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
		} else {
			answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
		}
		answer.setDataType(prompt.getDataType());
		answer.setParameterId(prompt.getIdentifier());

		answer.setValueObjectType(ValueObjectType.FLAT);

		if (variable.isMultiline()) {
			MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
			// For a multi-line value, we have to create all values contained in
			// list
			for (DefaultAnswer defaultAnswer : defaultAnswers) {
				String lowAnswerCaption = defaultAnswer.getLowAnswerCaption();
				boolean isExpression = defaultAnswer.isLowExpression();
				AnswerValue value = createAnswerValue(prompt, lowAnswerCaption , isExpression, dateFormat,
						isDynamic);
				multiValueAnswer.getAnswerValues().add(value);
			}
		} else {
			// For single value, we take the unique element (if any)
			if (defaultAnswers.size() == 1) {
				DefaultAnswer defaultAnswer = defaultAnswers.get(0);
				SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
				String lowAnswerCaption = defaultAnswer.getLowAnswerCaption();
				boolean isExpression = defaultAnswer.isLowExpression();
				AnswerValue value = createAnswerValue(prompt, lowAnswerCaption, isExpression, dateFormat,
						isDynamic);
				singleValueAnswer.setAnswerValue(value);
			}
		}

		return answer;
	}

	/**
	 * <p>
	 * Important: call this method only if the answer is "Interval"
	 * <p>
	 * 
	 * @param defaultAnswers
	 *            : the default answer in case of an interval
	 * @param variable
	 *            : the variable as an INewdbVariable
	 * @param prompt
	 *            : the prompt as a Prompt
	 * @param dateFormat
	 *            : the date format for default value prompt
	 * @param isDynamic
	 *            : is this a dynamic default value
	 * @return an Answer object when an interval default value has been created
	 */
	private static Answer createIntervalAnswer(List<DefaultAnswer> defaultAnswers, INewdbVariable variable, Prompt prompt, String dateFormat,
			boolean isDynamic) {

		IntervalAnswer answer = ParameterFactory.eINSTANCE.createIntervalAnswer();
		answer.setDataType(prompt.getDataType());
		answer.setParameterId(prompt.getIdentifier());
		answer.setValueObjectType(ValueObjectType.FLAT);

		// If the prompt is multi-line, this won't work!
		// isMultiple() cannot be called, because the prompt is not yet built
		if (!(variable.isMultiline()) && (defaultAnswers.size() == 1)) {
			// We build the interval only if there are no multi-lines
			// and there is only one default value
			DefaultAnswer defaultAnswer = defaultAnswers.get(0);

			// Creation of the interval
			Interval intervalAnswerValue = ParameterFactory.eINSTANCE.createInterval();

			String lowAnswerCaption = defaultAnswer.getLowAnswerCaption();
			// An empty low caption leaves the low bound unset; the high bound may still be filled
			// from its own caption.
			if (!StringHelper.StringIsNullOrEmpty(lowAnswerCaption)) {
				boolean isExpression = defaultAnswer.isLowExpression();
				AnswerValue lowValue = createAnswerValue(prompt, lowAnswerCaption, isExpression, dateFormat, isDynamic);
				intervalAnswerValue.setLowValue(lowValue);
			}

			// Set high value
			// High absent => High = Low
			String highAnswerCaption = StringHelper.StringIsNullOrEmpty(defaultAnswer.getHighAnswerCaption()) ? lowAnswerCaption
					: defaultAnswer.getHighAnswerCaption();
			if (!StringHelper.StringIsNullOrEmpty(highAnswerCaption)) {
				boolean isExpression = StringHelper.StringIsNullOrEmpty(defaultAnswer.getHighAnswerCaption())
						? defaultAnswer.isLowExpression() : defaultAnswer.isHighExpression();
				AnswerValue highValue = createAnswerValue(prompt, highAnswerCaption, isExpression, dateFormat, isDynamic);
				intervalAnswerValue.setHighValue(highValue);
			}

			// Set the interval
			answer.setInterval(intervalAnswerValue);

		}

		return answer;
	}


	/**
	 * <p>
	 * Creates a complex answer with one range per default answer
	 * <p>
	 * 
	 * @param defaultAnswers
	 *            : the default answer in case of a complex selection
	 * @param variable
	 *            : the user variable awnser
	 * @param prompt
	 *            : the prompt
	 * @param dateFormat
	 *            : the date format for default value prompt
	 * @param isDynamic
	 *            : is this a dynamic default value
	 * @return an Answer object when a complex default value has been created
	 */
	private static Answer createComplexAnswer(List<DefaultAnswer> defaultAnswers, INewdbVariable variable, Prompt prompt, String dateFormat,
			boolean isDynamic) {
		ComplexAnswer answer = ParameterFactory.eINSTANCE.createComplexAnswer();
		answer.setDataType(prompt.getDataType());
		answer.setParameterId(prompt.getIdentifier());
		answer.setValueObjectType(ValueObjectType.FLAT);
		
		// One range is added per default, in list order. Unlike the interval case, an empty high
		// caption leaves the high bound unset instead of copying the low value.
		for (DefaultAnswer defaultAnswer : defaultAnswers) {
			Range rangeAnswerValue = ParameterFactory.eINSTANCE.createRange();

			String lowAnswerCaption = defaultAnswer.getLowAnswerCaption();
			if (!StringHelper.StringIsNullOrEmpty(lowAnswerCaption)) {
				boolean isExpression = defaultAnswer.isLowExpression();
				AnswerValue lowValue = createAnswerValue(prompt, lowAnswerCaption, isExpression, dateFormat, isDynamic);
				rangeAnswerValue.setLowValue(lowValue);
			}

			// Set high value
			String highAnswerCaption = defaultAnswer.getHighAnswerCaption();
			if (!StringHelper.StringIsNullOrEmpty(highAnswerCaption)) {
				boolean isExpression = defaultAnswer.isHighExpression();
				AnswerValue highValue = createAnswerValue(prompt, highAnswerCaption, isExpression, dateFormat, isDynamic);
				rangeAnswerValue.setHighValue(highValue);
			}

			// Set the option of the range operator
			switch (defaultAnswer.getOption()) {
			case Between:
				rangeAnswerValue.setRangeOperator(RangeOperator.BETWEEN);
				break;
			case Equal:
				rangeAnswerValue.setRangeOperator(RangeOperator.EQUAL);
				break;
			case GreaterEqual:
				rangeAnswerValue.setRangeOperator(RangeOperator.GREATER_EQUAL);
				break;
			case GreaterThan:
				rangeAnswerValue.setRangeOperator(RangeOperator.GREATER_THAN);
				break;
			case IsNotNull:
				rangeAnswerValue.setRangeOperator(RangeOperator.IS_NOT_NULL);
				break;
			case IsNull:
				rangeAnswerValue.setRangeOperator(RangeOperator.IS_NULL);
				break;
			case LessEqual:
				rangeAnswerValue.setRangeOperator(RangeOperator.LESS_EQUAL);
				break;
			case LessThan:
				rangeAnswerValue.setRangeOperator(RangeOperator.LESS_THAN);
				break;
			case NotEqual:
				rangeAnswerValue.setRangeOperator(RangeOperator.NOT_EQUAL);
				break;
			}

			// Only the INCLUDING range sign is supported
			rangeAnswerValue.setSign(RangeSign.INCLUDING);

			// Add the range
			answer.getRanges().add(rangeAnswerValue);
		}

		return answer;
	}

	/**
	 * <p>
	 * Build the default prompt answer value
	 * </p>
	 * 
	 * @param prompt
	 *            : the prompt for which the default value is to be created
	 * @param defaultAnswerValue
	 *            : the caption of the default answer value
	 * @param isExpression
	 *            : if the prompt is defined by expression
	 * @param dateFormat
	 *            : the date format for default value prompt
	 * @param isDynamic
	 *            : is this a dynamic default value
	 * 
	 * @return the default prompt answer value as an AnswerValue
	 */
	private static AnswerValue createAnswerValue(Prompt prompt, String defaultAnswerValue, boolean isExpression, String dateFormat,
			boolean isDynamic) {

		// This only ever turns the flag on and never clears it, so one expression caption in any
		// default makes the prompt also get a dynamic default answer.
		if (isExpression) {
			// We change the value of the prompt if needed
			prompt.setDynamicDefaultValuesEnabled(true);
		}

		AnswerValue answerValue;

		// A value that is an expression but built for the static default stays flat, so each
		// expression default gets a flat form here and a dynamic form in the second pass.
		if (isExpression && isDynamic) {
			// Dynamic if we have both the expression and dynamic flags set
			answerValue = ParameterFactory.eINSTANCE.createDynamicValue();
		} else {
			// FlatValue: means either a dynamic value computed locally or a static value
			answerValue = ParameterFactory.eINSTANCE.createFlatValue();
		}


		Field captionField = EntityFactory.eINSTANCE.createField();
		Field keyField = EntityFactory.eINSTANCE.createField();

		answerValue.setCaptionField(captionField);
		// Only the caption field is filled below; the key field is attached empty.
		answerValue.setKeyField(keyField);

		DataType promptDataType = prompt.getDataType();
		String hanaDateFormat = getDateFormat(promptDataType);

		// This is needed to get the prompt data type right
		// (e.g. DateTime becomes Date if the default value is Date)
		if (promptDataType == DataType.DATE_TIME) {
			// The DATE_TIME format is 19 characters long, so a shorter caption such as
			// "2008-10-12" (10 characters) is handled as a DATE with the "yyyy-MM-dd" format. An
			// empty caption is not downgraded and keeps DATE_TIME.
			if (!StringHelper.StringIsNullOrEmpty(defaultAnswerValue) && defaultAnswerValue.length() < hanaDateFormat.length()) {
				promptDataType = DataType.DATE;
				hanaDateFormat = getDateFormat(promptDataType);
			}
		}

		String defaultValue = getPromptDefaultValue(promptDataType, defaultAnswerValue, hanaDateFormat);


		// Quoted date format, empty when the data type has no date format
		String expressionDateFormat = StringHelper.StringIsNullOrEmpty(hanaDateFormat) ? ""
				: String.format(SIMPLE_QUOTING_FORMAT, hanaDateFormat);

		// Build the caption field from the default value
		ExpressionEncoder.buildFieldFromValue(promptDataType, captionField,
				defaultValue, expressionDateFormat, BoLocale.getInstance(PROMPT_CAPTION_FIELD_LOCALE_STRING));

		return answerValue;
	}

	private static String getPromptDefaultValue(DataType promptDataType, String variableDefaultValue, String hanaDateFormat) {
		String defaultValue;
		switch (promptDataType) {
		case DATE:
			// A Date default value is not longer than 10 characters: YYYY-MM-DD
			// A DateTime default value may contain (e.g.) this pattern: YYYY-MM-DDTHH:MM:SS
			// if the default value is longer than 10 characters, we extract the 10 first characters (to handle DateTime values)
			try {
				SimpleDateFormat dateFormatter = new SimpleDateFormat(hanaDateFormat);
				// The parsed result is discarded; parsing only checks that the leading characters
				// fit the format. For DATE, "2008-10-12T13:30:49" is cut to its first 10
				// characters and becomes "'2008-10-12'". A value shorter than the format makes
				// substring throw, and the catch then quotes the whole value, so an empty caption
				// yields "''".
				dateFormatter.parse(variableDefaultValue.substring(0, hanaDateFormat.length()));
				defaultValue = String.format(SIMPLE_QUOTING_FORMAT, variableDefaultValue.substring(0, hanaDateFormat.length()));
			} catch (Exception e) {
				TraceLog.Error(e, e.getMessage());
				defaultValue = String.format(SIMPLE_QUOTING_FORMAT, variableDefaultValue);
			}
			break;
		case DATE_TIME:
			try {
				SimpleDateFormat dateTimeFormatter = new SimpleDateFormat(hanaDateFormat);
				// DATE_TIME values are cut to 19 characters, so "2008-10-12 13:30:49.123" becomes
				// "'2008-10-12 13:30:49'". Failure is handled the same way as for DATE: the error
				// is traced and the full value is quoted.
				dateTimeFormatter.parse(variableDefaultValue.substring(0, hanaDateFormat.length()));
				defaultValue = String.format(SIMPLE_QUOTING_FORMAT, variableDefaultValue.substring(0, hanaDateFormat.length()));
			} catch (Exception e) {
				TraceLog.Error(e, e.getMessage());
				defaultValue = String.format(SIMPLE_QUOTING_FORMAT, variableDefaultValue);
			}
			break;
		default:
			// Types without a date format, such as NUMERIC and STRING, pass the caption through
			// unquoted.
			defaultValue = variableDefaultValue;
			break;
		}
		return defaultValue;
	}

	/**
	 * <p>
	 * Get the date format for Hana
	 * </p>
	 * 
	 * @param dataType
	 *            : the data type of the field for which the date format is required
	 * @return a string that contains the date format
	 */
	private static String getDateFormat(DataType dataType) {

		// Format lengths matter to createAnswerValue: 10 for "yyyy-MM-dd" and 19 for "yyyy-MM-dd
		// HH:mm:ss".
		switch (dataType) {
		case DATE:
			// The case date format for 2007-01-19
			return "yyyy-MM-dd";
		case DATE_TIME:
			// The case date time format for 2008-10-12 13:30:49
			return "yyyy-MM-dd HH:mm:ss";
		case CALENDAR_DATE:
			return "yyyy-MM-dd";
		case TIME_SPAN:
			return "HH:mm:ss";
		default:
			// There is no date format for this data type
			return "";
		}
	}

	/**
	 * <p>
	 * Returns a VariableDescriptor that represents a Hana variable
	 * <p>
	 * 
	 * @param connection
	 *            the connection, either an OLAP or a relational one.
	 * @param connectionSolver
	 *            the connection solver
	 * @param parameterIdentifier
	 *            the parameter identifier
	 * @return the variable descriptor as a VariableDescriptor
	 */
	public static VariableDescriptor getVariableDescriptorFromParameterIdentifier(
			Connection connection,
			IConnectionSolver connectionSolver,
			String parameterIdentifier) {

		// Both arguments must be non-null, or this throws before the connection type is examined.
		if (connection == null) {
			throw new IllegalStateException(
					"Cannot delegate to the database the evaluation of a variable's dynamic default value: the provided Connection is null");
		}
		if (connectionSolver == null) {
			throw new IllegalStateException(
					"Cannot delegate to the database the evaluation of a dynamic default value of a variable: the provided Connection Solver is null");
		}

		VariableDescriptor variableDescriptor;
		// An OLAP connection supplies the catalog and cube itself; for a relational connection
		// they are read from the identifier.
		if (connection instanceof OlapConnection) {
			OlapConnection olapConnection = (OlapConnection) connection;
			variableDescriptor = getOlapVariableDescriptorFromParameterIdentifier(
					parameterIdentifier, olapConnection.getCatalog(),
					olapConnection.getCube());
		} else {
			if (connection instanceof RelationalConnection) {
				variableDescriptor = getRelationalVariableDescriptorFromParameterIdentifier(
						parameterIdentifier);
			} else {
				// Only OLAP and relational connections are accepted; any other type throws.
				throw new IllegalStateException(
						"Cannot delegate to the database the evaluation of a dynamic default value of a variable: the type of the provided Connection is unknown");
			}
		}
		return variableDescriptor;

	}

	/**
	 * <p>
	 * Returns a VariableDescriptor that represents a Hana variable
	 * <p>
	 * 
	 * @param universe
	 *            the universe where the variable is located
	 * @param connectionSolver
	 *            current connection solver used to find a resolved connection
	 * @param parameterIdentifier
	 *            the parameter identifier
	 * @return the variable descriptor as a VariableDescriptor
	 */
	public static VariableDescriptor getVariableDescriptorFromParameterIdentifier(
			Universe universe,
			IConnectionSolver connectionSolver,
			String parameterIdentifier) {

		if (universe == null) {
			throw new IllegalStateException(
					"Cannot delegate to the database the evaluation of a variable's dynamic default value: the provided Universe is null");
		}
		if (connectionSolver == null) {
			throw new IllegalStateException(
					"Cannot delegate to the database the evaluation of a dynamic default value of a variable: the provided connection solver is null");
		}

		final DataSource dataSource = UniverseHelper.getDataSource(universe);
		final VariableDescriptor variableDescriptor;
		// An MDX universe has its data source connection resolved through the solver to obtain the
		// catalog and cube; a relational universe takes them from the identifier.
		if (UniverseHelper.isMDXUniverse(universe)) {
			final Connection connection = dataSource.getConnection();
			final OlapConnection olapConnection = connectionSolver.solveOlap(connection);
			variableDescriptor = getOlapVariableDescriptorFromParameterIdentifier(
					parameterIdentifier, olapConnection.getCatalog(),
					olapConnection.getCube());
		} else {
			if (UniverseHelper.isRelationalUniverse(universe)) {
				variableDescriptor = getRelationalVariableDescriptorFromParameterIdentifier(
						parameterIdentifier);
			} else {
				// A universe that is neither MDX nor relational throws.
				throw new IllegalStateException(
						"Cannot delegate to the database the evaluation of a dynamic default value of a variable: the type of the provided Universe is unknown");
			}
		}
		return variableDescriptor;

	}

	/**
	 * <p>
	 * Returns a VariableDescriptor that represents a Hana variable in case of OLAP data source
	 * <p>
	 * 
	 * @param parameterIdentifier
	 *            The parameter identifier
	 * @param catalogName
	 *            The catalog name
	 * @param cubeName
	 *            The cube name
	 * @return The VariableDescriptor
	 */
	private static OlapVariableDescriptor getOlapVariableDescriptorFromParameterIdentifier(
			String parameterIdentifier, String catalogName, String cubeName) {

		// We split the parameter identifier to get the name of the variable
		Pattern pattern = Pattern.compile(OLAP_PARAMETER_IDENTIFIER_PATTERN);
		// As with the relational pattern, find() lets the prefix appear anywhere. Everything after
		// it becomes the variable identifier, slashes included, so "Hana Variable SALES/REGION"
		// yields "SALES/REGION".
		Matcher matcher = pattern.matcher(parameterIdentifier);
		if (!matcher.find()) {
			throw new IllegalStateException(
					"Parameter identifier '" + parameterIdentifier
							+ "' does not match '" + OLAP_PARAMETER_IDENTIFIER_PATTERN
							+ "'");
		}
		return new OlapVariableDescriptor(matcher.group(1), catalogName, cubeName);
	}

	/**
	 * Returns a VariableDescriptor that represents a Hana variable in case of relational data source.
	 * 
	 * @param parameterIdentifier
	 *            The parameter identifier
	 * @return The VariableDescriptor
	 */
	private static RelationalVariableDescriptor getRelationalVariableDescriptorFromParameterIdentifier(
			String parameterIdentifier) {

		// We split the parameter identifier to get the name of the variable
		Pattern pattern = Pattern.compile(RELATIONAL_PARAMETER_IDENTIFIER_PATTERN);
		// find() is used rather than matches(), so the prefix may occur anywhere in the identifier
		// and any text before it is ignored; at least two slashes after the prefix are required or
		// this throws.
		Matcher matcher = pattern.matcher(parameterIdentifier);
		if (!matcher.find()) {
			throw new IllegalStateException(
					"Parameter identifier '" + parameterIdentifier
							+ "' does not match '" + RELATIONAL_PARAMETER_IDENTIFIER_PATTERN
							+ "'");
		}
		// Group order differs from constructor order: group 1 is the catalog, group 2 the cube and
		// group 3 the variable. For "Hana Variable CAT/CUBE/VAR" that gives variable "VAR",
		// catalog "CAT", cube "CUBE". The first group is greedy, so with extra slashes, as in
		// "a/b/c/d", the catalog becomes "a/b".
		return new RelationalVariableDescriptor(matcher.group(3), matcher.group(1), matcher.group(2));
	}

	/**
	 * <p>
	 * The {@code AbstractVariableDescriptor} class represents the root abstract class for variable descriptor implementations.
	 * </p>
	 * <p>
	 * A variable descriptor provides detailed information about the location of a variable as well as its identifier.
	 * </p>
	 */
	private abstract static class AbstractVariableDescriptor implements VariableDescriptor {

		/**
		 * <p>
		 * The variable identifier.
		 * </p>
		 */
		private final String variableIdentifier;
		/**
		 * <p>
		 * The catalog name.
		 * </p>
		 */
		private final String catalogName;
		/**
		 * <p>
		 * The cube name.
		 * </p>
		 */
		private final String cubeName;

		/**
		 * <p>
		 * Initialize a new instance of the {@code AbstractVariableDescriptor} class
		 * using the specified parameters.
		 * </p>
		 * 
		 * @param variableIdentifier
		 *            the variable identifier
		 * @param catalogName
		 *            the catalog name
		 * @param cubeName
		 *            the cube name
		 */
		protected AbstractVariableDescriptor(String variableIdentifier, String catalogName, String cubeName) {

			this.variableIdentifier = variableIdentifier;
			this.catalogName = catalogName;
			this.cubeName = cubeName;
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#getVariableIdentifier()
		 */
		@Override
		public final String getVariableIdentifier() {

			return this.variableIdentifier;
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#getCatalogName()
		 */
		@Override
		public final String getCatalogName() {

			return this.catalogName;
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#getCubeName()
		 */
		@Override
		public final String getCubeName() {

			return this.cubeName;
		}

		/*
		 * (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		@Override
		public final String toString() {

			StringBuilder stringBuilder = new StringBuilder();
			// Each subclass answers true to exactly one of these tests, so the result starts with
			// a single label, e.g. "OLAP; variable identifier: V; catalog name: C; cube name: K".
			if (this.isOlap()) {
				stringBuilder.append("OLAP");
			}
			if (this.isRelational()) {
				stringBuilder.append("Relational");
			}
			stringBuilder.append("; variable identifier: ").append(this.variableIdentifier);
			stringBuilder.append("; catalog name: ").append(this.catalogName);
			stringBuilder.append("; cube name: ").append(this.cubeName);

			return stringBuilder.toString();
		}
	}

	/**
	 * <p>
	 * The {@code OlapVariableDescriptor} class represents a concrete descriptor of a OLAP Hana variable.
	 * </p>
	 */
	private final static class OlapVariableDescriptor extends AbstractVariableDescriptor {

		/**
		 * <p>
		 * Initialize a new instance of the {@code OlapVariableDescriptor} class using the specified parameters.
		 * </p>
		 * 
		 * @param variableIdentifier
		 *            the variable identifier
		 * @param catalogName
		 *            the catalog name
		 * @param cubeName
		 *            the cube name
		 */
		protected OlapVariableDescriptor(String variableIdentifier, String catalogName,
				String cubeName) {

			super(variableIdentifier, catalogName, cubeName);
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#isOlap()
		 */
		@Override
		public boolean isOlap() {

			return true;
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#isRelational()
		 */
		@Override
		public boolean isRelational() {

			return false;
		}
	}

	/**
	 * <p>
	 * The {@code RelationalVariableDescriptor} class represents a concrete descriptor of a relational Hana variable.
	 * </p>
	 */
	private final static class RelationalVariableDescriptor extends AbstractVariableDescriptor {

		/**
		 * <p>
		 * Initialize a new instance of the {@code RelationalVariableDescriptor} class using the specified parameters.
		 * </p>
		 * 
		 * @param variableIdentifier
		 *            the variable identifier
		 * @param catalogName
		 *            the catalog name
		 * @param cubeName
		 *            the cube name
		 */
		protected RelationalVariableDescriptor(String variableIdentifier, String catalogName,
				String cubeName) {

			super(variableIdentifier, catalogName, cubeName);
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#isOlap()
		 */
		@Override
		public boolean isOlap() {

			return false;
		}

		/*
		 * (non-Javadoc)
		 * @see com.torvevia.mds.services.helpers.VariableDescriptor#isRelational()
		 */
		@Override
		public boolean isRelational() {

			return true;
		}
	}

}
