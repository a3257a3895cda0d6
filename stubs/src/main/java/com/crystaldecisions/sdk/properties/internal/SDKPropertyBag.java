// Stand-in for the platform SDK (CMS) (outside library): SDKPropertyBag, only the members this code calls.
package com.crystaldecisions.sdk.properties.internal;

public class SDKPropertyBag {

}
