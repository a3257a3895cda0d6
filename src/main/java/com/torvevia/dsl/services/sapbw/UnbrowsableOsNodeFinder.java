package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;

/**
 * Finds OsNodes by technical name through a {@link BICSBrowser}.
 */
final class UnbrowsableOsNodeFinder
{
    /**
     * Returns the entry whose technical name matches exactly, else the first entry found, else
     * null when the browser finds nothing.
     */
    static IOsNode findInfoProvider(BICSBrowser browser, String technicalName)
    {
        IOsNode[] osNodes = browser.findInfoProvider(technicalName, true);
        return getBestOrFirstOrNull(osNodes, technicalName);
    }

    static IOsNode findInfoCubeHana(BICSBrowser browser, String technicalName)
    {
        // Unlike the other finders here, the first entry is taken as is, without matching the
        // technical name.
        IOsNode[] osNodes = browser.findInfoCubeHana(technicalName, true);
        return (osNodes == null || osNodes.length == 0) ? null : osNodes[0];
    }

    static IOsNode findInfoQuery(BICSBrowser browser, String technicalName)
    {
        IOsNode[] osNodes = browser.findInfoQuery(technicalName, true);
        return getBestOrFirstOrNull(osNodes, technicalName);
    }

    protected static IOsNode findInfoArea(BICSBrowser browser, String technicalName)
    {
        IOsNode[] osNodes = browser.findInfoArea(technicalName, true);
        return getBestOrFirstOrNull(osNodes, technicalName);
    }

    /**
     * If the null or empty OsNode array is passed then null is returned.
     * Otherwise, the array entry with a technicalName equal to the specified
     * technicalName is returned. If none of the entries match the specified
     * technicalName, the first entry in the specified array is returned.
     * 
     * @param osNodes Array of OsNodes, which may or may not contain one
     *            matching the given technicalName.
     * @param technicalName
     * @return The maybe null OsNode entry. Null is returned if the given
     *         osNodes is null or empty.
     */
    private static IOsNode getBestOrFirstOrNull(IOsNode[] osNodes, String technicalName)
    {
        IOsNode osNode = null;

        if (osNodes != null && osNodes.length > 0)
        {
            // If no entry matches technicalName, the first entry will be
            // returned rather than null.
            osNode = osNodes[0];

            // Try to find an osNode matching the input technicalName.
            for (IOsNode currentOsNode : osNodes)
            {
                // The comparison uses equals, so it is case-sensitive. A null technicalName
                // matches nothing, so the first entry is returned.
                if (technicalName != null && technicalName.equals(currentOsNode.getTechnicalName()) == true)
                {
                    osNode = currentOsNode;
                    break;
                }
            }
        }

        return osNode;
    }
}
