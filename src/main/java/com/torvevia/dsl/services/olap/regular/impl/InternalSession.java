/*
 * Wraps one OLAP client connection for a browsing session and serves its catalogs and cubes as the
 * tree that the browsing service walks. getRoots picks the top level from the connection
 * specification: one cube, one catalog, or every catalog of the single data source. It computes
 * that level once and reuses it. getChildren returns a catalog's cubes, resolving the parent
 * through NodeCache first and falling back to a scan of the data source. Every entity either
 * method returns is fed into NodeCache under its interface type and unique name, so later lookups
 * from SDK nodes map back to client entities; dispose releases the client and empties the cache.
 */
package com.torvevia.dsl.services.olap.regular.impl;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.sap.sl.olap.regular.RegularOlapCatalog;
import com.sap.sl.olap.regular.RegularOlapNode;
import com.sap.sl.olap.regular.RegularOlapSource;
import com.sap.sl.olap.regular.service.exception.InternalErrException;
import com.sap.sl.olap.regular.service.exception.ParentNodeNotExistException;
import com.sap.sl.olap.regular.service.exception.SearchNotSupportedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class InternalSession {
	private final IOlapClient olapClient;
	private final ConnectionSpecification mdsConSpec;
	/**
	 * Passed to the node converter so that each cube node built from this session gets a
	 * connection specification derived from it.
	 */
	private final com.sap.sl.olap.ConnectionSpecification sdkConSpec;
	private final NodeCache nodeCache;
	/**
	 * Null until the first getRoots call, then reused unchanged, so later root requests do not see
	 * changes on the server.
	 */
	private List<IOlapEntity> roots;

	static InternalSession newSession(final IOlapClient olapClient, final ConnectionSpecification mdsConSpec,
			final com.sap.sl.olap.ConnectionSpecification sdkConSpec) {
		return new InternalSession(olapClient, mdsConSpec, sdkConSpec);
	}

	private InternalSession(final IOlapClient olapClient, final ConnectionSpecification mdsConSpec,
			final com.sap.sl.olap.ConnectionSpecification sdkConSpec) {
		this.olapClient = olapClient;
		this.mdsConSpec = mdsConSpec;
		this.sdkConSpec = sdkConSpec;

		this.nodeCache = new NodeCache();

		// to set the Consuming mode of newdb client
		if (this.olapClient instanceof INewdbClient) {
			INewdbClient newDbClient = (INewdbClient) this.olapClient;
			newDbClient.setRunningMode(INewdbClient.RunningMode.Consuming);
		}
	}

	/**
	 * The client is disposed before the cache is cleared; if dispose throws, the cache keeps its
	 * entries.
	 */
	protected void dispose() {
		this.olapClient.dispose();
		this.nodeCache.clear();
	}

	/**
	 * Precedence is a non-empty cube name, then a non-empty catalog name, else all catalogs.
	 * Example: with an empty cube name and a catalog named C, a data source reporting exactly one
	 * catalog gives a one-element list holding that catalog, while two reported catalogs throw
	 * InternalErrException.
	 */
	protected List<IOlapEntity> getRoots() throws OlapException {
		final List<IOlapEntity> retVal;

		if (null == this.roots) {
			retVal = new ArrayList<IOlapEntity>();

			if (null != this.mdsConSpec.getCubeName() && this.mdsConSpec.getCubeName().length() > 0) {
				retVal.add(this.olapClient.getCube());
			} else if (null != this.mdsConSpec.getCatalog() && this.mdsConSpec.getCatalog().length() > 0) {
				List<ICatalog> lstOfCatalogs = getDataSource().getCatalogs();

				// A null catalog list leaves the roots empty instead of failing.
				if (lstOfCatalogs != null) {
					if (lstOfCatalogs.size() != 1) {
						throw new InternalErrException();
					}

					retVal.add(lstOfCatalogs.get(0));
				}
			} else {
				retVal.addAll(getDataSource().getCatalogs());
			}

			// The roots are cached before being stored, so getChildren can later resolve any root
			// catalog without another server call.
			this.nodeCache.feedCache(retVal);
			this.roots = retVal;
		} else {
			retVal = this.roots;
		}

		return retVal;
	}

	/**
	 * The client must expose exactly one data source; zero or several are reported as
	 * InternalErrException rather than one being picked.
	 */
	protected IDataSource getDataSource() throws OlapException {
		final IOlapCollection<IDataSource> dataSources = this.olapClient.getDataSources();

		if (dataSources.size() == 1) {
			final IDataSource retVal = dataSources.get(0);

			return retVal;
		}

		throw new InternalErrException();
	}

	/**
	 * A null parent means the top level and delegates to getRoots. Otherwise the parent must
	 * resolve to an ICatalog, from the cache first or else from a case-insensitive scan of the
	 * data source's catalogs, whose hit is cached.
	 */
	protected List<IOlapEntity> getChildren(final RegularOlapCatalog sdkParent) throws OlapException {
		final List<IOlapEntity> retVal;

		if (null == sdkParent) {
			retVal = getRoots();
		} else {
			IOlapEntity parent = this.nodeCache.getNode(sdkParent);

			if (null == parent) {
				parent = findCatalog(sdkParent);
				if (null != parent) {
					this.nodeCache.feedCache(parent);
				}
			}

			if (null == parent) {
				throw new ParentNodeNotExistException(sdkParent);
			}

			// Cubes are leaves in this tree, so a parent that resolves to anything but a catalog
			// is treated as an internal error.
			if (!(parent instanceof ICatalog)) {
				throw new InternalErrException();
			}

			final ICatalog catalog = (ICatalog) parent;

			retVal = new ArrayList<IOlapEntity>();
			retVal.addAll(catalog.getCubes());
		}

		// For a null parent this rewrites the same root keys. For a catalog it caches the
		// catalog's cubes so they can be looked up by unique name later.
		this.nodeCache.feedCache(retVal);

		return retVal;
	}

	/**
	 * Returns the first catalog whose unique name matches ignoring case, or null when none does;
	 * getChildren turns null into ParentNodeNotExistException.
	 */
	private ICatalog findCatalog(RegularOlapCatalog sdkCatalog) throws OlapException {
		ICatalog retVal = null;
		List<ICatalog> catalogs = getDataSource().getCatalogs();

		for (ICatalog catalog : catalogs) {
			if (catalog.getUniqueName().equalsIgnoreCase(sdkCatalog.getUniqueName())) {
				retVal = catalog;
				break;
			}
		}

		return retVal;
	}

	protected ConnectionSpecification getMdsConSpec() {
		return this.mdsConSpec;
	}

	public com.sap.sl.olap.ConnectionSpecification getSdkConSpec() {
		return this.sdkConSpec;
	}

	/**
	 * Maps an (entity interface, unique name) pair to the client entity. Each map call is
	 * synchronized. The TreeMap matches keys through NodeCacheKey's ordering, not through equals.
	 */
	protected final static class NodeCache {
		private final Map<NodeCacheKey, IOlapEntity> olapNodeMap;

		protected NodeCache() {
			this.olapNodeMap = Collections.synchronizedMap(new TreeMap<NodeCacheKey, IOlapEntity>());
		}

		/**
		 * Translates the SDK node's class to the client interface. Example: a RegularOlapCatalog
		 * with unique name X builds the key (ICatalog, X), which finds the entry stored from the
		 * client catalog.
		 */
		protected IOlapEntity getNode(final RegularOlapNode sdkNode) {
			final Class<? extends Object> nodeType = OlapToSdkNodeConverter.getOlapTypeFromSdkType(sdkNode.getClass());
			final String uniqueName = sdkNode.getUniqueName();

			return this.olapNodeMap.get(new NodeCacheKey(nodeType, uniqueName));
		}

		/**
		 * A later entity with the same type and unique name replaces the earlier one.
		 */
		protected void feedCache(final IOlapEntity olapNode) {
			final NodeCacheKey osNodeKey = new NodeCacheKey(olapNode);
			this.olapNodeMap.put(osNodeKey, olapNode);
		}

		/**
		 * Null or empty lists are ignored.
		 */
		protected void feedCache(final List<IOlapEntity> nodes) {
			if (null != nodes && !nodes.isEmpty()) {
				for (IOlapEntity olapEntity : nodes) {
					feedCache(olapEntity);
				}
			}
		}

		protected void clear() {
			this.olapNodeMap.clear();
		}
	}

	/**
	 * Search depends on the INewdbClient protocol; any other client reports false.
	 */
	public boolean isSearchSourceSupported() {
		boolean retVal = this.olapClient instanceof INewdbClient;
		return retVal;
	}

	/**
	 * Maps the flag to the client's And or Or operator, asks for the catalogs holding matching
	 * cubes, and converts every cube of those catalogs into an SDK source node. It returns null,
	 * not an empty list, when no catalog matches. A client error is rethrown as
	 * InternalErrException.
	 */
	public List<RegularOlapSource> searchSources(String namePattern, String descriptionPattern,
			boolean andBetweenCriterion) {
		List<RegularOlapSource> retVal = null;

		if (this.olapClient instanceof INewdbClient) {
			INewdbClient newDbClient = (INewdbClient) this.olapClient;
			INewdbClient.Operator operator = andBetweenCriterion ? INewdbClient.Operator.And : INewdbClient.Operator.Or;
			try {
				IOlapCollection<ICatalog> containingCatalogs = newDbClient.getCubesFromPattern(namePattern,
						descriptionPattern, operator);

				if (null != containingCatalogs && !containingCatalogs.isEmpty()) {
					retVal = new ArrayList<RegularOlapSource>();

					for (ICatalog catalog : containingCatalogs) {
						for (ICube cube : catalog.getCubes()) {
							// The cast holds because createSdkNodeFromOlapNode builds a
							// RegularOlapSource for every ICube.
							RegularOlapSource source = (RegularOlapSource) OlapToSdkNodeConverter
									.createSdkNodeFromOlapNode(cube, sdkConSpec);
							retVal.add(source);
						}
					}
				}
			} catch (OlapException e) {
				throw new InternalErrException(e);
			}
		} else {
			throw new SearchNotSupportedException();
		}

		return retVal;
	}

	/**
	 * Orders by the interface's class name first, then by unique name case-sensitively; the
	 * TreeMap uses this ordering in place of equals and hashCode.
	 */
	private final static class NodeCacheKey implements Comparable<NodeCacheKey> {
		private final Class<? extends Object> nodeType;
		private final String uniqueName;

		/**
		 * Normalizes the concrete entity class to ICatalog or ICube, so keys built from client
		 * objects match keys built from SDK types; any other entity throws InternalErrException.
		 * ICatalog is tested first, so an object implementing both is keyed as a catalog.
		 */
		protected NodeCacheKey(final IOlapEntity olapNode) {
			Class<? extends Object> nodeType;

			if (ICatalog.class.isAssignableFrom(olapNode.getClass())) {
				nodeType = ICatalog.class;
			} else if (ICube.class.isAssignableFrom(olapNode.getClass())) {
				nodeType = ICube.class;
			} else {
				throw new InternalErrException();
			}

			this.nodeType = nodeType;
			this.uniqueName = olapNode.getUniqueName();
		}

		protected NodeCacheKey(final Class<? extends Object> type, final String uniqueName) {
			this.nodeType = type;
			this.uniqueName = uniqueName;
		}

		protected Class<? extends Object> getNodeType() {
			return this.nodeType;
		}

		protected String getUniqueName() {
			return this.uniqueName;
		}

		/**
		 * Example: (ICatalog, "B") sorts before (ICube, "A"), because the fully qualified names
		 * share a prefix up to "IC" and then 'a' sorts before 'u'.
		 */
		@Override
		public int compareTo(final NodeCacheKey key2) {
			int result = this.getNodeType().getName().compareTo(key2.getNodeType().getName());

			if (result == 0) {
				result = this.getUniqueName().compareTo(key2.getUniqueName());
			}

			return result;
		}
	}
}
