/*
 * Holds a name fixed at construction and gives it back both as the name and as the string form.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.common.INamed;

public class NamedImpl implements INamed {

	private final String name;

	public NamedImpl(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
