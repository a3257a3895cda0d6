// Stand-in for the repository proxy (outside library): CriteriaNode, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class CriteriaNode {

    public void addChildren(CriteriaNode[] arg0) { }
    public void setLogicalOperator(LogicalOperator arg0) { }
    public void setCriterion(String property, ComparisonOperator operator, Object[] values) { }
    public void setCriterion(PermissionCriterion criterion) { }
}
