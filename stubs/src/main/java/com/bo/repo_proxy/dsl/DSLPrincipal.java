// Stand-in for the repository proxy (outside library): DSLPrincipal, a user or user group that a profile applies to.
package com.bo.repo_proxy.dsl;

public class DSLPrincipal {
    private final String cuid;
    private final int id;
    private final String kind;
    private final String name;

    public DSLPrincipal(String cuid, int id, String kind, String name) {
        this.cuid = cuid;
        this.id = id;
        this.kind = kind;
        this.name = name;
    }

    public String getCuid() { return cuid; }

    public int getId() { return id; }

    public String getKind() { return kind; }

    public String getName() { return name; }
}
