/*
 * Lists the connections deployed on a query server, maps connection identifiers to their catalogs,
 * and undeploys them by catalog. Every query-server call runs through the ICsProvider's job, while
 * the solver's session reaches the publishing repository and the InfoStore. A cuid resolves
 * through an internal id to a catalog, and a catalog leads on to its deployment timestamp or
 * default schema; loadCatalog writes resolved catalogs into a data foundation's data sources.
 * Resources the constructors create are flagged as owned and released by dispose, which also drops
 * the solver and the cached repository.
 */
package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.QualifierSet;
import com.torvevia.connectionserver.QualifierType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.RecordSet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.commons.resource.ExtensionTypes;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.services.datafederator.procedures.sources.GetSourceTableName;
import com.torvevia.mds.services.helpers.EMFHelper;
import com.torvevia.mds.services.relational.ICsProvider;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.DefaultConnectionSolver;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.sap.tracelog.DevTrace;

import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * This utility class gives a way to construct a catalog, and a way to resolve
 * and undeploy connections on the CS.
 *
 */
public class DFConnectionManager
{

    /**
     * Suffix removed by generateCatalog to turn a connection identifier into a catalog name.
     */
    private static final String CONNECTION_FILE_EXTENSION = ExtensionTypes.getDottedExtension("cnx");

    /**
     * The %s is filled by loadInfoObject with the cuid after its single quotes are doubled.
     */
    private static final String QUERY_SELECT_ID_TS = "SELECT SI_ID, SI_UPDATE_TS  FROM CI_APPOBJECTS WHERE SI_CUID='%s'";

    /**
     * A null cuid throws NullPointerException; a cuid without the suffix comes back unchanged.
     */
    public static String generateCatalog(String cuid)
    {
        // For example "X" + CONNECTION_FILE_EXTENSION becomes "X", because the substring keeps the
        // first length minus suffix length characters.
        if (cuid.endsWith(CONNECTION_FILE_EXTENSION))
        {
            cuid = cuid.substring(0, cuid.length() - CONNECTION_FILE_EXTENSION.length());
        }
        return cuid;
    }

    /**
     * Reduces a data source to its SQL data source: an SQLDataSource is used as is, and a
     * DataFederatorDataSource yields the SQL source of its own data foundation.
     */
    private static SQLDataSource getSqlDataSource(DataSource dataSource)
    {
        SQLDataSource sqlDataSource;
        if (dataSource instanceof SQLDataSource)
        {
            sqlDataSource = (SQLDataSource) dataSource;
        }
        else if (dataSource instanceof DataFederatorDataSource)
        {
            DataFederatorDataSource dfDataSource = (DataFederatorDataSource) dataSource;
            DataFoundation dataFoundation = dfDataSource.getDataFoundation();
            sqlDataSource = dataFoundation.getDataSource();
        }
        else
        {
            // The message names the rejected class, or reads "null" when no data source was given.
            throw new IllegalArgumentException(dataSource == null ? "null" : dataSource.getClass().getName());
        }
        return sqlDataSource;
    }

    /**
     * Used for the managed session, both for the publishing repository and the InfoStore, and
     * passed to every SolverCsProvider built here.
     */
    private IConnectionSolver solver;

    /**
     * Supplies the job, dictionary and solved connection; dispose sets it to null only when this
     * instance owns it.
     */
    private ICsProvider csProvider;

    /**
     * True only when this instance built the solver itself, so dispose leaves a caller's solver
     * alone.
     */
    private boolean disposeSolver = false;

    /**
     * Set only by constructors that build a SolverCsProvider, which is why dispose can cast the
     * provider to that class.
     */
    private boolean disposeCsProvoder = false;

    /**
     * Lazily filled by getPublishingRepository and cleared by dispose.
     */
    private DSLRepository publishingRepository;

    /**
     * Build a new instance for the given session.
     *
     * @param session
     */
    public DFConnectionManager(ManagedSession session)
    {
        // Chains through the solver-only constructor, which also builds and owns a provider, so
        // this instance owns both; the flag is set after the chained call because Java requires
        // this(...) first.
        this(new DefaultConnectionSolver(session));
        this.disposeSolver = true;
    }

    public DFConnectionManager(IConnectionSolver solver)
    {
        // The provider is built over a new query-server connection from QueryServerHelper.
        this(solver, new SolverCsProvider(solver, QueryServerHelper.createConnection()));
        this.disposeCsProvoder = true;
    }

