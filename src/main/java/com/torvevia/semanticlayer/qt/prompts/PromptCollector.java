/*
 * Finds the prompts a query uses and records them in a shared PromptDictionary. Condition operands
 * go through createPromptFromPromptOperand, which reuses a universe prompt when its identifier
 * resolves and otherwise builds a user prompt from the operand, the condition's operator and its
 * object. encodeAndAddPrompts scans a script for @Prompt and then for @Variable, and
 * PromptParameterHelper parses each call found into a first-level execution parameter.
 * collectDataProviderReferences scans separately for @dpvalue. The queryUniverse is cast to
 * QueryUniverseImpl wherever it is used, so it must be one.
 */
package com.torvevia.semanticlayer.qt.prompts;

import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.sap.sl.queryexecutionplan.QueryexecutionplanFactory;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QueryOnQueryService;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.LocalizedQuestion;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.QueryPromptType;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import java.util.Locale;

/**
 * Collects the prompts of a query into its prompt dictionary: the prompts of the operands of its conditions,
 * the @Prompt and @Variable functions of its scripts (a @Variable on a session value is not a prompt), and
 * the references to other data providers, @dpvalue('type', reference[, MIN|MAX]).
 */
public class PromptCollector {
	private static final ILogger LOGGER = LoggerManager.getLogger(PromptCollector.class);

	private static final String PROMPT_FUNCTION = "@Prompt"; //$NON-NLS-1$
	private static final String VARIABLE_FUNCTION = "@Variable"; //$NON-NLS-1$
	private static final String DP_VALUE_FUNCTION = "@dpvalue"; //$NON-NLS-1$

	/**
	 * Every public method adds to this dictionary; nothing here removes from it.
	 */
	private final PromptDictionary promptDictionary;
	private final QueryUniverse queryUniverse;

	public PromptCollector(PromptDictionary promptDictionary, QueryUniverse queryUniverse) {
		this.promptDictionary = promptDictionary;
		this.queryUniverse = queryUniverse;
	}

	/**
	 * The question of a query prompt in the locale, or its default question.
	 */
	public String getLocalizedPromptQuestion(QueryPromptOperand promptOperand, Locale locale) {
		// Order of preference: a question whose locale equals the locale string ignoring case,
		// then the first question whose locale starts with the language, then the default
		// question; for fr_CA, "fr_CA" beats an earlier "fr_FR", and "fr_FR" alone is taken by
		// language.
		if (locale != null) {
			String wanted = locale.toString();
			String language = locale.getLanguage();
			String byLanguage = null;
			for (LocalizedQuestion localizedQuestion : promptOperand.getLocalizedQuestions()) {
				String questionLocale = localizedQuestion.getLocale();
				// Questions without a locale are never candidates.
				if (questionLocale == null) {
					continue;
				}
				if (questionLocale.equalsIgnoreCase(wanted)) {
					return localizedQuestion.getQuestion();
				}
				// getLanguage is lowercase, so the question's locale is lowercased with a fixed
				// locale before the prefix test.
				if (byLanguage == null && questionLocale.toLowerCase(Locale.ENGLISH).startsWith(language)) {
					byLanguage = localizedQuestion.getQuestion();
				}
			}
			if (byLanguage != null) {
				return byLanguage;
			}
		}
		return promptOperand.getPromptQuestion();
	}

	/**
	 * Makes the prompt that a prompt operand asks on the object of its condition, and adds it to the
	 * dictionary. A prompt of the universe is returned as it is.
	 */
	public Prompt createPromptFromPromptOperand(PromptOperand promptOperand, BusinessObject object, ComparisonOperator operator, boolean isIndexAware, Locale locale) {
		QueryUniverseImpl universe = (QueryUniverseImpl) queryUniverse;
		// An unresolved universe prompt identifier falls through, and a new prompt is built from
		// the operand as for a query prompt.
		if (promptOperand instanceof UniversePromptOperand) {
			Prompt universePrompt = UniverseHelper.getPromptByIdentifier(universe.getUniverse(), ((UniversePromptOperand) promptOperand).getPromptIdentifier());
			if (universePrompt != null) {
				promptDictionary.addUniversePrompt(universePrompt);
				return universePrompt;
			}
		}
		Prompt prompt = ParameterFactory.eINSTANCE.createPrompt();
		String question = promptOperand instanceof QueryPromptOperand ? getLocalizedPromptQuestion((QueryPromptOperand) promptOperand, locale) : "";
		prompt.setBusinessName(question);
		prompt.setQuestion(question);
		prompt.setPromptToUser(true);
		prompt.setOptional(promptOperand.isOptional());
		prompt.setConstrained(!promptOperand.isFree());
		prompt.setUserPosition(promptOperand.getUserPosition());
		prompt.setIndexAware(isIndexAware);
		// The operator sets the shape: IN_LIST and NOT_IN_LIST allow several entries, BETWEEN and
		// NOT_BETWEEN ask for an interval, and every other operator asks for a single value.
		prompt.setMultipleEntries(operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST);
		prompt.setAnswerType(operator == ComparisonOperator.BETWEEN || operator == ComparisonOperator.NOT_BETWEEN ? AnswerType.INTERVAL : AnswerType.SINGLE_VALUE);
		if (object != null) {
			prompt.setDataType(object.getDataType());
			prompt.setListOfValues(object.getListOfValues());
			prompt.setListOfValuesMappingIndex(object.getLovMappingIndex());
		}
		// The LOV object defaults to the condition object; a non-empty object UUID on a query
		// prompt replaces it.
		String lovObjectIdentifier = object == null ? null : object.getIdentifier();
		if (promptOperand instanceof QueryPromptOperandImpl) {
			QueryPromptOperandImpl queryPrompt = (QueryPromptOperandImpl) promptOperand;
			prompt.setKeepLastValues(queryPrompt.isPersistent());
			prompt.setWithListOfValues(queryPrompt.isLovContained());
			if (queryPrompt.getObjectUuid() != null && queryPrompt.getObjectUuid().length() > 0) {
				lovObjectIdentifier = queryPrompt.getObjectUuid();
			}
		} else {
			// Operands other than QueryPromptOperandImpl offer a list of values exactly when the
			// condition has an object.
			prompt.setWithListOfValues(object != null);
		}
		prompt.setListOfValuesBusinessObjectIdentifier(lovObjectIdentifier);
		promptDictionary.addUserPrompt(prompt);
		// -1 means no user position, so such prompts are not put in the position map.
		if (promptOperand.getUserPosition() != -1) {
			promptDictionary.addUserPositionToMap(prompt, promptOperand.getUserPosition());
		}
		return prompt;
	}

