// Stand-in for the platform SDK (CMS) (outside library): IRemoteFile, a file kept with an info object.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

import java.io.InputStream;

public interface IRemoteFile {
    InputStream getInputStream() throws SDKException;
}
