package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataRowImpl;
import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.torvevia.dsl.services.members.impl.ResultMemberImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.NativeQueryNode;

import java.util.HashMap;

/**
 * The fetcher used to return multiple rows in the unfolded ROLAP structure.
 */
public final class MultiRolapFetcher extends AbstractRolapFetcher<DepthRolapNode>
{

    public MultiRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, DataTableImpl dataTableImpl, int maxRows)
    {
        super(dataProvider, nativeQueryNode, dataTableImpl, maxRows);
    }

    @Override
    protected DataRowImpl createRow(DataTableImpl dataTableImpl)
    {
        return createDefaultDataRow();
    }

    @Override
    protected void updateDataRowValue(DataRowImpl dataRow, int index, Object value)
    {
        dataRow.setValue(index, value);
    }

    @Override
    protected void updateHierarchyDataRowValue(DataRowImpl dataRow, int index, ResultMemberImpl member)
    {
        // Every row gets the member, but a node is made only the first time its unique name
        // appears in this column. Repeated members therefore share one node.
        dataRow.setValue(index, member);

        String memberUniqueName = member.getKeyField().getString();
        HashMap<String, DepthRolapNode> parents = allParents[index];
        if (!parents.containsKey(memberUniqueName))
        {
            DepthRolapNode rolapNode = new DepthRolapNode();
            parents.put(memberUniqueName, rolapNode);
            updateRolapTrees(index, rolapNode, memberUniqueName, member.getParentUniqueName());
        }
    }

    @Override
    public void hierarchize()
    {
        // The numbers must be in place before sorting, because the comparator is given allParents
        // and rolapTrees, whose nodes carry them.
        applyDepth();

        // sort using the comparator that checks the rolap structure
        RolapRowComparator comparator = new RolapRowComparator(allParents, rolapTrees);
       
        sortRows(comparator);
    }

    /**
     * Assigns the depth of the member to each rolap node.
     */
    private void applyDepth()
    {
        // Null entries are columns without a hierarchy.
        for (int i = 0; i < rolapTrees.length; i++)
        {
            if (rolapTrees[i] != null)
            {
                applyDepth(rolapTrees[i]);
            }
        }
    }

    /**
     * Generates the depth for all nodes in a hierarchy.
     * 
     * @param hierarchy the rolap node representing a hierarchy.
     */
    private void applyDepth(RolapNode<DepthRolapNode> hierarchy)
    {
        // Numbering restarts at 0 for each hierarchy.
        int depth = 0;
        for (DepthRolapNode rolapNode : hierarchy.getNodes())
        {
            depth = applyDepth(rolapNode, depth);
        }
    }

    /**
     * Generates the depth for all the children of the node and its children. Recursive method.
     * 
     * @param rolapNode the node that is processed.
     * @param depth the depth that must be assigned to this node.
     * 
     * @return the depth that must be assigned to the next node in the hierarchy.
     */
    private int applyDepth(DepthRolapNode rolapNode, int depth)
    {
        // The value is a running pre-order position across the whole hierarchy, not a level. For
        // root children A (with children B and C) and D, the values are A=0, B=1, C=2 and D=3.
        rolapNode.setDepth(depth);
        depth++;
        for (DepthRolapNode childNode : rolapNode.getNodes())
        {
            depth = applyDepth(childNode, depth);
        }
        return depth;
    }

    @Override
    protected RolapNode<DepthRolapNode> createRolapNode()
    {
        return new DepthRolapNode();
    }

}
