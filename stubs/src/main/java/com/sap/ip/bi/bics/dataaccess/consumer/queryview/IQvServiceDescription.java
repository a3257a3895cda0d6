// Stand-in for the BW client library (BICS) (outside library): IQvServiceDescription, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

public interface IQvServiceDescription {

    java.util.Map<String, String> getPropertiesExt();
    void setSystemAlias(String alias);
    void setViewXml(String xml);
}
