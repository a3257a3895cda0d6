package com.torvevia.mds.services.parser.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.JoinOperator;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.parser.ParserState;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.torvevia.mds.toolkit.expression.ParsedOuterSymbolPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ParsedTextPart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SelectStatement;

import java.util.Iterator;
import java.util.List;

/**
 * The internal join parser class for parsing the join encoded expressions
 * 
 * The class extends DataFoundationSQLParser and also initializes the outer behavior properties
 * 
 */
public class JoinSQLParser extends DataFoundationSQLParser {
    /**
     * Logger for reference failures found while building the join parts.
     */
    private static final ILogger LOGGER = LoggerManager
            .getLogger(JoinSQLParser.class);

    // the order matters: longer operators must come before their prefixes
    private static Operator[] operators = new Operator[] {
            new Operator(">=", 1), new Operator(">", 1), new Operator("<=", 1),
            new Operator("<>", 1), new Operator("<", 1), new Operator("=", 1),
            new Operator("!=", 1), new Operator("^=", 1),
            new Operator("Is Not Null", 0), new Operator("Is Null", 0),
            new Operator("Not In", 1), new Operator("In", 1),
            new Operator("NOT BETWEEN", 2), new Operator("BETWEEN", 2),
            new Operator("AND", 1), new Operator("OR", 1) };
    /**
     * Set only on nested parsers that work on a comment or a sub-select body. Once set, it cannot
     * be cleared.
     */
    private boolean parseWithinSelectOrComment = false;

    /**
     * Get the property indicating whether this is not a top level parsing, i.e this is parsing SQL from a comment or a
     * sub-select statement
     */
    public boolean isParseWithInSelectOrComment() {
        return parseWithinSelectOrComment;
    }

    /**
     * Set the property indicating whether this is not a top level parsing, i.e this is parsing SQL from a comment or a
     * sub-select statement
     */
    public void setParseWithInSelectOrComment() {
        // Marks this parser as nested. encodeJoinReferences then skips its comment and sub-select
        // fallback, so a nested parser does not start that fallback again.
        this.parseWithinSelectOrComment = true;
    }

    /**
     * The constructor
     * 
     * @param df the data foundation the parsed references are resolved against
     * @param s the connection solver
     */
    public JoinSQLParser(DataFoundation df, IConnectionSolver s) {
        super(df, s);
    }

    /**
     * Initialize the outer behavior properties required for correctly parsing the SQL representing a join
     * 
     * @param commonSQLParserProperties the common set of properties used by the SQL parser required for parsing any SQL
     * @param prmProperties the connection properties, especially the outer behavior properties
     */
    protected void initOuterProperties(
            ParserProperties commonSQLParserProperties,
            PrmProperties prmProperties) {
        // These defaults stay in force unless the outer behavior is USUAL: no outer check, no
        // prefix flags, and an empty outer symbol.
        boolean checkForOuterJoins = false;
        boolean leftOuterSymbolIsPrefix = false;
        boolean rightOuterSymbolIsPrefix = false;
        String outerSymbol = "";

        // Handle the outer join properties
        OuterBehavior outerBehavior = OuterBehaviorTool
                .getOuterBehavior(prmProperties);
        if (outerBehavior == OuterBehavior.USUAL) {
            checkForOuterJoins = true;

            String leftOuterSymbol = prmProperties.getLeftOuter();
            String rightOuterSymbol = prmProperties.getRightOuter();
            // A "$" marks where the column sits relative to the symbol. A leading "$" means the
            // symbol follows the column, so "$(+)" gives symbol "(+)" and prefix false. A left
            // symbol with "$" at neither end keeps the defaults.
            if (leftOuterSymbol.startsWith("$")) {
                leftOuterSymbolIsPrefix = false;
                outerSymbol = leftOuterSymbol.substring("$"
                        .length());
            } else if (leftOuterSymbol.endsWith("$")) {
                // A trailing "$" means the symbol precedes the column. For example, "(+)$" gives
                // symbol "(+)" and prefix true.
                leftOuterSymbolIsPrefix = true;
                outerSymbol = leftOuterSymbol.substring(0, leftOuterSymbol
                        .length()
                        - "$".length());
            }

            // Only the position of the right symbol is read. Its text never becomes the outer
            // symbol. Any right symbol that does not start with "$" counts as a prefix.
            rightOuterSymbolIsPrefix = !rightOuterSymbol
                    .startsWith("$");
        }

        // All four properties are written on every call, so defaults from a non-USUAL behavior
        // replace anything set earlier.
        commonSQLParserProperties.setCheckForOuterJoins(checkForOuterJoins);
        commonSQLParserProperties
                .setLeftOuterSymbolIsPrefix(leftOuterSymbolIsPrefix);
        commonSQLParserProperties
                .setRightOuterSymbolIsPrefix(rightOuterSymbolIsPrefix);
        commonSQLParserProperties.setOuterSymbol(outerSymbol);
    }

