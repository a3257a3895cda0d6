package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import java.util.Collection;

/**
 * MS SQL Server: TOP in the select list and a random order, NEWID() (or a checksum of it seeded in
 * repeatable mode); SELECT DISTINCT goes into a view.
 */
public class MSSQLSampler extends BaseSampler {
	MSSQLSampler() {
		affectedSqlParts.add(ISamplingGenerator.SqlClause.SELECT);
		affectedSqlParts.add(ISamplingGenerator.SqlClause.ORDERBY);
		affectedSqlParts.add(ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT);
	}

	@Override
	public boolean columnAliasIfSelectDistinct() {
		return true;
	}

	private static String random(SamplingMode mode) {
		return mode == SamplingMode.RANDOM_AND_REPEATABLE ? "RAND(1)" : "NEWID()";
	}

	@Override
	public String applySampling(String statement, ISamplingGenerator.SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns) {
		switch (part) {
		case SELECT:
			if (isSelectDistinct || statement.length() == 0) {
				return statement;
			}
			return "SELECT  TOP  " + size + statement.substring("SELECT".length());
		case ORDERBY:
			return isSelectDistinct ? "" : prependRandomOrder(statement, random(mode));
		case VIEWFORSELECTDISTINCT:
			return wrapInView("  TOP  " + size, statement, aliasColumns) + "ORDER BY\n  " + random(mode) + "\n";
		default:
			return statement;
		}
	}
}
