/*
 * Reads the cell data of an already executed statement as a forward-only cursor. The constructor
 * runs "MDX GET_CELLDATA <guid>" through the client's query runner. It records which result
 * columns, by name, hold the ordinal, value, formatted value, unit, currency and format string,
 * and it takes the cell data type from the SQL type of the VALUE column. Each next() resets the
 * per-cell fields, advances the result set, copies the mapped columns, then fills a missing raw or
 * formatted value from the other. Getters report the row reached by the last next(), and dispose()
 * closes the result set.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.torvevia.mds.olap.query.ICellCursor;
import com.torvevia.mds.olap.query.enums.CellDataType;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewdbCellCursor implements ICellCursor {

  private static GenericLogger logger = LoggingHelper.getLogger(NewdbCellCursor.class);

  /**
   * FormatString columns are recognised and mapped, but next() reads nothing from them.
   */
  private enum eColumnType {
    Ordinal,
    Value,
    FormattedValue,
    Unit,
    Currency,
    FormatString
  }

  private NewdbClient newdbClient = null;
  private IQueryResultSet resultSet = null;
  private String statementGuid = "";

  private boolean isEOF = false;

  private long ulCellCount = 0;
  /**
   * Not reset between rows: without an ordinal column it stays 0, and otherwise it holds the last
   * row read.
   */
  private long ulCellOrdinal = 0;
  private String cellFormattedValue;
  private String cellValue;
  private CellDataType cellDataType;
  // Data type derived from the SQL type of the VALUE column
  private CellDataType columnDataType;
  /**
   * Currency and unit are not cleared in next(), so they stay null when their columns are absent
   * and otherwise hold the current row's value.
   */
  private String cellCurrency;
  private String cellUnit;
  private boolean isEmptyCell;
  private IOlapProperties properties;
  /**
   * Keys are column positions. Only recognised column names are stored, so next() skips every
   * other column.
   */
  private HashMap<Integer, eColumnType> mapColumnType = new HashMap<Integer, eColumnType>();
  private int errorCode;
  private String errorDescription;
  private Object cellNativeValue;

  public NewdbCellCursor(NewdbClient _newdbClient, String _statementGuid, long _ulCellCount)
      throws NewdbException, QueryRunnerException {

    this.newdbClient = _newdbClient;
    this.statementGuid = _statementGuid;
    ulCellCount = _ulCellCount;

    // A zero cell count makes next() return false at once. The query below still runs, and its
    // result set still has to be released through dispose(). Without a statement there is
    // nothing to query.
    isEOF = (ulCellCount == 0);
    if (statementGuid == null) {
      return;
    }
    String query = String.format("MDX GET_CELLDATA %s", statementGuid);

    // TODO: Batch mode
    this.resultSet = newdbClient.getQueryRunner().executeQueryWithQueryResult(query);

    // Retrieve columns type
    int Count = resultSet.getDescriptionSet().size();

    for (int columnIndex = 0; columnIndex < Count; columnIndex++) {

      String columnName = resultSet.getDescriptionSet().get(columnIndex).getName();
      eColumnType columnType = null;

      // ORDINAL and CELL_ORDINAL both map to Ordinal. If a result has both, next() reads both and
      // the later column's value is kept.
      if ("ORDINAL".equals(columnName)) {
        columnType = eColumnType.Ordinal;
      } else if ("CELL_ORDINAL".equals(columnName)) {
        columnType = eColumnType.Ordinal;
      } else if ("VALUE".equals(columnName)) {
        columnType = eColumnType.Value;
      } else if ("FORMATTED_VALUE".equals(columnName)) {
        columnType = eColumnType.FormattedValue;
      } else if ("UNIT".equals(columnName)) {
        columnType = eColumnType.Unit;
      } else if ("CURRENCY".equals(columnName)) {
        columnType = eColumnType.Currency;
      } else if ("FORMAT_STRING".equals(columnName)) {
        columnType = eColumnType.FormatString;
      }

      if (columnType != null) {
        mapColumnType.put(columnIndex, columnType);
        // columnDataType keeps the VALUE column's type so that next() can restore it on each row
        // after a previous row switched cellDataType to String.
        if (columnType == eColumnType.Value) {
          int type = resultSet.getDescriptionSet().get(columnIndex).getSqlType();
          cellDataType = GetCellDataTypeFromSqlType(type);
          columnDataType = cellDataType;
        }
      }
    }
    logger.logInfo("NewdbCellCursor() -> Cells count=" + ulCellCount + " isEOF=" + isEOF);
  }

  /**
   * A failed close is only logged. resultSet is nulled either way, so a second dispose() does
   * nothing.
   */
  public void dispose() {

    if (resultSet != null) {
      try {
        resultSet.close();
      } catch (QueryRunnerException e) {
        TraceLog.Error(e);
      }
      resultSet = null;
    }
  }

  @Override
  public boolean next() throws NewdbException {

    try {

      // Once EOF is set, the result set is not touched again, and the getters keep whatever state
      // the previous call left.
      if (isEOF)
        return false;

      cellNativeValue = null;
      cellValue = "";
      cellFormattedValue = "";
      // Without a VALUE column there is no SQL type, so every row starts as Double.
      cellDataType = columnDataType != null ? columnDataType : CellDataType.Double;
      isEmptyCell = false;

      // A fresh collection is built from an empty list for each row, and nothing in this class
      // adds to it.
      properties = OlapEntityFactory.createOlapProperties(new ArrayList<IOlapProperty>());

      // Fields are reset before this check, so the call that reaches the end leaves empty value
      // strings behind.
      if (!resultSet.next()) {
        isEOF = true;
        return false;
      }

      int Count = resultSet.getDescriptionSet().size();
      for (int columnIndex = 0; columnIndex < Count; columnIndex++) {

        // The column is located by index but read by name through the result set's named getters.
        if (mapColumnType.containsKey(columnIndex)) {

          String columnName = resultSet.getDescriptionSet().get(columnIndex).getName();
          eColumnType columnType = mapColumnType.get(columnIndex);

          switch (columnType) {
            case Ordinal:
              ulCellOrdinal = resultSet.getInt(columnName);
              break;
            case Value:
              cellNativeValue = resultSet.getObject(columnName);
              cellValue = resultSet.getString(columnName);
              break;
            case FormattedValue:
              cellFormattedValue = resultSet.getString(columnName);
              break;
            case Unit:
              cellUnit = resultSet.getString(columnName);
              break;
            case Currency:
              cellCurrency = resultSet.getString(columnName);
              break;
            case FormatString:
            default:
              break;
          }
        }
      }

      // Fall back to the raw value when no formatted value is given, and vice versa
      if (StringHelper.StringIsNullOrEmpty(cellFormattedValue)) {
        cellFormattedValue = cellValue;
      } else if (StringHelper.StringIsNullOrEmpty(cellValue)) {
        cellValue = cellFormattedValue;
        cellDataType = CellDataType.String;
      }

      // Because of the fallback above, a cell is empty only when both the raw and the formatted
      // value are null or empty.
      isEmptyCell = StringHelper.StringIsNullOrEmpty(cellValue);

      return true;

    } catch (QueryRunnerException e) {
      throw new NewdbException(e);
    }
  }

  @Override
  public long getErrorCode() {

    return errorCode;
  }

  @Override
  public String getErrorDescription() {

    return errorDescription;
  }

  @Override
  public String getFormattedValue() {

    return cellFormattedValue;
  }

  @Override
  public int getOrdinal() {

    // ulCellOrdinal is only ever assigned from getInt, so this cast loses nothing.
    return (int) ulCellOrdinal;
  }

  @Override
  public CellDataType getDataType() {

    return cellDataType;
  }

  @Override
  public String getStringDataType() {

    // Before the first next(), cellDataType is set only if the result has a VALUE column.
    return cellDataType.name();
  }

  @Override
  public String getValue() {

    return cellValue;
  }

  @Override
  public boolean hasError() {

    return false;
  }

  @Override
  public String getCurrency() {

    return cellCurrency;
  }

  @Override
  public String getUnit() {

    return cellUnit;
  }

  @Override
  public boolean isEmptyCell() {

    return isEmptyCell;
  }

  @Override
  public List<IOlapProperty> getProperties() {

    // properties stays null until next() has been called once.
    return properties.getProperties();
  }

  @Override
  public String getStringProperty(String propertyName) {

    return properties.getStringProperty(propertyName);
  }

  @Override
  public boolean supportsNativeTypes() {

    return false;
  }

  @Override
  public int getIntValue() {

    // Parses the string form of the value, so an empty cell, "12.5" or a formatted fallback such
    // as "1,000" throws NumberFormatException.
    return Integer.parseInt(getValue());
  }

  @Override
  public double getDoubleValue() {

    // Fails the same way on an empty cell or on a formatted fallback such as "1,000".
    return Double.parseDouble(getValue());
  }

  public boolean hasObject() {

    // False on an empty cell, and also when the value came only from the formatted column, even
    // though getValue() then returns text.
    return (cellNativeValue != null);
  }

  public Object getObject() {

    return cellNativeValue;
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();

    sb.append("Ordinal=");
    sb.append(ulCellOrdinal);
    sb.append("\n");

    // An empty cell prints only its ordinal and the "EmptyCell" marker.
    if (!this.isEmptyCell) {

      sb.append("Value=");
      sb.append(cellValue);
      sb.append("\n");

      if (!StringHelper.StringIsNullOrEmpty(this.cellFormattedValue)) {
        sb.append("Formatted Value=");
        sb.append(this.cellFormattedValue);
        sb.append("\n");
      }

      if (!StringHelper.StringIsNullOrEmpty(this.cellUnit)) {
        sb.append("Unit=");
        sb.append(this.cellUnit);
        sb.append("\n");
      }

      if (!StringHelper.StringIsNullOrEmpty(this.cellCurrency)) {
        sb.append("Currency=");
        sb.append(this.cellCurrency);
        sb.append("\n");
      }

      sb.append("DataType(String)=");
      sb.append(cellDataType.name());
      sb.append("\n");

      sb.append("DataType(CellDataType)=");
      sb.append(cellDataType.name());
      sb.append("\n");

    } else {
      sb.append("EmptyCell");
      sb.append("\n");
    }

    return sb.toString();
  }

  /**
   * Any code not listed here falls back to Double, the same type next() uses when there is no
   * VALUE column.
   */
  private static CellDataType GetCellDataTypeFromSqlType(int sqlType) {

    switch (sqlType) {

      case 4: // SQLServer, DB2 int
        return CellDataType.Integer;
      case 3: // SQL DECIMAL, NUMBER, NUMERIC
        return CellDataType.Decimal;
      case 6: // FLOAT, ORACLE FLOAT, ORACLE NUMBER, ORACLE NUMERIC
        return CellDataType.Float;
      case 8:
        return CellDataType.Double;
      case 1: // SQL CHAR
      case 12: // SQL VARCHAR, CLOB
      case -9: // SQLSERVER NVARCHAR
      case -16: // SQLSERVER LOB
      case -1: // ORACLE LONG TEXT
        return CellDataType.String;
      case 91:
        return CellDataType.Date;
      case 92:
        return CellDataType.Time;
      case 93:
        return CellDataType.Duration;
      default:
        return CellDataType.Double;
    }
  }
}
