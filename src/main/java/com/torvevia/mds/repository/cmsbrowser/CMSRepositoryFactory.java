package com.torvevia.mds.repository.cmsbrowser;

import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;

/**
 * Factory class which creates instances of {@link com.torvevia.mds.repository.Repository}.
 */
public final class CMSRepositoryFactory {

    /**
     * Kinds of data a repository can manage.
     */
    public enum DataKind {
        /**
         * Nothing in this class uses these values; they only name kinds of repository data.
         */
        Connection, XIR3Universe, AllUniverses, PQueries, BiVariant, Sets
    }

    /**
     * Root folders a repository can be browsed from.
     */
    public enum ROOT_FOLDER {
        /**
         * Values of this enum are passed to createPQueriesRepository and createBiVariantRepository
         * to choose the folder the search starts from.
         */
        PUBLIC, FAVORITE, INBOXES, BI_VARIANT, OTHER
    }

    /**
     * There should be no public constructor.
     */
    private CMSRepositoryFactory() {
    }

    /**
     * Create a Repository pre-configured to manage Connections.
     * @see RepositoryImpl#createConnectionRepository
     */
    public static Repository createConnectionRepository(IEnterpriseSession session) {
        Repository result = RepositoryImpl.createConnectionRepository(session);
        return result;
    }

    /**
    * Create a Repository pre-configured to manage Sets, or null if it cannot be created.
    * @see RepositoryImpl#createSetsRepository
    */
    public static Repository createSetsRepository(IEnterpriseSession session) {
        // This is the only factory method that turns a RepositoryException into a null result.
        // Callers must check for null here, while the other methods let the exception through.
        Repository result;
        try {
            result = RepositoryImpl.createSetsRepository(session);
        } catch (RepositoryException ex) {
            result = null;
        }
        return result;
    }

    /**
     * Create a Repository pre-configured to manage XIR3 Universes.
     * @see RepositoryImpl#createXIR3UniverseRepository
     */
    public static Repository createXIR3UniverseRepository(IEnterpriseSession session) {
        Repository result = RepositoryImpl.createXIR3UniverseRepository(session);
        return result;
    }

    /**
     * Create a Repository pre-configured to manage all Universes.
     * @see RepositoryImpl#createAllUniversesRepository
     */
    public static Repository createAllUniversesRepository(IEnterpriseSession session) {
        Repository result = RepositoryImpl.createAllUniversesRepository(session);
        return result;
    }

    /**
     * Create a Repository pre-configured to manage application folders.
     */
    public static Repository createApplicationRepository(IEnterpriseSession session) {
        Repository result = RepositoryImpl.createApplicationRepository(session);
        return result;
    }

    /**
     * Create a Repository starting from the root folder.
     */
    public static Repository createRepositoryFrom95Root95Folder(IEnterpriseSession session) {
        Repository result = RepositoryImpl.createRepositoryFrom95Root95(session);
        return result;
    }

    /**
     * Create a Repository pre-configured to manage PQueries (Predefined Queries).
     * @param pQueryRootFolder the root folder where the Queries must be looked for.
     * @see RepositoryImpl#createPQueriesRepository
     */
    public static Repository createPQueriesRepository(IEnterpriseSession session, CMSRepositoryFactory.ROOT_FOLDER pQueryRootFolder) {
        return RepositoryImpl.createPQueriesRepository(session, pQueryRootFolder);
    }

    /**
     * Create a Repository pre-configured to manage BiVariants.
     * @param biVariantRootFolder the root folder where the BiVariant must be looked for.
     * @see RepositoryImpl#createBiVariantRepository
     */
    public static Repository createBiVariantRepository(IEnterpriseSession session, CMSRepositoryFactory.ROOT_FOLDER biVariantRootFolder) {
        return RepositoryImpl.createBiVariantRepository(session, biVariantRootFolder);
    }
}
