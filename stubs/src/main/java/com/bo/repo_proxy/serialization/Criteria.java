// Stand-in for the repository proxy (outside library): Criteria, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class Criteria {
    public Criteria() { }
    public Criteria(CriteriaNode arg0) { }

}
