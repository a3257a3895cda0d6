/*
 * Turns input columns, reached directly or through one AliasColumn, into filters on the query
 * request. The public addInputColumnCondition first checks the skipped-prompt identifiers, then
 * the private overload does the work. It creates a volatile business object bound to the column's
 * SQL and builds a comparison whose operand is constants, a free prompt or a list-of-values
 * prompt. It merges that comparison into the request's condition tree and marks the QueryColumn as
 * resolved by the added filter. The universe, SQL node and request are set once in the constructor
 * and shared by every call; isInputColumn is a static test callers can use before handing a column
 * over.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasColumn;
import com.torvevia.mds.datafoundation.Behavior;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.parameter.AnswerType;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.ExpressionFactory;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.toolkit.expression.SQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.UniversePromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.tracelog.TraceLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * An input column is a special column with an underlying data source being
 * abstract, like StaticValue, flat bindings, SQL binding and
 * UserDefinedFunction bindings. Input columns are bound by generating a
 * query filter with their constant values or prompts. This class inspects
 * the query columns to catch input parameters, and generates corresponding
 * query filters.
 */
public final class InputColumnProcessor {

    /** The logger. */
    private static final ILogger LOGGER = LoggerManager.getLogger(InputColumnProcessor.class.getCanonicalName());

    /**
     * Supplies the universe, connection solver and universe parameters used to build business
     * objects and format dates.
     */
    private QueryUniverseImpl queryUniverse = null;
    /**
     * Source of the request and of the prompt dictionary whose locale is used when decoding SQL.
     */
    private SQLQueryTreeNode sqlNode = null;
    /**
     * Request that receives every generated condition; it is cast to BOQueryImpl wherever the
     * concrete condition API is needed.
     */
    private BOQuery request = null;

    /**
     * InputColumnProcessor constructor.
     * 
     * @param queryUniverse
     *            : the current universe
     * @param sqlNode
     *            : the SQLQueryTreeNode node
     */
    public InputColumnProcessor(QueryUniverseImpl queryUniverse, SQLQueryTreeNode sqlNode) {
        this.queryUniverse = queryUniverse;
        this.sqlNode = sqlNode;
        // The request is read once here, so a request later swapped on the SQL node would not
        // receive conditions from this processor.
        request = this.sqlNode.getRequest();
    }

    /**
     * Create a new BusinessObject (volatile) which is a restriction on input
     * column.
     * 
     * @param column
     *            : The involved column
     * @return The created volatile business object.
     */
    private BusinessObject createVolatileBusinessObject(Column column) {
        BusinessObject retVal = null;
        Universe universe = queryUniverse.getUniverse();

        // Converts the column's SQL data type to the toolkit DataType that the volatile object is
        // created with.
        DataType dataType = DataFoundationHelper.getDataType(column.getDataType());
        // The object is added to the universe as a dimension, and its identifier becomes the
        // filtered item of the comparison.
        retVal = queryUniverse.addVolatileBusinessObject(dataType, QualificationType.DIMENSION);

        IConnectionSolver solver = queryUniverse.getSolver();

        // Builds an encoded expression with a single COLUMN_AND_TABLE reference to the column, so
        // that decoding yields the SQL text for that column.
        SQLEncodedExpression sqlExpr = ExpressionFactory.eINSTANCE.createSQLEncodedExpression();
        ParsedReferencePart parsedReferencePart = ExpressionFactory.eINSTANCE.createParsedReferencePart();
        parsedReferencePart.setReferenceType(ReferenceType.COLUMN_AND_TABLE);
        parsedReferencePart.setReferencedObject(column);
        sqlExpr.getParsedParts().add(parsedReferencePart);
        // Decoding uses the prompt dictionary's locale, which is null when the SQL node or its
        // dictionary is absent.
        DecoderResult decoderResult = EncodeDecodeHelper.decodeExpression(universe, sqlExpr, solver, getPvLocale());
        String bindingSqlExpr = decoderResult.getDecodedExpression();

        // Binds the volatile object to the decoded column SQL, so filtering on the object filters
        // on the column.
        BindingHelper.updateSQLBinding(universe, retVal, bindingSqlExpr, null, solver);
        return retVal;
    }

