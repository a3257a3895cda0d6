/*
 * Proxy-backed BSP file that reports which principals are assigned to it by asking the repository
 * proxy with the inherited dslFile's CUID and the shared logon token. Both constructors just hand
 * the proxy file and repository on to RepoProxyFileImpl. Universe listing and each principal-link
 * change throw UnsupportedOperationException naming the method, createConnectionLinkTo does
 * nothing, and getPrincipalsOptim returns null.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLPrincipal;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.cms.CMSPrincipal;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepoProxyBSPFileImpl extends RepoProxyFileImpl implements BSPFile
{
	public RepoProxyBSPFileImpl(DSLFile dslUniverse, RepoProxyRepositoryImpl repository)
	{
	    super(dslUniverse, repository);
	}
	
	public RepoProxyBSPFileImpl(com.bo.repo_proxy.dsl.BSPFile dslFile, RepoProxyRepositoryImpl repoProxyRepositoryImpl) {
        super(dslFile, repoProxyRepositoryImpl);
	}

	public List<ImmutablePrincipal> getAssignedPrincipals() throws RepositoryException {
	    List<ImmutablePrincipal> resultList = new ArrayList<ImmutablePrincipal>();
        DSLPrincipalList repoProxyPrincipalList;
        
        try
        {
            // The false flag is passed to getPrincipalsByFile as it stands; a RepoAccessException
            // from the proxy is rethrown as a StatusRepositoryException carrying the file's CUID,
            // so callers only see repository exceptions.
            repoProxyPrincipalList = getRepositoryProxyInterface().getPrincipalsByFile(getLogonToken(), dslFile.getCuid(),
                    false);       
        }
        catch (RepoAccessException e)
        {
            throw new StatusRepositoryException(RepositoryError.RELATIONSHIP_SECURITYPROFILE_PRINCIPAL_CREATION, e, dslFile.getCuid());
        }
        
        // The iterator is raw, so each element is cast to DSLPrincipal; an empty proxy list gives
        // an empty result rather than null.
        Iterator iter = repoProxyPrincipalList.getIterator();
        while (iter.hasNext()) {
            DSLPrincipal repoProxyPrincipal = (DSLPrincipal) iter.next();
            // The principal's name fills both the first and the fourth constructor arguments,
            // alongside its CUID, id and kind.
            CMSPrincipal principal = new CMSPrincipal(repoProxyPrincipal.getName(), repoProxyPrincipal.getCuid(),
                    repoProxyPrincipal.getId(), repoProxyPrincipal.getName(),
                    repoProxyPrincipal.getKind());
            
            resultList.add(principal);
        }
    
		return resultList;
	}

	public List<UniverseFile> getUniverses() throws RepositoryException {
		throw new UnsupportedOperationException("getUniverses");
	}

	public void createPrincipalLinksTo(
			List<ImmutablePrincipal> endLinks,
			boolean replaceExistingLinks) {
		throw new UnsupportedOperationException("createPrincipalLinksTo");
	}

	public void deletePrincipalLinksTo(List<ImmutablePrincipal> endLinks) {
		throw new UnsupportedOperationException("deletePrincipalLinksTo");
	}
	
	public void deleteAllPrincipalLink() {
		throw new UnsupportedOperationException("deleteAllPrincipalLink");
	}

	public void createConnectionLinkTo(ResourceID resIdEndLink) {
	}

	public List<Principal> getPrincipalsOptim() {
		return null;
	}
	
	
}
