package com.sap.sl.datasourceinfo;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

/**
 * Reads what a data source description says about its source: the kind, the repository item
 * it points to, and the properties of an open source.
 */
public class DataSourceInfoInspector {

	private final DataSourceInfo dataSourceInfo;

	public DataSourceInfoInspector(DataSourceInfo dataSourceInfo) {
		this.dataSourceInfo = dataSourceInfo;
	}

	public DataSourceInfo getDataSourceInfo() {
		return dataSourceInfo;
	}

	public boolean isUniverse() {
		return dataSourceInfo instanceof UniverseDataSourceInfo;
	}

	public boolean isDslUniverse() {
		return dataSourceInfo instanceof DslUniverseDataSourceInfo;
	}

	public boolean isPQuery() {
		return dataSourceInfo instanceof PQueryDataSourceInfo;
	}

	public boolean isOpen() {
		return dataSourceInfo instanceof OpenDataSourceInfo;
	}

	/**
	 * @return whether the data provider of this source works on a universe: a repository
	 *         universe, or one generated for direct OLAP or relational access
	 */
	public boolean isDataProviderWithUniverse() {
		return isUniverse()
			|| DirectOlapAccessDataSourceInfoFactory.INSTANCE.isDirectOlapAccessDataSourceInfo(dataSourceInfo)
			|| DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo);
	}

	public RepositoryItemInfo getRepositoryItemInfo() {
		if (dataSourceInfo instanceof RepositoryDataSourceInfo) {
			return ((RepositoryDataSourceInfo) dataSourceInfo).getResourceInfo();
		}
		if (dataSourceInfo instanceof DirectOlapAccessDataSourceInfo) {
			return ((DirectOlapAccessDataSourceInfo) dataSourceInfo).getResourceInfo();
		}
		return null;
	}

	/**
	 * @return the CUID of a CMS item, the path of a file-system item, else null
	 */
	public String getResourceIdentifier() {
		RepositoryItemInfo info = getRepositoryItemInfo();
		if (info instanceof CmsItemInfo) {
			return ((CmsItemInfo) info).getCuid();
		}
		if (info instanceof FileSystemItemInfo) {
			return ((FileSystemItemInfo) info).getFilePath();
		}
		return null;
	}

	public String getProperty(String name) {
		if (dataSourceInfo instanceof OpenDataSourceInfo) {
			PropertyBag propertyBag = ((OpenDataSourceInfo) dataSourceInfo).getPropertyBag();
			return propertyBag == null ? null : propertyBag.getPropertyValue(name);
		}
		return null;
	}
}
