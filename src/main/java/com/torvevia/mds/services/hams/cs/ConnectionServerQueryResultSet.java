/*
 * Exposes a Connection Server result set as a forward-only, name-addressed query result. The
 * constructor reads the column descriptions once to build a name-to-index map and a protocol
 * DescriptionSet, then takes the record iterator. Callers move a cursor with next(), and each
 * typed getter reads the current record through the shared index map. Connection Server exceptions
 * from reads and close are rethrown as QueryRunnerException. next() must return true before any
 * getter is called, because record starts out null.
 */
package com.torvevia.mds.services.hams.cs;

import com.torvevia.connectionserver.ColumnDescription;
import com.torvevia.connectionserver.Field;
import com.torvevia.connectionserver.Record;
import com.torvevia.connectionserver.ResultSet;
import com.torvevia.mds.olap.protocol.DescriptionSet;
import com.torvevia.mds.olap.protocol.IQueryResultSet;
import com.torvevia.mds.olap.protocol.QueryRunnerException;
import com.sap.connectivity.foundation.api.CSException;

import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Connection Server ResultSet implementation.
 */
public class ConnectionServerQueryResultSet implements IQueryResultSet {
	private ResultSet resultSet;

	private Iterator<Record> recordIterator;

	private Record record;

	private Map<String, Integer> fieldsName = new HashMap<String, Integer>();
	
	private DescriptionSet descriptionSet;
	
	// always false for this result set
	private boolean isStringDataBinding;

	public ConnectionServerQueryResultSet(ResultSet resultSet) {
		this.resultSet = resultSet;
		this.descriptionSet = new DescriptionSet();
		this.isStringDataBinding = false;
		final com.torvevia.connectionserver.DescriptionSet csDescriptionSet = this.resultSet.Descriptions();
		final int size = csDescriptionSet.size();
		for (int i = 0; i < size; i++) {			
			ColumnDescription desc = csDescriptionSet.get(i);
			String name = desc.Name();
			// With duplicate column names, the later index replaces the earlier one, so a lookup
			// by that name reaches only the last such column.
			this.fieldsName.put(name, i);
			
			String iColumnName = desc.Name();
			int iColumnType = desc.DataType().JDBCType();
			// Only JDBC DATE columns are described as Date; every other type, TIMESTAMP included,
			// is described as String.
			Class<?> iColumnClass = (iColumnType == Types.DATE) ? Date.class : String.class;
			this.descriptionSet.add(new  com.torvevia.mds.olap.protocol.ColumnDescription(iColumnName,
					iColumnName, iColumnClass, iColumnType, false, null));
		}
		    
		// The iterator is taken once, so the rows can be walked a single time and never rewound.
		this.recordIterator = resultSet.Records().iterator();
	}

	@Override
	public boolean hasColumn(String columnName) {

		return fieldsName.containsKey(columnName);
	}

	@Override
	public String getString(String columnName) throws QueryRunnerException {
		try {
			// A null field comes back as an empty string here, while the date, timestamp, object
			// and Integer getters return null.
			final Field field = record.get(getColumnIndex(columnName));
			// check for null value
			return field.NullData() ? "" : field.getString();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}
	}

	@Override
	public Date getDate(String columnName) throws QueryRunnerException {
		try {
			final Field field = record.get(getColumnIndex(columnName));
			// check for null value
			return field.NullData() ? null : field.getDate();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}
	}

	@Override
	public Object getObject(String columnName) throws QueryRunnerException {
		try {
			final Field field = record.get(getColumnIndex(columnName));
			// check for null value
			return field.NullData() ? null : field.getObject();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}
	}

	@Override
	public Date getTimeStamp(String columnName) throws QueryRunnerException {
		try {
			final Field field = record.get(getColumnIndex(columnName));
			// check for null value
			return field.NullData() ? null : field.getTimestamp();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}
	}

	@Override
	public int getInt(String columnName) throws QueryRunnerException {
		try {
			// This reads without a NullData check, so a null column cannot be told apart from a
			// value; getInteger reports it as null.
			return record.get(getColumnIndex(columnName)).getInt();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}
	}
	
	@Override
	public Integer getInteger(String columnName) throws QueryRunnerException {
		try {
			final Field field = record.get(getColumnIndex(columnName));
			return (field.NullData()) ? null : field.getInt();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}
	}

	@Override
	public void close() throws QueryRunnerException {

		try {
			resultSet.close();
		} catch (final CSException e) {
			throw new QueryRunnerException(e);
		}

	}

	@Override
	public boolean next() throws QueryRunnerException {

		final boolean hasNext = recordIterator.hasNext();
		if (hasNext) {
			this.record = recordIterator.next();
		} else {
			// Clearing the record at the end keeps getters called after exhaustion from returning
			// the last row again.
			this.record = null;
		}
		return hasNext;

	}

	private int getColumnIndex(String name) {
		final Integer index = fieldsName.get(name);
		if (index == null) 
		{
			// An unknown name raises an unchecked exception that is not a CSException, so the
			// getters' catch blocks let it pass through unwrapped.
			throw new IllegalArgumentException("Invalid column name: " + name);
		}
		return index.intValue();
	}

	// returns if the result set is in binding mode
	@Override
	public boolean isStringDataBinding() {
		// This flag is set to false in the constructor and never changed, so this method always
		// returns false.
		return this.isStringDataBinding;
	}

	// returns DescriptionSet object containing query result column info.
	@Override
	public DescriptionSet getDescriptionSet() {
		return this.descriptionSet;
	}

}
