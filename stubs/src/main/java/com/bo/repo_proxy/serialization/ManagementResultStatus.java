// Stand-in for the repository proxy (outside library): ManagementResultStatus, only the members this code calls.
package com.bo.repo_proxy.serialization;

public enum ManagementResultStatus {
    OK, FAILED;
}
