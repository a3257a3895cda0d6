/*
 * Builds and reads descriptions of relational tables reached without a universe. These are plain
 * open data sources told apart from others only by their sub-type string. The create method copies
 * a caller's map into a fresh property bag. Each getter reads one named property back through the
 * shared private getProperty, which looks in the description's bag first and falls back to a
 * caller map only when one is passed. getRepositoryItemInfo turns the connection properties into a
 * CMS or file-system item and prefers the CUID over the path.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

import java.util.Map;

/**
 * Builds and reads descriptions of relational tables accessed without a universe. Such a
 * description is an open data source of sub-type {@link #DATA_SOURCE_SUB_TYPE}; its properties
 * name the connection (a CMS item, a file, or an inline connection string) and the table.
 */
public final class DirectRelationalAccessDataSourceInfoFactory {

	public static final DirectRelationalAccessDataSourceInfoFactory INSTANCE = new DirectRelationalAccessDataSourceInfoFactory();

	/**
	 * Relational descriptions use the OPEN type, unlike the OLAP factory's DIRECT_ACCESS, so only
	 * the sub-type separates them from other open sources.
	 */
	public static final DataSourceType DATA_SOURCE_TYPE = DataSourceType.OPEN;

	public static final String DATA_SOURCE_SUB_TYPE = "DirectRelationalAccess";

	/**
	 * Property keys used in the bag. The connection is named by CUID, by path or by connection
	 * string, and getRepositoryItemInfo tries the CUID first.
	 */
	public static final String CONNECTION_CUID = "ConnectionCuid";
	public static final String CONNECTION_PATH = "ConnectionPath";
	public static final String CONNECTION_STRING = "ConnectionString";
	public static final String DATABASE = "Database";
	public static final String NETWORK_LAYER = "NetworkLayer";
	public static final String PARAMETER_STRING = "ParameterString";
	public static final String DESCRIPTION = "Description";
	public static final String IDENTIFIER = "Identifier";
	public static final String SCHEMA_NAME = "SCHEMA_NAME";
	public static final String TABLE_NAME = "TABLE_NAME";

	private DirectRelationalAccessDataSourceInfoFactory() {
	}

	/**
	 * The caller's map is copied entry by entry and is not kept, so later changes to it do not
	 * reach the description. A null map still gets an empty bag rather than none.
	 */
	public OpenDataSourceInfo createDirectRelationalAccessDataSourceInfo(String caption, Map<String, String> properties) {
		OpenDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createOpenDataSourceInfo();
		dataSourceInfo.setDataSourceType(DATA_SOURCE_TYPE);
		dataSourceInfo.setDataSourceSubType(DATA_SOURCE_SUB_TYPE);
		dataSourceInfo.setCaption(caption);
		PropertyBag propertyBag = CommonFactory.eINSTANCE.createPropertyBag();
		if (properties != null) {
			for (Map.Entry<String, String> entry : properties.entrySet()) {
				propertyBag.setPropertyValue(entry.getKey(), entry.getValue());
			}
		}
		dataSourceInfo.setPropertyBag(propertyBag);
		return dataSourceInfo;
	}

	public boolean isDirectRelationalAccessDataSourceInfo(DataSourceInfo dataSourceInfo) {
		// All three conditions must hold: the description is open, it is not an OLAP one (those
		// are OpenDataSourceInfo too), and its sub-type matches exactly, case included. A null
		// description fails the first check.
		return dataSourceInfo instanceof OpenDataSourceInfo
			&& !(dataSourceInfo instanceof DirectOlapAccessDataSourceInfo)
			&& DATA_SOURCE_SUB_TYPE.equals(dataSourceInfo.getDataSourceSubType());
	}

	/**
	 * @return the repository item of the connection, from the description or else from the
	 *         additional properties; null for an inline connection
	 */
	public RepositoryItemInfo getRepositoryItemInfo(DataSourceInfo dataSourceInfo, Map<String, String> additionalProperties) {
		// Example: ConnectionCuid "c1" with no ConnectionPath gives a CMS item with CUID "c1" and
		// a null path. ConnectionPath "p1" alone gives a file-system item at "p1".
		String cuid = getProperty(dataSourceInfo, additionalProperties, CONNECTION_CUID);
		if (cuid != null) {
			// When a CUID exists, the path goes along with it and does not produce a file item.
			return RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, getProperty(dataSourceInfo, additionalProperties, CONNECTION_PATH));
		}
		String path = getProperty(dataSourceInfo, additionalProperties, CONNECTION_PATH);
		if (path != null) {
			return RepositoryItemInfoFactory.INSTANCE.createFileSystemItemInfo(path);
		}
		// Neither key in the bag or the map, for example when only ConnectionString is present,
		// yields null.
		return null;
	}

	public String getConnectionString(DataSourceInfo dataSourceInfo) {
		// Each single-property getter passes no extra map, so it sees only the description's own
		// bag. It returns null for a description that is not open or has no bag.
		return getProperty(dataSourceInfo, null, CONNECTION_STRING);
	}

	public String getDataBase(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, DATABASE);
	}

	public String getNetworkLayer(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, NETWORK_LAYER);
	}

	public String getParameterString(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, PARAMETER_STRING);
	}

	public String getDescription(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, DESCRIPTION);
	}

	public String getIdentifier(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, IDENTIFIER);
	}

	public String getSchemaName(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, SCHEMA_NAME);
	}

	public String getTableName(DataSourceInfo dataSourceInfo) {
		return getProperty(dataSourceInfo, null, TABLE_NAME);
	}

	/**
	 * The bag wins over additionalProperties, and the map is read only when the bag gives null for
	 * the key. Example: bag Database=A and map Database=B gives A; an empty bag with the same map
	 * gives B.
	 */
	private static String getProperty(DataSourceInfo dataSourceInfo, Map<String, String> additionalProperties, String name) {
		String value = null;
		// A description that is not open, or has no bag, leaves value null, so only the map can
		// answer.
		if (dataSourceInfo instanceof OpenDataSourceInfo && ((OpenDataSourceInfo) dataSourceInfo).getPropertyBag() != null) {
			value = ((OpenDataSourceInfo) dataSourceInfo).getPropertyBag().getPropertyValue(name);
		}
		if (value == null && additionalProperties != null) {
			value = additionalProperties.get(name);
		}
		return value;
	}
}
