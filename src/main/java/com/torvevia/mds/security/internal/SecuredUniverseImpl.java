/*
 * Builds a secured view over an unsecured universe. createSecuredUniverse classifies the first
 * binding set as SQL, OLAP or unknown, creates the security access manager for that type, wraps
 * the universe, links the aggregated restriction back to it and attaches a
 * SecuredSecurityInfoImpl. buildPerspectives copies the perspectives the user may see and gathers
 * the business items denied by the restriction or by access level. The secured data foundation is
 * built lazily and is shared by the connection-control and SQL-control getters. Query-time filters
 * are handed out as renamed copies of the mapped filters.
 */
package com.torvevia.mds.security.internal;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datasecurity.AbstractSecurityService;
import com.torvevia.mds.datasecurity.AggregatedBusinessRestriction;
import com.torvevia.mds.datasecurity.Aggregator;
import com.torvevia.mds.datasecurity.GroupMembership;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.BusinessLayerSecurityAccessManager;
import com.torvevia.mds.security.BusinessLayerSecurityAccessManager.BindingSetType;
import com.torvevia.mds.security.DataFoundationSecurityAccessManager;
import com.torvevia.mds.security.PrincipalInfo;
import com.torvevia.mds.security.SecuredDataFoundationImpl;
import com.torvevia.mds.security.SecuredUniverse;
import com.torvevia.mds.toolkit.security.Status;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.AccessType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Universe that applies business layer security on top of an unsecured
 * universe.
 * 
 */

public final class SecuredUniverseImpl extends AbstractSecuredUniverseImpl implements SecuredUniverse {

	/**
	 * Built by the first getSecuredDataFoundation call and reused after that; stays null when the
	 * universe has no SQL data foundation; skipped by serialization.
	 */
	private transient SecuredDataFoundationImpl securedDataFoundationImpl;

	/**
	 * @param universe
	 * @param bindingSetType 
	 * @param businessLayerSecurityAccessManager
	 */
	private SecuredUniverseImpl(Universe universe, BindingSetType bindingSetType, BusinessLayerSecurityAccessManager businessLayerSecurityAccessManager) {
		super(universe, bindingSetType, businessLayerSecurityAccessManager);
	}

	/**
	 * Only way to build an instance, since the constructor is private.
	 */
	public static Universe createSecuredUniverse(AbstractSecurityService secSrv, Universe universe, List<BusinessSecurityAccess> bsas, List<DataFoundationSecurityAccess> dsas, BusinessSecurityOptions bso, DataSecurityOptions dso, ResourceID resourceId, GroupMembership<PrincipalInfo> userMembership,
			Aggregator aggregator) {
		TraceLog.L("createSecuredUniverse");

		BindingSetType bindingSetType;
		List<BindingSet> bindingSets = universe.getBindingSets();

		// Only the first binding set decides the type; an empty list, an SQL binding without a
		// data foundation or any other binding type gives UNKNOWN.
		if (bindingSets.size() > 0) {
			BindingSet bindingSet = bindingSets.get(0);
			if (bindingSet instanceof SQLBindingSet) {
				DataFoundation dataFoundation =((SQLBindingSet)bindingSet).getDataFoundation();
				bindingSetType = dataFoundation == null ? BindingSetType.UNKNOWN:BindingSetType.SQL;
			} else {
				if (bindingSet instanceof OLAPBindingSet) {
					bindingSetType = BindingSetType.OLAP;
				}
				else {
					bindingSetType = BindingSetType.UNKNOWN;
				}
			}
		} else {
			bindingSetType = BindingSetType.UNKNOWN;
		}

		BusinessLayerSecurityAccessManager businessLayerSecurityAccessManager  = BusinessLayerSecurityAccessManager.createBusinessLayerSecurityAccessManager(secSrv, bsas, dsas, bso, dso, resourceId,userMembership, aggregator,bindingSetType );
		SecuredUniverseImpl securedUniverse = new SecuredUniverseImpl(universe,bindingSetType, businessLayerSecurityAccessManager );
		// The restriction, when there is one, is pointed at the secured wrapper rather than at the
		// raw universe.
		AggregatedBusinessRestriction aggregatedBusinessRestriction = businessLayerSecurityAccessManager.getAggregatedBusinessRestriction();
		if (aggregatedBusinessRestriction != null) {
			aggregatedBusinessRestriction.setUniverse(securedUniverse);
		}
		// Attached last because the security info needs both the finished universe and its
		// manager.
		securedUniverse.setSecurityInfo ( new SecuredSecurityInfoImpl(securedUniverse,businessLayerSecurityAccessManager) );
		return securedUniverse;
	}

