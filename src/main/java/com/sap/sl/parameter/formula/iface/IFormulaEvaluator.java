package com.sap.sl.parameter.formula.iface;

import com.sap.sl.parameter.formula.model.Expression;

import java.util.List;

/**
 * This interface defines methods used for executing the engine, based on an executable {@link Expression} tree structure.
 */
public interface IFormulaEvaluator {

    /**
     * Executes a compiled formula
     *
     * @param formula The compiled formula expression
     * @param errors A collection holding the occurred errors
     * @return The Expression output
     */
    IValue execute(Expression formula, List<Throwable> errors);

    /**
     * Executes a compiled formula
     *
     * @param formula The compiled formula expression
     * @param errors A collection holding the occurred errors
     * @param stack A stack trace for debugging purpose
     * @return The Expression output
     */
    IValue execute(Expression formula, List<Throwable> errors, StringBuilder stack);

    /**
     * Returns the variable dictionary used to resolve the variable names of the formula tree
     * @return The dictionary instance
     */
    IVariableDictionary getVariableDictionary();
}
