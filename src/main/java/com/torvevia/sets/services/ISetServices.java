/*
 * Declares the managed-service operations for business-set metadata. They cover loading, writing
 * and deleting metadata rows, creating and dropping the metadata tables, and assigning a subject's
 * membership table. They also convert sets to and from XML, refresh table-existence flags and hand
 * out a dependency checker per segmentation. Most operations take the segmentation, its universe
 * and a connection solver, which together select the database to work on.
 */
package com.torvevia.sets.services;

import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.businessset.BusinessSet;
import com.torvevia.mds.sets.businessset.Subject;
import com.torvevia.mds.universe.Universe;
import com.torvevia.sets.services.dependancy.IDependancyChecker;
import com.torvevia.sets.services.metadata.ISetUpdate;

/**
 * SetServicesContribution registers SetServices as the implementation of this type for every
 * scheme.
 */
public interface ISetServices extends ManagedService {

	/**
	 * The String result is a status text rather than data, and failures surface as
	 * SetServiceException, which is a runtime exception.
	 */
	String loadSetMetadata(BusinessSegmentation segmentation,
			Universe universe, BusinessSet businessSet, IConnectionSolver connectionSolver) throws SetServiceException;

	String loadAllSetsMetadata(BusinessSegmentation segmentation,
			Universe universe, IConnectionSolver connectionSolver) throws SetServiceException;

	String writeSetMetadataToDB(BusinessSegmentation segmentation,
			Universe universe, ISetUpdate setUpdate, IConnectionSolver connectionSolver) throws SetServiceException;

	String deleteSetMetadataFromDB(BusinessSegmentation segmentation,
			Universe universe, String identifier, IConnectionSolver connectionSolver) throws SetServiceException;

	void createMetaDataTables(BusinessSegmentation segmentation,
			Universe universe, IConnectionSolver connectionSolver) throws SetServiceException;

	String dropMetaDataTables(BusinessSegmentation segmentation,
			Universe universe, IConnectionSolver connectionSolver) throws SetServiceException;

	String setSubjectTable(BusinessSegmentation segmentation, Universe universe,
			Subject subject, IConnectionSolver connectionSolver) throws SetServiceException;

	/**
	 * Both XML conversions accept an isProduction flag, but the flag does not change the result in
	 * SetServices.
	 */
	String serializeSet(BusinessSet set, boolean isProduction) throws SetServiceException, Exception;

	BusinessSet deSerializeSet(String xmlSerializedSet, boolean isProduction) throws SetServiceException, Exception;
	
	void checkTablesExist(BusinessSegmentation businessSeg,Universe universe, IConnectionSolver connectionSolver) throws SetServiceException, Exception ;
	
	/**
	 * The returned checker is cached per segmentation identifier, so repeated calls reuse one
	 * instance.
	 */
	IDependancyChecker getDependencyChecker(BusinessSegmentation businessSeg);
}
