/*
 * Converts a list of parameter answers into answer objects of a BICS client and submits them for
 * the variables of the client's cube. The static submit builds a one-off submitter, runs the
 * instance submit and then marks the client's query view as fully configured. The instance submit
 * matches each answer to a variable by its parameter id, formats every value twice (as a key and
 * raw), and checks that unanswered mandatory variables are covered. It then saves the answers to
 * the shared answer cache and provides them to the client. Value formatting is handed to
 * BICSPromptParameterHelper and to the client.
 */
package com.sap.sl.edp.datasource.bics.impl;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.QueryViewState;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.torvevia.semanticlayer.qt.internal.OlapClientAnswerCache;
import com.sap.sl.common.Field;
import com.sap.sl.edp.datasource.olap.impl.AbstractOlapClientAnswerSubmitter;
import com.sap.sl.edp.datasource.olap.impl.UnansweredMandatoryVariableException;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Range;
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

public final class BicsClientAnswerSubmitter extends AbstractOlapClientAnswerSubmitter {

    private static final GenericLogger LOGGER = LoggingHelper.getLogger(BicsClientAnswerSubmitter.class);

    private BicsClientAnswerSubmitter(BICSClient bicsClient, List<Answer> answers) {
        super(bicsClient, answers);
    }

    /**
     * The state is set only if submit returns normally, so an exception leaves it unchanged. It is
     * also set when submit returned early because there were no answers or no variables.
     */
    public static void submit(BICSClient bicsClient, List<Answer> answers) throws OlapException {
        BicsClientAnswerSubmitter submitter = new BicsClientAnswerSubmitter(bicsClient, answers);
        submitter.submit();
        bicsClient.setQueryViewState(QueryViewState.FULLY_CONFIGURED);
    }

    @Override
    public void submit() throws OlapException {
        // The scope is closed in the outer finally, so both early returns and exceptions end it.
        Scope.Scoper scoper = TraceLog.L.scope("AbstractOlapClientAnswerSubmitter::submit");
        try {
            // A null or empty answer list sends nothing to the client and skips the mandatory
            // check.
            if (this.getAnswers() == null || this.getAnswers().size() == 0) {
                return;
            }

            ICube cube = this.getOlapClient().getCube();
            List<IVariable> variables = this.getOlapClient().getVariables(cube);
            // With no variables on the cube, the answers are dropped without any mandatory check
            // or call to the client.
            if (variables == null || variables.size() == 0) {
                return;
            }

            // variables indexed by unique name
            Map<String, IVariable> variablesMap = new TreeMap<String, IVariable>();
            for (IVariable variable : variables) {
                variablesMap.put(variable.getUniqueName(), variable);
            }

            // Maps the variable name of each built answer to its unformatted inputs, or to null
            // for a skipped answer. It goes both to the mandatory check and to provideAnswers.
            Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();

            // map for the answers
            List<IAnswer> formattedAnswers = new ArrayList<IAnswer>();
            for (Answer answer : getAnswers()) {
                String parameterId = answer.getParameterId();
                // getVariableIdentifier returns the parameter id unchanged, so a null or empty
                // parameter id is logged and skipped.
                String variableIdentifier = getVariableIdentifier(parameterId);

                if (StringHelper.StringIsNullOrEmpty(variableIdentifier)) {
                    LOGGER.logInfo(String.format("Answer with parameter id '%s' is ignored", answer.getParameterId()));
                    continue;
                }

                // Answered variables are removed from the map below, so a second answer with the
                // same parameter id finds null here and is ignored. Only the first answer for a
                // variable counts.
                IVariable variable = variablesMap.get(variableIdentifier);
                // This scope is opened before the null check, so the continue for an unmatched
                // variable still passes through the finally that closes it.
                Scope.Scoper answerScoper = TraceLog.L.scope(String.format("Parameter id '%s'", parameterId));
                try {
                    // no variable corresponds to the answer
                    if (variable == null) {
                        LOGGER.logInfo(String.format("Answer with parameter id '%s' is ignored", answer.getParameterId()));
                        continue;
                    }

                    // remove the variable so we know this variable is answered
                    variablesMap.remove(variable.getUniqueName());

                    // variable is found, retrieving the prompting parameters
                    if (answer instanceof SingleValueAnswer) {
                        SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
                        AnswerValue answerValue = singleValueAnswer.getAnswerValue();

                        // True formats the value as a key for building the answer item; the later
                        // call with false gives the raw text stored in rawAnswers. Single answers
                        // are built from the variable object, while the other kinds pass
                        // variable.getName().
                        String input = formatAnswer(variable, answerValue, true);
                        IAnswer item = this.getOlapClient().buildSingleAnswer(variable, input);

                        // raw input value
                        ArrayList<String> inputs = new ArrayList<String>(1);
                        inputs.add(formatAnswer(variable, answerValue, false));
                        formattedAnswers.add(item);
                        // Keyed by the item's variable name, holding a one-element list.
                        rawAnswers.put(item.getVariableName(), inputs);
                    } else if (answer instanceof MultiValueAnswer) {
                        MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
                        List<AnswerValue> values = multiValueAnswer.getAnswerValues();
                        // set answer value
                        ArrayList<String> formattedValues = new ArrayList<String>();
                        ArrayList<String> inputs = new ArrayList<String>(values.size());
                        // Formatted and raw lists keep the same order, one entry per value; an
                        // empty value list gives two empty lists.
                        for (AnswerValue answerValue : values) {
                            formattedValues.add(formatAnswer(variable, answerValue, true));
                            inputs.add(formatAnswer(variable, answerValue, false));
                        }

                        IAnswer item = this.getOlapClient().buildMultipleAnswer(variable.getName(), formattedValues);
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                    } else if (answer instanceof ComplexAnswer) {
                        ComplexAnswer multiValueAnswer = (ComplexAnswer) answer;
                        List<Range> values = multiValueAnswer.getRanges();
                        // set answer value
                        ArrayList<String> formattedValues = new ArrayList<String>();
                        ArrayList<String> inputs = new ArrayList<String>(values.size());
                        // Ranges go through the Range overload of formatAnswer, and the result is
                        // built as a multiple answer, just like MultiValueAnswer.
                        for (Range answerValue : values) {
                            formattedValues.add(formatAnswer(variable, answerValue, true));
                            inputs.add(formatAnswer(variable, answerValue, false));
                        }
                        IAnswer item = this.getOlapClient().buildMultipleAnswer(variable.getName(), formattedValues);
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                    } else if (answer instanceof IntervalAnswer) {
                        Interval interval = ((IntervalAnswer) answer).getInterval();
                        // set answer value
                        String low = formatAnswer(variable, interval.getLowValue(), true);
                        String high = formatAnswer(variable, interval.getHighValue(), true);

                        ArrayList<String> inputs = new ArrayList<String>();
                        inputs.add(formatAnswer(variable, interval.getLowValue(), false));
                        inputs.add(formatAnswer(variable, interval.getHighValue(), false));
                        IAnswer item = this.getOlapClient().buildIntervalAnswer(variable.getName(), low, high);

                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                    } 
                    else if (answer instanceof SkippedAnswer) {
                        IAnswer item = this.getOlapClient().buildSkippedAnswer(variable);
                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), null);
                        LOGGER.logInfo(String.format("Variable %s is ignored because it is optional", answer.getParameterId()));
                    }
                    else {
                        // Any other answer subtype aborts the whole submit, and answers already
                        // built are discarded because provideAnswers is never reached.
                        throw new DataSourceException.UnsupportedAnswerTypeException(answer);
                    }
                } finally {
                    answerScoper.close();
                }
            }

