/*
 * Presents a runtime variable-processor variable through the common variable interface. Every
 * method reads the processor variable again, so values such as the input string and formatted
 * value are current when read. RtCharacteristicMemberVariable extends it and narrows the adaptee
 * type.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.rt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSObjectVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;

/**
 * A variable of the runtime variable processor.
 */
public class RtObjectVariable implements BICSObjectVariable {

    /**
     * This field is final and set once, so the wrapper always refers to the same processor
     * variable.
     */
    private final IProcessorVariable rtVariable;

    public RtObjectVariable(IProcessorVariable rtVariable) {
        this.rtVariable = rtVariable;
    }

    /**
     * Package-private, so the subclass in this package can override it with a narrowed return
     * type.
     */
    IProcessorVariable getAdaptee() {
        return this.rtVariable;
    }

    public String getName() {
        return getAdaptee().getName();
    }

    public String getText() {
        return getAdaptee().getText();
    }

    public String getTechnicalName() {
        return getAdaptee().getTechnicalName();
    }

    public VariableType getType() {
        return getAdaptee().getType();
    }

    public boolean hasSubType() {
        // Derived from the subtype rather than stored, so it matches getSubType.
        return getAdaptee().getSubType() != null;
    }

    public VariableSubType getSubType() {
        return getAdaptee().getSubType();
    }

    public ValueType getValueType() {
        return getAdaptee().getValueType();
    }

    public boolean isMandatory() {
        return getAdaptee().isMandatory();
    }

    public boolean isStateVariable() {
        // Unlike the design-time class, this asks the processor for the state flag, string support
        // and input string.
        return getAdaptee().isStateVariable();
    }

    public int getProcessingPriority() {
        return getAdaptee().getProcessingPriority();
    }

    public boolean supportsStringInput() {
        return getAdaptee().supportsStringInput();
    }

    public boolean hasInputString() {
        return getAdaptee().hasInputString();
    }

    public String getInputString() {
        return getAdaptee().getInputString();
    }

    public String getFormattedValue() {
        return getAdaptee().getFormattedValue();
    }

    @Override
    public String toString() {
        // toString gives the processor's technical name, which may differ from getName.
        return getTechnicalName();
    }
}
