/*
 * Node tree builder for universes kept in the repository's universes folder. It hands its folder
 * list, kind value and a numeric argument to AbstractRepositoryNodeTreeBuilder and supplies the
 * steps specific to this type, such as building a single universe by cuid through
 * RepositoryItemBuilder.buildUnvUniverseItem.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.UniverseSpec;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.sap.sl.repository.item.UnvUniverseItem;

import java.util.List;
import java.util.Map;

public final class UnvUniverseRepositoryNodeBuilder extends AbstractRepositoryNodeTreeBuilder<UniverseSpec, UnvUniverseItem> {

    
    /**
     * The only folder type given to the base class for this item type.
     */
    private static final RepoProxyConstants.Folders[] ITEM_TREE_FOLDER_TYPE_ARRAY = new RepoProxyConstants.Folders[]{RepoProxyConstants.Folders.UNIVERSES_FOLDER}; 

    /**
     * Kind value that the base class receives along with the folder list.
     */
    private static final String SI_KIND_VALUE = "Universe";
    
    
    /**
     * Returns the interface type, so callers depend only on RepositoryNodeTreeBuilder. The
     * constructor is private, so this is the only way to get an instance.
     */
    public static RepositoryNodeTreeBuilder newInstance(final RepositoryProxyInterface repositoryProxyInterface, final SessionInfo sessionInfo, final ManagedSession managedSession) {
        final RepositoryNodeTreeBuilder repositoryNodeTreeBuilder = new UnvUniverseRepositoryNodeBuilder(repositoryProxyInterface, sessionInfo, managedSession);
        return repositoryNodeTreeBuilder;
    }
    
	
	private UnvUniverseRepositoryNodeBuilder(final RepositoryProxyInterface repositoryProxyInterface, final SessionInfo sessionInfo, final ManagedSession managedSession) {
		super(repositoryProxyInterface, sessionInfo, managedSession, 512, SI_KIND_VALUE, ITEM_TREE_FOLDER_TYPE_ARRAY);
	}

	

	@Override
	protected RepositoryItemBuilder.RepositoryItemMap<UniverseSpec, UnvUniverseItem> buildRepositoryItemMap(
			List<NodeObject> nodeObjectList, String logonToken,
			Map<String, String> accessRightPropertyBag) {
		throw new UnsupportedOperationException("UnvUniverseRepositoryNodeBuilder.buildRepositoryItemMap not yet implemented");
	}




    /**
     * Uses the proxy held by the base class; returns null when the universe is not found or has no
     * cuid.
     */
    @Override
    protected UnvUniverseItem buildRepositoryItem(final String logonToken, final String cuid) {
        return RepositoryItemBuilder.buildUnvUniverseItem(getRepositoryProxyInterface(), logonToken, cuid);
    }




    @Override
    protected int[] getRightBaseIdentifierArray(final Map<String, String> accessRightPropertyBag) {
        return null;
    }
	
	
	
	
	

}
