/*
 * Implements the principal links of a security profile by passing the relation name
 * SI_SL_PRINCIPALS to the relation helpers it inherits, so each of the four calls is a one-line
 * delegation; DSLDataSecurityProfile extends this class and adds a second relation,
 * SI_SL_CONNECTIONS, in the same way.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLBusinessSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * The InfoObject of a business security profile: its principals (users and groups) are the
 * relation SI_SL_PRINCIPALS.
 */
public class DSLBusinessSecurityProfile extends DSLMetaDataFile implements IDSLBusinessSecurityProfile
{
	private static final long serialVersionUID = 1L;

	public Set<Integer> getPrincipalLinkChildren() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_PRINCIPALS" );
	}

	/**
	 * The flag goes to setRelation unchanged, and setRelation decides how the IDs combine with the
	 * links already present.
	 */
	public void setPrincipalLinkChildren( final Set<Integer> principalIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_PRINCIPALS", principalIDs, replaceExistingLinks );
	}

	public void deletePrincipalLink( final Set<Integer> linksToDelete ) throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_PRINCIPALS", linksToDelete );
	}

	public void deleteAllPrincipalLink() throws SLMetaDataInfoObjectException
	{
		deleteAllRelations( "SI_SL_PRINCIPALS" );
	}
}
