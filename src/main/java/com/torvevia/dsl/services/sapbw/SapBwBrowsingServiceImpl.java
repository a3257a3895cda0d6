/*
 * Gives callers a token-based SAP BW browsing API on top of a BICS client and browser. openSession
 * turns the SDK connection specification into an MDS one, picks the logon language, connects, and
 * stores the per-session resources in a concurrent map under a random UUID token. getChildNodes,
 * getRootNodes, findSource and find then check that the session is OPENED and look up its
 * resources by token. They ask the BICS browser for OS nodes, filter them with keepNode, record
 * each kept node in the session's node cache, and return the nodes converted to SDK nodes and
 * sorted. closeSession disposes the client and drops the token, so openSession must come first and
 * no call works on a session after it is closed.
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSConfigManager;
import com.torvevia.mds.olap.protocol.bics.BICSRuntimeConfig;
import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.impl.SapBwBrowsingSessionImpl;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingService;
import com.sap.sl.repository.item.OlapConnectionItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The SDK session object handed to callers carries only a token and a state; the client, browser,
 * connection specification and node cache live in the internal session found through the token
 * map.
 */
public class SapBwBrowsingServiceImpl extends AbstractManagedService implements SapBwBrowsingService
{
   private static final GenericLogger LOGGER = LoggingHelper.getLogger(SapBwBrowsingServiceImpl.class);
   private static final long serialVersionUID = 8900566296253128005L;
   private static final String PVL_PROPERTY_NAME = "PVL";
   
   /**
    * Maps each token issued by openSession to its internal session. A ConcurrentHashMap lets
    * sessions be opened and closed from different threads without external locking. Entries are
    * removed only by closeSession.
    */
   private final ConcurrentMap<String, SapBwInternalBrowsingSessionFullBics> sessionTokenToInternalSessionMap = new ConcurrentHashMap<String, SapBwInternalBrowsingSessionFullBics>();

   /**
    * The session provider of the delegating service, or null when this service is itself the
    * managed service and reads its own context.
    */
   private final ISessionProvider delegatorSessionProvider;

   /**
    * With no delegator, getSessionProvider falls back to the provider that SolverUtility resolves
    * for this service.
    */
   public SapBwBrowsingServiceImpl()
   {
      this(null);
   }

   public SapBwBrowsingServiceImpl(ISessionProvider sessionProvider)
   {
      this.delegatorSessionProvider = sessionProvider;
   }

   /**
    * Evaluated on every call, not cached. Both the logon locale lookup and the client creation in
    * connect go through it.
    */
   private ISessionProvider getSessionProvider()
   {
      return delegatorSessionProvider != null ? delegatorSessionProvider : SolverUtility.getOrCreateSessionProvider(this);
   }

