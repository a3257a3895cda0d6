package com.torvevia.dsl.services.resultset.impl;

import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner node of a result tree: one child per flow of the execution plan.
 */
public class ResultNodeAdapter implements ResultNode {

    private final ResultNodeType nodeType;

    private final List<ResultNode> children = new ArrayList<ResultNode>();

    public ResultNodeAdapter(ResultNodeType nodeType) {
        this.nodeType = nodeType;
    }

    @Override
    public ResultNodeType getNodeType() {
        return nodeType;
    }

    @Override
    public List<ResultNode> getChildren() {
        return children;
    }
}
