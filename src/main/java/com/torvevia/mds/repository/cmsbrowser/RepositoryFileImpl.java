/*
 * Wraps one repository object, held as element 0 of an info-object collection, and presents it as
 * a RepositoryFile by running InfoStore queries through the owning RepositoryImpl. Reads of
 * version, submitter, update time, path, parent folder, parameter set and universe references each
 * query the store afresh. Title and description setters change the held object and push the whole
 * collection back through repository.commit. Content goes through the object's FRS attachment:
 * getDataStream re-queries the object and opens its first file, while setData swaps in a
 * re-queried collection, writes the bytes, stamps a digest property and commits.
 */
package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.ContentIDS;
import com.torvevia.mds.repository.FileLockInfo;
import com.torvevia.mds.repository.FileVersion;
import com.torvevia.mds.repository.FileVersionImpl;
import com.torvevia.mds.repository.ParameterSet;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.UniverseReference;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.util.Digest;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLMetaDataFile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;
import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IRemoteFile;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.infostore.RightDescriptor;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;
import com.crystaldecisions.sdk.properties.internal.SDKPropertyBag;
import com.torvevia.dsl.commons.exception.NestedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RepositoryFileImpl implements RepositoryFile
{
    /**
     * Index of the attached file that getFrsContent opens; only the first entry of the object's
     * IFiles is read.
     */
    private static final int FRS_CONTENT_FILE_INDEX = 0;
    protected final RepositoryImpl repository;
    /**
     * Element 0 of this collection is the object every accessor works on. It is not final because
     * setData replaces it with a re-queried collection, and commit sends the whole collection back
     * to the repository.
     */
    protected IInfoObjects infoCollection;
    /**
     * Type fixed at construction. getLastSubmitter, getVersionNumber and setData branch on it,
     * whereas getType, getParameterSet and the universe-reference methods derive the type again
     * from the object's plugin kind.
     */
    protected RepositoryFileType fileType;

    /**
     * Create an RepositoryFileImpl
     */
    public RepositoryFileImpl(RepositoryImpl repository, IInfoObjects collection, RepositoryFileType fileType)
    {
        // The collection is not checked here; an empty collection makes every later get(0) call
        // fail.
        this.repository = repository;
        infoCollection = collection;
        this.fileType = fileType;
    }

    /**
     * Setting the file's FRS content is not supported.
     */
    public void setFrsContent(IInfoObject infoObj, String content)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Business name, unique name and name all return the same title of the held object.
     */
    public String getBusinessName()
    {
        return getNestedInfoObject().getTitle();
    }

    /**
     * @return the data inputstream from the fileStore
     */
    public InputStream getDataStream()
    {
        InputStream result = null;

        // Content is read only when the repository reports an FRS link; otherwise null is returned
        // rather than an exception.
        if (repository.isLinkedToFrs()) {
            result = getFrsContent(getNestedInfoObject());
        }

        return result;
    }

    /**
     * Tries to read the FRS-based content
     */
    private InputStream getFrsContent(IInfoObject infoObject) throws RepositoryException
    {
        InputStream result = null;
        int id = infoObject.getID();
        try {
            // The held object may lack file attributes, so it is queried again by ID with the
            // FRS-property query before its files are opened.
            IInfoObject actualizedObj = retrieveFrsProperty(id);
            // When the re-query finds no row, result stays null and the caller gets a null stream.
            if (actualizedObj != null) {
                IFiles files = actualizedObj.getFiles();
                IRemoteFile contentFile = files.get(FRS_CONTENT_FILE_INDEX);
                result = contentFile.getInputStream();
            }
        } catch (SDKException e) {
            // The object ID goes into the message so a failed read can be traced to its SI_ID.
            throw new NestedException(String.format("Cannot read object SID=%d from FRS.", id), e);
        }
        return result;
    }

    /**
    * Retrieve the frs properties of given InfoObject 
    */
    private IInfoObject retrieveFrsProperty(int infoObjId)
    {
        IInfoObject result = null;
        try {
            // Queries.selectFrsProperty is a format string that takes the object ID as its single
            // argument.
            String query = String.format(Queries.selectFrsProperty, infoObjId);
            IInfoObjects collection = repository.getInfoStore().query(query);
            //collection should have the same ID, so either 0 or 1 item
            if (collection.size() > 0) {
                // A query on one ID returns at most one row, so only element 0 is taken.
                result = collection.get(0);
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }
        return result;
    }

    public String getDigest()
    {
        return null;
    }

    public String getLastSubmitter()
    {
        String lastSubmitter = "";
        // Only UNIVERSE and SETS files are queried; for any other type the empty string is
        // returned without touching the store.
        if (fileType.equals(RepositoryFileType.UNIVERSE) || fileType.equals(RepositoryFileType.SETS)) {
            try {
                // The single ID fills the IN list, so ID 4521 gives "... WHERE SI_ID IN (4521)".
                String query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER FROM ci_appobjects WHERE SI_ID IN (%s)",
                        Integer.toString(Integer.valueOf(getNestedInfoObjectID())));

                IInfoObjects infoObjects = repository.getInfoStore().query(query);
                
                //collection should have the same ID, so either 0 or 1 item
                if (infoObjects.size() != 0) {
                    IInfoObject obj = infoObjects.get(0);
                    // getStringProperty returns null when the row lacks SI_SL_LAST_SUBMITTER, so
                    // the result can be null even though the default is the empty string.
                    lastSubmitter = getStringProperty(obj, "SI_SL_LAST_SUBMITTER");
                }
            } catch (SDKException e) {
                throw new NestedException(e);
            }
        }
        return lastSubmitter;
    }

    public String getCreator()
    {
        return getStringProperty(getNestedInfoObject(), "SI_OWNER");
    }

    public int getVersionNumber()
    {
        // Stays 1 for types other than UNIVERSE and SETS and when the query finds no row.
        int nVersionNumber = 1;

        if (fileType.equals(RepositoryFileType.UNIVERSE) || fileType.equals(RepositoryFileType.SETS)) {
            try {
                String query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER FROM ci_appobjects WHERE SI_ID IN (%s)",
                        Integer.toString(Integer.valueOf(getNestedInfoObjectID())));

                IInfoObjects infoObjects = repository.getInfoStore().query(query);
                //collection should have the same ID, so either 0 or 1 item
                if (infoObjects.size() != 0) {
                    IInfoObject obj = infoObjects.get(0);
                    // getIntegerProperty yields 0 when the property is absent, so a found row
                    // without a version gives 0, not 1.
                    nVersionNumber = getIntegerProperty(obj, "SI_SL_VERSION_NUMBER");
                }
            } catch (SDKException e) {
                throw new NestedException(e);
            }
        }
        return nVersionNumber;
    }

    public String getDescription()
    {
        return getStringProperty(getNestedInfoObject(), "SI_DESCRIPTION");
    }

    public String getUniqueName()
    {
        return getNestedInfoObject().getTitle();
    }

    public Date getLastUpdateTime() throws RepositoryException
    {
        Date date = null;
        try {
            // The format takes the repository's FROM clause and the object ID, so the timestamp is
            // read fresh from the store rather than from the held object.
            String updateDateQuery = String.format(Queries.updateDateQuery, repository.getFromPartOfQuery(),
                    getNestedInfoObjectID());

            IInfoObjects infoObjects = repository.getInfoStore().query(updateDateQuery);

            if (infoObjects.size() != 0) {
                IInfoObject infoObject = infoObjects.get(0);

                if (infoObject != null) {
                    // getDateProperty falls back to the current time when SI_UPDATE_TS is missing,
                    // so null comes back only when the query finds no row.
                    date = getDateProperty(infoObject, "SI_UPDATE_TS");
                }
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }

        return date;
    }

    public String getName() throws RepositoryException
    {
        return getNestedInfoObject().getTitle();
    }

    public void setBusinessName(String businessName)
    {
        // Each setter commits at once, so every title or description change costs one commit of
        // the whole collection.
        getNestedInfoObject().setTitle(businessName);
        commit();
    }

    public void setData(String data) throws RepositoryException
    {
        // TODO: to be implemented
    }

    /**
     * @param outputStream
     */
    public void setData(ByteArrayOutputStream outputStream) throws RepositoryException
    {
        // Only UNIVERSE files take content; for other types the call does nothing and nothing is
        // committed.
        if (fileType.equals(RepositoryFileType.UNIVERSE)) {
            IInfoObjects actualizedObj = this.retrieveFrsPropertiesForDslUniverse(getNestedInfoObjectID());

            if (actualizedObj != null) {
                // The held collection is replaced by the re-queried one so that the object written
                // to has its files loaded; the replacement stays in place for later calls on this
                // instance.
                infoCollection = actualizedObj;
                IInfoObject obj = getNestedInfoObject();
                //replace the document
                if (outputStream != null) {
                    try {
                        IFiles files = obj.getFiles();
                        if (files != null) {
                            // With exactly one attached file it is overwritten at index 0; with
                            // zero or several files a new file is added instead.
                            if (files.size() == 1) {
                                files.replaceUnique(0, outputStream.toByteArray());
                            } else {
                                files.addUniqueFile(outputStream.toByteArray());
                            }

                            // The digest is computed over the same bytes written to the file, so
                            // SI_SL_DATA_DIGEST matches the stored content.
                            this.updateDigestDataProperty(outputStream.toByteArray());
                        }

                    } catch (SDKException e) {
                        throw new NestedException(e);
                    }
                }

                // Commit also runs when outputStream is null, writing back the re-queried
                // collection unchanged.
                commit();
            }
        }
    }

    public void setData(ByteArrayOutputStream outputStream, boolean keepVersionNumber) throws RepositoryException
    {
        // keepVersionNumber is not consulted; the call behaves exactly like setData(outputStream).
        setData(outputStream);
    }

    /**
     * Retrieve the frs properties of given InfoObject 
     */
    private IInfoObjects retrieveFrsPropertiesForDslUniverse(int infoObjId)
    {
        IInfoObjects result = null;
        try {
            // Queries.selectfrsAttributesForDslUniverse takes the object ID as its single format
            // argument.
            String query = String.format(Queries.selectfrsAttributesForDslUniverse, infoObjId);
            result = repository.getInfoStore().query(query);
            //collection should have the same ID, so either 0 or 1 item
            if (result.size() == 0) {
                // An empty result becomes null so setData can skip the write with one null check.
                result = null;
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }
        return result;
    }

    /**
     * Update SI_SL_DATA_DIGEST property
     */
    private void updateDigestDataProperty(byte[] data)
    {
        byte[] digest = Digest.getDigest(data);
        // The cast gives access to addItem, which is needed when the digest property does not
        // exist yet.
        SDKPropertyBag mainBag = (SDKPropertyBag) getNestedInfoObject().properties();
        IProperty prop = getNestedInfoObject().properties().getProperty("SI_SL_DATA_DIGEST");
        // A missing property is created with flag 0 and then given the digest; an existing one is
        // simply overwritten.
        if (prop == null) {
            Property digestProperty = mainBag.addItem("SI_SL_DATA_DIGEST", digest, 0);
            digestProperty.setValue(digest);
        } else {
            prop.setValue(digest);
        }
    }

    public void setDescription(String description)
    {
        getNestedInfoObject().setDescription(description);
        commit();
    }

    public void setUniqueName(String uniqueName)
    {
    }

    public void saveChanges() throws RepositoryException
    {
    }

    public void commit() throws RepositoryException
    {
        // The whole collection, not only the nested object, is handed to the repository to be
        // saved.
        repository.commit(infoCollection);
    }

    protected IInfoObject getNestedInfoObject()
    {
        // Every accessor relies on this element; an empty collection makes get(0) fail.
        return infoCollection.get(0);
    }

    public RepositoryFolder getParentFolder() throws RepositoryException
    {
        RepositoryFolder folder = null;
        try {
            int parentID = getNestedInfoObject().getParentID();
            // The parent is looked up by the held object's parent ID through the repository's FROM
            // clause.
            String query = String.format(Queries.selectAllFolderAttributes_ForFolderOfID,
                    repository.getFromPartOfQuery(), parentID);

            IInfoObjects col = repository.getInfoStore().query(query);
            // A folder is built only when exactly one row matches; zero or several rows leave the
            // result null.
            if (col.size() == 1) {
                // The folder wrapper receives the query collection, the same way this class holds
                // its own object.
                folder = new RepositoryFolderImpl(repository, col);
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }

        return folder;
    }

    public String getNestedInfoObjectName()
    {
        return infoCollection.get(0).getTitle();
    }

    public int getNestedInfoObjectID()
    {
        return infoCollection.get(0).getID();
    }

    public String getNestedInfoObjectCUID()
    {
        try {
            return infoCollection.get(0).getCUID();
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    /**
     * @see RepositoryFile#getURI()
     */
    public URI getURI() throws RepositoryException
    {
        // FIXME: this operation is not supported by this implementation
        return null;
    }

    public String getUniqueIdentifier() throws RepositoryException
    {
        return getNestedInfoObjectCUID();
    }

    public String getPath() throws RepositoryException
    {
        String result = null;

        StringBuffer buffPath = new StringBuffer();
        // The root folder's CUID marks where the upward walk stops, so the root never appears in
        // the path.
        String rootCuid = repository.getRootFolderCuid();

        try {
            // get the parent folders of the object
            String query = String.format(Queries.selectparentFolders, repository.getFromPartOfQuery(),
                    getNestedInfoObjectID());

            // One query returns all ancestor folders; the walk below looks up each parent in this
            // collection rather than querying once per level.
            IInfoObjects infoObjects = repository.getInfoStore().query(query);
            List<String> fragments = new ArrayList<String>();
            // Fragments are collected leaf first: the object's own name, then each ancestor in
            // turn.
            fragments.add(getNestedInfoObjectName());
            IInfoObject fragmentObj = getNestedInfoObject();
            int parentID = 0;
            // When the ancestor query returns nothing, result stays null rather than becoming
            // "/name".
            if (infoObjects != null && infoObjects.size() != 0) {
                // The walk climbs by parent ID until getParentInfoObject finds no match in the
                // collection or reaches the root CUID.
                do {
                    parentID = fragmentObj.getParentID();
                    fragmentObj = getParentInfoObject(parentID, infoObjects, rootCuid);

                    if (fragmentObj != null) {
                        fragments.add(fragmentObj.getTitle());
                    }
                } while (fragmentObj != null);

                // Fragments are appended in reverse so the top folder comes first; fragments
                // [Sales, Reports, Finance] give "/Finance/Reports/Sales".
                for (int i = fragments.size() - 1; i >= 0; i--) {
                    buffPath.append("/");
                    buffPath.append(fragments.get(i));
                }
                result = buffPath.toString();
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }

        return result;
    }

    private IInfoObject getParentInfoObject(int id, IInfoObjects collection, String rootCuid)
    {
        IInfoObject result = null;
        try {
            for (Object obj : collection) {
                IInfoObject infoObj = (IInfoObject) obj;
                // A match needs the same ID and a CUID other than the root's; the loop keeps going
                // after a match, so with duplicate IDs the last one wins.
                if (infoObj.getID() == id && infoObj.getCUID().compareTo(rootCuid) != 0) {
                    result = infoObj;
                }
            }
        } catch (SDKException e) {
            throw new NestedException(e);
        }

        return result;
    }

    public boolean isReadOnly() throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();

        // With no object to check rights on, the file is reported read-only.
        if (info == null) {
            return true;
        }

        try {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            // The right is checked on the object itself with the "this" and "Any" scope; the file
            // is read-only when the check is not granted.
            return !secInfo.checkRight(new RightDescriptor(6, null, false, "this", "Any"), false);

        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    public boolean isAdministrable() throws RepositoryException
    {
        IInfoObject info = getNestedInfoObject();

        // A missing object gives false here, the opposite default to isReadOnly.
        if (info == null) {
            return false;
        }
        try {
            ISecurityInfo2 secInfo = info.getSecurityInfo2();
            // Administrable only when the checked right is granted on this object.
            return secInfo.checkRight(new RightDescriptor(8, null, false, "this", "Any"),
                    false);
        } catch (SDKException e) {
            throw new NestedException(e);
        }
    }

    public String getStringProperty(IInfoObject infoObj, String propertyName)
    {
        String value = null;
        IProperties props = infoObj.properties();
        IProperty prop = props.getProperty(propertyName);
        if (prop != null) {
            // The value is cast to String, so a property of another type throws
            // ClassCastException.
            value = (String) prop.getValue();
        }
        return value;
    }

    public Date getDateProperty(IInfoObject infoObj, String propertyName)
    {
        // A missing property yields the current time, not null.
        Date value = new Date();
        IProperties props = infoObj.properties();
        IProperty prop = props.getProperty(propertyName);
        if (prop != null) {
            value = (Date) prop.getValue();
        }
        return value;
    }

    public Integer getIntegerProperty(IInfoObject infoObj, String propertyName)
    {
        // A missing property yields 0, not null.
        Integer value = 0;
        IProperties props = infoObj.properties();
        IProperty prop = props.getProperty(propertyName);
        if (prop != null) {
            value = (Integer) prop.getValue();
        }
        return value;
    }

    public RepositoryFileType getType() throws RepositoryException
    {
        RepositoryFileType result = null;

        try {
            // The type is derived from the object's plugin kind through StorageMapping and may
            // differ from the fileType field.
            result = StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());
        } catch (SDKException e) {
            throw new NestedException(e);
        }

        return result;
    }

    public void setObjectType(String type)
    {
        throw new UnsupportedOperationException();
    }

    public FileLockInfo getLockInfo() throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public ContentIDS getContentIDS() throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public void lock() throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public void setContentIDS(ContentIDS contentIDS) throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public void unlock() throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public ParameterSet getParameterSet() throws RepositoryException
    {
        ParameterSet parameterSet = null;

        RepositoryFileType fileType;
        try {
            // Same mapping as getType, but SDK errors here are rethrown as RepositoryException.
            fileType = StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());
        } catch (SDKException e) {
            throw new RepositoryException(e);
        }

        if (RepositoryFileType.UNIVERSE.equals(fileType) || RepositoryFileType.SETS.equals(fileType)) {
            // The lookup uses the object's CUID together with the repository's FROM clause.
            String query = String.format(Queries.selectParameterSetForFileOfCuid, repository.getFromPartOfQuery(),
                    getNestedInfoObjectCUID());

            try {
                IInfoObjects col = repository.getInfoStore().query(query);

                // Only a single match is used, and it is cast to IDSLMetaDataFile; zero or several
                // rows leave the parameter set null.
                if (col.size() == 1) {
                    IDSLMetaDataFile infoObject = (IDSLMetaDataFile) col.get(0);

                    try {
                        parameterSet = infoObject.getParameterSet();
                    } catch (SLMetaDataInfoObjectException eSLMetaDataInfoObject) {
                        throw new RepositoryException(eSLMetaDataInfoObject);
                    }
                } //else error
            } catch (SDKException e) {
                throw new RepositoryException(e);
            }
        }
        return parameterSet;
    }

    public void setParameterSet(ParameterSet parameterSet) throws RepositoryException
    {
        throw new UnsupportedOperationException();
    }

    public FileVersion getFileVersion() throws RepositoryException
    {
        // Version number and update time each come from their own query.
        int versionNumber = getVersionNumber();
        Date lastUpdateTime = getLastUpdateTime();
        FileVersion result = new FileVersionImpl(versionNumber, lastUpdateTime);
        return result;
    }

    public List<UniverseReference> getUniversesReferences(Set<?> coreIDs) throws RepositoryException
    {
        // An empty set returns null, not an empty list.
        if (coreIDs.size() < 1) {
            return null;
        }

        RepositoryFileType fileType = getType();

        // DSL and legacy universes are read with different query columns; any other type returns
        // null.
        if (RepositoryFileType.UNIVERSE.equals(fileType)) {
            return getDSLUniversesReferences(coreIDs);
        } else if (RepositoryFileType.UNV_UNIVERSE.equals(fileType)) {
            return this.getLegacyUniversesReferences(coreIDs);
        }

        return null;
    }

    public boolean isLegacyUniverseLinked()
    {
        boolean isUniverseLinked = false;

        Set<?> coresIDs = getLegacyCoreUniversesIDs();
        // Non-UNV types return null from the lookup and so count as not linked, as does an empty
        // set.
        if (coresIDs != null && coresIDs.size() > 0) {
            isUniverseLinked = true;
        }

        return isUniverseLinked;
    }

    public List<UniverseReference> getLegacyCoreUniversesReferences()
    {
        Set<Integer> coreIDs;
        coreIDs = getLegacyCoreUniversesIDs();
        // Both null and an empty set give null, so callers need not handle an empty list.
        if (coreIDs == null || coreIDs.size() < 1) {
            return null;
        }

        return getLegacyUniversesReferences(coreIDs);

    }

    /* *
     * For old universes.
     * This method returns the coreUniverse IDs as a set. Most cases one id found or no id found
     * use case for more than 1 id: 'universe connection' - the point of this connection is to link to a foreign universe
     * */
    private Set<Integer> getLegacyCoreUniversesIDs() throws RepositoryException
    {

        RepositoryFileType fileType;
        try {
            fileType = StorageMapping.getFileTypeFromPluginSpecificKind(getNestedInfoObject());
        } catch (SDKException e) {
            throw new RepositoryException(e);
        }
        Set<Integer> coresIDs = null;
        // Only UNV_UNIVERSE files are looked up; for other types null is returned.
        if (RepositoryFileType.UNV_UNIVERSE.equals(fileType)) {
            String propertyName = "SI_COREUNIVERSE";
            String query = String.format("SELECT SI_ID, SI_COREUNIVERSE from ci_appobjects where SI_CUID = '%s'",
                    getNestedInfoObjectCUID());

            try {
                IInfoObjects infoObjectsCollection = repository.getInfoStore().query(query);

                if (infoObjectsCollection.size() == 1) {

                    IInfoObject infoObject = infoObjectsCollection.get(0);
                    IProperty prop = infoObject.properties().getProperty(propertyName);
                    if (prop != null) {
                        coresIDs = new HashSet<Integer>();
                        // SI_COREUNIVERSE is a nested property bag holding an SI_TOTAL count plus
                        // one entry per referenced universe ID.
                        SDKPropertyBag bag = ((Property) prop).getPropertyBag();
                        IProperty propTot = bag.getProperty(PropertyIDs.SI_TOTAL);
                        // When SI_TOTAL is 0 the set stays empty but non-null.
                        if (((Integer) propTot.getValue()).intValue() != 0) {
                            Iterator<?> keys = bag.keySet().iterator();
                            while (keys.hasNext()) {
                                Integer key = (Integer) keys.next();
                                // Every key other than SI_TOTAL is an element, with its value cast
                                // to Integer; a bag {SI_TOTAL=2, 1=310, 2=412} gives {310, 412}.
                                if (!key.equals(PropertyIDs.SI_TOTAL)) {
                                    IProperty p = bag.getProperty(key);
                                    coresIDs.add((Integer) p.getValue());
                                }
                            }
                        }
                    }
                } //else error

            } catch (SDKException e) {
                throw new RepositoryException("Property: " + propertyName, e);
            }
        }

        return coresIDs;
    }

    /* *
     * Only for dsl universes.
     * build the coreUniverseInfos info (cuid, name and revision number)
     * IDs and CUIDs can be mixed up in the set.
     * */
    private List<UniverseReference> getDSLUniversesReferences(Set<?> coreIDs) throws RepositoryException
    {
        if (coreIDs.size() < 1) {
            return null;
        }
        // The list is sized to the input set, though fewer rows may come back from the query.
        List<UniverseReference> result = new ArrayList<UniverseReference>(coreIDs.size());
        String IDs = "";
        // isCuid ends true only when no Integer element was seen, and that picks the SI_CUID
        // column for the query.
        boolean isCuid = true;

        boolean isFirst = true;
        // Builds a comma-separated IN list: {12, 34} gives "12, 34" and {"AbC"} gives "'AbC'"; the
        // order follows the set's iteration order.
        for (Object elem : coreIDs) {
            if (elem instanceof Integer) {
                isCuid = false;
                if (isFirst) {
                    isFirst = false;
                    isCuid = false;
                    IDs = Integer.toString((Integer) elem);
                } else {
                    IDs = IDs + ", " + Integer.toString((Integer) elem);
                }
            } else if (elem instanceof String) {
                if (isFirst) {
                    isFirst = false;
                    isCuid = true;
                    // For the first String, IDs is still empty, so this yields the quoted element
                    // alone.
                    IDs = "'" + IDs + (String) elem + "'";
                } else {
                    IDs = IDs + ", '" + (String) elem + "'";
                }
            }
        }

        String query = "";
        RepositoryFileType fileType = getType();
        // The type is checked again here; a file that is not UNIVERSE gets an empty list, not
        // null.
        if (RepositoryFileType.UNIVERSE.equals(fileType)) {
            if (isCuid) {
                query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER FROM ci_appobjects WHERE SI_CUID IN (%s)",
                        IDs);
            } else {
                query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_SL_VERSION_NUMBER, SI_SL_LAST_SUBMITTER FROM ci_appobjects WHERE SI_ID IN (%s)",
                        IDs);
            }

            IInfoObjects infoObjectsCollection = null;
            try {
                infoObjectsCollection = repository.getInfoStore().query(query);
                if (infoObjectsCollection != null) {
                    for (int i = 0; i < infoObjectsCollection.size(); i++) {
                        IInfoObject obj = infoObjectsCollection.get(i);
                        UniverseReference coreInfos = new UniverseReference();
                        if (coreInfos != null) {
                            coreInfos.setCuid(obj.getCUID());
                            coreInfos.setName(obj.getTitle());
                            // Each row's SI_SL_VERSION_NUMBER is read; a value that is not an
                            // Integer leaves the revision number unset.
                            Object val = obj.properties().getProperty("SI_SL_VERSION_NUMBER").getValue();
                            if (val instanceof Integer) {
                                coreInfos.setRevisionNumber((Integer) val);
                            }

                            result.add(coreInfos);
                        }
                    }
                }
            } catch (SDKException e) {
                throw new NestedException(e);
            }
        }
        return result;
    }

    /* *
     * Only for legacy universES.
     * build the coreUniverseInfos info (id, cuid, name and revision number)
     * IDs and CUIDs can be mixed up in the set.
     * */
    private List<UniverseReference> getLegacyUniversesReferences(Set<?> coreIDs) throws RepositoryException
    {
        if (coreIDs.size() < 1) {
            return null;
        }
        // Same IN-list building as the DSL method, but the query reads SI_REVISIONNUM instead of
        // SI_SL_VERSION_NUMBER.
        List<UniverseReference> result = new ArrayList<UniverseReference>(coreIDs.size());
        String IDs = "";
        boolean isCuid = true;

        boolean isFirst = true;
        for (Object elem : coreIDs) {
            if (elem instanceof Integer) {
                isCuid = false;
                if (isFirst) {
                    isFirst = false;
                    isCuid = false;
                    IDs = Integer.toString((Integer) elem);
                } else {
                    IDs = IDs + ", " + Integer.toString((Integer) elem);
                }
            } else if (elem instanceof String) {
                if (isFirst) {
                    isFirst = false;
                    isCuid = true;
                    IDs = "'" + IDs + (String) elem + "'";
                } else {
                    IDs = IDs + ", '" + (String) elem + "'";
                }
            }
        }

        String query = "";
        RepositoryFileType fileType = getType();
        // A file that is not UNV_UNIVERSE gets an empty list, not null.
        if (RepositoryFileType.UNV_UNIVERSE.equals(fileType)) {
            if (isCuid) {
                query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_REVISIONNUM FROM ci_appobjects WHERE SI_CUID IN (%s)",
                        IDs);
            } else {
                query = String.format("SELECT SI_CUID, SI_ID, SI_NAME, SI_REVISIONNUM FROM ci_appobjects WHERE SI_ID IN (%s)",
                        IDs);
            }

            IInfoObjects infoObjectsCollection = null;
            try {
                infoObjectsCollection = repository.getInfoStore().query(query);
                if (infoObjectsCollection != null) {
                    for (int i = 0; i < infoObjectsCollection.size(); i++) {
                        IInfoObject obj = infoObjectsCollection.get(i);
                        UniverseReference coreInfos = new UniverseReference();
                        if (coreInfos != null) {
                            // Unlike the DSL variant, each reference also records the numeric ID.
                            coreInfos.setID(obj.getID());
                            coreInfos.setCuid(obj.getCUID());
                            coreInfos.setName(obj.getTitle());
                            // A value that is not an Integer leaves the revision number unset.
                            Object val = obj.properties().getProperty("SI_REVISIONNUM").getValue();
                            if (val instanceof Integer) {
                                coreInfos.setRevisionNumber((Integer) val);
                            }

                            result.add(coreInfos);
                        }
                    }
                }
            } catch (SDKException e) {
                throw new NestedException(e);
            }
        }
        return result;
    }
}
