// Stand-in for the platform SDK (CMS) (outside library): InfoObject, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore.internal;

public class InfoObject {

}
