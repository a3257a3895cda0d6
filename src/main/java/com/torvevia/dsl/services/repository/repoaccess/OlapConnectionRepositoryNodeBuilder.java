/*
 * Builds OLAP connection repository items for the abstract node tree builder from CommonConnection
 * resources in the connections folder. The private constructor, reached through newInstance, gives
 * the superclass the kind string, the folder list and a new empty item map. Both item hooks
 * delegate to RepositoryItemBuilder with the superclass proxy and the caller's logon token. One
 * converts a whole list of nodes, and the other loads one item by CUID.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.util.List;
import java.util.Map;

/**
 * Repository node tree builder for OLAP connection items of the connections folder.
 */
public final class OlapConnectionRepositoryNodeBuilder extends AbstractRepositoryNodeTreeBuilder<CommonConnection, OlapConnectionItem> {
    /**
     * The connections folder is the only folder listed for this builder.
     */
    private static final RepoProxyConstants.Folders[] ITEM_TREE_FOLDER_TYPE_ARRAY =
        new RepoProxyConstants.Folders[] {RepoProxyConstants.Folders.CONNECTIONS_FOLDER};

    /**
     * Kind string that identifies connection resources.
     */
    private static final String SI_KIND_VALUE = "CommonConnection";

    public static RepositoryNodeTreeBuilder newInstance(RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        return new OlapConnectionRepositoryNodeBuilder(repositoryProxyInterface, sessionInfo, managedSession);
    }

    private OlapConnectionRepositoryNodeBuilder(RepositoryProxyInterface repositoryProxyInterface, SessionInfo sessionInfo, ManagedSession managedSession) {
        // A new RepositoryItemMap is created for each instance, so builders share no map; the
        // 131072 value goes to the superclass unchanged.
        super(repositoryProxyInterface, sessionInfo, managedSession,
                131072, SI_KIND_VALUE, ITEM_TREE_FOLDER_TYPE_ARRAY,
                new RepositoryItemBuilder.RepositoryItemMap<CommonConnection, OlapConnectionItem>());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int[] getRightBaseIdentifierArray(Map<String, String> accessRightPropertyBag) {
        // Returns null for every property bag.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected RepositoryItemBuilder.RepositoryItemMap<CommonConnection, OlapConnectionItem> buildRepositoryItemMap(List<NodeObject> nodeObjectList,
            String serializedLogonToken, Map<String, String> accessRightPropertyBag){
        // The access-right bag is ignored here; only the node list and the token reach the bulk
        // conversion.
        return RepositoryItemBuilder.buildOlapConnectionItems(this.getRepositoryProxyInterface(), serializedLogonToken, nodeObjectList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected OlapConnectionItem buildRepositoryItem(String serializedLogonToken, String resourceCUID) {
        // Loads one connection item by CUID through the same superclass proxy.
        return RepositoryItemBuilder.buildOlapConnectionItem(this.getRepositoryProxyInterface(), serializedLogonToken, resourceCUID);
    }

}
