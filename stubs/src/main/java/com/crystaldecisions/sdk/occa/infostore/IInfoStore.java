// Stand-in for the platform SDK (CMS) (outside library): IInfoStore, the repository's store of info objects.
package com.crystaldecisions.sdk.occa.infostore;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

public interface IInfoStore {
    IInfoObjects query(String query) throws SDKException;

    void commit(IInfoObjects objects) throws SDKException;

    IInfoObjects newInfoObjectCollection();

    IPluginMgr getPluginMgr() throws SDKException;
}
