/*
 * Shows an OLAP client's metadata in the BW browsing model: the catalogs of all data sources
 * become info areas, and their cubes become info providers. Each opened session gets a random
 * token that keys both its client and its connection specification. Every browsing call finds the
 * session's client through that token and refuses unknown or closed sessions. Closing removes both
 * entries and disposes the client.
 */
package com.torvevia.dsl.services.olap.sapbw.impl;

import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.dsl.services.lov.impl.StringMatcher;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.metadata.ICatalog;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDataSource;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.InfoArea;
import com.sap.sl.olap.sapbw.InfoProvider;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindMethod;
import com.sap.sl.olap.sapbw.SapBwBrowsingFindSourceCriterion;
import com.sap.sl.olap.sapbw.SapBwBrowsingSession;
import com.sap.sl.olap.sapbw.SapBwBrowsingSessionState;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapBwNode;
import com.sap.sl.olap.sapbw.SapBwSource;
import com.sap.sl.olap.sapbw.SapBwSourceType;
import com.sap.sl.olap.sapbw.SapbwFactory;
import com.sap.sl.olap.sapbw.service.SapBwBrowsingBaseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Browses a BW system through the metadata of an OLAP client: its catalogs are shown as info
 * areas and the cubes of a catalog as its info providers.
 */
class SapBwBrowsingServiceBicsClientImpl implements SapBwBrowsingBaseService {

    private final ISessionProvider sessionProvider;

    /**
     * Client of each session, keyed by token, from openSession until closeSession.
     */
    private final Map<String, IOlapClient> clients = new ConcurrentHashMap<String, IOlapClient>();

    /**
     * Connection specification each session was opened with, under the same token; it is copied
     * into every info provider created.
     */
    private final Map<String, ConnectionSpecification> connections = new ConcurrentHashMap<String, ConnectionSpecification>();

