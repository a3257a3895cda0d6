/*
 * Builds a fixed measure from a row of metadata properties. The constructor finds the owning cube
 * and measure group from the parent entity, reads each needed property once into final fields,
 * turns the numeric aggregator and data-type codes into enums, and builds a quoted column path
 * ahead of time. After construction the getters return those fields without further lookups, and
 * the connection is kept as the protocol client.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.olap.protocol.newdb.INewdbMeasure;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.List;

public class NewdbMeasureImpl extends OlapEntityImpl implements INewdbMeasure {
	private static final String METADATA_TYPENAME = "Measure";
	private final String catalogName;
	private final String cubeName;
	private final String schemaName;
	private final NewdbClient client;
	private final ICube cube;
	private final String columnName;
	private final String unit;
	private final String unitColumnName;
	private final boolean measureAggregationTable;
	private final boolean hasUnit;
	private final String displayFolder;
	private final String qualifiedColumnName;
	private final MeasureAggregatorType aggregatorType;
	private final DataType dataType;
	private final IMeasureGroup measureGroup;

	/**
	 * The connection must be a NewdbClient or the cast below throws ClassCastException. The parent
	 * sets the cube and measure group, and a parent of any other type, or null, leaves both null.
	 */
	public NewdbMeasureImpl(final IOlapClient connection, final IOlapEntity parent, final String name, final String description, final String caption, final String uniqueName,
			final List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);

		if (parent instanceof ICube) {
			this.measureGroup = null;
			this.cube = (ICube) parent;
		}
		else if (parent instanceof IMeasureGroup) {
			this.measureGroup = (IMeasureGroup) parent;
			// A measure-group parent supplies the cube through getCube(), so such a measure
			// reports both its group and that group's cube.
			this.cube = measureGroup != null ? measureGroup.getCube() : null;
		}
		else {
			cube = null;
			measureGroup = null;
		}
		
		this.client = (NewdbClient) connection;

		this.catalogName = getStringProperty("CATALOG_NAME");
		this.cubeName = getStringProperty("CUBE_NAME");
		this.columnName = getStringProperty("COLUMN_NAME");
		this.unit = getStringProperty("UNIT_TYPE");
		this.unitColumnName = getStringProperty("UNIT_COLUMN_NAME");
		this.measureAggregationTable = getBooleanProperty("MEASURE_AGGREGATABLE");
		this.displayFolder = getStringProperty("MEASURE_DISPLAY_FOLDER");
		this.schemaName = getStringProperty("SCHEMA_NAME");

		// A unit counts as present when either the fixed unit type or the unit column is
		// non-empty; for example, a null unit with unit column "U" gives true.
		hasUnit = !StringHelper.StringIsNullOrEmpty(this.unit) || !StringHelper.StringIsNullOrEmpty(this.unitColumnName);

		final int measureAggregator = getIntProperty("MEASURE_AGGREGATOR");
		// Unlisted codes fall back to None inside getAggregator, so an unexpected server value
		// never stops construction.
		this.aggregatorType = NewdbMeasureImpl.getAggregator(measureAggregator);

		final int measureDataType = getIntProperty("DATA_TYPE");
		this.dataType = NewdbMeasureImpl.getDataType(measureDataType);

		// Example: schema S, catalog C, cube Q and column V give "S"."C/Q"."V"; String.format
		// writes a null property as the text null.
		this.qualifiedColumnName = String.format("\"%s\".\"%s/%s\".\"%s\"", this.schemaName, this.catalogName, this.cubeName, this.columnName);
	}

	@Override
	public String getMetadataTypeName() {
		return NewdbMeasureImpl.METADATA_TYPENAME;
	}
	
	public NewdbClient getNewdbClient() {
		return this.client;
	}

	@Override
	public final ICube getCube() {
		return this.cube;
	}


	public String getCatalogName() {
		return this.catalogName;
	}

	public String getCubeName() {
		return this.cubeName;
	}

	@Override
	public String getColumnName() {
		return this.columnName;
	}

	@Override
	public String getQualifiedColumnName() {
		return this.qualifiedColumnName;
	}

	@Override
	public String getUnit() {
		return this.unit;
	}

	@Override
	public String getUnitColumnName() {
		return this.unitColumnName;
	}

	@Override
	public boolean hasAggregationTable() {
		return this.measureAggregationTable;
	}
	

	/**
	 * A new empty collection is built on each call rather than shared between calls.
	 */
	@Override
	public IOlapCollection<IMeasure> getChildren() {
		// A measure has no children.
		return OlapEntityFactory.createOlapCollection();
	}


	@Override
	public DataType getDataType() {
		return this.dataType;
	}

	@Override
	public String getDisplayFolder() {
		return this.displayFolder;
	}

	@Override
	public MeasureAggregatorType getMeasureAggregator() {
		return this.aggregatorType;
	}

	@Override
	public IMeasureGroup getMeasureGroup() {
		return this.measureGroup;
	}

	/**
	 * Get parent Measure. Always returns null.
	 * 
	 */
	@Override
	public IMeasure getParent() {
		return null;
	}

	@Override
	public String getParentMeasureUniqueName() {
		// There is no parent measure here, which matches getParent() returning null.
		return null;
	}

	@Override
	public boolean hasCurrency(){
		// Fixed at false for every instance, independent of the resolved data type.
		return false;
	}

	@Override
	public boolean hasUnit() {
		return this.hasUnit;
	}
	
	/**
	 * Converts the numeric aggregator code from the metadata row. Codes 11 and 12, and every value
	 * outside the listed cases including negatives, give None, the same result as code 9.
	 */
	private static MeasureAggregatorType getAggregator(final int xmlaValue) {
		switch (xmlaValue) {
		case 1:
			return MeasureAggregatorType.Sum;
		case 2:
			return MeasureAggregatorType.Count;
		case 3:
			return MeasureAggregatorType.Min;
		case 4:
			return MeasureAggregatorType.Max;
		case 5:
			return MeasureAggregatorType.Avg;
		case 6:
			return MeasureAggregatorType.Var;
		case 7:
			return MeasureAggregatorType.Std;
		case 8:
			return MeasureAggregatorType.DistinctCount;
		case 9:
			return MeasureAggregatorType.None;
		case 10:
			return MeasureAggregatorType.AverageOfChildren;
		case 13:
			return MeasureAggregatorType.FirstNonEmpty;
		case 14:
			return MeasureAggregatorType.LastNonEmpty;
		case 15:
			return MeasureAggregatorType.ByAccount;
		case 127:
			return MeasureAggregatorType.Calculated;
		default:
			return MeasureAggregatorType.None;
		}

	}

