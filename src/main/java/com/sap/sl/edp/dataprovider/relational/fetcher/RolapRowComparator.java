package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.DataRow;
import com.sap.sl.member.Member;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Orders rows by the positions of their hierarchy members in a depth-first walk of each
 * hierarchy, the first hierarchical column first. Rows that tie keep their order.
 */
public class RolapRowComparator implements Comparator<DataRow> {

    private final HashMap<String, DepthRolapNode>[] allParents;

    private final RolapNode<?>[] trees;

    public RolapRowComparator(HashMap<String, DepthRolapNode>[] allParents, RolapNode<?>[] trees) {
        this.allParents = allParents;
        this.trees = trees;
    }

    @Override
    public int compare(DataRow first, DataRow second) {
        for (int index = 0; index < trees.length; index++) {
            if (trees[index] == null) {
                continue;
            }
            int result = depth(index, first.getValue(index)) - depth(index, second.getValue(index));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private int depth(int index, Object value) {
        if (!(value instanceof Member) || ((Member) value).getKeyField() == null) {
            return -1;
        }
        DepthRolapNode node = allParents[index].get(((Member) value).getKeyField().getString());
        return node == null ? -1 : node.getDepth();
    }
}
