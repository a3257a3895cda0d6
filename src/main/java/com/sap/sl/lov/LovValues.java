package com.sap.sl.lov;

import com.sap.sl.member.Member;

import java.util.List;

/**
 * One chunk of the members of a list of values.
 */
public interface LovValues {

	List<Member> getMembers();

	boolean isWithKeyValues();

	/**
	 * @return whether the chunk was asked past the end of the list
	 */
	boolean isOutOfRange();

	/**
	 * @return whether the chunk holds the last member of the list
	 */
	boolean isLast();
}
