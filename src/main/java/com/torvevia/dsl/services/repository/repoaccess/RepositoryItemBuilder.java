/*
 * Turns repository-proxy objects into SL repository items, either one at a time from a cuid or CMS
 * item info, or in batches from a list of tree nodes. Each builder asks RepoProxyLoader for the
 * proxy object and hands it to RepoProxyToSlAdapter. The single builders return null when nothing
 * was loaded. The batch builders collect node ids, load every object in one call, and record each
 * result by cuid, in a RepositoryItemMap with a visibility flag or in a plain map. Relational
 * connections and business variants go through shared converters that log a warning and return
 * null when adaptation throws, so one bad item does not stop a batch.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.IExportable;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.BIVariant;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.ObjectRights;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.Universe;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.BusinessVariantItemImpl;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.impl.OlapConnectionItemImpl;
import com.sap.sl.repository.item.impl.PQueryItemImpl;
import com.sap.sl.repository.item.impl.RelationalConnectionItemImpl;
import com.sap.sl.repository.item.impl.UnvUniverseItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.tracelog.AdminLog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Builds repository items from the objects loaded through the repository proxy.
 */

public class RepositoryItemBuilder {
	
	/**
	 * Warning text for items whose adaptation fails; MessageFormat puts the item's cuid in place
	 * of {0}.
	 */
	private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored.";
	
	/**
	 * Network layer name that marks a connection as not relational; getRelationalConnectionItem
	 * compares it ignoring case.
	 */
	private static final String JAVA_BEANS_NETWORK_LAYER = "JavaBeans";



    /** A helper class which uses an internal map to provide following functionalities:
     * - store a repository item for a given cuid
     * - get a stored repository item for a given cuid
     * - get the set of cuid values
     */
    public static final class RepositoryItemMap<IExportableT extends IExportable, RepositoryItemT extends RepositoryItem> implements Iterable<String> {
        
        /**
         * Items by cuid. A key may map to null when the object was found but no item was built, so
         * a null from getRepositoryItem does not show whether the cuid was seen.
         */
        private final Map<String, RepositoryItemT> map = new HashMap<String, RepositoryItemT>();
        
        /**
         * Visibility flag per cuid. It is written in the same put as the item map and cleared with
         * it, so both maps hold the same keys.
         */
        private final Map<String, Boolean> visibility = new HashMap<String, Boolean>();
        
        
        public RepositoryItemMap() {
            
        }
        
        
        /**
         * Returns null both for unknown cuids and for cuids stored with a null item; iterate the
         * map to tell the two apart.
         */
        public RepositoryItemT getRepositoryItem(final String cuid) {
            return this.map.get(cuid);
        }
        
        
        /**
         * An absent cuid counts as not visible, which also avoids unboxing a null Boolean.
         */
        public boolean isRepositoryItemVisible(final String cuid) {
            final Boolean visible = this.visibility.get(cuid);
            return visible == null ? false : visible.booleanValue();
        }
        
        
        /**
         * A repeated cuid replaces both the earlier item and its flag.
         */
        public void putRepositoryItem(final String cuid, final RepositoryItemT repositoryItem, final boolean visible) {
            this.map.put(cuid, repositoryItem);
            this.visibility.put(cuid, visible);
        }
        
        /**
         * The key comes from the object's own cuid. The batch builders also call this for objects
         * whose cuid is null, and HashMap accepts that, so all such objects share one null key.
         */
        public void putRepositoryItem(final IExportableT exportableObject, final RepositoryItemT repositoryItem, final boolean visible) {
        	String cuid = exportableObject.getCuid();
        	putRepositoryItem(cuid, repositoryItem, visible);
        }
        
        public void clear() {
            this.map.clear();
            this.visibility.clear();
        }
        
        
        /**
         * Iterates the live key set of the item map in HashMap order, which is unspecified; a put
         * or clear during iteration typically makes the iterator throw
         * ConcurrentModificationException.
         */
        @Override
        public Iterator<String> iterator() {
            final Set<String> cuidSet = this.map.keySet();
            return cuidSet.iterator();
        }
        
    }

    /**
     * Wraps the cuid in a CMS item info, passing null as the second argument, and defers to the
     * overload below.
     */
    public static OlapConnectionItemImpl buildOlapConnectionItem(final RepositoryProxyInterface repositoryProxyInterface,
                                                                 final String logonToken, 
                                                                 final String cuid) {
    	CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
    	return buildOlapConnectionItem(repositoryProxyInterface, logonToken, cmsItemInfo);
    }
    
