/*
 * Samples Hive queries by rewriting only the ORDER BY clause, with a random sort key first and a
 * row LIMIT after it.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import java.util.Collection;

/**
 * Hive: a random order (seeded in repeatable mode) and LIMIT.
 */
public class HiveSampler extends BaseSampler {
	HiveSampler() {
		affectedSqlParts.add(ISamplingGenerator.SqlClause.ORDERBY);
	}

	@Override
	public String applySampling(String statement, ISamplingGenerator.SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns) {
		// Only ORDERBY is registered in the constructor, so any other clause is returned
		// unchanged.
		if (part != ISamplingGenerator.SqlClause.ORDERBY) {
			return statement;
		}
		// Example: with size 100, "ORDER BY\n  A\n" becomes "ORDER BY\n  RAND(), A\n" and then
		// "LIMIT  100\n"; the seed 1 makes repeatable mode give the same order each time.
		return prependRandomOrder(statement, mode == SamplingMode.RANDOM_AND_REPEATABLE ? "RAND(1)" : "RAND()") + "LIMIT  " + size + "\n";
	}
}
