/*
 * Holds the settings of one relational secured connection as plain mutable state behind the
 * RelationalSecuredConnectionDTO interface. Each getter returns its field as stored, and each
 * setter overwrites it without any check, so null or empty values pass through unchanged. Nothing
 * here ties the fields together. A connect string, a URI and the separate server and database
 * fields may disagree, and the class never reconciles them.
 */
package com.torvevia.mds.securedconnection.dto.internal;

import java.util.HashMap;
import java.util.Map;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;

/**
 * Value implementation of {@link RelationalSecuredConnectionDTO}.
 */
public class RelationalSecuredConnectionDTOImpl implements RelationalSecuredConnectionDTO {

	private String name;

	private String description;

	private String connectionType;

	private String networkLayer;

	private String dataBase;

	private String server;

	private String userName;

	private String password;

	/**
	 * Like the other boolean flags, this starts as false until a setter changes it.
	 */
	private boolean connectionAvailable;

	private String connectionUri;

	/**
	 * Starts as an empty map rather than null, so a fresh instance can be filled through the
	 * getter without calling the setter first.
	 */
	private Map<String, String> clientParams = new HashMap<String, String>();

	private String connectString;

	private String paramString;

	private boolean olap;

	private boolean sSO;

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
	public String getConnectionUri() {
		return connectionUri;
	}

	@Override
	public void setConnectionUri(String value) {
		this.connectionUri = value;
	}

	@Override
	public Map<String, String> getClientParams() {
		// Returns the held map itself, so a caller that puts or removes entries also changes this
		// object's parameters.
		return clientParams;
	}

	@Override
	public void setClientParams(Map<String, String> value) {
		// Stores the given reference as it is. Passing null replaces the initial empty map, and
		// later calls to getClientParams then return null.
		this.clientParams = value;
	}

	@Override
	public String getConnectString() {
		return connectString;
	}

	@Override
	public void setConnectString(String value) {
		this.connectString = value;
	}

	@Override
	public String getParamString() {
		return paramString;
	}

	@Override
	public void setParamString(String value) {
		this.paramString = value;
	}

	@Override
	public boolean isOlap() {
		return olap;
	}

	@Override
	public void setOlap(boolean value) {
		this.olap = value;
	}

	@Override
	public boolean isSSO() {
		return sSO;
	}

	@Override
	public void setSSO(boolean value) {
		this.sSO = value;
	}
}
