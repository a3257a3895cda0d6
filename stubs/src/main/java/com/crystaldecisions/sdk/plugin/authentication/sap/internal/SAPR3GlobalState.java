// Stand-in for the platform SDK (CMS) (outside library): SAPR3GlobalState, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap.internal;

import java.util.Properties;

public class SAPR3GlobalState {


    /** No credentials are kept here: the platform's security store is not present */
    public Properties getSystemCredentialsAsProperties(String systemKey) throws CannotRetrieveException { throw new CannotRetrieveException(systemKey); }
    public boolean setSystemCredentials(String entitlementSystems) { return false; }

    public boolean setSncIdentity(Object identity) { return false; }
    public boolean setSncLibraryPath(Object libraryPath) { return false; }
    public boolean setSncMode(Object mode) { return false; }
    public boolean setSncQoP(Object qualityOfProtection) { return false; }
    public boolean setSncTrustedSystems(Object trustedSystems) { return false; }







    public static class CannotRetrieveException extends Exception {
        public CannotRetrieveException() { }
        public CannotRetrieveException(String message) { super(message); }
        public CannotRetrieveException(String message, Throwable cause) { super(message, cause); }
        public CannotRetrieveException(Throwable cause) { super(cause); }
    }
}
