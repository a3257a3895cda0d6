/*
 * Exposes a BW query variable's attributes by reading them from the variable's own OLAP property
 * set on each call, since getOlapProperties returns the object itself. The type checks derive from
 * getVariableType, and the date and version checks combine it with getDataType. Raw codes are
 * mapped to enums here: data type names through getVariableDataType and selection codes through
 * getSelectionType. Nothing is cached, so a property added later, such as a guessed reference
 * characteristic, shows up on the next call.
 */
package com.torvevia.mds.olap.protocol.bics.internal.variables;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.bics.BWVariable;

import java.util.List;

/**
 * BW variable whose attributes are read from its OLAP properties.
 */
final class BWVariableImpl extends AbstractVariable implements BWVariable {
    /**
     * The technical name of the reference dimension object for hierarchy version
     */
    private final static String REFDIMNAME_HIERVERSION = "0HIER_VERS";

    BWVariableImpl(final IOlapClient olapClient, final ICube cube,
                   final String name, final String description, final String caption, final String uniqueName,
                   final List<IOlapProperty> properties) {
        super(olapClient, cube, name, description, caption, uniqueName, properties);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getReferenceCharacteristic() {
        return getOlapProperties().getStringProperty(BWVariable.BWPropertyName.REFERENCE_CHARACTERISTIC.name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getPriority() {
        return getOlapProperties().getIntProperty(BWVariable.BWPropertyName.PRIORITY.name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isMemberVariable() {
        return getVariableType() == VariableType.MEMBER;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHierarchyNodeVariable() {
        return getVariableType() == VariableType.HIERARCHY_NODE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHierarchyVariable() {
        return getVariableType() == VariableType.HIERARCHY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTextVariable() {
        return getVariableType() == VariableType.TEXT;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDateVariable() {
        // A date variable must be a member variable whose raw data type is DATS or DATE.
        return isMemberVariable() && getDataType() == VariableDataType.DATE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isVersionVariable() {
        // The && chain short-circuits, so the reference characteristic is read only for member
        // character variables. At that point it must be non-null, because equals is called on it.
        return isMemberVariable() && getDataType() == VariableDataType.CHARACTER && getReferenceCharacteristic().equals(REFDIMNAME_HIERVERSION);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isHierarchical() {
        final String isHierarchical = getOlapProperties().getStringProperty(BWVariable.BWPropertyName.IS_HIERARCHICAL.name());
        // A null flag and an empty flag both count as absent.
        if (isHierarchical == null || isHierarchical.length() == 0) {
            // no explicit flag: hierarchy node variables are hierarchical
            return VariableType.HIERARCHY_NODE.equals(getVariableType());
        } else {
            // parseBoolean is true only for "true" in any letter case, so a flag such as "X" or
            // "yes" reads as false.
            return Boolean.parseBoolean(isHierarchical);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isStateVariable() {
        return getOlapProperties().getBooleanProperty(BWVariable.BWPropertyName.IS_STATEVARIABLE.name());
    }

    /**
     * Gets the properties necessary to {@link BWVariableImpl} computations.
     *
     * @return properties
     */
    private IOlapProperties getOlapProperties() {
        // The variable is its own property store, and every getter reads through this single
        // point.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isMandatory() {
        // The entry type is stored as an int and compared with the ordinal of MANDATORY. This
        // holds only while the EntryType declaration order matches the numeric codes in the
        // properties.
        return getOlapProperties().getIntProperty(BWVariable.BWPropertyName.ENTRY_TYPE.name()) == BWVariable.EntryType.MANDATORY.ordinal();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isMultiline() {
        return getOlapProperties().getBooleanProperty(BWVariable.BWPropertyName.IS_MULTIPLE.name());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final VariableType getVariableType() {
        // valueOf needs the exact enum constant name; an unknown or missing type string throws
        // instead of falling back to a default. Every is...Variable check above goes through here.
        return VariableType.valueOf(getOlapProperties().getStringProperty(BWVariable.BWPropertyName.VARIABLE_TYPE.name()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final VariableDataType getDataType() {
        return getVariableDataType(getOlapProperties().getStringProperty(BWVariable.BWPropertyName.DATA_TYPE.name()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final SelectionType getSelectionType() {
        // Codes 1 to 4 map to the four supported kinds; any other value, such as 0 or 5, gives
        // NOT_SUPPORTED.
        switch (getOlapProperties().getIntProperty(BWVariable.BWPropertyName.SELECTION_TYPE.name())) {
            case 1:
                return SelectionType.SINGLE_VALUE;
            case 2:
                return SelectionType.INTERVAL;
            case 3:
                return SelectionType.COMPLEX_SELECTION;
            case 4:
                return SelectionType.MULTIPLE_VALUES;
            default:
                return SelectionType.NOT_SUPPORTED;
        }
    }

    private static VariableDataType getVariableDataType(final String variableDataType) {
        VariableDataType dataType;
        // Matching is exact and case-sensitive: "DATS" gives DATE and "NUMC" gives NUMBER, while
        // "char" or any unknown name gives NOT_SUPPORTED. A null name throws, since equals is
        // called on it.
        if (variableDataType.equals("CHAR") || variableDataType.equals("CHARACTER") || variableDataType.equals("STRING")) {
            dataType = VariableDataType.CHARACTER;
        } else if (variableDataType.equals("DATS") || variableDataType.equals("DATE")) {
            dataType = VariableDataType.DATE;
        } else if (variableDataType.equals("NUMC") || variableDataType.equals("NUMBER") || variableDataType.equals("INTEGER")) {
            dataType = VariableDataType.NUMBER;
        } else {
            dataType = VariableDataType.NOT_SUPPORTED;
        }
        return dataType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean hasDefaultAnswer() {
        final String input = getOlapProperties().getStringProperty(BWVariable.BWPropertyName.DEFAULT_ANSWER.name());
        // Any non-empty default answer counts; a missing property (null) or an empty string means
        // there is none.
        return input != null && input.length() > 0;
    }
}
