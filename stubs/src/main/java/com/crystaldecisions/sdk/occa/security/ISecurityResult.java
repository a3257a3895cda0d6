// Stand-in for the platform SDK (CMS) (outside library): ISecurityResult, only the members this code calls.
package com.crystaldecisions.sdk.occa.security;

public interface ISecurityResult {

}
