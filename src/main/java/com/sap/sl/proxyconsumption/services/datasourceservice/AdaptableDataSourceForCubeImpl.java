package com.sap.sl.proxyconsumption.services.datasourceservice;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DataSource;

import java.util.HashMap;
import java.util.Map;

/**
 * The data source as the cube sees it: the cube finds the business layer items of an OLAP source
 * under their OLAP bindings (the outline identifiers of the result set), so adaptForCube gives every
 * bound item its binding as identifier. cleanCubeBindings gives the items their own identifiers
 * back, for the SDK.
 */
public class AdaptableDataSourceForCubeImpl implements CubeDataSourceService.AdaptableDataSourceForCube {
    private final DataSource dataSource;
    private final Map<BusinessLayerItem, String> bindings;
    /** The identifiers that adaptForCube replaced, by item; empty while the bindings are not applied. */
    private final Map<BusinessLayerItem, String> identifiers = new HashMap<BusinessLayerItem, String>();

    public AdaptableDataSourceForCubeImpl(final DataSource dataSource, final Map<BusinessLayerItem, String> bindings) {
        this.dataSource = dataSource;
        this.bindings = bindings;
    }

    public DataSource adaptForCube() {
        if (this.identifiers.isEmpty() && this.bindings != null) {
            for (final Map.Entry<BusinessLayerItem, String> binding : this.bindings.entrySet()) {
                final BusinessLayerItem item = binding.getKey();
                if (binding.getValue() != null) {
                    this.identifiers.put(item, item.getIdentifier());
                    item.setIdentifier(binding.getValue());
                }
            }
        }
        return this.dataSource;
    }

    public void cleanCubeBindings() {
        for (final Map.Entry<BusinessLayerItem, String> identifier : this.identifiers.entrySet()) {
            identifier.getKey().setIdentifier(identifier.getValue());
        }
        this.identifiers.clear();
    }
}
