/*
 * Builds the JCo connection properties for one connection specification. It copies the spec's
 * non-empty JCO_ entries, maps its locale to a language and keeps either the application-server or
 * the message-server address keys. It then adds logon data chosen by the authentication mode. The
 * SSO, SNC and credential-mapping modes open a CMS session from the spec's session token, and a
 * finally block disposes of it before the fixed connection settings are added. Each call returns a
 * new Properties object.
 */
package com.torvevia.mds.olap.protocol.sap.jco;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.CmsSession;
import com.torvevia.mds.olap.configuration.CmsSessionFactory;
import com.torvevia.mds.olap.configuration.CredentialMappingConfiguration;
import com.torvevia.mds.olap.configuration.JCoConnectionSpecification;
import com.torvevia.mds.olap.configuration.SapLanguageConfiguration;
import com.torvevia.mds.olap.configuration.SapSncConfiguration;
import com.torvevia.mds.olap.configuration.SapSsoConfiguration;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.Properties;

/**
 * Helper to generate JCO connection parameters depending on provided JCoConnectionSpecification instance
 */
public final class JCOConnectionHelper {
    /**
     * Generate JCO connection parameters depending on provided JCoConnectionSpecification instance
     * @param jcoCS - instance of JCoConnectionSpecification
     * @param isServerMode - true if MDS works in server mode
     * @return generated properties according to ConnectionSpecification
     * @throws OlapException - if the session token or the SSO credentials are missing, or the authentication mode is not supported
     */
    public static Properties getJCOConnectionProperties(JCoConnectionSpecification jcoCS, boolean isServerMode) throws OlapException {
        Scope.Scoper scoper = TraceLog.L.scope("JCOConnectionHelper.getJCOConnectionProperties");
        try {
            Properties properties = new Properties();

            // Iterate on properties starting with "JCO_"
            Properties props = jcoCS.getProperties();
            // Keys are cast to String, so a non-String key in the spec's properties throws
            // ClassCastException. Entries with null or empty values are dropped, so the later
            // containsKey checks only see values that hold text.
            for (Object keyObj : props.keySet()) {
                String key = (String) keyObj;
                if (key.startsWith("JCO_")) {
                    String value = props.getProperty(key);
                    if (value != null && value.length() != 0) {
                        properties.put(key, value);
                    }
                }
            }

            // Read the locale from the jcoCS object and to transform it into SAP Language by adding the value in the properties
            String locale = jcoCS.getLanguage();
            String jcoLang = SapLanguageConfiguration.getSAPLanguage(locale);
            // Any JCO_LANG copied from the spec is overwritten here by the language mapped from
            // the spec's locale.
            properties.put("JCO_LANG", jcoLang);
            String ashost = "";
            if (properties.containsKey("JCO_ASHOST")) {
                ashost = properties.getProperty("JCO_ASHOST");
            }
            // A non-empty application server wins. With JCO_ASHOST=host and JCO_MSHOST=ms both
            // set, JCO_MSHOST and JCO_GROUP are removed. Without JCO_ASHOST, JCO_SYSNR is removed,
            // leaving only message-server addressing.
            if (ashost.length() != 0) {
                properties.remove("JCO_MSHOST");
                properties.remove("JCO_GROUP");
            }
            else {
                properties.remove("JCO_ASHOST");
                properties.remove("JCO_SYSNR");
            }

            // Read systemID
            String systemID = props.getProperty("JCO_R3NAME");
            // The system ID is read from the unfiltered spec properties, so an empty JCO_R3NAME is
            // still stored and still passed to the SNC lookup. Only a missing one is skipped.
            if (systemID != null) {
                properties.put("systemIDForCredential", systemID);
            }

            String sessionToken;
            CmsSession session = null;

            sessionToken = jcoCS.getSessionToken();
            try
            {
                // SSO and SNC share one branch. The Credentials branch never creates a session, so
                // session stays null and the finally block has nothing to dispose.
                switch (jcoCS.getAuthenticationMode())
                {
                    case SSO:
                    case SNC:
                        // Connect to CMC to get SNC and/or SSO params
                        if (sessionToken == null || sessionToken.length() == 0) {
                            throw new OlapException("Requested login mode is SSO, but serialized session is missing from ConnectionSpecification object.");
                        }
                        session = CmsSessionFactory.create(sessionToken);

                        // Read SNC configuration
                        String clientID = props.getProperty("JCO_CLIENT");
                        SapSncConfiguration sncConfiguration = session.getSapSncConfiguration(systemID, clientID);
                        // add SNC properties when SNC is available in server mode with a QoP other than "1"
                        if (sncConfiguration.isSncAvailable() && isServerMode && !sncConfiguration.getSapSncQop().equals("1")) {
                            properties.put("JCO_SNC_SSO", "0");
                            properties.put("JCO_SNC_MODE", "1");
                            properties.put("JCO_SNC_QOP", sncConfiguration.getSapSncQop());
                            properties.put("JCO_SNC_LIBRARY", sncConfiguration.getSapSncLib());
                            properties.put("JCO_SNC_PARTNERNAME", sncConfiguration.getSapSncParnerName());
                            properties.put("JCO_SNC_MYNAME", sncConfiguration.getSapSncMyName());
                        }

                        // Read SSO configuration
                        String sso2token;
                        // The SSO values come from the same object returned by the SNC lookup; its
                        // SapSncConfiguration type is assignable to SapSsoConfiguration.
                        SapSsoConfiguration ssoConfiguration = sncConfiguration;
                        sso2token = ssoConfiguration.getSSO2Token();
                        // The order of preference is a non-empty SSO2 ticket first, then a user
                        // name and password when both are non-empty; otherwise the call fails.
                        // When a ticket is used, the CMS session token is also passed on under
                        // boeLogonToken.
                        if (!StringHelper.StringIsNullOrEmpty(sso2token)) {
                            // add sso token
                            properties.put("JCO_MYSAPSSO2", sso2token);

                            // Also pass the logon token
                            properties.put("boeLogonToken", sessionToken);
                        }
                        else if (!StringHelper.StringIsNullOrEmpty(ssoConfiguration.getUserName()) && !StringHelper.StringIsNullOrEmpty(ssoConfiguration.getPassword())) {
                            // If no (valid) SSO ticket generated, add credential
                            properties.put("JCO_USER", ssoConfiguration.getUserName());
                            properties.put("JCO_PASSWD", ssoConfiguration.getPassword());
                        }
                        else {
                            throw new OlapException("[Internal] SSO token or User password is empty.");
                        }
                        break;
                    // Explicit JCO_USER or JCO_PASSWD values from the spec's properties take
                    // precedence; the spec's user name and password only fill missing keys.
                    // Properties rejects null values, so a null user name or password here throws
                    // NullPointerException.
                    case Credentials:
                        if (!properties.containsKey("JCO_USER")) {
                            properties.put("JCO_USER", jcoCS.getUserName());
                        }
                        if (!properties.containsKey("JCO_PASSWD")) {
                            properties.put("JCO_PASSWD", jcoCS.getPassword());
                        }
                        break;
                    case CredentialsMapping:
                        // Unlike SSO and SNC, this branch does not check the token for null or
                        // empty before creating the session. The mapped user name and password
                        // again only fill keys the spec did not set.
                        session = CmsSessionFactory.create(sessionToken);

                        // Read Credential Mapping configuration
                        CredentialMappingConfiguration cmConfiguration = session.getCredentialMappingConfiguration();
                        if (!properties.containsKey("JCO_USER")) {
                            properties.put("JCO_USER", cmConfiguration.getUserName());
                        }
                        if (!properties.containsKey("JCO_PASSWD")) {
                            properties.put("JCO_PASSWD", cmConfiguration.getPassword());
                        }
                        break;
                    default:
                        throw new JCOException("Unsupported AuthenticationMode: " + jcoCS.getAuthenticationMode().name());
                }
            } finally {
                if (session != null) {
                    session.dispose();
                }
            }

            // These fixed settings are written last, so they replace any JCO_TYPE, JCO_LCHECK,
            // JCO_TRACE or JCO_MAX_GET_TIME copied from the spec.
            properties.put("JCO_TYPE", "3");
            properties.put("JCO_LCHECK", "1");
            properties.put("JCO_TRACE", "0");
            properties.put("JCO_MAX_GET_TIME", "10");
            return properties;
        }
        finally {
            scoper.close();
        }
    }
}
