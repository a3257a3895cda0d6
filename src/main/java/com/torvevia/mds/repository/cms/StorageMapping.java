/*
 * Translates between repository file types and the plugin kind strings stored on info objects. A
 * static initializer fills two maps that are exact inverses of each other, because each of the 18
 * pairs uses a distinct type and a distinct kind. A lookup by type returns null when the type is
 * unmapped, while a lookup by kind throws an unknown-type exception.
 */
package com.torvevia.mds.repository.cms;

import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;

import java.util.HashMap;
import java.util.Map;

public class StorageMapping {
	
	private static Map<RepositoryFileType, String> fileType2pluginKind = new HashMap<RepositoryFileType, String>();
	private static Map<String, RepositoryFileType> pluginKind2fileType = new HashMap<String, RepositoryFileType>();
	/**
	 * A fixed quoted list, shaped for an SQL IN clause and kept apart from the maps: it names only
	 * some of the mapped kinds, so adding a mapping does not extend it.
	 */
	public static String PluginListForSelect = "('DSL.Universe','DSL.BusinessSecurityProfile','DSL.BusinessSecurityOptions','DSL.DataSecurityProfile','DSL.DataSecurityOptions','DSL.BusinessLayer','DSL.DataFoundation','DSL.Connection','DSL.ConnectionShortcut','DSL.SimpleFile','DSL.MetaDataFile','SharedQuery','DSL.Sets')";

	static {
		// build map of plug in kind to file type and the backward map
		add(RepositoryFileType.BUSINESS_LAYER, "DSL.BusinessLayer");
		add(RepositoryFileType.BUSINESS_SECURITY_OPTIONS, "DSL.BusinessSecurityOptions");
		add(RepositoryFileType.BUSINESS_SECURITY_PROFILE, "DSL.BusinessSecurityProfile");
		add(RepositoryFileType.CONNECTION, "DSL.Connection");
		add(RepositoryFileType.CONNECTION_SHORTCUT, "DSL.ConnectionShortcut");
		add(RepositoryFileType.DATA_SECURITY_OPTIONS, "DSL.DataSecurityOptions");
		add(RepositoryFileType.DATA_SECURITY_PROFILE, "DSL.DataSecurityProfile");
		add(RepositoryFileType.DATAFEDERATOR_CNX, "DataFederator.DataSource");
		add(RepositoryFileType.DATAFOUNDATION, "DSL.DataFoundation");
		add(RepositoryFileType.OLAP_CNX, "CommonConnection");
		add(RepositoryFileType.PQUERY, "pQuery");
		add(RepositoryFileType.RELATIONAL_CNX, "CCIS.DataConnection");
		add(RepositoryFileType.SIMPLE_FILE, "DSL.SimpleFile");
		add(RepositoryFileType.SHAREDQUERY, "SharedQuery");
		add(RepositoryFileType.UNV_UNIVERSE, "Universe");
		add(RepositoryFileType.UNIVERSE, "DSL.Universe");
		add(RepositoryFileType.BI_VARIANT, "BIVariant");
		add(RepositoryFileType.SETS, "DSL.Sets");
	}
	
	/**
	 * Writes both directions at once; a second call with the same type or kind would overwrite
	 * that entry and leave the maps no longer inverse.
	 */
	private static void add(RepositoryFileType fileType, String pluginKind) {
		fileType2pluginKind.put(fileType, pluginKind);
		pluginKind2fileType.put(pluginKind, fileType);
	}
	
	public static String getPluginKindFromFileType(RepositoryFileType fileType) {
		
		if (fileType == null) {
			throw new IllegalArgumentException();
		}
				
		String pluginKind = fileType2pluginKind.get(fileType);
		
		return pluginKind;		
	}
	
	public static RepositoryFileType getFileTypeFromPluginKind(String pluginId) {

		if (pluginId == null) {
			throw new IllegalArgumentException();
		}
		
		RepositoryFileType fileType = pluginKind2fileType.get(pluginId);
		
		if (fileType == null) {
			// The unknown-type error carries no CUID because only the kind string is known here.
			throw RepositoryException.createUnknownType(null, pluginId);
		}
		
		return fileType;
	}
	

	public static RepositoryFileType getFileTypeFromPluginSpecificKind(IInfoObject object) throws SDKException {
		
		String specificKind = object.getSpecificKind();
		// A null specific kind finds nothing in the HashMap and ends in the unknown-type error
		// below, which names the object's CUID.
		RepositoryFileType fileType = pluginKind2fileType.get(specificKind);
		
		if (fileType == null) {
			throw RepositoryException.createUnknownType(object.getCUID(), specificKind);
		}
		
		return fileType;
	}	

}
