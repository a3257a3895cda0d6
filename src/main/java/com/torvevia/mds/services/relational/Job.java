/*
 * Wraps a connection server job for one solved relational connection and runs SQL describe and
 * execute calls through it. The static create method picks a plain or secured environment from the
 * connection. It builds the job's property set from either a parameter string or client parameters
 * and applies locale, date format and connect-init substitutions. It then obtains the job from the
 * matching factory. The constructor binds numeric, decimal and double SQL types to Java doubles.
 * When maxColumnSize is positive, each execute first caps column sizes in a description set to
 * reduce network traffic. The default for that cap is a lazily computed static, read from a JVM
 * property.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.connectionserver.JobFactory;
import com.torvevia.connectionserver.JobPropertySet;
import com.torvevia.connectionserver.LocaleDescriptor;
import com.torvevia.connectionserver.Parameter;
import com.torvevia.connectionserver.ParameterSet;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.connectionserver.SecuredJobFactory;
import com.torvevia.connectionserver.SubstituteValues;
import com.torvevia.mds.connection.RelationalConnection;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectionDefinitionURI;
import com.sap.tracelog.DevTrace;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * DS services version for the Job class.
 */
public class Job implements IJobProvider
{
    private static void traceInfoSqlExecution(String sql)
    {
        DevTrace.Info("Execute sql:\n%s", sql);
    }

    private static void traceInfoSqlDescribe(String sql)
    {
        DevTrace.Info("Describe sql:\n%s", sql);
    }

    /**
     * String parameters are sized one more than their length, so "abc" gets size 4; any other
     * object is passed to Parameter.getInstance as is.
     */
    public static Parameter createParameter(Object object)
    {
        Parameter parameter;

        if (object instanceof String)
        {
            String string = (String)object;
            parameter = Parameter.getInstance(string, string.length() + 1);
        }
        else
        {
            parameter = Parameter.getInstance(object);
        }

        return parameter;
    }

    // ---------------------------------------------------------------------------------------------------------

    private static final String MAX_COLUMN_SIZE_ID = "com.torvevia.mds.cs.maxColumnSize";

    /**
     * Zero means not yet computed, so the next getDefaultMaxColumnSize call re-reads the JVM
     * property; -1 is a stored value meaning no limit.
     */
    private static int defaultMaxColumnSize;

    /**
     * For example, with the property set to 4000 the first call stores and returns 4000; with no
     * property it stores 65536.
     */
    public static int getDefaultMaxColumnSize()
    {
        int size = defaultMaxColumnSize;

        if (size == 0)
        {
            // Uses 65536 unless the JVM property com.torvevia.mds.cs.maxColumnSize is set.
            // A non-numeric property throws NumberFormatException here.
            size = getDefaultMaxColumnSize(65536, false);
            defaultMaxColumnSize = size;
        }

        return size;
    }

    /**
     * Sets the default max column size. Unless force is set, the JVM property still takes precedence.
     */
    public static void setDefaultMaxColumnSize(int maxSize, boolean force)
    {
        // Values below -1 are rejected, while -1 (no limit) and 0 (recompute lazily) are accepted.
        if (maxSize < -1)
        {
            throw new IllegalArgumentException(Integer.toString(maxSize));
        }
        // Without force the JVM property wins: with the property at 4000,
        // setDefaultMaxColumnSize(1000, false) stores 4000, but with force true it stores 1000.
        defaultMaxColumnSize = getDefaultMaxColumnSize(maxSize, force);
    }

    private static int getDefaultMaxColumnSize(int defaultValue, boolean force)
    {
        // Forcing skips the property lookup, so the passed value is used unchanged; a property
        // that is set but empty also falls back to the passed value.
        String sizeValue = force ? null : System.getProperty(MAX_COLUMN_SIZE_ID);
        return isEmpty(sizeValue) ? defaultValue : Integer.parseInt(sizeValue);
    }

    // ---------------------------------------------------------------------------------------------------------

