package com.sap.sl.resultset;

import java.util.List;

/**
 * A node of the result of a query: a cell set, an axis, or a grouping of nodes.
 */
public interface ResultNode {

	ResultNodeType getNodeType();

	List<ResultNode> getChildren();
}
