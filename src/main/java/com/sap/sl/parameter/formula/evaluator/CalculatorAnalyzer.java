/*
 * Evaluates a parsed formula expression tree in one depth-first pass and builds a matching
 * ValueTree, in which each visited node holds either its computed value or the errors raised while
 * computing it. Each typed visit method opens a node under the current one and lets its operands
 * be visited first where needed. It then checks the child count and child values and hands the op
 * id and the children's data to the static eval dispatcher, which delegates to the arithmetic,
 * boolean, string and date helpers. System functions read their result from the injected variable
 * dictionary instead, and IF expressions visit only the branch their condition selects. Failures
 * are caught and stored at the node where they arise, so evaluation carries on and getErrors later
 * gathers every recorded error from the tree.
 */
package com.sap.sl.parameter.formula.evaluator;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.parameter.formula.iface.IVariableDictionary;
import com.sap.sl.parameter.formula.model.Aggregation;
import com.sap.sl.parameter.formula.model.Analytic;
import com.sap.sl.parameter.formula.model.BinArithmetic;
import com.sap.sl.parameter.formula.model.BinComparison;
import com.sap.sl.parameter.formula.model.BinLogical;
import com.sap.sl.parameter.formula.model.BinOperator;
import com.sap.sl.parameter.formula.model.Bobj;
import com.sap.sl.parameter.formula.model.ComparisonFunction;
import com.sap.sl.parameter.formula.model.CompositeArg;
import com.sap.sl.parameter.formula.model.DataType;
import com.sap.sl.parameter.formula.model.DepthFirstVisitor;
import com.sap.sl.parameter.formula.model.Expression;
import com.sap.sl.parameter.formula.model.Function;
import com.sap.sl.parameter.formula.model.IfThenElse;
import com.sap.sl.parameter.formula.model.LDate;
import com.sap.sl.parameter.formula.model.LDateTime;
import com.sap.sl.parameter.formula.model.LNumber;
import com.sap.sl.parameter.formula.model.LString;
import com.sap.sl.parameter.formula.model.Literal;
import com.sap.sl.parameter.formula.model.Name;
import com.sap.sl.parameter.formula.model.Operation;
import com.sap.sl.parameter.formula.model.ParenExpr;
import com.sap.sl.parameter.formula.model.UnSign;
import com.sap.sl.parameter.formula.model.ValueList;
import com.sap.sl.parameter.formula.util.ArithmeticOperationUtil;
import com.sap.sl.parameter.formula.util.BooleanOperationUtil;
import com.sap.sl.parameter.formula.util.DateTimeUtil;
import com.sap.sl.parameter.formula.util.FunctionUtil;
import com.sap.sl.parameter.formula.util.ParameterFormulaException;
import com.sap.sl.parameter.formula.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The analyzer keeps a root node and a cursor node between calls, so one instance holds the
 * results of everything it has visited. Visiting a second top-level expression with the same
 * instance adds its node under the existing root rather than starting a new tree.
 */
public class CalculatorAnalyzer extends DepthFirstVisitor
{
    /**
     * Fallback dictionary key for a system-function op id that has no specific mapping; the lookup
     * is still attempted with it, and a miss raises SystemVariableNotFoundException naming this
     * key.
     */
    private static final String UNKNOWN_VARIABLE = "#UNKNOWN";              //$NON-NLS-1$

    // *********************************************************************************************
    // *********************************************************************************************
    // Inner classes
    // *********************************************************************************************
    // *********************************************************************************************

    /**
     * Base class of the errors recorded by the calculator analyzer.
     */
    public static class CalculatorAnalyzerException extends ParameterFormulaException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Used by the subclasses whose message needs no detail, such as the errors for unsupported
         * node kinds.
         */
        protected CalculatorAnalyzerException(final MessageKey messageKey)
        {
            super(messageKey);
        }

        /**
         * The single parameter is inserted into the localized message; subclasses pass an operator
         * type, a function name, a formatted operation name, a class name or a variable name here.
         */
        protected CalculatorAnalyzerException(final MessageKey messageKey, final Serializable messageParameter)
        {
            super(messageKey, messageParameter);
        }

