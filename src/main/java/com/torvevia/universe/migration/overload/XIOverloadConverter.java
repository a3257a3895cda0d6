/*
 * Reads a legacy universe's data from the CMS through a managed session. The constructor takes the
 * InfoStore and the publishing repository from the session, then loads the universe by CUID; every
 * other method relies on the loaded universeInfo. readOverloads collects the universe's overload
 * objects and marks them AND-combined when the universe's AND/OR option is false. When any
 * overload has a priority, it splits and sorts them by the universe's user-group order. The
 * remaining methods query the session or CMS for explicit principals, the data connection, folder
 * paths and the cluster identity, and createProxyConnection assembles these into a CMS-typed
 * connection proxy.
 */
package com.torvevia.universe.migration.overload;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.cms.CmsQueryException;
import com.torvevia.mds.repository.cms.Queries;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.torvevia.mds.toolkit.ServerType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.sdk.plugin.desktop.overload.IOverload;
import com.torvevia.sdk.plugin.desktop.universe.IUniverse;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.internal.IEnterpriseSessionSecurity;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.crystaldecisions.sdk.occa.infostore.ISecurityPrincipal;
import com.crystaldecisions.sdk.occa.security.ISecRightsAdmin;
import com.crystaldecisions.sdk.occa.security.ISecurityResult;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Class to read legacy XI Overloads and convert UserGroup priorities
 * And read connections
 */
public class XIOverloadConverter {
  /**
   * Query service from the enterprise session; every CI_APPOBJECTS and cluster query goes through
   * it.
   */
  private IInfoStore      infoStore;
  private ManagedSession  session;
  /**
   * Universe loaded by CUID in the constructor; its id, CUID, AND/OR option and user-group order
   * drive the later queries.
   */
  private IUniverse       universeInfo;
  /**
   * Publishing repository, used by getPath to turn a CUID into a folder path.
   */
  private DSLRepository   repository;

