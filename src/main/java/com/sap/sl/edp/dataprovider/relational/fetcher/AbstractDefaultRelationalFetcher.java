/*
 * Turns the records of one native relational query into table columns and rows, leaving the actual
 * cell writes to subclasses. getExecutableQuery picks the query text and may bind numeric SQL
 * types to BigDecimal. createColumns then builds one table column per query object, and when the
 * query has a grouping column it inserts an integer grouping-id column just before the object
 * whose record column follows it. fetchRow reads each record, collects the distinct grouping ids,
 * and turns every query object into either a hierarchy member or a flat value at its shifted table
 * index. Strict type checks run while columns are created and on the next fetched row, after which
 * strict mode is switched off.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.JAVAType;
import com.torvevia.connectionserver.JobPropertySet;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.SQLType;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.dsl.services.dataprovider.impl.CalendarEngine;
import com.torvevia.dsl.services.dataprovider.impl.DataTypeConversionException;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Measure;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.member.Member;
import com.sap.sl.queryexecutionplan.CalendarRelationalQueryObject;
import com.sap.sl.queryexecutionplan.FlatRelationalQueryObject;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.resultset.ObjectType;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.TraceLog;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Default implementation of a {@link RelationalFetcher}.
 */
public abstract class AbstractDefaultRelationalFetcher extends AbstractRelationalFetcher
{

  private final NativeQueryNode nativeQueryNode;

  /**
   * Position of the grouping id inside each record, or -1 when the query has no grouping column.
   */
  private int indexRecordColGID = -1;
  /**
   * Table column index of the inserted grouping-id column; it stays -1 until createColumns adds
   * that column.
   */
  private int indexTableColGID = -1;
  /**
   * Last grouping id added to the list, so that consecutive rows with the same id skip the list
   * search.
   */
  private int gid0 = -1;
  private boolean hasGroupingCol;

