/*
 * Describes a variable defined by a single row. The flags and the order are read from the row on
 * each call. The variable type and data type are fixed constants. The selection type comes from a
 * shared helper that interprets the SELECTION_TYPE text.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.metadata.AbstractVariable;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.enums.SelectionType;
import com.torvevia.mds.olap.metadata.enums.VariableDataType;
import com.torvevia.mds.olap.metadata.enums.VariableType;
import com.torvevia.mds.olap.protocol.newdb.internal.NewdbVariablesHelper;

import java.util.List;

/**
 * A variable read from a BIMC_VARIABLE row, created by reflection through OlapEntityFactory.
 */
public class VariableImpl extends AbstractVariable {

	public VariableImpl(IOlapClient connection, ICube cube, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, cube, name, description, caption, uniqueName, properties);
	}

	@Override
	public boolean isMandatory() {
		return getBooleanProperty("MANDATORY");
	}

	@Override
	public boolean isMultiline() {
		return getBooleanProperty("MULTILINE");
	}

	@Override
	public int getOrder() {
		return getIntProperty("ORDER");
	}

	/**
	 * Always MEMBER and always CHARACTER, whatever the row says.
	 */
	@Override
	public VariableType getVariableType() {
		return VariableType.MEMBER;
	}

	@Override
	public VariableDataType getDataType() {
		return VariableDataType.CHARACTER;
	}

	@Override
	public SelectionType getSelectionType() {
		return NewdbVariablesHelper.getSelectionType(getStringProperty("SELECTION_TYPE"));
	}

	/**
	 * Depends on the default answers built by the base class; an empty list means there is no
	 * default.
	 */
	@Override
	public boolean hasDefaultAnswer() {
		return !getDefaultAnswers().isEmpty();
	}

	/**
	 * Any non-empty HIERARCHY_VIEW value marks the variable as hierarchical.
	 */
	@Override
	public boolean isHierarchical() {
		return getStringProperty("HIERARCHY_VIEW").length() > 0;
	}
}
