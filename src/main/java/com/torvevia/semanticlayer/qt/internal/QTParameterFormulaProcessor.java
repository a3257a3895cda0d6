package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder.FormulaDescriptor;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder.FormulaEvaluationException;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder.FormulaEvaluatorException;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder.FormulaIncompatibleDataTypeException;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.ErrorAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.formula.iface.DefaultVariableDictionary;
import com.sap.sl.parameter.formula.iface.IVariableDictionary;
import com.sap.sl.queryexecutionplan.util.ParameterAnswerFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A processor that evaluates formulas and updates parameters and answers.
 * 
 */
final class QTParameterFormulaProcessor {
	private final ParameterFormulaBuilder parameterFormulaBuilder;
	private final BOVariables dpVariables;
	private final SessionVariables sessionVariables;
	private final Locale preferredViewingLocale;

	/**
	 * Creates a new formula processor.
	 * 
	 * @param parameterFormulaBuilder The parameter formula builder used to compute formulas.
	 * @param dpVariables The data provider variables.
	 * @param sessionVariables The session variables.
	 * @param preferredViewingLocale The user preferred viewing locale.
	 */
	public QTParameterFormulaProcessor(ParameterFormulaBuilder parameterFormulaBuilder, BOVariables dpVariables,
			SessionVariables sessionVariables, Locale preferredViewingLocale) {
		this.parameterFormulaBuilder = parameterFormulaBuilder;
		this.dpVariables = dpVariables;
		this.sessionVariables = sessionVariables;
		this.preferredViewingLocale = preferredViewingLocale;
	}

	/**
	 * Updates all {@link PromptParameter} instances passed as argument with formulas to process, returning a list of dynamic answers
	 * initialized with computed values during the process.
	 * 
	 * @param parameters The parameters.
	 * @return A list of dynamic Answers initialized by this process.
	 */
	public List<Answer> updateDynamicDefaultValues(Collection<Parameter> parameters) {
		final List<Answer> updatedAnswers;

		// A null or empty collection returns null rather than an empty list, so callers must check
		// for null. A non-empty collection with no formulas returns an empty list.
		if (parameters != null && !parameters.isEmpty()) {
			updatedAnswers = new ArrayList<Answer>(parameters.size());
			// One dictionary is built and shared by every parameter in this call.
			final IVariableDictionary variableDictionary = buildVariableDictionary();

			for (Parameter parameter : parameters) {
				final Answer updatedAnswer = updateDynamicDefaultValue(parameter, variableDictionary);
				if (updatedAnswer != null) {
					updatedAnswers.add(updatedAnswer);
				}
			}
		} else {
			updatedAnswers = null;
		}

		return updatedAnswers;
	}

	/**
	 * Updates the {@link PromptParameter} instance passed as argument with formulas to process, returning a new dynamic answer
	 * initialized with computed values during the process.
	 * 
	 * @param parameter The parameter.
	 * @return A dynamic Answer initialized by this process or <code>null</code>.
	 */
	public Answer updateDynamicDefaultValue(Parameter parameter) {
		// Builds a fresh dictionary on each call; the collection overload builds it once for all
		// parameters.
		final IVariableDictionary variableDictionary = buildVariableDictionary();
		return updateDynamicDefaultValue(parameter, variableDictionary);
	}

	/**
	 * Evaluates formulas used to compute updated answer values.
	 * <p>
	 * The source answers are not modified; copies of them are updated with formula results.
	 * 
	 * @param answers The source answers to process.
	 * @return The updated answers.
	 */
	public Collection<Answer> updateFormulaDefaultAnswerValues(Collection<Answer> answers) {
		// Initializes the list that contains updated or replaced answers
		final List<Answer> updatedAnswers = new ArrayList<Answer>(answers.size());

		// answers must not be null. Unlike the parameter path, every input yields one output, in
		// the same order: either an updated copy or an error answer.
		final IVariableDictionary variableDictionary = buildVariableDictionary();

		for (Answer answer : answers) {
			final FormulaListEvaluator formulaListEvaluator = getFormulaListEvaluator(answer);
			final AnswerCreator answerCreator = new AnswerCreator(answer);

			final Answer updatedAnswer = computeFormulaForDefaultValues(variableDictionary, answerCreator,
					formulaListEvaluator, preferredViewingLocale);

			updatedAnswers.add(updatedAnswer);
		}

		return updatedAnswers;
	}

