// Stand-in for the platform SDK (CMS) (outside library): CeSecurityID, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore;

public class CeSecurityID {










    public interface User {
    }
}
