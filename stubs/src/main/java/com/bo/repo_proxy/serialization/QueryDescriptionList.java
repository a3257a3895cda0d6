// Stand-in for the repository proxy (outside library): QueryDescriptionList, only the members this code calls.
package com.bo.repo_proxy.serialization;

import java.util.Iterator;

public class QueryDescriptionList {

    public Iterator getIterator() { return java.util.Collections.emptyIterator(); }
}
