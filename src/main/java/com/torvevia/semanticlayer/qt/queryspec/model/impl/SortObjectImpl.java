/*
 * Holds one sort of a query: the identifier of the sorted object, a sort type and a business name
 * that defaults to "". The copy constructor takes the identifier and sort type from any
 * SortObject, but the business name only from another SortObjectImpl. Equality and the hash code
 * use the identifier and sort type alone, so sorts that differ only in business name are equal.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import java.util.Objects;

/**
 * A sort of a query.
 */
public class SortObjectImpl implements SortObject, IVisitable {
	private String businessName = "";
	public String getBusinessName() {
		return businessName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	private String identifier;
	private SortType sortType;

	public SortObjectImpl(String identifier, SortType sortType) {
		this.identifier = identifier;
		this.sortType = sortType;
	}

	public SortObjectImpl(SortObject other) {
		this(other.getIdentifier(), other.getSortType());
		// Any other SortObject implementation leaves businessName at "".
		if (other instanceof SortObjectImpl) {
			this.businessName = ((SortObjectImpl) other).getBusinessName();
		}
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public SortType getSortType() {
		return sortType;
	}

	@Override
	public void setSortType(SortType sortType) {
		this.sortType = sortType;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		return visitor.visit(this);
	}

	@Override
	public String toString() {
		// Joins the two values with a space. A null part is printed as "null", so an unset sort
		// type gives "id null".
		return identifier + " " + sortType;
	}

	@Override
	public int hashCode() {
		return Objects.hash(identifier, sortType);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses getClass, so an instance of a subclass is never equal to a SortObjectImpl.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		SortObjectImpl other = (SortObjectImpl) obj;
		// The sort type is compared with ==, that is, by identity.
		return Objects.equals(identifier, other.identifier) && sortType == other.sortType;
	}
}
