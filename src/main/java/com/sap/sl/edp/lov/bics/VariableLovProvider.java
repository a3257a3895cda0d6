/*
 * Supplies lists of values for one OLAP cube variable through a BICS client. It keeps the client,
 * the cube and the variable, and tells callers which prompts must be answered first: one parameter
 * for each variable the target variable depends on. provideAnswers turns the caller's answers to
 * those prompts into client answer objects plus raw string lists, and submits them together to the
 * cube. Static helpers let subclasses find the variable and obtain the client from a data provider
 * before construction. close disposes the client only when this provider owns it.
 */
package com.sap.sl.edp.lov.bics;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.torvevia.dsl.services.lov.impl.AbstractCachedLovProvider;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.bics.BICSPromptParameterHelper;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.edp.dataprovider.olap.AbstractOlapDataProviderWithOlapClient;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Class for getting variable member from OLAP data sources.
 */
public abstract class VariableLovProvider extends AbstractCachedLovProvider {

    /**
     * Used to build parameters and answers and to submit answers; close disposes it only when
     * ownBicsClient is true and the client is not authored.
     */
    private final BICSClient bicsClient;
    private final boolean ownBicsClient;
    /**
     * Searched by getVariable(String) to map answer parameter IDs back to cube variables.
     */
    private final ICube cube;
    /**
     * The variable whose values are listed; its dependencies determine the needed parameters.
     */
    private final IVariable variable;

    protected VariableLovProvider(LovInfo lovInfo,
                               LovProviderSettings settings,
                               BOVariables dpVariables,
                               BICSClient bicsClient,
                               boolean ownBicsClient,
                               ICube cube,
                               IVariable variable) {
        super(lovInfo, settings, dpVariables);
        this.bicsClient = bicsClient;
        this.ownBicsClient = ownBicsClient;
        this.cube = cube;
        this.variable = variable;
    }

    /**
     * Linear search comparing the LovInfo object ID with each variable's plain name; the first
     * exact match wins, and LOVException is raised when none matches, including when the cube has
     * no variables.
     */
    protected static IVariable getVariable(LovInfo lovInfo, ICube cube) throws OlapException {
        IVariable variable = null;
        String variableName = lovInfo.getObjectID();
        for (IVariable cubeVariable : cube.getVariables()) {
            if (variableName.equals(cubeVariable.getName())) {
                variable = cubeVariable;
                break;
            }
        }
        if (variable == null) {
            throw new LOVException(Messages.VARIABLE_NOT_FOUND);
        }
        return variable;
    }

    /**
     * The superclass is closed first; a client obtained from a shared data provider is expected to
     * be passed with ownBicsClient false so it stays open.
     */
    @Override
    public void close() {
        super.close();
        if (ownBicsClient) {
            if (!bicsClient.isBicsAuthored()) {
                bicsClient.dispose();
            }
        }
    }

    /**
     * Builds one parameter per dependency, in the order the dependency collection iterates, so no
     * dependencies gives an empty list; each dependency is cast to BWVariable, and an
     * OlapException from the helper is rethrown wrapped in LOVException.
     */
    @Override
    public List<Parameter> getNeededParameters() {
        Collection<IVariable> dependencies = variable.getDependencies();
        ArrayList<Parameter> result = new ArrayList<Parameter>(dependencies.size());
        try {
            for (IVariable dep : dependencies) {
                result.add(BICSPromptParameterHelper.createOlapVariableParameter((BWVariable)dep, bicsClient));
            }
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        return result;
    }

    /**
     * Builds a fresh list on each call by delegating, so the full and needed parameter lists are
     * always the same.
     */
    @Override
    public List<Parameter> getParameters() {
        return getNeededParameters();
    }

    @Override
    public boolean prepareToRefresh() {
        return true;
    }

    /**
     * Builds two parallel structures, the IAnswer list in answer order and a raw-value map keyed
     * by variable name, then submits both in one client call after the loop, so an error on any
     * answer means nothing is submitted.
     */
    @Override
    public void provideAnswers(List<Answer> answers) {
        // Closed in the finally block, so the trace scope ends even when an exception is thrown.
        Scope.Scoper tracelogScope = TraceLog.L.scope("VariableLovProvider.provideAnswers");
        try {
            List<IAnswer> formattedAnswers = new ArrayList<IAnswer>(answers.size());
            // A TreeMap keeps the raw answers sorted by variable name, and a second answer for the
            // same name replaces the earlier raw list while both IAnswers stay in the list.
            Map<String, List<String>> rawAnswers = new TreeMap<String, List<String>>();
            for (Answer answer : answers) {
                // Resolves the parameter ID to a cube variable; an unknown ID raises LOVException
                // before any answer is built.
                IVariable previousVariable = this.getVariable(answer.getParameterId());
                switch (answer.getAnswerType()) {
                    case SKIPPED:
                        IAnswer skipped = bicsClient.buildSkippedAnswer(previousVariable);
                        formattedAnswers.add(skipped);
                        // A skipped variable gets a null raw list, which TreeMap accepts as a
                        // value.
                        rawAnswers.put(skipped.getVariableName(), null);
                        break;
                    case SINGLE_VALUE: {
                        if (answer instanceof SingleValueAnswer) {
                            final SingleValueAnswer singleAnswer = (SingleValueAnswer)answer;
                            // Each value is formatted twice: with true for the answer object, and
                            // with false for the raw list.
                            String input =
                                BICSPromptParameterHelper.formatAnswer(bicsClient,
                                                         previousVariable, singleAnswer.getAnswerValue(), true);

                            IAnswer item = bicsClient.buildSingleAnswer(previousVariable, input);
                            
                            ArrayList<String> inputs = new ArrayList<String>(1);
                            inputs.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, singleAnswer.getAnswerValue(), false));
                            formattedAnswers.add(item);
                            rawAnswers.put(item.getVariableName(), inputs);
                        } else {
                            // Any SINGLE_VALUE answer that is not a SingleValueAnswer is cast to
                            // MultiValueAnswer; for values a and b, formattedValues holds the
                            // true-formatted pair and inputs the false-formatted pair, in the same
                            // order.
                            MultiValueAnswer multipleAnswer = (MultiValueAnswer)answer;
                                
                            ArrayList<String> formattedValues = new ArrayList<String>();
                            ArrayList<String> inputs = new ArrayList<String>();
                            for (AnswerValue value : multipleAnswer.getAnswerValues()) {
                                formattedValues.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, value, true));
                                inputs.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, value, false));
                            }
                            
                            IAnswer item = bicsClient.buildMultipleAnswer(previousVariable.getName(), formattedValues);
                            formattedAnswers.add(item);
                            rawAnswers.put(item.getVariableName(), inputs);
                        }