    /**
     * Identify the references within the expression to represent a join.
     * 
     * @param sqlExpression the original SQL expression to be parsed.
     * @return the result of parsing the SQL expression having the references identified and encoded and with the join
     * parts separately stored
     */
    public SQLParserResult encodeReferences(String sqlExpression) {
        // Call the base class, this will set the value of the encoded expression parsing out all the references from the
        // expression and creating a ParsedExpressionModel
        SQLParserResult sqlParserResult = (SQLParserResult) super
                .encodeReferences(sqlExpression);

        // If the base parse failed, no join result is attached to the returned result.
        ParserState sqlParserState = sqlParserResult.getParserState();
        if (!sqlParserState.isSuccessful()) {
            return sqlParserResult; // there was some failure already
        }

        // proceed with the join resolution
        SQLJoinParserResult sqlJoinParserResult = encodeJoinReferences(
                sqlParserResult, sqlParserState);
        // The join result is attached even if unresolved columns added errors to the parser state
        // while it was being built.
        sqlParserResult.setSqlJoinParserResult(sqlJoinParserResult);

        return sqlParserResult;
    }

    /**
     * The first column decides the left table, and the first column from any other table decides
     * the right table. Tables are compared by identity. Columns of the left or right table are
     * added once only.
     */
    private void addColumn(SQLJoinParserResult joinResult, Column column) {
        Table tableColumn = column.getTable();
        Table rightTable = null;
        Table leftTable = null;

        // The left and right tables are derived again from the first column of each list on every
        // call, so the lists are the only state.
        if (joinResult.getLeftColumns() != null
                && joinResult.getLeftColumns().size() > 0) {
            leftTable = joinResult.getLeftColumns().get(0)
                    .getTable();
        }
        if (joinResult.getRightColumns() != null
                && joinResult.getRightColumns().size() > 0) {
            rightTable = joinResult.getRightColumns().get(0)
                    .getTable();
        }

        if (leftTable == null) {
            leftTable = tableColumn;
            joinResult.getLeftColumns().add(column);
        } else if (tableColumn == leftTable) {
            // This keeps a column used twice, as in T.a = T.a, from appearing twice on the left.
            if (!joinResult.getLeftColumns().contains(column)) {
                joinResult.getLeftColumns().add(column);
            }
        } else {
            if (rightTable == null) {
                rightTable = tableColumn;
                joinResult.getRightColumns().add(column);
            } else if (tableColumn == rightTable) {
                if (!joinResult.getRightColumns().contains(column)) {
                    joinResult.getRightColumns().add(column);
                }
            } else // this is the complex expression case - let's reset to
                // something and try to fix it later
            {
                // A column from a third table is appended with no duplicate check. The right table
                // is still taken from the first right column.
                joinResult.getRightColumns().add(column);
            }
        }
    }

