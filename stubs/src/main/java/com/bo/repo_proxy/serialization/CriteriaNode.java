// Stand-in for the repository proxy (outside library): CriteriaNode, a node of the criteria of an item search: a
// property compared with values, a permission, or children joined by a logical operator.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CriteriaNode {
    private final List<CriteriaNode> children = new ArrayList<>();
    private LogicalOperator logicalOperator = LogicalOperator.AND;
    private String property;
    private Object[] values;
    private PermissionCriterion permission;

    public void addChildren(CriteriaNode[] nodes) { children.addAll(Arrays.asList(nodes)); }

    public void setLogicalOperator(LogicalOperator operator) { this.logicalOperator = operator; }

    public void setCriterion(String property, ComparisonOperator operator, Object[] values) {
        this.property = property;
        this.values = values.clone();
    }

    public void setCriterion(PermissionCriterion criterion) { this.permission = criterion; }

    public List<CriteriaNode> getChildren() { return children; }

    public LogicalOperator getLogicalOperator() { return logicalOperator; }

    /** The property compared, or null. */
    public String getProperty() { return property; }

    /** The values of which the property must equal one. */
    public Object[] getValues() { return values; }

    /** The permission that the items must grant, or null. */
    public PermissionCriterion getPermission() { return permission; }
}
