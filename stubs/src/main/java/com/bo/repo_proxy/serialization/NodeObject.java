// Stand-in for the repository proxy (outside library): NodeObject, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class NodeObject implements com.bo.repo_proxy.IExportable {

    public String getCuid() { return null; }
    public int getId() { return 0; }
    public String getName() { return null; }
}