    public DFConnectionManager(IConnectionSolver solver, DataSource dataSource)
    {
        this(solver, new SolverCsProvider(solver, getSqlDataSource(dataSource)));
        this.disposeCsProvoder = true;
    }

    public DFConnectionManager(IConnectionSolver solver, SolvedRelationalConnection queryServerConnection)
    {
        this(solver, new SolverCsProvider(solver, queryServerConnection));
        this.disposeCsProvoder = true;
    }

    public DFConnectionManager(IConnectionSolver solver, ICsProvider csProvider)
    {
        this.solver = solver;
        this.csProvider = csProvider;
    }

    public List<ConnectionDescriptor> getConnections() throws CSException
    {
        Dictionary dictionary = this.csProvider.getDictionary();
        Collection<QualifierType> catalogs = getCatalogs(dictionary);
        // Sized to the catalog count, since exactly one descriptor is added per catalog.
        List<ConnectionDescriptor> connections = new ArrayList<ConnectionDescriptor>(catalogs.size());
        for (QualifierType catalog : catalogs)
        {
            // Only the state and the catalog are known for deployed connections
            connections.add(new ConnectionDescriptor(null, null, ConnectionDescriptor.State.DEPLOYED, null, catalog));
        }
        return connections;
    }

    /**
     * Linear scan returning the first descriptor whose catalog name equals the argument, or null
     * if none does; a null catalog throws NullPointerException.
     */
    public ConnectionDescriptor getConnectionDescriptor(Collection<ConnectionDescriptor> connectionDescriptors, String catalog)
    {
        for (ConnectionDescriptor connectionDescriptor : connectionDescriptors)
        {
            if (catalog.equals(connectionDescriptor.getCatalogName()))
            {
                return connectionDescriptor;
            }
        }
        return null;
    }

    public void undeploy(String catalog) throws CSException
    {
        // The catalog is escaped and double-quoted as an identifier; the result set carries
        // nothing needed, so it is closed at once.
        ResultSet resultSet = executeQuery("DROP CONNECTOR IF EXISTS \"" + QueryServerHelper.escape(catalog, true) + "\" CASCADE");
        resultSet.close();
    }

    /**
     * Dispose data of the instance.
     */
    public void dispose()
    {
        // Only a provider this instance created is closed and dropped; a caller's provider stays
        // set.
        if (this.disposeCsProvoder && this.csProvider != null)
        {
            ((SolverCsProvider) this.csProvider).close();
            this.csProvider = null;
        }
        if (this.disposeSolver && this.solver != null)
        {
            this.solver.dispose();
        }
        // Cleared whether or not it was disposed, so a second dispose call finds nothing left to
        // release.
        this.solver = null;
        this.publishingRepository = null;
    }

    public GetSourceTableName getSourceName(String catalog, String schema)
    {
        return this.getSourceName(catalog, schema, null);
    }

