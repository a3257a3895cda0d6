// Stand-in for the platform SDK's plug-in manager (outside library): IPluginFactory, the factory of a plug-in's info
// objects (the in-memory info store finds the plug-ins in the resources InMemoryInfoStore.PLUGINS).
package com.crystaldecisions.sdk.occa.pluginmgr;

import com.crystaldecisions.sdk.exception.SDKException;

import java.util.Locale;

public interface IPluginFactory {
    /** A new object of the plug-in ("desktop" gives the info object). */
    Object makePlugin(String pluginType) throws SDKException;

    String getLocalizedName(Locale locale);

    String getLocalizedDescription(Locale locale);
}
