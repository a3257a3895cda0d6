package com.sap.sl.parameter.formula.iface;

import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.model.Err;
import com.sap.sl.parameter.formula.model.Expression;

import java.util.List;

/**
 * This interface represents the core compiler API. It provides the methods for compiling string formulas
 * and exposes the operation definition dictionary used by the compiler.
 */
public interface IFormulaCompiler {

    /**
     * Builds an {@link Expression} tree structure for the supplied formula.
     *
     * @param formula The formula to compile as a string
     * @param errors A collection to register all compile errors (empty initially)
     * @return The expression model for the compiled source parameter
     */
    Expression compile(String formula, List<Err> errors);

    /**
     * Builds an abstract syntax tree (AST - {@link Expression}) for the supplied formula.<br/>
     * The primary purpose of this method is to make a tree of unary operators, binary operators, literals and functions
     * and to determine the type of each node (numeric, string, boolean, date, list, etc.).<br/>
     * The secondary purpose of this method is to flag incorrect constructs according to the predefined grammar.<br/>
     * Errors are registered in the supplied collection and a partial result may be returned.
     *
     * @param formula The formula to compile as a string
     * @param errors  A collection to register all compile errors (empty initially)
     * @param dumper  A buffer to hold the formatted AST dump (empty initially)
     * @return The expression model for the compiled source parameter
     */
    Expression compile(String formula, List<Err> errors, StringBuilder dumper);

    /**
     * Returns the operation definition dictionary used by this compiler
     *
     * @return The dictionary instance
     */
    OperationDefDictionary getOperationDefDictionary();
}
