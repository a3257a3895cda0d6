/*
 * Base class for comparing and creating columns. Subclasses supply the new column object and may
 * finish it after the shared fields are copied. The create action calls createColumn, copies the
 * shared source properties, calls setCreatedColumn, appends the column to the table of the nearest
 * TableAnalyzer ancestor of the parent's target, and registers a target analyzer for it. Other
 * actions move a column to another table, reorder it within its table, sync its data type and its
 * nullable, unsigned and visible flags, delete it along with its joins, or rename it. Changing the
 * data type or the name also refreshes the decoded expressions of the joins that use the column,
 * through the shared solver.
 */
package com.torvevia.mds.services.refreshStructure.datafoundation.analyzers;

import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.JoinHelper;
import com.torvevia.mds.services.refreshStructure.Analyzer;
import com.torvevia.mds.services.refreshStructure.RefreshAction;
import com.torvevia.mds.services.refreshStructure.actions.CreateAction;
import com.torvevia.mds.services.refreshStructure.actions.DeleteAction;
import com.torvevia.mds.services.refreshStructure.actions.InsideMoveAction;
import com.torvevia.mds.services.refreshStructure.actions.ModifyAction;
import com.torvevia.mds.services.refreshStructure.actions.MoveAction;
import com.torvevia.mds.services.refreshStructure.datafoundation.DataFoundationRefreshStructureService;
import com.torvevia.mds.services.solver.IConnectionSolver;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Abstract class for Analyzers used by the {@link DataFoundationRefreshStructureService} to compare
 * columns belonging to a source data foundation model with columns belonging to a target data
 * foundation model.
 * 
 * @param <T> the type of the column compared by the analyzer
 */
public abstract class ColumnAnalyzer<T extends Column> extends EntityAnalyzer<T>
{
    /**
     * Used when refreshing the expressions of joins that depend on this column's type or name.
     */
    protected final IConnectionSolver solver;

    /**
     * Constructor.
     * 
     * @param column the source column (cannot be <code>null</code>)
     * @param solver the connection solver used to encode/decode expressions
     */
    public ColumnAnalyzer(T column, IConnectionSolver solver)
    {
        super(column);
        this.solver = solver;
    }
    
    /**
     * The analyzer's identifier is the column's own model identifier, so source and target columns
     * with the same identifier are treated as counterparts.
     */
    @Override
    public Object getIdentifier()
    {
        return object.getIdentifier();
    }
    
    @Override
    public String getType() 
    {
        return "column";
    }
    
    @Override
    public List<RefreshAction> addCreateActions()
    {
        List<RefreshAction> actions = new ArrayList<>();

        // This priority ranks below table and alias table creation, so the owning target table
        // exists before a column is added to it.
        actions.add(properties.addAction(DataFoundationRefreshStructureService.COLUMN_CREATION_PRIORITY, new CreateAction(this)
        {
            @Override
            protected void runAction()
            {
                Analyzer<?> targetParentAnalyzer = getParent().getTarget();
                // createColumn runs first. For calculated columns it already encodes the
                // expression against the target data foundation.
                T targetColumn = createColumn();
                Table targetTable = (Table) targetParentAnalyzer.getAncestor(TableAnalyzer.class).getObject();
                
                targetColumn.setIdentifier(object.getIdentifier());
                targetColumn.setBusinessName(object.getBusinessName());
                targetColumn.setDescription(object.getDescription());
                targetColumn.setDataType(object.getDataType());
                targetColumn.setNullable(object.isNullable());
                targetColumn.setUnsigned(object.isUnsigned());
                targetColumn.setVisible(object.isVisible());
                // Runs after the shared fields are set, so a subclass can add to them or override
                // them.
                setCreatedColumn(targetColumn);

                targetTable.getColumns().add(targetColumn);
                // Registers the new column's analyzer so later actions can find it as a target.
                properties.createTargetAnalyzer(targetColumn, targetParentAnalyzer,-1);
            }
        }));

        return actions;
    }
    
