/*
 * Lists the security profiles the CMS links to a universe. A query template is filled with the
 * universe ID, and each object returned becomes a file info of the requested profile type. Both
 * public methods share one helper and differ only in their template and profile type.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.FileInfo;
import com.torvevia.mds.repository.FileInfoImpl;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.mds.repository.UniverseSecurityProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Security profiles of a universe as the CMS links them to it: the descriptions of its business
 * and data foundation security profiles.
 */
public class CMSUniverseSecurityProvider implements UniverseSecurityProvider {

	private final RepositoryImpl repository;

	public CMSUniverseSecurityProvider(RepositoryImpl repository) {
		this.repository = repository;
	}

	@Override
	public List<FileInfo> getBusinessProfileInfos(ResourceID universeId) throws RepositoryException {
		return getProfileInfos(Queries.selectBusinessProfiles, universeId, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
	}

	@Override
	public List<FileInfo> getDataFoundationProfileInfos(ResourceID universeId) throws RepositoryException {
		return getProfileInfos(Queries.selectDataFoundationProfiles, universeId, RepositoryFileType.DATA_SECURITY_PROFILE);
	}

	private List<FileInfo> getProfileInfos(String queryTemplate, ResourceID universeId, RepositoryFileType type) {
		// Single quotes in the ID are doubled, the usual escape inside a quoted query literal; for
		// example a'b becomes a''b.
		String query = String.format(queryTemplate, universeId.value().replace("'", "''"));
		List<FileInfo> infos = new ArrayList<FileInfo>();
		try {
			IInfoObjects col = repository.getInfoStore().query(query);
			for (IInfoObject object : col) {
				// Each returned object must be an IDSLMetaDataFile; any other type fails with a
				// ClassCastException.
				IDSLMetaDataFile profile = (IDSLMetaDataFile) object;
				infos.add(new FileInfoImpl(profile.getTitle(), profile.getDescription(), profile.getModificationDate(),
						profile.getDataDigest(), profile.getLastSubmitter(), profile.getVersionNumber(),
						ResourceID.create(profile.getCUID()), type));
			}
		} catch (SDKException e) {
			// An SDK failure drops the infos collected so far and reports the query text along
			// with the cause.
			throw new CmsQueryException(query, e);
		}
		// Empty when the query finds no profile of this type for the universe.
		return infos;
	}
}
