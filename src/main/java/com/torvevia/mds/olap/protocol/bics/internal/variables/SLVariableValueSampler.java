/*
 * Fills the input variables of a query view's variable processor with sample or default values
 * when a first submit fails, then submits again and reports whether that worked. applySampleValues
 * sorts the input variables by ascending processing priority and walks them, picking values by
 * kind: object (hierarchy) variables, characteristic member variables, and all others. After each
 * variable the whole processor is checked, and the walk stops at the first passing check; if none
 * passes, the processor's own sample values are applied to every variable. setDefaultValue
 * supplies a type-based value for empty, input-enabled variables, and the optional scope manager
 * wraps the call in a statistic scope.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.VariableValueSampler;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * VariableValueSampler for variable obtained from the given IQueryView object.
 */

public class SLVariableValueSampler implements VariableValueSampler {

    private final IQueryView queryView;

    /**
     * Helper for formatting dates
     */
    private final BICSDateFormatter dateFormatter;

    /**
     * ScopeManager to use.
     */
    private final ScopeManager scopeMgr;

    /**
     * Create a new {@link SLVariableValueSampler} on top of the given IQueryView.
     *
     * @param queryView     query view whose variables are sampled
     * @param dateFormatter helper for formatting dates
     * @param scopeMgr      scope manager, may be null
     */
    public SLVariableValueSampler(IQueryView queryView, BICSDateFormatter dateFormatter, ScopeManager scopeMgr) {
        this.dateFormatter = dateFormatter;
        this.queryView = queryView;
        this.scopeMgr = scopeMgr;
    }


    /**
     * Apply SampleValues to the variable obtained from the given IQueryView object.
     *
     * @see com.torvevia.mds.olap.protocol.bics.VariableValueSampler#applySampleValues()
     */
    @Override
    public boolean applySampleValues() {

        // With no scope manager the statistic scope stays null, and the finally block closes it
        // only when it was opened.
        StatisticSink.Scope scope = scopeMgr == null ? null : scopeMgr.openScope("SLVariableValueSampler.applySampleValues()");
        Scope.Scoper topScope = TraceLog.L.scope("SLVariableValueSampler::applySampleValues");
        try {
            boolean allMandatoryVariablesAreSet = true;

            IVariableProcessor processor = queryView.getVariableProcessor();
            // The current answers are submitted as they are first, and guessing starts only if
            // that submit fails. Without variables or without a processor, submitVariables is
            // never called and the method returns true without changing anything.
            if (queryView.hasVariables() && processor != null && !processor.submitVariables()) {
                allMandatoryVariablesAreSet = false;

                // The input variables are copied into a new list before sorting, so the
                // processor's own list keeps its order.
                List<IProcessorVariable> processorVariables = new ArrayList<IProcessorVariable>(processor.getInputVariables());
                Collections.sort(processorVariables, new ByPriorityBICSVariableComparator());
                // Starts as true, so an empty list, or one where every variable is skipped, counts
                // as passing and the bulk sample fallback is not used.
                boolean status = true;
                for (IProcessorVariable variable : processorVariables) {
                    // Skip variables without string input
                    if (!variable.supportsStringInput()) {
                        continue;
                    }
                    // Hierarchy variables
                    if (variable instanceof IObjectVariable) {
                        IObjectVariable hierarchyVariable = (IObjectVariable) variable;
                        // A hierarchy variable that already has non-empty input gets a sample
                        // value. Otherwise a mandatory one takes the name of the first available
                        // object and an optional one is cleared; with no objects at all it falls
                        // back to a sample value.
                        if (hierarchyVariable.hasInputString() && (hierarchyVariable.getInputString().length() != 0)) {
                            // Already has input, apply the sample value
                            variable.applySampleValue(true);
                        } else {
                            IUnmodifiableList<IObject> hierarchies = hierarchyVariable.getObjects();
                            if (!hierarchies.isEmpty()) {
                                if (variable.isMandatory()) {
                                    variable.setInputString(hierarchies.get(0).getName());
                                } else {
                                    variable.setInputString("");
                                }
                            } else {
                                variable.applySampleValue(true);
                            }
                        }
                    } else if (variable instanceof ICharacteristicMemberVariable) {
                        ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) variable).getCharacteristic();
                        // Characteristic variables with no characteristic or no selection-state
                        // support are left exactly as they are.
                        if (variableCharacteristic == null || !variableCharacteristic.supportsSelectionState()) {
                            continue;
                        }
                        // Mandatory member variables get a sample value first; setDefaultValue
                        // only steps in if the whole processor still fails its check.
                        if (variable.isMandatory()) {
                            variable.applySampleValue(true);
                            setDefaultValue(variable, processor);
                        } else {
                            ValueType valueType = variable.getValueType();
                            // Optional calendar-day variables get today's date when the formatter
                            // returns one, otherwise they keep their input; every other optional
                            // member variable is cleared.
                            if (ValueType.CALENDAR_DAY == valueType) {
                                //Set default value only for date
                                String today = dateFormatter.getFormattedToday();
                                if (today != null) {
                                    variable.setInputString(today);
                                }
                            } else {
                                variable.setInputString("");
                            }
                        }
                    } else {
                        variable.applySampleValue(true);
                        if (variable.isMandatory()) {
                            setDefaultValue(variable, processor);
                        }
                    }
                    // The check covers all variables, not just this one, so the walk can end early
                    // and leave later variables untouched.
                    status = processor.checkValues(true);
                    if (status)
                        break;
                }

                // Reset to true, so when the walk already passed, the result depends only on the
                // final submit below.
                allMandatoryVariablesAreSet = true;
                if (!status) {
                    // try sample answers for all variables (both mandatory and
                    // not mandatory)
                    allMandatoryVariablesAreSet = processor.applySampleValues(true);
                }
                Scope.Scoper submitScope = TraceLog.L.scope("submitVariables ");
                try {
                    // A false submit and a BIBaseRuntimeException both make the method return
                    // false; the exception is not rethrown.
                    if (!processor.submitVariables()) {
                        allMandatoryVariablesAreSet = false;
                    }
                } catch (BIBaseRuntimeException exc) {
                    allMandatoryVariablesAreSet = false;
                } finally {
                    submitScope.close();
                }
            }