    /**
     * Collects the columns and operators of a join expression, then decides whether the join is
     * regular or complex and sets its outer side. If no table was found, it falls back to comments
     * and sub-selects.
     */
    private SQLJoinParserResult encodeJoinReferences(
            SQLParserResult mainParserResult, ParserState sqlParserState) {
        SQLJoinParserResult joinResult = new SQLJoinParserResult();

        List parsedParts = mainParserResult.getEncodedExpression()
                .getParsedParts();
        Table rightTable = null, leftTable = null;

        // Every outer symbol part is counted, but an outer side is set only when exactly one was
        // found.
        int nOuterSymbolDetected = 0;

        for (Iterator iter = parsedParts.iterator(); iter.hasNext();) {
            ParsedPart parsedPart = (ParsedPart) iter.next();
            if (parsedPart instanceof ParsedReferencePart) {
                ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;
                ReferenceType referenceType = parsedReferencePart
                        .getReferenceType();
                switch (referenceType) {
                case COLUMN_WITHOUT_TABLE:
                case COLUMN_AND_TABLE: {
                    Column column = (Column) parsedReferencePart
                            .getReferencedObject();
                    if (column == null) {
                        String errorMessage = "JoinSQLParser.buildJoinParts: failed to find item for a reference within the parsed SQL expression "
                                + mainParserResult.getEncodedExpression()
                                        .getExpression();
                        sqlParserState.addError(errorMessage);
                        LOGGER.warn(errorMessage);
                    } else {
                        // got the column reference - let's keep it and save it in the appropriate side (left or right)
                        addColumn(joinResult, column);
                    }
                }
                    break;

                default:
                    // do nothing
                    break;
                }
            } else if (parsedPart instanceof ParsedTextPart) {
                ParsedTextPart parsedTextPart = (ParsedTextPart) parsedPart;

                // let's check for comments
                if ((parsedTextPart.getText().length() >= 2)
                        && (parsedTextPart.getText().charAt(0) == '/')
                        && (parsedTextPart.getText().charAt(1) == '*')) {
                    // comment found - skip it now
                    continue;
                }
                IterableString text = new IterableString(parsedTextPart
                        .getText());
                // Every operator in the text is recorded. For example, "a = b AND c = d" adds
                // three operators, which later makes the join complex.
                while (!text.isAtEnd()) {
                    // extract the next comparison operator that might be within the text
                    Operator operator = extractComparisonOperator(text);
                    if (operator == null) // no operator found anymore within the text
                    {
                        break;
                    }
                    joinResult.getJoinOperators().add(
                            operator.getJoinOperator());
                }
            } else if (parsedPart instanceof ParsedOuterSymbolPart) {
                // Only counted here. Its position is looked up again below.
                nOuterSymbolDetected++;
            }
        }

        // These locals are derived again from the lists that addColumn filled during the loop.
        if (joinResult.getLeftColumns() != null
                && joinResult.getLeftColumns().size() > 0) {
            leftTable = joinResult.getLeftColumns().get(0)
                    .getTable();
        }
        if (joinResult.getRightColumns() != null
                && joinResult.getRightColumns().size() > 0) {
            rightTable = joinResult.getRightColumns().get(0)
                    .getTable();
        }

        // step 1: let's try to detect the regular use cases

        // resolve r1.col1 = r2.col2
        boolean complexJoin = !isRegularJoin(joinResult, parsedParts,
                nOuterSymbolDetected);
        // Complex means anything other than exactly column, operator, column, with at most one
        // outer symbol and only blank text between them.
        joinResult.setComplex(complexJoin);
        if (true == complexJoin) {
            // a complex expression such as 'res1.col1 = length(res1.col2)' is kept as a whole
            // with the single COMPLEX operator
            joinResult.getJoinOperators().clear();
            joinResult.getJoinOperators().add(JoinOperator.COMPLEX);
            // check dyn property - if true, continue
            if (DataFoundationHelper
                    .getDynamicParameterAsBoolean(
                            dataFoundation,
                            DynamicParametersDictionary.PARSE_SELECT_IN_JOIN,
                            false)) {
                // Off unless the data foundation parameter says otherwise. Sub-select columns are
                // added after the columns already found, which is why both tables are derived
                // again below.
                setColumnWithinSubSelects(joinResult, parsedParts);
                // refresh the left and right tables from the columns found within the sub-selects
                if (joinResult.getLeftColumns() != null
                        && joinResult.getLeftColumns().size() > 0) {
                    leftTable = joinResult.getLeftColumns().get(0)
                            .getTable();
                }
                if (joinResult.getRightColumns() != null
                        && joinResult.getRightColumns().size() > 0) {
                    rightTable = joinResult.getRightColumns().get(0)
                            .getTable();
                }
            }
        }

        // set the outer - only a single outer symbol is taken into account

        if (nOuterSymbolDetected == 1) {
            // check whether the left or the right might be an outer - any other combination has defaulted to the NONE
            // anyway

            if (false == joinResult.isComplex()) {
                // The index is the raw position in the part list, blank text parts included. With
                // parts (left column, outer symbol, "=", right column), index 1 gives OUTER_RIGHT,
                // and a symbol after the operator at index 3 gives OUTER_LEFT. Any other index
                // leaves the outer unchanged.
                int indexOuter = -1;
                for (int i = 0; i < parsedParts.size(); i++) {
                    ParsedPart parsedPart = (ParsedPart) parsedParts.get(i);
                    if (parsedPart instanceof ParsedOuterSymbolPart) {
                        indexOuter = i;
                        break;
                    }
                }

                switch (indexOuter) {
                case 1:
                    joinResult.setOuter(Outer.OUTER_RIGHT);
                    break;
                case 3:
                    joinResult.setOuter(Outer.OUTER_LEFT);
                    break;
                default:
                    break;
                }
            } else {
                // a complex join gets no outer
                joinResult.setOuter(Outer.OUTER_NONE);
            }
        }
        // A self join such as T.a = T.b puts both columns on the left, because they share a table.
        // This applies only when exactly two left columns were found and no right table exists.
        if (rightTable == null && leftTable != null
                && joinResult.getLeftColumns().size() == 2) {
            if (false == haveTableWithoutColumns(parsedParts)) {
                // both columns ended up on the left side of the same table - move the second one to the right
                rightTable = leftTable;
                // put one on the right
                joinResult.getRightColumns().add(joinResult.getLeftColumns().get(1));
                joinResult.getLeftColumns().remove(1);
            }
        }

        // step 2: if we still don't have relations, give a chance to parse within SQL comments
        // in case we already know we're parsing a comment or a select, skip this step altogether!
        if (rightTable == null && leftTable == null
                && isParseWithInSelectOrComment() == false) {
            // Reached only by the top-level parser, and only when no column was found at all. A
            // column found in a comment ends the search, so sub-selects are not tried.
            if (true == setColumnWithinComments(joinResult, parsedParts)) {
                // NOTE: if true is returned, a column reference was found within a comment
                return joinResult;
            } else {
                // step 3: try to find the table to column relations within subselects
                setColumnWithinSubSelects(joinResult, parsedParts);
            }
        }

        return joinResult;
    }

