/*
 * Names five execution stages: intermediate, user data, post, pre and direct update.
 */
package com.torvevia.sets.services.query;

public enum SetExecutionType 
{
	INTERMEDIATE,
	USER_DATA,
	POST_EXECUTION,
	PRE_EXECUTION,
	EXECUTE_UPDATE
}
