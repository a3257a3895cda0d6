package com.sap.sl.workspace.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.dataprovider.DataProvider;
import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataResultInfo;
import com.sap.sl.dataprovider.service.CancelMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.workspace.Workspace;

import java.util.List;
import java.util.Map;

/**
 * Managed service for the data providers held by a Workspace: adding, ordering, naming, preparing,
 * running and cancelling them, and reading their parameters and results.
 */
public interface WorkspaceService extends ManagedService
{
	/**
	 * These public key strings belong to the interface contract, so changing a value affects every
	 * user of that key.
	 */
	public static final String REFRESH_ALLOWED_DATAPROVIDERS = "refreshDpsWithUniverseRights";
	public static final String APPLY_AND_CLOSE_ACTION = "applyAndCloseAction";
	public static final String VIEW_SQL_ACTION = "viewSqlAction";
	
	public List<DataProvider> getDataProviders(Workspace w);
	public DataProvider addDataProvider(Workspace w, DataSourceInfo dataSourceInfo);
	/**
	 * Variant that also states whether the new data provider is prepared when added.
	 */
	public DataProvider addDataProvider(Workspace w, DataSourceInfo dataSourceInfo, boolean prepare);
	public DataProvider addDataProvider(Workspace w, DataProviderSpecification aSpec);
	/**
	 * from and to are positions in the workspace's data provider order.
	 */
	public void moveDataProvider(Workspace w, int from, int to);
	public DataProvider duplicateDataProvider(Workspace w, DataProvider dp);
	/**
	 * Variant that sets the name of the copy instead of leaving it to the default.
	 */
	public DataProvider duplicateDataProvider(Workspace w, DataProvider dp, String name);
	public void removeDataProvider(Workspace w, DataProvider dp);
	public void renameDataProvider(Workspace w, DataProvider dp, String newName);
   
	/**
	 * Prepares all {@link DataProvider} contained in a given workspace.<br>
	 * This methods performs synchronous or asynchronous.
	 * <p>
	 * Besides some exceptional exceptions this method fails if:<br>
	 * 	<ul>
	 *		<li>Preparation of at least one {@link DataProvider} failed</li>
	 * 		<li>IQuery in error for at least one {@link DataProvider}</li>
	 *	</ul>
	 * @param w
	 * @return '<code>true</code>' if workspace preparation succeeded. Otherwise <code>false</code> is returned. 
	 */
	public boolean prepare(Workspace w);
	
	/**
	 * Prepares all {@link DataProvider} contained in a given workspace.<br>
	 * This methods performs synchronous or asynchronous.
	 * <p>
	 * Besides some exceptional exceptions this method fails if:<br>
	 * 	<ul>
	 *		<li>Preparation of at least one {@link DataProvider} failed</li>
	 * 		<li>IQuery in error for at least one {@link DataProvider}</li>
	 *	</ul>
	 * Available properties:
	 * <ul>
	 *    <li>
	 *        {@link DataProviderSpecification#DERIVE_DIMENSIONS}: "true" or "false"
	 *    </li>
	 *    <li>
	 *        {@link DataProviderSpecification#DERIVE_FILTER_BLOCK}: "true" or "false"
	 *    </li>
	 *    <li>
	 *        {@link DataProviderSpecification#COMBINE_DIMENSIONS}: "true" or "false"
	 *    </li>
	 *    <li>
	 *        {@link DataProviderSpecification#COMBINE_NAMES_IF_DIMENSIONS_COMBINED}: "true" or "false"
	 *    </li>
	 *    <li>
	 *        {@link WeightCalculationsSpecification#MEASURE_WEIGHTS}:<br>
	 *        Format "name1:weight1/name2:weight2/.../nameN:weightN"<br>
	 *        Use a list of relative weights separated by a slash <code>/</code>. Each weight is attached with its corresponding measure name and semicolon <code>:</code>.<br>
	 *        All measure names have to be available in {@link DataProvider}.<br>
	 *        Example: "amount:1/sales:2"
	 *    </li>
	 * </ul>
	 * @param w
	 * @param properties
	 * @return '<code>true</code>' if workspace preparation succeeded. Otherwise <code>false</code> is returned.
	 */
	public boolean prepare(Workspace w, Map<String, String> properties);
   
	/**
	 * Runs all {@link DataProvider} contained in a given workspace.<br>
	 * It runs all currently prepared {@link DataProvider} queries in the workspace.<br>
	 * This methods performs synchronous or asynchronous.<br>
	 * <p>
	 * Returns immediately if no {@link DataProvider} is prepared or held running references are found.
	 * <p> 
	 * Besides some exceptional exceptions this method fails if:<br>
	 * 	<ul>
	 *		<li>Run of at least one {@link DataProvider} failed</li>
	 *	</ul>
	 * Use <code>prepare()</code> to prepare all {@link DataProvider} of the workspace.
	 * @param w
	 */
	public void run(Workspace w);
	
	/**
	 * The CancelMode given decides how running data providers are stopped.
	 */
	public void cancel(Workspace w, CancelMode mode);
	
	/**
	 * Acts on the whole workspace, like prepare and run.
	 */
	public void purge(Workspace w);
	
	/**
	 * Lists the parameters across the workspace.
	 */
	public List<Parameter> getParametersList(Workspace w);
	
	/**
	 * Summary result information for the workspace.
	 */
	public DataResultInfo getDataResultInfo(Workspace w);
}
