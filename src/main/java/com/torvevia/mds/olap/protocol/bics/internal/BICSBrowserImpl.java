/*
 * Browses a BICS object-services node tree and exposes its catalogs and cubes as OLAP entities,
 * caching what it builds. getCatalogNode resolves a catalog to its node, either from nodeMap or by
 * walking down from the system node through each ancestor's unique name. getCatalogs turns the
 * children of that node (or of the system node) into ICatalog entities. getCubes turns them into
 * ICube entities through the client's cube cache. Built catalogs and resolved nodes go into the
 * two per-instance maps, and new cubes go into the client cube cache, but only when keepInCache
 * accepts the parent. getCubes, both getCatalogs and findSource are synchronized on the instance,
 * which serialises their use of these maps.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.metadata.enums.CatalogType;
import com.torvevia.mds.olap.protocol.bics.BICSBrowser;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNode;
import com.sap.ip.bi.bics.objectservices.consumer.IOsConsumerNodeSystem;
import com.sap.ip.bi.bics.objectservices.generic.IOsNode;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeType;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeTopLevel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the browser and as the catalog factory; besides the client, its only per-instance
 * state is the two lookup maps below.
 */
class BICSBrowserImpl implements BICSBrowser, BICSCatalogFactory {
    
	/**
	 * Browser instance without a client.
	 */
	public static final BICSBrowserImpl INVALID_BICS_BROWSER = new BICSBrowserImpl(null);

	/**
	 * Supplies the app context's system node, the cube cache and the data sources, and is passed
	 * as owner to every entity built here; it is null in INVALID_BICS_BROWSER.
	 */
	private final BICSClientImpl bicsClient;
	
	
	
	public BICSBrowserImpl(BICSClientImpl bicsClient) {
		super();
		this.bicsClient = bicsClient;
	}


    /**
     * Leaf types requested when listing children of any non-FOLDER node, and also accepted by
     * isCube; FOLDER catalogs request HANA_CUBE alone instead.
     */
    private static final OsNodeType[] CUBETYPES = new OsNodeType[] { OsNodeTypeLeaf.QUERY, OsNodeTypeLeaf.QUERY_VIEW, OsNodeTypeLeaf.INFOCUBE, OsNodeTypeLeaf.INFOPROVIDER };
    /**
     * Resolved nodes keyed by technical name plus node type, so getCatalogNode can skip the tree
     * walk; buildCatalog and feedCaches add to it only when keepInCache allows.
     */
    private final Map<IOsNodeKey, IOsNode> nodeMap = new HashMap<IOsNodeKey, IOsNode>();
    /**
     * Built catalogs keyed by technical name and catalog type, so both buildCatalog variants
     * return the same instance for a node seen again.
     */
    private final Map<CatalogKey, ICatalog> catalogMap = new HashMap<CatalogKey, ICatalog>();
    

    /**
     * Returns the cubes directly under the catalog's node, sorted by caption. A catalog whose node
     * cannot be resolved yields an empty collection rather than an error, and library runtime
     * failures are rethrown as BICSException.
     */
    public synchronized IOlapCollection<ICube> getCubes(final ICatalog catalog) throws OlapException {
        IOlapCollection<ICube> cubes;
        try {
            final IOsNode parentNode = this.getCatalogNode(catalog);
            IOsNode[] nodes = null;
            if(parentNode == null) {
                nodes = new IOsNode[0];
            } else if(catalog.getCatalogType() == CatalogType.FOLDER) {
                OsNodeTypeLeaf[] nodeTypes = new OsNodeTypeLeaf[] { OsNodeTypeLeaf.HANA_CUBE };
                nodes = parentNode.getChildren(nodeTypes);
            } else {
                nodes = parentNode.getChildren(BICSBrowserImpl.CUBETYPES);
            }
            cubes = this.getOrBuildCubes(nodes, catalog);
        } catch(BIBaseRuntimeException e) {
            throw new BICSException(e);    
        }

        // Sorting runs after building because getOrBuildCubes puts cached cubes before newly built
        // ones; captions are compared directly, without the null handling of
        // CatalogComparatorByCaption.
        Collections.sort(cubes,new Comparator<ICube>() {

            public int compare(ICube o1, ICube o2) {
                return o1.getCaption().compareTo(o2.getCaption());
            }
            
        });
        return cubes;
    }
    
