/*
 * Wraps an open JDBC statement and its result set as a row reader that callers drive with next and
 * typed getters by column name. The constructor records one column description per result column,
 * mapping DATE to java.util.Date and every other SQL type to String. close releases the result set
 * and then the statement. SQL errors are rethrown as QueryRunnerException.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.protocol.ColumnDescription;
import com.torvevia.mds.olap.protocol.DescriptionSet;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.TraceLog;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;

public class NewdbQueryResultSet implements IQueryResultSet
{

   /**
    * Owned by this object and released in close together with resultSet.
    */
   private Statement db_statement     = null;
   private ResultSet resultSet         = null;
   private boolean useStringDataBinding;
   private DescriptionSet descriptionSet;
   
   public NewdbQueryResultSet(Statement db_statement, ResultSet result, boolean useStringDataBinding) throws QueryRunnerException
   {
      this.db_statement = db_statement;
      this.resultSet         = result;
      
      this.useStringDataBinding = useStringDataBinding;

      // Built once from the result metadata. Columns are named with getColumnLabel, so aliases
      // appear rather than base column names.
      descriptionSet = new DescriptionSet();
      try
      {
         ResultSetMetaData resultMetadata = result.getMetaData();
         int numberOfColumns = resultMetadata.getColumnCount();
         for (int columnIndex=1; columnIndex<=numberOfColumns; columnIndex++)
         {
            String fieldName = resultMetadata.getColumnLabel(columnIndex);
            int columnType = resultMetadata.getColumnType(columnIndex);
            
            Class<?> dataType;
            switch (columnType)
            {
               case Types.DATE:
                  dataType = Date.class;
                  break;
               default:
                  dataType = String.class;
            }
            
            descriptionSet.add(new ColumnDescription(fieldName,dataType,columnType,false));
         }
      }
      catch (SQLException e)
      {
         TraceLog.Error(e);
         throw new QueryRunnerException(e);
      }
   }
   

   @Override
   public boolean isStringDataBinding()
   {
      return useStringDataBinding;
   }

   @Override 
   public DescriptionSet getDescriptionSet()
   {
      return this.descriptionSet;
   }
   
   @Override
   public void close() throws QueryRunnerException
   {
      // Close errors are only traced, so the statement is still closed after a failing result-set
      // close. Both fields are then set to null, which makes a second close do nothing.
      if (resultSet!=null)
      {
         try
         {
            if (!resultSet.isClosed()) resultSet.close();
         }
         catch (SQLException e)
         {
            TraceLog.Error(e);
         }
         resultSet = null;
      }

      if (db_statement !=null)
      {
         try
         {
            if (!db_statement.isClosed()) db_statement.close();
         }
         catch (SQLException e)
         {
            TraceLog.Error(e);
         }
         db_statement = null; 
      }
   }

   @Override
   public boolean next() throws QueryRunnerException
   {
      try
      {
         // Must be called before the first getter, since a JDBC cursor starts before the first
         // row; false means no rows remain.
         return resultSet.next();
      }
      catch (SQLException e)
      {
         TraceLog.Error(e);
         throw new QueryRunnerException(e);
      }
   }


   @Override
   public Date getDate(String columnName) throws QueryRunnerException
   {
      try
      {
         // Returns a java.sql.Date, which is a subclass of java.util.Date.
         return resultSet.getDate(columnName);
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
   }

   @Override
   public int getInt(String columnName) throws QueryRunnerException
   {
      try
      {
         // JDBC returns 0 for SQL NULL here; getInteger tells NULL apart.
         return resultSet.getInt(columnName);
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
   }
   
   @Override
   public Integer getInteger(String columnName) throws QueryRunnerException
   {
      try
      {
         // wasNull reports on the getInt just made, so SQL NULL becomes null instead of 0.
         int value = resultSet.getInt(columnName);
         return resultSet.wasNull() ? null: value;
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }

   }
 
   @Override
   public Object getObject(String columnName) throws QueryRunnerException
   {
      try
      {
         return resultSet.getObject(columnName);
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }

   }
   
   @Override
   public String getString(String columnName) throws QueryRunnerException
   {
      try
      {
         String value = resultSet.getString(columnName);
         // SQL NULL and empty text both come back as an empty string.
         if (StringHelper.StringIsNullOrEmpty(value)) value = "";
         return value;
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
   }

   @Override
   public Date getTimeStamp(String columnName) throws QueryRunnerException
   {
      try
      {
         // Returns a java.sql.Timestamp, which is a subclass of java.util.Date.
         return resultSet.getTimestamp(columnName);
      }
      catch (SQLException e)
      {
         throw new QueryRunnerException(e);
      }
   }
   
   @Override
   public boolean hasColumn(String columnName)
   {
      try
      {
         // Success means the name resolves; only the SQLException from the lookup is taken as
         // absence.
         resultSet.findColumn(columnName);
         return true;
      }
      catch (SQLException e) 
      {
         // findColumn() throws when the column does not exist
         return false;
      }
   }
}