            return allMandatoryVariablesAreSet;
        } finally {
            topScope.close();
            if (scope != null) {
                scopeMgr.closeScope(scope);
            }
        }
    }

    /**
     * Helper method. For the given variable, set up a usual choice.
     *
     * @param variable variable
     */
    private void setDefaultValue(IProcessorVariable variable, IVariableProcessor processor) {
        // Acts only while the processor as a whole fails its check and the variable is
        // input-enabled with empty input. Booleans get "true", numbers "1", date/time values
        // today's date if available; any other type is left empty.
        boolean status = processor.checkValues(true);
        if (!status) {
            boolean inputEnable = variable.isInputEnabled();
            boolean empty = variable.getInputString().length() == 0;

            if (inputEnable && empty) {
                ValueType valueType = variable.getValueType();
                if (valueType.isBoolean()) {
                    variable.setInputString("true");
                } else if (valueType.isNumber()) {
                    variable.setInputString("1");
                } else if (valueType.isDateTime()) {
                    String today = dateFormatter.getFormattedToday();
                    if (today != null) {
                        variable.setInputString(today);
                    }
                }
            }
        }
    }

    private static final class ByPriorityBICSVariableComparator implements Comparator<IVariable> {
        @Override
        public int compare(IVariable o1, IVariable o2) {
            // Orders by ascending processing priority: priorities 3 and 5 give 3 - 5 = -2, so the
            // priority-3 variable is handled first.
            return o1.getProcessingPriority() - o2.getProcessingPriority();
        }
    }

    @Override
    public boolean submitVariables() {
        // Returns true without calling the processor; the submits happen inside applySampleValues.
        return true;
    }
}
