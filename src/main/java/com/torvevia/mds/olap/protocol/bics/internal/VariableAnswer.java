/*
 * Static factories that create variable answers, each keyed by a variable's technical name and
 * marked as skipped or answered. A skipped answer carries no value, while the other factories
 * create an unskipped answer and fill it with one input string, a low/high interval or a
 * collection of values through the inherited setters.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.metadata.AbstractVariableAnswer;
import com.torvevia.mds.olap.metadata.IAnswer;
import com.torvevia.mds.olap.metadata.IVariable;

import java.util.Collection;

final class VariableAnswer extends AbstractVariableAnswer {

    VariableAnswer(final String variableTechnicalName, final boolean isSkipped) {
        super(variableTechnicalName, isSkipped);
    }
    
    /**
     * The only factory that sets the skipped flag; no value is stored.
     */
    static public IAnswer buildSkippedAnswer(IVariable variable) {
        VariableAnswer result = new VariableAnswer(variable.getName(), true);
        return result;
    }
    
    /**
     * Uses the variable's name as the technical name, so it matches the String overload below
     * given the same name.
     */
    static public IAnswer buildSingleAnswer(IVariable variable, String value) {
        VariableAnswer result = new VariableAnswer(variable.getName(), false);
        result.setInputString(value);
        return result;
    }

    static public IAnswer buildSingleAnswer(String variableName, String value) {
        VariableAnswer result = new VariableAnswer(variableName, false);
        result.setInputString(value);
        return result;
    }

    static public IAnswer buildIntervalAnswer(String variableName, String low, String high) {
        VariableAnswer result = new VariableAnswer(variableName, false);
        result.buildIntervalAnswer(low, high);
        return result;
    }
    
    /**
     * The values collection goes to the inherited builder as passed; this class adds no checks on
     * it.
     */
    static public IAnswer buildMultipleAnswer(String variable, Collection<String> values) {
        VariableAnswer result = new VariableAnswer(variable, false);
        result.buildMultipleAnswer(values);
        return result;
    }

}
