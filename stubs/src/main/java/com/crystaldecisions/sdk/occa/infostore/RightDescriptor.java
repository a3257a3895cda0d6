// Stand-in for the platform SDK (CMS) (outside library): RightDescriptor, only the members this code calls.
package com.crystaldecisions.sdk.occa.infostore;

public class RightDescriptor {
    public RightDescriptor() { }
    public RightDescriptor(int arg0, Object arg1, boolean arg2, String arg3, String arg4) { }

}
