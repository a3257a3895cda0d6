// Stand-in for the platform SDK's plug-in manager (outside library): IPluginInfo, only the members this code calls.
package com.crystaldecisions.sdk.occa.pluginmgr;

public interface IPluginInfo {

    int getType();
}