   @Override
   public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification)
   {
      com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification;

      try
      {
         // The SDK connection string is parsed into an MDS specification. A parse failure is
         // logged and rethrown as OpenSapBwBrowsingSessionFailedException before any client
         // exists.
         mdsConnSpecification = com.torvevia.mds.olap.configuration.ConnectionManager.createConnectionSpecification(connectionSpecification.getConnectionString());
      }
      catch (OlapException exception)
      {
         LOGGER.logError(exception);
         throw new OpenSapBwBrowsingSessionFailedException(connectionSpecification, exception);
      }

      // When MDX compliance is detected per info query via RFC, log on in en_US.
      // Otherwise, use the platform locale unless a logon language is already saved.
      BICSRuntimeConfig.MdxComplianceDetectionMethod mdxComplianceDetectionMethod = BICSConfigManager.INSTANCE.getBicsRuntimeConfig().detectMdxCompliance();
      // In RFC-per-info-query mode the language is forced to "en_US" (Locale.US.toString()) and
      // marked saved, overriding any language already in the connection string.
      if(mdxComplianceDetectionMethod == BICSRuntimeConfig.MdxComplianceDetectionMethod.RFC_PER_INFO_QUERY)
      {
         mdsConnSpecification.setLanguage(Locale.US.toString());
         mdsConnSpecification.setSaveLanguage(Boolean.TRUE);
      }
      else
      {
         // A language already saved in the connection string wins. If determinePlatformLocale
         // returns null, the language is left unset.
         if(!mdsConnSpecification.isLanguageSaved())
         {
            //Use user's logon language
            Locale connectionLocale = determinePlatformLocale();
            if (connectionLocale != null)
            {
               mdsConnSpecification.setLanguage(connectionLocale.toString());
               mdsConnSpecification.setSaveLanguage(Boolean.TRUE);
            }
         }
      }

      // Client creation failures surface from connect as OpenSapBwBrowsingSessionFailedException,
      // and nothing has been registered yet at that point.
      final BICSClient bicsClient = connect(mdsConnSpecification);
      
      final BICSBrowser browser  = BICSBrowser.createBrowser(bicsClient);

      SapBwBrowsingSessionImpl session  = (SapBwBrowsingSessionImpl)SapbwFactory.eINSTANCE.createSapBwBrowsingSession();

      // The random token is the only link between the returned SDK session and its BICS resources.
      final String sessionToken = UUID.randomUUID().toString();

      session.setToken(sessionToken);
      session.setState(SapBwBrowsingSessionState.OPENED);

      SapBwInternalBrowsingSessionFullBics internalSession = SapBwInternalBrowsingSessionFullBics.newSession(bicsClient, browser, connectionSpecification);

      // Registration is the last step, so a failure in connect or createBrowser leaves no entry in
      // the map.
      sessionTokenToInternalSessionMap.put(sessionToken, internalSession);


      return session;

   }

   @Override
   public SapBwBrowsingSession openSession(OlapConnectionItem conItem)
   {
      // Opens the session with the connection specification stored on the repository item.
      return openSession(conItem.getConnectionSpecification());
   }

   /**
    * Disposes the BICS client, marks the session CLOSED, then drops the map entry.
    */
   @Override
   public void closeSession(SapBwBrowsingSession session)
   {
      // Closing a session that is already CLOSED throws InvalidSessionStateException, so the
      // client is not disposed a second time.
      validateSession(session, SapBwBrowsingSessionState.OPENED);

      SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);

      BICSClient bicsClient = internalSession.getBicsClient();
      
      // Dispose runs before the state change. If dispose throws, the session stays OPENED and
      // stays in the map.
      bicsClient.dispose();

      ((SapBwBrowsingSessionImpl)session).setState(SapBwBrowsingSessionState.CLOSED);

      // The two-argument remove deletes the entry only while the token still maps to this same
      // internal session.
      sessionTokenToInternalSessionMap.remove(session.getToken(), internalSession);
   }

   @Override
   public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode)
   {
      // A null parentNode means the roots of the connection's scope. A parent that is not a
      // SapBwFolder yields an empty list.
      validateSession(session, SapBwBrowsingSessionState.OPENED);

      List<SapBwNode> sdkNodeChildren = new ArrayList<SapBwNode>();

      SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);

      // Transform SAP SDK parent node to an SAP BICS parent node
      IOsNode osParentNode = null;
      IOsNode[] osChildrenNodes = null;

      if (parentNode != null)
      {
         if (parentNode instanceof SapBwFolder)
         {
            // The SDK folder is mapped back to its BICS node through the session cache. That cache
            // is filled only by earlier results of this same session, so the folder must have come
            // from a previous getChildNodes, getRootNodes or findSource call on it.
            osParentNode = internalSession.getOsNodeCache().getOsNode(parentNode);
            osChildrenNodes = internalSession.getBrowser().getChildren(osParentNode);
         }
      }
      else
      {
         try
         {
            osChildrenNodes = getConnectionRootChildren(internalSession);
         }
         catch (OlapException exception)
         {
            // Only the root path can raise OlapException here, because the connection string is
            // parsed again. The exception is wrapped with the root-node message.
            throw new GetChildNodeFailedException(exception);
         }
      }

      if (osChildrenNodes != null)
      {
         // osParentNode stays null for root results and is passed on as the parent of every
         // converted node.
         adaptBicsToSdk(sdkNodeChildren, osChildrenNodes, osParentNode, internalSession);
      }

      return sdkNodeChildren;
   }

   @Override
   public List<SapBwNode> getRootNodes(SapBwBrowsingSession session)
   {
      return getChildNodes(session, null);
   }

   @Override
   public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType sourceType, SapBwBrowsingFindMethod findMethod)
   {
      // Validation runs before the find method and source type are checked, so a closed session
      // fails first.
      validateSession(session, SapBwBrowsingSessionState.OPENED);

      List<SapBwSource> sapBwSourceList = new ArrayList<SapBwSource>();

      // Runs before the source type check. An unsupported find method is therefore reported even
      // when the source type is also unsupported.
      boolean byTechnicalName = useTechnicalName(findMethod);

      IOsNode[] osFoundNodes;
      SapBwInternalBrowsingSessionFullBics internalSession = getInternalSession(session);
      if (sourceType == SapBwSourceType.INFO_PROVIDER)
      {
         osFoundNodes = internalSession.getBrowser().findInfoProvider(pattern, byTechnicalName);
      }
      else if (sourceType == SapBwSourceType.INFO_QUERY)
      {
         osFoundNodes = internalSession.getBrowser().findInfoQuery(pattern, byTechnicalName);
      }
      else
      {
         // Only INFO_PROVIDER and INFO_QUERY are searchable; any other type is rejected before the
         // browser is called.
         throw new UnsupportedSourceTypeException(sourceType);
      }


      if (osFoundNodes != null)
      {
         // Found sources are converted with no parent node, as roots are.
         adaptBicsToSdk(sapBwSourceList, osFoundNodes, (IOsNode)null, getInternalSession(session));
      }

      return sapBwSourceList;
   }
   
   @Override
   public List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion) 
   {
	   // Session, method and pattern come from the criterion; session validation happens inside
	   // findSource.
	   final SapBwBrowsingSession session = criterion.getSession();
	   final SapBwBrowsingFindMethod findMethod = criterion.getMethod();
	   final String pattern = criterion.getPattern();
	   
	   // Only source criteria are supported. Every other criterion class raises
	   // UnsupportedFindCriterionException.
	   if(criterion instanceof SapBwBrowsingFindSourceCriterion) {
		  final SapBwBrowsingFindSourceCriterion findSourceCriterion = (SapBwBrowsingFindSourceCriterion)criterion;
		  final SapBwSourceType sourceType = findSourceCriterion.getSourceType();
		  List<? extends SapBwNode> nodes = findSource(session, pattern, sourceType, findMethod);
		  return nodes;
	   }
	   else {
		   throw new UnsupportedFindCriterionException(criterion);
	   }
   }


   /**
    * Picks the root scope from the catalog and cube in the connection string, which is parsed
    * again on each call. A named cube gives that provider's children or a single matching node. A
    * catalog alone gives the children of that info area. Neither gives the browser's top-level
    * roots.
    */
   private static IOsNode[] getConnectionRootChildren(SapBwInternalBrowsingSessionFullBics internalSession) throws OlapException
   {
      final ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification(); 
      final String connectionString = connectionSpecification.getConnectionString();
      final com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnectionSpecification =
         ConnectionManager.createConnectionSpecification(connectionString);

      String catalogName = mdsConnectionSpecification.getCatalog();
      String cubeName = mdsConnectionSpecification.getCubeName();

      final BICSClient bicsClient = internalSession.getBicsClient();

      IOsNode[] osChildrenNodes;

      // Over HTTP a named cube is qualified by its catalog, so catalog "A" and cube "B" give "A/B". As
      // a result, the catalog-equals-cube branch below is never taken over HTTP.
      if (bicsClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP && !catalogName.isEmpty() && !cubeName.isEmpty())
      {
         cubeName = catalogName + "/" + cubeName;
      }

      // A cube name is present, possibly already prefixed with its catalog over HTTP.
      if (cubeName != null && cubeName.length() != 0)
      {
         // For example, catalog "X" with cube "X" is treated as an info provider, and its children
         // are returned directly.
         if (catalogName.equals(cubeName))
         {
            IOsNode osNode = BrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);
            osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
         }
         else
         {
            // The unbrowsable finder first probes whether the name is an info provider. Only if it
            // is, the browsable node is fetched and its children are listed.
            IOsNode osNode = UnbrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);

            if (osNode != null) /* Cube found */
            {
               osNode = BrowsableOsNodeFinder.findInfoProvider(internalSession.getBrowser(), cubeName);

               osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
            }
            else
            {
               osNode = null;

               // The name is not a provider, so over HTTP it is looked up as a HANA cube, and
               // otherwise as an info query. For example, cube "Q1" on a non-HTTP connection that
               // matches a query gives a one-element root list containing that query, and no match
               // gives an empty array.
               if (bicsClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP)
               {
                  osNode = UnbrowsableOsNodeFinder.findInfoCubeHana(internalSession.getBrowser(), cubeName);
               }
               else
               {
                  osNode = UnbrowsableOsNodeFinder.findInfoQuery(internalSession.getBrowser(), cubeName);
               }
               
               osChildrenNodes = osNode != null ? new IOsNode [] { osNode } : new IOsNode [0];
            }
         }
      }
      else if (catalogName != null && catalogName.length() != 0)
      {
         // There is no cube but there is a catalog, so the catalog is read as an info area and its
         // children become the roots.
         IOsNode osNode = BrowsableOsNodeFinder.findInfoArea(internalSession.getBrowser(), catalogName);
         osChildrenNodes = internalSession.getBrowser().getChildren(osNode);
      }
      else
      {
         // Neither a catalog nor a cube is set, so the browser's own top-level nodes are used.
         osChildrenNodes = internalSession.getBrowser().getRootNodes();
      }

      return osChildrenNodes;
   }


   /**
    * Drops node types that keepNode rejects. Each kept node is cached before it is converted,
    * which lets later getChildNodes calls map the returned folders back to BICS nodes. The whole
    * target list is sorted afterwards, including any elements it already held.
    */
   private static final <T> void adaptBicsToSdk(List<T> sdkNodes, IOsNode[] osNodes, IOsNode osParentNode,  SapBwInternalBrowsingSessionFullBics internalSession)
   {
      ConnectionSpecification connectionSpecification = internalSession.getConnectionSpecification();

      if (osNodes != null)
      {
         for (IOsNode osNode : osNodes)
         {
            if (keepNode(osNode))
            {
               // The cache key is the node type plus technical name. A later node with the same
               // key replaces the earlier one.
               internalSession.getOsNodeCache().feedCache(osNode);
               // The cast to T is unchecked, so the caller's list type must match what the adapter
               // produces for these node types.
               sdkNodes.add((T)BicsToSdkAdapter.createSdkNodeFromOsNode(osNode, osParentNode, connectionSpecification, internalSession.getBrowser().getMdxComplianceAnalysisStrategy()));
            }
         }
      }

      Collections.sort(sdkNodes, new SapBwNodeCaptionComparator());
   }

   /**
    * Orders two folders by a fixed folder-type rank: favorites, history, role, info area, then
    * info provider. Every other pair is ordered by name with nulls first, then by technical name.
    * For example, a FAVORITES folder sorts before an INFO_AREA folder whatever their names.
    */
   private static final class SapBwNodeCaptionComparator<T extends SapBwNode> implements Comparator<T>
   {

      private static Map<SapBwFolderType,Integer> FOLDER_ORDINAL;
      static
      {
         FOLDER_ORDINAL = new HashMap<SapBwFolderType, Integer>();
         FOLDER_ORDINAL.put(SapBwFolderType.FAVORITES, Integer.valueOf(0));
         FOLDER_ORDINAL.put(SapBwFolderType.HISTORY, Integer.valueOf(1));
         FOLDER_ORDINAL.put(SapBwFolderType.ROLE, Integer.valueOf(2));
         FOLDER_ORDINAL.put(SapBwFolderType.INFO_AREA, Integer.valueOf(3));
         FOLDER_ORDINAL.put(SapBwFolderType.INFO_PROVIDER, Integer.valueOf(4));
      }

      public SapBwNodeCaptionComparator()
      {
      }

      @Override
      public int compare(T o1, T o2)
      {
         if (o1 instanceof SapBwFolder && o2 instanceof SapBwFolder)
         {
            int ordinal1 = SapBwNodeCaptionComparator.FOLDER_ORDINAL.get(((SapBwFolder)o1).getSapBwFolderType()).intValue();
            int ordinal2 = SapBwNodeCaptionComparator.FOLDER_ORDINAL.get(((SapBwFolder)o2).getSapBwFolderType()).intValue();
            // Folders of the same type compare equal regardless of name. Because Collections.sort
            // is stable, they keep the order in which the browser returned them.
            return ordinal1 < ordinal2 ? -1 : ordinal1 == ordinal2 ? 0 : 1;
         }
         else
         {
            // A null name sorts before any non-null name, and two null names compare equal.
            if (o1.getName() == null && o2.getName() == null)
            {
               return 0;
            }
            else if (o1.getName() == null)
            {
               return -1;
            }
            else if (o2.getName() == null)
            {
               return 1;
            }

            int result = o1.getName().compareTo(o2.getName());
            if (result == 0)
            {
               // Breaks ties by technical name. For example, two nodes both named "Sales" with
               // technical names "S1" and "S2" sort S1 first.
               result = o1.getTechnicalName().compareTo(o2.getTechnicalName());
            }
            return result;
         }
      }
      
   }

   private SapBwInternalBrowsingSessionFullBics getInternalSession(SapBwBrowsingSession session)
   {
      // Returns null for a token that was never issued or has been removed by closeSession.
      String sessionToken = session.getToken();
      SapBwInternalBrowsingSessionFullBics internalSession = sessionTokenToInternalSessionMap.get(sessionToken);
      return internalSession;
   }

   private static void validateSession(SapBwBrowsingSession session, SapBwBrowsingSessionState expectedState)
   {
      // The check compares the state on the SDK session object only and does not consult the token
      // map.
      SapBwBrowsingSessionState actualState = session.getState();
      if (actualState != expectedState)
      {
         throw new InvalidSessionStateException(actualState, expectedState);
      }
   }

   private static boolean useTechnicalName(SapBwBrowsingFindMethod findMethod)
   {
      // BY_DESCRIPTION selects description search, BY_TECHNICAL_NAME selects technical-name
      // search, and any other method throws UnsupportedFindMethodException.
      boolean useTechnicalName = true;

      if (findMethod == SapBwBrowsingFindMethod.BY_DESCRIPTION)
      {
         useTechnicalName = false;
      }
      else
      {
         if (findMethod != SapBwBrowsingFindMethod.BY_TECHNICAL_NAME)
         {
            throw new UnsupportedFindMethodException(findMethod);
         }
      }

      return useTechnicalName;
   }

   private static boolean keepNode(IOsNode osNode)
   {
      // Only these seven node types ever reach callers: two top-level system folders, areas, info
      // providers, queries, folders and HANA cubes. Every other type is dropped from browse and
      // search results.
      OsNodeType type = osNode.getType();

      return   type == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL ||
               type == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL ||
               type == OsNodeTypeLeaf.AREA ||
               type == OsNodeTypeLeaf.INFOPROVIDER ||
               type == OsNodeTypeLeaf.QUERY ||
               type == OsNodeTypeLeaf.FOLDER ||
               type == OsNodeTypeLeaf.HANA_CUBE
               ;
   }

   /**
    * Determine the locale of the BOBJ platform.
    */
   private Locale determinePlatformLocale() {
       // The PVL session property takes precedence, with the principal's locale as fallback. The
       // result may be null, which openSession treats as leaving the language unset.
       ISessionProvider sessionProvider = getSessionProvider();

       Locale pvl = sessionProvider.getSession().getSessionProperties().getSessionProperty(PVL_PROPERTY_NAME, Locale.class);

       Locale connectionLocale;
       if (pvl != null) {
           connectionLocale = pvl;
       } else {
           connectionLocale= sessionProvider.getSession().getPrincipalLocale();
       }
       return connectionLocale;
   }

   private BICSClient connect(com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification)
   {
      try
      {
          ISessionProvider sessionProvider = getSessionProvider();

         // OlapClientFactory receives the session provider with the specification, and its result
         // is cast to BICSClient.
         BICSClient bicsClient = (BICSClient) OlapClientFactory.Create(mdsConnSpecification, sessionProvider);

         return bicsClient;

      }
      catch (OlapException exception)
      {
         // The OlapException is logged before being rethrown as
         // OpenSapBwBrowsingSessionFailedException, carrying the MDS specification text.
         LOGGER.logError(exception);
         throw new OpenSapBwBrowsingSessionFailedException(mdsConnSpecification, exception);
      }

   }

   /**
    * There is one constructor per specification type. The MDS variant is used by connect and the
    * SDK variant by the parse step in openSession.
    */
   public static final class OpenSapBwBrowsingSessionFailedException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public OpenSapBwBrowsingSessionFailedException(com.torvevia.mds.olap.configuration.ConnectionSpecification mdsConnSpecification, Throwable cause)
      {
         super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED, new Serializable[] { mdsConnSpecification.toString(), cause.getLocalizedMessage() }, cause);
      }

      public OpenSapBwBrowsingSessionFailedException(ConnectionSpecification connectionSpecification, Throwable cause)
      {
         super(Messages.OPEN_SAP_BW_BROWSING_SESSION_FAILED, new Serializable[] { connectionSpecification.toString(), cause });
      }
   }

   /**
    * The cause-only constructor uses the root-node message and is the one thrown by getChildNodes
    * when resolving roots fails.
    */
   public static final class GetChildNodeFailedException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public GetChildNodeFailedException(SapBwNode parent, Throwable cause)
      {
         super(Messages.GET_CHILD_NODE_FAILED, new Serializable[]{parent.getTechnicalName(), cause}, cause);
      }

      public GetChildNodeFailedException(Throwable cause)
      {
         super(Messages.GET_ROOT_NODE_FAILED, new Serializable[]{cause}, cause);
      }
   }

   /**
    * The message argument is the name of the rejected find method.
    */
   public static final class UnsupportedFindMethodException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public UnsupportedFindMethodException(SapBwBrowsingFindMethod findMethod)
      {
         super(Messages.UNSUPPORTED_FIND_METHOD, new Serializable[]{findMethod.getName()});
      }
   }

   /**
    * The message argument is the name of the rejected source type.
    */
   public static final class UnsupportedSourceTypeException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public UnsupportedSourceTypeException(SapBwSourceType sourceType)
      {
         super(Messages.UNSUPPORTED_SOURCE_TYPE, new Serializable[]{sourceType.getName()});
      }
   }

   /**
    * The message arguments are the pattern, source type and find method of the failed search.
    */
   public static final class FindSourceFailedException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public FindSourceFailedException(String pattern, SapBwSourceType sourceType, SapBwBrowsingFindMethod findMethod, Throwable cause)
      {
         super(Messages.FIND_SOURCE_FAILED, new Serializable[]{pattern, sourceType, findMethod}, cause);
      }
   }

   /**
    * The message arguments are the pattern and find method of the failed search.
    */
   public static final class FindNodeFailedException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public FindNodeFailedException(String pattern, SapBwBrowsingFindMethod findMethod, Throwable cause)
      {
         super(Messages.FIND_NODE_FAILED, new Serializable[]{pattern, findMethod}, cause);
      }
   }

   /**
    * The message arguments are the actual state first, then the expected state.
    */
   public static final class InvalidSessionStateException extends BaseRuntimeException
   {
      private static final long serialVersionUID = 1L;

      public InvalidSessionStateException(SapBwBrowsingSessionState actualState, SapBwBrowsingSessionState expectedState)
      {
         super(Messages.INVALID_SAP_BW_BROWSING_SESSION_STATE, new Serializable[]{actualState.getName(), expectedState.getName()});
      }
   }
   
	/**
	 * Reports the criterion's runtime class name, since only source criteria are handled by find.
	 */
	public static final class UnsupportedFindCriterionException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;

		public UnsupportedFindCriterionException(SapBwBrowsingFindCriterion criterion) {
			super(Messages.UNSUPPORTED_FIND_CRITERION, new Serializable[] { criterion.getClass().getName() });
		}
	}

}
