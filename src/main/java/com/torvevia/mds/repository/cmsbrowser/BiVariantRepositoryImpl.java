package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryNode;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The {@link BiVariantRepositoryImpl} class overrides the {@link RepositoryImpl}.
 * 
 */

final class BiVariantRepositoryImpl extends RepositoryImpl {
    
	/** The custom query attribute for a document's infoObject ID. */
	private static final String BI_VARIANT_DOCUMENT_ID_NAME = "Document Id";
	/** The custom query attribute for a user's infoObject ID. */
	private static final String BI_VARIANT_USER_ID_NAME = "User Id";
	
    /**
     * Construct the {@link BiVariantRepositoryImpl}.
     * 
     * @param enterpriseSession
     *            the given {@link IEnterpriseSession}.
     * @param infoStore
     *            the {@link IInfoStore} object.
     * @param dataKind
     *            the {@link CMSRepositoryFactory.DataKind}.
     * @param rootFolderCuid
     *            the root folder cuid.
     * @param isLinkedToFrs
     *            if the repository is linked to FRS.
     * @param infoObjectKindArray
     *            the list of kinds to include in searchs.
     */
    protected BiVariantRepositoryImpl(IEnterpriseSession enterpriseSession,
			IInfoStore infoStore, CMSRepositoryFactory.DataKind dataKind, String rootFolderCuid,
			boolean isLinkedToFrs, String[] infoObjectKindArray) {
		super(enterpriseSession, infoStore, dataKind, rootFolderCuid, isLinkedToFrs, infoObjectKindArray);
	}

    /*
     * (non-Javadoc)
     * @see com.torvevia.mds.repository.cmsbrowser.RepositoryImpl#createRootFolder
     */
    @Override
    protected RepositoryFolder createRootFolder(IEnterpriseSession enterpriseSession, IInfoStore infoStore, String rootFolderCuid,
                    CMSRepositoryFactory.DataKind dataKind) throws RepositoryException {
            IInfoObjects infoObjects = createRootFolderInfoObjects(enterpriseSession, infoStore,  rootFolderCuid, dataKind);
            // An empty root query yields null rather than a folder, so callers must handle a
            // repository without a root.
            return infoObjects.isEmpty() ? null : new BiVariantFolderImpl(this, infoObjects);

    }
    
	/**
	 * {@inheritDoc}
	 * 
	 * @see com.torvevia.mds.repository.cmsbrowser.RepositoryImpl#browse(java.util.Map)
	 */
	@Override
	public List<RepositoryNode> browse(Map<String, String> propertyBag) {

		List<RepositoryNode> repositoryNodeList = new ArrayList<RepositoryNode>();
		// Both filters are optional; a missing or empty value leaves that filter off, and with
		// neither set every variant is returned.
		String documentId = propertyBag.get(BI_VARIANT_DOCUMENT_ID_NAME);
		String userId = propertyBag.get(BI_VARIANT_USER_ID_NAME);
		String query = Queries.selectAllFileAttributes_ForBiVariantFile;
		if (documentId != null && !documentId.isEmpty()) {
			// The ID is normalized before it is spliced into the query text, so only a plain
			// integer reaches the query.
			query += String.format(Queries.biVariantFilterOnDocumentId, toInfoObjectId(documentId));
		}
		if (userId != null && !userId.isEmpty()) {
			query += String.format(Queries.biVariantFilterOnUserId, toInfoObjectId(userId));
		}

		try {
			IInfoObjects col = getInfoStore().query(query);
			// Each hit is reloaded by ID with the full attribute query, one extra round trip per
			// variant.
			for (int k = 0; k < col.size(); k++) {
				IInfoObject info = col.get(k);

				// get the id of the variant
				int id = info.getID();
				// build the query to retrieve the object
				query = String.format(Queries.selectAllBiVariantAttributes, Integer.toString(id));
				IInfoObjects biVariantInfoObjects = getInfoStore().query(query);

				// Every hit is built as BI_VARIANT regardless of any other type it was created
				// with.
				RepositoryFile repositoryFile = RepositoryFileFactory.create(this, biVariantInfoObjects,
						RepositoryFileType.BI_VARIANT);

				repositoryNodeList.add(repositoryFile);
			}

			return repositoryNodeList;

		} catch (SDKException e) {
			// SDKException is checked and wrapped in unchecked NestedException; nodes gathered
			// before the failure are discarded.
			throw new NestedException(e);
		}

	}

	/**
	 * Converts the given infoObject ID value to its numeric string form.
	 * 
	 * @param value
	 *            the infoObject ID value.
	 * @return the numeric string form of the ID.
	 */
	private static String toInfoObjectId(String value) {
		try {
			// The value is trimmed, then parsed; for example " 0042 " becomes "42". Non-numeric or
			// out-of-int-range text, such as "12a", raises IllegalArgumentException with the parse
			// error as cause.
			return Integer.toString(Integer.parseInt(value.trim()));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Invalid infoObject ID: " + value, e);
		}
	}
    
    
}
