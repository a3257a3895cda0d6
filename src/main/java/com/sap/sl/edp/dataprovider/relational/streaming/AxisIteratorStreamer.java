/*
 * Presents the rows of one axis as an iterator by delegating every read to a fetcher shared with
 * the node that created it. The only state it keeps itself is a count of rows handed out, and
 * reset returns the owning node.
 */
package com.sap.sl.edp.dataprovider.relational.streaming;

import com.sap.sl.edp.dataprovider.relational.fetcher.RelationalFetcher;
import com.sap.sl.resultset.AxisIterator;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.Row;

public final class AxisIteratorStreamer implements AxisIterator
{
    private final RelationalFetcher fetcher;
    private final ResultNode node;
    /**
     * Counts calls to next since construction or the last reset, starting at 0; it is not checked
     * against hasNext.
     */
    private int position = 0;
    
    public AxisIteratorStreamer(RelationalFetcher fetcher, ResultNode node)
    {
        this.fetcher = fetcher;
        this.node = node;
    }

    @Override
    public int getPosition()
    {
        return position;
    }

    @Override
    public boolean hasNext()
    {
        return fetcher.hasNext();
    }

    @Override
    public Row next()
    {
        position++;
        return fetcher.fetchRow();
    }

    @Override
    public ResultNode reset()
    {
        // Closing before opening means the fetcher is reopened even if it was still open, and the
        // count goes back to 0 to match.
        fetcher.close();
        fetcher.open();
        position = 0;
        return node;
    }

    @Override
    public void close()
    {
        fetcher.close();
    }
}
