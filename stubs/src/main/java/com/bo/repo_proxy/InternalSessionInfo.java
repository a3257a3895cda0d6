// Stand-in for the repository proxy (outside library): InternalSessionInfo, the platform objects of a proxy session.
package com.bo.repo_proxy;

import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

public class InternalSessionInfo {
    private final IPluginMgr pluginMgr;

    public InternalSessionInfo(IPluginMgr pluginMgr) {
        this.pluginMgr = pluginMgr;
    }

    public IPluginMgr getPluginMgr() { return pluginMgr; }
}
