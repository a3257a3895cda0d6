/*
 * Defines the column layouts of two per-set metadata tables, a current-state table and a
 * per-period history table, and creates or drops them through a QueryExecutionHandler. The Build
 * methods produce TableDesc descriptions in which every column is non-null and numbered from its
 * INDEX constant plus one, so column positions start at 1. The Create methods turn those
 * descriptions into a script in the handler's SQL syntax and run it. Dropping reads the table
 * names back from a BusinessSegmentation and carries on when a drop fails.
 */
package com.torvevia.sets.services.metadata.sql;

import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sets.services.SetServiceException;
import com.torvevia.sets.services.helpers.MTSQLHelper;
import com.torvevia.sets.services.query.QueryExecutionHandler;
import com.torvevia.sets.services.table.Column;
import com.torvevia.sets.services.table.DataType;
import com.torvevia.sets.services.table.TableDesc;

public class SetMetadataTableManager
{
  private static final ILogger	LOGGER																= LoggerFactory.getLogger (SetMetadataTableManager.class.getCanonicalName ());
  static final int							RETRIES																= 10;
  public static final int				NAME_COLUMN_SIZE											= 50;
  public static final String		SET_IDENTIFIER												= "set_identifier";
  public static final String		SET_COUNTS														= "counts";
  public static final String		SET_NAME															= "name";
  public static final String		SET_NO_REFRESH												= "no_of_refresh ";
  public static final String		SET_DATE_REFRESHED										= "date_refreshed ";
  public static final String		SET_LAST_REF_PERIOD										= "last_ref_period_sequence";
  public static final String		SET_STEP_XML													= "step_xml";
  public static final String		SET_TABLE_NAME												= "table_name";
  /**
   * Zero-based positions of the current-state table's columns. BuildSetUpdateTable adds one to
   * each, so SET_IDENTIFIER becomes column 1 and SET_TABLE_NAME becomes column 8.
   */
  public static final int				INDEX_SET_IDENTIFIER									= 0;
  public static final int				INDEX_SET_NAME												= 1;
  public static final int				INDEX_SET_COUNTS											= 2;
  public static final int				INDEX_SET_NO_REFRESH									= 3;
  public static final int				INDEX_SET_DATE_REFRESHED							= 4;
  public static final int				INDEX_SET_LAST_REF_PERIOD							= 5;
  public static final int				INDEX_SET_STEP_XML										= 6;
  public static final int				INDEX_SET_TABLE_NAME									= 7;

  /**
   * Zero-based positions for the history table, which also uses INDEX_SET_IDENTIFIER for its first
   * column. These values overlap with the group above (1 through 7 appear in both), so use the
   * group that matches the table being addressed. INDEX_SET_BUILD_END_TIME at 8 becomes column 9.
   */
  public static final int				INDEX_SET_PEROID_SEQUENCE							= 1;
  public static final int				INDEX_SET_TOTAL_RECORDS								= 2;
  public static final int				INDEX_SET_CURRENT_RECORDS							= 3;
  public static final int				INDEX_SET_JOINERS											= 4;
  public static final int				INDEX_SET_LEAVERS											= 5;
  public static final int				INDEX_SET_DELETED											= 6;
  public static final int				INDEX_SET_BUILD_START_TIME						= 7;
  public static final int				INDEX_SET_BUILD_END_TIME							= 8;
  public static final String		SET_HISTORY_IDENTIFIER								= "history_identifier";
  public static final String		SET_PEROID_SEQUENCE										= "period_sequence";
  public static final String		SET_TOTAL_RECORDS											= "total_records";
  public static final String		SET_CURRENT_RECORDS										= "current_records";
  public static final String		SET_JOINERS														= "joiners";
  public static final String		SET_LEAVERS														= "leavers";
  public static final String		SET_DELETED														= "deleted";
  public static final String		SET_BUILD_START_TIME									= "build_start";
  public static final String		SET_BUILD_END_TIME										= "build_end";

