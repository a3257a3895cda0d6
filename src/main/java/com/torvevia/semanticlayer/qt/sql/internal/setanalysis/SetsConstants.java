package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import java.util.Date;

 final class SetsConstants {

 /*-------------------------------------------------------------------------
   Constants.
 -------------------------------------------------------------------------*/

 static final String START_DATETIME = "00:00:00";
  static final String END_DATETIME = "23:59:59";

  /**
   * Reference date for infinite dates
   */
  static final String INFINITY_DATE = "'2999-12-31 00:00:00'";
  /**
   * java.util.Date counts years from 1900 and months from 0: 1099 + 1900 = 2999 and month 11 is
   * December, so SET_INFINITY_DATE is 2999-12-31 local midnight, matching INFINITY_DATE.
   */
  static final int SET_YEAR_INFINITY_DATE = 1099;
  static final int SET_MONTH_INFINITY_DATE = 11;
  static final int SET_DAY_INFINITY_DATE = 31;

  /**
   * Date Java representing the infinite one
   */
  static final Date SET_INFINITY_DATE = new Date(SET_YEAR_INFINITY_DATE, SET_MONTH_INFINITY_DATE, SET_DAY_INFINITY_DATE);


  /**
   * The pattern ends with a space, so appending START_DATETIME or END_DATETIME gives text in the
   * DATETIME_FORMAT_PATTERN layout.
   */
  static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd ";
  static final String DATETIME_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";


  /*-------------------------------------------------------------------------
    Built-in resources
  -------------------------------------------------------------------------*/

  // The set table
  static final String SET_UNIV_DETAIL = "set_univ_detail";

  // The id column in the set table
  static final String ID = "id";

  // The uuid column in the set table
  static final String SET_UUID = "set_uuid";


  // The set table
  static final String SET_SET_DETAIL = "set_set_detail";

  static final String SET_VERSION = "setversion_id";
  static final String STARTDATE = "sdate";
  static final String ENDDATE = "edate";

  /**
   * The empty qualifier as it is sent to the solver
   **/
  static final String EMPTY_QUALIFIER_OWNER = "\"\"";


  /**
   * Begin of the alias of the set membership selection
   **/
  static final String BEGIN_MEMBERSHIP_SELECTION_ALIAS = "SetMembership__";
  /**
   * The exact name of the SELECTION alias
   **/
  static final String MEMBERSHIP_COLUMN_ALIAS = "Membership__ID";
}
