// Stand-in for the repository proxy (outside library): ConnectionList, a list of connections.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConnectionList {
    private final List<Connection> connections = new ArrayList<>();

    public void add(Connection connection) { connections.add(connection); }

    public Iterator getIterator() { return connections.iterator(); }
}
