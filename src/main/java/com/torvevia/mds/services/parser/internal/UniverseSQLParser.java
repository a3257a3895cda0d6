package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;

import java.util.Locale;

/**
 * Encodes the SQL of a business item of a relational universe: the data foundation references,
 * and the @Select, @Where and @Execute of the universe's items and lists of values. The result is
 * a business SQL expression.
 */
public class UniverseSQLParser extends DataFoundationSQLParser {

    private final UniverseParser universeParser;

    public UniverseSQLParser(Universe universe, DataFoundation dataFoundation, IConnectionSolver solver, boolean keepNullReferences) {
        super(dataFoundation, solver);
        this.universeParser = new UniverseParser(universe, keepNullReferences);
    }

    public Universe getUniverse() {
        return this.universeParser.getUniverse();
    }

    @Override
    protected EncodedExpression createResultEncodedExpression() {
        return ExpressionFactory.eINSTANCE.createBusinessSQLEncodedExpression();
    }

    /**
     * Marks the expression as a group function when it calls one of the PRM group functions with no
     * OVER clause behind the call, and as an analytical function when it calls a PRM analytic
     * function or a group function with an OVER clause. Text in quoted constants does not count.
     */
    @Override
    protected void updateDFExpression(EncodedExpression dfExpression, ParserReferences parserReferences, ParserVariables sqlParserVariables) {
        PrmProperties prm = getPrmProperties();
        if (prm == null || dfExpression.getExpression() == null) {
            return;
        }
        String sql = blankConstants(dfExpression.getExpression()).toUpperCase(Locale.ENGLISH);
        for (String function : prm.getGroupFunctions()) {
            for (int open = findCall(sql, function, 0); open >= 0; open = findCall(sql, function, open + 1)) {
                if (prm.isOverSupported() && isOverClauseBehind(sql, open)) {
                    dfExpression.setAnalyticalFunction(true);
                } else {
                    dfExpression.setGroupFunction(true);
                }
            }
        }
        for (String function : prm.getAnalyticalFunctions()) {
            if (findCall(sql, function, 0) >= 0) {
                dfExpression.setAnalyticalFunction(true);
            }
        }
    }

    /**
     * The index of the opening parenthesis of the first call of the function at or after from, or -1.
     * A name that ends a longer name (e.g. MYSUM) is no call.
     */
    private static int findCall(String sql, String function, int from) {
        for (int index = sql.indexOf(function, from); index >= 0; index = sql.indexOf(function, index + 1)) {
            if (index > 0 && isFunctionCharacter(sql.charAt(index - 1))) {
                continue;
            }
            int open = skipSpaces(sql, index + function.length());
            if (open < sql.length() && sql.charAt(open) == '(') {
                return open;
            }
        }
        return -1;
    }

    /**
     * True when an OVER clause follows the argument list that opens at open, possibly after a
     * WITHIN GROUP (...) clause.
     */
    private static boolean isOverClauseBehind(String sql, int open) {
        int index = skipSpaces(sql, closeParenthesis(sql, open) + 1);
        if (sql.startsWith("WITHIN", index)) { //$NON-NLS-1$
            int group = skipSpaces(sql, index + 6);
            if (sql.startsWith("GROUP", group)) { //$NON-NLS-1$
                int parenthesis = skipSpaces(sql, group + 5);
                if (parenthesis < sql.length() && sql.charAt(parenthesis) == '(') {
                    index = skipSpaces(sql, closeParenthesis(sql, parenthesis) + 1);
                }
            }
        }
        if (!sql.startsWith("OVER", index)) { //$NON-NLS-1$
            return false;
        }
        int parenthesis = skipSpaces(sql, index + 4);
        return parenthesis < sql.length() && sql.charAt(parenthesis) == '(';
    }

    /**
     * The index of the parenthesis that closes the one at open, or the length of the text when it is
     * not closed.
     */
    private static int closeParenthesis(String sql, int open) {
        int depth = 0;
        for (int index = open; index < sql.length(); index++) {
            char c = sql.charAt(index);
            if (c == '(') {
                depth++;
            } else if (c == ')' && --depth == 0) {
                return index;
            }
        }
        return sql.length();
    }

    private static int skipSpaces(String sql, int index) {
        while (index < sql.length() && Character.isWhitespace(sql.charAt(index))) {
            index++;
        }
        return index;
    }

    private static boolean isFunctionCharacter(char c) {
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@';
    }

    /**
     * The text with the content of every quoted constant ('...', '' inside) replaced by spaces.
     */
    private static String blankConstants(String sql) {
        StringBuilder result = new StringBuilder(sql);
        boolean inConstant = false;
        for (int index = 0; index < result.length(); index++) {
            if (result.charAt(index) == '\'') {
                inConstant = !inConstant;
            } else if (inConstant) {
                result.setCharAt(index, ' ');
            }
        }
        return result.toString();
    }

    @Override
    protected boolean encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences,
            ParserVariables parserVariables, ParsedFunction parsedFunction, BOFunctionType functionType, int startIndex, int endIndex) {
        switch (functionType) {
            case SELECT:
            case WHERE:
            case EXECUTE:
                return this.universeParser.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction,
                    functionType, startIndex, endIndex);
            default:
                return super.encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction, functionType,
                    startIndex, endIndex);
        }
    }

    @Override
    protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptName, boolean caseSensitive) {
        Prompt prompt = this.universeParser.findPromptByName(trimmedPromptName, caseSensitive);
        if (prompt == null) {
            prompt = super.findPromptByName(parserReferences, trimmedPromptName, caseSensitive);
        }
        return prompt;
    }

    @Override
    protected Lov buildLOV(ParserState parserState, String lovExpression, DataType dataType, DataType keyType, Prompt prompt) {
        Lov lov = super.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        if (lov == null) {
            lov = this.universeParser.buildLOV(parserState, lovExpression, dataType, keyType, prompt);
        }
        return lov;
    }

    @Override
    protected BusinessItem buildBusinessItem(ParserState parserState, String lovText, Prompt prompt) {
        return this.universeParser.buildBusinessItem(parserState, lovText, prompt);
    }
}
