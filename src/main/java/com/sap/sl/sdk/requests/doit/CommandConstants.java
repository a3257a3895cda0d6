/*
 * Holds string constants for command headers: the HEADER_ names are header keys and the
 * HEADER_VALUE_ names are values placed under them. The service values spell the same text that
 * Command.Service.getName returns for DataSourceService, OlapAccessService, RepositoryService,
 * SapBwBrowsingService, RelationalBrowsingService, RegularOlapBrowsingService and
 * QuerySecurityService. QueryService and SessionService have no matching enum constant.
 */
package com.sap.sl.sdk.requests.doit;

/**
 * Header names and header values used by commands.
 */
public class CommandConstants {
	public static final String HEADER_CLIENT_CONTEXT_CLIENTID = "client_context.client_id";
	public static final String HEADER_CLIENT_CONTEXT_SESSIONID = "client_context.session_id";
	public static final String HEADER_COMMAND_NAME = "command.name";
	public static final String HEADER_CONNECTION_SPEC = "olap.connectionspec";
	public static final String HEADER_IS_PASS_THROUGH = "mode.pass-through";

	public static final String HEADER_SERVICE_NAME = "service.name";
	public static final String HEADER_SESSION_FILEPATH = "session.filepath";
	public static final String HEADER_SESSION_SCHEME = "session.scheme";
	public static final String HEADER_SESSION_TOKEN = "session.token";
	public static final String HEADER_SESSION_SERIALIZED = "session.serialized";
	public static final String HEADER_SESSION_CONFIG_NAME = "session.configName";
	public static final String HEADER_SESSION_CONNECTION_MODE = "session.connectionMode";
	/**
	 * OlapDSName, PVL and Locale carry no dotted prefix, unlike the other keys, so copy them
	 * exactly as written when adding a header.
	 */
	public static final String HEADER_SESSION_OLAP_DS_NAME = "OlapDSName";
	public static final String HEADER_WORKSPACE_ASKED_TOKEN_MODE = "workspace.asked_token_mode";

	public static final String HEADER_WORKSPACE_TOKEN = "workspace.token";
	public static final String HEADER_WORKSPACE_TOKEN_TYPE = "workspace.token_type";
	public static final String HEADER_SESSION_CLIENT_TYPE = "session.clientType";

	/**
	 * session.pvl and PVL are distinct strings, so a header set under one key is not found under
	 * the other.
	 */
	public static final String HEADER_SESSION_PVL = "session.pvl";
	public static final String HEADER_PVL = "PVL";
	public static final String HEADER_SESSION_LOCALE = "Locale";

	/**
	 * These match what Boolean.toString produces, so String.valueOf of a boolean yields the same
	 * text.
	 */
	public static final String HEADER_VALUE_FALSE = "false";
	public static final String HEADER_VALUE_TRUE = "true";
	public static final String HEADER_VALUE_DATA_SOURCE_SERVICE = "DataSourceService";

	public static final String HEADER_VALUE_OLAP_ACCESS_SERVICE = "OlapAccessService";
	public static final String HEADER_VALUE_QUERY_SERVICE = "QueryService";
	public static final String HEADER_VALUE_REPOSITORY_SERVICE = "RepositoryService";
	public static final String HEADER_VALUE_SAP_BW_BROWSING_SERVICE = "SapBwBrowsingService";
	public static final String HEADER_VALUE_RELATIONAL_BROWSING_SERVICE = "RelationalBrowsingService";
	public static final String HEADER_VALUE_REGULAR_OLAP_BROWSING_SERVICE = "RegularOlapBrowsingService";
	public static final String HEADER_VALUE_SESSION_SERVICE = "SessionService";
	public static final String HEADER_VALUE_QUERY_SECURITY_SERVICE = "QuerySecurityService";
	public static final String HEADER_VALUE_CMS_SESSION_SCHEME = "cms";
	public static final String HEADER_VALUE_MDSFS_SESSION_SCHEME = "mdsfs";
	public static final String HEADER_VALUE_TM_FORCE_PERSISTENT = "TM_FORCE_PERSISTENT";
	public static final String HEADER_VALUE_TM_MEMORY = "TM_MEMORY";
	public static final String HEADER_VALUE_TM_PERSISTENT = "TM_PERSISTENT";
	/**
	 * Despite sitting among the values, this is a header key, as its HEADER_ prefix without VALUE
	 * shows.
	 */
	public static final String HEADER_KEEP_HIDDEN_OBJECTS = "keepHiddenObjects";

}
