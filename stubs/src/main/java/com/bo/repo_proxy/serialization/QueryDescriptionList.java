// Stand-in for the repository proxy (outside library): QueryDescriptionList, the queries of a pQuery.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QueryDescriptionList {
    private final List<QueryDescription> queries = new ArrayList<>();

    public void add(QueryDescription query) { queries.add(query); }

    public Iterator getIterator() { return queries.iterator(); }
}
