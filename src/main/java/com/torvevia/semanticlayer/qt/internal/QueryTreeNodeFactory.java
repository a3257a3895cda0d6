/*
 * Builds query tree nodes, picking the node class from the generator type and, for non-SQL
 * generators, from a generation factory found through the universe's first binding set.
 * newInstance turns a data node into a request node over a copy of its query. It turns an operator
 * node into an operator node with a mapped operator and emptied common result columns.
 * newRequestNode and newOperatorNode both return a SQLQueryTreeNode at once for a
 * SQLQueryGenerator; otherwise they ask the registry and throw an internal error when it finds no
 * factory.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactory;
import com.torvevia.semanticlayer.qt.factory.QueryGenerationFactoryRegistry;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;

import org.eclipse.emf.common.util.EList;

public class QueryTreeNodeFactory {
    private static final ILogger LOGGER = LoggerManager.getLogger(QueryTreeNodeFactory.class);

    /**
     * Any request tree that is not a QueryDataNode must be a QueryOperatorNodeImpl, since it is
     * cast without a check.
     */
    public static QueryTreeNode newInstance(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree,
            QueryGenerator queryGenerator) {

        if (requestTree instanceof QueryDataNode) {
            return QueryTreeNodeFactory.newRequestNode(((QueryDataNode) requestTree).getBOQuery(), queryGenerator);
        } else {
            QueryOperator requestOperator = ((QueryOperatorNodeImpl) requestTree).getQueryOperator();

            RequestOperator xpOperator = RequestOperator.NULL;

            // Maps spec operators to request operators by name, except that INTERSECT becomes
            // INTERSECTION; any operator without a case leaves RequestOperator.NULL.
            switch (requestOperator) {
                case INTERSECT:
                    xpOperator = RequestOperator.INTERSECTION;
                    break;
                case MINUS:
                    xpOperator = RequestOperator.MINUS;
                    break;
                case UNION:
                    xpOperator = RequestOperator.UNION;
                    break;
                case UNION_ALL:
                    xpOperator = RequestOperator.UNION_ALL;
                    break;
                case UNFLATTEN:
                    xpOperator = RequestOperator.UNFLATTEN;
                    break;
                case GROUPING_SET:
                    xpOperator = RequestOperator.GROUPING_SET;
                    break;
                default:
                    xpOperator = RequestOperator.NULL;
                    break;
            }

            // The operator node is built with the same generator as its data nodes, so both go
            // through the same SQL-or-registry choice.
            QueryTreeNode queryTreeNode = newOperatorNode(xpOperator, true, queryGenerator);
            // Empties the new node's common result columns before returning it, so an operator
            // node from this path starts with none.
            queryTreeNode.getCommonResultColumns().clear();

            return queryTreeNode;
        }
    }

    /**
     * The node receives a new query built from the request by a copy constructor, not the caller's
     * object; any BOQuery that is neither class fails the cast.
     */
    public static QueryTreeNode newRequestNode(BOQuery request, QueryGenerator queryGenerator) {
        BOQueryImpl requestCopy = null;
        // The subclass is tested first because BOSubQueryImpl is also a BOQueryImpl; reversing the
        // test would copy a subquery as a plain query.
        if (request instanceof BOSubQueryImpl) {
            requestCopy = new BOSubQueryImpl((BOSubQueryImpl) request);
        } else {
            requestCopy = new BOQueryImpl((BOQueryImpl) request);
        }

        // SQL generators skip the registry: the request copy goes straight into the
        // SQLQueryTreeNode constructor, and init is not called here.
        if (queryGenerator instanceof SQLQueryGenerator) {
            return new SQLQueryTreeNode(requestCopy, (SQLQueryGenerator) queryGenerator);
        }

        QueryGenerationFactory queryGenerationFactory = retrieveQueryGenerationFactory(queryGenerator.getQueryUniverse());

        // No registered factory for the universe's connection kind is fatal: the data source class
        // is logged and reported in an internal error.
        if (null == queryGenerationFactory) {
            DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
            String message = "[QueryTreeNodeFactory] dataSource is of UNHANDLED type " + dataSource.getClass();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }

        // The request copy is attached before init is called on the node.
        QueryTreeNode queryNode = queryGenerationFactory.createQueryTreeNode(queryGenerator);
        queryNode.setRequest(requestCopy);
        queryNode.init();
        return queryNode;
    }

    public static QueryTreeNode newOperatorNode(RequestOperator operator, boolean isUserOperator,
            QueryGenerator queryGenerator) {

        // In this branch the SQL node is built with true as its third argument, whatever
        // isUserOperator holds.
        if (queryGenerator instanceof SQLQueryGenerator) {
            LOGGER.debug("dataSource is ISQLDataSource, creating SQLQueryTreeNode");
            return new SQLQueryTreeNode(operator, (SQLQueryGenerator) queryGenerator, true);
        }

        QueryGenerationFactory queryGenerationFactory = retrieveQueryGenerationFactory(queryGenerator.getQueryUniverse());

        if (null == queryGenerationFactory) {
            DataSource dataSource = queryGenerator.getQueryUniverse().getDataSource();
            String message = "[QueryTreeNodeFactory] dataSource is of UNHANDLED type " + dataSource.getClass();
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }
        // Unlike request nodes, operator nodes get only their operator: no request is set and init
        // is not called.
        QueryTreeNode operatorNode = queryGenerationFactory.createQueryTreeNode(queryGenerator);
        operatorNode.setRequestOperator(operator);
        return operatorNode;
    }

    /**
     * Unwraps the query universe to its Universe and uses the binding-set lookup below.
     */
    public static QueryGenerationFactory retrieveQueryGenerationFactory(QueryUniverseImpl queryUniverse) {
        return retrieveQueryGenerationFactory(queryUniverse.getUniverse());
    }

    /**
     * Only the first binding set is inspected. A null or empty list or a non-OLAP set gets the
     * relational factory; an unrecognised OLAP connection falls back to NETWORK_LAYER.UNKNOWN. The
     * registry may still return null, which callers turn into an error.
     */
    private static QueryGenerationFactory retrieveQueryGenerationFactory(Universe universe) {

        QueryGenerationFactory gnf;

        EList<BindingSet> bindingSets = universe.getBindingSets();
        BindingSet bindingSet = (bindingSets != null && bindingSets.size() > 0) ? bindingSets.get(0) : null;

        if (bindingSet instanceof OLAPBindingSet) {
            OLAPBindingSet olapSet = (OLAPBindingSet) bindingSet;
            // The connection comes from the data source of that first OLAP binding set.
            Connection connection = olapSet.getDataSource().getConnection();

            // A plain OLAP connection selects its factory by its own network layer, so any layer
            // it reports goes straight to the registry.
            if (connection instanceof OlapConnection) {
                gnf = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(((OlapConnection) connection)
                        .getNetworkLayer());
            } else if (connection instanceof SecuredOlapConnectionProxy) {
                // For a secured proxy the network layer is not read; only a BICS universe gets
                // SAPBW_BICS, and every other one gets UNKNOWN.
                boolean isBicsUniverse = UniverseHelper.isBICSUniverse(universe);
                if (isBicsUniverse) {
                    gnf = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(NETWORK_LAYER.SAPBW_BICS);
                } else {
                    gnf = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(NETWORK_LAYER.UNKNOWN);
                }
            } else {
                gnf = QueryGenerationFactoryRegistry.retrieveQueryGenerationFactory(NETWORK_LAYER.UNKNOWN);
            }

        } else {
            gnf = QueryGenerationFactoryRegistry.retrieveRelationalQueryGenerationFactory();
        }

        return gnf;
    }
}
