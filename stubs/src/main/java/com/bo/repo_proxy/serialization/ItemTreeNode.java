// Stand-in for the repository proxy (outside library): ItemTreeNode, a folder or an item of an item tree.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.List;

public class ItemTreeNode {
    private final NodeObject nodeObject;
    private final boolean folder;
    private final List<ItemTreeNode> children = new ArrayList<>();

    public ItemTreeNode(NodeObject nodeObject, boolean folder) {
        this.nodeObject = nodeObject;
        this.folder = folder;
    }

    public void add(ItemTreeNode child) { children.add(child); }

    public ItemTreeNode getChildAt(int index) { return children.get(index); }

    public int getChildCount() { return children.size(); }

    public NodeObject getNodeObject() { return nodeObject; }

    public boolean isFolder() { return folder; }
}
