// Stand-in for the repository proxy (outside library): NodeObject, the object (folder or item) of a node of an item tree.
package com.bo.repo_proxy.serialization;

public class NodeObject implements com.bo.repo_proxy.IExportable {
    private final String cuid;
    private final int id;
    private final String name;

    public NodeObject(String cuid, int id, String name) {
        this.cuid = cuid;
        this.id = id;
        this.name = name;
    }

    public String getCuid() { return cuid; }

    public int getId() { return id; }

    public String getName() { return name; }
}
