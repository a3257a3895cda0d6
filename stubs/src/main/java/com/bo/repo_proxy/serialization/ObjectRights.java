// Stand-in for the repository proxy (outside library): ObjectRights, the rights of the session's user on an object
// (all or none, as the in-memory repository keeps them).
package com.bo.repo_proxy.serialization;

public class ObjectRights {
    private final boolean granted;

    public ObjectRights(boolean granted) {
        this.granted = granted;
    }

    public boolean isCustomRightGranted(int right) { return granted; }
}
