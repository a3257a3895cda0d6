/*
 * An AtFunction node for @Prompt calls, created from the function name.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * A call @Prompt(question, ...).
 */
public class PromptFunction extends AtFunction {

    public PromptFunction(String name) {
        super(name);
    }
}
