/*
 * Builds alias tables in the target data foundation and detects when a target alias table points
 * at a different aliased table than its source. The create action reaches the target data
 * foundation through the ancestors of the parent's target analyzer. It builds the alias on the
 * target counterpart of the source's aliased table, copies the source's identity and naming
 * fields, and adds a table view plus the table to the target model. That counterpart is looked up
 * by identifier among the registered target analyzers, so it must already exist when a create or
 * modify action runs. Otherwise the action throws IllegalStateException.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.view.AbstractDataFoundationView;
import com.torvevia.mds.services.alias.AliasHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Analyzer used to create from the source data foundation a target alias table into the target
 * data foundation and to compare both tables to list actions to apply on the target model to make
 * it similar to the source.
 */
public class AliasTableAnalyzer extends TableAnalyzer<AliasTable>
{
    /**
     * Constructor.
     * 
     * @param table the source table (cannot be <code>null</code>)
     * @param solver the connection solver used to encode/decode expressions
     */
    public AliasTableAnalyzer(AliasTable table, IConnectionSolver solver)
    {
        super(table, solver);
    }

    @Override
    public String getType()
    {
        return "alias table";
    }
    
    @Override
    public List<RefreshAction> addCreateActions()
    {
        List<RefreshAction> actions = new ArrayList<>();
        
        // This priority ranks below table creation, so plain target tables are set up before an
        // alias table needs them.
        actions.add(properties.addAction(DataFoundationRefreshStructureService.ALIAS_TABLE_CREATION_PRIORITY, new CreateAction(this)
        {
            @Override
            protected void runAction()
            {
                Analyzer<?> targetParentAnalyzer = getParent().getTarget();
                DataFoundationAnalyzer targetDataFoundationAnalyzer = targetParentAnalyzer.getAncestor(DataFoundationAnalyzer.class);
                DataFoundation targetDataFoundation = targetDataFoundationAnalyzer.getObject();
                
                // The aliased table is resolved when the action runs, not when it is queued, so a
                // table created earlier in the same refresh can be found.
                AliasTable targetAliasTable = AliasHelper.createReflectiveAliasTable(getTargetAliasedTable());
                targetAliasTable.setDataSource(getDataSource(targetDataFoundation, object.getDataSource()));
                targetAliasTable.setIdentifier(object.getIdentifier());
                targetAliasTable.setBusinessName(object.getBusinessName());
                targetAliasTable.setDescription(object.getDescription());

                // The new table's view goes into the first data foundation view only, so the
                // target must have at least one view or get(0) throws IndexOutOfBoundsException.
                AbstractDataFoundationView targetDataFoundationView = targetDataFoundation.getDataFoundationViews().get(0);
                List<Table> targetTables = new ArrayList<>();
                targetTables.add(targetAliasTable);
                // The data foundation analyzer supplies the point where the new table view is
                // placed in the diagram.
                DataFoundationHelper.createTableViews(targetDataFoundationView, targetTables, targetDataFoundationAnalyzer.getNextTableViewPoint());
                
                targetDataFoundation.getTables().add(targetAliasTable);
                // Registers an analyzer for the new table under the parent's target analyzer, so
                // the table can be looked up as a target afterwards.
                addTargetAnalyzer(targetAliasTable, targetParentAnalyzer, -1);
            }
        }));

        return actions;
    }

    @Override
    public List<RefreshAction> addModifyActions(Analyzer<AliasTable> targetAnalyzer)
    {
        // Starts with the common table modifications from the superclass and adds only the
        // aliased-table check.
        List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);
        
        AliasTable targetTable = targetAnalyzer.getObject();
        Table sourceAliasedTable = object.getAliasedTable();
        Table targetAliasedTable = targetTable.getAliasedTable();

        // The tables are compared by identifier. The business names are passed only as the old and
        // new values shown for the action.
        if (!areIdentical(sourceAliasedTable.getIdentifier(), targetAliasedTable.getIdentifier()))
        {
            actions.add(properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY,
                    new ModifyAction(targetAnalyzer, targetAliasedTable.getBusinessName(), sourceAliasedTable.getBusinessName(),
                            "aliased table", "ALIASED_TABLE")
                    {
                        @Override
                        protected void runAction()
                        {
                            // Repoints the target alias to the target table whose identifier
                            // matches the source's aliased table, not to the source table itself.
                            targetTable.setAliasedTable(getTargetAliasedTable());
                        }
                    }));
        }

        return actions;
    }

    /**
     * Finds the target-model table that corresponds to the source's aliased table by its
     * identifier. It throws IllegalStateException when no target analyzer is registered under that
     * identifier.
     */
    private Table getTargetAliasedTable()
    {
        Object sourceAliasedTableIdentifier = object.getAliasedTable().getIdentifier();
        Analyzer<?> targetAliasedTableAnalyzer = properties.getTargetAnalyzer(sourceAliasedTableIdentifier);
        
        if (targetAliasedTableAnalyzer == null)
        {
            throw new IllegalStateException("Missing table: " + sourceAliasedTableIdentifier);
        }
        
        return (Table) targetAliasedTableAnalyzer.getObject();
    }
}
