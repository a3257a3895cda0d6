// Stand-in for the repository proxy (outside library): Universe, a universe of the older format (kind Universe) as the
// proxy reads it.
package com.bo.repo_proxy.serialization;

public class Universe implements com.bo.repo_proxy.IExportable {
    private final String cuid;
    private final String name;
    private final String path;

    public Universe(String cuid, String name, String path) {
        this.cuid = cuid;
        this.name = name;
        this.path = path;
    }

    public String getCuid() { return cuid; }

    public String getName() { return name; }

    /** The names of the folders that hold it and its own name, joined by "/". */
    public String getPath() { return path; }
}
