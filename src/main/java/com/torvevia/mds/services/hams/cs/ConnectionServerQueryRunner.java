package com.torvevia.mds.services.hams.cs;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.Job;
import com.torvevia.connectionserver.OwnerType;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.Table;
import com.torvevia.connectionserver.TableSet;
import com.torvevia.mds.olap.datatable.DataFactory;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Query Runner implementation for Connection Server.
 */
public class ConnectionServerQueryRunner implements IQueryRunner
{
	/** String 'Type' for SQL Table schedma queries in Connection Server (HANA)*/
	private static final String SQL_TABLE_TYPE_OLAP_VIEW = "OLAP VIEW";
	/** String 'Type' for SQL Table schedma queries in Connection Server (HANAIV)*/
	private static final String SQL_TABLE_TYPE_CALC_VIEW = "CALC VIEW";
	/** String 'Owner' for SQL Table schedma queries in Connection Server (HANA)*/
	private static final String SQL_TABLE_OLAP_SCHEMA = "_SYS_BIC";
	/** The format for the fully qualified table name (HANA) */
	private static final String QUALIFIED_TABLE_NAME_FORMAT = "\"%s\".\"%s\"";
	/** The query job*/
	private Job job;
	/** The database Dictonary*/
	private Dictionary dictionary;
	/** Indicates if the query should be executed with String data binding*/
	private final boolean useStringDataBinding;

	/**
	 * Constructs the runner with the specified job and dictionary and
	 * the data binding 'string'.
	 * @param job the job
	 * @param dictionary the dictionary
	 */
	public ConnectionServerQueryRunner(final Job job, final Dictionary dictionary)
	{
		// Defaults to string binding, so every column and value is read as String.
		this(job, dictionary, true);
	}

