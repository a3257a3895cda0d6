package com.torvevia.mds.services.parser;

import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.AnswerValue;
import com.torvevia.mds.parameter.DynamicValue;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.toolkit.DataType;
import com.sap.sl.parameter.formula.iface.FormulaEngine;
import com.sap.sl.parameter.formula.model.Expression;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;

/**
 * Parse dynamic answers from a given prompt.
 * <p>
 * When <b>answer values</b> are defined, their tokenized formula must be updated (by calling
 * the {@link #updateDynamicDefaultValues()} method).
 * <p>
 * When <b>default values</b> are updated, then the tokenized formulas must be added (by calling
 * the {@link #createDynamicAnswer(String)} method).
 */
final class PromptDynamicAnswerParser {

    /**
     * Key for the Formula Engine's name.
     */
    private final static String FORMULA_ENGINE_PROPERTY = "FORMULA_ENGINE";

    /**
     * Key for the Formula Engine's version.
     */
    private final static String FORMULA_ENGINE_VERSION_PROPERTY = "FORMULA_ENGINE_VERSION";

    /**
     * Key for the Formula Engine's user locale.
     */
    private final static String FORMULA_USER_LOCALE_PROPERTY = "FORMULA_USER_LOCALE";

    private final Prompt prompt;
    private final String formulaEngineName;
    private final String formulaEngineVersion;
    private final Locale formulaUserLocale;
    private final Locale preferredViewingLocale;

    /**
     * Builds a parser to add or update tokenized formulas of a
     * given prompt with the English user locale and the default preferred viewing locale.
     *
     * @param prompt The prompt for which the dynamic answer should be parsed.
     */
    public PromptDynamicAnswerParser(Prompt prompt) {
        // The user locale is always English here, whatever the JVM default is. The viewing locale
        // and the engine name and version are read once, at construction, so a later
        // Locale.setDefault does not affect this parser.
        this(prompt,
            FormulaEngine.getFormulaEngineName(),
            FormulaEngine.getFormulaEngineVersion(),
            Locale.ENGLISH,
            Locale.getDefault()
        );
    }

    /**
     * Builds a parser to add or update tokenized formulas of a
     * given prompt with a given user locale and preferred viewing locale.
     *
     * @param prompt                The prompt containing dynamic answers.
     * @param formulaEngineName     The name of the Formula Engine, to store in the property bag of the value,
     *                              to tokenize/update.
     * @param formulaEngineVersion  The version of the Formula Engine, to store in the property bag of the value,
     *                              to tokenize/update.
     * @param formulaUserLocale     The locale to be used to encode dynamic values.
     * @param preferredViewingLocale The preferred locale to view the result.
     */
    public PromptDynamicAnswerParser(
            Prompt prompt,
            String formulaEngineName,
            String formulaEngineVersion,
            Locale formulaUserLocale,
            Locale preferredViewingLocale) {
        // Nothing is null-checked. Every public method dereferences the prompt, and
        // formulaUserLocale is dereferenced whenever a formula gets tokenized.
        this.prompt = prompt;
        this.formulaEngineName = formulaEngineName;
        this.formulaEngineVersion = formulaEngineVersion;
        this.formulaUserLocale = formulaUserLocale;
        this.preferredViewingLocale = preferredViewingLocale;
    }

