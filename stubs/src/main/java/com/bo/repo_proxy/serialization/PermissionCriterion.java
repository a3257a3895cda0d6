// Stand-in for the repository proxy (outside library): PermissionCriterion, a right that the searched items must grant
// to a user.
package com.bo.repo_proxy.serialization;

public class PermissionCriterion {
    private final int userId;
    private final int right;

    public PermissionCriterion() {
        this(0, 0, null);
    }

    public PermissionCriterion(int userId, int right, String kind) {
        this.userId = userId;
        this.right = right;
    }

    public int getUserId() { return userId; }

    public int getRight() { return right; }
}
