// Stand-in for the repository proxy (outside library): InternalSessionInfo, only the members this code calls.
package com.bo.repo_proxy;

import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;

public class InternalSessionInfo {

    public IPluginMgr getPluginMgr() { return null; }
}
