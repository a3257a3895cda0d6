package com.sap.sl.edp.dataprovider.relational.fetcher;

/**
 * Hierarchy node holding the position of its member in a depth-first walk of the hierarchy.
 */
public class DepthRolapNode extends RolapNode<DepthRolapNode> {

    private int depth;

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
