/*
 * Declares the contract for database-specific sampling generators and a factory that picks one
 * from the database type in PrmProperties. A generator reports which clauses it handles through
 * the has...Syntax flags, and applySampling rewrites one clause at a time using the sampling mode,
 * row count, distinct flag and alias columns. columnAliasIfSelectDistinct tells whether the select
 * list needs aliases for the SELECT DISTINCT wrapper.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import java.util.Collection;

public interface ISamplingGenerator
{
	/**
	 * Identifies which part of a statement applySampling is asked to rewrite; the shown
	 * implementations return the input unchanged for values they do not handle.
	 */
	public static enum SqlClause
	{
		SELECT,
		ORDERBY,		
		SAMPLE,
		VIEW,
		VIEWFORSELECTDISTINCT
	}
	
	public boolean hasSelectSyntax();
	public boolean hasOrderBySyntax();
	public boolean hasSampleSyntax();
	public boolean hasViewSyntax();
	public boolean hasViewForSelectDistinctSyntax();	
	public boolean columnAliasIfSelectDistinct();
	public String applySampling(String statement, SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns);
	
	public class Factory
	{
		private static final ILogger LOGGER = LoggerManager.getLogger(Factory.class.getCanonicalName());	
		
		/**
		 * This factory creates a DB specific SamplingGenerator instance.
		 * The DB is retrieved from the prm parameter; null is returned for unsupported databases.
		 */
		public static ISamplingGenerator getInstance( PrmProperties prm)
		{			
			// Types are compared case-insensitively and checked in this order, so the first match
			// wins.
			if(prm.getDBType().equalsIgnoreCase("Oracle"))
				return new OracleSampler();
			
			if(prm.getDBType().equalsIgnoreCase("DB2"))
				return new DB2Sampler();
			
			if(prm.getDBType().equalsIgnoreCase("MS SQL Server"))
				return new MSSQLSampler();
			
			if(prm.getDBType().equalsIgnoreCase("Teradata"))
				return new TeradataSampler();
			
			if(prm.getDBType().equalsIgnoreCase("MySQL"))
				return new MySQLSampler();
			
			if(prm.getDBType().equalsIgnoreCase("Hive"))
				return new HiveSampler();
			
			// The HANA sampler is selected by the type name "NewDB".
			if(prm.getDBType().equalsIgnoreCase("NewDB"))
				return new HanaSampler();			
					
			// An unmatched type falls through to a warning and a null result, so callers must
			// check for null.
			LOGGER.warn("Data Sampling not available for " + prm.getDBType());
			return null;
		}
	}

}
