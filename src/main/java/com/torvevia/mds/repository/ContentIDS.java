/*
 * Groups content IDs by type in insertion-ordered maps and sets, creating a type's set on its
 * first add; a duplicate ID of a type is stored once.
 */
package com.torvevia.mds.repository;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Identifiers of the contents of a repository file, grouped by content type.
 */
public class ContentIDS {

	private final Map<String, Set<String>> ids = new LinkedHashMap<String, Set<String>>();

	public void addContentID(String type, String id) {
		Set<String> set = ids.get(type);
		if (set == null) {
			set = new LinkedHashSet<String>();
			ids.put(type, set);
		}
		set.add(id);
	}

	public boolean contains(String type, String id) {
		Set<String> set = ids.get(type);
		return set != null && set.contains(id);
	}

	public Set<String> getIdsForAType(String type) {
		Set<String> set = ids.get(type);
		// An unknown type gives an empty immutable set, while a known type gives the live backing
		// set, so changes to it change this object.
		return set == null ? Collections.<String> emptySet() : set;
	}

	public Set<String> getTypes() {
		return ids.keySet();
	}

	public boolean isEmpty() {
		return ids.isEmpty();
	}

	public int numberOfIDS() {
		int result = 0;
		for (Set<String> set : ids.values()) {
			result += set.size();
		}
		return result;
	}
}
