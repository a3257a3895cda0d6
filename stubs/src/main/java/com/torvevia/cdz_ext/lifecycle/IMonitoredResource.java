// Stand-in for the extension host's framework (outside library): IMonitoredResource, a resource whose contexts the life-cycle manager watches.
package com.torvevia.cdz_ext.lifecycle;

public interface IMonitoredResource {
    void onCleanup(ResourceContext resourceContext) throws Exception;
}
