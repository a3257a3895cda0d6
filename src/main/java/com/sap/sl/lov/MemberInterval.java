package com.sap.sl.lov;

import com.sap.sl.member.Member;

/**
 * A run of consecutive members of a list of values, known by its first and last member.
 */
public interface MemberInterval {

	Member getBeginMember();

	Member getEndMember();

	int getStartIndex();

	int getSize();
}
