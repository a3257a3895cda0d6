/*
 * Exposes folders and files stored in an InfoStore, reached through an enterprise session, as a
 * repository with the "cms" scheme. The public static factories each fix a data kind, a root
 * folder CUID, an FRS flag and a list of info object kinds. They then call createRepository, which
 * fetches the InfoStore service, builds the instance and resolves the root folder once. URI
 * operations split a path into segments and walk child folders from that cached root. CUID lookups
 * fill query templates with a FROM table chosen by data kind and a quoted list of kinds. The
 * session stays held until disconnect logs it off.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.AbstractRepository;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryNode;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.UriToolKit;
import com.torvevia.mds.repository.cms.LocalRepositoryKeyProvider;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.DataKind;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory.ROOT_FOLDER;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.torvevia.dsl.commons.exception.NestedException;

import java.net.URI;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Every public instance method here is final except browse and getKeyProvider, so path walking and
 * CUID lookup behave the same for each data kind; createRootFolder is the protected hook left open
 * to subclasses.
 */
public class RepositoryImpl extends AbstractRepository {

	private static final String SCHEME = "cms";

	/**
	 * FROM table for the PQueries data kind; getFromPartOfQuery chooses between this and
	 * FROM_PART_OF_QUERY for the CUID lookups.
	 */
	private static String PQUERIES_FROM_PART_OF_QUERY = "ci_infoobjects";
	private static String FROM_PART_OF_QUERY = "ci_appobjects";
	/**
	 * One %s, filled by the root folder CUID; buildRootFolderQuery uses it for the default case
	 * and for BiVariant roots other than BI_VARIANT_ROOT_FOLDER_CUID.
	 */
	private static String ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from " + RepositoryImpl.FROM_PART_OF_QUERY
			+ " where SI_CUID='%s'";
	private static String PQUERIES_PUBLIC_ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "
			+ RepositoryImpl.PQUERIES_FROM_PART_OF_QUERY + " where SI_CUID='%s'";
	/**
	 * Two %s slots: the parent root CUID, then the session user name with quotes already doubled
	 * by escape, so it finds the per-user folder under the favorite or inboxes root.
	 */
	private static String PQUERIES_OTHER_ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "
			+ RepositoryImpl.PQUERIES_FROM_PART_OF_QUERY + " where SI_PARENT_FOLDER_CUID='%s' AND SI_NAME = '%s'";

	/**
	 * Same text as ROOT_FOLDER_QUERY but kept as its own template for the BiVariant root CUID.
	 */
	private static String BI_VARIANT_ROOT_FOLDER_QUERY = "select SI_CUID, SI_ID from "
			+ RepositoryImpl.FROM_PART_OF_QUERY + " where SI_CUID='%s'";

	/**
	 * Root used by the PQueries and BiVariant factories when no ROOT_FOLDER is given or the value
	 * maps to no specific CUID.
	 */
	private static final String TOP_ROOT_FOLDER = "AXNWWTizCNNBrOt2AVUPfyE";
	private static final String XIR3_UNIVERSE_ROOT_FOLDER_CUID = "AWcPjwbDdBxPoXPBOUCsKkk";

	private static final String XIR3_CONNECTION_ROOT_FOLDER_CUID = "AZVXOgKIBEdOkiXzUuybja4";
	private static final String XI42_SETS_ROOT_FOLDER_CUID = "AZ02y5dAVMdOh1kfhKurdzs";

	/**
	 * The PQueries roots chosen by ROOT_FOLDER PUBLIC, FAVORITE and INBOXES; only FAVORITE and
	 * INBOXES switch buildRootFolderQuery to the per-user query.
	 */
	private static final String PQUERIES_PUBLIC_ROOT_FOLDER_CUID = "ASHnC0S_Pw5LhKFbZ.iA_j4";
	private static final String PQUERIES_FAVORITE_ROOT_FOLDER_CUID = "AWigQI18AAZJoXfRHLzWJ2c";
	private static final String PQUERIES_INBOXES_ROOT_FOLDER_CUID = "AVmJiqdOvoRBoU1vQCZydFE";

