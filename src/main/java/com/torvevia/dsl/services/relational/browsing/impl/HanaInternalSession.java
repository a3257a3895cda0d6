/*
 * Browses a HANA system through an OLAP client, showing its catalogs as SDK Schema nodes and each
 * catalog's cubes as SDK Table nodes. getChildren with a null parent lists the catalogs of the
 * client's single data source, with a Schema parent lists that catalog's cubes, and treats a Table
 * parent as a leaf. Catalog entities fetched along the way go into NodeCache, keyed by entity type
 * and name, and the root catalog list is fetched once and then reused. searchTables asks the
 * client for catalogs matching name and description patterns and converts their cubes. dispose
 * releases the client, the optional solver provider and the cache.
 */
package com.torvevia.dsl.services.relational.browsing.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.sap.sl.relational.browsing.Node;
import com.sap.sl.relational.browsing.RelationalBrowsingFactory;
import com.sap.sl.relational.browsing.Schema;
import com.sap.sl.relational.browsing.Table;
import com.sap.sl.relational.browsing.exception.GetChildNodeFailedException;
import com.sap.sl.relational.browsing.exception.InternalErrException;
import com.sap.sl.relational.browsing.exception.ParentNodeNotExistException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HanaInternalSession implements InternalSession {
    
    /**
     * Consulted before findCatalog lists the data source again for a Schema parent.
     */
    private final NodeCache       nodeCache;
    /**
     * Cast from IOlapClient in the constructor, so the client passed in must implement
     * INewdbClient or construction fails with ClassCastException.
     */
    private INewdbClient    hanaClient;
    /**
     * Null when the session was opened from an OLAP connection specification; dispose closes it
     * only when present.
     */
    private SolverCsProvider solverProvider;
    /**
     * Filled by the first successful getRoots call and reused afterwards; dispose does not reset
     * it.
     */
    private List<IOlapEntity> roots;
    
    /**
     * Setting Consuming mode here puts the client in that mode for sessions from both factory
     * paths.
     */
    protected HanaInternalSession(SolverCsProvider solverProvider, IOlapClient hanaClient) {
        this.solverProvider = solverProvider;
        this.hanaClient = (INewdbClient)hanaClient;
        // create the internal cache
        this.nodeCache = new NodeCache();
        // force the consuming mode
        this.hanaClient.setRunningMode(INewdbClient.RunningMode.Consuming);
    }

    @Override
    public void dispose() {
        // Each field is nulled after release, so a second dispose call releases nothing twice and
        // only clears the cache again.
        if (null != this.hanaClient) {
            this.hanaClient.dispose();
            this.hanaClient = null;
        }
        if (null != this.solverProvider) {
            this.solverProvider.close();
            this.solverProvider = null;
        }
        this.nodeCache.clear();
    }

    /**
     * Later calls reuse the stored catalog list but still build new Node objects each time, so
     * Node instances are not shared between calls; any exception while fetching becomes
     * GetChildNodeFailedException.
     */
    public List<Node> getRoots() throws GetChildNodeFailedException {
        List<IOlapEntity> olapEntityList;
        if(null == this.roots){
            olapEntityList = new ArrayList<IOlapEntity>();
            List<ICatalog> catalogs;
            try {
                catalogs = this.getDataSource().getCatalogs();
            } catch (Exception e){
                throw new GetChildNodeFailedException(e);
            }
            olapEntityList.addAll(catalogs);
            this.nodeCache.feedCache(catalogs); // fill the cache
            // Stored only after fetching and caching succeed, so a failed first call leaves roots
            // null and the next call fetches again.
            this.roots=olapEntityList;
        } else {
            olapEntityList=this.roots;
        }
        // The cast only widens the element type for the converter; each catalog becomes a Schema
        // node, in list order.
        final List<Node> retVal = OlapToSdkNodeConverter.createSdkNodesFromOlapNodes((Iterable<IOlapEntity>)olapEntityList);
        
        return retVal;
    }
    
    /**
     * Dispatches on the parent's SDK type: null gives the root Schemas, a Table gives null rather
     * than an empty list, a Schema gives its cubes as Tables, and any other Node type raises
     * InternalErrException.
     */
    @Override
    public List<Node> getChildren(final Node sdkParent) {
        final List<Node> retVal;
        if(null == sdkParent) {// we return the roots
            retVal = this.getRoots();
        } else if(sdkParent instanceof Table) { // table is the last node: we have to complete the current level
            // be lenient: ignore this for the moment
            retVal = null;
        } else if(sdkParent instanceof Schema) {
            final Schema sdkSchema = (Schema)sdkParent;
            // On a cache miss the catalog is searched by the schema's name and, when found, cached
            // for later calls.
            final IOlapEntity olapParent = this.nodeCache.getNode(sdkParent);
            final ICatalog parent;
            if(null == olapParent){
                try {
                    // The schema name is compared with catalog unique names ignoring case, so a
                    // schema "sales" matches a catalog "SALES".
                    parent = findCatalog(sdkSchema.getName());
                } catch (OlapException e) {
                    throw new GetChildNodeFailedException(e);
                }
                if(null != parent)
                    this.nodeCache.feedCache(parent);// cache it
            } else {
                parent = (ICatalog)olapParent;
            }
            // A catalog that is neither cached nor found on the server is reported as
            // ParentNodeNotExistException, not as an empty child list.
            if(null == parent) {
                throw new ParentNodeNotExistException(sdkParent);
            } else if ( parent instanceof ICatalog) {
                final ICatalog catalog=parent;
                final List<IOlapEntity> olapEntityList = new ArrayList<IOlapEntity>();
                List<ICube> cubes;
                try {
                    // Unlike root failures, a cube-loading failure carries the parent node in
                    // GetChildNodeFailedException.
                    cubes = catalog.getCubes();
                } catch (OlapException e) {
                    throw new GetChildNodeFailedException(sdkParent, e);
                }
                olapEntityList.addAll(cubes);
                retVal = OlapToSdkNodeConverter.createSdkNodesFromOlapNodes((Iterable<IOlapEntity>)olapEntityList);
            } else {
                throw new InternalErrException();
            }
        } else {
            throw new InternalErrException();
        }
        return retVal;
    }

    @Override
    public boolean isSearchTableSupported() {
        return true;
    }

    @Override
    public List<Table> searchTables(final String namePattern, final String descriptionPattern, final boolean andBetweenCriterion) {
        List<Table> retVal=null;
        try{
            // True selects And and false selects Or for combining the name and description
            // criteria.
            final INewdbClient.Operator operator = andBetweenCriterion ? INewdbClient.Operator.And : INewdbClient.Operator.Or;
            final List<ICatalog> containingCatalogs = this.hanaClient.getCubesFromPattern(namePattern, descriptionPattern, operator);
            // A null or empty result returns null rather than an empty list, so callers must treat
            // null as no matches.
            if(null!=containingCatalogs && !containingCatalogs.isEmpty()) { // OK we got the corresponding result list
                retVal = new ArrayList<Table>();
                for(final ICatalog catalog : containingCatalogs) {
                    // Every cube of each returned catalog is converted, becoming a Table whose
                    // schema name is that catalog's name.
                    for(final ICube cube : catalog.getCubes()) {
                        Table table = (Table)OlapToSdkNodeConverter.createSdkNodeFromOlapNode(cube);
                        retVal.add(table);
                    }
                }
            }
            
        } catch (OlapException e) {
            throw new InternalErrException(e);
        }
        return retVal;
    }

    /**
     * return the single data source of the client
     * @throws OlapException 
     */
    private IDataSource getDataSource() throws OlapException {
        IOlapCollection<IDataSource> dataSources;
        dataSources = this.hanaClient.getDataSources();
        // Zero or more than one data source both raise InternalErrException; only exactly one is
        // returned.
        if(1==dataSources.size()) {
            final IDataSource retVal = dataSources.get(0);
            return retVal;
        } else
            throw new InternalErrException();
    }
    
    /**
     * Linear scan returning the first catalog whose unique name equals the given name ignoring
     * case, or null when none does.
     */
    private ICatalog findCatalog(final String sdkCatalog) throws OlapException {
        ICatalog retVal=null;
        final List<ICatalog> catalogs = getDataSource().getCatalogs();
        for(final ICatalog catalog : catalogs) {
            if(catalog.getUniqueName().equalsIgnoreCase(sdkCatalog)) {
                retVal = catalog;
                break;
            }
        }
        return retVal;
    }
    
    
    /**
     * Orders cache entries so NodeCache can keep them in a TreeMap; the map matches keys through
     * compareTo alone.
     */
    private static final class NodeCacheKey implements Comparable<NodeCacheKey> {
        private final Class<? extends Object> nodeType;
        private final String uniqueName;
        
        /**
         * Only catalogs and cubes can be keyed, anything else raises InternalErrException; the key
         * stores the entity's name, not its unique name.
         */
        protected NodeCacheKey(IOlapEntity olapNode) {
            final Class<? extends Object> nodeType;
            if(ICatalog.class.isAssignableFrom(olapNode.getClass()))
                nodeType=ICatalog.class;
            else if(ICube.class.isAssignableFrom(olapNode.getClass()))
                    nodeType=ICube.class;
            else {
                throw new InternalErrException();
            }
            this.nodeType=nodeType;
            this.uniqueName=olapNode.getName();
        }
        
        /**
         * Used for lookups, where the type has already been mapped from an SDK node class.
         */
        protected NodeCacheKey(Class<? extends Object> type, String uniqueName) {
            this.nodeType=type;
            this.uniqueName=uniqueName;
        }
        
        /**
         * @return the nodeType
         */
        protected Class<? extends Object> getNodeType() {
            return this.nodeType;
        }

        /**
         * @return the uniqueName
         */
        protected String getUniqueName() {
            return this.uniqueName;
        }

        /**
         * Both interfaces sit in the same package, so their type names first differ at "ICa"
         * versus "ICu" and every ICatalog key sorts before every ICube key, whatever the names;
         * within one type the name comparison is case-sensitive, so "SALES" and "sales" are
         * distinct keys.
         */
        @Override
        /**
         * Base comparison uses the node type name, then the unique name
         */
        public int compareTo(final NodeCacheKey key2) {
            int result = this.getNodeType().getName().compareTo(key2.getNodeType().getName());
            if(0==result) {
                result = this.getUniqueName().compareTo(key2.getUniqueName());
            }
            return result;
        }
    }
    
    private static final class NodeCache {
        /**
         * The synchronized wrapper serializes each single get, put and clear on the shared
         * TreeMap.
         */
        private final Map<NodeCacheKey, IOlapEntity> olapNodeMap = Collections.synchronizedMap(new TreeMap<NodeCacheKey, IOlapEntity>());
    
        protected NodeCache() {/* do nothing */}
    
        /**
         * return the IOlapEntity corresponding to the param Node from the internal cache
         * return null if not found
         */
        protected IOlapEntity getNode(final Node sdkNode) {
            final IOlapEntity retVal;

            // The SDK node's class is mapped to a lookup type, and that type is combined with the
            // node's name, matched case-sensitively, to build the key.
            final Class<? extends Object> nodeType = OlapToSdkNodeConverter.getHanaTypeFromSdkType(sdkNode.getClass());
            final String name = sdkNode.getName();

            retVal = this.olapNodeMap.get(new NodeCacheKey(nodeType, name));

            return retVal;
        }

        /**
         * add to the cache
         */
        protected void feedCache(final IOlapEntity olapNode) {
            // An entity with the same type and name as an existing entry replaces it.
            final NodeCacheKey osNodeKey = new NodeCacheKey(olapNode);
            this.olapNodeMap.put(osNodeKey, olapNode);
        }

        /**
         * add the list to the cache
         */
        protected void feedCache(final List<ICatalog> nodes) {
            // A null or empty list is ignored; each catalog is keyed as ICatalog by its name.
            if (null != nodes && !nodes.isEmpty()) {
                for (ICatalog olapEntity : nodes) {
                    this.feedCache(olapEntity);
                }
            }
        }
        
        protected void clear() {
            this.olapNodeMap.clear();
        }
    }// NodeCache

    private static class OlapToSdkNodeConverter {
        
        /**
         * Keeps input order with one node per entity; an empty input gives an empty list, and one
         * unsupported entity aborts the whole conversion with IllegalArgumentException.
         */
        public static List<Node> createSdkNodesFromOlapNodes(final Iterable<IOlapEntity> olapNodeItr) {
            final List<Node> retVal = new ArrayList<Node>();
            Node sdkNode=null;
            for(final IOlapEntity olapNode : olapNodeItr){
                sdkNode = createSdkNodeFromOlapNode(olapNode);
                retVal.add(sdkNode);
            }
            return retVal;
        }

        public static Node createSdkNodeFromOlapNode(final IOlapEntity olapNode)  {
            final Node retVal;
            
            if(olapNode instanceof ICatalog) {
                retVal = RelationalBrowsingFactory.eINSTANCE.createSchema();
            } else if(olapNode instanceof ICube) {
                retVal = RelationalBrowsingFactory.eINSTANCE.createTable();
            } else {
                throw new IllegalArgumentException(olapNode.getName());
            }
            setCommonAttributes(retVal, olapNode);
            
            return retVal;
        }
        
        /**
         * The class is tested against the four types in order and the first match wins, so a class
         * implementing both an OLAP and an SDK interface maps to the OLAP type; a class matching
         * none raises InternalErrException.
         */
        public static Class<? extends Object> getHanaTypeFromSdkType(Class<? extends Node> sdkType) {
            final Class<? extends Object> retVal;
            if(ICatalog.class.isAssignableFrom(sdkType))
                    retVal = ICatalog.class;
            else if(ICube.class.isAssignableFrom(sdkType))
                    retVal = ICube.class;
            else if(Schema.class.isAssignableFrom((sdkType)))
                    retVal = Schema.class;
            else
                if(Table.class.isAssignableFrom(sdkType))
                    retVal = Table.class;
                else {
                    throw new InternalErrException();
                }
            return retVal;
        }
        
        /**
         * A Table takes its cube's catalog name as schema name, and both node kinds get a null
         * catalog name, so the OLAP catalog level appears to the SDK as the schema level.
         */
        private static void setCommonAttributes(final Node sdkNode, final IOlapEntity olapNode) {
            // name and description are common
            sdkNode.setName(olapNode.getName());
            sdkNode.setDescription(olapNode.getDescription());
            if(sdkNode instanceof Table) {
                final Table sdkTable=(Table)sdkNode;
                if(olapNode instanceof ICube){
                    final ICube iCube=(ICube)olapNode;
                    // The cube's catalog is dereferenced directly, so it must be non-null here.
                    final ICatalog olapParent = iCube.getCatalog();
                    sdkTable.setSchemaName(olapParent.getName());
                    sdkTable.setCatalogName(null);
                }
            } else if(sdkNode instanceof Schema) {
                final Schema sdkSchema=(Schema)sdkNode;
                sdkSchema.setCatalogName(null);
            } else
                throw new InternalErrException();
        }
    }
}
