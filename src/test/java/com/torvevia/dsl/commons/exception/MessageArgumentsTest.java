/*
 * Checks the exact text of four kinds of message. The first is a query-tree error converted from
 * an internal error and wrapped in a QueryServiceException. The second is a session exception
 * built from a URI. The third is a compile error thrown by the formula engine, and the fourth a
 * runtime formula error that the evaluator puts into a list instead of throwing. Each assertion
 * compares the whole string, so moving an argument or changing a template fails here.
 */
package com.torvevia.dsl.commons.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.sl.parameter.formula.iface.FormulaEngine;
import com.sap.sl.parameter.formula.iface.FormulaEngine.FormulaEngineException;
import com.sap.sl.proxyconsumption.services.sessionservice.SessionServiceImpl.InvalidSessionSchemeInUri;
import com.torvevia.dsl.services.query.QueryServiceException;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** Messages keep the arguments their callers pass, through wrapping, localizer lookup and argument layouts. */
class MessageArgumentsTest {

    @Test
    void messagesReadWithTheirArguments() throws Exception {
        // The extra argument "DELETE" is expected to appear after the fixed sentence, separated by
        // one space.
        QueryServiceException query = new QueryServiceException(QTExceptionFactory.convertInternalException(
                QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoSelectStatement, null, "DELETE")));
        assertEquals("The script is not a SELECT statement. DELETE", query.getStatus().getMessage());

        assertEquals("The session URI a/b has no valid session scheme.", new InvalidSessionSchemeInUri("a/b").getMessage());

        FormulaEngineException formula = assertThrows(FormulaEngineException.class,
                () -> FormulaEngine.compileFormula("Nope(1)", Locale.ENGLISH, Locale.ENGLISH));
        // The expected text includes the line and column of the unknown function and ends with a
        // newline.
        assertEquals("Semantic error: Unknown function: Nope (line 1, column 0).\n", formula.getMessage());

        List<Throwable> errors = new ArrayList<Throwable>();
        // The evaluator receives the errors list; the test reads entry 0, so it expects the
        // conversion failure to be collected there.
        FormulaEngine.createFormulaEvaluator(Locale.ENGLISH)
                .execute(FormulaEngine.compileFormula("ToDate('x'; 'yyyy')", Locale.ENGLISH, Locale.ENGLISH), errors);
        assertEquals("ToDate cannot convert x.", errors.get(0).getMessage());
    }
}
