/*
 * Describes one object in a query's drill scope by its identifier, alias, business name,
 * visibility, active hierarchy and stripping flag, and lets a BOQueryVisitor visit it. Equality
 * and hashing use only identifier and aliasName, so two objects that differ in any other field
 * count as the same key in sets and maps. visible has no setter, so it is fixed by the constructor
 * or the copy.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import java.util.Objects;

/**
 * An object of the drill scope of a query.
 */
public class DrillScopeObjectImpl implements DrillScopeObject, IVisitable {
	private String businessName = "";
	public String getBusinessName() {
		return businessName;
	}
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}
	private String identifier;
	private String aliasName = "";
	private boolean visible;
	private boolean queryStrippingCandidate = false;
	private String activeHierarchyIdentifier = "";

	/**
	 * Only identifier and visible come from the caller; the other strings start empty and the
	 * stripping flag starts false.
	 */
	public DrillScopeObjectImpl(String identifier, boolean visible) {
		this.identifier = identifier;
		this.visible = visible;
	}

	public DrillScopeObjectImpl(DrillScopeObjectImpl other) {
		this.identifier = other.identifier;
		this.aliasName = other.aliasName;
		this.businessName = other.businessName;
		this.visible = other.visible;
		this.queryStrippingCandidate = other.queryStrippingCandidate;
		this.activeHierarchyIdentifier = other.activeHierarchyIdentifier;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * identifier feeds equals and hashCode, so changing it on an instance held in a hash set or
	 * map makes that entry unreachable; the same holds for setAliasName.
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public String getAliasName() {
		return aliasName;
	}

	@Override
	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public boolean isQueryStrippingCandidate() {
		return queryStrippingCandidate;
	}

	@Override
	public void setQueryStrippingCandidate(boolean queryStrippingCandidate) {
		this.queryStrippingCandidate = queryStrippingCandidate;
	}

	@Override
	public String getActiveHierarchyIdentifier() {
		return activeHierarchyIdentifier;
	}

	@Override
	public void setActiveHierarchyIdentifier(String activeHierarchyIdentifier) {
		this.activeHierarchyIdentifier = activeHierarchyIdentifier;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		// Returns whatever the visitor returns; this object has no children to pass on.
		return visitor.visit(this);
	}

	@Override
	public String toString() {
		// Returns the identifier alone, which is null if the object was built with a null
		// identifier.
		return identifier;
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts null fields and uses the same two fields as equals, which keeps
		// equal objects hashing alike.
		return Objects.hash(identifier, aliasName);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass is used rather than instanceof, so an instance of a subclass never equals an
		// instance of this class.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DrillScopeObjectImpl other = (DrillScopeObjectImpl) obj;
		return Objects.equals(identifier, other.identifier) && Objects.equals(aliasName, other.aliasName);
	}
}