    /**
     * Generate the condition and add it to the request.
     * 
     * @param queryColumn
     *            The query column holding the InputColumn to be processed
     * @param skippedPrompts
     *            The list of prompts to skip
     */
    public void addInputColumnCondition(QueryColumn queryColumn, Collection<String> skippedPrompts) {
        // Without a skip list, the filter is always added.
        if (null != skippedPrompts && !skippedPrompts.isEmpty()) {
            // The result is dereferenced right away, so the query column's first column must pass
            // isInputColumn.
            InputColumn iColumn = getUnderlyingInputColumn(queryColumn);
            boolean isSkipFilter = false;

            String derivedId = null;
            String derivedId2 = null;

            // Only optional prompted columns can be skipped; mandatory columns and columns without
            // a prompt always get their filter.
            if (iColumn.getPrompt() != null && !iColumn.isMandatory()) {
                // Both branches derive two candidate identifiers, one from the prompt question and
                // one from its business name, and the two branches use different derivation
                // helpers.
                if (queryUniverse.isSapErp()) {
                    derivedId = NamingHelper.getPromptIdentifier(AnswerType.SINGLE_VALUE, false,
                            iColumn.getPrompt().getQuestion());
                    derivedId2 = NamingHelper.getPromptIdentifier(AnswerType.SINGLE_VALUE, false, iColumn.getPrompt()
                            .getBusinessName());
                } else {
                    derivedId = NamingHelper.getPromptIdentifierFromQuestion(iColumn.getPrompt());
                    derivedId2 = NamingHelper.getPromptIdentifierFromBusinessName(iColumn.getPrompt());
                }

                // A match on either identifier skips the filter.
                isSkipFilter = skippedPrompts.contains(derivedId);
                if (!isSkipFilter) {
                    isSkipFilter = skippedPrompts.contains(derivedId2);
                }
            }

            if (!isSkipFilter) {
                addInputColumnCondition(queryColumn);
            }
        } else {
            addInputColumnCondition(queryColumn);
        }
    }

    /**
     * Return the underlying InputColumn, whether it is direct or behind an
     * AliasColumn.
     * 
     * @param queryColumn
     *            The query column we are working on
     * @return the underlying InputColumn.
     */
    private InputColumn getUnderlyingInputColumn(QueryColumn queryColumn) {
        InputColumn retVal = null;
        Column column = queryColumn.getFirstColumn();
        AliasColumn aColumn = null;
        if (column instanceof InputColumn) {
            retVal = (InputColumn) column;
        } else if (column instanceof AliasColumn) {
            aColumn = (AliasColumn) column;
            // The cast requires the aliased column to be an InputColumn, which is exactly the
            // second case that isInputColumn accepts.
            retVal = (InputColumn) aColumn.getAliasedColumn();
        }
        return retVal;
    }

