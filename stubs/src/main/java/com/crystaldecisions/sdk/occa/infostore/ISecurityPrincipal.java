// Stand-in for the platform SDK (CMS) (outside library): ISecurityPrincipal, a user or group that holds rights on an object.
package com.crystaldecisions.sdk.occa.infostore;

public interface ISecurityPrincipal {
}