                        break;
                    }
                    case INTERVAL: {
                        IntervalAnswer intervalAnswer = (IntervalAnswer)answer;
                        AnswerValue low = intervalAnswer.getInterval().getLowValue();
                        AnswerValue high = intervalAnswer.getInterval().getHighValue();
                        // A missing bound becomes an empty string in the built answer, while the
                        // raw list still receives formatAnswer's result for that bound, so it
                        // always holds two entries, low then high.
                        String formattedLow = low == null ? "" : BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, low, true);
                        String formattedHigh = high == null ? "" : BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, high, true);
                        ArrayList<String> inputs = new ArrayList<String>();
                        inputs.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, low, false));
                        inputs.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, high, false));
                        
                        IAnswer item = bicsClient.buildIntervalAnswer(previousVariable.getName(), formattedLow, formattedHigh);

                        formattedAnswers.add(item);
                        rawAnswers.put(item.getVariableName(), inputs);
                        break;
                    }
                    // Each range is formatted twice like a multi-value answer, and the result is
                    // sent as a multiple answer keyed by the variable name.
                    case COMPLEX: {
                                    ComplexAnswer multiValueAnswer = (ComplexAnswer)answer;
                                    List<Range> values = multiValueAnswer.getRanges();
                                    ArrayList<String> formattedValues = new ArrayList<String>();
                                    ArrayList<String> inputs = new ArrayList<String>(values.size());
                                    for (Range answerValue : values) {
                                        formattedValues.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, answerValue, true));
                                        inputs.add(BICSPromptParameterHelper.formatAnswer(bicsClient, previousVariable, answerValue, false));
                                    }
                                    IAnswer item = bicsClient.buildMultipleAnswer(previousVariable.getName(), formattedValues);
                                    formattedAnswers.add(item);
                                    rawAnswers.put(item.getVariableName(), inputs);
                                    break;
                    }
                    // Any other answer type stops the whole call with LOVException.
                    default:
                        throw new LOVException(Messages.NOT_SUPPORTED_METHOD_ERROR);
                }
            }

            bicsClient.provideAnswers(cube, formattedAnswers, rawAnswers, false);
        } catch (OlapException exc) {
            throw new LOVException(exc);
        } finally {
            tracelogScope.close();
        }
    }

    protected BICSClient getBICSClient() {
        return bicsClient;
    }

    protected IVariable getVariable() {
        return variable;
    }

    /**
     * Matches on the identifier that NamingHelper derives from each variable's unique name, not on
     * the plain name used by the static lookup; no match raises LOVException.
     */
    protected IVariable getVariable(String variableId) {
        // lookup variable
        try {
            Collection<IVariable> variables = cube.getVariables();
            for (IVariable v : variables) {
                if (variableId.equals(NamingHelper.getSapBwVariableIdentifier(v.getUniqueName()))) {
                    return v;
                }
            }
        } catch (OlapException exc) {
            throw new LOVException(exc);
        }
        throw new LOVException(Messages.VARIABLE_NOT_FOUND);
    }
    
    /**
     * An AbstractOlapDataProviderWithOlapClient hands over its own client; any other provider is
     * cast to QuerySpecDataProvider, and the client is looked up in its session by provider ID;
     * either result is cast to BICSClient.
     */
    protected static BICSClient getBicsClient(DataProvider dataProvider) {
        BICSClient bicsClient;
        if ((dataProvider instanceof AbstractOlapDataProviderWithOlapClient)) {
            bicsClient = (BICSClient)((AbstractOlapDataProviderWithOlapClient)dataProvider).getOlapClient();
        } else {
            ManagedSession managedSession = ((QuerySpecDataProvider)dataProvider).getSession();
            String dataProviderId = ((QuerySpecDataProvider)dataProvider).getID();
            bicsClient =
                (BICSClient)OlapClientHelper.getOlapClientFromSession(managedSession, dataProviderId);
        }
        return bicsClient;
    }

    /**
     * Values are always read from the first column.
     */
    @Override
    public int getColumnMappingIndex() {
        return 0;
    }
    
    @Override
    public boolean isDelegatedSearchMandatory() {
        return false;
    }


}
