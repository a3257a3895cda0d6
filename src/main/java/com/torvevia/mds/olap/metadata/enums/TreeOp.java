package com.torvevia.mds.olap.metadata.enums;

/**
 * Tree operations of a member restriction, with their XMLA TREE_OP codes.
 */
public enum TreeOp {
    Undefined(0),
    MDTREEOP_CHILDREN(1),
    MDTREEOP_SIBLINGS(2),
    MDTREEOP_PARENT(4),
    MDTREEOP_SELF(8),
    MDTREEOP_DESCENDANTS(16),
    MDTREEOP_ANCESTORS(32);

    private final int code;

    private TreeOp(int code) {
        this.code = code;
    }

    /**
     * The XMLA TREE_OP code of a tree operation.
     */
    public static int toValue(TreeOp treeOp) {
        return treeOp.code;
    }
}
