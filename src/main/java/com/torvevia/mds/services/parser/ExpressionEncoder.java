package com.torvevia.mds.services.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.i18n.fmtlib.BoDatePatternString;
import com.torvevia.i18n.fmtlib.BoFmtPattern;
import com.torvevia.i18n.fmtlib.BoInputDate;
import com.torvevia.i18n.fmtlib.BoSettings;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.i18n.timelib.BoCalendarTime;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.HierarchicalValue;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.PeriodType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.parameter.lov.StaticLovColumn;
import com.torvevia.mds.parameter.lov.StaticLovRow;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.internal.MdsServiceError;
import com.torvevia.mds.services.internal.MdsServiceException;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.HierValue;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.parser.atfunction.ValuePair;
import com.torvevia.mds.services.parser.internal.BOFunctionType;
import com.torvevia.mds.services.parser.internal.ExpressionParser;
import com.torvevia.mds.services.parser.internal.ExpressionPart;
import com.torvevia.mds.services.parser.internal.ExpressionType;
import com.torvevia.mds.services.parser.internal.FunctionParser;
import com.torvevia.mds.services.parser.internal.ParsedFunction;
import com.torvevia.mds.services.parser.internal.ParsedPartTools;
import com.torvevia.mds.services.parser.internal.ParserProperties;
import com.torvevia.mds.services.parser.internal.ParserTool;
import com.torvevia.mds.services.parser.internal.ParserVariables;
import com.torvevia.mds.services.parser.internal.SQLParserPatterns;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessQueryLov;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This Class is the base of the converter between the BusinessObjects SQL and
 * the EncodedExpression format. It parses the expression and writes a
 * readable EncodedExpression.
 */
public abstract class ExpressionEncoder {

    /**
     * One parser is reused by every call to encodeReferences and updateExpressionTypes.
     * createProperties sets its constant marks.
     */
    protected ExpressionParser expressionParser = new ExpressionParser();
    /**
     * Null until createProperties runs, on the first encodeReferences or getCommonParserProperties
     * call.
     */
    protected ParserProperties commonParserProperties;
    private static final ILogger LOGGER = LoggerManager
            .getLogger(ExpressionEncoder.class);


    protected void createProperties() {
        // A single apostrophe is the only constant mark. The same array goes to the parser and to
        // the properties, with its first entry as the main mark.
        String[] constMarks = new String[1];
        constMarks[0] = String.valueOf('\'');

        expressionParser.setConstMarks(constMarks);
        commonParserProperties = new ParserProperties(
                constMarks[0],
                constMarks, true, true);
    }

    /**
     * Analyses the original expression and returns an EncodedExpression. This
     * EncodedExpression is contained in the Parser Result obtained.
     * The expression is read char by char by the Variable CurrentIndex in the
     * ParserVariable class the current index is set at the end of the last part
     * recognized.
     * 
     * @param originalExpression
     *            the expression to encode
     * @return {@link ParserResult}
     */
    public ParserResult encodeReferences(String originalExpression) {
        
        // Properties are created on first use. A subclass that overrides createProperties has its
        // own version used here.
        if (commonParserProperties==null){
           createProperties();
        }
           
        EncodedExpression encodedExpression = createResultEncodedExpression();
        
        // All indexes from here on refer to this quoted copy, not to originalExpression.
        String expression = doubleQuoteBusinessItemNames(originalExpression);
        
        encodedExpression.setExpression(expression);
        ParserState parserState = new ParserState();
        ParserReferences parserReferences = getNewParserReferences();
        ParserVariables parserVariables = new ParserVariables();

        try {
            encodeReferences(encodedExpression, parserState, parserReferences, parserVariables);
            // Text after the last encoded reference is kept as a plain text part, so the parts
            // together cover the whole expression.
            if (parserVariables.getFirstUnhandledIndex() < expression.length()) {
                ParsedPartTools.addTextPart(
                        encodedExpression,
                        encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex()));
            }
        } catch (Exception e) {
            // Any exception is recorded as an error and not thrown. The original, unquoted
            // expression is appended as a single text part, after any parts that were already
            // added.
            ParsedPartTools.addTextPart(
                    encodedExpression,
                    originalExpression);
            String errorMessage = "Cause :";
            parserState.addError(errorMessage, e);
        }
        // Runs after both success and failure.
        updateDFExpression(encodedExpression, parserReferences, parserVariables);
        ParserResult parserResult = createParserResult(
                encodedExpression,
                parserState,
                parserReferences);

