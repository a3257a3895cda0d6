// Stand-in for the repository proxy (outside library): ItemTreeNode, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class ItemTreeNode {

    public ItemTreeNode getChildAt(int arg0) { return null; }
    public int getChildCount() { return 0; }
    public NodeObject getNodeObject() { return null; }
    public boolean isFolder() { return false; }
}
