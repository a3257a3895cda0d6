/*
 * Opens a repository proxy session when the managed service is created and closes it when the
 * service is closed. The proxy interface and session info are shared with subclasses. Subclasses
 * choose the session mode through getSessionMode, which serviceCreate reads while building the
 * session spec. Deletion is refused, and the current folder is only stored for callers.
 */
package com.torvevia.mds.securedconnection.repoproxy.services;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.framework.security.SecurityBaseException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.services.SecuredConnectionService;

/**
 * Base of the read-only secured connection services that go through the repository proxy: a
 * proxy session is opened in the connection mode of the subclass when the service is created
 * and closed with it.
 */
public abstract class AbstractProxySecuredConnectionService extends AbstractManagedService implements
		SecuredConnectionService {

	/**
	 * Application name sent to the repository proxy in every session spec this class opens.
	 */
	private static final String APPLICATION_NAME = "WebIntelligence"; //$NON-NLS-1$

	protected RepositoryProxyInterface repProxyInterface;

	/**
	 * Null before serviceCreate succeeds and after close. close uses it to tell whether a session
	 * is still open.
	 */
	protected SessionInfo sessionInfo;

	private ResourceID currentFolder;

	/**
	 * The session mode of the repository proxy for this connection mode.
	 */
	public abstract int getSessionMode();

	@Override
	public void serviceCreate(ServiceContext context) throws ServiceException, SecurityBaseException {
		// The base service is set up first so that the context's session is ready for the logon
		// token below.
		super.serviceCreate(context);
		ManagedSession session = context.getSession();
		repProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();
		SessionSpec spec = new SessionSpec();
		spec.appName(APPLICATION_NAME);
		spec.sessionMode(getSessionMode());
		try {
			// The logon token and serialized session of the managed session let the proxy session
			// act for the same user.
			spec.logonToken(session.getLogonToken());
			spec.serializedSessionToken(session.getSerializedSession());
			// Both session failures and proxy failures here surface as SecuredConnectionException
			// with the original cause.
			sessionInfo = repProxyInterface.openSession(spec);
		} catch (SessionException e) {
			throw new SecuredConnectionException(e);
		} catch (RepoAccessException e) {
			throw new SecuredConnectionException(e);
		}
	}

	public void close() {
		// Calling close again after a successful close does nothing, because sessionInfo is
		// cleared below.
		if (sessionInfo != null) {
			try {
				repProxyInterface.closeSession(sessionInfo.logonToken());
			} catch (RepoAccessException e) {
				throw new SecuredConnectionException(e);
			}
			// Reached only when closeSession did not throw. After a failure, sessionInfo stays
			// set.
			sessionInfo = null;
		}
	}

	@Override
	public void serviceClose() {
		// The proxy session is closed before the base service is torn down.
		close();
		super.serviceClose();
	}

	/**
	 * The repository proxy gives read access only.
	 */
	public void deleteSecuredConnection(ResourceID resourceID) throws SecuredConnectionException {
		// Always thrown, whatever the resource ID.
		throw new UnsupportedOperationException();
	}

	public ResourceID getCurrentFolder() {
		return currentFolder;
	}

	public void setCurrentFolder(ResourceID resourceID) {
		this.currentFolder = resourceID;
	}
}