/**
 * Maps the numeric data-type code onto the coarse DataType enum. All integer, float and decimal
 * codes collapse to NUMERIC, and only 6, 7, 11 and 130 give other results.
 */
private static DataType getDataType(final int xmlavalue){
	switch(xmlavalue){
	case 2:
		// Two-Bytes Integer Value; VT_I2, 16 bit
		return DataType.NUMERIC;
	case 3:
		// Long Integer Value; VT_I4, 32 bit
		return DataType.NUMERIC;
	case 4:
		// Data Format Identifier: float; VT_R4, 32 bit
		return DataType.NUMERIC;
	case 6:
		// Data Format Identifier Currency/Money; VT_CY, 64 bit
		return DataType.CURRENCY;
	case 7:
		// Data Format Identifier Data/Time; VT_DATE, 64 bit
		return DataType.DATE;
	case 11:
		// Data Format Identifier Boolean; VT_BOOL, 16 bit
		return DataType.BOOLEAN;
	case 16:
		// Data Format Identifier Signed BYTE, VT_I1,;8 bit
		return DataType.NUMERIC;
	case 17:
		// Data Format Identifier Unsigned BYTE, VT_UI1,;8 bit
		return DataType.NUMERIC;
	case 18:
		// Data Format Identifier Unsigned Two-BYTE Integer, VT_UI2,;16 bit
		return DataType.NUMERIC;
	case 19:
		// Data Format Identifier Unsigned Long Integer, VT_UI4,;32 bit
		return DataType.NUMERIC;
	case 20:
		// Data Format Identifier Signed long integer, VT_I8;64 bit
		return DataType.NUMERIC;
	case 21:
		// Data Format Identifier Unsigned long integer, VT_UI8;64 bit
		return DataType.NUMERIC;
	case 130:
		// Data Format Identifier String
		return DataType.STRING;
	case 131:
		// Data Format Identifier Decimal
		return DataType.NUMERIC;

	}
	// Reached for every code without a case, such as 5 or 8, because each listed case returns
	// directly.
	return DataType.NUMERIC;
}
}
