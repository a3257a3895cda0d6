/*
 * Implements the DSL repository on top of a CMS enterprise session taken from a managed session.
 * Two create factories unwrap the native session handler and build the repository. They register a
 * subscriber whose listener disconnects it when the session closes, then set up its root folder
 * either from a repository kind (via the folder register) or from a decoded URI path. Lookups by
 * identifier format the CUID into a query template, and executeOneResult insists on exactly one
 * row before the rows are wrapped in a file implementation. URI lookups first resolve the path to
 * a file, then re-query by that file's CUID. Create methods resolve the parent folder by URI and
 * delegate to its createFile with a file type.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionClosedEvent;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.FolderRegister;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.RepositoryKind;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfile;
import com.torvevia.mds.repository.SetsFile;
import com.torvevia.mds.repository.SharedQueryFile;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.UniverseSecurityProvider;
import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryError;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.exceptions.StatusRepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;

public class DSLRepositoryImpl extends RepositoryImpl implements DSLRepository
{
    /**
     * Used by the create factories below, which pass the IEnterpriseSession unwrapped from the
     * managed session's native session.
     */
    protected DSLRepositoryImpl(final IEnterpriseSession session)
    {
        super(session);

    }

    /**
     * Resolves the root folder configured for the kind before touching the session. It then builds
     * the repository, registers the close listener, and finally sets kind, root CUID and root name
     * before calling getRootFolder.
     */
    public static DSLRepository create(final ManagedSession managerSession, final RepositoryKind repositoryKind)
    {
        try
        {
            //
            // Determine the root folder of the repository for the given repository kind.
            //
            final FolderRegister.Entry entry = CMSFolderRegister.getInstance().getRootFolderEntry(repositoryKind);
            final String rootFolderCuid = entry.rootFolderCuid;
            final String rootFolderName = entry.rootFolderName;

            //
            // No root folder is configured for this repository kind.
            //
            if (null == rootFolderCuid)
            {
                // Raised before any session access, so an unconfigured kind creates neither a
                // repository nor a listener.
                throw new StatusRepositoryException(RepositoryError.UNSPECIFIED_REPOSITORY_ROOT_FOLDER, null);
            }

            final NativeSession nativeSession = managerSession.getNativeSession();
            // The native session is asked for its IEnterpriseSession handler, which is what
            // RepositoryImpl is built on.
            final IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
            final DSLRepositoryImpl dslRepository = new DSLRepositoryImpl(enterpriseSession);

            //
            // Create the listener that disconnects the repository when the session is closed.
            //
            final GenericEventSubscriber eventSubscriber = new DSLRepositoryEventSubscriber(managerSession, dslRepository);
            // From here on, a SessionClosedEvent on this managed session makes the listener call
            // disconnect on this repository.
            managerSession.register(eventSubscriber);

            //
            // Properly initialize the root folder for the repository.
            //
            dslRepository.setRepositoryKind(repositoryKind);
            dslRepository.setRootFolderCuid(rootFolderCuid);
            dslRepository.setRootFolderName(rootFolderName);

            // The result is discarded. The call comes only after all three setters, so it runs
            // against the configured root.
            dslRepository.getRootFolder();
            return dslRepository;
        }
        catch (final SessionException eSession)
        {
            // This variant wraps SessionException in an unchecked NestedException, whereas the URI
            // variant below maps it to a NO_NATIVE_SESSION status exception.
            throw new NestedException(eSession);
        }
    }

    /**
     * Same setup as the kind-based factory, except the root comes from the URI path, which is
     * decoded and passed to initialize instead of being looked up in the folder register.
     */
    public static DSLRepository create(final ManagedSession managerSession, final URI rootFolderUri)
    {
        try
        {
            final NativeSession nativeSession = managerSession.getNativeSession();
            final IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
            final DSLRepositoryImpl dslRepository = new DSLRepositoryImpl(enterpriseSession);

            String decodedUniversePath = null;
            try
            {
                // URLDecoder turns '+' into a space, so literal plus signs are first escaped as
                // %2B to keep them. For example, the raw path "/A+B/x%20y" becomes "/A+B/x y".
                decodedUniversePath = URLDecoder.decode(rootFolderUri.getRawPath().replace("+", "%2B"), "UTF-8");
            }
            catch (final UnsupportedEncodingException e)
            {
                // The Java platform is required to support UTF-8, so this branch is not expected
                // to run. If it does, the URI text is reported as invalid.
                throw new InvalidUriException(String.valueOf(rootFolderUri), e);
            }

            //
            // Create the listener that disconnects the repository when the session is closed.
            //
            final GenericEventSubscriber eventSubscriber = new DSLRepositoryEventSubscriber(managerSession, dslRepository);
            managerSession.register(eventSubscriber);

            //
            // Properly initialize the root folder for the repository.
            //
            dslRepository.initialize(decodedUniversePath);

            return dslRepository;
        }
        catch (final SessionException eSession)
        {
            // A session that cannot supply its native handler is reported as
            // RepositoryError.NO_NATIVE_SESSION, with the SessionException as the cause.
            throw new StatusRepositoryException(RepositoryError.NO_NATIVE_SESSION, eSession);
        }
    }

    /**
     * Returns null when getFolder finds no folder for the URI. The cast depends on createFile
     * returning a UniverseFile for the UNIVERSE type, and a ClassCastException results otherwise.
     */
    @Override
    public UniverseFile createUniverseFile(final URI folderPathUri, final String universeName)
    {
        UniverseFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            file = (UniverseFile) parentFolder.createFile(universeName, RepositoryFileType.UNIVERSE);
        }
        return file;
    }

    /**
     * Same resolve-then-create pattern as createUniverseFile, using RepositoryFileType.SETS.
     */
    @Override
    public SetsFile createSetsFile(URI folderPathUri, String businessSegmentationName)
    {
        SetsFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            file = (SetsFile) parentFolder.createFile(businessSegmentationName, RepositoryFileType.SETS);
        }
        return file;
    }

    @Override
    public UniverseFile getUniverseFile(final ResourceID universeID)
    {
        // The ResourceID value is used as the CUID for the query.
        return getUniverseFile(universeID.value());
    }

    @Override
    public UniverseFile getUniverseFileLight(ResourceID universeID)
    {
        // Goes through the same private lookup as getUniverseFile, so it runs the same
        // all-attributes query and returns the same kind of object.
        return getUniverseFile(universeID.value());
    }

    private UniverseFile getUniverseFile(final String cuid)
    {
        // The trace scope is closed in the finally block, so it also ends when executeOneResult
        // throws.
        Scope.Scoper scoper = TraceLog.L.scope("DSLRepositoryImpl::getUniverseFile [%s]", cuid);
        try
        {
            // The CUID is inserted as is into the query template.
            String query = String.format(Queries.selectAllUniverseAttributes_ForUniverseOfCUID, cuid);

            // Passing UNABLE_TO_RETRIEVE_UNIVERSE_FILE makes zero or several matches report that
            // error instead of the FILE_DOES_NOT_EXIST default.
            IInfoObjects infoObjects = executeOneResult(query, cuid, RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE);

            UniverseFile file = new UniverseFileImpl(this, infoObjects);
            return file;
        }
        finally
        {
            scoper.close();
        }
    }

    @Override
    public UniverseFile getUniverseFile(final URI universeUri)
    {
        // Two steps: the URI is resolved to a generic file, then the file is re-fetched by its
        // CUID to get a UniverseFile. A path that resolves to nothing gives null rather than an
        // exception.
        final RepositoryFile file = getFile(universeUri);
        if (null != file)
        {
            final String cuid = file.getUniqueIdentifier();
            return getUniverseFile(cuid);
        }
        return null;
    }

    @Override
    public List<ImmutableRepositoryConnection> getUniverseConnections(final ResourceID universeID, final ConnectionKind connectionKind)
    throws RepositoryException
    {
        // The ResourceID lookup either returns a file or throws, so universeFile is not null when
        // its connections are read.
        final UniverseFile universeFile = getUniverseFile(universeID);
        return universeFile.getConnectionChildren(connectionKind);
    }

    /**
     * Same resolve-then-create pattern, with DATA_SECURITY_PROFILE and a cast to DSPFile.
     */
    @Override
    public DSPFile createDataSecurityProfile(URI folderPathUri, String profileName)
    {
        DSPFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            file = (DSPFile) parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_PROFILE);
        }
        return file;
    }

    @Override
    public BSPFile createBusinessSecurityProfile(final URI folderPathUri, final String profileName)
    {
        BSPFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            // Null parent folder leaves file null, so callers get null for an unknown folder URI
            // rather than an exception.
            file = (BSPFile) parentFolder.createFile(profileName, RepositoryFileType.BUSINESS_SECURITY_PROFILE);
        }
        return file;
    }

    @Override
    public BSOFile createBusinessSecurityOptions(final URI folderPathUri, final String profileName)
    {
        BSOFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            file = (BSOFile) parentFolder.createFile(profileName, RepositoryFileType.BUSINESS_SECURITY_OPTIONS);
        }
        return file;
    }

    @Override
    public DSOFile createDataSecurityOptions(final URI folderPathUri, final String profileName)
    {
        DSOFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            // Same pattern, with DATA_SECURITY_OPTIONS and a cast to DSOFile.
            file = (DSOFile) parentFolder.createFile(profileName, RepositoryFileType.DATA_SECURITY_OPTIONS);
        }
        return file;
    }

    @Override
    public UniverseSecurityProvider getUniverseSecurityProvider()
    {
        // A new provider is created on each call, bound to this repository instance.
        return new CMSUniverseSecurityProvider(this);
    }

    public DSPFile getDSPFile(final ResourceID dspID)
    {
        String fileCUID = dspID.value();
        return getDSPFile(fileCUID);
    }

    private DSPFile getDSPFile(final String cuid)
    {
        String query = String.format(Queries.selectAllDSPAttributes_ForDSPOfCUID, cuid);

        // A null error argument makes executeOneResult report FILE_DOES_NOT_EXIST when the CUID
        // does not match exactly one object.
        IInfoObjects infoObjects = executeOneResult(query, cuid, null);

        DSPFile file = new DSPFileImpl(this, infoObjects);
        return file;
    }

    public BSPFile getBSPFile(final ResourceID bspID)
    {
        String fileCUID = bspID.value();
        return getBSPFile(fileCUID);
    }

    private BSPFile getBSPFile(final String cuid)
    {
        String query = String.format(Queries.selectAllBSPAttributes_ForBSPOfCUID, cuid);

        // Same single-row lookup as the DSP case, wrapped in a BSPFileImpl.
        IInfoObjects infoObjects = executeOneResult(query, cuid, null);

        BSPFile file = new BSPFileImpl(this, infoObjects);
        return file;
    }

    public DSOFile getDSOFile(final ResourceID dsoID)
    {
        String fileCUID = dsoID.value();
        return getDSOFile(fileCUID);
    }

    private DSOFile getDSOFile(final String cuid)
    {
        String query = String.format(Queries.selectAllDSOAttributes_ForDSOOfCUID, cuid);

        IInfoObjects infoObjects = executeOneResult(query, cuid, null);

        DSOFile file = new DSOFileImpl(this, infoObjects);
        return file;
    }

    public BSOFile getBSOFile(final ResourceID bsoID)
    {
        String fileCUID = bsoID.value();
        return getBSOFile(fileCUID);
    }

    private BSOFile getBSOFile(final String cuid)
    {
        String query = String.format(Queries.selectAllBSOAttributes_ForBSOOfCUID, cuid);

        // The business and data security options lookups follow the same query, single-row check
        // and wrap sequence.
        IInfoObjects infoObjects = executeOneResult(query, cuid, null);

        BSOFile file = new BSOFileImpl(this, infoObjects);
        return file;
    }

    @Override
    public RepositoryFolder getSecurityProfilesFolder()
    {
        // The folder is looked up by a fixed unique identifier literal rather than by a path.
        return this.getFolderForUniqueID("ATJ.lasKPUlFljtDSI64p.o");
    }

    @Override
    public RepositoryFolder getUniversesFolder()
    {
        return this.getFolderForUniqueID("AWcPjwbDdBxPoXPBOUCsKkk");
    }

    @Override
    public SecurityProfile getSecurityProfileByName(final ResourceID universeId, final String profileName)
    {
        String query = null;
        try
        {
            SecurityProfile securityProfile = null;
            // The profile type is derived from the name suffix
            if (profileName.endsWith("bsa"))
            {
                // query is kept in the outer variable so the catch block can report the exact text
                // that failed.
                query = Queries.selectBusinessProfileFromName(profileName, universeId.value());
                IInfoObjects col = getInfoStore().query(query);
                // Zero or several matches both fail. The exception carries the universe id, not
                // the profile name.
                if (col.size() != 1)
                {
                    throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
                }
                IInfoObject info = col.get(0);
                String specKind = info.getSpecificKind();

                // A single match whose specific kind is not a business security profile, compared
                // ignoring case, is also reported as a missing file.
                if (!specKind.equalsIgnoreCase("DSL.BusinessSecurityProfile"))
                {
                    throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
                }

                securityProfile = new BSPFileImpl(this, col);

            }
            else if (profileName.endsWith("dsa"))
            {
                query = Queries.selectDataProfileFromName(profileName, universeId.value());
                IInfoObjects col = getInfoStore().query(query);
                if (col.size() != 1)
                {
                    throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
                }
                IInfoObject info = col.get(0);
                String specKind = info.getSpecificKind();
                // Same kind check as the business branch, against DSL.DataSecurityProfile.
                if (!specKind.equalsIgnoreCase("DSL.DataSecurityProfile"))
                {
                    throw new StatusRepositoryException(RepositoryError.FILE_DOES_NOT_EXIST, null, universeId);
                }
                securityProfile = new DSPFileImpl(this, col);
            }
            else
            {
                throw new IllegalArgumentException("profileName");
            }
            return securityProfile;
        }
        catch (SDKException e)
        {
            //
            // Throw a strongly typed repository exception up.
            //
            throw new CmsQueryException(query, e);
        }
    }

    @Override
    public SharedQueryFile createSharedQueryFile(final URI folderPathUri, final String shareQueryName)
    {
        SharedQueryFile file = null;

        RepositoryFolder parentFolder = getFolder(folderPathUri);
        if (null != parentFolder)
        {
            // Same resolve-then-create pattern, with SHAREDQUERY and a cast to SharedQueryFile.
            file = (SharedQueryFile) parentFolder.createFile(shareQueryName, RepositoryFileType.SHAREDQUERY);
        }
        return file;
    }

    @Override
    public SharedQueryFile getSharedQueryFile(final URI sQueryUri)
    {
        // Same two-step lookup as the universe URI variant, returning null when the path resolves
        // to no file.
        final RepositoryFile file = getFile(sQueryUri);
        if (null != file)
        {
            final String cuid = file.getUniqueIdentifier();
            return getSharedQueryFile(cuid);
        }
        return null;
    }

    @Override
    public SharedQueryFile getSharedQueryFile(final ResourceID sQueryID)
    {
        return getSharedQueryFile(sQueryID.value());
    }

    private SharedQueryFile getSharedQueryFile(final String cuid)
    {
        String query = String.format(Queries.selectAllSharedQueryAttributes_ForSharedQueryOfCUID, cuid);

        // Uses the FILE_DOES_NOT_EXIST default because no specific error is passed.
        IInfoObjects infoObjects = executeOneResult(query, cuid, null);

        SharedQueryFile file = new SharedQueryFileImpl(this, infoObjects);
        return file;
    }

    /**
     * Executes a query that should return only one result,
     *
     * @param query - the CQL query
     * @param cuid - the cuid of the resource used for exception handling
     * @param error - the error used for exception handling. If null, FILE_DOES_NOT_EXIST is used.
     * @return the query result
     */
    private IInfoObjects executeOneResult(final String query, final String cuid, final RepositoryError error)
    {
        try
        {
            IInfoObjects infoObjects = getInfoStore().query(query);
            // Only a count of exactly one passes. An empty result and a duplicate CUID match are
            // treated alike.
            if (infoObjects.size() != 1)
            {
                //
                // Throw a strongly typed repository exception up.
                //
                throw new StatusRepositoryException(null != error ? error : RepositoryError.FILE_DOES_NOT_EXIST, null, cuid);
            }
            return infoObjects;
        }
        catch (SDKException e)
        {
            //
            // Throw a strongly typed repository exception up.
            //
            throw new CmsQueryException(query, e);
        }
    }

    /**
     * Holds one listener, built at construction and returned on each request. getName returns the
     * class name, so every instance reports the same name.
     */
    private static final class DSLRepositoryEventSubscriber implements GenericEventSubscriber
    {
        private final GenericEventListener eventListener;

        public DSLRepositoryEventSubscriber(final ManagedSession session, final RepositoryImpl repsitoryCMS)
        {
            this.eventListener = new DSLRepositoryEventListener(session, repsitoryCMS);
        }

        @Override
        public GenericEventListener getEventListener()
        {
            return this.eventListener;
        }

        @Override
        public String getName()
        {
            return DSLRepositoryEventSubscriber.class.getName();
        }
    }

    private static final class DSLRepositoryEventListener implements GenericEventListener
    {
        private final ManagedSession _session;

        private final RepositoryImpl _repositoryCMS;

        public DSLRepositoryEventListener(final ManagedSession session, final RepositoryImpl repsitoryCMS)
        {
            _session = session;
            _repositoryCMS = repsitoryCMS;
        }

        @Override
        public void onEvent(final GenericEvent event)
        {
            //
            // Disconnect the repository only on a session closed event.
            //
            if ((null != event) && SessionClosedEvent.class.isAssignableFrom(event.getClass()) &&
                (null != _session) && (null != _repositoryCMS))
            {
                try
                {
                    _repositoryCMS.disconnect();
                }
                catch (final RepositoryException e)
                {
                    // onEvent declares no checked exceptions, so a failed disconnect is rethrown
                    // as the unchecked NestedException.
                    throw new NestedException("Unable to close IEnterpriseSession: ", e);
                }
            }
        }
    }

    @Override
    public SetsFile getSetsFile(final ResourceID setsID) throws RepositoryException
    {
        return getSetsFile(setsID.value());
    }

    private SetsFile getSetsFile(final String cuid) throws RepositoryException
    {
        // Same trace-scope pattern as getUniverseFile, closed in finally.
        Scope.Scoper scoper = TraceLog.L.scope("DSLRepositoryImpl::getSetsFile [%s]", cuid);
        try
        {
            String query = String.format(Queries.selectAllSetsAttributes_ForSetsOfCUID, cuid);

            // Zero or several matches report UNABLE_TO_RETRIEVE_SETS_FILE rather than the default
            // error.
            IInfoObjects infoObjects = executeOneResult(query, cuid, RepositoryError.UNABLE_TO_RETRIEVE_SETS_FILE);

            SetsFile file = new SetsFileImpl(this, infoObjects);
            return file;
        }
        finally
        {
            scoper.close();
        }
    }

    @Override
    public SetsFile getSetsFile(final URI setsUri) throws RepositoryException, InvalidUriException
    {
        // The URI resolves to a generic file whose CUID drives the typed lookup. An unresolved
        // path returns null.
        final RepositoryFile file = getFile(setsUri);
        if (null != file)
        {
            final String cuid = file.getUniqueIdentifier();
            return getSetsFile(cuid);
        }
        return null;
    }

    @Override
    public List<SetsFile> getSetsFilesForUniverse(final ResourceID universeID) throws RepositoryException
    {
        return getSetsFilesForUniverse(universeID.value());
    }

    private List<SetsFile> getSetsFilesForUniverse(final String universeIdentifier) throws RepositoryException
    {
        // Loading the universe first means an unknown universe id throws from executeOneResult
        // before any sets are read.
        UniverseFile universeFile = getUniverseFile(universeIdentifier);
        return universeFile.getSetsFiles();
    }
}
