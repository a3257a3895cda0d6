/*
 * Builds pQuery repository items for the abstract node tree builder across three folders: inboxes,
 * favorites and public. The private constructor, reached only through newInstance, passes the kind
 * string, the folder array and the 524288 value to the superclass. Single items are loaded by CUID
 * through RepositoryItemBuilder, the bulk map hook throws, and the access-right identifiers are
 * null. The nested exception reports a pQuery that has no query view.
 * OlapConnectionSpecificationBuilder.buildPQuerySpecification throws it after checking every query
 * description and finding none of type QueryView.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.IExportable;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.PQueryItem;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Repository node tree builder for pQuery items of the inboxes, favorites and public folders.
 */
public final class PQueryRepositoryNodeBuilder extends AbstractRepositoryNodeTreeBuilder<IExportable, PQueryItem> {
    /**
     * Lists three folders, handed to the superclass in this order: inboxes, favorites, public.
     */
    private static final RepoProxyConstants.Folders[] ITEM_TREE_FOLDER_TYPE_ARRAY =
        new RepoProxyConstants.Folders[] {RepoProxyConstants.Folders.INBOXES_FOLDER, RepoProxyConstants.Folders.FAVORITE_FOLDER,
                                          RepoProxyConstants.Folders.PUBLIC_FOLDER};

    /**
     * Kind string that identifies pQuery resources.
     */
    private static final String SI_KIND_VALUE = "pQuery";

    public static RepositoryNodeTreeBuilder newInstance(RepositoryProxyInterface repositoryProxyInterface,
            SessionInfo sessionInfo, ManagedSession managedSession) {
        return new PQueryRepositoryNodeBuilder(repositoryProxyInterface, sessionInfo, managedSession);
    }

    private PQueryRepositoryNodeBuilder(RepositoryProxyInterface repositoryProxyInterface, SessionInfo sessionInfo, ManagedSession managedSession) {
        super(repositoryProxyInterface, sessionInfo, managedSession, 524288, SI_KIND_VALUE, ITEM_TREE_FOLDER_TYPE_ARRAY);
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
    protected RepositoryItemBuilder.RepositoryItemMap<IExportable, PQueryItem> buildRepositoryItemMap(List<NodeObject> nodeObjectList,
      String serializedLogonToken, Map<String, String> accessRightPropertyBag){
        // Throws UnsupportedOperationException on every call, so item maps of this kind cannot be
        // built in bulk through this builder.
        throw new UnsupportedOperationException("PQueryRepositoryNodeBuilder.buildRepositoryItemMap not yet implemented");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected PQueryItem buildRepositoryItem(String serializedLogonToken, String resourceCUID) {
        // Loads one pQuery item by CUID, using the superclass proxy and the caller's token.
        return RepositoryItemBuilder.buildPQueryItem(this.getRepositoryProxyInterface(), serializedLogonToken, resourceCUID);
    }

    /**
     * Indicates a query view type not found in PQuery resource
     *
     */
    public final static class QueryViewTypeNoFoundInPQueryResourceException extends BaseRuntimeException {
        /** Serialization version. */
        private static final long serialVersionUID = 1L;

        /**
         * The CUID becomes the single message parameter of
         * QUERY_VIEW_TYPE_NOT_FOUND_IN_PQUERY_RESOURCE.
         */
        public QueryViewTypeNoFoundInPQueryResourceException(String cuid) {
            super(Messages.QUERY_VIEW_TYPE_NOT_FOUND_IN_PQUERY_RESOURCE, new Serializable[] { cuid });
        }

    }

}
