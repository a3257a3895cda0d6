/*
 * Exposes SAP BW browsing by passing each call to a single underlying browsing service, chosen in
 * serviceCreate from the BICS runtime configuration. Each forwarded call is wrapped in a trace-log
 * scope that is closed in a finally block, so the scope ends even when the delegate throws.
 * serviceCreate must run before any browsing method, because actualService stays null until then.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.List;

public class SapBwBrowsingServiceImpl extends AbstractManagedService implements SapBwBrowsingService {

	private static final long serialVersionUID = 8900566296253128005L;

	/**
	 * Chosen once per service instance in serviceCreate; every browsing method forwards to it.
	 */
	private SapBwBrowsingBaseService actualService;

	@Override
	public void serviceCreate(final ServiceContext context) throws ServiceException, SecurityBaseException {
		super.serviceCreate(context);

		final BICSRuntimeConfig.BrowsingImplementation browsingServiceImplementation = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().browsingImplementation();

		switch (browsingServiceImplementation)
		{
		// BICS selects the SapBwBrowsingServiceImpl from the dsl.services.sapbw package, and
		// OLAP_CLIENT selects SapBwBrowsingServiceBicsClientImpl; both receive a session provider
		// that SolverUtility gets or creates for this service.
		case BICS:
			actualService = new com.torvevia.dsl.services.sapbw.SapBwBrowsingServiceImpl(SolverUtility.getOrCreateSessionProvider(this));
			break;
		case OLAP_CLIENT:
			actualService = new SapBwBrowsingServiceBicsClientImpl(SolverUtility.getOrCreateSessionProvider(this));
			break;
		default:
			// Any other enum value stops service creation, with the value's name as the exception
			// message.
			throw new IllegalArgumentException(browsingServiceImplementation.name());
		}
	}


	public SapBwBrowsingSession openSession(final ConnectionSpecification connectionSpec) {

		Scope.Scoper scoper = TraceLog.L.scope("SapBwBrowsingService::openSession");
		try
		{
			return actualService.openSession(connectionSpec);
		}
		finally
		{
			scoper.close();
		}
	}

	@Override
	public void closeSession(SapBwBrowsingSession session) {

		Scope.Scoper scoper = TraceLog.L.scope("SapBwBrowsingService::closeSession");
		try
		{
			actualService.closeSession(session);
		}
		finally
		{
			scoper.close();
		}
	}

	@Override
	public List<? extends SapBwNode> find(final SapBwBrowsingFindCriterion criterion) {

		// The scope name includes the search pattern, for example "SapBwBrowsingService::find
		// [ABC*]". The criterion must be non-null, or getPattern throws before the scope opens.
		Scope.Scoper scoper = TraceLog.L.scope("SapBwBrowsingService::find [" + criterion.getPattern() + "]");
		try
		{
			return actualService.find(criterion);
		}
		finally
		{
			scoper.close();
		}
	}

	@Override
	public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType type, SapBwBrowsingFindMethod findMethod) {

		Scope.Scoper scoper = TraceLog.L.scope("SapBwBrowsingService::findSource [" + pattern + "]");
		try
		{
			return actualService.findSource(session, pattern, type, findMethod);
		}
		finally
		{
			scoper.close();
		}
	}

	@Override
	public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parent) {

		// A null parent is passed through to the delegate; the scope name then leaves out the
		// bracketed technical name and reads just "SapBwBrowsingService::getChildNodes".
		String scop = "SapBwBrowsingService::getChildNodes" + (parent != null ? "[" + parent.getTechnicalName() + "]" : "");
		Scope.Scoper scoper = TraceLog.L.scope(scop);
		try
		{
			return actualService.getChildNodes(session, parent);
		}
		finally
		{
			scoper.close();
		}
	}

	@Override
	public List<SapBwNode> getRootNodes(SapBwBrowsingSession session) {

		Scope.Scoper scoper = TraceLog.L.scope("SapBwBrowsingService::getRootNodes");
		try
		{
			return actualService.getRootNodes(session);
		}
		finally
		{
			scoper.close();
		}
	}
}
