// Stand-in for the repository proxy (outside library): BIVariantManagementResult, only the members this code calls.
package com.bo.repo_proxy.serialization;

public class BIVariantManagementResult {
    public ManagementResultStatus status;
    public String cuid;
    public int id;
}
