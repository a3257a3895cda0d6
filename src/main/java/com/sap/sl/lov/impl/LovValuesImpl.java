/*
 * Holds one chunk of list-of-values members together with three flags, all fixed in the
 * constructor; the class has no setters, and each getter returns the stored value.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.LovValues;
import com.sap.sl.member.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * One chunk of the members of a list of values, fixed at creation.
 */
public class LovValuesImpl implements LovValues {

	private final List<Member> members;

	private final boolean withKeyValues;

	private final boolean outOfRange;

	private final boolean last;

	public LovValuesImpl(List<Member> members, boolean withKeyValues, boolean outOfRange, boolean last) {
		// Copies the given list, so later changes to the caller's list do not show here; a null
		// list throws NullPointerException.
		this.members = new ArrayList<Member>(members);
		this.withKeyValues = withKeyValues;
		this.outOfRange = outOfRange;
		this.last = last;
	}

	@Override
	public List<Member> getMembers() {
		return members;
	}

	@Override
	public boolean isWithKeyValues() {
		return withKeyValues;
	}

	@Override
	public boolean isOutOfRange() {
		return outOfRange;
	}

	@Override
	public boolean isLast() {
		return last;
	}
}