  /**
   * Builds the current-state layout under tableName, renders it as a creation script for the
   * handler's syntax and executes it. The returned name is read from the TableDesc. A
   * SetServiceException from building or running the script reaches the caller unhandled.
   */
  public static String CreateSetUpdateTable (QueryExecutionHandler queryHandler,
                                              String tableName) throws SetServiceException
  {
    TableDesc setMetadataTable = BuildSetUpdateTable (tableName);
    String tableScript = MTSQLHelper.generateTableScript (queryHandler.getSyntax (),
                                                          setMetadataTable);
    queryHandler.executeAdHocQuery (tableScript);
    return setMetadataTable.getName ();

  }

  /**
   * Same sequence as CreateSetUpdateTable, using the history layout from
   * BuildSetHistoryUpdateTable.
   */
  public static String CreateSetUpdateHistoryTable (QueryExecutionHandler queryHandler,
                                                    String tableName) throws SetServiceException
  {
    TableDesc setMetadataTable = BuildSetHistoryUpdateTable (tableName);
    String tableScript = MTSQLHelper.generateTableScript (queryHandler.getSyntax (),
                                                          setMetadataTable);
    queryHandler.executeAdHocQuery (tableScript);
    return setMetadataTable.getName ();

  }

  /**
   * Drops whichever of the segmentation's two metadata tables are recorded on it. A null table
   * reference is skipped without sending any query.
   */
  public static void dropSetMetadataTables (QueryExecutionHandler queryHandler,
                                            BusinessSegmentation businessSegementation) throws SetServiceException
  {
    if (businessSegementation.getSetUpdateTable () != null)
    {
      String dropSetUpdateTableScript = MTSQLHelper.dropTableScript (businessSegementation.getSetUpdateTable ().getTableName ());
      // Each drop has its own try block, so a failure on the update table is only logged at INFO
      // and does not prevent the history table from being dropped.
      try
      {
        queryHandler.executeAdHocQuery (dropSetUpdateTableScript);
      }
      catch (Exception e)
      {
        LOGGER.log (Level.INFO, "Drop table failed. Expected and acceptable.", e);
      }
      
    }
    // Checked separately from the update table, so this drop runs even when there is no update
    // table or when its drop failed.
    if (businessSegementation.getSetHistoryUpdateTable () != null)
    {
      String dropSetHistoryUpdateTableScript = MTSQLHelper.dropTableScript (businessSegementation.getSetHistoryUpdateTable ()
                                                                                                 .getTableName ());
      try
      {
        queryHandler.executeAdHocQuery (dropSetHistoryUpdateTableScript);
      }
      catch (Exception e)
      {
        LOGGER.log (Level.INFO, "Drop table failed. Expected and acceptable.", e);
      }
    }
  }

  /**
   * Each column is created non-null with a type and a 1-based index, and columns are added in
   * index order. The order is identifier, name, counts, refresh count, refresh date, last
   * refreshed period, step XML and table name. The column list returned by getColumns is added to
   * in place, so the descriptor holds these eight columns on return.
   */
  public static TableDesc BuildSetUpdateTable (String TableName) throws SetServiceException
  {
    TableDesc table = new TableDesc (TableName);
    Column identifier = new Column (SET_IDENTIFIER);
    identifier.setNull (false);
    identifier.setType (DataType.STRING);
    identifier.setColIndex (INDEX_SET_IDENTIFIER + 1);
    table.getColumns ().add (identifier);
    Column name = new Column (SET_NAME);
    name.setNull (false);
    name.setType (DataType.STRING);
    name.setColIndex (INDEX_SET_NAME + 1);
    table.getColumns ().add (name);
    Column counts = new Column (SET_COUNTS);
    counts.setNull (false);
    counts.setType (DataType.NUMERIC);
    counts.setColIndex (INDEX_SET_COUNTS + 1);
    table.getColumns ().add (counts);
    Column no_of_refresh = new Column (SET_NO_REFRESH);
    no_of_refresh.setNull (false);
    no_of_refresh.setType (DataType.NUMERIC);
    no_of_refresh.setColIndex (INDEX_SET_NO_REFRESH + 1);
    table.getColumns ().add (no_of_refresh);
    Column date_refreshed = new Column (SET_DATE_REFRESHED);
    date_refreshed.setNull (false);
    date_refreshed.setType (DataType.DATE);
    date_refreshed.setColIndex (INDEX_SET_DATE_REFRESHED + 1);
    table.getColumns ().add (date_refreshed);
    Column last_refreshed_period = new Column (SET_LAST_REF_PERIOD);
    last_refreshed_period.setNull (false);
    last_refreshed_period.setType (DataType.NUMERIC);
    last_refreshed_period.setColIndex (INDEX_SET_LAST_REF_PERIOD + 1);
    table.getColumns ().add (last_refreshed_period);
    Column step_xml = new Column (SET_STEP_XML);
    step_xml.setNull (false);
    step_xml.setType (DataType.XML);
    step_xml.setColIndex (INDEX_SET_STEP_XML + 1);
    table.getColumns ().add (step_xml);
    Column step_tableName = new Column (SET_TABLE_NAME);
    step_tableName.setNull (false);
    step_tableName.setType (DataType.STRING);
    step_tableName.setColIndex (INDEX_SET_TABLE_NAME + 1);
    table.getColumns ().add (step_tableName);
    return table;

  }