    /**
     * Updates the model of the given prompt by tokenizing the dynamic formulas of the default answer value(s)
     * that have no tokenized formula yet.
     *
     * @throws ExpressionEncoderException if any formula is not valid or the answer is not supported
     */
    public void updateDynamicDefaultValues() throws ExpressionEncoderException {
        // A prompt without a dynamic default answer is left untouched and raises no error.
        if (this.prompt.getDynamicDefaultAnswer() != null) {
            Answer answer = this.prompt.getDynamicDefaultAnswer();
            AnswerType answerType = this.prompt.getAnswerType();
            boolean isMultipleEntries = this.prompt.isMultipleEntries();

            // Only SINGLE_VALUE is handled. Single versus multiple entries is decided by
            // isMultipleEntries, not by the answer type. A null answer type fails on the switch
            // itself.
            switch (answerType) {
                case SINGLE_VALUE:
                    // === SINGLE VALUE: ===

                    if (!isMultipleEntries) {
                        // a single dynamic answer value:
                        if (answer instanceof SingleValueAnswer) {
                            // A null or non-dynamic value makes updateAnswerValue throw, because
                            // instanceof is false for null.
                            AnswerValue answerValue = ((SingleValueAnswer) answer).getAnswerValue();
                            this.updateAnswerValue(answerValue);
                        }
                        // when switching from multiple, this can be a multi-value!
                        else if (answer instanceof MultiValueAnswer) {
                            List<AnswerValue> answerValues = ((MultiValueAnswer) answer).getAnswerValues();
                            // With a null or empty list nothing changes, so the prompt keeps a
                            // multi-value answer while being single-entry.
                            if ((answerValues != null) && (!answerValues.isEmpty())) {
                                // take only the first answer
                                AnswerValue answerValue = answerValues.get(0);
                                // The whole answer is rebuilt from the first value's user formula,
                                // and any other values are dropped. The formula is re-tokenized
                                // even if it already had tokens. If that formula is null or empty,
                                // createDynamicAnswer does nothing and the multi-value answer
                                // stays in place.
                                this.createDynamicAnswer(answerValue);
                            }
                        } else {
                            throw new UnsupportedDynamicAnswerTypeException(this.prompt, answer);
                        }
                    }
                    // === MULTIPLE VALUES: ===
                      else {  // isMultipleEntries
                        // a single answer is replaced by a multi-value answer
                        if (answer instanceof SingleValueAnswer) {
                            AnswerValue answerValue = ((SingleValueAnswer) answer).getAnswerValue();
                            // The single value becomes a one-element multi-value answer that
                            // replaces the current one. As above, the formula is re-tokenized and
                            // an empty formula leaves the old answer unchanged.
                            this.createDynamicAnswer(answerValue);
                        }
                        // update each value of the multi-value answer
                        else if (answer instanceof MultiValueAnswer) {
                            List<AnswerValue> answerValues = ((MultiValueAnswer) answer).getAnswerValues();
                            // Values are updated in place and in order. If a later value is not
                            // dynamic or has an invalid formula, the earlier values keep their new
                            // tokens.
                            for(AnswerValue answerValue : answerValues) {
                                this.updateAnswerValue(answerValue);
                            }
                        } else {
                            throw new UnsupportedDynamicAnswerTypeException(this.prompt, answer);
                        }
                    }
                // Without this break, SINGLE_VALUE would fall into the default branch and always
                // throw.
                break;

                default :
                    throw new UnsupportedDynamicSelectionTypeException(this.prompt);
            }
        }
    }

    /**
     * Creates a dynamic value from a given formula expression.
     * It parses the given formula, extracts the tokenized formula and stores both into
     * a {@link DynamicValue} that is set as an answer of the parser's prompt, replacing
     * existing answer if there is any.
     *
     * @param userFormula The formula expression (as entered by the user).
     * @throws ExpressionEncoderException             if the formula is not valid.
     */
    public void createDynamicAnswer(String userFormula) throws ExpressionEncoderException {

        // create a single dynamic value from the given parameter or null if the given parameter is null or empty
        DynamicValue dynamicValue = this.createDynamicValue(userFormula);

        // nothing to do if the given formula is null or empty
        if (dynamicValue != null) {
            // Reached only for a non-empty, valid formula. A null or empty formula therefore skips
            // the answer-type check, keeps any existing answer and does not enable default values.
            AnswerType answerType = this.prompt.getAnswerType();

            switch (answerType) {

                case SINGLE_VALUE:
                    // dynamic single value
                    if (!this.prompt.isMultipleEntries()) {
                        // create a single value answer
                        SingleValueAnswer singleValueAnswer =
                                ParameterFactory.eINSTANCE.createSingleValueAnswer();
                        // The new answer replaces any existing dynamic default answer rather than
                        // merging with it.
                        singleValueAnswer.setAnswerValue(dynamicValue);

                        // and put the answer into the prompt as default dynamic one
                        this.prompt.setDynamicDefaultAnswer(singleValueAnswer);
                    // dynamic multiple values
                    } else {
                        // create multi-value answer
                        MultiValueAnswer multiValueAnswer =
                                ParameterFactory.eINSTANCE.createMultiValueAnswer();
                        // This is the answer's own list, so adding to it fills the answer
                        // directly.
                        List<AnswerValue> answerValues = multiValueAnswer.getAnswerValues();
                        // create a multi value with one dynamicValue
                        answerValues.add(dynamicValue);

                        // and put the answer into the prompt as default dynamic one
                        this.prompt.setDynamicDefaultAnswer(multiValueAnswer);
                    }

                    // Default values must be enabled for the dynamic default answer
                    this.prompt.setDefaultValuesEnabled(true);
                    break;

                default :
                    // Tokenizing has already happened by this point. For an unsupported answer
                    // type, an invalid formula or an index-aware prompt is therefore reported
                    // first.
                    throw new UnsupportedDynamicSelectionTypeException(this.prompt);
            }
        }
    }