    /**
     * Tries nodeMap first, keyed by the catalog's name and its type mapped through adapt, and
     * falls back to walking the tree from the system node.
     */
    private IOsNode getCatalogNode(final ICatalog catalog) throws BIBaseRuntimeException {
        if(catalog != null) {
            IOsNode result = this.nodeMap.get(new IOsNodeKey(catalog.getName(), BICSBrowserImpl.adapt(catalog.getCatalogType())));
            if(result != null) {
                return result;
            }
        }
        
        // Builds the ancestor chain root-first: for catalog C under B under A the list becomes [A,
        // B, C], so the walk descends one level per entry.
        final LinkedList<ICatalog> lineage = new LinkedList<ICatalog>();
        for(ICatalog ancestor = catalog; ancestor != null; ancestor = ancestor.getParentCatalog()) {
            lineage.addFirst(ancestor);
        }

        // The walk starts at the app context's system node; it is held as a general node so it can
        // be replaced by each matched child.
        IOsNode systemNode = this.bicsClient.getAppContext().getSystemNode();
        for(ICatalog catalogInPath : lineage) {
            final String technicalName = catalogInPath.getUniqueName();
            boolean found = false;
            IOsNode[] nodes = null;
            // The child type filter follows the target catalog's type at every level, not each
            // ancestor's type.
            if(catalog.getCatalogType() == CatalogType.FOLDER) {
                OsNodeTypeLeaf[] nodeTypes = new OsNodeTypeLeaf[] { OsNodeTypeLeaf.HANA_CUBE };
                nodes = systemNode.getChildren(nodeTypes);
            } else {
                nodes = systemNode.getChildren(BICSBrowserImpl.CUBETYPES);
            }
            // A child matches when its technical name equals the ancestor's unique name; the first
            // match becomes the new current node.
            for(IOsNode node : nodes) {
                if(node.getTechnicalName().equals(technicalName)) {
                    systemNode = node;
                    found = true;
                    break;
                }
            }

            // One missing link ends the walk with null, which callers turn into an empty result.
            if( !found ) {
                return null;
            }
        }

        return systemNode;
    }



