/*
 * Holds one DataSource and switches it between a cube form, delegated to
 * AdaptableDataSourceForCubeImpl, and an SDK form built in place. The constructor snapshots the
 * perspective list and the master perspective, and adaptForSDK rebuilds from that snapshot. Either
 * call mutates and returns the same DataSource instance.
 */
package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.Perspective;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdaptableDataSourceImpl implements CubeDataSourceService.AdaptableDataSource {
    private final AdaptableDataSourceForCubeImpl delegateForCube;
    private final DataSource dataSource;
    private final Perspective masterPerspective;
    private final boolean sdkHasMaster;
    private final List<Perspective> sdkPerspectives;     

    public AdaptableDataSourceImpl(final DataSource dataSource, final boolean masterPerspectiveVisible, final Map<BusinessLayerItem, String> bindings) {
        this.dataSource = dataSource;
        this.delegateForCube = new AdaptableDataSourceForCubeImpl(dataSource, bindings);
        this.masterPerspective = dataSource.getMasterPerspective();
        this.sdkHasMaster = masterPerspectiveVisible;
        // The snapshot is a new list, so later edits to the data source's own perspective list do
        // not change it.
        this.sdkPerspectives = new ArrayList<Perspective>();
        this.sdkPerspectives.addAll(dataSource.getPerspectives());
    }

    public DataSource adaptForCube() {
        return delegateForCube.adaptForCube();
    }

    public DataSource adaptForSDK() {
        // Clearing and refilling restores the perspectives present at construction; a hidden
        // master is then unset and dropped again.
        dataSource.getPerspectives().clear();
        dataSource.getPerspectives().addAll(sdkPerspectives);
        if (sdkHasMaster == false) {
            dataSource.setMasterPerspective(null);
            dataSource.getPerspectives().remove(masterPerspective);
        }
        delegateForCube.cleanCubeBindings();
        return this.dataSource;
    }
}
