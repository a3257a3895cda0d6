package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;

import java.security.Principal;

import org.apache.http.auth.Credentials;
import org.ietf.jgss.GSSCredential;
import org.ietf.jgss.GSSException;

/**
 * The utility class for Kerberos authentication scheme
 * protocol state.
 * 
 */
public class KerberosCredentials implements Credentials  {

    private GSSCredential creds;
    private static GenericLogger logger = LoggingHelper.getLogger(KerberosCredentials.class);

    /**
     * Constructor for KerberosCredentials.
     */
    public KerberosCredentials(GSSCredential creds) {
        this.creds = creds;
    }//KerberosCredentials

    /**
     * Dispose the GSS credentials.
     */
    public void dispose() {
        try {
            logger.logInfo("Disposing GSSCredentials...");//$NON-NLS-1$
            // Call at most once: creds is null afterwards, so a second call fails on it.
            creds.dispose();
        } catch (GSSException ex) {
            // A GSS failure is only logged, and creds is cleared either way.
            logger.logWarn("CmsSessionKerberos::dispose() Error: " + ex.getMessage()); //$NON-NLS-1$
        }//end catch
        creds = null;
    }//dispose

    /**
     * Retrieves the GSS credential.
     * 
     * @return the GSS credential
     */
     public GSSCredential getCredential() {
        return creds;
    }

	/**
	 * Both accessors return null; the GSS credential is reached through getCredential.
	 */
	@Override
	public Principal getUserPrincipal() {
		// not implemented
		return null;
	}

	@Override
	public String getPassword() {
		// not implemented
		return null;
	}
}
