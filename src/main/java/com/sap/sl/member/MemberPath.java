package com.sap.sl.member;

import java.util.List;

/**
 * The identifiers of a path of members from a root down, usable as a map key.
 */
public interface MemberPath {

	List<String> getIdentifiers();
}
