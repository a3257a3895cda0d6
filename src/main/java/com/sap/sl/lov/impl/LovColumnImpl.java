/*
 * Holds a read-only description of one column of a list of values: its display name, identifier,
 * technical name, value type and three flags. The shorter constructors pass defaults on to the
 * seven-argument one. Once built, a column never changes, because every field is final and there
 * are no setters.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovColumn;
import com.sap.sl.resultset.ResultValueType;

/**
 * A column of a list of values, fixed at creation.
 */
public class LovColumnImpl implements LovColumn {

	private final String name;

	private final String identifier;

	private final String technicalName;

	private final ResultValueType type;

	private final boolean withKey;

	private final boolean hidden;

	private final boolean keyColumn;

	/**
	 * A caption column named after the object it shows.
	 */
	public LovColumnImpl(String identifier) {
		// With only an identifier, that identifier also becomes the display name, the technical
		// name is "CAPTION" and the type is STRING without a key. For example, new
		// LovColumnImpl("City") gives name and identifier "City".
		this(identifier, identifier, "CAPTION", ResultValueType.STRING, false);
	}

	public LovColumnImpl(String name, String identifier, String technicalName, ResultValueType type, boolean withKey) {
		// Columns built this way are never hidden and are not key columns.
		this(name, identifier, technicalName, type, withKey, false, false);
	}

	public LovColumnImpl(String name, String identifier, String technicalName, ResultValueType type, boolean withKey, boolean hidden, boolean keyColumn) {
		this.name = name;
		this.identifier = identifier;
		this.technicalName = technicalName;
		this.type = type;
		this.withKey = withKey;
		this.hidden = hidden;
		this.keyColumn = keyColumn;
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
	public String getTechnicalName() {
		return technicalName;
	}

	@Override
	public String getCaption() {
		// There is no separate caption field, so the caption always equals the name passed in.
		return name;
	}

	@Override
	public ResultValueType getType() {
		return type;
	}

	@Override
	public boolean isWithKey() {
		return withKey;
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public boolean getKeyColumn() {
		return keyColumn;
	}

	@Override
	public String toString() {
		// Only the name, identifier, technical name and type are printed. The withKey, hidden and
		// keyColumn flags do not appear.
		return "LovColumn (name: " + name + ", identifier: " + identifier + ", technicalName: " + technicalName + ", type: " + type + ")";
	}
}
