/*
 * Base for OLAP clients, supplying defaults for much of IOlapClient while subclasses implement
 * metadata retrieval and statement execution. initialize stores the ConnectionSpecification, and
 * getHashKey, getCube() and getConnectionInformation(Properties) dereference it, so initialize
 * must run before they are called. Both getCube overloads navigate data source, then catalog, then
 * cube through the abstract getDataSources. A class-wide reference count is raised by
 * IncrementRefCount, which subclasses call, and lowered by the first dispose of an instance. After
 * dispose, checkDispose lets subclasses reject further use. Optional features either return empty
 * or null results or throw "Unsupported operation.".
 */
package com.torvevia.mds.olap;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.DataSource;
import com.torvevia.mds.olap.configuration.enums.AUTHENTICATION_MODE;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.IDatabaseProperty;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.query.IQueryResult;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.olap.xml.XmlTextWriter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public abstract class AbstractOlapClient implements IOlapClient 
{


	private static GenericLogger logger = LoggingHelper.getLogger( AbstractOlapClient.class );

	/**
	 * Shared by all instances and changed only inside the synchronized static methods below; here
	 * it is used only in debug output.
	 */
	private static int ref_count = 0;
	
	private boolean disposed = false;
	
	
	/**
	 * Null until initialize is called.
	 */
	private ConnectionSpecification connectionSpecification = null;

	@Override
	public ConnectionSpecification getConnectionSpecification()
	{
		return connectionSpecification;
	}
	
	/**
	 * This overload returns an empty string; the Properties overload below builds the XML report.
	 */
	public String getConnectionInformation() {
		return "";
	}

	
	private String m_hashKey = null;
	
	/**
	 * Computed lazily from the specification's toString and cached; later changes to the
	 * specification are not reflected unless the cached key is still empty.
	 */
	public final String getHashKey() 
	{
		if( StringHelper.StringIsNullOrEmpty( this.m_hashKey ) )
		{
			this.m_hashKey = this.connectionSpecification.toString();
		}
		return this.m_hashKey;
	}

	
	private static final String TAG_PINGRESULTS = "PingResults";
	private static final String TAG_MESSAGE = "Message";
	private static final String TAG_ATTRIBUTE_LABEL = "Label";

	/**
	 * Writes a Message element with the key as its Label attribute and the value as its text.
	 */
	private static void addMessage( XmlTextWriter writer, String key, String value ) throws OlapException
	{
		writer.addStartElement( TAG_MESSAGE );
		writer.addAttribute( TAG_ATTRIBUTE_LABEL, key );
		writer.addContent( value );
		writer.addEndElement( TAG_MESSAGE );
	}
	
	/**
	 * The report lists Language, each supplied property, Network Layer, Target Provider, and then
	 * the first data source's properties. An OlapException while reading data sources is only
	 * logged, and the document is still closed and returned. Any other OlapException gives an
	 * empty string.
	 */
	protected String getConnectionInformation( Properties props )
	{
		try
		{
			XmlTextWriter writer = XmlTextWriter.CreateXmlTextWriter();
			writer.addDocument();
			writer.addStartElement( TAG_PINGRESULTS );
			addMessage( writer,"Language", getConnectionSpecification().getLanguage() );
			if( props != null )
			{
				for( Object _key : props.keySet() )
				{
					// Keys must be Strings, or this cast throws ClassCastException.
					String key = (String)_key;
					addMessage( writer, key, props.getProperty( key ) );
				}
			}
			addMessage( writer,"Network Layer", getConnectionSpecification().getNetworkLayer() );
			addMessage( writer,"Target Provider", getConnectionSpecification().getTargetProvider() );
			
			try
			{
				IDataSource dataSource = getDataSources().get( 0 );
				for( IOlapProperty property : dataSource.getProperties() )
				{
					addMessage( writer,property.getPropertyName(), property.getPropertyValue() );
				}
			}
			catch( OlapException e )
			{
				logger.logError( e );
			}
			
			writer.addEndElement( TAG_PINGRESULTS );
			writer.endDocument();
			return writer.getBuffer();
		}
		catch( OlapException e )
		{
			logger.logError( e );
			return "";
		}
		
		
	}
	
	
	@Override
	public abstract IOlapCollection<IDataSource> getDataSources() throws OlapException;

	@Override
	public abstract List<IDatabaseProperty> getDatabaseProperties() throws OlapException;

	public abstract IOlapCollection<ICatalog> getCatalogs(IDataSource dataSource) throws OlapException;
	
	
	/**
	 * Default for providers without nested catalogs: a new empty collection.
	 */
	public IOlapCollection<ICatalog> getCatalogs(ICatalog catalog) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	}
	
	public abstract IOlapCollection<ICube> getCubes(ICatalog catalog) throws OlapException;
	
	public abstract IOlapCollection<INamedSet> getNamedSets(ICube cube) throws OlapException;

	public IOlapCollection<INamedSet> getNamedSets(IHierarchy hierarchy) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	}
	
	public IOlapCollection<IMeasure> getMeasures(ICube cube) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	};	

	public IOlapCollection<IMeasure> getMeasures(IMeasureGroup measureGroup) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	};

	public IOlapCollection<IMeasureGroup> getMeasureGroups(ICube cube) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	};
	
	public abstract IOlapCollection<IDimension> getDimensions(ICube cube) throws OlapException;
	
	public abstract IOlapCollection<IDimension> getDimensions(IMeasureGroup measureGroup) throws OlapException;
	
	public abstract IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException;
	
	public abstract IOlapCollection<ILevel> getLevels(IHierarchy hierarchy) throws OlapException;
	
	public abstract IOlapCollection<IMember> getMembers(ILevel level) throws OlapException;
	
	/**
	 * Root members are taken to be the members of the first level; a null hierarchy or one with no
	 * levels gives an empty collection.
	 */
	public IOlapCollection<IMember> getRootMembers(IHierarchy hierarchy) throws OlapException
	{
		if(hierarchy==null || hierarchy.getLevels().isEmpty())
			return OlapEntityFactory.createOlapCollection();

		ILevel rootLevel = hierarchy.getLevels().get(0);

		return rootLevel.getMembers();
	};
	
	public abstract IOlapCollection<IMember> getMembers(IMember member, TreeOp treeOp) throws OlapException;;
	
	@Override
	public abstract IOlapCollection<IMember> getMembers(String catalogName, String schemaName, String cubeName, String dimensionName, String hierarchyName, String levelName, int max, String memberText, String memberKey, String memberSearchText, MemberType memberType, TreeOp memberTreeOp) throws OlapException;
	
	@Override
	public IMeasure getMeasure(String catalogName,	String schemaName,	String cubeName,	String measureName	) throws OlapException
	{
		// Unlike the other unsupported defaults, this throws an unchecked IllegalStateException
		// rather than OlapException.
		throw new IllegalStateException();
	}

	public abstract IOlapCollection<IProperty> getProperties(ILevel level) throws OlapException;
	
	public abstract IOlapCollection<IProperty> getProperties(IHierarchy hierarchy) throws OlapException;

	/**
	 * Requires exactly one data source; with zero or two, "No DataSource" is thrown. schemaName is
	 * not used, and a null catalogName or cubeName throws NullPointerException at the equals call.
	 */
	@Override
	public ICube getCube(String catalogName, String schemaName, String cubeName) throws OlapException 
	{
		List<IDataSource> dataSources = getDataSources();

		if(dataSources!=null && dataSources.size()==1) 
		{
			IDataSource dataSource = dataSources.get(0);

			ICatalog catalog = null;
			
			for(ICatalog cat : dataSource.getCatalogs())
			{
				if(catalogName.equals(cat.getName()))
				{
					catalog = cat;
					break;
				}
			}
			
			if( catalog == null) throw new OlapException("Catalog not found : "+catalogName);

			for(ICube cube : catalog.getCubes())
			{
				if(cubeName.equals(cube.getName()))
				{
					return cube;
				}
			}

			throw new OlapException("Cube not found : "+cubeName);

		} 
		else 
		{
			throw new OlapException( "No DataSource");
		}
	}		

	@Override
	public ICube getCube() throws OlapException {

		// The catalog name must be non-empty but is not used for matching. Each level must hold
		// exactly one entry: for example, two catalogs give the "No Catalog…" exception.
		if(connectionSpecification.getCatalog() == null || connectionSpecification.getCatalog().length()==0  ) throw new OlapException("Missing catalog name");

		List<IDataSource> dataSources = getDataSources();
		if(dataSources!=null && dataSources.size()==1) {

			IDataSource dataSource = dataSources.get(0);

			List<ICatalog> catalogs = dataSource.getCatalogs();
			if(catalogs!=null && catalogs.size()==1) {

				ICatalog catalog = catalogs.get(0);

				List<ICube> cubes = catalog.getCubes();
				if(cubes!=null && cubes.size()==1) {

					ICube cube = cubes.get(0);
					return cube;

					
				} else {
					throw new OlapException( "No Cube or Cube name is missing or Cube is not found");
				}

			} else {
				throw new OlapException( "No Catalog or Catalog name is missing or Catalog is not found");
			}

		} else {
			throw new OlapException( "No DataSource");
		}		
	}	
	
	@Override
	public abstract IDimension getDimension(String catalogName, String schemaName, String cubeName, String dimensionName) throws OlapException;
	
	@Override
	public abstract IHierarchy getHierarchy(String catalogName, String schemaName, String cubeName, String dimensionName, String hierarchyName) throws OlapException;

	@Override
	public abstract IQueryResult executeStatement(String statement) throws OlapException;
	
	@Override
	public IQueryResult executeStatement( String statement, Properties parameters ) throws OlapException
	{
		// The parameters are ignored, and the statement runs through the one-argument overload.
		return executeStatement( statement );
	}


	/**
	 * No-op by default; subclasses able to cancel override it.
	 */
	@Override
	public void cancelQuery() throws OlapException
	{
	}

	@Override
	public abstract boolean getIsConnected();

	@Override
	public void setKeyDate( final Date keyDate ) throws OlapException
	{
		throw new OlapException( "Unsupported operation." );
	}

	@Override
	public Date getKeyDate() throws OlapException
	{
		throw new OlapException( "Unsupported operation." );
	}
	
	@Override
	public void checkStatement(String statement) throws OlapException  {
		throw new OlapException( "Unsupported operation." );
	}

	
	/**
	 * The query runner is not used here; only the specification is stored.
	 */
	protected void initialize( final ConnectionSpecification connectionSpecification, final IQueryRunner queryRunner ) throws OlapException
	{
		this.initialize( connectionSpecification );
	}

	
	
	protected void initialize( final ConnectionSpecification connectionSpecification ) throws OlapException
	{
		this.connectionSpecification = connectionSpecification;
				
		// For CredentialsMapping and SSO, a missing session token is only logged, and
		// initialization still succeeds.
		if( (this.connectionSpecification.getAuthenticationMode() == AUTHENTICATION_MODE.CredentialsMapping) || 
			this.connectionSpecification.getAuthenticationMode() == AUTHENTICATION_MODE.SSO) {
			String logonToken = this.connectionSpecification.getSessionToken();
			
			if (StringHelper.StringIsNullOrEmpty(logonToken))
				logger.logError( "SessionToken not found, SSO mode won't be available." );
		}
	}
	
	/**
	 * Synchronized on the class, so concurrent clients do not lose updates to the shared count.
	 */
	protected static synchronized void IncrementRefCount() {
		ref_count++;
		if( logger.isDebug() ) logger.logDebug( "IncrementRefCount() -> RefCount=" + ref_count );
	}

	
	
	protected static synchronized void DecrementRefCount() {
		ref_count--;
		if( logger.isDebug() ) logger.logDebug( "DecrementRefCount() -> RefCount=" + ref_count );
	}
	
	

	/**
	 * Subclasses call this at the start of operations to fail with ObjectDisposedException once
	 * dispose has run.
	 */
	protected void checkDispose() throws OlapException {

		if (disposed)
			throw new ObjectDisposedException("Object Already disposed");
	}


	/**
	 * Only the first call decrements the shared count; later calls do nothing.
	 */
	@Override
	public void dispose()
	{	
		if (disposed)
			return;
		// The flag is set before the count changes, so a repeated call returns early and never
		// decrements twice.
		disposed = true;;
		DecrementRefCount();						
	}
	
	/**
	 * Default: a new empty list for every target.
	 */
	protected List<DataSource> getEnvironmentDataSources( TARGET_PROVIDER target ) throws OlapException 
	{
		return new ArrayList<DataSource>();
	}


	@Override
	public IOlapCollection<IVariable> getVariables(final ICube cube) throws OlapException
	{
		return OlapEntityFactory.createOlapCollection();
	}

	@Override
	public IAnswer buildSkippedAnswer(final IVariable variable) throws OlapException
	{
		throw new OlapException( "Unsupported operation." );
	}

	@Override
	public IAnswer buildSingleAnswer(final IVariable variable, final String value) throws OlapException
	{
		throw new OlapException( "Unsupported operation." );
	}

	@Override
	public IAnswer buildMultipleAnswer(final String variable, final Collection<String> values) throws OlapException
	{
		throw new OlapException( "Unsupported operation." );
	}

	@Override
	public IAnswer buildIntervalAnswer(final String variable, final String low, final String high) throws OlapException
	{
		throw new OlapException( "Unsupported operation." );
	}

	/**
	 * No-op by default: the answers are neither stored nor sent.
	 */
	@Override
	public void provideAnswers(final ICube cube, 
									  final List<IAnswer> _answers, 
									  final Map<String, List<String>> answers, 
									  final boolean submit) throws OlapException
	{
	}

	@Override
	public IOlapCollection<IMember> searchMembers(final ICube cube, final String hierarchyUniqueName, final boolean includeCalculatedMembers, final String search, final boolean buildPath) throws OlapException 
	{
		throw new OlapException( "Unsupported operation." );
	}

	
	/**
	 * The base returns -1 for every measure name.
	 */
	public int hasScalingFactor( String measureName ) throws OlapException {
		return -1;
	}
	

	@Override
	public IVariable getVariable(String catalogName,	String cubeName,String uniqueName) throws OlapException 
	{
		// Returns null rather than throwing, so callers must handle a missing variable.
		return null;
	}
	
	@Override
	public String getUpdatedOn()
	{
		return "";
	}
	
	@Override
	public List<ICube> searchBrowsing( String cubeName ) {
		// Returns null, not an empty list, so callers must null-check.
		return null;
	}

	
	@Override
	public boolean isXMLLoaded() {
		return false;
	}

}
