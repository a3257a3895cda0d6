/*
 * Builds the browse tree of business variants from the inbox, favorite and public folders, in that
 * order, which is the order their root nodes appear in. Business variants use no right management,
 * so every leaf is kept. This builder also has no preload cache, so each variant is loaded one by
 * one through RepositoryItemBuilder.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoProxyConstants.Folders;
import com.bo.repo_proxy.serialization.BIVariantSpec;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.repoaccess.RepositoryItemBuilder.RepositoryItemMap;
import com.sap.sl.repository.item.BusinessVariantItem;

import java.util.List;
import java.util.Map;

/**
 * Builds the repository nodes for the business variants found in the
 * inbox, favorite and public folders.
 * 
 */
public final class BusinessVariantRepositoryNodeBuilder extends AbstractRepositoryNodeTreeBuilder<BIVariantSpec, BusinessVariantItem> {
	// l'ordre des types de dossier a son importance.
	private static final Folders[] ITEM_TREE_FOLDER_TYPE_ARRAY = {
		Folders.INBOXES_FOLDER, 
		Folders.FAVORITE_FOLDER, 
		Folders.PUBLIC_FOLDER};

	/**
	 * Kind value that the base class puts in its SI_KIND criterion.
	 */
	private static final String SI_KIND_VALUE = "BIVariant";
	
	/*
	 * Factory methods
	 */
	public static RepositoryNodeTreeBuilder newInstance(
			RepositoryProxyInterface repositoryProxyInterface,
			SessionInfo sessionInfo,
			ManagedSession managedSession) {
		return new BusinessVariantRepositoryNodeBuilder(
				repositoryProxyInterface,
				sessionInfo,
				managedSession);
	}
	
	/*
	 * Constructors
	 */
	private BusinessVariantRepositoryNodeBuilder(
			RepositoryProxyInterface repositoryProxyInterface,
			SessionInfo sessionInfo,
			ManagedSession managedSession) {
		// Uses the constructor without a cache, so preloading is skipped and
		// buildRepositoryItemMap is never called during build.
		super(
				repositoryProxyInterface,
				sessionInfo,
				managedSession,
				0,
				SI_KIND_VALUE,
				ITEM_TREE_FOLDER_TYPE_ARRAY);
	}
	
	/*
	 * Implementation helpers
	 */
	@Override
	protected int[] getRightBaseIdentifierArray(Map<String, String> accessRightPropertyBag) {
		//No right management for business variants
		return null;
	}

	/**
	 * Never reached from build, because this builder's cache is null; a direct call throws
	 * UnsupportedOperationException.
	 */
	@Override
	protected RepositoryItemMap<BIVariantSpec, BusinessVariantItem> buildRepositoryItemMap(
			List<NodeObject> nodeObjectList,
			String logonToken,
			Map<String, String> accessRightPropertyBag) {
		//Bulk loading is not supported
		throw new UnsupportedOperationException(
				"BusinessVariantRepositoryNodeBuilder.buildRepositoryItemMap not yet implemented");
	}

	@Override
	protected BusinessVariantItem buildRepositoryItem(String logonToken, String cuid) {
		// Called once for each leaf of every tree, with the logon token of the session info.
		return RepositoryItemBuilder.buildBusinessVariantItem(this.getRepositoryProxyInterface(), logonToken, cuid);
	}
}
