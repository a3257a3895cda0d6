// Stand-in for the repository proxy (outside library): Connection, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class Connection {

    public String getCuid() { return null; }
    public String getDescription() { return null; }
    public int getId() { return 0; }
    public String getName() { return null; }
    public Object type() { return null; }
}