    /***************************************************************************************
     *
     * ONLY PRIVATE METHOD "BELOW THIS POINT"
     *
     ****************************************************************************************/

    /**
     * Tokenizes the given user formula.
     * If the formula is <code>null</code> or empty, no tokenized formula is produced.
     *
     * @param userFormula The formula expression (as entered by the user).
     * @return The tokenized formula, or <code>null</code> if no formula is given.
     * @throws ExpressionEncoderException if the given formula is not valid or the prompt is index-aware
     */
    private String tokenizeFormula(String userFormula) throws ExpressionEncoderException {
        String tokenizedFormula;

        // Null and empty input both mean "no formula" and give null. No engine call and no
        // index-aware check take place.
        if ((userFormula != null) && (!userFormula.isEmpty())) {
            // verify if prompt is index aware: not supported !
            if (this.prompt.isIndexAware()) {
                // Only prompts that actually carry a formula are rejected. An index-aware prompt
                // with an empty formula passes.
                throw new UnsupportedIndexAwareDynamicAnswerException(this.prompt);
            }

            // parse formula
            try {
                tokenizedFormula = this.parseFormulaExpression(this.prompt.getDataType(), userFormula);
            } catch (FormulaEngine.FormulaEngineException eFormulaEngine) {
                // The engine error is kept as the cause. Null or incompatible results get the
                // cause-less constructor below.
                throw new InvalidFormulaException(this.prompt, eFormulaEngine);
            }

            // check the tokenized formula
            if ((tokenizedFormula == null) || (tokenizedFormula.isEmpty())) {
                // if there is no tokenized formula - throw an exception
                throw new InvalidFormulaException(this.prompt);
            }
        } else {
            // there is no formula entered by the user - so we return a null value
            tokenizedFormula = null;
        }
        return tokenizedFormula;
    }

    /**
     * Parses a given expression in the context of a given data type and returns the tokenized expression.
     *
     * @param dataType   The data type to be used to parse the expression.
     * @param expressionString The expression entered by the user.
     * @return The serialized tokenized expression corresponding to the user entered expression, in case of success;
     *         <code>null</code> if the expression could not be compiled or its data type is not compatible.
     * @throws FormulaEngine.FormulaEngineException if the Formula Engine fails to compile the expression
     */
    private String parseFormulaExpression(DataType dataType, String expressionString) throws FormulaEngine.FormulaEngineException {
        // The formula is read with the user locale, and the viewing locale is passed for
        // presentation. With the default constructor the formula text is interpreted as English.
        Expression expression = FormulaEngine.compileFormula(expressionString, this.formulaUserLocale, this.preferredViewingLocale);
        // A failed compile that does not throw is treated the same as a type mismatch: the caller
        // sees null and reports an invalid formula.
        if (expression == null) {
            return null;
        }
        // check if the data type is the same as the formula actual data type
        boolean compatibleDataType = false;
        // This switch compares the formula's result type with the prompt's data type.
        switch (expression.getDataType()) {
            case BOOLEAN:
                compatibleDataType = (DataType.BOOLEAN.equals(dataType));
                break;
            case NUMERIC:
                compatibleDataType = (DataType.NUMERIC.equals(dataType));
                break;
            // A DATE or DATETIME result is accepted for both DATE and DATE_TIME prompts. Every
            // other type must match exactly.
            case DATETIME:
            case DATE:
                compatibleDataType = (DataType.DATE.equals(dataType))
                        || (DataType.DATE_TIME.equals(dataType));
                break;
            case STRING:
                compatibleDataType = (DataType.STRING.equals(dataType));
                break;
            default:
                compatibleDataType = false;
                break;
        }
        // Only a compatible expression is serialized. An incompatible one returns null, which the
        // caller cannot tell apart from a null compile result.
        return compatibleDataType ? expression.serialize() : null;
    }

