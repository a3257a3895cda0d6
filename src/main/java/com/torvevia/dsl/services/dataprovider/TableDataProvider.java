package com.torvevia.dsl.services.dataprovider;

import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;

import java.util.Map;

/**
 * <b>TableDataProvider</b> is a {@link DataProvider} whose results are exposed
 * as one or more {@link DataTable} instances.
 */
public interface TableDataProvider extends DataProvider {

    /**
     * Refresh the TableDataProvider and populate the internal table data structure
     * appropriately.
     */
    public void refresh();

    /**
     * Indicated if the dataprovider is refreshing.
     * 
     * @return true if the provider is refreshing.
     */
    public boolean isRefreshing();

    /**
     * Cancels a running refresh.
     */
    public void cancelRefresh();

    /**
     * Return a specific internal DataTable of this class.
     * 
     * @param flowIndex : the index of the data flow in the result node.
     * @return a {@link DataTable} instance.
     */
    public DataTable getDataTable(int flowIndex);

    /**
     * Get the number of tables
     * 
     * @return count of tables
     */
    public int getDataTableCount();

    /**
     * Get the expression for the specified data provider.
     * 
     * @return String containing the data provider expression.
     */
    public String getExpression();

    /**
     * This method returns a {@link ResultNode} instance on the provider.
     * 
     * @param flowIndex : the index of the data flow in the result node.
     * @param rsProps   : the result properties
     * @return a {@link ResultNode} instance.
     */
    public ResultNode getResults(int flowIndex, ResultProperties rsProps);

    /**
     * Purge the data from the provider.
     */
    public void purgeData();

    /**
     * Commit changes to result object data.
     */
    public void commitData();

    /**
     * Get dictionary of data domains.
     * 
     * @return {@link DataDomain} dictionary.
     */
    public Map<String, DataDomain<?>> getDomainDictionary();

    /**
     * Create a copy of the current data provider
     *
     * @return {@link DataProvider}
     */
    public DataProvider copy();

    /**
     * Close the data provider.
     */
    public void close();
    
    /**
     * Returns the topology type of the given flow.
     *
     * @param flowIndex : the index of the data flow.
     * @return the {@link TopologyType}
     */
    public TopologyType getTopologyType(int flowIndex);
    
    /**
     * Returns the maximum number of rows allowed on refresh.
     *
     * @return the maximum row count
     */
    public int computeMaxRowsForRefresh();
    
    /**
     * Returns the query timeout used on refresh.
     *
     * @return the query timeout
     */
    public int computeQueryTimeoutForRefresh();
}
