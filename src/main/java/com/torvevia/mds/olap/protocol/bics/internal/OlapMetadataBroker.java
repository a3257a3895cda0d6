package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.olap.protocol.bics.internal.dt.DtMetadataProvider;
import com.torvevia.mds.olap.protocol.bics.internal.rt.RtMetadataProvider;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;

/**
 *         <p>
 *         The bridge between the OLAPI layer and sap metadata and variable
 *         services. It is in charge of choosing between two categories of
 *         SAP metadata services: design time or runtime services. Query
 *         variables and user input-based operations as well as value-based
 *         metadata operations require runtime services. Design time services
 *         cannot be used when the latter might occur.
 *         </p>
 */
final class OlapMetadataBroker {
	/**
	 * Each kind of metadata call is routed separately, because only some of them can be affected
	 * by query variables.
	 */
	enum MetadataAccess {
		QUERY_DESCRIPTION, CHARACTERISTICS, HIERARCHIES, LEVELS, KEY_FIGURES, AXIS_CONFIGURATION, PROPERTIES, IS_ACTIVE_HIERARCHY, ACTIVE_HIERARCHY_INFO, VARIABLE_PROPERTIES
	}

	private final BICSClientImpl bicsClient;
	/**
	 * Created lazily on first eligible use, then reused for every cube and access kind.
	 */
	private OlapMetadataProvider designTimeMetadataProvider;
	/**
	 * Replaced by a new provider on every runtime request.
	 */
	private OlapMetadataProvider runTimeMetadataProvider;

	OlapMetadataBroker(final BICSClientImpl bicsClient) {
		this.bicsClient = bicsClient;

	}

	/**
	 * <p>
	 * Returns the metadata provider to use for the given metadata access.
	 * <p>
	 * Design time services are only eligible if the query is not a P-query,
	 * the application context allows them, and the datasource is not lean or
	 * the BICSRuntimeConfig asks for the design time query on refresh.
	 * </p>
	 * <p>
	 * Variable properties are then always provided by design time services.
	 * Other metadata calls, except key figures, use design time services when
	 * they cannot be impacted by the variables of the query: text variables
	 * impact the query description, date and version variables impact
	 * hierarchies.
	 * </p>
	 * <p>
	 * In all other cases runtime services are used.
	 * </p>
	 * 
	 * @param cube
	 *            the cube
	 * @param metadataAccess
	 *            the kind of metadata call
	 * @return the metadata provider
	 * @throws OlapException
	 */
	public OlapMetadataProvider getMetadataProvider(final ICube cube, final MetadataAccess metadataAccess)
			throws OlapException {
		final OlapMetadataProvider metadataProvider;

		// Design time services are used only when the design time query wrapper provider has
		// started and the access is eligible.
		if (getBICSClient().isDtQueryWrapperProviderStarted() && useDesignTimeServices(cube, metadataAccess)
				&& createDesignTimeMetadataProvider(cube)) {
			metadataProvider = designTimeMetadataProvider;
		} else {
			// When no discovery query view is available, the call fails with IllegalStateException
			// instead of falling back to design time.
			final IQueryView queryView = getBICSClient().getDiscoveryView(cube);
			if (queryView != null) {
				
				this.runTimeMetadataProvider = OlapMetadataBroker.createRtMetadataProvider(getBICSClient(), cube, queryView, this.getBICSClient().isPQuery());
			} else {
				
				throw new IllegalStateException("Can't get the query view");
			}
			metadataProvider = runTimeMetadataProvider;
		}
		return metadataProvider;
	}

	/**
	 * Creates the design time provider once, to be reused for all calls. If creation fails, the
	 * runtime provider is used instead.
	 */
	private boolean createDesignTimeMetadataProvider(final ICube cube) {
		if (this.designTimeMetadataProvider == null) {
			try {
				final IDtQuery dtQuery = getBICSClient().getDtQueryWrapper(cube).getQuery();
				this.designTimeMetadataProvider = OlapMetadataBroker.createDtMetadataProvider(getBICSClient(), cube,
						dtQuery);
			} catch (final Exception e) {
				return false;
			}
		}
		return true;
	}

	private BICSClientImpl getBICSClient() {
		return this.bicsClient;
	}

	/**
	 * Returns true when no variable browser is available. Otherwise it returns false only for an
	 * empty variable list.
	 */
	private boolean queryMayHaveVariables(final ICube cube) throws OlapException {
		// without a variable browser, assume the query may have variables
		boolean mayHaveVariables = true;
		final QueryVariableBrowser queryVariableBrowser = getBICSClient().getQueryVariableBrowser(cube);
		if (queryVariableBrowser != null) {
			mayHaveVariables = queryVariableBrowser.getVariables().size() > 0;
		}
		return mayHaveVariables;
	}

