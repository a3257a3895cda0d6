// Stand-in for the BW client library (BICS) (outside library): the variable processor of the in-memory query
// view and its variables. The variables are the ones the view was given; they hold the input strings that the
// code sets (a characteristic member variable in the selection state of its characteristic). A check passes when
// every mandatory, input-enabled variable has an input string. Sample values come from the BW server's master
// data, which is not here: applying them changes nothing.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.base.impl.ObjectList;
import com.sap.ip.bi.base.application.impl.Application;
import com.sap.ip.bi.base.application.message.Level;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variableprocessor.IVariableProcessor;
import com.sap.ip.bi.base.application.variables.IObjectVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection.Component;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.ICharacteristicMemberVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor.IHierarchyVariable;

/**
 * Keeps its variables in one list, which getInputVariables hands out as is. checkValues runs every
 * variable's check, because '&=' does not stop at the first failure, so with messages each failing
 * variable posts its own error. submitVariables is that check with messages, and applySampleValues
 * is the same check without them. setInputString refuses only null: an empty string is stored but
 * still counts as no input, so a mandatory, input-enabled variable given '' fails. A
 * characteristic member variable keeps no string of its own: reads and writes go through its
 * characteristic's selection state, so a set string is parsed into components there and read back
 * as their joined text. A hierarchy variable's object is its input string wrapped as a named
 * object, or null without input. getDisplayString writes 'text = input' pairs joined by '; '.
 */
public class QvVariableProcessor implements IVariableProcessor {

    final ObjectList<IProcessorVariable> variables = new ObjectList<>();
    final Application application;

    QvVariableProcessor(Application application) { this.application = application; }

    public IModifiableList<IProcessorVariable> getInputVariables() { return variables; }

    public IModifiableList<IProcessorVariable> getVariablesByTechnicalName(String technicalName) {
        ObjectList<IProcessorVariable> found = new ObjectList<>();
        for (IProcessorVariable variable : variables) if (variable.getTechnicalName().equals(technicalName)) found.add(variable);
        return found;
    }

    /** With messages, each variable that fails its check posts an error message to the application */
    public boolean checkValues(boolean withMessages) {
        boolean valid = true;
        for (IProcessorVariable variable : variables) valid &= variable.checkValue(withMessages);
        return valid;
    }

    public boolean applySampleValues(boolean onlyMandatory) { return checkValues(false); }
    public boolean submitVariables() { return checkValues(true); }

    public String getDisplayString() {
        StringBuilder display = new StringBuilder();
        for (IProcessorVariable variable : variables)
            display.append(display.length() == 0 ? "" : "; ").append(variable.getText()).append(" = ").append(variable.hasInputString() ? variable.getInputString() : "");
        return display.toString();
    }

    /** A variable with the input string that the code sets */
    public static class Variable implements IProcessorVariable {
        final QvVariableProcessor processor;
        final String name;
        final String text;
        final VariableType type;
        final ValueType valueType;
        final VariableSubType subType;
        final boolean mandatory;
        final boolean inputEnabled;
        final int processingPriority;
        private String inputString;

        Variable(QvVariableProcessor processor, String name, String text, VariableType type, ValueType valueType, VariableSubType subType,
                 boolean mandatory, boolean inputEnabled, int processingPriority) {
            this.processor = processor;
            this.name = name;
            this.text = text;
            this.type = type;
            this.valueType = valueType;
            this.subType = subType;
            this.mandatory = mandatory;
            this.inputEnabled = inputEnabled;
            this.processingPriority = processingPriority;
        }

        public String getName() { return name; }
        public String getTechnicalName() { return name; }
        public String getText() { return text == null ? name : text; }
        public VariableType getType() { return type; }
        public VariableType getVariableType() { return type; }
        public ValueType getValueType() { return valueType; }
        public VariableSubType getSubType() { return subType; }
        public VariableSubType getVariableSubType() { return subType; }
        public boolean hasVariableSubType() { return subType != null; }
        public boolean isMandatory() { return mandatory; }
        public boolean isInputEnabled() { return inputEnabled; }
        public boolean isStateVariable() { return false; }
        public int getProcessingPriority() { return processingPriority; }
        public IVariableProcessor getProcessor() { return processor; }
        public boolean supportsStringInput() { return true; }

        public String getInputString() { return inputString; }
        public boolean hasInputString() { return getInputString() != null && !getInputString().isEmpty(); }
        public boolean setInputString(String inputString) {
            if (!validateInputString(inputString)) return false;
            this.inputString = inputString;
            return true;
        }
        public boolean validateInputString(String inputString) { return inputString != null; }
        public String getValue() { return getInputString(); }
        public String getFormattedValue() { return getInputString(); }
        public boolean checkValue(boolean withMessages) {
            boolean valid = !mandatory || !inputEnabled || hasInputString();
            if (!valid && withMessages) processor.application.addMessage(Level.ERROR, "Variable " + getText() + " is mandatory and has no value");
            return valid;
        }
        public void applySampleValue(boolean onlyMandatory) { }
        public String toString() { return name; }
    }

    /** A variable on the members of a characteristic: its input string is the selection state of the characteristic */
    public static class CharacteristicMemberVariable extends Variable implements ICharacteristicMemberVariable {
        final QvCharacteristic characteristic;

        CharacteristicMemberVariable(QvVariableProcessor processor, String name, String text, VariableType type, ValueType valueType, VariableSubType subType,
                                     boolean mandatory, boolean inputEnabled, int processingPriority, QvCharacteristic characteristic) {
            super(processor, name, text, type, valueType, subType, mandatory, inputEnabled, processingPriority);
            this.characteristic = characteristic;
        }

        public ICharacteristic getCharacteristic() { return characteristic; }
        public String getInputString() { return characteristic.getSelectionState().getInputString(); }
        public boolean setInputString(String inputString) {
            if (!validateInputString(inputString)) return false;
            characteristic.getSelectionState().setInputString(inputString);
            return true;
        }
        /** The components of the selection state, as one list component */
        public IComponent getSelection() {
            Component selection = new Component(Selection.ComponentType.CHARACTERISTIC_SELECTION);
            selection.getComponents().addAll(characteristic.getSelectionState().getComponents());
            return selection;
        }
    }

    /** A variable that picks a hierarchy of a characteristic: its input string names the hierarchy */
    public static class HierarchyVariable extends Variable implements IHierarchyVariable, IObjectVariable {
        final String characteristicName;

        HierarchyVariable(QvVariableProcessor processor, String name, String text, VariableType type, ValueType valueType, VariableSubType subType,
                          boolean mandatory, boolean inputEnabled, int processingPriority, String characteristicName) {
            super(processor, name, text, type, valueType, subType, mandatory, inputEnabled, processingPriority);
            this.characteristicName = characteristicName;
        }

        public String getCharacteristicName() { return characteristicName; }
        public IObject getObject() { return hasInputString() ? new NamedObject(getInputString()) : null; }
        /** The hierarchies to pick from are the BW server's: there are none */
        public IUnmodifiableList<IObject> getObjects() { return new ObjectList<>(); }
    }

    static final class NamedObject implements IObject {
        final String name;

        NamedObject(String name) { this.name = name; }

        public String getName() { return name; }
        public String getText() { return name; }
    }
}
