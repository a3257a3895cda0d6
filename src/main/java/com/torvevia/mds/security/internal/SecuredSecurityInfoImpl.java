/*
 * Serves the security information of a secured universe, handing most questions to the
 * business-layer security access manager and the rest to the owning universe's secured data
 * foundation. The connection mapping comes from the data foundation when there is one, or else
 * from the aggregated business restriction. The class also saves the universe's connections before
 * they are swapped and puts them back later. keepOriginalConnection and keepOriginalMSUConnections
 * record only the first value they are given. resetOriginalConnection writes the saved connections
 * back onto the first binding set's data sources and then clears what was saved, so a later swap
 * can be recorded again.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.security.BusinessLayerSecurityAccessManager;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Internal implementation of SecurityInfo for a secured universe
 * 
 * 
 */
final class SecuredSecurityInfoImpl implements SecurityInfo {
	/**
	 * Answers user level, row restrictions, table mapping, filters, member sets and denial checks;
	 * createSecuredUniverse passes in the same manager that the universe uses.
	 */
	private final BusinessLayerSecurityAccessManager businessLayerSecurityAccessManager;
	/**
	 * Owning universe, used for its secured data foundation, its SQL and connection controls, and
	 * its binding sets.
	 */
	private final SecuredUniverseImpl securedUniverseImpl;

	/**
	 * Connection saved for a single-source universe; null until keepOriginalConnection runs, and
	 * null again after a single-source reset.
	 */
	private Connection originalConnection;
	/**
	 * Maps each replacement connection's identifier to the connection it replaced, for a
	 * multi-source universe; null when nothing is saved.
	 */
	private Map<String, Connection> connectionMap;

	/*
	 * 
	 * Creates a new instance of SecuredSecurityInfoImpl
	 */
	protected SecuredSecurityInfoImpl(SecuredUniverseImpl securedUniverseImpl, BusinessLayerSecurityAccessManager businessLayerSecurityAccessManager) {
		this.businessLayerSecurityAccessManager = businessLayerSecurityAccessManager;
		this.securedUniverseImpl = securedUniverseImpl;
	}

	public int getUserLevel() {
		return this.businessLayerSecurityAccessManager.getUserLevel();
	}

	public boolean isDataSecurityAllowed(BusinessItem businessItem) {
		return this.businessLayerSecurityAccessManager.isDataSecurityAllowed(businessItem);
	}

	public AndOr<String> getRowRestriction(Table table) {
		return this.businessLayerSecurityAccessManager.getRowRestriction(table);
	}

	@Override
	public boolean hasRowRestrictions() {
		return this.businessLayerSecurityAccessManager.hasRowRestrictions();
	}

	@Override
	public ConnectionMapping getConnectionMapping() {
		// getSecuredDataFoundation returns null unless the first binding set is SQL with a data
		// foundation, so a non-null value means the SQL path.
		SecuredDataFoundationImpl df =securedUniverseImpl.getSecuredDataFoundation();
		if (df != null) {
			return df.getConnectionMapping();
		}

		// it is a OLAP universe
		AggregatedBusinessRestriction aggregatedBusinessRestriction = this.businessLayerSecurityAccessManager.getAggregatedBusinessRestriction();
		if (aggregatedBusinessRestriction == null) {
			return null;
		}
		return aggregatedBusinessRestriction.getConnectionMapping();
	}

	@Override
	public boolean hasConnectionMapping() {
		AggregatedBusinessRestriction aggregatedBusinessRestriction = this.businessLayerSecurityAccessManager.getAggregatedBusinessRestriction();
		// The restriction's mapping is checked first; only when it has none is the data foundation
		// asked, so either source alone can make the result true.
		boolean olapMapping =aggregatedBusinessRestriction == null ? false : (aggregatedBusinessRestriction.hasConnectionMapping());
		if (olapMapping) {
			return true;
		} else {
			SecuredDataFoundationImpl secDf = securedUniverseImpl.getSecuredDataFoundation();
			if (secDf == null) {
				return false;
			} else {
				return secDf.hasConnectionMapping();
			}
		}

	}

	@Override
	public TableMapping getTableMapping() {
		return this.businessLayerSecurityAccessManager.getTableMapping();
	}

	@Override
	public boolean hasTableMapping() {
		return this.businessLayerSecurityAccessManager.hasTableMapping();
	}

	@Override
	public AndOr<Filter> getViewTimeFilter() {
		return this.businessLayerSecurityAccessManager.getViewTimeFilter();
	}

	@Override
	public AndOr<Filter> getQueryTimeFilter() {
		return this.businessLayerSecurityAccessManager.getQueryTimeFilter();
	}

	@Override
	public boolean hasViewTimeFilter() {
		return false;
	}