            // check that all mandatory variables are answered
            Collection<IVariable> remainingVariables = variablesMap.values();
            for (IVariable remainingVariable : remainingVariables) {
                // The remaining variables are those that no answer matched. A mandatory one still
                // passes if hasAAnswerAssociated finds an answer through the full variable list,
                // the answers and rawAnswers; otherwise the exception stops submission before
                // anything is saved or provided.
                if (remainingVariable.isMandatory() && !hasAAnswerAssociated(variables, remainingVariable, getAnswers(), rawAnswers)) {
                        throw new UnansweredMandatoryVariableException(remainingVariable);
                }
            }

            // If every answer was ignored, neither the cache nor the client is touched. Saving
            // comes first, so the cache holds the answers even if provideAnswers then throws.
            if (!formattedAnswers.isEmpty()) {
                saveAnswers(getAnswers());
                getOlapClient().provideAnswers(cube, formattedAnswers, rawAnswers, true);
            }
        } finally {
            scoper.close();
        }
    }

    @Override
    protected String buildFormattedStringAnswer(IVariable variable, Field captionField) throws OlapException {
        // The second value of the caption field is parsed as a date for the variable and then
        // formatted back into a literal by the client.
        return getOlapClient().formatLiteral(variable, getOlapClient().parseDate(variable, captionField.getValue_2()));
    }

    @Override
    protected BICSClient getOlapClient() {
        // The cast holds because the only constructor accepts a BICSClient and passes it to the
        // superclass.
        return (BICSClient)super.getOlapClient();
    }

    @Override
    protected String formatLiteral(IVariable variable, Date dateTime) throws OlapException {
        return getOlapClient().formatLiteral(variable, dateTime);
    }

    @Override
    protected String formatKey(IVariable variable, String key) throws OlapException {
        return getOlapClient().formatKeyAndAssignHierarchyIfHNV(variable, key);
    }

    @Override
    protected void saveAnswers(List<Answer> newAnswers) {
        OlapClientAnswerCache.getInstance().saveAnswers(getOlapClient(), newAnswers);
    }

    @Override
    protected String formatAnswer(IVariable variable, AnswerValue answerValue, boolean formatKey) throws OlapException {
        return BICSPromptParameterHelper.formatAnswer(getOlapClient(), variable, answerValue, formatKey);
    }

    @Override
    protected String getVariableIdentifier(String promptIdentifier) {
        // Identity mapping: parameter ids are used directly as variable unique names.
        return promptIdentifier;
    }

    /**
     * Overload for Range values, used by the ComplexAnswer branch; unlike the AnswerValue version
     * it does not override a superclass method.
     */
    protected String formatAnswer(IVariable variable, Range answerValue, boolean formatKey) throws OlapException {
        return BICSPromptParameterHelper.formatAnswer(getOlapClient(), variable, answerValue, formatKey);
    }

}
