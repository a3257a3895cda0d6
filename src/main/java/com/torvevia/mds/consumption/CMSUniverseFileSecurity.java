package com.torvevia.mds.consumption;

import com.torvevia.mds.publishing.DefaultModelMediator;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.repository.BSOFile;
import com.torvevia.mds.repository.BSPFile;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.DSOFile;
import com.torvevia.mds.repository.DSPFile;
import com.torvevia.mds.repository.ImmutablePrincipal;
import com.torvevia.mds.repository.Principal;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.SecurityProfiles;
import com.torvevia.mds.repository.UniverseFile;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.torvevia.mds.repository.metadata.LateBinder;
import com.torvevia.mds.repository.metadata.MetaDataRepository;
import com.torvevia.mds.toolkit.security.DataPrincipal;
import com.torvevia.mds.toolkit.security.SecurityFactory;
import com.sap.tracelog.DevTrace;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Reads a universe's business and data foundation security profiles and options from the
 * repository, and turns each profile's assigned principals into DataPrincipal entries. With
 * optimizedAccess set, the per-user reads fetch profiles and their principals in one call and load
 * through loadObjectFromFile. Otherwise each profile's principals are looked up on their own and
 * objects load through loadObjectFromSingleResource.
 */
final class CMSUniverseFileSecurity
{
    /**
     * Principal kinds are matched exactly and case-sensitively with equals; any other kind leaves
     * the user flag untouched.
     */
    private static final String USER_PRINCIPAL_KIND = "User";
    private static final String USER_GROUP_PRINCIPAL_KIND = "UserGroup";
    private final DSLRepository dslRepository;
    private final int sessionPrincipalIdentifier;
    private final boolean optimizedAccess;

    protected CMSUniverseFileSecurity(final DSLRepository dslRepository)
    {
        // Selects the non-optimized paths. The -1 identifier is read only by
        // getBusinessSecurityAccessForUserOptim, which runs only when optimizedAccess is true, so
        // it is never used from this constructor.
        this(dslRepository, -1, false);
    }

    protected CMSUniverseFileSecurity(final DSLRepository dslRepository, final int sessionPrincipalIdentifier, final boolean optimizedAccess)
    {
        this.dslRepository = dslRepository;
        this.sessionPrincipalIdentifier = sessionPrincipalIdentifier;
        this.optimizedAccess = optimizedAccess;
    }

    // ************************************************************//
    // ** API TO GET BUSINESS/DATA FOUNDATION SECURITY AND ** //
    // ** PRINCIPALS ASSOCIATE ** //
    // ************************************************************//

    /**
     * Fill business security access segment from repository.
     * 
     * @param binder
     * @param unvFile - universe
     * @return businessSecurityAccess
     */
    public List<BusinessSecurityAccess> bindBusinessSecurityAccess(final LateBinder binder, final UniverseFile unvFile)
    {
        // Binding happens inside getBusinessSecurityAccess, per profile, before principals are
        // filled. A profile whose binding yields null is left out of the result.
        return getBusinessSecurityAccess(binder, unvFile);
    }

    /**
     * Fill business security access segment from repository only for sessionuser.
     * 
     * @param binder
     * @param unvFile - universe
     * @return List<BusinessSecurityAccess>
     * @throws RepositoryException
     */
    public List<BusinessSecurityAccess> bindBusinessSecurityAccessForUser(final LateBinder binder, final UniverseFile unvFile) throws RepositoryException
    {
        // The retrieve path does not bind, so every returned access is bound here. The shown
        // getters return an empty list rather than null when nothing is found.
        final List<BusinessSecurityAccess> bsas = retrieveBusinessSecurityAccessForUser(unvFile);
        if (bsas != null) {
            for (BusinessSecurityAccess businessSecurityAccess : bsas) {
                binder.bindObjectToReference(businessSecurityAccess);
            }
        }

        return bsas;
    }

