package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.protocol.bics.BICSDateFormatter;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.MessageSink;
import com.torvevia.mds.olap.protocol.bics.internal.BICSQueryViewWrapper;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObjectMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Tries to compute valid default values for the variables of a query view.
 */
public final class SLVariableValueGuesser {

    private final BICSQueryViewWrapper qvWrapper;

    /**
     * Helper for formatting dates
     */
    private final BICSDateFormatter dateFormatter;

    private final MessageSink messageSink;

    private final String systemID;

    public SLVariableValueGuesser(BICSQueryViewWrapper qvWrapper, final BICSDateFormatter dateFormatter, MessageSink messageSink, String systemID) {
        this.qvWrapper = qvWrapper;
        this.dateFormatter = dateFormatter;
        this.messageSink = messageSink;
        this.systemID = systemID;
    }

    /**
     * Try to apply intelligent values to variables. May resort to applying sample values, if no assumptions can be made.
     * <p/>
     * The following value application strategy is used here:
     * <ul>
     * <li>Answers are first reset to their defaults by {@link #resetAnswers()}
     * <li>1st Iteration
     * <ul>
     * <li>Variables are sorted by their processing priority, ascending
     * <li>Stop as soon as all values have been checked and are valid
     * <li>foreach variable:
     * <ul>
     * <li>Optional variables: keep them empty if that is valid
     * <li>Characteristic member variables: try the first member; if this does not work, try all others
     * <li>Date variables: Set today as the inputString, if available
     * <li>Hierarchies: Use first inputString possible
     * <li>Other variables: Set sample value, if available
     * </ul>
     * </ul>
     * <li>2nd Iteration, if values are still invalid
     * <ul>
     * <li>For optional characteristic member variables, try today or the first members
     * </ul>
     * <li>3rd Iteration, if values are still invalid
     * <ul>
     * <li>For mandatory characteristic member variables, use the first member and a usual default
     * </ul>
     * <li>Submit the variables, throwing on failure
     * </ul>
     */
    public void applyLookupValues() throws OlapException {

        Scope.Scoper topScope = TraceLog.L.scope("SLVariableValueGuesser::applyLookupValues");
        try {
            resetAnswers();
            // Without a variable processor or without variables, only the reset runs and nothing
            // is submitted.
            if ((qvWrapper.getQueryView().getVariableProcessor() != null) && qvWrapper.getQueryView().hasVariables()) {
                setLookupValues();
                submit();
            }
        } finally {
            topScope.close();
        }
    }

    private void resetAnswers() throws OlapException {
        qvWrapper.resetAnswersToDefaults();
        // Checked after the reset. A partially configured or disposed view throws an unchecked
        // IllegalStateException, which is not an OlapException.
        switch (qvWrapper.getQueryViewState()) {
            case FULLY_CONFIGURED:
                // Nothing
                break;
            case PARTIALLY_CONFIGURED:
            case DISPOSED:
                throw new IllegalStateException("Unexpected state");
            default:
                break;
        }
    }


