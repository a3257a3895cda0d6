// Stand-in for the platform SDK (CMS) (outside library): ISecurityInfo2, the rights of the signed-in user on an object.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface ISecurityInfo2 {
    boolean checkRight(RightDescriptor right, boolean cached) throws SDKException;
}