	private static final String APPLICATION_ROOT_FOLDER = "AXvZXmnw0m5FlCfZzIxMzBI";

	private static final String BI_VARIANT_ROOT_FOLDER_CUID = "AVdHJc0LnWdJvVPozhNE.Ak";

	/**
	 * Kind strings placed in the kind lists passed to createRepository; getKindString quotes them
	 * into queries and isKindManagedByRepository matches against them.
	 */
	private static final String XIR3_UNIVERSE_KIND = "Universe";

	private static final String RELATIONAL_CONNECTION_KIND = "CCIS.DataConnection";
	private static final String DSL_OLAP_CONNECTION_KIND = "CommonConnection";
	private static final String DSL_FILE_KIND = "DSL.Universe";
	private static final String DSL_SETS_KIND = "DSL.Sets";
	private static final String DSL_DATAFEDERATOR_KIND = "DataFederator.DataSource";
	private static final String PQUERY_KIND = "pQuery";
	private static final String SHAREDQUERY_KIND = "SharedQuery";
	private static final String BI_VARIANT_KIND = "BIVariant";

	private final IInfoStore infoStore;
	private final IEnterpriseSession session;
	private final String rootFolderCuid;
	/**
	 * Backed by the array given to the constructor, so its order is the order getKindString writes
	 * the kinds in.
	 */
	private final List<String> infoObjectKinds;
	private final boolean isLinkedToFrs;
	private final DataKind dataKind;
	/**
	 * Set by createRepository; stays null when the root query returned no objects, in which case
	 * getRootFolder runs the query again on each call.
	 */
	private RepositoryFolder rootFolder;

	/**
	 * Stores state only and resolves no root folder; createRepository does that after construction
	 * so a subclass override of createRootFolder is the one called.
	 */
	protected RepositoryImpl(IEnterpriseSession session, IInfoStore infoStore, DataKind dataKind, String rootFolderCuid,
			boolean isLinkedToFrs, String[] infoObjectKinds) {
		this.session = session;
		this.infoStore = infoStore;
		this.dataKind = dataKind;
		this.rootFolderCuid = rootFolderCuid;
		this.isLinkedToFrs = isLinkedToFrs;
		this.infoObjectKinds = Arrays.asList(infoObjectKinds);
	}

	/**
	 * Not linked to FRS; manages three connection kinds under the connection root CUID.
	 */
	public static final Repository createConnectionRepository(IEnterpriseSession session) {
		return createRepository(session, DataKind.Connection, XIR3_CONNECTION_ROOT_FOLDER_CUID, false,
				new String[] { DSL_OLAP_CONNECTION_KIND, DSL_DATAFEDERATOR_KIND, RELATIONAL_CONNECTION_KIND });
	}

	public static final Repository createSetsRepository(IEnterpriseSession session) {
		return createRepository(session, DataKind.Sets, XI42_SETS_ROOT_FOLDER_CUID, true,
				new String[] { DSL_SETS_KIND });
	}

	/**
	 * Manages only the Universe kind; AllUniverses below adds DSL universes, shared queries and
	 * sets under the same root.
	 */
	public static final Repository createXIR3UniverseRepository(IEnterpriseSession session) {
		return createRepository(session, DataKind.XIR3Universe, XIR3_UNIVERSE_ROOT_FOLDER_CUID, true,
				new String[] { XIR3_UNIVERSE_KIND });
	}

	public static final Repository createAllUniversesRepository(IEnterpriseSession session) {
		return createRepository(session, DataKind.AllUniverses, XIR3_UNIVERSE_ROOT_FOLDER_CUID, true, new String[] {
				XIR3_UNIVERSE_KIND, DSL_FILE_KIND, SHAREDQUERY_KIND, DSL_SETS_KIND });
	}