	/**
	 * Evaluates formulas used to compute a parameter answer values.
	 * 
	 * @param parameter The parameter to process.
	 * @param variableDictionary The variable dictionary.
	 * @return An updated answer prototype or <code>null</code> if no updated answer can be built.
	 */
	private Answer updateDynamicDefaultValue(Parameter parameter, IVariableDictionary variableDictionary) {
		final FormulaListEvaluator formulaListEvaluator = getFormulaListEvaluator(parameter);
		final Answer updatedAnswer;

		// A null evaluator means the parameter is not a PromptParameter, has no dynamic default
		// answer, or none of its values is a dynamic formula. Such parameters yield null, and the
		// collection overload leaves them out of its result.
		if (formulaListEvaluator != null && formulaListEvaluator.getFormulaDescriptorList().size() > 0) {
			final AnswerCreator answerCreator = new AnswerCreator(parameter);

			updatedAnswer = computeFormulaForDefaultValues(variableDictionary, answerCreator, formulaListEvaluator,
					preferredViewingLocale);
		} else {
			updatedAnswer = null;
		}

		return updatedAnswer;
	}

	/**
	 * Creates a variable dictionary containing data provider and session available variables.
	 * 
	 * @return A new variable dictionary.
	 */
	private IVariableDictionary buildVariableDictionary() {
		final DefaultVariableDictionary variableDictionary = new DefaultVariableDictionary();
		initVariables(variableDictionary, dpVariables, sessionVariables, preferredViewingLocale);
		return variableDictionary;
	}

	/**
	 * Returns a formula evaluator of the <code>parameter</code> dynamic default value formula.
	 * 
	 * @param parameter the parameter
	 * @return <code>null</code> if there is no formula for evaluating the default value of the <code>parameter</code> and a
	 *         {@link FormulaListEvaluator} otherwise.
	 */
	private FormulaListEvaluator getFormulaListEvaluator(Parameter parameter) {
		FormulaListEvaluator formulaListEvaluator = null;

		final AnswerInformation answerInformation = parameter instanceof PromptParameter ? ((PromptParameter) parameter)
				.getAnswerInformation() : null;

		if (answerInformation != null && answerInformation.getDynamicDefaultAnswer() != null) {
			final Answer answer = answerInformation.getDynamicDefaultAnswer();
			formulaListEvaluator = getFormulaListEvaluator(answer);

			// If any one descriptor is dynamic, the whole list is kept, so static values of the
			// same answer are evaluated alongside the dynamic ones.
			boolean foundFormula = false;
			if (formulaListEvaluator != null) {
				for (FormulaDescriptor formulaDescriptor : formulaListEvaluator.getFormulaDescriptorList()) {
					if (formulaDescriptor.isDynamicValue()) {
						foundFormula = true;
					}
				}
			}

			if (!foundFormula) {
				formulaListEvaluator = null;
			}
		}

		return formulaListEvaluator;
	}

	/**
	 * Returns a formula evaluator for the formulas nested in the <code>answer</code> values.
	 * 
	 * @param answer the answer
	 * @return the evaluator of the formula descriptors for each parameter answer value.
	 */
	private FormulaListEvaluator getFormulaListEvaluator(Answer answer) {
		final List<AnswerValue> answerValues = getAnswerValues(answer);
		// One descriptor per answer value, in the same order as the values.
		final List<FormulaDescriptor> formulaDescriptorList = new ArrayList<FormulaDescriptor>(answerValues.size());

		for (AnswerValue answerValue : answerValues) {
			final String parameterIdentifier = answer.getParameterId();
			final FormulaDescriptor formulaDescriptor = parameterFormulaBuilder.createFormulaDescriptor(parameterIdentifier,
					answerValue);
			formulaDescriptorList.add(formulaDescriptor);
		}

		return new FormulaListEvaluator(formulaDescriptorList);
	}

