/*
 * Turns raw metadata strings and integer codes into the library's enum types, so callers never
 * switch on wire values themselves. A static table, built once when the class loads, backs the
 * data-type lookup. The other methods are stateless switches or string comparisons. Each method
 * has its own fallback for input it does not recognise, usually an Unknown or None constant;
 * getCatalogType is the exception, since it defers to Enum.valueOf.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.metadata.enums.CubeSubType;
import com.torvevia.mds.olap.metadata.enums.CubeType;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.olap.metadata.enums.ValueType;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.HashMap;

public final class Helper {

	/**
	 * Maps data-type code strings to DataType; it is filled only in the static block below and
	 * only read afterwards, by getXmlaDataType.
	 */
	private static HashMap<String, DataType> mapXmlaDataType2DataType;
	static {
		mapXmlaDataType2DataType = new HashMap<String, DataType>();

		// Alphabetic codes fold into a few broad categories, so many codes share STRING or
		// NUMERIC.
		mapXmlaDataType2DataType.put("ACCP", DataType.STRING);
		mapXmlaDataType2DataType.put("CHAR", DataType.STRING);
		mapXmlaDataType2DataType.put("CLNT", DataType.STRING);
		mapXmlaDataType2DataType.put("CUKY", DataType.STRING);
		mapXmlaDataType2DataType.put("CURR", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("DATS", DataType.DATE);
		mapXmlaDataType2DataType.put("DEC", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("FLTP", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT1", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT2", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("INT4", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("LANG", DataType.STRING);
		mapXmlaDataType2DataType.put("NUMC", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("QUAN", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("RAW", DataType.BLOB);
		mapXmlaDataType2DataType.put("TIMS", DataType.TIME);
		mapXmlaDataType2DataType.put("UNIT", DataType.STRING);

		// numeric XMLA data type codes
		mapXmlaDataType2DataType.put("20", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("11", DataType.BOOLEAN);
		mapXmlaDataType2DataType.put("6", DataType.CURRENCY);
		mapXmlaDataType2DataType.put("7", DataType.DATE);
		mapXmlaDataType2DataType.put("5", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("3", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("4", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("2", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("16", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("21", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("19", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("18", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("17", DataType.NUMERIC);
		mapXmlaDataType2DataType.put("130", DataType.STRING);
		mapXmlaDataType2DataType.put("131", DataType.NUMERIC);

		// Also maps each DataType's own toString text to itself, so a value already in that form
		// passes through unchanged; because this runs last, such a key would replace any earlier
		// code with the same text.
		for (DataType directType : DataType.VALUES)
			mapXmlaDataType2DataType.put(directType.toString(), directType);

	}

	/**
	 * Null or empty input defaults to CATALOG; anything else must match a constant name exactly,
	 * case included, or Enum.valueOf throws IllegalArgumentException.
	 */
	public static CatalogType getCatalogType(String catalogType) {
		if (catalogType == null || catalogType.length() == 0)
			return CatalogType.CATALOG;
		else
			return CatalogType.valueOf(catalogType);
	}

	/**
	 * An absent type counts as an ordinary cube, while text other than "cube" or "query cube", in
	 * any case, yields Unknown rather than that default.
	 */
	public static CubeType getCubeType(String cubeType) {

		if (StringHelper.StringIsNullOrEmpty(cubeType)) {
			return CubeType.Cube;
		}
		if (cubeType.equalsIgnoreCase("cube")) {
			return CubeType.Cube;
		} else if (cubeType.equalsIgnoreCase("query cube")) {
			return CubeType.Query;
		} else {
			return CubeType.Unknown;
		}
	}

	/**
	 * Unlike getCubeType, missing input gives Unknown here, the same result as unmatched text;
	 * matching ignores case.
	 */
	public static CubeSubType getCubeSubType(String cubeSubType) {
		if (StringHelper.StringIsNullOrEmpty(cubeSubType)) {
			return CubeSubType.Unknown;
		}
		if (cubeSubType.equalsIgnoreCase("calc view")) {
			return CubeSubType.CalculationView;
		} else if (cubeSubType.equalsIgnoreCase("olap view")) {
			return CubeSubType.AnalyticalView;
		} else {
			return CubeSubType.Unknown;
		}
	}

	/**
	 * Maps integer codes 0 to 18 one to one onto dimension kinds, plus 1000 and 1001; every other
	 * value, such as 19 or -1, yields Unknown.
	 */
	public static DimensionType getDimensionType(int xmla_dimension_type_value) {
		switch (xmla_dimension_type_value) {
		case 0:
			return DimensionType.KeyFigures;
		case 1:
			return DimensionType.Time;
		case 2:
			return DimensionType.Measure;
		case 3:
			return DimensionType.Regular;
		case 4:
			return DimensionType.Structure;
		case 5:
			return DimensionType.Quantitative;
		case 6:
			return DimensionType.Accounts;
		case 7:
			return DimensionType.Customers;
		case 8:
			return DimensionType.Products;
		case 9:
			return DimensionType.Scenario;
		case 10:
			return DimensionType.Utility;
		case 11:
			return DimensionType.Currency;
		case 12:
			return DimensionType.Rates;
		case 13:
			return DimensionType.Channel;
		case 14:
			return DimensionType.Promotion;
		case 15:
			return DimensionType.Organization;
		case 16:
			return DimensionType.BillOfMaterials;
		case 17:
			return DimensionType.Geography;
		case 18:
			return DimensionType.CalendarDate;
		case 1000:
			return DimensionType.AttributeDimension;
		case 1001:
			return DimensionType.AttributeCalcDimension;
		default:
			return DimensionType.Unknown;
		}
	}

	/**
	 * Codes 11 and 12 have no case and, like any other unlisted value, fall to None, so a result
	 * of None cannot tell code 9 from an unrecognised one.
	 */
	public static MeasureAggregatorType getMeasureAggregatorType(int aggregatorType) {
		switch (aggregatorType) {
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
	 * A code found in the table returns its entry, and any other string falls back to NUMERIC
	 * rather than an unknown type; for example "CHAR" gives STRING while an unlisted "XYZ" gives
	 * NUMERIC.
	 */
	public static DataType getXmlaDataType(String data_type) {

		final DataType dataType;
		if (mapXmlaDataType2DataType.containsKey(data_type)) {
			dataType = mapXmlaDataType2DataType.get(data_type);
		} else {
			dataType = DataType.NUMERIC;
		}
		return dataType;
	}

	/**
	 * Matching is exact and case-sensitive, unlike GetValueType, so "read" yields Unknown;
	 * accessType must be non-null because equals is called on it.
	 */
	public static DatabasePropertyAccessType getStringAccessType(String accessType) {
		if (accessType.equals("Read")) {
			return DatabasePropertyAccessType.Read;
		} else if (accessType.equals("Write")) {
			return DatabasePropertyAccessType.Write;
		} else if (accessType.equals("ReadWrite")) {
			return DatabasePropertyAccessType.ReadWrite;
		} else {
			return DatabasePropertyAccessType.Unknown;
		}

	}

	/**
	 * Comparisons ignore case, so "DATE" and "date" both give Date, and unmatched text gives
	 * NotSupported; valueType must be non-null because equalsIgnoreCase is called on it.
	 */
	public static ValueType GetValueType(String valueType) {
		if (valueType.equalsIgnoreCase("AttributeValue")) {
			return ValueType.AttributeValue;
		} else if (valueType.equalsIgnoreCase("Currency")) {
			return ValueType.Currency;
		} else if (valueType.equalsIgnoreCase("Date")) {
			return ValueType.Date;
		} else if (valueType.equalsIgnoreCase("StaticList")) {
			return ValueType.StaticList;
		} else if (valueType.equalsIgnoreCase("empty")) {
			return ValueType.Empty;
		} else {
			return ValueType.NotSupported;
		}
	}
}
