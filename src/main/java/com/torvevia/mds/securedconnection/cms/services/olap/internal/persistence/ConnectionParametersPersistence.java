/*
 * Writes OLAP secured connection objects to the CMS repository. createOlapSecuredConnection builds
 * a new object from the CommonConnection plugin, and updateOlapSecuredConnection rewrites an
 * existing object found by its CUID. Both paths turn null DTO strings into empty strings, then set
 * the title, the description and a fixed group of top-level SI_ properties. They then fill the
 * nested SI_CONNECTION_PARAMETERS bag and commit through the inherited infoStore. On create,
 * setConnObjectProps and persistHANAConnectionProperties write each present parameter into a
 * numbered slot, sharing a running count that ends up in SI_TOTAL; on update, the parameters are
 * gathered into a name-to-value map and passed to updateConnObjectProp in one call.
 */
package com.torvevia.mds.securedconnection.cms.services.olap.internal.persistence;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.RepositoryHelper;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.crystaldecisions.enterprise.ocaframework.PropertyIDs;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginInfo;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginMgr;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.IProperty;

import java.util.HashMap;

/**
 * This class provides the following functionalities:
 * Create secured connection object corresponding to the secured connection DTO and 
 * persists it into the CMS.
 * Updates the connection object in the CMS.
 */

public class ConnectionParametersPersistence extends AbstractConnectionPersistence {

	/**
	 * Constructor
	 * 
	 * @throws SecuredConnectionException
	 */

	public ConnectionParametersPersistence(
			ManagedSession managedSession) throws SecuredConnectionException {
		
		// The managed session goes to the superclass, whose managedSession and infoStore members
		// the methods below use for lookups and commits.
		super(managedSession);		
	}
	/**
	 * This method updates connection objects in the CMS
	 * 
	 * @param resourceID
	 *            Resource ID of secured connection
	 * 
	 * @param securedConnection
	 *            Represents OlapSecuredConnectionDTO object that either contains
	 *            connection information which has to be updated or acts as  container for properties which are to be updated in CMS
	 * @throws SDKException
	 * @throws SecuredConnectionException
	 */

