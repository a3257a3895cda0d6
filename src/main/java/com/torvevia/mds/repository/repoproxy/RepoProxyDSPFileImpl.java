/*
 * Exposes a data security profile held in the repository proxy, using the wrapped DSL file's CUID
 * to identify the profile in each proxy call. getConnectionChildren turns the requested
 * ConnectionKind into a selection mask and maps each returned proxy connection to a CMSConnection.
 * getAssignedPrincipals maps each proxy principal assigned to the file to a CMSPrincipal. Both
 * read the proxy and logon token through inherited accessors and wrap RepoAccessException in a
 * StatusRepositoryException carrying the profile CUID.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepoProxyDSPFileImpl extends RepoProxyFileImpl implements DSPFile {

    /**
     * Both constructors hand the file to RepoProxyFileImpl, which rejects a null file or
     * repository with IllegalArgumentException. This one takes the proxy's own DSPFile type, which
     * must therefore be assignable to DSLFile.
     */
    public RepoProxyDSPFileImpl(com.bo.repo_proxy.dsl.DSPFile repoProxyFile, RepoProxyRepositoryImpl repository) {
        super(repoProxyFile, repository);
    }

	public RepoProxyDSPFileImpl(DSLFile repoProxyFile, RepoProxyRepositoryImpl repository) {
		super(repoProxyFile, repository);
	}

    /**
     * Pour chaque type de connexion (Bases relationnelles/cubes/univers Bo) pour laquelle le profil de sécurité est donné,
     * la liste des connexions liées au profil est rendue.
     *
     * @param connectionKind type de connexion.
     * @return liste des connexion BOBJ.
     */
    @Override
    public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind) {
        List<ImmutableRepositoryConnection> result = new ArrayList<ImmutableRepositoryConnection>();
        boolean withACL = false;
		// Connection selection mask; -1 selects all kinds
		int selectConnection = -1;
		// connectionKind must not be null, since equals is called on it. Any kind other than
		// RDBMS, OLAP or MSU keeps the mask at -1 and so requests all kinds.
		if (connectionKind.equals(ConnectionKind.RDBMS)) {
			selectConnection = 1048576;
		}
		else if (connectionKind.equals(ConnectionKind.OLAP)) {
			selectConnection = 131072;
		}
		else if (connectionKind.equals(ConnectionKind.MSU)) {
			selectConnection = 262144;
		}
		try {
			// The profile is addressed by the wrapped file's CUID, without ACL data.
			ConnectionList repoProxyConectionList = getRepositoryProxyInterface().getDataSecurityProfileConnections(getLogonToken(), dslFile.getCuid(), selectConnection, withACL);
			Iterator<?> it = repoProxyConectionList.getIterator();
			while (it.hasNext()) {
				Connection repoProxyConnection = (Connection) it.next();
				// Each connection is labelled with the kind derived from its own numeric type, so
				// a -1 request can return mixed kinds.
				String kind = RepoProxyConstants.progId(repoProxyConnection.type());
				CMSConnection connection = new CMSConnection(repoProxyConnection.getName(), repoProxyConnection.getCuid(), repoProxyConnection.getId(),
						repoProxyConnection.getDescription(), kind);
				result.add(connection);
			}
			return result;
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.GET_CONNECTIONS_LINKED_TO_DSP, e, dslFile.getCuid());
		}
	}

    /**
     * Renvoie la liste des principals rattachés au fichier du référentiel.
     *
     * @return liste des principals
     * @throws RepositoryException en cas d'erreur
     */
    @Override
    public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
		List<ImmutablePrincipal> result = new ArrayList<>();
		try {
			boolean withACL = false;
			// Lists the principals the proxy links to this file's CUID, without ACL data. Each one
			// becomes a CMSPrincipal built from its name, CUID, ID and kind, and an empty proxy
			// list yields an empty result.
			DSLPrincipalList repoProxyPrincipalList = getRepositoryProxyInterface().getPrincipalsByFile(getLogonToken(), dslFile.getCuid(), withACL);
			Iterator<?> it = repoProxyPrincipalList.getIterator();
			while (it.hasNext()) {
				DSLPrincipal repoProxyPrincipal = (DSLPrincipal) it.next();
				CMSPrincipal principal = new CMSPrincipal(repoProxyPrincipal.getName(), repoProxyPrincipal.getCuid(), repoProxyPrincipal.getId(), repoProxyPrincipal.getName(), repoProxyPrincipal.getKind());
				result.add(principal);
			}
			return result;
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION, e, dslFile.getCuid());
		}
	}

    @Override
    public List<UniverseFile> getUniverses() throws RepositoryException {
        throw new UnsupportedOperationException();
    }

	@Override
	public void createConnectionLinksTo(List<ResourceID> resIDEndLinks, boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteAllConnectionLink() {
		throw new UnsupportedOperationException();
	}

	@Override
    public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
    public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteAllPrincipalLink() {
		throw new UnsupportedOperationException();
	}

	@Override
    public void createPrincipalLinksTo(List<ImmutablePrincipal> endLinks, boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<Principal> getPrincipalsOptim() {
		return null;
	}
}