	private boolean queryHasTextVariable(final ICube cube) throws OlapException {

		
		boolean hasTextVariable = false;
		
		final QueryVariableBrowser queryVariableBrowser = getBICSClient().getQueryVariableBrowser(cube);
		if (queryVariableBrowser != null) {
			for (final BWVariable olapVariable : queryVariableBrowser.getVariables()) {
				if (olapVariable.isTextVariable()) {
					hasTextVariable = true;
					break;
				}
			}
		}
		
		return hasTextVariable;

	}

	/**
	 * Returns true whether the given query has at least one variable which impacts
	 * one hierarchy: version variables, date variables.
	 * 
	 * @return true when hierarchy related metadata cannot be safly handled with
	 *         design time services
	 * @throws OlapException
	 */
	private boolean queryHasVariableImpactingHierarchies(final ICube cube) throws OlapException {
		boolean hasVariableImpactingHierarchies = false;

		final QueryVariableBrowser queryVariableBrowser = getBICSClient().getQueryVariableBrowser(cube);

		if (queryVariableBrowser != null) {
			for (final BWVariable olapVariable : queryVariableBrowser.getVariables()) {
				if (olapVariable.isDateVariable() || olapVariable.isVersionVariable()) {
					hasVariableImpactingHierarchies = true;
					break;
				}
			}
		}
		return hasVariableImpactingHierarchies;
	}

	/**
	 * Characteristics, levels, properties, axis configuration and variable
	 * properties are independent from any variable.
	 *
	 * @param metadataAccess is a meta data call
	 * @return true whether the meta data is *impacted* by the input variables of
	 *         the query
	 */
	private static boolean isVariableDependent(final MetadataAccess metadataAccess) {
		boolean isVariableDependent;
		switch (metadataAccess) {
		case CHARACTERISTICS:
		case LEVELS:
		case PROPERTIES:
		case AXIS_CONFIGURATION:
		case VARIABLE_PROPERTIES:
			isVariableDependent = false;
			break;
		default:
			isVariableDependent = true;
			break;
		}
		return isVariableDependent;
	}

	/**
	 * Let us define explicitly when a design time query service can and must be
	 * used.
	 */
	private boolean useDesignTimeServices(final ICube cube, final MetadataAccess metadataAccess) throws OlapException {
		boolean useDesignTimeServices = false;
		// These conditions gate every access kind: not a P-query, allowed by the application
		// context, and either not a lean datasource or configured to use the design time query on
		// refresh.
		if (!getBICSClient().isPQuery()
				&& getBICSClient().getAppContext().canUseDesignTimeServices()
				&& (!getBICSClient().isLeanDatasource()
						|| getBICSClient().getBicsRuntimeConfig().useDesignTimeQueryForRefresh())) {
			// VARIABLE_PROPERTIES is also not variable dependent, so the next test would select
			// design time services for it too.
			if (metadataAccess == MetadataAccess.VARIABLE_PROPERTIES) {
				useDesignTimeServices = true; // Variable Properties are always provided by Design Time Service
			}
			// Key figures are never served by design time services, whatever the variables are.
			if ((metadataAccess != MetadataAccess.KEY_FIGURES)
					&& !metadataMayBeImpactedByVariables(cube, metadataAccess)) {
				useDesignTimeServices = true;
			}
		}
		return useDesignTimeServices;
	}

	private boolean metadataMayBeImpactedByVariables(final ICube cube, final MetadataAccess metadataAccess)
			throws OlapException {
		// only variable dependent calls on a query with variables can be impacted
		final boolean mayBeImpactedByVariables;
		// The variable browser is consulted only when the access kind is variable dependent or the
		// query may have variables. Evaluation stops at the first condition that decides.
		if (!queryMayHaveVariables(cube) || !OlapMetadataBroker.isVariableDependent(metadataAccess)) {
			mayBeImpactedByVariables = false;
		} else {
			switch (metadataAccess) {
			case QUERY_DESCRIPTION:
			case KEY_FIGURES:
				// Query description and key figures are affected only by text variables.
				mayBeImpactedByVariables = queryHasTextVariable(cube);
				break;
			case HIERARCHIES:
			case IS_ACTIVE_HIERARCHY:
				// Hierarchy membership is affected only by date or version variables.
				mayBeImpactedByVariables = queryHasVariableImpactingHierarchies(cube);
				break;
			// ACTIVE_HIERARCHY_INFO reaches this branch, so it always goes to runtime services
			// when the query may have variables.
			default:
				mayBeImpactedByVariables = true;
				break;
			}
		}
		return mayBeImpactedByVariables;
	}
	
	// -------------------------------
	// --- Static factory methods. ---
	// -------------------------------
	
	public static OlapMetadataProvider createRtMetadataProvider(final BICSClientImpl bicsClient, final ICube cube,
			final IQueryView queryView, final boolean isPQuery) {
		
		return new RtMetadataProvider(bicsClient, cube, queryView, isPQuery);
	}

	public static OlapMetadataProvider createDtMetadataProvider(final BICSClientImpl bicsClient, final ICube cube,
			final IDtQuery dtQuery) {
		return new DtMetadataProvider(bicsClient, cube, dtQuery);
	}
}
