package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;

/**
 *         Implements the variable interface
 * 
 */
public abstract class VariableImpl implements Variable {
	/**
	 * Parsing is exact and case-sensitive, so "Empty" or "EMPTY" is rejected; only this key is
	 * lower case.
	 */
	private static final String	VALUE_TYPE_EMPTY					= "empty";
	private static final String	VALUE_TYPE_CURRENCY					= "Currency";
	private static final String	VALUE_TYPE_DATE						= "Date";
	private static final String	VALUE_TYPE_STATIC_LIST				= "StaticList";
	private static final String	VALUE_TYPE_ATTRIBUTE_VALUE			= "AttributeValue";

	private static final String	SELECTION_TYPE_SINGLE_VALUE			= "SingleValue";
	private static final String	SELECTION_TYPE_INTERVAL				= "Interval";
	private static final String	SELECTION_TYPE_RANGE				= "Range";

	private SelectionType		selectionType;

	private boolean				isMultiLine;
	private boolean				isMandatory;

	private int					order;

	private String				description;
	private String				defaultValue;
	private String				valueEntity;

	protected DatabaseImpl		database;

	protected String			name;

	protected ValueType			valueType;
	protected String			valueAttribute;

	/**
	 * Not set by the constructor; stays null until setListOfValuesStatement is called.
	 */
	private String				listOfValuesStatement;

	/**
	 * The constructor for VariableImpl 
	 * @param database The database implementation for this variable
	 * @param name The name of the variable
	 * @param valueTypeStr The value type of the variable
	 * @param valueAttribute The value attribute of the variable
	 * @param selectionTypeStr The selection type of the variable
	 * @param isMultiLine The IsMultiline property of the variable
	 * @param isMandatory The Is Mandatory property of the variable
	 * @param order The order of the variable
	 * @param description The description of the variable
	 * @param defaultValue The default value of the variable
	 * @param valueEntity The value entity of the variable
	 * @throws DatabaseException Exception is thrown if something is unexpected
	 */
	VariableImpl(DatabaseImpl database, String name, String valueTypeStr, String valueAttribute, String selectionTypeStr, boolean isMultiLine, boolean isMandatory,
			int order, String description, String defaultValue, String valueEntity) throws DatabaseException {

		this.database = database;

		this.name = name;
		// Unknown type strings make construction fail with DatabaseException; a null string fails
		// with NullPointerException.
		this.valueType = getValueType(valueTypeStr);
		this.valueAttribute = valueAttribute;
		this.selectionType = getSelectionType(selectionTypeStr);
		this.isMultiLine = isMultiLine;
		this.isMandatory = isMandatory;
		this.order = order;
		this.description = description;
		this.defaultValue = defaultValue;
		this.valueEntity = valueEntity;

	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ValueType getValueType() {
		return valueType;
	}

	@Override
	public SelectionType getSelectionType() {
		return selectionType;
	}

	@Override
	public boolean isMultiLine() {
		return isMultiLine;
	}

	@Override
	public boolean isMandatory() {
		return isMandatory;
	}

	/**
	 * A null entity and an empty entity are treated alike as "no entity".
	 */
	public boolean hasValueEntity() {
		return valueEntity != null && valueEntity.length() > 0;
	}

	@Override
	public int getOrder() {
		return this.order;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public String getDefaultValue() {
		return this.defaultValue;
	}

	public String getValueEntity() {
		return valueEntity;
	}

	public String getValueAttribute() {
		return valueAttribute;
	}

	/**
	 * Maps the stored type text to the enum and throws on anything outside the five known strings.
	 */
	private ValueType getValueType(String valueTypeStr) throws DatabaseException {
		if (valueTypeStr.equals(VALUE_TYPE_EMPTY))
			return ValueType.EMPTY;

		else if (valueTypeStr.equals(VALUE_TYPE_CURRENCY))
			return ValueType.CURRENCY;

		else if (valueTypeStr.equals(VALUE_TYPE_DATE))
			return ValueType.DATE;

		else if (valueTypeStr.equals(VALUE_TYPE_STATIC_LIST))
			return ValueType.STATIC_LIST;

		else if (valueTypeStr.equals(VALUE_TYPE_ATTRIBUTE_VALUE))
			return ValueType.ATTRIBUTE_VALUE;

		else {
			throw new DatabaseException("Unexpected value type: " + valueTypeStr);
		}

	}

	/**
	 * Accepts only "SingleValue", "Interval" and "Range"; any other text throws DatabaseException.
	 */
	private SelectionType getSelectionType(String selectionTypeStr) throws DatabaseException {
		if (selectionTypeStr.equals(SELECTION_TYPE_SINGLE_VALUE))
			return SelectionType.SINGLE_VALUE;

		else if (selectionTypeStr.equals(SELECTION_TYPE_INTERVAL))
			return SelectionType.INTERVAL;

		else if (selectionTypeStr.equals(SELECTION_TYPE_RANGE))
			return SelectionType.RANGE;

		else {
			throw new DatabaseException("Unexpected selection type: " + selectionTypeStr);
		}
	}

	@Override
	public String getListOfValuesStatement() throws DatabaseException {
		return listOfValuesStatement;
	}

	public void setListOfValuesStatement(String listOfValuesStatement) throws DatabaseException {
		this.listOfValuesStatement = listOfValuesStatement;
	}

	/**
	 * True as soon as any assignment's placeholder name is wrapped in "$$", e.g. "$$P$$". Because
	 * the prefix and suffix may overlap, "$$" and "$$$" also qualify.
	 */
	public boolean isInputParameter() throws DatabaseException {
		for (VariableAssignment varAssign : this.getAssignments()) {
			if (varAssign.getPlaceHolderName() != null && varAssign.getPlaceHolderName().length() > 0 && varAssign.getPlaceHolderName().startsWith("$$")
					&& varAssign.getPlaceHolderName().endsWith("$$")) {
				return true;
			}
		}
		return false;
	}

	public String toString() {
		return this.name;
	}
}
