// Stand-in for the platform SDK (CMS) (outside library): IFiles, the files kept with an info object.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IFiles {
    void addUniqueFile(byte[] content) throws SDKException;

    IRemoteFile get(int index);

    void replaceUnique(int index, byte[] content) throws SDKException;

    int size();
}
