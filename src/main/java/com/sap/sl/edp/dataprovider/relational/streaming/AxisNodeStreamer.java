/*
 * An axis node whose column, row and grouping metadata all come from the fetcher it was built
 * with. The node itself stores only its ordinal, its grouping id and a strict flag. createIterator
 * hands out iterators that share that same fetcher, so every iterator of one node reads from,
 * resets and closes one fetcher. setStrict keeps the node's flag and the fetcher's flag in step.
 */
package com.sap.sl.edp.dataprovider.relational.streaming;

import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.AxisNode;
import com.sap.sl.resultset.ColumnDescriptor;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;

import java.util.List;

public final class AxisNodeStreamer implements AxisNode , ConfigurableNode
{
    private int ordinal;
    private int groupingId;
    private RelationalFetcher fetcher;
    private boolean strict;
        
    public AxisNodeStreamer(RelationalFetcher fetcher , int ordinal,int groupingId) 
    {               
        this.fetcher = fetcher;
        this.ordinal = ordinal;
        this.groupingId = groupingId;
    }
    
    @Override
    public AxisIterator createIterator()
    {
        // Each call builds a new iterator over the same fetcher instance and passes this node, so
        // the iterator's reset returns this node.
        return new AxisIteratorStreamer(fetcher,this);
    }

    @Override
    public int getAxisOrdinal()
    {
        return ordinal;
    }

    @Override
    public int getColumnCount()
    {
        return fetcher.getColumnCount();
    }

    @Override
    public ColumnDescriptor getColumnDescriptor(int index)
    {
        return fetcher.getColumnDescriptor(index);
    }

    @Override
    public int getRowCount()
    {
        return fetcher.getRowCount();
    }

    @Override
    public boolean hasIncompatibleObjects()
    {
        return false;
    }
    
    @Override
    public List<ResultNode> getChildren()
    {
        // The node reports no children as null rather than an empty list, so callers must check
        // for null before iterating.
        return null;
    }


    @Override
    public ResultNodeType getNodeType()
    {       
        return ResultNodeType.AXIS;
    }
    
    @Override
    public boolean hasMultipleGroupings()
    {
        // True only when this node's own grouping id is negative and the fetcher reports at least
        // one grouping id. For example, groupingId -1 with fetcher ids [0, 3] gives true, while
        // groupingId 0 gives false whatever the fetcher holds. The null check comes before size,
        // so a null list yields false.
        return ((groupingId < 0) && (fetcher.getGroupingIds() != null) && (fetcher.getGroupingIds().size() > 0));      
    }

    
    @Override
    public int getGroupingIdentifier()
    {
        return groupingId;
    }

    @Override
    public List<Integer> getGroupingIds()
    {
        return fetcher.getGroupingIds();
    }

    @Override
    public int getGroupingIdIndex()
    {
        return fetcher.getGroupingIdIndex();
    }

    @Override
    public int getBaseGroupingId()
    {
        return fetcher.getBaseGroupingId();
    }

    @Override
    public List<Integer> getGroupingValues()
    {
        return fetcher.getGroupingValues();
    }

    @Override
    public boolean isStrict()
    {
        return strict;
    }

    @Override
    public void setStrict(boolean strict)
    {
        // The flag is stored locally and also forwarded, so isStrict reports what the fetcher was
        // told.
        this.strict = strict;
        fetcher.setStrict(strict);
    }
}
