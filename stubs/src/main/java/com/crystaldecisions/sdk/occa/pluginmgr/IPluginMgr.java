// Stand-in for the platform SDK's plug-in manager (outside library): IPluginMgr, the kinds of info object.
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

public interface IPluginMgr {
    /** The kind named by its kind ("Folder") or its program ID ("CrystalEnterprise.Folder"). */
    IPluginInfo getPluginInfo(String kindOrProgId) throws SDKException;
}
