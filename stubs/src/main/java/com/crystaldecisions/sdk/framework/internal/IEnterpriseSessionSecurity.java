// Stand-in for the platform SDK (CMS) (outside library): IEnterpriseSessionSecurity, only the members this code calls.
package com.crystaldecisions.sdk.framework.internal;

public interface IEnterpriseSessionSecurity {

}