	/**
	 * Performs all the tasks to compute Default Values given the formula evaluator.
	 *
	 * @param variableDictionary the globalVariables
	 * @param answerCreator the answer information to extract values from
	 * @param formulaListEvaluator the formula evaluator
	 * @param preferredViewingLocale The user preferred viewing locale.
	 * @return the default value, an error answer, or <code>null</code>
	 */
	private static Answer computeFormulaForDefaultValues(IVariableDictionary variableDictionary, AnswerCreator answerCreator,
			FormulaListEvaluator formulaListEvaluator, Locale preferredViewingLocale) {
		final List<FormulaDescriptor> formulaDescriptorList = formulaListEvaluator.getFormulaDescriptorList();
		// Taken from the parameter when there is one, otherwise from the source answer. It decides
		// how every result is converted.
		final DataType dataType = answerCreator.getDataType();

		final List<AnswerValue> answerValues = new ArrayList<AnswerValue>();
		final StringBuilder dumper = new StringBuilder();

		boolean errorFound = false;
		ErrorAnswer errorAnswer = null;
		for (FormulaDescriptor formulaDescriptor : formulaDescriptorList) {
			Object valueObject;

			try {
				valueObject = formulaDescriptor.getValueObject(variableDictionary, formulaDescriptorList, dataType, dumper,
						preferredViewingLocale);
			} catch (FormulaEvaluatorException eFormulaEvaluator) {
				valueObject = null;
				// Only the first failure's message is kept. Later descriptors are still evaluated
				// but cannot replace it.
				if (errorAnswer == null) {
					errorAnswer = answerCreator.createErrorAnswer(eFormulaEvaluator.getLocalizedMessage());
				}
			}

			AnswerValue answerValue;
			if (valueObject == null) {
				answerValue = null;
				errorFound = true;
			} else {
				try {
					answerValue = getAnswerValue(valueObject, dataType);
				} catch (FormulaEvaluatorException eFormulaEvaluator) {
					answerValue = null;
					errorFound = true;
					if (errorAnswer == null) {
						errorAnswer = answerCreator.createErrorAnswer(eFormulaEvaluator.getLocalizedMessage());
					}
				}
			}
			// A slot is added even when the value is null, so the positions stay aligned with the
			// descriptors. INTERVAL answers rely on this: index 0 is the low value and index 1 the
			// high value.
			answerValues.add(answerValue);
		}

		// A null value without an exception still counts as a failure; the message is then built
		// from the whole descriptor list.
		if (errorFound && errorAnswer == null) {
			final FormulaEvaluatorException formulaEvaluatorException = new FormulaEvaluationException(formulaDescriptorList,
					preferredViewingLocale);

			errorAnswer = answerCreator.createErrorAnswer(formulaEvaluatorException.getLocalizedMessage());
		}

		final Answer updatedAnswer;
		// Any single failure turns the whole result into an error answer, and the collected values
		// are discarded. createAnswer therefore only receives lists without null entries.
		if (errorAnswer == null) {
			updatedAnswer = answerCreator.createAnswer(answerValues);
		} else {
			updatedAnswer = errorAnswer;
		}

		return updatedAnswer;
	}

