// Stand-in for the repository proxy (outside library): QueryDescription, one query of a pQuery: its type and text.
package com.bo.repo_proxy.serialization;

public class QueryDescription {
    private final String type;
    private final String value;

    public QueryDescription(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getType() { return type; }

    public String getValue() { return value; }
}
