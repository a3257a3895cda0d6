/*
 * Searches and browses the BICS metadata repository for queries, query views, InfoCubes,
 * InfoProviders, areas and HANA cubes, all through one system node. Instances come only from
 * createBrowser, which reads the MDX compliance detection method from the runtime configuration,
 * fetches the system node once and builds the compliance strategy from the same client. Every
 * backend call opens a named statistics scope on the client's scope manager and closes it in a
 * finally block, so the scope is closed even when the call throws. Nodes returned by findNode and
 * getChildren are passed to the strategy's analyze before being returned, while getRootNodes
 * returns its nodes without that step.
 */
package com.torvevia.mds.olap.protocol.bics.browsing;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.ScopeManager;
import com.torvevia.mds.olap.protocol.bics.StatisticSink;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategy;
import com.torvevia.mds.olap.protocol.bics.mdxcompliance.MdxComplianceAnalysisStrategyFactory;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerSearchResult;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;
import com.sap.ip.bi.bics.objectservices.search.IOsSearchExpression;

/**
 * Utility class for browsing the meta data repository through BICS
 * 
 * 
 */
@SuppressWarnings("restriction")
public class BICSBrowser {

  /**
   * Operation labels passed to openScope so that statistics are recorded separately per browsing
   * operation.
   */
  private static final String GET_SYSTEM_NODE_SCOPE_NAME = "getSystemNode";
  private static final String GET_ROOT_NODES_SCOPE_NAME = "getRootNodes";
  private static final String GET_CHILDREN_SCOPE_NAME = "getChildren";
  private static final String FIND_NODE_SCOPE_NAME = "findNode";

  private final MdxComplianceAnalysisStrategy strategy;
  private final ScopeManager scopeManager;
  private final IOsConsumerNodeSystem systemNode;

  public static BICSBrowser createBrowser(BICSClient bicsClient) {

    BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().detectMdxCompliance();
    // The system node is fetched once here and reused by every later search and root listing of
    // this browser.
    IOsConsumerNodeSystem systemNode = getSystemNode(bicsClient);

    MdxComplianceAnalysisStrategy strategy = MdxComplianceAnalysisStrategyFactory.createMdxComplianceAnalysisStrategy(bicsClient, mdxComplianceDetectionMethod);
    return new BICSBrowser(systemNode, strategy, bicsClient.getScopeManager());
  }

  private BICSBrowser(IOsConsumerNodeSystem systemNode, MdxComplianceAnalysisStrategy strategy, ScopeManager scopeManager) {
    this.strategy = strategy;
    this.scopeManager = scopeManager;
    this.systemNode = systemNode;
  }

  // Node types browsed by default
  private static final OsNodeType[] CUBETYPES =
      new OsNodeType[] { OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.QUERY_VIEW, OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.INFOPROVIDER };

  /**
   * Tries up to three searches and keeps the first non-empty result: a query search with the text
   * as given, then a query search with every asterisk removed (for example "*SALES*" becomes
   * "SALES"), then a HANA cube search with the original text. Any exception from the HANA cube
   * search is swallowed, and the null or empty result of the earlier searches is returned instead.
   */
  public IOsNode[] findInfoQuery(String text, boolean byTechnicalName) {
    IOsNode[] iOSNode = findNode(OsNodeTypeLeaf.QUERY, text, byTechnicalName);
    if (iOSNode == null || iOSNode.length == 0) {
      String textTrim = text.replaceAll("\\*", "");
      iOSNode = findNode(OsNodeTypeLeaf.QUERY, textTrim, byTechnicalName);
    }
    if (iOSNode == null || iOSNode.length == 0) {
      try {
        iOSNode = findNode(OsNodeTypeLeaf.HANA_CUBE, text, byTechnicalName);
      } catch (Exception ex) {
        // just to be sure, that nothing happens here.
      }
    }
    return iOSNode;
  }

  public IOsNode[] findInfoProvider(String text, boolean byTechnicalName) {
    return findNode(OsNodeTypeLeaf.INFOPROVIDER, text, byTechnicalName);
  }

  public IOsNode[] findInfoArea(String text, boolean byTechnicalName) {
    return findNode(OsNodeTypeLeaf.AREA, text, byTechnicalName);
  }

  public MdxComplianceAnalysisStrategy getMdxComplianceAnalysisStrategy() {
    return strategy;
  }

