// Stand-in for the connectivity (CIS) library (outside library): AuthenticationMode, only the members this code calls.
package com.sap.connectivity.foundation.api;

public enum AuthenticationMode {
    CallerImpersonation, DatabaseMapping, ConfiguredIdentity, SSO;
}
