package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.util.StringHelper;
import com.sap.tracelog.TraceLog;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Static helpers for reading HANA results and dates.
 */
public final class NewdbHelper {

	public static String GetResultString(final ResultSet result, int columnIndex) throws SQLException {
		// Return empty if null
		String value = result.getString(columnIndex);
		// Null and empty both come back as "", so callers never see null.
		if( StringHelper.StringIsNullOrEmpty( value ) )
			value = "";
		return value;
	}
	
	/**
	 * Parses a date using the last schema update format of the client's target provider.
	 * Returns null if the string is empty or cannot be parsed.
	 */
	public static Date GetHanaDateFromString(final String dateString, final INewdbClient olapClient) {
		Date nativeDate = null;

		if (!StringHelper.StringIsNullOrEmpty(dateString)) {
			// The pattern comes from the PRM properties of the connection's target provider.
			PrmProperties prmProperties = ConnectionManager.getPrmProperties(olapClient.getConnectionSpecification().getTARGET_PROVIDER());
			String dateFormatPattern =  prmProperties.getLastSchemaUpdateFormat();
			try {
				// A new formatter per call keeps it unshared between threads. parse reads from the
				// start of the string and ignores trailing text.
				SimpleDateFormat df = new SimpleDateFormat(dateFormatPattern);
				nativeDate = df.parse(dateString);
			} catch (ParseException e) {
				TraceLog.Error( e, e.getMessage());
			}
		}
		else {
			TraceLog.Warning( "Date parameter is NULL or EMPTY" );
		}

		return nativeDate;
	}
	
}
