// Stand-in for the repository proxy (outside library): BIVariantManagementResult, the outcome of a change of a BI
// variant and the CUID and ID of the variant.
package com.bo.repo_proxy.serialization;

public class BIVariantManagementResult {
    public ManagementResultStatus status;
    public String cuid;
    public int id;

    public BIVariantManagementResult(ManagementResultStatus status, String cuid, int id) {
        this.status = status;
        this.cuid = cuid;
        this.id = id;
    }
}
