// Stand-in for the repository proxy (outside library): DSLPrincipalList, a list of principals.
package com.bo.repo_proxy.dsl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DSLPrincipalList {
    private final List<DSLPrincipal> principals = new ArrayList<>();

    public void add(DSLPrincipal principal) { principals.add(principal); }

    public Iterator getIterator() { return principals.iterator(); }
}