        /**
         * Every analyzer error resolves its text through the same Messages localizer, and the
         * method is final so no subclass can switch to another message source.
         */
        @Override
        public final Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }

        /**
         * Delegates to Util so operation-based subclasses can pass the operation's name, formatted
         * for the given locale, as their message parameter.
         */
        protected static final String getOperationName(final Operation operation, final Locale formulaLocale)
        {
            return Util.getOperationName(operation, formulaLocale);
        }

        /**
         * Same delegation as the overload above, but starting from an operation identifier string
         * instead of an Operation node.
         */
        protected static final String getOperationName(final String operationIdentifier, final Locale formulaLocale)
        {
            return Util.getOperationName(operationIdentifier, formulaLocale);
        }
    }

    /**
     * Raised for every Aggregation node; its visit does not call the base visitor, so the
     * aggregation's operands are never evaluated.
     */
    public static final class AggregationFunctionsNotSupportedException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected AggregationFunctionsNotSupportedException()
        {
            super(Messages.E_AGGREGATION_FUNCTIONS_NOT_SUPPORTED);
        }
    }

    /**
     * Raised for every Analytic node; as with aggregations, the operands are never visited.
     */
    public static final class AnalyticFunctionsNotSupportedException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected AnalyticFunctionsNotSupportedException()
        {
            super(Messages.E_ANALYTIC_FUNCTIONS_NOT_SUPPORTED);
        }
    }

    /**
     * Raised when an arithmetic operator's node does not end up with exactly two child value nodes
     * after its operands are visited.
     */
    public static final class InvalidArgumentCountForBinaryOperationException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentCountForBinaryOperationException(final BinOperator binOperator)
        {
            super(Messages.E_INVALID_ARGUMENT_COUNT_FOR_BINARY_OPERATION, binOperator.getOperatorType());
        }
    }

    /**
     * Raised when either operand of an arithmetic operator holds a null or error value, which is
     * how an error deep in a subexpression is reported again at each operator above it.
     */
    public static final class InvalidArgumentsForBinaryOperationException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentsForBinaryOperationException(final BinOperator binOperator)
        {
            super(Messages.E_INVALID_ARGUMENTS_FOR_BINARY_OPERATION, binOperator.getOperatorType());
        }
    }

    /**
     * Raised when an arithmetic operator's data type is not NUMERIC, STRING or DATE, for example
     * BOOLEAN.
     */
    public static final class InvalidBinaryOperationException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidBinaryOperationException(final BinOperator binOperator)
        {
            super(Messages.E_INVALID_BINARY_OPERATION, binOperator.getOperatorType());
        }
    }

    /**
     * Raised when a binary comparison does not end up with exactly two child value nodes.
     */
    public static final class InvalidArgumentCountForBinaryComparisonException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentCountForBinaryComparisonException(final BinOperator binOperator)
        {
            super(Messages.E_INVALID_ARGUMENT_COUNT_FOR_BINARY_COMPARISON, binOperator.getOperatorType());
        }
    }

    /**
     * Raised when either side of a binary comparison holds a null or error value.
     */
    public static final class InvalidArgumentsForBinaryComparisonException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentsForBinaryComparisonException(final BinOperator binOperator)
        {
            super(Messages.E_INVALID_ARGUMENTS_FOR_BINARY_COMPARISON, binOperator.getOperatorType());
        }
    }

    /**
     * Raised when a logical operator does not end up with exactly two child value nodes.
     */
    public static final class InvalidArgumentCountForLogicalOperatorException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentCountForLogicalOperatorException(final BinLogical binLogical)
        {
            super(Messages.E_INVALID_ARGUMENT_COUNT_FOR_LOGICAL_OPERATOR, binLogical.getOperatorType());
        }
    }

    /**
     * Raised when either operand of a logical operator holds a null or error value, even if the
     * other operand alone would decide the result.
     */
    public static final class InvalidArgumentsForLogicalOperatorException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentsForLogicalOperatorException(final BinLogical binLogical)
        {
            super(Messages.E_INVALID_ARGUMENTS_FOR_LOGICAL_OPERATOR, binLogical.getOperatorType());
        }
    }

    /**
     * Raised for every Bobj node; field and object references cannot be evaluated by this visitor.
     */
    public static final class FieldOrObjectReferencesNotSupportedException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected FieldOrObjectReferencesNotSupportedException()
        {
            super(Messages.E_FIELD_OR_OBJECT_REFERENCES_NOT_SUPPORTED);
        }
    }

    /**
     * Raised when the child value nodes of a comparison function differ in number from its left
     * expression plus its right arguments.
     */
    public static final class InvalidArgumentCountForComparisonFunctionException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentCountForComparisonFunctionException(final ComparisonFunction comparisonFunction)
        {
            super(Messages.E_INVALID_ARGUMENT_COUNT_FOR_COMPARISON_FUNCTION, comparisonFunction.getName());
        }
    }

    /**
     * Raised when a Function node's declared arguments and its child value nodes differ in number.
     */
    public static final class InvalidArgumentCountForFunctionException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentCountForFunctionException(final Function function)
        {
            super(Messages.E_INVALID_ARGUMENT_COUNT_FOR_FUNCTION, function.getName());
        }
    }

    /**
     * Raised by the comparison-function, IF and sign-inversion handlers when the child count is
     * wrong for the specific operation; the message shows the operation's localized name.
     */
    public static final class InvalidArgumentCountForOperationException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentCountForOperationException(final Operation operation, final Locale formulaLocale)
        {
            super(Messages.E_INVALID_ARGUMENT_COUNT_FOR_OPERATION, getOperationName(operation, formulaLocale));
        }
    }

    /**
     * Raised by the same handlers when a child that must be evaluated holds a null or error value,
     * or when an IF condition is missing or failed.
     */
    public static final class InvalidArgumentsForOperationException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentsForOperationException(final Operation operation, final Locale formulaLocale)
        {
            super(Messages.E_INVALID_ARGUMENTS_FOR_OPERATION, getOperationName(operation, formulaLocale));
        }
    }

    /**
     * Raised for a BETWEEN-type comparison whose op id is neither Op_Between nor one of the two
     * inclusive comparisons.
     */
    public static final class UnexpectedActionForOperationException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected UnexpectedActionForOperationException(final Operation operation, final Locale formulaLocale)
        {
            super(Messages.E_UNEXPECTED_ACTION_FOR_OPERATION, getOperationName(operation, formulaLocale));
        }
    }

    /**
     * Raised when a comparison function's type is neither BETWEEN nor INLIST.
     */
    public static final class UnkwnownComparisonFunctionTypeException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected UnkwnownComparisonFunctionTypeException()
        {
            super(Messages.E_UNKWNOWN_COMPARISON_FUNCTION_TYPE);
        }
    }

    /**
     * Raised for every CompositeArg node; its parts are not visited.
     */
    public static final class CompositeArgumentsNotSupportedException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected CompositeArgumentsNotSupportedException()
        {
            super(Messages.E_COMPOSITE_ARGUMENTS_NOT_SUPPORTED);
        }
    }

    /**
     * Carries the dictionary key that was looked up, so the message names the missing variable.
     */
    public static final class SystemVariableNotFoundException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected SystemVariableNotFoundException(final String variableName)
        {
            super(Messages.E_SYSTEM_VARIABLE_NOT_FOUND, variableName);
        }
    }

    /**
     * Thrown for Fct_AtExecute with the first evaluated argument's text as message parameter; the
     * constructor calls toString on that argument.
     */
    public static final class CannotExecuteLovObjectException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected CannotExecuteLovObjectException(final Object lovObject)
        {
            super(Messages.E_CANNOT_EXECUTE_LOV_OBJECT, lovObject.toString());
        }
    }

    /**
     * Raised when a node reaches the visit overload for the Operation base type instead of a
     * concrete subtype; the message names the node's runtime class.
     */
    public static final class CannotEvaluateAbstractClassException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected CannotEvaluateAbstractClassException(final Operation operation)
        {
            super(Messages.E_CANNOT_EVALUATE_ABSTRACT_CLASS, operation.getClass().getSimpleName());
        }
    }

    /**
     * Raised when a parenthesised expression does not end up with exactly one child value node.
     */
    public static final class InvalidParenthesisExpressionException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidParenthesisExpressionException()
        {
            super(Messages.E_INVALID_PARENTHESIS_EXPRESSION);
        }
    }

    /**
     * Raised when the single child of a parenthesised expression holds a null or error value.
     */
    public static final class InvalidArgumentsForParenthesisExpressionException extends CalculatorAnalyzerException
    {
        /**
         * Serialization-related constant.
         */
        private static final long serialVersionUID = 1L;

        protected InvalidArgumentsForParenthesisExpressionException()
        {
            super(Messages.E_INVALID_ARGUMENTS_FOR_PARENTHESIS_EXPRESSION);
        }
    }

    // *********************************************************************************************
    // *********************************************************************************************
    // Contructor and public methods
    // *********************************************************************************************
    // *********************************************************************************************
    private final IVariableDictionary dictionary;

    /**
     * Used both to format operation names in error messages and as the formula and viewing locale
     * for every eval call made by this instance.
     */
    private final Locale preferredViewingLocale;
    /**
     * Root of the result tree; created by the first visit and never reset, so it also tells
     * whether this instance has visited anything yet.
     */
    private ValueTree valueTree;
    /**
     * Cursor on the node of the expression now being visited; each visit moves it to a new child,
     * and restoreCurrentValueTree moves it back in a finally block, keeping it balanced even when
     * a visit fails.
     */
    private ValueTree currentValueTree;


    /**
     * Both values stay fixed for the instance's lifetime; the dictionary is read only when a
     * system function is evaluated.
     */
    public CalculatorAnalyzer(final IVariableDictionary dictionary, final Locale preferredViewingLocale)
    {
        super();
        this.dictionary = dictionary;
        this.preferredViewingLocale = preferredViewingLocale;
    }

    /**
     * Returns all errors recorded by the visit methods.
     *
     * @return Array of {@link Throwable} recorded by the visit methods.
     */
    public Throwable[] getErrors()
    {
        // Collects from the cursor node downward in pre-order, so a node's own errors come before
        // those of its children. For a root 1 + x where x is a Bobj, the operator's
        // InvalidArgumentsForBinaryOperationException is listed before the Bobj node's
        // FieldOrObjectReferencesNotSupportedException. Before any visit the cursor is null and
        // the array is empty.
        List<Throwable> errors = new ArrayList<>();
        fillErrors(getValueTree(), errors);
        return errors.toArray(new Throwable[errors.size()]);
    }

    public ValueTree getValueTree()
    {
        // Returns the cursor rather than the root field; every visit restores the cursor to its
        // parent and the root has no parent, so once a top-level visit completes the cursor is
        // back on the root.
        return getCurrentValueTree();
    }

    public void visit(final Aggregation obj)
    {
        // A node is created even though the aggregation is rejected, so the error has a place in
        // the tree and the parent sees one invalid child instead of a missing one.
        initCurrentValueTree(obj);
        try
        {
            // Thrown and caught at once so the error goes through the same setError path as
            // failures from real evaluation.
            throw new AggregationFunctionsNotSupportedException();
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final Analytic obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // Handled exactly like aggregations: the node records the error and its operands stay
            // unvisited.
            throw new AnalyticFunctionsNotSupportedException();
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final BinArithmetic obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // The base visitor runs first so the operand nodes and their values exist before
            // visitInternal checks them; with the order reversed, the child count would still be
            // zero and the count check would fail.
            super.visit(obj);
            visitInternal(obj);
        }
        catch (Throwable e)
        {
            // Any Throwable, including runtime exceptions from the evaluation helpers, is stored
            // on this node instead of propagating, so sibling and parent visits continue.
            setError(e);
        }
        finally
        {
            // Runs on success and failure alike, so the cursor always returns to the parent node
            // before the next sibling is visited.
            restoreCurrentValueTree();
        }
    }

    public void visit(final BinComparison obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // Comparisons always produce a BOOLEAN result, whatever the operand types.
            visitInternal(obj);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final BinLogical obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // Both operands have been visited by this point, so the logical operator never skips
            // its right-hand side.
            visitInternal(obj);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final Bobj obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // Field or object references have no value in this evaluator, so any formula that uses
            // one fails here and again at each operator above it.
            throw new FieldOrObjectReferencesNotSupportedException();
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final ComparisonFunction obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // The viewing locale is passed on only so that error messages can show a localized
            // operation name.
            visitInternal(obj, this.preferredViewingLocale);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final CompositeArg obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // Composite arguments are rejected before any of their parts are visited.
            throw new CompositeArgumentsNotSupportedException();
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    /**
     * No node is created for a plain Expression; if such a node is an operand, the parent's
     * child-count check sees one child fewer.
     */
    public void visit(Expression obj)
    {
        // do nothing
    }

    public void visit(final Function obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // The function's arguments are visited first, so each argument becomes one child node
            // in the order the base visitor visits them.
            super.visit(obj);
            visitInternal(obj);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final IfThenElse obj)
    {
        // Unlike the other operators, the base visitor is not called here; the chosen helper
        // visits the clauses itself and so decides which of them are evaluated.
        initCurrentValueTree(obj);
        try
        {
            final boolean bOptimized = true;
            if (bOptimized)
            {
                visitInternalOptimized(obj, this.preferredViewingLocale);
                // The early return keeps visitInternalNotOptimized from also running, which would
                // visit the clauses again and add more children to this node.
                return;
            }
            visitInternalNotOptimized(obj, this.preferredViewingLocale);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final LDate obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // Literals produce their value directly; whatever the literal node holds is stored
            // with no parsing or conversion in this class.
            getCurrentValueTree().setValue(new Value(obj.getValue()));
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final LDateTime obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // Date-time literals are stored the same way as date literals, with the node's own
            // value as data.
            getCurrentValueTree().setValue(new Value(obj.getValue()));
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    /**
     * As with visit(Expression), no node is created for a node that reaches this overload.
     */
    public void visit(final Literal obj)
    {
        // do nothing
    }

    public void visit(final LNumber obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // Numeric literals are stored as their node value, ready for the arithmetic helpers in
            // eval.
            getCurrentValueTree().setValue(new Value(obj.getValue()));
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final LString obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // String literals are stored as their node value and later passed to the string
            // functions unchanged.
            getCurrentValueTree().setValue(new Value(obj.getValue()));
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final Name obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // A name evaluates to its identifier itself, not to a looked-up value; only the system
            // functions consult the dictionary.
            getCurrentValueTree().setValue(new Value(obj.getId()));
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final Operation obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // Reaching this overload means no concrete visit method matched, so the node fails
            // without visiting its operands.
            throw new CannotEvaluateAbstractClassException(obj);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final ParenExpr obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // visitInternal forwards the single child's value unchanged after checking it.
            visitInternal(obj);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final UnSign obj)
    {
        initCurrentValueTree(obj);
        try
        {
            super.visit(obj);
            // The locale is used only for the operation name in error messages.
            visitInternal(obj, this.preferredViewingLocale);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    public void visit(final ValueList obj)
    {
        initCurrentValueTree(obj);
        try
        {
            // Only the list items are visited and no value is computed for the list node itself;
            // the INLIST handler therefore checks and reads the items from this node's children,
            // never this node's own value.
            super.visit(obj);
        }
        catch (Throwable e)
        {
            setError(e);
        }
        finally
        {
            restoreCurrentValueTree();
        }
    }

    // *********************************************************************************************
    // *********************************************************************************************
    // Private methods
    // *********************************************************************************************
    // *********************************************************************************************
    /**
     * Evaluate arithmetic binary operation (+,-, *,/)
     *
     * @param obj BinArithmetic to be evaluated
     */
    private void visitInternal(final BinArithmetic obj) throws
    InvalidArgumentCountForBinaryOperationException,
    InvalidArgumentsForBinaryOperationException,
    InvalidBinaryOperationException
    {
        // The count check runs before the value check, so a missing operand is reported as a count
        // error rather than as an invalid argument.
        if (getCurrentValueTree().getChildren().size() != 2)
        {
            throw new InvalidArgumentCountForBinaryOperationException(obj);
        }

        // A null or error value in either child stops evaluation; the child's own error stays
        // recorded on the child, and this node records a second, operator-level error.
        if (existInvalidValues(getCurrentValueTree().getChildren()))
        {
            throw new InvalidArgumentsForBinaryOperationException(obj);
        }

        // Arguments are collected in child order, which eval treats as the first and second
        // operand.
        List<Object> arguments = new ArrayList<Object>();
        for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
        {
            arguments.add(getValueData(getCurrentValueTree().getChildren().get(i).getValue()));
        }

        // The node's declared data type decides whether evaluation proceeds; all three accepted
        // branches call eval with the same op id and arguments, and any other type is rejected.
        if (obj.getDataType().equals(DataType.NUMERIC))
        {
            //Op_Addition for numbers
            final Object value = eval(DataType.NUMERIC, obj.getOpId(), arguments);
            getCurrentValueTree().setValue(new Value(value));
        }
        else if (obj.getDataType().equals(DataType.STRING))
        {
            //Op_Addition for strings
            final Object value = eval(DataType.STRING, obj.getOpId(), arguments);
            getCurrentValueTree().setValue(new Value(value));
        }
        else if (obj.getDataType().equals(DataType.DATE))
        {
            //i.e -> '2001-01-01' - 5
            final Object value = eval(DataType.DATE, obj.getOpId(), arguments);
            getCurrentValueTree().setValue(new Value(value));
        }
        else
        {
            // Reached for any data type other than the three above, such as BOOLEAN.
            throw new InvalidBinaryOperationException(obj);
        }
    }

    private void visitInternal(final BinComparison obj) throws
    InvalidArgumentCountForBinaryComparisonException,
    InvalidArgumentsForBinaryComparisonException
    {
        if (getCurrentValueTree().getChildren().size() != 2)
        {
            throw new InvalidArgumentCountForBinaryComparisonException(obj);
        }

        if (existInvalidValues(getCurrentValueTree().getChildren()))
        {
            throw new InvalidArgumentsForBinaryComparisonException(obj);
        }

        List<Object> arguments = new ArrayList<Object>();
        for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
        {
            arguments.add(getValueData(getCurrentValueTree().getChildren().get(i).getValue()));
        }

        // The op id selects the BooleanOperationUtil call; with children 5 and 3 and op id
        // Op_Greater, eval calls evaluateIsGreater(5, 3, locale) and this node stores the result.
        final Object value = eval(DataType.BOOLEAN, obj.getOpId(), arguments);
        getCurrentValueTree().setValue(new Value(value));
    }

    /**
     * Evaluate Logical operator (AND, OR)
     *
     * @param obj BinLogical to be evaluated.
     */
    private void visitInternal(final BinLogical obj) throws
    InvalidArgumentCountForLogicalOperatorException,
    InvalidArgumentsForLogicalOperatorException
    {
        if (getCurrentValueTree().getChildren().size() != 2)
        {
            throw new InvalidArgumentCountForLogicalOperatorException(obj);
        }

        if (existInvalidValues(getCurrentValueTree().getChildren()))
        {
            throw new InvalidArgumentsForLogicalOperatorException(obj);
        }

        List<Object> arguments = new ArrayList<Object>();
        for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
        {
            arguments.add(getValueData(getCurrentValueTree().getChildren().get(i).getValue()));
        }

        // Both operands are already evaluated and checked before Op_And or Op_Or is applied, so an
        // error in either operand fails the whole expression even when the other operand alone
        // would decide it.
        final Object value = eval(DataType.BOOLEAN, obj.getOpId(), arguments);
        getCurrentValueTree().setValue(new Value(value));
    }

    /**
     * Evaluate comparison functions: InList, Between, GreaterEqual, LessEqual. We use formulaLocale
     * to format the operation name in case we want to show an exception.
     *
     * @param obj ComparisonFunction to be evaluated.
     * @param formulaLocale valid locale used to format the operation name.
     */
    private void visitInternal(final ComparisonFunction obj, final Locale formulaLocale) throws
    InvalidArgumentCountForComparisonFunctionException,
    UnkwnownComparisonFunctionTypeException,
    UnexpectedActionForOperationException,
    InvalidArgumentCountForOperationException,
    InvalidArgumentsForOperationException
    {
        // Counts one child for a non-null left expression plus one per right argument; with a left
        // expression and two right arguments that gives 1 + 2 = 3, which must match the child
        // nodes built by the base visitor.
        final int argumentCount = (((obj.getLeftExpr() != null) ? 1 : 0) + obj.getRightArguments().size());
        if (argumentCount != getCurrentValueTree().getChildren().size())
        {
            throw new InvalidArgumentCountForComparisonFunctionException(obj);
        }

        // The comparison type sets the expected layout: BETWEEN-type nodes carry flat operands,
        // while INLIST expects the tested value followed by one list node.
        switch (obj.getComparisonType())
        {
        case BETWEEN:
            // Within the BETWEEN type the op id decides the operand count: three children for
            // Op_Between, two for the inclusive comparisons handled below.
            if (obj.getOpId() == "Op_Between") //$NON-NLS-1$
            {
                // checks if parameters are valid
                if (getCurrentValueTree().getChildren().size() != 3)
                {
                    throw new InvalidArgumentCountForOperationException(obj, formulaLocale);
                }

                if (existInvalidValues(getCurrentValueTree().getChildren()))
                {
                    throw new InvalidArgumentsForOperationException(obj, formulaLocale);
                }

                // The three children are passed in child order as the three arguments of
                // evaluateIsBetween.
                List<Object> arguments = new ArrayList<Object>();
                for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
                {
                    arguments.add(getValueData(getCurrentValueTree().getChildren().get(i).getValue()));
                }

                final Object value = eval(DataType.BOOLEAN, obj.getOpId(), arguments);
                getCurrentValueTree().setValue(new Value(value));
            }
            else if (obj.getOpId() == "Op_GreaterEqual" || obj.getOpId() == "Op_LessEqual") //$NON-NLS-1$ //$NON-NLS-2$
            {
                // The inclusive comparisons share the BETWEEN comparison type but take exactly two
                // operands.
                if (getCurrentValueTree().getChildren().size() != 2)
                {
                    throw new InvalidArgumentCountForOperationException(obj, formulaLocale);
                }

                if (existInvalidValues(getCurrentValueTree().getChildren()))
                {
                    throw new InvalidArgumentsForOperationException(obj, formulaLocale);
                }

                List<Object> arguments = new ArrayList<Object>();
                for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
                {
                    // getData is read directly without the null guard of getValueData; the
                    // existInvalidValues check above has already rejected any child whose value is
                    // null.
                    arguments.add(getCurrentValueTree().getChildren().get(i).getValue().getData());
                }

                final Object value = eval(DataType.BOOLEAN, obj.getOpId(), arguments);
                getCurrentValueTree().setValue(new Value(value));
            }
            else
            {
                // Any other op id under the BETWEEN type is rejected rather than passed to eval.
                throw new UnexpectedActionForOperationException(obj, formulaLocale);
            }
            break;
        case INLIST:
            // Two children are expected, the tested value and a list node; together with the
            // earlier count check this also requires the right side to hold exactly one argument.
            if (getCurrentValueTree().getChildren().size() != 2)
            {
                throw new InvalidArgumentCountForOperationException(obj, formulaLocale);
            }

            // we need to check if the first argument is translatable
            if (isInvalidValue(getCurrentValueTree().getChildren().get(0)) || // is not translatable
            existInvalidValues(getCurrentValueTree().getChildren().get(1).getChildren())) // all list items must be translatables
            {
                throw new InvalidArgumentsForOperationException(obj, formulaLocale);
            }

            // The list is flattened: for a tested value x and a list of 1, 2 and 3, the arguments
            // become [x, 1, 2, 3], and evaluateIsInList receives the whole list with the tested
            // value first.
            List<Object> arguments = new ArrayList<Object>();
            arguments.add(getValueData(getCurrentValueTree().getChildren().get(0).getValue()));
            for (int i = 0; i < getCurrentValueTree().getChildren().get(1).getChildren().size(); i++)
            {
                arguments.add(getValueData(getCurrentValueTree().getChildren().get(1).getChildren().get(i).getValue()));
            }
            final Object value = eval(DataType.BOOLEAN, obj.getOpId(), arguments);
            getCurrentValueTree().setValue(new Value(value));

            break;
        default:
            // Any comparison type other than BETWEEN and INLIST ends up here.
            throw new UnkwnownComparisonFunctionTypeException();
        }
    }

    /**
     * Evaluate function.
     *
     * @param obj Function to be evaluated.
     */
    private void visitInternal(final Function obj) throws
    InvalidArgumentCountForFunctionException,
    SystemVariableNotFoundException,
    CannotExecuteLovObjectException
    {
        // The check compares against the function's declared arguments, not a per-function arity,
        // so a call with too few arguments for its op id passes here and fails inside eval with an
        // index error, which the visit method's catch records.
        if (obj.getArguments().size() != getCurrentValueTree().getChildren().size())
        {
            throw new InvalidArgumentCountForFunctionException(obj);
        }

        // Unlike the operator handlers, children with null or error values are not rejected here,
        // so their data still reaches eval; this is what lets a function such as Fct_IsError
        // receive a failed operand instead of never running.
        List<Object> arguments = new ArrayList<Object>();
        for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
        {
            arguments.add(getValueData(getCurrentValueTree().getChildren().get(i).getValue()));
        }

        Object value = null;
        // The op ids listed in this condition are the system functions answered from the
        // dictionary; every other op id is handled by this first branch.
        if (!obj.getOpId().equals("Fct_AtVariable") && !obj.getOpId().equals("Fct_CurrentUser") && !obj.getOpId().equals("Fct_DatabaseUser") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                && !obj.getOpId().equals("Fct_DocumentIdentifier") && !obj.getOpId().equals("Fct_DocumentName") && //$NON-NLS-1$ //$NON-NLS-2$
                !obj.getOpId().equals("Fct_GetDominantPreferredViewingLocale") //$NON-NLS-1$
                && !obj.getOpId().equals("Fct_DataProviderName") && !obj.getOpId().equals("Fct_DataProviderType") //$NON-NLS-1$ //$NON-NLS-2$
                && !obj.getOpId().equals("Fct_GetPreferredViewingLocale") //$NON-NLS-1$
                && !obj.getOpId().equals("Fct_UniverseIdentifier") && !obj.getOpId().equals("Fct_UniverseName") && //$NON-NLS-1$ //$NON-NLS-2$
                !obj.getOpId().equals("Fct_UserAttribute"))
        {
            // handle not system functions: ToDate, FormatDate, ...
            if (obj.getOpId().equals("Fct_AtExecute")) //$NON-NLS-1$
            {
                boolean bThrowIfNotFound = true;
                if (bThrowIfNotFound)
                {
                    // Fct_AtExecute is not evaluated; the first argument is reported in the error
                    // instead.
                    throw new CannotExecuteLovObjectException(arguments.get(0));
                }
                value = obj.toString();
                getCurrentValueTree().setValue(new Value(value));
            }
            else
            // i.e. FormatDate, ToDate, Day, ...
            {
                // The function's own data type is passed along; the result, which is null for an
                // op id that eval does not know, becomes this node's value.
                value = eval(obj.getDataType(), obj.getOpId(), arguments);
                getCurrentValueTree().setValue(new Value(value));

                // Only a true Boolean result clears the child errors; false or a non-Boolean
                // result leaves them in place for getErrors.
                if (obj.getOpId().equals("Fct_IsError") && (value != null) && (value instanceof Boolean)) //$NON-NLS-1$
                {
                    Boolean val = (Boolean) value;
                    if (val)
                    {
                        // clear error of children in case Fct_IsError is true
                        getCurrentValueTree().clearChildErrors();
                    }
                }

            }
        }
        else
        {
            // handle system variables (AtVariable, currentUser, ....)
            boolean bThrowIfNotFound = true;

            String varName = null;

            // These two take the dictionary key from their first argument's text, so an argument
            // evaluating to the string X looks up the key X; every other system function maps to a
            // fixed key below.
            if (obj.getOpId().equals("Fct_AtVariable") || obj.getOpId().equals("Fct_UserAttribute")) //$NON-NLS-1$ //$NON-NLS-2$
            {
                varName = arguments.get(0).toString();
            }
            else
            {
                if (obj.getOpId().equals("Fct_CurrentUser")) //$NON-NLS-1$
                {
                    // Fixed dictionary keys; a dictionary that supplies these values must use
                    // exactly these names.
                    varName = "BOUSER";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_DatabaseUser")) //$NON-NLS-1$
                {
                    varName = "DBUSER";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_DocumentIdentifier")) //$NON-NLS-1$
                {
                    varName = "DOCID";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_DocumentName")) //$NON-NLS-1$
                {
                    varName = "DOCNAME";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_GetDominantPreferredViewingLocale")) //$NON-NLS-1$
                {
                    varName = "DOMINANT_PREFERRED_VIEWING_LOCALE";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_DataProviderName")) //$NON-NLS-1$
                {
                    varName = "DPNAME";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_DataProviderType")) //$NON-NLS-1$
                {
                    varName = "DPTYPE";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_GetPreferredViewingLocale")) //$NON-NLS-1$
                {
                    varName = "PREFERRED_VIEWING_LOCALE";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_UniverseIdentifier")) //$NON-NLS-1$
                {
                    varName = "UNVID";  //$NON-NLS-1$
                }
                else if (obj.getOpId().equals("Fct_UniverseName")) //$NON-NLS-1$
                {
                    varName = "UNVNAME";  //$NON-NLS-1$
                }
                else
                {
                    // Fallback for an op id that passed the system-function test without a mapping
                    // above.
                    varName = UNKNOWN_VARIABLE;
                }
            }

            // A present key stores the dictionary's value as this node's value; an absent key
            // raises SystemVariableNotFoundException carrying that key.
            if (this.dictionary.containsVariableName(varName))
            {
                value = this.dictionary.getVariableValue(varName);
                getCurrentValueTree().setValue(new Value(value));
            }
            else
            {
                if (bThrowIfNotFound)
                {
                    throw new SystemVariableNotFoundException(varName);
                }
                else
                {
                    value = obj.toString();
                    getCurrentValueTree().setValue(new Value(value));
                }
            }
        }
    }

    /**
     * Evalate an IF condition not optimized
     *
     * @param obj ifThenElse to be evaluated.
     * @param formulaLocale valid locale used to format the operation name.
     */
    private void visitInternalNotOptimized(final IfThenElse obj, final Locale formulaLocale) throws
    InvalidArgumentCountForOperationException,
    InvalidArgumentsForOperationException
    {
        // All three clauses are visited before the condition is known, so an error in the unchosen
        // branch is recorded too and makes the whole IF fail through the check below.
        super.visit(obj);
        if (getCurrentValueTree().getChildren().size() != 3)
        {
            throw new InvalidArgumentCountForOperationException(obj, formulaLocale);
        }

        if (existInvalidValues(getCurrentValueTree().getChildren()))
        {
            throw new InvalidArgumentsForOperationException(obj, formulaLocale);
        }

        // The condition's data must be a Boolean: any other type raises ClassCastException, and
        // null data raises NullPointerException on unboxing at the next test, both recorded on
        // this node.
        final Boolean booleanObject = (Boolean) getValueData(getCurrentValueTree().getChildren().get(0).getValue());

        Object value;
        if (booleanObject)
        {
            value = getValueData(getCurrentValueTree().getChildren().get(1).getValue());
        }
        else
        {
            value = getValueData(getCurrentValueTree().getChildren().get(2).getValue());
        }
        getCurrentValueTree().setValue(new Value(value));
    }

    /**
     * Evalate an IF condition.
     * If the condition value is wrong, throws an exception.
     *
     * @param obj ifThenElse to be evaluated.
     * @param formulaLocale valid locale used to format the operation name.
     */
    private void visitInternalOptimized(final IfThenElse obj, final Locale formulaLocale)
            throws InvalidArgumentsForOperationException
    {
        // Only the condition is visited at first, so its node becomes child 0 of this node.
        obj.getIfClause().accept(this);
        final Value bvalue = getCurrentValueTree().getChildren().get(0).getValue();
        // A missing or failed condition fails the IF at once, and neither branch is visited or
        // recorded.
        if ((bvalue != null) && !bvalue.isError())
        {
            // The same rules as the unoptimized form apply: a non-Boolean condition raises
            // ClassCastException and null data fails on unboxing, and the visit method's catch
            // records either one.
            final Boolean bool_value = (Boolean) getValueData(getCurrentValueTree().getChildren().get(0).getValue());
            Object value;
            // only the chosen branch is visited, so its result is always the second child
            if (bool_value)
            {
                // For a condition 1 < 2 with then-clause 'a' and else-clause 'b', the condition
                // gives true, only 'a' is visited, and this node takes the value 'a'; nothing
                // inside the else clause is evaluated or recorded.
                obj.getThenClause().accept(this);
                value = getValueData(getCurrentValueTree().getChildren().get(1).getValue());
            }
            else
            {
                obj.getElseClause().accept(this);
                value = getValueData(getCurrentValueTree().getChildren().get(1).getValue());
            }
            // The selected branch's data becomes this node's value; if that branch failed, its
            // error stays recorded on its own node for getErrors.
            getCurrentValueTree().setValue(new Value(value));
        }
        else
        {
            throw new InvalidArgumentsForOperationException(obj, formulaLocale);
        }
    }

    /**
     * Evaluate parenthesis expression
     * @param obj ParenExpr to be evaluate.
     */
    private void visitInternal(final ParenExpr obj) throws
    InvalidParenthesisExpressionException,
    InvalidArgumentsForParenthesisExpressionException
    {
        // Exactly one child is expected; zero or two children raise
        // InvalidParenthesisExpressionException.
        if (getCurrentValueTree().getChildren().size() != 1)
        {
            throw new InvalidParenthesisExpressionException();
        }

        if (existInvalidValues(getCurrentValueTree().getChildren()))
        {
            throw new InvalidArgumentsForParenthesisExpressionException();
        }

        // The inner value passes through unchanged, so a parenthesised 2 + 3 gives this node the
        // same data as its child, 5.
        final Object value = getValueData(getCurrentValueTree().getChildren().get(0).getValue());
        getCurrentValueTree().setValue(new Value(value));
    }

    /**
     * Evaluate negative operation (Op_InvertSign)
     *
     * @param obj UnSign to be evaluated.
     * @param formulaLocale valid locale used to format the operation name.
     */
    private void visitInternal(final UnSign obj, final Locale formulaLocale) throws
    InvalidArgumentCountForOperationException,
    InvalidArgumentsForOperationException
    {
        // A sign inversion takes exactly one operand.
        if (getCurrentValueTree().getChildren().size() != 1)
        {
            throw new InvalidArgumentCountForOperationException(obj, formulaLocale);
        }

        if (existInvalidValues(getCurrentValueTree().getChildren()))
        {
            throw new InvalidArgumentsForOperationException(obj, formulaLocale);
        }

        List<Object> arguments = new ArrayList<Object>();
        for (int i = 0; i < getCurrentValueTree().getChildren().size(); i++)
        {
            arguments.add(getValueData(getCurrentValueTree().getChildren().get(i).getValue()));
        }

        // The op id chooses the operation in eval; for Op_InvertSign that is
        // ArithmeticOperationUtil.InvertSign applied to the single argument.
        final Object value = eval(DataType.NUMERIC, obj.getOpId(), arguments);
        getCurrentValueTree().setValue(new Value(value));
    }

    /**
     * Evaluate operation / function with the opId, a list of arguments, and the preferred viewing locale, returns a value
     * @param functDataType definition of the DataType for the operation
     * @param functId function to be executed
     * @param functArguments arguments list
     * @return return the applied function value
     */
    private Object eval(final DataType functDataType, final String functId, final List<Object> functArguments)
    {
        // Supplies the instance's viewing locale as both the formula locale and the viewing locale
        // of the static dispatcher.
        return eval(functId, functArguments, this.preferredViewingLocale, this.preferredViewingLocale);
    }

    /**
     * Evaluate operation / function with the opId, a list of arguments, and the given locales, returns a value
     * @param functId function to be executed
     * @param functArguments arguments list
     * @param formulaLocale the formulaLocale
     * @param preferredViewingLocale the preferredViewingLocale
     * @return return the applied function value
     */
    private static Object eval(final String functId, final List<Object> functArguments, final Locale formulaLocale, final Locale preferredViewingLocale)
    {
        // Stays null when no branch matches, so an unknown op id yields a null result rather than
        // an error.
        Object retVal = null;

        // A null op id returns null before the string comparisons below, which would otherwise
        // throw on it.
        if (functId == null)
        {
            return null;
        }

        // Two-operand operators read indices 0 and 1 without a size check; the operator handlers
        // enforce the count beforehand, and a shorter list would throw IndexOutOfBoundsException,
        // which the calling visit records as an error.
        if (functId.equals("Op_Addition")) {   //$NON-NLS-1$
            retVal = ArithmeticOperationUtil.evaluateAddition(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_Subtraction")) {   //$NON-NLS-1$
            retVal = ArithmeticOperationUtil.evaluateSubtraction(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_Multiplication")) {   //$NON-NLS-1$
            retVal = ArithmeticOperationUtil.Multiplication(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_Division")) {   //$NON-NLS-1$
            retVal = ArithmeticOperationUtil.Division(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_InvertSign")) {    //$NON-NLS-1$
            retVal = ArithmeticOperationUtil.InvertSign(functArguments.get(0), formulaLocale);
        }

        else if (functId.equals("Fct_Abs")) {  //$NON-NLS-1$
            // Single-argument math functions read index 0 only; any extra arguments are ignored.
            retVal = FunctionUtil.abs(functArguments.get(0));
        }
        else if (functId.equals("Fct_Cos")) {  //$NON-NLS-1$
            retVal = FunctionUtil.cos(functArguments.get(0));
        }
        else if (functId.equals("Fct_Exp")) {  //$NON-NLS-1$
            retVal = FunctionUtil.exp(functArguments.get(0));
        }
        else if (functId.equals("Fct_Log")) {  //$NON-NLS-1$
            // Optional arguments are chosen by list size: two or more arguments call the
            // two-argument log, one calls log10.
            if (functArguments.size() > 1) {
                retVal = FunctionUtil.log(functArguments.get(0), functArguments.get(1), formulaLocale);
            }
            else {
                retVal = FunctionUtil.log10(functArguments.get(0), formulaLocale);
            }
        }
        else if (functId.equals("Fct_Log10")) {    //$NON-NLS-1$
            retVal = FunctionUtil.log10(functArguments.get(0), formulaLocale);
        }
        else if (functId.equals("Fct_Ln")) {   //$NON-NLS-1$
            retVal = FunctionUtil.ln(functArguments.get(0), formulaLocale);
        }
        else if (functId.equals("Fct_Modulo")) {   //$NON-NLS-1$
            retVal = FunctionUtil.mod(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Fct_Power")) {    //$NON-NLS-1$
            retVal = FunctionUtil.power(functArguments.get(0), functArguments.get(1));
        }
        else if (functId.equals("Fct_Round")) {    //$NON-NLS-1$
            // Round uses its second argument when present; arguments beyond the second are
            // ignored.
            if (functArguments.size() > 1) {
                retVal = FunctionUtil.round(functArguments.get(0), functArguments.get(1));
            }
            else {
                retVal = FunctionUtil.round(functArguments.get(0));
            }
        }
        else if (functId.equals("Fct_Sin")) {  //$NON-NLS-1$
            retVal = FunctionUtil.sin(functArguments.get(0));
        }
        else if (functId.equals("Fct_Sign")) { //$NON-NLS-1$
            retVal = FunctionUtil.sign(functArguments.get(0));
        }
        else if (functId.equals("Fct_Sqrt")) { //$NON-NLS-1$
            retVal = FunctionUtil.sqrt(functArguments.get(0), formulaLocale);
        }
        else if (functId.equals("Fct_Tan")) {  //$NON-NLS-1$
            retVal = FunctionUtil.tan(functArguments.get(0));
        }
        else if (functId.equals("Fct_Ceil")) { //$NON-NLS-1$
            retVal = FunctionUtil.ceil(functArguments.get(0));
        }
        else if (functId.equals("Fct_Floor")) {    //$NON-NLS-1$
            retVal = FunctionUtil.floor(functArguments.get(0));
        }
        else if (functId.equals("Fct_Concat")) {  //$NON-NLS-1$
            // Concat, Left and Right each take exactly the first two arguments.
            retVal = FunctionUtil.concat(functArguments.get(0), functArguments.get(1));
        }
        else if (functId.equals("Fct_Left")) { //$NON-NLS-1$
            retVal = FunctionUtil.left(functArguments.get(0), functArguments.get(1));
        }
        else if (functId.equals("Fct_Right")) {  //$NON-NLS-1$
            retVal = FunctionUtil.right(functArguments.get(0), functArguments.get(1));
        }
        else if (functId.equals("Fct_LeftTrim")) {  //$NON-NLS-1$
            retVal = FunctionUtil.leftTrim(functArguments.get(0));
        }
        else if (functId.equals("Fct_RightTrim")) { //$NON-NLS-1$
            retVal = FunctionUtil.rightTrim(functArguments.get(0));
        }
        else if (functId.equals("Fct_Trim")) {    //$NON-NLS-1$
            retVal = FunctionUtil.trim(functArguments.get(0));
        }
        else if (functId.equals("Fct_Length")) {   //$NON-NLS-1$
            retVal = FunctionUtil.len(functArguments.get(0));
        }
        else if (functId.equals("Fct_Substr")) {   //$NON-NLS-1$
            // Substr and Instr switch to their three-argument forms when more than two arguments
            // are present.
            if (functArguments.size() > 2) {
                retVal = FunctionUtil.substr(functArguments.get(0), functArguments.get(1), functArguments.get(2), formulaLocale);
            }
            else {
                retVal = FunctionUtil.substr(functArguments.get(0), functArguments.get(1), formulaLocale);
            }
        }
        else if (functId.equals("Fct_Instr")) {    //$NON-NLS-1$
            if (functArguments.size() > 2) {
                retVal = FunctionUtil.inString(functArguments.get(0), functArguments.get(1), functArguments.get(2), formulaLocale);
            }
            else {
                retVal = FunctionUtil.inString(functArguments.get(0), functArguments.get(1), formulaLocale);
            }
        }
        else if (functId.equals("Fct_Upper")) { //$NON-NLS-1$
            // Case conversion uses the viewing locale while most other helpers get the formula
            // locale; through the instance eval both are the same locale.
            retVal = FunctionUtil.upperCase(functArguments.get(0), preferredViewingLocale);
        }
        else if (functId.equals("Fct_Lower")) {    //$NON-NLS-1$
            retVal = FunctionUtil.lowerCase(functArguments.get(0), preferredViewingLocale);
        }
        else if (functId.equals("Fct_Replace")) { //$NON-NLS-1$
            // Replace reads three arguments without a size check, so fewer arguments fail with an
            // index error.
            retVal = FunctionUtil.replace(functArguments.get(0), functArguments.get(1), functArguments.get(2));
        }
        else if (functId.equals("Fct_CurrentDate")) { //$NON-NLS-1$
            // The current date and date-time functions take no arguments, so the list is not read.
            retVal = DateTimeUtil.CurrentDate();
        }
        else if (functId.equals("Fct_CurrentDatetime")) {  //$NON-NLS-1$
            retVal = DateTimeUtil.CurrentDateTime();
        }
        else if (functId.equals("Fct_Year")) { //$NON-NLS-1$
            // Date-part extraction functions read a single argument at index 0.
            retVal = DateTimeUtil.Year(functArguments.get(0));
        }
        else if (functId.equals("Fct_Semester")) {  //$NON-NLS-1$
            retVal = DateTimeUtil.Semester(functArguments.get(0));
        }
        else if (functId.equals("Fct_Quarter")) {  //$NON-NLS-1$
            retVal = DateTimeUtil.Quarter(functArguments.get(0));
        }
        else if (functId.equals("Fct_Month")) {    //$NON-NLS-1$
            retVal = DateTimeUtil.Month(functArguments.get(0));
        }
        else if (functId.equals("Fct_Week")) { //$NON-NLS-1$
            retVal = DateTimeUtil.Week(functArguments.get(0));
        }
        else if (functId.equals("Fct_WeekDay")) {  //$NON-NLS-1$
            // WeekDay passes its second argument on when one is given.
            if (functArguments.size() > 1) {
                retVal = DateTimeUtil.Weekday(functArguments.get(0), functArguments.get(1));
            }
            else {
                retVal = DateTimeUtil.Weekday(functArguments.get(0));
            }
        }
        else if (functId.equals("Fct_Day")) {  //$NON-NLS-1$
            retVal = DateTimeUtil.Day(functArguments.get(0));
        }
        else if (functId.equals("Fct_Hour")) { //$NON-NLS-1$
            retVal = DateTimeUtil.Hour(functArguments.get(0));
        }
        else if (functId.equals("Fct_Minute")) {   //$NON-NLS-1$
            retVal = DateTimeUtil.Minute(functArguments.get(0));
        }
        else if (functId.equals("Fct_Second")) {   //$NON-NLS-1$
            retVal = DateTimeUtil.Second(functArguments.get(0));
        }
        else if (functId.equals("Fct_Date")) { //$NON-NLS-1$
            // Fct_Date passes the first three arguments with the remaining three getDate arguments
            // fixed at 0, while Fct_DateTime passes all six arguments.
            retVal = DateTimeUtil.getDate(functArguments.get(0), functArguments.get(1), functArguments.get(2), 0, 0, 0);
        }
        else if (functId.equals("Fct_DateTime")) {  //$NON-NLS-1$
            retVal = DateTimeUtil.getDate(functArguments.get(0), functArguments.get(1), functArguments.get(2), functArguments.get(3), functArguments.get(4),
                    functArguments.get(5));
        }
        else if (functId.equals("Fct_RelativeDate")) { //$NON-NLS-1$
            // RelativeDate uses its three-argument form when a third argument is present.
            if (functArguments.size() > 2) {
                retVal = DateTimeUtil.RelativeDate(functArguments.get(0), functArguments.get(1), functArguments.get(2));
            }
            else {
                retVal = DateTimeUtil.RelativeDate(functArguments.get(0), functArguments.get(1));
            }
        }
        else if (functId.equals("Fct_DatesBetween")) { //$NON-NLS-1$
            // DatesBetween picks its four-, three- or two-argument form by list size, testing the
            // largest first.
            if (functArguments.size() > 3) {
                retVal = DateTimeUtil.DatesBetween(functArguments.get(0), functArguments.get(1), functArguments.get(2), functArguments.get(3));
            }
            else if (functArguments.size() > 2) {
                retVal = DateTimeUtil.DatesBetween(functArguments.get(0), functArguments.get(1), functArguments.get(2));
            }
            else {
                retVal = DateTimeUtil.DatesBetween(functArguments.get(0), functArguments.get(1));
            }
        }
        else if (functId.equals("Fct_FormatDate")) { //$NON-NLS-1$
            // FormatDate and FormatNumber resolve to the same FunctionUtil.toString overloads,
            // since every argument is passed as Object.
            if (functArguments.size() > 1) {
                retVal = FunctionUtil.toString(functArguments.get(0), functArguments.get(1), formulaLocale);
            }
            else {
                retVal = FunctionUtil.toString(functArguments.get(0), formulaLocale);
            }
        }
        else if (functId.equals("Fct_ToDate")) { //$NON-NLS-1$
            // ToDate and ToNumber are the only conversions that receive both the formula locale
            // and the viewing locale.
            if (functArguments.size() > 1) {
                retVal = FunctionUtil.toDate(functArguments.get(0), functArguments.get(1), formulaLocale, preferredViewingLocale);
            }
            else {
                retVal = FunctionUtil.toDate(functArguments.get(0), formulaLocale, preferredViewingLocale);
            }
        }
        else if (functId.equals("Fct_ToNumber")) { //$NON-NLS-1$
            if (functArguments.size() > 1) {
                retVal = FunctionUtil.toNumber(functArguments.get(0), functArguments.get(1), formulaLocale, preferredViewingLocale);
            }
            else {
                retVal = FunctionUtil.toNumber(functArguments.get(0), formulaLocale, preferredViewingLocale);
            }
        }
        else if (functId.equals("Fct_FormatNumber")) { //$NON-NLS-1$
            if (functArguments.size() > 1) {
                retVal = FunctionUtil.toString(functArguments.get(0), functArguments.get(1), formulaLocale);
            }
            else {
                retVal = FunctionUtil.toString(functArguments.get(0), formulaLocale);
            }
        }
        else if (functId.equals("Fct_Not")) { //$NON-NLS-1$
            // Not, IsNull and IsError are delegated to Util rather than to the operation helpers.
            retVal = Util.evaluateNot(functArguments.get(0), formulaLocale);
        }
        else if (functId.equals("Fct_IsNull")) { //$NON-NLS-1$
            retVal = Util.evaluateIsNull(functArguments.get(0));
        }
        else if (functId.equals("Fct_IsError")) {  //$NON-NLS-1$
            retVal = Util.evaluateIsError(functArguments.get(0));
        }
        else if (functId.equals("Op_Equal")) {
            retVal = BooleanOperationUtil.evaluateIsEqual(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_NotEqual")) {  //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateIsNotEqual(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_Greater")) {   //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateIsGreater(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_Less")) {  //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateIsLess(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_GreaterEqual")) {  //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateIsGreaterOrEqual(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_LessEqual")) { //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateIsLessOrEqual(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_InList")) {    //$NON-NLS-1$
            // InList receives the whole flattened list, tested value first, instead of fixed
            // indices.
            retVal = BooleanOperationUtil.evaluateIsInList(functArguments, formulaLocale);
        }
        else if (functId.equals("Op_Between")) {   //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateIsBetween(functArguments.get(0), functArguments.get(1), functArguments.get(2), formulaLocale);
        }
        else if (functId.equals("Fct_Match")) {    //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateMatch(functArguments.get(0), functArguments.get(1));
        }
        else if (functId.equals("Op_And")) {   //$NON-NLS-1$
            // And and Or receive two already evaluated operands; no short-circuit happens at this
            // level.
            retVal = BooleanOperationUtil.evaluateAnd(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        else if (functId.equals("Op_Or")) {    //$NON-NLS-1$
            retVal = BooleanOperationUtil.evaluateOr(functArguments.get(0), functArguments.get(1), formulaLocale);
        }
        return retVal;
    }

    /**
     * Pre-order walk: the node's own errors are appended before recursing into each child in list
     * order; a null node or null list makes the call do nothing.
     */
    private static void fillErrors(final ValueTree node, final List<Throwable> list)
    {
        if ((node != null) && (list != null))
        {
            final List<Throwable> errors = node.getErrors();
            for (int i = 0; i < errors.size(); i++)
            {
                list.add(errors.get(i));
            }

            for (int i = 0; i < node.getChildren().size(); i++)
            {
                fillErrors(node.getChildren().get(i), list);
            }
        }
    }

    /**
     * The first call creates the root and points the cursor at it; every later call creates a node
     * whose parent is the current cursor and moves the cursor to it, so nested visits build a tree
     * that follows the visit order.
     */
    private void initCurrentValueTree(final Expression expression)
    {
        if (this.valueTree == null)
        {
            this.valueTree = new ValueTree(expression);
            this.currentValueTree = this.valueTree;
        }
        else
        {
            final ValueTree exprVT = new ValueTree(this.currentValueTree, expression);
            this.currentValueTree = exprVT;
        }
    }

    /**
     * Moves the cursor up one level; at the root, which has no parent, it stays put, so after a
     * full top-level visit the cursor rests on the root and getValueTree returns it.
     */
    private void restoreCurrentValueTree()
    {
        if (this.currentValueTree.getParent() != null)
        {
            this.currentValueTree = this.currentValueTree.getParent();
        }
    }

    private ValueTree getCurrentValueTree()
    {
        return this.currentValueTree;
    }

    /**
     * Records the throwable twice on the current node: in its error list for getErrors, and as its
     * value through the two-argument Value constructor, replacing any value set before the failure
     * so that a parent's validity checks see the failed value.
     */
    private void setError(final Throwable cause)
    {
        if (this.currentValueTree != null)
        {
            this.currentValueTree.addError(cause);
            this.currentValueTree.setValue(new Value(cause, true));
        }
    }

    /**
     * A null node counts as valid, while a node with no value or with an error value counts as
     * invalid.
     */
    private static boolean isInvalidValue(final ValueTree arg)
    {
        if (arg != null)
        {
            if (arg.getValue() == null)
            {
                return true;
            }
            if (arg.getValue().isError())
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns true at the first invalid entry; a null or empty list contains none and gives false.
     */
    private static boolean existInvalidValues(final List<ValueTree> args)
    {
        if (args != null)
        {
            for (int i = 0; i < args.size(); i++)
            {
                if (isInvalidValue(args.get(i)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null-safe unwrap of a node's value; a node without a value contributes null to the argument
     * list.
     */
    private static Object
    getValueData(final Value val)
    {
        return (val != null) ? val.getData() : null;
    }

}