	@Override
	public boolean hasQueryTimeFilter() {
		return this.businessLayerSecurityAccessManager.hasQueryTimeFilter();
	}

	@Override
	public SQLControl getSQLControl() {
		return this.securedUniverseImpl.getSQLControl();
	}

	@Override
	public ConnectionControl getConnectionControl() {
		return this.securedUniverseImpl.getConnectionControl();
	}

	@Override
	public boolean hasSQLControl() {
		// Both controls are reached through the secured data foundation, so a universe without one
		// reports neither control.
		return getSQLControl() != null;
	}

	@Override
	public boolean hasConnectionControl() {
		return getConnectionControl() != null;
	}

	@Override
	public AndOr<NamedSet> getViewTimeMemberSet(Hierarchy hierarchy) {
		return this.businessLayerSecurityAccessManager.getViewTimeMemberSet(hierarchy);
	}

	@Override
	public AndOr<NamedSet> getQueryTimeMemberSet(Hierarchy hierarchy) {
		return this.businessLayerSecurityAccessManager.getQueryTimeMemberSet(hierarchy);
	}

	@Override
	public boolean hasQueryTimeMemberSets() {
		return this.businessLayerSecurityAccessManager.hasQueryTimeMemberSets();
	}

	@Override
	public boolean hasViewTimeMemberSets() {
		return this.businessLayerSecurityAccessManager.hasViewTimeMemberSets();
	}

	@Override
	public boolean areObjectsDataDenied(List<BusinessItem> objects, List<BusinessItem> deniedObjects, boolean isAutoUpdate) {
		return this.businessLayerSecurityAccessManager.areObjectsDataDenied(objects, deniedObjects, isAutoUpdate);
	}

	@Override
	public boolean isMetadataDenied(BusinessItem item) {
		return this.businessLayerSecurityAccessManager.isMetadataDenied(item);
	}

	@Override
	public void keepOriginalConnection(Connection cnx) {
		// The first saved connection wins; later calls are ignored until resetOriginalConnection
		// clears it, so a second swap cannot overwrite the connection to restore.
		if (originalConnection != null) {
			return; // do nothing
		}
		originalConnection = cnx;
	}

	@Override
	public void keepOriginalMSUConnections(ConnectionMapping connectionMapping) {
		// A null mapping records nothing and leaves any existing map untouched.
		if (connectionMapping == null) {
			return;
		}

		// First call wins here too; the map is rebuilt only after a multi-source reset sets it
		// back to null.
		if (connectionMap != null) {
			// do nothing;
			return;
		}
		this.connectionMap = new HashMap<String, Connection>();
		for (ConnectionSwap swap:connectionMapping.getSwappedConnections()) {
			Connection swapOriginalConnection= swap.getOriginalConnection();
			// Keyed by the replacement's identifier because at reset time the data sources hold
			// the replacement; for example, a swap of A for B stores B's identifier mapped to A.
			String cuid =swap.getReplacementConnection().getIdentifier();
			connectionMap.put(cuid, swapOriginalConnection);
		}

	}

	@Override
	public void resetOriginalConnection() {
		// Nothing was saved, so the binding sets are left as they are.
		if (originalConnection == null && connectionMap == null) {
			return;
		}

		if ((UniverseHelper.isMultiSource(securedUniverseImpl))) {
			// A multi-source universe is taken to have an SQL binding set first; the cast throws
			// if it does not.
			SQLBindingSet sqlBinding = (SQLBindingSet) securedUniverseImpl.getBindingSets().get(0);
			List<DataFederatorDataSource> dataSources	 = sqlBinding.getDataFoundation().getDataSources();
			for (DataSource ds:dataSources) {
				String cuid = ds.getConnection().getIdentifier();
				// Data sources whose connection is not in the map keep their current one; the null
				// check covers a universe where only originalConnection was saved.
				if (connectionMap != null && connectionMap.containsKey(cuid)) {
					ds.setConnection(connectionMap.get(cuid));
				}
			}
			// Only the map is cleared on this path; originalConnection keeps any value it holds.
			connectionMap = null;

		} else {
			BindingSet binding = securedUniverseImpl.getBindingSets().get(0);
			// Only SQL and OLAP binding sets get the connection back; with any other type the
			// saved connection is still cleared.
			if (binding instanceof SQLBindingSet) {
				((SQLBindingSet) binding).getDataFoundation().getDataSource().setConnection(originalConnection);
			} else if (binding instanceof OLAPBindingSet) {
				((OLAPBindingSet) binding).getDataSource().setConnection(originalConnection);
			}
			originalConnection = null;
		}
	}

	@Override
	public AndOr<String> getRowRestriction(List<Table> tables) {
		return this.businessLayerSecurityAccessManager.getRowRestriction(tables);
	}
}
