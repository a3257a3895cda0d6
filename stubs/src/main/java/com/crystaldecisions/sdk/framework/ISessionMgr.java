// Stand-in for the platform SDK (CMS) (outside library): ISessionMgr, only the members this code calls.
package com.crystaldecisions.sdk.framework;

public interface ISessionMgr {

}
