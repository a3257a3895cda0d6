/*
 * Samples MySQL queries with a random order and a LIMIT. A plain query has its ORDER BY clause
 * rewritten. A SELECT DISTINCT is wrapped in a view that is ordered at random and limited, with
 * column aliases requested for that case.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import java.util.Collection;

/**
 * MySQL: a random order (seeded in repeatable mode) and LIMIT; SELECT DISTINCT goes into a view.
 */
public class MySQLSampler extends BaseSampler {
	MySQLSampler() {
		affectedSqlParts.add(ISamplingGenerator.SqlClause.ORDERBY);
		affectedSqlParts.add(ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT);
	}

	@Override
	public boolean columnAliasIfSelectDistinct() {
		// True, so the caller provides aliasColumns for the view that wraps a SELECT DISTINCT.
		return true;
	}

	private static String random(SamplingMode mode) {
		// The fixed seed 1 gives repeatable runs the same random sequence.
		return mode == SamplingMode.RANDOM_AND_REPEATABLE ? "RAND(1)" : "RAND()";
	}

	@Override
	public String applySampling(String statement, ISamplingGenerator.SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns) {
		switch (part) {
		case ORDERBY:
			return isSelectDistinct ? "" : prependRandomOrder(statement, random(mode)) + "LIMIT  " + size + "\n";
		case VIEWFORSELECTDISTINCT:
			// Example with no aliases and size 10: "SELECT\n  *\nFROM\n(" + statement + ")
			// View__\nORDER BY\n  RAND()\nLIMIT  10\n".
			return wrapInView("", statement, aliasColumns) + "ORDER BY\n  " + random(mode) + "\nLIMIT  " + size + "\n";
		default:
			return statement;
		}
	}
}
