package com.torvevia.mds.repository;

import com.torvevia.mds.repository.exceptions.RepositoryException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines a Universe in the CMS
 */
public interface UniverseFile extends RepositoryFile
{
	/**
	 * Name of the universe type parameter; the Olap and Relational values that follow are the
	 * values it is paired with.
	 */
	public static final  String UNIVERSE_TYPE_PARAMETER = "UniverseType";
	public static final  String UNIVERSE_TYPE_OLAP_VALUE = "Olap";
    public static final  String UNIVERSE_TYPE_RELATIONAL_VALUE = "Relational";
    /**
     * The MultiSource and BICS_AUTHORED flags are kept as the strings true and false rather than
     * as booleans.
     */
    public static final  String UNIVERSE_MULTI_SOURCE_PARAMETER = "MultiSource";
    public static final  String UNIVERSE_MULTI_SOURCE_VALUE = "true";
    public static final  String UNIVERSE_MONO_SOURCE_VALUE = "false";
    public static final  String UNIVERSE_BICS_AUTHORED_PARAMETER = "BICS_AUTHORED";
    public static final  String BICS_AUTHORED_TRUE_VALUE = "true";
    public static final  String BICS_AUTHORED_FALSE_VALUE = "false";

	/**
	 * @return the list of DSPFiles linked to this universe. uses of {@link com.torvevia.mds.repository.impl.UserSecurities}
	 * @throws RepositoryException if any repository error occurs
	 */
	public List<DSPFile> getDataSecurityProfileForSessionUser() throws RepositoryException;
	
	/**
	 * @return the list of BSPFiles linked to this universe. uses of {@link com.torvevia.mds.repository.impl.UserSecurities}
	 * @throws RepositoryException if any repository error occurs
	 */
	public List<BSPFile> getBusinessSecurityProfileForSessionUser() throws RepositoryException;

	/**
	 * returns the list of BSPFiles linked to this universe. doesn't use {@link com.torvevia.mds.repository.impl.UserSecurities}
	 * @return the list of BSPFiles
	 * @throws RepositoryException if any repository error occurs
	 */
	public List<BSPFile> getBusinessSecurityProfile() throws RepositoryException;
	
	/**
	 * returns the list of DSPFiles linked to this universe. doesn't use {@link com.torvevia.mds.repository.impl.UserSecurities}
	 * @return the list of DSPFiles
	 * @throws RepositoryException if any repository error occurs
	 */
	public List<DSPFile> getDataSecurityProfile() throws RepositoryException;
	
	/**
	 * Gets the data security options file linked to this universe
	 * 
	 * @return the DSOFile
	 * @throws RepositoryException if any repository error occurs
	 */
	public DSOFile getDataSecurityOption() throws RepositoryException;
	
	/**
	 * Gets the business security options file linked to this universe
	 * 
	 * @return the BSOFile
	 * @throws RepositoryException if any repository error occurs
	 */
	public BSOFile getBusinessSecurityOption() throws RepositoryException;
	
	/**
	 * Links the DSP passed in argument to this universe
	 *  
	 * @param dspToLink
	 * @param linkByName
	 */
	public void linkToDataSecurityProfiles(List<DSPFile> dspToLink, boolean linkByName);
	
	/**
	 * Links the BSP passed in argument to this universe
	 *  
	 * @param bspToLink
	 * @param linkByName
	 */
	public void linkToBusinessSecurityProfiles(List<BSPFile> bspToLink, boolean linkByName);
	
	/**
	 * Links the DSO passed in argument to this universe
	 *  
	 * @param dsoToLink
	 * @param linkByName
	 */
	public void linkToDataSecurityOptions(DSOFile dsoToLink, boolean linkByName);

	/**
	 * Links the BSO passed in argument to this universe
	 *  
	 * @param bsoToLink
	 * @param linkByName
	 */
	public void linkToBusinessSecurityOptions(BSOFile bsoToLink, boolean linkByName);

	/**
	 * Unlinks the passed DSP from this universe.
	 * @param dspToUnLink
	 */
	public void unLinkToDataSecurityProfiles(List<DSPFile> dspToUnLink);
	
	/**
	 * Unlinks the passed BSP from this universe.
	 * @param bspToUnLink
	 */
	public void unLinkToBusinessSecurityProfiles(List<BSPFile> bspToUnLink);
	