        return parserResult;
    }
    
    
    /**
     * Creates the result encoded expression.
     *
     * @return the result encoded expression
     */
    protected EncodedExpression createResultEncodedExpression() {
        return ExpressionFactory.eINSTANCE.createEncodedExpression();
    }

    String doubleQuoteBusinessItemNames(String expr) {
        String selectFunction = "@Select";
        String whereFunction = "@Where";
    	boolean insideSelect = false;
    	int size = expr.length();
        
    	String resultExpression = new String();
        for (int i = 0; i < size; i++) {
            char c = expr.charAt(i);
            resultExpression+=c;
            
            switch (c) {
            case '\'' : {
                //Escape Unmatched Apostrophes within References
                if (insideSelect == true) {
                    //test if in or out. consider adjacent quote are paired. There is no joint-adjacent quotes.
                    if(i < size - 1 && expr.charAt(i+1) != c){
                        if(i != 0 && expr.charAt(i-1) != c){
                            resultExpression += c;
                        }
                    }
                }
                break;
            }
            
            // The first closing bracket ends the region, whatever the nesting. A bracket that
            // belongs to a name must be written as "§)" to get past this case (see below).
            case ')': {
                if (insideSelect == true) {
                    insideSelect = false;
                }
                break;
            }
            
            case '@': {
                // The bound needs at least one character after the seven letters of "@Select", so
                // an expression ending in "@Select" opens no region. The "@Where" test below uses
                // the same rule.
                if ((i+selectFunction.length()) < size
                    && (expr.charAt(i+1) == 's' ||
                             expr.charAt(i+1) == 'S')
                    && (expr.charAt(i+2) == 'e' ||
                             expr.charAt(i+2) == 'E')
                    && (expr.charAt(i+3) == 'l' ||
                             expr.charAt(i+3) == 'L')
                    && (expr.charAt(i+4) == 'e' ||
                             expr.charAt(i+4) == 'E')
                    && (expr.charAt(i+5) == 'c' ||
                                 expr.charAt(i+5) == 'C')
                    && (expr.charAt(i+6) == 't' ||
                                 expr.charAt(i+6) == 'T')) {
                    insideSelect = true;
                }
                else if ((i+whereFunction.length()) < size
                  && (expr.charAt(i+1) == 'w' ||
                         expr.charAt(i+1) == 'W')
                  && (expr.charAt(i+2) == 'h' ||
                         expr.charAt(i+2) == 'H')
                  && (expr.charAt(i+3) == 'e' ||
                         expr.charAt(i+3) == 'E')
                  && (expr.charAt(i+4) == 'r' ||
                             expr.charAt(i+4) == 'R')
                  && (expr.charAt(i+5) == 'e' ||
                             expr.charAt(i+5) == 'E')) {
                    insideSelect = true;
                }
                break;
            }
            
            // "§(" and "§)" are copied as a pair and the bracket is skipped. Such a bracket
            // therefore never reaches the ')' case and never closes the region.
            case '\u00a7': {
                if((i < (size - 1)) && (expr.charAt(i+1) == '(' || expr.charAt(i+1) == ')')){
                    resultExpression += expr.charAt(i+1);
                    i++;
                }
                break;
            }
            
            default: {
                break;
            }
            }
        }
        
        return resultExpression;
        
    }
    
    /**
     * Goes through the Expression char per char and encode the useful part such
     * as
     * 
     * @Prompt ,
     *         @Variable , @Function.
     * @param encodedExpression
     *            the EncodedExpression to encode
     * @param parserState
     *            handles the error and warning messages
     * @param parserReferences
     *            store all the references encoded
     * @param parserVariables
     *            stores all the variable used to encode the expression
     */
    protected void encodeReferences(
            EncodedExpression encodedExpression,
            ParserState parserState,
            ParserReferences parserReferences,
            ParserVariables parserVariables) {

        // The expression types hold one entry per character. They are stored in parserVariables so
        // that function parsing and updateExpressionTypes can read them and patch them.
        List<ExpressionPart> expressionParts = expressionParser.parse(encodedExpression.getExpression());
        ExpressionType[] expressionTypes = expressionParser.createExpressionTypes(expressionParts);
        parserVariables.setExpressionTypes(expressionTypes);

        int expressionLength = encodedExpression.getExpression().length();
        
        // Every pass must move currentIndex forward. When an encoder returns false, its branch
        // advances by one itself; without that, the loop would never end.
        while (parserVariables.getCurrentIndex() < expressionLength) {

            switch (expressionTypes[parserVariables.getCurrentIndex()]) {
            case CONSTANT: {
                if (!encodeCurrentConstantChar(encodedExpression, parserState, parserReferences, parserVariables)) {
                    parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                }
                break;
            }
            case COMMENT: {
                // A comment character is stepped over, and the replacement start moves past it.
                parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
                break;
            }
            default: {
                if (!encodeCurrentChar(encodedExpression, parserState, parserReferences, parserVariables)) {
                    parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                }
                break;
            }
            }
        }
    }

    /**
     * @param encodedExpression
     *            the EncodedExpression to encode
     * @param parserState
     *            the error state
     * @param parserReferences
     *            the parserReferences
     * @param parserVariables
     *            the parserVariables
     * @return true if the char has been parsed, false otherwise
     */
    private boolean encodeCurrentConstantChar(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences, ParserVariables parserVariables) {
        // Characters already covered by a K-prompt are left for the caller to step over.
        if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex()) {
            return false;
        }

        char currentChar = encodedExpression.getExpression().charAt(parserVariables.getCurrentIndex());
        String textFromAtSymbol = encodedExpression.getExpression().substring(parserVariables.getCurrentIndex());
        String textFromFirstUnhandledIndex = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex());

        if (currentChar == '@') {
            if (!isAKPrompt(encodedExpression, textFromFirstUnhandledIndex, parserVariables.getPotentialQualifiers(), parserVariables)) {
                // The tail starting at '@' is parsed on its own, so its expression types are
                // indexed from the '@', not from the start of the expression.
                List<ExpressionPart> atFunctionParts = expressionParser.parse(textFromAtSymbol);
                ExpressionType[] atFunctionExpressionTypes = expressionParser.createExpressionTypes(atFunctionParts);
                ParsedFunction parsedFunction = FunctionParser.parse(textFromAtSymbol, FunctionParser.DEFAULT_SPECIFICATION, atFunctionExpressionTypes);
                if (parsedFunction != null) {
                    // Only prompts are encoded inside constants
                    BOFunctionType functionType = getBOFunctionType(parsedFunction.getName());
                    if (functionType == BOFunctionType.PROMPT) {
                        if (encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables, parsedFunction, functionType, parserVariables.getCurrentIndex(), parserVariables.getCurrentIndex() + parsedFunction.getClosingBracketIndex())) {
                            // On success the index moves just past the closing bracket.
                            parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + parsedFunction.getClosingBracketIndex() + 1);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Can be redefined in the different Expression Encoder to allow Variable
     * replacement.
     * 
     * @param el
     *            The EncodedExpression to read
     * @param txtFromCurrentIndex
     *            The text to parser
     * @param potentialQualifiers
     *            the potentialQualifiers
     * @param parserVariables
     *            the stored variables
     * @return true if the text passed is a prompt expression
     */
    protected boolean isAKPrompt(
            EncodedExpression el,
            String txtFromCurrentIndex,
            List<String> potentialQualifiers,
            ParserVariables parserVariables) {
        // The base encoder never recognises a K-prompt.
        return false;
    }

    /**
     * Returns the BOFunctionType of the BO Function.
     * 
     * @param name
     *            the Function name to compare
     * @return the BOFunctionType
     */
    protected BOFunctionType getBOFunctionType(String name) {
        // A new ParserTool is made on each call. Subclasses may override this to map their own
        // function names.
        ParserTool parserTool = new ParserTool();
        return parserTool.getBOFunctionType(name);
    }

    /**
     * Encode a Function with the matching BOFunctionType.
     * 
     * @param encodedExpression
     *            the EncodedExpression which listed the different restrictions
     *            to encode
     * @param parserState
     *            the parser state to know where the parser stand
     * @param parserReferences
     *            a list of parserReferences
     * @param parserVariables
     *            list of parser variables
     * @param parsedFunction
     *            the function to read
     * @param functionType
     *            the type of the function
     * @param startIndex
     *            the start index of the function
     * @param endIndex
     *            the end index of the function
     * @return true if the function have been successfully read and encoded
     */
    protected boolean encodeBOFunction(
            EncodedExpression encodedExpression,
            ParserState parserState,
            ParserReferences parserReferences,
            ParserVariables parserVariables,
            ParsedFunction parsedFunction,
            BOFunctionType functionType,
            int startIndex,
            int endIndex) {
        
        switch (functionType) {
        case PROMPT: {
            // Text between the last handled position and the prompt is flushed first, so parts
            // stay in source order.
            ParsedPartTools.addTextPart(encodedExpression, encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex(), startIndex));
            parserVariables.setFirstUnhandledIndex(startIndex);
            boolean isValid = encodePrompt(encodedExpression, parserState, parserReferences, parsedFunction, startIndex, endIndex);

            // On failure firstUnhandledIndex stays at startIndex, so the prompt call is emitted
            // later as plain text.
            if (isValid) {
                parserVariables.setFirstUnhandledIndex(endIndex + 1);
            }
            // The next function may start only after the last handled text.
            parserVariables.setEligibleFunctionStartIndex(parserVariables.getFirstUnhandledIndex());

            return isValid;
        }

        default: {
            return false;
        }
        }
    }

    /**
     * Encode the prompt function given.
     * 
     * @param encodedExpression
     *            the encodedExpression to encode
     * @param parserState
     *            the state of the parser to keep error or warning
     * @param parserReferences
     *            the different references, the prompt will be added to
     * @param parsedFunction
     *            the prompt function read
     * @param startIndex
     *            the start index to encode
     * @param endIndex
     *            the end index to encode
     * @return true if the prompt is successfully parsed , false otherwise
     */
    private boolean encodePrompt(
            EncodedExpression encodedExpression,
            ParserState parserState,
            ParserReferences parserReferences,
            ParsedFunction parsedFunction,
            int startIndex,
            int endIndex) {

        /*
         * A prompt call looks like:
         * @Prompt('Prompt name','DataType','List of values',Mono|Multi,Free|Constrained|Primary_key, ...)
         * or, with a single name argument:
         * @Prompt('Prompt name')
         */
        int numberOfArguments = parsedFunction.getArguments().length;
        // An empty argument list is rejected before argument 0 is read.
        if (numberOfArguments == 0) {
            String errorMessage = "@prompt call found with no arguments";
            LOGGER.error(errorMessage);
            parserState.addError(errorMessage);
            return false;
        }

        Prompt prompt = null;
        Lov lov = null;
        BusinessItem businessItem = null;
        String promptName = parsedFunction.getArguments()[0];
        if (numberOfArguments == 1) {
            String trimmedPromptName = ParserTool.trimQuotesFromExpression(promptName);
            // check if the prompt is a "quoted" prompt;
            boolean isQuotedName = !trimmedPromptName.equals(promptName);
            // normalize the escaped single quotes
            trimmedPromptName = trimmedPromptName.replace("\'\'", "\'");
            trimmedPromptName = trimmedPromptName.replace("\'", "\'\'");
            if (!isQuotedName) {
                prompt = findPromptByName(parserReferences, EncodeDecodeHelper.removeEscapePromptName(trimmedPromptName), commonParserProperties.isCaseSensitive());
            } else {
                // a "quoted" prompt name is used as is
                prompt = findPromptByName(parserReferences, trimmedPromptName, commonParserProperties.isCaseSensitive());
            }

            // When a found prompt has a formula, its default values are recomputed. A failure
            // there rejects the call.
            if (prompt != null && prompt.getDynamicDefaultAnswer() != null) {
                PromptDynamicAnswerParser promptDynamicAnswerParser = new PromptDynamicAnswerParser(prompt);
                try {
                    promptDynamicAnswerParser.updateDynamicDefaultValues();
                } catch (PromptDynamicAnswerParser.ExpressionEncoderException eExpressionEncoder) {
                    String message = eExpressionEncoder.getLocalizedMessage();
                    LOGGER.error(message, eExpressionEncoder);
                    parserState.addError(message);
                    return false;
                }
            }
        }

        // A one-argument call must name a prompt held by a DataFoundation, Universe or
        // HanaVariable. Such a prompt is added to the references only once. Any other one-argument
        // call is an error.
        if (prompt != null && numberOfArguments == 1 && (prompt.eContainer() instanceof DataFoundation || prompt.eContainer() instanceof Universe || prompt.eContainer() instanceof HanaVariable)) {
            if (!parserReferences.getPrompts().contains(prompt)) {
                parserReferences.getPrompts().add(prompt);
            }
        } else {
            if (numberOfArguments == 1) {
                String errorMessage = "Prompts with one argument are not implemented";
                LOGGER.error(errorMessage);
                parserState.addError(errorMessage);
                return false;
            } else if (numberOfArguments <= 1) {
                String errorMessage = "@prompt call found with " + numberOfArguments + " arguments";
                LOGGER.error(errorMessage);
                parserState.addError(errorMessage);
                return false;
            } else {
                // Two or more arguments define a local prompt. The order is name, data type, LOV,
                // answer flags, constraint keyword, then optional extras. The formula is argument
                // 9.
                String name = ParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[0]);
                //Get the type of data of the objects
                DataType dataType = ParserTool.getPromptDataType(ParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[1]));
                // The data type and the key data type are both read from argument 1.
                DataType dataKeyType = ParserTool.getPromptKeyDataType(ParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[1]));
                String lovText = "";
                AnswerType answerType = AnswerType.SINGLE_VALUE;
                boolean isMultipleEntries = false;
                boolean isAnySelectionMode = false;
                boolean constrained = false;
                boolean indexAware = false;
                String periodType = "";
                String operandForComplexType = "";

                if (numberOfArguments > 2) {
                    //Check if the parameter is a valid LOV or a BusinessObject
                    lovText = ParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[2]);
                }

                if (dataType == DataType.PERIOD) {
                    // get the things after the first part.
                    int indexType = lovText.indexOf("\':");
                    int indexOperandForComplex = lovText.indexOf("\':", indexType + 1);
                    if (indexType == -1) {
                        periodType = "";
                    } else if (indexOperandForComplex == -1) {
                        periodType = lovText.substring(indexType + 3);
                    } else {
                        // special case : complex type with min offset
                        periodType = lovText.substring(indexType + 3, indexOperandForComplex);

                        // get value that follow before the end of the string
                        operandForComplexType = lovText.substring(indexOperandForComplex + 3);

                    }
                    // remove part after indexType
                    if (indexType != -1) {
                        lovText = lovText.substring(0, indexType);
                    }
                    // A non-empty argument 3 below still replaces this PERIOD answer type.
                    answerType = AnswerType.PERIOD;

                }

                if (numberOfArguments > 3) {
                    //Check single/multi answer in the flags
                    String argIsMonoEntry = parsedFunction.getArguments()[3];
                    // An empty argument 3 keeps the defaults: single value, no multiple entries,
                    // LEAF selection.
                    if (argIsMonoEntry.length() > 0) {
                        //Check if it is a mono or a multi values prompt
                        answerType = ParserTool.validateAnswerType(argIsMonoEntry);
                        isMultipleEntries = ParserTool.validateMultipleEntries(parsedFunction.getArguments()[3]);
                        // A null answer type rejects the whole prompt.
                        if (answerType == null) {
                            String errorMessage = "The following parameter is wrong: " + parsedFunction.getArguments()[3];
                            LOGGER.error(errorMessage);
                            parserState.addError(errorMessage);
                            return false;
                        }

                        // Argument 3 must also name "Any" or "Leaf", as judged by
                        // getPromptIsAnySelection; otherwise the prompt is rejected.
                        if (argIsMonoEntry.length() > 0) {
                            //Check if it is an Any or a Leaf
                            isAnySelectionMode = ParserTool.getPromptIsAnySelection(argIsMonoEntry, "Any");
                            if (!isAnySelectionMode && !ParserTool.getPromptIsAnySelection(argIsMonoEntry, "Leaf")) {
                                String errorMessage = "The following parameter is wrong: " + argIsMonoEntry;
                                LOGGER.error(errorMessage);
                                parserState.addError(errorMessage);
                                return false;
                            }
                        }
                    }
                }

                if (numberOfArguments > 4) {
                    //Check the constraint keyword: Free, Constrained, Primary_key or Constrained_key
                    String arg = ParserTool.trimQuotesFromExpression(parsedFunction.getArguments()[4]);
                    // An empty keyword leaves the prompt free. Primary_key and Constrained_key
                    // make the prompt both constrained and index aware. Any keyword other than
                    // these and Free is an error.
                    if (arg.length() > 0) {
                        constrained = arg.equalsIgnoreCase("Constrained");
                        if (!constrained) {
                            indexAware = constrained = arg.equalsIgnoreCase("Primary_key") || arg.equalsIgnoreCase("Constrained_key");
                            if (!constrained) {
                                if (!arg.equalsIgnoreCase("Free")) {
                                    String errorMessage = "The following parameter is wrong: " + arg;
                                    LOGGER.error(errorMessage);
                                    parserState.addError(errorMessage);
                                    return false;
                                }
                            }
                        }
                    }
                }

                String userFormula = null;
                // Reads Formula, if exists
                if (numberOfArguments > 9) {
                    userFormula = parsedFunction.getArguments()[9];
                    userFormula = ParserTool.trimQuotesFromExpression(userFormula);
                    // escaped '
                    userFormula = userFormula.replaceAll("\'\'", "\'");
                } // Formula has been read

                // A new prompt is built only when isMatchingPrompt reports no match.
                if (!ParserTool.isMatchingPrompt(prompt, name, dataType, lovText, answerType, isMultipleEntries, constrained, indexAware)) {
                    prompt = ParameterFactory.eINSTANCE.createPrompt();
                    prompt.setBusinessName(name);
                    prompt.setQuestion(name);
                    prompt.setDataType(dataType);
                    if (periodType.compareToIgnoreCase("PMIN") == 0) {
                        prompt.setPeriodType(PeriodType.MIN);
                    } else if (periodType.compareToIgnoreCase("PMAX") == 0) {
                        prompt.setPeriodType(PeriodType.MAX);
                    } else if (periodType.compareToIgnoreCase("PCOMPLEX") == 0) {
                        prompt.setPeriodType(PeriodType.COMPLEX);
                    }

                    if (operandForComplexType.length() != 0) {
                        prompt.getOperandDefinitions().add(operandForComplexType);
                    }

                    // Default values stay disabled until a constant list among the extras sets a
                    // default answer.
                    prompt.setDefaultValuesEnabled(false);
                    if (dataKeyType != null) {
                        prompt.setKeyDataType(dataKeyType);
                    }
                    boolean isHierarchical = false;
                    if (lovText.length() != 0) {
                        //Create the lov or get the list of value from the universe
                        lov = buildLOV(parserState, lovText, dataType, dataKeyType, prompt);
                        if (lov != null) {
                            prompt.setListOfValues(lov);
                            prompt.setWithListOfValues(true);
                        } else {
                            lovText = lovText.replace("\'\'", "\'");
                            businessItem = buildBusinessItem(parserState, lovText, prompt);
                        }

                        if (businessItem != null) {
                            if (businessItem instanceof BusinessObject) {
                                boolean value = ((BusinessObject) businessItem).isWithListOfValues();
                                // A constrained prompt that uses a business object needs that
                                // object to have a list of values.
                                if (!value && constrained) {
                                    String lovError = "the expression " + lovText + " is constrained and use a business object without lov ";
                                    LOGGER.error(lovError);
                                    parserState.addError(lovError);
                                    return false;
                                }
                            } else if (businessItem instanceof BusinessSetAlias) {
                                if (dataType == DataType.PERIOD) {
                                    BusinessSet set = (BusinessSet) ((BusinessSetAlias) businessItem).getBusinessSet();
                                }
                            }
                            prompt.setListOfValuesBusinessObjectIdentifier(businessItem.getIdentifier());
                            prompt.setWithListOfValues(true);
                        }

                        if (lov == null && businessItem == null) {
                            String lovError = "the expression " + lovText + " has not been parsed as a lov or an business object";
                            LOGGER.error(lovError);
                            parserState.addError(lovError);
                            return false;

                        }

                        // Must be computed before the extras loop, because it decides between
                        // hierarchical and flat parsing of default values.
                        isHierarchical = isHierarchicalLov(businessItem, lov);
                    }

                    prompt.setAnswerType(answerType);
                    prompt.setMultipleEntries(isMultipleEntries);
                    prompt.setMemberSelectionMode(isAnySelectionMode ? MemberSelectionMode.ANY : MemberSelectionMode.LEAF);
                    prompt.setConstrained(constrained);
                    // Replaced when an extra argument matches PATTERN_USERPOS_GROUP.
                    prompt.setUserPosition(-2);

                    if (userFormula != null && !userFormula.isEmpty()) {
                        PromptDynamicAnswerParser promptDynamicAnswerParser = new PromptDynamicAnswerParser(prompt);
                        try {
                            promptDynamicAnswerParser.createDynamicAnswer(userFormula);
                        } catch (PromptDynamicAnswerParser.ExpressionEncoderException eExpressionEncoder) {
                            String message = eExpressionEncoder.getLocalizedMessage();
                            LOGGER.error(message, eExpressionEncoder);
                            parserState.addError(message);
                            return false;
                        }
                    }

                    // Get extra parameters 
                    for (int argumentIndex = 4; argumentIndex < parsedFunction
                            .getArguments().length; argumentIndex++) {

                        // The loop starts at argument 4, so the constraint keyword is read a
                        // second time. Primary_key or Constrained_key in that position therefore
                        // also sets index awareness. Keywords are compared case-insensitively, and
                        // unknown arguments are ignored. A constant list may appear at any
                        // position from 4 on; a later list replaces the default answer set by an
                        // earlier one.
                        String trimmedParam = ParserTool.trimQuotesFromExpression(parsedFunction
                                .getArguments()[argumentIndex]);

                        if (SQLParserPatterns.PATTERN_CONSTVALS
                                .matcher(trimmedParam).matches()) {
                            String warningMessage = null;

                            //if the prompt has dynamic default values and 
                            //static default values: add a warning
                            if (userFormula != null && !userFormula.isEmpty()) {
                                warningMessage = "The current prompt definition contains default values and also a formula";
                                LOGGER.warn(warningMessage);
                                parserState.addWarning(warningMessage);
                            }

                            List<String> values = new ArrayList<>();
                            List<String> keyvalues = new ArrayList<>();

                            // Constant values list
                            if (!isHierarchical) {
                                warningMessage = addConstantValues(trimmedParam, values, keyvalues);

                                // The boolean result is not used; failures show up only in
                                // parserState.
                                updatePromptWithAnswerFromValues(values, keyvalues, prompt, parserState);

                                //The previous steps might have created a warning
                                if (warningMessage.length() > 0) {
                                    LOGGER.warn(warningMessage);
                                    parserState.addWarning(warningMessage);
                                }
                            }
                            else {
                                boolean isOk = addHierarchicalConstantValues(trimmedParam,
                                            prompt);
                                if (!isOk) {
                                    String message = "The current default value is not correct : "
                                            + trimmedParam
                                            + " in the prompt "
                                            + prompt.getBusinessName();
                                    LOGGER.warn(message);
                                    parserState.addError(message);
                                }
                            }
                        } else if (trimmedParam.equalsIgnoreCase("Persistent")) {
                            prompt.setKeepLastValues(true);
                        } else if (trimmedParam.equalsIgnoreCase("Not_Persistent")) {
                            prompt.setKeepLastValues(false);
                        } else if (trimmedParam.equalsIgnoreCase("Optional")) {
                            prompt.setOptional(true);
                        } else if (SQLParserPatterns.PATTERN_USERPOS_GROUP.matcher(trimmedParam).matches()) {
                            Matcher matcher = SQLParserPatterns.PATTERN_USERPOS_GROUP.matcher(trimmedParam);
                            if (matcher.matches()) {
                                // Group 1 of PATTERN_USERPOS_GROUP is the position given to
                                // setUserPosition.
                                int userPosition = Integer.parseInt(matcher.group(1));
                                prompt.setUserPosition(userPosition);
                            }
                        }else if (trimmedParam.equalsIgnoreCase("Primary_key") || trimmedParam.equalsIgnoreCase("Constrained_key")) {
                            // An UNKNOWN data type or key type only produces a warning here.
                            prompt.setIndexAware(true);
                            //check datatype and lov.
                            if (prompt.getDataType() == DataType.UNKNOWN || prompt.getKeyDataType() == DataType.UNKNOWN ) {
                                String warningMessage = "unable to determine data type or key data type for LOV object ";
                                parserState.addWarning(warningMessage);
                                LOGGER.warn(warningMessage + lovText);

                            }
                        } else if (trimmedParam.equalsIgnoreCase("Not_Prompted")) {
                            prompt.setPromptToUser(false);
                        }
                    }

                    // if not index aware, no need for key data type.
                    if (!prompt.isIndexAware()) {
                        // The key data type is kept only for index-aware prompts.
                        prompt.setKeyDataType(null);
                    }
                    
                    // A KEY_STRING prompt is accepted only when argument 4 made it constrained.
                    if (prompt.getDataType() == DataType.KEY_STRING && !prompt.isConstrained()) {
                        String lovError = "The keyword prompt must be constrained by a lov";
                        LOGGER.error(lovError);
                        parserState.addError(lovError);
                        return false;
                    }
                    
                    // Local prompts are added with no duplicate check, unlike the one-argument
                    // case.
                    parserReferences.getPrompts().add(prompt);
                }
            }
        }

        if (prompt == null) {
            String errorMessage = "Unable to retrieve prompt from name " + promptName;
            LOGGER.error(errorMessage);
            parserState.addError(errorMessage);
            return false;
        }
        
        // A one-argument call references the shared prompt. Other calls embed a copy, together
        // with its static LOV and the source span startIndex..endIndex.
        if (numberOfArguments == 1) {
            ParsedPartTools.addReferencePart(
                    encodedExpression,
                    ReferenceType.PROMPT,
                    prompt);
        } else {
            Lov lovReferenced = null;
            if (lov != null) {
                lovReferenced = lov;
            }
            Prompt prompt2;
            // EcoreUtil.copy makes a deep copy, so the expression part holds its own object, apart
            // from the one added to parserReferences.
            prompt2 = EcoreUtil.copy(prompt);
            prompt2.setBusinessName(prompt.getBusinessName());

            ParsedPartTools.addLocalPromptPart(encodedExpression, prompt2, lovReferenced, startIndex, endIndex);
        }

        return true;
    }

    /**
     * Check if the lov is an hierarchical lov or not
     * @param businessItem the business item. can be null if the lov does not come from a business item
     * @param lov the lov.
     * @return true if an hierarchical lov
     */
    private static boolean isHierarchicalLov(BusinessItem businessItem,
            Lov lov) {
        // A business object's own LOV replaces the lov argument. Whenever a LOV is present, only a
        // BusinessObjectLov with dimensions counts as hierarchical. Without a LOV, Hierarchy and
        // Level items count as hierarchical.
        if (businessItem != null && businessItem instanceof BusinessObject) {
            lov = ((BusinessObject) businessItem).getListOfValues();
        }
        if (lov != null) {
            if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
                    && ((BusinessObjectLov) lov).getDimensions().size() > 0) {
                return true;
            } else {
                return false;
            }
        }
        
        if (businessItem instanceof Hierarchy || businessItem instanceof Level) {
            return true;
        }
        
        return false;
    }

    /**
     * Builds the business item.
     * @param parserState the parserState where we put data extracted.
     * @param lovText the lovText 
     * @param prompt the prompt. Can be null if the method is called in a function. In this case the the parameter prompt is not updated.
     * @return the business item, or null if none was built
     */
    protected BusinessItem buildBusinessItem(ParserState parserState, String lovText, Prompt prompt) {
        // Default implementation : no business item
        return null;
    }


    
    /**
     * Creates the parser reference. 
     * @return the parser references
     */
    protected ParserReferences getNewParserReferences() {
        return new ParserReferences();
    }

    /**
     * @param dfExpression
     *            the EncodedExpression to update
     * @param parserReferences
     *            store all the references encoded
     * @param sqlParserVariables
     *            stores all the variable used to encode the expression
     */
    protected void updateDFExpression(
            EncodedExpression dfExpression,
            ParserReferences parserReferences,
            ParserVariables sqlParserVariables) {
        // Default implementation : do nothing
    }

    /**
     * @param dfExpression
     *            the EncodedExpression encoded
     * @param parserState
     *            the parserState
     * @param parserReferences
     *            the parserReferences
     * @return ParserResult, the result from the parser
     */
    protected ParserResult createParserResult(
            EncodedExpression dfExpression,
            ParserState parserState,
            ParserReferences parserReferences) {

        return new ParserResult(dfExpression, parserState, parserReferences);
    }

    
    /**
     * Gets the common parser properties.
     *
     * @return the common parser properties
     */
    public ParserProperties getCommonParserProperties() {
        
        // Created on first use, as in encodeReferences.
        if (commonParserProperties==null){
            createProperties();
        }
        return commonParserProperties;
    }
    
    
    /**
     * Search column in Lov for prompt.
     *
     * @param parserState the parser state
     * @param lov the lov
     * @param lovColumn the lov column
     * @param prompt the prompt
     * @return true, if successful
     */
    public static boolean searchColumn(ParserState parserState, Lov lov, String lovColumn, Prompt prompt) {
        // Sets the prompt's LOV mapping index and, once a column is chosen, its data and key
        // types. Returns true when a mapping was decided. That includes the "no column" result
        // (-1) when lovColumn is empty and several columns are visible. lov, lovColumn and prompt
        // must be non-null.
        BusinessObject businessObject = null;
        // A single column is mapped to index 0 even when lovColumn names something else.
        if (lov.getColumns().size() == 1) {
            prompt.setListOfValuesMappingIndex(0);
            updateTypeAndKeyType(prompt, lov.getColumns().get(0), null, null);
            return true;
        } else if (getNumberColNotHidden(lov) == 1 && lovColumn.length() == 0) {
            // get the index of the first col which is not hidden
            int index = getIndexFirstColNotHidden(lov);
            if (index == -1) {
                return false;
            }
            prompt.setListOfValuesMappingIndex(index);
            LovColumn lovColumnForMapping = lov.getColumns().get(index);
            updateTypeAndKeyType(prompt, lovColumnForMapping, null, null);
            return true;
        } else if (lovColumn.length() == 0) {
            prompt.setListOfValuesMappingIndex(-1);
            return true;
        } else {
            // Names are compared case-insensitively, first the full name, then the part after the
            // last backslash. The stored index counts only visible columns before the match. With
            // columns [A hidden, B, C], matching C stores 1.
            boolean isLovColumnFound = false;
            if (lov.getColumns() != null && lov.getColumns().size() > 0) {
                int visibleIndex = 0;
                for (LovColumn column : lov.getColumns()) {
                    if(column.getName().equalsIgnoreCase(lovColumn))
                    {
                        prompt.setListOfValuesMappingIndex(visibleIndex);
                        isLovColumnFound = true;
                        updateTypeAndKeyType(prompt, column, null, null);
                        return true;
                    }
                    if(!column.isHidden()) {
                        visibleIndex++;
                    }
                }
                
                // if not found with the complete column name, we try with relative name
                visibleIndex = 0;
                for (LovColumn column : lov.getColumns()) {
                    String relativeName = getRelativeName(column.getName());
                    if(relativeName.equalsIgnoreCase(lovColumn))
                    {
                        prompt.setListOfValuesMappingIndex(visibleIndex);
                        isLovColumnFound = true;
                        updateTypeAndKeyType(prompt, column, null, null);
                        return true;
                    }
                    if(!column.isHidden()) {
                        visibleIndex++;
                    }
                }
            } else if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
                    && ((BusinessObjectLov) lov).getDimensions().size() != 0) {
                for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
                    if ((((BusinessObjectLov) lov).getDimensions().get(i)).getBusinessName().equalsIgnoreCase(lovColumn)) {
                        prompt.setListOfValuesMappingIndex(i);
                        isLovColumnFound = true;
                        updateTypeAndKeyType(prompt, null, (((BusinessObjectLov) lov).getDimensions().get(i)), null);
                        return true;
                    }
                }
                //if not found with the complete name, we try with relative name
                for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
                    String relativeName = getRelativeName((((BusinessObjectLov) lov).getDimensions().get(i)).getBusinessName());
                    if(relativeName.equalsIgnoreCase(lovColumn))
                    {
                        prompt.setListOfValuesMappingIndex(i);
                        isLovColumnFound = true;
                        updateTypeAndKeyType(prompt, null, (((BusinessObjectLov) lov).getDimensions().get(i)), null);
                        return true;
                    }
                }
            } else {
                // Otherwise the result object names are read from the query definition text,
                // between name=" and the following "/>. They are numbered in order of appearance:
                // two <resultObjects identifier=... name="..."/> entries get indexes 0 and 1.
                String definition = "";
                if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null) {
                    definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
                } else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null) {
                    definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
                }

                if (definition.length() > 0) {
                    int index = definition.indexOf("<resultObjects identifier=");
                    BusinessItem item = null;
                    int i = 0;
                    while (index != -1) {
                        int indexBeginCol = definition.indexOf("name=\"", index);
                        int indexEndCol = definition.indexOf("\"/>", index);
                        String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                        if (currentCol.equalsIgnoreCase(lovColumn)) {
                            if (lov instanceof BusinessQueryLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), lovColumn, BOFunctionType.PROMPT);
                            } else if (lov instanceof BusinessObjectLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), lovColumn, BOFunctionType.PROMPT);
                            }
                            if (item != null) {
                                if (item instanceof BusinessObject) {
                                    businessObject = (BusinessObject) item;
                                    prompt.setListOfValuesMappingIndex(i);
                                    isLovColumnFound = true;
                                    updateTypeAndKeyType(prompt, null, null, businessObject);
                                }
                            }
                            // Returns true as soon as a name matches, even when no BusinessObject
                            // is found for it. In that case the mapping index is left unchanged.
                            return true;
                        }
                        index = definition.indexOf("<resultObjects identifier=", index + 1);
                        i++;
                    }
                    
                    //if not found with complete path, we try with relative name
                    index = definition.indexOf("<resultObjects identifier=");
                    i = 0;
                    while (index != -1) {
                        int indexBeginCol = definition.indexOf("name=\"", index);
                        int indexEndCol = definition.indexOf("\"/>", index);
                        String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                        String relativeName = getRelativeName(currentCol);
                        if (relativeName.equalsIgnoreCase(lovColumn)) {
                            if (lov instanceof BusinessQueryLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), currentCol, BOFunctionType.PROMPT);
                            } else if (lov instanceof BusinessObjectLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), currentCol, BOFunctionType.PROMPT);
                            }
                            if (item != null) {
                                if (item instanceof BusinessObject) {
                                    businessObject = (BusinessObject) item;
                                    prompt.setListOfValuesMappingIndex(i);
                                    isLovColumnFound = true;
                                    updateTypeAndKeyType(prompt, null, null, businessObject);
                                }
                            }
                            return true;
                        }
                        index = definition.indexOf("<resultObjects identifier=", index + 1);
                        i++;
                    }
                }
            }
            if (!isLovColumnFound) {
                String warning = "the column " + lovColumn + " was not found in the lov " + lov.getBusinessName();
                prompt.setListOfValuesMappingIndex(-1);
                parserState.addWarning(warning);
                return false;
            }
            return false;
        }
    }
    
    
    /**
     * Gets the number of columns (from a list of value) which are not hidden.
     *
     * @param lov the list of value
     * @return the number of columns which are not hidden
     */
    private static int getNumberColNotHidden(Lov lov) {
        // A null LOV or column list counts as zero visible columns.
        if (lov != null && lov.getColumns() != null) {
            int numberCol = 0;
            for (LovColumn column : lov.getColumns()) {
                if (!column.isHidden()) {
                    numberCol++;
                }
            }
            return numberCol;
        } else {
            return 0;

        }
    }

    /**
     * Gets the first column in a list of value which is not hidden.
     *
     * @param lov the list of value
     * @return the index of the first column which is not hidden, -1 if none
     */
    private static int getIndexFirstColNotHidden(Lov lov) {
        // Returns -1 when every column is hidden or there are no columns.
        if (lov != null && lov.getColumns() != null) {
            for (int i = 0; i < lov.getColumns().size(); i++) {
                if (lov.getColumns().get(i).isHidden() == false) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Search column in Lov.
     *
     * @param parserState the parser state
     * @param lov the lov
     * @param lovColumn the lov column
     * @return the column index
     */
    public static int searchColumnIndex(ParserState parserState, Lov lov, String lovColumn) {
        // Unlike searchColumn, indexes here count every column, hidden ones included. A single
        // column gives 0. An empty name gives -1 with no warning. A name that is not found gives
        // -1 with a warning.
        if (lov.getColumns().size() == 1) {
            return 0;
        } else if (lovColumn.length() == 0) {
            return -1;
        } else {
            boolean isLovColumnFound = false;
            if (lov.getColumns() != null && lov.getColumns().size() > 0) {
                for (int i = 0; i < lov.getColumns().size(); i++) {
                    if (lov.getColumns().get(i).getName().equalsIgnoreCase(lovColumn)) {
                        isLovColumnFound = true;
                        return i;
                    }
                }
                
                //if we don't find the column using complete path, we try with relative name
                for (int i = 0; i < lov.getColumns().size(); i++) {
                    String relativeName = getRelativeName(lov.getColumns().get(i).getName());
                    if(relativeName.equalsIgnoreCase(lovColumn))
                    {
                        isLovColumnFound = true;
                        return i;
                    }
                }

            } else if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getDimensions() != null
                    && ((BusinessObjectLov) lov).getDimensions().size() != 0) {
                for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
                    if ((((BusinessObjectLov) lov).getDimensions().get(i)).getBusinessName().equalsIgnoreCase(lovColumn)) {
                        isLovColumnFound = true;
                        return i;
                    }
                }
                
                //we try to find the column using relative name.
                for (int i = 0; i < ((BusinessObjectLov) lov).getDimensions().size(); i++) {
                    String relativeName = getRelativeName((((BusinessObjectLov) lov).getDimensions().get(i)).getBusinessName());
                    if(relativeName.equalsIgnoreCase(lovColumn))
                    {
                        isLovColumnFound = true;
                        return i;
                    }
                }
            } else {
                String definition = "";
                if (lov instanceof BusinessObjectLov && ((BusinessObjectLov) lov).getQuery() != null) {
                    definition = ((BusinessObjectLov) lov).getQuery().getQueryDefinition();
                } else if (lov instanceof BusinessQueryLov && ((BusinessQueryLov) lov).getQuery() != null) {
                    definition = ((BusinessQueryLov) lov).getQuery().getQueryDefinition();
                }

                if (definition.length() > 0) {
                    int index = definition.indexOf("<resultObjects identifier=");
                    BusinessItem item = null;
                    int i = 0;
                    while (index != -1) {
                        int indexBeginCol = definition.indexOf("name=\"", index);
                        int indexEndCol = definition.indexOf("\"/>", index);
                        String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                        if (currentCol.equalsIgnoreCase(lovColumn)) {
                            if (lov instanceof BusinessQueryLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), lovColumn);
                            } else if (lov instanceof BusinessObjectLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), lovColumn);
                            }
                            if (item != null) {
                                if (item instanceof BusinessObject) {
                                    isLovColumnFound = true;
                                }
                            }
                            return i;
                        }
                        index = definition.indexOf("<resultObjects identifier=", index + 1);
                        i++;
                    }
                    
                    //if we don't find the column using complete path, we try with relative name
                    index = definition.indexOf("<resultObjects identifier=");
                    i = 0;
                    while (index != -1) {
                        int indexBeginCol = definition.indexOf("name=\"", index);
                        int indexEndCol = definition.indexOf("\"/>", index);
                        String currentCol = definition.substring(indexBeginCol + 6, indexEndCol);
                        String relativeName = getRelativeName(currentCol);
                        if (relativeName.equalsIgnoreCase(lovColumn)) {
                            if (lov instanceof BusinessQueryLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessQueryLov) lov).getQuery().getUniverse(), currentCol);
                            } else if (lov instanceof BusinessObjectLov) {
                                item = UniverseHelper.getBusinessItemByPath(((BusinessObjectLov) lov).getQuery().getUniverse(), currentCol);
                            }
                            if (item != null) {
                                if (item instanceof BusinessObject) {
                                    isLovColumnFound = true;
                                }
                            }
                            return i;
                        }
                        index = definition.indexOf("<resultObjects identifier=", index + 1);
                        i++;
                    }
                }
            }
            if (!isLovColumnFound) {
                String warning = "the column " + lovColumn + " was not found in the lov " + lov.getBusinessName();
                parserState.addWarning(warning);
                return -1;
            }
            return -1;
        }

    }
    
    
    /**
     * Update the datatype and the key type of the prompt.
     *
     * @param prompt the prompt to update
     * @param lovColumn the lov column
     * @param dimension the dimension
     * @param businessObject the business object
     */
    private static void updateTypeAndKeyType(Prompt prompt, LovColumn lovColumn, Dimension dimension, BusinessObject businessObject) {
        // Does nothing while the mapping index is -1. A KEY_STRING data type is never overwritten.
        // A KEY_STRING prompt with an UNKNOWN key type and a keyed column gets KEY_STRING as its
        // key type. Only the first non-null source is used, in the order lovColumn, dimension,
        // businessObject.
        int index = prompt.getListOfValuesMappingIndex();
        if (index != -1)
        {
            if (lovColumn != null) {
                if (prompt.getDataType() != DataType.KEY_STRING) {
                    prompt.setDataType(lovColumn.getType());                
                }
                if (lovColumn.getKeyColumn() != null && prompt.getDataType() == DataType.KEY_STRING && prompt.getKeyDataType() == DataType.UNKNOWN) {
                    prompt.setKeyDataType(DataType.KEY_STRING);
                } else if (lovColumn.getKeyColumn() != null && prompt.getKeyDataType() != DataType.KEY_STRING) {
                    prompt.setKeyDataType(lovColumn.getKeyColumn().getType());
                }
            } else if (dimension != null) {
                if (prompt.getDataType() != DataType.KEY_STRING) {
                    prompt.setDataType(dimension.getDataType());
                }
                Attribute key = UniverseHelper.getPrimaryKey(dimension);
                if (key != null && prompt.getKeyDataType() != DataType.KEY_STRING) {
                    prompt.setKeyDataType(key.getDataType());
                }
            } else if (businessObject != null) {
                if (prompt.getDataType() != DataType.KEY_STRING) {
                    prompt.setDataType(businessObject.getDataType());
                }
                if (businessObject instanceof Dimension) {
                    DataType keyType = UniverseHelper.getKeyType((Dimension)businessObject);
                    if (keyType != null && prompt.getKeyDataType() != DataType.KEY_STRING) {
                        prompt.setKeyDataType(keyType);
                    }
                }
            }
        }
    }

    
    /**
     * Gets the relative name of a column (column name without the object path).
     *
     * @param name the column name with object path
     * @return the relative name
     */
    public static String getRelativeName(String name)
    {
        // Example: "Customer\Name" gives "Name". A name with no backslash, or one ending in a
        // backslash, is returned unchanged.
        int index = name.lastIndexOf('\\');
        return (index >= 0 && index <( name.length() - 1)) ? name.substring(index + 1) : name;
    }
    
    
    /**
     * Build a field from a prompt and a value.
     *
     * @param dataType the data type
     * @param field the field to build
     * @param value the value
     * @return true, if successful
     */
    public static boolean buildFieldFromValue(DataType dataType, Field field, String value) {
        // A value that contains "@Variable", in any letter case, is stored as text whatever the
        // data type.
        if(value.toLowerCase(Locale.getDefault()).indexOf("@Variable".toLowerCase(Locale.getDefault())) >= 0)
        {
            field.setString(value);
        }
        else
        {
            // Every path of this overload returns true. Parse failures store the raw text and only
            // log. A PERCENT value that is not a number throws NumberFormatException to the
            // caller.
            if (dataType == DataType.NUMERIC || dataType == DataType.BOOLEAN) {
                try {
                    field.setDouble(Double.valueOf(value));
                } catch (NumberFormatException e) {
                    field.setString(value);
                    LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad double Format : " + value);
                    return true;
                }
            } else if (dataType == DataType.STRING 
                    || dataType == DataType.LONG_TEXT 
                    || dataType == DataType.KEY_STRING){
                field.setString(value);
            } else if (dataType == DataType.DATE || dataType == DataType.DATE_TIME || dataType == DataType.TIME_SPAN) {
               
                try {
                    // A numeric value is read as milliseconds since 1970-01-01T00:00Z, and the
                    // fraction is dropped: "86400000.9" gives 1970-01-02T00:00Z.
                    Double datePivotFormat = Double.valueOf(value);
                    Date date = new Date(datePivotFormat.longValue());
                    field.setDate(date);
                    
                } catch (NumberFormatException e) {
                    // not a timestamp: parse the value with the default date format
                    DateFormat dateFormat;
                    // DateFormat uses the JVM default locale and its default style here.
                    if (dataType == DataType.DATE_TIME) {
                        dateFormat = DateFormat.getDateTimeInstance();
                    } else {
                        dateFormat = DateFormat.getDateInstance();
                    }
                    try {
                        Date date = dateFormat.parse(value);
                        field.setDate(date);
                    } catch (ParseException ex) {
                        LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad date Format : " + value);
                        field.setString(value);
                        return true;
                    }
                }
            } else if (dataType == DataType.PERCENT) {
                Double captionDouble = Double.valueOf(value);
                field.setDouble(captionDouble);
            } else {
                field.setString(value);
                LOGGER.error("PromptParameterHelper.buildFieldFromPrompt :  bad type : " + dataType + " for value : " + value);
            }
        }
        return true;
    }
    
    
    /**
     * Builds a field from a date.
     *
     * @param dataType type of the field
     * @param field the field to set
     * @param value in canonical format
     * @param prmDateFormat is optionnal 
     * @param boLocale locale to use for date parsing
     * @return true if build was successfull
     */
    public static boolean buildFieldFromValue(DataType dataType, Field field, String value, String prmDateFormat, BoLocale boLocale) {

    	boolean retVal = false;
    	
    	if ((dataType == DataType.DATE || dataType == DataType.DATE_TIME || dataType == DataType.TIME_SPAN)) 
    	{
    		Date javaDate;

    		// Without a format, the value must be a number of milliseconds; otherwise
    		// Double.valueOf throws NumberFormatException to the caller.
    		if (null == prmDateFormat) {
    			
    			Double datePivotFormat = Double.valueOf(value);
                javaDate = new Date(datePivotFormat.longValue());
    		}
    		else
    		{
    			String boDateFormat = convertFormat(prmDateFormat);
    			BoSettings boSettings;
    			// Falls back to the US locale, whereas parseDate(String, String, BoLocale) falls
    			// back to the JVM default locale.
    			if (boLocale == null) {
    			    boSettings = BoSettings.createInstance(BoLocale.getInstance(Locale.US.toString()));
    			} else {
    			    boSettings = BoSettings.createInstance(boLocale);
    			}
    			javaDate = parseDate(value, boDateFormat, boSettings);
    		}
    		
    		// Returns false only when the formatted parse gave null. Non-date types are handled by
    		// the other overload.
    		if (null != javaDate) {
    		    // Subtracts the JVM default time zone offset at that instant. In a zone at UTC+2,
    		    // a parsed instant of 12:00 UTC is stored as 10:00 UTC. This applies to both the
    		    // millisecond path and the formatted path.
    		    long localTime = javaDate.getTime();
    		    javaDate.setTime(localTime - TimeZone.getDefault().getOffset(localTime));
    			field.setDate(javaDate);
    			retVal = true;
    		}
    	}
    	else
    	{
    		retVal = buildFieldFromValue(dataType, field, value);
    	}
    	
    	return retVal;
    }
    
    /**
     * Parse a value as a Date object.
     * @param value the String representation of the date, for example '10/27/2015'
     * @param boDateFormat the format use to apparse value, for example 'mm/dd/yyyy'
     * @param boLocale the locale to use to parse the date
     * @return the date instance
     */
    public static Date parseDate(String value, String boDateFormat, BoLocale boLocale) {      
        BoSettings boSettings;        
        // A null locale means the JVM default locale.
        if (boLocale == null) {
            boSettings = BoSettings.createInstance(BoLocale.getInstance(Locale.getDefault().toString()));
        } else {
            boSettings = BoSettings.createInstance(boLocale);
        }
        return parseDate(value, boDateFormat, boSettings);
    }
     
    /**
     * Parse a value as a Date object.
     * @param value the String representation of the date, for example '10/27/2015'
     * @param boDateFormat the format use to apparse value, for example 'mm/dd/yyyy'
     * @param boSettings the boSettings (must contains a proper locale) to use to parse the date
     * @return the date instance
     */
    public static Date parseDate(String value, String boDateFormat, BoSettings boSettings) {
        
        BoFmtPattern fmtPattern = BoFmtPattern.createDateInstance();
        boolean patternOk;
        BoDatePatternString boDatePatternString = BoDatePatternString.createInstance();
        patternOk = boDatePatternString.parse(boDateFormat, fmtPattern);
        
        // An invalid pattern throws MdsServiceException, while a value that does not match returns
        // null. Callers must handle both outcomes.
        if (!patternOk) {
            throw new MdsServiceException(MdsServiceError.PARSING_EXPRESSION, null, "date format pattern invalid : " + boDateFormat);
        }

        BoCalendarTime boCalendarTime = BoCalendarTime.create();
        // The parse always starts at the first character of value.
        ParsePosition pos = new ParsePosition(0);
        BoInputDate boInputDateParser = BoInputDate.createInstance(boSettings, fmtPattern);
        boolean parseOk = boInputDateParser.parse(value, boCalendarTime, pos);

        Date retVal;
        if (parseOk) {
            retVal = boCalendarTime.physicalTime().toDate();
        } else {
            retVal = null;
        }
        
        return retVal;
    }
    /**
     * Converts a date format to a BO date pattern, escaping single quotes
     * according to hard coded rules.
     * 
     * @param format
     *            the date format to convert
     * @return the converted format
     */
    private static String convertFormat(String format) {
        boolean backquoteQuotes = true;

        // ERP dates specific processing
        // The date format is "DATE'<format>'": the quotes around the format
        // are kept as working single quotes, not escaped
        if (format.startsWith("DATE'") && format.endsWith("'")) {
            // tag "DATE'" is replaced by a unique tag not containing a single quote, in order to ease
            // further processing
            format = format.replace("DATE'", "SAP_ERP_BEGIN");

            // The final single quote is processed itself
            format = format.replace("'", "SAP_ERP_END");

            format = format.replace("SAP_ERP_BEGIN", "'DATE\\''");
            format = format.replace("SAP_ERP_END", "'\\''");
            // From here on, every quote in the format is copied without a backslash.
            backquoteQuotes = false;
        }

        String newFormat = "";
        int l = format.length();
        int i;
        for (i = 0; i < l; i++) {
            // 12h "am/pm" marker
            if (format.charAt(i) == 'a' && i < l - 4
                    && format.charAt(i + 1) == 'm'
                    && format.charAt(i + 2) == '/' && format.charAt(i + 3) == 'p'
                            && format.charAt(i + 4) == 'm') {
                newFormat += "\\a";
                i = i + 4;
            } else
                // month written as mm instead of MM
                if ((format.charAt(i) == 'm') && (i < l - 3)
                        && (format.charAt(i + 1) == 'm')
                                && ((format.charAt(i + 2) == '/') || (format
                                        .charAt(i + 2) == '-'))) {
                    newFormat += "MM";
                    newFormat += format.charAt(i + 2);
                    i = i + 2;
                } else
                    // "!d" is translated to "\" in the pattern
                    if (format.charAt(i) == '!' && (i < l - 2)
                            && format.charAt(i + 1) == 'd') {
                        newFormat += '\\';
                    } else {
                        // single quotes are escaped unless they come from the ERP format
                        if (format.charAt(i) == '\'' && backquoteQuotes) {
                            newFormat += '\\';
                        }
                        newFormat += format.charAt(i);
                    }

        }
        return newFormat;
    }
    
    protected static boolean buildFlatValueFromValue(FlatValue flatValue, Prompt prompt, String value, String keyvalue) {
        // A null key or caption leaves that field unset. The key is built with the prompt's key
        // data type, and the caption with its data type.
        Field captionField = null;
        Field keyField = null;

        //If a key is defined
        if (keyvalue != null) {
            keyField = EntityFactory.eINSTANCE.createField();
            if (!buildFieldFromValue(prompt.getKeyDataType(), keyField, keyvalue)) {
                return false;
            }
            flatValue.setKeyField(keyField);
        }

        //If a caption is defined
        if (value
 != null) {
            captionField = EntityFactory.eINSTANCE.createField();
            if (!buildFieldFromValue(prompt.getDataType(), captionField, value
)) {
                return false;
            }
            flatValue.setCaptionField(captionField);
        }
        return true;
    }

    public static boolean updatePromptWithAnswerFromValues(List<String> values, List<String> keyValues, Prompt prompt, 
            ParserState parserState) {
        // Null lists count as empty.
        int nValues = 0;
        int i;
        if (values != null) {
            nValues = values.size();
        }
        int nKeyValues = 0;
        if (keyValues != null) {
            nKeyValues = keyValues.size();
        }

        Answer answer = null ;
        FlatValue flatValue = ParameterFactory.eINSTANCE.createFlatValue();

        // SINGLE_VALUE with multiple entries gives a multi-value answer. INTERVAL and COMPLEX
        // answers are created but get no values here. Any other type, PERIOD included, leaves
        // answer null, and that null still becomes the default answer.
        switch (prompt.getAnswerType()) {
        case SINGLE_VALUE:{
            if (!prompt.isMultipleEntries()) {
                answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
            }
            else {
                answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
            }
            break;
        }
        case INTERVAL: {
            answer = ParameterFactory.eINSTANCE.createIntervalAnswer();
            break;
        }
        case COMPLEX: {
            answer = ParameterFactory.eINSTANCE.createComplexAnswer();
            break;
        }
        default : break;
        }

        // Only a warning is recorded, and only the first value is used.
        if (nValues > 1 && answer instanceof SingleValueAnswer) {
            String errorMessage = "The prompt is mono valuated but the default values are multiple";
            LOGGER.error(errorMessage);
            parserState.addWarning(errorMessage);
        }

        if (answer instanceof SingleValueAnswer) {
            SingleValueAnswer singleValueAnswer = (SingleValueAnswer)answer;
            String keyValue = null;
            // Keys pair with values by position. addConstantValues leaves either no keys or as
            // many keys as values.
            if (nKeyValues > 0) {
                keyValue = keyValues.get(0);
            }
            // On this path, values must hold at least one entry.
            if (nValues == 0) {
                String errorMessage = "No default value could be read for the prompt " + prompt.getBusinessName();
                LOGGER.error(errorMessage);
                parserState.addError(errorMessage);
                return false;
            }
            if (buildFlatValueFromValue(flatValue, prompt, values.get(0), keyValue) == false) {
                String errorMessage = "Incorrect default value : " + values.get(0);
                if (keyValue != null) {
                    errorMessage += " or incorrect default key : " + keyValue;
                }
                LOGGER.error(errorMessage);
                parserState.addError(errorMessage);
                return false;
            }
            singleValueAnswer.setDataType(prompt.getDataType());
            singleValueAnswer.setParameterId(prompt.getIdentifier());
            singleValueAnswer.setAnswerValue(flatValue);

        }
        else if (answer instanceof MultiValueAnswer) {
            MultiValueAnswer multiValueAnswer = (MultiValueAnswer)answer;
            for (i = 0; i < values.size(); i++) {
                flatValue = ParameterFactory.eINSTANCE.createFlatValue();
                String keyValue = null;
                if (nKeyValues > 0) {
                    keyValue = keyValues.get(i);
                }
                if (buildFlatValueFromValue(flatValue, prompt, values.get(i), keyValue) == false) {
                    String errorMessage = "Incorrect default value : " + values.get(i);
                    if (keyValue != null) {
                        errorMessage += " or incorrect default key : " + keyValue;
                    }
                    LOGGER.error(errorMessage);
                    parserState.addError(errorMessage);
                    return false;
                }
                multiValueAnswer.getAnswerValues().add(flatValue);
            }
            multiValueAnswer.setDataType(prompt.getDataType());
            multiValueAnswer.setParameterId(prompt.getIdentifier());
        }
        // Replaces any earlier default answer and enables default values.
        prompt.setDefaultAnswer(answer);
        prompt.setDefaultValuesEnabled(true);
        return true;
    }

    /**
     * Converts a list of constant values String into a hierarchical default
     * answer of the prompt. Path parts of a value are separated by "\".
     * 
     * @param constantValueString
     *            the list of constant values to parse
     * @param prompt
     *            the prompt receiving the default answer
     * @return false if a value could not be converted
     */
    private boolean addHierarchicalConstantValues(String constantValueString,
            Prompt prompt) {
        Answer answer = null ;
        // splitting the constant list. Needs to distinguish when string values
        // are quoted or not
        String[] stringValues = SQLParserPatterns.PATTERN_CONST_STRINGVALS_SPLIT.split(constantValueString);
        // splitting returned the same string: not using quotes
        if (stringValues.length == 1 && stringValues[0].equals(constantValueString)) {
            stringValues = SQLParserPatterns.PATTERN_CONST_UNQUOTEDSTRINGVALS_SPLIT.split(constantValueString);
        }          
        // More than one piece gives a multi-value answer, even when some pieces are empty and
        // skipped below.
        if (stringValues != null && stringValues.length > 1) {
            answer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
        }
        else {
            answer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
        }
         
        answer.setDataType(prompt.getDataType());
        answer.setParameterId(prompt.getIdentifier());
        //For all the path part
        for (String stringValue : stringValues) {
            if (stringValue.length() != 0) {
                //Create a hierarchical value
                HierarchicalValue answerValue = ParameterFactory.eINSTANCE.createHierarchicalValue();
                String[] values = null;
                //The value separator must be \\
                values = stringValue.split("\\\\");
                for (int i = 0 ; i < values.length - 1; i++) {
                    //For all the values of the path : add a flat value to the hierarchical value. 
                    String value = values[i];
                    FlatValue flatPathValue = ParameterFactory.eINSTANCE.createFlatValue();
                    //Create fields and add the fields to the flat value
                    Field pathCaptionField = EntityFactory.eINSTANCE.createField();
                    Field pathKeyField = EntityFactory.eINSTANCE.createField();
                    if (!updateFields(value, pathCaptionField, pathKeyField, prompt)) {
                        // A failure returns before setDefaultAnswer, so the prompt's default
                        // answer is left unchanged.
                        return false;
                    }
                    flatPathValue.setCaptionField(pathCaptionField);
                    // A key field that is still of type STRING with no value_2 is treated as
                    // absent.
                    if (pathKeyField.getType() != FieldType.STRING || pathKeyField.getValue_2() != null) {
                        flatPathValue.setKeyField(pathKeyField);
                    }
                    answerValue.getValuePath().add(flatPathValue);
                }
                //Get the last value and add this one to the hierarchical value
                String value = values[values.length - 1];
                Field captionField = EntityFactory.eINSTANCE.createField();
                Field keyField = EntityFactory.eINSTANCE.createField();
                if (!updateFields(value, captionField, keyField, prompt)) {
                    return false;
                }
                answerValue.setCaptionField(captionField);
                if (keyField.getType() != FieldType.STRING || keyField.getValue_2() != null) {
                    answerValue.setKeyField(keyField);
                }
                answerValue.setLevelDepth(values.length);
                if (answer instanceof SingleValueAnswer) {
                    ((SingleValueAnswer)answer).setAnswerValue(answerValue);
                }
                else {
                    ((MultiValueAnswer)answer).getAnswerValues().add(answerValue);
                }
            }
        }
        prompt.setDefaultAnswer(answer);
        prompt.setDefaultValuesEnabled(true);
        return true;
    }
    
    public static boolean updateFields(String value, Field captionField, Field keyField, Prompt prompt) {
        String valuePath = null;
        String keyPath = null;
        if (value != null) {
            // Splits the value from an optional key. One leading and one trailing apostrophe are
            // stripped from each part. With no key, keyField is left untouched. A null value
            // returns true without changing anything.
            String[] valAndKey = SQLParserPatterns.PATTERN_CONST_VALANDKEY_SPLIT_SPLIT.split(value);
            if (valAndKey.length == 2) {
                valuePath = valAndKey[0];
                keyPath = valAndKey[1];
                if (valuePath.charAt(0) == '\'') {
                    valuePath = valuePath.substring(1);
                } 
                if (valuePath.charAt(valuePath.length() - 1) == '\'') {
                    valuePath = valuePath.substring(0, valuePath.length() - 1);
                }     
                
                
                if (keyPath.charAt(0) == '\'') {
                    keyPath = keyPath.substring(1);
                }   
                if (keyPath.charAt(keyPath.length() - 1) == '\'') {
                    keyPath = keyPath.substring(0, keyPath.length() - 1);
                }   
            }
            else {
                valuePath = valAndKey[0];
                if (valuePath.charAt(0) == '\'') {
                    valuePath = valuePath.substring(1);
                }    
                if (valuePath.charAt(valuePath.length() - 1) == '\'') {
                    valuePath = valuePath.substring(0, valuePath.length() - 1);
                }   
            }
            if (!buildFieldFromValue(prompt.getDataType(), captionField, valuePath)) {
                    return false;
            }
            
            if (keyPath != null && !buildFieldFromValue(prompt.getKeyDataType(), keyField, keyPath)) {
                return false;
            }
                
            
        }
        
        return true;
    }

    /**
     * convert a list of constant values String into a lov static list. Will try
     * to extract the key value
     * 
     * @param constantValueString
     *            the list of constant values to parse. Constant values are
     *            separated by ";". e.g.: '[UNIVERSE].[Year] val';'[UNIVERSE].[Year] 2'
     * @param values
     *            the list of caption values
     * @param keyvalues
     *            the list of key values
     * @return warning message in case of problem
     */
    private String addConstantValues(String constantValueString,
            List<String> values,
            List<String> keyvalues) {

        String warningMessage = "";

        // A StringConstant gives a caption only, a ValuePair gives a caption and a key, and a
        // HierValue gives its text as caption. Any other construct, or a parse error, stops the
        // loop. Values gathered so far are kept, and the exception message is returned as the
        // warning.
        try {
            AtFunctionParser parser = new AtFunctionParser(new StringReader(
                    constantValueString));
            ConstructList result = parser.staticLov();
            for (Construct construct : result) {
                if (construct instanceof StringConstant) {
                    StringConstant strConst = (StringConstant) construct;
                    values.add(strConst.getValue());
                } else if (construct instanceof ValuePair) {
                    ValuePair pair = (ValuePair) construct;
                    StringConstant strConst = null;
                    strConst = (StringConstant) pair.getFirst();
                    values.add(strConst.getValue());
                    strConst = (StringConstant) pair.getSecond();
                    keyvalues.add(strConst.getValue());
                } else if (construct instanceof HierValue) {
                    HierValue hierValue = (HierValue) construct;
                    values.add(hierValue.toString());
                } else {
                    throw new MdsServiceException(
                            MdsServiceError.PARSING_EXPRESSION,
                            null);
                }
            }
        } catch (Exception e) {
            warningMessage = e.getMessage();
        }
        // if we have keys, they should be as many as values.
        if ((keyvalues != null) && (keyvalues.size() > 0)
                && (keyvalues.size() != values.size())) {
            StringBuilder stringBuilder = new StringBuilder(500);
            stringBuilder.append("malformed constant values list with keys: ");
            stringBuilder.append(constantValueString);
            stringBuilder.append(". Found values: ");
            stringBuilder.append(values);
            stringBuilder.append(" and keys: ");
            stringBuilder.append(keyvalues);
            stringBuilder.append(". Keys will be ignored");
            warningMessage = stringBuilder.toString();
            // removing the keys
            keyvalues.clear();
        }
        return warningMessage;
    }

    /**
     * Encodes the current index char.
     * 
     * @param encodedExpression
     *            the EncodedExpression to encode
     * @param parserState
     *            handles the error and warning messages
     * @param parserReferences
     *            store all the references encoded
     * @param parserVariables
     *            stores all the variable used to encode the expression
     * @return true if the char has been parsed, false otherwise
     */
    protected boolean encodeCurrentChar(EncodedExpression encodedExpression, ParserState parserState, ParserReferences parserReferences, ParserVariables parserVariables) {
        // Characters inside a K-prompt span are consumed one at a time and reported as parsed.
        if (parserVariables.getCurrentIndex() < parserVariables.getKPromptEndIndex()) {
            parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
            return true;
        }

        int previousIndex = parserVariables.getCurrentIndex();
        char currentChar = encodedExpression.getExpression().charAt(parserVariables.getCurrentIndex());
        switch (currentChar) {
        // Pending qualifiers are cleared before a function is tried at '@'.
        case '@': {
            String textFromFirstUnhandledIndex = encodedExpression.getExpression().substring(parserVariables.getFirstUnhandledIndex());
            if (!isAKPrompt(encodedExpression, textFromFirstUnhandledIndex, parserVariables.getPotentialQualifiers(), parserVariables)) {
                encodeNonReferenceChar(parserVariables);
                encodeBOFunction(encodedExpression, parserState, parserReferences, parserVariables);
            }
            break;
        }

        case '(': {
            encodeNonReferenceChar(parserVariables);
            // An unhandled '(' is stepped over like a separator.
            if (!encodeOpeningBracket(encodedExpression, parserState, parserReferences, parserVariables)) {
                parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
                parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
            }
            break;
        }

        case ')':
        case '*':
        case '+':
        case ',':
        case '-':
        case '/':
        case '<':
        case '=':
        case '>':
        case '[':
        case ']':
        case '.':
        case '!':
        case '%':
        case '\t':
        case '\n':
        case '\r':
        case ' ': {
            // A separator ends any qualifier chain. The index moves past it, and the replacement
            // start follows.
            parserVariables.setCurrentIndex(parserVariables.getCurrentIndex() + 1);
            parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
            encodeNonReferenceChar(parserVariables);
            break;
        }
        // Other characters are not advanced here. The method then returns false, and the caller
        // moves on by one.
        default:
            break;
        }

        // "Parsed" means the index moved.
        return parserVariables.getCurrentIndex() > previousIndex;
    }

    /**
     * Encode a simple Character.
     * 
     * @param parserVariables
     *            contains all the variable needed
     */
    protected void encodeNonReferenceChar(ParserVariables parserVariables) {
        // Clearing the qualifiers also resets their end index to 0.
        if (parserVariables.getPotentialQualifiers().size() > 0) {
            parserVariables.getPotentialQualifiers().clear();
            parserVariables.setPotentialQualifiersEndIndex(0);
        }
    }

    /**
     * Encode the Opening Bracket.
     * 
     * @param encodedExpression
     *            the EncodedExpression to encode
     * @param parserState
     *            handles the error and warning messages
     * @param parserReferences
     *            store all the references encoded
     * @param parserVariables
     *            stores all the variable used to encode the expression
     * @return true if the opening bracket is encoded
     */
    protected boolean encodeOpeningBracket(EncodedExpression encodedExpression,
            ParserState parserState, ParserReferences parserReferences, ParserVariables parserVariables) {
        // Overridden by subclasses
        return false;
    }

    /**
     * Encode a Business Object Function.
     * 
     * @param encodedExpression
     *            the EncodedExpression to encode
     * @param parserState
     *            handles the error and warning messages
     * @param parserReferences
     *            store all the references encoded
     * @param parserVariables
     *            stores all the variable used to encode the expression
     */
    protected void encodeBOFunction(EncodedExpression encodedExpression, ParserState parserState,
            ParserReferences parserReferences, ParserVariables parserVariables) {
        // Indexes of the parsed function are relative to this start position.
        int functionStartIndex = parserVariables.getCurrentIndex();
        String functionExpression = encodedExpression.getExpression().substring(functionStartIndex);

        // Parse the remaining part of the expression, relying on the
        // ExpressionType information of the full expression, shifted by the
        // offset of the remaining expression
        boolean constantsIgnored = false;
        // Parsed with the whole expression's types, shifted by functionStartIndex, so quoted
        // constants are respected.
        ParsedFunction function = FunctionParser.parse(
                functionExpression,
                FunctionParser.DEFAULT_SPECIFICATION,
                parserVariables.getExpressionTypes(),
                functionStartIndex);

        // The fallback grammar ignores constants, for functions whose arguments contain unbalanced
        // quotes.
        if (function == null) {
            constantsIgnored = true;
            // Fall back on the @select grammar, which ignores the constants
            function = FunctionParser.parse(
                    functionExpression,
                    FunctionParser.AT_SELECT_SPECIFICATION);
        }

        if (function == null) {
            // Could not parse the function, ignore it
            return;
        }

        BOFunctionType functionType = getBOFunctionType(function.getName());
        // The fallback parsing is only accepted for these function types
        if (constantsIgnored 
                && functionType != BOFunctionType.SELECT
                && functionType != BOFunctionType.WHERE
                && functionType != BOFunctionType.DERIVED_TABLE
                && functionType != BOFunctionType.AGG_AWARE
                && functionType != BOFunctionType.EXECUTE) {
            return;
        }

        functionStartIndex = parserVariables.getCurrentIndex();
        // The closing bracket index is relative to the function start, so it is added to it.
        int functionEndIndex = functionStartIndex + function.getClosingBracketIndex();

        if (encodeBOFunction(encodedExpression, parserState, parserReferences, 
                parserVariables, function, functionType, functionStartIndex, functionEndIndex)) {
            if (functionType == BOFunctionType.SOURCE) {
                // SOURCE calls resume two characters past the closing bracket. Other types resume
                // at the firstUnhandledIndex set by encoding.
                parserVariables.setCurrentIndex(functionEndIndex + 2);
            } else {
                parserVariables.setCurrentIndex(parserVariables.getFirstUnhandledIndex());
            }

            // The fallback ignored quotes, so the types after the function may be stale and are
            // recomputed.
            if (constantsIgnored) {
                updateExpressionTypes(encodedExpression, parserVariables, functionType);
            }
        } else {
            // Function encoding failed, need to skip the current index
            parserVariables.setCurrentIndex(functionEndIndex + 1);
        }
        parserVariables.setReplaceStartIndex(parserVariables.getCurrentIndex());
    }

    /**
     * Re-parses the expression after a function expression and updates the
     * ExpressionTypes of the parser variables accordingly.
     * 
     * @param encodedExpression
     *            the EncodedExpression to encode
     * @param parserVariables
     *            stores all the variable used to encode the expression
     * @param functionType
     *            type of the function parsed
     */
    protected void updateExpressionTypes(EncodedExpression encodedExpression,
            ParserVariables parserVariables, BOFunctionType functionType) {
        // Re-parses from firstUnhandledIndex, or from currentIndex for SOURCE, and overwrites the
        // stored types from that point. The loop is bounded by both arrays, so a longer result
        // cannot overrun.
        int firstUnhandledIndex = parserVariables.getFirstUnhandledIndex();
        if (functionType == BOFunctionType.SOURCE) {
            firstUnhandledIndex = parserVariables.getCurrentIndex();
        }
        String expressionToParse = encodedExpression.getExpression()
                .substring(firstUnhandledIndex);
        List<ExpressionPart> newExpressionParts = expressionParser.parse(expressionToParse);
        // Only analyse the expression types 
        ExpressionType[] newExpressionTypes = expressionParser.createExpressionTypes(newExpressionParts);
        for (int i = 0; i < newExpressionTypes.length
                && i + firstUnhandledIndex < parserVariables.getExpressionTypes().length; i++) {
            parserVariables.getExpressionTypes()[i + firstUnhandledIndex] = newExpressionTypes[i];
        }
    }
    
    /**
     * Find prompt by name.
     *
     * @param parserReferences the parser references
     * @param trimmedPromptName the trimmed prompt name
     * @param caseSensitive define if the prompt name is case sensitive
     * @return the Prompt (if found), null otherwise
     */
    protected Prompt findPromptByName(ParserReferences parserReferences, String trimmedPromptName, boolean caseSensitive) {
        // Default implementation : not supported
        return null;
    }
    
    /**
     * Build a lov if the lovText represents a static LOV or return null.
     * 
     * @param lovExpression the lovText
     * @param dataType the type of data for the values 
     * @param keyType the type of data for the keys
     * @return the StaticLOV create or null
     */
    protected Lov buildLOV(ParserState parserState, String lovExpression, DataType dataType, DataType keyType, Prompt prompt) {
        //If the values list is enclosed in square brackets, extract it
        Matcher matcher = SQLParserPatterns.PATTERN_CONSTSTRINGVALSINSQUAREBRACKET_GROUP.matcher(lovExpression);
        // For a list wrapped in square brackets, only group 2 of the pattern is kept.
        if (matcher.matches()) {
            lovExpression = matcher.group(2);
        }
        
        // Only constant value lists give a static LOV. Anything else returns null, and the caller
        // then tries a business item.
        if (SQLParserPatterns.PATTERN_CONSTVALS.matcher(lovExpression).matches()) {
            Lov lov = LovFactory.eINSTANCE.createStaticLov();
            List<String> values = new ArrayList<>();
            List<String> keys = new ArrayList<>();
            String warningMessage = addConstantValues(lovExpression, values, keys);
            // A parse problem still yields a LOV: a warning is recorded, and a row "[Invalid LOV
            // expression : ...]" is added after the values parsed so far.
            if (warningMessage.length() > 0) {
                LOGGER.warn(warningMessage);
                parserState.addWarning(warningMessage);
                
                String errorLov = "[Invalid LOV expression : " + lovExpression + "]";
                values.add(errorLov);
                
            }
            int i = 0;
            //Create the columns (caption - key), set the name and the data type
            StaticLovColumn colValues = LovFactory.eINSTANCE.createStaticLovColumn();
            colValues.setName("Column " + i);
            colValues.setType(dataType);
            lov.getColumns().add(colValues);
            
            // The key column is hidden and linked as the key column of the caption column.
            if (keys.size() > 0) {
                StaticLovColumn colKeys = LovFactory.eINSTANCE.createStaticLovColumn();
                colKeys.setName("Column " + i + 1);
                colKeys.setType(keyType);
                colKeys.setHidden(true);
                colValues.setKeyColumn(colKeys);
                
                lov.getColumns().add(colKeys);
            }
            
            LovColumn columnCaption = null;
            columnCaption = lov.getColumns().get(0);
            
            LovColumn columnKey = null;
            columnKey = columnCaption.getKeyColumn();
            
            EMap<Integer, String> mapCaption = ((StaticLovColumn) columnCaption).getData();
            EMap<Integer, String> mapKey = null;
            if (keys.size() > 0) {
                mapKey = ((StaticLovColumn) columnKey).getData();
            }

            // caption column
            for (i = 0; i < values.size() ; i++) {
                // Row ids run from 0 to n-1, and the caption and key maps share each row's id.
                StaticLovRow row = LovFactory.eINSTANCE.createStaticLovRow();
                row.setId(i);
                
                String value = values.get(i);
                mapCaption.put(row.getId() , value);
                if (i < keys.size() && mapKey != null) {
                    mapKey.put(row.getId() , keys.get(i));
                }
                ((StaticLov)lov).getRows().add(row);
            }
            
            return lov;
        } else {
            LOGGER.warn("ExpressionEncoder.buildLOV: Failed to parse LOV: " + lovExpression);
        }
        
        return null;
    }
}
