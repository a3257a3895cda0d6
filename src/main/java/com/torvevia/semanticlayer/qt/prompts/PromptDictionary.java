package com.torvevia.semanticlayer.qt.prompts;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryOnQueryService;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * This class contains the following type of prompts needed in a query sent to the universe:
 * <ul>
 * <li>The prompts defined in the universe and used as filters associated with variables on dimension or attributes used in the query
 * <li>The prompts defined by the end user to answer prompts when executing the query.
 * <li>All the parameters of the query after prompt factorization
 * </ul>
 */
public class PromptDictionary {
	/** The prompts found in the universe */
	private final Map<String, Prompt> universePrompts = new TreeMap<String, Prompt>();
	/** The prompts in the user question */
	private final Map<String, Prompt> userPrompts = new TreeMap<String, Prompt>();
	/**
	 * Maps a prompt question to its user position; the first position recorded for a question is
	 * kept.
	 */
	private final Map<String, Integer> userPositionPrompts = new TreeMap<String, Integer>();
	/** Mapping between prompt Ids and sub-expressions */
	private Map<String, List<String>> whereOperandExpression = new HashMap<String, List<String>>();
	/** The query execution parameters */
	private final List<Parameter> queryExecutionParameters = new ArrayList<Parameter>();
	/** The parameters answers */
	private final Map<String, Answer> parameterAnswers = new TreeMap<String, Answer>();
	private Locale pvlLocale;
	
	/**
	 * Falls back to the JVM default locale when the constructor was given null, and keeps that
	 * fallback for later calls.
	 */
	public Locale getPvlLocale() {
		if(null == pvlLocale) {
			pvlLocale = Locale.getDefault();
		}
		return pvlLocale;
	}
	
	// Answers
	private List<Answer> answers = new ArrayList<Answer>();
	private final List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>();

	private final Set<String> skippedPrompts = new TreeSet<String>();
	private final Set<String> skippedVariablesPrompts = new TreeSet<String>();

	private static final ILogger LOGGER = LoggerManager.getLogger(PromptDictionary.class);

	private static void logError(String msg) {
		if (LOGGER.isErrorEnabled()) {
			LOGGER.error(msg);
		}
	}

	/**
	 * Bit flags summed by getFactorizationWeight; index awareness (8) outweighs all the other
	 * flags together (4+2+1=7).
	 */
	private static final int PROMPT_INDEXAWARE = 8;
	private static final int PROMPT_CONSTRAINED = 4;
	private static final int PROMPT_WITH_LOV = 2;
	private static final int PROMPT_WITH_DEFAULT_VALUES = 1;
	

	/**
	 * Create an empty prompt dictionnary
	 */
	public PromptDictionary(Locale pvlLocale) {
		this.pvlLocale = pvlLocale;
	}

	/**
	 * Get the subexressions of the query
	 * 
	 * @return Map<String, List<String>>
	 */
	public Map<String, List<String>> getWhereOperandExpression() {
		return whereOperandExpression;
	}

	/**
	 * Set the subexressions of the query
	 * 
	 * @param whereOperandExpression
	 */
	public void setWhereOperandExpression(Map<String, List<String>> whereOperandExpression) {
		this.whereOperandExpression = whereOperandExpression;
	}

	/**
	 * Returns a fresh empty list for an unknown id; that list is not stored, so adding to it
	 * leaves the map unchanged.
	 */
	public List<String> getwhereOperandExpression(String id) {
		List<String> result = whereOperandExpression.get(id);
		if (result == null) {
			result = new ArrayList<String>();
		}

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return "UNV: " + universePrompts + "\nUSER: " + userPrompts + "\nQUERY: " + queryExecutionParameters;
	}

	/**
	 * Add a prompt to the list of prompts found in the universe
	 * 
	 * @param universerPrompt
	 */
	public void addUniversePrompt(Prompt universerPrompt) {
		addPromptToMap(universePrompts, universerPrompt);
	}

	/**
	 * Add a list of prompts associated with a query to the list of prompts found in the universe
	 * 
	 * @param universerPrompts
	 */
	public void addUniversePrompts(Collection<Prompt> universerPrompts) {
		for (Prompt universerPrompt : universerPrompts) {
			addPromptToMap(universePrompts, universerPrompt);
		}
	}

	/**
	 * Add a prompt to the list of prompts found in the question
	 * 
	 * @param userPrompt
	 */
	public void addUserPrompt(Prompt userPrompt) {
		addPromptToMap(userPrompts, userPrompt);
	}

