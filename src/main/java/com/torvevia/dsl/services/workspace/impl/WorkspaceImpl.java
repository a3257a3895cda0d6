package com.torvevia.dsl.services.workspace.impl;

import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.impl.QuerySpecDataProvider;
import com.sap.sl.dataprovider.DataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Workspace of a session: an ordered list of data providers that are prepared and refreshed
 * together.
 */
public class WorkspaceImpl extends com.sap.sl.workspace.impl.WorkspaceImpl {

    private static final String DATA_PROVIDER_IDENTIFIER_PREFIX = "DP"; //$NON-NLS-1$

    private final List<DataProvider> dataProviders = new ArrayList<DataProvider>();

    private int lastDataProviderNumber;

    public WorkspaceImpl(String identifier, String name) {
        super();
        setIdentifier(identifier);
        setName(name);
    }

    public List<DataProvider> getDataProviders() {
        return dataProviders;
    }

    public synchronized void addDataProvider(DataProvider dataProvider) {
        if (dataProvider instanceof QuerySpecDataProvider) {
            ((QuerySpecDataProvider) dataProvider).setWorkspace(this);
        }
        dataProviders.add(dataProvider);
    }

    /**
     * @return an identifier that no provider of this workspace has
     */
    public synchronized String generateDataProviderIdentifier() {
        String identifier;
        do {
            identifier = DATA_PROVIDER_IDENTIFIER_PREFIX + lastDataProviderNumber++;
        } while (findDataProvider(identifier) != null);
        return identifier;
    }

    private DataProvider findDataProvider(String identifier) {
        for (DataProvider dataProvider : dataProviders) {
            if (identifier.equals(dataProvider.getID())) {
                return dataProvider;
            }
        }
        return null;
    }

    /**
     * Prepares every provider for a refresh.
     *
     * @return true when every provider is ready to refresh
     */
    public boolean prepareToRefresh() {
        boolean result = true;
        for (DataProvider dataProvider : new ArrayList<DataProvider>(dataProviders)) {
            result &= dataProvider.prepareToRefresh();
        }
        return result;
    }

    /**
     * Refreshes every provider, in the order they were added.
     */
    public void refresh() {
        for (DataProvider dataProvider : new ArrayList<DataProvider>(dataProviders)) {
            if (dataProvider instanceof TableDataProvider) {
                ((TableDataProvider) dataProvider).refresh();
            }
        }
    }

    /**
     * Closes every provider and empties the workspace.
     */
    public synchronized void close() {
        for (DataProvider dataProvider : dataProviders) {
            if (dataProvider instanceof TableDataProvider) {
                ((TableDataProvider) dataProvider).close();
            }
        }
        dataProviders.clear();
    }
}