    /**
     * Using the specified dynamic value, creates a new dynamic answer using function createDynamicAnswer(String)
     *
     * @param answerValue The specified dynamic value whose tokenization is requested.
     * @throws ExpressionEncoderException if the value is not a {@link DynamicValue} or the formula is not valid.
     */
    private void createDynamicAnswer(AnswerValue answerValue) throws ExpressionEncoderException {
        // A null or static value throws the base exception, whose message is just the prompt's
        // business name.
        if (!(answerValue instanceof DynamicValue)) {
            throw new ExpressionEncoderException(this.prompt.getBusinessName());
        }
        DynamicValue dynamicValue = (DynamicValue) answerValue;
        String userFormula = dynamicValue.getUserFormula();
        // The existing value is not modified. The public overload builds a fresh DynamicValue and
        // a new answer around it.
        this.createDynamicAnswer(userFormula);
    }

    /**
     * Creates a dynamic value from a given formula expression.
     * The value is returned from this method and may be used as an answer of the parser's prompt.
     * @param userFormula The formula expression (as entered by the user).
     * @return The created dynamic value, or <code>null</code> if no formula is given.
     * It contains the null-valued <code>captionField</code> and <code>keyField</code> properties,
     *         and the <code>tokenizedFormula</code>.
     * @throws ExpressionEncoderException if the formula is not valid
     */
    private DynamicValue createDynamicValue(String userFormula) throws ExpressionEncoderException {
        DynamicValue dynamicValue;

        // try to tokenize the given formula
        String tokenizedFormula = this.tokenizeFormula(userFormula);

        // tokenizeFormula throws for every invalid non-empty formula, so null here can only mean
        // the input was null or empty.
        if (tokenizedFormula == null) {
            // tokenizedFormula is null only when there is no formula given - we return a null value...
            dynamicValue = null;
        } else {
            // create a new dynamic value
            dynamicValue = ParameterFactory.eINSTANCE.createDynamicValue();

            // there is no caption and key field for a formula - set the field to 'null'
            dynamicValue.setCaptionField((Field) null);
            // A formula-based value has neither a caption field nor a key field.
            dynamicValue.setKeyField((Field) null);
            // set the valid formula
            dynamicValue.setUserFormula(userFormula);
            // set the tokenized formula
            dynamicValue.setTokenizedFormula(tokenizedFormula);
            // add a property bag with the Formula Engine name, version and user locale
            PropertyBag propertyBag = EntityFactory.eINSTANCE.createPropertyBag();
            // These properties record which engine and locale produced the tokens stored next to
            // them.
            propertyBag.setPropertyValue(PromptDynamicAnswerParser.FORMULA_ENGINE_PROPERTY, this.formulaEngineName);
            propertyBag.setPropertyValue(PromptDynamicAnswerParser.FORMULA_ENGINE_VERSION_PROPERTY, this.formulaEngineVersion);
            // Locale.toString gives, for example, "en" for Locale.ENGLISH and "en_US" for
            // Locale.US.
            propertyBag.setPropertyValue(PromptDynamicAnswerParser.FORMULA_USER_LOCALE_PROPERTY, this.formulaUserLocale.toString());
            dynamicValue.setPropertyBag(propertyBag);
        }
        // return the created dynamic value
        return dynamicValue;
    }

    /**
     * Checks whether the given answer value is a dynamic value and updates its tokenized formula
     * if it has none.
     *
     * @param answerValue the answer value where the tokenized formula has to be updated
     * @throws ExpressionEncoderException If the given answer value is not a {@link DynamicValue}
     *                                    or its formula is not valid.
     */
    private void updateAnswerValue(AnswerValue answerValue) throws ExpressionEncoderException {
        if (!(answerValue instanceof DynamicValue)) {
            throw new ExpressionEncoderException(this.prompt.getBusinessName());
        }
        DynamicValue dynamicValue = (DynamicValue) answerValue;
        // An existing non-empty tokenized formula is kept as is, even if the user formula has
        // changed since. When the user formula is null or empty, the tokenized formula is set to
        // null.
        String userFormula = dynamicValue.getUserFormula();
        // if there is no, or an empty tokenizedFormula
        if ((dynamicValue.getTokenizedFormula() == null) || dynamicValue.getTokenizedFormula().isEmpty()) {
            // try to tokenize the formula
            String tokenizedFormula = this.tokenizeFormula(userFormula);
            // and put the tokenized formula value into the dynamic value
            dynamicValue.setTokenizedFormula(tokenizedFormula);
        }
    }
    
    
    /**
     * Exceptions thrown when parsing dynamic answers.
     * <br>
     * <ul>
     * <li> {@link UnexpectedAnswerTypeException}
     * <li> {@link InvalidFormulaException}
     * <li> {@link UnsupportedIndexAwareDynamicAnswerException}
     * <li> {@link UnsupportedDynamicSelectionTypeException}
     * <li> {@link UnsupportedDynamicAnswerTypeException}
     * </ul>
     */
    public static class ExpressionEncoderException extends Exception {
        private static final long serialVersionUID = 1L;

