/*
 * Holds one named string property whose name is fixed at construction and whose value can be
 * replaced; toString gives "name=value;", for example "Port=30015;".
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.IOlapProperty;

public class OlapPropertyImpl implements IOlapProperty {

	private final String name;

	private String value;

	public OlapPropertyImpl(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String getPropertyName() {
		return this.name;
	}

	@Override
	public String getPropertyValue() {
		return this.value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return this.name + "=" + this.value + ";";
	}
}
