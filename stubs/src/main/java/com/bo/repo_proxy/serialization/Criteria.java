// Stand-in for the repository proxy (outside library): Criteria, the criteria of an item search.
package com.bo.repo_proxy.serialization;

public class Criteria {
    private final CriteriaNode root;

    public Criteria() {
        this(new CriteriaNode());
    }

    public Criteria(CriteriaNode root) {
        this.root = root;
    }

    public CriteriaNode getRoot() { return root; }
}
