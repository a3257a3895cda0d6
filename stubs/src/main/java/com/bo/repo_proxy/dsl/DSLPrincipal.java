// Stand-in for the repository proxy (outside library): DSLPrincipal, only the members this code calls.
package com.bo.repo_proxy.dsl;

public class DSLPrincipal {

    public String getCuid() { return null; }
    public int getId() { return 0; }
    public Object getKind() { return null; }
    public String getName() { return null; }
}
