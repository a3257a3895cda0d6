/*
 * Maps each kind of universe link onto a named relation property handled by helpers inherited from
 * DSLMetaDataFile. Seven relations are covered: connections, data and business security profiles,
 * data and business security options, core universe and sets. Each relation has a getter for
 * linked object IDs, a setter that forwards a replace flag, a delete for chosen IDs and a
 * delete-all. All four methods pass the same property key, so they stay consistent only while
 * their keys match. No instance state is held here beyond what the parent keeps.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLUniverse;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

public class DSLUniverse extends DSLMetaDataFile implements IDSLUniverse
{
	private static final long serialVersionUID = 1L;

	private static final ILogger LOGGER = LoggerManager.getLogger( DSLUniverse.class );

	/**
	 * replaceExistingLinks is passed on unchanged, and setRelation decides whether the new IDs are
	 * added to the existing links or replace them.
	 */
	public void setConnectionLinkChildren( final Set<Integer> linkedObjectIDs, final boolean replaceExistingLinks ) 
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_UNIVERSE_TO_CONNECTIONS", linkedObjectIDs, replaceExistingLinks );
	}

	public Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_UNIVERSE_TO_CONNECTIONS" );
	}

	/**
	 * Removes only the given IDs from the connection relation, while deleteAllConnectionLink below
	 * clears it entirely.
	 */
	public void deleteConnectionLink( final Set<Integer> linksToDelete ) throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_UNIVERSE_TO_CONNECTIONS", linksToDelete  );
	}

	public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_SL_UNIVERSE_TO_CONNECTIONS" );
	}

	/**
	 * Data and business kinds use separate keys (SI_SL_DSPS and SI_SL_BSPS for profiles,
	 * SI_SL_DSOS and SI_SL_BSOS for options), so calling a method of the wrong kind changes the
	 * other relation.
	 */
	public Set<Integer> getDataSecurityProfiles() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_DSPS" );
	}

	public void setDataSecurityProfiles( final Set<Integer> objectIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_DSPS", objectIDs, replaceExistingLinks );
	}

	public void deleteDataSecurityProfileLink( final Set<Integer> linksToDelete ) throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_DSPS", linksToDelete );
	}

	public void deleteAllDataSecurityProfileLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_SL_DSPS" );
	}

	public Set<Integer> getBusinessSecurityProfiles() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_BSPS" );
	}

	public void setBusinessSecurityProfiles( final Set<Integer> objectIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_BSPS", objectIDs, replaceExistingLinks  );
	}

	public void deleteBusinessSecurityProfileLink( final Set<Integer> linksToDelete )
		throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_BSPS", linksToDelete );
	}

	public void deleteAllBusinessSecurityProfileLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_SL_BSPS" );
	}

	public Set<Integer> getDataSecurityOptions() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_DSOS" );
	}

	public void setDataSecurityOptions( final Set<Integer> objectIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_DSOS", objectIDs, replaceExistingLinks );
	}

	public void deleteDataSecurityOptionsLink( final Set<Integer> linksToDelete )
		throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_DSOS", linksToDelete );
	}

	public void deleteAllDataSecurityOptionsLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_SL_DSOS" );
	}

	public Set<Integer> getBusinessSecurityOptions() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_BSOS" );
	}

	public void setBusinessSecurityOptions( final Set<Integer> objectIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_BSOS", objectIDs, replaceExistingLinks );
	}

	public void deleteBusinessSecurityOptionsLink( final Set<Integer> linksToDelete )
		throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_BSOS", linksToDelete );
	}

	public void deleteAllBusinessSecurityOptionsLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_SL_BSOS" );
	}

	public Set<Integer> getUniverseLinkChildren() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_DSL_COREUNIVERSE" );
	}

	/**
	 * Unlike the other setters, this one takes Set<?>, so element types are not checked here and
	 * reach setRelation as given.
	 */
	public void setUniverseLinkChildren( final Set<?> linkedObjectIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_DSL_COREUNIVERSE", linkedObjectIDs, replaceExistingLinks  );
	}

	/**
	 * Also takes Set<?>, matching its setter, so the same IDs passed to setUniverseLinkChildren
	 * can be used to remove them.
	 */
	public void deleteUniverseLinkChildren( final Set<?> linksToDelete ) throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_DSL_COREUNIVERSE", linksToDelete );
	}

	public void deleteAllUniverseLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_DSL_COREUNIVERSE" );
	}

	/**
	 * The link from a universe to sets uses the SI_DSL_SETS key, which is a different key from
	 * SI_DSL_SETS_UNIVERSE that DSLSets reads.
	 */
	public Set<Integer> getSets() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_DSL_SETS" );
	}

	public void setSets( final Set<Integer> objectIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_DSL_SETS", objectIDs, replaceExistingLinks );
	}

	public void deleteSetsLink( final Set<Integer> linksToDelete ) throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_DSL_SETS", linksToDelete );
	}

	/**
	 * Clears every link under SI_DSL_SETS, whereas deleteSetsLink removes only the given IDs.
	 */
	public void deleteAllSetsLink() throws SLMetaDataInfoObjectException
	{
    	deleteAllRelations( "SI_DSL_SETS" );
	}
}
