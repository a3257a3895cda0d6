/*
 * Snapshots the PRM configuration of one network layer and database from the Connection Server job
 * profile into a private map when built, and answers every question from that map. String getters
 * return the profile value or a built-in default, so a value that is present but empty is returned
 * as empty. Yes/no getters read Y, YES or TRUE as true and any other present value as false,
 * falling back to a default per option. List getters split a comma list, trimming and upper-casing
 * each item.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.Environment;
import com.torvevia.connectionserver.JobDescriptor;
import com.torvevia.mds.services.sql.SamplingMode;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The PRM capabilities of one network layer and database, read from the Connection Server job
 * profile: the database type, date formats, delimiters, join and set-operator syntax, SQL templates
 * of aggregations and date parts, and yes/no options. A parameter that the profile lacks takes the
 * ANSI default given by its getter.
 */
public class PrmProperties {

    /**
     * Compared without case to getDBType by isHana and isHive.
     */
    private static final String DB_TYPE_HANA = "NewDB"; //$NON-NLS-1$
    private static final String DB_TYPE_HIVE = "Hive"; //$NON-NLS-1$

    private final String networkLayer;
    private final String database;
    private final Map<String, String> parameters;

    /**
     * Reads the parameters in the default locale of the JVM. When the profile gives no
     * configuration the map stays empty and every getter returns its default.
     */
    public PrmProperties(Environment environment, String networkLayer, String database) throws CSException {
        this.networkLayer = networkLayer;
        this.database = database;
        this.parameters = new HashMap<String, String>();

        JobDescriptor jobDescriptor = environment.JobProfile(networkLayer, database);
        Map<String, String> configuration = jobDescriptor.DbParameters(Locale.getDefault()).Configuration();
        if (configuration != null) {
            // Copied into this object's own map, so the values are fixed from here on.
            this.parameters.putAll(configuration);
        }
    }

    public String getNetworkLayer() {
        return this.networkLayer;
    }

    /**
     * A null database is given as an empty string, which getDBType relies on.
     */
    public String getDatabase() {
        return this.database == null ? "" : this.database; //$NON-NLS-1$
    }

    /**
     * All the PRM parameters read from the profile, by name.
     */
    public Map<String, String> getParameters() {
        // A read-only view; callers cannot add or change parameters through it.
        return Collections.unmodifiableMap(this.parameters);
    }

    /**
     * The value of a SQL parameter, or an empty string when the profile lacks it.
     */
    public String getSQLParameter(String name) {
        // An empty string is returned both when the parameter is absent and when it is set to
        // empty, so callers cannot tell the two apart.
        return getSQLParameter(name, ""); //$NON-NLS-1$
    }

    /**
     * True when the parameter is set to Y (or YES/TRUE), false when it is absent or set otherwise.
     */
    public boolean getParameterState(String name) {
        // Absent means false here; the named getters below choose their own defaults.
        return getParameterState(name, false);
    }

    /**
     * The yes/no value of a semantic-layer parameter; absent parameters are supported (true).
     */
    public boolean getSLParameter(String name) {
        // Unlike getParameterState, an absent parameter counts as supported.
        return getParameterState(name, true);
    }

    public boolean isHana() {
        return DB_TYPE_HANA.equalsIgnoreCase(getDBType());
    }

    public boolean isHive() {
        return DB_TYPE_HIVE.equalsIgnoreCase(getDBType());
    }

