package com.sap.sl.parameter.formula.iface;

import com.sap.sl.parameter.formula.dictionary.OperationDefDictionary;
import com.sap.sl.parameter.formula.evaluator.FormulaEvaluator;
import com.sap.sl.parameter.formula.model.Err;
import com.sap.sl.parameter.formula.model.Expression;
import com.sap.sl.parameter.formula.parser.FormulaCompiler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This class serves as a "master entry point" for creating and working with {@link IFormulaCompiler} and {@link IFormulaEvaluator} instances.
 */
public final class FormulaEngine {

    private static final String FORMULA_ENGINE_NAME = "DSL";

    /**
     * The formula engine version format is major.minor so you can compare easily with
     * compareTo with sub number separated by "."
     */
    private static final String FORMULA_ENGINE_VERSION = "1.0";

    /**
     * Returns the name of the formula engine
     * @return The formula engine name
     */
    public static String getFormulaEngineName() {
        return FORMULA_ENGINE_NAME;
    }

    /**
     * Returns the version number of the formula engine
     * @return The formula engine version (as &lt;major#&gt;.&lt;minor#&gt; so it can be compared using String's compareTo method)
     */
    public static String getFormulaEngineVersion() {
        // Comparing versions with compareTo only orders correctly while each part has one digit.
        // For example, "1.10".compareTo("1.9") is negative.
        return FORMULA_ENGINE_VERSION;
    }



    /**
     * Creates an instance of the equation compiler
     * @param formulaLocale The report locale (used as the base locale for the function definitions)
     * @param preferredViewingLocale The document locale. This parameter value is used to get agnostic results for the date/number format
     * @return The formula compiler instance
     */
    public static IFormulaCompiler createFormulaCompiler(Locale formulaLocale, Locale preferredViewingLocale) {
        // A new OperationDefDictionary is built from formulaLocale on every call. Use the other
        // overload to reuse one.
        return createFormulaCompiler(new OperationDefDictionary(formulaLocale), preferredViewingLocale);
    }

    /**
     * Creates an instance of the equation compiler
     * @param operationDefDictionary The operation description dictionary
     * @param preferredViewingLocale The document locale. This parameter value is used to get agnostic results for the date/number format
     * @return The formula compiler instance
     */
    public static IFormulaCompiler createFormulaCompiler(OperationDefDictionary operationDefDictionary, Locale preferredViewingLocale) {
        return new FormulaCompiler(operationDefDictionary, preferredViewingLocale);
    }

    /**
     * Creates an instance of the equation evaluator
     * @param preferredViewingLocale The document locale. This parameter value is used to get agnostic results for the date/number format
     * @return The formula evaluator instance
     */
    public static FormulaEvaluator createFormulaEvaluator(Locale preferredViewingLocale){
        // The default dictionary leaves every known variable as an empty string. To supply real
        // values, pass your own dictionary to the other overload.
        return createFormulaEvaluator(new DefaultVariableDictionary(), preferredViewingLocale);
    }

    /**
     * Creates an instance of the equation evaluator
     * @param variableDictionary The variable dictionary to use to resolve the environment variables for the execution context
     * @param preferredViewingLocale The document locale. This parameter value is used to get agnostic results for the date/number format
     * @return The formula evaluator instance
     */
    public static FormulaEvaluator createFormulaEvaluator(IVariableDictionary variableDictionary, Locale preferredViewingLocale) {
        return new FormulaEvaluator(variableDictionary, preferredViewingLocale);
    }



    /**
     * Directly builds an {@link Expression} tree structure for the supplied formula.<br/>
     * {@code throws FormulaEngineException} In case of compile error
     * @param formula The formula to compile as a string
     * @param formulaLocale The report locale (used as the base locale for the function definitions)
     * @param preferredViewingLocale The document locale. This parameter value is used to get agnostic results for the date/number format
     * @return The expression model for the compiled source parameter
     * @throws FormulaEngineException In case of compile error
     */
    public static Expression compileFormula(String formula, Locale formulaLocale, Locale preferredViewingLocale) throws FormulaEngineException {
        return compileFormula(formula, new OperationDefDictionary(formulaLocale), preferredViewingLocale);
    }

    /**
     * Directly builds an {@link Expression} tree structure for the supplied formula.<br/>
     * {@code throws FormulaEngineException} In case of compile error
     * @param formula The formula to compile as a string
     * @param operationDefDictionary The operation description dictionary
     * @param preferredViewingLocale The document locale. This parameter value is used to get agnostic results for the date/number format
     * @return The expression model for the compiled source parameter
     * @throws FormulaEngineException In case of compile error
     */
    public static Expression compileFormula(String formula, OperationDefDictionary operationDefDictionary, Locale preferredViewingLocale) throws FormulaEngineException {
        // The three-argument compile needs a dump buffer, but its contents are discarded here.
        StringBuilder dumper = new StringBuilder();
        List<Err> errorList = new ArrayList<Err>();

        IFormulaCompiler compiler = createFormulaCompiler(operationDefDictionary, preferredViewingLocale);
        Expression expression = compiler.compile(formula, errorList, dumper);

        // A single registered error fails the whole compile. The possibly partial expression
        // travels inside the exception.
        if (errorList.size() > 0) {
            throw new FormulaEngineException(expression, errorList, preferredViewingLocale);
        }
        return expression;
    }



    /**
     * {@link Exception} implementation that is thrown in case any error occurs during the formula compilation.
     * It registers both the (partial) expression, and all corresponding errors.
     */
    public static final class FormulaEngineException extends Exception {

        private static final long serialVersionUID = 1L;
        private final Expression expression;
        private final List<Throwable> causeList;

        /**
         * super must run first, so the message is built from errorList before any field is set. An
         * empty errorList gives an empty message.
         */
        protected FormulaEngineException(Expression expression, List<Err> errorList, Locale preferredViewingLocale) {
            super(createMessage(errorList, preferredViewingLocale));

            this.expression = expression;

            // The causes are copied into a separate list in error order, so later changes to
            // errorList do not affect it.
            this.causeList = new ArrayList<Throwable>();
            for (Err error : errorList) {
                causeList.add(error.getCause());
            }
        }

        /**
         * Returns the (partial) expression returned by the compiler
         * @return The wrapped expression
         */
        public Expression getExpression() {
            return this.expression;
        }

        /**
         * Returns the wrapped {@link Throwable} instances that have caused this exception
         * @return The list of causes for this compile exception
         */
        public List<Throwable> getCauseList() {
            // This is the internal list itself, so changes made by the caller are visible to every
            // later reader.
            return this.causeList;
        }

        /**
         * Each error adds one line ending in '\n', including the last one. Two errors give
         * "msgA\nmsgB\n".
         */
        private static String createMessage(List<Err> errorList, Locale preferredViewingLocale) {
            StringBuilder stringBuilder = new StringBuilder();

            for(Err error : errorList){
                // Messages are localized with the viewing locale, not the formula locale.
                stringBuilder.append(error.getLocalizedMessage(preferredViewingLocale)).append('\n');
            }
            return stringBuilder.toString();
        }
    }
}
