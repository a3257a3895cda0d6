package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.mds.services.relational.PrmProperties;

/**
 * Utility class to gather information of databases' status
 * regarding set analysis.
 *
 */
public class SetAnalysisDatabaseSupport {
  private SetAnalysisDatabaseSupport() {
  }

  /**
   * Determines if a given database supports set analysis.
   *
   * @param props database params
   * @return true if set analysis is supported
   */
  public static boolean supportsSetAnalysis(PrmProperties props) {
    String database = props.getDBType();

    // getDBType() is compared case-insensitively against exact names, so any other spelling or
    // variant counts as unsupported; a null type would throw NullPointerException.
    if (database.equalsIgnoreCase("Oracle"))
      return true;
    if (database.equalsIgnoreCase("MS SQL Server"))
      return true;
    if (database.equalsIgnoreCase("NewDB"))
      return true;
    if( database.equalsIgnoreCase("Netezza"))
        return true;
    return false;
  }
}