  protected AbstractDefaultRelationalFetcher(RelationalDataProvider dataProvider,
      NativeQueryNode nativeQueryNode,
      DataTableImpl dataTable, int maxRows)
  {
    super(dataProvider, dataTable, maxRows);
    this.nativeQueryNode = nativeQueryNode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final String getExecutableQuery() throws CSException
  {
    String executableQuery = nativeQueryNode.getExecutableQueryString();
    // An empty executable string counts as absent, so the native query text is used instead.
    String query = executableQuery != null && executableQuery.length() != 0 ? executableQuery
        : nativeQueryNode.getNativeQueryString();

    // for IDT queries, bind the numeric SQL types to BigDecimal
    QuerySpec querySpec = getQuerySpec();
    Map<String, String> propertyBag = querySpec.getPropertyBag();

    if (propertyBag != null)
    {
      String strIDT = propertyBag.get("IDT");
      // compareTo is case-sensitive, so only the exact value "Yes" turns on the BigDecimal
      // bindings.
      if (strIDT != null && strIDT.compareTo("Yes") == 0)
      {
        // open() creates the job just before it asks for the query, so the property set exists
        // here and the bindings apply to the query executed next.
        JobPropertySet jobPropertySet = getJobPropertySet();
        jobPropertySet.SQLBinding(SQLType.SQL_Decimal, JAVAType.JAVA_BigDecimal);
        jobPropertySet.SQLBinding(SQLType.SQL_Numeric, JAVAType.JAVA_BigDecimal);
        jobPropertySet.SQLBinding(SQLType.SQL_Real, JAVAType.JAVA_BigDecimal);
        jobPropertySet.SQLBinding(SQLType.SQL_Integer, JAVAType.JAVA_BigDecimal);
        jobPropertySet.SQLBinding(SQLType.SQL_Float, JAVAType.JAVA_BigDecimal);
        jobPropertySet.SQLBinding(SQLType.SQL_Double, JAVAType.JAVA_BigDecimal);
      }
    }
    return query;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void createColumns(DescriptionSet descriptionSet)
  {

    // Read first because both the grouping-id list and the column shift below depend on it.
    indexRecordColGID = nativeQueryNode.getGroupingObjectIndex();

    hasGroupingCol = indexRecordColGID >= 0;
    if (hasGroupingCol)
      createGroupingIds();

    for (int indexQueryObj = 0; indexQueryObj < nativeQueryNode.getQueryObjects().size(); indexQueryObj++)
    {
      QueryObject queryObject = nativeQueryNode.getQueryObjects().get(indexQueryObj);

      BusinessObject object = getBusinessObjectFromIdentifier(queryObject.getIdentifier());

      // In strict mode each object's declared type is checked against the result column before any
      // column is created for it; a mismatch closes the fetcher and surfaces as a
      // DataProviderException.
      if (isStrict() && object != null && object.getDataType() != null)
        try
        {
          validateValue(object.getDataType(), getResultColumnDescription(queryObject instanceof HierarchicalRelationalQueryObject
              ? ((HierarchicalRelationalQueryObject) queryObject).getCaptionIndex()
              : ((FlatRelationalQueryObject) queryObject).getColumnIndex()));
        }
        catch (DataTypeConversionException e)
        {
          close();
          throw new DataProviderException(e);
        }

      // Hierarchical objects are placed by their caption column, flat objects by their value
      // column.
      int indexRecordCol = queryObject instanceof HierarchicalRelationalQueryObject
          ? ((HierarchicalRelationalQueryObject) queryObject).getCaptionIndex()
          : ((FlatRelationalQueryObject) queryObject).getColumnIndex();

      String dataProviderIdentifier = getDataProviderIdentifier();

      // The grouping-id column is placed right before the object read from the record column after
      // the grouping column, so its table position follows record order.
      if (hasGroupingCol && indexRecordCol == (indexRecordColGID + 1))
      {
        // The column count so far is the index the new column will get. For example, with two
        // columns already created the grouping-id column lands at 2 and this object's column at 3.
        indexTableColGID = getColumnCount();

        ObjectType objectType = ObjectType.GROUPING_ID;
        Class<?> dataType = Integer.class;
        String columnName = "[null]";
        String objectIdentifier = dataProviderIdentifier + "__gid";
        String columnIdentifier = objectIdentifier;

        createDataColumn(objectType, dataType, columnName, columnIdentifier, objectIdentifier);
      }

      ObjectType objectType = DataTableHelper.getObjectType(object);
      // The column's Java class comes from the driver's result description, not from the business
      // object.
      Class<?> dataType = DataFoundationHelper.getClassFromJavaType(getResultColumnDescription(indexRecordCol)
          .JAVADataType());
      String columnName = getLocalizedColumnName(object);
      String objectIdentifier = object == null ? null : object.getIdentifier();
      // A null business object yields an identifier ending in "DOnull" through string
      // concatenation.
      String columnIdentifier = dataProviderIdentifier + "DO" + objectIdentifier;

      // only non-measure, non-attribute columns of member, double or string data get a domain
      boolean domained = !(object instanceof Measure)
          && !(object instanceof Attribute)
          && (dataType == Member.class
              || dataType == Double.class
              || dataType == double.class
              || dataType == String.class);

      if (domained)
      {
        // This overload goes through DataTableHelper with the business object; the other creates
        // the column directly on the table.
        createDataColumn(object, objectType, dataType, columnName, columnIdentifier, objectIdentifier);
      }
      else
      {
        createDataColumn(objectType, dataType, columnName, columnIdentifier, objectIdentifier);
      }
    }

    setBaseGroupingId(nativeQueryNode.getGroupingBaseIndex());
    // Stays -1 when no object followed the grouping column, so the table records no grouping-id
    // column.
    setGroupingIdIndex(indexTableColGID);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void fetchRow(Record record, DataRowImpl dataRow)
  {
    if (hasGroupingCol)
    {
      int gid = 0;
      Field csGidField = null;
      try
      {
        csGidField = record.get(indexRecordColGID);
        // The driver may return the grouping id as any numeric type, depending on bindings such as
        // the BigDecimal ones set for IDT queries. Each case is narrowed to an int, for example
        // Double 3.0 becomes 3 and fractions are truncated toward zero.
        if (csGidField.getObject() instanceof Double)
        {
          gid = Double.valueOf(csGidField.getDouble()).intValue();
        }
        else if (csGidField.getObject() instanceof Integer)
        {
          gid = csGidField.getInt();
        }
        else if (csGidField.getObject() instanceof Float)
        {
          gid = Float.valueOf(csGidField.getFloat()).intValue();
        }
        else if (csGidField.getObject() instanceof Short)
        {
          gid = Short.valueOf(csGidField.getShort()).intValue();
        }
        else if (csGidField.getObject() instanceof Long)
        {
          gid = Long.valueOf(csGidField.getLong()).intValue();
        }
        else if (csGidField.getObject() instanceof BigDecimal)
        {
          gid = csGidField.getBigDecimal().intValue();
        }
        else
        {
          TraceLog.Error(
              "[RelationalDataProvider::fetchRow] Unexpected CS Field type " + csGidField.getObject().getClass()
                  .getName());
          throw new DataProviderException(Messages.INTERNAL_ERROR);
        }

      }
      catch (CSException e)
      {
        TraceLog.Error("[RelationalDataProvider::fetchRow] Unhandeled CS Field type ");
        throw NestedException.create(e);
      }
      Integer groupingId = gid;
      // The grouping id is written to its own table column first, before the object values, which
      // are shifted around it.
      updateDataRowValue(dataRow, indexTableColGID, groupingId);

      // The list keeps each distinct id once. gid0 only short-cuts the contains check when the
      // same id repeats; a new id is added and remembered.
      if (gid0 != gid)
      {
        if (!containsGroupingId(groupingId))
        {
          addGroupingId(groupingId);
          gid0 = gid;
        }
      }
    }

    // add column values
    for (int indexQueryObj = 0; indexQueryObj < nativeQueryNode.getQueryObjects().size(); indexQueryObj++)
    {
      QueryObject queryObject = nativeQueryNode.getQueryObjects().get(indexQueryObj);
      // Table indices match query-object indices except past the grouping-id column. With that
      // column at 1, objects 0, 1 and 2 go to table columns 0, 2 and 3.
      int indexTableCol = indexQueryObj;

      if (hasGroupingCol && indexTableColGID <= indexTableCol)
      {
        indexTableCol++;
      }

      if (queryObject instanceof HierarchicalRelationalQueryObject)
      {

        HierarchicalRelationalQueryObject hierarchicalQueryObject = (HierarchicalRelationalQueryObject) queryObject;

        // The member is bound to the table column it will be written into.
        ResultMemberImpl member = new ResultMemberImpl(getDataColumn(indexTableCol));

        String memberName;
        String memberUniqueName;
        String memberParentName;
        int depth = 0;

        try
        {
          memberName = String
              .valueOf(record.get(hierarchicalQueryObject.getCaptionIndex()).getObject());
          memberUniqueName = String
              .valueOf(record.get(hierarchicalQueryObject.getUniqueNameIndex()).getObject());
          memberParentName = String
              .valueOf(record.get(hierarchicalQueryObject.getParentUniqueNameIndex()).getObject());

          String memberDepth = String
              .valueOf(record.get(hierarchicalQueryObject.getDepthIndex()).getObject());
          // Parsing as a double accepts depths sent as "2" or "2.0"; the int cast drops any
          // fraction.
          depth = (int) Double.parseDouble(memberDepth.trim());
          int parentDepth = depth - 1;
          // Prefixing the depth keeps unique names distinct across levels. With depth 2, unique
          // name "A" and parent "P", the values become "2#A" and "1#P".
          memberUniqueName = depth + "#" + memberUniqueName;
          memberParentName = parentDepth + "#" + memberParentName;
        }
        catch (CSException e)
        {
          throw NestedException.create(e);
        }

        /* Calendar query */
        /* Truncate the depth prefixes from calendar queries */
        if (queryObject instanceof CalendarRelationalQueryObject)
        {
          // Calendar members drop the first two characters, turning "2#A" back into "A". The
          // ordinal is then derived from that unprefixed name.
          memberUniqueName = memberUniqueName.substring(2);
          memberParentName = memberParentName.substring(2);
          member.setOrdinal(CalendarEngine.getOrdinalFromUniqueName(memberUniqueName));
        }

        member.setCaptionField(CommonFactory.createField(memberName));
        member.setKeyField(CommonFactory.createField(memberUniqueName));
        member.setParentUniqueName(memberParentName);
        member.setLevelIndex(depth);
        updateHierarchyDataRowValue(dataRow, indexTableCol, member);
      }
      else if (queryObject instanceof FlatRelationalQueryObject)
      {
        try
        {
          int index = ((FlatRelationalQueryObject) queryObject).getColumnIndex();
          Field field = record.get(index);
          BusinessObject businessObject = getBusinessObjectFromIdentifier(queryObject.getIdentifier());
          // Same strict check as in createColumns, repeated against the row's actual result
          // column.
          if (isStrict() && businessObject != null && businessObject.getDataType() != null)
          {
            try
            {
              validateValue(businessObject.getDataType(), getResultColumnDescription(index));
            }
            catch (DataTypeConversionException e)
            {
              close();
              throw e;
            }
          }

          // SQL NULL is stored as a Java null, whatever the field's own object would be.
          Object value = field.NullData() ? null : field.getObject();
          updateDataRowValue(dataRow, indexTableCol, value);
        }
        catch (CSException e)
        {
          throw NestedException.create(e);
        }
      }
    }

    // Turning strict mode off here limits the per-value checks to the first row fetched after
    // strict mode is set, so later rows skip validation.
    setStrict(false);
  }

  private void validateValue(DataType dataType, ColumnDescription columnDescription)
      throws DataTypeConversionException
  {
    // The driver's column type is mapped to a data-foundation SQL type, then compared with the
    // business object's declared type.
    SQLDataType sqltype = DataFoundationHelper.getSQLDataType(columnDescription.DataType());

    // Throws only for known incompatible pairs. Character, XML and undefined columns accept
    // STRING, LONG_TEXT and DATE_TIME; BIT also accepts BOOLEAN and NUMERIC; date and time columns
    // accept DATE_TIME, DATE and text; binary columns accept BLOB and text; numeric columns accept
    // NUMERIC and text. Any other SQL type passes. An INTEGER column declared as DATE, for
    // example, fails.
    boolean throwException = ((sqltype == SQLDataType.XML || sqltype == SQLDataType.CHAR
        || sqltype == SQLDataType.VAR_CHAR || sqltype == SQLDataType.LONG_VAR_CHAR)
        && (dataType != DataType.STRING && dataType != DataType.LONG_TEXT && dataType != DataType.DATE_TIME))

        || (sqltype == SQLDataType.UNDEFINED
            && (dataType != DataType.STRING && dataType != DataType.LONG_TEXT && dataType != DataType.DATE_TIME))

        || (sqltype == SQLDataType.BIT
            && dataType != DataType.BOOLEAN && dataType != DataType.NUMERIC
            && dataType != DataType.STRING && dataType != DataType.LONG_TEXT)

        || ((sqltype == SQLDataType.TIME || sqltype == SQLDataType.TIME_STAMP
            || sqltype == SQLDataType.DATE)
            && (dataType != DataType.DATE_TIME && dataType != DataType.DATE
                && dataType != DataType.STRING
                && dataType != DataType.LONG_TEXT))

        || ((sqltype == SQLDataType.BINARY || sqltype == SQLDataType.VAR_BINARY
            || sqltype == SQLDataType.LONG_VAR_BINARY) && (dataType != DataType.BLOB
                && dataType != DataType.STRING
                && dataType != DataType.LONG_TEXT))

        || ((sqltype == SQLDataType.INTEGER || sqltype == SQLDataType.NUMERIC
            || sqltype == SQLDataType.BIG_INT
            || sqltype == SQLDataType.DECIMAL
            || sqltype == SQLDataType.DOUBLE || sqltype == SQLDataType.FLOAT
            || sqltype == SQLDataType.REAL
            || sqltype == SQLDataType.SMALL_INT
            || sqltype == SQLDataType.TINY_INT)
            && (dataType != DataType.NUMERIC && dataType != DataType.STRING
                && dataType != DataType.LONG_TEXT));

    if (throwException)
      throw new DataTypeConversionException(sqltype, dataType);
  }

  /*
   * =====================================================================================================================
   * ================================================== PROTECTED
   * ========================================================== =====================================================
   * ===============================================================================
   */

  /**
   * Must update the {@link DataRowImpl} with the specified index and value.
   *
   * @param dataRow The data row to update.
   * @param indexTableCol The column index to update.
   * @param value The cell value to set, which can be {@code null}.
   */
  protected abstract void updateDataRowValue(DataRowImpl dataRow, int indexTableCol, Object value);

  /**
   * Must update the {@link DataRowImpl} with the specified index and hierarchy member.
   *
   * @param dataRow The data row to update.
   * @param indexTableCol The column index to update.
   * @param member The cell member to set.
   */
  protected abstract void updateHierarchyDataRowValue(DataRowImpl dataRow, int indexTableCol, ResultMemberImpl member);

  /**
   * Utility to add a row in the {@link DataTableImpl}
   *
   * @param values The values to add.
   */
  protected final void addRow(Object[] values)
  {
    // The row is a plain table row, not one from the createRow hook, which may collect values
    // elsewhere. A null array still creates an empty row. Values fill columns from 0 by position.
    DataRowImpl dataRow = createDefaultDataRow();
    if (values != null)
    {
      final int count = values.length;
      // Each value goes to the column at the same index as its position in the array.
      for (int index = 0; index < count; index++)
        dataRow.setValue(index, values[index]);
    }
  }

  /**
   * Table columns follow the order of this list, shifted by one past the grouping-id column when
   * there is one.
   */
  protected final List<QueryObject> getQueryObjects()
  {
    return nativeQueryNode.getQueryObjects();
  }
}
