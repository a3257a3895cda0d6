// Stand-in for the repository proxy (outside library): Connection, a connection of the repository with its kind's
// type code (RepoProxyConstants).
package com.bo.repo_proxy.serialization;

public class Connection {
    private final String cuid;
    private final int id;
    private final String name;
    private final String description;
    private final int type;

    public Connection(String cuid, int id, String name, String description, int type) {
        this.cuid = cuid;
        this.id = id;
        this.name = name;
        this.description = description;
        this.type = type;
    }

    public String getCuid() { return cuid; }

    public String getDescription() { return description; }

    public int getId() { return id; }

    public String getName() { return name; }

    public int type() { return type; }
}
