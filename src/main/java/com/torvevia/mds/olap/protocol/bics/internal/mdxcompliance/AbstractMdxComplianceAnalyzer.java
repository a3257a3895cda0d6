/*
 * Implements the shared parts of the MDX compliance strategies: a cache from query technical name
 * to a yes or no answer, and a reader for the names of the queries under the system's MDX queries
 * top-level nodes. isMdxCompliant answers true for non-query nodes, returns a cached answer when
 * there is one, and otherwise calls the subclass's computeCompliance once for that name and stores
 * the result. analyze here only warms the cache node by node; a subclass may override it to fill
 * the cache in bulk through setCompliance. Cache access is synchronized on the analyzer.
 */
package com.torvevia.mds.olap.protocol.bics.internal.mdxcompliance;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base of the analyzers that read which queries the system releases for MDX: the queries listed
 * under the system's MDX queries folder. Results are kept per query technical name.
 */
abstract class AbstractMdxComplianceAnalyzer implements MdxComplianceAnalysisStrategy {

    private final BICSClient bicsClient;

    /**
     * Keyed by technical name, so nodes with equal names share one answer; entries are never
     * removed.
     */
    private final Map<String, Boolean> compliance = new HashMap<String, Boolean>();

    AbstractMdxComplianceAnalyzer(BICSClient bicsClient) {
        this.bicsClient = bicsClient;
    }

    static boolean isQuery(IOsNode node) {
        // Null nodes and nodes without an icon type count as non-queries.
        return node != null && node.getIconType() != null && node.getIconType().isTypeOf(OsNodeTypeLeaf.QUERY);
    }

    /**
     * The technical names of the queries of the system's MDX queries folder.
     */
    Set<String> readMdxQueries() {
        Set<String> names = new HashSet<String>();
        // Each call asks the system node again; keeping the set between calls is left to
        // subclasses.
        IOsConsumerNodeSystem systemNode = this.bicsClient.getAppContext().getSystemNode();
        // Children are requested by node type, first the system's MDX queries top-level nodes,
        // then the QUERY leaves under each of them; a null array at either step is treated as
        // empty.
        IOsNode[] topLevelNodes = systemNode.getChildren(new OsNodeType[] { OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL });
        if (topLevelNodes != null) {
            for (IOsNode topLevelNode : topLevelNodes) {
                IOsNode[] queries = topLevelNode.getChildren(new OsNodeType[] { OsNodeTypeLeaf.QUERY });
                if (queries != null) {
                    for (IOsNode query : queries) {
                        names.add(query.getTechnicalName());
                    }
                }
            }
        }
        return names;
    }

    synchronized void setCompliance(IOsNode node, boolean isCompliant) {
        // Overwrites any cached answer, so a bulk analysis replaces earlier results for the same
        // names.
        this.compliance.put(node.getTechnicalName(), Boolean.valueOf(isCompliant));
    }

    /**
     * Decides for one query node.
     */
    abstract boolean computeCompliance(IOsNode queryNode);

    @Override
    public void analyze(IOsNode[] nodes) {
        if (nodes == null) {
            return;
        }
        for (IOsNode node : nodes) {
            isMdxCompliant(node);
        }
    }

    @Override
    public synchronized boolean isMdxCompliant(IOsNode node) {
        if (!isQuery(node)) {
            // Folders and other non-query nodes are never reported as non-compliant.
            return true;
        }
        Boolean known = this.compliance.get(node.getTechnicalName());
        if (known == null) {
            // computeCompliance runs while the analyzer's lock is held, so concurrent callers for
            // the same name wait and reuse the stored answer instead of computing it again.
            known = Boolean.valueOf(computeCompliance(node));
            this.compliance.put(node.getTechnicalName(), known);
        }
        return known.booleanValue();
    }
}
