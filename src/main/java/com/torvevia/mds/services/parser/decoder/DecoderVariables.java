/*
 * Working area for one decoding: text accumulates in one builder, written through append or
 * through the exposed builder directly, and the prompt list starts empty for callers to fill.
 */
package com.torvevia.mds.services.parser.decoder;

import com.torvevia.mds.parameter.Prompt;

import java.util.ArrayList;
import java.util.List;

/**
 * The text decoded so far and the prompts the decoding may use.
 */
public class DecoderVariables {

    private final StringBuilder stringBuilder = new StringBuilder();

    private final List<Prompt> availablePrompts = new ArrayList<Prompt>();

    public StringBuilder getStringBuilder() {
        return this.stringBuilder;
    }

    public List<Prompt> getAvailablePrompts() {
        return this.availablePrompts;
    }

    public void append(String text) {
        this.stringBuilder.append(text);
    }

    public void append(char c) {
        this.stringBuilder.append(c);
    }

    /**
     * A snapshot; later appends do not alter the returned string.
     */
    public String getDecodedExpression() {
        return this.stringBuilder.toString();
    }
}
