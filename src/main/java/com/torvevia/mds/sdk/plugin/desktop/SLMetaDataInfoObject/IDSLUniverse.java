package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * Represents a universe stored in the InfoStore.
 */
public interface IDSLUniverse extends IInfoObject, IDSLMetaDataFile, IDSLUniverseBase
{	
	/**
     * The InfoObjects type.
     */
    public static final String INFO_OBJECT_KIND = "DSL.Universe";
	
	/*
	 * Relation types
	 */
	public static final String SI_SL_UNIVERSE_TO_CONNECTIONS = "SI_SL_UNIVERSE_TO_CONNECTIONS";	
	/**
	 * Relation names for the security links of a universe. Each name must match the stored
	 * relation name exactly. Renaming one makes existing links unreadable under the new name.
	 */
	public static final String SI_SL_BSPS = "SI_SL_BSPS";
	public static final String SI_SL_BSOS = "SI_SL_BSOS";
	public static final String SI_SL_DSPS = "SI_SL_DSPS";
	public static final String SI_SL_DSOS = "SI_SL_DSOS";
	/**
	 * Relation names linking a universe to its core and derived universes.
	 */
	public static final String SI_DSL_COREUNIVERSE = "SI_DSL_COREUNIVERSE";
	public static final String SI_DSL_DERIVEDUNIVERSE = "SI_DSL_DERIVEDUNIVERSE";
	/**
	 * The relation from a universe to its sets. The sets side uses the separate name
	 * IDSLSets.SI_DSL_SETS_UNIVERSE.
	 */
	public static final String SI_DSL_SETS = "SI_DSL_SETS";

	
	
	/**
	 * Sets the connections that are associated with this universe 
	 * @param connectionIDS the set which contains IDs of connections that are associated with this universe.
	 * @param append true if the universe's connections shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setConnectionLinkChildren(Set<Integer> connectionIDS, boolean append)throws SLMetaDataInfoObjectException;	
	
	/**
	 * Gets the connections that are associated with this universe 
	 * @return the set of connections that are associated with this universe.
	 */
	public Set<Integer> getConnectionLinkChildren()throws SLMetaDataInfoObjectException;	
	
	
	/**
	 * Deletes the connections that are associated with this universe that are included in the connectionIDS set.
	 * @param connectionIDS the set which contains IDs of connections that need to be deleted.
	 */
	public void deleteConnectionLink(Set<Integer> connectionIDS)throws SLMetaDataInfoObjectException;	
	


	/**
	 * Removes every connection link, whereas deleteConnectionLink removes only the IDs passed in.
	 */
	public void deleteAllConnectionLink()throws SLMetaDataInfoObjectException;


	/**
	 * Gets the set of data security profiles that are associated with this universe.
	 * 
	 * @return set of data security profiles that are associated with this universe.
	 */
	public Set<Integer> getDataSecurityProfiles()throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the data security profiles of this universe.
	 * 
	 * @param profiles list of data security profiles to associated with this universe.
	 * @param append true if the profiles shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setDataSecurityProfiles(Set<Integer> profiles, boolean append)throws SLMetaDataInfoObjectException;	

	/**
	 * Deletes the data security profiles that are associated with this universe that are included in the given set.
	 * @param connectionIDS the set which contains IDs of data security profiles that need to be deleted.
	 */
	public void deleteDataSecurityProfileLink(Set<Integer> connectionIDS)throws SLMetaDataInfoObjectException;	
	
	/**
	 * Removes every data security profile link, whereas deleteDataSecurityProfileLink removes only
	 * the given IDs.
	 */
	public void deleteAllDataSecurityProfileLink()throws SLMetaDataInfoObjectException;	
	
	/**
	 * Gets the set of Business security profiles that are associated with this universe.
	 * 
	 * @return set of Business security profiles that are associated with this universe.
	 */
	public Set<Integer> getBusinessSecurityProfiles()throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the Business security profiles of this universe.
	 * 
	 * @param profiles list of Business security profiles to associated with this universe.
	 * @param append true if the profiles shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setBusinessSecurityProfiles(Set<Integer> profiles, boolean append)throws SLMetaDataInfoObjectException;	

	
	/**
	 * The parameter is named connectionIDS, but it holds the IDs of the business security profiles
	 * to unlink. Links not in the set are kept.
	 */
	public void deleteBusinessSecurityProfileLink(Set<Integer> connectionIDS)throws SLMetaDataInfoObjectException;	
	
