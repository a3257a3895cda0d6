package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.util.StringHelper;

/**
 * The state of an XMLA client that its connection sends with each request: the DataSourceInfo of
 * the data source, taken from the connection property DataSourceInfo, else the data source.
 */
public class XMLAClient {

    public static final String PROPERTY_DATASOURCEINFO = "DataSourceInfo";

    private final ConnectionSpecification connectionSpecification;

    private String dataSourceInfo;

    public XMLAClient(ConnectionSpecification connectionSpecification) {
        this.connectionSpecification = connectionSpecification;
    }

    public String getDataSourceInfo() {
        if (StringHelper.StringIsNullOrEmpty(this.dataSourceInfo)) {
            String info = this.connectionSpecification.getPropertyString(PROPERTY_DATASOURCEINFO);
            this.dataSourceInfo = StringHelper.StringIsNullOrEmpty(info) ? this.connectionSpecification.getDataSource()
                    : info;
        }
        return this.dataSourceInfo;
    }

    /**
     * Keeps the DataSourceInfo read from DISCOVER_DATASOURCES.
     */
    public void setDataSourceInfo(String dataSourceInfo) {
        this.dataSourceInfo = dataSourceInfo;
    }
}
