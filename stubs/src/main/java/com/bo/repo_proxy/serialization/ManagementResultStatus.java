// Stand-in for the repository proxy (outside library): ManagementResultStatus, only the members this code calls.
package com.bo.repo_proxy.serialization;

public enum ManagementResultStatus {
    OK, ERR_UNKNOWN, ERR_NOT_FOUND, ERR_SAME_NAME;
}
