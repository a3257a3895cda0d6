/*
 * Replaces the placeholders of a generated script with values just before execution. @Variable
 * system variables take values from the data provider and session variables, and @Prompt, @script
 * and @Execute functions take them from the answers; query-on-query values and data federator
 * source ids are also replaced. The public substitute methods walk a query execution plan or a
 * single script and call substituteBOVariablesByValues and substitutePromptsByValues. The prompt
 * path branches to multi-source binding, to hierarchical-value SQL or to HANA variable syntax in
 * SQL or MDX. matchAnswer pairs parameters with answers by identifier and computes defaults for
 * parameters that are not prompted.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.atfunction.AtFunction;
import com.torvevia.mds.services.parser.atfunction.AtFunctionParser;
import com.torvevia.mds.services.parser.atfunction.Construct;
import com.torvevia.mds.services.parser.atfunction.ConstructList;
import com.torvevia.mds.services.parser.atfunction.Identifier;
import com.torvevia.mds.services.parser.atfunction.IntegerLiteral;
import com.torvevia.mds.services.parser.atfunction.PromptFunction;
import com.torvevia.mds.services.parser.atfunction.StringConstant;
import com.torvevia.mds.services.parser.atfunction.UnParsedText;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.executionplan.Value;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXPrinter;
import com.torvevia.semanticlayer.qt.parser.df.MiniDfSqlParser;
import com.torvevia.semanticlayer.qt.parser.df.NativeQuery;
import com.torvevia.semanticlayer.qt.parser.df.ParseException;
import com.torvevia.semanticlayer.qt.parser.df.Query;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.queryrewriting.HierarchicalMembersTranslator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.semanticlayer.qt.sql.internal.FederatedTableResolver;
import com.torvevia.semanticlayer.qt.sql.internal.SQLGeneratorHelper;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.common.FieldType;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.AnswerType;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ComplexAnswer;
import com.sap.sl.parameter.DataType;
import com.sap.sl.parameter.HierarchicalValue;
import com.sap.sl.parameter.Interval;
import com.sap.sl.parameter.IntervalAnswer;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.parameter.Range;
import com.sap.sl.parameter.RangeOperator;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.parameter.SkippedAnswer;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.HierarchyOlapQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.Status;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class substitutes Prompts by their values in a SQL script
 */
public final class ParameterService
{
    private static final ILogger LOGGER = LoggerManager.getLogger(ParameterService.class);

    /**
     * Prefix put in front of the log lines and of most exception messages raised here;
     * traceAndThrowExceptionWithoutMessagePrefix still logs it but leaves it out of the message.
     */
    private static String messagePrefix = "[ParameterService] ";


    private ParameterService()
    {
    }

    /**
     * Generate an internal exception based on a message string.
     * @param errorMessage an error message
     */
    private static void traceAndThrowException(String errorMessage)
    {
        // Logs with the generic internal error code, then throws. Callers treat these void helpers
        // as not returning, so code after a call runs only when no error was found.
        LOGGER.error(QTErrorCode.InternalError.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, messagePrefix + errorMessage);
    }

    /**
     * Generate an internal exception based on a message string and an error id.
     * @param errorCode is an error id.
     * @param errorMessage an error message
     */
    private static void traceAndThrowException(QTErrorCode errorCode,
                                               String errorMessage)
    {
        // A null code falls back to the generic helper, which throws, so the lines below only run
        // with a code set.
        if (errorCode == null)
        {
            traceAndThrowException(errorMessage);
        }

        LOGGER.error(errorCode.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(errorCode, null, messagePrefix + errorMessage);
    }

    /**
     * This method is special for missing parameter. We want that the BL show the parameter question we can't change the message
     * The format for this is : <ParameterName>
     * @param errorCode
     * @param errorMessage
     */
    private static void traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode errorCode,
                                               String errorMessage)
    {
        if (errorCode == null)
        {
            traceAndThrowException(errorMessage);
        }

        // Only the exception message is bare; the log line keeps the prefix. The
        // UnansweredParameter callers pass just the parameter name here.
        LOGGER.error(errorCode.toString() + " " + messagePrefix + errorMessage);
        throw QTExceptionFactory.createInternalFromErrorId(errorCode, null, errorMessage);
    }

    /**
     * Generate an internal exception based on an inner excpetion, a message string and an error code.
     * @param errorCode is an error id.
     * @param errorMessage an error message
     * @param ex An inner exception
     */
    private static void traceAndThrowNestedException(
        QTErrorCode errorCode,
        String errorMessage,
        Exception ex)
    {

        // Same null-code fallback as the other helpers, which throws before the cause could be
        // lost.
        if (errorCode == null)
        {
            traceAndThrowException(errorMessage);
        }

        LOGGER.error(errorCode.toString() + " " + messagePrefix + errorMessage);
        // The cause travels as the nested exception, so a parser failure keeps its own details.
        throw QTExceptionFactory.createInternalFromErrorId(errorCode, ex, messagePrefix + errorMessage);
    }

    /**
     * This method substitutes the variables in the SQL script
     * @param queryScript - the SQL query to parse
     * @param dpVariables - the DP variables
     * @param sessionVariables - the session variables
     * @return - the SQL query where the substitution was made
     */
    static String substituteBOVariablesByValues(String queryScript,
                                                BOVariables dpVariables,
                                                SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substituteBOVariablesByValues");
        // Null or empty scripts come back unchanged before any parsing.
        if (queryScript == null || queryScript.length() == 0)
        {
            return queryScript;
        }
        SQLString boSql = new SQLString(queryScript);
        // Set once a function has been replaced; while it stays false, the input text is returned
        // instead of the rebuilt SQLString.
        boolean isNewSql = false;
        // Set per function when the name opens with two quotes, as in @Variable(''BOUSER''); it
        // adds a second pair of quotes around the value written in.
        boolean isNativeSyntaxForMSU = false;
        // set a cursor at the beginning
        SQLString.Position pos = boSql.begin();
        // search for the "@Variable"
        while (boSql.find("@Variable", pos, StringSearchType.NO_SKIP_CONST))
        {
            // remember the position at the beginning of the parameter function
            // (prompt or execute)
            SQLString.Position posBeginFunction = boSql.new Position(pos);
            // jump the whole function
            boSql.skipBOFunction(pos);
            /*
             * a well-formed @Variable() function must end with ')'
             */
            if (!pos.isAtEnd() && pos.value() == ')')
            {
                SQLString.Position posSemicol = boSql.new Position(pos);
                // move just after the ')'
                pos.next();
                // now remember which is position...
                SQLString.Position posEndFunction = boSql.new Position(pos);
                // go back to the beginning
                pos = boSql.new Position(posBeginFunction);
                // now look for the beginning marker @Variable(' -- single
                // quote after the @Variable is found now
                while (!pos.isAtEnd() && pos.value() != '\'')
                {
                    pos.next();
                }
                // pos sits on the first quote after @Variable. A second quote right after it marks
                // the doubled-quote form, and pos steps onto that second quote, so
                // @Variable(''DBUSER'') is read as 'DBUSER' starting from the second quote.
                if (!pos.isAtEnd())
                {
                    SQLString.Position posNative = boSql.new Position(pos);
                    posNative.next();
                    if (!posNative.isAtEnd() && posNative.value() == '\'')
                    {
                        pos.next();
                        // This means that we have @Variable(''...'
                        isNativeSyntaxForMSU = true;
                    }
                    else
                    {
                        isNativeSyntaxForMSU = false;
                    }
                }

                // Reached when no quote follows the function start before the end of the script,
                // for example @Variable(BOUSER); the helper throws InvalidBoVariable.
                if (pos.isAtEnd() || pos.value() != '\'')
                {
                    traceAndThrowException(QTErrorCode.InvalidBoVariable,
                                           "Invalid syntax for @Variable() function: Variable without starting quote");
                }
                // remember the position at the beginning of the variable
                SQLString.Position posBeginVariable = boSql.new Position(pos);
                // Steps past the opening quote so the scan below stops at the closing one; if
                // there is no closing quote before the end of the script, InvalidBoVariable is
                // thrown.
                pos.next();
                // now look for the end marker '...')
                while (!pos.isAtEnd() && pos.value() != '\'')
                {
                    pos.next();
                }
                if (pos.isAtEnd() || pos.value() != '\'')
                {
                    traceAndThrowException(QTErrorCode.InvalidBoVariable,
                                           "Invalid syntax for @Variable() function: Variable without ending quote");
                }
                // pos moves past the closing quote, so the extract holds both quotes, which
                // removeQuotesAround strips: 'BOUSER' becomes BOUSER.
                pos.next();
                SQLString.Position posEndVariable = boSql.new Position(pos);
                // extract the variable name

                SQLString variableName = boSql.extract(posBeginVariable,
                                                       posEndVariable);
                variableName.removeQuotesAround();
                boolean areQuotesNeeded = true;
                // Only names from the fixed system list, or keys of the session's user attributes,
                // are replaced here. Any other @Variable is skipped and left for the @Variable
                // pass of substitutePrompts, which looks the name up among the parameters.
                if (isSystemVariable(variableName, sessionVariables))
                {
                    String function = boSql.extractString(posBeginFunction,
                                                          posEndFunction);
                    // The whole function text is split into its arguments; with more than one
                    // argument, PromptParameterHelper decides from them and the session variables
                    // whether the value is written without quotes.
                    String[] arguments = UniverseHelper.parsedFunction(
                                             function);

                    if (arguments != null && arguments.length > 1)
                    {
                        if (PromptParameterHelper.isAtVariableDelimiterWithNoQuote(arguments, sessionVariables))
                        {
                            areQuotesNeeded = false;
                        }
                    }

                    // Set only for DBPASS. Its value stays empty, and the script receives the mask
                    // " ****** " in place of a value.
                    boolean securedValue = false;
                    char sep = 59; //; char
                    String value = "";
                    // Use the context to substitute.
                    if (variableName.sameAs("BOUSER"))
                    {
                        // Each known name reads one field of the session or data provider
                        // variables; a null holder gives an empty value instead of failing.
                        value = sessionVariables != null ? sessionVariables.getBoUser() : "";
                    }
                    else if (variableName.sameAs("DBUSER"))
                    {
                        value = sessionVariables != null ? sessionVariables.getDbUser() : "";
                    }
                    else if (variableName.sameAs("DBPASS"))
                    {
                        securedValue = true;
                    }
                    else if (variableName.sameAs("BOLANGUAGE"))
                    {
                        value = sessionVariables != null ? sessionVariables.getBoLanguage() : "";
                    }
                    else if (variableName.sameAs("PREFERRED_VIEWING_LOCALE"))
                    {
                        // The Java locale text is used, for example en_US; a null locale gives an
                        // empty value.
                        value = sessionVariables != null && sessionVariables.getPreferredViewingLocale() != null
                                ? sessionVariables.getPreferredViewingLocale().toString() : "";
                    }
                    else if (variableName.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE"))
                    {
                        value = sessionVariables != null
                                ? getDominantLocale(sessionVariables.getPreferredViewingLocale()) : "";
                    }
                    else if (variableName.sameAs("DOCNAME"))
                    {
                        value = dpVariables != null ? dpVariables.getDocName() : "";
                    }
                    else if (variableName.sameAs("DPNAME"))
                    {
                        value = dpVariables != null ? dpVariables.getDPName() : "";
                    }
                    else if (variableName.sameAs("DPTYPE"))
                    {
                        value = dpVariables != null ? dpVariables.getDPType() : "";
                    }
                    else if (variableName.sameAs("UNVNAME"))
                    {
                        value = dpVariables != null ? dpVariables.getUnvName() : "";
                    }
                    else if (variableName.sameAs("UNVID"))
                    {
                        value = dpVariables != null ? dpVariables.getUnvId() : "";
                    }
                    else if (variableName.sameAs("DOCID"))
                    {
                        value = dpVariables != null ? dpVariables.getDocId() : "";
                    }
                    else if (variableName.sameAs("CLIENT_TYPE"))
                    {
                        value = sessionVariables != null ? sessionVariables.getClientType() : "";
                    }
                    else if (sessionVariables != null && sessionVariables.getUserAttributes() != null)
                    {
                        // Any other name is looked up in the user attributes, first as written and
                        // then upper-cased with the session locale, the same two tries that
                        // isSystemVariable uses to accept the name.
                        Map<String, String> userAttributes = sessionVariables.getUserAttributes();
                        value = userAttributes.get(variableName.toString());
                        if (value == null)
                        {
                            value = userAttributes.get(variableName.toUpperCase(getLocale(sessionVariables)));
                        }
                    }
                    //Handle quotes when replacing
                    // Get quote characters
                    String sQuote = String.valueOf('\'');

                    // Single quotes in the value are doubled before it is wrapped, so O'Neil is
                    // written as O''Neil and stays one quoted literal.
                    String sQuoteQuote = String.valueOf('\'');
                    sQuoteQuote += '\'';
                    // Do replacement
                    value = value.replace(sQuote, sQuoteQuote);


                    //Handle logging, should not display password
                    boolean isMdx = isMdxScript(queryScript);
                    LOGGER.info("Query flow containing the BO variable" + variableName);
                    // With securedValue set, the mask is logged instead of the value.
                    if (securedValue)
                    {
                        LOGGER.info("BO variable value ******");
                    }
                    else
                    {
                        LOGGER.info("BO variable value" + value);
                    }


                    LOGGER.info("BO variable value" + value);
                    // calculate the replacement string
                    StringBuilder sQuotedValue = new StringBuilder();
                    String displayName = " ****** ";

                    // The quotes depend on three flags. SQL scripts get one quote on each side and
                    // MDX scripts none. The doubled-quote form adds one more on each side, even in
                    // MDX. With areQuotesNeeded false, the value is written bare. Example: bob in
                    // SQL gives 'bob', and with @Variable(''BOUSER'') it gives ''bob''.
                    if (!isMdx && areQuotesNeeded)
                    {
                        sQuotedValue.append('\'');
                    }

                    if (isNativeSyntaxForMSU && areQuotesNeeded)
                    {
                        // We have two quotes in a row at the beginning
                        sQuotedValue.append('\'');
                    }

                    if (!securedValue)
                    {
                        sQuotedValue.append(value);
                    }
                    else
                    {
                        sQuotedValue.append(displayName);
                    }

                    if (areQuotesNeeded)
                    {
                        if (!isMdx)
                        {
                            sQuotedValue.append('\'');
                        }
                        if (isNativeSyntaxForMSU)
                        {
                            // Double the quote for SQL with '' around type
                            sQuotedValue.append('\'');
                        }
                    }

                    // replace the function with the new value
                    boSql.replace(posBeginFunction, posEndFunction,
                                  sQuotedValue.toString());
                    isNewSql = true;
                    // move the cursor to the beginning of the function, in case consecutive functions
                    pos = boSql.begin();
                    // The search restarts at the offset where the function began, which is now the
                    // start of the inserted value, so a function right after it is still found.
                    pos.increment(posBeginFunction.offset());
                }
                else
                {
                    // bypass this variable which is not a system one and continue searching another after this one.
                    pos = boSql.begin();
                    // Offset plus one moves past the '@' of the skipped function, so find does not
                    // match the same non-system variable again and loop on it.
                    pos.increment(posBeginFunction.offset() + 1);
                }
            }
            else
            {
                // A function whose parsed end is not a closing parenthesis throws
                // InvalidBoVariable.
                traceAndThrowException(QTErrorCode.InvalidBoVariable,
                                       "Badly delimited @Variable() function");
            }
        }
        if (isNewSql)
        {
            return boSql.toString();
        }
        else
        {
            return new String(queryScript);
        }
    }

    /**
     * Guesses the language from keywords. Either optional MDX keyword makes the script MDX;
     * otherwise every mandatory keyword must appear. Example: SELECT ... FROM [Sales] counts as
     * MDX, and SELECT a FROM t does not. indexOf compares case-sensitively.
     */
    private static boolean isMdxScript(String script)
    {
        List<String> mdxOptionalKeyWords = new ArrayList<String>();
        mdxOptionalKeyWords.add("DIMENSION PROPERTIES");
        mdxOptionalKeyWords.add("PARENT_UNIQUE_NAME");
        for (String mdxOptionalKeyWord : mdxOptionalKeyWords)
        {
            if (script.indexOf(mdxOptionalKeyWord) != -1)
            {
                return true;
            }
        }

        List<String> mdxMandatoryKeyWords = new ArrayList<String>();
        mdxMandatoryKeyWords.add("FROM [");
        for (String mdxMandatoryKeyWord : mdxMandatoryKeyWords)
        {
            if (script.indexOf(mdxMandatoryKeyWord) == -1)
            {
                return false;
            }
        }
        return true;
    }

    private static String getDominantLocale(Locale javaLocale)
    {
        // The Java locale text, such as en_US, is used as a language code to find the BoLocale. A
        // null locale, an unknown code or a missing dominant id each give an empty string.
        BoLocale boLocale = javaLocale == null ? null : BoLocale.getInstanceFromBoLanguageCode(javaLocale.toString());
        String dominantlocale = boLocale == null ? "" : boLocale.getDominantLocaleId();
        return dominantlocale == null ? "" : dominantlocale;
    }

    /**
     * Substitute prompts by values in the SQL script of a query plan
     * @param plan - the query execution plan containing the script
     * @param answerList - the answers
     * @param queryUniverse - the universe
     * @param dpVariables - the variables
     * @param sessionVariables - the session variables
     * @param dpValues - the DP values used in query on query
     * @return - true if all substitutions were made
     * @throws QTException 
     */
    public static boolean substitute(QueryExecutionPlan plan,
                                     Collection<Answer> answerList,
                                     QueryUniverse queryUniverse,
                                     BOVariables dpVariables,
                                     SessionVariables sessionVariables,
                                     List<DataProviderValues> dpValues) throws QTException
    {
        // A null plan gives false, and nothing is touched.
        if (plan == null)
        {
            return false;
        }
        boolean status = false;
        try
        {
            // substitute the BO variables in the begin SQL of the data source
            if (plan.getDataSource() != null)
            {
                // The data source's begin SQL gets only @Variable replacement, not prompts. The
                // result goes into the executable field, so the authored begin SQL is left as
                // written.
                plan.getDataSource().setExecutableBeginSQL(substituteBOVariablesByValues(plan.getDataSource().getBeginSQL(), dpVariables, sessionVariables));
            }
            // The status becomes GENERATED only when every native node was fully substituted;
            // otherwise the status is left as it was and false is returned.
            status = substitute(plan.getQueryExecPlanTree(), plan.getParameters(), answerList, queryUniverse, dpVariables, sessionVariables, dpValues);
            if (status)
            {
                plan.setStatus(Status.GENERATED);
            }
        }
        catch (QTInternalException e)
        {
            // Internal exceptions are converted to the public QTException, other QTExceptions pass
            // through, and anything else is wrapped as an internal error.
            throw QTExceptionFactory.convertInternalException(e);
        }
        catch (Exception e)
        {
            if (e instanceof QTException)
                throw (QTException) e;
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, e, "Substitution failed.");
        }
        return status;
    }

