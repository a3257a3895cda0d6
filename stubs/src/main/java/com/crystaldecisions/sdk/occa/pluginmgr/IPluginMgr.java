// Stand-in for the platform SDK's plug-in manager (outside library): IPluginMgr, only the members this code calls.
package com.crystaldecisions.sdk.occa.pluginmgr;

public interface IPluginMgr {

    IPluginInfo getPluginInfo(String arg0) throws com.crystaldecisions.sdk.exception.SDKException;
}
