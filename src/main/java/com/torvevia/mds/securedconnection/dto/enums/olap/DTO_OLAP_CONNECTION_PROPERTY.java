/*
 * Names the OLAP connection parameters a DTO holds; the converter uses each constant's name as a
 * property key.
 */
package com.torvevia.mds.securedconnection.dto.enums.olap;

public enum DTO_OLAP_CONNECTION_PROPERTY {
	DATASOURCE,SERVER, PORT, SERVERTYPE, AUTHENTYPE, CATALOG, CUBE, PROVIDER, PROTOCOL,
	SYSID, ASHOST, MSHOST, SYSNR, GROUP, CLIENT, LANG, SAVELANG, AUTORECONNECT,
	USESSL, FETCHSIZE, MAXPARALLELQUERIES, MAX_CELLS, QUERY_TIMEOUT
}
