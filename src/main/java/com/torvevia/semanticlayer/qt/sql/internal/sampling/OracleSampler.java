package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import java.util.Collection;

/**
 * Oracle: the statement goes into a view sorted at random (seeded in repeatable mode), of which the first
 * rows are kept through ROWNUM.
 */
public class OracleSampler extends BaseSampler {
	OracleSampler() {
		affectedSqlParts.add(ISamplingGenerator.SqlClause.VIEW);
	}

	@Override
	public boolean columnAliasIfSelectDistinct() {
		return true;
	}

	@Override
	public String applySampling(String statement, ISamplingGenerator.SqlClause part, SamplingMode mode, long size, boolean isSelectDistinct, Collection<String> aliasColumns) {
		if (part != ISamplingGenerator.SqlClause.VIEW) {
			return statement;
		}
		String random = mode == SamplingMode.RANDOM_AND_REPEATABLE ? "ORA_HASH(ROWNUM, 4294967295, 1)" : "DBMS_RANDOM.VALUE";
		return "SELECT\n  *\nFROM\n(" + wrapInView("", statement, aliasColumns) + "ORDER BY\n  " + random + "\n)  Sample__\nWHERE\n  ROWNUM <= " + size + "\n";
	}
}
