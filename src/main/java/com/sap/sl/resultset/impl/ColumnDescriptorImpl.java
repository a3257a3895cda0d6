/*
 * Stores the description of one result column: its name, identifiers, Java data type, position,
 * value type, object type and a map of custom properties. The shorter public constructor derives
 * the value type from the data type through getValueType(), while the longer one takes it as
 * given. The setters let the index, the value type and the object type change after construction.
 */
package com.sap.sl.resultset.impl;

import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ObjectType;
import com.sap.sl.resultset.ResultValueType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A column of a result, described at creation. Without an explicit value type, the type
 * follows from the Java type of the values.
 */
public class ColumnDescriptorImpl implements ColumnDescriptor, Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String identifier;

	private String objectIdentifier;

	private Class<?> dataType;

	private int index;

	private ResultValueType valueType;

	private ObjectType objectType;

	private final Map<String, String> customProperties = new HashMap<String, String>();

	protected ColumnDescriptorImpl() {
		// The no-argument constructor sets only the value type, to STRING; every other field stays
		// null or 0.
		this.valueType = ResultValueType.STRING;
	}

	public ColumnDescriptorImpl(String name, String identifier, String objectIdentifier, Class<?> dataType, int index) {
		// Delegates to the full constructor, so a column built this way gets exactly the type that
		// getValueType() picks for dataType.
		this(name, identifier, objectIdentifier, dataType, index, getValueType(dataType));
	}

	public ColumnDescriptorImpl(String name, String identifier, String objectIdentifier, Class<?> dataType, int index, ResultValueType valueType) {
		this.name = name;
		this.identifier = identifier;
		this.objectIdentifier = objectIdentifier;
		this.dataType = dataType;
		this.index = index;
		this.valueType = valueType;
	}

	/**
	 * Checks run in order. Any Number subclass gives NUMERIC, for example Integer or BigDecimal.
	 * Any Date subclass gives DATE_TIME, java.sql.Date included. Only the Boolean wrapper class
	 * gives BOOLEAN. Everything else, including null and primitive classes such as int.class,
	 * gives STRING.
	 */
	private static ResultValueType getValueType(Class<?> dataType) {
		if (dataType != null && Number.class.isAssignableFrom(dataType)) {
			return ResultValueType.NUMERIC;
		}
		if (dataType != null && Date.class.isAssignableFrom(dataType)) {
			return ResultValueType.DATE_TIME;
		}
		if (dataType == Boolean.class) {
			return ResultValueType.BOOLEAN;
		}
		return ResultValueType.STRING;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public String getObjectIdentifier() {
		return objectIdentifier;
	}

	@Override
	public Class<?> getDataType() {
		return dataType;
	}

	@Override
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public ResultValueType getValueType() {
		return valueType;
	}

	public void setValueType(ResultValueType valueType) {
		this.valueType = valueType;
	}

	@Override
	public ObjectType getObjectType() {
		// Null unless setObjectType() has been called, since no constructor sets it.
		return objectType;
	}

	public void setObjectType(ObjectType objectType) {
		this.objectType = objectType;
	}

	@Override
	public boolean isImage() {
		return false;
	}

	@Override
	public Map<String, String> getCustomProperties() {
		// Returns the live map rather than a copy of it, so entries that callers add or remove
		// stay in this descriptor.
		return customProperties;
	}
}