	/**
	 * Converts a default value given its data type.
	 *
	 * @param valueObject the value to convert
	 * @param dataType the data type
	 * @return the answer value
	 * 
	 * @throws FormulaEvaluatorException If we can't cast the formula.
	 */
	private static AnswerValue getAnswerValue(Object valueObject, DataType dataType) throws FormulaEvaluatorException {
		final AnswerValue answerValue;
		// DATE and DATE_TIME accept only Date or Calendar results. Anything else raises
		// FormulaIncompatibleDataTypeException, which the caller turns into an error answer.
		if (dataType == DataType.DATE || dataType == DataType.DATE_TIME) {
			if (valueObject instanceof Date) {
				// Calendar.getTime returns a new Date for the same instant, so the answer value
				// does not share the Date object returned by the formula.
				final Calendar calendar = Calendar.getInstance();
				final Date date = (Date) valueObject;
				calendar.setTime(date);
				answerValue = ParameterHelper.createFlatValue(calendar.getTime(), null);
			} else if (valueObject instanceof Calendar) {
				final Calendar calendar = (Calendar) valueObject;
				answerValue = ParameterHelper.createFlatValue(calendar.getTime(), null);
			} else {
				throw new FormulaIncompatibleDataTypeException(dataType, valueObject.getClass().getSimpleName());
			}
		} else {
			// Non-date results are stored as text; for example an Integer 42 becomes "42".
			answerValue = ParameterHelper.createFlatValue(valueObject.toString(), null);
		}
		return answerValue;
	}

	/**
	 * Finds the Parameter answer values classified as SINGLE, MULTI-VALUES or INTERVALS.
	 * <p>
	 * In the case of INTERVAL, if <code>lowValue</code> or <code>highValue</code> are <code>null</code> they will be added to the list.
	 * 
	 * @param answer the answer
	 * @return the list of answer values
	 */
	private static List<AnswerValue> getAnswerValues(Answer answer) {
		final List<AnswerValue> answerValues = new ArrayList<AnswerValue>();

		if (answer instanceof SingleValueAnswer) {
			final SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
			// A single answer without a value contributes nothing, leaving the list empty.
			if (singleValueAnswer.getAnswerValue() != null) {
				answerValues.add(singleValueAnswer.getAnswerValue());
			}
		} else if (answer instanceof MultiValueAnswer) {
			final MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
			for (AnswerValue answerValue : multiValueAnswer.getAnswerValues()) {
				answerValues.add(answerValue);
			}
		} else if (answer instanceof IntervalAnswer) {
			final IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
			// Low and high are always added, even when null, so an interval always yields exactly
			// two descriptors in low-then-high order.
			answerValues.add(intervalAnswer.getInterval().getLowValue());
			answerValues.add(intervalAnswer.getInterval().getHighValue());
		}

		return answerValues;
	}

	/**
	 * Built-in names are added first and user attributes last. The order matters if an attribute
	 * key repeats a built-in name.
	 */
	private static void initVariables(DefaultVariableDictionary defaultVariableDictionary, BOVariables dpVariables,
			SessionVariables sessionVariables, Locale preferredViewingLocale) {
		final Map<String, String> userAttributes = sessionVariables.getUserAttributes();

		defaultVariableDictionary.addVariable("BOUSER", sessionVariables.getBoUser());
		defaultVariableDictionary.addVariable("DBUSER", sessionVariables.getDbUser());
		defaultVariableDictionary.addVariable("BOLANGUAGE", sessionVariables.getBoLanguage());
		// A null locale gives an empty string for both locale variables.
		defaultVariableDictionary.addVariable("PREFERRED_VIEWING_LOCALE",
				preferredViewingLocale != null ? preferredViewingLocale.toString() : "");
		defaultVariableDictionary.addVariable("DOMINANT_PREFERRED_VIEWING_LOCALE",
				getDominantLocale(preferredViewingLocale));

		defaultVariableDictionary.addVariable("CLIENT_TYPE", sessionVariables.getClientType());

		defaultVariableDictionary.addVariable("DOCID", dpVariables.getDocId());
		defaultVariableDictionary.addVariable("DOCNAME", dpVariables.getDocName());
		defaultVariableDictionary.addVariable("DPNAME", dpVariables.getDPName());
		defaultVariableDictionary.addVariable("DPTYPE", dpVariables.getDPType());
		defaultVariableDictionary.addVariable("UNVID", dpVariables.getUnvId());
		defaultVariableDictionary.addVariable("UNVNAME", dpVariables.getUnvName());

		// User Attribut ones
		if (userAttributes != null) {
			for (Map.Entry<String, String> entry : userAttributes.entrySet()) {
				defaultVariableDictionary.addVariable(entry.getKey(), entry.getValue());
			}
		}
	}

