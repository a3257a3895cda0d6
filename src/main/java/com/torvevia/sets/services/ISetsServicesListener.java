package com.torvevia.sets.services;

import com.torvevia.sets.services.query.QueryModel;

/**
 * Defines a listener for Sets services query execution
 *
 *
 */
public interface ISetsServicesListener {


	/**
	 * Triggers the propagation of the leaver query
	 *
	 * @param queryModel the query to execute
	 */
	void leaversProcessed(QueryModel queryModel);

	
	/**
	 * Triggers the propagation of the adhoc query
	 *
	 * @param queryModel the query to execute
	 */
	void adHocProcessed(QueryModel queryModel);
	
	
	/**
	 * Triggers the propagation of the joiners query
	 *
	 * @param queryModel the query to execute
	 */
	void joinersProcessed(QueryModel queryModel);
	

	/**
	 * Triggers the propagation of the delete from membership table of records in the PSR update table 
	 *
	 * @param queryModel the query to execute
	 */
	void deleteProcessed(QueryModel queryModel) ;
	
	
	
}
