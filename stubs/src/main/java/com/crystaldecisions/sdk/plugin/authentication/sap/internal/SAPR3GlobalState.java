// Stand-in for the platform SDK (CMS) (outside library): SAPR3GlobalState, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap.internal;

import java.util.Properties;

public class SAPR3GlobalState {


    /** No credentials are kept here: the platform's security store is not present */
    public Properties getSystemCredentialsAsProperties(String arg0) throws CannotRetrieveException { throw new CannotRetrieveException(arg0); }
    public boolean setSystemCredentials(String arg0) { return false; }

    public boolean setSncIdentity(Object arg0) { return false; }
    public boolean setSncLibraryPath(Object arg0) { return false; }
    public boolean setSncMode(Object arg0) { return false; }
    public boolean setSncQoP(Object arg0) { return false; }
    public boolean setSncTrustedSystems(Object arg0) { return false; }







    public static class CannotRetrieveException extends Exception {
        public CannotRetrieveException() { }
        public CannotRetrieveException(String message) { super(message); }
        public CannotRetrieveException(String message, Throwable cause) { super(message, cause); }
        public CannotRetrieveException(Throwable cause) { super(cause); }
    }
}
