package com.torvevia.universe.migration.sql;

import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.tools.IDConverter;

import java.util.List;

/**
 * Turns the SQL that an XI universe keeps for its objects, filters and joins into the SQL text of
 * the DSL, which the binding and join helpers then encode against the data foundation.
 * <ul>
 * <li>A column is written in XI after the full name of its table (qualifier.owner.table.column).
 * A data foundation table keeps its qualifier and owner apart, so the reference becomes the
 * business name of the matching table followed by the column.</li>
 * <li>An empty @Aggregate_Aware() takes, in order, the calls that the object keeps with it.</li>
 * <li>A join expression loses the outer join marks of the database ((+), *=, =*): the DSL join
 * holds its outer type apart. A regular join with no expression gets the equality of its columns.</li>
 * </ul>
 * Text in quotes, comments and the arguments of the other @functions stay as written.
 */
public class XItoDSLSQLDecoder
{
	private static final String AGGREGATE_AWARE = "Aggregate_Aware"; //$NON-NLS-1$

	private final List<Table> tables;

	private final char delimiter;

	private boolean isInherited;

	private int corePosition;

	public XItoDSLSQLDecoder(Universe universe, List<Table> tables, PrmProperties prms)
	{
		this(tables, prms);
	}

	public XItoDSLSQLDecoder(List<Table> tables, PrmProperties prms)
	{
		this.tables = tables;
		String tableDelimiter = prms == null ? null : prms.getTableDelimiter();
		this.delimiter = (tableDelimiter == null || tableDelimiter.length() == 0) ? '"' : tableDelimiter.charAt(0);
	}

	public String decodeSelect(String select, List<List<String>> aggregateAwareCalls, boolean isInherited, int corePosition)
	{
		return decode(select, aggregateAwareCalls, isInherited, corePosition);
	}

	public String decodeWhere(String where, List<List<String>> aggregateAwareCalls, boolean isInherited, int corePosition)
	{
		return decode(where, aggregateAwareCalls, isInherited, corePosition);
	}

