package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.InvalidUriException;
import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.net.URI;
import java.util.List;

/**
 * Exposes the additional operations proposed by DSL. All Repositories proposing
 * access to DSL must implement this interface.
 */
public interface DSLRepository extends Repository
{
	/**
	 * Gets a UniverseFile according to its {@link ResourceID}.
	 * 
	 * @param resourceID the {@link ResourceID} identifying the UniverseFile within the repository
	 * @return a populated UniverseFile object, <code>null</code> if no Universe can be found
	 * with the provided id.
	 * @throws RepositoryException if any repository error occurs
	 */
    public UniverseFile getUniverseFile(ResourceID resourceID) throws RepositoryException ;

	/**
	 * Gets a UniverseFile according to its {@link ResourceID}. A light Universe is return,
	 * which does not contain list any connections information.
	 * 
	 * @param resourceID the {@link ResourceID} identifying the UniverseFile within the repository
	 * @return a UniverseFile object, <code>null</code> if no Universe can be found
	 * with the provided id.
	 * @throws RepositoryException if any repository error occurs
	 */
    public UniverseFile getUniverseFileLight(ResourceID resourceID) throws RepositoryException;

    /**
     * Gets a UniverseFile according to its ruri.
     * 
     * @param ruri the path identifying the UniverseFile within the repository
     * @return a UniverseFile object, <code>null</code> if no Universe can be file at the given location
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     */
	public UniverseFile getUniverseFile(URI ruri) throws RepositoryException, InvalidUriException;
	
	/**
	 * Gets the list of connections happening in a universe.
	 * @param resourceID the {@link ResourceID} identifying the UniverseFile within the repository
     *        universe 
     * @param connectionKind the type of connection requested
	 * @return a list of connections
	 * @throws RepositoryException if any repository error occurs
	 */
	public List<ImmutableRepositoryConnection> getUniverseConnections(ResourceID resourceID, ConnectionKind connectionKind) throws RepositoryException ;
		
	/**
	 * Gets a SetsFile according to its {@link ResourceID}.
	 * 
	 * @param resourceID the {@link ResourceID} identifying the SetsFile within the repository
	 * @return a SetsFile object, <code>null</code> if no file can be found
	 * with the provided id.
	 * @throws RepositoryException if any repository error occurs
	 */
	public SetsFile getSetsFile(ResourceID resourceID) throws RepositoryException;

    /**
     * Gets a SetsFile according to its ruri.
     * 
     * @param ruri the path identifying the SetsFile within the repository
     * @return a SetsFile object, <code>null</code> if no file can be found at the given location
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     */
	public SetsFile getSetsFile(URI ruri) throws RepositoryException, InvalidUriException;

	/**
	 * Gets all the Sets File references on a given universe.
	 * 
	 * @param UniverseId the universeID to extract the Sets references from
	 * @return a list of setsFile object
	 * @throws RepositoryException if any repository error occurs
	 */
	public List<SetsFile> getSetsFilesForUniverse(ResourceID UniverseId) throws RepositoryException;

	
	/**
	 * Creates an empty UniverseFile at the given ruri.
	 * 
     * @param ruri the path identifying where the UniverseFile has to be created inside the repository
     * @param name the business name of the file to be created (for example Club.unx)
     * @return a new UniverseFile object. 
	 * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
	 * @see #getUniverseFile(URI)
	 * @see UniverseFile#setData(String)
	 * @see UniverseFile#setData(java.io.ByteArrayOutputStream)
	 */
	public UniverseFile createUniverseFile(URI ruri, String name) throws RepositoryException, InvalidUriException;
	
    /**
     * Creates an empty SetsFile at the given ruri.
     * 
     * @param ruri the path identifying where the SetsFile has to be created inside the repository
     * @param name the business name of the file to be created (for example Club.sets)
     * @return a new SetsFile object. 
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     * @see #getSetsFile(URI)
     * @see SetsFile#setData(String)
     * @see SetsFile#setData(java.io.ByteArrayOutputStream)
     */
    public SetsFile createSetsFile(URI ruri, String name) throws RepositoryException, InvalidUriException;

