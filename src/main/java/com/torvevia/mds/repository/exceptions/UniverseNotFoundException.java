/*
 * Reports a universe file that could not be retrieved, using UNABLE_TO_RETRIEVE_UNIVERSE_FILE with
 * no cause and the ID as argument.
 */
package com.torvevia.mds.repository.exceptions;

import com.torvevia.dsl.commons.status.IStatus;

public class UniverseNotFoundException extends StatusRepositoryException {

	private static final long serialVersionUID = 1L;

	public UniverseNotFoundException(Object universeID) {	

		super(RepositoryError.UNABLE_TO_RETRIEVE_UNIVERSE_FILE
				.createStatus(null, universeID));		

	}
	
	public String getErrorCode(){
		IStatus status = getStatus();		
		return status.getCode();
	}

}