        /**
         * Exception thrown when a parsing error occurs
         *
         * @param message the error message
         */
        protected ExpressionEncoderException(String message) {
            // The constructors are protected, so only subclasses and same-package code such as
            // this parser can create the base exception directly.
            super(message);
        }

        /**
         * Exception thrown when a parsing error occurs
         *
         * @param message the error message
         * @param cause The underlying error.
         */
        protected ExpressionEncoderException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Exception thrown if a wrong answer type (not a dynamic prompt/single-value) is requested.
     */
    public static final class UnexpectedAnswerTypeException extends ExpressionEncoderException {
        private static final long serialVersionUID = 1L;

        public UnexpectedAnswerTypeException(Prompt prompt) {
            super(MessageFormat.format(
                    "Expected a dynamic answer (formula) to prompt ''{0}''; found a static answer.",
                    prompt.getBusinessName()));
        }
    }

    /**
     * Exception thrown if the dynamic answer of the given prompt is neither a single-value
     * nor a multi-value answer.
     */
    public static final class UnsupportedDynamicAnswerTypeException extends ExpressionEncoderException {
        private static final long serialVersionUID = 1L;

        public UnsupportedDynamicAnswerTypeException(Prompt prompt, Answer answer) {
            // In MessageFormat, {0} is the business name and {1} the answer's class name. A
            // doubled quote prints a single quote, so ''{0}'' renders as 'name'.
            super(MessageFormat.format(
                    "Unsupported dynamic values for answer type ''{1}'' to prompt ''{0}''; only single- and multi-value answers are supported.",
                    prompt.getBusinessName(),
                    answer.getClass().getName()));
        }
    }

    /**
     * Exception thrown if the answer type of the given prompt is not supported for dynamic values.
     */
    public static final class UnsupportedDynamicSelectionTypeException extends ExpressionEncoderException {
        private static final long serialVersionUID = 1L;

        public UnsupportedDynamicSelectionTypeException(Prompt prompt) {
            // The message text matches UnsupportedDynamicAnswerTypeException, but here {1} is the
            // prompt's answer type name.
            super(MessageFormat.format(
                    "Unsupported dynamic values for answer type ''{1}'' to prompt ''{0}''; only single- and multi-value answers are supported.",
                    prompt.getBusinessName(),
                    prompt.getAnswerType().getName() ));
        }
    }

    /**
     * Exception thrown if the given prompt is index-aware and has a formula in the dynamic values.
     */
    public static final class UnsupportedIndexAwareDynamicAnswerException extends ExpressionEncoderException {
        private static final long serialVersionUID = 1L;

        public UnsupportedIndexAwareDynamicAnswerException(Prompt prompt) {
            super(MessageFormat.format(
                    "Unsupported dynamic default values for answer to index-aware prompt ''{0}''.",
                    prompt.getBusinessName()));
        }
    }

    /**
     * Exception thrown if the formula of a dynamic answer cannot be compiled or yields no tokenized formula.
     */
    public static final class InvalidFormulaException extends ExpressionEncoderException {
        private static final long serialVersionUID = 1L;

        /**
         * Formula compilation failed.
         *
         * @param prompt the prompt holding the formula
         * @param eFormula the Formula Engine error
         */
        public InvalidFormulaException(Prompt prompt, Throwable eFormula) {
            super(MessageFormat.format(
                    "Invalid formula expression for dynamic default values in prompt ''{0}''.",
                    prompt.getBusinessName()), eFormula);
        }

        /**
         * Formula result is null.
         *
         * @param prompt the prompt holding the formula
         */
        public InvalidFormulaException(Prompt prompt) {
            super(MessageFormat.format(
                    "Invalid formula expression for dynamic default values in prompt ''{0}''.",
                    prompt.getBusinessName()));
        }
    }
}
