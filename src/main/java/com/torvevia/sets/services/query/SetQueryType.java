/*
 * Query kinds; QueryModel notifies listeners only for JOINERS, LEAVERS, DELETED and ADHOC.
 */
package com.torvevia.sets.services.query;

public enum SetQueryType 
{
	USERDATA,
	JOINERS,
	LEAVERS,
	DELETED, 
	ADHOC,
	USER_DB,
	MEMORY_DB,
	MEMBERSHIP_DB,
	
}
