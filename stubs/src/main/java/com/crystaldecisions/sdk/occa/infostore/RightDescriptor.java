// Stand-in for the platform SDK (CMS) (outside library): RightDescriptor, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore;

public class RightDescriptor {

}
