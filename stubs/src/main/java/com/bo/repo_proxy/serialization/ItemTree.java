// Stand-in for the repository proxy (outside library): ItemTree, a folder with the folders and items below it.
package com.bo.repo_proxy.serialization;

public class ItemTree {
    private final ItemTreeNode root;

    public ItemTree(ItemTreeNode root) {
        this.root = root;
    }

    public ItemTreeNode getRoot() { return root; }
}
