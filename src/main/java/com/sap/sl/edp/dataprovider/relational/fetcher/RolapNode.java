package com.sap.sl.edp.dataprovider.relational.fetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Node of the tree of the members of a relational hierarchy met in a result.
 */
public class RolapNode<T> {

    private final List<T> nodes = new ArrayList<T>();

    /**
     * @return the child nodes, in the order they were met
     */
    public List<T> getNodes() {
        return nodes;
    }
}
