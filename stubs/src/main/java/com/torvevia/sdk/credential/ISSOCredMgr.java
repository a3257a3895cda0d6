// Stand-in for the platform SDK (outside library): ISSOCredMgr, only the members this code calls.
package com.torvevia.sdk.credential;

public interface ISSOCredMgr {

}
