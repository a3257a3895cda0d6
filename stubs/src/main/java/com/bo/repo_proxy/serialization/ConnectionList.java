// Stand-in for the repository proxy (outside library): ConnectionList, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;

public class ConnectionList {

    public Iterator getIterator() { return new ArrayList<Connection>().iterator(); }
}
