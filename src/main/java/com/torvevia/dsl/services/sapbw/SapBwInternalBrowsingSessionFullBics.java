/*
 * Bundles the per-session BICS resources: the client, the browser, the SDK connection
 * specification, and a node cache. The browsing service creates one per opened session through
 * newSession and looks it up by token. Nodes are fed into the cache as they are returned to
 * callers. The cache is then queried to map an SDK folder back to its BICS node when that folder's
 * children are requested. Cache entries live in a TreeMap keyed by node type name plus technical
 * name.
 */
package com.torvevia.dsl.services.sapbw;

import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.SapBwNode;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

class SapBwInternalBrowsingSessionFullBics
{
   private final BICSClient bicsClient;

   private final BICSBrowser browser;

   private final OsNodeCache osNodeCache;

   private final ConnectionSpecification connectionSpecification;

   /**
    * Every new internal session starts with its own empty node cache. Nothing is shared between
    * sessions.
    */
   static SapBwInternalBrowsingSessionFullBics newSession(BICSClient bicsClient, BICSBrowser browser, ConnectionSpecification connectionSpecification)
   {
      return new SapBwInternalBrowsingSessionFullBics(bicsClient, browser, connectionSpecification);
   }

   private SapBwInternalBrowsingSessionFullBics(BICSClient bicsClient, BICSBrowser browser, ConnectionSpecification connectionSpecification)
   {
      this.bicsClient = bicsClient;
      this.browser = browser;
      this.connectionSpecification = connectionSpecification;
      this.osNodeCache = new OsNodeCache();
   }

   /**
    *
    * @return Returns bicsClient.
    */
   BICSClient getBicsClient()
   {
      return bicsClient;
   }

   /**
    *
    * @return Returns browser.
    */
   BICSBrowser getBrowser()
   {
      return browser;
   }

   ConnectionSpecification getConnectionSpecification()
   {
      return connectionSpecification;
   }

   /**
    *
    * @return Returns osNodeCache.
    */
   OsNodeCache getOsNodeCache()
   {
      return osNodeCache;
   }

   public static final class OsNodeCache
   {
      private final Map<OsNodeCacheKey, IOsNode> osNodeMap;

      protected OsNodeCache()
      {
         super();
         // The TreeMap relies only on the comparator to find keys, since OsNodeCacheKey defines no
         // equals or hashCode of its own.
         osNodeMap = new TreeMap<OsNodeCacheKey, IOsNode>(new OsNodeKeyComparator());
      }

      protected void feedCache(IOsNode osNode)
      {
         // A node with the same type and technical name as a cached one replaces it.
         OsNodeCacheKey osNodeKey = new OsNodeCacheKey(osNode);

         osNodeMap.put(osNodeKey, osNode);
      }

      /**
       * First tries the type the adapter derives from the SDK node, then FOLDER,
       * SYS_INFOAREA_TOPLEVEL and AREA with the same technical name, and returns null when none
       * match. For example, a folder cached as AREA under "0SD" is found on the fourth lookup if
       * the derived type differs.
       */
      protected IOsNode getOsNode(SapBwNode sdkNode)
      {
         IOsNode node = null;
         OsNodeType osNodeType = BicsToSdkAdapter.adaptToOsNodeType(sdkNode);
         String technicalName = sdkNode.getTechnicalName();

         node = osNodeMap.get(new OsNodeCacheKey(osNodeType, technicalName));

         if (node == null)
         {
            node = osNodeMap.get(new OsNodeCacheKey(OsNodeTypeLeaf.FOLDER, technicalName));
         }

         if (node == null)
         {
            node = osNodeMap.get(new OsNodeCacheKey(OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL, technicalName));
         }

         if (node == null)
         {
            node = osNodeMap.get(new OsNodeCacheKey(OsNodeTypeLeaf.AREA, technicalName));
         }

         return node;
      }

      /**
       * Simple key class composed of an OS node type and the node technical name.
       */
      private static final class OsNodeCacheKey
      {
         final OsNodeType osNodeType;

         final String technicalName;

         /**
          * Takes the key's type and technical name from the node itself, so fed keys and looked-up
          * keys are built the same way.
          */
         protected OsNodeCacheKey(IOsNode osNode)
         {
            this(osNode.getType(), osNode.getTechnicalName());
         }

         protected OsNodeCacheKey(OsNodeType osNodeType_, String technicalName_)
         {
            super();

            this.osNodeType = osNodeType_;
            this.technicalName = technicalName_;
         }

         protected OsNodeType getOsNodeType()
         {
            return osNodeType;
         }

         protected String getTechnicalName()
         {
            return technicalName;
         }

      }

      /**
       * Key comparator
       */
      private static final class OsNodeKeyComparator implements Comparator<OsNodeCacheKey>
      {
         protected OsNodeKeyComparator()
         {
            super();
         }

         @Override
         public int compare(OsNodeCacheKey osNodeType1, OsNodeCacheKey osNodeType2)
         {
            // Types are compared by name, so two type objects with the same name count as the same
            // key part. Equal type names fall through to a technical-name comparison, and keys
            // that are equal on both parts address the same map entry.
            int result = osNodeType1.getOsNodeType().getName().compareTo(osNodeType2.getOsNodeType().getName());

            if (result == 0)
            {
               result = osNodeType1.getTechnicalName().compareTo(osNodeType2.getTechnicalName());
            }

            return result;
         }
         
      }
   }
}
