// Stand-in for the platform SDK (CMS) (outside library): IEnterpriseLogonInformation, what a client tells about itself at sign-in.
package com.crystaldecisions.sdk.occa.security;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IEnterpriseLogonInformation {
    void setClientType(String clientType) throws SDKException;

    String getClientType();
}