    @Override
    public RefreshAction addMoveAction(Analyzer<T> targetAnalyzer)
    {
        return properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY,
                new MoveAction(targetAnalyzer, this)
                {
                    @Override
                    protected void runAction()
                    {
                        // The column is removed from its old table first and then appended at the
                        // end of the new table's column list. Its final position there depends on
                        // later reorder actions.
                        T targetColumn = targetAnalyzer.getObject();
                        Table targetOldTable = targetColumn.getTable();
                        targetOldTable.getColumns().remove(targetColumn);
                        
                        Analyzer<?> targetParentAnalyzer = getParent().getTarget();
                        // The new table is the nearest TableAnalyzer ancestor of the parent's
                        // target analyzer, just as in creation.
                        Table targetNewTable = (Table) targetParentAnalyzer.getAncestor(TableAnalyzer.class).getObject();
                        targetNewTable.getColumns().add(targetColumn);
                    }
                });
    }
    
    @Override
    public RefreshAction addInsideMoveAction(int location)
    {
        return properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY, new InsideMoveAction(this, location)
        {
            @Override
            protected void runAction()
            {
                // EList.move shifts the other columns. For example, with [A, B, C], moving C to
                // index 0 gives [C, A, B]. The location must be a valid index in the list.
                EList<Column> columns = object.getTable().getColumns();
                columns.move(location, object);
            }
        });
    }

    @Override
    public List<RefreshAction> addModifyActions(Analyzer<T> targetAnalyzer)
    {
        List<RefreshAction> actions = super.addModifyActions(targetAnalyzer);

        Column targetColumn = targetAnalyzer.getObject();
        SQLDataType sourceDataType = object.getDataType();
        SQLDataType targetDataType = targetColumn.getDataType();

        // The data types are compared as objects, and only their names are passed as the old and
        // new values shown for the action.
        if (!areIdentical(sourceDataType, targetDataType))
        {
            actions.add(properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY,
                    new ModifyAction(targetAnalyzer, targetDataType.getName(), sourceDataType.getName(), "data type", "COLUMN_SQL_DATA_TYPE") 
                    {
                        @Override
                        protected void runAction()
                        {
                            // The source's data type object is set on the target as it is.
                            targetColumn.setDataType(sourceDataType);
                            
                            // update the expressions of the joins using this column
                            JoinHelper.updateDecodedJoinsExpression(targetColumn, solver);
                        }
                    }));
        }
        
        // The nullable, unsigned and visible flags are each checked separately, so a column can
        // get up to three flag actions plus one data type action in a single pass.
        if (object.isNullable() != targetColumn.isNullable())
        {
            actions.add(properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY, 
                    new ModifyAction(targetAnalyzer, targetColumn.isNullable(), object.isNullable(), "is nullable", "COLUMN_IS_NULLABLE") 
                    {
                        @Override
                        protected void runAction()
                        {
                            targetColumn.setNullable(object.isNullable());
                        }
                    }));
        }
        
        if (object.isUnsigned() != targetColumn.isUnsigned())
        {
            actions.add(properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY, 
                    new ModifyAction(targetAnalyzer, targetColumn.isUnsigned(), object.isUnsigned(), "is unsigned", "COLUMN_IS_UNSIGNED") 
                    {
                        @Override
                        protected void runAction()
                        {
                            targetColumn.setUnsigned(object.isUnsigned());
                        }
                    }));
        }
        
        if (object.isVisible() != targetColumn.isVisible())
        {
            actions.add(properties.addAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY, 
                    new ModifyAction(targetAnalyzer, targetColumn.isVisible(), object.isVisible(), "is visible", "COLUMN_IS_VISIBLE") 
                    {
                        @Override
                        protected void runAction()
                        {
                            targetColumn.setVisible(object.isVisible());
                        }
                    }));
        }

        return actions;
    }

    /**
     * {@inheritDoc}
     * <br>
     * Deleting a column automatically deletes the joins using it.
     */
    @Override
    public RefreshAction addDeleteAction()
    {
        // The delete action records the column and each join that uses it as deleted objects.
        return addDeleteAction(DataFoundationRefreshStructureService.MEDIUM_ACTION_PRIORITY, new DeleteAction(this)
        {
            @Override
            protected void runAction()
            {
                addDeletedObject(object);
                
                // add joins linked to the deleted column for indirect deletion
                for (Join join : JoinHelper.getJoins(object))
                {
                    addDeletedObject(join);
                }
            }
        });
    }

    @Override
    protected void changeName(T targetColumn, String newName)
    {
        // The superclass performs the rename first, so the joins are rebuilt with the new column
        // name.
        super.changeName(targetColumn, newName);
        
        // update the expressions of the joins using this column
        JoinHelper.updateDecodedJoinsExpression(targetColumn, solver);
    }

    /**
     * Returns a new column that will be possibly added to the target data foundation.
     * 
     * @return a new column (cannot be <code>null</code>)
     */
    protected abstract T createColumn();
    
    /**
     * Completes the created target column once its common properties have been set.
     * 
     * @param targetColumn the created target column
     */
    protected void setCreatedColumn(T targetColumn)
    {
        // does nothing by default
    }
}
