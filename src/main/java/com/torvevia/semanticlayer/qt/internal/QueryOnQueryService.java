package com.torvevia.semanticlayer.qt.internal;

import com.sap.sl.queryexecutionplan.DataProviderListType;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.ObjectType;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Query on query: a script takes the values of an object of another data provider through
 * @dpvalue('type', reference[, MIN|MAX]), where the type is N (numeric), D (date) or A (text). Once the
 * values are known, each function is replaced by the list of the values written as SQL constants between
 * parentheses (their smallest or greatest one with MIN or MAX), as the generated SQL leaves them to it.
 */
public final class QueryOnQueryService {
	private QueryOnQueryService() {
	}

	public static DataProviderValues lookupDpValue(List<DataProviderValues> dpValues, String dataProviderReference, DataProviderListType listType, ObjectType objectType) {
		if (dpValues == null) {
			return null;
		}
		for (DataProviderValues value : dpValues) {
			if (Objects.equals(value.getDataProviderReference(), dataProviderReference) && value.getListType() == listType
					&& value.getObjectType() == objectType) {
				return value;
			}
		}
		return null;
	}

	/**
	 * The arguments of a function call "name(a, 'b', c)", quotes kept, spaces around removed.
	 */
	public static String[] parseArguments(String function) {
		int open = function.indexOf('(');
		int close = function.lastIndexOf(')');
		if (open < 0) {
			return new String[0];
		}
		String body = close > open ? function.substring(open + 1, close) : function.substring(open + 1);
		List<String> arguments = new ArrayList<String>();
		StringBuilder current = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < body.length(); i++) {
			char c = body.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			}
			if (c == ',' && !quoted) {
				arguments.add(current.toString().trim());
				current.setLength(0);
			} else {
				current.append(c);
			}
		}
		arguments.add(current.toString().trim());
		return arguments.toArray(new String[arguments.size()]);
	}

	/**
	 * Replaces the @dpvalue functions of the script by the values of the data providers.
	 * @return the script, or null when a data provider referred to has no values
	 */
	public static String substituteQueryOnQuery(String script, List<DataProviderValues> dpValues, QueryUniverse queryUniverse, Locale locale) {
		if (script == null) {
			return null;
		}
		SQLString sql = new SQLString(script);
		SQLString.Position position = sql.begin();
		while (sql.find("@dpvalue", position, StringSearchType.CASE_INSENSITIVE)) {
			SQLString.Position begin = position.copy();
			sql.skipBOFunction(position);
			SQLString.Position end = position.copy();
			end.next();
			String[] arguments = parseArguments(sql.extractString(begin, end));
			if (arguments.length < 2) {
				position = end;
				continue;
			}
			DataProviderValues values = lookupDpValue(dpValues, arguments[1], DataProviderListType.KEYS, ObjectType.DIMENSION);
			if (values == null) {
				values = lookupByReference(dpValues, arguments[1]);
			}
			if (values == null) {
				return null;
			}
			String type = arguments[0].replace("'", "").trim().toUpperCase(Locale.ENGLISH);
			String aggregate = arguments.length > 2 ? arguments[2].toUpperCase(Locale.ENGLISH) : "";
			String replacement = formatValues(values.getValues(), type, aggregate);
			sql.replace(begin, end, replacement);
			position = begin.offset(replacement.length());
		}
		return sql.toString();
	}

	private static DataProviderValues lookupByReference(List<DataProviderValues> dpValues, String dataProviderReference) {
		if (dpValues != null) {
			for (DataProviderValues value : dpValues) {
				if (Objects.equals(value.getDataProviderReference(), dataProviderReference)) {
					return value;
				}
			}
		}
		return null;
	}

	private static String formatValues(List<String> values, String type, String aggregate) {
		List<String> kept = new ArrayList<String>(values);
		if (("MIN".equals(aggregate) || "MAX".equals(aggregate)) && !kept.isEmpty()) {
			Comparator<String> order = "N".equals(type) ? new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					return new java.math.BigDecimal(s1.trim()).compareTo(new java.math.BigDecimal(s2.trim()));
				}
			} : Comparator.<String> naturalOrder();
			kept = Collections.singletonList("MIN".equals(aggregate) ? Collections.min(kept, order) : Collections.max(kept, order));
		}
		if (kept.isEmpty()) {
			return "(NULL)";
		}
		StringBuilder result = new StringBuilder();
		for (String value : kept) {
			if (result.length() > 0) {
				result.append(", ");
			}
			if ("N".equals(type)) {
				result.append(value.trim());
			} else {
				result.append('\'').append(value.replace("'", "''")).append('\'');
			}
		}
		return "(" + result + ")";
	}
}
