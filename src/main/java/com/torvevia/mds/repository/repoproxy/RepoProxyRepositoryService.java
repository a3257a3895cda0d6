package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

/**
 * Repository service of the cms scheme in server deployments: the repository is read through the
 * repository proxy, in a proxy session opened for the managed session. Each connection mode has
 * its subclass.
 */
public abstract class RepoProxyRepositoryService extends AbstractManagedService implements RepositoryService {

	private static final String APPLICATION_NAME = "WebIntelligence"; //$NON-NLS-1$

	RepositoryProxyInterface repoProxyInterface;

	ManagedSession session;

	SessionInfo sessionInfo;

	private DSLRepository publishingRepository;

	/**
	 * Opens the proxy session on first use.
	 */
	private synchronized void open() {
		if (sessionInfo != null) {
			return;
		}
		session = getServiceContext().getSession();
		repoProxyInterface = RepositoryProxyFactory.getFactory().getRepoProxyInterface();
		SessionSpec spec = new SessionSpec();
		spec.appName(APPLICATION_NAME);
		try {
			spec.logonToken(session.getLogonToken());
			spec.serializedSessionToken(session.getSerializedSession());
			sessionInfo = repoProxyInterface.openSession(spec);
		} catch (SessionException e) {
			throw new NestedException(e);
		} catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_INITIALIZE_REPOPROXY, e,
					session.getConnectionMode());
		}
	}

	@Override
	public synchronized DSLRepository getPublishingRepository() throws RepositoryException {
		open();
		if (publishingRepository == null) {
			publishingRepository = RepoProxyDSLRepositoryImpl.create(this, RepositoryKind.PUBLISHING);
		}
		return publishingRepository;
	}

	@Override
	public String getSessionIdentifer() {
		open();
		return sessionInfo.logonToken();
	}

	/** Repository proxy service of the HTTP mode. */
	public static class Http extends RepoProxyRepositoryService {
	}

	/** Repository proxy service of the workgroup mode. */
	public static class Workgroup extends RepoProxyRepositoryService {
	}

	/** Repository proxy service of the offline mode. */
	public static class Offline extends RepoProxyRepositoryService {
	}

	/** Repository proxy service of the in-process client mode. */
	public static class InprocClient extends RepoProxyRepositoryService {
	}

	/** Repository proxy service of the in-process server mode. */
	public static class InprocServer extends RepoProxyRepositoryService {
	}
}