    /**
     * Creates an empty DSPFile at the given ruri.
     * 
     * @param ruri the path identifying where the DSPFile has to be created inside the repository
     * @param name the business name of the file to be created (for example Club.dsa)
     * @return a new DSPFile object. 
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     * @see DSPFile#setData(String)
     * @see DSPFile#setData(java.io.ByteArrayOutputStream)
     */
    public DSPFile createDataSecurityProfile(URI ruri, String name) throws RepositoryException, InvalidUriException;

    /**
     * Creates an empty BSPFile at the given ruri.
     * 
     * @param ruri the path identifying where the BSPFile has to be created inside the repository
     * @param name the business name of the file to be created (for example Club.bsa)
     * @return a new BSPFile object. 
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     * @see BSPFile#setData(String)
     * @see BSPFile#setData(java.io.ByteArrayOutputStream)
     */
    public BSPFile createBusinessSecurityProfile(URI ruri, String name)  throws RepositoryException, InvalidUriException;

    /**
     * Creates an empty DSOFile at the given ruri.
     * 
     * @param ruri the path identifying where the DSOFile has to be created inside the repository
     * @param name the business name of the file to be created (for example Club.dso)
     * @return a new DSOFile object. 
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     * @see DSOFile#setData(String)
     * @see DSOFile#setData(java.io.ByteArrayOutputStream)
     */
    public DSOFile createDataSecurityOptions(URI ruri, String name)  throws RepositoryException, InvalidUriException;

    /**
     * Creates an empty BSOFile at the given ruri.
     * 
     * @param ruri the path identifying where the BSOFile has to be created inside the repository
     * @param name the business name of the file to be created (for example Club.bso)
     * @return a new BSOFile object. 
     * @throws RepositoryException if any repository error occurs
     * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
     * @see BSOFile#setData(String)
     * @see BSOFile#setData(java.io.ByteArrayOutputStream)
     */
    public BSOFile createBusinessSecurityOptions(URI ruri, String name) throws RepositoryException, InvalidUriException;

	
    /**
     * Gets the repository folder for universe files; any repository error surfaces as a
     * RepositoryException.
     */
    public RepositoryFolder getUniversesFolder() throws RepositoryException;
    /**
     * Gets the repository folder for security profile files; any repository error surfaces as a
     * RepositoryException.
     */
    public RepositoryFolder getSecurityProfilesFolder() throws RepositoryException;
	
    /**
     * Finds a security profile by name, searching under the folder identified by
     * parentFolderToSearchFrom.
     */
    public SecurityProfile getSecurityProfileByName(ResourceID parentFolderToSearchFrom, String name) throws RepositoryException;
     	
	/**
	 * Gives access to the universe security provider. Unlike every other member of this interface,
	 * it declares no exception, so callers need no RepositoryException handling around it.
	 */
	public UniverseSecurityProvider getUniverseSecurityProvider();
	
	/**
	 * Creates an empty SharedQueryFile at the given ruri.
	 * 
	 * @param ruri the path identifying where the SharedQueryFile has to be created inside the repository
	 * @param name the business name of the file to be created (for example Club.qry)
	 * @return a new SharedQueryFile object. 
	 * @throws RepositoryException if any repository error occurs
	 * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
	 * @see #getSharedQueryFile(URI)
	 * @see SharedQueryFile#setData(String)
	 * @see SharedQueryFile#setData(java.io.ByteArrayOutputStream)
	 */
	public SharedQueryFile createSharedQueryFile(URI ruri, String name)  throws RepositoryException, InvalidUriException;
	
    /**
	 * Gets a SharedQueryFile according to its ruri.
	 * 
	 * @param ruri the path identifying the SharedQueryFile within the repository
	 * @return a SharedQueryFile object, <code>null</code> if no file can be found at the given location
	 * @throws RepositoryException if any repository error occurs
	 * @throws InvalidUriException if the given {@link java.net.URI} does not have a valid path.
	 */
    public SharedQueryFile getSharedQueryFile(URI ruri) throws RepositoryException, InvalidUriException;
    
    /**
	 * Gets a SharedQueryFile according to its {@link ResourceID}.
	 * 
	 * @param resourceID the {@link ResourceID} identifying the SharedQueryFile within the repository
	 * @return a SharedQueryFile object, <code>null</code> if no file can be found
	 * with the provided id.
	 * @throws RepositoryException if any repository error occurs
	 */
    public SharedQueryFile getSharedQueryFile(ResourceID resourceID) throws RepositoryException;
}
