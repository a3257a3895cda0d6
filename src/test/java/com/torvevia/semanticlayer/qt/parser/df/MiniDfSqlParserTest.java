/*
 * Parses a federated LOV script with MiniDfSqlParser. Each NATIVE block comes out as a native
 * query with its source id and unescaped SQL, and the rest stays as the select part.
 * Query.toString rebuilds a script that parses back to the same parts.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

/**
 * Reading a multi-source (federated) LOV script as PromptParameterHelper does: each NATIVE query is
 * taken out with its data source and its SQL, the federation part keeps a marker in its place.
 */
class MiniDfSqlParserTest {

	/**
	 * Inside the native SQL literal, ''Paris'' is an escaped quote, so the extracted SQL has
	 * 'Paris'. The literal 'NATIVE (x)' at the end sits inside a string, so it must not count as a
	 * second native query.
	 */
	private static final String SCRIPT = "SELECT c.NAME FROM NATIVE ( \"src_orders\",\n'SELECT NAME FROM CUSTOMER WHERE CITY = ''Paris''',\n"
			+ "( \"NAME\" VARCHAR ) ) c WHERE c.NAME <> 'NATIVE (x)'";

	@Test
	void extractsNativeQueriesAndKeepsFederationPart() throws ParseException {
		Query query = new MiniDfSqlParser(new StringReader(SCRIPT)).start();

		assertEquals(1, query.getNativeQueries().size());
		NativeQuery nativeQuery = query.getNativeQueries().get(0);
		assertEquals("src_orders", nativeQuery.getSourceId());
		assertEquals("SELECT NAME FROM CUSTOMER WHERE CITY = 'Paris'", nativeQuery.getSql());

		String selectPart = query.getSelectPart();
		assertTrue(selectPart.startsWith("SELECT c.NAME FROM "), selectPart);
		assertTrue(selectPart.endsWith(" c WHERE c.NAME <> 'NATIVE (x)'"), selectPart);
		// The select part keeps a marker in place of the native block, so no text of the native
		// SQL, such as CUSTOMER, is left in it.
		assertTrue(!selectPart.contains("CUSTOMER"), selectPart);
	}

	@Test
	void rebuildsScriptWithChangedNativeSql() throws ParseException {
		Query query = new MiniDfSqlParser(new StringReader(SCRIPT)).start();
		query.getNativeQueries().get(0).setSql("SELECT NAME FROM CLIENT");

		// Reparsing the rebuilt text proves the changed SQL was written back with the same source
		// id and select part.
		Query reparsed = new MiniDfSqlParser(new StringReader(query.toString())).start();
		assertEquals("SELECT NAME FROM CLIENT", reparsed.getNativeQueries().get(0).getSql());
		assertEquals("src_orders", reparsed.getNativeQueries().get(0).getSourceId());
		assertEquals(query.getSelectPart(), reparsed.getSelectPart());
	}

	@Test
	void refusesUnbalancedNativeQuery() {
		// The NATIVE block is never closed by its parentheses, so parsing fails rather than
		// returning a partial query.
		assertThrows(ParseException.class,
				() -> new MiniDfSqlParser(new StringReader("SELECT * FROM NATIVE ( \"s\", 'SELECT 1' ")).start());
	}
}
