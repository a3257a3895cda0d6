/*
 * Chooses, for each kind of data foundation object, the analyzer that compares a source model
 * object with its target counterpart and builds the refresh actions for it. One connection solver,
 * given at construction, is handed to the analyzers for tables, joins and columns, which encode or
 * decode SQL expressions. Analyzers for the data foundation itself, contexts, views, lists of
 * values, prompts and list nodes get no solver. The priority constants are passed by analyzers to
 * the shared action list, so they set how the kinds of actions rank against each other.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.CalculatedColumn;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.ListNode;
import com.torvevia.mds.services.refreshStructure.MandatoryListAnalyzer;
import com.torvevia.mds.services.refreshStructure.RefreshStructureService;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.AliasTableAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.CalculatedColumnAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.ContextAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DataFoundationAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DataFoundationLovAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DataFoundationPromptAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DataFoundationViewAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DatabaseColumnAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.DerivedTableAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.FederatedTableAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.InputColumnAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.JoinAnalyzer;
import com.torvevia.mds.services.refreshStructure.datafoundation.analyzers.SQLTableAnalyzer;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * Refresh Structure Service to compare a target data foundation model with a source data foundation
 * model.
 */
public class DataFoundationRefreshStructureService extends RefreshStructureService
{
    /**
     * The creation priorities step down by 10 from Integer.MAX_VALUE. List-of-values and prompt
     * creation rank above renaming, then tables, alias tables, columns, joins and contexts, and
     * all other actions use MEDIUM_ACTION_PRIORITY. For example, an alias table (MAX_VALUE - 30)
     * ranks below the plain tables it can refer to (MAX_VALUE - 20) and above the columns that go
     * in it (MAX_VALUE - 40).
     */
    public static final int LOV_PROMPT_CREATION_PRIORITY = Integer.MAX_VALUE;
    public static final int ENTITY_RENAMING_PRIORITY = Integer.MAX_VALUE - 10;
    public static final int TABLE_CREATION_PRIORITY = Integer.MAX_VALUE - 20;
    public static final int ALIAS_TABLE_CREATION_PRIORITY = Integer.MAX_VALUE - 30;
    public static final int COLUMN_CREATION_PRIORITY = Integer.MAX_VALUE - 40;
    public static final int JOIN_CREATION_PRIORITY = Integer.MAX_VALUE - 50;
    public static final int CONTEXT_CREATION_PRIORITY = Integer.MAX_VALUE - 60;
    public static final int MEDIUM_ACTION_PRIORITY = 0;

    /**
     * Shared with every analyzer that encodes or decodes expressions against a connection.
     */
    protected final IConnectionSolver solver;

    /**
     * Constructor.
     * 
     * @param solver the connection solver used to encode/decode expressions
     */
    public DataFoundationRefreshStructureService(IConnectionSolver solver)
    {
        super(true);
        this.solver = solver;
    }

    /**
     * The order of the instanceof checks matters. CalculatedColumn is a Column subtype, as the
     * ColumnAnalyzer bound shows, so the checks for specific column kinds must stay before the
     * Column branch, or those columns would get a DatabaseColumnAnalyzer. A new analyzer is built
     * on each call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Analyzer<T> getAnalyzer(T object)
    {
        if (object instanceof DataFoundation)
        {
            return (Analyzer<T>) new DataFoundationAnalyzer((DataFoundation) object);
        }
        else if (object instanceof SQLTable)
        {
            return (Analyzer<T>) new SQLTableAnalyzer((SQLTable) object, solver);
        }
        else if (object instanceof AliasTable)
        {
            return (Analyzer<T>) new AliasTableAnalyzer((AliasTable) object, solver);
        }
        else if (object instanceof DerivedTable)
        {
            return (Analyzer<T>) new DerivedTableAnalyzer((DerivedTable) object, solver);
        }
        else if (object instanceof FederatedTable)
        {
            return (Analyzer<T>) new FederatedTableAnalyzer((FederatedTable) object, solver);
        }
        else if (object instanceof Join)
        {
            return (Analyzer<T>) new JoinAnalyzer((Join) object, solver);
        }
        else if (object instanceof CalculatedColumn)
        {
            return (Analyzer<T>) new CalculatedColumnAnalyzer((CalculatedColumn) object, solver);
        }
        else if (object instanceof InputColumn)
        {
            return (Analyzer<T>) new InputColumnAnalyzer((InputColumn) object, solver);
        }
        else if (object instanceof Column)
        {
            return (Analyzer<T>) new DatabaseColumnAnalyzer((Column) object, solver);
        }
        else if (object instanceof Context)
        {
            // Contexts are the only objects here given a generic analyzer, typed explicitly on
            // Context.
            return (Analyzer<T>) new ContextAnalyzer<Context>((Context) object);
        }
        else if (object instanceof AbstractDataFoundationView)
        {
            return (Analyzer<T>) new DataFoundationViewAnalyzer((AbstractDataFoundationView) object);
        }
        else if (object instanceof Lov)
        {
            return (Analyzer<T>) new DataFoundationLovAnalyzer((Lov) object);
        }
        else if (object instanceof Prompt)
        {
            return (Analyzer<T>) new DataFoundationPromptAnalyzer((Prompt) object);
        }
        else if (object instanceof ListNode)
        {
            // List nodes are handled by a generic analyzer from the base refresh package rather
            // than a data foundation one.
            return (Analyzer<T>) new MandatoryListAnalyzer((ListNode) object);
        }
        // A null object passes none of the checks, and object.getClass() then throws
        // NullPointerException instead of this exception.
        throw new IllegalStateException("Unknown type : " + object.getClass());
    }
}