    SapBwBrowsingServiceBicsClientImpl(ISessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SapBwBrowsingSession openSession(ConnectionSpecification connectionSpecification) {
        IOlapClient client;
        try {
            // A failure to parse the connection string or to create the client becomes an
            // IllegalStateException wrapping the OlapException, and no map entry is made.
            client = OlapClientFactory.Create(
                    ConnectionManager.createConnectionSpecification(connectionSpecification.getConnectionString()),
                    sessionProvider);
        } catch (OlapException e) {
            throw new IllegalStateException(e);
        }
        // Both maps hold the token before the session is returned, so lookups succeed at once.
        String token = UUID.randomUUID().toString();
        clients.put(token, client);
        connections.put(token, connectionSpecification);
        SapBwBrowsingSession session = SapbwFactory.eINSTANCE.createSapBwBrowsingSession();
        session.setToken(token);
        session.setState(SapBwBrowsingSessionState.OPENED);
        return session;
    }

    @Override
    public void closeSession(SapBwBrowsingSession session) {
        // The entries are removed before dispose. An unknown or already closed token just sets the
        // state to CLOSED. If dispose throws, the entries are gone but the state is unchanged.
        IOlapClient client = clients.remove(session.getToken());
        connections.remove(session.getToken());
        if (client != null) {
            client.dispose();
        }
        session.setState(SapBwBrowsingSessionState.CLOSED);
    }

    @Override
    public List<SapBwNode> getRootNodes(SapBwBrowsingSession session) {
        List<SapBwNode> nodes = new ArrayList<SapBwNode>();
        // Technical name and name are both the catalog name; getChildNodes matches on that
        // technical name.
        for (ICatalog catalog : getCatalogs(session)) {
            InfoArea infoArea = SapbwFactory.eINSTANCE.createInfoArea();
            infoArea.setSapBwFolderType(SapBwFolderType.INFO_AREA);
            infoArea.setTechnicalName(catalog.getName());
            infoArea.setName(catalog.getName());
            infoArea.setDescription(catalog.getDescription());
            nodes.add(infoArea);
        }
        return nodes;
    }

    @Override
    public List<SapBwNode> getChildNodes(SapBwBrowsingSession session, SapBwNode parentNode) {
        // A null parent means the root level.
        if (parentNode == null) {
            return getRootNodes(session);
        }
        List<SapBwNode> nodes = new ArrayList<SapBwNode>();
        // All catalogs are fetched again and compared by name. A parent matching no catalog, such
        // as an info provider, yields an empty list. Same-named catalogs from several data sources
        // all contribute cubes.
        for (ICatalog catalog : getCatalogs(session)) {
            if (catalog.getName().equals(parentNode.getTechnicalName())) {
                for (ICube cube : getCubes(catalog)) {
                    nodes.add(createSource(session, catalog, cube));
                }
            }
        }
        return nodes;
    }

    /**
     * Info providers are the only sources an OLAP client shows; a search for info queries finds
     * none.
     */
    @Override
    public List<SapBwSource> findSource(SapBwBrowsingSession session, String pattern, SapBwSourceType sourceType,
            SapBwBrowsingFindMethod findMethod) {
        List<SapBwSource> sources = new ArrayList<SapBwSource>();
        // A null source type is treated as info provider.
        if (sourceType != null && sourceType != SapBwSourceType.INFO_PROVIDER) {
            return sources;
        }
        // Case is ignored and SQL wildcards are off. A null pattern matches only cubes whose
        // searched text is empty.
        StringMatcher matcher = new StringMatcher(pattern, true, false);
        for (ICatalog catalog : getCatalogs(session)) {
            for (ICube cube : getCubes(catalog)) {
                // Any method other than by description, null included, searches the cube name.
                String text = findMethod == SapBwBrowsingFindMethod.BY_DESCRIPTION ? cube.getDescription() : cube.getName();
                if (matcher.match(text)) {
                    sources.add(createSource(session, catalog, cube));
                }
            }
        }
        return sources;
    }

    @Override
    public List<? extends SapBwNode> find(SapBwBrowsingFindCriterion criterion) {
        if (criterion instanceof SapBwBrowsingFindSourceCriterion) {
            return findSource(criterion.getSession(), criterion.getPattern(),
                    ((SapBwBrowsingFindSourceCriterion) criterion).getSourceType(), criterion.getMethod());
        }
        // A null criterion also lands here, with a null message.
        throw new UnsupportedOperationException(criterion == null ? null : criterion.getClass().getName());
    }

    private SapBwSource createSource(SapBwBrowsingSession session, ICatalog catalog, ICube cube) {
        InfoProvider infoProvider = SapbwFactory.eINSTANCE.createInfoProvider();
        infoProvider.setSapBwSourceType(SapBwSourceType.INFO_PROVIDER);
        infoProvider.setTechnicalName(cube.getName());
        infoProvider.setName(cube.getName());
        infoProvider.setDescription(cube.getDescription());
        infoProvider.setParentTechnicalName(catalog.getName());
        // Both callers have already passed getCatalogs, so the session is known and open here.
        infoProvider.setConnectionSpecification(connections.get(session.getToken()));
        return infoProvider;
    }

    private List<ICatalog> getCatalogs(SapBwBrowsingSession session) {
        IOlapClient client = clients.get(session.getToken());
        // A missing client or a state other than OPENED throws IllegalStateException carrying the
        // token.
        if (client == null || session.getState() != SapBwBrowsingSessionState.OPENED) {
            throw new IllegalStateException(session.getToken());
        }
        List<ICatalog> catalogs = new ArrayList<ICatalog>();
        try {
            // Catalogs are concatenated in data source order; one failing data source aborts the
            // whole list.
            for (IDataSource dataSource : client.getDataSources()) {
                catalogs.addAll(dataSource.getCatalogs());
            }
        } catch (OlapException e) {
            throw new IllegalStateException(e);
        }
        return catalogs;
    }

    /**
     * Wraps the checked OlapException so it can be thrown from inside the loops.
     */
    private static List<ICube> getCubes(ICatalog catalog) {
        try {
            return catalog.getCubes();
        } catch (OlapException e) {
            throw new IllegalStateException(e);
        }
    }
}
