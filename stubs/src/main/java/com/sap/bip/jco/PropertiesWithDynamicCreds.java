// Stand-in for the platform's JCo manager (outside library): PropertiesWithDynamicCreds, only the members this code calls.
package com.sap.bip.jco;

import java.util.Properties;

public class PropertiesWithDynamicCreds extends Properties {
    private static final long serialVersionUID = 1L;
    private transient CredentialProvider credentialProvider;
    public void setCredentialProvider(CredentialProvider provider) { this.credentialProvider = provider; }
    public CredentialProvider getCredentialProvider() { return credentialProvider; }

    public interface CredentialProvider {
        String getSSOTicket();
        String getUserID();
        String getUser();
        String getPassword();
        String getLanguage();
    }
}