    /**
     * Returns null when nothing was loaded or the loaded connection has no cuid. Unlike the batch
     * builder, this method does not catch adapter exceptions, so they reach the caller.
     */
    public static OlapConnectionItemImpl buildOlapConnectionItem(final RepositoryProxyInterface repositoryProxyInterface,
                                                                 final String logonToken, 
                                                                 final CmsItemInfo cmsItemInfo) {
    	final CommonConnection commonConnection = RepoProxyLoader.loadCommonConnection(repositoryProxyInterface, logonToken, cmsItemInfo);
    	final OlapConnectionItemImpl olapConnectionItem;
        if(commonConnection != null && commonConnection.getCuid() != null) {
        	olapConnectionItem = RepoProxyToSlAdapter.adaptToOlapConnectionItem(commonConnection);
        } else {
            olapConnectionItem = null;
        }
        return olapConnectionItem;
    }

    
    /**
     * Loads all connections for the given nodes in one call and maps each one by cuid. A
     * connection with a cuid that adapts cleanly is stored as visible. If adaptation throws, or
     * the connection has no cuid, it is stored with a null item and as not visible; only the
     * adaptation failure is logged. Null entries from the loader are skipped and leave no key.
     */
    public static RepositoryItemMap<CommonConnection, OlapConnectionItem> buildOlapConnectionItems(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final List<NodeObject> items) {

        final RepositoryItemMap<CommonConnection, OlapConnectionItem> olapConnectionItems = new RepositoryItemMap<CommonConnection, OlapConnectionItem>();
        
        final List<Integer> ids = new ArrayList<Integer>();
        for(NodeObject item : items) {
            ids.add(Integer.valueOf(item.getId()));
        }

        
        final List<CommonConnection> commonConnections = RepoProxyLoader.loadCommonConnections(repositoryProxyInterface, logonToken, ids);
        
       
        for(CommonConnection commonConnection : commonConnections) {
            if(commonConnection != null) {
                
                if(commonConnection.getUserName().contains("DBA")) {
                    int o = 0;
                }

                
                if(commonConnection.getCuid() != null) {
                    try {
                        final OlapConnectionItem olapConnectionItem = RepoProxyToSlAdapter.adaptToOlapConnectionItem(commonConnection);
                        olapConnectionItems.putRepositoryItem(commonConnection, olapConnectionItem, true);
                    } catch(Exception e) {
                        // Keeps the cuid in the map without an item, so callers can see that it
                        // was found but could not be built.
                        olapConnectionItems.putRepositoryItem(commonConnection, null, false);
                        final String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, commonConnection.getCuid());
                        AdminLog.Warning(e, message);
                    }
                } else {
                    olapConnectionItems.putRepositoryItem(commonConnection, null, false);
                }
            }
        }
        
