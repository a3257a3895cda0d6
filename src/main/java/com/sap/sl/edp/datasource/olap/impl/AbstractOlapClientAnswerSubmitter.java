/*
 * Turns parameter answers into OLAP variable answers and hands them to an IOlapClient. submit
 * matches each Answer to a cube variable through the subclass's getVariableIdentifier, then builds
 * a server answer plus a list of raw input strings for it, using formatAnswer and the answer's
 * type. It then checks every mandatory variable left unmatched against answers given to variables
 * with the same description. Subclasses supply identifier parsing, value formatting and
 * saveAnswers; the variables map, raw answers and formatted answers are local to a single submit
 * call.
 */
package com.sap.sl.edp.datasource.olap.impl;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.sl.common.Field;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractOlapClientAnswerSubmitter
{
	private static final GenericLogger LOGGER = LoggingHelper.getLogger(AbstractOlapClientAnswerSubmitter.class);

	/**
	 * Each of these formats takes the answer's parameter id as its one argument, not a variable
	 * name.
	 */
	protected final static String ANSWER_IS_IGNORED = "Answer with parameter id '%s' is ignored";
	protected final static String COMPLEX_ANSWER_IS_IGNORED = "Variable %s is ignored because it has a complex answer";
	protected final static String SKIPPED_ANSWER_IS_IGNORED = "Variable %s is ignored because it is optional";

	/**
	 * Fixed for the submitter's life; subclasses reach them only through getOlapClient and
	 * getAnswers.
	 */
	private final transient IOlapClient olapClient;
	private final transient List<Answer> answers;

	protected AbstractOlapClientAnswerSubmitter(IOlapClient olapClient, List<Answer> answers)
	{
		this.olapClient = olapClient;
		this.answers = answers;
	}

	public void submit() throws OlapException
	{
		Scope.Scoper scoper = TraceLog.L.scope("AbstractOlapClientAnswerSubmitter::submit");

		try
		{
			// A null or empty answer list returns before the cube is read, so nothing is sent and
			// no mandatory check runs; the same holds when the cube has no variables.
			if (answers == null || answers.size() == 0)
			{
				return;
			}

			ICube cube = this.olapClient.getCube();
			List<IVariable> variables = this.olapClient.getVariables(cube);
			if (variables == null || variables.size() == 0)
			{
				return;
			}

			/*
			 * We only build a map of variables by unique name here.
			 */
			Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
			for (IVariable variable : variables)
			{
				// Keyed by unique name, which is what getVariableIdentifier must return to find a
				// match; a later variable with the same unique name replaces the earlier one.
				variablesMap.put(variable.getUniqueName(), variable);
			}

			/*
			 * Holds raw answers provided which will be used later to recreate
			 * formatted answers
			 */
			Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();

			/*
			 * Holds formatted answers to be passed to the server
			 */
			List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();

			for (Answer answer : this.answers)
			{
				String parameterId = answer.getParameterId();
				String variableIdentifier = getVariableIdentifier(parameterId);

				/*
				 * Ignore the parameters that are not variables
				 */
				if (StringHelper.StringIsNullOrEmpty(variableIdentifier))
				{
					LOGGER.logInfo(String.format(ANSWER_IS_IGNORED, answer.getParameterId()));
					continue;
				}

				/*
				 * Look for actual OLAP variable based on variable identifier
				 */
				IVariable variable = variablesMap.get(variableIdentifier);

				// The finally below closes this scope on every exit, including the continue for an
				// unmatched variable and any exception.
				Scope.Scoper answerScoper = TraceLog.L.scope(String.format("Parameter id '%s'", parameterId));
				try
				{
					/*
					 * Ignore the parameters that can't be matched to variables
					 */
					if (variable == null)
					{
						LOGGER.logInfo(String.format(ANSWER_IS_IGNORED, answer.getParameterId()));
						continue;
					}

					/*
					 * Make sure we do not parse the same variable twice
					 */
					variablesMap.remove(variable.getUniqueName());

					// The variable was removed from the map just above, so a second answer for it
					// is logged as ignored, and the variable is left out of the mandatory check
					// even when its answer is complex and nothing is sent for it.
					if (answer instanceof SingleValueAnswer)
					{
						SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
						AnswerValue answerValue = singleValueAnswer.getAnswerValue();

						// formatAnswer with true builds the string sent to the server, and with
						// false the raw input kept in rawAnswers under the built answer's variable
						// name.
						String input = formatAnswer(variable, answerValue, true);
						IAnswer item = this.olapClient.buildSingleAnswer(variable, input);
						ArrayList<String> inputs = new ArrayList<String>(1);
						inputs.add(formatAnswer(variable, answerValue, false));
						formattedAnswers.add(item);
						rawAnswers.put(item.getVariableName(), inputs);
					}
					else if (answer instanceof MultiValueAnswer)
					{
						MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
						List<AnswerValue> values = multiValueAnswer.getAnswerValues();

						ArrayList<String> formattedValues = new ArrayList<String>();
						ArrayList<String> inputs = new ArrayList<String>(values.size());
						for (AnswerValue answerValue : values)
						{
							formattedValues.add(formatAnswer(variable, answerValue, true));
							inputs.add(formatAnswer(variable, answerValue, false));
						}

						// Unlike the single-value case, multi-value and interval answers are built
						// from the variable's name rather than from the IVariable itself.
						IAnswer item = this.olapClient.buildMultipleAnswer(variable.getName(), formattedValues);
						formattedAnswers.add(item);
						rawAnswers.put(item.getVariableName(), inputs);
					}
					else if (answer instanceof ComplexAnswer)
					{
						/*
						 * Complex answers are not supported for OLAP and
						 * relational source parameters.
						 */
						LOGGER.logInfo(String.format(COMPLEX_ANSWER_IS_IGNORED, answer.getParameterId()));
					}
					else if (answer instanceof IntervalAnswer)
					{
						Interval interval = ((IntervalAnswer) answer).getInterval();

						String low = formatAnswer(variable, interval.getLowValue(), true);
						String high = formatAnswer(variable, interval.getHighValue(), true);
						ArrayList<String> inputs = new ArrayList<String>();
						inputs.add(formatAnswer(variable, interval.getLowValue(), false));
						inputs.add(formatAnswer(variable, interval.getHighValue(), false));

						IAnswer item = this.olapClient.buildIntervalAnswer(variable.getName(), low, high);
						formattedAnswers.add(item);
						rawAnswers.put(item.getVariableName(), inputs);
					}
					else if (answer instanceof SkippedAnswer)
					{
						IAnswer item = this.olapClient.buildSkippedAnswer(variable);
						formattedAnswers.add(item);
						// A null input list marks the skip, and hasAAnswerAssociated treats it as
						// no answer.
						rawAnswers.put(item.getVariableName(), null);
						LOGGER.logInfo(String.format(SKIPPED_ANSWER_IS_IGNORED, answer.getParameterId()));
					}
					else
					{
						throw new DataSourceException.UnsupportedAnswerTypeException(answer);
					}
				}
				finally
				{
					answerScoper.close();
				}
			}

			// Check that all mandatory variable have an answer
			Collection<IVariable> remainingVariables = variablesMap.values();
			// Only variables that no answer matched are still in the map here.
			for (IVariable remainingVariable : remainingVariables)
			{
				if (remainingVariable.isMandatory())
				{
					if (!hasAAnswerAssociated(variables, remainingVariable, this.answers, rawAnswers))
					{
						throw new UnansweredMandatoryVariableException(remainingVariable);
					}
				}
			}

			/*
			 * Only call provideAnswers if at least one answer is provided.
			 */
			if (!formattedAnswers.isEmpty())
			{
				// saveAnswers gets the full answer list, ignored answers included, before
				// provideAnswers, which also receives any raw inputs that hasAAnswerAssociated
				// copied to mandatory variables.
				saveAnswers(this.answers);

				this.olapClient.provideAnswers(cube, formattedAnswers, rawAnswers, true);
			}
		}
		finally
		{
			scoper.close();
		}
	}

	/**
	 * Returns true for the first variable in list order whose description equals
	 * remainingVariable's and that has inputs. Descriptions must be non-null for compareTo.
	 */
	protected boolean hasAAnswerAssociated(List<IVariable> variables, IVariable remainingVariable, List<Answer> answers, Map<String, List<String>> rawAnswers)
	{
		String question = remainingVariable.getDescription();

		for (IVariable variable : variables)
		{
			/*
			 * If an answer has been provided by the user, it will be in the
			 * map 'rawAnswers'
			 */
			if (variable.getDescription().compareTo(question) == 0)
			{
				// Example: mandatory B is unanswered and A, with the same description, was
				// answered with the inputs [x]; rawAnswers then maps B to that same list [x],
				// though formattedAnswers holds no item for B.
				List<String> inputs = rawAnswers.get(variable.getName());
				if (inputs != null && inputs.size() > 0)
				{
					rawAnswers.put(remainingVariable.getName(), inputs);
					return true;
				}
			}
		}

		return false;
	}

	protected IOlapClient getOlapClient()
	{
		return this.olapClient;
	}

	protected List<Answer> getAnswers()
	{
		return this.answers;
	}

	protected abstract void saveAnswers(List<Answer> newAnswers);

	protected abstract String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException;

	protected abstract String formatKey(IVariable variable, String keyField) throws OlapException;

	protected abstract String formatLiteral(IVariable variable, Date literalDate) throws OlapException;

	protected abstract String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException;

	protected abstract String getVariableIdentifier(String promptIdentifier);
}