    /**
     * Create an enabled job with the given connection parameters.
     */
    static Job create(CsService csService, SolvedRelationalConnection connection, Properties dataProviderProperties)
            throws CSException
    {
        Object job = null;
        PrmProperties prms = csService.getPRMProperties(connection);
        String dataBaseFormat = prms.getDBDateFormat();
        Locale locale = csService.getPVL();
        Environment environment;
        // A connection with an available connection string uses the plain environment; otherwise
        // the secured environment is used, and createSafeJob later casts it to the matching
        // factory type.
        if (connection.isConnectionAvailable())
        {
            environment = csService.getEnvironment();
        }
        else
        {
            environment = csService.getSecuredEnvironment();
        }

        JobPropertySet propertySet = createPropertySet(environment, connection);
        // With no PVL locale the property set keeps whatever locale its job profile gave it.
        if (locale != null)
            propertySet.Locale(new LocaleDescriptor(locale));
        // Setting database format if required
        if (!isEmpty(dataBaseFormat))
        {
            LocaleDescriptor descriptor = propertySet.Locale();
            // The database date format is applied to dates and to timestamps only where the job's
            // properties report that format as available; both can receive the same format string.
            if (propertySet.getBooleanProperty("DATEFORMAT_AVAILABLE"))
            {
                descriptor.DateFormat(dataBaseFormat);
            }
            if (propertySet.getBooleanProperty("TIMESTAMPFORMAT_AVAILABLE"))
            {
                descriptor.TimeStampFormat(dataBaseFormat);
            }
        }
        // Connect-init variables are substituted from the data provider properties after locale
        // and formats are set and before the job is created, so the job is built with the final
        // property set.
        csService.substituteConnectInitVariables(propertySet, dataProviderProperties);
        job = createSafeJob(environment, connection, propertySet);
        com.torvevia.connectionserver.Job csJob = (com.torvevia.connectionserver.Job)job;
        return new Job(csJob, connection);

    }

    private static Object createSafeJob(Environment environment, SolvedRelationalConnection connection,
            JobPropertySet propertySet) throws CSException
    {

        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();
        SubstituteValues newSubstitutePropValues = null;
        // Substitute values are copied into a fresh SubstituteValues only on the secured path; an
        // available connection string never uses them.
        if (connection.hasSubstitutePropValues() && (!connection.isConnectionAvailable()))
        {
            newSubstitutePropValues = new SubstituteValues();
            newSubstitutePropValues.putAll(connection.getSubstitutePropValues());
        }
        if (connection.isConnectionAvailable())
        {
            String connectionString = connection.getConnectionString();
            JobFactory factory = (JobFactory)environment;
            // Requires the environment chosen in create to be a JobFactory, which holds when the
            // connection string is available.
            return factory.CreateJob(connectionString, networkLayer, dataBase, propertySet);
        }
        else if (newSubstitutePropValues != null && !newSubstitutePropValues.isEmpty())
        {
            // The secured job with substitute values is used only when the copied set is
            // non-empty; an empty or absent set falls through to the plain secured call.
            SecuredJobFactory factory = (SecuredJobFactory)environment;
            return factory.CreateSecuredJob(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer,
                dataBase, propertySet, newSubstitutePropValues);
        }
        else
        {
            SecuredJobFactory factory = (SecuredJobFactory)environment;
            return factory.CreateSecuredJob(new ConnectionDefinitionURI(connection.getConnectionUri()), networkLayer,
                dataBase, propertySet);
        }
    }

    private static JobPropertySet createPropertySet(Environment environment, SolvedRelationalConnection connection)
            throws CSException
    {
        JobPropertySet propertySet = null;
        String networkLayer = connection.getNetworkLayer();
        String dataBase = connection.getDataBase();

        // The job profile is looked up by network layer and database, and its properties are the
        // base that connection settings refine.
        JobDescriptor descriptor = environment.JobProfile(networkLayer, dataBase);
        if (connection.isConnectionAvailable())
        {
            String paramString = connection.getParameterString();
            propertySet = descriptor.Properties();
            // An empty or null parameter string keeps the profile's default properties; otherwise
            // the properties are derived from that string.
            if (isEmpty(paramString))
            {
                propertySet = descriptor.Properties();
            }
            else
            {
                propertySet = descriptor.Properties(paramString);
            }
        }
        else
        {
            final Map<String, String> clientParams = connection.getClientParams();
            // Without a connection string the profile properties are built from the connection's
            // client parameter map.
            propertySet = descriptor.Properties(clientParams);
        }

        // Copy all the properties from the dsPropertySet into the CS propertySet
        CsService.fillPropertySet(propertySet, connection.getPropertySet());

        return propertySet;
    }

