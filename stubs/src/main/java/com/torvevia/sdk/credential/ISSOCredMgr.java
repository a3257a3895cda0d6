// Stand-in for the platform SDK (outside library): ISSOCredMgr, only the members this code calls.
package com.torvevia.sdk.credential;

import org.ietf.jgss.GSSCredential;

public interface ISSOCredMgr {

    GSSCredential GetCredential();
}
