/*
 * Declares the bean of a secured relational connection: the same name, description, type, network
 * layer, database, server, credential and availability fields as the OLAP DTO, plus a URI, client
 * parameters as a string map, connect and parameter strings, and the OLAP and SSO flags.
 */
package com.torvevia.mds.securedconnection.dto;

import java.util.Map;

/**
 * A secured relational connection as the repository stores it.
 */
public interface RelationalSecuredConnectionDTO {

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	String getConnectionType();

	void setConnectionType(String value);

	String getNetworkLayer();

	void setNetworkLayer(String value);

	String getDataBase();

	void setDataBase(String value);

	String getServer();

	void setServer(String value);

	String getUserName();

	void setUserName(String value);

	String getPassword();

	void setPassword(String value);

	boolean isConnectionAvailable();

	void setConnectionAvailable(boolean value);

	String getConnectionUri();

	void setConnectionUri(String value);

	Map<String, String> getClientParams();

	void setClientParams(Map<String, String> value);

	String getConnectString();

	void setConnectString(String value);

	String getParamString();

	void setParamString(String value);

	boolean isOlap();

	void setOlap(boolean value);

	boolean isSSO();

	void setSSO(boolean value);
}
