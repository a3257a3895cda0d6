/*
 * Builds SQL condition text that filters a business set's membership table on its sdate and edate
 * columns, for one set comparison condition. The constructor reads the data source parameters to
 * pick a date format, then validates the condition by resolving the alias, its business set and
 * the single set operand; every append method later reads those fields. Subclasses fill the
 * membership selection, write the set operand SQL and set the generation pattern that isFrom,
 * isSubquery and isWith report. Dates come out as quoted literals, as @Prompt period prompts or as
 * @SetPrompt prompts, depending on whether the operand holds constant dates or prompt periods.
 */
package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessSetAlias;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PeriodQueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SetOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.SetOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.PeriodType;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Field;
import com.sap.tracelog.AdminLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Base class implementation of SetFacade interface containing basic functions related to business set (getting <em>SetComparisonCondition</em> from all Prompts
 * or relative period definition inside <em> SetComparisonCondition</em>
 *
 */
abstract class BaseSetFacade implements SetFacade {
    /**
     * Static and keyed by the SetFacade interface name, so every subclass writes to one shared
     * logger.
     */
    protected static final ILogger LOGGER = LoggerManager.getLogger(SetFacade.class.getCanonicalName());

    /**
     * Used to look up business items by identifier and to read the universe date parameters for
     * the infinity-date condition.
     */
    protected final QueryUniverseImpl queryUniverse;
    protected final SetComparisonCondition setCondition;
    /**
     * Resolved by validate() during construction; validateBusinessSet and the rest of validation
     * read it.
     */
    protected BusinessSetAlias setAlias;
    protected BusinessSet businessSet;
    protected SetOperand setOperand;
    /**
     * A new instance per facade; subclasses fill its declaration and expression.
     */
    protected MembershipTableSelection selection;
    /**
     * Null until setDictionary is called.
     */
    protected SetFacadeDictionary container;
    /**
     * Parameters of the universe's data source, read once in the constructor; they drive the
     * literal date pattern in getSqlDate.
     */
    protected final PrmProperties prms;
    /**
     * Null means validation never ran, FALSE means it started and threw, TRUE means it finished;
     * validate() skips its work only on TRUE.
     */
    protected Boolean isValid;
    /**
     * Null when the data source parameters define neither a date-time format nor a date format.
     */
    protected String dataBaseDateFormat;

    /**
     * The SQL form a subclass uses for the set; only the is* query methods read it here.
     */
    protected enum GenerationPattern {
        FROM,
        SUBQUERY,
        WITH
    };

    /**
     * Left null unless a subclass assigns it, in which case isFrom, isSubquery and isWith all
     * return false.
     */
    protected GenerationPattern type;

    /**
     * Order matters: prms must be read before initDateFormat uses it, and validate() runs last, so
     * a bad condition makes the constructor throw.
     */
    BaseSetFacade(QueryUniverse currentQueryUniverse, SetComparisonCondition condition) {
        // Throws ClassCastException if the universe is not a QueryUniverseImpl.
        queryUniverse = (QueryUniverseImpl) currentQueryUniverse;
        setCondition = condition;
        selection = MembershipTableSelection.getNewInstance();
        final QueryUniverseImpl unv = (QueryUniverseImpl) currentQueryUniverse;
        prms = unv.getDataSourcePrms(unv.getDataSource());
        initDateFormat(prms);
        validate();
    }

    /**
     * Prefers the date-time format and falls back to the date format; when both are null or empty
     * the field stays null. It reads the prms field, which the constructor has already set to the
     * same object as the argument.
     */
    private void initDateFormat(final PrmProperties prms) {
        this.dataBaseDateFormat = null;
        String prmDateFormat = this.prms.getBODateTimeFormat();
        if (!StringHelper.StringIsNullOrEmpty(prmDateFormat)) {
            this.dataBaseDateFormat = prmDateFormat;
        } else {
            prmDateFormat = this.prms.getBODateFormat();
            if (!StringHelper.StringIsNullOrEmpty(prmDateFormat)) {
                this.dataBaseDateFormat = prmDateFormat;
            }
        }
    }

    /**
     * Returns only the calendar day followed by a space; callers append the time of day and the
     * closing quote after it.
     */
    private String getSqlDate(final Date dateValue) {
        String defaultFormat = "yyyy-MM-dd ";

        // Only this exact quoted pattern switches to day-first order; any other format, or null,
        // keeps the year-first default.
        if ((this.dataBaseDateFormat != null) && this.dataBaseDateFormat.equals("'dd-MM-yyyy HH:mm:ss'")) {
            defaultFormat = "dd-MM-yyyy ";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat(defaultFormat);
        // UTC keeps the formatted day independent of the JVM's default time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return dateFormat.format(dateValue);
    }

    void setDictionary(SetFacadeDictionary dictionary) {
        this.container = dictionary;
    }

    protected SetFacadeDictionary getDictionary() {
        return this.container;
    }

    protected MembershipTableSelection getMembershipTableSelection() {
        return selection;
    }

    protected abstract void buildMembershipTableSelectionExpression();

    /**
     * Verifies existence and validity of the BusinessSetAlias, BusinessSet and operand referenced by the SetComparisonCondition.
     */
    @Override
    public void validate() {
        // isValid is set to FALSE before the steps, so if any step throws it stays FALSE and a
        // later call retries all three.
        if ((isValid == null) || (isValid == Boolean.FALSE)) {
            isValid = Boolean.FALSE;
            // Must come first: validateBusinessSet reads setAlias.
            setAlias = validateBusinessSetAlias(setCondition.getBusinessSetAliasIdentifier());
            businessSet = validateBusinessSet();
            setOperand = validateOperand();
            isValid = Boolean.TRUE;
        }
    }

    /**
     * Throws InvalidProperty in three cases: a null or empty identifier, an identifier that
     * matches no business item, or one that matches an item that is not a BusinessSetAlias.
     */
    private BusinessSetAlias validateBusinessSetAlias(String aliasIdentifier) {
        String errorDetails = null;
        BusinessItem item = null;

        if ((aliasIdentifier != null) && (aliasIdentifier.length() != 0)) {
            item = UniverseHelper.getBusinessItemByIdentifier(queryUniverse.getUniverse(), aliasIdentifier);
            if (item == null) {
                errorDetails = "BusinessSetAlias identifier stored in SetComparisonCondition does not refer to an existing Business Item : ";
                errorDetails += aliasIdentifier;
            } else if (!(item instanceof BusinessSetAlias)) {
                errorDetails = "Identifier stored in SetComparisonCondition refers to an existing Business Item, but it is not a BusinessSetalias : ";
                errorDetails += aliasIdentifier;
            }
        } else {
            errorDetails = "Null or empty BusinessSetAlias identifier stored in SetComparisonCondition";
        }

        // Throw Exception Item is not a valid BusinessSetAlias
        if (errorDetails != null) {
            LOGGER.error(errorDetails);
            // The admin log also receives the raw identifier as a message argument.
            AdminLog.Error(errorDetails, new Object[] { aliasIdentifier });
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, null, errorDetails);
        }
        // Reached only when item is a BusinessSetAlias, since every other path set errorDetails
        // and threw above.
        return (BusinessSetAlias) item;
    }

    /**
     * Throws InvalidProperty when the alias has no business set and InvalidTable when the set's
     * membership table is missing or has a null or empty name.
     */
    private BusinessSet validateBusinessSet() {
        String errorDetails = null;
        BusinessSet set = (BusinessSet) setAlias.getBusinessSet();

        // Throw Exception BusinessSet is not valid
        if (set == null) {
            errorDetails = "Null BusinessSet reference";
            LOGGER.error(errorDetails);
            AdminLog.Error(errorDetails);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, null, errorDetails);
        }
        // Throw Exception Business Set without membership table
        else if ((set.getSubject().getMembershipTable() == null)
                || (set.getSubject().getMembershipTable().getTableName() == null)
                || (set.getSubject().getMembershipTable().getTableName().length() == 0)) {
            errorDetails = "BusinessSetAlias refers to a BusinessSet that has no membership table";
            LOGGER.error(errorDetails);
            AdminLog.Error(errorDetails);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidTable, null, errorDetails);
        }
        return set;
    }

    /**
     * Requires exactly one operand and requires it to be a SetOperand; either failure throws
     * InvalidOperand and, unlike the alias and set checks, writes nothing to the admin log.
     */
    private SetOperand validateOperand() {
        SetOperand setOperand = null;
        String errorDetails = null;

        if (setCondition.getOperandCount() != 1) {
            // Throw Exception Unexpected number of operands
            errorDetails = "Unexpected number of operands in SetComparisonCondition";
            LOGGER.error(errorDetails);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, errorDetails);
        }

        // test operand type
        Operand operand = setCondition.getOperand(0);

        if (!(operand instanceof SetOperand)) {
            errorDetails = "Unexpected type of operand in SetComparisonCondition";
            LOGGER.error(errorDetails);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, errorDetails);
        }

        setOperand = (SetOperand) operand;

        return setOperand;
    }

    @Override
    public abstract void buildSetOperand(StringBuilder sqlBuffer);

    /**
     * Appends the condition selecting the current members: the membership end date equals the infinity date.
     *
     * @param sqlBuffer
     */
    protected void appendMembersQueryCondition(StringBuilder sqlBuffer) {
        // Produces text of the form "<table>.edate  =  <infinity date>", where the date is
        // rendered in the universe's date format.
        sqlBuffer.append(getFullyQualifiedMembershipColumnName("edate")); //$NON-NLS-1$
        sqlBuffer.append("  "); //$NON-NLS-1$
        sqlBuffer.append("="); //$NON-NLS-1$
        sqlBuffer.append("  "); //$NON-NLS-1$

        Field field = CommonFactory.eINSTANCE.createField();
        Date date = SetsConstants.SET_INFINITY_DATE;
        // The infinity date is set as a calendar day in the JVM default time zone, not in UTC as
        // getSqlDate uses.
        field.setCalendarDay(date, TimeZone.getDefault());
        QTDate qtDate = new QTDate(field);

        String dateFormat = ""; //$NON-NLS-1$
        // Reads the universe parameters, not the data source parameters held in prms; it falls
        // back to the date format with a warning when no date-time format is set.
        String dateTimeFormat = queryUniverse.getUniversePrms().getBODateTimeFormat();
        if (!StringHelper.StringIsNullOrEmpty(dateTimeFormat)) {
            dateFormat = dateTimeFormat;
        } else {
            LOGGER.warn("getDateFormat() PrmProperties DateTime format undefined for current target, fallback to Date format."); // $NON-NLS-1$
            dateFormat = queryUniverse.getUniversePrms().getBODateFormat();
        }
        // Formats with the "en" locale in whichever format was chosen above.
        sqlBuffer.append(qtDate.format(dateFormat, "en")); //$NON-NLS-1$
    }

    /**
     * Two modes. With no prompt period, each index i pairs first date i with second date i into
     * "sdate <= '<first> 00:00:00'  AND  edate > '<second> 23:59:59'", and pairs are joined by OR
     * without parentheses. With any prompt period set, it delegates to the prompt overload. The
     * second date list must have at least as many entries as the first.
     */
    protected void appendMembersForPeriodQueryCondition(StringBuilder sqlBuffer, String setId) {

        if ((setOperand.getFirstPromptPeriod() == null) && (setOperand.getSecondPromptPeriod() == null)) {
            // An empty first date list appends nothing at all.
            for (int index = 0; index < setOperand.getPeriodFirstDates().size(); index++) {
                Date startDatePeriod = setOperand.getPeriodFirstDates().get(index);
                Date endDatePeriod = setOperand.getPeriodSecondDates().get(index);
                sqlBuffer.append(getFullyQualifiedMembershipColumnName("sdate")); //$NON-NLS-1$
                sqlBuffer.append("  "); //$NON-NLS-1$
                sqlBuffer.append("<="); //$NON-NLS-1$
                sqlBuffer.append("  "); //$NON-NLS-1$
                // getSqlDate ends with a space, so the time that follows gives '<day> 00:00:00'.
                sqlBuffer.append("'" + getSqlDate(startDatePeriod)); //$NON-NLS-1$
                sqlBuffer.append("00:00:00"); //$NON-NLS-1$
                sqlBuffer.append("'"); //$NON-NLS-1$
                sqlBuffer.append("  AND  "); //$NON-NLS-1$
                sqlBuffer.append(getFullyQualifiedMembershipColumnName("edate")); //$NON-NLS-1$
                sqlBuffer.append("  "); //$NON-NLS-1$
                sqlBuffer.append(">"); //$NON-NLS-1$
                sqlBuffer.append("  "); //$NON-NLS-1$
                sqlBuffer.append("'" + getSqlDate(endDatePeriod)); //$NON-NLS-1$
                sqlBuffer.append("23:59:59"); //$NON-NLS-1$
                sqlBuffer.append("'"); //$NON-NLS-1$

                // OR goes only between pairs, never after the last one.
                if (index < (setOperand.getPeriodFirstDates().size() - 1)) {
                    sqlBuffer.append("  OR  "); //$NON-NLS-1$
                }
            }
        } else {
            // The period type is read from the first prompt period, so this branch expects that
            // prompt to be set.
            PeriodType periodType = setOperand.getFirstPromptPeriod().getPeriodType();
            ComparisonOperator comparisonOperator = setOperand.getComparisonOperator();
            appendMembersForPeriodQueryCondition(sqlBuffer, periodType, comparisonOperator, setOperand
                    .getFirstPromptPeriod(), setOperand.getSecondPromptPeriod(), setId);
        }

        return;
    }

    /**
     * Append Prompt Period @Prompt( 'promptQuestion',PE,'setId':'PMIN',Mono ) @Prompt( 'promptQuestion',PE,'setId':'PMAX',Mono ) @Prompt(
     * 'promptQuestion',PE,'setId':'PCOMPLEX':'complex operand',Multi )
     *
     * @param sqlBuffer
     * @param periodType
     * @param periodQueryPromptOperand
     * @param setId
     * @param isMultiple
     * @param complexOperand
     */
    private void appendPromptPeriod(StringBuilder sqlBuffer, PeriodType periodType, PeriodQueryPromptOperand periodQueryPromptOperand, String setId,
            boolean isMultiple, String complexOperand) {

        // Writes for example "@Prompt( 'Q',PE,'S':'PMIN',Mono )" for question Q, set id S, MIN and
        // single value; for COMPLEX with operand X it writes "@Prompt(
        // 'Q',PE,'S':'PCOMPLEX':'X',Multi )".
        sqlBuffer.append("@Prompt"); //$NON-NLS-1$
        sqlBuffer.append("( "); //$NON-NLS-1$
        sqlBuffer.append("'");
        sqlBuffer.append(periodQueryPromptOperand.getPromptQuestion());
        sqlBuffer.append("'");
        sqlBuffer.append(',');
        sqlBuffer.append("PE"); //$NON-NLS-1$
        sqlBuffer.append(',');
        sqlBuffer.append("'");
        sqlBuffer.append(setId);
        sqlBuffer.append("'");
        sqlBuffer.append(':');
        sqlBuffer.append("'");
        // Any other period type appends nothing here, leaving an empty slot between the quotes.
        switch (periodType) {
            case MIN:
                sqlBuffer.append("PMIN"); //$NON-NLS-1$
                break;

            case MAX:
                sqlBuffer.append("PMAX"); //$NON-NLS-1$
                break;

            case COMPLEX:
                sqlBuffer.append("PCOMPLEX"); //$NON-NLS-1$
                sqlBuffer.append("'");
                sqlBuffer.append(':');
                break;
        }

        // The complex operand text is inserted as is, only for COMPLEX and only when it is not
        // null.
        if ((periodType == PeriodType.COMPLEX) && (complexOperand != null)) {
            sqlBuffer.append("'");
            sqlBuffer.append(complexOperand);
        }

        sqlBuffer.append("'");
        sqlBuffer.append(',');

        if (isMultiple) {
            sqlBuffer.append("Multi"); //$NON-NLS-1$
        } else {
            sqlBuffer.append("Mono"); //$NON-NLS-1$
        }

        sqlBuffer.append(" )"); //$NON-NLS-1$
        return;
    }

    private void appendMembersForPeriodQueryCondition(StringBuilder sqlBuffer, PeriodType periodType, ComparisonOperator comparisonOperator,
            PeriodQueryPromptOperand periodQueryPromptOperand1, PeriodQueryPromptOperand periodQueryPromptOperand2, String setId) {

        if ((periodType == PeriodType.MIN) || (periodType == PeriodType.MAX)) {
            if (periodType == PeriodType.MIN) {
                sqlBuffer.append(getFullyQualifiedMembershipColumnName("sdate")); //$NON-NLS-1$
            } else {
                sqlBuffer.append(getFullyQualifiedMembershipColumnName("edate")); //$NON-NLS-1$
            }

            sqlBuffer.append("  "); //$NON-NLS-1$

            // Stays "=" for any operator not listed in the switch.
            String operator = "="; //$NON-NLS-1$
            boolean isMultiple = false;
            switch (comparisonOperator) {
                case EQUAL:
                    operator = "="; //$NON-NLS-1$
                    break;

                case NOT_EQUAL:
                    operator = "<>"; //$NON-NLS-1$
                    break;

                case GREATER:
                    operator = ">"; //$NON-NLS-1$
                    break;

                case GREATER_OR_EQUAL:
                    operator = ">="; //$NON-NLS-1$
                    break;

                case LESS:
                    operator = "<"; //$NON-NLS-1$
                    break;

                case LESS_OR_EQUAL:
                    operator = "<="; //$NON-NLS-1$
                    break;

                case IN_LIST:
                    operator = "In"; //$NON-NLS-1$
                    // Only the list operators make the prompt multi-valued.
                    isMultiple = true;
                    break;

                case NOT_IN_LIST:
                    operator = "Not In"; //$NON-NLS-1$
                    isMultiple = true;
                    break;

                case BETWEEN:
                    operator = "BETWEEN"; //$NON-NLS-1$
                    break;

                case NOT_BETWEEN:
                    operator = "NOT BETWEEN"; //$NON-NLS-1$
                    break;
            }
            sqlBuffer.append("  "); //$NON-NLS-1$
            sqlBuffer.append(operator);
            sqlBuffer.append("  "); //$NON-NLS-1$

            appendPromptPeriod(sqlBuffer, periodType, periodQueryPromptOperand1, setId, isMultiple, null);

            // Second bound of a BETWEEN / NOT BETWEEN period prompt
            if (((comparisonOperator == ComparisonOperator.BETWEEN) || (comparisonOperator == ComparisonOperator.NOT_BETWEEN))
                    && (periodQueryPromptOperand2 != null)) {
                sqlBuffer.append("  "); //$NON-NLS-1$
                sqlBuffer.append("AND"); //$NON-NLS-1$
                sqlBuffer.append("  "); //$NON-NLS-1$
                appendPromptPeriod(sqlBuffer, periodType, periodQueryPromptOperand2, setId, isMultiple, null);
            }
        } else if (periodType == PeriodType.COMPLEX) {
            // Complex period: the prompt carries the comparison against both start and end dates
            String valueToReplace = "<"; //$NON-NLS-1$
            // Builds "<  <table>.sdate  AND  <table>.edate  <  " and passes it verbatim into the
            // PCOMPLEX slot of each prompt, so no column or operator is written outside the
            // prompts.
            valueToReplace += "  "; //$NON-NLS-1$
            valueToReplace += getFullyQualifiedMembershipColumnName("sdate"); //$NON-NLS-1$
            valueToReplace += "  "; //$NON-NLS-1$
            valueToReplace += "AND"; //$NON-NLS-1$
            valueToReplace += "  "; //$NON-NLS-1$
            valueToReplace += getFullyQualifiedMembershipColumnName("edate"); //$NON-NLS-1$
            valueToReplace += "  "; //$NON-NLS-1$
            valueToReplace += "<"; //$NON-NLS-1$
            valueToReplace += "  "; //$NON-NLS-1$

            // These read the operand's prompt periods directly, not the method parameters; the
            // caller passes those same values.
            if (setOperand.getFirstPromptPeriod() != null) {
                appendPromptPeriod(sqlBuffer, PeriodType.COMPLEX, setOperand.getFirstPromptPeriod(), setId, true, valueToReplace);
            }

            // When both prompts exist they are joined by OR, each multi-valued and carrying the
            // same complex text.
            if (setOperand.getSecondPromptPeriod() != null) {
                sqlBuffer.append("  "); //$NON-NLS-1$
                sqlBuffer.append("OR"); //$NON-NLS-1$
                sqlBuffer.append("  "); //$NON-NLS-1$
                appendPromptPeriod(sqlBuffer, PeriodType.COMPLEX, setOperand.getSecondPromptPeriod(), setId, true, valueToReplace);
            }
        } else {
            String errorDetails = "Unexpected period Type"; //$NON-NLS-1$
            LOGGER.error(errorDetails);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, errorDetails);
        }
    }

    /**
     * JOINERS compare sdate, with 00:00:00 literals and 'Min' prompts; every other set operator
     * compares edate, with 23:59:59 literals and 'Max' prompts. For example, JOINERS with EQUAL
     * and two dates becomes "<table>.sdate  IN(   '<d1> 00:00:00',   '<d2> 00:00:00' )".
     */
    protected void appendJoinersLeaversQueryCondition(StringBuilder sqlBuffer) {
        sqlBuffer.append("  "); //$NON-NLS-1$
        String column = (setOperand.getSetOperator() == SetOperator.JOINERS) ? getFullyQualifiedMembershipColumnName("sdate") //$NON-NLS-1$
                : getFullyQualifiedMembershipColumnName("edate"); //$NON-NLS-1$
        sqlBuffer.append(column);
        sqlBuffer.append("  "); //$NON-NLS-1$

        ComparisonOperator operator = setOperand.getComparisonOperator();
        boolean multiValued = false;
        boolean lowerBound = false;
        // When no first prompt period is set, the branches below need this list to be non-null and
        // non-empty.
        List<Date> dateValues = getDateValues(0);

        // Cannot use "equal" and "not equal" operators if there is more than one date
        if (dateValues != null) {
            // EQUAL and NOT_EQUAL with several dates are rewritten into IN_LIST and NOT_IN_LIST;
            // other operators keep their meaning.
            if (dateValues.size() > 1) {
                if (operator.equals(ComparisonOperator.EQUAL)) {
                    operator = ComparisonOperator.IN_LIST;
                } else if (operator.equals(ComparisonOperator.NOT_EQUAL)) {
                    operator = ComparisonOperator.NOT_IN_LIST;
                }
            }
        }

        // Passed to appendSQLPrompt as its minimum flag, which picks 'Min' over 'Max'.
        lowerBound = setOperand.getSetOperator() == SetOperator.JOINERS;

        switch (operator) {
            case EQUAL:
            case NOT_EQUAL:
            case GREATER:
            case GREATER_OR_EQUAL:
            case LESS:
            case LESS_OR_EQUAL:
                // Only the first date is used, even if the list has more (for example GREATER with
                // several dates).
                appendSQLOperator(sqlBuffer, operator);
                // single value
                if (setOperand.getFirstPromptPeriod() != null) {
                    appendSQLPrompt(sqlBuffer, setOperand.getFirstPromptPeriod(), multiValued, lowerBound);
                } else {
                    appendSQLDate(sqlBuffer, dateValues.get(0));
                }
                break;

            case IN_LIST:
            case NOT_IN_LIST:
                // multiple values
                multiValued = true;
                // The list keyword is written here because appendSQLOperator has no case for list
                // operators and would throw.
                sqlBuffer.append(operator.equals(ComparisonOperator.IN_LIST) ? "IN" : "Not In");
                if (setOperand.getFirstPromptPeriod() != null) {
                    appendSQLPrompt(sqlBuffer, setOperand.getFirstPromptPeriod(), multiValued, lowerBound);
                } else {
                    appendSQLDates(sqlBuffer, dateValues);
                }
                break;

            case BETWEEN:
            case NOT_BETWEEN:
                appendSQLOperator(sqlBuffer, operator);
                // first value
                if (setOperand.getFirstPromptPeriod() != null) {
                    appendSQLPrompt(sqlBuffer, setOperand.getFirstPromptPeriod(), multiValued, lowerBound);
                } else {
                    appendSQLDate(sqlBuffer, dateValues.get(0));
                }
                // "AND"
                sqlBuffer.append("  "); //$NON-NLS-1$
                sqlBuffer.append("AND"); //$NON-NLS-1$
                // second value
                dateValues = getDateValues(1);
                if (setOperand.getSecondPromptPeriod() != null) {
                    appendSQLPrompt(sqlBuffer, setOperand.getSecondPromptPeriod(), multiValued, lowerBound);
                } else {
                    appendSQLDate(sqlBuffer, dateValues.get(0));
                }

                break;

            default:
                // Reached for any operator not covered above; the operator itself is the error
                // detail.
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, operator);
        }
    }

    /**
     * Index 0 reads the first dates and constant, any other index the second ones. A null or empty
     * list is replaced by a new one-element list holding the constant date if there is one;
     * otherwise the original null or empty list is returned.
     */
    List<Date> getDateValues(final int index) {
        List<Date> dateValues;
        if (index == 0) {
            dateValues = setOperand.getPeriodFirstDates();
        } else {
            dateValues = setOperand.getPeriodSecondDates();
        }
        Date constantDate;
        if (index == 0) {
            constantDate = setOperand.getConstantFirstDate();
        } else {
            constantDate = setOperand.getConstantSecondDate();
        }
        if ((dateValues == null) || (dateValues.size() == 0)) {
            if (constantDate != null) {
                dateValues = new ArrayList<Date>();
                dateValues.add(constantDate);
            }
        }
        return dateValues;
    }

    private void appendSQLDate(final StringBuilder sqlBuffer, final Date dateValue) {
        sqlBuffer.append("  "); //$NON-NLS-1$
        sqlBuffer.append("'" + getSqlDate(dateValue));
        // Start of day for joiners, end of day otherwise, so the date literal covers the whole
        // calendar day on the bound being compared.
        sqlBuffer.append((setOperand.getSetOperator() == SetOperator.JOINERS) ? "00:00:00" : "23:59:59"); //$NON-NLS-1$ //$NON-NLS-1$
        sqlBuffer.append("'");
    }

    /**
     * An empty list gives "(  )"; entries are separated by ", ", and each carries its own leading
     * spaces from appendSQLDate.
     */
    private void appendSQLDates(final StringBuilder sqlBuffer, final List<Date> dateValues) {
        sqlBuffer.append("( "); //$NON-NLS-1$
        for (int i = 0; i < dateValues.size(); i++) {
            if (i > 0) {
                sqlBuffer.append(", "); //$NON-NLS-1$
            }
            appendSQLDate(sqlBuffer, dateValues.get(i));
        }
        sqlBuffer.append(" )"); //$NON-NLS-1$
    }

    /**
     * Throws UnexpectedEnumerationType for IN_LIST, NOT_IN_LIST or any other unmapped operator, so
     * callers write list keywords themselves.
     */
    private void appendSQLOperator(final StringBuilder sqlBuffer, final ComparisonOperator operator) {
        switch (operator) {
            case EQUAL:
                sqlBuffer.append("="); //$NON-NLS-1$
                break;

            case NOT_EQUAL:
                sqlBuffer.append("<>"); //$NON-NLS-1$
                break;

            case GREATER:
                sqlBuffer.append(">"); //$NON-NLS-1$
                break;

            case GREATER_OR_EQUAL:
                sqlBuffer.append(">="); //$NON-NLS-1$
                break;

            case LESS:
                sqlBuffer.append("<"); //$NON-NLS-1$
                break;

            case LESS_OR_EQUAL:
                sqlBuffer.append("<="); //$NON-NLS-1$
                break;

            case BETWEEN:
                sqlBuffer.append("BETWEEN"); //$NON-NLS-1$
                break;

            case NOT_BETWEEN:
                sqlBuffer.append("NOT BETWEEN"); //$NON-NLS-1$
                break;

            default:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, operator);
        }
    }

    private void appendSQLPrompt(final StringBuilder sqlBuffer, final QueryPromptOperand qpo, final boolean multiValued, final boolean minimum) {
        sqlBuffer.append("  "); //$NON-NLS-1$
        sqlBuffer.append("@SetPrompt"); //$NON-NLS-1$
        // prompt question
        sqlBuffer.append("( "); //$NON-NLS-1$
        sqlBuffer.append("'");
        sqlBuffer.append(qpo.getPromptQuestion());
        sqlBuffer.append("'");
        sqlBuffer.append(",");
        // version
        sqlBuffer.append("'N'"); //$NON-NLS-1$
        sqlBuffer.append(",");
        // set value id
        sqlBuffer.append("'SetID'"); //$NON-NLS-1$
        sqlBuffer.append(",");
        // cardinality
        sqlBuffer.append(multiValued ? "'multi'" : "'mono'"); //$NON-NLS-1$ //$NON-NLS-2$
        sqlBuffer.append(",");
        // default
        sqlBuffer.append(",");
        // minimum or maximum ?
        sqlBuffer.append(minimum ? "'Min'" : "'Max'"); //$NON-NLS-1$ //$NON-NLS-2$

        sqlBuffer.append(" )"); //$NON-NLS-1$
    }

    /**
     * Qualifier and owner are each prefixed with a trailing dot only when non-empty and not equal
     * to a pair of double-quote characters; for example an empty qualifier, owner O and table M
     * give "O.M". An empty table name throws InvalidTable.
     */
    protected String getFullyQualifiedMembershipTableName() {
        StringBuffer strBuffer = new StringBuffer();
        MembershipTable table = businessSet.getSubject().getMembershipTable();

        if ((table.getQualifier() != null) && (table.getQualifier().length() > 0) && (table.getQualifier().compareTo("\"\"") != 0)) //$NON-NLS-1$
        {
            strBuffer.append(table.getQualifier());
            strBuffer.append('.');
        }

        if ((table.getOwner() != null) && (table.getOwner().length() > 0) && (table.getOwner().compareTo("\"\"") != 0)) //$NON-NLS-1$
        {
            strBuffer.append(table.getOwner());
            strBuffer.append('.');
        }

        if ((table.getTableName() != null) && (table.getTableName().length() > 0)) {
            strBuffer.append(table.getTableName());
        } else {
            // Throw Exception Business Set without membership table
            String errorDetails = "BusinessSetAlias refers to a BusinessSet that has no membership table"; //$NON-NLS-1$
            LOGGER.error(errorDetails);
            AdminLog.Error(errorDetails);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidTable, null, errorDetails);
        }

        return strBuffer.toString();
    }

    /**
     * The table name part is never empty on return because the call above throws instead, so the
     * dot is always added, giving for example "O.M.sdate".
     */
    protected String getFullyQualifiedMembershipColumnName(String column) {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(getFullyQualifiedMembershipTableName());

        if (strBuffer.length() > 0) {
            strBuffer.append('.');
        }

        strBuffer.append(column);
        return strBuffer.toString();
    }

    @Override
    public boolean isFrom() {
        // Returns false when type is null.
        return type == GenerationPattern.FROM;
    }

    @Override
    public boolean isSubquery() {
        return type == GenerationPattern.SUBQUERY;
    }

    @Override
    public boolean isWith() {
        return type == GenerationPattern.WITH;
    }
}
