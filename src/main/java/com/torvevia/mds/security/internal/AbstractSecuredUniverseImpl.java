/*
 * Layers business-layer security onto a wrapped universe, using restrictions from a
 * BusinessLayerSecurityAccessManager supplied at construction. Binding sets may be swapped to a
 * replacement OLAP connection from the connection mapping. Custom navigation paths are trimmed to
 * the dimensions data security allows, and master-perspective visibility is combined with the
 * metadata control's statuses. Dynamic parameters are rebuilt from the data foundation's and the
 * security info's controls. Most setters throw IllegalStateException, while setSecurityInfo keeps
 * its first non-null value. Subclasses supply perspectives and query-time filters.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.security.BusinessLayerSecurityAccessManager;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.sap.tracelog.TraceLog;

import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class allows to delegate to an existing IUniverse with BLS security restrictions if any.
 * 
 * Note: some elements are cached to avoid unnessecary computations : 
 * <li> securityInfo is only read once when building up the universe 
 * <li> authorizedPerspectives is cached
 */
abstract class AbstractSecuredUniverseImpl extends AbstractAuthorizedUniverseImpl {

	/**
	 * Consulted on each call for the aggregated business restriction and per-dimension data
	 * security; later calls see whatever it returns then, except where a result is kept in the
	 * fields below.
	 */
	private final transient BusinessLayerSecurityAccessManager businessLayerSecurityAccessManager;
	/**
	 * Filled only through setAuthorizedPerspectives; while it is null, getPerspectives calls
	 * buildPerspectives on every call.
	 */
	private transient EList<Perspective> authorizedPerspectives;
	/**
	 * Holds the one-element list with the swapped OLAP binding set once getBindingSets has built
	 * it; later calls that find a connection mapping return it without re-reading the mapping.
	 */
	private transient EList<BindingSet> bindingSets;
	/**
	 * Written once by setSecurityInfo and read by buildDynamicParameters for its connection and
	 * SQL controls.
	 */
	private transient SecurityInfo securityInfo;
	private transient UniverseParameters dynamicParameters;
	/**
	 * OLAP makes getDynamicParameters return the wrapped universe's parameters unmodified.
	 */
	private final transient BusinessLayerSecurityAccessManager.BindingSetType bindingSetType;