    /**
     * Method to determine if we have a table without any columns within the given parsed parts
     * 
     * @param parsedParts the parsed parts of the join expression
     * @return true if a referenced table has no columns, false otherwise
     */
    private boolean haveTableWithoutColumns(List parsedParts) {
        boolean bRet = false;
        
        // Stops at the first table reference whose column list is null or empty.
        for (Iterator iter = parsedParts.iterator(); iter.hasNext();) {
            ParsedPart parsedPart = (ParsedPart) iter.next();
            if (parsedPart instanceof ParsedReferencePart) {
                if (((ParsedReferencePart)parsedPart).getReferencedObject() instanceof Table)
                {
                    // check if the table has or not columns
                    if ((((Table)((ParsedReferencePart)parsedPart).getReferencedObject()).getColumns() == null)
                     || (((Table)((ParsedReferencePart)parsedPart).getReferencedObject()).getColumns().size() == 0)
                    )
                    {
                        // table without columns, set as true
                        bRet = true; break;
                    }
                }
            }
        }
        
        return bRet;
    }
    
    /**
     * A class used to store reference to the current index in a list, to be used with the following function
     */
    class PartPosition {
        // The value
        int position = 0;

        /**
         * Constructor
         * 
         * @param pos the initial position
         */
        public PartPosition(int pos) {
            position = pos;
        }
    }

