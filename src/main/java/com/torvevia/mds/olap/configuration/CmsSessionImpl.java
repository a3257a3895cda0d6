/*
 * Holds an enterprise session opened through the Crystal Enterprise session manager, either from a
 * logon token or from user name, password, host and authentication type. Both logon constructors
 * record the installed authentication plugin IDs and the session's authentication method, and on
 * any failure log the error, log off whatever was opened and throw OlapException. The accessors
 * read from the held session and wrap SDK or other exceptions in OlapException after logging them.
 * After dispose the session is null, so these accessors fail with a NullPointerException that is
 * caught and wrapped the same way.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.mds.olap.OlapException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.security.IEnterpriseLogonInformation;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.crystaldecisions.sdk.occa.security.internal.ISecurityTokenService;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

public class CmsSessionImpl implements CmsSession {
  /**
   * Null means disposed: set by the logon constructors and cleared by dispose, and isDisposed
   * reads only this field.
   */
  private IEnterpriseSession session = null;
  private String[]           pluginIDs = null;

  /**
   * Stays empty until a logon succeeds; instances built with the no-argument constructor keep it
   * empty.
   */
  protected String authenticationMode = "";

  /**
   * Leaves session null, so the instance reports itself disposed and session-backed accessors
   * throw OlapException.
   */
  protected CmsSessionImpl() {
  }

  protected CmsSessionImpl(String sessionToken) throws OlapException {
    final Scope.Scoper scoper = TraceLog.L.scope("CmsSession::initialize with token");

    try {
      ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
      // Read before logon, so the plugin list does not depend on which user logs on.
      this.pluginIDs = sessionMgr.getInstalledAuthIDs();
      IEnterpriseLogonInformation logonInfo = sessionMgr.createLogonInfo();
      // Set the client type when login
      logonInfo.setClientType("AUbM74zJBN5FnIN9PcJyXCE");

      // logon with a token
      session = sessionMgr.logonWithTokenEx(sessionToken, logonInfo);
      // Taken from the logged-on user, not from the token itself.
      this.authenticationMode = session.getUserInfo().getAuthenMethod();
    } catch (SDKException e) {
      TraceLog.Error(e);
      // Safe to reach before the session is assigned, because dispose does nothing while session
      // is null.
      dispose();
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      dispose();
      throw new OlapException(e);
    } finally {
      // Closes the trace scope whether logon succeeded or threw.
      scoper.close();
    }
  }

  protected CmsSessionImpl(String cmsUserName, String cmsPassword
    , String cmsHost, String cmsAuth) throws OlapException {
    try {
      ISessionMgr sessionMgr = CrystalEnterprise.getSessionMgr();
      this.pluginIDs = sessionMgr.getInstalledAuthIDs();
      IEnterpriseLogonInformation logonInfo = sessionMgr.createLogonInfo();

      // Set the client type when login
      logonInfo.setClientType("AUbM74zJBN5FnIN9PcJyXCE");

      // Any failure here or in the credential steps below leaves the constructor through the catch
      // blocks, which log off a session that was already opened.
      session = sessionMgr.logonEx(cmsUserName, cmsPassword, cmsHost, cmsAuth, logonInfo);

      // clear the MYSAPSSO2 cache, then store the CMS password as SAP or Kerberos password if none is set yet
      session.getUserInfo().setSecondaryCredentialEx("MYSAPSSO2CACHE", "");

      // Only empty or missing slots are filled, so a stored secondary password is never
      // overwritten. For example, if SAPPASSWORD_ is empty but SAP_Password_ already holds a
      // value, only SAPPASSWORD_ receives the CMS password.
      if (cmsAuth.equals("secSAPR3")) {
        String sapPass = session.getUserInfo().getSecondaryCredentialEx("SAPPASSWORD_");
        if (sapPass == null || sapPass.length() == 0) {
          session.getUserInfo().setSecondaryCredentialEx("SAPPASSWORD_", cmsPassword);
        }

        sapPass = session.getUserInfo().getSecondaryCredentialEx("SAP_Password_");
        if (sapPass == null || sapPass.length() == 0) {
          session.getUserInfo().setSecondaryCredentialEx("SAP_Password_", cmsPassword);
        }

      } else if (cmsAuth.equals("secWinAD")) {
        String kerberosPass = session.getUserInfo().getSecondaryCredentialEx("KERBEROS_Password_");
        if (kerberosPass == null || kerberosPass.length() == 0) {
          session.getUserInfo().setSecondaryCredentialEx("KERBEROS_Password_", cmsPassword);
        }

      }

      this.authenticationMode = session.getUserInfo().getAuthenMethod();
    } catch (SDKException e) {
      TraceLog.Error(e);
      dispose();
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      dispose();
      throw new OlapException(e);
    } catch (Throwable t) {
      TraceLog.Error(t);
      dispose();
      throw new OlapException(t);
    }
  }

  /**
   * Idempotent: a second call finds session null and does nothing.
   */
  public void dispose() {
    if (session != null) {
      session.logoff();
      session = null;
    }
  }

  public boolean isDisposed() {
    return session == null;
  }

  public String getAuthenticationMode() {
    return this.authenticationMode;
  }

  /**
   * Returns the stored array itself, so callers share it with this instance.
   */
  public String[] getInstalledPlugins() {
    return pluginIDs;
  }

  /**
   * Each call asks the session's logon token manager for its default token.
   */
  public String getDefaultToken() throws OlapException {
    try {
      return session.getLogonTokenMgr().getDefaultToken();
    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }
  }

  public String getSerializedSession() throws OlapException {
    try {
      return session.getSerializedSession();
    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }
  }

  public int getPrincipalIdentifier() throws OlapException {
    try {
      return session.getUserInfo().getUserID();
    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }
  }

  /**
   * Gives subclasses the raw session; returns null after dispose.
   */
  protected IEnterpriseSession getEnterpriseSession() {
    return session;
  }


  public String getSAPAssertionTicket(String systemID) throws OlapException {
    try {
      // Cast assumes the service registered under this name implements ISecurityTokenService; a
      // mismatch throws ClassCastException, which is wrapped in OlapException.
      ISecurityTokenService sts = (ISecurityTokenService) session.getService("SecurityTokenService");

      String token = sts.getSAPAssertionTicket(systemID);

      return token;

    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }
  }

  public String getSAMLSSOResponseByHostAndPort(String hostname, int port) throws OlapException {

    try {
      // Logs the target before the request, so a failure can be matched to host and port.
      TraceLog.L("CmsSessionImpl::getSAMLSSOResponseByHostAndPort(%s, %d)", hostname, port);

      ISecurityTokenService sts = (ISecurityTokenService) session.getService("SecurityTokenService");

      String token = sts.getSAMLSSOResponseByHostAndPort(hostname, port);

      return token;

    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }

  }

  public String getUserName() throws OlapException {

    try {
      IUserInfo userInfo = session.getUserInfo();

      return userInfo.getUserName();
    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }

  }

  public String getUserCUID() throws OlapException {

    try {
      IUserInfo userInfo = session.getUserInfo();

      return userInfo.getUserCUID();
    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }

  }

  /**
   * Returns whatever the user info stores under the key, which may be the passwords the second
   * constructor filled in.
   */
  public String getSecondaryCredential(String key) throws OlapException {

    try {
      IUserInfo userInfo = session.getUserInfo();

      return userInfo.getSecondaryCredentialEx(key);
    } catch (SDKException e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    } catch (Exception e) {
      TraceLog.Error(e);
      throw new OlapException(e);
    }

  }

  /**
   * Same reference as getEnterpriseSession, exposed publicly; it is null after dispose.
   */
  public com.crystaldecisions.sdk.framework.IEnterpriseSession getNativeSession() {
    return this.session;
  }

  /**
   * Each call builds a new configuration bound to this session, so it depends on this session
   * staying open.
   */
  public SapSsoConfiguration getSapSsoConfiguration(String systemID, String clientID) throws OlapException {
    return new SapSsoConfigurationImpl(this, systemID, clientID);
  }

  public SapSncConfiguration getSapSncConfiguration(String systemID, String clientID) throws OlapException {
    return new SapSncConfigurationImpl(this, systemID, clientID);
  }

  public CredentialMappingConfiguration getCredentialMappingConfiguration() throws OlapException {
    return new CredentialMappingConfigurationImpl(this);
  }
}
