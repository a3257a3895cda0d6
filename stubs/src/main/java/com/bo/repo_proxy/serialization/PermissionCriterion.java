// Stand-in for the repository proxy (outside library): PermissionCriterion, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class PermissionCriterion {
    public PermissionCriterion() { }
    public PermissionCriterion(int arg0, int arg1, String arg2) { }

}