    /**
     * Accepts only the sequence column [outer] operator [outer] column [outer], skipping blank
     * text parts. The first column must be the left column and the second the right column, both
     * by identity.
     */
    private boolean isRegularJoin(SQLJoinParserResult joinResult,
            List parsedParts, int nOuterSymbolsDetected) {

        // Exactly one column per side, one operator and at most one outer symbol. Anything else is
        // complex without looking at the parts.
        if ((joinResult.getLeftColumns().size() == 1)
                && (joinResult.getRightColumns().size() == 1)
                && (joinResult.getJoinOperators().size() == 1)
                && (nOuterSymbolsDetected <= 1)) {
            Column column1 = null;
            Column column2 = null;

            // Shared cursor that getNextNoBlankPart moves past each part it returns.
            PartPosition currentPosiiton = new PartPosition(0);
            // Get first non-blank part
            ParsedPart part = getNextNoBlankPart(currentPosiiton, parsedParts);
            // Check if the first part is a reference part
            if (part != null && part instanceof ParsedReferencePart) {
                ParsedReferencePart parsedReferencePart = (ParsedReferencePart) part;
                ReferenceType referenceType = parsedReferencePart
                        .getReferenceType();
                if (referenceType.equals(ReferenceType.COLUMN_WITHOUT_TABLE)
                        || referenceType.equals(ReferenceType.COLUMN_AND_TABLE)) {
                    // Get first column
                    column1 = (Column) parsedReferencePart.getReferencedObject();
                }
                if (column1 == null) {
                    return false;
                }
                // The comparison is by identity. A join written right column first fails here and
                // is treated as complex.
                if (column1 != joinResult.getLeftColumns().get(0)) {
                    // Parsed column is different than the left column, quit
                    return false;
                }
                // Get the next non-blank part
                part = getNextNoBlankPart(currentPosiiton, parsedParts);
                if (part == null) {
                    return false;
                }
                ParsedPart operatorPart;
                // An outer symbol may sit between the first column and the operator.
                if (part instanceof ParsedOuterSymbolPart) {
                    operatorPart = getNextNoBlankPart(currentPosiiton,
                            parsedParts);
                } else {
                    operatorPart = part;
                }
                if (operatorPart == null
                        || !(operatorPart instanceof ParsedTextPart)) {
                    // Operator part is null or not a text part, quit
                    return false;
                }

                // After trimming, the text part must be exactly the operator text, with no other
                // words around it.
                String operatorText = ((ParsedTextPart) operatorPart).getText()
                        .trim();
                // Check operator text to corresponds

                JoinOperator op = joinResult.getJoinOperators()
                        .get(0);
                switch (op) {
                case EQUAL:
                    if (!operatorText.equals("=")) {
                        return false;
                    }
                    break;
                case NOT_EQUAL:
                    if ((!operatorText.equals("!="))
                            && (!operatorText.equals("<>"))
                            && (!operatorText.equals("^="))) {
                        return false;
                    }
                    break;
                case GREATER:
                    if (!operatorText.equals(">")) {
                        return false;
                    }
                    break;
                case GREATER_OR_EQUAL:
                    if (!operatorText.equals(">=")) {
                        return false;
                    }
                    break;
                case LESS:
                    if (!operatorText.equals("<")) {
                        return false;
                    }
                    break;
                case LESS_OR_EQUAL:
                    if (!operatorText.equals("<=")) {
                        return false;
                    }
                    break;
                // IN, BETWEEN, IS NULL, AND and OR never make a regular join.
                default:
                    return false;
                }
                part = getNextNoBlankPart(currentPosiiton, parsedParts);
                if (part == null) {
                    return false;
                }
                ParsedPart columnPart;
                if (part instanceof ParsedOuterSymbolPart) {
                    columnPart = getNextNoBlankPart(currentPosiiton, parsedParts);
                } else {
                    columnPart = part;
                }
                if (columnPart == null
                        || !(columnPart instanceof ParsedReferencePart)) {
                    // Column Part is null or not a reference part, quit
                    return false;
                }
                parsedReferencePart = (ParsedReferencePart) columnPart;
                referenceType = parsedReferencePart.getReferenceType();
                if (referenceType.equals(ReferenceType.COLUMN_WITHOUT_TABLE)
                        || referenceType.equals(ReferenceType.COLUMN_AND_TABLE)) {
                    // Get second column
                    column2 = (Column) parsedReferencePart.getReferencedObject();
                }
                if (column2 == null) {
                    return false;
                }
                if (column2 != joinResult.getRightColumns().get(0)) {
                    // Parsed column is different than the right column, quit
                    return false;
                }
                // Only one trailing outer symbol is allowed. Any other non-blank part after the
                // second column makes the join complex.
                part = getNextNoBlankPart(currentPosiiton, parsedParts);
                if (part != null) {
                    // process remaining outer symbol
                    if (part instanceof ParsedOuterSymbolPart) {
                        part = getNextNoBlankPart(currentPosiiton, parsedParts);
                    }
                    return (part == null);
                } else {
                    return true;
                }

            } else {
                // Part is not a reference part, quit
                return false;
            }

        } else {
            // More than one column before or after the operator, more than one
            // operator, or more than one outer symbol
            return false;
        }
    }