	/**
	 * Uses DataKind.AllUniverses, so createRootFolderInfoObjects accepts a root query that does
	 * not return exactly one object instead of throwing.
	 */
	public static final Repository createApplicationRepository(IEnterpriseSession session) {
		return createRepository(session, DataKind.AllUniverses, APPLICATION_ROOT_FOLDER, true,
				new String[] { XIR3_UNIVERSE_KIND, DSL_FILE_KIND, SHAREDQUERY_KIND });
	}

	/**
	 * The widest kind set, all eight kinds, rooted at the application folder with the AllUniverses
	 * data kind.
	 */
	public static final Repository createRepositoryFrom95Root95(IEnterpriseSession session) {
		return createRepository(session, DataKind.AllUniverses, APPLICATION_ROOT_FOLDER, true, new String[] {
				XIR3_UNIVERSE_KIND, RELATIONAL_CONNECTION_KIND, DSL_OLAP_CONNECTION_KIND, DSL_FILE_KIND, DSL_SETS_KIND,
				DSL_DATAFEDERATOR_KIND, PQUERY_KIND, SHAREDQUERY_KIND });
	}

	/**
	 * Maps the requested root to a CUID; for example FAVORITE gives the favorite CUID, which
	 * buildRootFolderQuery then turns into a lookup of the session user's own folder.
	 */
	public static final Repository createPQueriesRepository(IEnterpriseSession session, ROOT_FOLDER pQueryRootFolder) {
		final String pQueryRootFolderCuid;
		if (pQueryRootFolder == null) {
			pQueryRootFolderCuid = TOP_ROOT_FOLDER;
		} else {
			switch (pQueryRootFolder) {
			case PUBLIC:
				pQueryRootFolderCuid = PQUERIES_PUBLIC_ROOT_FOLDER_CUID;
				break;
			case FAVORITE:
				pQueryRootFolderCuid = PQUERIES_FAVORITE_ROOT_FOLDER_CUID;
				break;
			case INBOXES:
				pQueryRootFolderCuid = PQUERIES_INBOXES_ROOT_FOLDER_CUID;
				break;
			default:
				pQueryRootFolderCuid = TOP_ROOT_FOLDER;
				break;
			}
		}

		return createRepository(session, DataKind.PQueries, pQueryRootFolderCuid, false, new String[] { PQUERY_KIND });
	}

	/**
	 * Only BI_VARIANT selects a specific CUID; null and every other ROOT_FOLDER value fall back to
	 * TOP_ROOT_FOLDER.
	 */
	public static Repository createBiVariantRepository(IEnterpriseSession session, ROOT_FOLDER biVariantRootFolder) {
		final String biVariantRootFolderCuid;
		if (biVariantRootFolder == null) {
			biVariantRootFolderCuid = TOP_ROOT_FOLDER;
		} else {
			switch (biVariantRootFolder) {
			case BI_VARIANT:
				biVariantRootFolderCuid = BI_VARIANT_ROOT_FOLDER_CUID;
				break;
			default:
				biVariantRootFolderCuid = TOP_ROOT_FOLDER;
				break;
			}
		}

		return createRepository(session, DataKind.BiVariant, biVariantRootFolderCuid, true,
				new String[] { BI_VARIANT_KIND });
	}

