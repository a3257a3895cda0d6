/*
 * Compiles formulas with the English locale for both locale arguments and runs them through an
 * English evaluator. The tests cover operator precedence, string functions, quote escaping,
 * conditionals, adding days to a date, Modulo and the wording of a parse error.
 */
package com.sap.sl.parameter.formula.iface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.sl.parameter.formula.iface.FormulaEngine.FormulaEngineException;
import com.sap.sl.parameter.formula.model.Expression;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class FormulaEngineTest {

    private static Object evaluate(String formula) throws FormulaEngineException {
        Expression expression = FormulaEngine.compileFormula(formula, Locale.ENGLISH, Locale.ENGLISH);
        List<Throwable> errors = new ArrayList<Throwable>();
        IValue value = FormulaEngine.createFormulaEvaluator(Locale.ENGLISH).execute(expression, errors);
        // Errors gathered by the evaluator fail the test, with their text as the message.
        assertTrue(errors.isEmpty(), errors.toString());
        return value.getData();
    }

    @Test
    void compilesAndEvaluatesArithmeticStringsAndConditions() throws Exception {
        assertEquals(7, ((Number) evaluate("1 + 2 * 3")).intValue());
        assertEquals("AB", evaluate("Upper(Concat('a'; 'b'))"));
        // A doubled single quote inside a quoted string stands for one quote.
        assertEquals("it's", evaluate("'it''s'"));
        assertEquals("yes", evaluate("if 2 > 1 then 'yes' else 'no'"));
    }

    @Test
    void addsDaysToADateWrittenAfterTheNumber() throws Exception {
        // The number comes before the date, yet 1 + 4 March 2021 is still expected to equal 5
        // March 2021.
        assertEquals(evaluate("Date(2021; 3; 5)"), evaluate("1 + Date(2021; 3; 4)"));
    }

    @Test
    void modulo() throws Exception {
        // The result takes the sign of the divisor: -1 mod 3 is 2, not the -1 that the Java %
        // operator gives.
        assertEquals(2, ((Number) evaluate("Modulo(-1; 3)")).intValue());
    }

    @Test
    void reportsASyntaxErrorUnderTheParseKey() {
        FormulaEngineException error = assertThrows(FormulaEngineException.class, () -> evaluate("1 + "));
        assertTrue(String.valueOf(error.getMessage()).toLowerCase().contains("parse"), error.getMessage());
    }
}
