// Stand-in for the platform SDK's plug-in manager (outside library): IPluginInfo, a kind of info object.
package com.crystaldecisions.sdk.occa.pluginmgr;

public interface IPluginInfo {
    /** The kind, e.g. "Folder" or "DSL.Universe". */
    String getKind();

    int getType();
}
