/*
 * Executes SQL text on a NewdbConnection and turns the results into in-memory data tables, a live
 * result-set wrapper or a map of view types. Each call creates its own Statement, optionally caps
 * rows and runs the query. It closes the result set and statement in finally, except
 * executeQueryWithQueryResult, which hands both to the caller. All public methods are synchronized
 * on the runner, so callers sharing one runner take turns, and each call runs inside a trace-log
 * scope that is closed in finally.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.datatable.DataFactory;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.IQueryRunner;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedHashMap;

public class NewdbQueryRunner implements IQueryRunner
{
   /**
    * Every statement and metadata call of this runner goes through this connection.
    */
   private final NewdbConnection connection;

   public NewdbQueryRunner(NewdbConnection connection)
   {
      this.connection = connection;
   }
   
   /**
    * There is no state of its own to release, since statements are closed per call.
    */
   @Override
   public void dispose() {}

   @Override 
   public synchronized void executeNoQuery(final String query) throws QueryRunnerException
   {
      Statement db_statement = null;
      
      // The scope is closed in finally, so it also ends when execute throws.
      Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbQueryRunner::executeNoQuery() SQL:\n'%s'",query));      
      try
      {
         
         db_statement = connection.createStatement();
         // Any result the statement produces is discarded.
         db_statement.execute(query);
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
      finally
      {
         if (db_statement!=null)
         {
            // Close errors are only traced, so they do not replace an exception thrown by execute.
            try { if (!db_statement.isClosed()) db_statement.close(); } catch (SQLException e) { TraceLog.Error(e); }
            db_statement = null;
         }
         tracelogScope.close();
      }
   }

   @Override
   public synchronized IDataTable executeQuery(final String query) throws QueryRunnerException
   {
      // A maxRows of 0 means no limit, since setMaxRows is only called for positive values.
      return executeQuery(query,0);
   }

   @Override
   public synchronized IDataTable executeQuery(final String query,int maxRows) throws QueryRunnerException
   {
      Statement db_statement = null;
      ResultSet result = null;
      IDataTable dataTable = DataFactory.createNewDataTable();
      
      Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbQueryRunner::executeQuery() MAXROWS=%d SQL:\n'%s'",maxRows,query));
      try
      {
         db_statement = connection.createStatement();
         // Per JDBC, rows beyond a positive limit are silently dropped.
         if(maxRows > 0) db_statement.setMaxRows(maxRows);
         db_statement.execute(query);
         result = db_statement.getResultSet();
            
         // Metadata column types are not used for typing: every column is declared as String.
         ResultSetMetaData resultMetadata = result.getMetaData();
         int numberOfColumns = resultMetadata.getColumnCount();
         for (int columnIndex=1; columnIndex<=numberOfColumns; columnIndex++)
         {
            int columnType = resultMetadata.getColumnType(columnIndex);
            String fieldName = resultMetadata.getColumnLabel(columnIndex);
            
            Class<?> dataType = null;
            switch (columnType)
            {
               default:
                  dataType = String.class;
            }
            
            dataTable.newDataColumn(fieldName,dataType);
         }
         
         // JDBC columns are numbered from 1 while the data row is indexed from 0, hence
         // columnIndex-1. Values are read as strings through NewdbHelper.GetResultString.
         while (result.next())
         {
            IDataRow row = dataTable.newDataRow();
            
            for (int columnIndex=1; columnIndex<=numberOfColumns; columnIndex++)
            {
               int columnType = resultMetadata.getColumnType(columnIndex);
               switch (columnType)
               {
                  default:
                     String stringFieldValue = NewdbHelper.GetResultString(result,columnIndex);
                     row.set(columnIndex-1, stringFieldValue);
               }
            }
         }         
         
         TraceLog.XS(String.format("Row Count=%d",dataTable.getRowCount()));
         // The finally block still runs after this return and closes the result set and statement.
         return dataTable;
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
      finally
      {
          if (result!=null) 
          {
            try  { if (!result.isClosed()) result.close(); } catch (SQLException e) { TraceLog.Error(e); }
            result = null;
          }
          if (db_statement!=null)
          {
             try { if (!db_statement.isClosed()) db_statement.close(); } catch (SQLException e) { TraceLog.Error(e); }
             db_statement = null;
          }
          tracelogScope.close();
      }
   }   

   /**
    * Like the two-argument executeQuery, except that useStringDataBinding false keeps driver types
    * and objects instead of strings.
    */
   @Override
   public synchronized IDataTable executeQuery(final String query,int maxRows,boolean useStringDataBinding) throws QueryRunnerException
   {
      Statement db_statement = null;
      ResultSet result = null;
      IDataTable dataTable = DataFactory.createNewDataTable();
      
      Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbQueryRunner::executeQuery() MAXROWS=%d SQL:\n'%s'",maxRows,query));
      try
      {
         db_statement = connection.createStatement();
         if(maxRows > 0) db_statement.setMaxRows(maxRows);
         db_statement.execute(query);
         result = db_statement.getResultSet();
            
         ResultSetMetaData resultMetadata = result.getMetaData();
         int numberOfColumns = resultMetadata.getColumnCount();
         for (int columnIndex=1; columnIndex<=numberOfColumns; columnIndex++)
         {
            String fieldName = resultMetadata.getColumnLabel(columnIndex);
            Class<?> dataType = String.class;
            // With typed binding, each column's Java class comes from getColumnClassName; a class
            // that cannot be loaded aborts the query with QueryRunnerException.
            if (!useStringDataBinding)
            {
               try
               {
                  String className = resultMetadata.getColumnClassName(columnIndex);
                  dataType = Class.forName(className);
               }
               catch (ClassNotFoundException e)
               {
                  throw new QueryRunnerException(e);
               }
            }
            
            dataTable.newDataColumn(fieldName,dataType);
         }
         
         while (result.next())
         {
            IDataRow row = dataTable.newDataRow();
            
            for (int columnIndex=1; columnIndex<=numberOfColumns; columnIndex++)
            {
               // The same flag chooses how values are read: as strings through NewdbHelper, or as
               // the driver's objects from getObject.
               if (useStringDataBinding)
               {
                  String stringFieldValue = NewdbHelper.GetResultString(result,columnIndex);
                  row.set(columnIndex-1, stringFieldValue);
               }
               else
               {
                  Object resultObject = result.getObject(columnIndex);
                  row.set(columnIndex-1, resultObject);
               }
            }
         }         
         
         TraceLog.XS(String.format("Row Count=%d",dataTable.getRowCount()));
         return dataTable;
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
      finally
      {
          if (result!=null) 
          {
            try  { if (!result.isClosed()) result.close(); } catch (SQLException e) { TraceLog.Error(e); }
            result = null;
          }
          if (db_statement!=null)
          {
             try { if (!db_statement.isClosed()) db_statement.close(); } catch (SQLException e) { TraceLog.Error(e); }
             db_statement = null;
          }
          tracelogScope.close();
      }
   }   

   @Override
   public synchronized IQueryResultSet executeQueryWithQueryResult(final String query) throws QueryRunnerException
   {
      // Delegates with no row limit; the caller must close the returned result set.
      return executeQueryWithQueryResult(query,0);
   }

   /**
    * Ownership of the open statement and result set passes to the returned NewdbQueryResultSet,
    * and the caller must close it. If the query fails, the statement is closed here.
    */
   @Override
   public synchronized IQueryResultSet executeQueryWithQueryResult(final String query,int maxRows) throws QueryRunnerException 
   {
      Statement db_statement = null;
      ResultSet result = null;
      Scope.Scoper tracelogScope = TraceLog.L.scope(String.format("NewdbQueryRunner::executeQueryWithQueryResult() MAXROWS=%d SQL:\n'%s'",maxRows,query));      
      try
      {
         db_statement = connection.createStatement();
         if(maxRows > 0) db_statement.setMaxRows(maxRows);
         db_statement.execute(query);
         result = db_statement.getResultSet();
         // Typed binding is used here (false). On success only the trace scope is closed in
         // finally, while the result set and statement stay open for the wrapper.
         return new NewdbQueryResultSet(db_statement,result,false);
      }
      catch (SQLException e)
      {
         if (db_statement!=null)
         {
            // Uses its own exception variable, so the original SQLException is kept for the
            // rethrow.
            try { if (!db_statement.isClosed()) db_statement.close(); } catch (SQLException e2) { TraceLog.Error(e2); }
         }
         throw new QueryRunnerException(e);
      }
      finally
      {
         tracelogScope.close();
      }
   }
   

   /**
    * Describes the type of table to separate calc view and cube
    */
   @Override
   public synchronized LinkedHashMap<String,String> describeTableType() throws QueryRunnerException
   {
      Scope.Scoper tracelogScope = TraceLog.L.scope("NewdbQueryRunner::describeTableType()");
      DatabaseMetaData databaseMetaData = null;
      ResultSet result = null;
      LinkedHashMap<String, String> mapCubeTypes = new LinkedHashMap<String, String>();
      
      try
      {
         databaseMetaData = connection.createDatabaseMetadata();
         // Asks the JDBC metadata for every table in schema _SYS_BIC whose type is OLAP VIEW or
         // CALC VIEW; the "%" pattern matches any name.
         result = databaseMetaData.getTables(null, "_SYS_BIC", "%", new String[] { "OLAP VIEW", "CALC VIEW" });
         while (result.next())
         {
            // Standard getTables columns 2, 3 and 4 hold the schema, the table name and the table
            // type.
            String schemaName    = result.getString(2);
            String tableName     = result.getString(3);
            String tableType     = result.getString(4);
            // The key quotes both parts, so schema S and table T give "S"."T". A repeated key
            // overwrites its value, and the LinkedHashMap keeps first-insertion order.
            String fullQualifiedTableName = String.format("\"%s\".\"%s\"", schemaName, tableName);
            
            mapCubeTypes.put(fullQualifiedTableName, tableType);
         }
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
      finally
      {
          if (result!=null) 
          {
            try  { if (!result.isClosed()) result.close(); } catch (SQLException e) { TraceLog.Error(e); }
            result = null;
          }
          tracelogScope.close();
      }
      
      // An empty map is returned when no view matches.
      return mapCubeTypes;
   }   
}
