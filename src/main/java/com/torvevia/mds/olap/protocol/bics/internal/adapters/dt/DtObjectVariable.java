/*
 * Presents a design-time query variable through the common variable interface. Name, text, type,
 * subtype, value type, mandatory flag and priority are read from the design-time variable on each
 * call. The state and string-input methods return fixed values.
 */
package com.torvevia.mds.olap.protocol.bics.internal.adapters.dt;

import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSObjectVariable;
import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable.IDtVariable;

/**
 * A variable of a design-time query; it holds no input string.
 */
public class DtObjectVariable implements BICSObjectVariable {

    /**
     * This field is final and set only in the constructor, so a wrapper always refers to the same
     * design-time variable.
     */
    private final IDtVariable dtVariable;

    public DtObjectVariable(IDtVariable dtVariable) {
        this.dtVariable = dtVariable;
    }

    /**
     * Package-private, so DtCharacteristicMemberVariable in the same package can reach the
     * design-time variable.
     */
    IDtVariable getAdaptee() {
        return this.dtVariable;
    }

    public String getName() {
        return getAdaptee().getName();
    }

    public String getText() {
        return getAdaptee().getText();
    }

    public String getTechnicalName() {
        // A design-time variable has no separate technical name, so the name serves as one.
        return getAdaptee().getName();
    }

    public VariableType getType() {
        return getAdaptee().getType();
    }

    public boolean hasSubType() {
        // Derived from the subtype rather than stored, so it stays consistent with getSubType.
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
        // Always false, unlike the runtime class, which asks the processor.
        return false;
    }

    public int getProcessingPriority() {
        return getAdaptee().getProcessingPriority();
    }

    public boolean supportsStringInput() {
        // Design-time variables take no string input, so the three string methods answer false,
        // false and null.
        return false;
    }

    public boolean hasInputString() {
        return false;
    }

    public String getInputString() {
        return null;
    }

    /**
     * Returns null because no formatted value is available here.
     */
    public String getFormattedValue() {
        return null;
    }

    @Override
    public String toString() {
        // toString gives the technical name, which here is the name.
        return getTechnicalName();
    }
}
