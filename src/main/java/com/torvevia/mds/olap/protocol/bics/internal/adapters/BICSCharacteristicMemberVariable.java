package com.torvevia.mds.olap.protocol.bics.internal.adapters;

/**
 * A variable that selects members of a characteristic.
 */
public interface BICSCharacteristicMemberVariable extends BICSObjectVariable {

    String getCharacteristicName();

    BICSVariableCharacteristic getCharacteristic();

    /**
     * The current selection of the variable.
     */
    BICSComponent getSelection();
}
