package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject;

import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.Set;

/**
 * Represents a set of Universes. 
 */
public interface IDSLSets extends IInfoObject, IDSLMetaDataFile, IDSLUniverseBase
{	
	/**
     * The InfoObjects type.
     */
    public static final String INFO_OBJECT_KIND = "DSL.Sets";
	
    /**
     * The relation to the universes of this sets file.
     */
    public static final String SI_DSL_SETS_UNIVERSE = "SI_DSL_SETS_UNIVERSE";

	/**
	 * Gets the set of universes that are in this sets file.
	 *
	 * @return the set of universes that are in this sets file.
	 */
	public Set<Integer> getUniverse()throws SLMetaDataInfoObjectException;	
}