	/**
	 * Add an execute parameter to the query execution parameters if no execute parameter
	 * with the same LOV id and LOV mapping index is present.
	 * 
	 * @param executeParameter
	 */
	public void factorizeAndAddExecuteParameter(PromptParameter executeParameter) {
		// Is the execute parameter is the correct type?
		if (!executeParameter.isAtExecute()) {
			// Only at-execute parameters may be factorized here; any other kind is an internal
			// error.
			LOGGER.error("PromptDictionary.factorizeAndAddExecuteParameter : Invalid call with a parameter not defined as a executeParameter");
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidPrompt, null);
		}
		String lovIdExecuteParam = PromptParameterHelper.getLovId(executeParameter);
		int lovIndexExecuteParam = PromptParameterHelper.getLovMappingIndex(executeParameter);
		// Is the execute parameter alreadyPresent
		boolean found = false;
		// Two at-execute prompt parameters with the same LOV id and LOV mapping index count as
		// one, and the first one added is kept.
		for (Parameter parameter : queryExecutionParameters) {
			if (!(parameter instanceof PromptParameter)) {
				continue;
			}
			PromptParameter promptParameter = (PromptParameter) parameter;
			if (!promptParameter.isAtExecute()) {
				continue;
			}
			int lovIndex = PromptParameterHelper.getLovMappingIndex(parameter);
			String lovId = PromptParameterHelper.getLovId(parameter);
			if (lovId.compareTo(lovIdExecuteParam) == 0 && lovIndex == lovIndexExecuteParam) {
				found = true;
				break;
			}
		}
		if (!found) {
			// The parameter may still be dropped there if a parameter with the same prompt text is
			// already present.
			addQueryExecutionParameters(executeParameter);
		}
	}

    /**
     * Add a parameter to the query execution parameters.
     * Will be sorted by user position in description
     * @See Parameter Description
     * @param parameter
     */
    public Parameter addQueryExecutionParameters(Parameter parameter) {
        boolean isAdded = false;
        // A parameter whose prompt text matches an existing one, ignoring case, is not added; the
        // existing parameter is returned instead.
        for (int i = 0; i < queryExecutionParameters.size(); i++) {
            Parameter currentParam = queryExecutionParameters.get(i);
            if ((currentParam.getPromptText() != null) && (currentParam.getPromptText().compareToIgnoreCase(parameter.getPromptText()) == 0)) {
                return currentParam;
            }
        }
        // Walks backwards so the new parameter lands just after the last entry with a smaller
        // known user position. For existing positions [1,3], adding 2 inserts it at index 1,
        // giving [1,2,3]. A parameter without a position goes to the end. If no slot is found,
        // including when the list is empty, it goes to the front.
        for (int index = queryExecutionParameters.size() - 1; index >= 0; index--) {
            int removedCurrent = 1;
            Parameter currentParam = queryExecutionParameters.get(index);
            int currentUserPosition = -1;
            int userPosition = -1;
            if (parameter.getAnswerInformation() != null) {
                userPosition = parameter.getAnswerInformation().getUserPosition();
                // A missing position (-1) is taken from userPositionPrompts by prompt text and
                // written back into the parameter's answer information.
                if ((userPosition == -1) && (parameter.getPromptText() != null) && (userPositionPrompts.containsKey(parameter.getPromptText()))) {
                    userPosition = userPositionPrompts.get(parameter.getPromptText());
                    parameter.getAnswerInformation().setUserPosition(userPosition);
                }
            }
            if (currentParam.getAnswerInformation() != null) {
                currentUserPosition = currentParam.getAnswerInformation().getUserPosition();
                // The same write-back happens for every entry visited, even after the new
                // parameter has been placed.
                if ((currentUserPosition == -1) && (currentParam.getPromptText() != null) && (userPositionPrompts.containsKey(currentParam.getPromptText()))) {
                    currentUserPosition = userPositionPrompts.get(currentParam.getPromptText());
                    currentParam.getAnswerInformation().setUserPosition(currentUserPosition);
                }
            }

            if ((userPosition == -1) && !(isAdded)) {
                queryExecutionParameters.add(index + removedCurrent, parameter);
                isAdded = true;
            } else if (!(isAdded) && (userPosition != -1) && (currentUserPosition != -1) && (userPosition > currentUserPosition)) {
                queryExecutionParameters.add(index + removedCurrent, parameter);
                isAdded = true;
            }
        }
        if (!isAdded) {
            queryExecutionParameters.add(0, parameter);
        }
        return parameter;
    }

	
	public void addDpReference(DataProviderValues value) {
        if (value == null) {
            return;
        }
        // A reference counts as a duplicate when its data provider reference, list type and object
        // type all match one already collected.
        boolean alreadyCollected = QueryOnQueryService.lookupDpValue(dpReferences, value.getDataProviderReference(), value.getListType(), value.getObjectType()) != null;
        if (!alreadyCollected) {
            // let's save this DP value reference the identifier
            value.setIdentifier(String.valueOf(dpReferences.size() + 1));
            dpReferences.add(value);
        }
	}

	public void addParameterAnswer(Answer answer) {
		parameterAnswers.put(answer.getParameterId(), answer);
	}
	
	/**
	 * Retrieve a prompt by its name
	 * 
	 * @param name
	 * @return Prompt
	 */
	public Prompt findPromptByName(String name) {
		// User prompts take precedence over universe prompts with the same name.
		Prompt userPrompt = userPrompts.get(name);
		if (userPrompt != null)
			return userPrompt;
		Prompt unvPrompt = universePrompts.get(name);
		return unvPrompt;
	}


	/**
	 * Retrieve a Query prompt by its question
	 * 
	 * @param question
	 * @return PromptParameter
	 */
	public PromptParameter findQueryPromptByQuestion(String question) {
		for (Parameter parameter : queryExecutionParameters) {
			if ((parameter.getPromptText() != null) && (parameter.getPromptText().equalsIgnoreCase(question)) && (parameter instanceof PromptParameter)) {
				return (PromptParameter) parameter;
			}
		}
		return null;
	}

	/**
	 * Get the localized question corresponding to the queried locale
	 * 
	 * @param prompt
	 * @param locale
	 * @return String
	 */
	public String getLocalizedQuestion(Prompt prompt, Locale locale) {
		return UniverseHelper.getLocalizedPromptQuestion(prompt, locale);
	}

	/**
	 * Retrieve a Query prompt by its name (not parameter)
	 * 
	 * @param name
	 * @return
	 */
	public PromptParameter findQueryPromptByName(String name) {
		for (Parameter parameter : queryExecutionParameters) {
			// At-execute prompt parameters are skipped; only ordinary prompt parameters match, by
			// name ignoring case.
			if ((parameter instanceof PromptParameter) && ((PromptParameter) parameter).isAtExecute()) {
				continue;
			}
			if ((parameter.getName().equalsIgnoreCase(name)) && (parameter instanceof PromptParameter)) {
				return (PromptParameter) parameter;
			}
		}
		return null;
	}

	
	public Parameter findQueryExecutionParameterByIdentifier(String parameterIdentifier) {
		for (Parameter parameter : queryExecutionParameters) {
			if (parameter.getIdentifier().equals(parameterIdentifier)) {
				return parameter;
			}
		}
		return null;
	}

	/**
	 * Retrieve the list of query execution parameters
	 * 
	 * @return List<Parameter>
	 */
	public List<Parameter> getQueryExecutionParameters() {
		// Returns the live list, so changes made by callers bypass the ordering and deduplication
		// done in addQueryExecutionParameters.
		return queryExecutionParameters;
	}

	/**
	 * @return the dp references
	 */
	public List<DataProviderValues> getDataProviderReferences() {
		return dpReferences;
	}

	/**
	 * Test if the list of query execution parameters has some values
	 * 
	 * @return boolean
	 */
	public boolean hasParameters() {
		// Data provider references count as parameters even when the parameter list is empty.
		return queryExecutionParameters.size() + dpReferences.size() > 0;
	}

	/**
	 * Clear the list of query execution parameters
	 * 
	 * @return void
	 */
	public void clearQueryExecutionParameters() {
		queryExecutionParameters.clear();
		dpReferences.clear();
	}

	// =========================================================================
	//
	// P R I V A T E S
	//
	// =========================================================================

	/**
	 * This method is used to add a prompt to both the universe prompt list and the user prompt list and to test if two prompts are compatible
	 * 
	 * @param map
	 *            map to populate
	 * @param prompt
	 *            prompt to add
	 */
	private void addPromptToMap(Map<String, Prompt> map, Prompt prompt) {
		String businessName = prompt.getBusinessName();

		// Prompts are keyed by business name; a prompt without one is logged and dropped, not
		// rejected.
		if (businessName == null) {
			logError("[PromptDictionary::addPromptToMap] ERROR: Trying to add prompt without question ");
			return;
		}

		if (!(map.containsKey(businessName))) {
			map.put(businessName, prompt);
		} else {
			Prompt existing = map.get(businessName);
			// Prompts sharing a business name must agree on data type, answer type and
			// multiple-entry mode, or factorization fails.
			if (!arePromptsCompatible(existing, prompt)) {
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.PromptsFactFailed, null);
			}
			// Only a strictly heavier prompt replaces the existing one; on a tie the first is
			// kept. For example, constrained with a LOV (6) replaces one with only default values
			// (1).
			if (getPromptWeight(prompt) > getPromptWeight(existing)) {
				// A mandatory existing prompt makes its replacement mandatory as well, so
				// optionality never loosens through factorization.
				if (!existing.isOptional())
					prompt.setOptional(false);
				map.put(businessName, prompt);
			}
		}
	}
	
    /**
     * Keyed by question text rather than business name, since addQueryExecutionParameters looks
     * positions up by prompt text.
     */
    public void addUserPositionToMap(Prompt prompt, int position) {
        String question = prompt.getQuestion();
        if (question == null) {
            logError("[PromptDictionary::addPromptToMap] ERROR: Trying to add prompt without question ");
            return;
        }

        if (!(userPositionPrompts.containsKey(question))) {
            userPositionPrompts.put(question, position);
        }
    }

	/**
	 * Test if two prompts are compatible to be added to the list of indexaware prompts
	 * 
	 * @param prompt1
	 * @param prompt2
	 * @return boolean
	 */
	private boolean arePromptsCompatible(final Prompt prompt1, final Prompt prompt2) {
		if (prompt1.getDataType() != prompt2.getDataType())
			return false;

		else if ((!prompt1.getAnswerType().equals(prompt2.getAnswerType()) || (prompt1.isMultipleEntries() != prompt2.isMultipleEntries()))) {
			return false;
		}

		return true;
	}

	private static int getPromptWeight(Prompt prompt) {
		if (prompt != null) {
			return getFactorizationWeight(prompt);
		}
		return -1;
	}

	/**
	 * 
	 * @param prompt
	 *            prompt
	 * @return the factorization weight of the prompt according to its answer capacities (having a lov, being indexaware)
	 */
	public static int getFactorizationWeight(Prompt prompt) {
		int weight = 0;
		if (prompt.isIndexAware()) {
			weight |= PROMPT_INDEXAWARE;
		}

		if (prompt.isConstrained()) {
			weight |= PROMPT_CONSTRAINED;
		}

		// A default-value flag alone is not enough; an actual default or dynamic default answer
		// must also be present.
		if ((prompt.isDefaultValuesEnabled() || prompt.isDynamicDefaultValuesEnabled())
				&& ((prompt.getDefaultAnswer() != null) || (prompt.getDynamicDefaultAnswer() != null))) {
			weight |= PROMPT_WITH_DEFAULT_VALUES;
		}

		Lov lov = prompt.getListOfValues();
		// Counts as having a LOV when the LOV is a business-object LOV or a LOV business-object
		// identifier is set.
		if ((lov != null && lov instanceof BusinessObjectLov) || (prompt.getListOfValuesBusinessObjectIdentifier() != null)) {
			weight |= PROMPT_WITH_LOV;
		}

		return weight;
	}

	/**
	 * @param newSkippedPrompts
	 *            the skippedPrompts to set
	 */
	public void setSkippedPrompts(Collection<String> newSkippedPrompts) {
		// Replacing the skipped prompts also empties the skipped variable prompts.
		skippedPrompts.clear();
		skippedVariablesPrompts.clear();
		skippedPrompts.addAll(newSkippedPrompts);
	}

	/**
	 * @return the skippedPrompts
	 */
	public Collection<String> getSkippedPrompts() {
		return skippedPrompts;
	}

	/**
	 * @return the skippedVariablesPrompts
	 */
	public Collection<String> getSkippedVariablePrompts() {
		return skippedVariablesPrompts;
	}

	/**
	 * Data provider references and where-operand expressions are not cleared here;
	 * clearQueryExecutionParameters is what empties dpReferences.
	 */
	public void clear() {
		universePrompts.clear();
		userPrompts.clear();
		queryExecutionParameters.clear();
		parameterAnswers.clear();
		skippedPrompts.clear();
		skippedVariablesPrompts.clear();
		answers.clear();
		userPositionPrompts.clear();
	}

	/**
	 * Retrieve the list of question answers
	 * 
	 * @return List<Answer>
	 */
	public List<Answer> getAnswers() {
		return answers;
	}

	/**
	 * Set the list of question answers
	 * 
	 * @param answerList
	 */
	public void setAnswers(List<Answer> answerList) {
		this.answers = answerList;
	}

}
