/*
 * Extends the CMS session with Kerberos: a logon token is turned into a GSS credential through an
 * enterprise credential manager, and if none is returned, the current user's default initiate-only
 * credential is used instead. Privileged actions, such as opening a JDBC connection, run under a
 * Subject built from that credential. The token constructor never logs on to the inherited
 * session, so it stays null, and dispose and isDisposed track the credential instead.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.internal.JDBCLoginAction;
import com.torvevia.sdk.credential.EnterpriseCredMgrFactory;
import com.torvevia.sdk.credential.ISSOCredMgr;
import com.crystaldecisions.sdk.exception.SDKException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.Driver;
import java.util.Properties;

import javax.security.auth.Subject;

import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;

public class CmsSessionKerberosImpl extends CmsSessionImpl implements CmsSessionKerberos {
  /**
   * Private logger
   */
  private static GenericLogger logger = LoggingHelper.getLogger(CmsSessionKerberosImpl.class);


  /**
   * Null means disposed; isDisposed and dispose use only this field.
   */
  private GSSCredential credentials = null;

  protected CmsSessionKerberosImpl() {
  }

  protected CmsSessionKerberosImpl(String sessionToken) throws OlapException {
    // JVM-wide setting: JGSS may then obtain credentials from sources other than the current
    // Subject.
    System.setProperty("javax.security.auth.useSubjectCredsOnly", "false");

    removeCryptographyRestrictions();
    // a token ending 23 characters after its second J gets the SERVER suffix
    char LETTER_J = (char)(0x004a);
    // Validates the token shape before any network call; a token without the expected letters
    // fails immediately with OlapException.
    int indexJ = sessionToken.indexOf(LETTER_J);
    if (indexJ == -1) {
      throw new OlapException("Invalid sessionToken, cannot find first J letter");
    }
    // Searching from indexJ+23 skips any J within the next 22 characters.
    indexJ=sessionToken.indexOf(LETTER_J,indexJ+23);
    if (indexJ == -1) {
      throw new OlapException("Invalid sessionToken, cannot find second J letter");
    }
    String serverSessionToken;
    // For example, a 60-character token whose second J is at index 37 gets the suffix, because 37
    // + 23 = 60; a longer token is used unchanged.
    if (indexJ + 23 == sessionToken.length()) {
      serverSessionToken = sessionToken + "SERVER";
    }
    else {
      serverSessionToken = sessionToken;
    }

    try {

      logger.logInfo("CmsSessionKerberos: Try to get GSSCredential from default token...");

      ISSOCredMgr creds = EnterpriseCredMgrFactory.getFactory().makeEnterpriseCredMgr(serverSessionToken);

      credentials = creds.GetCredential();

      // A null credential is not an error: control falls through to the current-user fallback
      // below.
      if (null != credentials) {
        logger.logInfo("Got GSSCredential for user: " + credentials.getName().toString());
        return;
      }
    } catch(SDKException e) {
      logger.logError(e);
      throw new OlapException(e);
    } catch(GSSException e) {
      logger.logError(e);
      throw new OlapException(e);
    }

    if (null != credentials) {
      return;
    }

    logger.logWarn("Session Token has failed to log on, try with current user credentials...");
    GSSManager mgr = GSSManager.getInstance();
    try {
      // Uses the default principal, and the credential can only initiate security contexts, not
      // accept them.
      credentials = mgr.createCredential(GSSCredential.INITIATE_ONLY);
    } catch(GSSException e) {
      logger.logError("Failed to create GSSCredential.INITIATE_ONLY", e);
      throw new OlapException(e);
    }
  }

  /**
   * Affects the whole JVM and runs only on the runtime matched below. If neither class is found,
   * the first ClassNotFoundException is rethrown, caught and logged, and construction continues.
   */
  private static void removeCryptographyRestrictions() {
    if (!isRestrictedCryptography()) {
      return;
    }
    try {
      Field isRestricted;
      try {
        final Class<?> c = Class.forName("javax.crypto.JceSecurity");
        isRestricted = c.getDeclaredField("isRestricted");
      } catch (final ClassNotFoundException e) {
        try {
          final Class<?> c = Class.forName("javax.crypto.SunJCE_b");
          isRestricted = c.getDeclaredField("g");
        } catch (final ClassNotFoundException e2) {
          throw e;
        }
      }
      isRestricted.setAccessible(true);
      isRestricted.set(null, false);
    } catch (final Throwable e) {
      logger.logError("Failed to remove cryptography restrictions", e);
    }
  }

  /**
   * An exact match on the runtime name; any other runtime skips the reflective change.
   */
  private static boolean isRestrictedCryptography() {
    return "Java(TM) SE Runtime Environment".equals(System.getProperty("java.runtime.name"));
  }

  public GSSCredential getCredentials() throws OlapException {
    return credentials;
  }

  public Connection getConnection(
    String url,
    Properties properties,
    Driver d
  ) throws OlapException {
    // Runs the JDBC login action under the Kerberos subject and returns the Connection it
    // produces.
    return SubjectDoAs(new JDBCLoginAction(url, properties, d));
  }

  /**
   * Catches Throwable, so a null credential after dispose, a missing GSSUtil class, or any
   * exception from the action all surface as OlapException.
   */
  public <T> T SubjectDoAs(final PrivilegedExceptionAction<T> action) throws OlapException {
    Subject subject = null;
    try {
      GSSName gssName = credentials.getName();
      // GSSUtil is looked up reflectively to build the subject from the credentials
      Class<?> gssUtilClass = Class.forName("com.sun.security.jgss.GSSUtil");
      Method createSubjectMethod = gssUtilClass.getMethod(
        "createSubject",
        new Class<?>[]{
          GSSName.class,
          GSSCredential.class
        }
      );
      subject = (Subject) createSubjectMethod.invoke(null, gssName, credentials);
      {
        logger.logInfo("Subject [" + subject + "]");
        logger.logInfo("System property java.security.auth.login.config [" + System.getProperty("java.security.auth.login.config") + "]");
        logger.logInfo("System property java.security.krb5.conf [" + System.getProperty("java.security.krb5.conf") + "]");
      }

      T object = Subject.doAs(subject, action);
      return object;
    } catch(Throwable e) {
      logger.logError(e);
      throw new OlapException(e);
    }
  }

  /**
   * Does not call the inherited dispose, which is harmless here because that session is never
   * opened. A failed credential release is only logged, and the field is still cleared, so
   * repeated calls do nothing.
   */
  public void dispose() {
    if (credentials != null) {
      try {
        logger.logInfo("Disposing GSSCredentials...");
        credentials.dispose();
      }
      catch(GSSException e) {
        logger.logWarn("CmsSessionKerberos::dispose() Error: " + e.getMessage());
      }
      credentials = null;
    }
  }

  public boolean isDisposed() {
    return (credentials == null);
  }

}
