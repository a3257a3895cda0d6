/*
 * Formats collections, maps and data-foundation columns into readable strings for trace output.
 * Each helper catches any Throwable raised while building and appends a failure marker with the
 * exception message instead of propagating it. A tracing call therefore returns whatever text was
 * built up to the failure.
 */
package com.torvevia.semanticlayer.qt.util;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class TraceUtil {

	private static final String traceUtilFailureString = "[TraceUtil failed] : ";

	/**
	 * Appends to the caller's builder rather than returning a string; a null or empty collection
	 * leaves the builder untouched.
	 */
	public static void buildList (final Collection collection,
			final StringBuilder stringBuilder) {

		try {
			if (null == collection || collection.isEmpty()) {
				return;
			}

			boolean firstValue = true;

            // Every element starts on a new line, and each element after the first is preceded by
            // a comma and a space, so elements a and b produce a line break, a, a comma and space,
            // another line break, then b.
            for (Iterator i = collection.iterator(); i.hasNext(); ) {
                Object element = i.next();
				if (firstValue) {
					firstValue = false;
				} else {
					stringBuilder.append(',');
					stringBuilder.append(' ');
				}
                stringBuilder.append('\n');
				stringBuilder.append(element);
			}
		} catch (Throwable e) {
			// A null builder makes the first append throw; this guard stops the handler from
			// throwing a second time.
			if (null != stringBuilder) {
				stringBuilder.append(traceUtilFailureString).append(e.getMessage());
			}
		}
	}

	public static String buildList (final String title, final Collection collection) {
		// A null collection returns null, whereas an empty one yields the title followed by (0)
		// and an empty pair of braces.
		if (null == collection) {
			return null;
		}

		StringBuilder retVal = new StringBuilder();

		try {
			retVal.append(title);
			retVal.append("(").append(collection.size()).append(")");

			// Uses the platform line separator, while the other helpers use a bare newline
			// character.
			String newLine = System.getProperty("line.separator");
			if (null != collection && !collection.isEmpty()) {
				retVal.append(newLine);
				retVal.append("{");
				boolean firstValue = true;

                // Elements are wrapped in braces after a line break and separated by a comma plus
                // a line separator, so title T with elements a and b reads T(2), a break, {a, a
                // comma and break, then b}.
                for (Iterator i = collection.iterator(); i.hasNext(); ) {
                    Object element = i.next();
					if (firstValue) {
						firstValue = false;
					} else {
						retVal.append(',');
						retVal.append(newLine);
					}
					retVal.append(element);
				}
				retVal.append("}");
			} else {
				retVal.append(" {}");
			}
		} catch (Throwable e) {
			if (null != retVal) {
				retVal.append("[TraceUtil.buildList(String title, Collection collection) failed] : ").append(e.getMessage());
			}
		}

		return retVal.toString();
	}

	public static String buildList (final String title, 
			final Collection collection, 
			final boolean returnAfterEachElement) {
		StringBuilder retVal = new StringBuilder();

		try {
			retVal.append(title);
			retVal.append('\n');
			// Null and empty collections both return only the title and a newline.
			if (null == collection || collection.isEmpty()) {
				return retVal.toString();
			}
			
			boolean firstValue = true;
			
            for (Iterator i = collection.iterator(); i.hasNext(); ) {
                Object element = i.next();
				if (firstValue) {
					firstValue = false;
				} else {
					retVal.append(',');
					retVal.append(' ');
				}
				retVal.append('\n');
				retVal.append(element);
			}
		} catch (Throwable e) {
			if (null != retVal) {
				retVal.append("[TraceUtil.buildList(String title, Collection collection, boolean returnAfterEachElement) failed] : ").append(e.getMessage());
			}
		}

		return retVal.toString();
	}

	public static String buildMap (final String title, final Map map) {
		StringBuilder retVal = new StringBuilder();

		try {
			retVal.append(title);
			retVal.append('\n');
			if (null == map || map.isEmpty()) {
				return retVal.toString();
			}
			
			boolean firstValue = true;
			
            // Entries follow the map's own iteration order, each rendered as <key, value>; every
            // entry after the first is preceded by a comma, a space and a newline.
            for (Iterator i = map.entrySet().iterator(); i.hasNext(); ) {
                Entry entry = (Entry) i.next();
				if (firstValue) {
					firstValue = false;
				} else {
					retVal.append(',');
					retVal.append(' ');
					retVal.append('\n');
				}
				retVal.append("<");
				retVal.append(entry.getKey());
				retVal.append(',');
				retVal.append(' ');
				retVal.append(entry.getValue());
				retVal.append(">");
			}
		} catch (Throwable e) {
			if (null != retVal) {
				retVal.append("[TraceUtil.buildMap(String title, Map map) failed] : ").append(e.getMessage());
			}
		}

		return retVal.toString();
	}

	public static String getColumnExpresssion (final Column column) {
		StringBuilder retVal = new StringBuilder();

		try {
            String owner = null;

            Table ownerTable = column.getTable();
            // Only SQL tables supply a schema owner, and alias and derived tables leave it null.
            // Any other table type appends the failure marker but still goes on to append the
            // names.
            if(ownerTable instanceof SQLTable) {
                SQLTable sqlTable = (SQLTable)ownerTable;
                owner = sqlTable.getOwner();
            } else if (ownerTable instanceof AliasTable){
                owner = null;   // AliasTable do not have owners
            } else if (ownerTable instanceof DerivedTable){
                owner = null;   // DerivedTable do not have owners
            } else {
                retVal.append("[TraceUtil.getColumnExpresssion(Column column) failed]");
            }
            // consider the nulls and empty string for the owner
            if (null != owner && owner.length() > 0) {
                retVal.append(owner);
                retVal.append('.');
            }
            // Builds owner.table.column from business names: owner dw, table Sales and column
            // Amount give dw.Sales.Amount, while a column of an alias table gives Sales.Amount.
            retVal.append(column.getTable().getBusinessName());
            retVal.append('.');
            retVal.append(column.getBusinessName());
		} catch (Throwable e) {
			if (null != retVal) {
				retVal.append("[TraceUtil.getColumnExpresssion(Column column) failed] : ").append(e.getMessage());
			}
		}

		return retVal.toString();
	}

}