	/**
	 * Same as {@link #encodeAndAddPrompts(String, Locale)}; the PRM parameters
	 * of the data source do not change how @Prompt and @Variable are found.
	 */
	public void encodeAndAddPrompts(String script, com.torvevia.mds.services.relational.PrmProperties prms, Locale locale) {
		// The PRM parameters are not read; the call is the same as the two-argument form.
		encodeAndAddPrompts(script, locale);
	}

	/**
	 * Adds to the dictionary a parameter for each @Prompt, and each @Variable that is not a session value,
	 * of the script.
	 */
	public void encodeAndAddPrompts(String script, Locale locale) {
		// A null or empty script adds nothing.
		if (script == null || script.length() == 0) {
			return;
		}
		SQLString sql = new SQLString(script);
		// @Prompt calls are added before @Variable calls, so the dictionary receives the
		// parameters in that order.
		addFunctions(sql, PROMPT_FUNCTION, QueryPromptType.Fct_Prompt, locale);
		addFunctions(sql, VARIABLE_FUNCTION, QueryPromptType.Fct_Variable, locale);
	}

	private void addFunctions(SQLString sql, String functionName, QueryPromptType type, Locale locale) {
		SQLString.Position position = sql.begin();
		// Matching ignores case. begin is copied at the match, skipBOFunction moves position over
		// the call, and end is one step past that, so the extracted text spans the whole call and
		// the next search resumes from end.
		while (sql.find(functionName, position, StringSearchType.CASE_INSENSITIVE)) {
			SQLString.Position begin = position.copy();
			sql.skipBOFunction(position);
			SQLString.Position end = position.copy();
			end.next();
			SQLString function = sql.extract(begin, end);
			position = end;
			// A @Variable naming a session value is skipped without adding anything or logging.
			if (type == QueryPromptType.Fct_Variable && isSessionVariable(function)) {
				continue;
			}
			PromptParameter parameter = com.sap.sl.parameter.ParameterFactory.eINSTANCE.createPromptParameter();
			// A call the helper cannot parse is logged and skipped; the scan goes on with the next
			// call.
			if (PromptParameterHelper.parsePrompt(parameter, function, type, (QueryUniverseImpl) queryUniverse, promptDictionary, locale, null)) {
				parameter.setFirstLevel(true);
				promptDictionary.addQueryExecutionParameters(parameter);
			} else {
				LOGGER.warn("Prompt not understood: " + function);
			}
		}
	}

	private static boolean isSessionVariable(SQLString function) {
		String text = function.toString();
		// The name tested is the first single-quoted text, so @Variable('X') tests X; without a
		// closing quote the call is not a session value and is treated as a prompt.
		int begin = text.indexOf('\'');
		int end = begin < 0 ? -1 : text.indexOf('\'', begin + 1);
		if (end < 0) {
			return false;
		}
		return ParameterService.isSystemVariable(text.substring(begin + 1, end), null);
	}

	/**
	 * Adds to the dictionary the references to other data providers made by the script.
	 */
	public void collectDataProviderReferences(String script) {
		if (script == null || script.length() == 0) {
			return;
		}
		SQLString sql = new SQLString(script);
		SQLString.Position position = sql.begin();
		while (sql.find(DP_VALUE_FUNCTION, position, StringSearchType.CASE_INSENSITIVE)) {
			SQLString.Position begin = position.copy();
			sql.skipBOFunction(position);
			// The text runs from the match to where skipBOFunction stopped, and position is then
			// stepped once past it before the next search.
			String function = sql.extractString(begin, position);
			position.next();
			String[] arguments = QueryOnQueryService.parseArguments(function);
			// arguments[1] is taken as the reference, so calls with fewer than two arguments are
			// skipped silently.
			if (arguments.length < 2) {
				continue;
			}
			DataProviderValues value = QueryexecutionplanFactory.eINSTANCE.createDataProviderValues();
			value.setDataProviderReference(arguments[1]);
			// Every reference is recorded as a key list of a dimension; no other argument changes
			// these settings.
			value.setListType(DataProviderListType.KEYS);
			value.setObjectType(ObjectType.DIMENSION);
			promptDictionary.addDpReference(value);
		}
	}
}