	protected AbstractSecuredUniverseImpl(final Universe universe, final BusinessLayerSecurityAccessManager.BindingSetType bSetType, final BusinessLayerSecurityAccessManager accessManager) {
		super(universe);
		this.businessLayerSecurityAccessManager = accessManager;
		this.bindingSetType = bSetType;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final EList<BindingSet> getBindingSets() {
		// Only a restriction with a connection mapping changes the result. Example: the first
		// binding set is an OLAPBindingSet and the first swap has a replacement connection, so
		// that set is deep-copied, pointed at the replacement, and cached as a one-element list.
		// Every other case (no restriction, non-OLAP first set, no swaps, null replacement)
		// returns the wrapped universe's own list.
		final AggregatedBusinessRestriction aggregatedBusinessRestriction = this.businessLayerSecurityAccessManager
				.getAggregatedBusinessRestriction();
		if (aggregatedBusinessRestriction != null	&& aggregatedBusinessRestriction.hasConnectionMapping()) {
			if (this.bindingSets != null) {
				return this.bindingSets;
			}
			// get(0) requires the wrapped universe to have at least one binding set; only the
			// first is examined, and a swapped result contains only that one.
			final BindingSet bindingset = super.universe.getBindingSets().get(0);
			if (!(bindingset instanceof OLAPBindingSet)) {
				return super.universe.getBindingSets();
			}
			final ConnectionMapping cm = aggregatedBusinessRestriction.getConnectionMapping();
			final List<ConnectionSwap> swapList = cm.getSwappedConnections();
			if (swapList.isEmpty()) {
				return super.universe.getBindingSets();
			}
			// Only the first swap is used, and its replacement must be a
			// SecuredOlapConnectionProxy or this cast throws ClassCastException.
			final SecuredOlapConnectionProxy replacementConnection = (SecuredOlapConnectionProxy) swapList
					.get(0).getReplacementConnection();
			if (replacementConnection == null) {
				return super.universe.getBindingSets();
			}

			final BindingSet bindingSet = super.universe.getBindingSets().get(0);
			// EcoreUtil.copy makes a deep copy, so the connection change never reaches the wrapped
			// universe's binding set.
			final OLAPBindingSet newBindingSet = (OLAPBindingSet) EcoreUtil.copy(bindingSet);
			newBindingSet.getDataSource().setConnection(replacementConnection);
			final EList<BindingSet> newBindingSets = new BasicEList<BindingSet>();
			newBindingSets.add(newBindingSet);
			this.bindingSets = newBindingSets;
			return newBindingSets;
		}
		return super.universe.getBindingSets();
	}

	// Force to override by subclass
	protected abstract SecuredDataFoundationImpl getSecuredDataFoundation();

	/**
	 * {@inheritDoc}
	 */
	public final Filter getBusinessFilterFromIdentifier(final String identifier) {
		final Filter filter = super.universe.getBusinessFilterFromIdentifier(identifier);
		// Falls back to the subclass's query-time filter only when the wrapped universe has no
		// filter with this identifier.
		return (filter==null) ? getQueryTimeFilter(identifier) : filter;
	}

	/**
	 * Provides access to the secured filter by its identifier for the current security profile
	 * @param identifier of the filter
	 * @return Filter for the current security profile or null if it can not be found
	 */
	protected abstract Filter getQueryTimeFilter(final String identifier);
	
	/**
	 * {@inheritDoc}
	 */
	public final EList<NavigationPath> getCustomNavigationPaths() {
		final EList<NavigationPath> paths = super.universe.getCustomNavigationPaths();
		final AggregatedBusinessRestriction aggregatedBusinessRestriction = this.businessLayerSecurityAccessManager
				.getAggregatedBusinessRestriction();
	
		// With no aggregated restriction, the wrapped universe's paths are returned as they are,
		// without data security checks.
		if (aggregatedBusinessRestriction == null) {
			return paths;
		}
	
		// 15 is the feature id of the universe's custom navigation paths
		final EList<NavigationPath> result = new EObjectContainmentEList<NavigationPath>(
				NavigationPath.class, (InternalEObject) this.universe,
				15);
		// Each path is rebuilt with the same name and identifier, and its dimensions are copied in
		// order until the first one data security denies; the rest are skipped even if allowed.
		// Example: dimensions A, B, C with B denied give a path with only A; if A is denied the
		// path has no dimensions and is left out.
		for (NavigationPath path : paths) {
			NavigationPath newPath = BusinessFactory.eINSTANCE
					.createNavigationPath();
			newPath.setBusinessName(path.getBusinessName());
			newPath.setIdentifier(path.getIdentifier());
	
			boolean notEmpty = false;
			for (Dimension dim : path.getDimensions()) {
				if (!this.businessLayerSecurityAccessManager.isDataSecurityAllowed(dim)) {
					break;
				}
				newPath.getDimensions().add(dim);
				notEmpty = true;
			}
	
			if (notEmpty) {
				result.add(newPath);
			}
	
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public final synchronized UniverseParameters getDynamicParameters() {
		// OLAP universes get the wrapped parameters unchanged; all others go through
		// buildDynamicParameters while holding this object's lock.
		if (BusinessLayerSecurityAccessManager.BindingSetType.OLAP.equals(this.bindingSetType)) {
			return super.universe.getDynamicParameters();
		}
		if (this.dynamicParameters == null) {
			this.dynamicParameters = this.buildDynamicParameters();			
		}
		return this.buildDynamicParameters();
	}

	/**
	 * {@inheritDoc}
	 */
	public final synchronized EList<Perspective> getPerspectives() {
		// Shares this object's lock with getDynamicParameters; when no authorized list is stored,
		// the subclass's buildPerspectives result is returned without being stored here.
		return (this.authorizedPerspectives == null) ? buildPerspectives()
				: this.authorizedPerspectives;
	}


	/**
	 * {@inheritDoc}
	 */
	public final SecurityInfo getSecurityInfo() {
		// Null until setSecurityInfo has received a non-null value.
		return this.securityInfo;
	}

	/**
	 * {@inheritDoc}
	 */
	public final boolean isMasterPerspectiveVisible() {
		final boolean isVisible = super.universe.isMasterPerspectiveVisible();

		final AggregatedBusinessRestriction aggregatedBusinessRestriction = this.businessLayerSecurityAccessManager
				.getAggregatedBusinessRestriction();

		if (aggregatedBusinessRestriction == null) {
			return isVisible;
		}

		final BusinessControl metadataControl = aggregatedBusinessRestriction
				.getMetadataControl();

		if (metadataControl == null) {
			return isVisible;
		}

		final Status masterStatus = metadataControl.getMasterViewStatus();
		final boolean result;
		// ALL_GRANTED keeps the wrapped flag, ALL_DENIED hides the master view, and NOT_ALL keeps
		// the wrapped flag only when the perspective status is ALL_GRANTED. Example: NOT_ALL with
		// ALL_GRANTED perspectives and a visible master gives true; NOT_ALL with any other
		// perspective status gives false. Any other master status also gives false.
		switch (masterStatus) {
		case ALL_GRANTED:
			result = isVisible;
			break;
		case ALL_DENIED:
			result = false;
			break;
		case NOT_ALL:
			result = metadataControl.getPerspectiveStatus() == Status.ALL_GRANTED 
			         ? isVisible : false;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setAnsi92JoinOptions(final Ansi92JoinOptions value) {
		// Universe-wide settings cannot be changed through the secured view; this and the other
		// throwing setters below leave the wrapped universe untouched.
		throw new IllegalStateException(
				"Unauthorized 'setAnsi92JoinOptions' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setDynamicParameters(final UniverseParameters value) {
		throw new IllegalStateException(
				"Unauthorized 'setDynamicParameters' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setMasterPerspectiveVisible(final boolean value) {
		throw new IllegalStateException(
				"Unauthorized 'setMasterPerspectiveVisible' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setSecurityInfo(final SecurityInfo value) {
		// Only the first non-null value is kept; a later call is logged and ignored rather than
		// thrown, so the caller gets no failure.
		if (this.securityInfo == null) {
			this.securityInfo = value;
		} else {
			TraceLog.Error("Illegal operation on security info");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setUseCustomNavigationPaths(final boolean value) {
		throw new IllegalStateException(
				"Unauthorized 'setUseCustomNavigationPaths' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setIdentifier(final String value) {
		throw new IllegalStateException(
				"Unauthorized 'setIdentifier' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setBusinessName(final String value) {
		throw new IllegalStateException(
				"Unauthorized 'setBusinessName' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setDescription(final String value) {
		throw new IllegalStateException(
				"Unauthorized 'setDescription' action for security reasons.");
	}

	/**
	 * {@inheritDoc}
	 */
	public final void setPropertyBag(final PropertyBag value) {
		throw new IllegalStateException(
				"Unauthorized 'setPropertyBag' action for security reasons.");
	}

	final protected BusinessLayerSecurityAccessManager getBusinessLayerSecurityAccessManager() {
		return businessLayerSecurityAccessManager;
	}

	final protected EList<Perspective> getAuthorizedPerspectives() {
		return authorizedPerspectives;
	}

	/**
	 * Lets subclasses store the list that getPerspectives returns from then on; storing null makes
	 * getPerspectives call buildPerspectives again.
	 */
	final protected void setAuthorizedPerspectives(final EList<Perspective> authorizedPerspectives) {
		this.authorizedPerspectives = authorizedPerspectives;
	}	
	// -----------------------------------------------------------------------------------------------
	// Helper methods
	// -----------------------------------------------------------------------------------------------

	private UniverseParameters buildDynamicParameters() {
		// Starts from the wrapped universe's parameters, which are copied before any change so the
		// wrapped universe's own object is not modified here.
		UniverseParameters universeParameters = super.universe.getDynamicParameters();
		final DataFoundation dataFoundation = UniverseHelper.getDataFoundation(super.universe);
		SQLControl sqlCtrl = (dataFoundation != null) ? dataFoundation.getSqlControl(): null;

		if (sqlCtrl != null) {
			universeParameters = EcoreUtil
					.copy(universeParameters);

			// At this stage a data foundation value is copied only where it is not flagged as
			// overloaded.
			if (!sqlCtrl.isPreventCartesianProductOverloaded()) {
				universeParameters.setPreventCartesianProduct(sqlCtrl
						.isPreventCartesianProduct());
			}

			if (!sqlCtrl.isMultipleSQLForContextOverloaded()) {
				universeParameters.setMultipleSQLForContext(sqlCtrl
						.isMultipleSQLForContext());
			}

		}

		// Without a data foundation security manager, or without an aggregated restriction from
		// it, the security info's controls are not applied at all.
		if (this.businessLayerSecurityAccessManager
				.getDataFoundationSecurityAccessManager() == null
				|| this.businessLayerSecurityAccessManager
						.getDataFoundationSecurityAccessManager()
						.getAggregatedDFRestriction() == null) {
			return universeParameters;
		}

		// From here securityInfo must be non-null, because it is dereferenced without a check.
		final ConnectionControl connectionCtrl = this.securityInfo
				.getConnectionControl();
		if (sqlCtrl == null) {
			// No copy was made above, so copy here to leave the wrapped universe's object untouched.
			universeParameters = EcoreUtil
					.copy(universeParameters);
		}
		// From here sqlCtrl is the security info's SQL control, replacing the data foundation's
		// control used above.
		sqlCtrl = this.securityInfo.getSQLControl();

		if (connectionCtrl == null && sqlCtrl == null) {
			return universeParameters;
		}

		if (connectionCtrl != null) {
			// Each connection setting is applied only when flagged as overloaded, and then both
			// its enabled flag and its value are taken. For example, an overloaded max execution
			// time sets both setMaxExecutionTimeEnabled and setMaxExecutionTime, while a setting
			// that is not overloaded keeps the inherited pair.
			if (connectionCtrl.isCostEstimateOverloaded()) {
				universeParameters.setCostEstimateEnabled(connectionCtrl
						.isCostEstimateEnabled());
				universeParameters.setCostEstimate(connectionCtrl
						.getCostEstimate());
			}

			if (connectionCtrl.isMaxExecutionTimeOverloaded()) {
				universeParameters.setMaxExecutionTimeEnabled(connectionCtrl
						.isMaxExecutionTimeEnabled());
				universeParameters.setMaxExecutionTime(connectionCtrl
						.getMaxExecutionTime());
			}

			if (connectionCtrl.isMaxItemLengthOverloaded()) {
				universeParameters.setMaxItemLengthEnabled(connectionCtrl
						.isMaxItemLengthEnabled());
				universeParameters.setMaxItemLength(connectionCtrl
						.getMaxItemLength());
			}

			if (connectionCtrl.isMaxResultSetSizeOverloaded()) {
				universeParameters.setMaxResultSetSizeEnabled(connectionCtrl
						.getMaxResultSetSizeEnabled());
				universeParameters.setMaxResultSetSize(connectionCtrl
						.getMaxResultSetSize());
			}

		}

		if (sqlCtrl != null) {
			if (sqlCtrl.isAllowComplexOperandsOverloaded()) {
				universeParameters.setAllowComplexOperands(sqlCtrl
						.isAllowComplexOperands());
			}

			if (sqlCtrl.isAllowOperatorsOverloaded()) {
				universeParameters.setAllowOperators(sqlCtrl.isAllowOperators());
			}

			if (sqlCtrl.isAllowSubQueriesOverloadeded()) {
				universeParameters.setAllowSubQueries(sqlCtrl
						.isAllowSubQueries());
			}

			// For this setting and the next one, the overloaded marker is also set to true on the
			// parameters, which the other SQL settings do not do.
			if (sqlCtrl.isPreventCartesianProductOverloaded()) {
				universeParameters.setPreventCartesianProduct(sqlCtrl
						.isPreventCartesianProduct());
				universeParameters.setPreventCartesianProductOverloaded(true);
			}

			if (sqlCtrl.isMultipleSQLForContextOverloaded()) {
				universeParameters.setMultipleSQLForContext(sqlCtrl
						.isMultipleSQLForContext());
				universeParameters.setMultipleSQLForContextOverloaded(true);
			}

			if (sqlCtrl.isMultipleSQLForMeasureOverloaded()) {
				universeParameters.setMultipleSQLForMeasure(sqlCtrl
						.isMultipleSQLForMeasure());
			}
		}

		return universeParameters;
	}

	/**
	 * Called by getPerspectives whenever no authorized list is stored; a subclass can keep its
	 * result through setAuthorizedPerspectives.
	 */
	protected abstract EList<Perspective> buildPerspectives();
	
}