	public String decodeJoinExpression(Outer outerType, boolean isANSI92, String encodedSQL, boolean isRegular, List<String> fields)
	{
		String sql = encodedSQL;
		if ((sql == null || sql.trim().length() == 0) && isRegular && fields != null)
		{
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i + 1 < fields.size(); i += 2)
			{
				if (builder.length() > 0)
				{
					builder.append(" AND "); //$NON-NLS-1$
				}
				builder.append(fields.get(i)).append('=').append(fields.get(i + 1));
			}
			sql = builder.toString();
		}
		String expression = decode(sql, null, false, 0);
		if (outerType != null && outerType != Outer.OUTER_NONE)
		{
			expression = removeOuterMarks(expression);
		}
		return expression;
	}

	private String decode(String sql, List<List<String>> aggregateAwareCalls, boolean inherited, int position)
	{
		if (sql == null)
		{
			return null;
		}
		this.isInherited = inherited;
		this.corePosition = position;
		StringBuilder out = new StringBuilder(sql.length());
		int aggregateAwareIndex = 0;
		int size = sql.length();
		int i = 0;
		while (i < size)
		{
			char c = sql.charAt(i);
			int end;
			if (c == '\'')
			{
				end = skipQuoted(sql, i, '\'');
				out.append(sql, i, end);
			}
			else if (c == '-' && sql.startsWith("--", i)) //$NON-NLS-1$
			{
				end = sql.indexOf('\n', i);
				end = end < 0 ? size : end;
				out.append(sql, i, end);
			}
			else if (c == '/' && sql.startsWith("/*", i)) //$NON-NLS-1$
			{
				end = sql.indexOf("*/", i + 2); //$NON-NLS-1$
				end = end < 0 ? size : end + 2;
				out.append(sql, i, end);
			}
			else if (c == '@')
			{
				end = i + 1;
				while (end < size && isWordChar(sql.charAt(end)))
				{
					end++;
				}
				String name = sql.substring(i + 1, end);
				int open = end;
				while (open < size && sql.charAt(open) == ' ')
				{
					open++;
				}
				if (open < size && sql.charAt(open) == '(')
				{
					int close = findClosingParenthesis(sql, open);
					String arguments = sql.substring(open + 1, Math.max(open + 1, close - 1));
					if (AGGREGATE_AWARE.equalsIgnoreCase(name))
					{
						List<String> calls = null;
						if (aggregateAwareCalls != null && aggregateAwareIndex < aggregateAwareCalls.size())
						{
							calls = aggregateAwareCalls.get(aggregateAwareIndex);
						}
						aggregateAwareIndex++;
						out.append('@').append(name).append('(');
						if (arguments.trim().length() == 0 && calls != null)
						{
							for (int k = 0; k < calls.size(); k++)
							{
								if (k > 0)
								{
									out.append(',');
								}
								out.append(decode(calls.get(k), null, inherited, position));
							}
						}
						else
						{
							out.append(decode(arguments, null, inherited, position));
						}
						out.append(')');
					}
					else
					{
						out.append(sql, i, close);
					}
					end = close;
				}
				else
				{
					out.append(sql, i, end);
				}
			}
			else if (c == delimiter || Character.isLetter(c) || c == '_')
			{
				end = decodeReference(sql, i, out);
			}
			else if (Character.isDigit(c))
			{
				end = i + 1;
				while (end < size && (isWordChar(sql.charAt(end)) || sql.charAt(end) == '.'))
				{
					end++;
				}
				out.append(sql, i, end);
			}
			else
			{
				end = i + 1;
				out.append(c);
			}
			i = end;
		}
		return out.toString();
	}

	/**
	 * Reads the dotted name that starts at start and writes it to out, with the table part replaced
	 * when it names a data foundation table.
	 * 
	 * @return the index after the name
	 */
	private int decodeReference(String sql, int start, StringBuilder out)
	{
		int size = sql.length();
		int end = start;
		int lastDot = -1;
		while (true)
		{
			if (end < size && sql.charAt(end) == delimiter)
			{
				end = skipQuoted(sql, end, delimiter);
			}
			else
			{
				int partStart = end;
				while (end < size && isWordChar(sql.charAt(end)))
				{
					end++;
				}
				if (end == partStart)
				{
					break;
				}
			}
			if (end < size && sql.charAt(end) == '.' && end + 1 < size
					&& (sql.charAt(end + 1) == delimiter || isWordChar(sql.charAt(end + 1))))
			{
				lastDot = end;
				end++;
			}
			else
			{
				break;
			}
		}
		if (lastDot > 0)
		{
			Table table = findTable(sql.substring(start, lastDot));
			if (table != null)
			{
				out.append(table.getBusinessName()).append(sql, lastDot, end);
				return end;
			}
		}
		out.append(sql, start, end);
		return end;
	}

	/**
	 * @return the data foundation table whose full name (qualifier, owner and name) is the given
	 *         name, ignoring case and delimiters. Among several, an inherited item takes the one of
	 *         its core universe.
	 */
	private Table findTable(String xiTableName)
	{
		String wanted = unDelimit(xiTableName);
		Table found = null;
		for (Table table : tables)
		{
			if (!wanted.equalsIgnoreCase(getFullName(table)) && !wanted.equalsIgnoreCase(table.getBusinessName()))
			{
				continue;
			}
			if (found == null)
			{
				found = table;
			}
			else if (isInherited && table.getIdentifier() != null
					&& IDConverter.getHigh(IDConverter.getID(table.getIdentifier())) == corePosition)
			{
				found = table;
			}
		}
		return found;
	}

	private static String getFullName(Table table)
	{
		StringBuilder name = new StringBuilder();
		if (table instanceof SQLTable)
		{
			SQLTable sqlTable = (SQLTable) table;
			if (sqlTable.getQualifier() != null && sqlTable.getQualifier().length() > 0)
			{
				name.append(sqlTable.getQualifier()).append('.');
			}
			if (sqlTable.getOwner() != null && sqlTable.getOwner().length() > 0)
			{
				name.append(sqlTable.getOwner()).append('.');
			}
		}
		return name.append(table.getBusinessName()).toString();
	}

	private String unDelimit(String name)
	{
		StringBuilder builder = new StringBuilder(name.length());
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (c != delimiter)
			{
				builder.append(c);
			}
		}
		return builder.toString();
	}

	/**
	 * Removes (+) and turns *= and =* into =.
	 */
	private static String removeOuterMarks(String expression)
	{
		StringBuilder out = new StringBuilder(expression.length());
		int size = expression.length();
		for (int i = 0; i < size; i++)
		{
			char c = expression.charAt(i);
			if (c == '\'')
			{
				int end = skipQuoted(expression, i, '\'');
				out.append(expression, i, end);
				i = end - 1;
			}
			else if (c == '(' && expression.startsWith("(+)", i)) //$NON-NLS-1$
			{
				i += 2;
			}
			else if (c == '*' && i + 1 < size && expression.charAt(i + 1) == '=')
			{
				continue;
			}
			else if (c == '=' && i + 1 < size && expression.charAt(i + 1) == '*')
			{
				out.append(c);
				i++;
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * @return the index after the closing quote (a doubled quote stays inside), or the end
	 */
	private static int skipQuoted(String sql, int start, char quote)
	{
		int i = start + 1;
		int size = sql.length();
		while (i < size)
		{
			if (sql.charAt(i) == quote)
			{
				if (i + 1 < size && sql.charAt(i + 1) == quote)
				{
					i += 2;
					continue;
				}
				return i + 1;
			}
			i++;
		}
		return size;
	}

	/**
	 * @return the index after the parenthesis that closes the one at open, or the end
	 */
	private static int findClosingParenthesis(String sql, int open)
	{
		int depth = 0;
		int size = sql.length();
		for (int i = open; i < size; i++)
		{
			char c = sql.charAt(i);
			if (c == '\'')
			{
				i = skipQuoted(sql, i, '\'') - 1;
			}
			else if (c == '(')
			{
				depth++;
			}
			else if (c == ')' && --depth == 0)
			{
				return i + 1;
			}
		}
		return size;
	}

	private static boolean isWordChar(char c)
	{
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
	}
}