	@Override
	public int getUniverseSID() {
		return getBusinessLayerSecurityAccessManager().getResourceSID();
	}

	@Override
	public Universe getUnsecuredUniverse() {
		return super.universe;
	}

	@Override
	protected EList<Perspective> buildPerspectives() {
		EList<Perspective> universePerspectives =super.universe.getPerspectives();
		// The result list is a containment list owned by the unsecured universe object, with
		// initial capacity 7.
		EList<Perspective> result = new EObjectContainmentEList<Perspective>(Perspective.class, (InternalEObject) super.universe, 7);
		// there is no business security
		AggregatedBusinessRestriction aggregatedBusinessRestriction = getBusinessLayerSecurityAccessManager().getAggregatedBusinessRestriction();
		// With no aggregated restriction every perspective is copied, and only the access-level
		// check runs, each time against a fresh empty list.
		if (aggregatedBusinessRestriction == null) {
			// still need to apply the level security
			for (Perspective p : universePerspectives) {
				Perspective p1 = UniverseFactory.eINSTANCE.createPerspective();
				p1.setBusinessName(p.getBusinessName());
				p1.setDescription(p.getDescription());
				p1.getIncludedItems().addAll(p.getIncludedItems());
				int userLevel = getBusinessLayerSecurityAccessManager().getUserLevel();
				addDeniedByLevel(p1, new ArrayList<BusinessItem>(), userLevel);
				p1.setIdentifier(p.getIdentifier());
				result.add(p1);
			}
			setAuthorizedPerspectives(result);
			return getAuthorizedPerspectives();
		}

		// this is done just in case
		if (universePerspectives == null) {
			return result;

		}

		// Without a metadata control the empty result is returned, and the authorized perspectives
		// are not set.
		BusinessControl ctrl = aggregatedBusinessRestriction.getMetadataControl();
		if (ctrl == null) {
			return result;
		}
		EList<Perspective> grantedPerspectives = aggregatedBusinessRestriction.getGrantedPerspectives();
		// grant access by default
		if (ctrl.getPerspectiveStatus() == Status.ALL_GRANTED) {
			grantedPerspectives.addAll(universePerspectives);
			grantedPerspectives.removeAll(ctrl.getDeniedPerspectives());
		}
		// An empty list is returned unchanged, and the authorized perspectives are not set.
		if (grantedPerspectives.size() == 0) {
			// do nothing; means all denied;
			return grantedPerspectives;
		}

		// we must now copy them so the perspectives of the cached
		// universe are left unchanged
		List<Perspective> temp = new ArrayList<Perspective>();
		for (Perspective p : grantedPerspectives) {
			Perspective p1 = UniverseFactory.eINSTANCE.createPerspective();
			p1.setBusinessName(p.getBusinessName());
			p1.setDescription(p.getDescription());
			p1.getIncludedItems().addAll(p.getIncludedItems());
			p1.setIdentifier(p.getIdentifier());
			temp.add(p1); // must be a list to preserve the order of objects
		}
		// The contents are replaced in place, so the list object held by the restriction now holds
		// the copies.
		grantedPerspectives.clear();
		grantedPerspectives.addAll(temp);

		List<BusinessItem> grantedBusinessItems = new ArrayList<BusinessItem>();
		List<BusinessItem> deniedBusinessItems = new ArrayList<BusinessItem>();
		// grant access by default
		if (ctrl.getBusinessItemStatus() == Status.ALL_GRANTED) {
			deniedBusinessItems.addAll(aggregatedBusinessRestriction.getDeniedBusinessItems());
		} else {

			if (ctrl.getBusinessItemStatus() == Status.ALL_DENIED) {	
				deniedBusinessItems.removeAll(ctrl.getGrantedBusinessItems());
				grantedBusinessItems.addAll(ctrl.getGrantedBusinessItems());
			} else {
				grantedBusinessItems.addAll(ctrl.getGrantedBusinessItems());
				deniedBusinessItems.addAll(aggregatedBusinessRestriction.getDeniedBusinessItems());
			}

		}
		// Level denials are added to one shared denied list; an item already in the list is
		// skipped, so each item appears at most once.
		for (Perspective p : grantedPerspectives) {
			int userLevel = getBusinessLayerSecurityAccessManager().getUserLevel();
			addDeniedByLevel(p, deniedBusinessItems, userLevel);
		}

		// NOT_ALL and ALL_GRANTED compute from the denied list; ALL_DENIED computes from the
		// granted list.
		if (ctrl.getBusinessItemStatus() == Status.NOT_ALL) {
			getBusinessLayerSecurityAccessManager().getAggregator().computeALLGrantedInPerspectives(grantedPerspectives, deniedBusinessItems);

		} else {
			if (ctrl.getBusinessItemStatus() == Status.ALL_DENIED) {
				getBusinessLayerSecurityAccessManager().getAggregator().computeALLDeniedInPerspectives(grantedPerspectives, grantedBusinessItems);

			} else if (ctrl.getBusinessItemStatus() == Status.ALL_GRANTED) {
				getBusinessLayerSecurityAccessManager().getAggregator().computeALLGrantedInPerspectives(grantedPerspectives, deniedBusinessItems);

			}
		}

		setAuthorizedPerspectives(grantedPerspectives);
		return grantedPerspectives;
	}