    /**
     * Treats null and "" alike; whitespace-only strings count as non-empty.
     */
    private static boolean isEmpty(String string)
    {
        return string == null || string.length() == 0;
    }

    // ---------------------------------------------------------------------------------------------------------

    private com.torvevia.connectionserver.Job csJob;
    private SolvedRelationalConnection connection;

    /**
     * Private so instances come only from create, which supplies a job already set up from the
     * connection.
     */
    private Job(com.torvevia.connectionserver.Job csJob, SolvedRelationalConnection connection)
            throws CSException
    {
        this.csJob = csJob;
        this.connection = connection;

        // Bind numeric, decimal and double SQL types to Java doubles
        JobPropertySet propertySet = csJob.Properties();
        // These bindings are set on the job's own properties once, at construction, so every later
        // describe and execute on this job uses them.
        propertySet.SQLBinding(SQLType.SQL_Numeric, JAVAType.JAVA_Double);
        propertySet.SQLBinding(SQLType.SQL_Decimal, JAVAType.JAVA_Double);
        propertySet.SQLBinding(SQLType.SQL_Double, JAVAType.JAVA_Double);
    }

    // ----------------------------------------- IJobProvider implementation ----------------------------------------

    @Override
    public Job getJob()
    {
        return this;
    }

    @Override
    public RelationalConnection getConnection()
    {
        return connection;
    }

    /**
     * Returns the same object as getConnection, typed as the solved connection.
     */
    @Override
    public SolvedRelationalConnection getSolvedConnection()
    {
        return connection;
    }

    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Using a max column size reduces network traffic, but it is the client's responsibility to make sure no
     * truncation occurs during execution. If truncation is expected, use a -1 max column size.<br>
     * -1 means no limit.
     */
    private int maxColumnSize = getDefaultMaxColumnSize();

    public int getMaxColumnSize()
    {
        return maxColumnSize;
    }

    public void setMaxColumnSize(int maxColumnSize)
    {
        // A 0 or negative number is meaningless, so it's equivalent to -1 that is global no limit.
        this.maxColumnSize = maxColumnSize <= 0 ? -1 : maxColumnSize;
    }

    // -----------------------------------------------------------------------------------------------------------------

    public DescriptionSet describe(String sql) throws CSException
    {
        return describe(sql, false);
    }

    /**
     * forExecution false means a plain inspection of the statement's shape, so fetching is
     * limited; true leaves the job's row limit untouched.
     */
    public DescriptionSet describe(String sql, boolean forExecution) throws CSException
    {
        traceInfoSqlDescribe(sql);
        int oldMaxRow = 0;

        if (!forExecution)
        {
            // Limit the rows fetched while describing
            PropertySet propertySet = getProperties();
            // The current MAX_ROWS is saved so the finally block can restore it, for example 1000
            // is lowered to 5 for the describe and set back to 1000 afterwards.
            oldMaxRow = propertySet.getIntProperty("MAX_ROWS");
            propertySet.setIntProperty("MAX_ROWS", 5);
        }

        DescriptionSet descriptionSet;

        try
        {
            descriptionSet = csJob.Describe(sql);
        }
        finally
        {
            // Restoring in finally keeps the job's row limit intact even when Describe throws.
            if (!forExecution)
            {
                PropertySet propertySet = getProperties();
                propertySet.setIntProperty("MAX_ROWS", oldMaxRow);
            }
        }

        return descriptionSet;
    }

