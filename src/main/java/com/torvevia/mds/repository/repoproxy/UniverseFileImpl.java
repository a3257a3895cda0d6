package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.Item;
import com.bo.repo_proxy.serialization.ItemList;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.cms.CMSConnection;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Repository proxy implementation of the <code>UniverseFile</code> interface.
 * Objects of this type are a simple wrapper around a <code>DSLFile</code>
 * instance.
 */
final class UniverseFileImpl extends RepoProxyFileImpl implements UniverseFile {

	/**
	 * Constructor.
	 * 
	 * @param dslUniverse the file object that this <code>UniverseFile</code>
	 *        will wrap
	 * @param repoProxyRepository the <code>Repository</code> instance that
	 *        this <code>UniverseFile</code> will wrap
	 */
	public UniverseFileImpl(
		final DSLFile dslUniverse,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
		// The file is declared as DSLFile, but the core-universe methods cast it to DSLUniverse,
		// so those methods need a DSLUniverse here.
		super(dslUniverse, repoProxyRepository);
	}

	/**
	 * @return see {@link UniverseFile#getConnectionChildren(ConnectionKind)}
	 */
	@Override
	public List<ImmutableRepositoryConnection> getConnectionChildren(
		final ConnectionKind connectionKind) {
		
		// This delegates to the static helper with this file's CUID; a null kind requests all
		// connections.
		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		
		return (getImmutableRepositoryConnectionList(
			repositoryProxyInterface,
			logonToken,
			cuid,
			connectionKind));
	}

	/**
	 * @return {@link UniverseFile#getDataSecurityProfileForSessionUser()}
	 */
	@Override
	public List<DSPFile> getDataSecurityProfileForSessionUser() {
		
		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		final RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		
		return (getDataSecurityProfileForSessionUser(
			repositoryProxyInterface,
			logonToken,
			cuid,
			repoProxyRepository));
	}

	/**
	 * @return see {@link UniverseFile#getBusinessSecurityProfileForSessionUser()}
	 */
	@Override
	public List<BSPFile> getBusinessSecurityProfileForSessionUser() {
		
		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		final RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		
		return (getBusinessSecurityProfileForSessionUser(
			repositoryProxyInterface,
			logonToken,
			cuid,
			repoProxyRepository));
	}

	/**
	 * @return see {@link UniverseFile#getBusinessSecurityProfile()}
	 */
	@Override
	public List<BSPFile> getBusinessSecurityProfile() {
		
		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		final RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		
		return (getBusinessSecurityProfiles(
			repositoryProxyInterface,
			logonToken,
			cuid,
			repoProxyRepository));
	}

	/**
	 * @return see {@link UniverseFile#getDataSecurityProfile()}
	 */
	@Override
	public List<DSPFile> getDataSecurityProfile() {

		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		final RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		
		return (getDataSecurityProfiles(
			repositoryProxyInterface,
			logonToken,
			cuid,
			repoProxyRepository));
	}

	/**
	 * @return see {@link UniverseFile#getBusinessSecurityOption()}
	 */
	@Override
	public BSOFile getBusinessSecurityOption() {

		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		final RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		
		return (getBusinessSecurityOption(
			repositoryProxyInterface,
			logonToken,
			cuid,
			repoProxyRepository));
	}

	/**
	 * @return see {@link UniverseFile#getDataSecurityOption()}
	 */
	@Override
	public DSOFile getDataSecurityOption() {

		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		final RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		
		return (getDataSecurityOption(
			repositoryProxyInterface,
			logonToken,
			cuid,
			repoProxyRepository));
	}

	/**
	 * @return see {@link UniverseFile#isMultiSource()}
	 */ 
	@Override
	public boolean isMultiSource() {
		
		boolean result = false;

		final ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			// The match is exact and case-sensitive, so only "true" yields true; "TRUE" or "True"
			// read as false. A missing parameter set or parameter also gives false.
			final String paramValue = parameterSet.getParameterValue("MultiSource");
			if (paramValue != null) {
				if (paramValue.compareTo("true") == 0) {
					result = true;
				}
			}
		}
		