    /**
     * Generate the condition and add it to the request.
     * 
     * @param queryColumn
     *            The query column holding the InputColumn to be processed
     */
    private void addInputColumnCondition(QueryColumn queryColumn) {
        Column column = queryColumn.getFirstColumn();
        InputColumn iColumn = getUnderlyingInputColumn(queryColumn);

        List<String> values = iColumn.getValues();
        // Stops only when there are no values and also no prompt; a prompt with an empty default
        // list still gets a filter. A mandatory column in that state is logged before returning.
        if (null == values || values.isEmpty()) {
            if (iColumn.getPrompt() == null) {
                if (iColumn.isMandatory()) {
                    LOGGER.warn("Defaut values for Input Column expected but empty list encountered.");
                }
                return;
            }
        }
        // Built from the column as seen in the query (the alias column when aliased), so the bound
        // SQL references the alias rather than the underlying input column.
        BusinessObject objOnInputColum = createVolatileBusinessObject(column);
        ComparisonConditionImpl comparison = new ComparisonConditionImpl((BOQueryImpl) request);
        comparison.setItemIdentifier(objOnInputColum.getIdentifier());
        // IN_LIST is the default; the branches below narrow it to EQUAL where only one value can
        // apply.
        comparison.setComparisonOperator(ComparisonOperator.IN_LIST);
        Operand operand = null;

        // Static values become constants with dates reformatted. For example, values A and B keep
        // IN_LIST with two members, while the single value A switches to EQUAL.
        if (iColumn.getBehavior().equals(Behavior.STATIC_VALUE)) {
            ConstantOperandImpl constant = new ConstantOperandImpl(comparison.getRequest());
            constant.setInternType(InternalOperandType.CONST);
            List<AnswerValue> answerValues = createAnswerValue(iColumn.getValues(), iColumn.getDataType(), true);
            if (answerValues.size() == 1) {
                comparison.setComparisonOperator(ComparisonOperator.EQUAL);
            }
            constant.getMembers().addAll(answerValues);
            operand = constant;
        } else if (iColumn.getBehavior().equals(Behavior.FREE_PROMPT)) {
            QueryPromptOperand promptOpd = new QueryPromptOperandImpl((BOQueryImpl) request);
            ((QueryPromptOperandImpl) promptOpd).setInternType(InternalOperandType.VAR);
            promptOpd.setPromptQuestion(iColumn.getQuestion());
            promptOpd.setFree(true);
            promptOpd.setOptional(false);
            promptOpd.setPersistent(true);
            promptOpd.setUserPosition(-1);
            ((QueryPromptOperandImpl) promptOpd).setObjectUuid("");
            List<AnswerValue> answerValues = createAnswerValue(iColumn.getValues(), iColumn.getDataType(), false);
            for (AnswerValue answer : answerValues) {
                promptOpd.getDefaultValues().add(answer);
            }
            operand = promptOpd;
        } else if (iColumn.getBehavior().equals(Behavior.LOV_PROMPT)) {
            // A list-of-values prompt refers to the universe prompt by identifier and is optional
            // exactly when the column is not mandatory.
            UniversePromptOperand promptOpd = new UniversePromptOperandImpl((BOQueryImpl) request);
            promptOpd.setType(OperandType.CONSTANT);
            if (!iColumn.isMandatory()) {
                promptOpd.setOptional(true);
            }
            Prompt prompt = iColumn.getPrompt();
            promptOpd.setPromptIdentifier(prompt.getIdentifier());
            promptOpd.setUserPosition(-1);
            operand = promptOpd;
            // Index awareness is copied from the prompt onto the comparison.
            comparison.setIndexAware(prompt.isIndexAware());

            // On ERP universes the operator is always EQUAL; otherwise it stays IN_LIST only when
            // ParameterService reports the prompt as single value with multiple entries.
            if (queryUniverse.isSapErp()) {
                comparison.setComparisonOperator(ComparisonOperator.EQUAL);
            } else {
                // Normal prompt, choice depends on cardinality
                if (!ParameterService.isPromptSingleValueMultiEntries(prompt)) {
                    comparison.setComparisonOperator(ComparisonOperator.EQUAL);
                }
            }
        }

        comparison.getOperands().add(operand);

        // This data node is only attached in the OR branch below; the other branch inserts the
        // comparison itself.
        ConditionDataNode inListNode = new ConditionDataNodeImpl(comparison);
        inListNode.setLogicalOperator(LogicalOperator.NULL);
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();

        // An OR tree is wrapped in a new AND node together with the new condition
        ConditionTreeNode conditionTree = conditionPart.getConditionTree();
        // Inserting next to an OR root would make the new filter one more alternative; wrapping
        // the whole OR tree under a new AND root makes every row satisfy the filter.
        if (null != conditionTree && conditionTree.getLogicalOperator() == LogicalOperator.OR) {
            ConditionOperatorNodeImpl condNodeAnd = new ConditionOperatorNodeImpl(LogicalOperator.AND);
            condNodeAnd.getChildren().add(conditionTree);
            condNodeAnd.getChildren().add(inListNode);
            // The new AND node is tied to the same request as the condition part it replaces the
            // root of.
            condNodeAnd.setQuery(conditionPart.getRequest());
            conditionPart.setConditionTree(condNodeAnd);
        } else {
            // With no OR root, placement is left to insertCondition, passing a NULL operator and
            // position -1.
            conditionPart.insertCondition(LogicalOperator.NULL, comparison, null, -1);
        }

        // Records on the QueryColumn that this input column was resolved by a filter, which its
        // Trace and toString output report.
        queryColumn.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_ADDED_FILTER);
        TraceLog.M.printf(
                "OuterJoinsGenerator::addInputColumnCondition InputColumn %s.%s is resolved by added Filter ",
                new Object[] { column.getTable().getBusinessName(), column.getBusinessName() });
    }

    /**
     * 
     * Create a structure of AnswerValues defined by the list of values values.
     * Value type of value is given by valueType valueType.
     * 
     * @param values
     *            Collection of values
     * @param valueType
     *            type of values in values collection
     * @param formatDate
     *            whether date and time values are reformatted
     * @return structure of AnswerValues created from values and given valueType
     */
    private List<AnswerValue> createAnswerValue(Collection<String> values, SQLDataType valueType, boolean formatDate) {
        // Produces one flat answer value per input string, in the same order, with the string
        // stored as its caption.
        List<AnswerValue> answerValues = new ArrayList<AnswerValue>();
        for (String value : values) {
            AnswerValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();

            // Only the static-value path asks for reformatting. DATE values use the date format,
            // TIME_STAMP and TIME use the date-time format, and all other types are stored as
            // given.
            if (formatDate) {
                if (valueType.equals(SQLDataType.DATE)) {
                    value = formatDate(value);
                } else if (valueType.equals(SQLDataType.TIME_STAMP) || valueType.equals(SQLDataType.TIME)) {
                    value = formatDateTime(value);
                }
            }

            answerValue.setCaptionField(CommonFactory.createField(value));
            answerValues.add(answerValue);
        }

        return answerValues;
    }

    /**
     * Parses the string as yyyy-MM-dd at GMT midnight, passes the epoch milliseconds to QTDate as
     * text, and renders them with the universe's date format in English.
     */
    private String formatDate(String dateStr) {
        PrmProperties prms = queryUniverse.getUniversePrms();

        Date date = parseDate(dateStr);
        QTDate qtDate = new QTDate(Long.toString(date.getTime()));
        String retVal = qtDate.format(prms.getBODateFormat(), "en");
        return retVal;
    }

    /**
     * Input is parsed with the same yyyy-MM-dd pattern as dates. DateFormat.parse ignores trailing
     * text, so any time part in the string does not reach the formatted result.
     */
    private String formatDateTime(String dateStr) {
        PrmProperties prms = queryUniverse.getUniversePrms();

        Date date = parseDate(dateStr);
        QTDate qtDate = new QTDate(Long.toString(date.getTime()));
        String stringFormat = prms.getBODateTimeFormat();
        // An empty or missing date-time format in the universe parameters falls back to the plain
        // date format, with a warning.
        if (StringHelper.StringIsNullOrEmpty(stringFormat)) {
            LOGGER.warn("formatDateTime() PrmProperties DateTime format undefined for current target, fallback to Date format.");
            stringFormat = prms.getBODateFormat();
        }
        String retVal = qtDate.format(stringFormat, "en");
        return retVal;
    }

    /**
     * Parse date string and convert it to Date.
     * 
     * @param dateString
     *            string to be converded to Date
     * @return new Date object that corresponds dateStr
     */
    private static Date parseDate(final String dateString) {
        // A null or empty string returns null instead of parsing.
        if ((dateString != null) && (dateString.length() != 0)) {
            // A new formatter is made on every call, so no SimpleDateFormat instance is shared
            // between calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // GMT time zone: no daylight saving shift when parsing
            sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));
            Date date = null;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException ex) {
                String msg = "failed to parse the date string : " + dateString;
                // A string that does not begin with a yyyy-MM-dd date becomes an internal QT
                // exception that carries the offending string and the parse cause.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, msg);
            }
            return date;
        } else {
            return null;
        }
    }

    /**
     * Tell whether the column is an InputColumn, directly or through an
     * AliasColumn.
     * 
     * @param column
     *            the column to check
     * @return true if the column is an input column
     */
    public static boolean isInputColumn(Column column) {
        // Follows at most one level of aliasing: an alias of an alias of an input column returns
        // false.
        boolean retVal = false;
        if (column instanceof InputColumn) {
            retVal = true;
        } else if (column instanceof AliasColumn) {
            AliasColumn aliasColumn = (AliasColumn) column;
            Column aliasedColumn = aliasColumn.getAliasedColumn();
            if (aliasedColumn instanceof InputColumn) {
                retVal = true;
            }
        }
        return retVal;
    }

    /**
     * Get the PV locale corresponding to sqlNode locale
     * 
     * @return a Locale corresponding to the locale if specified.
     */
    private Locale getPvLocale() {
        // Returns null when no SQL node or prompt dictionary is available, leaving the locale
        // choice to the decoder.
        Locale pvLocale = null;
        if (sqlNode != null && sqlNode.getPromptDictionnary() != null) {
            pvLocale = sqlNode.getPromptDictionnary().getPvlLocale();
        }
        return pvLocale;
    }

}