    /**
     * Sets lookup values on the input variables of the variable processor of the wrapped query view.
     */
    private void setLookupValues() {
        IVariableProcessor processor = qvWrapper.getQueryView().getVariableProcessor();
        List<IProcessorVariable> processorVariables = new ArrayList<IProcessorVariable>(processor.getInputVariables());
        boolean status = true;

        // Sorts a copy by ascending processing priority, so the processor's own list is not
        // reordered.
        Collections.sort(processorVariables, new Comparator<IProcessorVariable>() {
            @Override
            public int compare(IProcessorVariable o1, IProcessorVariable o2) {
                return o1.getProcessingPriority() - o2.getProcessingPriority();
            }
        });

        Scope.Scoper topScope = TraceLog.L.scope("SLVariableValueGuesser:: First pass");
        try {
            for (IProcessorVariable variable : processorVariables) {
                DevTrace.Debug(this.getClass().getName() + " : processing variable '" + variable.getName() + "'");

                // Skip variables without string input
                if (!variable.supportsStringInput())
                    continue;

                // Clear optional variables; keep them empty if that is valid
                if (!variable.isMandatory()) {
                    // Optional variables are blanked first. If the blank value passes checkValue,
                    // the variable is done and nothing is guessed for it.
                    variable.setInputString("");
                    if (variable.checkValue(true))
                        continue;
                }

                if (variable instanceof IObjectVariable) {
                    IObjectVariable hierarchyVariable = (IObjectVariable) variable;
                    // A hierarchy variable that already holds non-empty input gets the sample
                    // value instead of a hierarchy name.
                    if (hierarchyVariable.hasInputString() && (hierarchyVariable.getInputString().length() != 0)) {
                        variable.applySampleValue(true);
                    } else {
                        IUnmodifiableList<IObject> hierarchies = hierarchyVariable.getObjects();
                        if (!hierarchies.isEmpty()) {
                            // Only a mandatory variable takes the name of the first listed
                            // hierarchy; an optional one is set back to empty.
                            if (variable.isMandatory())
                                variable.setInputString(hierarchies.get(0).getName());
                            else
                                variable.setInputString("");
                        } else {
                            variable.applySampleValue(true);
                        }
                    }
                } else if (variable instanceof ICharacteristicMemberVariable) {
                    ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) variable).getCharacteristic();
                    // Characteristics that are absent or do not support a selection state are left
                    // untouched.
                    if (variableCharacteristic == null || !variableCharacteristic.supportsSelectionState())
                        continue;
                    ValueType valueType = variable.getValueType();
                    if (ValueType.CALENDAR_DAY == valueType) {
                        String today = dateFormatter.getFormattedToday();
                        if (today != null) {
                            // If no formatted today is available, the input is left as it was.
                            // Optional date variables stay empty in this pass; the second pass
                            // fills them.
                            if (variable.isMandatory()) {
                                variable.setInputString(today);
                            } else {
                                variable.setInputString("");
                            }
                        }
                    } else {

                        // A short list is enough here, since at most the second entry is used. The
                        // full member list is loaded below only if the first choice fails.
                        List<IInfoObjectMember> members = variableCharacteristic.getMembers(2);
                        if (members.size() > 0) {
                            IInfoObjectMember firstMember = members.get(0);
                            // special handling for leading artificial distinct values
                            // Do this if first is empty or "#"
                            if (firstMember.getName().length() == 0 || "#".equals(firstMember.getValue(Presentation.DISPLAY_KEY))) {
                                if (members.size() > 1)
                                    firstMember = members.get(1);
                            }
                            variable.setInputString(firstMember.getInputStringForSelection());

                            if (variable.checkValue(true) == false) {
                                // Try all members if first did not work out
                                members = variableCharacteristic.getMembers();
                                // Starts at index 1, so the second member is tried as well. The
                                // loop stops at the first member whose value checks;
                                // otherwise the last member tried stays set.
                                for (int i = 1; i < members.size(); i++) {
                                    IInfoObjectMember curMember = members.get(i);
                                    variable.setInputString(curMember.getInputStringForSelection());
                                    if (variable.checkValue(true) == true)
                                        break;
                                }
                            }
                        }

                        // Runs whether or not a member was found, so an input that is still empty
                        // may get a type default.
                        setDefaultValue(variable, processor);

                    }
                } else {
                    // Variables of other kinds start from the sample value. Mandatory ones may
                    // then get a type default.
                    variable.applySampleValue(true);
                    if (variable.isMandatory()) {
                        setDefaultValue(variable, processor);
                    }
                }

                // The whole processor is checked after each variable. Once every value is valid
                // the pass stops, and later variables keep the answers left by resetAnswers().
                status = processor.checkValues(true);
                if (status) {
                    break;
                }
            }
        } finally {
            topScope.close();
        }

        // Now, for the optional variables provide today or the first members from master tables if available
        if (!status) {
            topScope = TraceLog.L.scope("SLVariableValueGuesser:: Second pass");
            try {
                for (IProcessorVariable variable : processorVariables) {
                    if (!variable.isMandatory()) {
                        DevTrace.Debug(this.getClass().getName() + " : processing variable '" + variable.getName() + "'");

                        if (!variable.supportsStringInput())
                            continue; // Nothing to do
                        if (variable instanceof ICharacteristicMemberVariable) {
                            ICharacteristic variableCharacteristic = ((ICharacteristicMemberVariable) variable).getCharacteristic();
                            if (variableCharacteristic == null || !variableCharacteristic.supportsSelectionState())
                                continue;

                            ValueType valueType = variable.getValueType();
                            if (ValueType.CALENDAR_DAY == valueType) {
                                String today = dateFormatter.getFormattedToday();
                                if (today != null) {
                                    // Unlike the first pass, optional date variables receive today
                                    // here.
                                    variable.setInputString(today);
                                }
                            } else {
                                List<IInfoObjectMember> members = variableCharacteristic.getMembers(2);
                                if (members.size() > 0) {
                                    IInfoObjectMember firstMember = members.get(0);
                                    // Do this if first is empty or "#"
                                    if (firstMember.getName().length() == 0 || "#".equals(firstMember.getValue(Presentation.DISPLAY_KEY))) {
                                        if (members.size() > 1)
                                            firstMember = members.get(1);
                                    }
                                    variable.setInputString(firstMember.getInputStringForSelection());

                                    // The whole set is checked right after the first member. If it
                                    // is valid, the second pass ends at once without visiting the
                                    // remaining optional variables.
                                    if (processor.checkValues(true))
                                        break;

                                    if (variable.checkValue(true) == false) {
                                        // Try all members if first did not work out
                                        members = variableCharacteristic.getMembers();
                                        for (int i = 1; i < members.size(); i++) {
                                            variable.setInputString(members.get(i).getInputStringForSelection());
                                            if (variable.checkValue(true) == true)
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } finally {
                topScope.close();
            }
        }

        // Now, for the mandatory variables provide the first member from master tables
        status = processor.checkValues(true);
        if (!status) {
            topScope = TraceLog.L.scope("SLVariableValueGuesser:: Third pass");
            try {
                for (IProcessorVariable variable : processorVariables) {
                    //Variable not set -> get first value from searchhelp
                    if ((variable instanceof ICharacteristicMemberVariable) && variable.isMandatory()) {
                        ICharacteristic characteristicVar = ((ICharacteristicMemberVariable) variable).getCharacteristic();
                        if (characteristicVar == null || !characteristicVar.supportsSelectionState()) {
                            //No characteristic or no selection state support
                            continue;
                        }

                        List<IInfoObjectMember> members = characteristicVar.getMembers(2);
                        if (members.size() > 0) {
                            // This pass uses the first member as it is, without skipping an empty
                            // or "#" member, and does not check it before the type default is
                            // applied.
                            IInfoObjectMember firstMember = members.get(0);
                            variable.setInputString(firstMember.getInputStringForSelection());
                        }
                        setDefaultValue(variable, processor);
                    }
                }
            } finally {
                topScope.close();
            }
        }
    }

    /**
     * Submit variables.
     *
     * @throws com.torvevia.mds.olap.protocol.bics.BICSException on error
     */
    private void submit() throws BICSException {
        IVariableProcessor processor = qvWrapper.getQueryView().getVariableProcessor();
        // Cleared first, so the messages checked below come only from this submit and from the
        // retry with version values.
        messageSink.clearSystemMessages();
        try {
            if (!processor.submitVariables()) {
                if (!setAndSubmitLookupValuesForHVV()) {
                    DevTrace.Error("BICS QueryView has incorrect Variable SelectionState.");
                    BICSHelpers.printVariablesState(qvWrapper.getQueryView(), DevTrace.ERROR);
                    // The exception text includes the system messages only when the system
                    // returned some.
                    if (!messageSink.hasSystemMessages()) {
                        throw new BICSException("Could not set consistent default values to variables");
                    } else {
                        DevTrace.Error("Message from BW system " + systemID + " : " + messageSink.getSystemMessages());
                        throw new BICSException("Could not set consistent default values to variables." + " BW system " + systemID + " returns " + messageSink.getSystemMessages());
                    }
                }
            }
        } catch (BIBaseRuntimeException exc) {
            // Runtime failures from the processor are logged together with any system messages and
            // rethrown unchanged, not wrapped in a BICSException.
            DevTrace.Error("BICS QueryView has incorrect Variable SelectionState.");
            BICSHelpers.printVariablesState(qvWrapper.getQueryView(), DevTrace.ERROR);
            if (messageSink.hasSystemMessages()) {
                DevTrace.Error("Message from BW system " + systemID + " : " + messageSink.getSystemMessages());
            }
            throw exc;
        }
    }


    /**
     * Helper method. Try to find a consistent hierarchy version set. It tries each version value until submitting succeeds.
     *
     * @return true on success; false otherwise, including when there is not exactly one version variable
     */
    private boolean setAndSubmitLookupValuesForHVV() {
        List<BWVariable> hierarchyVersionVariables = new ArrayList<BWVariable>();
        IOlapCollection<BWVariable> variables = qvWrapper.getVariables();

        for (BWVariable bwVariable : variables) {
            if (bwVariable.isVersionVariable())
                hierarchyVersionVariables.add(bwVariable);
        }
        // With no version variable, or with more than one, this returns false, so submit() raises
        // an exception for the failed first submit.
        if (hierarchyVersionVariables.size() != 1) {
            // Only a single version variable is handled
            return false;
        }

        IProcessorVariable firstHVV = null;
        for (IProcessorVariable processorVariable : qvWrapper.getQueryView().getVariableProcessor().getInputVariables()) {
            // Processor variables are matched by technical name against the BW variable's unique
            // name. When none matches, firstHVV stays null and the method returns false.
            if (processorVariable.getTechnicalName().equals(hierarchyVersionVariables.get(0).getUniqueName())) {
                firstHVV = processorVariable;
                break;
            }
        }
        boolean status = false;
        if (firstHVV != null) {
            // The matched variable is cast without a check, so the version variable must be a
            // characteristic member variable.
            ICharacteristic hierarchyVersion = ((ICharacteristicMemberVariable) firstHVV).getCharacteristic();
            List<IInfoObjectMember> versionMembers = hierarchyVersion.getMembers();
            // Members are tried in list order and the first one that submits wins. If none does,
            // the input is left on the last member tried and false is returned.
            for (IInfoObjectMember member : versionMembers) {
                String inputStringForSelection = member.getInputStringForSelection();
                firstHVV.setInputString(inputStringForSelection);
                if (qvWrapper.getQueryView().getVariableProcessor().submitVariables()) {
                    status = true;
                    break;
                }
            }
        }
        return status;
    }

    /**
     * Helper method. For the given variable, set up a usual choice.
     *
     * @param variable variable
     */
    private void setDefaultValue(IProcessorVariable variable, IVariableProcessor processor) {
        boolean status = processor.checkValues(true);
        // Nothing changes while the whole processor already checks valid, or when the variable is
        // not input-enabled or already has input.
        if (!status) {
            boolean inputEnable = variable.isInputEnabled();
            boolean empty = variable.getInputString().length() == 0;

            if (inputEnable && empty) {
                ValueType valueType = variable.getValueType();
                // Only boolean, number and date-time types get a default ("true", "1" or today);
                // any other type stays empty.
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
}
