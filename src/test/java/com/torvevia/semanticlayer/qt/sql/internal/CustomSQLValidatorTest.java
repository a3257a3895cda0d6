package com.torvevia.semanticlayer.qt.sql.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;

import org.junit.jupiter.api.Test;

/**
 * Checking a custom SQL script: a forbidden keyword in a comment is ignored, a statement that changes
 * data is refused as not being a SELECT.
 */
class CustomSQLValidatorTest {

	@Test
	void acceptsSelectWithForbiddenKeywordInComments() throws QTException {
		new CustomSQLValidator().validate(new SQLString(
				"SELECT name -- delete from the list\nFROM customer /* drop table */ WHERE id = 1"));
	}

	@Test
	void refusesStatementThatChangesData() {
		QTException exception = assertThrows(QTException.class,
				() -> new CustomSQLValidator().validate(new SQLString("SELECT id FROM t; DELETE FROM t")));
		assertEquals(QTErrorCode.NoSelectStatement, exception.getErrorCode());
	}
}