	/**
	 * The InfoStore service is fetched first and an SDKException is wrapped in NestedException, so
	 * nothing is built when the service is unavailable.
	 */
	private static Repository createRepository(IEnterpriseSession session, DataKind dataKind, String rootFolderCuid,
			boolean isLinkedToFrs, String[] infoObjectKindArray) {
		IInfoStore infoStore;
		try {
			infoStore = (IInfoStore) session.getService("InfoStore");
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		final RepositoryImpl repositoryImpl;
		// BiVariant gets the BiVariantRepositoryImpl subclass; every other kind uses this class
		// directly.
		switch (dataKind) {
		case BiVariant:
			repositoryImpl = new BiVariantRepositoryImpl(session, infoStore, dataKind, rootFolderCuid, isLinkedToFrs,
					infoObjectKindArray);
			break;
		default:
			repositoryImpl = new RepositoryImpl(session, infoStore, dataKind, rootFolderCuid, isLinkedToFrs,
					infoObjectKindArray);
			break;
		}

		// Resolved through the instance method, so the subclass version runs for BiVariant; a
		// RepositoryException from the root query propagates out of the factory.
		final RepositoryFolder rootFolder = repositoryImpl.createRootFolder(session, infoStore, rootFolderCuid,
				dataKind);
		repositoryImpl.setRootFolder(rootFolder);

		return repositoryImpl;
	}

	public final List<String> getInfoObjectKinds() {
		return infoObjectKinds;
	}

	/**
	 * Exact, case-sensitive list membership; a kind absent from the factory's array gives false.
	 */
	public final boolean isKindManagedByRepository(final String kind) {
		boolean result = false;

		final List<String> repositoryKinds = getInfoObjectKinds();
		if (repositoryKinds.contains(kind)) {
			result = true;
		}

		return result;
	}

	/**
	 * Joins the kinds as quoted, comma-separated literals for a SQL IN-style clause; for example
	 * ["Universe","DSL.Universe"] gives 'Universe','DSL.Universe', and an empty list gives an
	 * empty string. The kinds are not escaped.
	 */
	protected final String getKindString() {
		final StringBuffer kinds = new StringBuffer();
		boolean first = true;
		for (String kind : getInfoObjectKinds()) {
			if (first) {
				first = false;
			} else {
				kinds.append(",");
			}

			kinds.append("'");
			kinds.append(kind);
			kinds.append("'");
		}

		return kinds.toString();
	}

	public final String getRootFolderCuid() {
		return rootFolderCuid;
	}

	public final IInfoStore getInfoStore() {
		return infoStore;
	}

	public final boolean isLinkedToFrs() {
		return isLinkedToFrs;
	}

	/**
	 * Lazily retries resolution when the factory produced no root folder.
	 */
	@Override
	public final RepositoryFolder getRootFolder() throws RepositoryException {
		if (rootFolder == null) {
			rootFolder = createRootFolder(session, infoStore, rootFolderCuid, dataKind);
		}
		return rootFolder;
	}

	protected RepositoryFolder createRootFolder(final IEnterpriseSession session, final IInfoStore infoStore,
			final String rootFolderCuid, final DataKind dataKind) throws RepositoryException {
		return createRootFolder(this, session, infoStore, rootFolderCuid, dataKind);
	}

	/**
	 * Runs the root folder query and checks the count. For AllUniverses, Connection and PQueries
	 * any count, zero or several, is returned as is. Other kinds must get exactly one object or a
	 * RepositoryException is thrown. An SDKException while querying becomes a RuntimeException
	 * whose message is the query text.
	 */
	protected static final IInfoObjects createRootFolderInfoObjects(IEnterpriseSession session, IInfoStore infoStore,
			String rootFolderCuid, DataKind dataKind) throws RepositoryException {
		final String query;
		try {
			query = buildRootFolderQuery(session, rootFolderCuid, dataKind);
		} catch (SDKException e) {
			throw new RepositoryException(e);
		}
		try {
			IInfoObjects infoObjects = infoStore.query(query);
			if (infoObjects.size() != 1) {
				if (dataKind.equals(DataKind.AllUniverses) || dataKind.equals(DataKind.Connection)
						|| dataKind.equals(DataKind.PQueries)) {
					// there is no "folder" corresponding to that Infostore
					// cuid;
					return infoObjects;
				}
				throw new RepositoryException("Can't find info object with cuid: " + rootFolderCuid);
			}
			return infoObjects;
		} catch (SDKException e) {
			throw new RuntimeException(query, e);
		}
	}

	/**
	 * An empty result gives a null root folder; otherwise every returned object, possibly several,
	 * is handed to RepositoryFolderImpl together.
	 */
	private static RepositoryFolder createRootFolder(RepositoryImpl repositoryImpl, IEnterpriseSession session,
			IInfoStore infostore, String rootFolderCuid, DataKind dataKind) throws RepositoryException {

		IInfoObjects infoObjects = createRootFolderInfoObjects(session, infostore, rootFolderCuid, dataKind);
		return infoObjects.isEmpty() ? null : new RepositoryFolderImpl(repositoryImpl, infoObjects);
	}

	protected final void setRootFolder(RepositoryFolder rootFolder) {
		this.rootFolder = rootFolder;
	}

	/**
	 * Picks the template by data kind and root CUID; SDKException from reading the session user
	 * escapes to createRootFolderInfoObjects, which wraps it as RepositoryException.
	 */
	protected static final String buildRootFolderQuery(IEnterpriseSession session, String rootFolderCuid,
			DataKind dataKind) throws SDKException {
		final String query;
		switch (dataKind) {
		case BiVariant:
			if (BI_VARIANT_ROOT_FOLDER_CUID.equals(rootFolderCuid)) {
				query = String.format(BI_VARIANT_ROOT_FOLDER_QUERY, rootFolderCuid);
			} else {
				query = String.format(ROOT_FOLDER_QUERY, rootFolderCuid);
			}
			break;
		case PQueries:
			if (PQUERIES_FAVORITE_ROOT_FOLDER_CUID.equals(rootFolderCuid)
					|| PQUERIES_INBOXES_ROOT_FOLDER_CUID.equals(rootFolderCuid)) {
				// Example: a user named O'Neil is inserted as O''Neil, so the quote inside the
				// literal does not end the SQL string.
				String userName = session.getUserInfo().getUserName();
				query = String.format(PQUERIES_OTHER_ROOT_FOLDER_QUERY, rootFolderCuid,
						userName == null ? null : escape(userName));
			} else {
				query = String.format(PQUERIES_PUBLIC_ROOT_FOLDER_QUERY, rootFolderCuid);
			}
			break;
		default:
			query = String.format(ROOT_FOLDER_QUERY, rootFolderCuid);
			break;
		}
		return query.toString();
	}

	/**
	 * Doubles each single quote by recursing on the text after the first one; for example a'b'c
	 * becomes a''b''c with one recursion per quote. Callers check for null first because indexOf
	 * would throw on a null expression.
	 */
	public static final String escape(String expression) {
		final int index = expression.indexOf("'");
		if (index == -1) {
			return expression;
		}
		final StringBuffer buffer = new StringBuffer();
		buffer.append(expression.substring(0, index));
		buffer.append("''");
		buffer.append(escape(expression.substring(index + 1)));
		return buffer.toString();
	}

	/**
	 * Writes the given collection back to the InfoStore; SDK failures are rethrown wrapped in
	 * NestedException.
	 */
	public final void commit(IInfoObjects collection) throws RepositoryException {
		try {
			infoStore.commit(collection);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Get-or-create: an existing child with that name is reused, so calling it twice for the same
	 * name does not create a duplicate folder.
	 */
	private RepositoryFolder createOrGetSubFolder(RepositoryFolder parent, String childFolderName) {
		if (childFolderName == null) {
			throw new IllegalArgumentException();
		}

		RepositoryFolder child = parent.getChildFolder(childFolderName);
		if (child == null) {
			child = parent.createFolder(childFolderName);
		}

		return child;
	}

	/**
	 * Walks the path from existingFolder, creating each missing segment in turn; an empty path
	 * returns existingFolder itself.
	 */
	public final RepositoryFolder createFolderInFolder(List<String> folderPath, RepositoryFolder existingFolder)
			throws RepositoryException {
		RepositoryFolder root = existingFolder;

		for (String s : folderPath) {
			root = createOrGetSubFolder(root, s);
		}

		return root;
	}

	/**
	 * The URI is checked before its segments are used, and the walk starts at the cached or
	 * freshly resolved root.
	 */
	@Override
	public final RepositoryFolder createFolder(URI folderUri) {
		if (!UriToolKit.isUriValid(folderUri))
			throw new InvalidUriException(folderUri.toString());

		List<String> segments = UriToolKit.getPathSegments(folderUri);
		return createFolderInFolder(segments, getRootFolder());
	}

	/**
	 * A URI that resolves to no folder raises FOLDER_DOES_NOT_EXIST instead of returning an empty
	 * list.
	 */
	@Override
	public final List<RepositoryFile> getChildFiles(URI folderUri) {
		RepositoryFolder folder = getFolder(folderUri);
		if (folder == null)
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());

		List<RepositoryFile> childFiles = folder.getChildFiles();
		return childFiles;
	}

	@Override
	public final List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException
	{
		RepositoryFolder folder = getFolder(folderUri);
		if (folder == null)
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());

		List<RepositoryFolder> childFolders = folder.getChildFolders();
		return childFolders;
	}

	/**
	 * Tolerates a null parent, so once one segment is missing every later step yields null instead
	 * of throwing.
	 */
	private RepositoryFolder getSubFolder(RepositoryFolder parent, String childFolderName) {
		RepositoryFolder child = null;
		if (parent != null && childFolderName != null) {
			child = parent.getChildFolder(childFolderName);
		}
		return child;
	}

	/**
	 * Read-only walk: for path [a, b, c] with b missing, b yields null and c then has a null
	 * parent, so the result is null.
	 */
	public final RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder)
			throws RepositoryException, InvalidUriException {
		RepositoryFolder root = existingFolder;
		for (String s : folderPath) {
			root = getSubFolder(root, s);
		}
		return root;
	}

