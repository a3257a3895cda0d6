// Stand-in for the repository proxy (outside library): RepositoryProxyInterface, only the members this code calls.
package com.bo.RepositoryProxyInterface;

import com.bo.repo_proxy.InternalSessionInfo;
import com.bo.repo_proxy.dsl.DSLFileList;
import com.bo.repo_proxy.dsl.DSLLightUniverse;
import com.bo.repo_proxy.dsl.DSLLightUniverseList;
import com.bo.repo_proxy.dsl.DSLPrincipalList;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.BIVariant;
import com.bo.repo_proxy.serialization.BIVariantList;
import com.bo.repo_proxy.serialization.BIVariantManagementResult;
import com.bo.repo_proxy.serialization.BIVariantSpec;
import com.bo.repo_proxy.serialization.BlobRequest;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.Criteria;
import com.bo.repo_proxy.serialization.Item;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.bo.repo_proxy.serialization.Universe;

public class RepositoryProxyInterface {

    public DSLLightUniverseList getAllDSLLightUniverses(String arg0, boolean arg1) throws com.bo.repo_proxy.RepoAccessException { return new DSLLightUniverseList(); }
    public BIVariantList getBIVariantList(String arg0, ObjectIdentifier arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new BIVariantList(); }
    public com.bo.repo_proxy.dsl.BSOFile getBusinessSecurityOptions(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public DSLFileList getBusinessSecurityProfileForSessionUser(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new DSLFileList(); }
    public DSLFileList getBusinessSecurityProfiles(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new DSLFileList(); }
    public Connection getConnection(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public ConnectionList getConnectionList(String arg0, int[] arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new ConnectionList(); }
    public DSLLightUniverse getDSLLightUniverse(String arg0, ObjectIdentifier arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public DSLUniverse getDSLUniverse(String arg0, ObjectIdentifier arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public DSLUniverse getDSLUniverseByPath(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public ConnectionList getDSLUniverseConnections(String arg0, String arg1, int arg2, boolean arg3) throws com.bo.repo_proxy.RepoAccessException { return new ConnectionList(); }
    public com.bo.repo_proxy.dsl.DSOFile getDataSecurityOptions(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public DSLFileList getDataSecurityProfileForSessionUser(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new DSLFileList(); }
    public DSLFileList getDataSecurityProfiles(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new DSLFileList(); }
    public InternalSessionInfo getInternalSessionInfo(String arg0) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public Item getItem(String arg0, ObjectIdentifier arg1, int arg2, String[] arg3, BlobRequest arg4, boolean arg5) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public ItemList<Item> getItemList(String arg0, int arg1, Criteria arg2, String[] arg3, boolean arg4) throws com.bo.repo_proxy.RepoAccessException { return new ItemList<>(); }
    public PQuery getPQuery(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public ItemTree getTree(String arg0, int arg1, int arg2, int arg3, boolean arg4) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public Universe getUniverse(String arg0, ObjectIdentifier arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public BIVariantManagementResult manageBIVariant(String arg0, BIVariantSpec arg1) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public ConnectionList getDataSecurityProfileConnections(String arg0, String arg1, int arg2, boolean arg3) throws com.bo.repo_proxy.RepoAccessException { return new ConnectionList(); }
    public DSLPrincipalList getPrincipalsByFile(String arg0, String arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return new DSLPrincipalList(); }
    public BIVariant getBIVariant(String arg0, ObjectIdentifier arg1, boolean arg2) throws com.bo.repo_proxy.RepoAccessException { return null; }
    // A session of the repository proxy is opened on a session of the platform's sign-in stand-in.
    public SessionInfo openSession(SessionSpec spec) throws com.bo.repo_proxy.RepoAccessException { String token = spec.serializedSessionToken() != null ? spec.serializedSessionToken() : spec.logonToken(); try { com.crystaldecisions.sdk.framework.IEnterpriseSession session = com.crystaldecisions.sdk.framework.CrystalEnterprise.getSessionMgr().logonWithToken(token); return new SessionInfo(session.getLogonTokenMgr().getDefaultToken(), session.getUserInfo().getUserID(), session.getClusterName()); } catch (com.crystaldecisions.sdk.exception.SDKException e) { throw new com.bo.repo_proxy.RepoAccessException(e.getMessage(), e); } }
    public void closeSession(String logonToken) throws com.bo.repo_proxy.RepoAccessException { }
    public com.bo.repo_proxy.dsl.DSLFile getDSLFile(String logonToken, String cuid, boolean withACL) throws com.bo.repo_proxy.RepoAccessException { return null; }
    public int getIdFromCuid(String logonToken, String cuid, int defaultId) throws com.bo.repo_proxy.RepoAccessException { return defaultId; }
}