	/**
	 * Constructs the runner with the specified job, dictionary and data binding.
	 * @param job the job
	 * @param dictionary the dictionary
	 * @param useStringDataBinding the data binding
	 */
	public ConnectionServerQueryRunner(final Job job, final Dictionary dictionary, final boolean useStringDataBinding)
	{
		this.job = job;
		this.dictionary = dictionary;
		this.useStringDataBinding = useStringDataBinding;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose()
	{
		// The fields are nulled after closing, so a second dispose closes nothing twice.
		if (this.job != null)
		{
			this.job.close();
			this.job = null;
		}
		if (this.dictionary != null)
		{
			this.dictionary.close();
			this.dictionary = null;
		}
	}

	/**
	 * {@inheritDoc} <br>
	 * TODO: It is a simplified implementation for HANA
	 * TODO: see if some generic algorithms can be applied for other 'providers'
	 * supported by Connection Server
	 */
	@Override
	public LinkedHashMap<String, String> describeTableType() throws QueryRunnerException
	{
        Scope.Scoper _scoper = TraceLog.L.scope("ConnectionServerQueryRunner::describeTableType()"); //$NON-NLS-1$

		LinkedHashMap<String, String> mapCubeTypes = new LinkedHashMap<String, String>();

		try
		{
			Collection <String> filters = new ArrayList <String>(2);
			filters.add(SQL_TABLE_TYPE_OLAP_VIEW);
			filters.add(SQL_TABLE_TYPE_CALC_VIEW);
			// Lists only objects owned by _SYS_BIC whose type is OLAP VIEW or CALC VIEW. The name
			// filter is null.
			TableSet tables = dictionary.Tables(null, new OwnerType(SQL_TABLE_OLAP_SCHEMA), null, filters);

			for (Table table : tables)
			{
				String qualifiedTableName;

                String schemaName = table.Owner()
                        .toString();
                String tableName = table.Name();
                String tableType = table.Type();
                // For example, owner _SYS_BIC and name a/V give "_SYS_BIC"."a/V" with quotes. The
                // map keeps dictionary order. A repeated key keeps its first position but takes
                // the last type.
                qualifiedTableName = String.format(QUALIFIED_TABLE_NAME_FORMAT, schemaName, tableName);
                mapCubeTypes.put(qualifiedTableName, tableType);
			}
		}
		catch (CSException ex)
		{
			throw new QueryRunnerException(ex);
		}
        finally
        {
			_scoper.close();
        }

		return mapCubeTypes;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void executeNoQuery(String query) throws QueryRunnerException
	{
		// No MAX_ROWS or ARRAY_FETCH_SIZE is set here, so this runs with whatever the last query
		// left on the shared job.
		ResultSet resultSet = null;
        Scope.Scoper _scoper = TraceLog.L.scope(String.format("ConnectionServerQueryRunner::executeNoQuery() SQL:\n'%s'", query)); //$NON-NLS-1$
		try
		{
			resultSet = job.Execute(query);
		}
		catch (CSException ex)
		{
			throw new QueryRunnerException(ex);
		}
		finally
		{
			 // A close failure is only logged, so it cannot replace an exception thrown by
			 // Execute.
			 if (resultSet != null)
			{
				 try
				{
					resultSet.close();
				}
				catch (CSException ex2)
				{
					TraceLog.Error(ex2);
				}
			}
			_scoper.close();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IDataTable executeQuery(String query, int maxRows) throws QueryRunnerException
	{
		return executeQuery(query, maxRows, this.useStringDataBinding);
	}
	
	/**
	 * {@inheritDoc}
	 */
    @Override
    public IDataTable executeQuery(String query, int maxRows, boolean bUseStringDataBinding) throws QueryRunnerException
    {
		ResultSet resultSet = null;
		IDataTable dataTable = DataFactory.createNewDataTable();
        Scope.Scoper _scoper = TraceLog.L.scope(String.format("ConnectionServerQueryRunner::executeQuery() MAXROWS=%d UseStringDataBinding=%s SQL:\n'%s'", maxRows, bUseStringDataBinding ? "True" : "False", query)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try
		{
			// create descriptions
			final DescriptionSet descriptions = job.Describe(query);

			// With no columns the query still runs, but no rows are read and an empty table is
			// returned.
			if (!descriptions.isEmpty())
			{
				for (ColumnDescription columnDesc : descriptions)
				{
					if (bUseStringDataBinding)
					{
						// Sets the column type to String before Execute, so each value comes back
						// as a string.
						columnDesc.JAVADataType(JAVAType.JAVA_String);
						// add call to data table object to add column (with
						// name only) with class as string
						dataTable.newDataColumn(columnDesc.Name(), String.class); //$NON-NLS-1$
					}
					else
					{
						dataTable.newDataColumn(columnDesc.Name(), Object.class);
					}
				}
			}

			/* set the array fetch size */
			job.Properties().setIntProperty("ARRAY_FETCH_SIZE", 7000);
			/* set the maximum rows to fetch */
			if (maxRows>0)
			{
				// Any maxRows of 0 or below, such as the -1 from the one-argument overload, sets
				// MAX_ROWS to 0. These properties stay on the job for later calls.
				job.Properties().setIntProperty("MAX_ROWS", maxRows);
			}
			else
			{
				// -1 means all rows
				job.Properties().setIntProperty("MAX_ROWS", 0);
			}
			
			resultSet = job.Execute(query, descriptions);

			if (!descriptions.isEmpty())
			{
				final Iterator<Record> it = resultSet.Records().iterator();

				while (it.hasNext())
				{
					final Record record = it.next();

					//TODO see if we can use IDataTable.setAllRows() method more effective than setting rows one by one
					IDataRow dataRow = dataTable.newDataRow();

					// Field positions follow the description order, so column index and field
					// index are the same.
					for (int index = 0; index < descriptions.size(); index++)
					{
						final Field field = record.get(index);
						// if row data is to be returned as string then get data using getString()
						if (bUseStringDataBinding)
						{
							// In string binding SQL NULL becomes an empty string. In object
							// binding it stays null.
							final String value = field.NullData() ? "" : field.getString(); //$NON-NLS-1$
							dataRow.set(index, value);
						}
						else
						// if top N row data is to be returned as dataset object
						{
							// get data using getObject()
							final Object objValue = field.NullData() ? null : field.getObject();
							dataRow.set(index, objValue);
						}

					}
				}
			 }
			TraceLog.XS(String.format("Row Count=%d", dataTable.getRowCount())); //$NON-NLS-1$
			return dataTable;
		}
		catch (CSException ex)
		{
			throw new QueryRunnerException(ex);
		}
		finally
		{
			// Closed even on success, because all rows have already been copied into dataTable.
			if (resultSet != null)
			{
				try
				{
					resultSet.close();
				}
				catch (CSException ex2)
				{
					TraceLog.Error(ex2);
				}
			}
			_scoper.close();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IDataTable executeQuery(String query) throws QueryRunnerException
	{
		// -1 requests all rows.
		return executeQuery(query, -1);
	}
	

	// overridden function accepting exports top N rows size as integer and database query
	@Override
	public IQueryResultSet executeQueryWithQueryResult(String query, int maxRows) throws QueryRunnerException {

		ResultSet resultSet = null;
		Scope.Scoper _scoper = TraceLog.L.scope(String.format("ConnectionServerQueryRunner::executeQuery() MAXROWS=%d SQL:\n'%s'", maxRows, query)); //$NON-NLS-1$
		try
		{
			// create descriptions
			final DescriptionSet descriptions = job.Describe(query);

			if (!descriptions.isEmpty())
			{
				for (ColumnDescription columnDesc : descriptions)
				{
					// This uses the runner's own binding setting, with no per-call override.
					if (useStringDataBinding)
					{
						columnDesc.JAVADataType(JAVAType.JAVA_String);
					}
				}
			}

			/* set the array fetch size */
			job.Properties().setIntProperty("ARRAY_FETCH_SIZE", 7000);
			/* set the maximum rows to fetch */
			if (maxRows>0)
			{
				job.Properties().setIntProperty("MAX_ROWS", maxRows);
			}
			else
			{
				// -1 means all rows
				job.Properties().setIntProperty("MAX_ROWS", 0);
			}
			// The result set is left open here. The returned object takes ownership, and its
			// close() closes it.
			resultSet = job.Execute(query, descriptions);
			
			// create the result set implementation class
			ConnectionServerQueryResultSet queryResultSet = new ConnectionServerQueryResultSet(resultSet);
			return queryResultSet;
		}
		catch (CSException ex)
		{
			throw new QueryRunnerException(ex);
		}
		finally
		{
			_scoper.close();
		}
	}


	// overridden function accepting only database query
	@Override
	public IQueryResultSet executeQueryWithQueryResult(String query) throws QueryRunnerException{
		return executeQueryWithQueryResult(query, -1);
	}


}
