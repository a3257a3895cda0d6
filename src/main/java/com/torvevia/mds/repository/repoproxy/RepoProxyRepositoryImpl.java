/*
 * Adapts a repository-proxy session to the repository API. Every proxy call takes the session
 * identifier from the shared service object and passes it as the logon token, and any
 * RepoAccessException is rethrown as a StatusRepositoryException that carries a repository error
 * code. getFile turns a proxy DSL file into a repository file through RepositoryFileFactory.
 * getInternalResourceID maps a resource's string value to the proxy's integer id. getKeyProvider
 * builds a key provider from the session's cluster name and GUID.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryNode;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.sap.tracelog.DevTrace;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * Partial implementation of a repository based on the {@link RepositoryProxyInterface}.
 *
 */
public class RepoProxyRepositoryImpl extends RepoProxyAbstractRepositoryIml {
  
  /**
   * The associated repository object.
   */
  protected RepoProxyRepositoryService repositoryService;
  
  /**
   * Create an instance of {@link RepoProxyRepositoryImpl} with the associated {@link RepoProxyRepositoryService}
   * @param repositoryService
   */
  public RepoProxyRepositoryImpl(RepoProxyRepositoryService repositoryService) {
    // Every method below reads the proxy interface, session identifier or session info through
    // this service, so it has to be set up before any of them run.
    this.repositoryService = repositoryService;
  }

  @Override
  public void disconnect() throws RepositoryException {
    try {
      // The identifier is read at call time, so disconnect closes whichever session the service
      // holds at that moment.
      String sessionIdentifier = this.repositoryService.getSessionIdentifer();
      this.repositoryService.repoProxyInterface.closeSession(sessionIdentifier);
    } catch (RepoAccessException e) {
      // The error context here is the session's connection mode, not a resource value.
      throw new StatusRepositoryException(RepositoryError.CLOSE_REPOSITORY_SESSION, e, this.repositoryService.session.getConnectionMode());
    }
  }
  
  /**
   * 
   * @return The repository proxy interface associated with this instance.
   */
  public RepositoryProxyInterface getRepoProxy() {
    RepositoryProxyInterface repositoryProxyInterface = this.repositoryService.repoProxyInterface;
    return repositoryProxyInterface;
  }
  
  /**
   * 
   * @return The repository session identifier.
   */
  public String getLogonToken() {
    return this.repositoryService.getSessionIdentifer();
  }

  @Override
  public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException, InvalidUriException {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<ResourceID> searchForFiles(RepositoryFileType fileType) {
    throw new UnsupportedOperationException();
  }

  @Override
  public List<RepositoryNode> browse(Map<String, String> propertyBag) {
    throw new UnsupportedOperationException();
  }

  @Override
  public RepositoryFolder getFolderForUniqueID(String cuid) {
    throw new UnsupportedOperationException();
  }

  @Override
  public RepositoryFile getFile(ResourceID resourceID) throws RepositoryException {
    RepositoryFile result = null;
    
    try {
      final boolean withACL = false;
      // ACL data is not requested, and the resource's string value is sent unchanged along with
      // the current logon token.
      DSLFile repoProxyFile = this.getRepoProxy().getDSLFile(getLogonToken(), resourceID.value(), withACL);
      
      // A missing file is not an error: only a debug trace is logged and null is returned, so
      // callers have to check for null.
      if (repoProxyFile != null) {
        result = RepositoryFileFactory.create(this, repoProxyFile);
      } else {
        // The Exception is created, not thrown, which gives the trace a stack to record.
        DevTrace.Debug(new Exception(), "Can't find file: " + resourceID);
      }
    } catch (RepoAccessException e) {
      // Unlike a missing file, a proxy access failure is raised, with the resource value as
      // context.
      throw new StatusRepositoryException(
          RepositoryError.UNABLE_TO_FIND_FILE_IN_REPOSITORY,
          e, 
          resourceID.value());
    }
    
    return result;
  }

  @Override
  public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
    SessionInfo sessionInfo = this.repositoryService.sessionInfo;
    // The action argument is not used; each call builds a new provider from the cluster name and
    // GUID in the service's session info.
    return new LocalRepositoryKeyProvider(sessionInfo.clusterName(), sessionInfo.clusterGuid());
  }

  @Override
  public SystemInfo getSystemInfo() {
    throw new UnsupportedOperationException();
  }

  @Override
  public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
    try {
      // The -1 is passed to the proxy unchanged, and the int it returns goes back to the caller
      // as-is.
      int result = this.getRepoProxy().getIdFromCuid(getLogonToken(), resourceID.value(), -1);
      return result;
    } catch (RepoAccessException e) {
      throw new StatusRepositoryException(
          RepositoryError.UNABLE_TO_FIND_FILE_IN_REPOSITORY,
          e, 
          resourceID.value());
    }
  }

}
