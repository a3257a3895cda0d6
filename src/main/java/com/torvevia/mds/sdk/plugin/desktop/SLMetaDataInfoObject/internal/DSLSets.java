/*
 * Exposes one relation of a sets metadata object, the universe IDs it links to, read through the
 * relation lookup inherited from DSLMetaDataFile.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.IDSLSets;
import com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.SLMetaDataInfoObjectException;

import java.util.Set;

public class DSLSets extends DSLMetaDataFile implements IDSLSets
{
	private static final long serialVersionUID = 1L;

	public Set<Integer> getUniverse() throws SLMetaDataInfoObjectException
	{
		return getRelation( "SI_DSL_SETS_UNIVERSE" );
	}
}
