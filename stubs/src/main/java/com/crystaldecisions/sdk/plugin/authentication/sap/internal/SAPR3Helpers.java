// Stand-in for the platform SDK (CMS) (outside library): SAPR3Helpers, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap.internal;

public class SAPR3Helpers {










    public static class SubSystem {
    }
}
