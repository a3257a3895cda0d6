/*
 * Builds, for each hierarchical column, a tree of ROLAP nodes from members that may arrive in any
 * order, and leaves the node type and final ordering to subclasses. openFinish must run first: it
 * creates the roots and an empty parent map and orphan map for each column. Subclasses record each
 * new member's node in allParents and then call updateRolapTrees. That method hangs the node under
 * a known parent, or keeps it at the root and parks it under the parent's name until the parent
 * arrives.
 */
package com.sap.sl.edp.dataprovider.relational.fetcher;

import com.torvevia.dsl.services.data.datatable.impl.DataTableImpl;
import com.sap.sl.edp.dataprovider.relational.RelationalDataProvider;
import com.sap.sl.queryexecutionplan.HierarchicalRelationalQueryObject;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An abstract base class for the fetchers with rolap hierarchies.
 */
public abstract class AbstractRolapFetcher<T extends RolapNode<?>> extends AbstractDefaultRelationalFetcher
{
    /**
     * One root per column, indexed like the query objects; entries stay null for columns that are
     * not hierarchical.
     */
    protected RolapNode<T>[] rolapTrees;

    /**
     * Map with all possible parents in hierarchy.
     * Key: parent uniquename, value: rolap node with the uniquename
     */
    protected HashMap<String, T>[] allParents;
    
    /**
     * All members which would belong in the hierarchy but for now don't have a parent.
     */
    private HashMap<String, List<T>>[] allChildren;
    
    protected AbstractRolapFetcher(RelationalDataProvider dataProvider, NativeQueryNode nativeQueryNode, DataTableImpl dataTableImpl, int maxRows)
    {
        super(dataProvider, nativeQueryNode, dataTableImpl, maxRows);
    }

    @Override
    protected void openFinish()
    {
        this.rolapTrees = new RolapNode[getColumnCount()];

        for (int i = 0; i < getQueryObjects().size(); i++)
        {
            QueryObject queryObject = getQueryObjects().get(i);
            if (queryObject instanceof HierarchicalRelationalQueryObject)
            {
                // Only hierarchical columns get a root, and updateRolapTrees adds to this root
                // directly, so it must only be called with these indexes.
                rolapTrees[i] = createRolapNode();
            }
        }

        // Unchecked casts are needed because Java cannot create generic arrays; every column gets
        // both maps, hierarchical or not.
        this.allParents = (HashMap<String, T>[]) new HashMap[getColumnCount()];
        this.allChildren = (HashMap<String, List<T>>[]) new HashMap[getColumnCount()];
        for (int i = 0; i < getColumnCount(); i++)
        {
            this.allParents[i] = new HashMap<String, T>();
            this.allChildren[i] = new HashMap<String, List<T>>();
        }
    }

    /**
     * Example: member B naming parent A arrives first, so B goes to the root and into the orphan
     * list under key A. When A arrives with no parent, it goes to the root; B then moves under A
     * and leaves the root, and key A is dropped, giving root [A] and A [B].
     */
    protected void updateRolapTrees(int index, T rolapNode, String memberUniqueName, String parentUniqueName)
    {
        HashMap<String, T> parents = allParents[index];
        HashMap<String, List<T>> children = allChildren[index];
        
        // Callers put each node into allParents before calling here, so a parent seen earlier is
        // found.
        if (parents.containsKey(parentUniqueName))
        {
            RolapNode parentNode = parents.get(parentUniqueName);
            parentNode.getNodes().add(rolapNode);
        }
        else
        {
            // parent is not in the cache. A member that names a parent is kept aside
            // until that parent arrives; meanwhile it stays at the root.
            if (parentUniqueName != null && parentUniqueName.length() > 0)
            {
                List<T> members;
                if (children.containsKey(parentUniqueName))
                {
                    members = children.get(parentUniqueName);
                }
                else
                {
                    members = new ArrayList<T>();
                    children.put(parentUniqueName, members);
                }
                
                members.add(rolapNode);
                rolapTrees[index].getNodes().add(rolapNode);
            }
            else
            {
                rolapTrees[index].getNodes().add(rolapNode);
            }
        }
        
        // The new node may itself be the awaited parent of earlier orphans, which are reattached
        // beneath it and taken off the root.
        if (children.containsKey(memberUniqueName))
        {
            RolapNode parentNode = rolapNode;
            parentNode.getNodes().addAll(
                    children.get(memberUniqueName));
            
            rolapTrees[index].getNodes().removeAll(
                    children.get(memberUniqueName));
            children.remove(memberUniqueName);
        }
    }

    protected abstract RolapNode<T> createRolapNode();

    public abstract void hierarchize();
}
