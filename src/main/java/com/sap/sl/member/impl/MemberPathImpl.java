package com.sap.sl.member.impl;

import com.sap.sl.member.Member;
import com.sap.sl.member.MemberPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A path of members kept by the identifiers of its members; two paths are equal when they name
 * the same members in the same order.
 */
public final class MemberPathImpl implements MemberPath {

	private final List<String> identifiers;

	private MemberPathImpl(List<String> identifiers) {
		this.identifiers = Collections.unmodifiableList(identifiers);
	}

	public static MemberPath fromMembers(List<? extends Member> members) {
		List<String> identifiers = new ArrayList<String>();
		if (members != null) {
			for (Member member : members) {
				identifiers.add(member == null ? null : member.getIdentifier());
			}
		}
		return new MemberPathImpl(identifiers);
	}

	@Override
	public List<String> getIdentifiers() {
		return identifiers;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MemberPathImpl && identifiers.equals(((MemberPathImpl) other).identifiers);
	}

	@Override
	public int hashCode() {
		return identifiers.hashCode();
	}

	@Override
	public String toString() {
		return identifiers.toString();
	}
}
