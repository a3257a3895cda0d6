/*
 * Pairs a decoded expression's text with the parser state reached while decoding; the text can be
 * replaced after construction, the state cannot.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.services.parser.ParserState;

/**
 * The text decoded from an encoded expression, with the state of the decoding.
 */
public class DecoderResult {

    private String decodedExpression;

    private final ParserState decoderState;

    public DecoderResult(String decodedExpression, ParserState decoderState) {
        this.decodedExpression = decodedExpression;
        this.decoderState = decoderState;
    }

    public String getDecodedExpression() {
        return this.decodedExpression;
    }

    /**
     * The only mutable field; the decoder state stays the one given at construction.
     */
    public void setDecodedExpression(String decodedExpression) {
        this.decodedExpression = decodedExpression;
    }

    public ParserState getDecoderState() {
        return this.decoderState;
    }
}