    /**
     * Retrieve, but not bind, Business Security Access for given user.
     * 
     * @param unvFile universe
     * @return List<BusinessSecurityAccess>
     */
    public List<BusinessSecurityAccess> retrieveBusinessSecurityAccessForUser(final UniverseFile unvFile)
    {
        // The optimized branch queries by sessionPrincipalIdentifier, so the constructor value
        // must identify the session principal.
        return (optimizedAccess ? getBusinessSecurityAccessForUserOptim(unvFile) : getBusinessSecurityAccessForUser(unvFile));
    }

    /**
     * Fill business security options from repository.
     * 
     * @param binder The late binder to bind reference contains in description of security options.
     * @param unvFile master universe file of this security.
     * @return business security options.
     */
    public BusinessSecurityOptions bindBusinessSecurityOptions(final LateBinder binder, final UniverseFile unvFile)
    {
        BusinessSecurityOptions businessSecurityOptions = retrieveBusinessSecurityOptions(unvFile);
        if (businessSecurityOptions != null) {
            binder.bindObjectToReference(businessSecurityOptions);
        }

        return (businessSecurityOptions);
    }

    /**
     * Retrieve, but not bind, Business Security Options for given user.
     * 
     * @param unvFile universe
     * @return business security options
     */
    public BusinessSecurityOptions retrieveBusinessSecurityOptions(final UniverseFile unvFile)
    {
        return (optimizedAccess ? getBusinessSecurityOptionsOptim(unvFile) : getBusinessSecurityOptions(unvFile));
    }

    /**
     * Fill data foundation security access from repository.
     * 
     * @param binder
     * @param unvFile - universe
     * @return data foundation security access
     */
    public List<DataFoundationSecurityAccess> bindDataFoundationSecurityAccess(final LateBinder binder, final UniverseFile unvFile)
    {
        // Unlike retrieveDataFoundationSecurityAccessForUser, this list is not sorted by priority;
        // it keeps repository order.
        final List<DataFoundationSecurityAccess> dsas = getDataFoundationSecurityAccess(unvFile);

        if (dsas != null) {
            for (DataFoundationSecurityAccess dataFoundationSecurityAccess : dsas) {
                binder.bindObjectToReference(dataFoundationSecurityAccess);
            }
        }

        return dsas;
    }

    /**
     * Fill data foundation security access segment from repository only for sessionuser.
     * 
     * @param binder
     * @param unvFile - universe
     * @return List<DataFoundationSecurityAccess>
     * @throws RepositoryException
     */
    public List<DataFoundationSecurityAccess> bindDataFoundationSecurityAccessForUser(final LateBinder binder, final UniverseFile unvFile) throws RepositoryException
    {
        final List<DataFoundationSecurityAccess> dsas = retrieveDataFoundationSecurityAccessForUser(unvFile);

        if (dsas != null) {
            for (DataFoundationSecurityAccess dataFoundationSecurityAccess : dsas) {
                binder.bindObjectToReference(dataFoundationSecurityAccess);
            }
        }

        return dsas;
    }

    /**
     * Retrieve, but not bind, Data Foundation Security Access for given user.
     * 
     * @param unvFile universe object
     * @return List<DataFoundationSecurityAccess> list of filtered Data Foundation Security Access
     *         for give user
     */
    public List<DataFoundationSecurityAccess> retrieveDataFoundationSecurityAccessForUser(final UniverseFile unvFile)
    {
        final List<DataFoundationSecurityAccess> dsas = (optimizedAccess ? getDataFoundationSecurityAccessForUserOptim(unvFile)
                : getDataFoundationSecurityAccessForUser(unvFile));

        // sort DSA by increasing priority
        if (dsas != null) {
            // Sorting happens here so that both the bind and retrieve callers get the same order.
            // The sort is in place, so the getters must return a modifiable list; both build an
            // ArrayList. For example, priorities 5, 1, 3 come back as 1, 3, 5.
            Collections.sort(dsas, new DSAComparator());
        }

        return dsas;
    }

