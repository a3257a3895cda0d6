package com.sap.sl.edp.dataprovider.relational.fetcher;

/**
 * Hierarchy node holding the first row met for its member.
 */
public class RolapRowRolapNode extends RolapNode<RolapRowRolapNode> {

    private final RolapRow rolapRow;

    public RolapRowRolapNode() {
        this(null);
    }

    public RolapRowRolapNode(RolapRow rolapRow) {
        this.rolapRow = rolapRow;
    }

    public RolapRow getRolapRow() {
        return rolapRow;
    }
}