	/**
	 * Per-instance counter that gives each copied filter identifier its suffix.
	 */
	private int COUNTER = 1;

	@Override
	protected Filter getQueryTimeFilter(String identifier) {
		Filter f;
		if (hasQueryTimeFilter() == false) {
			f = null;
		} else {
			Filter mappedFilter = getBusinessLayerSecurityAccessManager().getMappedFilter(identifier);
			if (mappedFilter == null) {
				f = null;
			}
			else {
				// COUNTER++ % 100 is worked out before the concatenation, so the suffix runs from
				// 0 to 99; for example, "F" with COUNTER at 100 gives "F0", and COUNTER becomes
				// 101.
				String newIdentifier = mappedFilter.getIdentifier() + COUNTER++%100;
				// The copy carries the new identifier, and the mapped filter keeps its own.
				f =EcoreUtil.copy(mappedFilter);		
				f.setIdentifier(newIdentifier);
			}
		}
		return f;
	}

	@Override
	protected synchronized SecuredDataFoundationImpl getSecuredDataFoundation() {
		if (securedDataFoundationImpl == null) {
			DataFoundation unsecuredDataFoundation = getUnsecuredDataFoundation(super.universe);
			// Without a data foundation the field stays null, and each later call tries again.
			if (unsecuredDataFoundation != null)
			{
				DataFoundationSecurityAccessManager dataFoundationSecurityAccessManager = getBusinessLayerSecurityAccessManager().getDataFoundationSecurityAccessManager();
				securedDataFoundationImpl = SecuredDataFoundationImpl.createSecuredDataFoundationImpl(unsecuredDataFoundation,dataFoundationSecurityAccessManager);
			}
		}
		return securedDataFoundationImpl;
	}

	protected ConnectionControl getConnectionControl() {
		SecuredDataFoundationImpl df = getSecuredDataFoundation();
		return (df == null) ? null: df.getConnectionControl();
	}

	protected SQLControl getSQLControl() {
		SecuredDataFoundationImpl df = getSecuredDataFoundation();
		return (df == null) ? null: df.getSqlControl();
	}

	private boolean hasQueryTimeFilter() {
		AggregatedBusinessRestriction aggregatedBusinessRestriction = getBusinessLayerSecurityAccessManager().getAggregatedBusinessRestriction();
		// True only when a restriction exists and has a query-time filter.
		return aggregatedBusinessRestriction == null ? false : (aggregatedBusinessRestriction.getQueryTimeFilter() != null);
	}

	private static void addDeniedByLevel(Perspective p, List<BusinessItem> deniedItems, int userLevel) {
		// A negative user level turns the check off; otherwise an object is denied when its access
		// value is above the user level, so level 2 denies access value 3 and keeps access value
		// 2.
		if (userLevel < 0) {
			return; // no level denied
		}
		for (BusinessItem businessItem : p.getIncludedItems()) {
			// Items that are already denied or are not business objects are never added here.
			if (deniedItems.contains(businessItem) || businessItem instanceof BusinessObject == false) {
				continue;
			}
			BusinessObject businessObject = (BusinessObject) businessItem;
			AccessType level = businessObject.getAccess();

			if (level.getValue() > userLevel) {
				TraceLog.L("Business object denied by level " + businessObject.getBusinessName());
				deniedItems.add(businessObject);
			}
		}
	}

	private static DataFoundation getUnsecuredDataFoundation(Universe universe) {
		// Same rule as createSecuredUniverse: only the first binding set counts, and a non-SQL
		// binding or an empty list gives null.
		List<BindingSet> bindingSets = universe.getBindingSets();

		DataFoundation dataFoundation;
		if (bindingSets.size() > 0) {
			BindingSet bindingSet = bindingSets.get(0);
			if (bindingSet instanceof SQLBindingSet) {
				dataFoundation =((SQLBindingSet)bindingSet).getDataFoundation();
			}
			else {
				dataFoundation = null;
			}
		} else {
			dataFoundation = null;
		}
		return dataFoundation;
	}

}
