// Stand-in for the platform SDK (CMS) (outside library): IEnterpriseSession, only the members this code calls.
package com.crystaldecisions.sdk.framework;

public interface IEnterpriseSession {

}
