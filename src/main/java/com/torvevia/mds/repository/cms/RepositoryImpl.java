package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.AbstractRepository;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKeyProvider;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.RepositoryNode;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SystemInfo;
import com.torvevia.mds.repository.UriToolKit;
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

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Repository over a CMS info store. Files and folders are addressed by URIs relative to one root
 * folder, which is found by its CUID. Root folder objects are cached across instances by
 * repository kind and session logon token.
 */
public class RepositoryImpl extends AbstractRepository {

	/**
	 * Used to URL-decode root folder paths. Every Java runtime must support UTF-8, so the decode
	 * call never actually fails on the charset.
	 */
	protected final static String ENCODING = "UTF-8";

	private static final String scheme = "cms";
 
	/** short hand for accessing the cms <br>
	 * 0=parentFolderID, 1=folderName */
	private static final String queryRootFolder = "select SI_CUID, SI_ID from ci_appobjects where SI_PARENTID='%s' and SI_KIND='Folder' and SI_NAME='%s'";
	/** short hand for accessing the cms <br>
	 * 0=cuid */
	private static final String folderQueryByCUID = "select SI_CUID, SI_ID from ci_appobjects where SI_CUID='%s' and SI_KIND='Folder'";
	/** short hand for accessing the cms <br>
	 * 0=cuid */
	private static final String queryRootFolderByCUID = "select SI_CUID, SI_ID from ci_appobjects where SI_CUID='%s'";

	
	private IInfoStore infoStore;
	private IEnterpriseSession session;
	/**
	 * Set before the first getRootFolder call, because queryRootFolder looks the root up by this
	 * CUID.
	 */
	private String rootFolderCuid;
	private String rootFolderName;
	/**
	 * Selects the cache key prefix in getRootFolder. Without a kind the root is queried uncached;
	 * any other kind than AUTHORING or PUBLISHING is rejected there.
	 */
	private RepositoryKind repositoryKind;
	/*
	 * root folders cached by repository kind and session logon token
	 */
	private static ConcurrentMap<String, RepositoryFolder> repositoryRootFolders = new ConcurrentHashMap<String, RepositoryFolder>();

	/**
	 * Factory method.
	 * 
	 * @param session
	 *            managed session
	 * @param repositoryKind
	 * @return Repository object
	 * @throws RepositoryException
	 */
	public static Repository create(ManagedSession session, RepositoryKind repositoryKind) throws RepositoryException {
		
		// The register supplies the root folder CUID and name for this kind. A missing CUID is
		// rejected before the session is touched.
		FolderRegister.Entry entry = CMSFolderRegister.getInstance().getRootFolderEntry(repositoryKind);
		
		String _rootFolderCuid = entry.rootFolderCuid;
		String _rootFolderName = entry.rootFolderName;
		
		if (_rootFolderCuid == null) {
			throw new StatusRepositoryException(RepositoryError.UNSPECIFIED_REPOSITORY_ROOT_FOLDER, null);
		}

		NativeSession nativeSession;

		try {
			nativeSession = session.getNativeSession();
		} catch (SessionException e) {
			throw new NestedException(e);
		}

		IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
		RepositoryImpl repository = new RepositoryImpl(enterpriseSession);
		repository.setRepositoryKind(repositoryKind);
		repository.setRootFolderCuid(_rootFolderCuid);
		repository.setRootFolderName(_rootFolderName);
		// Fills the shared root cache, and fails here rather than later if the CUID does not match
		// exactly one object.
		repository.getRootFolder();
		
		return repository;
	}
	
