/*
 * Reads one relational connection from the repository proxy by CUID and turns it into a
 * RelationalSecuredConnectionDTO. The lookup uses the session's logon token and accepts only a
 * non-null connection of the CCIS type. The DTO is then filled from the connection's URI, its
 * client parameter map and its SSO and OLAP flags. Database and network layer come from the DBMS
 * and NETWORKLAYER client parameters unless the connection reports itself available, in which case
 * the connection's own values replace them. The nested final subclasses differ only in their
 * getSessionMode constant and serialVersionUID.
 */
package com.torvevia.mds.securedconnection.repoproxy.services.relational;

import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.MapStringString;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.dto.RelationalSecuredConnectionDTO;
import com.torvevia.mds.securedconnection.dto.SecuredConnectionDTOFactory;
import com.torvevia.mds.securedconnection.dto.internal.RelationalSecuredConnectionDTOImpl;
import com.torvevia.mds.securedconnection.internal.SecuredConnectionError;
import com.torvevia.mds.securedconnection.repoproxy.services.AbstractProxySecuredConnectionService;
import com.torvevia.mds.securedconnection.services.RelationalSecuredConnectionService;

import java.util.Map;

/**
 * repoproxy implementation of the RelationalSecuredConnectionService
 * 
 * 
 */
public abstract class AbstractRelationalRepoProxySecuredConnectionService extends
   AbstractProxySecuredConnectionService implements RelationalSecuredConnectionService
{
   private static final long serialVersionUID = 6290351443383963644L;

   /**
    * These client-parameter keys give the fallback database and network layer values used when the
    * connection is not available.
    */
   private static final String CLIENT_PARAMETERS_DATABASE = "DBMS";
   private static final String CLIENT_PARAMETERS_NETWORK_LAYER = "NETWORKLAYER";

   @Override
   public RelationalSecuredConnectionDTO getRelationalSecuredConnection(ResourceID resourceID)
      throws SecuredConnectionException
   {
      // Delegates to the two-argument form with a null property bag.
      return getRelationalSecuredConnection(resourceID, (Map<String, String>) null);
   }

   /**
    * A RepoAccessException from the proxy is wrapped in a SecuredConnectionException, while a null
    * or non-CCIS connection produces the CCIS retrieval error with no cause.
    */
   @Override
   public RelationalSecuredConnectionDTO getRelationalSecuredConnection(ResourceID resourceID,
      Map<String, String> accessRightPropertyBag) throws SecuredConnectionException
   {
      // convert resource ID into CUID
      String cuid = resourceID.value();
      String logonToken = this.sessionInfo.logonToken();

      try
      {
         Connection connection = this.repProxyInterface.getConnection(logonToken, cuid, true);

         if (connection != null && // connection must not be null
           connection.type() == 1048576) // RepoProx type must be CCIS
         {
            // The cast relies on the type check above; without it another Connection subtype could
            // throw ClassCastException here.
            CCIS ccisConnection = (CCIS) connection;

            String name = ccisConnection.getName();

            String connectionUri = ccisConnection.getURI();
            MapStringString connectionParams = ccisConnection.getClientParams();
            Map<String, String> clientParams = connectionParams.items;

            // The casts to RelationalSecuredConnectionDTOImpl assume the factory returns that
            // implementation, and any other DTO class would throw ClassCastException.
            RelationalSecuredConnectionDTO securedRelationalConnectionDTO = SecuredConnectionDTOFactory
               .createRelationalSecuredConnectionDTO(name);
            ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setConnectionUri(connectionUri);
            ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setClientParams(clientParams);

            // These values are provisional: with clientParams {DBMS=A, NETWORKLAYER=B} and an
            // unavailable connection the DTO keeps A and B and never gets a connect or param
            // string, while an available connection overwrites both below.
            String dataBase = clientParams.get(CLIENT_PARAMETERS_DATABASE);
            String networkLayer = clientParams.get(CLIENT_PARAMETERS_NETWORK_LAYER);

            securedRelationalConnectionDTO.setDataBase(dataBase);
            securedRelationalConnectionDTO.setNetworkLayer(networkLayer);
            boolean isConnectionAvailable = ccisConnection.isConnectionAvailable();
            ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO)
               .setConnectionAvailable(isConnectionAvailable);

            // Only an available connection supplies its own database name, network layer, connect
            // string and parameter string.
            if (isConnectionAvailable)
            {

               dataBase = ccisConnection.getDbName();
               networkLayer = ccisConnection.getNetworkLayer();

               securedRelationalConnectionDTO.setDataBase(dataBase);
               securedRelationalConnectionDTO.setNetworkLayer(networkLayer);

               String connectString = ccisConnection.getConnectString();
               securedRelationalConnectionDTO.setConnectString(connectString);

               String paramString = ccisConnection.getParamString();
               securedRelationalConnectionDTO.setParamString(paramString);
            }

            // The SSO and OLAP flags are copied whether or not the connection is available.
            boolean usesSSO = ccisConnection.usesSso();
            boolean isOlap = ccisConnection.isOlap();

            ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setSSO(usesSSO);
            ((RelationalSecuredConnectionDTOImpl) securedRelationalConnectionDTO).setOlap(isOlap);
            return securedRelationalConnectionDTO;
         }
         else
         {
            throw SecuredConnectionError.UNABLE_TO_RETRIEVE_REPOPROXY_CCIS_CONNECTION.createException(null);
         }
      }
      catch (RepoAccessException ex)
      {
         throw new SecuredConnectionException(ex);
      }
   }

   @Override
   public void updateRelationalSecuredConnection(ResourceID resourceID,
      RelationalSecuredConnectionDTO securedConnection) throws SecuredConnectionException
   {
      // Updating through the proxy is not offered, so this always throws
      // UnsupportedOperationException.
      throw new UnsupportedOperationException();
   }

   @Override
   public ResourceID createRelationalSecuredConnection(RelationalSecuredConnectionDTO securedConnection)
      throws SecuredConnectionException
   {
      // Creating through the proxy is not offered either, so no ResourceID is ever returned.
      throw new UnsupportedOperationException();
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 3.
    */
   public final static class InprocAppServer extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -2689922478672478814L;

      public int getSessionMode()
      {
         return 3;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 1.
    */
   public final static class InprocClient extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -4708531972480683254L;

      public int getSessionMode()
      {
         return 1;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 2.
    */
   public final static class InprocServer extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -3227053188820572748L;

      public int getSessionMode()
      {
         return 2;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 6.
    */
   public final static class Offline extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -4884058517773057900L;

      public int getSessionMode()
      {
         return 6;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 4.
    */
   public final static class Http extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = -5798683611449677345L;

      public int getSessionMode()
      {
         return 4;
      }
   }

   /**
    * Concrete variant whose only addition is getSessionMode returning 5.
    */
   public final static class Workgroup extends AbstractRelationalRepoProxySecuredConnectionService
   {
      private static final long serialVersionUID = 1102430362629496052L;

      public int getSessionMode()
      {
         return 5;
      }
   }
}
