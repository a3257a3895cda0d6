/*
 * Plain mutable bean: every getter returns its field and every setter overwrites it, with no
 * checks or copies. The parameter map starts empty and is the one object that both the whole-map
 * accessors and the keyed overloads work on, so a value put by key is seen through
 * getConnectionParameters, and the other way round.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import java.util.HashMap;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;

/**
 * Value implementation of {@link OlapSecuredConnectionDTO}.
 */
public class OlapSecuredConnectionDTOImpl implements OlapSecuredConnectionDTO {

	private String name;

	private String description;

	private String connectionType;

	private String networkLayer;

	private String dataBase;

	private String server;

	private String userName;

	private String password;

	/**
	 * Stays false until setConnectionAvailable is called, while the string fields start as null.
	 */
	private boolean connectionAvailable;

	private String providerCaption;

	private String catalogCaption;

	private String cubeCaption;

	/**
	 * Initialised here so keyed access works on a new instance; replacing it with null through the
	 * setter would make the keyed overloads throw NullPointerException.
	 */
	private HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> connectionParameters = new HashMap<DTO_OLAP_CONNECTION_PROPERTY, String>();

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String value) {
		this.name = value;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String value) {
		this.description = value;
	}

	@Override
	public String getConnectionType() {
		return connectionType;
	}

	@Override
	public void setConnectionType(String value) {
		this.connectionType = value;
	}

	@Override
	public String getNetworkLayer() {
		return networkLayer;
	}

	@Override
	public void setNetworkLayer(String value) {
		this.networkLayer = value;
	}

	@Override
	public String getDataBase() {
		return dataBase;
	}

	@Override
	public void setDataBase(String value) {
		this.dataBase = value;
	}

	@Override
	public String getServer() {
		return server;
	}

	@Override
	public void setServer(String value) {
		this.server = value;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String value) {
		this.userName = value;
	}

	@Override
	public String getPassword() {
		return password;
	}

	@Override
	public void setPassword(String value) {
		this.password = value;
	}

	@Override
	public boolean isConnectionAvailable() {
		return connectionAvailable;
	}

	@Override
	public void setConnectionAvailable(boolean value) {
		this.connectionAvailable = value;
	}

	@Override
	public String getProviderCaption() {
		return providerCaption;
	}

	@Override
	public void setProviderCaption(String value) {
		this.providerCaption = value;
	}

	@Override
	public String getCatalogCaption() {
		return catalogCaption;
	}

	@Override
	public void setCatalogCaption(String value) {
		this.catalogCaption = value;
	}

	@Override
	public String getCubeCaption() {
		return cubeCaption;
	}

	@Override
	public void setCubeCaption(String value) {
		this.cubeCaption = value;
	}

	/**
	 * Returns the live map, not a copy, so a caller that changes it changes this DTO.
	 */
	@Override
	public HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> getConnectionParameters() {
		return connectionParameters;
	}

	@Override
	public void setConnectionParameters(HashMap<DTO_OLAP_CONNECTION_PROPERTY, String> value) {
		// Keeps the caller's map itself, so later keyed puts write into that map, and the previous
		// map is dropped with its entries.
		this.connectionParameters = value;
	}

	@Override
	public String getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY property) {
		// A key never set returns null, the same as a key set to null.
		return connectionParameters.get(property);
	}

	@Override
	public void setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY property, String value) {
		connectionParameters.put(property, value);
	}
}
