// Stand-in for the repository proxy (outside library): ItemTree, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ItemTree {

    public ItemTreeNode getRoot() { return null; }
}