    /**
     * Fill data foundation options from repository.
     * 
     * @param binder
     * @param unvFile - universe
     * @return data security options
     * @throws RepositoryException
     */
    public DataSecurityOptions bindDataSecurityOptions(final LateBinder binder, final UniverseFile unvFile) throws RepositoryException
    {
        DataSecurityOptions dataSecurityOptions = retrieveDataSecurityOptions(unvFile);
        if (dataSecurityOptions != null) {
            binder.bindObjectToReference(dataSecurityOptions);
        }
        return (dataSecurityOptions);
    }

    /**
     * Retrieve, but not bind, Data Security Options for given user.
     * 
     * @param unvFile universe object
     * @return DataSecurityOptions the data security options
     */
    public DataSecurityOptions retrieveDataSecurityOptions(final UniverseFile unvFile)
    {
        return (optimizedAccess ? getDataSecurityOptionsOptim(unvFile) : getDataSecurityOptions(unvFile));
    }

    /**
     * Fill principal list use by this businessSecurity model to access universe.
     * 
     * @param securityAccessID
     * @return principals
     */
    public List<DataPrincipal> getDataPrincipals(final ResourceID securityAccessID)
    {
        DevTrace.Debug("getDataPrincipals(ResourceID) - start");

        final List<DataPrincipal> dataPrincipals = new ArrayList<DataPrincipal>();
        // Principals are resolved from the repository file with this ID. A file that is neither a
        // data nor a business security profile gives no principals.
        final List<ImmutablePrincipal> immutablePrincipals = getAssignedPrincipals(securityAccessID);
        fillDataPrincipalList(dataPrincipals, immutablePrincipals);

        DevTrace.Debug("getDataPrincipals(ResourceID) - end");
        return dataPrincipals;
    }

