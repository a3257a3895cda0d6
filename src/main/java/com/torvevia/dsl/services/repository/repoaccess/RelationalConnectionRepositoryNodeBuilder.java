/*
 * Builds repository node trees of relational connection items from the connections folder. It
 * configures the generic tree builder with the connection object kind, that folder and a new item
 * map, then supplies the connection-specific hooks. These hooks read the access-right base
 * identifiers from a property bag, turn a list of repository nodes into an item map, and build a
 * single item from a CUID. Item construction is delegated to static RepositoryItemBuilder methods,
 * using the proxy held by the base class.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.InternalSessionInfo;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.util.List;
import java.util.Map;

/**
 * This class manages retrieval of LDIS connection information: sticks the {@link CCIS}s into
 * this DSL's {@link RelationalConnectionItem}s.
 *
 */
public final class RelationalConnectionRepositoryNodeBuilder
extends AbstractRepositoryNodeTreeBuilder<CCIS, RelationalConnectionItem>
{
    /**
     * Folder types given to the base builder; it holds just the connections folder.
     */
    private static final RepoProxyConstants.Folders [] ITEM_TREE_FOLDER_TYPE_ARRAY = {RepoProxyConstants.Folders.CONNECTIONS_FOLDER};
    /**
     * Object kind string; passed to the base builder and also used as the key for the plug-in info
     * lookup in getPluginType.
     */
    private static final String SI_KIND_VALUE = "CCIS.DataConnection";
    private static final boolean COMPUTE_USE_CONNECTION_FOR_FREE_HAND_SQL_RIGHT_IDENTIFIER = false;

    /**
     * Key in the access-right property bag whose value must parse to the base identifier 9 to
     * produce a right array.
     */
    private static final String CONNECTION_RIGHT_PROPERTY_NAME = "connectionRight";


    /**
     * The constructor is private, so instances come only from this factory, typed as the
     * RepositoryNodeTreeBuilder interface.
     */
    public static RepositoryNodeTreeBuilder newInstance(
        RepositoryProxyInterface repositoryProxyInterface,
        SessionInfo sessionInfo,
        ManagedSession managedSession)
    {
        return new RelationalConnectionRepositoryNodeBuilder(
            repositoryProxyInterface,
            sessionInfo,
            managedSession);
    }

    private RelationalConnectionRepositoryNodeBuilder(
        RepositoryProxyInterface repositoryProxyInterface,
        SessionInfo sessionInfo,
        ManagedSession managedSession)
    {
        // The numeric argument and the fresh, raw-typed item map go to the base class unchanged;
        // their meaning is defined there.
        super(
            repositoryProxyInterface,
            sessionInfo,
            managedSession,
            1048576,
            SI_KIND_VALUE,
            ITEM_TREE_FOLDER_TYPE_ARRAY,
            new RepositoryItemBuilder.RepositoryItemMap());
    }

    /**
     * Returns a one-element array only when connectionRight parses to 9. "9" gives {9}, "7" gives
     * null, and "abc" is traced at debug level and gives null. A null bag or a missing key also
     * gives null, so callers must handle null rather than an empty array.
     */
    @Override
    protected int [] getRightBaseIdentifierArray(Map<String, String> accessRightPropertyBag)
    {
        int [] rightBaseIdentifierArray = null;
        if (accessRightPropertyBag != null)
        {
            final String connectionRightPropertyValue = accessRightPropertyBag.get(CONNECTION_RIGHT_PROPERTY_NAME);
            if (connectionRightPropertyValue != null)
            {
                try
                {
                    final int baseIdentifier = Integer.parseInt(connectionRightPropertyValue);
                    if (baseIdentifier == 9)
                    {
                        rightBaseIdentifierArray = new int [] {baseIdentifier};
                    }
                }
                catch (final NumberFormatException eNumberFormat)
                {
                    DevTrace.Debug(eNumberFormat, "RelationalCmsSecuredConnectionService." +
                        "buildRepositoryConnectionItems(" + CONNECTION_RIGHT_PROPERTY_NAME + "='%s')",
                        new Object [] {connectionRightPropertyValue});
                }
            }
        }

        return rightBaseIdentifierArray;
    }

    /**
     * Resolves the right base identifiers first, then builds every item for the given nodes in one
     * RepositoryItemBuilder call with the logon token and the resulting right identifier.
     */
    @Override
    protected RepositoryItemBuilder.RepositoryItemMap<CCIS, RelationalConnectionItem> buildRepositoryItemMap(
        List<NodeObject> nodeObjectList,
        String logonToken,
        Map<String, String> accessRightPropertyBag)
    {
        final RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
        final int [] rightBaseIdentifierArray = getRightBaseIdentifierArray(accessRightPropertyBag);
        // Null is assigned in both branches, so the builder receives a null right identifier
        // whatever the bag contains.
        final Integer rightIdentifier;
        if ((rightBaseIdentifierArray != null) && (rightBaseIdentifierArray.length > 0))
        {
            // the right identifier is not computed for the use-connection right
            rightIdentifier = null;
        }
        else
        {
            rightIdentifier = null;
        }

        return RepositoryItemBuilder.buildRelationalConnectionItems(
            repositoryProxyInterface,
            logonToken,
            nodeObjectList,
            rightIdentifier);
    }


    /**
     * Builds one connection item for a single CUID through RepositoryItemBuilder, using the proxy
     * held by the base class.
     */
    @Override
    protected RelationalConnectionItem buildRepositoryItem(
        String logonToken,
        String cuid)
    {
        return RepositoryItemBuilder.buildRelationalConnectionItem(
            getRepositoryProxyInterface(),
            logonToken,
            cuid);
    }

    /**
     * Looks up session info, plug-in manager and plug-in info in turn, and each step runs only if
     * the previous one produced a value. Any failure is logged as a warning and yields -1 instead
     * of an exception. For example, if the proxy rejects the logon token, both later lookups are
     * skipped and -1 is returned.
     */
    private static int getPluginType(
        RepositoryProxyInterface repositoryProxyInterface,
        String logonToken)
    {
        InternalSessionInfo internalSessionInfo;
        try
        {
            internalSessionInfo = repositoryProxyInterface.getInternalSessionInfo(logonToken);
        }
        catch (final RepoAccessException eRepoAccess)
        {
            TraceLog.Warning(eRepoAccess, "failed to get InternalSessionInfo from RepoProxy " +
                "for the logon token; giving up on getting the plug-in type.",
                new Object [] {});
            internalSessionInfo = null;
        }
        IPluginMgr pluginMgr;
        if (internalSessionInfo == null)
        {
            pluginMgr = null;
        }
        else
        {
            try
            {
                pluginMgr = internalSessionInfo.getPluginMgr();
            }
            catch (final Exception e)
            {
                TraceLog.Warning(e, "failed to get IPluginMgr from RepoProxy's InternalSessionInfo " +
                    "for the logon token; giving up on getting the plug-in type.",
                    new Object [] {});
                pluginMgr = null;
            }
        }
        IPluginInfo pluginInfo;
        if (pluginMgr == null)
        {
            pluginInfo = null;
        }
        else
        {
            try
            {
                pluginInfo = pluginMgr.getPluginInfo(SI_KIND_VALUE);
            }
            catch (final SDKException eSDK)
            {
                TraceLog.Warning(eSDK, "failed to get IPluginInfo from IPluginMgr " +
                    "for object kind %s; giving up on getting the plug-in type.",
                    new Object [] {SI_KIND_VALUE});
                pluginInfo = null;
            }
        }

        // -1 means the plug-in type could not be determined.
        return (pluginInfo == null) ? -1 : pluginInfo.getType();
    }
}
