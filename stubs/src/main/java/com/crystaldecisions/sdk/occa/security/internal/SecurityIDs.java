// Stand-in for the platform SDK (CMS) (outside library): SecurityIDs, only the members this code calls.
package com.crystaldecisions.sdk.occa.security.internal;

public class SecurityIDs {

    public static int getAuthenticRightID(int right, int pluginType) throws com.crystaldecisions.sdk.exception.SDKException { return 0; }
}
