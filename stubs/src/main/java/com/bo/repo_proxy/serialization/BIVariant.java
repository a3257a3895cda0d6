// Stand-in for the repository proxy (outside library): BIVariant, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class BIVariant implements com.bo.repo_proxy.IExportable {

    public byte[] getBlob() { return null; }
    public String getCuid() { return null; }
    public String getDescription() { return null; }
    public int getDocId() { return 0; }
    public String getName() { return null; }
}