	private static String getDominantLocale(Locale javaLocale) {
		// The locale's toString form, for example "fr_FR", is looked up as a BO language code. A
		// null locale, an unknown code or a missing dominant id all give "".
		final BoLocale boLocale = javaLocale == null ? null : BoLocale.getInstanceFromBoLanguageCode(javaLocale.toString());
		final String dominantlocale = boLocale == null ? "" : boLocale.getDominantLocaleId();

		return dominantlocale == null ? "" : dominantlocale;
	}

	/**
	 * A recorder of source prompt property used to create an updated answer.
	 */
	private static final class AnswerCreator {
		/**
		 * The public constructors set exactly one of these two fields. When both are set, the
		 * parameter takes precedence in every getter.
		 */
		private final Parameter parameter;
		private final Answer initialAnswer;

		/**
		 * Creates a new answer creator.
		 * 
		 * @param parameter The source parameter used to create the updated answer or <code>null</code>.
		 */
		public AnswerCreator(Parameter parameter) {
			this(parameter, null);
		}

		/**
		 * Creates a new answer creator
		 * 
		 * @param initialAnswer The initial answer used to build the updated answer or <code>null</code>.
		 */
		public AnswerCreator(Answer initialAnswer) {
			this(null, initialAnswer);
		}

		private AnswerCreator(Parameter parameter, Answer initialAnswer) {
			this.parameter = parameter;
			this.initialAnswer = initialAnswer;
		}

		/**
		 * Creates an answer using the source parameter property and the values passed as argument.
		 * <p>
		 * If the source is a parameter, the built answer kind (SINGLE, MULTI, or INTERVAL) comes from the answer specification. Else if the
		 * source is an answer, the answer shape response object is cloned and its values are replaced with values passed as argument.
		 * 
		 * @param answerValues The values to set as answer.
		 * @return A new answer object or <code>null</code> if both parameter and initial answer are null.
		 */
		public Answer createAnswer(List<AnswerValue> answerValues) {
			final Answer updatedAnswer;
			if (parameter != null) {
				// In this branch the answer shape comes from the parameter's answer information,
				// not from the shape of the dynamic default answer that held the formulas.
				final AnswerType answerType = parameter.getAnswerInformation().getAnswerType();
				final boolean multipleEntries = parameter.getAnswerInformation().isMultipleEntries();

				switch (answerType) {
				case INTERVAL: {
					// Relies on the low value at index 0 and the high value at index 1, the order
					// in which getAnswerValues reads an interval.
					updatedAnswer = ParameterAnswerFactory.createIntervalAnswer(parameter, answerValues.get(0), answerValues.get(1));
					break;
				}
				case SINGLE_VALUE: {
					// With multiple entries, every computed value goes into a multi answer.
					// Otherwise only the first value is used and any others are ignored.
					if (multipleEntries) {
						updatedAnswer = ParameterAnswerFactory.createMultiAnswer(parameter);
						((MultiValueAnswer) updatedAnswer).getAnswerValues().addAll(answerValues);
					} else {
						updatedAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, answerValues.get(0));
					}
					break;
				}
				// Any other answer type produces a single answer built from the first value.
				default: {
					updatedAnswer = ParameterAnswerFactory.createSingleAnswer(parameter, answerValues.get(0));
					break;
				}
				}

			} else if (initialAnswer != null) {
				final AnswerType answerType = initialAnswer.getAnswerType();
				switch (answerType) {
				case INTERVAL: {
					// The source answer is copied, not modified. Its interval is replaced with a
					// new Interval rather than edited in place.
					final IntervalAnswer intervalAnswer = (IntervalAnswer) EcoreUtil.copy(initialAnswer);
					final Interval interval = ParameterFactory.eINSTANCE.createInterval();
					interval.setLowValue(answerValues.get(0));
					interval.setHighValue(answerValues.get(1));

					intervalAnswer.setInterval(interval);
					updatedAnswer = intervalAnswer;
					break;
				}
				case SINGLE_VALUE:
				default: {
					// The shape is chosen by the runtime class of the source, not its answer type,
					// so a multi-value source keeps all computed values.
					if (initialAnswer instanceof MultiValueAnswer) {
						final MultiValueAnswer multiValueAnswer = (MultiValueAnswer) EcoreUtil.copy(initialAnswer);
						multiValueAnswer.getAnswerValues().clear();
						multiValueAnswer.getAnswerValues().addAll(answerValues);

						updatedAnswer = multiValueAnswer;
						break;
					}

					final SingleValueAnswer singleValueAnswer = (SingleValueAnswer) EcoreUtil.copy(initialAnswer);
					singleValueAnswer.setAnswerValue(answerValues.isEmpty() ? null : answerValues.get(0));
					updatedAnswer = singleValueAnswer;
					break;
				}
				}
			} else {
				updatedAnswer = null;
			}

