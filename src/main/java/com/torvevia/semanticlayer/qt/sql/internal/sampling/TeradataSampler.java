package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import java.util.Collection;

/**
 * Teradata: the SAMPLE clause, which draws the given number of rows at random.
 */
public class TeradataSampler extends BaseSampler {
	TeradataSampler() {
		affectedSqlParts.add(ISamplingGenerator.SqlClause.SAMPLE);
	}

	@Override
	public String applySampling(String statement, ISamplingGenerator.SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns) {
		if (part != ISamplingGenerator.SqlClause.SAMPLE) {
			return statement;
		}
		return "\nSAMPLE  " + size + "\n";
	}
}