    public ResultSet execute(String sql) throws CSException
    {
        traceInfoSqlExecution(sql);
        ResultSet resultSet;

        // With a positive cap this costs an extra Describe round trip before the execute; with -1
        // the SQL goes straight to Execute.
        if (maxColumnSize > 0) // only applies if max columns size specified
        {
            // Produces optimized resultset, reducing network traffic.
            DescriptionSet descriptions = createDesciptionSet(sql);
            resultSet = csJob.Execute(descriptions);
        }
        else
        {
            // Using CS Execute(sql) avoids a Describe call.
            resultSet = csJob.Execute(sql);
        }

        return resultSet;
    }

    public ResultSet execute(String sql, DescriptionSet descriptions) throws CSException
    {
        traceInfoSqlExecution(sql);

        // The caller's description set is capped in place, because the private setMaxColumnSize
        // changes each column description and returns the same set.
        if (maxColumnSize > 0) // only applies if max columns size specified
        {
            // Produces optimized resultset, reducing network traffic.
            descriptions = setMaxColumnSize(descriptions);
        }

        // With no cap the caller's descriptions are passed through unchanged.
        return csJob.Execute(sql, descriptions);
    }

    public ResultSet execute(String sql, ParameterSet parameters) throws CSException
    {
        traceInfoSqlExecution(sql);
        ResultSet resultSet;

        // Same rule as execute(String): a positive cap describes first and passes the capped
        // descriptions together with the parameters.
        if (maxColumnSize > 0) // only applies if max columns size specified
        {
            // Produces optimized resultset, reducing network traffic.
            DescriptionSet descriptions = createDesciptionSet(sql);
            resultSet = csJob.Execute(sql, parameters, descriptions);
        }
        else
        {
            resultSet = csJob.Execute(sql, parameters);
        }

        return resultSet;
    }

    public ResultSet execute(String sql, Object... parameters) throws CSException
    {
        // Builds the parameter set in argument order, sizing strings as createParameter does, then
        // delegates to execute(String, ParameterSet) so the column cap is applied there.
        ParameterSet parameterSet = ParameterSet.getInstance(parameters.length);

        for (int i = 0; i < parameters.length; i++)
        {
            if (parameters[i] instanceof String)
            {
                String str = (String)parameters[i];
                parameterSet.add(Parameter.getInstance(str, str.length() + 1));
            }
            else
            {
                parameterSet.add(Parameter.getInstance(parameters[i]));
            }
        }

        return execute(sql, parameterSet);
    }

    @Override
    public void abortJob() throws CSException
    {
        csJob.Abort();
    }

    /**
     * Returns the live property set of the underlying job, so changes made through it, such as
     * MAX_ROWS in describe, affect later calls.
     */
    public JobPropertySet getProperties()
    {
        return csJob.Properties();
    }

    // ---------------------------------------------------------------------------------------------------------

    public String pingInfo() throws CSException
    {
        return csJob.PingInfo();
    }

    public boolean isClosed()
    {
        return csJob.isClosed();
    }

    public void close()
    {
        csJob.close();
    }

    // -----------------------------------------------------------------------------------------------------------------

    public com.torvevia.connectionserver.Job getInternalJob()
    {
        // Exposes the wrapped connection server job; calls made on it directly bypass the tracing
        // and column cap applied here.
        return csJob;
    }

    // -----------------------------------------------------------------------------------------------------------------

    private DescriptionSet createDesciptionSet(String sql) throws CSException
    {
        // Describes without the MAX_ROWS limit used by describe(sql), then caps the resulting
        // column sizes.
        DescriptionSet descriptions = csJob.Describe(sql);
        return setMaxColumnSize(descriptions);
    }

    /**
     * Only shrinks columns: with a cap of 4000 a column of size 8000 becomes 4000, while one of
     * size 255 stays 255.
     */
    private DescriptionSet setMaxColumnSize(DescriptionSet descriptions) throws CSException
    {
        Iterator<ColumnDescription> i = descriptions.iterator();

        while (i.hasNext())
        {
            ColumnDescription description = i.next();

            if (description.Size() > maxColumnSize)
            {
                description.Size(maxColumnSize);
            }
        }

        return descriptions;
    }
}
