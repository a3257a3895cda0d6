package com.torvevia.mds.services.parser;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * The result of encoding SQL against a data foundation; for a join expression, also its columns
 * and operators.
 */
public class SQLParserResult extends ParserResult {

    private SQLJoinParserResult sqlJoinParserResult;

    public SQLParserResult(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences) {
        super(encodedExpression, parserState, parserReferences);
    }

    public SQLJoinParserResult getSqlJoinParserResult() {
        return this.sqlJoinParserResult;
    }

    public void setSqlJoinParserResult(SQLJoinParserResult sqlJoinParserResult) {
        this.sqlJoinParserResult = sqlJoinParserResult;
    }
}
