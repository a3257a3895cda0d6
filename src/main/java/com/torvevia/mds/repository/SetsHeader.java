/*
 * Holds the sets file header as a map whose keys are fixed to the four property names in
 * entryNames, each starting as an empty string. Callers may overwrite or drop those keys but can
 * never add new ones.
 */
package com.torvevia.mds.repository;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Models sets file header available in a RepositoryFile.
 */
public class SetsHeader
{
	public static final String SETS_REVISION_NUMBER_PROPERTY_NAME = "SETS_REVISION_NUMBER";
	public static final String UNIVERSE_REVISION_NUMBER_PROPERTY_NAME = "UNIVERSE_REVISION_NUMBER";
    public static final String UNIVERSE_CUID_PROPERTY_NAME = "UNIVERSE_CUID";
    public static final String UNIVERSE_PATH_PROPERTY_NAME = "UNIVERSE_PATH";

	public String[] entryNames = { 
			SETS_REVISION_NUMBER_PROPERTY_NAME, 
			UNIVERSE_REVISION_NUMBER_PROPERTY_NAME, 
			UNIVERSE_CUID_PROPERTY_NAME,
			UNIVERSE_PATH_PROPERTY_NAME};

	private final String DefaultEntryValue = "";

	private Map<String, String> entries = null;
	
	public SetsHeader()
	{
		entries = new HashMap<String, String>() ; 
		// Only the names in entryNames at construction time become keys, so the key set is fixed
		// here.
		for(String propertyName : entryNames){
			entries.put(propertyName, DefaultEntryValue);
		}
	}
	
	public void setEntry(String entryName, String entryValue)
	{
		// Unknown names are ignored rather than added, and once removeEntry has dropped a key,
		// setEntry cannot restore it.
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
