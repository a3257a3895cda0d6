package com.torvevia.mds.olap.protocol.xmla.internal.transport.http;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CmsSessionKerberos;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.xmla.internal.transport.AuthenticationException;

import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;

/**
 * Factory for creating Credentials object for use against Microsoft's OLAP
 * 
 */
public class CredentialsFactory {

    /**
     * Create Credentials object based on the Connection Spec.
     * 
     * @param connSpec
     * @return the Credentials object.
     * @throws AuthenticationException
     */
    public static Credentials createCredentials(ConnectionSpecification connSpec) throws AuthenticationException {

        // A null spec is a caller error, so it surfaces as IllegalArgumentException rather than
        // AuthenticationException.
        if (null == connSpec) {
            throw new IllegalArgumentException("ConnectionSpecification must not be null.");
        }

        // obtain the user credentials
        switch (connSpec.getAuthenticationMode()) {
            case Credentials:
                return createPasswordCredentials(connSpec);
            case CredentialsMapping:
                return createPasswordMappedCredentials(connSpec);
            // SSO produces Kerberos credentials only for the four SSAS providers listed. Any other
            // provider breaks out of the switch and the method returns null, so HTTPConnection
            // registers no target credentials at all.
            case SSO:
                if (connSpec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2000
                        || connSpec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2005
                        || connSpec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2008
                        || connSpec.getTARGET_PROVIDER() == TARGET_PROVIDER.SSAS2012) {
                    return createKerberosCredentials(connSpec);
                }

                break;
            default:
                throw new UnsupportedOperationException("HttpClientTransport.unknownAuthenticationMechanism.error");
        }

        // Reached only through the SSO branch with a provider outside the SSAS list.
        return null;

    }// createCredentials

    /**
     * Create the Credentials object based on the User name and password.
     * 
     * @param connSpec
     * @return
     * @throws AuthenticationException
     */
    private static Credentials createPasswordCredentials(ConnectionSpecification connSpec) throws AuthenticationException {

        String userName = connSpec.getUserName();
        String password = connSpec.getPassword();

        return new UsernamePasswordCredentials(userName, password);

    }// createPasswordCredentials

    /**
     * Create the Credentials object based on the retrieved CMC user and password.
     * 
     * @param connSpec
     * @return
     * @throws AuthenticationException
     */
    private static Credentials createPasswordMappedCredentials(ConnectionSpecification connSpec) throws AuthenticationException {

        // Declared outside the try so the finally block can dispose the session even when reading
        // the mapping throws.
        CmsSession cmsSession = null;
        String cms = connSpec.getSessionToken();

        try {
            cmsSession = CmsSessionFactory.create(cms);
            CredentialMappingConfiguration cmConfig = cmsSession.getCredentialMappingConfiguration();
            String userName = cmConfig.getUserName();
            String password = cmConfig.getPassword();

            return new UsernamePasswordCredentials(userName, password);
        } catch (OlapException ex) {
            // Only the message is carried over; the OlapException is not attached as the cause.
            throw new AuthenticationException(ex.getMessage());
        } finally {
            if (null != cmsSession) {
                cmsSession.dispose();
            }
        }

    }// createPasswordMappedCredentials

    /**
     * Create the Credentials object based on the GSSCredentials context
     * 
     * @param connSpec
     * @return
     * @throws AuthenticationException
     */
    private static Credentials createKerberosCredentials(ConnectionSpecification connSpec) throws AuthenticationException {

        try {
            // The returned credentials wrap this session's GSS credential, and
            // KerberosCredentials.dispose releases it.
            CmsSessionKerberos cmsSession = CmsSessionFactory.createKerberosSession(connSpec.getSessionToken());
            return new KerberosCredentials(cmsSession.getCredentials());
        } catch (OlapException ex) {
            throw new AuthenticationException(ex.getMessage());
        }

    }// createKerberosCredentials
}