    /**
     * A node counts as a cube when its icon type, not its structural type, is HANA_CUBE or one of
     * CUBETYPES; getOrBuildCubes drops all other children.
     */
    private static boolean isCube(final IOsNode node) {
    	OsNodeType nodeType = node.getIconType();
    	if (nodeType == OsNodeTypeLeaf.HANA_CUBE) {
    		return true;
    	}
        for(final OsNodeType cubeType : BICSBrowserImpl.CUBETYPES) {
            if(nodeType == cubeType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists the sub-catalogs of a catalog. INFOPROVIDER catalogs return an empty collection
     * without touching the tree, and an unresolved node also gives an empty result. Unlike the
     * data-source variant, this result is not sorted.
     */
    public synchronized IOlapCollection<ICatalog> getCatalogs(final ICatalog catalog) throws OlapException {
        final IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();
        if (catalog.getCatalogType() == CatalogType.INFOPROVIDER) {
        	return catalogs;
        }
        try {
            final IOsNode parentNode = this.getCatalogNode(catalog);
            if( parentNode != null ) {
                IOsNode[] nodes = null;
                if(catalog.getCatalogType() == CatalogType.FOLDER) {
                    OsNodeTypeLeaf[] nodeTypes = new OsNodeTypeLeaf[] { OsNodeTypeLeaf.HANA_CUBE };
                    nodes = parentNode.getChildren(nodeTypes);
                } else {
                    nodes = parentNode.getChildren(BICSBrowserImpl.CUBETYPES);
                }
                // Only children accepted by isCatalog become catalogs. Each is built with this
                // catalog as parent, so whether it is cached depends on this catalog's type.
                for(IOsNode childNode : nodes) {
                    if (isCatalog(childNode)) {
                        final ICatalog cat = this.buildCatalog(catalog, childNode);
                        catalogs.add(cat);
                    }
                }
            }
        } catch(BIBaseRuntimeException e) {
            throw new BICSException(e);
        }

        return catalogs;
    }

    /**
     * Lists the top-level catalogs under the system node, with the data source as parent, so
     * keepInCache always allows caching. A missing system node gives an empty collection, and any
     * exception, not only library runtime ones, is wrapped in BICSException.
     */
    public synchronized IOlapCollection<ICatalog> getCatalogs(final IDataSource dataSource) throws OlapException {

        final IOlapCollection<ICatalog> catalogs = OlapEntityFactory.createOlapCollection();

        try {
            final IOsConsumerNodeSystem systemNode = this.bicsClient.getAppContext().getSystemNode();
            if( systemNode == null ) {
                return catalogs;
            }

            IOsConsumerNode[] systemChildren = systemNode.getChildren(BICSBrowserImpl.CUBETYPES);
            final int childCount = systemChildren.length;
            for(int i=0; i<childCount; i++) {
                final IOsNode rootNode = systemChildren[i];
                if(isCatalog(rootNode)) {
                    catalogs.add(this.buildCatalog(dataSource, rootNode));
                }
            }

        } catch(Exception e) {
        	throw new BICSException(e);        	
        }
        
        
        // Sorted by caption, with null captions first.
        Collections.sort(catalogs, new CatalogComparatorByCaption());
        return catalogs;
    }

    /**
     * A node is a catalog when its structural type is the favorites, MDX-queries or info-area top
     * level, or when its icon type is AREA, INFOPROVIDER or FOLDER. History and roles top levels
     * are not accepted here, although buildCatalog can map them.
     */
    private static boolean isCatalog(final IOsNode node) {
        OsNodeType nodeType = node.getType();
        if(nodeType == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL
           || nodeType == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL
           || nodeType == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL) {
            return true;
        }

        nodeType = node.getIconType();
        if(nodeType == OsNodeTypeLeaf.AREA
           || nodeType == OsNodeTypeLeaf.INFOPROVIDER
           	|| nodeType == OsNodeTypeLeaf.FOLDER) {
            return true;
        }

        return false;
    }

    /**
     * Maps the node to a catalog type, checking top-level types before icon types, so an info-area
     * top level becomes AREA and any unmatched node becomes FOLDER. A cached catalog for that name
     * and type is returned as is; otherwise a new catalog is created from the technical name and
     * the node text.
     */
    private ICatalog buildCatalog(final IOlapEntity parent, final IOsNode node) throws OlapException {

        final String technicalName = node.getTechnicalName();
        CatalogType catalogType = null;
        if(node.getType() == OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL) {
            catalogType = CatalogType.FAVORITES;
        } else if(node.getType() == OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL) {
            catalogType = CatalogType.HISTORY;
        } else if(node.getType() == OsNodeTypeTopLevel.SYS_INFOAREA_TOPLEVEL
                  || node.getIconType() == OsNodeTypeLeaf.AREA) {
            catalogType = CatalogType.AREA;
        } else if(node.getType() == OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL) {
            catalogType = CatalogType.ROLE;
        } else if(node.getType() == OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL) {
            catalogType = CatalogType.MDX_QUERIES;
        } else if(node.getIconType() == OsNodeTypeLeaf.INFOPROVIDER) {
            catalogType = CatalogType.INFOPROVIDER;
        } else {
        	catalogType = CatalogType.FOLDER;
        }

        // The derived type is part of the key, so one technical name seen under two types gives
        // two separate catalogs.
        ICatalog found = this.catalogMap.get(new CatalogKey(technicalName, catalogType));
        if(found != null) {
            return found;
        }

        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
        // Every branch above assigns a type, so the CATALOG_TYPE property is always added.
        if(catalogType != null) {
            properties.add(OlapEntityFactory.createOlapProperty("CATALOG_TYPE", catalogType.toString()));
        }
        

        ICatalog result = OlapEntityFactory.createOlapEntity(ICatalog.class, this.bicsClient, parent, properties, technicalName, node.getText(), node.getText(),  technicalName );

        // Catalog and node are stored together, which keeps catalogMap and nodeMap in step for
        // later getCatalogNode lookups.
        boolean keepInCache = keepInCache(parent);
        if(keepInCache) {
            this.catalogMap.put(new CatalogKey(technicalName, catalogType), result);
            this.nodeMap.put(new IOsNodeKey(technicalName, node.getIconType()), node);
        }
       
        return result;
    }

    /**
     * Caching is allowed under parents that are not catalogs, such as a data source, and under
     * AREA, INFOPROVIDER and CATALOG catalogs. Children of every other catalog type are built
     * afresh on each call.
     */
    private static boolean keepInCache(final IOlapEntity parent) {
        boolean keepInCache;
        if( !(parent instanceof ICatalog) ) {
            keepInCache = true;
        } else {
            final ICatalog parentCatalog = (ICatalog) parent;
            switch(parentCatalog.getCatalogType()) {
                case AREA:
                case INFOPROVIDER:
                	case CATALOG:
                    keepInCache = true;
                    break;

                default:
                    keepInCache = false;
                    break;
            }
        }
        return keepInCache;
    }

    /**
     * Returns the cached catalog for this name and type if there is one. Otherwise it creates a
     * catalog with no properties that uses the technical name for every name argument, and this
     * catalog is not stored. findSource uses it to give each found cube a FOLDER parent.
     */
    public ICatalog buildCatalog(final IDataSource dataSource, final String technicalName, final CatalogType catalogType) throws OlapException {
        ICatalog found = this.catalogMap.get(new CatalogKey(technicalName, catalogType));
        if(found != null) {
            return found;
        }

        final List<IOlapProperty> properties = new ArrayList<IOlapProperty>();

        final ICatalog result = OlapEntityFactory.createOlapEntity(ICatalog.class, this.bicsClient, dataSource, properties, technicalName, technicalName, technicalName, technicalName);


        return result;
    }



    /**
     * Ignores non-cube nodes and splits the rest into cache hits, which are added at once, and
     * misses, which are built in one batch and appended afterwards. The result therefore lists
     * hits before new cubes.
     */
    private IOlapCollection<ICube> getOrBuildCubes(final IOsNode[] nodes, final ICatalog catalog) throws OlapException {

        final IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        List<IOsNode> nodeNotInCacheList = new ArrayList<IOsNode>();
        final List<CubeCacheEntry> missingCacheEntries = new ArrayList<CubeCacheEntry>();
        for(IOsNode node : nodes) {
            if(isCube(node)) {
                CubeCacheEntry cubeCacheEntry = findNodeInCubeCache(node);
                if(cubeCacheEntry.isCacheHit()) {
                    ICube cube = cubeCacheEntry.getCube();
                    cubes.add(cube);
                } else {
                    missingCacheEntries.add(cubeCacheEntry);
                    nodeNotInCacheList.add(node);
                }
            }
        }

        if(nodeNotInCacheList.size() != 0) {

            final IOsNode[] nodesNotInCache = nodeNotInCacheList.toArray(new IOsNode[nodeNotInCacheList.size()]);
            final IOlapCollection<ICube> cubesNotInCache = BICSBrowserImpl.buildCubes(this.bicsClient, nodesNotInCache, catalog);
            cubes.addAll(cubesNotInCache);
            // buildCubes returns one cube per node in input order, and both lists were filled
            // together in that same order, so index i pairs each entry with its own cube: misses
            // [n1, n2] give cubes [c1, c2], and entry 0 gets c1.
            for(int index=0; index<missingCacheEntries.size(); index++) {
                missingCacheEntries.get(index).setCube(cubesNotInCache.get(index));
            }

            // The new cubes and their nodes are stored only if keepInCache accepts this catalog as
            // parent.
            this.feedCaches(missingCacheEntries, catalog);
        }

        return cubes;
    }

    /**
     * Looks the node up in the client cube cache by a CubeKey derived from the node. A hit carries
     * the cube; a miss leaves it null for setCube to fill later.
     */
    private CubeCacheEntry findNodeInCubeCache(final IOsNode node) {
        final CubeKey cubeKey = CubeKey.create(node);
        final ICube cube = this.bicsClient.getCubeCache().get(cubeKey);
        CubeCacheEntry cubeCacheEntry;
        if(cube != null) {
            cubeCacheEntry = new CubeCacheEntry(cubeKey, cube, node);
        } else {
            cubeCacheEntry = new CubeCacheEntry(cubeKey, node);
        }
        return cubeCacheEntry;
    }

    private void feedCaches(final List<CubeCacheEntry> missingCacheEntries, final ICatalog catalog) {
        for(CubeCacheEntry entry : missingCacheEntries) {
            this.feedCaches(entry, catalog);
        }
    }

    /**
     * Puts the cube into the client cube cache under its key and records the node in nodeMap, both
     * only for parents that keepInCache accepts.
     */
    private void feedCaches(final CubeCacheEntry cubeCacheEntry, final IOlapEntity parent) {
        boolean keepInCache = keepInCache(parent);

        if( keepInCache ) {
            final IOsNode node = cubeCacheEntry.getNode();
            this.bicsClient.getCubeCache().put(cubeCacheEntry.getCubeKey(), cubeCacheEntry.getCube());
            this.nodeMap.put(new IOsNodeKey(node.getTechnicalName(), node.getIconType()), node);
        }
    }

    /**
     * Each cube is built from the node's key and text, and all cubes share the given parent
     * entity.
     */
    private static IOlapCollection<ICube> buildCubes(final BICSClientImpl bicsClient, final IOsNode[] nodes, final IOlapEntity olapEntity) throws OlapException {
        // when argument nodes is empty, cubes will be empty as well so no further check is required.
        final IOlapCollection<ICube> cubes = OlapEntityFactory.createOlapCollection();
        for (final IOsNode node : nodes ) {
                ICube newCube = OlapEntityHelpers.buildCubeWithText(bicsClient, olapEntity, CubeKey.create(node),node.getText());
                cubes.add(newCube);
        }
        return cubes;
    }
    
    
    /**
     * Calls findInfoQuery twice, with the flag true and then false, on the pattern wrapped in
     * asterisks (sales becomes *sales*). The two result arrays are joined, the first call's nodes
     * first, and each node becomes a cube under a catalog from buildCatalog. The first
     * OlapException ends the loop and returns the cubes gathered so far.
     */
    public synchronized List<ICube> findSource(String pattern) {    	
    	pattern = "*"+pattern+"*";
    	List<ICube> ret = new ArrayList<ICube>();
    	    	
    	com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser browser = com.torvevia.mds.olap.protocol.bics.browsing.BICSBrowser.createBrowser(bicsClient);
    	IOsNode osFoundNodesTech [] = browser.findInfoQuery(pattern, true);
    	IOsNode osFoundNodesTitle [] =  browser.findInfoQuery(pattern, false);
    	// cpt is the combined length, with a null array counting as zero; when it stays zero,
    	// osFoundNodes stays null and no node is processed.
    	int cpt = 0;
    	if (osFoundNodesTech != null) {
    		cpt = osFoundNodesTech.length;
    	}    	
    	if (osFoundNodesTitle != null) {
    		cpt += osFoundNodesTitle.length;
    	}
    	IOsNode osFoundNodes[] = null;
    	if (cpt != 0) {
    		osFoundNodes = new IOsNode[cpt];
    		int start = 0;    		
	    	if (osFoundNodesTech != null) {
	    		for (int i = 0; i < osFoundNodesTech.length; i++) {
	    			osFoundNodes[i] = osFoundNodesTech[i];
	    		}
	    		start = osFoundNodesTech.length;
	    	}
	    	if (osFoundNodesTitle != null) {
	    		for (int j = 0; j < osFoundNodesTitle.length; j++) {
	    			osFoundNodes[j+start] = osFoundNodesTitle[j];
	    		}
	    	}
    	}
    	
    	if (osFoundNodes != null) {
	    	for(IOsNode node : osFoundNodes) {
	    		try {
					// The catalog name is the part of the technical name before the first slash:
					// A/B gives A, and a name without a slash is used whole. The first data source
					// is the parent.
					ICatalog cat = buildCatalog(bicsClient.getDataSources().get(0), node.getTechnicalName().split("/")[0], CatalogType.FOLDER);
					IOsNode[] temp = new IOsNode[1];
					temp[0] = node;
					// Going through getOrBuildCubes reuses cubes already in the client cube cache.
					ICube   cube = getOrBuildCubes(temp, cat).get(0);
					
					// Duplicates from the two searches are dropped through ICube equality, so the
					// first occurrence keeps its place.
					if (!ret.contains(cube)) {					
						ret.add(cube);
        			}
					
				} catch (OlapException e) {					
    					return ret;
				}
	    	}
	    }	    	
    	return ret;
    }


    /**
     * Maps a catalog type to the node type used in nodeMap keys. INFOPROVIDER and CATALOG both map
     * to the INFOPROVIDER leaf type, and any other type throws IllegalArgumentException carrying
     * the type's name.
     */
    private static OsNodeType adapt(final CatalogType catalogType) {
        final OsNodeType nodeType;
        if(catalogType == CatalogType.FAVORITES) {
            nodeType = OsNodeTypeTopLevel.SYS_FAVORITES_TOPLEVEL;
        } else if(catalogType == CatalogType.HISTORY) {
            nodeType = OsNodeTypeTopLevel.SYS_HISTORY_TOPLEVEL;
        } else if(catalogType == CatalogType.AREA) {
            nodeType = OsNodeTypeLeaf.AREA;
        } else if(catalogType == CatalogType.ROLE) {
            nodeType = OsNodeTypeTopLevel.SYS_ROLES_TOPLEVEL;
        } else if(catalogType == CatalogType.MDX_QUERIES) {
            nodeType = OsNodeTypeTopLevel.SYS_MDX_QUERIES_TOPLEVEL;
        } else if(catalogType == CatalogType.INFOPROVIDER) {
            nodeType = OsNodeTypeLeaf.INFOPROVIDER;
        } else if (catalogType == CatalogType.CATALOG){
        	nodeType = OsNodeTypeLeaf.INFOPROVIDER;
        } else if (catalogType == CatalogType.FOLDER){
            nodeType = OsNodeTypeLeaf.FOLDER;
        } else {
            throw new IllegalArgumentException(catalogType.name());
        }
        return nodeType;
    }
    


    /**
     * Puts null captions before all non-null ones, treats two null captions as equal, and
     * otherwise uses natural string order.
     */
    private static final class CatalogComparatorByCaption implements Comparator<ICatalog> {

        public CatalogComparatorByCaption(){}
            
        public int compare(ICatalog o1, ICatalog o2) {
            if (o1.getCaption() == null && o2.getCaption() == null) {
                return 0;   // equality
            }
            else if (o1.getCaption() == null) {
                return -1;  // inequality: o1 < o2
            }
            else if (o2.getCaption() == null) {
                return 1;   // inequality: o1 > o2
            }
            else {
                return o1.getCaption().compareTo(o2.getCaption());
            }
        }
    }

    /**
     * Because this is an inner class, equality also requires the same owning browser, and this
     * class never overrides equals, so keys from different browser instances never match.
     */
    private final class CatalogKey {
        
        private final String technicalName;
        private final CatalogType catalogType;

        CatalogKey(String technicalName, CatalogType catalogType) {
            this.technicalName = technicalName;
            this.catalogType = catalogType;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // The owning browser's hash is mixed in to stay consistent with equals, which also
            // compares the outer instance.
            result = prime * result + BICSBrowserImpl.this.hashCode();
            result = prime * result + ((this.catalogType == null) ? 0 : this.catalogType.hashCode());
            result = prime * result + ((this.technicalName == null) ? 0 : this.technicalName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(obj == null) {
                return false;
            }
            if(getClass() != obj.getClass()) {
                return false;
            }
            CatalogKey other = (CatalogKey) obj;
            if(!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if(this.catalogType == null) {
                if(other.catalogType != null) {
                    return false;
                }
            } else if( !this.catalogType.equals(other.catalogType) ) {
                return false;
            }
            if(this.technicalName == null) {
                if(other.technicalName != null) {
                    return false;
                }
            } else if( !this.technicalName.equals(other.technicalName) ) {
                return false;
            }
            return true;
        }

        private BICSBrowserImpl getOuterType() {
            return BICSBrowserImpl.this;
        }
        
        
    }

    /**
     * Value key for nodeMap made of technical name and node type; both may be null and are
     * compared with equals.
     */
    private static class IOsNodeKey {
        private final String technicalName;
        private final OsNodeType type;

        public IOsNodeKey(final String technicalName, final OsNodeType type) {
            this.technicalName = technicalName;
            this.type = type;
        }

        public String getTechnicalName() {
            return this.technicalName;
        }

        public OsNodeType getType() {
            return this.type;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
            result = prime * result + ((this.technicalName == null) ? 0 : this.technicalName.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if(this == obj) {
                return true;
            }
            if(obj == null || getClass() != obj.getClass()) {
                return false;
            }
            IOsNodeKey other = (IOsNodeKey) obj;
            if(this.type == null) {
                if(other.type != null) {
                    return false;
                }
            } else if( !this.type.equals(other.type) ) {
                return false;
            }
            if(this.technicalName == null) {
                return other.technicalName == null;
            }
            return this.technicalName.equals(other.technicalName);
        }

    }

    /** Used as return type by {@link BICSBrowserImpl#findNodeInCubeCache(IOsNode)} aka helper data structure. */
    private static class CubeCacheEntry {
        private final CubeKey cubeKey;
        private final IOsNode node;
        /**
         * Not final, so a cache miss can later receive its newly built cube; a non-null cube means
         * a hit.
         */
        private ICube cube;

        public CubeCacheEntry(final CubeKey cubeKey, final ICube cube, final IOsNode node) {
            this.cubeKey = cubeKey;
            this.cube = cube;
            this.node = node;
        }

        public boolean isCacheHit() {
            return this.cube != null;
        }

        public CubeCacheEntry(final CubeKey cubeKey, final IOsNode node) {
            this(cubeKey, (ICube) null, node);
        }

        public IOsNode getNode() {
            return this.node;
        }

        public ICube getCube() {
            return this.cube;
        }

        public void setCube(final ICube cube) {
            this.cube = cube;
        }

        public CubeKey getCubeKey() {
            return this.cubeKey;
        }
    }






}