	public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection) 
			throws SDKException, 
			       SecuredConnectionException

	{

		// Holds the result of the nested-parameter update; if it is false, the update is aborted
		// before anything is committed.
		boolean bUpdate = false;
		
		int id = -1;

        String name = securedConnection.getName();
        
        // Each DTO field is normalised the same way: a null becomes "", so the CMS property is
        // overwritten with an empty value rather than left unchanged.
        name = (name == null)? "" : name;

        String description = securedConnection.getDescription();
        
        description = (description == null)? "" : description;

        String catalogCaption = securedConnection.getCatalogCaption();

        catalogCaption = (catalogCaption == null)? "" : catalogCaption;

        String providerCaption = securedConnection.getProviderCaption();
        
        providerCaption = (providerCaption == null)? "" : providerCaption;


        String server = securedConnection.getServer();
        
        server = (server == null)? "" : server;


        String cubeCaption = securedConnection.getCubeCaption();
        
        cubeCaption = (cubeCaption == null)? "" : cubeCaption;

        String userName = securedConnection.getUserName();
        
        userName = (userName == null)? "" : userName;

        String password = securedConnection.getPassword();
        
        password = (password == null)? "" : password;

        String connectionType = securedConnection.getConnectionType();
        
        connectionType = (connectionType == null)? "" : connectionType;
        
		// Resolves the CUID to the numeric infostore ID that getConnectionObjectsCollection
		// expects; -1 means no object was found.
		id = RepositoryHelper.getIdForCuid(managedSession, resourceID.value());
		
		// This check sits outside the try block, so an unknown CUID raises INVALID_CMS_QUERY
		// directly rather than UPDATE_CONNECTION_FAILED.
		if(id == -1)
		{
			throw SecuredConnectionError.INVALID_CMS_QUERY.createException(null);
		}

		IInfoObjects connObjs = null;
		IInfoObject connObj = null;

		try {

			connObjs = this.getConnectionObjectsCollection(id);

			// Only the first object of the returned collection is edited; the whole collection is
			// what gets committed later.
			connObj = connObjs.get(0);

			connObj.setTitle(name);
			connObj.setDescription(description);

			IProperties props = connObj.properties();

			// The top-level properties are written with setProperty here, while creation adds
			// SI_MD_PASSWORD with add and an explicit flag value.
			props.setProperty("SI_MD_USERNAME", userName);

			props.setProperty("SI_MD_PASSWORD", password);

			props.setProperty("SI_CATALOG_CAPTION", catalogCaption);

			props.setProperty("SI_PROVIDER_CAPTION", providerCaption);

			props.setProperty("SI_CUBE_CAPTION", cubeCaption);

			props.setProperty("SI_SERVER", server);
			props.setProperty("SI_CONNECTION_TYPE", connectionType);

			// The connection parameters live in a nested property bag; its value is cast to
			// IProperties so that it can be edited in place as part of connObj.
			IProperties connParameters = (IProperties) props.getProperty(
					"SI_CONNECTION_PARAMETERS").getValue();

			// Replaces the nested parameters using the DTO's current values; see
			// updateConnObjectPropsConnections for which keys are always written and which are
			// written only when present.
			bUpdate = updateConnObjectPropsConnections(connParameters, securedConnection);

			if (!bUpdate) {
				throw SecuredConnectionError.UPDATE_CONNECTION_FAILED
						.createException(null, name);
			}

			// Nothing reaches the CMS until this commit, so a failure anywhere above leaves the
			// stored object unchanged.
			infoStore.commit(connObjs);

		} catch (SDKException e) {
			// SDK and session failures are both rethrown as UPDATE_CONNECTION_FAILED, with the
			// connection name as the message argument and the original exception as the cause.
			throw SecuredConnectionError.UPDATE_CONNECTION_FAILED
					.createException(e, name);
		} catch (SessionException e) {
			throw SecuredConnectionError.UPDATE_CONNECTION_FAILED
					.createException(e, name);
		}

	}
	
	/**
	 * This method persists the set of connection parameters of the data connection
	 * into the given property bag.
	 */
	private boolean setConnObjectProps(IProperties props, OlapSecuredConnectionDTO securedConnection)
	throws SecuredConnectionException
	{
		boolean bPersist = false;
		// Running slot index shared with persistHANAConnectionProperties: each present parameter
		// takes the next number, and the final value becomes SI_TOTAL.
		int count = 0;

		try {
			// The connection parameters from DATASOURCE to QUERY_TIMEOUT are written first, so the
			// slots below continue from their count. For example, if only DATASOURCE and SERVER
			// are set, count is 2 here and SERVERTYPE takes slot 3.
			count = persistHANAConnectionProperties(props,securedConnection);

			
			String serverType = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE);
			
			// Absent parameters take no slot, so slot numbers stay contiguous. For example, if
			// SYSID is null, ASHOST takes the number that SYSID would have used.
			if(serverType != null)
			{
				count++;
				setConnObjectProp(props, count, "SERVERTYPE", serverType);
			}
			
			String sysId = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID);
			
			if(sysId != null)
			{
				count++;
				setConnObjectProp(props, count, "SYSID", sysId);
			}
			
			String asHost = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST);
			
			if(asHost != null)
			{
				count++;
				setConnObjectProp(props, count, "ASHOST", asHost);
			}
			
			String msHost = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST);
			
			if(msHost != null)
			{
				count++;
				setConnObjectProp(props, count, "MSHOST", msHost);
			}
			
			String sysNR = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR);
			
			if(sysNR != null)
			{
				count++;
				setConnObjectProp(props, count, "SYSNR", sysNR);
			}
			
			
			String group = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP);
			
			if(group != null)
			{
				count++;
				setConnObjectProp(props, count, "GROUP", group);
			}
			
			String client = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT);
			
			if(client != null)
			{
				count++;
				setConnObjectProp(props, count, "CLIENT", client);
			}
			
			String lang = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG);
			
			if(lang != null)
			{
				count++;
				setConnObjectProp(props, count, "LANG", lang);
			}
			
			String saveLang = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG);
			
			if(saveLang != null)
			{
				count++;
				setConnObjectProp(props, count, "SAVELANG", saveLang);
			}
			
			String authMode = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE);	
			
			if (authMode != null)
			{
				count++;

				// AUTHENTYPE is stored as an int; a non-numeric value such as "abc" throws
				// NumberFormatException, which the catch below turns into a false result.
				int authenticationMode = Integer.parseInt(authMode);

				setConnObjectProp(props, count,	"AUTHENTYPE", authenticationMode);
			}

			
			String catalog = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG);	
			
			if(catalog != null)
			{
				count++;
				setConnObjectProp(props, count, "CATALOG", catalog);
			}
			
			String cube = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE);	
			
			if(cube != null)
			{
				count++;
				setConnObjectProp(props, count, "CUBE", cube);
			}
			
			String provider = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);	
			
			if(provider != null)
			{
				count++;
				setConnObjectProp(props, count, "PROVIDER", provider);
			}
			
			
			String protocol = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);	
			
			if(protocol != null)
			{
				count++;
				setConnObjectProp(props, count, "PROTOCOL", protocol);
			}
			
			// SI_TOTAL records how many numbered slots were written. With DATASOURCE, SERVER and
			// SERVERTYPE present and nothing else, it is 3.
			props.setProperty(PropertyIDs.SI_TOTAL,count);
			
			

			bPersist = true;
		} catch (Exception e) {
			
			// Any exception, including a parse failure in persistHANAConnectionProperties, makes
			// this method return false instead of propagating, so the caller sees only a failed
			// save.
			return false;
		}		
		return bPersist;
	}

	/**
	 * Writes the first group of parameters, starting at slot 1, and returns how many slots were
	 * used (0 if none are present). Parse exceptions from the numeric fields propagate to
	 * setConnObjectProps.
	 */
	private int persistHANAConnectionProperties(IProperties props, OlapSecuredConnectionDTO securedConnection) {
		int count = 0;
		String dataSource = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.DATASOURCE);
		if (dataSource != null) {
			count++;
			setConnObjectProp(props, count,	"DATASOURCE", dataSource);
		}

		String server = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.SERVER);
		if (server != null) {
			count++;
			setConnObjectProp(props, count,	"SERVER", server);
		}

		String port = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.PORT);
		if (port != null) {
			count++;
			setConnObjectProp(props, count,	"PORT", port);
		}

		String autoReconnect = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT);
		if (autoReconnect != null) {
			count++;
			// Boolean.parseBoolean never throws: any value other than a case-insensitive "true",
			// such as "yes" or "1", is stored as false.
			boolean bAutoReconnect = Boolean.parseBoolean(autoReconnect);
			setConnObjectProp(props, count, "AUTORECONNECT", bAutoReconnect);
		}

		String useSSL = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.USESSL);
		if (useSSL != null) {
			count++;
			boolean bUseSSL = Boolean.parseBoolean(useSSL);
			setConnObjectProp(props, count, "USESSL", bUseSSL);
		}

		String fetchSize = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE);
		if (fetchSize != null) {
			count++;
			// FETCHSIZE, MAX_PARALLEL_QUERIES, MAX_CELLS and QUERY_TIMEOUT are parsed to int here,
			// so a non-numeric value aborts the whole create.
			int fetchSizeValue = Integer.parseInt(fetchSize);
			setConnObjectProp(props, count, "FETCHSIZE", fetchSizeValue);
		}
		String maxParallelQueries = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.MAXPARALLELQUERIES);
		if (maxParallelQueries != null) {
			count++;
			int maxParallelQueriesValue = Integer.parseInt(maxParallelQueries);
			setConnObjectProp(props, count, "MAX_PARALLEL_QUERIES", maxParallelQueriesValue);
		}
		String maxCells = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.MAX_CELLS);
		if (maxCells != null) {
			count++;
			int maxCellsValue = Integer.parseInt(maxCells);
			setConnObjectProp(props, count, "MAX_CELLS", maxCellsValue);
		}
		String queryExecutionTimeout = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.QUERY_TIMEOUT);
		if (queryExecutionTimeout != null) {
			count++;
			int queryExecutionTimeoutValue = Integer.parseInt(queryExecutionTimeout);
			setConnObjectProp(props, count, "QUERY_TIMEOUT", queryExecutionTimeoutValue);
		}
		return count;
	}
	
	/**
	 * Builds a map from parameter name to raw string value and applies it to the existing nested
	 * bag. Unlike the create path, values are not parsed and no slot numbers or SI_TOTAL are
	 * computed here.
	 */
	private boolean updateConnObjectPropsConnections(IProperties props, OlapSecuredConnectionDTO securedConnection) {
		boolean bPersist = false;
		// Map keys match the names used on the create path, for example MAX_PARALLEL_QUERIES
		// rather than the enum constant name MAXPARALLELQUERIES.
		HashMap<String,String> connectionPropertiesDto = new HashMap<String,String>();
					
		String dataSource = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.DATASOURCE);
		if (dataSource != null) {
			connectionPropertiesDto.put("DATASOURCE", dataSource);
		}

		String server = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.SERVER);
		if (server != null) {
			connectionPropertiesDto.put("SERVER", server);
		}

		String port = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.PORT);
		if (port != null) {
			connectionPropertiesDto.put("PORT", port);
		}
		String autoReconnect = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT);
		if (autoReconnect != null) {
			connectionPropertiesDto.put("AUTORECONNECT", autoReconnect);
		}

		String useSSL = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.USESSL);
		if (useSSL != null) {
			connectionPropertiesDto.put("USESSL", useSSL);
		}
		String fetchSize = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE);
		if (fetchSize != null) {
			connectionPropertiesDto.put("FETCHSIZE", fetchSize);
		}

		String maxCells = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.MAX_CELLS);
		if (maxCells != null) {
			connectionPropertiesDto.put("MAX_CELLS", maxCells);
		}
		String queryExecutionTimeout = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.QUERY_TIMEOUT);
		if (queryExecutionTimeout != null) {
			connectionPropertiesDto.put("QUERY_TIMEOUT", queryExecutionTimeout);
		}
		String maxParallelQueries = securedConnection.getConnectionParameters(
				DTO_OLAP_CONNECTION_PROPERTY.MAXPARALLELQUERIES);
		if (maxParallelQueries != null) {
			connectionPropertiesDto.put("MAX_PARALLEL_QUERIES", maxParallelQueries);
		}
		
		
		String serverType = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE);
		
		if(serverType != null)
		{
			connectionPropertiesDto.put("SERVERTYPE", serverType);
		}
		
		String sysId = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID);
		
		if(sysId != null)
		{
			connectionPropertiesDto.put("SYSID", sysId);
		}
		
		String asHost = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST);
		
		if(asHost != null)
		{
			connectionPropertiesDto.put("ASHOST", asHost);
		}
		
		String msHost = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST);
		
		if(msHost != null)
		{
			connectionPropertiesDto.put("MSHOST", msHost);
		}
		
		String sysNR = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR);
		
		if(sysNR != null)
		{
			connectionPropertiesDto.put("SYSNR", sysNR);
		}
		
		
		String group = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP);
		
		if(group != null)
		{
			connectionPropertiesDto.put("GROUP", group);
		}
		
		String client = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT);
		
		if(client != null)
		{
			connectionPropertiesDto.put("CLIENT", client);
		}
		
		String lang = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG);
		
		if(lang != null)
		{
			connectionPropertiesDto.put("LANG", lang);
		}
		
		String saveLang = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG);
		
		if(saveLang != null)
		{
			connectionPropertiesDto.put("SAVELANG", saveLang);
		}
		
		String authMode = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE);	
		
		// From AUTHENTYPE through PROTOCOL, every key is always put into the map, with "" when the
		// DTO has no value; the keys above are put only when non-null.
		authMode = (authMode == null)? "" : authMode;
		
		connectionPropertiesDto.put("AUTHENTYPE", authMode);

		
		String catalog = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG);	
		
		catalog = (catalog == null)? "" : catalog;
		
		connectionPropertiesDto.put("CATALOG", catalog);
		
		String cube = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE);	
		
		cube = (cube == null)? "" : cube;
		
		connectionPropertiesDto.put("CUBE", cube);
		
		String provider = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER);	
		
		provider = (provider == null)? "" : provider;
		
		connectionPropertiesDto.put("PROVIDER", provider);
		
		
		String protocol = securedConnection.getConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL);	
		
		protocol = (protocol == null)? "" : protocol;
		
		connectionPropertiesDto.put("PROTOCOL", protocol);
				
		// All collected entries are applied in a single call. The result does not depend on that
		// call, and this method returns true whenever it completes.
		updateConnObjectProp(props, connectionPropertiesDto);
		bPersist = true;		
		return bPersist;
	}

	/**
	 * This method creates secured connection object based on the
	 * securedConnection in the CMS
	 * 
	 * @param securedConnection
	 *            Represents OlapSecuredConnectionDTO object.
	 * @return ResourceID of created connection
	 * @throws SecuredConnectionException 
	 */
	public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection, int parentFolderId) 
			throws SecuredConnectionException
	
	{
		// Stays -1 unless saveOlapConnectionInCms returns a real infostore ID.
		int id = -1;
	
		try{
			// Returns -1 when setConnObjectProps reports failure, in which case nothing has been
			// committed.
			id = saveOlapConnectionInCms(securedConnection, parentFolderId);
			
			

			// A -1 result becomes SAVE_CONNECTION_FAILED, with the DTO name as the message
			// argument.
			if (id == -1) {

				throw SecuredConnectionError.SAVE_CONNECTION_FAILED
						.createException(null, securedConnection.getName());
			}

		} 
		catch (SessionException e) {

			// Session and SDK failures are wrapped as a plain SecuredConnectionException with the
			// original as the cause, not as a SecuredConnectionError code.
			throw new SecuredConnectionException(e);
		}
		catch (SDKException e) {

			throw new SecuredConnectionException(e);
		}
		
		// Callers identify connections by CUID, so the numeric ID is converted back through the
		// repository before it is returned.
		return ResourceID
				.create(RepositoryHelper.getCuidForId(managedSession, id));

	}//createOlapSecuredConnection

	/**
	 * This private function saves the secured connection to repository.
	 * 
	 * @param securedConnection: Represents OlapSecuredConnectionDTO object 
	 * @param parentFolderId
	 *            Folder Id in which the connection has to be created
	 * @return Infostore ID of secured connection that was persisted.
	 * @throws SessionException
	 * @throws SDKException
	 */

	private int saveOlapConnectionInCms(OlapSecuredConnectionDTO securedConnection, int parentFolderId) 
			throws SessionException, SDKException, SecuredConnectionException
	
	{
		// Receives the result of filling the nested parameter bag; false stops the save before the
		// commit.
		boolean bSaved = false;

		int id = -1;

        String name = securedConnection.getName();
        
        // As on the update path, every null DTO string is stored as "".
        name = (name == null)? "" : name;

        String description = securedConnection.getDescription();
        
        description = (description == null)? "" : description;

        String catalogCaption = securedConnection.getCatalogCaption();
        
        catalogCaption = (catalogCaption == null)? "" : catalogCaption;

        String providerCaption = securedConnection.getProviderCaption();
        
        providerCaption = (providerCaption == null)? "" : providerCaption;

        String cubeCaption = securedConnection.getCubeCaption();
                
        cubeCaption = (cubeCaption == null)? "" : cubeCaption;

        String server = securedConnection.getServer();

        server = (server == null)? "" : server;
        
        String userName = securedConnection.getUserName();
        
        userName = (userName == null)? "" : userName;

        String password = securedConnection.getPassword();

        password = (password == null)? "" : password;

        String connectionType = securedConnection.getConnectionType();

        connectionType = (connectionType == null)? "" : connectionType;
        
		try {
			
			IInfoObject connObj;

			// The new object is created from the CommonConnection plugin, so it starts with that
			// plugin's kind and default properties.
			IPluginMgr pluginMgr = infoStore.getPluginMgr();

			IPluginInfo connectionPlugin = pluginMgr
					.getPluginInfo("CommonConnection");

			// A fresh collection holds only the new object; committing it later is what persists
			// the object.
			IInfoObjects newInfoObjects = infoStore.newInfoObjectCollection();

			newInfoObjects.add(connectionPlugin);

			connObj = newInfoObjects.get(0);

			connObj.setTitle(name);

			connObj.setDescription(description);

			// The ID is read before the commit and is the value returned on success.
			id = connObj.getID();

			// A parentFolderId of -1 means no folder was given; the object is then placed in the
			// folder whose fixed CUID is looked up here.
			if(parentFolderId == -1)
			{
				parentFolderId = RepositoryHelper.getIdForCuid(managedSession, "AZVXOgKIBEdOkiXzUuybja4");
			}
			connObj.setParentID(parentFolderId);
			// For OLAP connections, username and password are set as properties
			IProperties props = connObj.properties();
			props.setProperty("SI_MD_USERNAME", userName);

			// The password is added with an explicit flag value instead of through setProperty,
			// which the other top-level properties use.
			props
					.add("SI_MD_PASSWORD", password, 0x01800000);

			props.setProperty("SI_CATALOG_CAPTION", catalogCaption);

			props.setProperty("SI_PROVIDER_CAPTION", providerCaption);

			props.setProperty("SI_CUBE_CAPTION", cubeCaption);

			props.setProperty("SI_SERVER", server);
			
			props.setProperty("SI_CONNECTION_TYPE", connectionType);
			

			// create a plugin specific properties bag
			IProperty conParameter = props.add(
					"SI_CONNECTION_PARAMETERS", null,
					0x08000000);

			// The nested bag created above is edited in place through this reference, so values
			// written by setConnObjectProps become part of connObj.
			IProperties conParams = (IProperties) conParameter.getValue();

			// Fills numbered parameter slots and SI_TOTAL; false covers any exception inside, such
			// as a non-numeric FETCHSIZE.
			bSaved = setConnObjectProps(conParams, securedConnection);

			if(!bSaved)
			{
				// Returning -1 makes createOlapSecuredConnection raise SAVE_CONNECTION_FAILED. The
				// new object is not committed in that case.
				return -1;
			}
			// Commits the title, the description, the parent folder, the top-level properties and
			// the nested parameters together.
			infoStore.commit(newInfoObjects);

		} catch (SDKException e) {

			// SessionException is not caught here and propagates to createOlapSecuredConnection,
			// which wraps it there.
			throw new SecuredConnectionException(e);

		}

		return id;
	}//saveOlapConnectionInCms
}
