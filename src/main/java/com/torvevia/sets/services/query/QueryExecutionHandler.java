/*
 * Runs SQL statements against one solved relational connection through connection server jobs and
 * records each statement in the shared SQL statement log. Pre and post statements run in order on
 * a single job from beginTransaction, and endTransaction then commits or rolls back that job and
 * closes it. Single updates and ad hoc SQL each get their own autocommit job, which is closed in a
 * finally block. Select queries go through the solver's service and are copied into a DataTable.
 * Failures are logged, printed to standard output, added to the statement log as failed, and
 * rethrown as SetServiceException.
 */
package com.torvevia.sets.services.query;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.ConnectionServer;
import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.Job;
import com.torvevia.connectionserver.JobFactory;
import com.torvevia.connectionserver.JobPropertySet;
import com.torvevia.connectionserver.PropertySet;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataColumnValue;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.sets.services.SetServiceException;
import com.torvevia.sets.services.helpers.SetServicesHelper;
import com.torvevia.sets.services.sql.ISyntax;
import com.torvevia.sets.services.sqllog.SQLStatement;
import com.torvevia.sets.services.sqllog.SQLStatementContainer;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class QueryExecutionHandler 
{
	/**
	 * Each statement's SQL text is logged at info level before it runs.
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(QueryExecutionHandler.class.getCanonicalName());
	
	/**
	 * Every statement runs on this connection. Its business name labels each statement log entry,
	 * and its network layer, database and connection string configure each job built here.
	 */
	private SolvedRelationalConnection universeConnection = null;
	/**
	 * Run in insertion order by executePreQueries, inside the job opened by executeQueries.
	 */
	private List<QueryModel> preSQLStatement = new ArrayList<QueryModel>();
	/**
	 * Run after all pre statements, on the same job and before the transaction ends.
	 */
	private List<QueryModel> postSQLStatement = new ArrayList<QueryModel>();
	private List<QueryModel> intermediateSQLStatement = new ArrayList<QueryModel>();
	private List<QueryModel> userDataSQLStatement = new ArrayList<QueryModel>();
	
	private ISyntax syntax = null;
	/**
	 * Supplies the service that creates jobs for select queries; update paths build their jobs
	 * through ConnectionServer instead.
	 */
	private IConnectionSolver solver = null;
	
	/**
	 * Nesting counter. At 0 no transaction is open, so the next beginTransaction opens a
	 * transactional job; endTransaction decrements it but never below 0.
	 */
	private long lTransCount;
	/**
	 * Passed as ARRAY_FETCH_SIZE on every job property set built in this class.
	 */
	final int iArrayFetchSize = 20;

	/**
	 * Constructor
	 */
	public QueryExecutionHandler(SolvedRelationalConnection solvedConnection, ISyntax syntax, IConnectionSolver solver) 
		throws SetServiceException
	{
		this.universeConnection = solvedConnection;
		this.syntax = syntax;
		this.solver = solver;
	}
	
	public ISyntax getSyntax()
	{
		return syntax;
	}
	
	public boolean executeQueries() throws SetServiceException
	{
		boolean success = true;
		try
		{
			Job job = beginTransaction();
			// The flag returned by the pre step alone decides commit or rollback; post statement
			// results do not affect it.
			success = executePreQueries(job);
			executePostQueries(job);
			endTransaction(success, job);
		}
		catch (CSException cse)
		{
			// Only endTransaction can raise CSException here, from reading properties, commit,
			// rollback or close.
			throw new SetServiceException(cse);
		}
		return success;
	
	}
	
	public boolean executePreQueries(Job job) throws SetServiceException
	{
		boolean success = true;
		for (QueryModel queryModel : preSQLStatement)
		{
			// Each statement's row count is stored on its model, and listeners are notified for
			// every statement, whatever the count.
			long rowsAffected = excuteUpdateQuery(job, universeConnection, queryModel.getSql());
			queryModel.setRowsAffected(rowsAffected);
			queryModel.fireQueryEventProcessed(this);
		}
	
		return success;
	}
	
	public void addPreSQL(QueryModel queryModel)
	{
		preSQLStatement.add(queryModel);
	}
	
	/**
	 * Returns the model's position in the pre list, or -1 when it is not there.
	 */
	public int getPostPreSql(QueryModel queryModel)
	{
		return preSQLStatement.indexOf(queryModel);
	}
	
	public void addPostSQL(QueryModel queryModel)
	{
		postSQLStatement.add(queryModel);
	}
	
	public void addIntermediateSQL(QueryModel queryModel)
	{
		intermediateSQLStatement.add(queryModel);
	}
	
	public void addUserDataSQL(QueryModel queryModel)
	{
		userDataSQLStatement.add(queryModel);
	}
	
	public void executePostQueries(Job job) throws SetServiceException
	{
		for (QueryModel queryModel : postSQLStatement)
		{
			long rowsAffected = excuteUpdateQuery(job, universeConnection, queryModel.getSql());
			queryModel.setRowsAffected(rowsAffected);
			// Listeners are told only when the reported count is above -1, so a statement
			// reporting -1 rows fires no event.
			if (queryModel.getRowsAffected() > -1)
			{
				queryModel.fireQueryEventProcessed(this);
			}
		}
	}

	/**
	 * Registers the statement in the log before executing it, so it appears there even if
	 * execution fails. On success, that entry gets the real row count. On failure, a separate
	 * failed entry is added, and the first entry keeps its -1 count. The exception thrown for a
	 * null job is also caught here and wrapped again.
	 */
	private long excuteUpdateQuery(Job job, SolvedRelationalConnection con, String query)
		throws SetServiceException
	{
		long iRowsAffected = -1;
		try
		{
			if (con == null)
			{
				throw new Exception("Connnection cannot be null");
			}
			LOGGER.info(query);
			if (job == null)
			{
				throw new SetServiceException("CS Job must not be null");
			}
			SQLStatement stmt = SQLStatementContainer.getInstance().addStatement(new Date(System.currentTimeMillis()), con.getBusinessName(), query, true, iRowsAffected);
			ResultSet results = job.Execute(query);
			// The count reported by the result set becomes both the return value and the value
			// stored on the log entry.
			iRowsAffected = results.RowsAffected();
			stmt.setRowsAffected(iRowsAffected);
			SQLStatementContainer.getInstance().setRowsAffected(stmt);
			
		}
		catch (Exception ex)
		{
			LOGGER.error("Query Execution Failed", ex);
			System.out.println("========================================");
			System.out.println("ERROR: " + SetServicesHelper.getErrorMsg(ex));
			System.out.println("========================================");
			SQLStatementContainer.getInstance().addStatement(new Date(System.currentTimeMillis()), con.getBusinessName(), query, false, SetServicesHelper.getErrorMsg(ex));
			throw new SetServiceException(ex);
		}
		return iRowsAffected;
	}

	public DataTable executeSelectQuery(QueryModel queryModel) throws SetServiceException
	{
		return executeSelectQuery(universeConnection, queryModel.getSql());
	}
	
	public long executeUpdate(QueryModel queryModel) throws SetServiceException
	{
		Job job = null;
		long result = -1;
		try
		{
			// A fresh autocommit job, so this statement commits on its own and does not touch
			// lTransCount.
			job = getAutocommitJob();
			result = excuteUpdateQuery(job, universeConnection,queryModel.getSql());
		}
		catch (Exception ex)
		{
			// excuteUpdateQuery has already logged its own failure, so a failure reaching here
			// adds a second failed entry to the statement log.
			LOGGER.error("Query Execution Failed", ex);
			System.out.println("========================================");
			System.out.println("ERROR: " + SetServicesHelper.getErrorMsg(ex));
			System.out.println("========================================");
			SQLStatementContainer.getInstance().addStatement(new Date(System.currentTimeMillis()), universeConnection.getBusinessName(), queryModel.getSql(), false, SetServicesHelper.getErrorMsg(ex));
			throw new SetServiceException(ex);
		}
		finally
		{
			if (job != null)
			{
				job.close();
			}
		}
		return result;
	}
	
	/**
	 * Same flow as executeUpdate, but for raw SQL with no model, so the row count is only
	 * returned.
	 */
	public long executeAdHocQuery(String sql) throws SetServiceException
	{
		Job job = null;
		long result = -1;
		try
		{
			// Opened per call and closed in finally, whether the statement succeeds or fails.
			job = getAutocommitJob();
			result = excuteUpdateQuery(job, universeConnection,sql);
		}
		catch (Exception ex)
		{
			LOGGER.error("Query Execution Failed", ex);
			System.out.println("========================================");
			System.out.println("ERROR: " + SetServicesHelper.getErrorMsg(ex));
			System.out.println("========================================");
			SQLStatementContainer.getInstance().addStatement(new Date(System.currentTimeMillis()), universeConnection.getBusinessName(), sql, false, SetServicesHelper.getErrorMsg(ex));
			throw new SetServiceException(ex);
		}
		finally
		{
			if (job != null)
			{
				job.close();
			}
		}
		return result;
	}
	
	/**
	 * Builds the table column by column and then row by row. For example, a result with 2 columns
	 * and 3 records gives 2 columns with empty names, typed from each column's Java type, and 3
	 * rows. Record index i is written to column i, in the same order as the column descriptions.
	 */
	@SuppressWarnings("rawtypes")
	private DataTable executeSelectQuery(SolvedRelationalConnection con, String query)
		throws SetServiceException
	{
		
		DataTableImpl dataTable = new DataTableImpl();
		com.torvevia.mds.services.relational.Job job = null;
		com.torvevia.connectionserver.ResultSet rs = null;
		try
		{
			LOGGER.info(query);
			if (con == null)
			{
				throw new Exception("Connnection cannot be null");
			}
			job = solver.getCSService().createJob(con);
			// Numeric and decimal columns are read as ints, timestamps as timestamps.
			job.getProperties().SQLBinding(SQLType.SQL_Numeric, JAVAType.JAVA_Int);
			// Timestamps are bound to the Java timestamp type, so their values keep date and time.
			job.getProperties().SQLBinding(SQLType.SQL_TimeStamp, JAVAType.JAVA_Timestamp);
			job.getProperties().SQLBinding(SQLType.SQL_Decimal,JAVAType.JAVA_Int);
			
			
			// Selects are logged as successful before they run, with an empty message and no row
			// count.
			SQLStatementContainer.getInstance().addStatement(new Date(System.currentTimeMillis()), con.getBusinessName(), query, true, "");
			rs = job.execute(query);
			// The description order sets the column order that the record loop below relies on.
			Object[] columnDesc = rs.Descriptions().toArray();
			for(int colIndex = 0; colIndex < columnDesc.length; colIndex++)
			{
				ColumnDescription cd = (ColumnDescription) columnDesc[colIndex];
				// Each column is built with dataTable as its owner and is not kept in a local
				// variable.
				new DataColumnValue(dataTable, "", "", DataFoundationHelper.getClassFromJavaType(cd.JAVADataType()),"");		
								
			}
			Iterator itRows = rs.Records().iterator();
			while (itRows.hasNext())
			{
				Record record = (Record)itRows.next();
				// Each row is built with dataTable as its owner, then filled value by value.
				DataRowImpl dataRow = new DataRowImpl(dataTable);
				for (int colIndex = 0; colIndex < record.size(); colIndex++)
				{
					// Each value is written at the same index it had in the record.
					dataRow.setValue(colIndex, record.get(colIndex).getObject());
				}
			}
		}
		catch (Exception ex)
		{
			LOGGER.error("Query Execution Failed", ex);
			System.out.println("========================================");
			System.out.println("ERROR: " + SetServicesHelper.getErrorMsg(ex));
			System.out.println("========================================");
			SQLStatementContainer.getInstance().addStatement(new Date(System.currentTimeMillis()), con.getBusinessName(), query, false, SetServicesHelper.getErrorMsg(ex));
			throw new SetServiceException(ex);
		}
		finally
		{
			if (job != null)
			{
				job.close();
			}
			// A failure while closing the result set is only logged, so the filled table is still
			// returned.
			if (rs != null)
			{
				try {
					rs.close();
				} catch (CSException ex) {
					LOGGER.error("Query Execution Failed", ex);
				}
			}
		}
		return dataTable;
	}		
	
	/** 
	 * Begins a transaction if the transaction count is 0.
	 * 
	 * Increments the transaction count.
	 * 
	 * @throws SetServiceException
	 **/
	private Job beginTransaction()
		throws SetServiceException
   	{
		JobPropertySet propset = null;
		Job job = null;

	    try 
	    {     
	        // Create the job property set.
	        JobFactory jobFactory = (JobFactory)ConnectionServer.getInstance(ConnectionServer.ImplementationID.csEX);
	        Environment environment = (Environment)jobFactory;
	        // Job properties come from the profile for this connection's network layer and
	        // database.
	        propset = environment.JobProfile(this.universeConnection.getNetworkLayer(),this.universeConnection.getDataBase()).Properties();
	        propset.setIntProperty("ARRAY_FETCH_SIZE", iArrayFetchSize);        

	        // If we aren't in a transaction, start one.
	        if ( this.lTransCount == 0 )
	        {
	            // A non-SQL marker entry is written to the statement log so the transaction start
	            // shows there.
	            SQLStatementContainer.getInstance().addNonSQLStatement(new Date(System.currentTimeMillis()), this.universeConnection.getBusinessName(), "BEGIN TRANSACTION", true, SQLStatement.MessageType.INFO, "");
	        	propset.setProperty("TRANSACTION_TYPE", PropertySet.TransactionType.Transactional);
	            ++ lTransCount;     // increment trans count
	         }
	         else
	         {
	        	 // Nested call: the job autocommits and the counter stays unchanged. For example,
	        	 // count 0 gives a Transactional job and count 1; a second call before
	        	 // endTransaction gives an AutoCommit job and the count stays 1.
	        	 propset.setProperty("TRANSACTION_TYPE", PropertySet.TransactionType.AutoCommit);
	         }
	        job = getJob(propset);
	        
	     }
	     catch(CSException cse)
	     {
	    	 throw new SetServiceException(cse);
	     }
	     return job;
	 }


	/**
	 * Whether to commit is read from the job's own TRANSACTION_TYPE rather than from the counter,
	 * so an autocommit job from a nested begin is only closed.
	 */
	private void endTransaction(boolean bSuccess, Job job)
	    throws SetServiceException, CSException 
	{
	    if ( this.lTransCount > 0 )
            -- lTransCount;   // Decrement the transaction count if > 0 to prevent underflow.
        
        // End the transaction if this job is transactional.
        JobPropertySet props = job.Properties();
        PropertySet.TransactionType mode = (PropertySet.TransactionType) props.getProperty("TRANSACTION_TYPE");
        
        if(mode == PropertySet.TransactionType.Transactional)
        {
        	try
        	{
        		// True commits and false rolls back, with a log marker written before either call.
        		if(bSuccess)
        		{
        			SQLStatementContainer.getInstance().addNonSQLStatement(new Date(System.currentTimeMillis()), universeConnection.getBusinessName(), "COMMIT TRANSACTION", true, SQLStatement.MessageType.INFO, "");
        			job.Commit();
        		}
        		else
        		{
        			SQLStatementContainer.getInstance().addNonSQLStatement(new Date(System.currentTimeMillis()), universeConnection.getBusinessName(), "ROLLING BACK TRANSACTION", true, SQLStatement.MessageType.INFO, "");
            		
        			job.Rollback();
        		}
        	}
        	catch (CSException cse)
        	{
        		// Closes the job before rethrowing, because the throw skips the close at the end.
        		job.close();
        		throw new SetServiceException(cse);
        	}
        }
       
        // Reached after a commit, a rollback, or an autocommit job. The job must not be used after
        // this.
        job.close();
	}
	

	/**
	 * Builds a new property set with AutoCommit and the fetch size, independent of any open
	 * transaction.
	 */
	private Job getAutocommitJob()
		throws SetServiceException
	{
		Job job = null;
		try
		{
			JobFactory jobFactory = (JobFactory)ConnectionServer.getInstance(ConnectionServer.ImplementationID.csEX);
			Environment environment = (Environment)jobFactory;
			JobPropertySet props = environment.JobProfile(universeConnection.getNetworkLayer(),universeConnection.getDataBase()).Properties();

            props.setProperty("TRANSACTION_TYPE", PropertySet.TransactionType.AutoCommit);
			props.setIntProperty("ARRAY_FETCH_SIZE", iArrayFetchSize);        
			job = getJob(props);
			
		}
		catch(CSException cse)
		{
			throw new SetServiceException(cse);
		}
			
		return job;
	}
	
	/**
	 * The job's connection details come from the stored connection, and its transaction mode and
	 * fetch size come from props.
	 */
	private Job getJob(JobPropertySet props)
		throws SetServiceException
	{
		Job job = null;
		try
		{
			JobFactory jobFactory = (JobFactory)ConnectionServer.getInstance(ConnectionServer.ImplementationID.csEX);
			job = jobFactory.CreateJob(
					this.universeConnection.getConnectionString(), 
					this.universeConnection.getNetworkLayer(), 
					this.universeConnection.getDataBase(), 
					props);
		}
		catch(CSException cse)
		{
			throw new SetServiceException(cse);
		}
		
		return job;
	}
}
