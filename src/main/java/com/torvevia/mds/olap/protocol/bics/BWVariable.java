package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.metadata.IVariable;

/**
 * Extends IVariable. isMultiline is declared again below only to attach its documentation.
 */
public interface BWVariable extends IVariable {

    /**
     * Mode how a variable can be filled.
     */
    public enum EntryType {
        /** The variable is optional */
        OPTIONAL,
        /** The variable is mandatory */
        MANDATORY
    }

    /**
     * Retrieves the priority of this variable.
     *
     * @return priority of this variable.
     */
    int getPriority();

    /**
     * Retrieves the internal name of the reference characteristic.
     *
     * @return reference characteristic of the variable.
     */
    String getReferenceCharacteristic();

    /**
     * Checks whether this variable is a member variable.
     *
     * @return If true, the variable is a member variable.
     */
    boolean isMemberVariable();

    /**
     * Checks whether this variable is a hierarchy node variable.
     *
     * @return If true, the variable is a hierarchy node variable.
     */
    boolean isHierarchyNodeVariable();

    /**
     * Checks whether this variable is a hierarchy variable.
     *
     * @return If true, the variable is a hierarchy variable.
     */
    boolean isHierarchyVariable();

    /**
     * Checks whether this variable is a text variable.
     *
     * @return true if the variable is a text variable.
     */
    boolean isTextVariable();

    /**
     * Checks whether this variable is a date variable.
     *
     * @return true if the variable is a date variable.
     */
    boolean isDateVariable();

    /**
     * Checks whether this variable is a version variable.
     *
     * @return true if the variable is a version variable.
     */
    boolean isVersionVariable();

    /**
     * Checks whether this variable is a state variable.
     *
     * @return true if the variable is a state variable.
     */
    boolean isStateVariable();

    /**
     * Checks whether the variable allows multiselection.
     *
     * @return true, if multiselection is allowed.
     */
    @Override
    public boolean isMultiline();

    /*
     * Enumerates the properties names of the variables retrieved from the MetaData.
     */
    public enum BWPropertyName {
        /**
         * Each constant wraps a property name as it appears in the metadata. For example,
         * TECH_NAME stands for "VAR_NAM".
         */
        DEFAULT_ANSWER("VAR_DFLT_INPUT"),
        SELECTION_TYPE("VAR_SELC_TYPE"),
        DATA_TYPE("DATA_TYPE"),
        VARIABLE_TYPE("VAR_TYPE"),
        ENTRY_TYPE("VAR_ENTRY_TYPE"),
        TECH_NAME("VAR_NAM"),
        CAPTION("VAR_CAP"),
        UID("VAR_UID"),
        REFERENCE_CHARACTERISTIC("REF_CHARAC"),
        PRIORITY("VAR_PRIORITY"),
        IS_HIERARCHICAL("IS_HIERARCHICAL"),
        IS_STATEVARIABLE("IS_STATEVAR"),
        IS_MULTIPLE("IS_MULTIPLE");

        private final String name;

        /**
         * This returns the metadata property name, not the constant name. There is no fromString,
         * so map names back by comparing toString().
         */
        @Override
        public String toString() {
            return name;
        }

        private BWPropertyName(final String name) {
            this.name = name;
        }
    }

}
