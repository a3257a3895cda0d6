/*
 * Represents one cube dimension built from a list of named properties. The constructor copies
 * catalog, cube, schema, type, ordinal and default hierarchy from that list, and parses the last
 * schema update date through NewdbHelper when it is present. Hierarchies and attributes are
 * fetched from the client on first request and then cached. compareTo orders dimensions by ordinal
 * and puts attribute dimensions last, and the private switch maps the numeric DIMENSION_TYPE code
 * to a DimensionType.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.protocol.newdb.INewdbDimension;

import java.util.Date;
import java.util.List;

public class NewdbDimensionImpl extends OlapEntityImpl implements INewdbDimension {

	private final String catalogName;
	private final String cubeName;
	private final String schemaName;
	private final NewdbClient client;
	private final ICube cube;
	private final DimensionType dimensionType;
	private final int dimensionOrdinal;
	private final String defaultHierarchy;
	private final String dimensionGroup;
	/**
	 * Null when LAST_SCHEMA_UPDATE is absent, empty, or not in the provider's date pattern.
	 */
	private Date lastSchemaUpdate;

	/**
	 * Lazy caches, null until the first call of the matching getter.
	 */
	private IOlapCollection<IHierarchy> hierarchies;
	private IOlapCollection<IProperty> attributes;
	
	// METADATA TYPENAME
	private static final String METADATA_TYPENAME = "Dimension";
	
	public NewdbDimensionImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);

		// Unchecked casts: the parent must be an ICube and the connection a NewdbClient, or
		// construction fails with ClassCastException.
		cube = (ICube) parent;
		client = (NewdbClient) connection;

		catalogName = getStringProperty("CATALOG_NAME");
		cubeName = getStringProperty("CUBE_NAME");
		schemaName = getStringProperty("SCHEMA_NAME");
		// The raw code is mapped once here, and any unlisted code becomes DimensionType.Unknown.
		int _dimensionType = getIntProperty("DIMENSION_TYPE");
		dimensionType = getDimensionType(_dimensionType);
		dimensionOrdinal = getIntProperty("DIMENSION_ORDINAL");
		defaultHierarchy = getStringProperty("DEFAULT_HIERARCHY");
		// Always empty; no property feeds it.
		dimensionGroup = "";

		if (propertyExists("LAST_SCHEMA_UPDATE")) {
			String dateString = getStringProperty("LAST_SCHEMA_UPDATE");
			// The date pattern is chosen through the client's connection specification, so client
			// must be assigned before this call, as it is above.
			lastSchemaUpdate = NewdbHelper.GetHanaDateFromString(dateString, getNewdbClient());
		}
		
	}

	@Override
	public String getMetadataTypeName() {
		// Appends the dimension type in parentheses, so dimensions of different types report
		// different type names.
		return METADATA_TYPENAME + "(" + getDimensionType() + ")";
	}
	
	public NewdbClient getNewdbClient() {
		return client;
	}

	@Override
	public final ICube getCube() {
		return cube;
	}

	public String getCatalogName() {
		return catalogName;
	}

	public String getCubeName() {
		return cubeName;
	}

	public String getSchemaName() {
		return schemaName;
	}

	@Override
	public String getDefaultHierarchy() {
		return defaultHierarchy;
	}

	@Override
	public String getDimensionGroup() {
		return dimensionGroup;
	}

	@Override
	public int getDimensionOrdinal() {
		return dimensionOrdinal;
	}

	@Override
	public DimensionType getDimensionType() {
		return dimensionType;
	}

	@Override
	public IOlapCollection<IHierarchy> getHierarchies() throws OlapException {
		if (hierarchies == null) {
			// Fetched from the client once; later calls reuse the cached collection but rebind it
			// to this dimension's client.
			hierarchies = getNewdbClient().getHierarchies(this);
		} else {
			hierarchies.setOlapClient(getNewdbClient());
		}
		return hierarchies;
	}

	@Override
	public IOlapCollection<IProperty> getAttributes() throws OlapException {
		if (attributes == null) {
			// Cached and rebound in the same way as the hierarchies.
			attributes = getNewdbClient().getDimensionAttributes(this);
		} else {
			attributes.setOlapClient(getNewdbClient());
		}
		return attributes;
	}

	@Override
	public Date getLastSchemaUpdate() {
		return lastSchemaUpdate;
	}

	@Override
	public boolean isMeasureDimension() {
		return (getDimensionType() == DimensionType.Measure);
	}

	@Override
	public boolean isTimeDimension() {
		return (getDimensionType() == DimensionType.Time);
	}

	@Override
	public int compareTo(IDimension dimension) {

		// Attribute dimensions compare as 0 against each other and sort after all other dimensions.
		// Other dimensions are ordered by ascending ordinal.
		boolean thisAttribute = isAttributeDimension(this);
		// Example: an attribute dimension against a regular one gives Boolean.compare(true, false)
		// = 1, so it sorts after; two regular dimensions with ordinals 2 and 5 give -1.
		boolean otherAttribute = isAttributeDimension(dimension);
		if (thisAttribute || otherAttribute) {
			return Boolean.compare(thisAttribute, otherAttribute);
		}

		return Integer.compare(getDimensionOrdinal(), dimension.getDimensionOrdinal());
	}

	private static boolean isAttributeDimension(IDimension dimension) {
		// getDimensionType produces these two types only from codes 1000 and 1001.
		DimensionType type = dimension.getDimensionType();
		return (type == DimensionType.AttributeCalcDimension) || (type == DimensionType.AttributeDimension);
	}
	
	private static DimensionType getDimensionType(int xmla_dimension_type_value) {

		// Codes 0 to 18 map one to one, and 1000 and 1001 map to the attribute types; any other
		// value, such as 19 or -1, gives Unknown, which compareTo treats as a non-attribute
		// dimension.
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
}
