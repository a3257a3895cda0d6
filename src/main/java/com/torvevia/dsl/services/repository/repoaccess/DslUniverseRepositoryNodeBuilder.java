/*
 * Builds DSL universe repository items for the abstract node tree builder. The superclass is
 * configured with a kind string and the universes folder, and these overrides supply how items are
 * built. Instances come only from newInstance, because the constructor is private. Single items
 * are loaded by CUID through RepositoryItemBuilder, using the proxy held by the superclass. The
 * bulk map hook throws, and the access-right identifiers are null.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.UniverseSpec;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.DslUniverseItem;

import java.util.List;
import java.util.Map;

/**
 * Repository node tree builder for DSL universe items of the universes folder.
 */
public final class DslUniverseRepositoryNodeBuilder extends AbstractRepositoryNodeTreeBuilder<UniverseSpec, DslUniverseItem> {
    /**
     * Single-element array, so the universes folder is the only folder handed to the superclass.
     */
    private static final RepoProxyConstants.Folders[] ITEM_TREE_FOLDER_TYPE_ARRAY =
        new RepoProxyConstants.Folders[] {RepoProxyConstants.Folders.UNIVERSES_FOLDER};

    /**
     * Kind value that identifies DSL universe resources; it is passed to the superclass together
     * with the folder list.
     */
    private static final String SI_KIND_VALUE = "DSL.MetaDataFile";

    public static RepositoryNodeTreeBuilder newInstance(RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        return new DslUniverseRepositoryNodeBuilder(repositoryProxyInterface, sessionInfo, managedSession);
    }

    private DslUniverseRepositoryNodeBuilder(RepositoryProxyInterface repositoryProxyInterface, SessionInfo sessionInfo, ManagedSession managedSession) {
        // Uses the constructor form that takes no item map, unlike the OLAP connection builder;
        // the 4096 value is passed through unchanged.
        super(repositoryProxyInterface, sessionInfo, managedSession,
                4096, SI_KIND_VALUE, ITEM_TREE_FOLDER_TYPE_ARRAY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected int[] getRightBaseIdentifierArray(Map<String, String> accessRightPropertyBag) {
        // Returns null for any property bag, including a null or empty one.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected RepositoryItemBuilder.RepositoryItemMap<UniverseSpec, DslUniverseItem> buildRepositoryItemMap(List<NodeObject> nodeObjectList,
            String serializedLogonToken, Map<String, String> accessRightPropertyBag){

        // Throws on every call, whatever node list or token is given.
        throw new UnsupportedOperationException("DslUniverseRepositoryNodeBuilder.buildRepositoryItemMap not yet implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DslUniverseItem buildRepositoryItem(String serializedLogonToken, String resourceCUID) {
        // Passes the superclass proxy, the caller's logon token and the CUID of one resource to
        // RepositoryItemBuilder.
        return RepositoryItemBuilder.buildDslUniverseItem(this.getRepositoryProxyInterface(), serializedLogonToken, resourceCUID);
    }

}
