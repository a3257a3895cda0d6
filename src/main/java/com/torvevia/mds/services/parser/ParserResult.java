package com.torvevia.mds.services.parser;

import com.torvevia.mds.toolkit.expression.EncodedExpression;

/**
 * The result of an encoding: the encoded expression, the state (errors, warnings, wrong
 * references) and the references found.
 */
public class ParserResult {

    private final EncodedExpression encodedExpression;

    private final ParserState parserState;

    private final ParserReferences parserReferences;

    private String decodedExpression;

    public ParserResult(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences) {
        this.encodedExpression = encodedExpression;
        this.parserState = parserState;
        this.parserReferences = parserReferences;
    }

    public EncodedExpression getEncodedExpression() {
        return this.encodedExpression;
    }

    public ParserState getParserState() {
        return this.parserState;
    }

    public ParserReferences getParserReferences() {
        return this.parserReferences;
    }

    /**
     * The expression as decoded back, when the caller stored it.
     */
    public String getDecodedExpression() {
        return this.decodedExpression;
    }

    public void setDecodedExpression(String decodedExpression) {
        this.decodedExpression = decodedExpression;
    }
}
