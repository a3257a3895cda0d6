/*
 * Adapts a light universe record returned by the repository proxy to the UniverseFile interface.
 * Plain metadata getters read straight from the wrapped DSLLightUniverse. Security lookups and
 * connection children combine the inherited proxy interface and logon token with the record's
 * cuid, then delegate to static helpers in UniverseFileImpl. Core-universe queries pass the
 * record's core universe list to UniverseFileImpl converters. Every method that would create,
 * delete or replace links, and several detail queries, throw UnsupportedOperationException, so
 * this object works only as a read-only view.
 */
package com.torvevia.mds.repository.repoproxy;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.dsl.DSLLightUniverse;
import com.bo.repo_proxy.serialization.CoreUniverse;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseReference;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class which exposes a Universe based on the RepoProxy API
 * This class is used when the universe was returned from RepoProxy API as a Light Universe
 *
 */
final class UniverseFileLight extends RepoProxyAbstractFileImpl implements
		UniverseFile {
	
	/**
	 * Wrapped light record, fixed at construction; its cuid is the key for every proxy lookup
	 * below and is also returned by getUniqueIdentifier.
	 */
	private final DSLLightUniverse dslLightUniverse;

	/**
	 * The repository goes to the base class; the methods below reach the proxy interface, logon
	 * token and repository only through inherited getters.
	 */
	public UniverseFileLight(final DSLLightUniverse dslLightUniverse, RepoProxyRepositoryImpl repoProxyRepository) {
		super(repoProxyRepository);
		this.dslLightUniverse = dslLightUniverse;
	}

	/**
	 * Connection link editing is not available on this view; callers get
	 * UnsupportedOperationException instead of a silent no-op.
	 */
	@Override
	public void createConnectionLinksTo(final List<ResourceID> resIdEndLinks, final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteAllConnectionLink() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteConnectionLinksTo(final List<ImmutableRepositoryConnection> endLinks) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Nothing is cached here, so each call issues a fresh helper lookup with the current logon
	 * token and this record's cuid.
	 */
	@Override
	public BSOFile getBusinessSecurityOption() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getBusinessSecurityOption(repositoryProxyInterface, logonToken,
				cuid, repoProxyRepository);
	}

	@Override
	public List<BSPFile> getBusinessSecurityProfile() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getBusinessSecurityProfiles(repositoryProxyInterface, logonToken, 
				cuid, repoProxyRepository);
	}

	@Override
	public List<BSPFile> getBusinessSecurityProfileForSessionUser() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getBusinessSecurityProfileForSessionUser(repositoryProxyInterface, logonToken, 
				cuid, repoProxyRepository);
	}

	@Override
	public SecurityProfiles getBusinessSecurityProfileForUserOptim(final int userId) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Unlike the security lookups, no repository is passed; the requested connection kind is
	 * forwarded unchanged to the helper.
	 */
	@Override
	public List<ImmutableRepositoryConnection> getConnectionChildren(final ConnectionKind connectionKind) {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getImmutableRepositoryConnectionList(
				repositoryProxyInterface, logonToken, 
				cuid, connectionKind);
	}

	@Override
	public DSOFile getDataSecurityOption() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getDataSecurityOption(repositoryProxyInterface, logonToken, 
				cuid, repoProxyRepository);
	}

	@Override
	public List<DSPFile> getDataSecurityProfile() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getDataSecurityProfiles(repositoryProxyInterface, logonToken, 
				cuid, repoProxyRepository);
	}

	@Override
	public List<DSPFile> getDataSecurityProfileForSessionUser() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		RepoProxyRepositoryImpl repoProxyRepository = getRepoProxyRepository();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getDataSecurityProfileForSessionUser(repositoryProxyInterface, logonToken, 
				cuid, repoProxyRepository);
	}

	@Override
	public SecurityProfiles getDataSecurityProfileForSessionUserOptim() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Only the proxy interface, token and cuid are needed here, so the repository getter is not
	 * called.
	 */
	@Override
	public boolean hasSecurityProfile() {
		RepositoryProxyInterface repositoryProxyInterface = getRepositoryProxyInterface();
		String logonToken = getLogonToken();
		String cuid = this.dslLightUniverse.getCuid();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.hasSecurityProfile(repositoryProxyInterface, logonToken,
				cuid);
	}

	/**
	 * The source-kind flags are not answered by this class; isMultiSource, isOlap and isRelational
	 * all throw UnsupportedOperationException.
	 */
	@Override
	public boolean isMultiSource() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isOlap() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isRelational() {
		throw new UnsupportedOperationException();
	}

	/**
	 * All link and unlink operations for security options and profiles below throw, whatever
	 * arguments or replace flag they are given.
	 */
	@Override
	public void linkToBusinessSecurityOptions(final BSOFile endLink,
			final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void linkToBusinessSecurityProfiles(final List<BSPFile> endLinks,
			final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void linkToDataSecurityOptions(final DSOFile endLink,
			final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void linkToDataSecurityProfiles(final List<DSPFile> endLinks,
			final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setTransNameAndDesc(final Map<String, String[]> transNameAndDesc) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToAllBusinessSecurityOptions() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToAllBusinessSecurityProfiles() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToAllDataSecurityOptions() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToAllDataSecurityProfiles() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToBusinessSecurityOptions(final List<BSOFile> endLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToBusinessSecurityProfiles(final List<BSPFile> endLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToDataSecurityOptions(final List<DSOFile> endLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void unLinkToDataSecurityProfiles(final List<DSPFile> endLinks) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The business name is the record's localized name, not the value returned by getName.
	 */
	@Override
	public String getBusinessName() {
		return this.dslLightUniverse.getLocalizedName();
	}

	@Override
	public ContentIDS getContentIDS() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The creator is reported as the record's owner.
	 */
	@Override
	public String getCreator() {
		return this.dslLightUniverse.getOwner();
	}

	@Override
	public InputStream getDataStream() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getDigest() {
		throw new UnsupportedOperationException();
	}

	@Override
	public String getLastSubmitter() {
		return this.dslLightUniverse.getLastSubmitter();
	}

	/**
	 * The int holds seconds since the epoch and is scaled to milliseconds as a long for Date. For
	 * example, 86400 gives one day past the epoch.
	 */
	@Override
	public Date getLastUpdateTime() {
		//getLastUpdateDate returns int
		int lastUpdateDate = this.dslLightUniverse.getLastUpdateDate();
		// The long literal 1000L makes the multiplication run in long arithmetic; in int,
		// 1,700,000,000 seconds times 1000 would overflow, whereas here it gives 1,700,000,000,000
		// milliseconds.
		Date lastUpdateTime = new Date(lastUpdateDate * 1000L);
		return lastUpdateTime;
	}

	/**
	 * Delegates to the overloaded base-class getParameterSet, which converts the proxy's
	 * MapStringString into a ParameterSet.
	 */
	@Override
	public ParameterSet getParameterSet() {
		//get ParameterSet  from DSLLightUniverse
		MapStringString repoProxyParameterSet = this.dslLightUniverse.getParameterSet();
		//Reuse the conversion in RepoProxyAbstractFileImpl
		return getParameterSet(repoProxyParameterSet);
	}

	/**
	 * Constant, because this class only ever wraps universes.
	 */
	@Override
	public RepositoryFileType getType() {
		return RepositoryFileType.UNIVERSE;
	}

	@Override
	public String getUniqueName() {
		throw new UnsupportedOperationException();
	}

	/**
	 * The version number is read from the record, not computed.
	 */
	@Override
	public int getVersionNumber() {
		return this.dslLightUniverse.getVersion();
	}

	@Override
	public String getDescription() {
		return this.dslLightUniverse.getDescription();
	}

	@Override
	public String getName() {
		return this.dslLightUniverse.getName();
	}

	@Override
	public String getPath() {
		return this.dslLightUniverse.getPath();
	}

	/**
	 * The same cuid that keys the security and connection lookups above.
	 */
	@Override
	public String getUniqueIdentifier() {
		return this.dslLightUniverse.getCuid();
	}

	@Override
	public void createLinkToSet(final ResourceID setCuid,
			final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void createUniverseLinksTo(final List<ResourceID> resCoreIdsLinks,
			final boolean replaceExistingLinks) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteLinksToSet(final ResourceID setCuid) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void deleteUniverseLinksTo(final List<ResourceID> resCoreIdsLinks) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The record's core universe list is passed as is; the helper decides how to turn it into
	 * integer IDs.
	 */
	@Override
	public Set<Integer> getCoreUniversesIDs() {
		//get core universe list from DSLLightUniverse
		ItemList<CoreUniverse> coreUniverses = this.dslLightUniverse.getCoreUniverses();
		//convert the core universe list  to a set
		return UniverseFileImpl.getCoreUniversesIDs(coreUniverses);
	}

	@Override
	public List<UniverseReference> getCoreUniversesReferences() {
		//get core universe list from DSLLightUniverse
		ItemList<CoreUniverse> coreUniverses = this.dslLightUniverse.getCoreUniverses();
		//Reuse static method in UniverseFileImpl
		return UniverseFileImpl.getCoreUniversesReferences(coreUniverses);
	}

	/**
	 * Sets are not exposed by this view; both getSetsFiles and getSetsIDs throw.
	 */
	@Override
	public List<SetsFile> getSetsFiles() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Set<Integer> getSetsIDs() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isBICSAuthoredUniverse() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns true only when the record has a non-null, non-empty core universe list; a null list
	 * and a list of size 0 both give false.
	 */
	@Override
	public boolean isUniverseLinked() {
		ItemList<CoreUniverse> coreUniverses = this.dslLightUniverse.getCoreUniverses();
		return (coreUniverses != null && coreUniverses.size() > 0);
	}

	/**
	 * Unsupported whatever set of core IDs is passed.
	 */
	@Override
	public List<UniverseReference> getUniversesReferences(final Set<?> coreIDs) {
		throw new UnsupportedOperationException();
	}

}
