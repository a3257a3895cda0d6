/*
 * Walks the query tree bottom up and, at a leaf node whose request is a plain BOQueryImpl (not a
 * sub query), sorts its result objects into BLOBs, objects the reference analyzer does not report
 * as group, and the rest. When the first two lists are both non-empty, the node's request is
 * replaced by a JOIN of two new child nodes, each holding a copy of the request with one of those
 * lists removed. The node's common result columns become the remaining objects.
 */
package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import java.util.ArrayList;
import java.util.List;

/**
 * A BLOB cannot be grouped by, so a query that returns BLOB objects and measures is split in two flows
 * joined on its other objects: one returns the measures, the other the BLOBs.
 */
public class BlobSplitter {
	/**
	 * Root of the tree; nodes are rewritten in place.
	 */
	private final SQLQueryTreeNode rootNode;

	public BlobSplitter(SQLQueryTreeNode rootNode) {
		this.rootNode = rootNode;
	}

	public void splitMeasuresAndBlobs() {
		split(rootNode);
	}

	private void split(SQLQueryTreeNode node) {
		// Children are split first, so the two children created below are added after this loop
		// and are never visited themselves.
		for (com.torvevia.semanticlayer.qt.internal.QueryTreeNode child : new ArrayList<com.torvevia.semanticlayer.qt.internal.QueryTreeNode>(node.getChildren())) {
			split((SQLQueryTreeNode) child);
		}
		BOQuery request = node.getRequest();
		// Only leaves are split; a node that already has children keeps its structure.
		if (!(request instanceof BOQueryImpl) || request instanceof BOSubQueryImpl || node.getChildCount() > 0) {
			return;
		}
		QueryUniverseImpl queryUniverse = node.getQueryUniverse();
		List<String> blobs = new ArrayList<String>();
		List<String> measures = new ArrayList<String>();
		List<String> axes = new ArrayList<String>();
		for (ResultObject resultObject : request.getResultObjects()) {
			// An identifier the universe cannot resolve falls through to the axes.
			BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());
			if (object != null && object.getDataType() == DataType.BLOB) {
				blobs.add(resultObject.getIdentifier());
			} else if (object != null && !node.getReferenceAnalyzer().isGroup(object, node.getAwareContext())) {
				measures.add(resultObject.getIdentifier());
			} else {
				axes.add(resultObject.getIdentifier());
			}
		}
		// Nothing to split without both kinds, e.g. a BLOB with only axes stays one query.
		if (blobs.isEmpty() || measures.isEmpty()) {
			return;
		}
		// The measure copy keeps measures and axes, the BLOB copy keeps BLOBs and axes.
		BOQueryImpl measureRequest = new BOQueryImpl((BOQueryImpl) request);
		BOQueryImpl blobRequest = new BOQueryImpl((BOQueryImpl) request);
		removeResultObjects(measureRequest, blobs);
		removeResultObjects(blobRequest, measures);
		node.clearChildren();
		node.setRequestOperator(RequestOperator.JOIN);
		node.setUserOperator(false);
		node.getCommonResultColumns().clear();
		node.getCommonResultColumns().addAll(axes);
		for (BOQueryImpl subRequest : new BOQueryImpl[] { measureRequest, blobRequest }) {
			SQLQueryTreeNode child = new SQLQueryTreeNode(subRequest, node.getSQLGenerator());
			node.addChild(child);
			child.copyGroupingInfo(node);
		}
		// The node now gets its result only from the join of its two children.
		node.setRequest(null);
	}

	private static void removeResultObjects(BOQueryImpl request, List<String> identifiers) {
		// Walks backwards so removing index i does not shift the indexes still to check.
		for (int i = request.getResultObjects().size() - 1; i >= 0; i--) {
			if (identifiers.contains(request.getResultObjects().get(i).getIdentifier())) {
				request.removeResultObject(i);
			}
		}
	}
}