	/**
	 * dirName drops the last segment, so the walk stops at the folder that would contain the node.
	 */
	public final RepositoryFolder getParentFolder(URI nodeUri) throws RepositoryException, InvalidUriException {
		if (!UriToolKit.isUriValid(nodeUri))
			throw new InvalidUriException(nodeUri.toString());

		// Returns absolute path to parent
		List<String> dirPath = UriToolKit.dirName(nodeUri);
		return navigateToFolder(dirPath, getRootFolder());
	}

	/**
	 * Returns null both when the parent folder is missing and when the parent has no file with
	 * that name.
	 */
	@Override
	public final RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException {
		RepositoryFile repositoryFile = null;

		RepositoryFolder parent = getParentFolder(fileUri);
		if (parent != null) {
			String fileName = UriToolKit.fileName(fileUri);
			repositoryFile = parent.getChildFile(fileName);
		}

		return repositoryFile;
	}

	/**
	 * When the URI has no last name, for example the root itself, the parent returned by the walk
	 * is the folder asked for.
	 */
	@Override
	public final RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException {
		RepositoryFolder parent = getParentFolder(folderUri);
		final RepositoryFolder repositoryFolder;
		if (parent == null) {
			repositoryFolder = null;
		} else {
			String fileName = UriToolKit.fileName(folderUri);
			if (fileName == null) {
				repositoryFolder = parent;
			} else {
				repositoryFolder = parent.getChildFolder(fileName);
			}
		}

		return repositoryFolder;
	}

