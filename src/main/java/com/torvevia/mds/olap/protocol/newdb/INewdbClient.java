package com.torvevia.mds.olap.protocol.newdb;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.ICatalog;

import java.util.Date;

/** Defines a client object that supports NewDB driver specific properties */
public interface INewdbClient extends IOlapClient {

  /**
   * How the two name patterns of getCubesFromPattern are combined.
   */
  public static enum Operator {
    None,
    And,
    Or
  }

  /**
   * Working mode stored by setRunningMode and returned by getRunningMode.
   */
  public static enum RunningMode {
    Authoring,
    Consuming
  }

  /**
   * Kind of connection reported by getConnectionType, either OLAP or relational.
   */
  public static enum ConnectionType {
    Olap,
    Relational
  }

  /**
   * Get the NewDB Connection type
   *
   * @return NewDB Connection type
   */
  ConnectionType getConnectionType();

  /**
   * Execute a native SQL statement
   *
   * @param sqlStatement_p a valid SQL statement
   * @return A IDataTable instance
   * @throws OlapException
   */
  IDataTable executeSQL(String sqlStatement_p) throws OlapException;

  /**
   * Return a list of cubes matching the given name patterns
   *
   * @param namePattern_p the cube name pattern
   * @param descriptionPattern_p the cube description pattern
   * @param operator_p how the two patterns are combined
   * @return the matching cubes
   */
  IOlapCollection<ICatalog> getCubesFromPattern(
      String namePattern_p, String descriptionPattern_p, Operator operator_p)
      throws OlapException;

  /**
   * Return the date of the last schema update
   *
   * @param catalogName_p the catalog of the cube
   * @param cubeName_p the cube name
   * @return Date
   */
  Date getLastSchemaUpdateForCube(String catalogName_p, String cubeName_p);

  /**
   * change the current working mode
   *
   * @param runningMode_p the running mode
   */
  void setRunningMode(RunningMode runningMode_p);

  /**
   * Get the current working RunningMode
   *
   * @return the current working mode
   */
  RunningMode getRunningMode();
}
