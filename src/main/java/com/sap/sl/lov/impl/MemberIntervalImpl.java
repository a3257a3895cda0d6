/*
 * Describes a run of members by its first and last member, the index where it starts and its
 * length, all set once in the constructor and returned unchanged by the getters.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.MemberInterval;
import com.sap.sl.member.Member;

/**
 * A run of consecutive members of a list of values, fixed at creation.
 */
public class MemberIntervalImpl implements MemberInterval {

	private final Member beginMember;

	private final Member endMember;

	private final int startIndex;

	private final int size;

	/**
	 * Nothing is checked: null members and negative numbers are stored as given.
	 */
	public MemberIntervalImpl(Member beginMember, Member endMember, int startIndex, int size) {
		this.beginMember = beginMember;
		this.endMember = endMember;
		this.startIndex = startIndex;
		this.size = size;
	}

	@Override
	public Member getBeginMember() {
		return beginMember;
	}

	@Override
	public Member getEndMember() {
		return endMember;
	}

	@Override
	public int getStartIndex() {
		return startIndex;
	}

	@Override
	public int getSize() {
		return size;
	}
}
