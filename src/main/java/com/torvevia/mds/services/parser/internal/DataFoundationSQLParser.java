/*
 * Turns data foundation SQL into an encoded expression by hooking the base encoder's
 * character-by-character scan. Past the K-prompt end index, encodeCurrentChar first tries the
 * outer join symbol, then a dotted name starting at a word boundary; scanName bounds the name
 * using the per-character expression types, splitName cuts it into unquoted parts, and findColumn
 * then findTable resolve it ignoring case. A resolved name flushes the pending text and becomes a
 * reference part; anything else falls through to the base encoder. PRM properties are read lazily
 * once and feed the outer join settings in createProperties.
 */
package com.torvevia.mds.services.parser.internal;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.parser.ParserReferences;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Encodes SQL written against a data foundation: every name TABLE or TABLE.COLUMN (parts between
 * double quotes or made of word characters, a table name possibly qualified by owner and
 * qualifier) that names a table or a column of the data foundation becomes a reference part;
 * @Prompt calls become prompt parts; the outer join symbol of the database, when it writes outer
 * joins in the WHERE clause, becomes an outer symbol part. Names are compared ignoring case.
 */
public class DataFoundationSQLParser extends ExpressionEncoder {

    protected final DataFoundation dataFoundation;

    protected final IConnectionSolver solver;

    /**
     * Either given to the constructor or loaded once by getPrmProperties; may stay null.
     */
    protected PrmProperties prmProperties;

    /**
     * Set once a lookup has been tried, so a null result is cached rather than retried on every
     * call.
     */
    private boolean prmPropertiesRead;

    public DataFoundationSQLParser(DataFoundation dataFoundation, IConnectionSolver solver) {
        this.dataFoundation = dataFoundation;
        this.solver = solver;
    }

    public DataFoundationSQLParser(DataFoundation dataFoundation, PrmProperties prmProperties) {
        this.dataFoundation = dataFoundation;
        this.solver = null;
        this.prmProperties = prmProperties;
        this.prmPropertiesRead = true;
    }

    public DataFoundation getDataFoundation() {
        return this.dataFoundation;
    }

    /**
     * The PRM properties of the data foundation's connection, or null when they cannot be read.
     */
    protected PrmProperties getPrmProperties() {
        if (!this.prmPropertiesRead) {
            this.prmPropertiesRead = true;
            // A missing solver, data foundation or data source leaves the properties null.
            if (this.solver != null && this.dataFoundation != null && this.dataFoundation.getDataSource() != null) {
                try {
                    this.prmProperties = this.solver.getCSService().getPRMProperties(this.solver.solveRelational(this.dataFoundation.getDataSource()));
                } catch (Exception e) {
                    this.prmProperties = null;
                }
            }
        }
        return this.prmProperties;
    }

    @Override
    protected void createProperties() {
        super.createProperties();
        // Calling getPrmProperties here may trigger the one-time connection lookup.
        initOuterProperties(this.commonParserProperties, getPrmProperties());
    }

    /**
     * Sets the outer join properties from the PRM; by default outer joins are not read from the
     * expression (ANSI 92 joins keep their outer kind on the join).
     */
    protected void initOuterProperties(ParserProperties commonSQLParserProperties, PrmProperties prmProperties) {
        // The PRM is ignored here; with the check off, encodeOuterSymbol returns false at once, so
        // an override must enable it and supply a symbol.
        commonSQLParserProperties.setCheckForOuterJoins(false);
    }

    @Override
    protected EncodedExpression createResultEncodedExpression() {
        return ExpressionFactory.eINSTANCE.createSQLEncodedExpression();
    }

    @Override
    protected ParserResult createParserResult(EncodedExpression dfExpression, ParserState parserState, ParserReferences parserReferences) {
        return new SQLParserResult(dfExpression, parserState, parserReferences);
    }

    @Override
    protected BOFunctionType getBOFunctionType(String name) {
        // Both names are matched ignoring case; anything else is classified by the base encoder.
        if ("@DerivedTable".equalsIgnoreCase(name)) { //$NON-NLS-1$
            return BOFunctionType.DERIVED_TABLE;
        }
        if ("@Aggregate_Aware".equalsIgnoreCase(name)) { //$NON-NLS-1$
            return BOFunctionType.AGG_AWARE;
        }
        return super.getBOFunctionType(name);
    }

