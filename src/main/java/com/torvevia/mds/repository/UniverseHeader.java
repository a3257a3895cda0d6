/*
 * Holds universe header properties in a map whose keys are fixed at construction to the twelve
 * names in entryNames, each starting as an empty string. setEntry overwrites only those keys,
 * removeEntry drops one, and getEntries exposes a read-only view that still reflects later
 * changes.
 */
package com.torvevia.mds.repository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Models the header properties available for an universe object
 */
public class UniverseHeader
{
	public static final String CLUSTER_NAME_PROPERTY_NAME = "CLUSTER_NAME";
    public static final String CLUSTER_GUID_PROPERTY_NAME = "CLUSTER_GUID";
    public static final String UNIVERSE_CUID_PROPERTY_NAME = "UNIVERSE_CUID";
    public static final String UNIVERSE_NAME_PROPERTY_NAME = "UNIVERSE_NAME";
    public static final String DESCRIPTION_PROPERTY_NAME = "UNIVERSE_DESCRIPTION";
    public static final String CREATOR_PROPERTY_NAME = "CREATOR";
    public static final String LAST_SUBMITTER_PROPERTY_NAME = "LAST_SUBMITTER";
    public static final String REVISION_NUMBER_PROPERTY_NAME = "REVISION_NUMBER";
    public static final String IS_OLAP_PROPERTY_NAME = "IS_OLAP";
    public static final String IS_MULTI_SOURCE_PROPERTY_NAME = "IS_MULTI_SOURCE";
    public static final String IS_BICS_AUTHORED_PROPERTY_NAME = "IS_BICS_AUTHORED";
    public static final String UNIVERSE_LINKED_PROPERTY_NAME = "UNIVERSE_LINKED";

	
	/**
	 * This order only sets the insertion order into a HashMap, which does not keep it, so
	 * reordering changes nothing seen through getEntries.
	 */
	public String[] entryNames = { 
			IS_BICS_AUTHORED_PROPERTY_NAME,
			UNIVERSE_LINKED_PROPERTY_NAME,
			REVISION_NUMBER_PROPERTY_NAME, 
			UNIVERSE_CUID_PROPERTY_NAME,
			UNIVERSE_NAME_PROPERTY_NAME,
			CLUSTER_NAME_PROPERTY_NAME,
			CLUSTER_GUID_PROPERTY_NAME,			
			CREATOR_PROPERTY_NAME,
			IS_OLAP_PROPERTY_NAME,
			IS_MULTI_SOURCE_PROPERTY_NAME,
			LAST_SUBMITTER_PROPERTY_NAME,
			DESCRIPTION_PROPERTY_NAME
			};
	private final String DefaultEntryValue = "";
	/**
	 * Built once in the constructor and never replaced; only its entries change afterwards.
	 */
	private Map<String, String> entries = null;
	
	
	public UniverseHeader()
	{
		entries = new HashMap<String, String>() ; 
		for(String propertyName : entryNames){
			entries.put(propertyName, DefaultEntryValue);
		}
	}
	
	public void setEntry(String entryName, String entryValue)
	{
		// A name outside the fixed set, or one already removed, is silently ignored:
		// setEntry("CLUSTER_NAME", "x") after removeEntry("CLUSTER_NAME") leaves the key absent.
		if(entries.containsKey(entryName)){
			entries.put(entryName, entryValue);
		}
	}
	
	public Map<String, String> getEntries()
	{
		return Collections.unmodifiableMap(entries);
	}
	
	public void removeEntry(String entryName)
	{
		if(entries.containsKey(entryName)){
			entries.remove(entryName);
		}
	}
}