  private static ILogger LOGGER = LoggerManager.getLogger(XIOverloadConverter.class);
  /**
   * Constructor, get the Universe from the CMS
   *
   * @param universeCuid
   *          The CUID of the universe in the CMS.
   * @param session
   *          The session to CMS.
   * @throws RepositoryException
   *           If an error occurs during the querying of the universe object.
   */
  public XIOverloadConverter(String universeCuid, ManagedSession session) throws RepositoryException {

    // Session and service lookup failures of any kind are rethrown wrapped in a NestedException.
    try {
     if (LOGGER.isDebugEnabled())
       LOGGER.debug("XIOverloadConverter");
      this.session = session;
      NativeSession nativeSession = session.getNativeSession();
      IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      this.infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
      RepositoryService repositorySrv = session.getService(RepositoryService.class);
      this.repository = repositorySrv.getPublishingRepository();
    } catch (Exception e) {
      throw new NestedException(e);
    }

    // Selects the fields the other methods read later: id, CUID, AND/OR option and user-group
    // order.
    String query = String.format(
            "SELECT TOP 1 si_id, si_name, si_cuid, SI_ANDOR_OPTION, SI_USERGROUPS_ORDER from CI_APPOBJECTS where si_kind='universe' and si_cuid='%s'",
            universeCuid);
    try {
      IInfoObjects col = infoStore.query(query);

      // No row means no universe with this CUID, reported as FILE_DOES_NOT_EXIST with the CUID as
      // argument.
      if (col.size() != 1) {
        throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeCuid);
      }
      this.universeInfo = (IUniverse) col.get(0);

    } catch (SDKException e) {
      // SDK failures are rethrown as CmsQueryException carrying the query text.
      throw new CmsQueryException(query, e);
    }

  }

  /**
   * Creates the XIOverload List
   */
  public List<XIOverload> readOverloads() {
   if (LOGGER.isDebugEnabled())
     LOGGER.debug("readOverloads");
    try {
      boolean hasPriority = false;
      List<XIOverload> overloads = new ArrayList<XIOverload>();
      // True when the universe's AND/OR flag is false; each overload read below is then switched
      // to AND mode.
      boolean andOption = (universeInfo.getAndOrOption() == false);

      // Overloads are found as CMS children of the universe, matched on its numeric id.
      String q = String.format("SELECT * from CI_APPOBJECTS where si_kind='overload' and si_parentid=%d", universeInfo.getID());
      IInfoObjects col = infoStore.query(q);

      for (Object obj: col) {
        IInfoObject info = (IInfoObject)obj;
        IOverload ov = (IOverload)info;
        XIOverload xover = new XIOverload(ov);

        // If the universe is and_option all overload are recreated in and_options
        if (andOption)
          xover.setAndOption();

        if (xover.hasPriority())
          hasPriority = true;
        overloads.add(xover);
      }

      // the tool does not manage legacy universes without groups priority
      if (hasPriority == false)
        return overloads;

      // Reached only when at least one overload has a priority; otherwise the list keeps the CMS
      // result order.
      overloads = orderOverloads(overloads);
      Set<?> setOrderedIds = universeInfo.getUserGroupOrderedIDs();
      if (setOrderedIds.size() != 0) {
        List<Integer> orderedIds = new ArrayList<Integer>();
        Iterator<?> it = setOrderedIds.iterator();
        while (it.hasNext())
          orderedIds.add(((Integer)it.next()).intValue());
      }
      return overloads;
    } catch (SDKException e) {
      throw new NestedException(e);
    }
  }


  /**
   * Resolve and split the groups priority if there is one
   * Return a List of ordered XIOverload (ordered base on groups priority)
   * @param overloads
   * @return a List of ordered XIOverload
   */
  private List<XIOverload> orderOverloads(List<XIOverload> overloads) {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("orderOverloads");
    // Holds the overloads after multi-group ones are split, so it may grow beyond the input size.
    List<XIOverload> tempResult = new ArrayList<XIOverload>(overloads.size());

    try {
      // User-group priority order of the universe; when it is empty the input list is returned
      // unchanged.
      Set<?> setOrderedIds = universeInfo.getUserGroupOrderedIDs();

      // no priority, nothing to do
      if (setOrderedIds.size() == 0)
        return overloads;

      // Copied into a list so that indexOf gives each group's position, used as the overload rank.
      List<Integer> orderedIds = new ArrayList<Integer>();
      Iterator<?> it = setOrderedIds.iterator();
      while (it.hasNext()) {
        Integer principalId = (Integer)it.next();
        orderedIds.add(principalId);
      }

      // split overloads that applies to several groups
      for (XIOverload xiOverload: overloads) {
        // Overloads with zero or one principal are kept as they are.
        if (xiOverload.getPrincipals().size() <= 1) {
          tempResult.add(xiOverload);
        }
        else if (xiOverload.hasPriority()) {
          // A prioritized overload with several principals becomes one copy per principal; only
          // the first copy keeps denied entries, later ones get noDenied. For principals A, B and
          // C this gives three copies, with the B and C copies flagged.
          boolean isFirst = true;
          for (XIObject xiobj: xiOverload.getPrincipals()) {
            XIOverload xiov = new XIOverload(xiOverload);
            if (!isFirst)
              xiov.noDenied = true;
            xiov.setSinglePrincipal(xiobj);
            tempResult.add(xiov);
            isFirst = false;
          }
        }
        else
          tempResult.add(xiOverload);
      }

      // set the rank of overloads
      for (XIOverload xiOverload: tempResult) {
        // Overloads without a priority keep whatever rank they already have.
        if (!xiOverload.hasPriority())
          continue;
        // Split copies are ranked by their single principal, other overloads by their first
        // principal; a group missing from the order gives rank -1.
        Integer princId = (xiOverload.singlePrincipal != null) ? xiOverload.singlePrincipal.getId() : xiOverload.getPrincipals().get(0).getId();
        xiOverload.setRank(orderedIds.indexOf(princId));
      }

      //sort the overloads by priority
      List<XIOverload> orderedOverloads = new ArrayList<XIOverload>(tempResult.size());
      // Insertion sort by rank. The first overload starts the list, rank -1 always goes to the
      // front, and any other rank goes before the first entry with an equal or higher rank, or
      // else at the end. Ranks 2, 0, -1, 1 end up ordered -1, 0, 1, 2.
      for (XIOverload xiOverload: tempResult) {
        if (orderedOverloads.size() == 0) {
          orderedOverloads.add(xiOverload);
          continue;
        }

        int rank = xiOverload.getRank();
        if (rank == -1)
          orderedOverloads.add(0, xiOverload);
        else {
          int index = 0;
          boolean isInserted = false;
          for (XIOverload xiOverload2: orderedOverloads) {
            // Using <= places a later overload ahead of earlier ones with the same rank.
            if (rank <= xiOverload2.getRank()) {
              orderedOverloads.add(index, xiOverload);
              isInserted = true;
              break;
            }
            index++;
          }
          if (!isInserted)
            orderedOverloads.add(xiOverload);
        }
      }

      return orderedOverloads;
    } catch (SDKException e) {
      throw new NestedException(e);
    }
  }

  /**
   * Reads the principals explicitly associated to the XI Universe.
   *
   * @return the explicit principals of the universe.
   */
  public ISecurityPrincipal[] readRights() {
   if (LOGGER.isDebugEnabled())
     LOGGER.debug("loadRights");

    try {
      NativeSession nativeSession = this.session.getNativeSession();
      IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      // The public session is cast to its internal security interface to reach the rights
      // administration; a session without it fails with ClassCastException.
      IEnterpriseSessionSecurity internalSecurity = (IEnterpriseSessionSecurity) enterpriseSession;
      ISecuritySession securitySession = internalSecurity.getSecuritySession();
      ISecRightsAdmin rightsAdminEx = securitySession.getRightsAdminEx();

      int univId = universeInfo.getID();

      // Returns only principals with rights set directly on this universe object, looked up by its
      // numeric id.
      ISecurityResult exPrincipals = rightsAdminEx.getExplicitPrincipals(univId);
      ISecurityPrincipal[] explicitPrincipals = exPrincipals.getResult();

      return explicitPrincipals;
    } catch (SDKException e) {
       throw new NestedException(e);
    }  catch (SessionException e) {
      throw new NestedException(e);
  }
  }
  /**
   * Reads the connection of the XI Universe.
   *
   * @return the cuid of the connection
   * @throws SDKException
   * @throws RepositoryException
   */
  public String readConnectionCuid(String identifier) throws SDKException, RepositoryException {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("readConnection");

    // Finds the connection object linked to this universe through the DataConnection-Universe
    // relation.
    String q = String.format("SELECT TOP 1 si_cuid, si_parent_cuid from CI_APPOBJECTS where " +
                "parents(\"SI_NAME=\'DataConnection-Universe\'\", \"SI_CUID=\'%s\'\")",
                universeInfo.getCUID());
    IInfoObjects col = infoStore.query(q);

    // A universe with no linked connection is reported as FILE_DOES_NOT_EXIST with the universe
    // CUID.
    if (col.size() == 0)
      throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeInfo.getCUID());

    IInfoObject info = col.get(0);
    return info.getCUID();
  }

  public String getPath(String cuid) {
    // Looks up the folder by unique id in the publishing repository and returns its path.
    RepositoryFolder folder =  repository.getFolderForUniqueID(cuid);
    return folder.getPath();
  }

  public List<String> readConnectionInfos(String identifier) throws SDKException, RepositoryException {
    if (LOGGER.isDebugEnabled())
      LOGGER.debug("readConnectionInfos");

    // Result holds the connection CUID and then its parent CUID.
    List<String> result = new ArrayList<String>(2);

    String q = String.format("SELECT TOP 1 si_cuid, si_parent_cuid from CI_APPOBJECTS where " +
        "parents(\"SI_NAME=\'DataConnection-Universe\'\", \"SI_CUID=\'%s\'\")",
        universeInfo.getCUID());
    IInfoObjects col = infoStore.query(q);

    // Invalid universe, it doesn't have a connection.
    if (col.size() == 0) {
      // Without a connection the result is a one-element list holding null, not an exception.
      result.add(null);
      return result;
    }

    IInfoObject info = col.get(0);
    result.add(info.getCUID());
    result.add(info.getParentCUID());
    return result;
  }

  /**
   * Gets the cluster guid by querying the Cms
   */
  public String readClusterGuid() throws SDKException {
   if (LOGGER.isDebugEnabled())
     LOGGER.debug("readClusterGuid");

    // Any result count other than one yields null instead of an error.
    IInfoObjects col = infoStore.query(Queries.selectClusterGuid);
    if (col.size() != 1)
      return null;

    IInfoObject info = col.get(0);
    return info.getGUID();
  }

  /**
   * This method creates a SecuredRelationalConnectionProxy using some information from this object.
   *
   * @param dslUniverse the dandelion universe object.
   * @return a RelationalConnectionProxy.
   */

  public SecuredRelationalConnectionProxy createProxyConnection(String connectionCuid, String path, Universe dslUniverse) throws SessionException,
      SDKException {
   if (LOGGER.isDebugEnabled())
     LOGGER.debug("createProxyConnection");

    SecuredRelationalConnectionProxy proxyConnection = ConnectionFactory.eINSTANCE
        .createSecuredRelationalConnectionProxy();
    NativeSession nativeSession = session.getNativeSession();
    IEnterpriseSession eSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
    // Takes the first binding set, cast to SQLBindingSet, and the relational connection of its
    // data foundation; a universe without binding sets throws here.
    SQLBindingSet sqlBindingSet = (SQLBindingSet)dslUniverse.getBindingSets().get(0);
    RelationalConnection cnx = (RelationalConnection)sqlBindingSet.getDataFoundation().getDataSource().getConnection();

    // Connection info
    proxyConnection.setBusinessName(cnx.getBusinessName());
    // Server name comes from the session's cluster name, path and CUID come from the caller, and
    // the cluster GUID comes from a new CMS query.
    proxyConnection.setServerName(eSession.getClusterName());

    proxyConnection.setPath(path);
    String clusterGuid = readClusterGuid();
    proxyConnection.setClusterGuid(clusterGuid);
    proxyConnection.setServerType(ServerType.CMS);
    proxyConnection.setIdentifier(connectionCuid);

    return proxyConnection;
  }

}
