/*
 * Reads one OLAP connection from the repository proxy by its CUID, using the current session's
 * logon token, and turns it into an OlapSecuredConnectionDTO. getOlapSecuredConnection fetches the
 * connection and accepts it only when it is non-null and of the expected common type. It then
 * copies the connection's top-level fields onto a new DTO and hands the raw parameter map to
 * populateConnectionProperties, which copies the recognised keys across as typed connection
 * parameters. The nested final subclasses inherit all of this and differ only in the constant they
 * return from getSessionMode and their serialVersionUID.
 */
package com.torvevia.mds.securedconnection.repoproxy.services.olap;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.OlapSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.enums.olap.DTO_OLAP_CONNECTION_PROPERTY;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.repoproxy.services.AbstractProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.services.OlapSecuredConnectionService;

import java.util.HashMap;

/**
 * repoproxy implementation of the OlapSecuredConnectionService
 * 
 * 
 */
public abstract class AbstractOlapRepoProxySecuredConnectionService extends AbstractProxySecuredConnectionService
    implements OlapSecuredConnectionService
{
   private static final long serialVersionUID = -2172414010147007542L;

   /**
    * The resource ID's value is used unchanged as the CUID for the proxy lookup, and nothing is
    * cached, so every call queries the proxy again.
    */
   @Override
   public OlapSecuredConnectionDTO getOlapSecuredConnection(ResourceID resourceID) throws SecuredConnectionException
   {
      // convert resource ID into CUID
      String cuid = resourceID.value();
      // sessionInfo and repProxyInterface are inherited from the base class and must be set before
      // this method runs, or these dereferences throw NullPointerException.
      String logonToken = this.sessionInfo.logonToken();

      try
      {
         Connection connection = this.repProxyInterface.getConnection(logonToken, cuid, true);

         if (connection != null && // connection must not be null
           connection.type() == 131072) // RepoProx type must be
                                        // Common
         {
            // The cast relies on the type check above; without that check a different Connection
            // subtype would make it throw ClassCastException.
            CommonConnection commonConnection = (CommonConnection) connection;

            String name = commonConnection.getName();
            String description = commonConnection.getDescription();

            String providerCaption = commonConnection.getProviderCaption();
            String catalogCaption = commonConnection.getCatalogCaption();
            String userName = commonConnection.getUserName();
            String password = commonConnection.getPassword();
            String cubeCaption = commonConnection.getCubeCaption();
            // This server value comes from the connection object itself and goes to the DTO's own
            // server field, separately from any SERVER entry in the parameter map, which
            // populateConnectionProperties stores as a connection parameter.
            String server = commonConnection.getServer();
            String connectionType = commonConnection.getConnectionType();

            // The factory builds the DTO from the name alone; every other field is filled in
            // afterwards by the setters below.
            OlapSecuredConnectionDTO securedOlapConnectionDTO = SecuredConnectionDTOFactory
               .createOlapSecuredConnectionDTO(name);

            securedOlapConnectionDTO.setDescription(description);
            securedOlapConnectionDTO.setProviderCaption(providerCaption);
            securedOlapConnectionDTO.setCatalogCaption(catalogCaption);
            securedOlapConnectionDTO.setUserName(userName);
            // The password is passed into the DTO exactly as the proxy returned it.
            securedOlapConnectionDTO.setPassword(password);
            securedOlapConnectionDTO.setCubeCaption(cubeCaption);
            securedOlapConnectionDTO.setServer(server);
            securedOlapConnectionDTO.setConnectionType(connectionType);

            // The items map of the connection parameters is read directly, and its upper-case keys
            // are the names looked up in populateConnectionProperties.
            HashMap<String, String> repoProxyConnProperties = commonConnection.getConnectionParameters().items;

            populateConnectionProperties(securedOlapConnectionDTO, repoProxyConnProperties);

            return securedOlapConnectionDTO;
         }
         else
         {
            // A null connection or one of any other type ends here with the OLAP retrieval error,
            // created with no cause because nothing was thrown.
            throw SecuredConnectionError.UNABLE_TO_RETRIEVE_REPOPROXY_OLAP_CONNECTION.createException(null);
         }
      }
      catch (RepoAccessException e)
      {
         // Proxy access failures are rethrown wrapped, so callers only need to handle
         // SecuredConnectionException.
         throw new SecuredConnectionException(e);
      }
   }

   // populate the Client Parameters of a OLAP Secure Secured Connection
   private void populateConnectionProperties(OlapSecuredConnectionDTO securedOlapConnectionDTO,
      HashMap<String, String> repoProxyConnProperties)
   {
      // Each known key is read up front and HashMap.get returns null for an absent key, so the
      // checks below skip it and the DTO never receives a null parameter value; keys not listed
      // here are dropped, e.g. {SERVER=h1, PORT=3300, FOO=x} sets only SERVER and PORT.
      String server = repoProxyConnProperties.get("SERVER");
      String port = repoProxyConnProperties.get("PORT");
      String serverType = repoProxyConnProperties.get("SERVERTYPE");
      String sysId = repoProxyConnProperties.get("SYSID");
      String asHost = repoProxyConnProperties.get("ASHOST");
      String msHost = repoProxyConnProperties.get("MSHOST");
      String group = repoProxyConnProperties.get("GROUP");
      String sysNr = repoProxyConnProperties.get("SYSNR");
      String client = repoProxyConnProperties.get("CLIENT");
      String lang = repoProxyConnProperties.get("LANG");
      String saveLang = repoProxyConnProperties.get("SAVELANG");
      // The proxy key is spelled AUTHENTYPE, and the DTO constant it maps to uses the same
      // spelling.
      String authType = repoProxyConnProperties.get("AUTHENTYPE");
      String catalog = repoProxyConnProperties.get("CATALOG");
      String cube = repoProxyConnProperties.get("CUBE");
      String provider = repoProxyConnProperties.get("PROVIDER");
      String protocol = repoProxyConnProperties.get("PROTOCOL");
      String autoReconnect = repoProxyConnProperties.get("AUTORECONNECT");
      String useSSL = repoProxyConnProperties.get("USESSL");
      String fetchSize = repoProxyConnProperties.get("FETCHSIZE");
      // The proxy key keeps its underscores, but the DTO constant it is stored under is
      // MAXPARALLELQUERIES, while MAX_CELLS and QUERY_TIMEOUT keep theirs on both sides, so a
      // renamed key must be checked in the map lookup and in the enum.
      String maxParallelQueries = repoProxyConnProperties.get("MAX_PARALLEL_QUERIES");
      String dataSource = repoProxyConnProperties.get("DATASOURCE");
      String maxCells = repoProxyConnProperties.get("MAX_CELLS");
      String queryTimeout = repoProxyConnProperties.get("QUERY_TIMEOUT");

      if (server != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVER, server);
      }

      if (port != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PORT, port);
      }

      if (serverType != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SERVERTYPE, serverType);
      }

      if (sysId != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSID, sysId);
      }

      if (asHost != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.ASHOST, asHost);
      }

      if (msHost != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MSHOST, msHost);
      }

      if (group != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.GROUP, group);
      }

      if (sysNr != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SYSNR, sysNr);
      }

      if (client != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CLIENT, client);
      }

      if (lang != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.LANG, lang);
      }

      if (saveLang != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.SAVELANG, saveLang);
      }

      if (authType != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTHENTYPE, authType);
      }

      if (catalog != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CATALOG, catalog);
      }

      if (cube != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.CUBE, cube);
      }

      if (provider != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROVIDER, provider);
      }

      if (protocol != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.PROTOCOL, protocol);
      }

      if (autoReconnect != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.AUTORECONNECT, autoReconnect);
      }

      if (useSSL != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.USESSL, useSSL);
      }

      if (fetchSize != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.FETCHSIZE, fetchSize);
      }

      if (maxParallelQueries != null)
      {
         // This is the one mapping where the proxy key and the DTO constant are spelled
         // differently.
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAXPARALLELQUERIES,
            maxParallelQueries);
      }

      if (maxCells != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.MAX_CELLS, maxCells);
      }

      if (queryTimeout != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.QUERY_TIMEOUT, queryTimeout);
      }

      // DATASOURCE is read together with the other keys but applied last, after the limits and
      // timeout.
      if (dataSource != null)
      {
         securedOlapConnectionDTO.setConnectionParameters(DTO_OLAP_CONNECTION_PROPERTY.DATASOURCE, dataSource);
      }

   }

   /**
    * Writing a connection back through the proxy is not offered: this always throws
    * UnsupportedOperationException without looking at its arguments.
    */
   @Override
   public void updateOlapSecuredConnection(ResourceID resourceID, OlapSecuredConnectionDTO securedConnection)
      throws SecuredConnectionException
   {
      throw new UnsupportedOperationException();
   }

   /**
    * Creating connections is likewise not offered, so no ResourceID is ever returned.
    */
   @Override
   public ResourceID createOlapSecuredConnection(OlapSecuredConnectionDTO securedConnection)
      throws SecuredConnectionException
   {
      throw new UnsupportedOperationException();
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 3.
    */
   public final static class InprocAppServer extends AbstractOlapRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -2031030554535459395L;

      public int getSessionMode()
      {
         return 3;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 1.
    */
   public final static class InprocClient extends AbstractOlapRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -5810735105513374469L;

      public int getSessionMode()
      {
         return 1;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 2.
    */
   public final static class InprocServer extends AbstractOlapRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -5321902845636662653L;

      public int getSessionMode()
      {
         return 2;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 6.
    */
   public final static class Offline extends AbstractOlapRepoProxySecuredConnectionService
   {

      private static final long serialVersionUID = 8459446959520201187L;

      public int getSessionMode()
      {
         return 6;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 4.
    */
   public final static class Http extends AbstractOlapRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -7576062262995532641L;

      public int getSessionMode()
      {
         return 4;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 5.
    */
   public final static class Workgroup extends AbstractOlapRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = 2509018648209951212L;

      public int getSessionMode()
      {
         return 5;
      }
   }

}
