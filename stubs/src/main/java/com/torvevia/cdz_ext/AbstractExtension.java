// Stand-in for the extension host's framework (outside library): AbstractExtension, the base of an extension that the host loads; it is the resource that the host monitors.
package com.torvevia.cdz_ext;

import com.torvevia.cdz_ext.lifecycle.IMonitoredResource;
import com.torvevia.cdz_ext.lifecycle.ResourceContext;

public abstract class AbstractExtension implements IMonitoredResource {
    protected AbstractExtension() { }

    /** Called by the host when a resource context of this extension ends; nothing to do by default. */
    public void onCleanup(ResourceContext resourceContext) throws Exception { }
}