	/**
	 * Builds a repository whose root is found by walking a folder path, instead of taking it from
	 * the folder register.
	 */
	public static Repository create(ManagedSession session, URI rootFolderUri) {
		
		RepositoryImpl repository = null;
		NativeSession nativeSession = null;

		try {
			nativeSession = session.getNativeSession();
		} catch (SessionException eSession) {
			throw new StatusRepositoryException(RepositoryError.NO_NATIVE_SESSION, eSession);
		}
		
		IEnterpriseSession enterpriseSession = nativeSession
				.getSessionHandler(IEnterpriseSession.class);
		repository = new RepositoryImpl(enterpriseSession);
		
		String decodedUniversePath = null;
		
		try {
			// The raw path is decoded once; '+' is escaped first so that it stays a '+'. So
			// "/a%20b/c+d" becomes "/a b/c+d" before it is split into folder names.
			decodedUniversePath = URLDecoder.decode(rootFolderUri.getRawPath().replace("+", "%2B"), ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new InvalidUriException(String.valueOf(rootFolderUri), e);
		}

		repository.initialize(decodedUniversePath);

		return repository;
	}

	/*
	 * Member functions
	 */

	/**
	 * Constructor for the CMS Repository. For internal use only. Please use
	 * the factory methods to instantiate this repository.
	 */

	protected RepositoryImpl(IEnterpriseSession session) {
		try {
			this.session = session;
			this.infoStore = (IInfoStore) session.getService("InfoStore");
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Resolves a slash-separated folder path to the CUID and name of its last folder, which
	 * becomes the root. A null path or "/" alone is rejected.
	 */
	protected void initialize(String rootFolderPath) {
	    if (rootFolderPath == null || rootFolderPath.compareTo("/") == 0) {
	        throw new InvalidUriException(rootFolderPath);
	    }
	    
	    String _rootFolderCuid = null;
	    String _rootFolderName = null;
	    List<String> folders = UriToolKit.getPathSegments(rootFolderPath);

	    // walk down the path segments, starting below the folder of ID 4
	    int parentFolderID = 4;
	    IInfoObject obj = null;
	    // Each segment is looked up under the ID found for the previous one. For "/Sales/EMEA",
	    // "Sales" is looked up first and "EMEA" is then looked up under Sales's ID, so the root
	    // name becomes "EMEA".
	    for (String f : folders) {
	        obj = getFolderInfoObject(f, parentFolderID);
	        parentFolderID = obj.getID();
	        _rootFolderName = f;
	    }
	    try {
	        _rootFolderCuid = obj.getCUID();
	    } catch (SDKException e) {
	        throw new NestedException(e);
	    }
	    setRootFolderCuid(_rootFolderCuid);
	    setRootFolderName(_rootFolderName);
	    getRootFolder();
	}
	
    /**
     * Returns the one folder named folderName directly under parentFolderID. Zero or several
     * matches both throw.
     */
    private IInfoObject getFolderInfoObject(String folderName, int parentFolderID) throws RepositoryException  {
        IInfoObject infoObject = null;
        // Single quotes are doubled so the name stays inside the quoted literal: It's becomes
        // It''s.
        String query = String.format(queryRootFolder, parentFolderID, folderName.replace("'", "''"));
        IInfoObjects infoObjects = query(query.toString());
        if (infoObjects.size() == 1) {
            infoObject = infoObjects.get(0);
        }
        if (infoObject == null) {
        	throw new RuntimeException("Can't find folder: " + folderName + " in folder : " + parentFolderID);
        }

        return infoObject;
    }

	public String getRootFolderCuid() {
		return rootFolderCuid;
	}

	/**
	 * Refreshes the stored name from the cached root folder, so the name reported is the one held
	 * in the CMS.
	 */
	public String getRootFolderName() {
        RepositoryFolder rootFolder = getRootFolder();
        if (rootFolder != null) {
        	this.rootFolderName = rootFolder.getName();
        }
		return rootFolderName;
	}

	/**
	 * Scheme for the CMS repository: cms
	 */
	@Override
	public String getScheme() {
		return scheme;
	}

	protected void setRepositoryKind(RepositoryKind kind) {
		this.repositoryKind = kind;
	}
	
	protected void setRootFolderCuid(String folderCuid) {
		this.rootFolderCuid = folderCuid;
	}
	
	protected void setRootFolderName(String folderName) {
		this.rootFolderName = folderName;
	}

	public IInfoStore getInfoStore() {
		return infoStore;
	}

	/**
	 * Get root folder.
	 * 
	 * @return root folder
	 */
	@Override
	public RepositoryFolder getRootFolder() throws RepositoryException {
		
		if (repositoryKind == null) {
			return queryRootFolder();
		}
		
		// A new token is fetched on every call. Because the cache key includes the token,
		// repositories on the same session and kind share one root folder object.
		String logonToken = getSessionLogonToken();
		String sCMSRootFolder = "";
		
		switch(repositoryKind) {
		case AUTHORING:
			sCMSRootFolder = "AUTHORING-" + logonToken;
			if (repositoryRootFolders.containsKey(sCMSRootFolder)) {
				return repositoryRootFolders.get(sCMSRootFolder);
			} else {
				// The root may be queried by two threads at once. putIfAbsent keeps only the first
				// result, and both threads then return that stored value.
				repositoryRootFolders.putIfAbsent(sCMSRootFolder, queryRootFolder());
				return repositoryRootFolders.get(sCMSRootFolder);
			}
		case PUBLISHING:
			sCMSRootFolder = "PUBLISHING-" + logonToken;
			if (repositoryRootFolders.containsKey(sCMSRootFolder)) {
				return repositoryRootFolders.get(sCMSRootFolder);
			} else {
				repositoryRootFolders.putIfAbsent(sCMSRootFolder, queryRootFolder());
				return repositoryRootFolders.get(sCMSRootFolder);
			}
		default:
			throw new RuntimeException("Unsupported RepositoryKind " + repositoryKind);
		}
	}

	/**
	 * The root CUID must match exactly one info object. Otherwise a RepositoryException is thrown.
	 */
	private RepositoryFolder queryRootFolder() {
		IInfoObjects infoObjects = query(String.format(queryRootFolderByCUID, escapeQuotes(rootFolderCuid)));
		if (infoObjects.size() != 1) {
			throw new RepositoryException("Failed to find info object with cuid: " + rootFolderCuid);
		}
		return new RepositoryFolderImpl(this, infoObjects);
	}

	/**
	 * This methods commit the updates made on the InfoObjects to the cms.
	 */
	public void commit(IInfoObjects collection) {
		try {
			infoStore.commit(collection);
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * This methods creates the sub folder if it doesn't exist or gets it if
	 * it already exists.
	 * 
	 * @param parent
	 * @param childFolderName
	 *            name of sub folder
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
	 * This methods creates the parents sub folders if they don't exist or get
	 * them if they already exist.
	 * 
	 * @param folderPath
	 *            list of folder names
	 * @return last sub folder
	 */
	private RepositoryFolder createFolderInFolder(List<String> folderPath, RepositoryFolder existingFolder)
			throws RepositoryException {

		// An empty path returns existingFolder unchanged.
		RepositoryFolder root = existingFolder;

		for (String s : folderPath) {
			root = createOrGetSubFolder(root, s);
		}

		return root;
	}


	/**
	 * Recursively creates the folder given by uri in repository root folder.
	 * Contrary to SQL Mkdir semantic this will create all the sub folders in
	 * the folder path that do not exist, avoiding exceptions in case a folder
	 * already exists.
	 * 
	 * @param folderUri
	 * @return created folder. If folder already exists, returns the existing
	 *         one.
	 */
	@Override
	public RepositoryFolder createFolder(URI folderUri) throws RepositoryException {

		// check validity of file uri
		if (!UriToolKit.isUriValid(folderUri)) {
			throw new InvalidUriException(folderUri.toString());
		}

		// get the path segments of file folder
		List<String> segments = UriToolKit.getPathSegments(folderUri);

		// create / get recursively the folder structure inside
		// repository root folder
		return createFolderInFolder(segments, getRootFolder());
	}

	/**
	 * Creates and returns the file given by uri in repository root folder.
	 * Contrary to RDMBS create semantic this will create all the sub folders in
	 * folder path that do not exist, avoiding exceptions in case a folder
	 * already exists.
	 * 
	 * @param fileUri
	 * @return the created file if it did not exist. If the file already exists
	 *         return the existing file.
	 */
	@Override
	public RepositoryFile createFile(URI fileUri, RepositoryFileType fileType) throws RepositoryException {

		// check validity of file uri
		if (!UriToolKit.isUriValid(fileUri)) {
			throw new InvalidUriException(fileUri.toString());
		}

		// get the path segments of file folder
		List<String> dirPath = UriToolKit.dirName(fileUri);

		// create / get recursively the folder structure inside
		// repository root folder
		RepositoryFolder parentFolder = createFolderInFolder(dirPath, getRootFolder());

		// then create the file in the upmost folder
		String fileName = UriToolKit.fileName(fileUri);

		// An existing file is returned as it is, without comparing its type with fileType.
		RepositoryFile file = parentFolder.getChildFile(fileName);

		if (file == null) {
			file = parentFolder.createFile(fileName, fileType);
		}

		return file;
	}

	/**
	 * @see Repository#getChildFiles(URI)
	 */
	@Override
	public List<RepositoryFile> getChildFiles(URI folderUri) throws RepositoryException, InvalidUriException {

		RepositoryFolder folder = getFolder(folderUri);
		
		// getFolder returns null for any missing folder on the path. That null is turned into
		// FOLDER_DOES_NOT_EXIST here.
		if (folder == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}
		
		return folder.getChildFiles();
	}

	/**
	 * @see Repository#getChildFolders(URI)
	 */
	@Override
	public List<RepositoryFolder> getChildFolders(URI folderUri) throws RepositoryException, InvalidUriException {

		RepositoryFolder folder = getFolder(folderUri);
		
		if (folder == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}
		
		return folder.getChildFolders();
	}

	private RepositoryFolder getSubFolder(RepositoryFolder parent, String childFolderName) {

		RepositoryFolder child = null;

		// A null parent gives a null child. Once one segment is missing, navigateToFolder yields
		// null for the rest of the path.
		if (parent != null && childFolderName != null) {
			child = parent.getChildFolder(childFolderName);
		}

		return child;
	}

	/**
	 * This methods navigate to a folderPath
	 * 
	 * @param folderPath
	 *            list of folder names
	 * @return last sub folder
	 */
	private RepositoryFolder navigateToFolder(List<String> folderPath, RepositoryFolder existingFolder) {

		RepositoryFolder root = existingFolder;

		for (String s : folderPath) {
			root = getSubFolder(root, s);
		}

		return root;
	}

	/**
	 * Get the parent folder of a node identified by given URI. The given URI
	 * must be valid.
	 * 
	 * @param nodeUri
	 * @return parent of the node
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */

	private RepositoryFolder getParentFolder(URI nodeUri) throws RepositoryException, InvalidUriException {

		// check that uri is valid
		if (!UriToolKit.isUriValid(nodeUri)) {
			throw new InvalidUriException(nodeUri.toString());
		}

		// get the folder path of node
		List<String> dirPath = UriToolKit.dirName(nodeUri);

		// navigate to parent node
		return navigateToFolder(dirPath, getRootFolder());
	}

	/**
	 * Get repository file for uri
	 * 
	 * @param fileUri
	 * @return repository file or null if it does not exits
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	@Override
	public RepositoryFile getFile(URI fileUri) throws RepositoryException, InvalidUriException {

		RepositoryFolder parent = getParentFolder(fileUri);

		// A missing folder anywhere on the path yields null rather than an exception.
		if (parent == null) {
			return null;
		} else {

			String fileName = UriToolKit.fileName(fileUri);
			RepositoryFile repositoryFile = parent.getChildFile(fileName);

			return repositoryFile;
		}
	}

	@Override
	public RepositoryFolder getFolder(URI folderUri) throws RepositoryException, InvalidUriException {

		RepositoryFolder parent = getParentFolder(folderUri);

		if (parent == null) {
			return null;
		} else {

			String fileName = UriToolKit.fileName(folderUri);

			// When the URI has no last name, the parent folder is itself the folder asked for.
			if (fileName == null) {
				return parent;
			} else {

				RepositoryFolder repositoryFolder = parent.getChildFolder(fileName);
				return repositoryFolder;
			}
		}
	}

	/**
	 * Delete repository file.
	 * 
	 * @param fileUri
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */
	@Override
	public void deleteFile(URI fileUri) throws RepositoryException, InvalidUriException {

		// check if file name uri is valid
		if (!UriToolKit.isUriValid(fileUri)) {
			throw new InvalidUriException(fileUri.toString());
		}

		// get the folder path of file
		RepositoryFolder parent = getParentFolder(fileUri);
		if (parent == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, fileUri.toString());
		}

		String fileName = UriToolKit.fileName(fileUri);
		parent.deleteFile(fileName);
	}

	/**
	 * Delete repository folder.
	 * 
	 * @param folderUri
	 * @throws RepositoryException
	 * @throws InvalidUriException
	 */

	@Override
	public void deleteFolder(URI folderUri) throws RepositoryException, InvalidUriException {

		// check if file name uri is valid
		if (!UriToolKit.isUriValid(folderUri)) {
			throw new InvalidUriException(folderUri.toString());
		}

		RepositoryFolder parent = getParentFolder(folderUri);
		if (parent == null) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, folderUri.toString());
		}
		String fileName = UriToolKit.fileName(folderUri);
		parent.deleteFolder(fileName);
	}


	@Override
	public void disconnect() throws RepositoryException {
		String logonToken = getSessionLogonToken();
		// Drops the cached roots of every repository kind for this session's token. Other
		// sessions' entries stay in place.
		if (!logonToken.isEmpty() && !repositoryRootFolders.isEmpty()) {
			for (String sKey : repositoryRootFolders.keySet()) {
				// Keys are "KIND-" followed by the token, so a matching token is always found
				// after index 0.
				if (sKey.indexOf(logonToken) > 0) {
					// Removing entries while iterating is allowed, because ConcurrentHashMap key
					// iterators are weakly consistent.
					repositoryRootFolders.remove(sKey);                  

				}
			}
		}
	}
	
	private String getSessionLogonToken() {
		String logonToken = "";
		try {
			logonToken = session.getLogonTokenMgr().getDefaultToken();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
		return logonToken;
	}
	
	public String getSessionUser() {
		try {
			return session.getUserInfo().getUserName();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
	public int getSessionUserID() {
		try {
			return session.getUserInfo().getUserID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}
	


	@Override
	public RepositoryFile getFile(ResourceID resourceID) {
		// The resource ID value is used as the file's CUID.
		String fileCUID = resourceID.value();
		String query = String.format(Queries.selectAllFileAttributes_ForFileOfCUID, escapeQuotes(fileCUID));
		try {
			IInfoObjects col = query(query);
			// Zero or several matches are both reported as FILE_DOES_NOT_EXIST.
			if (col.size() != 1) {
				throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, fileCUID);
			}

			// The file type comes from the object's specific kind. A kind with no mapping throws
			// an unknown-type error.
			RepositoryFileType fileType = com.torvevia.mds.repository.cmsbrowser.StorageMapping.getFileTypeFromPluginSpecificKind(col.get(0));
			RepositoryFile file = RepositoryFileFactory.create(this, col, fileType);
			
			return file;
			
		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}			
	}

	@Override
	public List<ResourceID> searchForFiles(RepositoryFileType fileType) {
		try {
			String query = String.format(Queries.selectID_ForSpecificKind, com.torvevia.mds.repository.cmsbrowser.StorageMapping.getPluginKindFromFileType(fileType));
			IInfoObjects col = query(query);

			// build list of linked IDs
			List<ResourceID> linkedIDs = new ArrayList<ResourceID>();

			for (int k = 0; k < col.size(); k++) {

				IInfoObject info = col.get(k);
				linkedIDs.add(ResourceID.create(info.getCUID()));
			}
			
			return linkedIDs;						
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}	

	@Override
	public List<RepositoryNode> browse(Map<String, String> propertyBag) {
		throw new UnsupportedOperationException();
	}

	@Override
	public RepositoryKeyProvider getKeyProvider(RepositoryKeyProvider.KeyProviderAction action) {
		// The cluster GUID comes from getSystemInfo, which runs a CMS query on every call.
		SystemInfo systemInfo = getSystemInfo();
		String clusterCuid = systemInfo.getClusterGuid();		
		return new LocalRepositoryKeyProvider(action, session, clusterCuid);
	}



	
	@Override
	public RepositoryFolder getFolderForUniqueID(String cuid) {		
		String query = String.format(folderQueryByCUID, cuid == null ? null : cuid.replace("'", "''"));
		IInfoObjects result = query(query.toString());
		// Only an empty result is rejected here.
		if (result.size() == 0) {
			throw new StatusRepositoryException(RepositoryError.FOLDER_DOES_NOT_EXIST, null, cuid);
		}
		return new RepositoryFolderImpl(this, result);
	}

	@Override
	public SystemInfo getSystemInfo() {		
		String query = Queries.selectClusterGuid;
		try {
			IInfoObjects col = query(query);
			
			// Exactly one cluster object is expected. The name comes from the session and the GUID
			// from that object.
			if (col.size() != 1) {
				throw new RuntimeException("can't access cluster InfoObject for cms " + session.getCMSName());
			}

			IInfoObject obj = col.get(0);
			String clusterName = session.getClusterName();
			String clusterGuid = obj.getGUID();
			
			// now build cms system info
			SystemInfo cmsSystemInfo = new SystemInfo(clusterName, clusterGuid);
			cmsSystemInfo.SetSessionUserName(getSessionUser());
			cmsSystemInfo.SetSessionUserID(getSessionUserID());
			return cmsSystemInfo;		
			
		} catch (SDKException e) {
			throw new NestedException("Can't access cluster InfoObject: " + query, e);
		}
	}
	
	@Override
	public int getInternalResourceID(ResourceID resourceID) throws RepositoryException {
		String cuid = resourceID.value();
		String query = String.format(Queries.cuidToId, escapeQuotes(cuid));
		IInfoObjects col = query(query);
		if (col.size() != 1) {
			throw new RuntimeException("can't find  InfoObject of cuid " + cuid);
		}
		IInfoObject obj = col.get(0);
		int result = obj.getID();
		return result;
	}
	
	/**
	 * Doubles single quotes for use inside a quoted query literal: "a'b" becomes "a''b". A null
	 * value is kept as null.
	 */
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Wraps SDK failures in CmsQueryException carrying the query text.
	 */
	private IInfoObjects query(String query) {
		try {
			return infoStore.query(query);
		} catch (SDKException e) {
			throw new CmsQueryException(query, e);
		}
	}
}
