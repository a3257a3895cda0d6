// Stand-in for the repository proxy (outside library): QueryDescription, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class QueryDescription {

    public String getType() { return null; }
    public String getValue() { return null; }
}
