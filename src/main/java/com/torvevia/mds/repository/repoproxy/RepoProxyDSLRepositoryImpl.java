/*
 * Serves universe files, universe connections and sets files from the repository proxy, which it
 * reaches through the inherited getRepoProxy() and getLogonToken(). Each lookup builds a proxy
 * identifier or decoded path and calls the proxy. A null result becomes UniverseNotFoundException,
 * and the proxy's RepoAccessException is wrapped in a StatusRepositoryException that carries an
 * error code and the requested ID or URI. Full universes are wrapped in UniverseFileImpl and light
 * ones in UniverseFileLight, and both wrappers are given this repository. Folder navigation works
 * only on RepositoryFolder objects the caller already holds.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLLightUniverse;
import com.bo.repo_proxy.dsl.DSLLightUniverseList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.Folder;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.repository.exceptions.UniverseNotFoundException;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RepoProxyDSLRepositoryImpl extends RepoProxyRepositoryImpl implements DSLRepository {

	private static final String APPLICATION_ROOT_FOLDER = "AXvZXmnw0m5FlCfZzIxMzBI";

	/**
	 * Factory that returns the implementation typed as the DSLRepository interface, since the
	 * constructor itself is protected.
	 */
	public static DSLRepository create(RepoProxyRepositoryService repositoryService, RepositoryKind repositoryKind) {
		return new RepoProxyDSLRepositoryImpl(repositoryService, repositoryKind);
	}

	/**
	 * Turns a null proxy result into UniverseNotFoundException. The location is whatever the
	 * caller looked up by, a ResourceID or a URI, so the exception names the requested key.
	 */
	private static void checkUniverseFile(DSLUniverse dslUniverse, Object location) {
		if (dslUniverse == null) {
			throw new UniverseNotFoundException(location);
		}
	}

	protected RepoProxyDSLRepositoryImpl(RepoProxyRepositoryService repositoryService, RepositoryKind repositoryKind) {
		super(repositoryService);
		Folder rootDslFolder = new Folder();
		rootDslFolder.cuid = APPLICATION_ROOT_FOLDER;
	}

	/**
	 * Fetches the full universe by its ID value without ACL data. A missing universe raises
	 * UniverseNotFoundException before any wrapper is built, and proxy failures become
	 * UNABLE_TO_RETRIEVE_UNIVERSE_FILE with the ID value.
	 */
	@Override
	public UniverseFile getUniverseFile(ResourceID universeID) {
		try {
			boolean withACL = false;
			DSLUniverse repoProxyUniverse = getRepoProxy().getDSLUniverse(getLogonToken(), new ObjectIdentifier(universeID.value()), withACL);
			checkUniverseFile(repoProxyUniverse, universeID);
			UniverseFile result = new UniverseFileImpl(repoProxyUniverse, this);
			return result;
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE, e, universeID.value());
		}
	}

	/**
	 * Light lookup in two steps: a direct fetch by ID, then, only if that returns null, a linear
	 * scan of every light universe that compares each CUID with the requested ID value.
	 */
	@Override
	public UniverseFile getUniverseFileLight(ResourceID universeID) {
		RepositoryProxyInterface repositoryProxyInterface = getRepoProxy();
		String logonToken = getLogonToken();
		ObjectIdentifier objectIdentifier = new ObjectIdentifier(universeID.value());
		boolean withACL = false;
		try {
			DSLLightUniverse dslLightUniverse = repositoryProxyInterface.getDSLLightUniverse(logonToken, objectIdentifier, false);
			// Direct lookup found nothing: search the universe among all light universes
			if (dslLightUniverse == null) {
				DSLLightUniverseList dslLightUniverseList = repositoryProxyInterface.getAllDSLLightUniverses(logonToken, false);
				Iterator<?> dslLightUniverseIterator = dslLightUniverseList.getIterator();
				while (dslLightUniverseIterator.hasNext()) {
					dslLightUniverse = (DSLLightUniverse) dslLightUniverseIterator.next();
					if (dslLightUniverse.getCuid().equals(universeID.value())) {
						// A match leaves dslLightUniverse pointing at the found entry, so the
						// check after the loop passes.
						break;
					}
					// Cleared on each mismatch so that a scan ending without a hit leaves null.
					// With an empty list the loop never runs and the null from the direct lookup
					// remains. Example: entries with CUIDs X and Y and a requested Z end with null
					// and lead to UniverseNotFoundException.
					dslLightUniverse = null;
				}
				if (dslLightUniverse == null) {
					throw new UniverseNotFoundException(universeID);
				}
			}
			return new UniverseFileLight(dslLightUniverse, this);
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE, e, universeID.value());
		}
	}

	/**
	 * Same as the ID lookup but addressed by path. UriToolKit decodes the URI path before it is
	 * sent to the proxy, and both the not-found exception and the error wrapper carry the original
	 * URI.
	 */
	@Override
	public UniverseFile getUniverseFile(URI universeUri) {
		try {
			String decodedPath = UriToolKit.decodePath(universeUri);
			boolean withACL = false;
			DSLUniverse repoProxyUniverse = getRepoProxy().getDSLUniverseByPath(getLogonToken(), decodedPath, withACL);
			checkUniverseFile(repoProxyUniverse, universeUri);
			return new UniverseFileImpl(repoProxyUniverse, this);
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE, e, universeUri);
		}
	}

	/**
	 * Returns one CMSConnection per connection the proxy lists for the universe, in proxy order.
	 * An empty proxy list gives an empty result rather than null.
	 */
	@Override
	public List<ImmutableRepositoryConnection> getUniverseConnections(ResourceID universeID, ConnectionKind connectionKind) throws RepositoryException {
		List<ImmutableRepositoryConnection> immutableRepositoryConnectionList = new ArrayList<ImmutableRepositoryConnection>();
		String cuid = universeID.value();
		// Connection selection mask; -1 selects all kinds
		int selectConnection;
		// Example: OLAP is sent as 131072. A null kind, or any kind other than RDBMS, OLAP and
		// MSU, is sent as -1.
		if (connectionKind == null) {
			selectConnection = -1;
		}
		else {
			switch (connectionKind) {
				case RDBMS:
					selectConnection = 1048576;
					break;
				case OLAP:
					selectConnection = 131072;
					break;
				case MSU:
					selectConnection = 262144;
					break;
				default:
					selectConnection = -1;
			}
		}
		boolean withACL = false;
		try {
			ConnectionList repoProxyConnectionList = getRepoProxy().getDSLUniverseConnections(getLogonToken(), cuid, selectConnection, withACL);
			Iterator<?> repoProxyConnectionIterator = repoProxyConnectionList.getIterator();
			while (repoProxyConnectionIterator.hasNext()) {
				Connection repoProxyConnection = (Connection) repoProxyConnectionIterator.next();
				// The kind string comes from RepoProxyConstants.progId applied to the connection's
				// numeric type, not from the requested ConnectionKind, so a -1 request still
				// labels each connection with its own kind.
				String kind = RepoProxyConstants.progId(repoProxyConnection.type());
				ImmutableRepositoryConnection immutableRepositoryConnection =
						new CMSConnection(repoProxyConnection.getName(), repoProxyConnection.getCuid(), repoProxyConnection.getId(),
								repoProxyConnection.getDescription(), kind);
				immutableRepositoryConnectionList.add(immutableRepositoryConnection);
			}
			return immutableRepositoryConnectionList;
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET, e, cuid);
		}
	}

	/**
	 * Returns null when either argument is null, so a missing level earlier in a path does not
	 * throw here.
	 */
	private RepositoryFolder getSubFolder(RepositoryFolder parent ,String childFolderName) {
		RepositoryFolder child = null;
		if(parent!=null && childFolderName!=null){
			child = parent.getChildFolder(childFolderName);
		}
		return child;
	}

	/**
	 * Walks folderPath one name at a time, from existingFolder down through child folders. An
	 * empty path returns existingFolder itself. Once a name is not found, root becomes null and
	 * stays null for the remaining names. Example: path [Sales, Europe] where Sales has no child
	 * Europe returns null.
	 */
	public RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder) {
		RepositoryFolder root = existingFolder;
		for (String folderName : folderPath) {
			root  = getSubFolder(root, folderName);
		}
		return root;
	}

	@Override
	public UniverseSecurityProvider getUniverseSecurityProvider() {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public List<ResourceID> searchForFiles(String type) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public BSOFile createBusinessSecurityOptions(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public BSPFile createBusinessSecurityProfile(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public DSOFile createDataSecurityOptions(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Deprecated
	public DSPFile createDataSecurityProfile(URI pathUri) {
		throw new UnsupportedOperationException();
	}

	@Override
	public UniverseFile createUniverseFile(URI folderPathUri, String universeName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public BSOFile createBusinessSecurityOptions(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public BSPFile createBusinessSecurityProfile(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public DSOFile createDataSecurityOptions(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public DSPFile createDataSecurityProfile(URI folderPathUri, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryFolder getSecurityProfilesFolder() {
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryFolder getUniversesFolder() {
		throw new UnsupportedOperationException();
	}

	@Override
	public SecurityProfile getSecurityProfileByName(ResourceID universeId, String profileName) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile createSharedQueryFile(URI folderPathUri, String shareQueryName) {
		throw new UnsupportedOperationException();
	}


	@Override
	public SharedQueryFile getSharedQueryFile(URI queryUri) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SharedQueryFile getSharedQueryFile(ResourceID queryID) {
		throw new UnsupportedOperationException();
	}

	@Override
	public SetsFile createSetsFile(URI folderPathUri, String businessSegmentationName) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Delegates loading to SetsFileImpl.getSetsFile with the proxy, the token and this repository.
	 * Proxy failures become UNABLE_TO_RETRIEVE_SETS_FILE_LIST with the ID value.
	 */
	@Override
	public SetsFile getSetsFile(ResourceID setsID) throws RepositoryException {
		RepositoryProxyInterface repositoryProxy = getRepoProxy();
		String logonToken = getLogonToken();
		try {
			SetsFile setsFile = SetsFileImpl.getSetsFile(repositoryProxy, logonToken, setsID, this);
			return setsFile;
		}
		catch (RepoAccessException e) {
			throw new StatusRepositoryException(RepositoryError.UNABLE_TO_RETRIEVE_SETS_FILE_LIST, e, setsID.value());
		}
	}

	@Override
	public SetsFile getSetsFile(URI setsUri) throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	@Override
	public List<SetsFile> getSetsFilesForUniverse(ResourceID universeID) throws RepositoryException {
		return null;
	}
}