			// Ids are set from the source after creation, so copies and new answers carry the
			// source's data provider and parameter ids.
			if (updatedAnswer != null) {
				updatedAnswer.setDpId(getDpId());
				updatedAnswer.setParameterId(getParameterId());
			}
			return updatedAnswer;
		}

		/**
		 * Creates an error answer using the source parameter property and the given error message.
		 * 
		 * @param errorMessage The localized error message of this error answer or <code>null</code>.
		 * @return A new error answer.
		 */
		public ErrorAnswer createErrorAnswer(String errorMessage) {
			final ErrorAnswer errorAnswer = ParameterFactory.eINSTANCE.createErrorAnswer();
			errorAnswer.setParameterId(getParameterId());
			errorAnswer.setDpId(getDpId());
			errorAnswer.setDataType(getDataType());
			errorAnswer.setAnswerType(AnswerType.ERROR);
			// A null message is stored as an empty string, so an error answer never carries a null
			// message.
			errorAnswer.setErrorMessage(errorMessage == null ? "" : errorMessage);
			return errorAnswer;
		}

		/**
		 * Returns the identifier of this answer.
		 * 
		 * @return The parameter identifier of the source parameter or answer.
		 */
		public String getParameterId() {
			// Returns null only when neither a parameter nor an initial answer was given.
			return parameter == null ? (initialAnswer == null ? null : initialAnswer.getParameterId()) : parameter.getIdentifier();
		}

		/**
		 * Returns the associated data provider id of the answer.
		 * 
		 * @return The data provider id of the source parameter or answer.
		 */
		public String getDpId() {
			return parameter == null ? (initialAnswer == null ? null : initialAnswer.getDpId()) : parameter.getDpId();
		}

		/**
		 * Returns the associated data type of the answer.
		 * 
		 * @return the data type of the source parameter or answer.
		 */
		public DataType getDataType() {
			return parameter == null ? (initialAnswer == null ? null : initialAnswer.getDataType()) : parameter.getAnswerInformation()
					.getDataType();
		}
	}

	/**
	 * Evaluation of one or more formulas taken from answer prototypes.
	 */
	private static final class FormulaListEvaluator {
		/**
		 * The list is kept as given and is only read, never modified, by this class.
		 */
		private final List<FormulaDescriptor> formulaDescriptorList;

		public FormulaListEvaluator(List<FormulaDescriptor> formulaDescriptorList) {
			this.formulaDescriptorList = formulaDescriptorList;
		}

		public List<FormulaDescriptor> getFormulaDescriptorList() {
			return formulaDescriptorList;
		}
	}
}
