/*
 * Collects SQL clause fragments in separate builders and assembles them into one statement string.
 * buildFullStatement joins the clauses in a fixed order and, when a sampling mode other than NONE
 * is set, lets a sampling generator rewrite the select or order-by part, append a sample clause,
 * or wrap the whole text. setStatement replaces the clauses with ready-made SQL and marks it
 * overloaded, so every build method then emits that text unchanged. appendWith prefixes the stored
 * WITH clause to whatever statement holds, so it must run after a build or setStatement call.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryParametersImpl;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.ISamplingGenerator;

import java.util.ArrayList;

public class SQLStatement
{
    /**
     * When true, statement already holds complete SQL and the build methods copy it instead of
     * assembling clauses. setStatement and appendWith set it, and clear resets it.
     */
    boolean isOverloadedSql = false;

    /**
     * Set once appendWith has prefixed the WITH clause, so later calls leave statement unchanged.
     */
    boolean isAddedWith = false;

    final StringBuilder select = new StringBuilder();

    final StringBuilder from = new StringBuilder();

    final StringBuilder where = new StringBuilder();

    final StringBuilder having = new StringBuilder();

    final StringBuilder groupBy = new StringBuilder();

    final StringBuilder orderBy = new StringBuilder();

    final StringBuilder when = new StringBuilder();

    private final StringBuilder with = new StringBuilder();
    
	private final SQLQueryGenerator generator;

    /**
     * Column aliases passed unchanged to every sampling call.
     */
    private final ArrayList<String> aliasColumns;

    public SQLStatement(SQLQueryGenerator generator, ArrayList<String> aliasColumns)
    {
		this.generator = generator;
        this.aliasColumns = aliasColumns;
    }

    /**
     * Empty until a build method, setStatement or appendWith assigns it; getAsString returns it as
     * is.
     */
    private String statement = "";

    public void clear()
    {
        isOverloadedSql = false;
        select.setLength(0);
        from.setLength(0);
        where.setLength(0);
        when.setLength(0);
        having.setLength(0);
        groupBy.setLength(0);
        with.setLength(0);
        statement = "";
    }

    public void setStatement( String statement )
    {
        // clear runs first because it resets isOverloadedSql to false, which the next line then
        // sets back to true.
        this.clear();
        this.statement = statement;
        isOverloadedSql = true;
    }

    protected void buildFullStatement()
    {
        // The overloaded text is already complete, and assembling the clauses here would overwrite
        // it.
        if(isOverloadedSql) return;
 
        final String endSql = UniverseHelper.getDynamicParameter(this.generator.getQueryUniverse().getUniverse(), DynamicParametersDictionary.END_SQL);

        ISamplingGenerator samplingGenerator = null;

        final QuerySpec query = this.generator.getQuery();

        SamplingMode sampling = query.getQueryParameters().getSamplingMode();
        // With sampling NONE, samplingGenerator stays null and every sampling branch below is
        // skipped.
        long sampleSize = 0;

        if(sampling != SamplingMode.NONE)
        {
            samplingGenerator = ISamplingGenerator.Factory.getInstance(this.generator.getQueryUniverse().getUniversePrms());
            // get the value of the size
            sampleSize = query.getQueryParameters().getSampleSize();
        }

        StringBuilder buffer = new StringBuilder();

        // Apply sampling is necessary
        StringBuilder tmpSelect = new StringBuilder();
        // The generator decides per clause kind whether it injects syntax. The boolean argument is
        // true when duplicated rows are not wanted.
        if(samplingGenerator!= null && samplingGenerator.hasSelectSyntax())
            tmpSelect.append(samplingGenerator.applySampling(select.toString(), ISamplingGenerator.SqlClause.SELECT, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
        else
            tmpSelect.append(select);
            
        // Fragments are joined with no separator, so each must carry its own keyword and spacing.
        buffer.append(tmpSelect);
        buffer.append(from);
        buffer.append(where);
        buffer.append(groupBy);
        buffer.append(having);
        buffer.append(when);

        StringBuilder tmpOrder = new StringBuilder();
        if(samplingGenerator != null  && samplingGenerator.hasOrderBySyntax())
            tmpOrder.append(samplingGenerator.applySampling(orderBy.toString(), ISamplingGenerator.SqlClause.ORDERBY, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
        else
            tmpOrder.append(orderBy);
        buffer.append(tmpOrder);
        if(samplingGenerator != null && samplingGenerator.hasSampleSyntax())
            buffer.append(samplingGenerator.applySampling("", ISamplingGenerator.SqlClause.SAMPLE, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));

        // VIEW wrapping covers the whole text built so far, including order by and any sample
        // clause.
        if(samplingGenerator !=null && samplingGenerator.hasViewSyntax())
        {
            String _tmp = buffer.toString();
            buffer = new StringBuilder();
            buffer.append(samplingGenerator.applySampling(_tmp, ISamplingGenerator.SqlClause.VIEW, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
        }

        // Runs after the VIEW step, so it wraps the already wrapped text, and only when duplicated
        // rows are off.
        if(samplingGenerator != null && samplingGenerator.hasViewForSelectDistinctSyntax() && !this.generator.getQuery().getQueryParameters().isDuplicatedRows())
        {
            String _tmp = buffer.toString();
            buffer = new StringBuilder();
            buffer.append(samplingGenerator.applySampling(_tmp, ISamplingGenerator.SqlClause.VIEWFORSELECTDISTINCT, sampling, sampleSize, !query.getQueryParameters().isDuplicatedRows(), aliasColumns));
        }

        // End SQL goes last, after any wrapping, and needs both the query flag and a non-null
        // parameter.
        if(((QueryParametersImpl)query.getQueryParameters()).isWithEndSQL() && endSql != null)
            buffer.append(endSql);

        statement = buffer.toString();
    }

    /**
     * Writes into the caller's buffer and leaves statement untouched. It applies no sampling or
     * end SQL and omits the when clause.
     */
    public void buildStatementWithOrderBy( StringBuilder buffer )
    {
        if(isOverloadedSql)
        {
            buffer.append(statement);
        }
        else
        {
            buffer.ensureCapacity(buffer.length() + select.length() + from.length() + where.length() + groupBy.length() + having.length() + when.length());
            buffer.append(select);
            buffer.append(from);
            buffer.append(where);
            buffer.append(groupBy);
            buffer.append(having);
            buffer.append(orderBy);
        }
    }

    /**
     * Same as the method above, but appends when instead of orderBy.
     */
    protected void buildStatementWithoutOrderBy( StringBuilder buffer )
    {
        if(isOverloadedSql)
        {
            buffer.append(statement);
        }
        else
        {
            buffer.ensureCapacity(buffer.length() + select.length() + from.length() + where.length() + groupBy.length() + having.length() + when.length());
            buffer.append(select);
            buffer.append(from);
            buffer.append(where);
            buffer.append(groupBy);
            buffer.append(having);
            buffer.append(when);
        }
    }

    /**
     * Stores select through having in statement, without when, order by, sampling or end SQL.
     * Overloaded text is left unchanged.
     */
    protected void buildSubQuerySql()
    {
        if(!isOverloadedSql)
        {
            StringBuilder buffer = new StringBuilder(select.length() + from.length() + where.length() + groupBy.length() + having.length());
            buffer.append(select);
            buffer.append(from);
            buffer.append(where);
            buffer.append(groupBy);
            buffer.append(having);
            statement = buffer.toString();
        }
    }

    /**
     * Copies the content, so later changes to the passed builder do not affect orderBy.
     */
    public void setOrderBy( StringBuilder order )
    {
        orderBy.setLength(0);
        orderBy.append(order);
    }

    public String getAsString()
    {
        return statement.toString();
    }

    /**
     * Add the WITH clause to the SQL
     */
    public void appendWith()
    {
        if (this.isAddedWith)
            return;
        
        if (with.length() == 0)
            return;

        // The WITH text is placed directly in front of the current statement with no separator.
        // For example, "WITH t AS (x) " plus "SELECT a" gives "WITH t AS (x) SELECT a".
        statement = this.with + statement;
        
        this.isAddedWith = true;
        
        // the statement is now treated as overloaded SQL
        this.isOverloadedSql = true;
    }

    /**
     * Replaces any earlier WITH text. statement changes only when appendWith is called.
     */
    public void setWith( String withClause )
    {
        this.with.setLength(0);
        this.with.append(withClause);
    }
}