    /**
     * Substitute prompts by values in a script
     * @param queryScript - the script
     * @param parameterList - the list of parameters
     * @param answerList - the list of answers
     * @param queryUniverse - the universe
     * @param dpVariables - the DP variables
     * @param sessionVariables - the session variables
     * @param dpValues - the DP values used in query on query
     * @return - the script after substitution
     */
    public static String substitute(String queryScript,
                                    Collection<Parameter> parameterList,
                                    Collection<Answer> answerList,
                                    QueryUniverse queryUniverse,
                                    BOVariables dpVariables,
                                    SessionVariables sessionVariables,
                                    List<DataProviderValues> dpValues) throws QTException
    {
        try
        {
            String script = queryScript;
            // The steps run in a fixed order: prompts, BO variables, query-on-query values, data
            // federator source ids, then federated tables. Each step works on the previous output,
            // so @Variable text brought in by a prompt answer is still seen by the BO variable
            // step.
            if (parameterList != null && answerList != null)
            {
                // Substitution of prompts using their value from prompt list
                script = substitutePromptsByValues(parameterList, answerList, queryScript, queryUniverse, dpVariables, sessionVariables);
            }
            // In this string path the BO variable step needs both variable holders; the plan path
            // needs only one of them.
            if (dpVariables != null && sessionVariables != null)
            {
                // Substitution of BO variables using their value from BO variable list
                script = substituteBOVariablesByValues(script, dpVariables, sessionVariables);
            }
            if (dpValues != null)
            {
                // Substitution of query on query values
                script = QueryOnQueryService.substituteQueryOnQuery(script, dpValues, queryUniverse, getLocale(sessionVariables));
            }
            // Source-id and federation rewriting apply only when the universe has a data
            // foundation; a null universe skips both.
            DataFoundation dataFoundation = queryUniverse == null ? null : ((QueryUniverseImpl) queryUniverse).getDataFoundation();
            if (dataFoundation != null && dataFoundation.isDataFederator())
            {
                // Substitution of source ids by qualifiers
                script = ConnectionOverLoading.substituteSrcIdsByQualifiers(script, ((QueryUniverseImpl) queryUniverse).getDataFoundation());
            }
            if (dataFoundation != null && DataFoundationHelper.hasFederationLayer(dataFoundation))
            {
                script = FederatedTableResolver.resolveFederatedTables(script, ((QueryUniverseImpl) queryUniverse).getUniverse(), FederatedTableResolver.getSQLStringRewriter());
            }
            return script;
        }
        catch (QTInternalException e)
        {
            throw QTExceptionFactory.convertInternalException(e);
        }
        catch (Exception e)
        {
            if (e instanceof QTException)
                throw (QTException) e;
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, e, "Substitution failed.");
        }
    }

    /**
     * Substitute prompts and BO variables in the overfetch statements of the hierarchy OLAP query objects of a node
     */
    private static void substitutePromptsAndBoVariablesInOverfetchStatement(
                                                                           NativeQueryNode nativeQueryNode,
                                                                           Collection<Parameter> parameters,
                                                                           Collection<Answer> answerList,
                                                                           QueryUniverse queryUniverse,
                                                                           BOVariables dpVariables,
                                                                           SessionVariables sessionVariables)
    {
        if (nativeQueryNode == null)
        {
            return;
        }

        // Only hierarchy OLAP query objects carry an overfetch statement; other query objects are
        // skipped.
        for (QueryObject queryObject : nativeQueryNode.getQueryObjects())
        {
            if (queryObject instanceof HierarchyOlapQueryObject)
            {
                HierarchyOlapQueryObject hierarchyOlapQueryObject = (HierarchyOlapQueryObject) queryObject;
                String mdxOverfetchStatement = hierarchyOlapQueryObject.getOverFetchStatement();
                // Prompts run before BO variables here, the reverse of the order used for the
                // node's main script.
                if (parameters != null && queryUniverse != null)
                {
                    // Substitution of prompts using their value from prompt list
                    mdxOverfetchStatement = substitutePromptsByValues(parameters, answerList, mdxOverfetchStatement, queryUniverse, dpVariables, sessionVariables);
                }
                if (dpVariables != null && sessionVariables != null)
                {
                    // Substitution of BO variables using their value from BO variable list
                    mdxOverfetchStatement = substituteBOVariablesByValues(mdxOverfetchStatement, dpVariables, sessionVariables);
                }
                // Set the new over fetch statement
                if (mdxOverfetchStatement != null 
                	&& mdxOverfetchStatement.length() != 0
                	&& !mdxOverfetchStatement.contains("@Prompt")
                    && !mdxOverfetchStatement.contains("@Variable"))
                {
                    // The new statement is kept only when it is non-empty and no @Prompt or
                    // @Variable remains; otherwise the object keeps its earlier statement.
                    hierarchyOlapQueryObject.setOverFetchStatement(mdxOverfetchStatement);
                }
            }
        }
    }

    /**
     * Substitution of prompts and variables by values in an execution plan node. This node is completely transformed.
     * @param node - the node to substitute
     * @param parameters - the parameter list (used to substitute prompts)
     * @param answerList - the list of values used to substitute prompts
     * @param queryUniverse - the universe
     * @param dpVariables - the BO variables (user context variables driven from session info)
     * @param sessionVariables - the session variables
     * @param dpValues - A list containing DP values used for query on query purpose
     * @return true if all substitution was done - false else
     */
    private static boolean substitute(QueryExecutionPlanNode node,
                                      Collection<Parameter> parameters,
                                      Collection<Answer> answerList,
                                      QueryUniverse queryUniverse,
                                      BOVariables dpVariables,
                                      SessionVariables sessionVariables,
                                      List<DataProviderValues> dpValues)
    {
        // A null node counts as not substituted, which makes its parent operator node, and so the
        // plan, report false.
        if (node == null)
        {
            return false;
        }
        if (node instanceof NativeQueryNode)
        {
            String script = ((NativeQueryNode) node).getNativeQueryString();
            // A native node without script text is reported as not substituted.
            if (script == null)
            {
                return false;
            }

            if (answerList == null)
            {
                answerList = new ArrayList<Answer>();
            }

            // Substitution of prompts and variables used in overfetch statement
            substitutePromptsAndBoVariablesInOverfetchStatement((NativeQueryNode) node, parameters, answerList, queryUniverse, dpVariables, sessionVariables);

            // Here either variable holder is enough, because substituteBOVariablesByValues reads
            // each field behind a null check. Variables are replaced before prompts on this path.
            if (dpVariables != null || sessionVariables != null)
            {
                // Substitution of BO variables using their value from BO variable list
                script = substituteBOVariablesByValues(script, dpVariables, sessionVariables);
            }
            if (parameters != null && queryUniverse != null)
            {
                // Substitution of prompts using their value from prompt list
                script = substitutePromptsByValues(parameters, answerList, script, queryUniverse, dpVariables, sessionVariables);
                // A null or empty script after prompt or query-on-query substitution ends the node
                // with false, before the executable string is set.
                if (script == null)
                {
                    return false;
                }
                if (script.length() == 0)
                {
                    return false;
                }
            }
            if (dpValues != null)
            {
                // Substitution of query on query values
                script = QueryOnQueryService.substituteQueryOnQuery(script, dpValues, queryUniverse, getLocale(sessionVariables));
                if (script == null)
                {
                    return false;
                }
                if (script.length() == 0)
                {
                    return false;
                }
            }
            DataFoundation dataFoundation = queryUniverse == null ? null : ((QueryUniverseImpl) queryUniverse).getDataFoundation();
            if (dataFoundation != null && dataFoundation.isDataFederator())
            {
                // Substitution of source ids by qualifiers
                script = ConnectionOverLoading.substituteSrcIdsByQualifiers(script, ((QueryUniverseImpl) queryUniverse).getDataFoundation());
            }
            if (dataFoundation != null && DataFoundationHelper.hasFederationLayer(dataFoundation))
            {
                script = FederatedTableResolver.resolveFederatedTables(script, ((QueryUniverseImpl) queryUniverse).getUniverse(), FederatedTableResolver.getSQLStringRewriter());
            }
            // Set the new native request string
            ((NativeQueryNode) node).setExecutableQueryString(script);

            // Re-apply the query language type
            QueryLanguageType queryLanguageType = ((NativeQueryNode) node).getQueryLanguageType();
            if (queryLanguageType != null)
            {
                ((NativeQueryNode) node).setQueryLanguageType(queryLanguageType);
            }

            // Now we need to check if we have no unresolved @dpvalue, @variable or @prompt in the script
            SQLString scriptToParse = new SQLString(script);
            SQLString.Position pos = scriptToParse.begin();
            // The executable string is already stored, so a node that reports false still holds
            // its partly substituted text. Any @dpvalue, @Prompt or @Variable left in it, such as
            // a prompt whose answer gave no value, makes the node report false.
            if (scriptToParse.find(new SQLString("@dpvalue"), pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
            pos = scriptToParse.begin();
            if (scriptToParse.find(new SQLString("@Prompt"), pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
            pos = scriptToParse.begin();
            if (scriptToParse.find(new SQLString("@Variable"), pos, StringSearchType.NO_SKIP_CONST))
            {
                return false;
            }
            return true;
        }
        else if (node instanceof OperatorNode)
        { // It's an operator node, we need to substitute prompts in children
            // Every child is substituted even after one fails, so each native node gets its
            // executable string; the result is false if any child failed.
            boolean allSubstitution = true;
            for (QueryExecutionPlanNode child : ((OperatorNode) node).getChildren())
            {
                if (!substitute(child, parameters, answerList, queryUniverse, dpVariables, sessionVariables, dpValues))
                {
                    allSubstitution = false;
                }
            }
            return allSubstitution;
        }

        // Nodes of other kinds have nothing to substitute and count as done.
        return true;
    }

    /**
     * Substitute prompts by values in the SQL or MDX query
     * @param parameterList
     * @param answerList
     * @param queryScript
     * @param queryUniverse
     * @param dpVariables
     * @param sessionVariables
     * @return - the SQL query where the substitution was made
     */
    private static String substitutePromptsByValues(Collection<Parameter> parameterList,
                                                    Collection<Answer> answerList,
                                                    String queryScript,
                                                    QueryUniverse queryUniverse,
                                                    BOVariables dpVariables,
                                                    SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substitutePromptsByValues");

        // Null or empty scripts come back unchanged.
        if (queryScript == null || queryScript.length() == 0)
        {
            return queryScript;
        }

        // Multi-source script
        String substituted = null;
        // Multi-source universes have their native queries parsed and bound separately;
        // single-source SQL and MDX scripts are edited in place by substitutePrompts.
        if (UniverseHelper.isMultiSource(((QueryUniverseImpl) queryUniverse).getUniverse()))
        {
            substituted = substitutePromptsByValuesForMultiSource(parameterList, answerList, queryScript, (QueryUniverseImpl) queryUniverse, dpVariables, sessionVariables);
        }
        else // Single source script: SQL or MDX
        {
            substituted = substitutePrompts(parameterList, answerList, queryScript, queryUniverse, dpVariables, sessionVariables);
        }
        return substituted;
    }

    /**
     * Substitution of prompts in a script
     * @param parameterList
     * @param answerList
     * @param queryScript
     * @param queryUniverse
     * @param dpVariables
     * @param sessionVariables
     * @return
     */
    private static String substitutePrompts(Collection<Parameter> parameterList,
                                            Collection<Answer> answerList,
                                            String queryScript,
                                            QueryUniverse queryUniverse,
                                            BOVariables dpVariables,
                                            SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substitutePrompts");
        // Indicates if we have to handle dimension hierarchies
        boolean isRelationalUniverse = !UniverseHelper.isOlapUniverse(((QueryUniverseImpl) queryUniverse).getUniverse());

        // Hierarchical answers are turned into SQL only when the universe is not OLAP.
        SQLString finalScript = new SQLString(queryScript);
        SQLString function;
        // search for the function in the script
        for (int n = 0; n < 4; n++)
        {
            // There are four passes, one per function name, in the order @Variable, @Prompt,
            // @script, @Execute. Each pass scans the text produced by the passes before it.
            switch (n)
            {
                case 0:
                    function = new SQLString("@Variable");
                    break;
                case 1:
                    function = new SQLString("@Prompt");
                    break;
                case 2:
                    function = new SQLString("@script");
                    break;
                case 3:
                    function = new SQLString("@Execute");
                    break;
                default:
                    function = new SQLString("@Prompt");
                    break;
            }

            // set a cursor at the beginning
            SQLString.Position pos = finalScript.begin();
            // Maps a parameter identifier to the operand index passed to the HANA SQL path; it is
            // reset for each pass and updated only for complex answers. The first occurrence of a
            // parameter takes the number of parameters already mapped, and later occurrences take
            // the stored index and then raise it by one. Example: P, P, P, Q get 0, 0, 1, 1.
            HashMap<String, Integer> indexOfMapping = new java.util.HashMap<String, Integer>();
            while (finalScript.find(function, pos, StringSearchType.NO_SKIP_CONST))
            {
                // remember the position at the beginning of the parameter
                // function (prompt or execute)
                SQLString.Position posBeginPrompt = finalScript.new Position(pos);

                // jump the whole function
                finalScript.skipBOFunction(pos);
                // increment the cursor of one character to get what is just
                // after the removed function
                pos.next();

                // Remember the position at the end of the parameter
                SQLString.Position posEndPrompt = finalScript.new Position(pos);

                // The name is read from the function text up to just after its closing
                // parenthesis, and null means its quotes could not be matched. A system variable
                // found here is skipped by moving one character past the function's start.
                String parameterName = extractParameterName(function.toString(), finalScript, posBeginPrompt, pos);
                if (parameterName == null)
                {
                    traceAndThrowException(QTErrorCode.InvalidPrompt,
                                           "Badly delimited parameter");
                }
                // If this a system variable skip it
                if (isSystemVariable(parameterName, sessionVariables))
                {
                    /*
                     * This prompt is not a user prompt but a system variable
                     * because all of the system variable are conditioned by
                     * '@variable', we skip it and continue the search of prompt
                     */

                    pos = finalScript.begin().offset(posBeginPrompt.offset() + 1);

                }
                else
                {
                    // Find the value in the parameter list
                    Parameter parameter = getParameter(queryUniverse, function.toString(), parameterName, parameterList);

                    // getParameter returns null when no name, prompt text or universe prompt
                    // matches. The name is then thrown as UnansweredParameter, and because the
                    // helper does not return, the code below always has a parameter.
                    if (parameter == null)
                    {
                        traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode.UnansweredParameter, parameterName);
                    }

                    // The answer comes from the given list, or is the default answer of a
                    // non-prompted parameter; it can be null.
                    Answer answer = matchAnswer(parameter, answerList, dpVariables, sessionVariables);
                    int index = 0;
                    if (answer != null && answer instanceof ComplexAnswer)
                    {
                        if (indexOfMapping.get(parameter.getIdentifier()) != null)
                        {
                            index = indexOfMapping.get(parameter.getIdentifier()).intValue();
                            indexOfMapping.put(parameter.getIdentifier(), index + 1);
                        }
                        else
                        {
                            index = indexOfMapping.size();
                            indexOfMapping.put(parameter.getIdentifier(), index);
                        }
                    }
                    // Hierarchical values in a non-OLAP universe are replaced by SQL built from
                    // the hierarchy levels; a null or empty result throws InvalidPrompt.
                    if (hasHierarchicalValues(answer) && isRelationalUniverse)
                    {
                        // We have to build the SQL explicitly
                        String script = getScriptOfHierarchicalValues((PromptParameter) parameter,
                                                                      answer,
                                                                      (QueryUniverseImpl) queryUniverse,
                                                                      getLocale(sessionVariables),
                                                                      answerList,
                                                                      sessionVariables);
                        if (script == null || script.length() == 0)
                        {
                            traceAndThrowException(QTErrorCode.InvalidPrompt,
                                                   "Failed to retrieve hierarchical prompt script");
                        }
                        // Replace the function with the new SQL
                        finalScript.replace(posBeginPrompt, posEndPrompt, script);
                        // The search resumes at the start of the inserted text.
                        pos = finalScript.begin().offset(posBeginPrompt.offset());
                    }
                    else if (isMappedOnHanaVariable(parameter, ((QueryUniverseImpl) queryUniverse).getUniverse()))
                    {
                        // Parameters bound to a HANA variable get their SQL or MDX form from
                        // getScriptForHanaVariableSubstitution, with the operand index counted
                        // above for complex answers.
                        String script = getScriptForHanaVariableSubstitution((PromptParameter) parameter,
                                                                             answer,
                                                                             (QueryUniverseImpl) queryUniverse,
                                                                             getLocale(sessionVariables),
                                                                             index);
                        finalScript.replace(posBeginPrompt, posEndPrompt, script);
                        pos = finalScript.begin().offset(posBeginPrompt.offset());
                    }
                    else
                    {
                        AnswerInformation info = parameter.getAnswerInformation();

                        int maxInListValues = 0;
                        Universe universe = ((QueryUniverseImpl) queryUniverse).getUniverse();
                        // -1 means no in-list limit. OLAP universes skip the check, and relational
                        // ones read MAX_INLIST_VALUES from the data foundation's dynamic
                        // parameters, with 99 when it is not set.
                        if (!isRelationalUniverse)
                        {
                            maxInListValues = -1;
                        }
                        else
                        {
                            DataFoundation df = UniverseHelper.getDataFoundation(universe);
                            if (df == null)
                            {
                                maxInListValues = -1;
                            }

                            maxInListValues = DataFoundationHelper.getDynamicParameterAsInteger(df, DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
                        }

                        if (maxInListValues != -1)
                        {
                            // The limit applies only to multi-value answers of single-value
                            // prompts that take several entries. Example: with the default of 99,
                            // an answer of 120 values throws TooManyInListValues, with both counts
                            // in the message.
                            if (answer instanceof MultiValueAnswer && isAnswerInformationSingleValueMultiEntries(info))
                            {
                                int size = ((MultiValueAnswer) answer).getAnswerValues().size();
                                if (size > maxInListValues)
                                {
                                    traceAndThrowException(QTErrorCode.TooManyInListValues, "Too many values for parameter (actual : " + size + ", max : " + maxInListValues + ")");
                                }
                            }
                        }

                        // extract the whole string (function + arguments)
                        SQLString sPrompt = finalScript.extract(posBeginPrompt, posEndPrompt);
                        pos = sPrompt.begin();
                        String value = null;
                        PromptParameter promptParameter = (PromptParameter) parameter;
                        // Prompts with operand definitions are written as pairs of values joined
                        // by the first operand. Pairs are separated by " )  OR  ( " and the last
                        // pair is closed by " )". Example: values a, b, c, d with operand = give a
                        // =  b )  OR  ( c  =  d ).
                        if (promptParameter.getOperandsDefinitions() != null && promptParameter.getOperandsDefinitions().size() != 0)
                        {
                            info = parameter.getAnswerInformation();
                            List<Value> valueList = PromptParameterHelper.transformValues(info, answer, false, queryUniverse, getLocale(sessionVariables), false, (PromptParameter) parameter);
                            Value nextValue = null;
                            String operand = "";

                            operand = promptParameter.getOperandsDefinitions().get(0);

                            nextValue = valueList.get(0);

                            String finalValue = "";
                            for (int i = 0; i < valueList.size() - 1; i++)
                            {
                                finalValue = finalValue + valueList.get(i);
                                finalValue = finalValue + "  ";
                                finalValue = finalValue + operand;
                                finalValue = finalValue + "  ";
                                // i moves twice per round, so each round uses two values: the left
                                // one from the loop index and the right one after this step.
                                i++;
                                nextValue = valueList.get(i);

                                finalValue = finalValue + nextValue.getValue();
                                if (i < valueList.size() - 1)
                                {
                                    finalValue = finalValue + " )";
                                    finalValue = finalValue + "  ";
                                    finalValue = finalValue + "OR";
                                    finalValue = finalValue + "  ";
                                    finalValue = finalValue + "( ";

                                }
                                else
                                {
                                    finalValue = finalValue + " )";
                                }
                            }
                            value = finalValue;
                        }
                        else
                        {
                            /**
                             * Check if the parameter returns an index aware keys
                             */
                            if (info.isWithKeyValues())
                            {
                                // For index-aware prompts, the helper is asked for key values
                                // instead of captions.
                                LOGGER.info("Index Aware Prompt");
                                value = PromptParameterHelper.getStringValues(parameter, answer, true, queryUniverse, getLocale(sessionVariables));
                            }
                            else
                                // Get string value of BO parameter
                                value = PromptParameterHelper.getStringValues(parameter, answer, false, queryUniverse, getLocale(sessionVariables));
                        }
                        LOGGER.info("Parameter question : " + parameterName);
                        LOGGER.info("Values : " + value);

                        // With a value, the function is replaced and the search resumes at the
                        // start of the inserted text. With no value, the function stays in the
                        // script and the search moves past it, unless the parameter is a
                        // PromptParameter that is not prompted, which throws
                        // PromptNotPromptedWithoutValue with its name.
                        if (value != null)
                        {
                            SQLString sValue = new SQLString(value);
                            finalScript.replace(posBeginPrompt, posEndPrompt, sValue.toString());
                            pos = finalScript.begin().offset(posBeginPrompt.offset());
                        }
                        else
                        {
                            if (!(parameter.isPrompted()))
                            {
                                if (parameter instanceof PromptParameter)
                                {
                                    throw QTExceptionFactory.createInternalFromErrorId(
                                            QTErrorCode.PromptNotPromptedWithoutValue, null,
                                            parameter.getName());
                                }
                            }
                            pos = finalScript.begin().offset(posEndPrompt.offset());
                        }
                    }
                }
            }
        }
        return finalScript.toString();
    }

    /**
     * Extract the parameter name
     * @param function
     * @param finalScript
     * @param posBeginParameter
     * @param posEndParameter
     * @return
     */
    private static String extractParameterName(String function,
                                               SQLString finalScript,
                                               SQLString.Position posBeginParameter,
                                               SQLString.Position posEndParameter)
    {
        // Extract the parameter name
        String parameterName = null;
        // parameter holds the whole function text and is used below only to test whether it
        // contains a quote.
        SQLString parameter = finalScript.extract(posBeginParameter, posEndParameter);
        SQLString.Position posBeginName = finalScript.new Position(posBeginParameter);
        SQLString.Position posEndName = finalScript.new Position(posBeginParameter);
        SQLString.Position posComma = finalScript.new Position(posBeginParameter);
        // posBeginName moves to just past the first '(' after the function start.
        finalScript.find('(', posBeginName, StringSearchType.NO_SKIP_CONST);
        posBeginName.next();
        boolean foundEnd = false;
        while (!foundEnd)
        {
            // The end is the first ')' that is not preceded by '§'. A '§)' pair is stepped over
            // and the search goes on, so '§' escapes a parenthesis inside the name. posEndName
            // stops on that ')', so the extracts end before it.
            finalScript.find(')', posEndName, StringSearchType.NO_SKIP_CONST);
            posEndName.prev();
            if (posEndName.value() == '§')
            {
                posEndName.next();
                posEndName.next();
            }
            else
            {
                posEndName.next();
                foundEnd = true;
            }
        }

        // @Execute names are built by getDefaultExecuteParameterName from the list of values name
        // and an optional column.
        if (function.equals("@Execute"))
        {
            String sLov = null;
            String sColumn = null;
            // The comma has to come before the closing parenthesis, or a comma further on in the
            // script would be taken as the separator. Without one, the whole argument, unescaped,
            // is the list of values name and the column stays null.
            if (finalScript.find(",", posComma, StringSearchType.NO_SKIP_CONST) && posComma.offset() < posEndName.offset())
            {
                SQLString sLovName = finalScript.extract(posBeginName, posComma);
                sLov = sLovName.toString();
                posComma.next();
                SQLString sColumnName = finalScript.extract(posComma, posEndName);
                sColumn = sColumnName.toString();
            }
            else
            {
                sLov = EncodeDecodeHelper.removeEscapeName(finalScript.extract(posBeginName, posEndName).toString());
            }
            parameterName = PromptParameterHelper.getDefaultExecuteParameterName(sLov, sColumn);
            return parameterName;
        }

        SQLString sName = new SQLString();
        // An @Prompt with no quote anywhere in its text takes everything between the parentheses,
        // unescaped, as its name.
        if (function.equals("@Prompt") && !parameter.find("'", StringSearchType.NO_SKIP_CONST))
        {
            sName.setValue(EncodeDecodeHelper.removeEscapePromptName(finalScript.extract(posBeginName, posEndName).toString()));
        }
        else
        {
            // Otherwise the name is the first quoted string. The scan goes to the first quote,
            // then on to a quote not followed by another quote, since two quotes in a row stand
            // for one quote inside the name.
            boolean isNativeSyntaxForMSU = false;
            SQLString.Position pos = finalScript.new Position(posBeginParameter);
            // search for character " '"
            while (!pos.isAtEnd() && pos.value() != '\'')
            {
                pos.next();
            }
            if (!pos.isAtEnd() && isNativeSyntaxForMSU)
            {
                SQLString.Position posNative = finalScript.new Position(pos);
                posNative.next();
                if (!posNative.isAtEnd() && posNative.value() == '\'')
                {
                    pos.next();
                }
                else
                {
                    isNativeSyntaxForMSU = false;
                }
            }
            // No quote before the end of the script gives null, which the callers turn into
            // InvalidPrompt.
            if (pos.isAtEnd() || pos.value() != '\'')
            {
                return null;
            }
            // remember the position at the beginning of the string
            SQLString.Position posBeginQuestion = finalScript.new Position(pos);
            // Get the end
            pos.next();
            while (!pos.isAtEnd())
            {
                if (pos.value() == '\'')
                {
                    // for @prompt: next character needs to be " '"
                    // for @Variable: next character need to be " ''"
                    // else then exception
                    pos.next();
                    if (!pos.isAtEnd() && isNativeSyntaxForMSU)
                    {
                        pos.next();
                    }
                    if (pos.isAtEnd() || pos.value() != '\'')
                    {
                        // stop before searching outside the question.
                        pos.prev();
                        break;
                    }
                }
                pos.next();
            }
            if (isNativeSyntaxForMSU)
            {
                pos.prev();
            }
            // Reaching the end without a closing quote gives null as well.
            if (pos.isAtEnd() || pos.value() != '\'')
            {
                return null;
            }
            pos.next();
            SQLString.Position posEndQuestion = finalScript.new Position(pos);
            // remember the last position (just after the closing quote)
            sName = finalScript.extract(posBeginQuestion, posEndQuestion);
        }
        // The extract includes both outer quotes. They are stripped and doubled quotes are
        // reduced, so 'Enter a ''code''' gives Enter a 'code'.
        sName.removeQuotesAround();
        sName.replace("''", "'");
        // Get the value
        parameterName = sName.toString();
        return parameterName;
    }

    /**
     * Get parameter, question and get answer
     * @param queryUniverse
     * @param function
     * @param parameterName
     * @param parameterList
     * @return
     */
    private static Parameter getParameter(QueryUniverse queryUniverse,
                                          String function,
                                          String parameterName,
                                          Collection<Parameter> parameterList)
    {
        // Search the question
        if (function.equalsIgnoreCase("@Execute"))
        {
            // @Execute, matched in any letter case, is looked up only by the default name the
            // universe gives each parameter. It returns null when none matches, without the
            // universe prompt search below.
            for (Parameter p :
                parameterList)
            {
                String defaultName = null;
                defaultName = PromptParameterHelper.getDefaultParameterName(((QueryUniverseImpl) queryUniverse).getUniverse(), p);
                if (defaultName != null)
                {
                    if (defaultName.equals(parameterName))
                    {
                        return p;
                    }
                }
            }
            return null;
        }
        else
        {
            // Other functions match the parameter name first and then its prompt text; the first
            // parameter in list order wins.
            for (Parameter p : parameterList)
            {
                if (p.getName() != null && p.getName().equals(parameterName))
                {
                    return p;
                }
            }

            for (Parameter p : parameterList)
            {
                String promptText = p.getPromptText();
                if (promptText != null && promptText.equals(parameterName))
                {
                    return p;
                }
            }
        }
        // Fallback: the prompts of the data foundation, then of the universe, then of the HANA
        // variables are searched for one whose business name is the name in the script. That
        // prompt's question is then matched against a parameter's prompt text, and earlier lists
        // win when several prompts share the name.
        List<Prompt> allPrompt = new ArrayList<Prompt>();
        DataFoundation dataFoundation = ((QueryUniverseImpl) queryUniverse).getDataFoundation();
        List<Prompt> dafoPrompts = dataFoundation == null ? null : dataFoundation.getPrompts();
        if (null != dafoPrompts)
            allPrompt.addAll(dafoPrompts);
        List<Prompt> uniPromptes = ((QueryUniverseImpl) queryUniverse).getUniverse().getPrompts();
        if (null != uniPromptes)
            allPrompt.addAll(uniPromptes);
        List<HanaVariable> vars = UniverseHelper.getHanaVariables(((QueryUniverseImpl) queryUniverse).getUniverse());
        if (vars != null && vars.size() > 0)
        {
            for (HanaVariable hanaVariable : vars)
            {
                allPrompt.add(hanaVariable.getPrompt());
            }
        }
        for (Prompt universePrompt : allPrompt)
        {
            if (universePrompt.getBusinessName().equals(parameterName))
            {
                for (Parameter p : parameterList)
                {
                    String promptText = p.getPromptText();
                    if (promptText != null && promptText.equals(universePrompt.getQuestion()))
                    {
                        return p;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Return a locale
     * @param sessionVariables
     * @return
     */
    private static Locale getLocale(SessionVariables sessionVariables)
    {
        // Falls back to the JVM default locale, while getPreferredViewingLocale falls back to
        // English.
        if (sessionVariables != null && sessionVariables.getPreferredViewingLocale() != null)
            return sessionVariables.getPreferredViewingLocale();

        return Locale.getDefault();
    }

    /**
     * Determine if a variable is a system variable
     * @param question - the value of the variable
     * @param sessionVariables - the session variables (used to know the list of value for user specific system variables)
     * @return true if is a system variable - false else
     */
    public static boolean isSystemVariable(String question,
                                           SessionVariables sessionVariables)
    {
        // Wraps the text so that callers outside the class use the same SQLString comparison.
        SQLString s = new SQLString(question);
        return isSystemVariable(s, sessionVariables);
    }

    private static boolean isSystemVariable(SQLString question,
                                            SessionVariables sessionVariables)
    {
        // The fixed names are compared through SQLString.sameAs.
        boolean isSystemVariable =
            question.sameAs("BOUSER") || question.sameAs("DBUSER") || question.sameAs("DBPASS") || question.sameAs("DOCNAME") || question.sameAs("DPNAME") 
            || question.sameAs("DPTYPE") || question.sameAs("UNVNAME") || question.sameAs("BOLANGUAGE") || question.sameAs("UNVID")
            || question.sameAs("PREFERRED_VIEWING_LOCALE") || question.sameAs("DOMINANT_PREFERRED_VIEWING_LOCALE") || question.sameAs("DOCID")
            || question.sameAs("CLIENT_TYPE");

        // Other names count as system variables when they are keys of the user attributes, either
        // as written or upper-cased with the session locale.
        if (!isSystemVariable && sessionVariables != null)
        {

            Map<String, String> userAttributes = sessionVariables.getUserAttributes();
            isSystemVariable = userAttributes.containsKey(question.toString());

            if (isSystemVariable) return isSystemVariable;

            isSystemVariable = userAttributes.containsKey(question.toUpperCase(getLocale(sessionVariables)));

            return isSystemVariable;

        }
        else
            return isSystemVariable;
    }

    /**
     * Indicates if a BO answer contains hierarchical values or not.
     * @param answer - the BO answer
     * @return true if the answer contains hierarchical values - false else
     */
    private static boolean hasHierarchicalValues(Answer answer)
    {
        // A multi-value answer counts as hierarchical when at least one of its values is;
        // interval, complex and other answers give false.
        if (answer instanceof MultiValueAnswer)
        {
            for (AnswerValue value : ((MultiValueAnswer) answer).getAnswerValues())
            {
                if (value instanceof HierarchicalValue)
                {
                    return true;
                }
            }
        }
        else if (answer instanceof SingleValueAnswer)
        {
            return ((SingleValueAnswer) answer).getAnswerValue() instanceof HierarchicalValue;
        }
        return false;
    }

    /**
     * Build the hierarchical values SQL script.
     * @param prompt - the BO prompt
     * @param answer - the BO answer
     * @param queryUniverse - the universe containing the prompt.
     * @param locale - the Locale
     * @return the SQL script representing the hierarchical values.
     */
    private static String getScriptOfHierarchicalValues(PromptParameter prompt,
                                                        Answer answer,
                                                        QueryUniverseImpl queryUniverse,
                                                        Locale locale,
                                                        Collection<Answer> answerList,
                                                        SessionVariables sessionVariables)
    {
        String script = null;

        // Only relational universes are handled; other kinds throw, with the universe class name
        // in the message.
        if (UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse()))
        {
            script = getSQLOfHierarchicalValues(prompt, answer, queryUniverse, locale, answerList, sessionVariables);
        }
        else
        {
            traceAndThrowException(
                    "ERROR unhandled universe type" + queryUniverse.getUniverse().getClass().getName());
        }
        return script;
    }

    /**
     * Build the hierarchical values SQL script for a relational universe.
     * @param prompt - the BO prompt
     * @param answer - the BO answer
     * @param queryUniverse - the universe containing the prompt
     * @param locale - the Locale
     * @return 	the SQL script representing the hierarchical values.
     */
    private static String getSQLOfHierarchicalValues(PromptParameter prompt,
                                                     Answer answer,
                                                     QueryUniverseImpl queryUniverse,
                                                     Locale locale,
                                                     Collection<Answer> answerList,
                                                     SessionVariables sessionVariables)
    {
        // The object identifier comes from the LOV information of the prompt's answer information;
        // it stays null when either piece is missing.
        AnswerInformation answerInformation = prompt.getAnswerInformation();
        String objectID = null;
        AnswerLovInformation answerLovInformation = answerInformation.getLovInformation();
        if (answerLovInformation != null)
        {
            LovInfo lovInfo = answerLovInformation.getLovInfo();
            if (lovInfo != null)
            {
                objectID = lovInfo.getObjectID();
            }
        }
        Lov lov = null;
        Hierarchy hierarchy = null;
        int index = 0;
        // The identifier is tried as a business object, then as a universe prompt, then as a LOV.
        // A hierarchy takes its last level as the depth; an object or prompt takes its LOV mapping
        // index, and a bare LOV reads the index from the LOV properties, keeping 0 when they are
        // absent.
        BusinessObject object = queryUniverse.getBusinessObjectFromIdentifier(objectID);
        if (object != null)
        {
            if (object instanceof Hierarchy)
            {
                hierarchy = (Hierarchy) object;
                index = hierarchy.getLevels().size() - 1;
            }
            else
            {
                lov = object.getListOfValues();
                index = object.getLovMappingIndex();
            }
        }
        else
        {
            Prompt unvPrompt = UniverseHelper.getPromptByIdentifier(queryUniverse.getUniverse(), objectID);
            if (unvPrompt != null)
            {
                lov = unvPrompt.getListOfValues();
                index = unvPrompt.getListOfValuesMappingIndex();
            }
            else
            {
                lov = UniverseHelper.getLovByIdentifier(queryUniverse.getUniverse(), objectID);
                LovProperties lovProperties = null;
                if (answerLovInformation != null)
                {
                    lovProperties = answerLovInformation.getLovProperties();
                }
                if (lovProperties != null)
                {
                    index = lovProperties.getColumnMappingIndex();
                }
            }
        }

        ArrayList<String> hierarchyObjects = new ArrayList<String>();
        boolean useKeyIfExists = answerInformation.isWithKeyValues();
        // The identifiers of levels 0 to index are collected in order: with three levels the index
        // is 2 and three identifiers are passed. A hierarchy also forces key values.
        if (hierarchy != null)
        {
            for (int i = 0; i <= index; i++)
            {
                Dimension dimension = hierarchy.getLevels().get(i).getDimension();
                hierarchyObjects.add(dimension.getIdentifier());

                useKeyIfExists = true; // In a standard hierarchy, we always
                // display the key value
            }
        }
        else if (lov != null && ((lov instanceof BusinessObjectLov) && ((BusinessObjectLov) lov).isHierarchical()))
        {
            for (int i = 0; i <= index; i++)
            {
                Dimension dimension = ((BusinessObjectLov) lov).getDimensions().get(i);
                hierarchyObjects.add(dimension.getIdentifier());
            }
        }
        else
        { // Multisource hierarchy or the LoV is not defined on a hierarchy
            // A LOV that is not a hierarchical business object LOV, or nothing found, gives null,
            // which substitutePrompts turns into InvalidPrompt.
            return null;
        }

        ArrayList<HierarchicalValue> queryMembers = new ArrayList<HierarchicalValue>();
        // A single non-hierarchical value in the answer also gives null. Values are copied with
        // EcoreUtil, so the translator gets copies and not the answer's own objects.
        if (answer instanceof MultiValueAnswer)
        {
            for (AnswerValue value : ((MultiValueAnswer) answer).getAnswerValues())
            {
                if (value instanceof HierarchicalValue)
                {
                    queryMembers.add((HierarchicalValue) EcoreUtil.copy(value));
                }
                else
                {
                    return null;
                }
            }
        }
        else if (answer instanceof SingleValueAnswer)
        {
            AnswerValue value = ((SingleValueAnswer) answer).getAnswerValue();
            if (value instanceof HierarchicalValue)
            {
                queryMembers.add((HierarchicalValue) EcoreUtil.copy(value));
            }
            else
            {
                return null;
            }
        }
        // The translator builds the SQL from the level identifiers and the members; answerList and
        // the session variables are passed along to it.
        HierarchicalMembersTranslator hmt = new HierarchicalMembersTranslator(queryUniverse, locale);
        String script = hmt.getSQLOfHierarchicalMembers(hierarchyObjects,
                                                        queryMembers,
                                                        useKeyIfExists,
                                                        answerList, sessionVariables);

        return script;
    }

    /**
     * Retrieve a DataFederatorDataSource from its catalog name in a given DataFoudation
     * @param dataFoundation - The DataFoundation
     * @param catalog - The catalog name
     * @return a DataFederatorDataSource object
     */
    private static DataFederatorDataSource getDataFederatorDataSourceFromCatalog(DataFoundation dataFoundation, String catalog)
    {
        // Returns the last data source whose catalog equals the given one, either plain or wrapped
        // in double quotes, and null when none matches. Example: "Sales" with quotes matches a
        // source whose catalog is Sales.
        DataFederatorDataSource retVal = null;
        for (DataFederatorDataSource dfDataSource : dataFoundation.getDataSources())
        {
            String dsCatalog = DataFoundationHelper.getCatalog(dfDataSource);
            String dsQuotedCatalog = "\"" + dsCatalog + "\"";
            if (dsCatalog.compareTo(catalog) == 0 ||
                dsQuotedCatalog.compareTo(catalog) == 0)
            {
                retVal = dfDataSource;
            }
        }
        return retVal;
    }

    /**
     * Substitute prompt by values in the SQL or MDX query
     * @param promptList
     * @param answerList
     * @param sqlQuery
     * @param universe
     * @param dpVariables
     * @param sessionVariables
     * @return
     */
    private static String substitutePromptsByValuesForMultiSource(Collection<Parameter> promptList,
                                                                  Collection<Answer> answerList,
                                                                  String sqlQuery,
                                                                  QueryUniverseImpl universe,
                                                                  BOVariables dpVariables,
                                                                  SessionVariables sessionVariables)
    {
        LOGGER.info(messagePrefix + "Entering substitutePromptsByValues for multi source universe");

        // The first binding set gives the data foundation; a binding set that is not SQL leaves it
        // null.
        BindingSet bindingSet = universe.getUniverse().getBindingSets().get(0);
        DataFoundation df = (bindingSet instanceof SQLBindingSet) ? ((SQLBindingSet) bindingSet).getDataFoundation() : null;

        // The whole script is parsed into native queries, one per source, plus the federation
        // select part.
        MiniDfSqlParser dfParser = new MiniDfSqlParser(new StringReader(sqlQuery));

        Query query = null;
        try
        {
            query = dfParser.start();
        }
        catch (ParseException e)
        {
            // The helper throws, so query is set on the lines below.
            traceAndThrowNestedException(QTErrorCode.InternalError, "Failed to parse the query.", e);
        }

        /*
         * Set the input parameters here
         */
        for (NativeQuery nQuery : query.getNativeQueries())
        {
            // Each native query's source id is matched by catalog to a data source; if none is
            // found, InternalError is thrown.
            DataFederatorDataSource ds = getDataFederatorDataSourceFromCatalog(df, nQuery.getSourceId());

            if (ds == null)
            {
                traceAndThrowException(QTErrorCode.InternalError, "Failed to retrieve the datasource");
            }

            int maxInListValues = -1;
            if (ds != null)
            {
                // The limit is read from the data foundation, 99 by default.
                maxInListValues = DataFoundationHelper.getDynamicParameterAsInteger(df, DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
            }

            // Prompts inside native queries become binding markers with their values attached, not
            // literal text.
            substitutePromptsByValuesForMultiSourceInNativeQuery(nQuery, promptList, answerList, maxInListValues, universe, dpVariables, sessionVariables, getLocale(sessionVariables));
        }

        /*
         * Generate DF query
         */
        String dfSql = query.getSelectPart();
        /*
         * Deal with prompt in the federation part
         */
        dfSql = substitutePrompts(promptList, answerList, dfSql, universe, dpVariables, sessionVariables);
        // The federation part gets ordinary literal substitution, then the whole query is printed
        // back.
        query.setSelectPart(dfSql);

        return query.toString();
    }

    /*
     * Prompts are replaced by binding markers and their values are added as parameters of the native query
     */
    private static void substitutePromptsByValuesForMultiSourceInNativeQuery(NativeQuery nativeQuery,
                                                                             Collection<Parameter> queryPromptList,
                                                                             Collection<Answer> answerList,
                                                                             int maxInListValues,
                                                                             QueryUniverseImpl universe,
                                                                             BOVariables dpVariables,
                                                                             SessionVariables sessionVariables,
                                                                             Locale locale)

    {
        /*
         * Parameter list in native sql
         */
        List<com.torvevia.semanticlayer.qt.parser.df.Parameter> valueDeclaration = new ArrayList();

        String nQueryStr = nativeQuery.getSql();
        // The native SQL is parsed into a list of constructs, which are printed back in order once
        // the prompts have been replaced.
        AtFunctionParser parser = new AtFunctionParser(new StringReader(nQueryStr));

        Construct construct = null;
        try
        {
            construct = parser.start();
        }
        catch (com.torvevia.mds.services.parser.atfunction.ParseException e)
        {
            traceAndThrowNestedException(QTErrorCode.InternalError, "Failed to parse the native SQL query.", e);
        }

        if (construct instanceof ConstructList)
        {
            ConstructList root = (ConstructList) construct;
            for (int i = 0; i < root.size(); i++)
            {
                Construct cons = root.get(i);
                boolean toBeSubstituted = false;
                Construct firstArg = null;
                Construct secondArg = null;
                String strFirstArg = null;
                String strSecondArg = null;
                String paramName = null;
                // @Prompt takes its name from its first argument, a string constant or an
                // identifier; a missing or other argument throws InvalidPrompt.
                if (cons instanceof PromptFunction)
                {
                    toBeSubstituted = true;
                    PromptFunction promptFunction = (PromptFunction) cons;

                    if (promptFunction.getArguments().size() < 1)
                    {
                        traceAndThrowException(QTErrorCode.InvalidPrompt, promptFunction.toString());
                    }

                    firstArg = promptFunction.getArguments().get(0);

                    if (firstArg instanceof StringConstant)
                    {
                        StringConstant question = (StringConstant) firstArg;
                        strFirstArg = question.getValue();
                    }
                    else if (firstArg instanceof Identifier)
                    {
                        Identifier id = (Identifier) firstArg;
                        strFirstArg = id.getValue();
                    }
                    else
                    {
                        traceAndThrowException(QTErrorCode.InvalidPrompt, promptFunction.toString());
                    }
                    paramName = strFirstArg;
                }
                else if (cons instanceof AtFunction)
                {
                    AtFunction atFunction = (AtFunction) cons;
                    // @Execute, in any letter case, needs an identifier as its first argument and,
                    // when there are exactly two, an integer literal column; the name is formed by
                    // getDefaultExecuteParameterName. Other @ functions are left as they are.
                    if ("execute".equalsIgnoreCase(atFunction.getName()))
                    {
                        if (atFunction.getArguments().size() < 1)
                        {
                            traceAndThrowException(QTErrorCode.InvalidPrompt, atFunction.toString());
                        }
                        toBeSubstituted = true;
                        firstArg = atFunction.getArguments().get(0);
                        if (firstArg instanceof Identifier)
                        {
                            Identifier id = (Identifier) firstArg;
                            strFirstArg = id.getValue();
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InvalidPrompt, atFunction.toString());

                        }
                        if (atFunction.getArguments().size() == 2)
                        {
                            secondArg = atFunction.getArguments().get(1);
                            if (secondArg instanceof IntegerLiteral)
                            {
                                IntegerLiteral colIndex = (IntegerLiteral) secondArg;
                                strSecondArg = colIndex.toString();
                            }
                            else
                            {
                                traceAndThrowException(QTErrorCode.InvalidPrompt, atFunction.toString());
                            }
                        }
                        paramName = PromptParameterHelper.getDefaultExecuteParameterName(strFirstArg, strSecondArg);
                    }
                }
                if (toBeSubstituted)
                {
                    AtFunction atFunction = (AtFunction) cons;
                    if (firstArg instanceof StringConstant)
                    {
                        StringConstant question = (StringConstant) firstArg;
                        strFirstArg = question.getValue();
                    }
                    else if (firstArg instanceof Identifier)
                    {
                        Identifier id = (Identifier) firstArg;
                        strFirstArg = id.getValue();
                    }
                    else
                    {
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch");
                    }

                    /*
                     * matchedPrompt
                     */
                    Parameter matchedPrompt = getParameter(universe, "@" + atFunction.getName(), paramName, queryPromptList);
                    // Prefixing the function name with '@' selects the matching lookup in
                    // getParameter; a parameter not found throws UnansweredParameter with the bare
                    // name.
                    if (matchedPrompt == null)
                    {
                        traceAndThrowExceptionWithoutMessagePrefix(QTErrorCode.UnansweredParameter, paramName);
                    }
                    Answer matchedAnswer = matchAnswer(matchedPrompt, answerList, dpVariables, sessionVariables);
                    // The same in-list limit as in the single-source path is checked here.
                    if (maxInListValues != -1)
                    {
                        if (matchedAnswer instanceof MultiValueAnswer && isAnswerInformationSingleValueMultiEntries(matchedPrompt.getAnswerInformation()))
                        {
                            int size = ((MultiValueAnswer) matchedAnswer).getAnswerValues().size();
                            if (size > maxInListValues)
                            {
                                traceAndThrowException(QTErrorCode.TooManyInListValues, "Too many values for parameter (actual : " + size + ", max : " + maxInListValues + ")");
                            }
                        }
                    }
                    // When an answer is found, the function is replaced by markers and its bound
                    // values are appended in script order, so the n-th '?' gets the n-th value.
                    // Without an answer, the function stays as it was.
                    if (null != matchedAnswer)
                    {
                        String substituteString = buildParameterBindingString(matchedAnswer);
                        UnParsedText substituteText = new UnParsedText(substituteString);
                        root.set(i, substituteText);
                        boolean isIndexAwared = matchedPrompt.getAnswerInformation().isWithKeyValues();
                        List<com.torvevia.semanticlayer.qt.parser.df.Parameter> parameters = buildParameterBindingValues(matchedPrompt, matchedAnswer, isIndexAwared, universe, locale);
                        if (null != parameters)
                        {
                            valueDeclaration.addAll(parameters);
                        }
                    }
                }
            } // for
            // The SQL is rebuilt by joining the printed constructs, and the values collected
            // replace the native query's parameter list.
            StringBuilder nativeQueryBuilder = new StringBuilder();
            for (Construct cons : root)
            {
                nativeQueryBuilder.append(cons.toString());
            }
            nativeQuery.setSql(nativeQueryBuilder.toString());
            nativeQuery.setParameterList(valueDeclaration);
        }
        else
        {
            // A parse result that is not a list throws InternalError.
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch.");
        }

    }

    /**
     * Example: a multi-value answer with three values gives (?, ?, ?), and a single value gives "
     * ? ". Other answer types give an empty string.
     */
    private static String buildParameterBindingString(Answer answer)
    {
        StringBuilder retVal = new StringBuilder();

        if (answer instanceof MultiValueAnswer)
        {
            retVal.append('(');
            int n = ((MultiValueAnswer) answer).getAnswerValues().size();
            for (int i = 0; i < n; i++)
            {
                if (i > 0)
                {
                    retVal.append(',');
                    retVal.append(' ');
                }
                retVal.append('?');
            }
            retVal.append(')');
        }
        else if (answer instanceof SingleValueAnswer)
        {
            retVal.append(' ');
            retVal.append('?');
            retVal.append(' ');
        }
        return retVal.toString();
    }

    private static List<com.torvevia.semanticlayer.qt.parser.df.Parameter> buildParameterBindingValues(Parameter parameter,
                                                                                                             Answer answer,
                                                                                                             boolean useKeyValue,
                                                                                                             QueryUniverse queryUniverse,
                                                                                                             Locale locale)
    {
        // Values arrive converted and typed by transformValues. NUMERIC maps to DECIMAL, DATE and
        // CALENDAR_DATE to DATE, DATE_TIME to TIMESTAMP, TEXT and KEY_STRING to STRING, and
        // LONG_TEXT to BLOB; any other type throws UnexpectedEnumerationType.
        List<Value> values = PromptParameterHelper.transformValues(parameter.getAnswerInformation(), answer, useKeyValue, queryUniverse, locale, false, (PromptParameter) parameter);
        List<com.torvevia.semanticlayer.qt.parser.df.Parameter> retVal = new ArrayList<com.torvevia.semanticlayer.qt.parser.df.Parameter>();
        DFDataType dfDataType = null;
        for (Value value : values)
        {
            DataType promptReturnType = value.getType();
            if (promptReturnType.equals(DataType.NUMERIC))
            {
                dfDataType = DFDataType.DECIMAL;
            }
            else if (promptReturnType.equals(DataType.BOOLEAN))
            {
                dfDataType = DFDataType.BOOLEAN;
            }
            else if (promptReturnType.equals(DataType.DATE) || promptReturnType.equals(DataType.CALENDAR_DATE))
            {
                dfDataType = DFDataType.DATE;
            }
            else if (promptReturnType.equals(DataType.DATE_TIME))
            {
                dfDataType = DFDataType.TIMESTAMP;
            }
            else if (promptReturnType.equals(DataType.TEXT))
            {
                dfDataType = DFDataType.STRING;
            }
            else if (promptReturnType.equals(DataType.LONG_TEXT))
            {
                dfDataType = DFDataType.BLOB;
            }
            else if (promptReturnType.equals(DataType.KEY_STRING))
            {
                dfDataType = DFDataType.STRING;
            }
            else
            {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, promptReturnType);
            }

            retVal.add(new com.torvevia.semanticlayer.qt.parser.df.Parameter(value.getValue(), dfDataType));
        }
        return retVal;
    }

    // HANA: Prompt For HanaVariable
    public static boolean isMappedOnHanaVariable(Parameter parameter, Universe universe)
    {
        // True when a HANA variable is bound to the parameter; a null argument gives false.
        if (parameter != null && universe != null)
        {
            HanaVariable hanaVariable = UniverseHelper.getHanaVariableFromParameter(parameter, universe);
            return hanaVariable != null;
        }
        return false;
    }

    private static String getScriptForHanaVariableSubstitution(PromptParameter prompt,
                                                               Answer answer,
                                                               QueryUniverseImpl queryUniverse,
                                                               Locale locale,
                                                               int index)
    {
        String result = null;

        // MDX universes get INCLUDING and EXCLUDING clauses and relational ones a SQL fragment;
        // other universe kinds, and empty results, throw InternalError.
        if (UniverseHelper.isMDXUniverse(queryUniverse.getUniverse()))
        {
            result = getMDXForHanaVariableSubstitution(prompt,
                                                       answer,
                                                       queryUniverse,
                                                       locale);
        }
        else if (UniverseHelper.isRelationalUniverse(queryUniverse.getUniverse()))
        {
            result = getSQLForHanaVariableSubstitution(prompt,
                                                       answer,
                                                       queryUniverse,
                                                       locale,
                                                       index);
        }
        else
        {
            traceAndThrowException(QTErrorCode.InternalError,
                                   "[ParameterService::getScriptForHanaVariableSubstitution] Hana Variables are only supported on OLAP and Relational universes.");
        }

        if (result == null || result.length() == 0)
        {
            traceAndThrowException(QTErrorCode.InternalError,
                                   "[ParameterService::getScriptForHanaVariableSubstitution] Cannot substitute Hana Variables.");
        }
        return result;
    }

    private static String getSQLForHanaVariableSubstitution(PromptParameter parameter,
                                                            Answer answer,
                                                            QueryUniverseImpl queryUniverse,
                                                            Locale locale,
                                                            int index)
    {
        StringBuffer result = new StringBuffer();

        AnswerInformation answerInformation = parameter.getAnswerInformation();
        DataType promptDataType = answerInformation.getDataType();
        // A missing or UNKNOWN data type throws before any value is read.
        if (null == promptDataType || DataType.UNKNOWN.equals(promptDataType))
        {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType,
                                                               null,
                                                               "Substitution failed due to unsupported data type : " + promptDataType);
        }

        // Input parameter variables change how multi-value lists are quoted in
        // buildSqlString4NewDb.
        boolean isHanaInputParameterVariable = PromptParameterHelper.isInPutParameterVariable(parameter, queryUniverse);

        if (answer instanceof SingleValueAnswer || answer instanceof MultiValueAnswer)
        {
            List<Value> values = null;
            // Key values are used when the prompt is index aware.
            if (answerInformation.isWithKeyValues())
            {
                values = PromptParameterHelper.transformValues(answerInformation, answer, true, queryUniverse, locale, isHanaInputParameterVariable, parameter);
            }
            else
            {
                values = PromptParameterHelper.transformValues(answerInformation, answer, false, queryUniverse, locale, isHanaInputParameterVariable, parameter);
            }

            String sqlString = buildSqlString4NewDb(values, answer instanceof MultiValueAnswer, isHanaInputParameterVariable);

            result.append(sqlString);
        }
        else if (answer instanceof IntervalAnswer)
        {
            // Interval answers become a BETWEEN or a single open bound through
            // formatBetweenValues.
            IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
            Interval interval = intervalAnswer.getInterval();
            AnswerValue lowAnswerValue = interval.getLowValue();
            AnswerValue highAnswerValue = interval.getHighValue();

            List<Value> valueList = PromptParameterHelper.transformValues(parameter.getAnswerInformation(),
                                                                          answer,
                                                                          answerInformation.isWithKeyValues(),
                                                                          queryUniverse,
                                                                          locale,
                                                                          isHanaInputParameterVariable,
                                                                          parameter);

            formatBetweenValues(valueList, lowAnswerValue, highAnswerValue, result, RangeOperator.BETWEEN);

        }
        else if (answer instanceof ComplexAnswer)
        {
            // The PRM properties of the connection give the SQL text of each range operator.
            PrmProperties prms = UniverseHelper.getPRMProperties(queryUniverse.getUniverse(), queryUniverse.getSolver());
            result.append("  ");
            ComplexAnswer complexAnswer = (ComplexAnswer) answer;
            for (int i = 0; i < complexAnswer.getRanges().size(); i++)
            {
                Range range = complexAnswer.getRanges().get(i);
                RangeOperator rangeOperator = range.getRangeOperator();
                AnswerValue highValue = range.getHighValue();
                AnswerValue lowValue = range.getLowValue();

                String strOperator = buildOperator(rangeOperator, prms, queryUniverse);

                // Ranges after the first are prefixed with the operand definition at the index
                // counted by substitutePrompts. Each range except the last is followed by OR on
                // its own line.
                if (i != 0)
                {
                    result.append(parameter.getOperandsDefinitions().get(index));
                }
                result.append("  ");

                // BETWEEN and NOT BETWEEN take the range's own two values; other operators write
                // the operator, then the values.
                if (rangeOperator == RangeOperator.BETWEEN || rangeOperator == RangeOperator.NOT_BETWEEN)
                {
                    List<Value> valueList = PromptParameterHelper.transformValuesForRangeOperator(parameter.getAnswerInformation(),
                                                                                                  answer,
                                                                                                  answerInformation.isWithKeyValues(),
                                                                                                  queryUniverse,
                                                                                                  locale,
                                                                                                  isHanaInputParameterVariable,
                                                                                                  i, parameter);

                    formatBetweenValues(valueList, lowValue, highValue, result, rangeOperator);

                }
                else
                {
                    result.append(strOperator);
                    result.append("  ");
                    List<Value> values = null;
                    if (answerInformation.isWithKeyValues())
                    {
                        values = PromptParameterHelper.transformValuesForRangeOperator(answerInformation, answer, true, queryUniverse, locale, isHanaInputParameterVariable, i, parameter);
                    }
                    else
                    {
                        values = PromptParameterHelper.transformValuesForRangeOperator(answerInformation, answer, false, queryUniverse, locale, isHanaInputParameterVariable, i, parameter);
                    }

                    String sqlString = buildSqlString4NewDb(values, answer instanceof MultiValueAnswer, isHanaInputParameterVariable);

                    result.append(sqlString);
                }
                if (i < complexAnswer.getRanges().size() - 1)
                {
                    result.append('\n');
                    result.append("OR");
                    result.append('\n');
                }
            }
        }
        else if (answer instanceof SkippedAnswer)
        {
            // A skipped answer throws UnansweredParameter with the parameter identifier.
            traceAndThrowException(QTErrorCode.UnansweredParameter, parameter.getIdentifier());
        }
        else
        {
            traceAndThrowException(QTErrorCode.InternalError,
                                   "[ParameterService::getSQLForHanaVariableSubstitution] Cannot substitute Hana Variables.");
        }
        return result.toString();
    }

    private static void formatBetweenValues(List<Value> valueList, AnswerValue lowAnswerValue, AnswerValue highAnswerValue, StringBuffer result, RangeOperator rangeOperator)
    {
        String low = null;
        String high = null;

        // With both bounds, the result is BETWEEN (low) and (high), which needs exactly two
        // converted values. A missing low bound gives <= high, and a missing high bound gives >=
        // low, each needing one value. Example: a numeric interval from 10 to 20 gives BETWEEN
        // ('10') and ('20').
        if (lowAnswerValue != null && highAnswerValue != null)
        {
            if (valueList.size() == 2)
            {
                low = buildSqlString4NewDb(valueList.get(0), false, false);
                high = buildSqlString4NewDb(valueList.get(1), false, false);
            }
            else
            {
                traceAndThrowException(QTErrorCode.InternalError,
                                       "[ParameterService::getSQLForHanaVariableSubstitution] wrong number of values for the interval "
                                               + valueList.size());
            }
            if (rangeOperator == RangeOperator.BETWEEN)
            {
                result.append("BETWEEN").append(" (").append(low).append(") and (").append(high).append(")");
            }
            else
            {
                result.append("NOT BETWEEN").append(" (").append(low).append(") and (").append(high).append(")");
            }
        }
        else if (lowAnswerValue == null)
        {
            if (valueList.size() == 1)
            {
                high = buildSqlString4NewDb(valueList.get(0), false, false);
            }
            else
            {
                traceAndThrowException(QTErrorCode.InternalError,
                                       "[ParameterService::getSQLForHanaVariableSubstitution] wrong number of values for the interval "
                                               + valueList.size());
            }
            result.append("<=").append(" ").append(high);
        }
        else if (highAnswerValue == null)
        {
            if (valueList.size() == 1)
            {
                low = buildSqlString4NewDb(valueList.get(0), false, false);
            }
            else
            {
                traceAndThrowException(QTErrorCode.InternalError,
                                       "[ParameterService::getSQLForHanaVariableSubstitution] wrong number of values for the interval "
                                               + valueList.size());
            }
            result.append(">=").append(" ").append(low);
        }
        else
        {
            traceAndThrowException(QTErrorCode.InternalError,
                                   "[ParameterService::getSQLForHanaVariableSubstitution] Expecting at least one value for the interval.");
        }
    }

    private static String buildOperator(RangeOperator rangeOperator, PrmProperties prms, QueryUniverseImpl queryUniverse)
    {
        // The range operator is mapped to a comparison operator; IS_NOT_NULL becomes IS_NULL with
        // the negation flag. Unknown operators throw InvalidComplexFilter.
        ComparisonOperator operator = ComparisonOperator.EQUAL;
        boolean isNotOperator = false;

        switch (rangeOperator)
        {
            case EQUAL:
                operator = ComparisonOperator.EQUAL;
                break;
            case BETWEEN:
                operator = ComparisonOperator.BETWEEN;
                break;
            case NOT_BETWEEN:
                operator = ComparisonOperator.NOT_BETWEEN;
                break;
            case GREATER_THAN:
                operator = ComparisonOperator.GREATER;
                break;
            case GREATER_EQUAL:
                operator = ComparisonOperator.GREATER_OR_EQUAL;
                break;
            case LESS_THAN:
                operator = ComparisonOperator.LESS;
                break;
            case LESS_EQUAL:
                operator = ComparisonOperator.LESS_OR_EQUAL;
                break;
            case NOT_EQUAL:
                operator = ComparisonOperator.NOT_EQUAL;
                break;
            case IS_NULL:
                operator = ComparisonOperator.IS_NULL;
                break;
            case IS_NOT_NULL:
                operator = ComparisonOperator.IS_NULL;
                isNotOperator = true;
                break;
            default:
                traceAndThrowException(QTErrorCode.InvalidComplexFilter,
                                       "[ParameterService::getSQLForHanaVariableSubstitution] operator not valid.");
                break;
        }

        // The SQL text comes from the generator helper, using the PRM properties.
        return SQLGeneratorHelper.getSQLOperator(operator, isNotOperator, prms, queryUniverse);
    }

    private static String buildSqlString4NewDb(List<Value> values,
                                               boolean isMultiValue,
                                               boolean isHanaInputParameterVariable)
    {
        StringBuilder retVal = new StringBuilder();
        // Multi-value lists are wrapped in parentheses, or for input parameter variables in one
        // pair of quotes; single values get no wrapper. Example: numeric 1 and 2 give ('1','2'),
        // or '''1'',''2''' for an input parameter variable.
        if (isMultiValue && !isHanaInputParameterVariable)
        {
            retVal.append('(');
        }
        else if (isMultiValue && isHanaInputParameterVariable)
        {
            retVal.append('\'');
        }

        boolean firstValue = true;
        for (Value value : values)
        {
            if (firstValue)
            {
                firstValue = false;
            }
            else
            {
                retVal.append(',');
            }
            retVal.append(buildSqlString4NewDb(value, isHanaInputParameterVariable, isMultiValue));
        }

        if (isMultiValue && !isHanaInputParameterVariable)
        {
            retVal.append(')');
        }
        else if (isMultiValue && isHanaInputParameterVariable)
        {
            retVal.append('\'');
        }
        return retVal.toString();
    }

    private static String buildSqlString4NewDb(Value value, boolean isHanaInputParameterVariable, boolean isMultiValue)
    {
        StringBuilder retVal = new StringBuilder();

        // DATE, DATE_TIME and TEXT values share one case: they are written as converted, and get
        // one pair of quotes only inside an input-parameter list. Other types get one pair of
        // quotes, or doubled quotes inside an input-parameter list.
        switch (value.getType())
        {
            case DATE:
                ;
            case DATE_TIME:
                ;
            case TEXT:
                if (isHanaInputParameterVariable && isMultiValue)
                {
                    retVal.append('\'');
                    retVal.append(value.getValue());
                    retVal.append('\'');
                }
                else
                {
                    retVal.append(value.getValue());
                }
                break;
            default:

                if (isHanaInputParameterVariable && isMultiValue)
                {
                    retVal.append('\'');
                    retVal.append('\'');
                    retVal.append(value.getValue());
                    retVal.append('\'');
                    retVal.append('\'');
                }
                else
                {
                    retVal.append('\'');
                    retVal.append(value.getValue());
                    retVal.append('\'');
                }
                break;
        }
        return retVal.toString();
    }

    private static String getMDXForHanaVariableSubstitution(PromptParameter parameter,
                                                            Answer answer,
                                                            QueryUniverseImpl queryUniverse,
                                                            Locale locale)
    {
        StringBuffer result = new StringBuffer();

        // The HANA variable's name fills the [name] prefix of each clause.
        HanaVariable hanaVariable = UniverseHelper.getHanaVariableFromParameter(parameter, queryUniverse.getUniverse());
        String variableName = hanaVariable.getVariableName();

        // Each value becomes [name] INCLUDING value, one clause per line for multi-value answers.
        // Example: text values A and B for variable V give [V] INCLUDING 'A' and [V] INCLUDING 'B'
        // on two lines.
        if (answer instanceof SingleValueAnswer)
        {
            SingleValueAnswer singleValueAnswer = (SingleValueAnswer) answer;
            AnswerValue answerValue = singleValueAnswer.getAnswerValue();
            result.append("[").append(variableName).append("] INCLUDING ");
            result.append(formatMDXHanaVariableValue(answerValue, answer.getDataType(), queryUniverse));
        }
        else if (answer instanceof MultiValueAnswer)
        {
            boolean firstTime = true;
            MultiValueAnswer multiValueAnswer = (MultiValueAnswer) answer;
            for (AnswerValue answerValue : multiValueAnswer.getAnswerValues())
            {
                if (!firstTime)
                {
                    result.append("\n");
                }
                firstTime = false;
                result.append("[").append(variableName).append("] INCLUDING ");
                result.append(formatMDXHanaVariableValue(answerValue, answer.getDataType(), queryUniverse));
            }
        }
        else if (answer instanceof IntervalAnswer)
        {
            IntervalAnswer intervalAnswer = (IntervalAnswer) answer;
            Interval interval = intervalAnswer.getInterval();
            AnswerValue lowAnswerValue = interval.getLowValue();
            AnswerValue highAnswerValue = interval.getHighValue();

            // Intervals use low : high, or <= or >= when one bound is open.
            if (lowAnswerValue != null && highAnswerValue != null)
            {
                result.append("[").append(variableName).append("] INCLUDING ");
                result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                result.append(" : ");
                result.append(formatMDXHanaVariableValue(highAnswerValue, answer.getDataType(), queryUniverse));
            }
            else if (lowAnswerValue == null)
            {
                result.append("[").append(variableName).append("] INCLUDING <= ");
                result.append(formatMDXHanaVariableValue(highAnswerValue, answer.getDataType(), queryUniverse));
            }
            else if (highAnswerValue == null)
            {
                result.append("[").append(variableName).append("] INCLUDING >= ");
                result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
            }
            else
            {
                traceAndThrowException(QTErrorCode.InternalError,
                                       "[ParameterService::getMDXForHanaVariableSubstitution] Expecting at least one value for the interval.");
            }
        }
        else if (answer instanceof ComplexAnswer)
        {
            ComplexAnswer complexAnswer = (ComplexAnswer) answer;
            for (int i = 0; i < complexAnswer.getRanges().size(); i++)
            {
                Range range = complexAnswer.getRanges().get(i);
                AnswerValue lowAnswerValue = range.getLowValue();
                AnswerValue highAnswerValue = range.getHighValue();
                if (i != 0)
                {
                    result.append('\n');
                }
                // NOT_BETWEEN switches the clause to EXCLUDING; the other operators use INCLUDING
                // followed by the operator.
                if (range.getRangeOperator() == RangeOperator.NOT_BETWEEN)
                {
                    result.append("[").append(variableName).append("] EXCLUDING ");
                }
                else
                {
                    result.append("[").append(variableName).append("] INCLUDING ");
                }
                switch (range.getRangeOperator())
                {
                    case EQUAL:
                        // EQUAL writes only the low value.
                        result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        break;
                    case BETWEEN:
                    case NOT_BETWEEN:
                        if (lowAnswerValue != null && highAnswerValue != null)
                        {
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                            result.append(" : ");
                            result.append(formatMDXHanaVariableValue(highAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else if (lowAnswerValue == null)
                        {
                            result.append(MDXPrinter.LESS_OR_EQUAL + MDXPrinter.SPACE);
                            result.append(formatMDXHanaVariableValue(highAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else if (highAnswerValue == null)
                        {
                            result.append(MDXPrinter.GREATER_OR_EQUAL + MDXPrinter.SPACE);
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InternalError,
                                                   "[ParameterService::getMDXForHanaVariableSubstitution] Expecting at least one value for the interval.");
                        }
                        break;
                    case GREATER_THAN:
                        result.append(MDXPrinter.GREATER + MDXPrinter.SPACE);
                        // Single-bound operators read the low value and throw when it is missing.
                        if (lowAnswerValue != null)
                        {
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InternalError,
                                                   "[ParameterService::getMDXForHanaVariableSubstitution] Expecting a value for the parameter.");
                        }
                        break;
                    case GREATER_EQUAL:
                        result.append(MDXPrinter.GREATER_OR_EQUAL + MDXPrinter.SPACE);
                        if (lowAnswerValue != null)
                        {
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InternalError,
                                                   "[ParameterService::getMDXForHanaVariableSubstitution] Expecting a value for the parameter.");
                        }
                        break;
                    case LESS_THAN:
                        result.append(MDXPrinter.LESS + MDXPrinter.SPACE);
                        if (lowAnswerValue != null)
                        {
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InternalError,
                                                   "[ParameterService::getMDXForHanaVariableSubstitution] Expecting a value for the parameter.");
                        }
                        break;
                    case LESS_EQUAL:
                        result.append(MDXPrinter.LESS_OR_EQUAL + MDXPrinter.SPACE);
                        if (lowAnswerValue != null)
                        {
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InternalError,
                                                   "[ParameterService::getMDXForHanaVariableSubstitution] Expecting a value for the parameter.");
                        }
                        break;
                    case NOT_EQUAL:
                        result.append(MDXPrinter.NOT_EQUAL + MDXPrinter.SPACE);
                        if (lowAnswerValue != null)
                        {
                            result.append(formatMDXHanaVariableValue(lowAnswerValue, answer.getDataType(), queryUniverse));
                        }
                        else
                        {
                            traceAndThrowException(QTErrorCode.InternalError,
                                                   "[ParameterService::getMDXForHanaVariableSubstitution] Expecting a value for the parameter.");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        else
        {
            // Skipped answers and other answer types throw InternalError.
            traceAndThrowException(QTErrorCode.InternalError,
                                   "[ParameterService::getMDXForHanaVariableSubstitution] Cannot substitute Hana Variables.");
        }
        return result.toString();
    }

    private static String formatMDXHanaVariableValue(AnswerValue answerValue,
                                                     DataType dataType,
                                                     QueryUniverseImpl queryUniverse)
    {
        String formattedValue;
        // Use the key field if it is not empty, the caption otherwise
        if (hasKeyField(answerValue))
        {
            formattedValue = formatMDXHanaVariableValue(answerValue.getKeyField(),
                                                        dataType,
                                                        queryUniverse);
        }
        else
        {
            formattedValue = formatMDXHanaVariableValue(answerValue.getCaptionField(),
                                                        dataType,
                                                        queryUniverse);
        }
        return formattedValue;
    }

    private static String formatMDXHanaVariableValue(Field field, DataType dataType, QueryUniverseImpl queryUniverse)
    {
        FieldType fieldType = field.getType();
        String fieldValue = field.getString();
        // MEMBER answers use the field's own type to choose between string and date.
        boolean isString = (dataType == DataType.TEXT
                || dataType == DataType.LONG_TEXT
                || dataType == DataType.KEY_STRING
                || (dataType == DataType.MEMBER && fieldType == FieldType.STRING));
        boolean isDate = (dataType == DataType.DATE
                || dataType == DataType.DATE_TIME
                || dataType == DataType.CALENDAR_DATE
                || (dataType == DataType.MEMBER && fieldType == FieldType.DATE));
        String value;
        if (isString)
        {
            // Strings are quoted with inner quotes doubled: O'Neil gives 'O''Neil'.
            value = '\'' + SqlStringUtil.escapeQuoteToTwoQuotes(fieldValue) + '\'';
        }
        else if (dataType == DataType.PERCENT)
        {
            value = PromptParameterHelper.formatPercentValue(fieldValue, queryUniverse);
        }
        else if (isDate)
        {
            // Dates are parsed into a QTDate and written in the OLAP connection's date or
            // date-time format, with English names.
            com.torvevia.mds.olap.configuration.PrmProperties prmProperties = UniverseHelper.getOlapPrmProperties(queryUniverse.getUniverse(), queryUniverse.getSolver());
            QTDate qtDate = new QTDate(fieldValue);
            switch (dataType)
            {
                case DATE:
                case CALENDAR_DATE:
                    value = qtDate.format(prmProperties.getDateFormat(), "en");
                    break;
                case DATE_TIME:
                    value = qtDate.format(prmProperties.getDateTimeFormat(), "en");
                    break;
                default:
                    value = qtDate.format(prmProperties.getDateFormat(), "en");
                    break;
            }
        }
        else
        {
            // Numbers and other types are written as they are in the field.
            value = fieldValue;
        }
        return value;
    }

    private static boolean hasKeyField(AnswerValue answerValue)
    {
        Field keyField = answerValue.getKeyField();
        if (keyField == null)
        {
            return false;
        }
        String key = keyField.getString();
        return (key != null) && (key.length() > 0);
    }

    /**
     * This method is used for substiture all the prompt and BO variable by a constant value.
     * @param script - the SQL query to parse
     * @param valueString - the string value to replace
     * @return - the SQL query where the substitution was made
     */
    public static String substituteAllPromptsWithConstantString(String script, String valueString)
    {
    	// Replaces every @Variable, @Prompt, @script and @Execute function, system variables
    	// included, with the same constant, in the same four passes as substitutePrompts.
    	SQLString finalScript = new SQLString(script);
        SQLString function;
        // search for the function in the script
        for (int n = 0; n < 4; n++)
        {
            switch (n)
            {
                case 0:
                    function = new SQLString("@Variable");
                    break;
                case 1:
                    function = new SQLString("@Prompt");
                    break;
                case 2:
                    function = new SQLString("@script");
                    break;
                case 3:
                    function = new SQLString("@Execute");
                    break;
                default:
                    function = new SQLString("@Prompt");
                    break;
            }
            
            // set a cursor at the beginning
            SQLString.Position pos = finalScript.begin();
            while (finalScript.find(function, pos, StringSearchType.NO_SKIP_CONST))
            {
            	// remember the position at the beginning of the parameter
                // function (prompt or execute)
                SQLString.Position posBeginPrompt = finalScript.new Position(pos);

                // jump the whole function
                finalScript.skipBOFunction(pos);
                // increment the cursor of one character to get what is just
                // after the removed function
                pos.next();

                // Remember the position at the end of the parameter
                SQLString.Position posEndPrompt = finalScript.new Position(pos);

                String parameterName = extractParameterName(function.toString(), finalScript, posBeginPrompt, pos);
                // A function whose name cannot be read throws InvalidPrompt, even though the name
                // is not used afterwards.
                if (parameterName == null)
                {
                    traceAndThrowException(QTErrorCode.InvalidPrompt,
                                           "Badly delimited parameter");
                }
                finalScript.replace(posBeginPrompt, posEndPrompt, valueString);
                // The search resumes at the start of the inserted constant.
                pos = finalScript.begin().offset(posBeginPrompt.offset());
            }
        }
        return finalScript.toString();
    }

    /**
     * Returns the Answer corresponding to a Parameter, or null if none
     * @param parameter a Parameter
     * @param answers a Collection of Answer objects
     * @return the Answer corresponding to a Parameter, or null if none
     */
    public static Answer matchAnswer(Parameter parameter, Collection<Answer> answers, BOVariables dpVariables, SessionVariables sessionVariables)
    {
        Answer matchedAnswer = null;

        if (answers != null)
        {
            String parameterIdentifier = parameter.getIdentifier();

            // The first answer whose parameter id equals the parameter's identifier is taken.
            for (Answer answer : answers)
            {
                if (parameterIdentifier.equals(answer.getParameterId()))
                {
                    matchedAnswer = answer;
                    break;
                }
            }
        }

        // Not prompted parameter without answer: use its (dynamic) default value
        if (matchedAnswer == null
                && !parameter.isPrompted()
                && parameter.getAnswerInformation() != null)
        {
            // Defaults are computed only when both variable holders are given; otherwise an
            // unmatched parameter gives null. The formula processor fills dynamic defaults, and on
            // failure the error is logged and the static default answer is used.
            if (dpVariables != null
                    && sessionVariables != null)
            {
            	Locale preferredViewingLocale = getPreferredViewingLocale(sessionVariables);
                ParameterFormulaBuilder parameterFormulaBuilder = new ParameterFormulaBuilder(preferredViewingLocale);
                QTParameterFormulaProcessor parameterFormulaProcessor = new QTParameterFormulaProcessor(parameterFormulaBuilder, dpVariables, sessionVariables, preferredViewingLocale);
                Answer updatedAnswer = null;
                try
                {
                    updatedAnswer = parameterFormulaProcessor.updateDynamicDefaultValue(parameter);
                }
                catch (Exception e)
                {
                    LOGGER.error(QTErrorCode.InternalError.toString() + " " + messagePrefix + "Cannot update formula for default values");
                }
                matchedAnswer = (updatedAnswer == null) ? parameter.getAnswerInformation().getDefaultAnswer() : updatedAnswer;
            }
        }
        return matchedAnswer;
    }

    /**
     * Builds a formula builder for the preferred viewing locale, English by default, and delegates
     * to the overload below.
     */
    public static List<Answer> updateDynamicDefaultValues(List<Parameter> parameters, BOVariables dpVariables, SessionVariables sessionVariables)
    {
    	Locale preferredViewingLocale = getPreferredViewingLocale(sessionVariables);
        ParameterFormulaBuilder parameterFormulaBuilder = new ParameterFormulaBuilder(preferredViewingLocale);
        return updateDynamicDefaultValues(parameterFormulaBuilder, parameters, dpVariables, sessionVariables);
    }

    public static List<Answer> updateDynamicDefaultValues(ParameterFormulaBuilder parameterFormulaBuilder, List<Parameter> parameters, BOVariables dpVariables, SessionVariables sessionVariables)
    {
        List<Answer> updatedAnswers = null;
        // Null is returned for a null or empty list and when the processor fails; the failure is
        // logged, not thrown.
        if (parameters != null &&
                parameters.size() > 0)
        {
        	Locale preferredViewingLocale = getPreferredViewingLocale(sessionVariables);
            QTParameterFormulaProcessor parameterFormulaProcessor = new QTParameterFormulaProcessor(parameterFormulaBuilder, dpVariables, sessionVariables, preferredViewingLocale);
            try
            {
                updatedAnswers = parameterFormulaProcessor.updateDynamicDefaultValues(parameters);
            }
            catch (Exception e)
            {
                LOGGER.error(QTErrorCode.InternalError.toString() + " " + messagePrefix + "Cannot update formula for default values");
            }
        }
        return updatedAnswers;
    }

    public static Collection<Answer> updateFormulaDefaultAnswerValues(ParameterFormulaBuilder parameterFormulaBuilder, Collection<Answer> answers, BOVariables dpVariables, SessionVariables sessionVariables)
    {
        // Null is returned when the processor fails, and the failure is logged.
        Collection<Answer> updatedAnswers = null;
        Locale preferredViewingLocale = getPreferredViewingLocale(sessionVariables);
        QTParameterFormulaProcessor parameterFormulaProcessor = new QTParameterFormulaProcessor(parameterFormulaBuilder, dpVariables, sessionVariables, preferredViewingLocale);
        try
        {
            updatedAnswers = parameterFormulaProcessor.updateFormulaDefaultAnswerValues(answers);
        }
        catch (Exception e)
        {
            LOGGER.error(QTErrorCode.InternalError.toString() + " " + messagePrefix + "Cannot update formula for default values");
        }
        return updatedAnswers;
    }

    private static Locale getPreferredViewingLocale(SessionVariables sessionVariables)
    {
        // Falls back to English, unlike getLocale, which falls back to the JVM default.
        return sessionVariables != null && sessionVariables.getPreferredViewingLocale() != null ?
               sessionVariables.getPreferredViewingLocale() : Locale.ENGLISH;
    }

    public static boolean isAnswerInformationSingleValueMultiEntries(AnswerInformation answerInformation)
    {
        // True for single-value answers that accept several entries, the case to which the in-list
        // limit applies.
        if (answerInformation.getAnswerType().equals(AnswerType.SINGLE_VALUE) && answerInformation.isMultipleEntries())
            return true;
        return false;
    }

    public static boolean isPromptSingleValueMultiEntries(Prompt prompt)
    {
        // The same test as above, on a universe prompt instead of answer information.
        if (prompt.getAnswerType().equals(com.torvevia.mds.parameter.AnswerType.SINGLE_VALUE) && prompt.isMultipleEntries())
            return true;
        return false;
    }

    public static boolean isPromptSingleValueMonoEntries(Prompt prompt)
    {
        if (prompt.getAnswerType().equals(com.torvevia.mds.parameter.AnswerType.SINGLE_VALUE) && !prompt.isMultipleEntries())
            return true;
        return false;
    }
}
