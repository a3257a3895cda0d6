// Stand-in for the platform SDK (CMS) (outside library): IInfoObjects, a collection of info objects.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;

public interface IInfoObjects extends Iterable<IInfoObject> {
    IInfoObject add(IPluginInfo kind) throws SDKException;

    void delete(IInfoObject object) throws SDKException;

    IInfoObject get(int index);

    boolean isEmpty() throws SDKException;

    int size();
}