	/**
	 * Unlinks the passed DSO from this universe.
	 * @param dsoToUnLink
	 */
	public void unLinkToDataSecurityOptions(List<DSOFile> dsoToUnLink);
	
	/**
	 * Unlinks the passed BSO from this universe.
	 * @param dsoToUnLink
	 */
	public void unLinkToBusinessSecurityOptions(List<BSOFile> dsoToUnLink);
	
	/**
	 * Unlinks all BSP linked to this universe
	 */
	public void unLinkToAllBusinessSecurityProfiles();
	
	/**
	 * Unlinks all DSP linked to this universe
	 */
	public void unLinkToAllDataSecurityProfiles();
	
	/**
	 * Unlinks all BSO linked to this universe
	 */
	public void unLinkToAllBusinessSecurityOptions();
	
	/**
	 * Unlinks all DSO linked to this universe
	 */
	public void unLinkToAllDataSecurityOptions();
	


	/**
	 * creates a link between a set of Connection objects and this universe
	 * the connection must exist (send along together with the universe) 
	 * 
	 * @param resourceID
	 * @param overrideContent
	 */
	public void createConnectionLinksTo(List<ResourceID> resourceID,
			 										boolean overrideContent);
	
	/**
	 * deletes a link between a set of Connection objects and this universe
	 * 
	 * @param linkProperties
	 */
	public void deleteConnectionLinksTo(List<ImmutableRepositoryConnection>  linkProperties);
	/**
	 * deletes all link between connection objects and this universe
	 */
	public void deleteAllConnectionLink();
	
	/**
	 * returns the list of connection for this universe
	 * @return the list of connections of the given kind
	 */
	public List<ImmutableRepositoryConnection> getConnectionChildren(ConnectionKind connectionKind);
	
	/**
	 * set the array of translations for the file
	 * @param classTranslationParam
	 */
	public void setTransNameAndDesc(Map<String, String[]> classTranslationParam );
	
	/**
	 * @return the list of BSPFiles linked to this universe. uses of {@link com.torvevia.mds.repository.impl.UserSecurities}
	 */
	public SecurityProfiles getBusinessSecurityProfileForUserOptim(int iUserId);
	
	/**
	 * @return the list of DSPFiles linked to this universe. uses of {@link com.torvevia.mds.repository.impl.UserSecurities}
	 */
	public SecurityProfiles getDataSecurityProfileForSessionUserOptim();
	
	/**
	 * Unlike UniverseVersion.hasSecurityProfile, this declares no RepositoryException.
	 */
	public boolean hasSecurityProfile();
	
	/**
	 * add one or more the universe link to this universe (CUID need to be loaded in a Map object in LA)
	 * @param coreUniverses
	 * @param addToParameters
	 */
	public void createUniverseLinksTo(List<ResourceID> coreUniverses , boolean addToParameters);
	
	/**
	 * delete one or more universe link to this universe
	 * CUID need to be loaded and match the relation already created
	 * The link object need to be complete also with the CUID attribute to found it
	 * 
	 * @param coreUniverses
	 */
	public void deleteUniverseLinksTo(List<ResourceID> coreUniverses);
	
    /**
     * add a link to a SetsFile to this file (CUID need to be load execption if no CUID found)
     * @param contentID
     * @param updateFileParameter
     */
    public void createLinkToSet(ResourceID contentID, boolean updateFileParameter);
    
    /**
     * delete the link to a SetsFile to this file (walkthrough the relationship array) need the CUID to be load   
     * @param id
     */
    public void deleteLinksToSet(ResourceID id);
	
	/**
	 * return true if the universe is an olap one
	 */
	public boolean isOlap();
	
	/**
	 * return true if the universe is a relationnal one
	 */
	public boolean isRelational();
	
	/**
	 * return true if the universe is a multi source one
	 */
	public boolean isMultiSource();
	
	/**
     * return true if the universe is a BICS authored one
     */
    public boolean isBICSAuthoredUniverse();
    
    /**
     * return true if the universe connected to another one
     */
	public boolean isUniverseLinked();

	/**
	 * return the set of universes ID linked to this universe
	 */
	public Set<Integer> getCoreUniversesIDs();

	/**
	 * return the set of IDs of the sets files linked to this universe
	 */
	public Set<Integer> getSetsIDs();	
	
	/**
	 * return the list of the embedded sets file 
	 */
	public List<SetsFile> getSetsFiles();
	
	 /** 
	  * return the list of all universe references.
	  */
	public List<UniverseReference> getCoreUniversesReferences();
}
