/*
 * Declares the bean of a secured OLAP connection: the connection fields it shares with the
 * relational DTO, three captions for provider, catalog and cube, and a map of extra parameters
 * keyed by DTO_OLAP_CONNECTION_PROPERTY.
 */
package com.torvevia.mds.securedconnection.dto;

import java.util.HashMap;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

/**
 * A secured OLAP connection as the repository stores it.
 */
public interface OlapSecuredConnectionDTO {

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

	String getProviderCaption();

	void setProviderCaption(String value);

	String getCatalogCaption();

	void setCatalogCaption(String value);

	String getCubeCaption();

	void setCubeCaption(String value);

	HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> getConnectionParameters();

	void setConnectionParameters(HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> value);

	/**
	 * These overloads read or write one parameter of the map by its property key, next to the pair
	 * that gets or replaces the whole map.
	 */
	String getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY property);

	void setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY property, String value);
}