		return (result);
	}

	/**
	 * @return see {@link UniverseFile#isOlap()}
	 */
	@Override
	public boolean isOlap() {
		
		boolean result = false;

		final ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			// isRelational reads the same parameter, so at most one of isOlap and isRelational is
			// true. Both are false when the value is absent or is any other string.
			final String paramValue = parameterSet.getParameterValue("UniverseType");
			if (paramValue != null) {
				if (paramValue.compareTo("Olap") == 0) {
					result = true;
				}
			}
		}
		
		return (result);
	}

	/**
	 * @return see {@link UniverseFile#isRelational()}
	 */
	@Override
	public boolean isRelational() {
		
		boolean result = false;

		final ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			final String paramValue = parameterSet.getParameterValue("UniverseType");
			if (paramValue != null) {
				if (paramValue.compareTo("Relational") == 0) {
					result = true;
				}
			}
		}
		
		return (result);
	}

	////////////////////////////////////////////////////////////////////////////
	// Unsupported Relationship Operations
	////////////////////////////////////////////////////////////////////////////

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void createConnectionLinksTo(
		List<ResourceID> resIDEndLinks,
		boolean replaceExistingLinks) {
		
		throw (new UnsupportedOperationException());
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void deleteAllConnectionLink() {
		
		throw (new UnsupportedOperationException());
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection> endLinks) {
		
		throw (new UnsupportedOperationException());
	}
	
	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void linkToDataSecurityProfiles(
		List<DSPFile> endLinks,
		boolean replaceExistingLinks) {

		throw new UnsupportedOperationException();
	}
	
	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void linkToBusinessSecurityProfiles(
		List<BSPFile> endLinks,
		boolean replaceExistingLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void linkToDataSecurityOptions(
		DSOFile endLink,
		boolean replaceExistingLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void linkToBusinessSecurityOptions(
		BSOFile endLink,
		boolean replaceExistingLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToDataSecurityProfiles(
		List<DSPFile> endLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToBusinessSecurityProfiles(
		List<BSPFile> endLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToDataSecurityOptions(
		List<DSOFile> endLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToBusinessSecurityOptions(
		List<BSOFile> endLinks) {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToAllBusinessSecurityProfiles() {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToAllDataSecurityProfiles() {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToAllBusinessSecurityOptions() {

		throw new UnsupportedOperationException();
	}

	/**
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public void unLinkToAllDataSecurityOptions() {

		throw new UnsupportedOperationException();		
	}

	/*
	 * dummy implementation, always returns null
	 */
	@Override
	public SecurityProfiles getBusinessSecurityProfileForUserOptim(int userId) {
		return null;
	}
	/**
	 * dummy implementation, always returns null
	 */
	@Override
	public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
		return null;
	}
	
	/**
	 * Reports whether any business or data security profile is attached, without wrapping the
	 * returned files.
	 */
	@Override
	public boolean hasSecurityProfile(){
		
		final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		final String logonToken = getLogonToken();
		final String cuid = dslFile.getCuid();
		
		return hasSecurityProfile(
			repositoryProxyInterface,
			logonToken,
			cuid);
	}
	
	/**
	 * The call returns normally, and the given names and descriptions are not stored.
	 */
	@Override
	public void setTransNameAndDesc(Map<String, String[]> transNameAndDesc){
		// dummy implementation
	}

	@Override
	public boolean isBICSAuthoredUniverse() {
		boolean isBICSAuthored = false;

		final ParameterSet parameterSet = getParameterSet();
		if (parameterSet != null) {
			// This uses the same exact, case-sensitive match as isMultiSource. A missing parameter
			// means the universe is not BICS-authored.
			final String paramValue = parameterSet.getParameterValue("BICS_AUTHORED");
			if (paramValue != null) {
				if (paramValue.compareTo("true") == 0) {
					isBICSAuthored = true;
				}
			}
		}
		
		return (isBICSAuthored);
	}
	
	@Override
	public boolean isUniverseLinked() {
		// Returns false for a null file, a null core-universe list or an empty one.
		ItemList<CoreUniverse> coreUniverseList =  dslFile == null ? null : ((DSLUniverse)dslFile).getCoreUniverses();
		return coreUniverseList != null && coreUniverseList.size() > 0;
	}
	
	@Override
	public Set<Integer> getCoreUniversesIDs() {
		// The cast is unchecked, so a wrapped file that is not a DSLUniverse throws
		// ClassCastException; getCoreUniversesReferences shares this rule. A null core-universe
		// list returns null, not an empty set.
		ItemList<CoreUniverse> coreUniverses = ((DSLUniverse)dslFile).getCoreUniverses();
		return getCoreUniversesIDs(coreUniverses);
	}
	
	@Override
	public List<UniverseReference> getCoreUniversesReferences() {
		ItemList<CoreUniverse> coreUniverses = ((DSLUniverse)dslFile).getCoreUniverses();
		return getCoreUniversesReferences(coreUniverses);
	}

	/**
	 * This method and the three set and universe link methods below return normally without
	 * effect, unlike the connection and security link methods above, which throw
	 * UnsupportedOperationException.
	 */
	@Override
	public void createUniverseLinksTo(
		List<ResourceID> resCoreIdsLinks,
		boolean replaceExistingLinks){
		//dummy implementation
	}
	
	@Override
	public void deleteUniverseLinksTo(List<ResourceID> resCoreIdsLinks){
		// dummy implementation
	}
	
	@Override
	public void createLinkToSet(ResourceID setCuid, boolean replaceExistingLinks) {
		//dummy implementation
	}

	@Override
	public void deleteLinksToSet(ResourceID setCuid) {
		//dummy implementation
	}
	
    @Override
    public Set<Integer> getSetsIDs() {
        
        final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
        final String logonToken = getLogonToken();
        
        ItemList<Item> itemList;
        try {
        	// Every sets item is fetched and then narrowed to those belonging to this universe by
        	// its numeric ID. A retrieval failure is reported with this universe's CUID.
        	itemList = SetsFileImpl.retrieveSetsItemList(repositoryProxyInterface, logonToken);
        } catch (RepoAccessException e) {
            throw (new StatusRepositoryException(
                RepositoryError.UNABLE_TO_RETRIEVE_SETS_FILE_LIST,
                e,
                dslFile.getCuid()));
        }
        
        final List<Item> universeSetsItemList = SetsFileImpl.filterUniverseSetsItemList(itemList, dslFile.getId());
        final Set<Integer> setsIDs = new HashSet<Integer>();
        // Duplicate IDs collapse in the set, and the result's iteration order need not match the
        // item list.
        for (Item universeSetsItem : universeSetsItemList) {

            int setsID;
			try {
				setsID = universeSetsItem.getId();
			} catch (Exception e) {
	            throw (new StatusRepositoryException(
	                RepositoryError.UNABLE_TO_RETRIEVE_SETS_FILE_LIST,
	                e,
	                dslFile.getCuid()));
			}

			setsIDs.add(setsID);
        }
        
        return (setsIDs);
    }

    @Override
    public List<SetsFile> getSetsFiles() {

    	final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
        final String logonToken = getLogonToken();

        ItemList<Item> itemList;
        try {
            itemList = SetsFileImpl.retrieveSetsItemList(repositoryProxyInterface, logonToken);
        } catch (RepoAccessException e) {
            throw (new StatusRepositoryException(
                RepositoryError.UNABLE_TO_RETRIEVE_SETS_FILE_LIST,
                e,
                dslFile.getCuid()));
        }

        final List<Item> universeSetsItemList = SetsFileImpl.filterUniverseSetsItemList(itemList, dslFile.getId());
        // Result order follows the filtered item list, and repeated items are kept, unlike
        // getSetsIDs.
        final List<SetsFile> setsFiles = new ArrayList<SetsFile>();
        for (Item universeSetsItem : universeSetsItemList) {

            String setsUniqueIdentifier;
			try {
				setsUniqueIdentifier = universeSetsItem.getCuid();
			} catch (Exception e) {
	            throw (new StatusRepositoryException(
	                RepositoryError.UNABLE_TO_RETRIEVE_SETS_FILE_LIST,
	                e,
	                dslFile.getCuid()));
			}
			
	        // Each SetsFile wraps a new DSLSets on which only the CUID is set here. The owning
	        // universe ID is passed separately to the SetsFileImpl constructor.
	        final DSLSets dslSets = new DSLSetsImpl();
	        dslSets.setCuid(setsUniqueIdentifier);

	        final SetsFile setsFile =
	            new SetsFileImpl(
	                dslFile.getId(),
	                dslSets,
	                getRepoProxyRepository());

	        setsFiles.add(setsFile);
        }

        return setsFiles;
    }

	////////////////////////////////////////////////////////////////////////////
	// Protected Static Methods
	////////////////////////////////////////////////////////////////////////////
	
	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getDSLUniverseConnections(String, String,
	 *        int, boolean)}
	 * @param logonToken see {@link RepositoryProxyInterface#getDSLUniverseConnections(String,
	 *        String, int, boolean)}
	 * @param cuid see {@link RepositoryProxyInterface#getDSLUniverseConnections(String, String,
	 *        int, boolean)}
	 * @param connectionKind the kind of connections to return or <code>null</code>
	 *        to return all connections
	 * @return the list of <code>ImmutableRepositoryConnection</code> instances
	 * @throws StatusRepositoryException if an exception is caught in the
	 *         implementation
	 */
	protected static List<ImmutableRepositoryConnection> getImmutableRepositoryConnectionList(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final ConnectionKind connectionKind) {
		
		final List<ImmutableRepositoryConnection> immutableRepositoryConnectionList =
			new ArrayList<ImmutableRepositoryConnection>();
		
		// Every proxy query in this class passes false for withACL.
		boolean withACL = false;
		
		final int selectConnection;
		if (connectionKind == null) {
			// A null kind becomes -1, which the method doc ties to returning every connection. Any
			// kind without its own case also falls back to -1, so an unmapped kind widens the
			// result rather than failing.
			selectConnection = -1;
		} else {
			 switch (connectionKind) {
				 // Each mapped kind sends its own fixed value as the connection filter, and the
				 // proxy call receives it unchanged.
				 case RDBMS: selectConnection = 0x00100000; break;
				 case OLAP: selectConnection = 0x00020000; break;
				 case MSU: selectConnection = 0x00040000; break;
				 default: selectConnection = -1; break;
			 }
		}
		
		try {
			
			final ConnectionList dslUniverseConnectionList =
				repositoryProxyInterface.getDSLUniverseConnections(
					logonToken,
					cuid,
					selectConnection,
					withACL);
			
			final Iterator<?> dslUniverseConnectionIterator = dslUniverseConnectionList.getIterator();
			while (dslUniverseConnectionIterator.hasNext() == true) {
				
				// Every element of the connection list is cast to Connection; an element of
				// another type throws ClassCastException.
				final Connection repoProxyConnection = (Connection)dslUniverseConnectionIterator.next();
				
                // The kind string given to CMSConnection comes from each connection's own type
                // code, not from the requested connectionKind.
                final String cmsConnectionKind = RepoProxyConstants.progId(repoProxyConnection.type());
				
				final CMSConnection cmsConnection =
					new CMSConnection(
						repoProxyConnection.getName(),
						repoProxyConnection.getCuid(),
						repoProxyConnection.getId(),
						repoProxyConnection.getDescription(),
						cmsConnectionKind);
				
				immutableRepositoryConnectionList.add(cmsConnection);
			}
		
		} catch (RepoAccessException e) {
			
			// Only RepoAccessException is translated here; anything else from the proxy or the
			// casts propagates unchanged. A failure partway through discards the connections
			// already collected.
			throw (new StatusRepositoryException(
				RepositoryError.RELATIONSHIP_UNIVERSE_CONNECTION_GET,
				e,
				cuid));
		}
		
		return (immutableRepositoryConnectionList);
	}
	
	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityOptions(String, String,
	 *        boolean)}
	 * @param logonToken see {@link RepositoryProxyInterface#getBusinessSecurityOptions(String,
	 *        String, boolean)}
	 * @param cuid see {@link RepositoryProxyInterface#getBusinessSecurityOptions(String, String,
	 *        boolean)}
	 * @param repoProxyRepository the repository that the returned file will wrap
	 * @return the business security option file, or <code>null</code> if there
	 *         is none
	 * @throws StatusRepositoryException if an exception is caught in the
	 *         implementation
	 */
	protected static BSOFile getBusinessSecurityOption(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
		boolean withACL = false;

		try {
			
			final com.bo.repo_proxy.dsl.BSOFile repoProxyBsoFile =
				repositoryProxyInterface.getBusinessSecurityOptions(
					logonToken,
					cuid,
					withACL);
			
			// A null answer from the proxy means the universe has no business security option, and
			// it is passed on as null rather than as a wrapper.
			final BSOFile bsoFile = (repoProxyBsoFile == null) ? null : new RepoProxyBSOFileImpl(
				repoProxyBsoFile,
				repoProxyRepository);
			
			return (bsoFile);
			
		} catch (RepoAccessException e) {
			
			throw (new StatusRepositoryException(
				RepositoryError.GET_BSO_LINKED_TO_UNIVERSE,
				e,
				cuid));
		}
	}

	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getDataSecurityOptions(String, String,
	 *        boolean)}
	 * @param logonToken see {@link RepositoryProxyInterface#getDataSecurityOptions(String,
	 *        String, boolean)}
	 * @param cuid see {@link RepositoryProxyInterface#getDataSecurityOptions(String, String,
	 *        boolean)}
	 * @param repoProxyRepository the repository that the returned file will wrap
	 * @return the data security option file, or <code>null</code> if there is
	 *         none
	 * @throws StatusRepositoryException if an exception is caught in the
	 *         implementation
	 */
	protected static DSOFile getDataSecurityOption(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
		boolean withACL = false;

		try {
			
			final com.bo.repo_proxy.dsl.DSOFile repoProxyDso =
				repositoryProxyInterface.getDataSecurityOptions(
					logonToken,
					cuid,
					withACL);
			
			// Same rule as for the business security option: a null from the proxy is returned as
			// null.
			final DSOFile dsoFile = (repoProxyDso == null) ? null : new RepoProxyDSOFileImpl(
				repoProxyDso,
				repoProxyRepository);
			
			return (dsoFile);
			
		} catch (RepoAccessException e) {
			
			throw (new StatusRepositoryException(
				RepositoryError.GET_DSO_LINKED_TO_UNIVERSE,
				e,
				cuid));
		}
	}

	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfileForSessionUser(String,
	 *        String, boolean)}
	 * @param logonToken see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfileForSessionUser(String,
	 *        String, boolean)}
	 * @param cuid see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfileForSessionUser(String,
	 *        String, boolean)}
	 * @param repoProxyRepository the repository that the returned files will wrap
	 * @return see {@link
	 *        UniverseFile#getBusinessSecurityProfileForSessionUser()}
	 * @throws StatusRepositoryException if an exception is caught in the implementation
	 */
	protected static List<BSPFile> getBusinessSecurityProfileForSessionUser(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
		final List<BSPFile> bspFileList = new ArrayList<BSPFile>();
		
		boolean withACL = false;
		
		try {
			
			final DSLFileList dslFileList =
				repositoryProxyInterface.getBusinessSecurityProfileForSessionUser(
					logonToken,
					cuid,
					withACL);
			
			// Each element must be the proxy's BSPFile type or the cast fails. Profiles keep the
			// proxy's order, each wrapped with the given repository.
			final Iterator<?> dslFileIterator = dslFileList.getIterator();
			while (dslFileIterator.hasNext() == true) {
				
				final com.bo.repo_proxy.dsl.BSPFile repoProxyFile =
					(com.bo.repo_proxy.dsl.BSPFile)dslFileIterator.next(); 
				
				final BSPFile bspFile = new RepoProxyBSPFileImpl(
					repoProxyFile, 
					repoProxyRepository);
				
				bspFileList.add(bspFile);
			}
			
		} catch (RepoAccessException e) {
			
			throw (new StatusRepositoryException(
				RepositoryError.GET_BSP_LINKED_TO_UNIVERSE,
				e,
				cuid));
		}
	
		return (bspFileList);
	}
	
	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getDataSecurityProfileForSessionUser(String,
	 *        String, boolean)}
	 * @param logonToken see {@link RepositoryProxyInterface#getDataSecurityProfileForSessionUser(String,
	 *        String, boolean)}
	 * @param cuid see {@link RepositoryProxyInterface#getDataSecurityProfileForSessionUser(String,
	 *        String, boolean)}
	 * @param repoProxyRepository the repository that the returned files will wrap
	 * @return see {@link UniverseFile#getDataSecurityProfileForSessionUser()}
	 * @throws StatusRepositoryException if an exception is caught in the implementation
	 */
	protected static List<DSPFile> getDataSecurityProfileForSessionUser(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
		final List<DSPFile> dspFileList = new ArrayList<DSPFile>();
		
		boolean withACL = false;
		
		try {
			
			final DSLFileList dslFileList =
				repositoryProxyInterface.getDataSecurityProfileForSessionUser(
					logonToken,
					cuid,
					withACL);
			
			// Each element must be the proxy's DSPFile type or the cast fails. Order follows the
			// proxy's list.
			final Iterator<?> dslFileIterator = dslFileList.getIterator();
			while (dslFileIterator.hasNext() == true) {
				
				final com.bo.repo_proxy.dsl.DSPFile repoProxyFile =
					(com.bo.repo_proxy.dsl.DSPFile)dslFileIterator.next(); 
				
				final DSPFile dspFile = new RepoProxyDSPFileImpl(
					repoProxyFile, 
					repoProxyRepository);
				
				dspFileList.add(dspFile);
			}
			
		} catch (RepoAccessException e) {
			
			throw (new StatusRepositoryException(
				RepositoryError.GET_DSP_LINKED_TO_UNIVERSE,
				e,
				cuid));
		}
	
		return (dspFileList);
	}

	/**
	 * @param repositoryProxyInterface the repository proxy to query
	 * @param logonToken the logon token of the session
	 * @param cuid the CUID of the universe
	 * @return true if the universe has at least one BSP or one DSP attached
	 */
	protected static boolean hasSecurityProfile(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid) {
		
		boolean withACL = false;
		
		// Business profiles are queried first, and the data profile query runs only when that list
		// is empty, so a universe with at least one business profile costs one remote call. A
		// failure in the first query throws before the second runs.
		DSLFileList dslFileList = getBusinessSecurityProfiles(repositoryProxyInterface, logonToken, cuid, withACL);
		
		if (dslFileList.isEmpty() == true){
			dslFileList = getDataSecurityProfiles(repositoryProxyInterface, logonToken, cuid, withACL);
		}
		
		// The returned lists are dereferenced without a null check. The result is true when either
		// kind has at least one entry.
		return (dslFileList.isEmpty() != true);
	}
	
	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfiles(String, String, boolean)}
	 * @param logonToken see {@link RepositoryProxyInterface#getBusinessSecurityProfiles(String,
	 *        String, boolean)}
	 * @param cuid see {@link RepositoryProxyInterface#getBusinessSecurityProfiles(String, String,
	 *        boolean)}
	 * @param repoProxyRepository the repository that the returned files will wrap
	 * @return see {@link UniverseFile#getBusinessSecurityProfile()}
	 * @throws StatusRepositoryException if an exception is caught in the implementation 
	 */
	protected static List<BSPFile> getBusinessSecurityProfiles(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
	    final List<BSPFile> bspFileList = new ArrayList<BSPFile>();
		
		boolean withACL = false;
		
		// The raw query already turns RepoAccessException into StatusRepositoryException, so this
		// loop runs only after a successful fetch. The returned list is used without a null check.
		final DSLFileList dslFileList = getBusinessSecurityProfiles(repositoryProxyInterface, logonToken, cuid, withACL);

		final Iterator<?> dslFileIterator = dslFileList.getIterator();
		while (dslFileIterator.hasNext() == true) {

			final com.bo.repo_proxy.dsl.BSPFile repoProxyBSPFile = (com.bo.repo_proxy.dsl.BSPFile)dslFileIterator.next();

			final BSPFile bspFile = new RepoProxyBSPFileImpl(
				repoProxyBSPFile,
				repoProxyRepository);

			bspFileList.add(bspFile);
		}
		
		return (bspFileList);
	}
	
	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getDataSecurityProfiles(String, String, boolean)}
	 * @param logonToken see {@link RepositoryProxyInterface#getDataSecurityProfiles(String,
	 *        String, boolean)}
	 * @param cuid see {@link RepositoryProxyInterface#getDataSecurityProfiles(String, String,
	 *        boolean)}
	 * @param repoProxyRepository the repository that the returned files will wrap
	 * @return see {@link UniverseFile#getDataSecurityProfile()}
	 * @throws StatusRepositoryException if an exception is caught in the implementation
	 */
	protected static List<DSPFile> getDataSecurityProfiles(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final RepoProxyRepositoryImpl repoProxyRepository) {
		
		final List<DSPFile> dspFileList = new ArrayList<DSPFile>();
		
		boolean withACL = false;
		
		// As for business profiles, the raw query handles the exception translation, and the
		// returned list is used without a null check.
		final DSLFileList dslFileList = getDataSecurityProfiles(repositoryProxyInterface, logonToken, cuid, withACL);
		
		final Iterator<?> dslFileIterator = dslFileList.getIterator();
		while (dslFileIterator.hasNext() == true) {
			
			final com.bo.repo_proxy.dsl.DSPFile repoProxyFile = (com.bo.repo_proxy.dsl.DSPFile)dslFileIterator.next(); 
			
			final DSPFile dspFile = new RepoProxyDSPFileImpl(
				repoProxyFile, 
				repoProxyRepository);
			
			dspFileList.add(dspFile);
		}
		
		return (dspFileList);
	}
	
	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfiles(String, String,
	 *        boolean)}
	 * @param logonToken see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfiles(String, String,
	 *        boolean)}
	 * @param cuid see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfiles(String, String,
	 *        boolean)}
	 * @param withACL see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfiles(String, String,
	 *        boolean)}
	 * @return see {@link
	 *        RepositoryProxyInterface#getBusinessSecurityProfiles(String, String,
	 *        boolean)}
	 * @throws StatusRepositoryException if an exception is caught in the
	 *         implementation
	 */
	private static DSLFileList getBusinessSecurityProfiles(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final boolean withACL) {
		
		try {
			
			final DSLFileList dslFileList =
				repositoryProxyInterface.getBusinessSecurityProfiles(
					logonToken,
					cuid,
					withACL);
			
			// The proxy's list is returned unwrapped. The wrapping overload and hasSecurityProfile
			// both build on this method.
			return (dslFileList);
			
		} catch (RepoAccessException e) {
			
			throw (new StatusRepositoryException(
				RepositoryError.GET_BSP_LINKED_TO_UNIVERSE,
				e,
				cuid));
		}
	}

	/**
	 * @param repositoryProxyInterface see {@link
	 *        RepositoryProxyInterface#getDataSecurityProfiles(String, String,
	 *        boolean)}
	 * @param logonToken see {@link
	 *        RepositoryProxyInterface#getDataSecurityProfiles(String, String,
	 *        boolean)}
	 * @param cuid see {@link
	 *        RepositoryProxyInterface#getDataSecurityProfiles(String, String,
	 *        boolean)}
	 * @param withACL  {@link
	 *        RepositoryProxyInterface#getDataSecurityProfiles(String, String,
	 *        boolean)}
	 * @return see {@link
	 *        RepositoryProxyInterface#getDataSecurityProfiles(String, String,
	 *        boolean)}
	 * @throws StatusRepositoryException if an exception is caught in the
	 *         implementation
	 */
	protected static DSLFileList getDataSecurityProfiles(
		final RepositoryProxyInterface repositoryProxyInterface,
		final String logonToken,
		final String cuid,
		final boolean withACL) {
		
		try {
			
			final DSLFileList dslFileList =
				repositoryProxyInterface.getDataSecurityProfiles(
					logonToken,
					cuid,
					withACL);
			
			return (dslFileList);
			
		} catch (RepoAccessException e) {
			
			throw (new StatusRepositoryException(
				RepositoryError.GET_DSP_LINKED_TO_UNIVERSE,
				e,
				cuid));
		}
	}

	/**
	 * @param coreUniverses from which we want the universe IDs
	 * @return <code>null</code> if the specified object is <code>null</code>;
	 *         otherwise, set of universe IDs
	 */
	protected static Set<Integer> getCoreUniversesIDs(
			final ItemList<CoreUniverse> coreUniverses){
		
		final Set<Integer> coreUniverseIDs;
		if(null == coreUniverses){
			// A null input gives null, not an empty set, so callers must test for null.
			coreUniverseIDs = null;
		}
		else {
			int coreUniverseCount = coreUniverses.size();
			// The set is sized to the item count, but null entries are skipped and repeated IDs
			// collapse, so it can end up smaller. For example, items with IDs 4 and 4 plus a null
			// entry give {4}.
			coreUniverseIDs = new HashSet<Integer>(coreUniverseCount);
			for(int coreUniverseIndex = 0; coreUniverseIndex < coreUniverseCount; coreUniverseIndex++){
				final CoreUniverse coreUniverse = coreUniverses.get(coreUniverseIndex);
				if (coreUniverse != null){// defensive code, is ItemList not capable of handling null Items ?
					coreUniverseIDs.add(coreUniverse.id);
				}
			}// for each coreUniverse	
		}// no null

		return	coreUniverseIDs;
	}
	
	/**
	 * @param coreUniverses from which we want the universe references
	 * @return <code>null</code> if the specified object is <code>null</code>;
	 *         otherwise, list of universe references
	 */
	protected static List<UniverseReference> getCoreUniversesReferences(
			final ItemList<CoreUniverse> coreUniverses){
		
		final List<UniverseReference> coreUniversesReferences;
		if(null == coreUniverses){
			coreUniversesReferences = null;
		}
		else {
			int coreUniverseCount = coreUniverses.size();
			// Unlike getCoreUniversesIDs, duplicates are kept and only null entries are dropped,
			// so order and repetition follow the item list.
			coreUniversesReferences = new ArrayList<UniverseReference>(coreUniverseCount);
			for(int coreUniverseIndex = 0; coreUniverseIndex < coreUniverseCount; coreUniverseIndex++){
				final CoreUniverse coreUniverse = coreUniverses.get(coreUniverseIndex);
				if (coreUniverse != null){// defensive code, is ItemList not capable of handling null Items ?
					final UniverseReference universeReference = new UniverseReference();
					universeReference.setCuid(coreUniverse.cuid);
					universeReference.setID(coreUniverse.id);
					universeReference.setName(coreUniverse.name);
					universeReference.setRevisionNumber(coreUniverse.revision);
					universeReference.setRelativePath(coreUniverse.relativePath);
					coreUniversesReferences.add(universeReference);
				}
			}// for each coreUniverse	
		}// no null

		return	coreUniversesReferences;
	}

}