    /**
     * Method to get the next parsed part which is not a blank ParsedTextPart
     */
    private ParsedPart getNextNoBlankPart(PartPosition currentPosiiton,
            List parsedParts) {
        ParsedPart part;
        // The position is advanced before a part is returned, so the next call resumes after that
        // part. At the end of the list, the method returns null and the position equals the list
        // size.
        for (int i = currentPosiiton.position; i < parsedParts.size(); i++) {
            currentPosiiton.position++;
            part = (ParsedPart) parsedParts.get(i);
            if (part instanceof ParsedTextPart) {
                if (!isBlankText(((ParsedTextPart) part).getText())) {
                    return part;
                }
            } else {
                return part;
            }

        }
        return null;
    }

    /**
     * A utility method used to check whether the text is blank
     * 
     * @param text the text to be checked
     * @return true if the text is blank, false otherwise
     */
    private boolean isBlankText(String text) {
        String trimmed = text.trim();
        return trimmed.length() == 0;
    }

    /**
     * extract the next comparison operator within the remaining expression document
     * 
     * @param text the iterable string to retrieve the comparison operator from
     * @return the identified comparison operator, null if there is no another comparison operator
     */
    private Operator extractComparisonOperator(IterableString text) {
        String expression = text.getExpression();
        // extract the operators in order and return them through the call of this method
        while (text.getCurrentIndex() < expression.length()) {
            // Operators are tried in array order at each position, and the first match wins. That
            // is why a longer operator must come before any operator that is a prefix of it.
            for (int operatorIndex = 0; operatorIndex < operators.length; ++operatorIndex) {
                // This bound keeps substring inside the expression near its end.
                if (expression.length() >= text.getCurrentIndex()
                        + operators[operatorIndex].getName().length()) {
                    String substr = expression.substring(text
                            .getCurrentIndex(), text.getCurrentIndex()
                            + operators[operatorIndex].getName().length());
                    // Matching ignores case, so "is null" and "IS NULL" both match.
                    if (operators[operatorIndex].getName().equalsIgnoreCase(
                            substr)) {
                        // Moves the cursor past the matched operator, so the next call continues
                        // after it.
                        text
                                .next(text.getCurrentIndex()
                                        + operators[operatorIndex].getName()
                                                .length());
                        return operators[operatorIndex];
                    }
                }
            }
            // No operator starts here, so the scan moves one character on.
            text.next();
        }
        return null;
    }

