/*
 * Static helpers that build CMS query strings from the constants below and run them through the
 * InfoStore service reached from a ManagedSession. They turn the results into IDs, CUIDs, titles
 * or yes/no answers. Each lookup goes through getInfoStore and then executeCmsQuery, and most then
 * pass through retrieveInfoObject, which accepts only a result of exactly one object. CUID strings
 * are checked with isQuotableLiteral before they are placed between quotes. Lookups that find
 * nothing fall back to a default value: -1, null, false, or true in isUser. Session and SDK
 * failures are rethrown as NestedException, except that getConnectionID only logs SDK failures and
 * returns -1.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.plugin.desktop.user.IUser;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.torvevia.dsl.commons.exception.NestedException;

public final class RepositoryHelper {
  /**
   * Both single-value queries put the placeholder between quotes, so the value must not itself
   * contain a quote. getCuidForId fills it with an int, and getInfoObjectForCuid checks the CUID
   * first.
   */
  public static final String QUERY_SELECT_CUID = "select SI_CUID from ci_appobjects where SI_ID='%s'";
  public static final String QUERY_SELECT_ID = "select SI_ID from ci_appobjects where SI_CUID='%s'";
  /**
   * This query has no placeholder: it returns every connection of the three kinds, and
   * getConnectionID filters them by title in Java.
   */
  private static final String CONNECTION_PROPERTIES_QUERY = "SELECT SI_METADATA_PROPERTIES from CI_APPOBJECTS where si_kind in ('CCIS.DataConnection','MetaData.DataConnection','CommonConnection')";
  // for query by ID
  private static final String SI_ID_CONNECTION_PROPERTIES_QUERY = "SELECT SI_METADATA_PROPERTIES from CI_APPOBJECTS where si_kind in ('CCIS.DataConnection','MetaData.DataConnection','CommonConnection') and si_id ='%s'";
  // for query by ID
  private static String USER_USERGROUP_QUERY = "select si_id from ci_systemobjects where si_kind in('User', 'UserGroup') and si_id ='%s'";
  private static final String CUID_UNIVERSE_QUERY = "SELECT * from CI_APPOBJECTS where si_kind='Universe' and si_cuid='%s'";
  /**
   * Here the placeholder is not quoted, so whatever is substituted must already be well-formed
   * list text for the IN clause.
   */
  public static final String UNIVERSES_REFERENCES_QUERY_BY_ID = "SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER FROM ci_appobjects WHERE SI_ID IN (%s)";
  public static final String UNIVERSES_REFERENCES_QUERY_BY_CUID = "SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER FROM ci_appobjects WHERE SI_CUID IN (%s)";
  public static final String UNV_UNIVERSES_REFERENCES_QUERY_BY_ID = "SELECT SI_CUID, SI_ID, SI_NAME, SI_REVISIONNUM FROM ci_appobjects WHERE SI_ID IN (%s)";
  public static final String UNV_UNIVERSES_REFERENCES_QUERY_BY_CUID = "SELECT SI_CUID, SI_ID, SI_NAME, SI_REVISIONNUM FROM ci_appobjects WHERE SI_CUID IN (%s)";
  public static final String UNV_COREUNIVERSE_QUERY_By_CUID = "SELECT SI_ID, SI_COREUNIVERSE from ci_appobjects where SI_CUID = '%s'";
  private static final ILogger LOGGER = LoggerManager.getLogger(RepositoryHelper.class);

  /**
   * Kind and property names. CCIS_SI_KIND and OLAP_SI_KIND are the same kind strings that
   * StorageMapping maps to RELATIONAL_CNX and OLAP_CNX.
   */
  protected static final String CCIS_SI_KIND = "CCIS.DataConnection";
  protected static final String CCIS_SI_CONNECTION_IS_OLAP = "SI_CONNECTION_IS_OLAP";
  protected static final String CCIS_SI_CONNECTION_NETWORKLAYER = "SI_CONNECTION_NETWORKLAYER";

  protected static final String OLAP_SI_KIND = "CommonConnection";
  protected static final String OLAP_SI_PROVIDER_CAPTION = "SI_PROVIDER_CAPTION";
  protected static final String OLAP_HANA_INA_FILTER = "SAP HANA HTTP";

  protected static final String PQUERY_KIND = "pQuery";
  protected static final String PQUERY_CONNECTION = "SI_CONNECTION";
  protected static final String PQUERY_QUERIES = "SI_QUERIES";

  protected static final String BI_VARIANT_KIND = "BIVariant";
  protected static final String BI_VARIANT_DOCUMENT_ID = "SI_DOCUMENT_OF_BIVARIANT";
  protected static final String SHAREDQUERY_KIND = "SharedQuery";

  private RepositoryHelper() {
  }

  /**
   * Returns -1 in two cases: when isQuotableLiteral rejects the CUID, and when the query does not
   * yield exactly one object.
   */
  public static int getIdForCuid(ManagedSession managedSession, String cuid) {
    IInfoObject infoObject = getInfoObjectForCuid(managedSession, cuid);
    int id = infoObject == null ? -1 : infoObject.getID();

    return id;
  }

  public static IInfoObject getInfoObjectForCuid(
    ManagedSession managedSession, String cuid) {
    // A CUID containing a quote or a backslash is refused before any query runs, so the caller
    // gets null, exactly as for an unknown CUID. A null CUID passes, and String.format writes it
    // as the text null.
    if (!isQuotableLiteral(cuid)) {
      return null;
    }
    String query = String.format(QUERY_SELECT_ID, cuid);
    IInfoObject infoObject = retrieveInfoObject(managedSession, query);

    return infoObject;
  }

  public static String getCuidForId(ManagedSession managedSession, int id) {

    // The id is an int, so no quoting check is needed. The SDKException from getCUID is wrapped in
    // the same way as the ones from the query.
    String query = String.format(QUERY_SELECT_CUID, id);
    IInfoObject infoObject = retrieveInfoObject(managedSession, query);
    String cuid = null;
    try {
      cuid = infoObject == null ? null : infoObject.getCUID();
    } catch (SDKException e) {
      throw new NestedException(e);
    }

    return cuid;
  }

  public static String getNameConnection(ManagedSession managedSession, int id) {
    // The query matches only the three connection kinds, so the id of any other kind of object
    // yields null.
    String query = String.format(SI_ID_CONNECTION_PROPERTIES_QUERY, id);
    IInfoObject infoObject = retrieveInfoObject(managedSession, query);

    String name = infoObject == null ? null : infoObject.getTitle();

    return name;
  }

  // gets the si_id of a connection in the repository from its name and
  // parent folder
  public static int getConnectionID(
    ManagedSession managedSession, String connectionName) {
    return getConnectionID(managedSession, connectionName, (String) null);
  }

  public static int getConnectionID(
    ManagedSession managedSession, String connectionName, String parentFolderName) {
    int connectionId = -1;

    // String.format with no arguments leaves the text unchanged, since this query has no
    // placeholder.
    String query = String.format(CONNECTION_PROPERTIES_QUERY, new Object[]{});

    try {
      IInfoObjects infoObjectsCollection = executeCmsQuery(managedSession, query);
      // The first object whose title equals connectionName exactly, and whose parent title equals
      // parentFolderName when one is given, wins. Later objects with the same name are never
      // looked at.
      for (Object element : infoObjectsCollection) {
        IInfoObject infoObject = (IInfoObject) element;
        String connectionCmsName = infoObject.getTitle();
        if (connectionCmsName.equals(connectionName)) {
          if (parentFolderName != null) {
            String parentFolderCmsName = infoObject.getParent().getTitle();

            if (!parentFolderCmsName.equals(parentFolderName)) {
              continue;
            }
          }

          connectionId = infoObject.getID();
          return connectionId;
        }
      }
    } catch (SDKException eSDK) {
      // Failures of the query or of the parent lookup are only logged, so the caller sees -1, as
      // if no connection had matched.
      LOGGER.error("RepositoryHelper.getConnectionID", eSDK);
    }

    return connectionId;
  }

  // tells whether the principal is a user; unknown principals count as users
  public static boolean isUser(ManagedSession managedSession, int principalId) {
    // The query also restricts the kind, so an id that belongs to any other kind of object returns
    // null here and is treated as a user below.
    String query = String.format(USER_USERGROUP_QUERY, principalId);
    IInfoObject infoObject = retrieveInfoObject(managedSession, query);

    boolean bUser;
    if (infoObject == null) {
      LOGGER.warn("The user does not exist in the repository.");
      bUser = true;
    } else {
      boolean bCorrectID = infoObject.getID() == principalId;
      if (bCorrectID) {
        // A user gives true; a user group gives false.
        bUser = infoObject instanceof IUser;
      } else {
        // unexpected result, considered as user
        bUser = true;
      }
    }
    return bUser;
  }

  public static boolean isUniverseInCms(
    ManagedSession managedSession, String universeCuid) {
    IInfoObject infoObject = null;
    // A rejected CUID skips the query and is reported as absent, with the same warning.
    if (isQuotableLiteral(universeCuid)) {
      String query = String.format(CUID_UNIVERSE_QUERY, universeCuid);
      infoObject = retrieveInfoObject(managedSession, query);
    }
    boolean universeInCms;
    if (infoObject == null) {
      LOGGER.warn("The universe does not exist in the repository.");
      universeInCms = false;
    } else {
      universeInCms = true;
    }

    return universeInCms;
  }

  // a value placed between quotes in a CMS query must not contain a quote or an escape character
  private static boolean isQuotableLiteral(String value) {
    // A null value is accepted. For example, AbC_12 passes, while AbC'12 fails, and so does any
    // value containing a backslash.
    return value == null || (value.indexOf('\'') < 0 && value.indexOf('\\') < 0);
  }

  public static IInfoObject retrieveInfoObject(ManagedSession managedSession, String query) {
    try {
      IInfoObjects infoObjectsCollection = executeCmsQuery(managedSession, query);
      IInfoObject infoObject;
      // Zero results and more than one result both give null, so callers cannot tell "not found"
      // apart from "ambiguous".
      if (infoObjectsCollection.size() == 1) {
        infoObject = infoObjectsCollection.get(0);
      } else {
        infoObject = null;
      }
      return infoObject;
    } catch (SDKException e) {
      throw new NestedException(e);
    }
  }

  public static IInfoObjects executeCmsQuery(ManagedSession managedSession, String query) throws SDKException {
    // The InfoStore is fetched again for every query; this class caches nothing.
    IInfoStore infostore = getInfoStore(managedSession);
    return infostore.query(query);
  }

  public static IInfoStore getInfoStore(ManagedSession managedSession) {
    NativeSession nativeSession;
    try {
      // The native session is obtained first. Its SessionException and the later SDKException are
      // both rethrown as NestedException.
      nativeSession = managedSession.getNativeSession();
    } catch (SessionException eSession) {
      throw new NestedException(eSession);
    }

    try {
      IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
      // The service named InfoStore is looked up on the enterprise session and cast to IInfoStore.
      IInfoStore infoStore = (IInfoStore) enterpriseSession.getService("InfoStore");
      return infoStore;
    } catch (SDKException eSDK) {
      throw new NestedException(eSDK);
    }
  }
}
