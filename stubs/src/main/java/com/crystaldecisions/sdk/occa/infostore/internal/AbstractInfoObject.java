// Stand-in for the platform SDK (CMS) (outside library): AbstractInfoObject, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore.internal;

public abstract class AbstractInfoObject {

}
