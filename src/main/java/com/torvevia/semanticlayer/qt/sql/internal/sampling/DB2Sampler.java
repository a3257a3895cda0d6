package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

/**
 * DB2 sampling rewrites the ORDER BY clause and, for SELECT DISTINCT, wraps the statement in a
 * derived table. Both end in FETCH FIRST n ROWS ONLY, so the row limit is applied after the random
 * ordering.
 */
class DB2Sampler extends BaseSampler 
{	
	DB2Sampler()
	{
		// add elements which are to be treated for DB2
		affectedSqlParts.add(ISamplingGenerator.SqlClause.ORDERBY);
		affectedSqlParts.add(ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT);
	}
	
	/**
	 * indicate whether column aliases are required if SELECT DISTINCT is used
	 */
	@Override
	public boolean columnAliasIfSelectDistinct()
	{
		return true;
	}
	
	/**
	 * applies the sampling to the given SQL clause
	 */
	@Override
	public String applySampling(String statement, ISamplingGenerator.SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns) 
	{
		switch(part)
		{
			case ORDERBY:
				return setOrderBy(statement, mode, size, isSelectDistinct);
			case VIEWFORSELECTDISTINCT:
				return createViewForSelectDistinct(statement, mode, size, aliasColumns);
			default: 
				return statement;
		}
	}

	/**
	 * This method adds a ORDER BY RAND( 1 ) clause to the original statement in a DB2 syntax.
	 * The clause is placed in front of an existing ORDER BY clause.
	 */
	private String setOrderBy(String statement, SamplingMode mode, long size, boolean isSelectDistinct) 
	{
		// ignore ORDER BY in case of distinct
		if (isSelectDistinct) return statement;
		
		// A non-empty statement must start with "ORDER BY". A statement shorter than 8 characters
		// makes substring throw. When the query is DISTINCT, the statement is returned unchanged
		// and sampling is done by the view step instead.
		String value = "";
		String end = "";
		// if original query does contain ORDER BY clause delete it and store last part to append it later
		if (statement.length() > 0) 
		{
			// substring to create a string without the ORDER BY at the beginning
			end = statement.substring("ORDER BY".length());
		}
		value = "ORDER BY";
		value += "\n";
		value += "  ";
		value += "RAND";
		value += "( ";
		// Seed 1 makes the random order repeatable across runs. Other modes leave RAND unseeded.
		if (mode == SamplingMode.RANDOM_AND_REPEATABLE) value += "1";
		value += "  )";
		// Example: "ORDER BY a" in repeatable mode with size 10 gives "ORDER BY\n  RAND( 1  ),  a
		// FETCH FIRST  10  ROWS ONLY".
		if (end.length() > 0) 
		{
			value += ", ";
			value += end;
		} 
		value += "  ";
		value += "FETCH FIRST";
		value +=  "  " + Long.toString(size);
		value +=  "  " + "ROWS ONLY";
		
		return value;
	}
	
	/**
	 * This method builds the special statement for handling SELECT DISTINCT using a view in DB2 syntax.
	 */
	private String createViewForSelectDistinct(String statement, SamplingMode mode, long size, Collection<String> aliasColumns) 
	{
		String value = "";

		// create View Query structure												
		value += "SELECT";
		value += "\n";

		int i = 0;
		// Every alias but the last gets a comma. An empty collection leaves no column list between
		// SELECT and FROM.
		for (String aliasColumn : aliasColumns) {
			value += "  ";
			value += aliasColumn;
			if (i < aliasColumns.size() - 1) {
				value += ",";
			}
			value += "\n";
			i++;
		}
		value += "FROM";
		value += "\n";
		// The distinct statement becomes a derived table named View__, so rows are shuffled and
		// limited after DISTINCT has been applied.
		value += "(";
		value += statement;
		value += ")";
		value += "  ";
		value += "View__";
		value += "\n";
		value += "ORDER BY";
		value += "\n";
		value += "  ";
		value += "RAND";
		value += ("(" + " ");
		if (mode == SamplingMode.RANDOM_AND_REPEATABLE) value += "1";
		value += (" " + " " + ")");
		value += "\n";
		value += "  ";
		value += "FETCH FIRST";
		value +=  "  " + Long.toString(size);
		value +=  "  " + "ROWS ONLY";
		
		return value;
	}
}
