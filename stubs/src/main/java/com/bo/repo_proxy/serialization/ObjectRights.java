// Stand-in for the repository proxy (outside library): ObjectRights, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ObjectRights {

    public boolean isCustomRightGranted(int arg0) { return false; }
}
