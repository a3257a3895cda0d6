// Stand-in for the repository proxy (outside library): BIVariantSpec, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class BIVariantSpec implements com.bo.repo_proxy.IExportable {

    public String getName() { return null; }
    public void setAction(int arg0) { }
    public Object setBlob(byte[] arg0) { return null; }
    public void setCuid(String arg0) { }
    public void setDescription(String arg0) { }
    public void setDocId(int arg0) { }
    public void setId(int arg0) { }
    public void setModel(String arg0) { }
    public void setName(String arg0) { }
    public void setUpdateActionMask(int arg0) { }
}
