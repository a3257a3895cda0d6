/*
 * Checks how two samplers rewrite a clause of a generated statement. Oracle wraps the statement in
 * a view, and MS SQL Server adds TOP to the SELECT and NEWID() to the ORDER BY. A clause a sampler
 * does not handle is returned unchanged.
 */
package com.torvevia.semanticlayer.qt.sql.internal.sampling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

import org.junit.jupiter.api.Test;

/**
 * Data sampling of a generated relational statement: the clause rewrites of the Oracle and MS SQL
 * Server samplers.
 */
class SamplerTest {

	/**
	 * Written in the generator's layout, with each clause keyword on its own line and items
	 * indented by two spaces.
	 */
	private static final String STATEMENT = "SELECT\n  CUSTOMER.NAME\nFROM\n  CUSTOMER\n";

	@Test
	void oracleWrapsStatementInRandomView() {
		ISamplingGenerator sampler = new OracleSampler();
		assertTrue(sampler.hasViewSyntax());
		// Arguments: 50 is the sample size, and "NAME" is the column list that the view's select
		// uses.
		String sql = sampler.applySampling(STATEMENT, ISamplingGenerator.SqlClause.VIEW, SamplingMode.RANDOM_AND_REPEATABLE, 50, false,
				Arrays.asList("NAME"));
		// The inner select reads the listed columns from the statement as View__, in hashed row
		// order, and the outer WHERE keeps the first 50 rows.
		assertEquals("SELECT\n  *\nFROM\n(SELECT\n  NAME\nFROM\n(" + STATEMENT + ")  View__\n"
				+ "ORDER BY\n  ORA_HASH(ROWNUM, 4294967295, 1)\n)  Sample__\nWHERE\n  ROWNUM <= 50\n", sql);
		// other clauses are left alone
		assertEquals(STATEMENT, sampler.applySampling(STATEMENT, ISamplingGenerator.SqlClause.SELECT, SamplingMode.RANDOM, 50, false, null));
	}

	@Test
	void msSqlServerUsesTopAndRandomOrder() {
		ISamplingGenerator sampler = new MSSQLSampler();
		assertTrue(sampler.hasSelectSyntax());
		assertTrue(sampler.hasOrderBySyntax());
		// TOP 10 goes right after SELECT, and the rest of the statement is kept.
		assertEquals("SELECT  TOP  10\n  CUSTOMER.NAME\nFROM\n  CUSTOMER\n",
				sampler.applySampling(STATEMENT, ISamplingGenerator.SqlClause.SELECT, SamplingMode.RANDOM, 10, false, null));
		// NEWID() goes first, so the existing sort only orders rows among equal random keys.
		assertEquals("ORDER BY\n  NEWID(), CUSTOMER.NAME\n",
				sampler.applySampling("ORDER BY CUSTOMER.NAME", ISamplingGenerator.SqlClause.ORDERBY, SamplingMode.RANDOM, 10, false, null));
		// An empty clause still gets an ORDER BY with NEWID() alone.
		assertEquals("ORDER BY\n  NEWID()\n",
				sampler.applySampling("", ISamplingGenerator.SqlClause.ORDERBY, SamplingMode.RANDOM, 10, false, null));
	}
}
