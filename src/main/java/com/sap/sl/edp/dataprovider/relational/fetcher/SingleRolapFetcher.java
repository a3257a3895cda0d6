/*
 * Buffers each fetched record as a RolapRow instead of a data row, and links the row that first
 * introduces each member into a per-column ROLAP tree. hierarchize then walks the first
 * hierarchical column's tree depth-first, adding each node's row before its children's rows. The
 * output therefore holds one row per distinct member, in parent-before-child order.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;

import java.util.HashMap;

/**
 * The fetcher used for returning a single row per member in the unfolded ROLAP structure.
 */
public class SingleRolapFetcher extends AbstractRolapFetcher<RolapRowRolapNode>
{
    /**
     * Row being filled for the current record; createRow replaces it, and any node created while
     * it is current captures it.
     */
    private RolapRow currentRow;

    public SingleRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, DataTableImpl dataTableImpl,
            int maxRows)
    {
        super(dataProvider, nativeQueryNode, dataTableImpl, maxRows);
    }

    @Override
    protected DataRowImpl createRow(DataTableImpl dataTable)
    {
        currentRow = new RolapRow(dataTable.getColumnsCount());
        // Returns null, so the base data row goes unused; values reach currentRow through the
        // update methods instead.
        return null;
    }

    @Override
    protected void updateDataRowValue(DataRowImpl dataRow, int index, Object value)
    {
        currentRow.addValue(index, value);
    }

    @Override
    protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int index, ResultMemberImpl member)
    {
        currentRow.addValue(index, member);
        String memberUniqueName = member.getKeyField().getString();
        HashMap<String, RolapRowRolapNode> parents = allParents[index];
        // Only the first row carrying a given member becomes its node; later rows repeating that
        // member are not added to the tree.
        if (!parents.containsKey(memberUniqueName))
        {
            RolapRowRolapNode rolapNode = new RolapRowRolapNode(currentRow);
            parents.put(memberUniqueName, rolapNode);
            updateRolapTrees(index, rolapNode, memberUniqueName, member.getParentUniqueName());
        }
    }

    @Override
    public void hierarchize()
    {
        // Only the first hierarchical column drives the output; other hierarchy columns do not
        // affect the order here.
        RolapNode<RolapRowRolapNode> hierarchy = getHierarchy();
        for (RolapRowRolapNode rolapNode : hierarchy.getNodes())
        {
            hierarchize(rolapNode);
        }
    }

    /**
     * Returns the first hierarchy that exists in the result set, or null if there is none.
     */
    private RolapNode<RolapRowRolapNode> getHierarchy()
    {
        for (int i = 0; i < rolapTrees.length; i++)
        {
            if (rolapTrees[i] != null)
            {
                return rolapTrees[i];
            }
        }
        return null;
    }

    /**
     * Pre-order walk: the parent's row is added before any of its descendants' rows.
     */
    private void hierarchize(RolapRowRolapNode rolapNode)
    {
        generateDataRow(rolapNode);
        for (RolapRowRolapNode childNode : rolapNode.getNodes())
        {
            hierarchize(childNode);
        }
    }

    private void generateDataRow(RolapRowRolapNode rolapNode)
    {
        RolapRow rolapRow = rolapNode.getRolapRow();
        addRow(rolapRow.values);
    }

    @Override
    protected RolapNode<RolapRowRolapNode> createRolapNode()
    {
        return new RolapRowRolapNode();
    }

}
