/*
 * Creates the sets plugin object for the plugin manager: makePlugin returns a new DSLSets only for
 * the "desktop" type, and the name lookups return fixed text.
 */
package com.torvevia.mds.sdk.plugin.desktop.SLMetaDataInfoObject.internal;

import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;

import java.util.Locale;

public class DSLSetsFactory implements IPluginFactory 
{
	public Object makePlugin( String pluginType ) throws SDKException 
	{
		// The match is exact and case-sensitive, so "Desktop" fails.
		if ( pluginType.equals("desktop") )
		{
			return new DSLSets();
		} 
		else 
		{
			// The error names the full plugin type that was asked for.
			throw new SDKException.PluginNotFound( "CrystalEnterprise.DSL.Sets." + pluginType );
		}
	}
 
	public String getLocalizedName( Locale locale ) 
	{
		return "CrystalEnterprise.DSL.Sets";
	}
 
	public String getLocalizedDescription( Locale locale ) 
	{
		return ""; 
	} 
}
