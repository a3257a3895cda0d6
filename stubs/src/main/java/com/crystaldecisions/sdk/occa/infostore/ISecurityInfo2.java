// Stand-in for the platform SDK (CMS) (outside library): ISecurityInfo2, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore;

public interface ISecurityInfo2 {

    boolean checkRight(RightDescriptor arg0, boolean arg1) throws com.crystaldecisions.sdk.exception.SDKException;
}
