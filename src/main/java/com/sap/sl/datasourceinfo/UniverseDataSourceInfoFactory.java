/*
 * Builds DSL universe descriptions and recognizes universes authored on a BW query by their
 * sub-type.
 */
package com.sap.sl.datasourceinfo;

import com.sap.sl.repository.item.info.RepositoryItemInfo;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Builds descriptions of universe data sources.
 */
public final class UniverseDataSourceInfoFactory {

	public static final UniverseDataSourceInfoFactory INSTANCE = new UniverseDataSourceInfoFactory();

	/**
	 * Sub-type of a universe authored on a BW query.
	 */
	public static final String BICS_AUTHORED_UNIVERSE = "BICS_AUTHORED_UNIVERSE";

	private UniverseDataSourceInfoFactory() {
	}

	public DslUniverseDataSourceInfo createDslUniverseDataSourceInfo(RepositoryItemInfo repositoryItemInfo) {
		DslUniverseDataSourceInfo dataSourceInfo = DatasourceinfoFactory.eINSTANCE.createDslUniverseDataSourceInfo();
		dataSourceInfo.setDataSourceType(DataSourceType.DSL);
		// A null item leaves the resource info untouched. No sub-type is set in either case.
		if (repositoryItemInfo != null) {
			// An item that already has a container is copied, because putting it in this
			// containment reference would take it from its current owner. An item with no
			// container is used as is.
			dataSourceInfo.setResourceInfo(repositoryItemInfo.eContainer() == null ? repositoryItemInfo : EcoreUtil.copy(repositoryItemInfo));
		}
		return dataSourceInfo;
	}

	public boolean isBicsAuthoredUniverseDataSourceInfo(DataSourceInfo dataSourceInfo) {
		// DSL universe descriptions also pass the type check, since they extend
		// UniverseDataSourceInfo.
		return dataSourceInfo instanceof UniverseDataSourceInfo && BICS_AUTHORED_UNIVERSE.equals(dataSourceInfo.getDataSourceSubType());
	}
}
