/*
 * Static factory whose two methods create a new DTO implementation, set only its name and return
 * it as its interface type; all other fields stay at the implementation's defaults, which for the
 * OLAP DTO are null strings, false availability and an empty parameter map.
 */
package com.torvevia.mds.securedconnection.dto;

import com.torvevia.mds.securedconnection.dto.internal.OlapSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;

/**
 * Creates empty secured connection DTOs.
 */
public final class SecuredConnectionDTOFactory {

	private SecuredConnectionDTOFactory() {
	}

	public static RelationalSecuredConnectionDTO createRelationalSecuredConnectionDTO(String name) {
		RelationalSecuredConnectionDTO result = new RelationalSecuredConnectionDTOImpl();
		result.setName(name);
		return result;
	}

	public static OlapSecuredConnectionDTO createOlapSecuredConnectionDTO(String name) {
		OlapSecuredConnectionDTO result = new OlapSecuredConnectionDTOImpl();
		result.setName(name);
		return result;
	}
}