	/**
	 * Removes every business security profile link, whatever IDs are currently set.
	 */
	public void deleteAllBusinessSecurityProfileLink()throws SLMetaDataInfoObjectException;	
	
	/**
	 * Gets the set of Data security options that are associated with this universe.
	 * 
	 * @return set of Data security options that are associated with this universe.
	 */
	public Set<Integer> getDataSecurityOptions()throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the Data security options of this universe.
	 * 
	 * @param options list of Data security options to associated with this universe.
	 * @param append true if the options shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setDataSecurityOptions(Set<Integer> options, boolean append)throws SLMetaDataInfoObjectException;	
	
	/**
	 * The parameter is named connectionIDS, but it holds the IDs of the data security options to
	 * unlink. Only those links are removed.
	 */
	public void deleteDataSecurityOptionsLink(Set<Integer> connectionIDS)throws SLMetaDataInfoObjectException;	
	
	/**
	 * Removes every data security option link.
	 */
	public void deleteAllDataSecurityOptionsLink()throws SLMetaDataInfoObjectException;	
	
	/**
	 * Gets the set of Business security options that are associated with this universe.
	 * 
	 * @return set of Business security options that are associated with this universe.
	 */
	public Set<Integer> getBusinessSecurityOptions()throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the Business security options of this universe.
	 * 
	 * @param options list of Business security options to associated with this universe.
	 * @param append true if the options shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setBusinessSecurityOptions(Set<Integer> options, boolean append)throws SLMetaDataInfoObjectException;	
	
	
	/**
	 * The parameter is named connectionIDS, but it holds the IDs of the business security options
	 * to unlink. Only those links are removed.
	 */
	public void deleteBusinessSecurityOptionsLink(Set<Integer> connectionIDS)throws SLMetaDataInfoObjectException;	
	
	/**
	 * Removes every business security option link.
	 */
	public void deleteAllBusinessSecurityOptionsLink()throws SLMetaDataInfoObjectException;	
		
	/**
	 * Sets the universe and core universe children that are associated with this universe.
	 * 
	 * @param universeLinkIDs set of universe and core universe objects that are associated with this universe.
	 * @param append true if the universe's links shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setUniverseLinkChildren(Set<?> universeLinkIDs, boolean append) throws SLMetaDataInfoObjectException; 

	/**
	 * Gets the universe and core universe children that are associated with this universe.
	 * 
	 * @return set of universe and core universe objects that are associated with this universe.
	 */
	public Set<Integer> getUniverseLinkChildren()throws SLMetaDataInfoObjectException;
	
	/**
	 * Deletes the universe and core universe children, set by setUniverseLinkChildren(), that match 
	 * universeLinkIDs.
	 *
	 * @param universeLinkIDs the set which contains IDs of universes and core universes 
	 * that need to be deleted
	 */
	public void deleteUniverseLinkChildren(Set<?> universeLinkIDs)throws SLMetaDataInfoObjectException;	


	/**
	 * Returns the IDs of the sets linked to this universe, the read counterpart of setSets.
	 */
	public Set<Integer> getSets()throws SLMetaDataInfoObjectException;
	
	/**
	 * Sets the sets that are associated with this universe.
	 * 
	 * @param sets IDs of the sets to associate with this universe.
	 * @param append true if the sets shall be appended to. Otherwise, they shall be overwritten.
	 */
	public void setSets(Set<Integer> sets, boolean append)throws SLMetaDataInfoObjectException;	
	
	/**
	 * The parameter is named connectionIDS, but it holds the IDs of the sets to unlink. Other set
	 * links are kept.
	 */
	public void deleteSetsLink(Set<Integer> connectionIDS)throws SLMetaDataInfoObjectException;	
	
	/**
	 * Removes every link from this universe to sets.
	 */
	public void deleteAllSetsLink()throws SLMetaDataInfoObjectException;	
}
