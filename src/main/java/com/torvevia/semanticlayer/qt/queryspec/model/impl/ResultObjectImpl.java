/*
 * Stores one result object of a query: its identifier, its names, visibility, and optional
 * hierarchy and member-selection settings. Visitors reach it through accept, which hands this
 * object to the visitor's visit method. Equality and the hash code look only at the identifier,
 * unique name, alias name and visibility. Two objects that differ only in the stripping flag, the
 * active hierarchy or the member selection are therefore equal.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import java.util.Objects;

/**
 * A result object of a query.
 */
public class ResultObjectImpl implements ResultObject, IVisitable {
	/**
	 * The identifier has no default and is stored as passed, null included.
	 */
	private String identifier;
	private String uniqueName = "";
	private String aliasName = "";
	private boolean visible;
	private boolean queryStrippingCandidate = false;
	private String activeHierarchyIdentifier = "";
	private MemberSelection memberSelection = null;

	/**
	 * The unique name defaults to "" here, the same as the field's own default.
	 */
	public ResultObjectImpl(String identifier, boolean visible) {
		this(identifier, "", visible);
	}

	public ResultObjectImpl(String identifier, String uniqueName, boolean visible) {
		this.identifier = identifier;
		this.uniqueName = uniqueName;
		this.visible = visible;
	}

	/**
	 * Copies every field. The memberSelection is the same object as in other, so changes made to
	 * it through either copy show in both.
	 */
	public ResultObjectImpl(ResultObjectImpl other) {
		this.identifier = other.identifier;
		this.uniqueName = other.uniqueName;
		this.aliasName = other.aliasName;
		this.visible = other.visible;
		this.queryStrippingCandidate = other.queryStrippingCandidate;
		this.activeHierarchyIdentifier = other.activeHierarchyIdentifier;
		this.memberSelection = other.memberSelection;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public String getUniqueName() {
		return uniqueName;
	}

	@Override
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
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
	public void setVisible(boolean visible) {
		this.visible = visible;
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
	public MemberSelection getMemberSelection() {
		return memberSelection;
	}

	@Override
	public void setMemberSelection(MemberSelection memberSelection) {
		this.memberSelection = memberSelection;
	}

	/**
	 * Creates the member selection of this object on the given hierarchy, replacing any former one.
	 */
	@Override
	public MemberSelection createMemberSelection(String hierarchyIdentifier) {
		this.memberSelection = new MemberSelectionImpl(hierarchyIdentifier);
		return this.memberSelection;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		return visitor.visit(this);
	}

	@Override
	public String toString() {
		// Returns only the identifier, so the result is null when the identifier is null.
		return identifier;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects always get equal
		// hashes.
		return Objects.hash(identifier, uniqueName, aliasName, Boolean.valueOf(visible));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// ResultObjectImpl.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		ResultObjectImpl other = (ResultObjectImpl) obj;
		return Objects.equals(identifier, other.identifier) && Objects.equals(uniqueName, other.uniqueName)
				&& Objects.equals(aliasName, other.aliasName) && visible == other.visible;
	}
}
