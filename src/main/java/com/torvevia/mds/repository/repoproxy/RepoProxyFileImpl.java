/*
 * Adapts a repository proxy DSLFile to the repository file API by forwarding most metadata getters
 * to the wrapped file. The static getFileType translates the numeric category from type() into a
 * RepositoryFileType. getUniversesReferences relies on that type to decide whether it may treat
 * the file as a universe and list its core universes.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.repo_proxy.dsl.DSLFile;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RepoProxyFileImpl extends RepoProxyAbstractFileImpl {

	/**
	 * Wrapped proxy file, set non-null by the constructor; subclasses use its CUID in their proxy
	 * calls.
	 */
	protected DSLFile dslFile;

	public RepoProxyFileImpl(DSLFile dslFile, RepoProxyRepositoryImpl repoProxyRepository) {
		super(repoProxyRepository);
		// The check runs after super(...) because Java requires the super call first, so the base
		// class has already received the repository when this throws.
		if (dslFile == null || repoProxyRepository == null) {
			throw new IllegalArgumentException();
		}
		this.dslFile = dslFile;
	}

	@Override
	public final String getBusinessName() throws RepositoryException {
		return dslFile.getBusinessName();
	}

	@Override
	public final String getDigest() throws RepositoryException {
		return dslFile.getDataDigest();
	}

	@Override
	public final String getLastSubmitter() throws RepositoryException {
		return dslFile.getLastSubmitter();
	}

	@Override
	public final Date getLastUpdateTime() throws RepositoryException {
		return dslFile.getLastUpdateTime();
	}

	@Override
	public final String getUniqueName() throws RepositoryException {
		return dslFile.getUniqueName();
	}

	@Override
	public final int getVersionNumber() throws RepositoryException {
		return dslFile.getVersion();
	}

	@Override
	public final String getCreator() throws RepositoryException {
		return null;
	}

	@Override
	public final String getDescription() throws RepositoryException {
		return "Description";
	}

	@Override
	public final String getName() throws RepositoryException {
		return dslFile.getName();
	}

	@Override
	public final String getPath() throws RepositoryException {
		String path = dslFile.getPath();
		return path;
	}

	@Override
	public final String getUniqueIdentifier() throws RepositoryException {
		return dslFile.getCuid();
	}

	@Override
	public final InputStream getDataStream() throws RepositoryException {
		return dslFile.getDataStream();
	}

	/**
	 * Not final, unlike the other getters, so a subclass may change the reported category;
	 * getUniversesReferences depends on it.
	 */
	@Override
	public RepositoryFileType getType() throws RepositoryException {
		int dslType = dslFile.type();
		return getFileType(dslType);
	}

	@Override
	public final ContentIDS getContentIDS() throws RepositoryException {
		return null;
	}

	@Override
	public final ParameterSet getParameterSet() throws RepositoryException {
		// The proxy's string map is converted by the inherited getParameterSet(MapStringString)
		// overload.
		MapStringString repoProxyParameterSet = dslFile.getParameterSet();
		return getParameterSet(repoProxyParameterSet);
	}

	// Maps the repository proxy DSL file category to a file type
	public static final RepositoryFileType getFileType(int dslType) {
		RepositoryFileType fileType;
		// Only these five exact values are recognised. Example: 32768 gives DATA_SECURITY_PROFILE,
		// while any other value, such as 0 or 12288, gives UNDEFINED.
		switch (dslType) {
			case 4096:
				fileType = RepositoryFileType.UNIVERSE;
				break;
			case 8192:
				fileType = RepositoryFileType.BUSINESS_SECURITY_PROFILE;
				break;
			case 16384:
				fileType = RepositoryFileType.BUSINESS_SECURITY_OPTIONS;
				break;
			case 32768:
				fileType = RepositoryFileType.DATA_SECURITY_PROFILE;
				break;
			case 65536:
				fileType = RepositoryFileType.DATA_SECURITY_OPTIONS;
				break;
			default:
				fileType = RepositoryFileType.UNDEFINED;
		}
		return fileType;
	}

	/**
	 * Returns null, not an empty list, when the proxy is absent, the file is not a universe or it
	 * has no core universes. Otherwise it returns one UniverseReference per core universe, in
	 * proxy order, with CUID, ID, name, revision and relative path copied.
	 */
	@Override
	public final List<UniverseReference> getUniversesReferences(Set<?> coreIDs) throws RepositoryException {
		List<UniverseReference> result = null;
		if ((getRepoProxyRepository().getRepoProxy() != null) && (dslFile != null)) {
			// The type check comes before the cast below, so only a file whose category maps to
			// UNIVERSE is cast to DSLUniverse.
			if (getType() != RepositoryFileType.UNIVERSE) {
				return result;
			}
			ItemList<CoreUniverse> coreUniverses = null;
			DSLUniverse repoProxyDSLUniverse = (DSLUniverse) dslFile;
			if (repoProxyDSLUniverse != null) {
				coreUniverses = repoProxyDSLUniverse.getCoreUniverses();
			}
			if ((coreUniverses == null) || coreUniverses.isEmpty()) {
				return result;
			}
			// Presized to the core universe count, since every entry is copied.
			result = new ArrayList<UniverseReference>(coreUniverses.size());
			Iterator<CoreUniverse> iter = coreUniverses.getIterator();
			while (iter.hasNext()) {
				CoreUniverse coreUniverse = iter.next();
				UniverseReference coreInfos = new UniverseReference();
				coreInfos.setCuid(coreUniverse.cuid);
				coreInfos.setID(coreUniverse.id);
				coreInfos.setName(coreUniverse.name);
				coreInfos.setRevisionNumber(coreUniverse.revision);
				coreInfos.setRelativePath(coreUniverse.relativePath);
				result.add(coreInfos);
			}
			return result;
		}
		return result;
	}

}
