// Stand-in for the platform SDK (CMS) (outside library): SAPR3Helpers, only the members this code calls.
package com.crystaldecisions.sdk.plugin.authentication.sap.internal;

public class SAPR3Helpers {










    /** A BW system and client, named by one key */
    public static class SubSystem {
        private final String systemId;
        private final String client;

        public SubSystem(String systemId, String client) { this.systemId = systemId; this.client = client; }
        public String getSubSystemId() { return systemId + "~" + client; }
    }
}