        return olapConnectionItems;
        
    }
    
    

    public static RelationalConnectionItemImpl buildRelationalConnectionItem(final RepositoryProxyInterface repositoryProxyInterface,
                                                                             final String logonToken, final String cuid) {
    	CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
    	return buildRelationalConnectionItem(repositoryProxyInterface, logonToken, cmsItemInfo);
    }
    
    /**
     * Returns null when nothing was loaded. The cast holds because getRelationalConnectionItem
     * only builds a RelationalConnectionItemImpl, and a null result passes through the cast
     * unchanged.
     */
    public static RelationalConnectionItemImpl buildRelationalConnectionItem(final RepositoryProxyInterface repositoryProxyInterface,
            final String logonToken, final CmsItemInfo cmsItemInfo) {
    	final CCIS ccis = RepoProxyLoader.loadCcis(repositoryProxyInterface, logonToken, cmsItemInfo);
    	return ccis == null ? null : (RelationalConnectionItemImpl)getRelationalConnectionItem(ccis);
    }

    /**
     * Builds relational connection items for the given nodes; when rightIdentifier is given, a
     * custom right sets each item's visibility. A connection that is OLAP, uses the JavaBeans
     * layer, lacks a cuid or fails to adapt is still stored under its cuid, with a null item, and
     * keeps its right-based flag.
     */
    public static RepositoryItemMap<CCIS, RelationalConnectionItem> buildRelationalConnectionItems(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final List<NodeObject> items, final Integer rightIdentifier) {

        final RepositoryItemMap<CCIS, RelationalConnectionItem> relationalConnectionItems = new RepositoryItemMap<CCIS, RelationalConnectionItem>();
        
        final List<Integer> ids = new ArrayList<Integer>();
        for(NodeObject item : items) {
            ids.add(Integer.valueOf(item.getId()));
        }
        
        final boolean withACL;
        final int authenticRightId;
        // A null right identifier turns off ACL loading and makes every item visible;
        // authenticRightId then stays 0 and is not read.
        if(rightIdentifier == null) {
            withACL = false;
            authenticRightId = 0;
        } else {
            withACL = true;
            authenticRightId = rightIdentifier.intValue();
        }
            
        // withACL tells the loader to fetch rights, which the loop below reads through getRights.
        final List<CCIS> ccisList = RepoProxyLoader.loadCcis(repositoryProxyInterface, logonToken, ids, withACL);
        
        boolean rightGranted;
        for(CCIS ccis : ccisList) {
            if(ccis != null) {
                
                // Example: with rightIdentifier 7, an item is visible only if its rights grant
                // custom right 7.
                if(withACL) {
                    final ObjectRights objectRights = ccis.getRights();
                    rightGranted = objectRights.isCustomRightGranted(authenticRightId);
                } else {
                    rightGranted = true;
                }
                
                final RelationalConnectionItem relationalConnectionItem = getRelationalConnectionItem(ccis);
                relationalConnectionItems.putRepositoryItem(ccis, relationalConnectionItem, rightGranted);
                
            }
        }
        
        return relationalConnectionItems;
        
    }
    
    
    /**
     * Returns a plain map from cuid to item, with no visibility flags. A variant whose adaptation
     * fails is kept with a null value, a later variant with the same cuid replaces an earlier one,
     * and null entries from the loader are skipped.
     */
    public static Map<String, BusinessVariantItem> buildBusinessVariantItems(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final List<NodeObject> items) {
        
        final Map<String, BusinessVariantItem> businessVariantItems = new HashMap<String, BusinessVariantItem>();
        
        final List<Integer> ids = new ArrayList<Integer>();
        for(NodeObject item : items) {
            ids.add(Integer.valueOf(item.getId()));
        }

        final List<BIVariant> biVariantList = RepoProxyLoader.loadBiVariants(repositoryProxyInterface, logonToken, ids);
        
        for(BIVariant biVariant : biVariantList) {
            if(biVariant != null) {
                
                final BusinessVariantItem businessVariantItem = getBusinessVariantItem(biVariant);
                businessVariantItems.put(biVariant.getCuid(), businessVariantItem);
                
            }
        }
        
        return businessVariantItems;
        
        
    }
    
    
    public static BusinessVariantItemImpl buildBusinessVariantItem(final RepositoryProxyInterface repositoryProxyInterface,
            final String logonToken, final String cuid) {
    	
    	CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
    	
    	return buildBusinessVariantItem(repositoryProxyInterface, logonToken, cmsItemInfo);
    }
    
    
    /**
     * Returns null when nothing was loaded or when adaptation throws, because
     * getBusinessVariantItem logs the failure and returns null.
     */
    public static BusinessVariantItemImpl buildBusinessVariantItem(final RepositoryProxyInterface repositoryProxyInterface,
                                                                   final String logonToken, final CmsItemInfo cmsItemInfo) {
        final BIVariant biVariant = RepoProxyLoader.loadBiVariant(repositoryProxyInterface, logonToken, cmsItemInfo);
        return biVariant == null ? null : (BusinessVariantItemImpl)getBusinessVariantItem(biVariant);
    }

    
    
    
    
    
    public static PQueryItemImpl buildPQueryItem(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final String cuid) {
    	CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
    	return buildPQueryItem(repositoryProxyInterface, logonToken, cmsItemInfo);
    }
    
    
    /**
     * Unlike the other adapters here, this one also receives the proxy and logon token. Returns
     * null when nothing was loaded or the query has no cuid; adapter exceptions are not caught.
     */
    public static PQueryItemImpl buildPQueryItem(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final CmsItemInfo cmsItemInfo) {
        final PQueryItemImpl pQueryItem;
    	final PQuery pQuery = RepoProxyLoader.loadPQuery(repositoryProxyInterface, logonToken, cmsItemInfo);
        if(pQuery != null && pQuery.getCuid() != null) {
        	pQueryItem = RepoProxyToSlAdapter.adapt(repositoryProxyInterface, logonToken, pQuery);
        } else {
            pQueryItem = null;
        }
        return pQueryItem;
    }

    
    
    
    public static DslUniverseItemImpl buildDslUniverseItem(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final String cuid) {
    	
    	CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);

    	return buildDslUniverseItem(repositoryProxyInterface, logonToken, cmsItemInfo);
    }
    
    
    /**
     * Returns null when the universe is missing or has no cuid; adapter exceptions reach the
     * caller.
     */
    public static DslUniverseItemImpl buildDslUniverseItem(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final CmsItemInfo cmsItemInfo) {
    	DslUniverseItemImpl dslUniverseItem;
        final DSLUniverse dslUniverse = RepoProxyLoader.loadDslUniverse(repositoryProxyInterface, logonToken, cmsItemInfo);
        if(dslUniverse != null && dslUniverse.getCuid() != null) {
            dslUniverseItem = RepoProxyToSlAdapter.adaptToDslUniverseItem(dslUniverse);
        } else {
            dslUniverseItem = null;
        }
        return dslUniverseItem;
    }
    
    
    
    
    public static UnvUniverseItemImpl buildUnvUniverseItem(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final String cuid) {
    	
    	CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(cuid, null);
    	
    	return buildUnvUniverseItem(repositoryProxyInterface, logonToken, cmsItemInfo);
    }
    
    
    /**
     * Follows the same load-then-adapt steps as the DSL universe builder, with the same null
     * cases.
     */
    public static UnvUniverseItemImpl buildUnvUniverseItem(final RepositoryProxyInterface repositoryProxyInterface, final String logonToken, final CmsItemInfo cmsItemInfo) {
    	// Retrieve universe
    	final UnvUniverseItemImpl unvUniverseItem;
        final Universe universe = RepoProxyLoader.loadUnvUniverse(repositoryProxyInterface, logonToken, cmsItemInfo);
        if(universe != null 
        		&& universe.getCuid() != null) {
        	unvUniverseItem = RepoProxyToSlAdapter.adaptToUnvUniverseItem(universe);
        } else {
        	unvUniverseItem = null;
        }
        
        return unvUniverseItem;
    }
    
    
    
    
    
    
    /**
     * Public, so other code can convert a variant it has already loaded. Any exception from the
     * adapter is logged as a warning that names the variant's cuid, and the method returns null.
     */
    public static BusinessVariantItem getBusinessVariantItem(final BIVariant biVariant) {
        final BusinessVariantItemImpl businessVariantItem;
        try {
            businessVariantItem = RepoProxyToSlAdapter.adaptToBusinessVariantItem(biVariant);
        } catch (Exception e) {
            final String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, biVariant.getCuid());
            AdminLog.Warning(e, message);
            return null;
        }

        return businessVariantItem;
    }
    
    
    /**
     * Treats a description as a relational connection only if it has a cuid, is not OLAP, and has
     * a network layer that is null or differs from JavaBeans ignoring case. Upper-casing with
     * Locale.ENGLISH keeps the comparison independent of the default locale. Example: a layer of
     * "javabeans" becomes "JAVABEANS", matches, and the method returns null without calling the
     * adapter.
     */
    private static RelationalConnectionItem getRelationalConnectionItem(final CCIS ccis) {
        final boolean relationalConnection;
        if(ccis.getCuid() != null && ccis.isOlap() == false) {
            final String networkLayer = ccis.getNetworkLayer();
            relationalConnection = networkLayer == null ||  !networkLayer.toUpperCase(Locale.ENGLISH).equals(JAVA_BEANS_NETWORK_LAYER.toUpperCase(Locale.ENGLISH));
        } else {
          relationalConnection = false;  
        }
        
        final RelationalConnectionItemImpl relationalConnectionItem;
        if(relationalConnection) {
            // An adapter failure is logged with the cuid and gives null, the same result as a
            // non-relational connection.
            try {
                relationalConnectionItem = RepoProxyToSlAdapter.adaptToRelationalConnectionItem(ccis);
            } catch (Exception e) {
                final String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, ccis.getCuid());
                AdminLog.Warning(e, message);
                return null;
            }
        } else {
            relationalConnectionItem = null;
        }
        
        return relationalConnectionItem;
    }
    
  
}