    /**
     * Getter of business security access.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param binder The late binder to bind reference contains in description of business security access.
     * @param unvFile universe to process
     * @return business security access.
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccess(final LateBinder binder, final UniverseFile unvFile)
    {
        DevTrace.Debug("getBusinessSecurityAccess(LateBinder, ResourceID) - start");

        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();

        List<BSPFile> listBsp = unvFile.getBusinessSecurityProfile();

        for (BSPFile bspFile : listBsp) {
            String cuid = bspFile.getUniqueIdentifier();
            // Principals are read from the file the repository returns for this ID, not from
            // bspFile itself.
            ResourceID rid = ResourceID.create(cuid);
            List<ImmutablePrincipal> principals = null;
            BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromSingleResource(bspFile, BusinessSecurityAccess.class);
            // Binding comes before the principal lookup, so a profile whose binding returns null
            // costs no principal query and is skipped.
            bsa = binder.bindObjectToReference(bsa);
            if (bsa != null) {
                principals = getAssignedPrincipals(rid);

                fillDataPrincipalList(bsa.getPrincipals(), principals);
                result.add(bsa);
            }
        }
        DevTrace.Debug("getBusinessSecurityAccess(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of business security access for session user.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return business security access.
     * @throws RepositoryException
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccessForUser(final UniverseFile unvFile) throws RepositoryException
    {
        DevTrace.Debug("getBusinessSecurityAccessForUser(LateBinder, ResourceID) - start");

        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();

        // Any exception is logged and rethrown, so the caller never gets a partial list.
        try {
            List<BSPFile> listBsp = unvFile.getBusinessSecurityProfileForSessionUser();
            List<ImmutablePrincipal> principals = null;
            for (BSPFile bspFile : listBsp) {
                BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromSingleResource(bspFile, BusinessSecurityAccess.class);
                if (bsa != null) {
                    // Here principals come straight from the profile file, with no lookup by
                    // ResourceID.
                    principals = getAssignedPrincipals(bspFile);
                    fillDataPrincipalList(bsa.getPrincipals(), principals);

                    result.add(bsa);
                }
            }
        } catch (Exception e) {
            TraceLog.Error(e, "getBusinessSecurityAccessForUser(LateBinder, ResourceID)");
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        DevTrace.Debug("getBusinessSecurityAccessForUser(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of business security access for session user.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return business security access.
     * @throws RepositoryException
     */
    private List<BusinessSecurityAccess> getBusinessSecurityAccessForUserOptim(final UniverseFile unvFile) throws RepositoryException
    {
        DevTrace.Debug("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID) - start");

        List<BusinessSecurityAccess> result = new ArrayList<BusinessSecurityAccess>();

        try {
            // retrieve all business profiles and principals for given user in single action
            final SecurityProfiles listBsp = unvFile.getBusinessSecurityProfileForUserOptim(sessionPrincipalIdentifier);
            if (listBsp == null) {
                return result;
            }

            List<Principal> principals = null;
            // retrieve columns and binding informations for all retrieved business profiles
            for (int i = 0; i < listBsp.size(); i++) {
                // Every entry is assumed to be a BSPFile. A ClassCastException falls into the
                // catch below and is rethrown.
                final BSPFile bspFile = (BSPFile) listBsp.getSecurityProfile(i);
                // Principals travel with the profile, so no extra repository lookup is made per
                // profile.
                principals = bspFile.getPrincipalsOptim();
                final BusinessSecurityAccess bsa = getMetadataRepository().loadObjectFromFile(bspFile, BusinessSecurityAccess.class);
                if (bsa != null) {
                    fillDataPrincipalList(bsa.getPrincipals(), principals);
                    result.add(bsa);
                }
            }
        } catch (Exception e) {
            TraceLog.Error(e, "getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID)");
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        DevTrace.Debug("getBusinessSecurityAccessForUserOptim(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of business security options.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return business security options.
     */
    private BusinessSecurityOptions getBusinessSecurityOptions(final UniverseFile unvFile)
    {
        DevTrace.Debug("getBusinessSecurityOptions(LateBinder, ResourceID) - start");

        BusinessSecurityOptions result = null;
        // A universe with no option file yields null, and the bind method then skips binding.
        BSOFile bsoFile = unvFile.getBusinessSecurityOption();
        if (bsoFile != null) {
            BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromSingleResource(bsoFile, BusinessSecurityOptions.class);
            result = bso;
        }
        DevTrace.Debug("getBusinessSecurityOptions(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of business security options (optimized access).
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return business security options.
     */
    private BusinessSecurityOptions getBusinessSecurityOptionsOptim(final UniverseFile unvFile)
    {
        DevTrace.Debug("getBusinessSecurityOptionsOptim(LateBinder, ResourceID) - start");

        BusinessSecurityOptions result = null;
        BSOFile bsoFile = unvFile.getBusinessSecurityOption();
        if (bsoFile != null) {
            BusinessSecurityOptions bso = getMetadataRepository().loadObjectFromFile(bsoFile, BusinessSecurityOptions.class);
            result = bso;
        }
        DevTrace.Debug("getBusinessSecurityOptionsOptim(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of data foundation security access.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return data foundation security access.
     */
    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccess(final UniverseFile unvFile)
    {
        DevTrace.Debug("getDataFoundationSecurityAccess(LateBinder, ResourceID) - start");

        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();

        // Fetching the profile list is outside the try, so a failure here propagates to the
        // caller. Failures inside the loop are logged and rethrown, so the caller never gets a
        // partial list.
        List<DSPFile> listDsp = unvFile.getDataSecurityProfile();
        try {
            for (DSPFile dspFile : listDsp) {
                List<ImmutablePrincipal> principals = null;
                String cuid = dspFile.getUniqueIdentifier();

                ResourceID rid = ResourceID.create(cuid);

                DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromSingleResource(dspFile, DataFoundationSecurityAccess.class);
                if (dsa != null) {
                    principals = getAssignedPrincipals(rid);
                    fillDataPrincipalList(dsa.getPrincipals(), principals);
                    result.add(dsa);
                }
            }
        } catch (Exception e) {
            TraceLog.Error(e);
            throw e;
        }
        DevTrace.Debug("getDataFoundationSecurityAccess(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of data foundation security access for session user.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return data foundation security access.
     */
    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessForUser(final UniverseFile unvFile)
    {
        DevTrace.Debug("getDataFoundationSecurityAccessForUser(LateBinder, ResourceID) - start");

        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
        // There is no try block here; any repository exception propagates to the caller.
        List<DSPFile> listDsp = unvFile.getDataSecurityProfileForSessionUser();
        List<ImmutablePrincipal> principals = null;
        for (DSPFile dspFile : listDsp) {
            String cuid = dspFile.getUniqueIdentifier();

            ResourceID rid = ResourceID.create(cuid);
            DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromSingleResource(dspFile, DataFoundationSecurityAccess.class);
            if (dsa != null) {
                principals = getAssignedPrincipals(rid);
                fillDataPrincipalList(dsa.getPrincipals(), principals);
                result.add(dsa);
            }
        }
        DevTrace.Debug("getDataFoundationSecurityAccessForUser(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of data foundation security access for session user.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return data foundation security access.
     */
    private List<DataFoundationSecurityAccess> getDataFoundationSecurityAccessForUserOptim(final UniverseFile unvFile)
    {
        DevTrace.Debug("getDataFoundationSecurityAccessForUserOptim(LateBinder, ResourceID) - start");

        List<DataFoundationSecurityAccess> result = new ArrayList<DataFoundationSecurityAccess>();
        // Unlike the business path, no principal identifier is passed; the session user is
        // implied. A null result gives an empty list.
        final SecurityProfiles listDsp = unvFile.getDataSecurityProfileForSessionUserOptim();
        if (listDsp == null) {
            return result;
        }
        List<Principal> principals = null;

        // retrieve columns and binding informations for all retrieved profiles
        for (int i = 0; i < listDsp.size(); i++) {
            // Every entry is assumed to be a DSPFile. With no catch in this method, a mismatch
            // propagates to the caller.
            final DSPFile dspFile = (DSPFile) listDsp.getSecurityProfile(i);
            principals = dspFile.getPrincipalsOptim();
            final DataFoundationSecurityAccess dsa = getMetadataRepository().loadObjectFromFile(dspFile, DataFoundationSecurityAccess.class);
            if (dsa != null) {
                fillDataPrincipalList(dsa.getPrincipals(), principals);
                result.add(dsa);
            }

        }
        DevTrace.Debug("getDataFoundationSecurityAccessForUserOptim(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of data security options.
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return data security options.
     * @throws RepositoryException
     */
    private DataSecurityOptions getDataSecurityOptions(final UniverseFile unvFile) throws RepositoryException
    {
        DevTrace.Debug("getDataSecurityOptions(LateBinder, ResourceID) - start");

        DataSecurityOptions result = null;
        DSOFile dsoFile = unvFile.getDataSecurityOption();
        if (dsoFile != null) {
            DataSecurityOptions dso = getMetadataRepository().loadObjectFromSingleResource(dsoFile, DataSecurityOptions.class);
            result = dso;
        }
        DevTrace.Debug("getDataSecurityOptions(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Getter of data security options (optimized access).
     * 
     * <p>
     * This method works with output file {@link RepositoryFile} of universe.
     * 
     * @param unvFile universe to process
     * @return data security options.
     * @throws RepositoryException
     */
    private DataSecurityOptions getDataSecurityOptionsOptim(final UniverseFile unvFile) throws RepositoryException
    {
        DevTrace.Debug("getDataSecurityOptionsOptim(LateBinder, ResourceID) - start");

        DataSecurityOptions result = null;
        // The same option file is used as in the non-optimized path; only the load call differs.
        DSOFile dsoFile = unvFile.getDataSecurityOption();
        if (dsoFile != null) {
            DataSecurityOptions dso = getMetadataRepository().loadObjectFromFile(dsoFile, DataSecurityOptions.class);
            result = dso;
        }
        DevTrace.Debug("getDataSecurityOptions(LateBinder, ResourceID) - end");

        return result;
    }

    /**
     * Returns the List of Principals Having Authorization of securityAccess.
     * 
     * @param securityAccessID
     * @return the List of Principals Having Authorization of securityAccess; Empty list otherwise
     */
    private List<ImmutablePrincipal> getAssignedPrincipals(final ResourceID securityAccessID)
    {
        DevTrace.Debug("getAssignedPrincipals(ResourceID) - start");
        RepositoryFile file = dslRepository.getFile(securityAccessID);
        final List<ImmutablePrincipal> returnList = getAssignedPrincipals(file);

        DevTrace.Debug("getAssignedPrincipals(ResourceID) - end");
        return returnList;
    }

    /**
     * Dispatches on the file type; any other type returns an empty list. A null file fails with
     * NullPointerException on getType.
     */
    @SuppressWarnings("unchecked")
    private static List<ImmutablePrincipal> getAssignedPrincipals(final RepositoryFile file)
    {
        List<ImmutablePrincipal> returnList = new ArrayList<ImmutablePrincipal>();
        RepositoryFileType fileType = file.getType();
        if (fileType.equals(RepositoryFileType.DATA_SECURITY_PROFILE)) {
            DSPFile dspFile = (DSPFile) file;
            returnList = dspFile.getAssignedPrincipals();
        } else if (fileType.equals(RepositoryFileType.BUSINESS_SECURITY_PROFILE)) {
            BSPFile bspFile = (BSPFile) file;
            returnList = bspFile.getAssignedPrincipals();
        }
        return returnList;
    }

    /**
     * Fill the principal list.
     * 
     * @param dataPrincipalList principal list to fill.
     * @param immutablePrincipalList principals to convert into data principals.
     */
    private static void fillDataPrincipalList(final List<DataPrincipal> dataPrincipalList, final List<? extends ImmutablePrincipal> immutablePrincipalList)
    {
        // Appends to dataPrincipalList without clearing it, so calling twice on one target
        // duplicates entries. A null source list or a null kind throws NullPointerException.
        for (ImmutablePrincipal immutablePrincipal : immutablePrincipalList) {
            DataPrincipal dataPrincipal = SecurityFactory.eINSTANCE.createDataPrincipal();
            dataPrincipal.setPrincipalId(String.valueOf(immutablePrincipal.getID()));
            dataPrincipal.setPrincipalName(immutablePrincipal.getBusinessName());
            if (immutablePrincipal.getKind().equals(USER_PRINCIPAL_KIND)) {
                dataPrincipal.setUser(true);
            } else if (immutablePrincipal.getKind().equals(USER_GROUP_PRINCIPAL_KIND)) {
                dataPrincipal.setUser(false);
            }
            dataPrincipalList.add(dataPrincipal);
        }
    }

    /**
     * Return metadata repository.
     * 
     * @return metadata repository 
     */
    private MetaDataRepository getMetadataRepository()
    {
        // Each call builds a fresh repository with a new DefaultModelMediator, so no mediator
        // state is shared between loads.
        return (new MetaDataRepository(dslRepository, new DefaultModelMediator()));
    }

    /**
     * Data foundation security access comparator.
     *
     * Comparator designed to be used in a list to be sorted by increasing priority.
     */
    private static final class DSAComparator implements Comparator<DataFoundationSecurityAccess>
    {
        /**
         * Constructor.
         */
        protected DSAComparator()
        {
            // nothing
        }

        /**
         * Compare both data foundation security access priorities.
         * @param dsa1
         * @param dsa2
         * @return the priority difference.
         */
        @Override
        public int compare(final DataFoundationSecurityAccess dsa1, final DataFoundationSecurityAccess dsa2)
        {
            // A negative result puts dsa1 first. For example, priorities 2 and 7 give -5, so 2
            // sorts before 7; equal priorities give 0 and keep their relative order under
            // Collections.sort.
            return (dsa1.getPriority() - dsa2.getPriority());
        }
    }
}
