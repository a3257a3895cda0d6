// Stand-in for the repository proxy (outside library): LogicalOperator, only the members this code calls.
package com.bo.repo_proxy.serialization;

public enum LogicalOperator {
    AND, OR;
}
