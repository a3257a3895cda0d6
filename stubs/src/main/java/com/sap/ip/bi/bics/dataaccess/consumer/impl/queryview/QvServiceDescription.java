// Stand-in for the BW client library (BICS) (outside library): the description of a query view service; it
// holds the system alias, the state XML and the properties (QUERY, INFO_PROVIDER, size limits) that the code sets.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.queryview;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvServiceDescription;
import java.util.LinkedHashMap;
import java.util.Map;

public class QvServiceDescription implements IQvServiceDescription {

    private final Map<String, String> propertiesExt = new LinkedHashMap<>();
    private String systemAlias;
    private String viewXml;

    public Map<String, String> getPropertiesExt() { return propertiesExt; }
    public String getSystemAlias() { return systemAlias; }
    public void setSystemAlias(String alias) { this.systemAlias = alias; }
    public String getViewXml() { return viewXml; }
    public void setViewXml(String xml) { this.viewXml = xml; }
}
