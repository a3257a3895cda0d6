package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.JobPropertySet;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.dsl.services.data.datatable.DataColumn;
import com.torvevia.dsl.services.data.datatable.DataRow;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.QueryExecutionFailedException;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.SamplingMode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ObjectType;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract implementation of a {@link RelationalFetcher}
 */
public abstract class AbstractRelationalFetcher implements RelationalFetcher
{

  /**
   * Job and result set live from open() to close(); both are null before open and after a
   * successful close.
   */
  private Job job;
  private ResultSet resultSet;
  /**
   * Filled in open() and cleared in close(), so column description lookups work only in between.
   */
  private ColumnDescription[] resultDescription;
  private Iterator<?> itRows;
  /**
   * Stays null unless createGroupingIds is called; close() then hands null to the data table.
   */
  private List<Integer> groupingIds;

  private boolean checkDataConversion; /* test data to see that there is an exact datatypes match */
  /**
   * Counts completed rows and is never reset, so maxRows limits this fetcher's whole lifetime.
   */
  private int currentRowIndex;

  private final RelationalDataProvider dataProvider;
  private final DataTableImpl dataTable;
  private final int maxRows;

  /**
   * Create an abstract relational fetcher.
   *
   * @param dataProvider The data provider who wants retrieve datas.
   * @param dataTable The data table where to put data inside.
   * @param maxRows The maximum number of rows to fetch.
   */
  protected AbstractRelationalFetcher(RelationalDataProvider dataProvider, DataTableImpl dataTable, int maxRows)
  {
    this.dataProvider = dataProvider;
    this.dataTable = dataTable;
    this.maxRows = maxRows;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void open()
  {
    String query = null;

    try
    {
      // Any sampling mode other than NONE marks the result partial before anything runs.
      if (dataProvider.getQuerySpec().getQueryParameters() != null
          && dataProvider.getQuerySpec().getQueryParameters().getSamplingMode() != SamplingMode.NONE)
      {
        dataProvider.setPartialResult(true);
      }

      // The job must exist before getExecutableQuery, because subclasses may set SQL bindings on
      // its properties.
      job = dataProvider.createJob();
      query = getExecutableQuery();

      /* execute the begin SQL of the data source, if any */
      DataSource dataSource = dataProvider.getQueryExecutionPlan().getDataSource();
      String beginSql = dataSource == null ? null : dataSource.getExecutableBeginSQL();
      if (beginSql != null && beginSql.length() > 0)
      {
        // The begin SQL runs on the same job before the main query; its results are closed at once
        // and ignored.
        ResultSet tempResultSet = job.execute(beginSql);
        tempResultSet.close();
      }

      /* execute query */
      resultSet = job.execute(query);
    }
    catch (CSException e)
    {
      // Refresh is marked failed. A null query means the failure came from job creation or query
      // building, so there is no query text for the admin log.
      dataProvider.updateRefreshStatus(false);

      TraceLog.Error(e + " SQL: " + dataProvider.getExpression());

      // the error happened before the query was built
      if (query == null)
      {
        throw NestedException.create(e);
      }

      AdminLog.Error(new QueryExecutionFailedException(query, e));
      throw NestedException.create(e);
    }

    DescriptionSet descriptionSet = resultSet.Descriptions();
    resultDescription = descriptionSet.toArray(new ColumnDescription[descriptionSet.size()]);

    // Columns are created before the iterator is set, so rows always have columns to fill.
    createColumns(descriptionSet);
    openFinish();
    itRows = resultSet.Records().iterator();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean hasNext()
  {
    // Null before open and after close.
    if (itRows == null)
    {
      return false;
    }

    if (itRows.hasNext())
    {
      // The row limit and cancellation stop fetching while rows remain; either case marks the
      // result partial. Example: with maxRows 100, the 101st row is never read; with maxRows 0, no
      // row is read.
      if (currentRowIndex < maxRows && !dataProvider.checkCancelled())
      {
        return true;
      }
      else
      {
        dataProvider.setPartialResult(true);
      }
    }

    // Every false return closes the fetcher, repeated calls included, so endRefresh runs each
    // time.
    close();
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void abort()
  {
    if (job != null)
    {
      try
      {
        job.abortJob();
      }
      catch (CSException e)
      {
        throw new NestedException(e);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void close()
  {
    if (itRows != null)
    {
      // Grouping lists are published only on the first close after open, because itRows is cleared
      // just below. The same list serves as both values and ids.
      dataTable.setGroupingValues(groupingIds);
      dataTable.setGroupingIds(groupingIds);
      itRows = null;
    }

    dataProvider.endRefresh();
    resultDescription = null;

    if (resultSet != null)
    {
      try
      {
        resultSet.close();
      }
      catch (Exception e)
      {
        // A failure here is only logged, so the job below is still closed.
        TraceLog.Error(e, e.getMessage());
      }

      resultSet = null;
    }

    if (job != null)
    {
      try
      {
        job.close();
        // The job is cleared only when close succeeds; a failure is wrapped and thrown.
        job = null;
      }
      catch (Exception e)
      {
        throw new DataProviderException(e);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final DataRowImpl fetchRow()
  {
    DataRowImpl dataRow;

    // Returns null once rows run out, the limit is reached or the fetch is cancelled; in each case
    // the fetcher has already closed.
    if (this.hasNext())
    {
      Record record = (Record) itRows.next();
      dataRow = createDataRow();
      this.fetchRow(record, dataRow);
      currentRowIndex++;
    }
    else
    {
      dataRow = null;
    }

    return dataRow;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void setStrict(boolean strict)
  {
    // The subclass clears this after the first row, so setting it affects only the next fetched
    // row.
    this.checkDataConversion = strict;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int getBaseGroupingId()
  {
    return dataTable.getBaseGroupingId();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int getRowCount()
  {
    return dataTable.getRowCount();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int getColumnCount()
  {
    return dataTable.getColumnsCount();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final ColumnDescriptor getColumnDescriptor(int index)
  {
    return dataTable.getColumn(index);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int getGroupingIdIndex()
  {
    return dataTable.getGroupingIdIndex();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final List<Integer> getGroupingIds()
  {
    return dataTable.getGroupingIds();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final List<Integer> getGroupingValues()
  {
    return dataTable.getGroupingValues();
  }

  /*
   * =====================================================================================================================
   * ================================================== PROTECTED
   * ========================================================== =====================================================
   * ===============================================================================
   */

  /**
   * Returns the executable query.
   *
   * @return The executable query.
   */
  protected abstract String getExecutableQuery() throws CSException;

  /**
   * Must create the description columns in the {@link DataTableImpl}
   *
   * @param descriptionSet The {@link DescriptionSet} containing all descriptions.
   */
  protected abstract void createColumns(DescriptionSet descriptionSet);

  /**
   * Subclass hook to complete the opening.
   */
  protected abstract void openFinish();

  /**
   * Must fill the specified row with all the values from the specified record.
   *
   * @param record The record used to fill the row.
   * @param dataRow The row to fill.
   */
  protected abstract void fetchRow(Record record, DataRowImpl dataRow);

  protected abstract DataRowImpl createRow(DataTableImpl dataTable);

  protected final boolean isStrict()
  {
    return checkDataConversion;
  }

  /**
   * Returns the count of the columns in the result.
   *
   * @return The count of columns in the result.
   */
  protected final int getResultColumnDescriptionCount()
  {
    return resultDescription.length;
  }

  /**
   * Returns the {@link ColumnDescription} with the specified column index.
   *
   * @param columnIndex The index of the column description to retrieve.
   * @return The column description.
   */
  protected final ColumnDescription getResultColumnDescription(int columnIndex)
  {
    return resultDescription[columnIndex];
  }

  /**
   * Returns the {@link JobPropertySet} of the job.
   *
   * @return The property set of the current job.
   */
  protected final JobPropertySet getJobPropertySet()
  {
    // Needs an open job; before open() or after close() the job is null.
    return job.getProperties();
  }

  /**
   * Creates new list to store grouping ids.
   */
  protected final void createGroupingIds()
  {
    groupingIds = new ArrayList<>();
  }

  /**
   * Returns if the specified grouping id is already in the list of grouping ids
   *
   * @param groupingId The grouping id to check.
   *
   * @return {@code true} if the specified grouping id is already in. Otherwise {@code false}
   */
  protected final boolean containsGroupingId(Integer groupingId)
  {
    // Requires createGroupingIds to have run first.
    return groupingIds.contains(groupingId);
  }

  /**
   * Adds the specified grouping id in the list of grouping ids.
   *
   * @param groupingId The grouping id to add.
   */
  protected final void addGroupingId(Integer groupingId)
  {
    groupingIds.add(groupingId);
  }

  /**
   * Returns the identifier of the {@link RelationalDataProvider}
   *
   * @return The data provider identifier.
   */
  protected final String getDataProviderIdentifier()
  {
    // The provider id must be a String, or this cast throws ClassCastException.
    return dataProvider.getID();
  }

  protected final QuerySpec getQuerySpec()
  {
    return dataProvider.getQuerySpec();
  }

  /**
   * Returns the {@link BusinessObject} that has the specified identifier.
   *
   * @param businessObjectIdentifier The business object identifier to find.
   *
   * @return The business object that match with the specified identifier.
   */
  protected final BusinessObject getBusinessObjectFromIdentifier(String businessObjectIdentifier)
  {
    Universe universe = dataProvider.getUniverse();
    return universe.getBusinessObjectFromIdentifier(businessObjectIdentifier);
  }

  /**
   * Returns the display name of the specified {@link BusinessObject}.
   *
   * @param businessObject The business object to get the display name.
   *
   * @return The display name of the business object.
   */
  protected final String getLocalizedColumnName(BusinessObject businessObject)
  {
    return (String) dataProvider.getLocalizedValue(businessObject);
  }

  /**
   * Create a new data row.
   *
   * @return The new created row.
   */
  protected final DataRowImpl createDataRow()
  {
    // Row creation goes through the subclass hook, unlike createDefaultDataRow, which always
    // builds a plain DataRowImpl.
    return createRow(dataTable);
  }

  protected final DataRowImpl createDefaultDataRow()
  {
    return new DataRowImpl(dataTable);
  }

  /**
   * Create a new data column.<br>
   * This method uses the {@link DataTableHelper} to create the new data column in the {@link DataTableImpl}.
   *
   * @param businessObject The business object associated.
   * @param objectType The type of data column.
   * @param dataType The type of data used in the column.
   * @param columnName The name of the column.
   * @param columnIdentifier The identifier of the column.
   * @param objectIdentifier The identifier of the object associated.
   */
  protected final void createDataColumn(BusinessObject businessObject, ObjectType objectType, Class<?> dataType,
      String columnName, String columnIdentifier, String objectIdentifier)
  {
    DataTableHelper.newDataColumn(dataProvider, dataTable, businessObject, objectType, dataType, columnName,
        columnIdentifier, objectIdentifier);
  }

  /**
   * Creates a new data column.<br>
   * This method creates the column directly with {@link DataTableImpl#newDataColumn(ObjectType, Class, String, String, String)}.
   *
   * @param objectType The type of data column.
   * @param dataType The type of data used in the column.
   * @param columnName The name of the column.
   * @param columnIdentifier The identifier of the column.
   * @param objectIdentifier The identifier of the object associated.
   */
  protected final void createDataColumn(ObjectType objectType, Class<?> dataType, String columnName,
      String columnIdentifier,
      String objectIdentifier)
  {
    dataTable.newDataColumn(objectType, dataType, columnName, columnIdentifier, objectIdentifier);
  }

  /**
   * Returns the {@link DataColumn} with the specified column index.
   *
   * @param columnIndex The index of the column to retrieve.
   *
   * @return The data column that match with the specified column index.
   */
  protected final DataColumn getDataColumn(int columnIndex)
  {
    return dataTable.getColumn(columnIndex);
  }

  /**
   * Sets the base grouping id of the data table.
   *
   * @param baseGroupingId The base grouping id.
   */
  protected final void setBaseGroupingId(int baseGroupingId)
  {
    dataTable.setBaseGroupingId(baseGroupingId);
  }

  /**
   * Sets the grouping id index of the data table.
   *
   * @param groupingIdIndex The grouping id index.
   */
  protected final void setGroupingIdIndex(int groupingIdIndex)
  {
    dataTable.setGroupingIdIndex(groupingIdIndex);
  }

  /**
   * Sort the data rows inside the {@link DataTableImpl}.
   *
   * @param dataRowComparator The comparator used to sort rows.
   */
  protected final void sortRows(Comparator<DataRow> dataRowComparator)
  {
    List<DataRow> dataRowList = dataTable.getRows();
    // Collections.sort is stable, so rows the comparator sees as equal keep their relative order.
    Collections.sort(dataRowList, dataRowComparator);
  }
}
