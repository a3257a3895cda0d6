// Stand-in for the platform SDK (CMS) (outside library): IEnterpriseLogonInformation, only the members this code calls.
package com.crystaldecisions.sdk.occa.security;

public interface IEnterpriseLogonInformation {

}
