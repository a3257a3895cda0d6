/*
 * Describes one property of an OLAP entity and keeps a reference to the entity that owns it. The
 * constructor derives the property kind, data type and alias once from the raw property list. The
 * getters only return those stored values or delegate to the base entity's name, caption and
 * description.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;

import java.util.List;

public class PropertyImpl extends OlapEntityImpl implements IProperty {

	private IOlapEntity parent = null;
	private DataType dataType = DataType.DATA_UNKNOWN;
	private PropertyType propertyType = PropertyType.Unknown;
	private String aliasName;

	public PropertyImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.parent = parent;

		// PRPTY_TYPE wins over PROPERTY_TYPE when both exist; with neither, type stays 0, which
		// _getPropertyType maps to Unknown.
		int type = 0;
		if (propertyExists("PRPTY_TYPE")) {
			type = getIntProperty("PRPTY_TYPE");
		} else if (propertyExists("PROPERTY_TYPE")) {
			type = getIntProperty("PROPERTY_TYPE");
		}
		propertyType = _getPropertyType(type);

		/**
		 * Trap COLUMN_SQL_TYPE to get the right DataType; a DATE SQL type takes
		 * precedence over DATA_TYPE.
		 */
		String columnSqlTypeProperty = getStringProperty("COLUMN_SQL_TYPE");
		if (columnSqlTypeProperty != null && columnSqlTypeProperty.equals("DATE")) {
			dataType = DataType.DATE;
		} else {
			// Lookup goes through Helper.getXmlaDataType, so for example "130" gives STRING and
			// "DATS" gives DATE.
			String dataTypeProperty = getStringProperty("DATA_TYPE");
			// A null or empty DATA_TYPE is skipped, so dataType keeps DATA_UNKNOWN instead of the
			// NUMERIC fallback that Helper gives unlisted codes.
			if (dataTypeProperty != null && dataTypeProperty.length() > 0) {
				dataType = Helper.getXmlaDataType(dataTypeProperty);
			}
		}
		aliasName = getStringProperty("COLUMN_NAME_2");
	}

	/**
	 * Only the exact codes 8, 1, 2 and 4 are recognised; anything else, such as 0 or 3, returns
	 * Unknown.
	 */
	private PropertyType _getPropertyType(int type) {
		switch (type) {

		case 8:
			return PropertyType.Blob;

		case 1:
			return PropertyType.Member;

		case 2:
			return PropertyType.Cell;

		case 4:
			return PropertyType.System;
		default:
			return PropertyType.Unknown;
		}
	}

	/**
	 * Returns the data type of this property.
	 * 
	 * @see com.torvevia.mds.olap.metadata.IProperty#getDataType()
	 * @return DataType
	 */
	public DataType getDataType() {
		return this.dataType;
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.IProperty#getPropertyCaption()
	 */
	public String getPropertyCaption() {
		// Caption, description and name all come from the base entity rather than from fields of
		// this class.
		return getCaption();
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IProperty#getPropertyDescription()
	 */
	public String getPropertyDescription() {
		return getDescription();
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.IProperty#getPropertyName()
	 */
	public String getPropertyName() {
		return getName();
	}

	/**
	 * @see com.torvevia.mds.olap.metadata.IProperty#getPropertyType()
	 */
	public PropertyType getPropertyType() {
		return this.propertyType;
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.IProperty#getMetadataTypeName()
	 */
	public String getMetadataTypeName() {
		return "Property";
	}

	/**
	 * 
	 * @see com.torvevia.mds.olap.metadata.IProperty#getParent()
	 */
	public IOlapEntity getParent() {
		return this.parent;
	}

	public String getAliasName() {
		return aliasName;
	}
}
