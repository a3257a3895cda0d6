/*
 * Runs a caller-supplied SQL string unchanged and copies its result into default data rows, with
 * no hierarchy handling. createColumns makes one column per result column description. It pairs
 * each column by position with the result objects of the query spec's first query to get its
 * identifiers, and falls back to the driver's column name when no object exists at that position.
 * fetchRow then copies each field by position into the row.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ObjectType;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.List;

/**
 * The simple implementation for the custom SQL. It doesn't support the resolution of hierarchies.
 */
public class CSCustomSQLFetcher extends AbstractRelationalFetcher
{
    private static final String COLUMN_IDENTIFIER_TAG = "DO";

    /**
     * Returned as the executable query, so nothing is added to it or rewritten.
     */
    private final String customScript;

    public CSCustomSQLFetcher(RelationalDataProvider dataProvider, String customScript, DataTableImpl dataTableImpl, int maxRows)
    {
        super(dataProvider, dataTableImpl, maxRows);
        this.customScript = customScript;
    }

    @Override
    protected String getExecutableQuery()
    {
        // custom SQL let as it is.
        return customScript;
    }

    @Override
    protected void createColumns(DescriptionSet descriptionSet)
    {
        for (int indexQueryObj = 0; indexQueryObj < descriptionSet.size(); indexQueryObj++)
        {
            ColumnDescription columnDescription = descriptionSet.get(indexQueryObj);

            Class<?> dataType = DataFoundationHelper.getClassFromJavaType(columnDescription.JAVADataType());
            String columnName = columnDescription.Name();
            String objectIdentifier = null;
            String columnIdentifier = null;
            QuerySpec querySpec = getQuerySpec();
            List<BOQuery> boQueryList = querySpec.getQueries();
            // Result objects are matched to result columns by position; an empty query list, or
            // columns beyond the first query's result objects, take the else branch.
            if (boQueryList.size() > 0 && boQueryList.get(0).getResultObjects().size() > indexQueryObj)
            {
                ResultObject resultObject = boQueryList.get(0).getResultObjects().get(indexQueryObj);
                objectIdentifier = resultObject.getIdentifier();
                // For example, a provider identifier dp1 and an object identifier obj give the
                // column identifier dp1DOobj.
                columnIdentifier = getDataProviderIdentifier() + COLUMN_IDENTIFIER_TAG + objectIdentifier;
            }
            else
            {
                // Without a matching result object, both identifiers are the driver's column name,
                // so equal column names give equal identifiers.
                objectIdentifier = columnDescription.Name();
                columnIdentifier = columnDescription.Name();
            }

            // we have mapping only to handle the custom SQL. For that reason we do not support the ROLAP structure. That's
            // why we can take as object type DIMENSION_ATTRIBUTE.
            createDataColumn(ObjectType.DIMENSION_ATTRIBUTE, dataType, columnName, columnIdentifier, objectIdentifier);
        }
    }

    /**
     * No per-query hierarchy structures are needed, since every column is a plain attribute.
     */
    @Override
    protected void openFinish()
    {
        // nothing to do in this dedicated class
    }

    @Override
    protected void fetchRow(Record record, DataRowImpl dataRow)
    {
        int columnCount = getResultColumnDescriptionCount();

        for (int columnIndex = 0; columnIndex < columnCount; columnIndex++)
        {
            try
            {
                Field field = record.get(columnIndex);
                // A null field leaves the cell untouched instead of setting it.
                if (field != null)
                {
                    // Database NULLs are stored as Java null rather than whatever getObject
                    // returns.
                    Object value = field.NullData() ? null : field.getObject();
                    dataRow.setValue(columnIndex, value);
                }
            }
            catch (CSException e)
            {
                // The checked connection server exception is rethrown wrapped, which ends the
                // fetch of this row.
                throw NestedException.create(e);
            }
        }
    }

    @Override
    protected DataRowImpl createRow(DataTableImpl dataTableImpl)
    {
        return createDefaultDataRow();
    }

}
