package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Finds OsNodes by technical name in the tree that a {@link BICSBrowser} browses, so that the
 * node found can itself be browsed. The tree is walked level by level from its roots.
 */
final class BrowsableOsNodeFinder
{
    private BrowsableOsNodeFinder()
    {
    }

    static IOsNode findInfoProvider(BICSBrowser browser, String technicalName)
    {
        return find(browser, technicalName);
    }

    static IOsNode findInfoArea(BICSBrowser browser, String technicalName)
    {
        return find(browser, technicalName);
    }

    /**
     * Returns the first node, in breadth-first order, whose technical name is the given one, or
     * null when the tree holds none.
     */
    private static IOsNode find(BICSBrowser browser, String technicalName)
    {
        if (technicalName == null)
        {
            return null;
        }
        Deque<IOsNode> pending = new ArrayDeque<IOsNode>();
        add(pending, browser.getRootNodes());
        while (!pending.isEmpty())
        {
            IOsNode node = pending.removeFirst();
            if (technicalName.equals(node.getTechnicalName()))
            {
                return node;
            }
            add(pending, browser.getChildren(node));
        }
        return null;
    }

    private static void add(Deque<IOsNode> pending, IOsNode[] nodes)
    {
        if (nodes != null)
        {
            for (IOsNode node : nodes)
            {
                if (node != null)
                {
                    pending.addLast(node);
                }
            }
        }
    }
}
