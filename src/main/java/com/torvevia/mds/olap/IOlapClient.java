package com.torvevia.mds.olap;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.query.IQueryResult;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Client for browsing OLAP metadata and executing statements.
 */
public interface IOlapClient 
{
	
	/**
	 * In the base client this is null until initialize has run.
	 */
	public ConnectionSpecification getConnectionSpecification();
	
	public String getClientName();
	
	public boolean getIsConnected();
	
	/**
	 * Returns a list of available DataSource <br/> 
	 * @return List<IDataSource>
	 */
	public IOlapCollection<IDataSource> getDataSources() throws OlapException;

	/**
	 * Returns a list of DataBase Properties.
	 * @return List<IDatabaseProperty>
	 * @throws OlapException
	 */
	public List<IDatabaseProperty> getDatabaseProperties() throws OlapException;
	
	/**
	 * Returns a list of DataBase Functions.
	 * @return List<IDatabaseFunction> Database functions
	 * @throws OlapException
	 */
	public List<IDatabaseFunction> getFunctions() throws OlapException;
	
	/**
	 * Retrieves members from level or hierarchy using filters. Any String filter can be null.
	 * 
	 * @param catalogName
	 * @param schemaName
	 * @param cubeName
	 * @param dimensionName
	 * @param hierarchyName
	 * @param levelName
	 * @param maxReturned
	 * @param caption
	 * @param uniqueName
	 * @param memberSearchText
	 * @param memberType
	 * @param treeOp
	 *
	 * @return
	 * @throws OlapException
	 */
	public IOlapCollection<IMember> getMembers(
			final String catalogName, 
			final String schemaName, 
			final String cubeName, 
			final String dimensionName, 
			final String hierarchyName, 
			final String levelName,
			final int maxReturned, 
			final String caption, 
			final String uniqueName, 
			final String memberSearchText,
			final MemberType memberType,
			final TreeOp treeOp ) throws OlapException;
	
	public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException;
	
	/**
	 * The base implementation needs a catalog name in the connection specification and exactly one
	 * data source, catalog and cube.
	 */
	public ICube getCube() throws OlapException;

	/**
	 * Returns a specified Dimension
	 * @param catalogName
	 * @param schemaName
	 * @param cubeName
	 * @param dimensionName
	 * @return IDimension the dimension
	 * @throws OlapException
	 */
	public IDimension getDimension( String catalogName, String schemaName, String cubeName,	String dimensionName ) throws OlapException;
	
	public IHierarchy getHierarchy( String catalogName, String schemaName, String cubeName, String dimensionName, String hierarchyName ) throws OlapException;
	
	/**
	 * The base implementation throws IllegalStateException instead of OlapException.
	 */
	public IMeasure getMeasure( String catalogName, String schemaName, String cubeName,	String measureName ) throws OlapException;
	
	public IQueryResult executeStatement(String statement) throws OlapException;
	
	/**
	 * The base implementation throws an "Unsupported operation." OlapException for both key-date
	 * methods.
	 */
	public void setKeyDate( final Date keyDate ) throws OlapException;
	
	public Date getKeyDate() throws OlapException;
	
	/**
	 * The base implementation throws an "Unsupported operation." OlapException.
	 */
	public void checkStatement(String statement) throws OlapException;
	
	/**
	 * Cancels a query in execution
	 */
	public void cancelQuery() throws OlapException;
	
	/**
	 * Disconnects and release resources
	 */
	public void dispose();

	/**
	 * The base implementation returns an empty collection.
	 */
	public IOlapCollection<IVariable> getVariables(final ICube cube) throws OlapException;
	
	/**
	 * The base implementation returns null.
	 */
	public IVariable getVariable(String catalogName, String cubeName,String variableUniqueName) throws OlapException;

	/**
	 * Builds an Answer for the provided IVariable with forAll selection
	 * @param variable
	 * @return
	 * @throws OlapException
	 */
	public IAnswer buildSkippedAnswer(final IVariable variable) throws OlapException;

	/**
	 * Builds an Answer for the provided IVariable with the provided value
	 * @param variable
	 * @param value
	 * @return
	 * @throws OlapException
	 */
	public IAnswer buildSingleAnswer(final IVariable variable, final String value) throws OlapException;

	/**
	 * Builds a multiple selection Answer for the provided IVariable. Expected values can either be 
	 * fill the variableName with values of variableValues or leave the variableValues null to get
	 * values parsed on the variableName.
	 * @param variableName
	 * @param variableValues
	 * @return
	 * @throws OlapException
	 */
	public IAnswer buildMultipleAnswer(final String variableName, final Collection<String> variableValues) throws OlapException;

	/**
	 * Builds an Answer for the provided String with low and high as ranges.
	 * @param variableName
	 * @param low
	 * @param high
	 * @return
	 * @throws OlapException
	 */
	public IAnswer buildIntervalAnswer(final String variableName, final String low, final String high) throws OlapException;

	/**
	 * Passes the answers to the  server for the provided ICube between the list of answers, the map of answers
	 * and submit state.
	 * @param cube
	 * @param _answers
	 * @param answers
	 * @param submit Indicates the state of sumission : true if the answers are closed for change, false if the user can
	 *               still change them.
	 * @throws OlapException
	 */
	public void provideAnswers( final ICube cube, 
								final List<IAnswer> _answers, 
								final Map<String, List<String>> answers, 
								final boolean submit) throws OlapException;
	
	/**
	 * The base implementation throws an "Unsupported operation." OlapException.
	 */
	public IOlapCollection<IMember> searchMembers(final ICube cube, final String hierarchyUniqueName, final boolean includeCalculatedMembers, final String search, final boolean buildPath) throws OlapException;
	
	/**
	 * The base implementation ignores parameters and delegates to executeStatement(String).
	 */
	public IQueryResult executeStatement(String statement, Properties parameters) throws OlapException; 
	
	
	/**
	 * The base implementation returns "".
	 */
	public String getUpdatedOn();

	/**
	 * The base implementation returns null, not an empty list.
	 */
	public List<ICube> searchBrowsing( String cubeName );
	
	/**
	 * The base implementation returns false.
	 */
	public boolean isXMLLoaded();

}
