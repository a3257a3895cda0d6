package com.sap.sl.datasourceinfo;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Deep copy of a data source description, with everything it contains.
 */
public final class DataSourceInfoCopier {

	private DataSourceInfoCopier() {
	}

	public static DataSourceInfo copy(DataSourceInfo dataSourceInfo) {
		return dataSourceInfo == null ? null : EcoreUtil.copy(dataSourceInfo);
	}
}