    /**
     * The value is trimmed and upper-cased before the enum lookup, so " none " gives NONE. A value
     * that names no SamplingMode also gives NONE instead of failing.
     */
    public SamplingMode getSamplingSupport() {
        String value = getSQLParameter("SAMPLING", SamplingMode.NONE.name()); //$NON-NLS-1$
        try {
            return SamplingMode.valueOf(value.trim().toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            return SamplingMode.NONE;
        }
    }

    /**
     * Names of the analytic functions (used with an OVER clause), upper case.
     */
    public List<String> getAnalyticalFunctions() {
        // A profile value replaces this list as a whole; it is not merged with it.
        return getList("ANALYTIC_FUNCTIONS", "RANK,DENSE_RANK,ROW_NUMBER,PERCENT_RANK,CUME_DIST,NTILE,LAG,LEAD,FIRST_VALUE,LAST_VALUE"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Names of the aggregate (group) functions, upper case.
     */
    public List<String> getGroupFunctions() {
        return getList("GROUP_FUNCTIONS", "SUM,COUNT,MIN,MAX,AVG,STDDEV,VARIANCE"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The database family ("Oracle", "NewDB", "Hive"...): the DB_TYPE parameter, else the first word
     * of the database name.
     */
    public String getDBType() {
        // A DB_TYPE that is present but empty is returned as empty, without falling back to the
        // database name.
        String dbType = this.parameters.get("DB_TYPE"); //$NON-NLS-1$
        if (dbType == null) {
            // Split on a single space after trimming: "Oracle 19" gives "Oracle", and an empty
            // database name gives an empty type.
            String[] words = getDatabase().trim().split(" "); //$NON-NLS-1$
            dbType = words.length > 0 ? words[0] : ""; //$NON-NLS-1$
        }
        return dbType;
    }

    /**
     * Default templates follow ANSI SQL; $1 marks where the argument goes. An empty default means
     * the database has no such form unless its profile gives one.
     */
    public String getTableDelimiter() {
        return getSQLParameter("TABLE_DELIMITER", "\"");
    }

    public String getBODateFormat() {
        return getSQLParameter("BO_DATE_FORMAT", "yyyy-MM-dd");
    }

    public String getBODateTimeFormat() {
        return getSQLParameter("BO_DATETIME_FORMAT", "yyyy-MM-dd HH:mm:ss");
    }

    public String getDateFormat() {
        return getSQLParameter("DATE_FORMAT", "yyyy-MM-dd");
    }

    /**
     * The template of a date literal, $D standing for the date; empty when the database has none.
     */
    public String getDateConstant() {
        return getSQLParameter("DATE_CONSTANT", ""); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public String getDateTimeFormat() {
        return getSQLParameter("DATETIME_FORMAT", "yyyy-MM-dd HH:mm:ss");
    }

    public String getDBDateFormat() {
        return getSQLParameter("DB_DATE_FORMAT", "yyyy-MM-dd HH:mm:ss");
    }

    public String getLastSchemaUpdateFormat() {
        return getSQLParameter("LAST_SCHEMA_UPDATE_FORMAT", "yyyy-MM-dd HH:mm:ss");
    }

    public String getNumericSeparator() {
        return getSQLParameter("NUMERIC_SEPARATOR", ".");
    }

    public String getSeparatorForComma() {
        return getSQLParameter("SEPARATOR_FOR_COMMA", ",");
    }

    public String getConcatOperator() {
        return getSQLParameter("CONCAT", "||");
    }

    public String getUnionExpression() {
        return getSQLParameter("UNION", "UNION");
    }

    public String getIntersectExpression() {
        return getSQLParameter("INTERSECT", "INTERSECT");
    }

    public String getMinusExpression() {
        return getSQLParameter("MINUS", "EXCEPT");
    }

    public String getGroupingSetSql() {
        return getSQLParameter("GROUPING_SETS", "");
    }

    public String getInnerJoin() {
        return getSQLParameter("INNER_JOIN", "INNER JOIN");
    }

    /**
     * Outer join syntax defaults to empty, meaning no special syntax unless the profile gives it;
     * OUTERJOINS_GENERATION defaults to ANSI_92.
     */
    public String getLeftOuter() {
        return getSQLParameter("LEFT_OUTER", "");
    }

    public String getRightOuter() {
        return getSQLParameter("RIGHT_OUTER", "");
    }

    public String getOuterJoinsGeneration() {
        return getSQLParameter("OUTERJOINS_GENERATION", "ANSI_92");
    }

    public String getUnicodePattern() {
        return getSQLParameter("UNICODE_PATTERN", "");
    }

    public String getVarGraphicPattern() {
        return getSQLParameter("VARGRAPHIC_PATTERN", "");
    }

    /**
     * Aggregation templates put their argument at $1, as in SUM($1).
     */
    public String getSqlSum() {
        return getSQLParameter("SUM", "SUM($1)");
    }

    public String getSqlCount() {
        return getSQLParameter("COUNT", "COUNT($1)");
    }

    public String getSqlCountDistinct() {
        return getSQLParameter("COUNT_DISTINCT", "COUNT(DISTINCT $1)");
    }

    public String getSqlMin() {
        return getSQLParameter("MIN", "MIN($1)");
    }

    public String getSqlMax() {
        return getSQLParameter("MAX", "MAX($1)");
    }

    public String getSqlAvg() {
        return getSQLParameter("AVG", "AVG($1)");
    }

    public String getSqlCoalesce() {
        return getSQLParameter("COALESCE", "COALESCE($1)");
    }

    /**
     * These three have no default, so they are empty unless the profile defines them.
     */
    public String getSqlCumSum() {
        return getSQLParameter("CUMSUM", "");
    }

    public String getSqlRank() {
        return getSQLParameter("RANK", "");
    }

    public String getSqlPercent() {
        return getSQLParameter("PERCENT", "");
    }

    /**
     * Caption templates take the date at $D, while the YEAR, QUARTER and MONTH templates further
     * down take their argument at $1.
     */
    public String getYearCaption() {
        return getSQLParameter("YEAR_CAPTION", "EXTRACT(YEAR FROM $D)");
    }

    public String getSemesterCaption() {
        return getSQLParameter("SEMESTER_CAPTION", "");
    }

    public String getSemesterKey() {
        return getSQLParameter("SEMESTER_KEY", "");
    }

    public String getQuarterCaption() {
        return getSQLParameter("QUARTER_CAPTION", "EXTRACT(QUARTER FROM $D)");
    }

    public String getQuarterKey() {
        return getSQLParameter("QUARTER_KEY", "");
    }

    public String getMonthCaption() {
        return getSQLParameter("MONTH_CAPTION", "EXTRACT(MONTH FROM $D)");
    }

    public String getMonthKey() {
        return getSQLParameter("MONTH_KEY", "");
    }

    public String getDayCaption() {
        return getSQLParameter("DAY_CAPTION", "EXTRACT(DAY FROM $D)");
    }

    public String getYearSql() {
        return getSQLParameter("YEAR", "EXTRACT(YEAR FROM $1)");
    }

    public String getQuarterSql() {
        return getSQLParameter("QUARTER", "EXTRACT(QUARTER FROM $1)");
    }

    public String getMonthSql() {
        return getSQLParameter("MONTH", "EXTRACT(MONTH FROM $1)");
    }

    /**
     * From here on, each yes/no option gives its default when absent; a present value other than
     * Y, YES or TRUE, such as "N" or "1", gives false.
     */
    public boolean isDelimitIdentifiers() {
        return getParameterState("DELIMIT_IDENTIFIERS", true);
    }

    public boolean isDelimitLowerCase() {
        return getParameterState("DELIMIT_LOWERCASE", false);
    }

    public boolean isQualifiersSupported() {
        return getParameterState("QUALIFIERS", true);
    }

    public boolean isOwnersSupported() {
        return getParameterState("OWNERS", true);
    }

    public boolean isBackQuoteForOwner() {
        return getParameterState("BACK_QUOTE_SUPPORTED", false);
    }

    public boolean isReverseTableWeight() {
        return getParameterState("REVERSE_TABLE_WEIGHT", false);
    }

    public boolean isPathFinderOff() {
        return getParameterState("PATH_FINDER_OFF", false);
    }

    /**
     * Defaults to true, so the OVER clause counts as available unless the profile says otherwise.
     */
    public boolean isOverSupported() {
        return getParameterState("OVER_CLAUSE", true);
    }

    public boolean isExternSortExcludeDistinct() {
        return getParameterState("EXTERN_SORT_EXCLUDE_DISTINCT", false);
    }

    public boolean isGroupByAliasSupported() {
        return getParameterState("GROUPBY_ALIAS", false);
    }

    public boolean isGroupByWithColumnIndexes() {
        return getParameterState("GROUPBYCOL", false);
    }

    public boolean isGroupBySupportsConstants() {
        return getParameterState("GROUPBY_CONSTANTS", true);
    }

    public boolean isGroupBySupportsComplexColumns() {
        return getParameterState("GROUPBY_COMPLEX_COLUMNS", true);
    }

    public boolean isOrderByWithColumnIndexes() {
        return getParameterState("ORDERBYCOL", true);
    }

    public boolean isNullAllowedInSelect() {
        return getParameterState("NULL_IN_SELECT", true);
    }

    public boolean isJoinSupported() {
        return getParameterState("JOIN", true);
    }

    public boolean isStructuralJoin() {
        return getParameterState("STRUCTURAL_JOIN", false);
    }

    public boolean isUpperLike() {
        return getParameterState("UPPER_LIKE", false);
    }

    public boolean isUseSQLContains() {
        return getParameterState("SQL_CONTAINS", false);
    }

    public boolean isHiveBetweenSupported() {
        return getParameterState("HIVE_BETWEEN", false);
    }

    public boolean acceptColumnsInViewDeclaration() {
        return getParameterState("COLUMNS_IN_VIEW_DECLARATION", true);
    }

    public boolean unionAllNotSupported() {
        return getParameterState("UNION_ALL_NOT_SUPPORTED", false);
    }

    /**
     * WITH clauses count as supported unless the profile sets the option to something other than
     * Y, YES or TRUE.
     */
    public boolean withClauseSupported() {
        return getParameterState("WITH_CLAUSE", true);
    }

    public boolean getAllowNonResultSortObject() {
        return getParameterState("ALLOW_NON_RESULT_SORT_OBJECT", true);
    }

    /**
     * Null means absent; the default is used only then.
     */
    private String getSQLParameter(String name, String defaultValue) {
        String value = this.parameters.get(name);
        return value == null ? defaultValue : value;
    }

    private boolean getParameterState(String name, boolean defaultValue) {
        String value = this.parameters.get(name);
        if (value == null) {
            return defaultValue;
        }
        // Trimmed first, so " y " reads as true.
        value = value.trim();
        return "Y".equalsIgnoreCase(value) || "YES".equalsIgnoreCase(value) || "TRUE".equalsIgnoreCase(value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    private List<String> getList(String name, String defaultValue) {
        List<String> result = new ArrayList<String>();
        // Empty items are dropped: "rank, ,lag" gives [RANK, LAG], and a parameter set to empty
        // gives an empty list.
        for (String item : getSQLParameter(name, defaultValue).split(",")) { //$NON-NLS-1$
            item = item.trim();
            if (item.length() > 0) {
                result.add(item.toUpperCase(Locale.ENGLISH));
            }
        }
        return result;
    }
}
