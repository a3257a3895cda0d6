package com.torvevia.mds.olap.configuration.enums;

/**
 * Defines the Managed Mode. 
 */
public enum MANAGED_MODE 
{
	/**
	 * No managed mode specified, neither client nor server.
	 */
	UNKNOWN,
	/**
	 * Client type. The driver is loaded on client side.
	 */
	CLIENT,
	/**
	 * Server type. The driver is loaded on server side.
	 */
	SERVER
}
