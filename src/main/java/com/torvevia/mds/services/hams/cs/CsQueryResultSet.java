/*
 * Wraps the result of a query run on a connection-server Job as a QueryResultSet. The constructor
 * runs the query, maps each column name to its position, and takes a single record iterator.
 * next() moves to the following record and keeps it as the current row, which the getters then
 * read by column name. Callers must call next() before reading a row, and close() releases the
 * underlying result set.
 */
package com.torvevia.mds.services.hams.cs;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Job;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunnerException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CsQueryResultSet implements QueryResultSet {
    private ResultSet resultSet;
    private Iterator<Record> recordIterator;
    private Record record;
    /**
     * Holds each column name and its position in the description set, filled once in the
     * constructor; if two columns share a name, put keeps the later index.
     */
    private Map<String, Integer> filedsName = new HashMap<String, Integer>();

    public CsQueryResultSet(Job job, String query) throws QueryRunnerException {
        try {
            // If Execute throws, resultSet is still null, so the catch block has nothing to close.
            resultSet = job.Execute(query);
            DescriptionSet descriptionSet = resultSet.Descriptions();
            int size = descriptionSet.size();
            for (int index = 0; index < size; index++) {
                ColumnDescription description = descriptionSet.get(index);
                String name = description.Name();
                filedsName.put(name, index);
            }
            // The iterator is created once, so the records can be walked only a single time.
            recordIterator = resultSet.Records().iterator();
        } catch (CSException e) {
            // A failure after Execute (reading descriptions or records) leaves an open result set,
            // which is closed here; a failed close is only printed so that the original
            // CSException is the one wrapped and thrown.
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (CSException eClose) {
                    eClose.printStackTrace();
                }
            }
            throw new QueryRunnerException(e);
        }
    }

    @Override
    public String getString(String columnName) throws QueryRunnerException {
        try {
            Field field = record.get(getColumnIndex(columnName));
            // NullData tells a null column apart from an empty one, and the caller gets Java null
            // for it.
            return field.NullData() ? null : field.getString();
        } catch (CSException e) {
            throw new QueryRunnerException(e);
        }
    }

    @Override
    public int getInt(String columnName) throws QueryRunnerException {
        try {
            Field field = record.get(getColumnIndex(columnName));
            // Unlike getInteger, there is no NullData check here, so the primitive returned is
            // whatever Field.getInt yields for the field.
            return field.getInt();
        } catch (CSException e) {
            throw new QueryRunnerException(e);
        }
    }

    @Override
    public Integer getInteger(String columnName) throws QueryRunnerException {
        try {
            Field field = record.get(getColumnIndex(columnName));
            return field.NullData() ? null : field.getInt();
        } catch (CSException e) {
            throw new QueryRunnerException(e);
        }
    }

    @Override
    public void close() throws QueryRunnerException {
        try {
            resultSet.close();
        } catch (CSException e) {
            throw new QueryRunnerException(e);
        }
    }

    @Override
    public boolean next() throws QueryRunnerException {
        boolean hasNext = recordIterator.hasNext();
        if (hasNext) {
            // The current record stays in place until the next call; at the end it is set to null.
            record = recordIterator.next();
        } else {
            record = null;
        }
        return hasNext;
    }

    private int getColumnIndex(String name) {
        Integer index = filedsName.get(name);
        // An unknown name raises an unchecked IllegalArgumentException, which is not wrapped in
        // QueryRunnerException like the field errors.
        if (index == null) {
            final String errorMsg = "Invalid column name: " + name;
            throw new IllegalArgumentException(errorMsg);
        }

        return index.intValue();
    }
}
