package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.sap.tracelog.DevTrace;

import java.util.Collection;

/**
 * HANA implementation of the sampling generator, using the RAND() function
 **/
public class HanaSampler extends BaseSampler
{
	/**
	 * HANA also rewrites SELECT, because the row limit is expressed as TOP in the select list
	 * instead of a trailing FETCH FIRST.
	 */
	HanaSampler()
	{
		// add elements which are to be treated for HANA
		affectedSqlParts.add(ISamplingGenerator.SqlClause.SELECT);		
		affectedSqlParts.add(ISamplingGenerator.SqlClause.ORDERBY);
		affectedSqlParts.add(ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT);
	}
		
	/**
	 * HANA requires column aliases if select distinct is used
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
			case SELECT:
				return setSelect(statement, size, isSelectDistinct);
			case ORDERBY:
				// Mode is not passed to the ORDER BY or view steps, so HANA always uses unseeded
				// RAND(), including in RANDOM_AND_REPEATABLE mode.
				return setOrderBy(statement, isSelectDistinct);
			case VIEWFORSELECTDISTINCT:
				return createViewForSelectDistinct(statement, size, aliasColumns);
			default: 
				return statement;
		}
	}

	/**
	 * add ORDER BY RAND() to original statement
	 */
	private String setOrderBy(String statement, boolean isSelectDistinct) 
	{
		// ignore ORDER BY in case of distinct
		if (isSelectDistinct)
		{
			DevTrace.Info("Skipping ORDER BY clause as database does not support ORDER BY in inline views.");			
			// Unlike DB2, an empty string is returned, which drops the ORDER BY clause entirely.
			// The wrapping view supplies ORDER BY RAND() instead.
			return "";
		}

		// A non-empty statement must start with "ORDER BY". Its remainder becomes a secondary sort
		// key after RAND().
		String value = "";
		String lastPart = "";
		// if original query does contain ORDER BY clause delete it and store last part to append it later
		if (statement.length() > 0) 
		{
			// substring to create a string without the ORDER BY at the beginning
			lastPart = statement.substring("ORDER BY".length());
		}
		value = "ORDER BY";
		value += "\n";
		value += "  ";
		value += "RAND()";
		
		// Example: "ORDER BY a" gives "ORDER BY\n  RAND(),  a\n".
		if (lastPart.length() > 0) 
		{
			value += ", "; 
			value += lastPart;
		}
		value += "\n";
		return value;
	}


	/**
	 * add TOP <<size>> to given statement
	 */
	private String setSelect(String statement, long size, boolean isSelectDistinct) 
	{
		// add TOP statement if this is not a DISTINCT statement
		if (isSelectDistinct) 
		{
			// A DISTINCT statement gets no TOP here. The limit goes into the outer SELECT of the
			// wrapping view.
			return statement;
		}

		// A non-empty statement must start with "SELECT". Example: "SELECT a, b" with size 5 gives
		// "SELECT  TOP  5 a, b".
		String value = "";
		String lastPart = "";
		// if original query does contain SELECT clause delete it and store last part to append it later
		if (statement.length() > 0) 
		{
			// substring to create a string without the SELECT at the beginning
			lastPart = statement.substring("SELECT".length());
		}
		value = "SELECT";
		value += "  ";
		value +=  "TOP";
		value += "  " + Long.toString(size); 
		value += lastPart; 
		
		return value;
	}


	/**
	 * This method builds the special statement for handling SELECT DISTINCT using a view in HANA syntax.
	 */
	private String createViewForSelectDistinct(String statement, long size, Collection<String> aliasColumns) 
	{
		// TOP applies to the outer query, so the limit counts distinct rows after random ordering.
		String value = "";

		// Create View Query structure												
		value += "SELECT";
		value += "  ";
		value += "TOP";
		value += "  ";
		value += Long.toString(size); 
		value += "\n";

		int i = 0;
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
		value += "(";
		value += statement;
		value += ")";
		value += "  ";
		value += "View__";
		value += "\n";
		value += "ORDER BY";
		value += "\n";
		value += "  ";
		value += "RAND()";
		value += "\n";
		return value;
	}
}
