// Stand-in for the platform SDK (CMS) (outside library): IsecSAPR3, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap;

public class IsecSAPR3 {

    public String getEntitlementSystems() { return null; }
    public Object getSNCIdentity() { return null; }
    public Object getSNCLibPath() { return null; }
    public Object getSNCMode() { return null; }
    public Object getSNCQop() { return null; }
    public Object getSNCTrustedSystems() { return null; }
}
