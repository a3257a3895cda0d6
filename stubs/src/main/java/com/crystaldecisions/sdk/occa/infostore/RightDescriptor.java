// Stand-in for the platform SDK (CMS) (outside library): RightDescriptor, a right that can be checked on an object.
package com.crystaldecisions.sdk.occa.infostore;

public class RightDescriptor {
    public RightDescriptor() { }

    public RightDescriptor(int id, Object kind, boolean owner, String scope, String applicableKind) { }
}