    /**
     * Returns true as soon as one column is added, so at most one column comes from comments. The
     * parts are walked from last to first, so the last comment with a reference wins.
     */
    private boolean setColumnWithinComments(SQLJoinParserResult joinResult,
            List parsedParts) {
        // walk the parsed parts backwards and parse the comments found within the text parts
        // until a referenced column is found
        int size = parsedParts.size();
        for (int i = size - 1; i >= 0; --i) {
            ParsedPart parsedPart = (ParsedPart) parsedParts.get(i);
            if (parsedPart instanceof ParsedTextPart) {
                IterableString text = new IterableString(
                        ((ParsedTextPart) parsedPart).getText());
                while (!text.isAtEnd()) {
                    // A null result, whether from no opening or no closing marker, ends the scan
                    // of this text part.
                    String comment = extractComment(text);
                    if (comment == null) { // no more comments within this text
                        break;
                    }
                    // and let's try to parse it now
                    JoinSQLParser subParser = new JoinSQLParser(
                            dataFoundation, solver);
                    // we know we're parsing a comment here
                    subParser.setParseWithInSelectOrComment();
                    // A fresh nested parser keeps the comment's parse state apart from the outer
                    // expression.
                    SQLParserResult parserResult = subParser
                            .encodeReferences(comment);
                    List subParsedParts = parserResult.getEncodedExpression()
                            .getParsedParts();
                    // let's process now all the table and column references
                    for (Iterator commentIter = subParsedParts.iterator(); commentIter
                            .hasNext();) {
                        ParsedPart subParsedPart = (ParsedPart) commentIter
                                .next();
                        if (subParsedPart instanceof ParsedReferencePart) {
                            // A table reference also counts here, through its first column.
                            if (addReferencedColumn(joinResult, subParsedPart)) {
                                return true;
                            }
                            continue;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Extract a comment in the form '^/\*....\*\/' from the parsed expression
     * 
     * @param text the iterable string from where to extract the comment from
     * @return the comment - everything between the comment characters, null if no comment found
     */
    private String extractComment(IterableString text) {
        String expression = text.getExpression();

        if (text.getCurrentIndex() < expression.length()) {
            // extract first the start/end comment chars
            int beginIndex = expression.indexOf("/*", text.getCurrentIndex());
            // No further opening marker in the rest of the text.
            if (beginIndex == -1) {
                return null;
            }
            // step further to avoid matching "/*/"
            text.next(beginIndex + 2);

            int endIndex = expression.indexOf("*/", text.getCurrentIndex());
            if (endIndex == -1) {
                return null;
            }
            // Leaves the cursor on the closing marker, so the next search starts there.
            text.next(endIndex);

            return expression.substring(beginIndex + 2, endIndex);
        }

        return null;
    }

    /**
     * Walks the parts from last to first and parses each sub-select reference with a nested
     * parser. It stops after the first column is added.
     */
    private void setColumnWithinSubSelects(SQLJoinParserResult joinResult,
            List parsedParts) {
        int size = parsedParts.size();
        for (int i = size - 1; i >= 0; --i) {
            ParsedPart parsedPart = (ParsedPart) parsedParts.get(i);
            SelectStatement subSelect = null;

            if (parsedPart instanceof ParsedReferencePart) {
                ReferenceType type = (((ParsedReferencePart) parsedPart)
                        .getReferenceType());
                // Only sub-select references are parsed. Other parts leave subSelect null and are
                // skipped.
                if (type != ReferenceType.SUBSELECT) {
                    continue;
                }
                subSelect = (SelectStatement) ((ParsedReferencePart) parsedPart)
                        .getReferencedObject();
            }
            if (null != subSelect) {
                JoinSQLParser subParser = new JoinSQLParser(dataFoundation,
                        solver);
                // we know we're parsing a sub-select here
                subParser.setParseWithInSelectOrComment();
                SQLParserResult parserResult = subParser
                        .encodeReferences(subSelect.getExpression());
                List subParsedParts = parserResult.getEncodedExpression()
                        .getParsedParts();
                // let's process now all the table and column references
                for (Iterator selectIter = subParsedParts.iterator(); selectIter
                        .hasNext();) {
                    ParsedPart subParsedPart = (ParsedPart) selectIter.next();
                    if (subParsedPart instanceof ParsedReferencePart) {
                        if (addReferencedColumn(joinResult, subParsedPart)) {
                            return;
                        }
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Analyze the given parsed part and, if it references a column or a table with columns, add that column to the
     * join result
     * 
     * @param joinResult the join result in construction
     * @param parsedPart the part to be processed, expected to be a ParsedReferencePart
     * @return true if a column has been added, false otherwise
     */
    private boolean addReferencedColumn(SQLJoinParserResult joinResult,
            ParsedPart parsedPart) {
        ParsedReferencePart parsedReferencePart = (ParsedReferencePart) parsedPart;
        ReferenceType referenceType = parsedReferencePart.getReferenceType();
        switch (referenceType) {
        case COLUMN_WITHOUT_TABLE:
        case COLUMN_AND_TABLE: {
            if (parsedReferencePart.getReferencedObject() instanceof Column) {
                Column column = (Column) parsedReferencePart
                        .getReferencedObject();
                addColumn(joinResult, column);
                return true;
            }
            break;
        }
        case TABLE: {
            Table table = (Table) parsedReferencePart.getReferencedObject();
            if (table != null
                    && (table.getColumns() != null && table.getColumns().size() > 0)) {
                // The first column of the table stands in for the table, so the table becomes a
                // side of the join.
                addColumn(joinResult, table.getColumns().get(0));
                return true;
            }
            break;
        }
        default:
            // Other reference kinds add nothing.
            return false;
        }
        return false;
    }
}
