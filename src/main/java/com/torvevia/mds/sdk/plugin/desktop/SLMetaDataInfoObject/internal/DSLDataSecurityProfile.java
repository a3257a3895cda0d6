package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLDataSecurityProfile;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

/**
 * The InfoObject of a data security profile: linked to its principals as a business security
 * profile is (SI_SL_PRINCIPALS), and to its connections (the relation SI_SL_CONNECTIONS).
 */
public class DSLDataSecurityProfile extends DSLBusinessSecurityProfile implements IDSLDataSecurityProfile
{
	private static final long serialVersionUID = 1L;

	public Set<Integer> getConnectionLinkChildren() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_SL_CONNECTIONS" );
	}

	public void setConnectionLinkChildren( final Set<Integer> connectionIDs, final boolean replaceExistingLinks )
		throws SLMetaDataInfoObjectException
	{
		setRelation( "SI_SL_CONNECTIONS", connectionIDs, replaceExistingLinks );
	}

	public void deleteConnectionLink( final Set<Integer> linksToDelete ) throws SLMetaDataInfoObjectException
	{
		deleteRelations( "SI_SL_CONNECTIONS", linksToDelete );
	}

	public void deleteAllConnectionLink() throws SLMetaDataInfoObjectException
	{
		deleteAllRelations( "SI_SL_CONNECTIONS" );
	}
}
