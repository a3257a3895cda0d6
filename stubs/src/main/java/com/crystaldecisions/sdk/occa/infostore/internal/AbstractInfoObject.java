// Stand-in for the platform SDK (CMS) (outside library): AbstractInfoObject, the base of the info objects that plug-ins
// define (their factories make them; see IPluginFactory).
package com.crystaldecisions.sdk.occa.infostore.internal;

public abstract class AbstractInfoObject extends InfoObject {
    protected AbstractInfoObject() { }
}