    /**
     * A null table passes straight through to QueryServerHelper; any exception, checked or not, is
     * rethrown wrapped by NestedException.
     */
    public GetSourceTableName getSourceName(String catalog, String schema, String table)
    {
        try
        {
            return QueryServerHelper.getSourceName(this.csProvider.getJob(), catalog, schema, table);
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
    }

    public String getCatalog(String cuid)
    {
        // The cuid is turned into the repository's internal id, which identifies the connection on
        // the query server.
        int id = this.getIdFromCuid(cuid);
        return this.getCatalog(id);
    }

    public String getCatalog(int id)
    {
        try
        {
            // May return null, which callers such as checkDeploy and loadCatalog treat as a
            // connection with no catalog.
            return QueryServerHelper.getCatalog(this.csProvider.getJob(), id);
        }
        catch (CSException e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * Gathers the InfoStore id and update time for a cuid, then the catalog and its deployed
     * timestamp, so callers can compare the two times; any failure is rethrown wrapped.
     */
    public CheckDeployedData checkDeploy(String cuid)
    {
        try
        {
            CheckDeployedData data = new CheckDeployedData();
            data.setCuid(cuid);
            IInfoObject infoObject = this.loadInfoObject(cuid);
            // Here the id comes from the InfoStore object, not from the repository path used by
            // getCatalog(String).
            int id = infoObject.getID();
            data.setId(id);
            Date lastUpdate = infoObject.getUpdateTimeStamp();
            data.setConnectionUpdateTS(lastUpdate);

            String catalog = this.getCatalog(id);
            // Catalog and deployed timestamp stay unset when no catalog is found.
            if (catalog != null)
            {
                data.setCatalog(catalog);
                Timestamp deployedDate = this.getDeployedDate(catalog);
                data.setDeployedTS(deployedDate);
            }

            return data;
        }
        catch (Exception e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * Returns null when the getConnectors call yields no row, the timestamp in column index 1 for
     * one row, and throws IllegalStateException for more rows.
     */
    public Timestamp getDeployedDate(String catalog) throws CSException, SDKException
    {
        String sql = "CALL getConnectors '" + QueryServerHelper.escape(catalog, false) + "'";
        ResultSet resultSet = this.executeQuery(sql);
        try
        {
            RecordSet recordSet = resultSet.Records();
            int size = recordSet.size();
            if (size == 0)
            {
                // Not deployed
                return null;
            }
            else if (size == 1)
            {
                Record record = recordSet.iterator().next();
                Field field = record.get(1);
                return field.getTimestamp();
            }
            else
            {
                throw new IllegalStateException("Invalid result for query: " + sql);
            }
        }
        finally
        {
            try
            {
                resultSet.close();
            }
            catch (Exception e)
            {
                // A failure while closing is only logged, so it neither hides the returned
                // timestamp nor replaces an exception already thrown.
                DevTrace.Error(e, e.getMessage());
            }
        }
    }

    /**
     * Qualifiers are copied into a new list so the qualifier set can be closed in finally before
     * returning; an empty dictionary yields an empty list.
     */
    public Collection<QualifierType> getCatalogs(Dictionary dictionary) throws CSException
    {
        Collection<QualifierType> catalogs = new ArrayList<QualifierType>();
        QualifierSet qualifierSet = dictionary.Qualifiers();
        try
        {
            Iterator<QualifierType> iterator = qualifierSet.iterator();
            while (iterator.hasNext())
            {
                QualifierType qualifierType = iterator.next();
                catalogs.add(qualifierType);
            }
        }
        finally
        {
            qualifierSet.close();
        }
        return catalogs;
    }

    /**
     * The procedure must return exactly one row; its first column holds the schema name. Unlike
     * getDeployedDate, a failure while closing propagates here.
     */
    public String getDefaultSchema(String catalog) throws CSException
    {
        String query = "CALL GetDefaultSchema('" + QueryServerHelper.escape(catalog, false) + "')";
        ResultSet resultSet = this.executeQuery(query);
        try
        {
            RecordSet recordSet = resultSet.Records();
            if (recordSet.size() != 1)
            {
                throw new IllegalStateException("Procedure returned an unexpected number of rows: " + query);
            }
            Record record = recordSet.iterator().next();
            return record.get(0).getString();
        }
        finally
        {
            resultSet.close();
        }
    }

    public List<Column> nativeDescribe(String catalog, String query) throws CSException
    {
        return QueryServerHelper.nativeDescribe(this.csProvider.getJob(), catalog, query);
    }

    /**
     * Same as loadCatalog with failOnMissingCatalog set to false.
     * @param dataFoundation
     * @param failOnError
     */
    public void loadCatalog(DataFoundation dataFoundation, boolean failOnError)
    {
        loadCatalog(dataFoundation, failOnError, false);
    }

    /**
     * Update all the DataFederatorDataSource (within the given DataFoundation) adding the catalog information of connections.
     * A status exception will be thrown if failOnMissingCatalog is set to true, when a DFDS catalog is missing
     * 
     * @param dataFoundation
     * @param failOnError
     * @param failOnMissingCatalog
     */
    public void loadCatalog(DataFoundation dataFoundation, boolean failOnError, boolean failOnMissingCatalog)
    {
        // Is DataFoundation is fed by a Data Federator SQL query?
        if (!dataFoundation.isDataFederator())
        {
            throw new IllegalArgumentException();
        }
        // An empty list returns before the provider is touched.
        List<DataFederatorDataSource> dataSources = dataFoundation.getDataSources();
        if (dataSources.size() == 0)
        {
            return;
        }
        // When errors are tolerated, the runtime exceptions in the loop below are swallowed per
        // data source, so a failure to obtain the job is raised once here instead of going
        // unnoticed.
        if (!failOnError)
        {
            try
            {
                this.csProvider.getJob();
            }
            catch (CSException e)
            {
                throw NestedException.create(e);
            }
        }
        // Collects one ERROR status per data source with no catalog, reported together after the
        // loop.
        List<IStatus> missingCatalogStatusList = new ArrayList<IStatus>(dataSources.size());
        for (DataFederatorDataSource dataSource : dataSources)
        {
            // This cast sits outside the try, so a connection of another type ends the call
            // whatever failOnError says.
            SecuredConnectionProxy connectionProxy = (SecuredConnectionProxy) dataSource.getConnection();
            String cuid = connectionProxy.getIdentifier();
            try
            {
            	 // For each, catalog name is resolved
                String catalog = this.getCatalog(cuid);
                if(catalog == null) {                	
                    String path = EMFHelper.getFriendlyURI(dataFoundation);
                    // The quoted braces print literally, e.g. Connection "path" {"cuid": "X"} is
                    // not deploy on CMS.
                    String message = MessageFormat.format("Connection \"{0}\" '{'\"cuid\": \"{1}\"'}' is not deploy on CMS.", path, cuid);
                    missingCatalogStatusList.add(new SimpleStatus(Severity.ERROR, message));                	
                }
                // And catalog is then added to the DataFederatorDataSource
                dataSource.setCatalog(catalog);
            }
            catch (RuntimeException ex)
            {
                // With failOnError false the data source is skipped and keeps its previous
                // catalog.
                if (failOnError)
                {
                    throw ex;
                }
            }
        }
        // Raised only after every data source was processed, bundling all missing-catalog statuses
        // under the data foundation's business name.
        if (failOnMissingCatalog && !missingCatalogStatusList.isEmpty()) {
        	String path = EMFHelper.getFriendlyURI(dataFoundation);
        	String message = MessageFormat.format("Some connections of datafoundation \"{0}\" are not deployed on CMS.", path);
			throw new StatusRuntimeException(new SimpleStatus(missingCatalogStatusList, message, dataFoundation.getBusinessName()));
        }
    }

    protected IConnectionSolver getSolver()
    {
        return this.solver;
    }

    protected SolvedRelationalConnection getQueryServerConnection()
    {
        return this.csProvider.getSolvedConnection();
    }

    private IInfoObject loadInfoObject(String cuid)
    {
        try
        {
            // Doubling single quotes keeps the cuid inside the quoted literal, e.g. a'b becomes
            // a''b.
            String query = String.format(QUERY_SELECT_ID_TS, cuid.replace("'", "''"));
            IInfoObjects infoObjects = this.getInfoStore().query(query);
            // Exactly one match is required; none or several raise IllegalStateException.
            if (infoObjects.size() != 1)
            {
                throw new IllegalStateException("Can't retrive info object, cuid=" + cuid);
            }
            return infoObjects.get(0);
        }
        catch (SDKException e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * Runs SQL with optional parameters on the provider's job, turning CSException into an
     * unchecked NestedException.
     */
    private ResultSet executeQuery(String sql, Object... parameters)
    {
        try
        {
            return QueryServerHelper.execute(this.csProvider.getJob(), sql, parameters);
        }
        catch (CSException e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * Goes from the solver's managed session to its native session and asks it for the enterprise
     * session handler.
     */
    private IEnterpriseSession getSession()
    {
        try
        {
            NativeSession nativeSession = solver.getSession().getNativeSession();
            return nativeSession.getSessionHandler(IEnterpriseSession.class);
        }
        catch (SessionException e)
        {
            throw NestedException.create(e);
        }
    }

    /**
     * The InfoStore service is looked up by name on the enterprise session at each call, not
     * cached.
     */
    private IInfoStore getInfoStore()
    {
        try
        {
            return (IInfoStore) getSession().getService("InfoStore");
        }
        catch (SDKException e)
        {
            throw NestedException.create(e);
        }
    }

    private int getIdFromCuid(String cuid)
    {
        // The repository is fetched lazily, so the first lookup may throw if the session has no
        // RepositoryService.
        DSLRepository repository = this.getPublishingRepository();
        ResourceID rid = ResourceID.create(cuid);
        int result = repository.getInternalResourceID(rid);
        return result;
    }

    private DSLRepository getPublishingRepository()
    {
        // Cached after the first lookup until dispose resets the field to null, which makes the
        // next call look it up again.
        if (this.publishingRepository == null)
        {
            try
            {
                ManagedSession managedSession = this.solver.getSession();
                RepositoryService repositoryService = managedSession.getService(RepositoryService.class);
                this.publishingRepository = repositoryService.getPublishingRepository();
            }
            catch (ServiceNotFoundException e)
            {
                throw NestedException.create(e);
            }
        }
        return this.publishingRepository;
    }

}
