// Stand-in for the repository proxy (outside library): ComparisonOperator, only the members this code calls.
package com.bo.repo_proxy.serialization;

public enum ComparisonOperator {
    EQUAL;
}
