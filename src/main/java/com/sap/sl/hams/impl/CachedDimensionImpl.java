/*
 * Wraps another Dimension and passes every scalar property straight through; only the attribute
 * list is held. The constructor just stores the policy for getAttributes and reads nothing, so
 * even under EAGER the first read waits for the first call.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Policies.CachePolicy;

import java.util.List;

/**
 * Keeps the attributes of a dimension once read; EAGER reads them at once.
 */
public class CachedDimensionImpl implements Dimension {

	private final Dimension dimension;

	private final CachePolicy cachePolicy;

	private List<Attribute> attributes;

	public CachedDimensionImpl(Dimension dimension, CachePolicy cachePolicy) {
		this.dimension = dimension;
		this.cachePolicy = cachePolicy;
	}

	@Override
	public String getName() {
		return this.dimension.getName();
	}

	@Override
	public String getUniqueName() {
		return this.dimension.getUniqueName();
	}

	@Override
	public int getOrdinal() {
		return this.dimension.getOrdinal();
	}

	@Override
	public int getType() {
		return this.dimension.getType();
	}

	@Override
	public int getCardinality() {
		return this.dimension.getCardinality();
	}

	@Override
	public String getDefaultHierarchy() {
		return this.dimension.getDefaultHierarchy();
	}

	@Override
	public String getDescription() {
		return this.dimension.getDescription();
	}

	@Override
	public String getQualifiedName() {
		return this.dimension.getQualifiedName();
	}

	@Override
	public synchronized List<Attribute> getAttributes() throws DatabaseException {
		// Under NO_CACHE each call fetches again and overwrites the held list. Any other policy
		// fetches once, on the first call or after a null result, and returns the same list from
		// then on. Synchronization keeps two threads from fetching at the same time through one
		// wrapper.
		if (this.attributes == null || this.cachePolicy == CachePolicy.NO_CACHE) {
			this.attributes = this.dimension.getAttributes();
		}
		return this.attributes;
	}

	@Override
	public String toString() {
		return this.dimension.toString();
	}
}