  /**
   * History layout of nine non-null columns, in order: the set identifier, the period sequence,
   * five NUMERIC counters (total, current, joiners, leavers, deleted) and two DATE build
   * timestamps.
   */
  public static TableDesc BuildSetHistoryUpdateTable (String tableName) throws SetServiceException
  {
    TableDesc table = new TableDesc (tableName);
    Column identifier = new Column (SET_IDENTIFIER);
    identifier.setNull (false);
    identifier.setType (DataType.STRING);
    // Uses the current-state table's identifier index, so the identifier is column 1 in both
    // tables and the period sequence follows as column 2.
    identifier.setColIndex (INDEX_SET_IDENTIFIER + 1);
    table.getColumns ().add (identifier);
    Column period_identifier = new Column (SET_PEROID_SEQUENCE);
    period_identifier.setNull (false);
    period_identifier.setType (DataType.NUMERIC);
    period_identifier.setColIndex (INDEX_SET_PEROID_SEQUENCE + 1);
    table.getColumns ().add (period_identifier);
    Column total_records = new Column (SET_TOTAL_RECORDS);
    total_records.setNull (false);
    total_records.setType (DataType.NUMERIC);
    total_records.setColIndex (INDEX_SET_TOTAL_RECORDS + 1);
    table.getColumns ().add (total_records);
    Column current_records = new Column (SET_CURRENT_RECORDS);
    current_records.setNull (false);
    current_records.setType (DataType.NUMERIC);
    current_records.setColIndex (INDEX_SET_CURRENT_RECORDS + 1);
    table.getColumns ().add (current_records);
    Column joiners = new Column (SET_JOINERS);
    joiners.setNull (false);
    joiners.setType (DataType.NUMERIC);
    joiners.setColIndex (INDEX_SET_JOINERS + 1);
    table.getColumns ().add (joiners);
    Column leavers = new Column (SET_LEAVERS);
    leavers.setNull (false);
    leavers.setType (DataType.NUMERIC);
    leavers.setColIndex (INDEX_SET_LEAVERS + 1);
    table.getColumns ().add (leavers);
    Column deleted = new Column (SET_DELETED);
    deleted.setNull (false);
    deleted.setType (DataType.NUMERIC);
    deleted.setColIndex (INDEX_SET_DELETED + 1);
    table.getColumns ().add (deleted);
    Column build_start = new Column (SET_BUILD_START_TIME);
    build_start.setNull (false);
    build_start.setType (DataType.DATE);
    build_start.setColIndex (INDEX_SET_BUILD_START_TIME + 1);
    table.getColumns ().add (build_start);
    Column build_end = new Column (SET_BUILD_END_TIME);
    build_end.setNull (false);
    build_end.setType (DataType.DATE);
    build_end.setColIndex (INDEX_SET_BUILD_END_TIME + 1);
    table.getColumns ().add (build_end);
    return table;

  }

}
