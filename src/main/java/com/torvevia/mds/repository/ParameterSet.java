package com.torvevia.mds.repository;

import java.util.LinkedHashMap;

/**
 * Named string parameters stored with a repository file.
 */
public class ParameterSet extends LinkedHashMap<String, String> {

	private static final long serialVersionUID = 1L;

	public String getParameterValue(String name) {
		return get(name);
	}

	public void setParameter(String name, String value) {
		put(name, value);
	}
}