    @Override
    protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptName, boolean caseSensitive) {
        // Prompts in the parser references are searched first, so they win over a same-named
        // prompt of the data foundation.
        Prompt prompt = ParserSearchTool.findPromptByName(parserReferences.getPrompts(), trimmedPromptName, caseSensitive);
        if (prompt == null) {
            prompt = ParserSearchTool.findPromptByName(this.dataFoundation, trimmedPromptName, caseSensitive);
        }
        return prompt;
    }

    @Override
    protected boolean encodeCurrentChar(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences, ParserVariables parserVariables) {
        String expression = encodedExpression.getExpression();
        int index = parserVariables.getCurrentIndex();
        // Positions before the K-prompt end index are left to the base encoder untouched.
        if (index >= parserVariables.getKPromptEndIndex()) {
            // The outer join symbol is tried before names, so a symbol starting with a letter is
            // not read as a name.
            if (encodeOuterSymbol(encodedExpression, parserVariables, expression, index)) {
                return true;
            }
            char c = expression.charAt(index);
            // A name may start only where the previous character is not a name character, so
            // scanning never begins mid-name, e.g. at B in AB or at C after the dot in T.C.
            if (isNameStart(c) && (index == 0 || !isNameChar(expression.charAt(index - 1)))) {
                int end = scanName(expression, index, parserVariables.getExpressionTypes());
                // End equals index when the quote is unclosed or the start lies outside code; the
                // character then goes to the base encoder.
                if (end > index) {
                    List<String> parts = splitName(expression.substring(index, end));
                    EObject referenced = null;
                    ReferenceType referenceType = null;
                    if (parts != null) {
                        // A column is tried before a table, so T.C naming both column C of table T
                        // and a table called T.C resolves to the column.
                        Column column = findColumn(parts);
                        if (column != null) {
                            referenced = column;
                            // Records whether the table was written; in this class findColumn
                            // needs two parts, so a one-part column comes only from an override.
                            referenceType = parts.size() == 1 ? ReferenceType.COLUMN_WITHOUT_TABLE : ReferenceType.COLUMN_AND_TABLE;
                        } else {
                            Table table = findTable(parts, parts.size());
                            if (table != null) {
                                referenced = table;
                                referenceType = ReferenceType.TABLE;
                            }
                        }
                    }
                    // An unresolved name is not flushed and stays in the pending text range.
                    if (referenced != null) {
                        // Pending text before the name is flushed first so parts keep their source
                        // order.
                        ParsedPartTools.addTextPart(encodedExpression, expression.substring(parserVariables.getFirstUnhandledIndex(), index));
                        ParsedPartTools.addReferencePart(encodedExpression, referenceType, referenced);
                        parserVariables.setFirstUnhandledIndex(end);
                    }
                    // The whole scanned name is skipped either way, so its inner parts are never
                    // rescanned as separate names.
                    parserVariables.setCurrentIndex(end);
                    parserVariables.setReplaceStartIndex(end);
                    return true;
                }
            }
        }
        return super.encodeCurrentChar(encodedExpression, parserState, parserReferences, parserVariables);
    }

    private boolean encodeOuterSymbol(EncodedExpression encodedExpression, ParserVariables parserVariables, String expression, int index) {
        ParserProperties properties = getCommonParserProperties();
        String symbol = properties.getOuterSymbol();
        // Declines when the check is off, no symbol is set, or the text at index is not the
        // symbol.
        if (!properties.isCheckForOuterJoins() || symbol == null || symbol.length() == 0 || !expression.startsWith(symbol, index)) {
            return false;
        }
        ParsedPartTools.addTextPart(encodedExpression, expression.substring(parserVariables.getFirstUnhandledIndex(), index));
        List<ParsedPart> parts = encodedExpression.getParsedParts();
        // The flag passed below is true unless the last part, after the pending text has been
        // flushed, is a reference part.
        boolean afterReference = !parts.isEmpty() && parts.get(parts.size() - 1) instanceof ParsedReferencePart;
        ParsedPartTools.addOuterSymbolPart(encodedExpression, symbol, !afterReference);
        int end = index + symbol.length();
        parserVariables.setFirstUnhandledIndex(end);
        parserVariables.setCurrentIndex(end);
        parserVariables.setReplaceStartIndex(end);
        return true;
    }

    /**
     * The column named by the parts: TABLE.COLUMN (the table name possibly qualified), or COLUMN
     * alone when the encoder has a table of its own.
     */
    protected Column findColumn(List<String> parts) {
        // Fewer than two parts cannot name a column here.
        if (parts.size() < 2) {
            return null;
        }
        // Parts [OWNER, ORDERS, ID] look up the table from OWNER and ORDERS, then column ID in it.
        Table table = findTable(parts, parts.size() - 1);
        return table == null ? null : findColumn(table, parts.get(parts.size() - 1));
    }

    protected static Column findColumn(Table table, String name) {
        for (Column column : table.getColumns()) {
            // Matching ignores case and the first column in the table's order wins; columns
            // without a name are skipped.
            if (column.getBusinessName() != null && column.getBusinessName().equalsIgnoreCase(name)) {
                return column;
            }
        }
        return null;
    }

    /**
     * The table named by the first count parts: their dotted whole, else the last of them alone
     * (the others then being owner and qualifier).
     */
    protected Table findTable(List<String> parts, int count) {
        if (this.dataFoundation == null || count <= 0) {
            return null;
        }
        StringBuilder whole = new StringBuilder();
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                whole.append('.');
            }
            whole.append(parts.get(i));
        }
        // The dotted whole is tried first, e.g. table DBO.ORDERS for parts [DBO, ORDERS]; failing
        // that only ORDERS, dropping every part before it.
        Table table = findTable(whole.toString());
        if (table == null && count > 1) {
            table = findTable(parts.get(count - 1));
        }
        return table;
    }

    private Table findTable(String name) {
        for (Table table : this.dataFoundation.getTables()) {
            // Case is ignored and the first table in the data foundation's order wins.
            if (table.getBusinessName() != null && table.getBusinessName().equalsIgnoreCase(name)) {
                return table;
            }
        }
        return null;
    }

    private static boolean isNameStart(char c) {
        // Digits, $ and # may continue a name but not start one.
        return Character.isLetter(c) || c == '_' || c == '"';
    }

    private static boolean isNameChar(char c) {
        // Includes the dot and quote so that no scan starts just after them.
        return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '"' || c == '.';
    }

    /**
     * The end of the dotted name starting at the index: parts made of word characters or quoted
     * with double quotes, in code only.
     */
    private static int scanName(String expression, int start, ExpressionType[] types) {
        int i = start;
        while (i < expression.length()) {
            // Stops at the first character typed as non-code; a missing type array or entry counts
            // as code.
            if (types != null && i < types.length && types[i] != null && types[i] != ExpressionType.CODE) {
                break;
            }
            char c = expression.charAt(i);
            if (c == '"') {
                int close = expression.indexOf('"', i + 1);
                if (close < 0) {
                    // An unclosed quote yields an empty name, so no reference is made.
                    return start;
                }
                // A quoted part spans any characters up to the next quote, without checking their
                // types.
                i = close + 1;
            } else if (Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#') {
                i++;
            } else if (c == '.' && i + 1 < expression.length() && i > start
                    && (Character.isLetterOrDigit(expression.charAt(i + 1)) || expression.charAt(i + 1) == '_' || expression.charAt(i + 1) == '"')) {
                // Reached only for a dot after a part and before a word character or quote, so T.*
                // scans as T alone.
                i++;
            } else {
                break;
            }
        }
        return i;
    }

    /**
     * The parts of a dotted name, without their double quotes; null when malformed.
     */
    private static List<String> splitName(String name) {
        List<String> parts = new ArrayList<String>();
        int i = 0;
        while (i < name.length()) {
            if (name.charAt(i) == '"') {
                // An unclosed quote makes the whole name malformed.
                int close = name.indexOf('"', i + 1);
                if (close < 0) {
                    return null;
                }
                // The part is the text up to the next quote, so a doubled quote inside ends it and
                // the name then fails the dot check below.
                parts.add(name.substring(i + 1, close));
                i = close + 1;
            } else {
                int dot = name.indexOf('.', i);
                int end = dot < 0 ? name.length() : dot;
                // An unquoted part runs to the next dot, keeping any quote characters inside it.
                parts.add(name.substring(i, end));
                i = end;
            }
            if (i < name.length()) {
                // Each part must be followed by a dot or the end, so "A"B gives null.
                if (name.charAt(i) != '.') {
                    return null;
                }
                i++;
            }
        }
        return parts;
    }
}