  /**
   * Returns null when the system node does not list the requested leaf type among its supported
   * types, and no search is made. Otherwise it builds one EQUAL expression on NAME for
   * technical-name lookups or on TITLE otherwise, runs the search and hands the result to the
   * strategy.
   */
  private IOsNode[] findNode(OsNodeTypeLeaf osNodeTypeLeaf, String text, boolean byTechnicalName) {

    IOsConsumerNode[] consumerNodes = null;

    StatisticSink.Scope scope = scopeManager.openScope(FIND_NODE_SCOPE_NAME, osNodeTypeLeaf.getName(), text, String.valueOf(byTechnicalName));

    try {
      // Create search criteria.
      IOsSearchCriteria searchCriteria = systemNode.createSearchCriteria();
      // Create expressions for the search criteria.
      boolean supported = false;
      // Scans every supported type without stopping early; supported ends up true if any entry
      // equals the requested type.
      for (int i = 0; i < systemNode.getSupportedTypes().length; i++) {
        if (systemNode.getSupportedTypes()[i].equals(osNodeTypeLeaf)) {
          supported = true;
        }
      }
      if (supported) {
        searchCriteria.setLeafType(osNodeTypeLeaf);

        IOsSearchExpression searchExpression = searchCriteria.createExpression();
        if (byTechnicalName) {
          searchExpression.setAttribute(OsAttributeType.NAME);
        } else {
          searchExpression.setAttribute(OsAttributeType.TITLE);
        }
        searchExpression.setLowValue(text);
        searchExpression.setOperator(IOsSearchExpression.Operator.EQUAL);
        searchExpression.setStringSearchOptions(4);

        searchCriteria.getExpressionList().add(searchExpression);

        IOsConsumerSearchResult searchResult = systemNode.search(searchCriteria);

        // Retrieve the result.
        consumerNodes = searchResult.getResult();
        strategy.analyze(consumerNodes);
      }
    } finally {
      scopeManager.closeScope(scope);
    }
    return consumerNodes;
  }

  public IOsNode[] getChildren(IOsNode parentNode) {

    return getChildren(parentNode, CUBETYPES);
  }

  /**
   * With a null parent the scope is labelled "InfoArea" and an empty array is returned without
   * analysis, never null. Folder parents are asked only for HANA cube children and ignore
   * cubeTypes; every other parent is filtered by cubeTypes.
   */
  public IOsNode[] getChildren(IOsNode parentNode, OsNodeType[] cubeTypes) {
    IOsNode[] nodes = new IOsNode[0];
    final StatisticSink.Scope scope = scopeManager.openScope(GET_CHILDREN_SCOPE_NAME, parentNode != null ? parentNode.getTechnicalName() : "InfoArea");
    try {
      if (parentNode != null) {
        if (parentNode.getIconType().isTypeOf(OsNodeTypeLeaf.FOLDER)) {
          OsNodeTypeLeaf[] nodeTypes = new OsNodeTypeLeaf[] { OsNodeTypeLeaf.HANA_CUBE };
          nodes = parentNode.getChildren(nodeTypes);
        } else {
          nodes = parentNode.getChildren(cubeTypes);
        }
        strategy.analyze(nodes);
      }
    } finally {
      scopeManager.closeScope(scope);
    }
    return nodes;
  }

  public IOsNode[] getRootNodes() {
    return getRootNodes(CUBETYPES);
  }

  /**
   * The final local is assigned inside try, so a value is returned only when getChildren
   * completes; the scope still closes if it throws.
   */
  public IOsNode[] getRootNodes(OsNodeType[] nodeTypeFilter) {
    final StatisticSink.Scope scope = scopeManager.openScope(GET_ROOT_NODES_SCOPE_NAME);
    final IOsNode[] rootNodes;
    try {
      rootNodes = systemNode.getChildren(nodeTypeFilter);
    } finally {
      scopeManager.closeScope(scope);
    }
    return rootNodes;
  }

  /**
   * Static because it runs before the browser exists, so it opens and closes its scope on the
   * client's scope manager directly.
   */
  private static IOsConsumerNodeSystem getSystemNode(BICSClient bicsClient) {
    IOsConsumerNodeSystem systemNode;
    final StatisticSink.Scope scope = bicsClient.getScopeManager().openScope(GET_SYSTEM_NODE_SCOPE_NAME);
    try {
      systemNode = bicsClient.getAppContext().getSystemNode();
    } finally {
      bicsClient.getScopeManager().closeScope(scope);
    }
    return systemNode;
  }

  public IOsNode[] findInfoCubeHana(String fullyQualifiedName, boolean byTechnicalName) {
    return findNode(OsNodeTypeLeaf.HANA_CUBE, fullyQualifiedName, byTechnicalName);
    
  }

}