	/**
	 * A missing parent raises FOLDER_DOES_NOT_EXIST; the file itself is removed by the parent
	 * folder.
	 */
	@Override
	public final void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException {
		if (!UriToolKit.isUriValid(fileUri))
			throw new InvalidUriException(fileUri.toString());

		RepositoryFolder parent = getParentFolder(fileUri);
		if (parent == null)
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, fileUri.toString());
		String fileName = UriToolKit.fileName(fileUri);

		parent.deleteFile(fileName);
	}

	@Override
	public final void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException {
		if (!UriToolKit.isUriValid(folderUri))
			throw new InvalidUriException(folderUri.toString());

		RepositoryFolder parent = getParentFolder(folderUri);
		if (parent == null)
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		String folderName = UriToolKit.fileName(folderUri);

		parent.deleteFolder(folderName);
	}

	/**
	 * Depth-first: for each universe file in folder, deletes the profile folder named by that
	 * file's unique identifier under rootProfileFolder if one exists, then repeats for every
	 * subfolder. A null subfolder list ends that branch.
	 */
	private void deleteProfiles(RepositoryFolder rootProfileFolder, RepositoryFolder folder) throws RepositoryException {
		List<RepositoryFile> files = folder.getChildFiles(RepositoryFileType.UNIVERSE);
		for (RepositoryFile file : files) {
			if (rootProfileFolder.folderExists(file.getUniqueIdentifier())) {
				rootProfileFolder.deleteFolder(file.getUniqueIdentifier());
			}
		}

		List<RepositoryFolder> subfolders = folder.getChildFolders();
		if (subfolders == null) {
			return;
		}

		for (RepositoryFolder subfolder : subfolders) {
			deleteProfiles(rootProfileFolder, subfolder);
		}
	}

	/**
	 * Logs the session off when one is held; the cached root folder is left in place.
	 */
	@Override
	public final void disconnect() throws RepositoryException {
		if (session != null) {
			session.logoff();
		}
	}

	/**
	 * Chooses the CUID lookup by data kind; PQueries and BiVariant use their own query templates
	 * and builders, and SDK failures are wrapped in NestedException.
	 */
	@Override
	public final RepositoryFile getFile(ResourceID resourceID) throws RepositoryException {
		String fileCUID = resourceID.value();
		RepositoryFile file = null;
		try {
			switch (dataKind) {
			case BiVariant:
				file = getBiVariantRepositoryFile(fileCUID);
				break;
			case PQueries:
				file = getPQueryRepositoryFile(fileCUID);
				break;
			default:
				file = getRepositoryFile(fileCUID);
				break;
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return file;
	}

	public final void deleteFile(ResourceID resourceID) throws RepositoryException {
		String fileCUID = resourceID.value();
		try {
			switch (dataKind) {
			case BiVariant:
				deleteBiVariantRepositoryFile(fileCUID);
				break;
			default:
				// TODO : handle other DataKind
				break;
			}
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Template slots are the FROM table, the escaped CUID and the quoted kind list;
	 * RepositoryFileHelper builds the file from whatever the query returns.
	 */
	private RepositoryFile getPQueryRepositoryFile(String fileCUID) throws SDKException {
		String query = String.format(Queries.selectAllFileAttributes_ForPQueryFileOfCUID, getFromPartOfQuery(),
				fileCUID == null ? null : escape(fileCUID), getKindString());
		IInfoObjects infoObjects = getInfoStore().query(query);
		return RepositoryFileHelper.buildPQueryRepositoryFile(this, infoObjects);
	}

	private RepositoryFile getBiVariantRepositoryFile(String fileCUID) throws SDKException {
		String query = String.format(Queries.selectAllFileAttributes_ForBiVariantFileOfCUID, getFromPartOfQuery(),
				fileCUID == null ? null : escape(fileCUID), getKindString());
		IInfoObjects infoObjects = getInfoStore().query(query);
		return RepositoryFileHelper.buildBiVariantRepositoryFile(this, infoObjects);
	}

	/**
	 * Deletes only the first matching object, then commits the collection so the deletion reaches
	 * the InfoStore; no match does nothing.
	 */
	private void deleteBiVariantRepositoryFile(String fileCUID) throws SDKException {
		String query = String.format(Queries.selectAllFileAttributes_ForBiVariantFileOfCUID, getFromPartOfQuery(),
				fileCUID == null ? null : escape(fileCUID), getKindString());
		IInfoObjects infoObjects = getInfoStore().query(query);
		if (infoObjects.size() > 0) {
			infoObjects.delete(infoObjects.get(0));
			getInfoStore().commit(infoObjects);
		}
	}

	/**
	 * Zero matches mean the CUID is outside this repository's kinds, giving null; more than one
	 * throws with the query text; exactly one is typed from its plugin-specific kind.
	 */
	private RepositoryFile getRepositoryFile(String fileCUID) throws SDKException {
		final String query = String.format(Queries.selectAllFileAttributes_ForFileOfCUID, getFromPartOfQuery(),
				fileCUID == null ? null : escape(fileCUID), getKindString());
		final IInfoObjects col = getInfoStore().query(query);

		final int size = col.size();
		if (size == 0) {
			return null; // File not part of the repository.
		}

		if (size > 1) {
			throw new IllegalStateException(query);
		}

		// query returns 1 IInfoObject
		final RepositoryFileType fileType = StorageMapping.getFileTypeFromPluginSpecificKind(col.get(0));
		return RepositoryFileFactory.create(this, col, fileType);
	}

	@Override
	public final String getScheme() {
		return SCHEME;
	}

	public final UniverseSecurityProvider getUniverseSecurityProvider() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final RepositoryFile createFile(URI fileUri, RepositoryFileType fileRepositoryFileType)
			throws RepositoryException, InvalidUriException {
		throw new UnsupportedOperationException();
	}

	@Override
	public final List<ResourceID> searchForFiles(RepositoryFileType repositoryFileType) {
		throw new UnsupportedOperationException("SEARCH_NOT_SUPPORTED");
	}

	@Override
	public List<RepositoryNode> browse(Map<String, String> propertyBag) {
		throw new UnsupportedOperationException();
	}

	/**
	 * The CUID is escaped before it is placed in the query; an SDKException becomes
	 * FOLDER_DOES_NOT_EXIST carrying the cause and the CUID.
	 */
	@Override
	public final RepositoryFolder getFolderForUniqueID(final String cuid) {
		try {
			final String query = String.format(Queries.folderQueryByCUID, getFromPartOfQuery(),
					cuid == null ? null : escape(cuid));
			final IInfoObjects result = infoStore.query(query);
			return new RepositoryFolderImpl(this, result);
		} catch (SDKException e) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, e, cuid);
		}
	}

	/**
	 * Reads the user ID from the session each call; SDK failures are wrapped in NestedException.
	 */
	public final int getSessionUserID() {
		try {
			return session.getUserInfo().getUserID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Builds a new provider on every call, which queries the cluster object again through
	 * getSystemInfo.
	 */
	@Override
	public RepositoryKeyProvider getKeyProvider(final RepositoryKeyProvider.KeyProviderAction action) {
		final SystemInfo systemInfo = getSystemInfo();
		final String clusterCuid = systemInfo.getClusterGuid();
		return new LocalRepositoryKeyProvider(action, session, clusterCuid);
	}

	/**
	 * Expects exactly one cluster object; any other count throws with the CMS name, and the
	 * returned info pairs the session's cluster name with that object's GUID.
	 */
	@Override
	public final SystemInfo getSystemInfo() {
		try {
			String query = com.torvevia.mds.repository.cms.Queries.selectClusterGuid;
			IInfoObjects col = getInfoStore().query(query);
			if (col.size() != 1) {
				throw new RepositoryException("Can't access cluster InfoObject for cms: " + session.getCMSName());
			}
			IInfoObject obj = col.get(0);
			String clusterName = session.getClusterName();
			String clusterGuid = obj.getGUID();
			return new SystemInfo(clusterName, clusterGuid);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * The profile root is looked up by a fixed CUID before the named child is checked; a missing
	 * child raises FOLDER_DOES_NOT_EXIST and nothing is deleted.
	 */
	public final void deleteUniverseProfiles(RepositoryFolder parent, String folderName) {
		final RepositoryFolder rootProfileFolder = getFolderForUniqueID("ATJ.lasKPUlFljtDSI64p.o");

		final RepositoryFolder folder = parent.getChildFolder(folderName);
		if (folder == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderName);
		}

		deleteProfiles(rootProfileFolder, folder);
	}

	@Override
	public final int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Used by the CUID lookups only; PQueries read ci_infoobjects and every other kind reads
	 * ci_appobjects, while root folder queries carry their own FROM table.
	 */
	protected final String getFromPartOfQuery() {
		final String fromPartOfQuery;
		switch (dataKind) {
		case PQueries:
			fromPartOfQuery = PQUERIES_FROM_PART_OF_QUERY;
			break;
		default:
			fromPartOfQuery = FROM_PART_OF_QUERY;
			break;
		}
		return fromPartOfQuery;
	}
}
